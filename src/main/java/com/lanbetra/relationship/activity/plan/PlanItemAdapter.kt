/*
 * Binds VipDailyTask items into rows of an inflated plan-item layout for a BaseQuickAdapter list.
 * onCreateViewHolder builds a holder that inflates the binding itself. onBindViewHolder first
 * resets the icon, title, type label and status image. It then fills them from the course (type 1)
 * or the question (type 2). For both, a finish_status of 1 picks the selected status icon and any
 * other value picks the default one.
 */
package com.lanbetra.relationship.activity.plan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.VipDailyTask
import com.lanbetra.relationship.databinding.LayoutPlanItemBinding
import com.lanbetra.relationship.ext.getQuestionTypeName
import com.lanbetra.relationship.util.GlideImageUtil

class PlanItemAdapter : BaseQuickAdapter<VipDailyTask, PlanItemAdapter.ViewHolder>() {

  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int, item: VipDailyTask?) {
    holder.binding.apply {
      // A null item returns before the reset below, so a reused holder keeps whatever its previous
      // item showed.
      if (item == null) {
        return
      }
      // Only types 1 and 2 bind anything. Any other type, or a null course or question, leaves the
      // row cleared.
      planIconImg.setImageDrawable(null)
      planNameTitle.text = ""
      planTypeTitle.visibility = View.GONE
      planStatusImg.setImageDrawable(null)
      if (item.type == 1) {
        item.course?.let { course ->
          GlideImageUtil.loadUrl(context, course.thumb_img, planIconImg)
          planNameTitle.text = course.title
          // Each branch sets planTypeTitle visibility itself because holders are reused across both
          // types.
          planTypeTitle.visibility = View.GONE
          if (course.finish_status == 1) {
            planStatusImg.setImageResource(R.mipmap.icon_plan_selected)
          } else {
            planStatusImg.setImageResource(R.mipmap.icon_plan_default)
          }
        }
      } else if (item.type == 2) {
        item.question?.let { question ->
          GlideImageUtil.loadUrl(context, question.image, planIconImg)
          planNameTitle.text = question.title
          planTypeTitle.visibility = View.VISIBLE
          // The label text is derived from question_type by getQuestionTypeName; only question
          // rows show this label.
          planTypeTitle.text = getQuestionTypeName(question.question_type)
          if (question.finish_status == 1) {
            planStatusImg.setImageResource(R.mipmap.icon_plan_selected)
          } else {
            planStatusImg.setImageResource(R.mipmap.icon_plan_default)
          }
        }
      }
    }
  }

  /**
   * The default binding inflates against the parent with attachToRoot false, because RecyclerView
   * attaches the item root itself.
   */
  class ViewHolder(
    parent: ViewGroup,
    val binding: LayoutPlanItemBinding = LayoutPlanItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
  ) :
    RecyclerView.ViewHolder(binding.root)

}
