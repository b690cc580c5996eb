/*
 * Binds each answered question as a row. A row shows its type label, its title and two degree
 * images, one built from master_answer and one from slave_answer. When slave_answer is absent, the
 * end slot depends on UserManager group state. In an active group it shows the partner's avatar
 * with a clock icon. Otherwise it shows the default end image. Each branch sets the visibility of
 * all three end views, because recycled holders may still hold another branch's state.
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
import com.lanbetra.relationship.databinding.AnswerCompleteContentBinding
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.DegreeImageResolver
import com.lanbetra.relationship.util.GlideImageUtil

/**
 * 答题完成页面（视图部分）
 */
class DegreeAnswerCompleteAdapter : BaseQuickAdapter<QuestionDetailEntity, DegreeAnswerCompleteAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: QuestionDetailEntity?) {
        val entity = item ?: return
        val binding = holder.binding
        if (!entity.type_name.isNullOrEmpty()) {
            // A null first element or a null title shows an empty label.
            binding.typeText.text = entity.type_name[0]?.title ?: ""
        } else {
            binding.typeText.text = ""
        }
        binding.contentText.text = entity.title
        entity.master_answer?.let {
            // An empty or null option_content gives -1. Text that is not numeric makes toInt throw
            // NumberFormatException.
            val degree = if (!TextUtils.isEmpty(it.option_content)) it.option_content.toInt() else -1
            // 0 is passed as the second argument here, and 1 is passed for the slave answer and
            // the default end image.
            val degreeRes: Int = DegreeImageResolver.getDegreeImageRes(degree, 0)
            GlideImageUtil.loadResource(context, degreeRes, binding.avatarStartImage)
        }
        entity.slave_answer?.let {
            val degree = if (!TextUtils.isEmpty(it.option_content)) it.option_content.toInt() else -1
            val degreeRes: Int = DegreeImageResolver.getDegreeImageRes(degree, 1)
            binding.avatarEndCircle.visibility = View.VISIBLE
            binding.avatarEndImage.visibility = View.GONE
            binding.avatarEndClockIcon.visibility = View.GONE
            GlideImageUtil.loadResource(context, degreeRes, binding.avatarEndCircle)
        } ?: if (UserManager.getInstance().isGroupActive()) {
            binding.avatarEndCircle.visibility = View.GONE
            binding.avatarEndImage.visibility = View.VISIBLE
            binding.avatarEndClockIcon.visibility = View.VISIBLE
            //加载对方头像
            UserManager.getInstance().user?.group_info?.let {
                GlideImageUtil.loadUrl(context, it.partner_avatar, binding.avatarEndImage)
            }
        } else {
            binding.avatarEndCircle.visibility = View.VISIBLE
            binding.avatarEndImage.visibility = View.GONE
            binding.avatarEndClockIcon.visibility = View.GONE
            //单人状态（显示缺省结束图）
            val degreeRes: Int = DegreeImageResolver.getDegreeImageRes(-1, 1)
            GlideImageUtil.loadResource(context, degreeRes, binding.avatarEndCircle)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The default argument inflates the row layout without attaching it, and RecyclerView attaches
     * the root itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: AnswerCompleteContentBinding = AnswerCompleteContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
