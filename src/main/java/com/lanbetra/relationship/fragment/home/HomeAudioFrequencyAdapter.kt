/*
 * Binds course items to rounded cards in a RecyclerView, showing the image, a New/VIP badge, the
 * title and the duration. Tapping a card either opens the VIP purchase screen or starts audio
 * playback for that course, depending on the user's membership and the course's free flag.
 */
package com.lanbetra.relationship.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.activity.audio.PlayAudioActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.bean.CourseInfo
import com.lanbetra.relationship.databinding.AbstractRoundedItemBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.TopicItemBinder

class HomeAudioFrequencyAdapter : BaseQuickAdapter<CourseInfo, HomeAudioFrequencyAdapter.VH>() {

    /**
     * Inflates the item binding through the default parameter, so creating a holder needs only the
     * parent.
     */
    class VH(
        parent: ViewGroup,
        val mBind: AbstractRoundedItemBinding = AbstractRoundedItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(mBind.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseInfo?) {
        /**
         * A null item skips binding entirely, so a recycled view keeps whatever the previous item
         * showed.
         */
        item?.let { info ->
            val binding = holder.mBind

            // 1. 加载主图
            GlideImageUtil.loadUrl(context, info.thumb_img, binding.avatarImage)

            // 2. 设置标签 (New/Vip)
            TopicItemBinder.updateCrownOrNewBadge(
                context,
                info.is_new,
                info.isVip_free,
                binding.checkIcon
            )

            // 3. 设置文本
            binding.titleText.text = info.title
            binding.subTitleText.text = info.main_duration

            // 4. 点击事件
            binding.root.setSafeClickListener {
                // Membership is read when the tap happens, not at bind time. A VIP user always
                // plays; a non-VIP user plays only courses with isVip_free true and otherwise
                // lands on the purchase screen.
                if (!UserManager.getInstance().isVip && !info.isVip_free) {
                    AppVipSkuActivity.start(context)
                } else {
                    PlayAudioActivity.start(context, info)
                }
            }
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
