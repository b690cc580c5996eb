/*
 * Binds each answer option of a single-choice question into a shadowed card for a list. The
 * option's isSelected value sets a dim overlay. Its pairStatus, which the owning fragment fills in
 * before submitting the list, picks one of three layouts: no avatar, one partner avatar, or the
 * couple avatar view. Padding, corners and avatar visibility are set in every branch, so a
 * recycled holder never keeps another option's layout.
 */
package com.lanbetra.relationship.fragment.answer

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.databinding.AvatarShadowBinding
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.util.GlideImageUtil

class SingleAnswerAdapter : BaseQuickAdapter<QuestionDetailEntity.OptionsEntity, SingleAnswerAdapter.BindingHolder>() {

    override fun onBindViewHolder(holder: BindingHolder, position: Int, item: QuestionDetailEntity.OptionsEntity?) {
        // A null item leaves the holder unchanged.
        item?.let {
            val binding = holder.binding
            binding.tvContent.text = item.option_content
            // Only isSelected 1 shows the overlay, at 0.4 alpha; 0 and 2 hide it. After a click
            // the picked option (2) stays clear and the others (1) are dimmed.
            binding.img.alpha = if (item.isSelected == 1) 0.4f else 0f


            // 处理头像状态
            when (item.pairStatus) {
                1 -> {//有一方选了该项，显示头像
                    binding.flContainer.setPadding(0, 0, 0, 0)
                    binding.shadowLayout.setSpecialCorner(26.toPx(),0, 26.toPx(),0)
                    binding.coupleAvatarView.visibility = View.GONE
                    binding.civAvatar.visibility = View.VISIBLE
                    // 优先显示提供方头像，否则显示回答方头像
                    val url = if (!TextUtils.isEmpty(item.master_avatar)) item.master_avatar else item.slave_avatar
                    GlideImageUtil.loadUrl(context, url, binding.civAvatar)
                }
                2 -> {//全配对成功
                    binding.flContainer.setPadding(0, 0, 0, 0)
                    binding.shadowLayout.setSpecialCorner(26.toPx(), 0,26.toPx(), 0)

                    binding.coupleAvatarView.visibility = View.VISIBLE
                    binding.civAvatar.visibility = View.GONE
                    
                    binding.coupleAvatarView.setItemDataHideMark(
                        listOf(
                        item.master_avatar, item.slave_avatar
                        )
                    )
                }

                else -> {// 初始没人选，左边padding
                    // No-avatar layout: 10dp left padding and 4dp for all four corner values. Both
                    // avatar layouts instead use zero padding and 26dp in the first and third
                    // corner values.
                    binding.flContainer.setPadding(10.toPx(), 0, 0, 0)
                    binding.shadowLayout.setSpecialCorner(4.toPx(), 4.toPx(), 4.toPx(), 4.toPx())
                    binding.civAvatar.visibility = View.GONE
                    binding.coupleAvatarView.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingHolder {
        // The holder inflates its own binding from the parent's context without attaching it; the
        // RecyclerView adds the view itself.
        return BindingHolder(parent)
    }

    class BindingHolder(
        parent: ViewGroup,
        val binding: AvatarShadowBinding = AvatarShadowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
