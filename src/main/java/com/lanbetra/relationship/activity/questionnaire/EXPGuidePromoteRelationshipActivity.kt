/*
 * Shows the third guide screen. The back image closes it, and the button opens
 * EXPTransformationActivity without closing this one, so going back from there returns here. Like
 * the other guide screens, it ignores system back and new intents. It creates its own view model
 * but reads nothing from it.
 */
package com.lanbetra.relationship.activity.questionnaire

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.exp.EXPTransformationActivity
import com.lanbetra.relationship.databinding.TitleBaseBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity

/**
 * 练习指南：提升关系页
 */
class EXPGuidePromoteRelationshipActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {

    companion object Launcher {
        @JvmStatic
        fun start(context: Activity) {
            val starter = Intent(context, EXPGuidePromoteRelationshipActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var mBind: TitleBaseBinding

    override fun initView() {
        mBind = binding as TitleBaseBinding
        // Because onBackPressed below is empty, this image is the only way back to the previous
        // screen.
        mBind.imgBack.setSafeClickListener {
            finish()
        }

        mBind.stvBtn.setSafeClickListener {
            // No extras are passed, so the next screen receives only its class.
            EXPTransformationActivity.start(this@EXPGuidePromoteRelationshipActivity)
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    // 禁止返回
    override fun onBackPressed() {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    /**
     * Scoped to this activity, so its progress and questionnaire data start empty here.
     */
    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_exp_guide_promote_relationship
    }

    override fun initImmersionBar() {
        // 状态栏颜色，深色字体
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F1EFF9)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
