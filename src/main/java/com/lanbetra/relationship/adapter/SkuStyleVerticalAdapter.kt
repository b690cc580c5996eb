/*
 * Lists subscription packages as rows showing a title, an optional subtitle, a tag and a
 * struck-through price, with one row marked as selected. The row layout comes from the
 * constructor. Each bind draws the border and check icon from selectedPosition, and a tap on any
 * row moves selectedPosition there and redraws every row.
 */
package com.lanbetra.relationship.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.Subscribe

/**
 * describe：套餐样式-列表式
 */
class SkuStyleVerticalAdapter(layoutResId: Int) : BaseQuickAdapter<Subscribe, QuickViewHolder>() {
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private var selectedPosition: Int = 0
    private var layoutId: Int = 0

    init {
        this.layoutId = layoutResId
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Subscribe?) {
        val skuTitleTxt = holder.getView<TextView>(R.id.sku_title_txt)
        val skuSubtitleTxt = holder.getView<TextView>(R.id.sku_subtitle_txt)
        val borderView = holder.getView<ImageView>(R.id.border_view)
        val checkBoxView = holder.getView<ImageView>(R.id.check_box_view)
        val vipTagTxt = holder.getView<SuperTextView>(R.id.vip_tag_txt)
        val skuPriceTxt = holder.getView<TextView>(R.id.sku_price_txt)
        item?.let {
            skuTitleTxt.text = it.title
            // A price of zero or less hides the price view entirely.
            if (it.display_price>0) {
                skuPriceTxt.visibility = View.VISIBLE
                skuPriceTxt.text = "￥${it.display_price}"
                skuPriceTxt.paint.apply {
                    // Assigning flags replaces all paint flags with strike-through alone, so
                    // anti-aliasing is switched back on in the next step.
                    flags = Paint.STRIKE_THRU_TEXT_FLAG
                    isAntiAlias = true
                }
            } else {
                skuPriceTxt.visibility = View.GONE
            }
            if (TextUtils.isEmpty(it.subtitle)) {
                skuSubtitleTxt.visibility = View.GONE
            } else {
                skuSubtitleTxt.visibility = View.VISIBLE
                skuSubtitleTxt.text = it.subtitle
            }
            if (TextUtils.isEmpty(it.label)) {
                // INVISIBLE rather than GONE keeps the tag's space in the layout, so rows line up
                // whether or not they carry a label.
                vipTagTxt.visibility = View.INVISIBLE
            } else {
                vipTagTxt.visibility = View.VISIBLE
                vipTagTxt.text = it.label
                // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                // string; the failure is only printed, and the tag keeps its previous fill.
                runCatching {
                    if (!TextUtils.isEmpty(it.label_color))
                        vipTagTxt.setSolid(Color.parseColor(it.label_color))
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }


        // Selection is compared against the holder's current layout position rather than the
        // position argument.
        if (selectedPosition == holder.layoutPosition) {
            borderView.visibility = View.VISIBLE
            checkBoxView.setImageResource(R.mipmap.icon_sku_select_selected)
        } else {
            borderView.visibility = View.GONE
            checkBoxView.setImageResource(R.mipmap.icon_sku_select_default)
        }
        // notifyDataSetChanged rebinds every row, which is how the previously selected row loses
        // its border and checked icon.
        holder.itemView.setOnClickListener {
            selectedPosition = holder.layoutPosition
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(layoutId, parent)
    }

}
