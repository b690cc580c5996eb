/*
 * Builds empty-state views for a Context. createEmptyView inflates a fixed layout, replaces its
 * title only when one is given, and wires the layout's button to the callback. inflateEmptyView
 * inflates any layout into a top-margined FrameLayout and wires a click on what inflate returns.
 */
package com.lanbetra.relationship.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanbetra.relationship.R
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.toPx

/**
 * Inflates the empty-state layout. When [match] is false the layout is wrapped in a
 * FrameLayout with a top margin, and that wrapper is returned.
 */
fun Context.createEmptyView(match: Boolean = true, title: String = "", blockAction: () -> Unit): View {
    val emptyView = if (match) {
        View.inflate(this, R.layout.layout_view_rv_empty, null)
    }else{
        View.inflate(this, R.layout.layout_view_rv_empty, FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = 70.toPx() }
        })
    }
    // An empty title, including the default, keeps whatever text the layout already shows.
    if (!TextUtils.isEmpty(title)){
        emptyView.findViewById<TextView>(R.id.empty_title).text = title
    }
    // The lookup searches the inflated subtree, so stvBtn is found even through the FrameLayout
    // wrapper.
    emptyView.findViewById<View>(R.id.stvBtn).setSafeClickListener(blockAction)
    return emptyView
}

fun Context.inflateEmptyView(resId: Int, blockAction: () -> Unit): View {
    val frameLayout = FrameLayout(this)
    frameLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        .apply { topMargin = 70.toPx() }
    // With a root given, inflate attaches the layout and returns the root itself, so the listener
    // lands on the whole FrameLayout.
    val view = View.inflate(this, resId, frameLayout)
    view.setSafeClickListener(blockAction)
    return view
}
