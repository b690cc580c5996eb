/*
 * Binds each MarkTypeBean into a grid cell built from LayoutMarkTypeItemBinding, using a single
 * view type. Cells whose add_flag is 0 show the checked box with the filter overlay; the others
 * show the default box with the filter removed.
 */
package com.lanbetra.relationship.activity.mark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.MarkTypeBean
import com.lanbetra.relationship.databinding.LayoutMarkTypeItemBinding
import com.lanbetra.relationship.util.GlideImageUtil

class MarkTypeAdapter : BaseQuickAdapter<MarkTypeBean, MarkTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MarkTypeBean?) {
        val binding: LayoutMarkTypeItemBinding = holder.binding
        // A null item skips binding entirely and leaves the holder's views as they were.
        item?.apply {
            // Both branches set the image and the visibility, so a recycled cell never keeps the
            // previous item's state.
            if (this.add_flag == 0) {
                binding.markCheckImg.setImageResource(R.mipmap.icon_mark_date_box_checked)
                binding.filterView.visibility = View.VISIBLE
            } else {
                binding.markCheckImg.setImageResource(R.mipmap.icon_mark_date_box_default)
                binding.filterView.visibility = View.GONE
            }


            GlideImageUtil.loadUrl(context, this.icon, binding.markDateIcon)
            binding.markDateTitle.text = this.type_name
            binding.markDateSubtitle.text = this.content

        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: LayoutMarkTypeItemBinding = LayoutMarkTypeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
