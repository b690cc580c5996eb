/*
 * Shows a full-screen page whose close icon and main button both open MainActivity. The view model
 * is created through createViewModel but is never used for data, and nothing is observed. The
 * layout's click bindings call NavigateClickListener.onClick, which checks the view id to decide
 * where to go.
 */
package com.lanbetra.relationship.activity.inviteapartner

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.databinding.TransitionJoinAndVipBinding
import com.lanbetra.relationship.mvvm.BaseVMActivity

class TransitionJoinAndVipActivity : BaseVMActivity<InviteAPartnerViewModel>() {

    private lateinit var mBind: TransitionJoinAndVipBinding

    override fun initImmersionBar() {
        // Hides the status bar so the page covers the whole screen.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    override fun initData() {
    }

    override fun initView() {
        // Must run before any mBind access; the cast assumes the base class inflated the layout
        // returned by getLayoutResId.
        mBind = binding as TransitionJoinAndVipBinding
        // Hands the listener to the data-binding layout, which routes clicks from its views to
        // onClick.
        mBind.setClickHandler(NavigateClickListener())
        // Title and subtitle are fixed literals set in code, not taken from the intent or the view
        // model.
        mBind.titleText.text = "标题"
        mBind.descText.text = "副标题"
    }

    override fun observeViewModel() {
    }

    override fun handleIntent(intent: Intent?) {
    }

    override fun createViewModel(): InviteAPartnerViewModel {
        return ViewModelProvider(this).get(InviteAPartnerViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_transition_join_and_vip
    }

    inner class NavigateClickListener {

        fun onClick(view: View) {
            when (view.id) {
                // Both ids lead to MainActivity. Any other id does nothing, and this activity does
                // not call finish itself.
                R.id.imgClose, R.id.stvBtn -> {
                    MainActivity.start(this@TransitionJoinAndVipActivity)
                }
                else -> {
                }
            }
        }
    }
}
