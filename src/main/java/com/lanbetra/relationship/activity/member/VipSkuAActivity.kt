/*
 * Shows a subscription offer for the template id passed in the intent. handleIntent reads the id,
 * initData asks PaymentViewModel to load its SubSkuInfo, and the skuInfo observer either binds the
 * images, SKU list and pay button or leaves the screen. The pay button sends the adapter's
 * selected SKU to PayCenter. The close button, the subscribeResult observer and bus events share
 * hasJumpPayment, hasPayed and isToMainFlag. Those flags decide whether closing leaves at once or
 * goes through handleRetainOrExit.
 */
package com.lanbetra.relationship.activity.member

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.adapter.ImageBannerAdapter
import com.lanbetra.relationship.adapter.SkuStyleVipImgAdapter
import com.lanbetra.relationship.bean.SubSkuInfo
import com.lanbetra.relationship.databinding.BannerBinding2
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.preloadSkuBackgrounds
import com.lanbetra.relationship.ext.disableItemAnimations
import com.lanbetra.relationship.ext.setProtocolText
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.payment.PayCenter
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ObjectUtils
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.relationship.viewmodel.PaymentViewModel

class VipSkuAActivity :
    BaseVMActivity<PaymentViewModel>() {

    companion object {
        /**
         * A null id is still stored under the key, and getIntExtra then returns its default of 0
         * for it.
         */
        fun start(context: Context, subSkuTemplateId: Int?) {
            val intent = Intent(context, VipSkuAActivity::class.java)
            intent.putExtra("sku_template_id", subSkuTemplateId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 until handleIntent finds the extra; both the first load and the reload on events 6
     * and 7 use it.
     */
    private var templateId: Int = 0

    private lateinit var mBind: BannerBinding2

    private var skuInfo: SubSkuInfo? = null
    /**
     * Set only after the close button is pressed with info loaded; from then on every
     * subscribeResult marks hasPayed.
     */
    private var hasJumpPayment = false
    /**
     * Passed to handleRetainOrExit on every later close press.
     */
    private var hasPayed = false
    /**
     * While true, the close button skips handleRetainOrExit and leaves directly; event 3 sets it
     * and events 6 and 7 clear it.
     */
    private var isToMainFlag = false
    /**
     * Built on first use, so no dialog exists until a subscribeResult arrives.
     */
    private val popupHalfAlterImageDialog: PopupHalfAlterImgDialog by lazy { PopupHalfAlterImgDialog(this) }
    private var skuAdapter: SkuStyleVipImgAdapter? = null

    /**
     * Null input is ignored and leaves the screen as it was. Otherwise the info is kept for the
     * close button and event handlers. An empty topBgImg shows the bundled animated image, and any
     * other value loads remotely with that same image as placeholder and error.
     */
    private fun bindSkuInfo(skuInfo: SubSkuInfo?) {
        skuInfo?.apply {
            this@VipSkuAActivity.skuInfo = this
            if (TextUtils.isEmpty(topBgImg)) {
                GlideImageUtil.loadWebpAnimation(
                        this@VipSkuAActivity,
                        R.mipmap.icon_ob_sku_top_1,
                        mBind.ivVipGift,
                        true
                )
            } else {
                GlideImageUtil.loadWithPlaceholderAndError(
                        this@VipSkuAActivity,
                        this.topBgImg,
                        mBind.ivVipGift,
                        R.mipmap.icon_ob_sku_top_1,
                        R.mipmap.icon_ob_sku_top_1
                )
            }

            GlideImageUtil.loadWithPlaceholderAndError(
                    this@VipSkuAActivity,
                    this.banner,
                    mBind.imageRight,
                    R.mipmap.icon_ob_sku_top_2,
                    R.mipmap.icon_ob_sku_top_2
            )

            GlideImageUtil.loadWithPlaceholder(
                    this@VipSkuAActivity,
                    this.close_img,
                    mBind.imageLeft,
                    R.mipmap.icon_vip_sku_close
            )

            // Style 1 gives a vertical list, using layout c for a single SKU and layout b
            // otherwise; for example, style 1 with three SKUs uses layout b vertically. Any other
            // style uses layout a in a horizontal list.
            if (style == 1) {
                skuAdapter = if (this.sku_list.size == 1) {
                    SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_c)
                } else {
                    SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_b)
                }
                mBind.recyclerView.layoutManager = LinearLayoutManager(this@VipSkuAActivity, RecyclerView.VERTICAL, false)
            } else {
                skuAdapter = SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_a)
                mBind.recyclerView.layoutManager = LinearLayoutManager(this@VipSkuAActivity, RecyclerView.HORIZONTAL, false)
            }
            // A new adapter replaces the old one on every bind, so a reload after event 6 or 7
            // drops the earlier selection.
            mBind.recyclerView.adapter = skuAdapter
            skuAdapter?.submitListAndSelect(sku_list)
            mBind.timerView.bindPayButton(this.pay_button)

            if (!TextUtils.isEmpty(this.contentBgColor)) {
                // Color.parseColor throws on strings it cannot parse; the catch keeps the current
                // background instead of crashing.
                try {
                    mBind.container.setBackgroundColor(Color.parseColor(this.contentBgColor))
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }

            // With no comment cards the banner is left unconfigured.
            if (ObjectUtils.isNotEmpty(this.comment_card)) {
                mBind.banner.addBannerLifecycleObserver(this@VipSkuAActivity)
                mBind.banner.setAdapter(ImageBannerAdapter(this.comment_card))
                mBind.banner.setBannerGalleryEffect(20, 10)
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun initData() {
        viewModel.loadSkuInfo(templateId)
    }

    override fun initView() {
        // mBind is lateinit and bindSkuInfo reads it, so this must run before any load result is
        // bound.
        mBind = binding as BannerBinding2

        // The timer view receives this activity's lifecycle callbacks.
        lifecycle.addObserver(mBind.timerView)

        mBind.tvCountdown.setProtocolText()

        mBind.recyclerView.disableItemAnimations()

        // The selected item is changed in place to carry order_source 1 before payment; with
        // nothing selected a toast asks the user to choose.
        mBind.timerView.bindClickListener {
            val selectSubSkuInfo = skuAdapter?.getSelectedItem()
            if (selectSubSkuInfo != null) {
                selectSubSkuInfo.apply {
                    order_source = 1
                }
                PayCenter.getInstance().pay(this@VipSkuAActivity, selectSubSkuInfo)
            } else {
                ToastUtil.showShortCentered(getString(R.string.string_please_select_subscribe))
            }
        }

        // Three outcomes: back after MainActivity was opened, back when no info was loaded,
        // otherwise the retain-or-exit flow with the current hasPayed.
        mBind.imageLeft.setOnClickListener {
            if (isToMainFlag) {
                // The superclass is called because this class's own onBackPressed is empty.
                super.onBackPressed()
                return@setOnClickListener
            }
            val sInfo = skuInfo
            if (sInfo == null) {
                super.onBackPressed()
            } else {
                hasJumpPayment = true
                handleRetainOrExit(this, viewModel, sInfo, hasPayed)
            }
        }
    }

    override fun observeViewModel() {
        // A failed load or an empty result closes the screen, since there is nothing to show.
        viewModel.skuInfo.observe(this) {
            if (it.isSuccess) {
                val skuInfo = it.data
                if (skuInfo == null) {
                    super.onBackPressed()
                } else {
                    // Backgrounds are preloaded before binding.
                    skuInfo.preloadSkuBackgrounds(this)
                    bindSkuInfo(skuInfo)
                }
            } else {
                super.onBackPressed()
            }
        }

        // Every result shows the dialog, but it counts as paid only after the close flow has been
        // entered.
        viewModel.subscribeResult.observe(this) {
            showSkuInfo(it, popupHalfAlterImageDialog)
            if (hasJumpPayment) {
                hasPayed = true
            }
        }
    }


    override fun handleIntent(intent: Intent?) {
        if (hasIntentExtra(intent, "sku_template_id")) {
            // When the key is missing, templateId keeps its value of 0.
            templateId = intent?.getIntExtra("sku_template_id", 0)!!
        }
    }

    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }


    override fun onEventMainThread(baseEvent: BaseEvent?) {
        super.onEventMainThread(baseEvent)
        baseEvent?.apply {
            when (eventCode) {
                // Shows a wait dialog with the order-validation text.
                1048723 -> {
                    DialogUtil.showWaitDialog(
                        getString(R.string.string_order_validation_txt),
                        false
                    )
                }
                6,
                7 -> {
                    // Reloads the offer and passes the info bound so far to handleClosePageAlert.
                    viewModel.loadSkuInfo(templateId)
                    skuInfo?.apply {
                        handleClosePageAlert(viewModel,this)
                    }
                    isToMainFlag = false
                }
                // Opens MainActivity while this screen stays on the stack; the flag lets the close
                // button then leave directly.
                3 -> {
                    isToMainFlag = true
                    MainActivity.start(this@VipSkuAActivity)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_vip_sku_a
    }

    // The back key is ignored; leaving goes through the close button.
    override fun onBackPressed() {
    }

}
