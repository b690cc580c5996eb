/*
 * Shows the second guide screen. The action icon closes it and returns to the dialogue screen
 * beneath it. The action text opens EXPGuidePromoteRelationshipActivity while this screen stays in
 * the back stack. System back does nothing, so the icon is the only way back.
 */
package com.lanbetra.relationship.activity.questionnaire

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.GuidelineSuperTextBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity

/**
 * 练习指南介绍页
 */
class EXPGuideProfessionalContentActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {

    companion object Launcher {
        @JvmStatic
        fun start(context: Activity) {
            val starter = Intent(context, EXPGuideProfessionalContentActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var mBind: GuidelineSuperTextBinding

    override fun initView() {
        mBind = binding as GuidelineSuperTextBinding
        mBind.actionIcon.setSafeClickListener {
            // Pops this screen, so the dialogue screen that launched it is shown again.
            finish()
        }

        mBind.actionSuperText.setSafeClickListener {
            EXPGuidePromoteRelationshipActivity.start(this)
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    // 禁止返回
    override fun onBackPressed() {
    }

    /**
     * Any intent delivered to an existing instance is ignored, so the screen keeps its current
     * state.
     */
    override fun onNewIntent(intent: Intent?) {
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_exp_guide_professional_content
    }

    /**
     * fitsSystemWindows(true) keeps the layout below the tinted status bar instead of drawing
     * underneath it.
     */
    override fun initImmersionBar() {
        // 状态栏颜色，深色字体
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F1EFF9)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
