/*
 * Shows subscription packages as image tiles, one of which is selected. Each bind loads the
 * checked or default background from the item according to selectedPosition, and a tap moves the
 * selection and redraws all tiles. submitListAndSelect sets the initial selection from the items'
 * isChecked flags, and getSelectedItem reads the current one.
 */
package com.lanbetra.relationship.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.Subscribe
import com.lanbetra.relationship.util.GlideImageUtil

/**
 * describe：套餐样式
 */
class SkuStyleVipImgAdapter(layoutResId: Int) : BaseQuickAdapter<Subscribe, QuickViewHolder>() {
    private var selectedPosition: Int = 0;
    private var layoutId: Int = 0

    init {
        this.layoutId = layoutResId
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Subscribe?) {
        val vipItemView = holder.getView<ImageView>(R.id.vip_item_view)
        item?.let {
            // The selected tile and the others differ only by which background URL is loaded.
            if (selectedPosition == holder.layoutPosition) {
                GlideImageUtil.loadUrl(context, item.background_checked, vipItemView)

            } else {
                GlideImageUtil.loadUrl(context, item.background_default, vipItemView)
            }
        }
        holder.itemView.setOnClickListener {
            selectedPosition = holder.layoutPosition
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(layoutId, parent)
    }

    /**
     * This returns null for a null or empty list or a selectedPosition past its end, and otherwise
     * the row at selectedPosition.
     */
    fun getSelectedItem(): Subscribe? {
        return if (items.isNullOrEmpty()) null else items.getOrNull(selectedPosition)
    }

    /**
     * When several items are checked, the last one wins: items checked at indices 1 and 3 select
     * 3. With none checked, or a null list, selectedPosition keeps its previous value.
     */
    fun submitListAndSelect(list: List<Subscribe>?) {
        super.submitList(list)
        list?.forEachIndexed { index, subscribe ->
            if (subscribe.isChecked) {
                selectedPosition = index
            }
        }
    }
}
