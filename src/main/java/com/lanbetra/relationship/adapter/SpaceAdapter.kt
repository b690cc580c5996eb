/*
 * Adds a single blank row of fixed height to a list. The view holder inflates the spacer layout,
 * and each bind sets the spacer to full width and to a height of mHeight converted by
 * DensityUtil.dp2px.
 */
package com.lanbetra.relationship.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.lanbetra.relationship.databinding.SpaceBinding
import com.lanbetra.relationship.util.DensityUtil

/* adapter for spaces */
class  SpaceAdapter(private val mHeight:Float) : BaseSingleItemAdapter<Any, SpaceAdapter.SpaceViewHolder>() {

    override fun onBindViewHolder(holder: SpaceViewHolder, item: Any?) {
        // The layout params are rebuilt on every bind, so the height is always taken from mHeight
        // through DensityUtil.dp2px with the adapter's context.
        holder.binding.spacer.layoutParams =
            ViewGroup.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,  DensityUtil.dp2px(context, mHeight))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SpaceViewHolder {
        return SpaceViewHolder(parent)
    }

    class SpaceViewHolder(parent: ViewGroup, val binding: SpaceBinding = SpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
