/*
 * Single-item adapter whose one item is the whole ExploreEntity list. Its row holds a nested
 * RecyclerView driven by ItemAdapter. An outer bind attaches the shared ItemAdapter and submits
 * the list. ItemAdapter draws each entity's image, title and content, and a card click opens
 * TopicDialogueDetailsActivity with that entity.
 */
package com.lanbetra.relationship.fragment.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.lanbetra.relationship.activity.topicdialogue.TopicDialogueDetailsActivity
import com.lanbetra.relationship.bean.ExploreEntity
import com.lanbetra.relationship.databinding.ExploreThematicDialogueBinding
import com.lanbetra.relationship.databinding.ExploreThematicDialogueBinding2
import com.lanbetra.relationship.util.GlideImageUtil

/**
 * The "thematic dialogues" block: its title and one card per dialogue; a card opens the
 * dialogue's question list.
 */
class ExploreThematicDialogueAdapter : BaseSingleItemAdapter<List<ExploreEntity>, ExploreThematicDialogueAdapter.VH>() {

    /**
     * One ItemAdapter lives as long as this adapter, so its click listener is set once here and
     * every rebind reuses it.
     */
    private val itemAdapter = ItemAdapter().apply {
        // getItem can return null for a position with no item, and then the click does nothing.
        setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let { TopicDialogueDetailsActivity.start(view.context, it) }
        }
    }

    class VH(
        parent: ViewGroup,
        val mBind: ExploreThematicDialogueBinding = ExploreThematicDialogueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBind.root)

    override fun onBindViewHolder(holder: VH, item: List<ExploreEntity>?) {
        holder.mBind.recyclerView.adapter = itemAdapter
        /**
         * The list, null included, goes straight to submitList. ExploreFragment passes null when a
         * load fails.
         */
        itemAdapter.submitList(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    class ItemAdapter : BaseQuickAdapter<ExploreEntity, ItemAdapter.ItemVH>() {

        class ItemVH(
            parent: ViewGroup,
            val mBind: ExploreThematicDialogueBinding2 = ExploreThematicDialogueBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(mBind.root)

        override fun onBindViewHolder(holder: ItemVH, position: Int, item: ExploreEntity?) {
            /**
             * Stops when there is no entity, which leaves a recycled card's earlier content in
             * place.
             */
            item ?: return
            /**
             * context is the adapter's own context, and item.image is handed to GlideImageUtil as
             * a URL.
             */
            GlideImageUtil.loadUrl(context, item.image, holder.mBind.img)
            holder.mBind.tvTitle.text = item.title
            holder.mBind.tvContent.text = item.content
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH = ItemVH(parent)
    }
}
