/*
 * Binds each question of a package into a grid cell by passing its image, title and a subtitle to
 * TopicItemBinder, which fills the three views of QuestionItemBinding.
 */
package com.lanbetra.relationship.activity.groupquestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.bean.PackQuestionDetailEntity
import com.lanbetra.relationship.databinding.QuestionItemBinding
import com.lanbetra.relationship.util.TopicItemBinder

class GroupQuestionAdapter : BaseQuickAdapter<PackQuestionDetailEntity.QuestionListEntity, GroupQuestionAdapter.AdapterViewHolder>() {

    /**
     * Inflates its own binding from the parent's context unless one is supplied, so
     * onCreateViewHolder only needs the parent.
     */
    class AdapterViewHolder(parent: ViewGroup, val binding: QuestionItemBinding = QuestionItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AdapterViewHolder =
        AdapterViewHolder(parent)

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int, item: PackQuestionDetailEntity.QuestionListEntity?) {
        /**
         * A null item leaves the recycled cell showing whatever it showed before.
         */
        item ?: return
        val binding = holder.binding
        /**
         * The subtitle is the title of the first type_name entry; when type_name is null or empty
         * it becomes an empty string.
         */
        val subtitle = item.type_name?.firstOrNull()?.title ?: ""
        TopicItemBinder.bindTopicItem(context, item.image, binding.questionItemImg, item.title, binding.questionItemTitle, subtitle, binding.questionItemSubtitle)
    }

}
