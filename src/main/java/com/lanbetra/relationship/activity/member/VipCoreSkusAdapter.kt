/*
 * Binds Subscribe items into SKU cards and keeps single selection across the list. Each card draws
 * a selected or unselected background from isChecked, shows the label and top tag images only when
 * their URLs are non-empty, and shows the struck-through original price only when hasDisCount is
 * true. The selection reaches the activity through itemSelectListener in three places: submitList
 * for pre-checked items, binding a checked item, and a tap. After a tap, each item's checked flag
 * is rewritten by id and the list is redrawn.
 */
package com.lanbetra.relationship.activity.member

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.Subscribe
import com.lanbetra.relationship.databinding.AbstractVipSkusCoreBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.util.GlideImageUtil
import com.jaychang.st.SimpleText

class VipCoreSkusAdapter(
    private val itemSelectListener: ((Subscribe) -> Unit)? = null
) : BaseQuickAdapter<Subscribe, VipCoreSkusAdapter.SkuViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: SkuViewHolder, position: Int, item: Subscribe?) {
        // Null items are skipped and leave the holder as it was.
        item ?: return
        with(holder.binding) {
            GlideImageUtil.loadResource(
                context,
                if (item.isChecked) R.drawable.shape_vip_sku_item_select_state else R.drawable.shape_vip_sku_item_no_select_state,
                imageFirst
            )
            if (item.isChecked) {
                // Fires on every bind of a checked card, so the activity may get the same item
                // many times; it just stores it again.
                itemSelectListener?.invoke(item)
            }
            //判断标签
            if (!TextUtils.isEmpty(item.label_img_url)) {
                roundedImage.visibility = View.VISIBLE
                GlideImageUtil.loadUrl(context, item.label_img_url, roundedImage)
            } else {
                roundedImage.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(item.sku_top_tag_img)) {
                imageSecond.visibility = View.VISIBLE
                GlideImageUtil.loadUrl(context, item.sku_top_tag_img, imageSecond)
            } else {
                imageSecond.visibility = View.GONE
            }


            detailText.text = item.title
            subtitleText.text = "${item.discount_price.toInt()}"
            badgeText.text = item.type_price
            if (item.hasDisCount()) {
                priceText.visibility = View.VISIBLE
                titleText.visibility = View.VISIBLE
                // The original price is formatted through price_yuan_txt, and the whole string is
                // struck through.
                var string = context.getString(R.string.price_yuan_txt, item.price)
                val ssb = SimpleText.from(string)
                ssb.first(string)
                ssb.strikethrough()
                titleText.text = ssb
            } else {
                // INVISIBLE rather than GONE keeps the space, so cards with and without a discount
                // stay the same height.
                priceText.visibility = View.INVISIBLE
                titleText.visibility = View.INVISIBLE
            }
            root.setSafeClickListener {

                // 当前item点击回调给activity, 给到用户选取了该项
                itemSelectListener?.invoke(item)

                // 刷新列表, 维护单选按钮选中状态
                items.forEach {
                    // The checked flag is a string and is matched by id, so every item that shares
                    // the tapped id becomes checked.
                    it.setChecked(if (it.id == item.id) "true" else "false")
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SkuViewHolder {
        // The holder inflates its own binding from the parent.
        return SkuViewHolder(parent)
    }

    override fun submitList(list: List<Subscribe>?) {
        super.submitList(list)
        // If several items arrive checked, each one is reported in list order, so the activity
        // keeps the last one; for example, with items A and C checked, C is selected.
        list?.forEach {
            if (it.isChecked) {
                itemSelectListener?.invoke(it)
            }
        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    class SkuViewHolder(
        parent: ViewGroup,
        val binding: AbstractVipSkusCoreBinding = AbstractVipSkusCoreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
