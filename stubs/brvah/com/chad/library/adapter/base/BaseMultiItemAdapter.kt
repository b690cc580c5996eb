// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemAdapter: each view type gets its own listener that
// creates and binds its rows; onItemViewType picks the type of each item.
package com.chad.library.adapter.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseMultiItemAdapter<T>(items: List<T>) :
    BaseQuickAdapter<T, RecyclerView.ViewHolder>(items) {

    private val typeListeners = HashMap<Int, OnMultiItemAdapterListener<T, RecyclerView.ViewHolder>>()
    private var itemViewType: ((Int, List<T>) -> Int)? = null

    @Suppress("UNCHECKED_CAST")
    fun <V : RecyclerView.ViewHolder> addItemType(type: Int, listener: OnMultiItemAdapterListener<T, V>): BaseMultiItemAdapter<T> {
        typeListeners[type] = listener as OnMultiItemAdapterListener<T, RecyclerView.ViewHolder>
        return this
    }

    fun onItemViewType(listener: (position: Int, list: List<T>) -> Int): BaseMultiItemAdapter<T> {
        itemViewType = listener
        return this
    }

    override fun getItemViewType(position: Int, list: List<T>): Int = itemViewType?.invoke(position, list) ?: 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        listenerFor(viewType).onCreate(context, parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: T?) =
        listenerFor(getItemViewType(position, items)).onBind(holder, position, item)

    private fun listenerFor(type: Int) =
        typeListeners[type] ?: throw IllegalArgumentException("No item type $type: call addItemType first")

    /**
     * The library's listener also has optional hooks, such as a bind with payloads and attach or
     * full-span callbacks; this stub's listener has only create and bind.
     */
    interface OnMultiItemAdapterListener<T, V : RecyclerView.ViewHolder> {
        fun onCreate(context: Context, parent: ViewGroup, viewType: Int): V
        fun onBind(holder: V, position: Int, item: T?)
    }
}
