// Stand-in for BaseRecyclerViewAdapterHelper's BaseSingleItemAdapter: an adapter that always shows one row,
// bound to the one item it holds (null until set).
package com.chad.library.adapter.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseSingleItemAdapter<T, VH : RecyclerView.ViewHolder>() : BaseQuickAdapter<Any?, VH>() {

    var item: T? = null
        private set

    protected abstract fun onBindViewHolder(holder: VH, item: T?)

    final override fun onBindViewHolder(holder: VH, position: Int, item: Any?) = onBindViewHolder(holder, this.item)

    fun setItem(t: T?, payload: Any?) {
        item = t
        notifyItemChanged(0, payload)
    }

    override fun getItemCount(): Int = 1
}
