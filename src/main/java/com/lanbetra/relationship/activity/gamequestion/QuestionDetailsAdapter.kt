/*
 * Shows a list of strings, one per row, each in its own GameQuestionBinding view whose tvContent
 * displays the text.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.databinding.GameQuestionBinding

class QuestionDetailsAdapter :
    BaseQuickAdapter<String, QuestionDetailsAdapter.BindingViewHolder>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        item: String?,
    ) {
        // A null item leaves the row's current text in place.
        item?.let {
            holder.binding.tvContent.text = it
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder {
        return BindingViewHolder(parent)
    }

    /**
     * The row is inflated with attachToParent set to false because RecyclerView adds the row view
     * to the list itself.
     */
    class BindingViewHolder(
        parent: ViewGroup,
        val binding: GameQuestionBinding = GameQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) :
        RecyclerView.ViewHolder(binding.root)
}
