/*
 * Shows a subscription offer that slides up from the bottom and is driven by an AdResourceBean
 * from the intent. handleIntent reads the bean, initData hands it to startCountdown or finishes
 * when it is missing, and the orderResult observer sets the title text and binds the returned
 * SubSkuInfo. The pay button sends the selected SKU with order_source 3. Closing uses
 * hasJumpPayment and hasPayed the same way as the other offer screens. Events 6 and 7 trigger
 * handleClosePageAlert, and event 3 finishes the screen.
 */
package com.lanbetra.relationship.activity.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.SkuStyleVipImgAdapter
import com.lanbetra.relationship.bean.AdResourceBean
import com.lanbetra.relationship.bean.SubSkuInfo
import com.lanbetra.relationship.databinding.BottomTimerBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.preloadSkuBackgrounds
import com.lanbetra.relationship.ext.setProtocolText
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.payment.PayCenter
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.view.dialog.PopupActivityRulesAlterDialog
import com.lanbetra.relationship.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.relationship.viewmodel.PaymentViewModel
import com.jaychang.st.SimpleText

class VipSkuGActivity :
    BaseVMActivity<PaymentViewModel>() {

    companion object {
        /**
         * The cast needs an Activity context, otherwise it throws ClassCastException; the pair of
         * animations makes the screen slide in from the bottom.
         */
        fun start(context: Context, adResourceBean: AdResourceBean) {
            val intent = Intent(context, VipSkuGActivity::class.java)
            intent.putExtra("ad_resource", adResourceBean)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.bottom_in,
                R.anim.bottom_out
            )
        }
    }

    private lateinit var mBind: BottomTimerBinding

    private var skuInfo: SubSkuInfo? = null
    /**
     * Set once the close button is pressed with info loaded; from then on every subscribeResult
     * marks hasPayed for handleRetainOrExit.
     */
    private var hasJumpPayment = false
    private var hasPayed = false
    private val popupHalfAlterDialog: PopupHalfAlterImgDialog by lazy { PopupHalfAlterImgDialog(this) }
    /**
     * Null until handleIntent finds the extra; initData finishes the screen if it is still null.
     */
    private var adResource:AdResourceBean?=null
    private var skuAdapter: SkuStyleVipImgAdapter? = null
    /**
     * Null input is ignored. The parsed background color is applied only when present and valid,
     * and a parse failure keeps the current background.
     */
    private fun bindSkuInfo(skuInfo: SubSkuInfo?) {
        skuInfo?.apply {
            this@VipSkuGActivity.skuInfo = this

            if (!TextUtils.isEmpty(this.contentBgColor)) {
                try {
                    mBind.clRoot.setBackgroundColor(Color.parseColor(this.contentBgColor))
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            mBind.timerView.bindPayButton(this.pay_button)

            // The banner image goes into imgClose and close_img into imgBack, which is the view
            // that has the close listener.
            GlideImageUtil.loadUrl(
                this@VipSkuGActivity,
                this.banner,
                mBind.imgClose
            )

            GlideImageUtil.loadWithPlaceholder(
                this@VipSkuGActivity,
                this.close_img,
                mBind.imgBack,
                R.mipmap.icon_vip_sku_close
            )

            // Unlike the A screen, style 1 always uses layout b here, whatever the list size.
            if (style == 1) {
                skuAdapter = SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_b)
                mBind.recyclerView.layoutManager = LinearLayoutManager(this@VipSkuGActivity, RecyclerView.VERTICAL, false)
            } else {
                skuAdapter = SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_a)
                mBind.recyclerView.layoutManager = LinearLayoutManager(this@VipSkuGActivity, RecyclerView.HORIZONTAL, false)
            }

            mBind.recyclerView.adapter = skuAdapter
            skuAdapter?.submitListAndSelect(sku_list)
            // A list of one SKU is hidden but still given to the adapter; for example, one SKU
            // makes the list GONE, while three make it VISIBLE.
            if (sku_list.size > 1) {
                mBind.recyclerView.visibility = View.VISIBLE
            } else {
                mBind.recyclerView.visibility = View.GONE
            }

        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    /**
     * Every way of finishing, including the close button and event 3, plays the slide-down exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.bottom_out)
    }

    override fun initData() {
        adResource?.let {
            // With a bean present, only startCountdown runs here, so no load is started directly
            // from this method.
            startCountdown(viewModel, it)
        }?:run {
            finish()
        }
    }

    override fun initView() {
        mBind = binding as BottomTimerBinding

        lifecycle.addObserver(mBind.timerView)

        mBind.tvTitle.setProtocolText()

        // The selected item is changed in place to carry order_source 3 before payment; with
        // nothing selected a toast asks the user to choose.
        mBind.timerView.bindClickListener {
            val selectSubSkuInfo = skuAdapter?.getSelectedItem()
            if (selectSubSkuInfo != null) {
                selectSubSkuInfo.apply {
                    order_source = 3
                }
                PayCenter.getInstance().pay(this@VipSkuGActivity, selectSubSkuInfo)
            } else {
                ToastUtil.showShortCentered(getString(R.string.string_please_select_subscribe))
            }
        }

        mBind.imgBack.setOnClickListener {
            val sInfo = skuInfo
            if (sInfo == null) {
                finish()
            } else {
                hasJumpPayment = true
                handleRetainOrExit(this, viewModel, sInfo, hasPayed)
            }
        }
    }

    override fun observeViewModel() {
        // On success with data, a non-empty rule makes the first occurrence of the rules phrase
        // colored and clickable, opening the rules dialog. An empty rule falls back to the
        // protocol text. On success with null data the title and content stay as they were; on
        // failure only the protocol text is set.
        viewModel.orderResult.observe(this) { resource ->
            if (resource.isSuccess) {
                val skuInfo = resource.data
                if (skuInfo != null) {
                    if (!TextUtils.isEmpty(skuInfo.rule)) {
                        val textView = mBind.tvTitle
                        val simpleText = SimpleText.from(getString(R.string.string_read_challenge_activity_rules))
                        simpleText.first(getString(R.string.string_challenge_activity_rules))
                        simpleText.textColor(R.color.main_color)
                        simpleText.onClick(textView) { _, _, _ ->
                            PopupActivityRulesAlterDialog(this@VipSkuGActivity).show3(skuInfo.rule)
                        }
                        textView.setText(simpleText)
                    } else {
                        mBind.tvTitle.setProtocolText()
                    }

                    skuInfo.preloadSkuBackgrounds(this)

                    bindSkuInfo(skuInfo)

                }
            }else{
                mBind.tvTitle.setProtocolText()
            }

        }

        // Every result shows the dialog, but it counts as paid only after the close flow has been
        // entered.
        viewModel.subscribeResult.observe(this) {
            showSkuInfo(it, popupHalfAlterDialog)
            if (hasJumpPayment) {
                hasPayed = true
            }
        }

    }


    override fun handleIntent(intent: Intent?) {
        if (hasIntentExtra(intent, "ad_resource")) {
            // When the key is absent, adResource stays null and initData finishes the screen.
            adResource = intent?.getSerializableExtra("ad_resource") as AdResourceBean
        }
    }

    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }


    override fun onEventMainThread(baseEvent: BaseEvent?) {
        super.onEventMainThread(baseEvent)
        // Uses the skuInfo bound so far; nothing happens if no offer has loaded yet.
        if (baseEvent?.eventCode == 6
            || baseEvent?.eventCode == 7
        ) {
            skuInfo?.apply {
                handleClosePageAlert(viewModel,this)
            }
        } else if (baseEvent?.eventCode == 3) {
            finish()
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_vip_sku_g
    }

    // The back key is ignored; leaving goes through the close button.
    override fun onBackPressed() {
    }

}
