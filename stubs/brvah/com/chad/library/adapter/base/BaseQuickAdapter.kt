// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library.adapter.base): a RecyclerView
// adapter over a list of items, with an optional empty view and item / child-view click listeners.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuickAdapter<T, VH : RecyclerView.ViewHolder>(items: List<T> = emptyList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The list the adapter shows: the one it was given (not a copy), so a caller that adds to it and notifies shows the additions. */
    var items: List<T> = items
        private set

    private lateinit var recyclerView: RecyclerView

    /** The context of the RecyclerView this adapter is attached to. */
    val context: Context get() = recyclerView.context

    private var emptyViewEnable = false
    private var emptyView: View? = null
    private var onItemClickListener: OnItemClickListener<T>? = null
    private val childClickListeners = LinkedHashMap<Int, OnItemChildClickListener<T>>()

    protected abstract fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH

    /**
     * Unlike the library, this stub has no bind overload that takes payloads, so a subclass cannot
     * handle a partial update and each update rebinds through this method.
     */
    protected abstract fun onBindViewHolder(holder: VH, position: Int, item: T?)

    /** View type of the item at [position]; one type unless a subclass says otherwise. */
    protected open fun getItemViewType(position: Int, list: List<T>): Int = 0

    open fun submitList(list: List<T>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? = items.getOrNull(position)

    fun setEmptyViewEnable(enable: Boolean) {
        emptyViewEnable = enable
        notifyDataSetChanged()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        notifyDataSetChanged()
    }

    fun setEmptyViewLayout(context: Context, layoutResId: Int) {
        setEmptyView(LayoutInflater.from(context).inflate(layoutResId, FrameLayout(context), false))
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        onItemClickListener = listener
    }

    fun addOnItemChildClickListener(id: Int, listener: OnItemChildClickListener<T>) {
        childClickListeners[id] = listener
    }

    private fun showsEmptyView() = emptyViewEnable && emptyView != null && items.isEmpty()

    override fun getItemCount(): Int = if (showsEmptyView()) 1 else items.size

    override fun getItemViewType(position: Int): Int =
        if (showsEmptyView()) EMPTY_VIEW else getItemViewType(position, items)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // In a grid the empty view takes the whole row.
        val grid = recyclerView.layoutManager as? GridLayoutManager ?: return
        val spans = grid.spanSizeLookup
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (recyclerView.adapter?.getItemViewType(position) == EMPTY_VIEW) grid.spanCount else spans.getSpanSize(position)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == EMPTY_VIEW) {
            val view = emptyView!!
            (view.parent as? ViewGroup)?.removeView(view)
            val box = FrameLayout(parent.context)
            box.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            box.addView(view)
            return EmptyViewHolder(box)
        }
        val holder = onCreateViewHolder(parent.context, parent, viewType)
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClickListener?.onClick(this, v, position)
            }
        }
        for ((id, listener) in childClickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(this, v, position)
            }
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is EmptyViewHolder) onBindViewHolder(holder as VH, position, getItem(position))
    }

    private class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun interface OnItemClickListener<T> {
        fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int)
    }

    fun interface OnItemChildClickListener<T> {
        fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int)
    }

    companion object {
        const val EMPTY_VIEW = Int.MIN_VALUE
    }
}
