/*
 * Subscription option row inflated into a ConstraintLayout. setSubscribeData fills the
 * description, tip, price and an optional label from a Subscribe item. setCheck switches the
 * border and text colors between a selected and an unselected look. The price span only sets size
 * and boldness, so the text color from setCheck still applies whichever call runs first.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.Subscribe
import com.lanbetra.relationship.databinding.ItemRowBinding
import com.jaychang.st.SimpleText

class SubscribeCancelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ItemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.layout_subscribe_view_cancel,
            this,
            true
    )



    /**
     * Selected uses color_timer_bg for both the border and the price text. Unselected greys the
     * border with color_eb and both texts with color_999999.
     */
    fun setCheck(check: Boolean) {
        if (check) {
            binding.button.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_timer_bg))
            binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_timer_bg))
            binding.descText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_323232))
        } else {
            binding.button.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_eb))
            binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999))
            binding.descText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999))
        }
    }

    fun setSubscribeData(item: Subscribe?) {
        // A null item leaves the row showing whatever it last held.
        if (item == null) return
        binding.descText.text = item.title

        binding.btnLeft.text = item.sku_tips

        // Example: first_unit "First", display_price 9.9 and time_unit "/month" give
        // "First￥9.9/month". The price is shown at size 22 and bold, and every other part at size
        // 13.
        val text = "${item.first_unit}￥${item.display_price}${item.time_unit}"

        val textView = binding.titleText
        val spanText = SimpleText.from(text)
                .first(item.first_unit.toString())
                .size(13)
                .first("￥")
                .size(13)
                .first(item.display_price.toString())
                .size(22).bold()

                .first("${item.time_unit}")
                .size(13)
        textView.text = spanText

        // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
        // between items with and without a label.
        if (TextUtils.isEmpty(item.label)) {
            binding.btnRight.visibility = View.INVISIBLE
        } else {
            binding.btnRight.visibility = View.VISIBLE
            binding.btnRight.text = item.label
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // catch prints the error and leaves the label's previous fill.
            try {
                if (!TextUtils.isEmpty(item.label_color)) {
                    binding.btnRight.setSolid(Color.parseColor(item.label_color))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
