/*
 * Renders the single header row above the question grid from the package entity, showing the cover
 * image, title, question count, answered progress and sub title. GroupQuestionActivity hands the
 * entity to it through setItem after each successful load with data.
 */
package com.lanbetra.relationship.activity.groupquestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.lanbetra.relationship.bean.PackQuestionDetailEntity
import com.lanbetra.relationship.databinding.QuestionHeaderBinding
import com.lanbetra.relationship.util.GlideImageUtil

class GroupQuestionHeader : BaseSingleItemAdapter<PackQuestionDetailEntity, GroupQuestionHeader.HeaderViewHolder>() {

    class HeaderViewHolder(parent: ViewGroup, val binding: QuestionHeaderBinding = QuestionHeaderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(parent)

    override fun onBindViewHolder(holder: HeaderViewHolder, item: PackQuestionDetailEntity?) {
        /**
         * With no item the header views keep whatever they showed before.
         */
        item ?: return
        val binding = holder.binding
        /**
         * GlideImageUtil loads item.image into the large cover image view using the adapter's
         * context.
         */
        GlideImageUtil.loadUrl(context, item.image, binding.questionBigImg)
        binding.questionTitleTxt.text = item.title
        binding.questionCountTxt.text = "${item.total_question}个问题"
        /**
         * With answer_total 3 and total_question 10 this reads "3/10问题", and questionCountTxt reads
         * "10个问题".
         */
        binding.progressTitle.text = "${item.answer_total}/${item.total_question}问题"
        /**
         * The progress view is given total_question as its maximum and answer_total as its value
         * before startAnimal is called on it.
         */
        binding.jpvProgress.setMaxProgress(item.total_question)
        binding.jpvProgress.setProgress(item.answer_total)
        binding.jpvProgress.startAnimal()
        /**
         * sub_title fills the description view, the last field set for the header.
         */
        binding.description.text = item.sub_title
    }
}
