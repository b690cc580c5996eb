/*
 * Full-screen screen between questionnaire parts that shows the next part's label and title,
 * chosen by the stage extra. handleIntent reads the stage. initData defers updateTitles until the
 * main thread is idle, and updateTitles sets both texts, fades them in and arms the divider's
 * click handler. A tap waits 300 ms, finishes with a slide transition and posts a BaseEvent with
 * code 1048713 on the default EventBus.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.databinding.DualTextBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.util.ViewAnimUtils
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ObStageActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: DualTextBinding
    /**
     * Defaults to 0, so without the extra the part-two texts show; a null intent makes it null,
     * and then no branch sets the texts.
     */
    private var stage: Int? = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(false)
            .init()
    }

    override fun finish() {
        super.finish()
        // Placed after super.finish so the slide animations replace the default exit transition.
        overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
    }

    override fun initData() {
        // Fill the texts once the main thread is idle; returning false removes the handler.
        Looper.myQueue().addIdleHandler {
            updateTitles()
        }
    }

    override fun initView() {
        mBind = binding as DualTextBinding
    }

    private fun updateTitles(): Boolean {
        // Stages 0, 1 and 2 map to parts two, three and four; any other value leaves the layout's
        // texts as they are.
        when (stage) {
            0 -> {
                mBind.subtitleText.text = getString(R.string.string_part_two_txt)
                mBind.titleText.text = getString(R.string.string_essential_information_txt)
            }

            1 -> {
                mBind.subtitleText.text = getString(R.string.string_part_three_txt)
                mBind.titleText.text = getString(R.string.string_state_of_mind_and_body_txt)
            }

            2 -> {
                mBind.subtitleText.text = getString(R.string.string_part_four_txt)
                mBind.titleText.text = getString(R.string.string_change_will_txt)
            }
        }
        // Both views fade in over 1000 ms even when no stage branch matched.
        ViewAnimUtils.fadeIn(mBind.subtitleText, 1000)
        ViewAnimUtils.fadeIn(mBind.titleText, 1000)
        // The listener is set only once the idle handler has run, so taps on the divider before
        // then do nothing.
        mBind.divider.setSafeClickListener {
            lifecycleScope.launch {
                delay(300)
                finish()
                // Posted right after finish is requested, from a coroutine tied to this activity's
                // lifecycle.
                EventBus.getDefault().post(BaseEvent(1048713))
            }
        }
        return false
    }

    override fun initListener() {
    }

    override fun handleIntent(intent: Intent?) {
        if (hasExtra("ob_questionnaire_stage")) {
            stage = intent?.getIntExtra("ob_questionnaire_stage", 0)
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to this activity, so this instance shares no state with the questionnaire
        // activity's view model.
        return ViewModelProvider(this)[StartUpQuestionnaireViewModel::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_exp_stage
    }

    companion object Launcher {
        fun start(
            context: Context,
            stage: Int,
        ) {
            val intent = Intent(context, ObStageActivity::class.java)
            // The key must match the one handleIntent checks, or the stage stays 0.
            intent.putExtra("ob_questionnaire_stage", stage)
            context.startActivity(intent)
        }
    }
}
