/*
 * Bottom-sheet fragment that shows a subscription's title and price and lets the user choose
 * between two payment ways before confirming. initView fills the price, striking through the
 * original price when there is a discount. It also loads a tag image, picks the starting pay way
 * and wires the three buttons. The choice lives in mPayWay, and updatePayWayUi redraws both
 * options from it. Confirm passes mPayWay to the listener given in showWithListener, which must be
 * used to show it because that listener is lateinit.
 */
package com.lanbetra.relationship.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanbetra.relationship.MyApplication
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.Subscribe
import com.lanbetra.relationship.databinding.ProfileInfoBinding
import com.lanbetra.relationship.enums.PayWay
import com.lanbetra.relationship.util.DensityUtil
import com.lanbetra.relationship.util.GlideImageUtil
import com.jaychang.st.SimpleText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 支付方式选择dialog
 */
class SubscribeDialog(private var subscribe: Subscribe = Subscribe()) :
    BaseBindingDialogFragment(true) {

    private lateinit var mBind: ProfileInfoBinding
    override val layoutId: Int = R.layout.layout_pay_way_view
    private var mPaid: Boolean = false

    /**
     * Starts as ZFB; initView replaces it with default_pay_way when that is non-zero.
     */
    private var mPayWay: Int = PayWay.ZFB.value(); // 支付方式
    /**
     * Assigned only in showWithListener; a confirm click without it throws.
     */
    private lateinit var onMenuItemClickListener: SubscribeDialogListener

    /**
     * A sheet that the system rebuilds after recreation has neither its SKU nor its listener, so it
     * closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        // The listener gets the way chosen at this moment, before the sheet closes.
        onMenuItemClickListener.onClick(mPayWay)
        mPaid = true
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onWxClick(view: View) {
        mPayWay = PayWay.WX.value()
        updatePayWayUi()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onZfbClick(view: View) {
        mPayWay = PayWay.ZFB.value()
        updatePayWayUi()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun updatePayWayUi() {
        val mBinding = mBind
        // The chosen option gets the main color, a 2dp border and its check image. The other
        // option gets grey and a 1dp border. A value matching neither leaves both views as they
        // were.
        if (mPayWay == PayWay.ZFB.value) {
            mBinding.superTextView2.setSolid(
                ContextCompat.getColor(
                    MyApplication.getInstance(),
                    R.color.main_color
                )
            )
            mBinding.superTextView2.setStrokeWidth(DensityUtil.dp2px(2f))

            mBinding.imageView1.visibility = View.VISIBLE
            mBinding.imageView3.visibility = View.GONE

            mBinding.superTextView3.setSolid(
                ContextCompat.getColor(
                    MyApplication.getInstance(),
                    R.color.color_8d8d8d8
                )
            )
            mBinding.superTextView3.setStrokeWidth(DensityUtil.dp2px(1f))
        } else if (mPayWay == PayWay.WX.value) {
            mBinding.superTextView3.setSolid(
                ContextCompat.getColor(
                    MyApplication.getInstance(),
                    R.color.main_color
                )
            )
            mBinding.superTextView3.setStrokeWidth(DensityUtil.dp2px(2f))

            mBinding.imageView3.visibility = View.VISIBLE
            mBinding.imageView1.visibility = View.GONE

            mBinding.superTextView2.setSolid(
                ContextCompat.getColor(
                    MyApplication.getInstance(),
                    R.color.color_8d8d8d8
                )
            )
            mBinding.superTextView2.setStrokeWidth(DensityUtil.dp2px(1f))
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Works because the constructor passes true to the base class. The cast fails if
        // layoutId's binding is not a ProfileInfoBinding.
        val mBinding = mBinding as ProfileInfoBinding
        mBind = mBinding
        val dialog = this
        dialog.mBind.textView1.text = subscribe.title
        // Example: payPrice 18 and price 30 give "￥18￥30", with "￥18" black at size 24 and "￥30"
        // grey at size 12 and struck through. If both strings are equal, both first() calls select
        // the leading copy.
        if (dialog.subscribe.hasDisCount()) {
            val payPriceText = "￥${dialog.subscribe.payPrice}"
            val priceText = "￥${dialog.subscribe.price}"
            val priceStr = payPriceText + priceText
            val span = SimpleText.from(priceStr)
            span.first(payPriceText)
            span.textColor(R.color.black100)
            span.size(24)
            span.first(priceText)
            span.textColor(R.color.color_8d8d8d8)
            span.size(12)
            span.strikethrough()
            dialog.mBind.textView2.text = span
        } else {
            dialog.mBind.textView2.text = "￥${dialog.subscribe.payPrice}"
        }
        if (subscribe.isIs_show_title_price) {
            mBinding.group.visibility = View.VISIBLE
        } else {
            mBinding.group.visibility = View.GONE
        }
        GlideImageUtil.loadUrl(context, subscribe.sku_pay_way_top_tag_img, mBinding.imageView2)
        // Zero means no default, keeping ZFB or whatever was chosen before.
        if(subscribe.default_pay_way != 0){
            mPayWay = subscribe.default_pay_way
        }
        // Draws the starting choice before any click can change it.
        updatePayWayUi()
        dialog.mBind.superTextView1.setOnClickListener(dialog::onConfirmClick)
        dialog.mBind.superTextView3.setOnClickListener(dialog::onWxClick)
        dialog.mBind.superTextView2.setOnClickListener(dialog::onZfbClick)
    }

    /**
     * The listener is stored before show, so it exists by the time the buttons can be tapped. The
     * activity's class name becomes the fragment tag.
     */
    fun showWithListener(context: AppCompatActivity, mClick: SubscribeDialogListener) {
        this.onMenuItemClickListener = mClick
        this.show(context.supportFragmentManager, context.javaClass.simpleName)
    }

    interface SubscribeDialogListener {
        fun onClick(mPayWay: Int)
    }
}
