// Stand-in for BaseRecyclerViewAdapterHelper's QuickViewHolder: a ViewHolder that inflates a layout into the
// parent and finds its views by id.
package com.chad.library.adapter.base.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class QuickViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    constructor(@LayoutRes layoutResId: Int, parent: ViewGroup) :
        this(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    fun <T : View> getView(id: Int): T = itemView.findViewById(id)
        ?: throw IllegalStateException("No view with id ${itemView.resources.getResourceName(id)}")
}
