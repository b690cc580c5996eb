// Stand-in for BaseRecyclerViewAdapterHelper's QuickAdapterHelper: joins adapters shown before and after a main
// adapter into one ConcatAdapter, in the order they are added.
package com.chad.library.adapter.base

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

class QuickAdapterHelper private constructor(private val contentAdapter: RecyclerView.Adapter<*>) {

    /** The adapter to set on the RecyclerView. */
    val adapter = ConcatAdapter(contentAdapter)

    /** Adds [a] after the other before-adapters, just above the main adapter's rows. */
    fun addBeforeAdapter(a: RecyclerView.Adapter<*>): QuickAdapterHelper {
        adapter.addAdapter(adapter.adapters.indexOf(contentAdapter), a)
        return this
    }

    /** Adds [a] at the end, below the main adapter and earlier after-adapters. */
    fun addAfterAdapter(a: RecyclerView.Adapter<*>): QuickAdapterHelper {
        adapter.addAdapter(a)
        return this
    }

    class Builder(private val contentAdapter: RecyclerView.Adapter<*>) {
        fun build() = QuickAdapterHelper(contentAdapter)
    }
}
