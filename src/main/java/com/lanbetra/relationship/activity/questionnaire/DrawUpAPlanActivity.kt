/*
 * Plays a five-second progress screen: a counter runs from 0 to 100 percent, four hidden status
 * lines fade in one by one at 30, 50, 70 and 90, and at 100 the screen waits half a second, opens
 * EXPPersonalTailorActivity and closes itself. The animator's update listener drives all of this.
 * The only state it keeps is the binding and the last value it has handled. Back presses are
 * swallowed, so the screen leaves only through that final hand-off.
 */
package com.lanbetra.relationship.activity.questionnaire

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.exp.EXPPersonalTailorActivity
import com.lanbetra.relationship.databinding.YunYangProgressBaseBinding
import com.lanbetra.relationship.ext.setSelectState
import com.lanbetra.relationship.util.ViewAnimUtils
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.jaychang.st.SimpleText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 生成计划页
 */
class DrawUpAPlanActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {

    companion object Launcher {
        @JvmStatic
        fun start(context: Activity) {
            // Starting from an Activity context means no new-task flag is needed, and no extras
            // are passed.
            val starter = Intent(context, DrawUpAPlanActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var mBind: YunYangProgressBaseBinding

    /**
     * Reads mBind, so initView must already have assigned it, or the lateinit access throws. The
     * four lines get their text here and start hidden, so the milestones below only change
     * visibility and fade them in.
     */
    override fun initData() {
        mBind.progressView.setProgressStrokeWidth(resources.getDimension(R.dimen.qb_px_8))
        mBind.progressView.setBackgroundStrokeWidth(resources.getDimension(R.dimen.qb_px_8))
        mBind.contentTopText.text = getString(R.string.string_analyzing_your_questionnaire)
        mBind.contentCenterText.text =
            getString(R.string.string_the_exercise_plan_is_being_adjusted_according_to_your_needs)
        mBind.contentBottomText.text = getString(R.string.string_estimating_your_practice_cycle)
        mBind.contentText.text = getString(R.string.string_appropriate_contents_and_plans_are_being_developed)
        mBind.contentTopText.setSelectState(true)
        mBind.contentCenterText.setSelectState(true)
        mBind.contentBottomText.setSelectState(true)
        mBind.contentText.setSelectState(true)
        mBind.contentTopText.visibility = View.GONE
        mBind.contentCenterText.visibility = View.GONE
        mBind.contentBottomText.visibility = View.GONE
        mBind.contentText.visibility = View.GONE
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        // 设置动画时长
        valueAnimator.duration = 5000
        // The last animated value already handled. It starts at 0, so step 0 never triggers
        // anything.
        var lastValue = 0
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val curValue = animation.animatedValue.toString()
            // Enlarges and bolds the first occurrence of the number in the formatted label, and
            // shrinks the first "%".
            mBind.speedText.text = SimpleText.from(
                getString(R.string.string_circle_progress_value, curValue.toInt())).first(curValue)
                .size(54).bold().first("%").size(20)
            val newValue = curValue.toInt()
            // Frames can skip values, so every integer between the previous value and the current
            // one is walked. A jump from 28 to 33 checks 29 through 33 and still hits 30. Because
            // lastValue then moves past each step, each milestone fires once.
            for (step in lastValue + 1..newValue) when (step) {
                30 -> {
                    mBind.contentTopText.visibility = View.VISIBLE
                    ViewAnimUtils.fadeIn(mBind.contentTopText, 1000)
                }

                50 -> {
                    mBind.contentCenterText.visibility = View.VISIBLE
                    ViewAnimUtils.fadeIn(mBind.contentCenterText, 1000)
                }

                70 -> {
                    mBind.contentBottomText.visibility = View.VISIBLE
                    ViewAnimUtils.fadeIn(mBind.contentBottomText, 1000)
                }

                90 -> {
                    mBind.contentText.visibility = View.VISIBLE
                    ViewAnimUtils.fadeIn(mBind.contentText, 1000)
                }

                100 -> {
                    // 过渡一下
                    lifecycleScope.launch {
                        delay(500)
                        EXPPersonalTailorActivity.start(this@DrawUpAPlanActivity)
                        finish()
                    }
                }
            }
            lastValue = newValue
        }
        valueAnimator.start()
    }

    override fun initView() {
        // Casts the base class's binding to this layout's generated type. A different layout would
        // make the cast throw.
        mBind = binding as YunYangProgressBaseBinding
    }

    override fun initListener() {
    }

    // 禁止返回
    override fun onBackPressed() {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)

    override fun getLayoutResId(): Int {
        return R.layout.activity_draw_up_a_plan
    }
}
