/*
 * Shows a VIP subscription purchase screen: at start it may open login, asks the view model to
 * check the subscription, and when the SKU info arrives it loads the banner and bottom images and
 * fills a grid of SKU cards. The adapter reports the selected Subscribe through setSubscribe, and
 * tapping the pay animation hands that object to PayCenter. Back press is swallowed, so the screen
 * closes only through the close button, a failed or empty SKU result, or event code 3. Events 6
 * and 7 pass the stored SKU info to handleClosePageAlert. The pay animation follows the activity's
 * pause, resume and destroy.
 */
package com.lanbetra.relationship.activity.member

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.SubSkuInfo
import com.lanbetra.relationship.bean.Subscribe
import com.lanbetra.relationship.databinding.SkuActivityBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.preloadSkuBackgrounds
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.ext.disableItemAnimations
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.setProtocolText
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.payment.PayCenter
import com.lanbetra.relationship.session.ConfigManager
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.relationship.viewmodel.PaymentViewModel
import kotlin.LazyThreadSafetyMode

class AppVipSkuActivity : BaseVMActivity<PaymentViewModel>() {

    private lateinit var mBinding: SkuActivityBinding

    /**
     * Set only by setSubscribe from the adapter callback; it stays null until an item is checked
     * or tapped, which is what the pay click tests.
     */
    private var subscribe: Subscribe? = null

    /**
     * Last bound SKU info; events 6 and 7 do nothing while this is still null.
     */
    private var skuInfo: SubSkuInfo? = null

    /**
     * No locking is used because it is only touched from main-thread LiveData callbacks and
     * adapter clicks.
     */
    private val vipSkusCoreAdapter: VipCoreSkusAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VipCoreSkusAdapter(
            itemSelectListener = ::setSubscribe
        )
    }

    private val popupHalfAlterImageDialog: PopupHalfAlterImgDialog by lazy { PopupHalfAlterImgDialog(this) }


    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AppVipSkuActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_app_vip_sku
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initData() {
        // Login is opened only when the config asks for login at start and no user is logged in;
        // checkSubscribe runs in either case.
        if(ConfigManager.getInstance().config.isStart_login&& !UserManager.getInstance().isLoggedIn) {
            LoginManager.getInstance().startLogin(this)
        }
        viewModel.checkSubscribe()
    }

    override fun initView() {
        // mBinding is lateinit, and onPause, onResume and onDestroy read it, so initView must run
        // before those callbacks.
        mBinding = binding as SkuActivityBinding
        with(mBinding) {
            //富文本
            subProtocolPrivacy.setProtocolText()
            recyclerSku.disableItemAnimations()
            closeImg.setSafeClickListener {
                finish()
            }
            payAnimation.run {
                playAnimation()
                setSafeClickListener {
                    if (subscribe != null) {
                        // Writes order source 5 onto the selected object itself, which is the same
                        // instance held in the adapter's list.
                        subscribe!!.order_source=5
                        PayCenter.getInstance().pay(this@AppVipSkuActivity, subscribe!!)
                    } else {
                        ToastUtil.showShortCentered(getString(R.string.string_please_select_subscribe))
                    }
                }
            }

        }
    }

    override fun observeViewModel() {
        viewModel.skuInfo.observe(this) { onSkuInfoResult(it) }
        viewModel.subscribeResult.observe(this) { onSkuDialogResult(it) }
    }

    /**
     * Only a success that carries data is bound; a success with null data or a failure closes the
     * screen through super.onBackPressed, because this class's own onBackPressed ignores the
     * press.
     */
    private fun onSkuInfoResult(result: Resource<SubSkuInfo?>) {
        if (result.isSuccess) {
            result.data?.also {
                // Backgrounds are preloaded before binding so the cards can use them when first
                // drawn.
                it.preloadSkuBackgrounds(this)
                bindSkuInfo(it)
            } ?: super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun bindSkuInfo(info: SubSkuInfo) {
        skuInfo = info
        GlideImageUtil.loadWithPlaceholder(
            this,
            info.banner,
            mBinding.topHeaderImage,
            R.drawable.img_vip_sku_app_top_header
        )
        GlideImageUtil.loadWithPlaceholder(
            this,
            info.bottom_img,
            mBinding.bottomContentImage,
            R.drawable.img_vip_sku_app_bottom_content
        )
        mBinding.recyclerSku.run {
            // Spacing values are given in dp and converted to pixels with toPx.
            addItemDecoration(
                GridSpacingItemDecoration(
                    10.toPx(),
                    10.toPx(),
                    20.toPx(),
                    10.toPx(),
                    20.toPx(),
                    10.toPx(),
                )
            )
            adapter = vipSkusCoreAdapter
            // submitList also reports any item that is already checked, so a default pick fills
            // subscribe and the tips text without a tap.
            vipSkusCoreAdapter.submitList(info.sku_list)
        }
    }

    private fun setSubscribe(selected: Subscribe) {
        subscribe = selected
        mBinding.skuTipsText.text = selected.sku_tips
    }

    private fun onSkuDialogResult(result: Resource<SubSkuInfo?>) {
        // Results from subscribeResult go to showSkuInfo together with the lazily created
        // half-screen dialog.
        showSkuInfo(result, popupHalfAlterImageDialog)
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event?.eventCode == 6 || event?.eventCode == 7) {
            skuInfo?.also {
                handleClosePageAlert(viewModel, it)
            }
        } else if (event?.eventCode == 3) {
            // Calls super directly because the override below swallows back presses.
            super.onBackPressed()
        }
    }

    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the looping pay animation so it does not keep running after the screen is gone.
        mBinding.payAnimation.cancelAnimation()
    }
    override fun onPause() {
        super.onPause()
        mBinding.payAnimation.pauseAnimation()
    }
    override fun onResume() {
        super.onResume()
        mBinding.payAnimation.resumeAnimation()
    }

    override fun handleIntent(intent: Intent?) {
    }

    override fun onBackPressed() {
        // Back press is ignored on this screen
    }
}
