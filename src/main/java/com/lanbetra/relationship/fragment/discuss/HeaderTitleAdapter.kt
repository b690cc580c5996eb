/*
 * Single-item adapter that shows one fixed title row. Each holder inflates HeaderTitleItemBinding
 * without attaching it to the parent. Binding writes the constructor's title into the text view
 * and ignores the item, so any item, including null, shows the same title.
 */
package com.lanbetra.relationship.fragment.discuss

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.lanbetra.relationship.databinding.HeaderTitleItemBinding

/**
 * The list's title row.
 */
class HeaderTitleAdapter(private val title: String) : BaseSingleItemAdapter<Any, HeaderTitleAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val mBind: HeaderTitleItemBinding = HeaderTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBind.root)

    override fun onBindViewHolder(holder: VH, item: Any?) {
        holder.mBind.textView.text = title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)
}
