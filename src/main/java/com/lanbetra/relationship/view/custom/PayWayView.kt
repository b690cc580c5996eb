/*
 * Lets the user pick one of two payment ways by tapping one of two rows, and keeps the choice in
 * payWay as a PayWay value. Setting payWay swaps which of the two icons shows the selected image,
 * and each row's click listener sets it.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.ImageRowBinding
import com.lanbetra.relationship.enums.PayWay

class PayWayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: ImageRowBinding =  DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_pay_way_select,
        this,
        true
    )
    /**
     * The initializer writes the backing field without running the setter. A value other than the
     * ZFB or WX value is stored but leaves both icons unchanged.
     */
    var payWay = PayWay.ZFB.value
        set(pay) {
            field = pay
            if (pay == PayWay.ZFB.value) {
                binding.secondIcon.setImageResource(R.mipmap.icon_pay_way_default)
                binding.icon.setImageResource(R.mipmap.icon_pay_way_select)
            } else if (pay == PayWay.WX.value) {
                binding.secondIcon.setImageResource(R.mipmap.icon_pay_way_select)
                binding.icon.setImageResource(R.mipmap.icon_pay_way_default)
            }
        }

    init {
        orientation = VERTICAL
        // Assigned again so the setter runs once and draws the initial ZFB selection, which the
        // property initializer alone does not do.
        payWay = PayWay.ZFB.value
        // secondContainer selects WX and container selects ZFB, matching the icons the setter
        // marks for each value.
        binding.secondContainer.setOnClickListener(OnClickListener {
            payWay = PayWay.WX.value
        })
        binding.container.setOnClickListener {
            payWay = PayWay.ZFB.value
        }
    }
}
