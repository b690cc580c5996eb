/*
 * Wraps an existing content view in a vertical LinearLayout that takes the content's place in its
 * parent, so extra views can be stacked above the content without changing the original layout.
 * Adapters create and bind those extra views, one per ViewType key. The default pool is a static
 * receiver lambda that every new helper runs at the end of init, so it must be set before helpers
 * are created.
 */
package com.lanbetra.relationship.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * 把内容视图包进 [decorView]，可在其上方加一个头部（如标题栏）。
 * 视图按 [ViewType] 注册 [Adapter]；[setDefaultAdapterPool] 给之后创建的每个 helper 预先注册一组。
 */
class LoadingHelper(val contentView: View) {

    /**
     * 包裹 activity 的内容视图（setContentView 之后调用）
     */
    constructor(activity: Activity) :
        this(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    val decorView: LinearLayout = LinearLayout(contentView.context)
    private val adapters = HashMap<ViewType, Adapter<*>>()

    init {
        decorView.orientation = LinearLayout.VERTICAL
        // The content keeps its place in its parent: the decor view takes it over.
        val parent = contentView.parent as? ViewGroup
        val params = contentView.layoutParams
        // -1 only when there is no parent, and then the index is never used.
        val index = parent?.indexOfChild(contentView) ?: -1
        parent?.removeView(contentView)
        // The content is made to fill the decor view both ways; its own layout params move to the
        // decor view instead.
        decorView.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (parent != null) {
            parent.addView(decorView, index, params)
        } else if (params != null) {
            decorView.layoutParams = params
        }
        // Runs after the decor view is in place, so a pool may call setHeader as well as register.
        defaultAdapterPool?.invoke(this)
    }

    fun register(viewType: ViewType, adapter: Adapter<*>) {
        // A second register for the same key replaces the first adapter.
        adapters[viewType] = adapter
    }

    /**
     * 把 [viewType] 对应的视图放在内容上方
     */
    fun setHeader(viewType: ViewType) {
        // With no adapter registered for viewType, the cast of null throws. Each call inflates a
        // fresh view and inserts it at index 0, so repeated calls stack headers with the newest on
        // top.
        @Suppress("UNCHECKED_CAST")
        val adapter = adapters[viewType] as Adapter<ViewHolder>
        val holder = adapter.createViewHolder(LayoutInflater.from(decorView.context), decorView)
        adapter.bindViewHolder(holder)
        decorView.addView(holder.rootView, 0)
    }

    abstract class Adapter<VH : ViewHolder> {
        abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
        abstract fun bindViewHolder(holder: VH)
    }

    open class ViewHolder(val rootView: View) {
        var onReloadListener: OnReloadListener? = null
    }

    fun interface OnReloadListener {
        fun onReload()
    }

    companion object {
        private var defaultAdapterPool: (LoadingHelper.() -> Unit)? = null

        @JvmStatic
        fun setDefaultAdapterPool(pool: LoadingHelper.() -> Unit) {
            defaultAdapterPool = pool
        }
    }
}
