/*
 * Shows each SearchKeyWord as one text row in a BaseQuickAdapter list: onCreateViewHolder inflates
 * a SearchKeyWordBinding per row, and onBindViewHolder copies the keyword's title into
 * keyWordText.
 */
package com.lanbetra.relationship.activity.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.bean.SearchKeyWord
import com.lanbetra.relationship.databinding.SearchKeyWordBinding

class SearchKeyWordAdapter :
    BaseQuickAdapter<SearchKeyWord, SearchKeyWordAdapter.KeyWordViewHolder>() {
    override fun onBindViewHolder(holder: KeyWordViewHolder, position: Int, data: SearchKeyWord?) {
        // A null item or a null title sets null text, which leaves the row blank.
        holder.binding.keyWordText.text = data?.title
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; the default argument
     * lets callers pass only the parent.
     */
    class KeyWordViewHolder(parent: ViewGroup, val binding:SearchKeyWordBinding = SearchKeyWordBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {}
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): KeyWordViewHolder {
        return KeyWordViewHolder(parent)
    }
}
