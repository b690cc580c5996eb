/*
 * Lists subscription options in SubscribeView rows, with one row shown as checked. A tap first
 * reports the item to the registered OnItemSelectListener, then makes that row the only checked
 * one and rebinds all rows. Each bind fills the view from the item and sets its check state from
 * checkedPositions.
 */
package com.lanbetra.relationship.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.Subscribe
import com.lanbetra.relationship.view.custom.SubscribeView

class SubscribeAdapter : BaseQuickAdapter<Subscribe, QuickViewHolder>() {

    private  var selectedPosition = 0
    /**
     * This list holds at most one position, because a click clears it before adding the new one.
     */
    private val checkedPositions = ArrayList<Int>()

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Subscribe?) {
        val binding = holder.getView<SubscribeView>(R.id.subscribe_view)
        // The listener is called before the checked state changes, and only when the bound item is
        // non-null.
        binding.setOnClickListener {

            item?.let { listener?.onSelected(it) }
            if (!checkedPositions.contains(holder.layoutPosition)) {
                checkedPositions.clear()
                checkedPositions.add(holder.layoutPosition)
            }
            selectedPosition = holder.layoutPosition

            notifyDataSetChanged()
        }
        binding.setSubscribeData(item)

        // Rows start unchecked until the first tap, since checkedPositions starts empty.
        if (checkedPositions.contains(holder.layoutPosition)) {
            binding.setCheck(true)
        } else {
            binding.setCheck(false)
        }
    }

    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_subscribe_item, viewGroup)
    }

    private var listener: OnItemSelectListener<Subscribe>? = null

    fun setOnItemSelectListener(listener: OnItemSelectListener<Subscribe>?) {
        this.listener = listener
    }

    interface OnItemSelectListener<T> {
        fun onSelected(item: T)
    }
}
