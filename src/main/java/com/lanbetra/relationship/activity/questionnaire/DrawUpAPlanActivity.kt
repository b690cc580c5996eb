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
import com.lanbetra.relationship.ext.startAnimation
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.jaychang.st.SimpleText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 生成计划页
 */
class DrawUpAPlanActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {

    /**
     * Starts this page with no extras. Any Activity can launch it.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Activity) {
            val starter = Intent(context, DrawUpAPlanActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned in initView. initData reads it, so initView must run first.
     */
    private lateinit var mBind: YunYangProgressBaseBinding

    override fun initData() {
        mBind.progressView.setProgressWidth(resources.getDimension(R.dimen.qb_px_8).toFloat())
        mBind.progressView.setBackgroundWidth(resources.getDimension(R.dimen.qb_px_8).toFloat())
        mBind.tvContentTop.text = getString(R.string.string_analyzing_your_questionnaire)
        mBind.tvContentCenter.text =
            getString(R.string.string_the_exercise_plan_is_being_adjusted_according_to_your_needs)
        mBind.tvContentBottom.text = getString(R.string.string_estimating_your_practice_cycle)
        mBind.tvContent.text = getString(R.string.string_appropriate_contents_and_plans_are_being_developed)
        setSelectState(mBind.tvContentTop, true)
        setSelectState(mBind.tvContentCenter, true)
        setSelectState(mBind.tvContentBottom, true)
        setSelectState(mBind.tvContent, true)
        // All four lines start hidden and are revealed one by one as the counter reaches 30, 50,
        // 70 and 90.
        mBind.tvContentTop.visibility = View.GONE
        mBind.tvContentCenter.visibility = View.GONE
        mBind.tvContentBottom.visibility = View.GONE
        mBind.tvContent.visibility = View.GONE
        // Counts 0 to 100 over 5000 ms, about 50 ms per step. So the lines appear near 1.5 s, 2.5
        // s, 3.5 s and 4.5 s.
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        // 设置动画时长
        valueAnimator.duration = 5000
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val curValue = animation.animatedValue.toString()
            mBind.speedText.text = SimpleText.from(
                getString(R.string.string_circle_progress_value, curValue.toInt())).first(curValue)
                .size(54).bold().first("%").size(20)
            when (curValue.toInt()) {
                30 -> {
                    mBind.tvContentTop.visibility = View.VISIBLE
                    startAnimation(mBind.tvContentTop)
                }

                50 -> {
                    mBind.tvContentCenter.visibility = View.VISIBLE
                    startAnimation(mBind.tvContentCenter)
                }

                70 -> {
                    mBind.tvContentBottom.visibility = View.VISIBLE
                    startAnimation(mBind.tvContentBottom)
                }

                90 -> {
                    mBind.tvContent.visibility = View.VISIBLE
                    startAnimation(mBind.tvContent)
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
        }
        valueAnimator.start()
    }

    override fun initView() {
        mBind = createBinding() as YunYangProgressBaseBinding
    }

    override fun initListener() {
    }

    // 禁止返回
    override fun onBackPressed() {
    }

    /**
     * A repeated launch is ignored, and the running progress is not restarted.
     */
    override fun onNewIntent(intent: Intent?) {
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.activity_draw_up_a_plan
    }
}
