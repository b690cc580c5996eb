/*
 * Shows a promotional purchase popup built from a SubSkuInfo. show4 picks the window style and
 * loads the background image with Glide. It shows the dialog only once that image is ready, and
 * wires the timer view to the SKU's pay button. Paying starts a purchase of the first SKU through
 * PayCenter and then dismisses, while closing only dismisses. After either, if the SKU sets
 * isIs_close_full_page, MainActivity is started and the current activity finishes. The dialog's
 * dismiss listener stops the timer on every dismiss path.
 */
package com.lanbetra.relationship.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.analytics.BusinessEventTracker
import com.lanbetra.relationship.bean.SubSkuInfo
import com.lanbetra.relationship.databinding.BaseVipTimerBinding
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.payment.PayCenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PopupHalfAlterImgDialog(private val mActivity: AppCompatActivity) {
    private val mDialog by lazy {
        Dialog(mActivity, R.style.BaseDialogStyle)
    }
    private val mBinding = DataBindingUtil.inflate<BaseVipTimerBinding>(
        LayoutInflater.from(mActivity),
        R.layout.layout_pop_half_alter_img_dialog_view,
        null,
        false
    )
    /**
     * Null until show4 runs. dismissDialog and showDialog read it for the close-page flag and the
     * tracking id.
     */
    private var mSkuInfo: SubSkuInfo? = null

    init {
        mDialog.apply {
            setContentView(mBinding.root)
            setCancelable(false)
            setOnDismissListener {
                // Stops the countdown however the dialog goes away.
                mBinding.vipTimerView.cancelTimer()
            }
        }
    }

    private fun dismissDialog() {
        if (mDialog.isShowing) mDialog.dismiss()
        // 下发弹窗关闭之后，是否关闭全屏页
        mSkuInfo?.run {
            // Checked even if the dialog was not showing, because it depends only on mSkuInfo.
            if (this.isIs_close_full_page) {
                MainActivity.start(mActivity)
                mActivity.finish()
            }
        }
    }

    private fun setDialogStyle(style: Int) {
        // Style 0 fills the screen anchored at the bottom. Style 1 is a centered, wrap-height card
        // with 32.toPx() of side padding. Any other value leaves the window as the theme sets it.
        when (style) {
            0 -> {
                mDialog.window?.run {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setWindowAnimations(R.style.dialogCenterOutAnimation)
                    setGravity(Gravity.BOTTOM)
                }
            }
            1 -> {
                mBinding.root.setPadding(32.toPx(), 0, 32.toPx(), 0)
                mDialog.window?.run {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setWindowAnimations(R.style.dialog_anim_style)
                    setGravity(Gravity.CENTER)
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismissDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPayClick(skuInfo: SubSkuInfo, view: View) {
        // Only entry 0 of sku_list is bought, so an empty list throws. order_source is written
        // onto that entry before it is handed over.
        PayCenter.getInstance().pay(mActivity, skuInfo.sku_list[0].apply {
            order_source = 2
        })
        dismissDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showDialog() {
        if (!mActivity.isFinishing) {
            mDialog.show()
            // Tracked only after the show actually happened, using the SKU's template id.
            mSkuInfo?.run { BusinessEventTracker.trackBusinessLiveDialog(template_id_429) }
        }
    }

    fun show4(skuInfo: SubSkuInfo) {
        // A call while showing is ignored, so the first SKU keeps the dialog.
        if (mDialog.isShowing) return
        setDialogStyle(skuInfo.pop_up_style)
        mSkuInfo = skuInfo
        mBinding.imgClose.setOnClickListener(this::onCloseClick)
        Glide.with(mActivity)
            .load(skuInfo.bg_img)
            .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    mBinding.imgSrc.setImageDrawable(resource)
                    // The dialog appears only after the image is ready, and the target does not
                    // override onLoadFailed. A failed load therefore never shows it.
                    showDialog()
                }
            })
        // TextUtils.isEmpty skips null and empty values, but a malformed color string makes
        // Color.parseColor throw.
        if (!TextUtils.isEmpty(skuInfo.pay_button.content_color))
            mBinding.vipTimerView.setBackgroundColor(Color.parseColor(skuInfo.pay_button.content_color))
        mBinding.vipTimerView.bindPayButton(skuInfo.pay_button)
        mBinding.vipTimerView.bindClickListener { onPayClick(skuInfo, it) }
    }
}
