/*
 * Single-item adapter for the header above the thematic dialogues. It carries no data, and each
 * bind attaches a click listener to the whole row. The listener starts SearchTopicDialogueActivity
 * from the row's own context.
 */
package com.lanbetra.relationship.fragment.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.lanbetra.relationship.activity.search.SearchTopicDialogueActivity
import com.lanbetra.relationship.databinding.ViewExploreSearchBinding
import com.lanbetra.relationship.ext.setSafeClickListener

/**
 * The page title and the search bar above the thematic dialogues; the bar opens the search screen.
 */
class ExploreSearchAdapter : BaseSingleItemAdapter<Any, ExploreSearchAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val mBind: ViewExploreSearchBinding = ViewExploreSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBind.root)

    override fun onBindViewHolder(holder: VH, item: Any?) {
        /**
         * A listener is set on each bind, and it replaces any earlier one on the same recycled
         * view.
         */
        holder.itemView.setSafeClickListener { SearchTopicDialogueActivity.start(holder.itemView.context) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)
}
