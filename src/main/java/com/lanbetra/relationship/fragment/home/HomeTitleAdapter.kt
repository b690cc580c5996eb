/*
 * Binds the single header row of the home list. It shows the user's active day count and shows the
 * invite-friends block only when the group is not active. Both values are read from UserManager at
 * bind time rather than from the bound item, so the header changes only when it is rebound.
 */
package com.lanbetra.relationship.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.databinding.HomeTitleBinding
import com.lanbetra.relationship.session.UserManager

class HomeTitleAdapter : BaseSingleItemAdapter<User?, HomeTitleAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val mBind:HomeTitleBinding = HomeTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBind.root)


    /**
     * The item argument is unused. If any link in user, active_info or active_days is null, the
     * count falls back to "0".
     */
    override fun onBindViewHolder(holder: VH, item: User?) {

        val binding = holder.mBind

        // 更新活跃天数
        binding.stvTips.text = UserManager.getInstance().user?.active_info?.active_days?.toString() ?: "0"


        if (UserManager.getInstance().isGroupActive) {
            binding.inviteFriendsShadowLayout.visibility = View.GONE
        } else {
            binding.inviteFriendsShadowLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }
}
