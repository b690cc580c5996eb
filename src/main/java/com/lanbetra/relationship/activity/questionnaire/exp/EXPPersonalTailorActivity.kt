/*
 * Shows the result screen at the end of the questionnaire flow. It reads three stored answers from
 * MMKV, shows them as labels, and plots two of them as grades on a five-axis radar chart. It also
 * plays a WebP animation once and shows a Lottie button that closes the earlier flow screens, then
 * opens the main screen followed by the VIP page. initView must run before initData and the
 * lifecycle overrides, because it assigns mBinding, which they all use.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.DrawUpAPlanActivity
import com.lanbetra.relationship.activity.questionnaire.EXPGuideDialogueActivity
import com.lanbetra.relationship.activity.questionnaire.EXPGuideProfessionalContentActivity
import com.lanbetra.relationship.activity.questionnaire.EXPGuidePromoteRelationshipActivity
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.activity.main.MainActivity.MainNavigator.start as startMainActivity
import com.lanbetra.relationship.databinding.EvaluationResultBinding
import com.lanbetra.relationship.ext.openVipSkuA
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.session.ConfigManager
import com.lanbetra.relationship.util.MmkvHelper
import com.jaychang.st.SimpleText
import kotlin.LazyThreadSafetyMode

class EXPPersonalTailorActivity : BaseVMActivity<StartUpQuestionnaireViewModel>(){

    /**
     * Assigned only in initView by casting the base class's binding. Any access before that
     * throws, because the property is lateinit.
     */
    private lateinit var mBinding: EvaluationResultBinding

    companion object {
        /**
         * Passes no extras, since the screen reads everything it shows from MMKV.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EXPPersonalTailorActivity::class.java))
        }
    }


    // 状态字段
    private val affectiveState by lazy(LazyThreadSafetyMode.NONE) {
        // Shown as stored, with no mapping. The lazy delegate defers getString until first use in
        // initData, when the activity has a context; NONE is enough because only the main thread
        // reads it.
        MmkvHelper.getInstance().getString("exp_questionnaire_affective_state", getString(R.string.string_other_txt))
    }
    private val intimaciesLevel by lazy(LazyThreadSafetyMode.NONE) {
        // Expected to hold a grade letter "A", "B" or "C". The default is the localized medium
        // label, not a letter, so a missing key ends in the else branches: medium text and a radar
        // score of 3.
        MmkvHelper.getInstance().getString("exp_questionnaire_intimacies_level", getString(R.string.string_secondary_txt))
    }
    private val degreeOfUnderstanding by lazy(LazyThreadSafetyMode.NONE) {
        // Same grade handling as intimaciesLevel, with the same fallback to medium text and score
        // 3 when the key is missing.
        MmkvHelper.getInstance().getString("exp_questionnaire_degree_of_understanding", getString(R.string.string_secondary_txt))
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_exp_personal_tailor
    }


    override fun initData() {
        mBinding.lottieAnimationView.apply {
            playAnimation()
            setSafeClickListener {
                // Asks ActivityTracker to close each screen of the questionnaire flow before main
                // is started, so they don't stay below it.
                ActivityTracker.getInstance().finishActivity(EXPGuideDialogueActivity::class.java)
                ActivityTracker.getInstance().finishActivity(EXPGuideProfessionalContentActivity::class.java)
                ActivityTracker.getInstance().finishActivity(EXPGuidePromoteRelationshipActivity::class.java)
                ActivityTracker.getInstance().finishActivity(EXPTransformationActivity::class.java)
                ActivityTracker.getInstance().finishActivity(DrawUpAPlanActivity::class.java)
                startMainActivity(this@EXPPersonalTailorActivity)
                // Main opens with the VIP page of config's sku_page_type on top.
                openVipSkuA(ConfigManager.getInstance().config.sku_page_type)
                // Runs last, after both screens have been launched, so this result screen leaves
                // the stack too.
                finish()
            }
        }

        // 更新各项评估
        mBinding.rtlvIntimacies.setText(getLevelText(intimaciesLevel))
        // Unlike the two grades, the affective state is shown as the raw stored text.
        mBinding.rtlvAffectiveState.setText(affectiveState)
        mBinding.rtlvDegreeOfUnderstanding.setText(getLevelText(degreeOfUnderstanding))

        // Only the first occurrence of "28天" is colored; the rest of the title keeps the default
        // color.
        mBinding.tvTitle.text = SimpleText.from("28天专属亲密计划已生成").apply {
            first("28天")
            textColor(R.color.color_EE7E7E)
        }

        loadPlayOnceImage(mBinding.imgAchieveGoals, R.drawable.img_exclusive_intimacy_program)

        initRadarChart()
    }

    // 初始化雷达图
    private fun initRadarChart() {
        mBinding.radarChart.apply {
            // 禁用触摸手势
            setTouchEnabled(false)

            webColor = ContextCompat.getColor(this@EXPPersonalTailorActivity, R.color.main_color_40)
            webColorInner = ContextCompat.getColor(this@EXPPersonalTailorActivity, R.color.main_color_40)

            // 隐藏xAxis
            xAxis.isEnabled = false

            // The axis is fixed to 0–5 to match gradeToScore's range. Forcing 5 labels spaces the
            // web rings evenly at 0, 1.25, 2.5, 3.75 and 5.
            yAxis.setDrawLabels(false)
            yAxis.setAxisMinimum(0f)
            yAxis.setAxisMaximum(5f)
            yAxis.setLabelCount(5, true)

            // 禁用描述和图例
            description.isEnabled = false
            legend.isEnabled = false

            // 数据
            val entries = mutableListOf<RadarEntry>()

            // Entry order sets axis order. The first two axes come from the stored grades, e.g.
            // "B" → 4f and "A" → 5f.
            val score1 = gradeToScore(intimaciesLevel)
            entries.add(RadarEntry(score1))

            val score2 = gradeToScore(degreeOfUnderstanding)
            entries.add(RadarEntry(score2))
            // The last three axes are constants and don't depend on any answer.
            entries.add(RadarEntry(4F))
            entries.add(RadarEntry(5F))
            entries.add(RadarEntry(4F))


            // The label "xiaoming" never appears, because the legend and description are disabled
            // above.
            val dataSet = RadarDataSet(entries,"xiaoming").apply {
                // 设置数据集样式
                setColor(ContextCompat.getColor(this@EXPPersonalTailorActivity, R.color.main_color))
                setFillColor(ContextCompat.getColor(this@EXPPersonalTailorActivity, R.color.main_color_40))
                setDrawFilled(true)
                setDrawValues(false)
            }

            data = RadarData(dataSet)
            // Makes the chart recompute its bounds from the new data before invalidate redraws it.
            notifyDataSetChanged()
            invalidate()
        }

    }

    // 将字母等级转换为分数
    private fun gradeToScore(grade: String): Float = when (grade) {
        "A" -> 5f        // 高
        "B" -> 4f        // 中
        "C" -> 3f        // 低
        else -> 3f
    }

    /**
     * Hooks into Glide's load so that the decoded WebP animation plays a single loop.
     */
    private class LoopOnceListener : RequestListener<Drawable> {

        private class LoopOnceCallback(
            private val webpDrawable: WebpDrawable
        ) : Animatable2Compat.AnimationCallback() {

            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // After its one run, the callback unregisters itself so the drawable stops holding
                // it.
                webpDrawable.unregisterAnimationCallback(this)
            }
        }

        /**
         * Returning false lets Glide handle the failure in its normal way.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            (resource as WebpDrawable).apply {
                // Set before Glide starts the drawable, so the animation stops after one pass.
                setLoopCount(1)
                registerAnimationCallback(LoopOnceCallback(this))
            }
            // Returning false still lets Glide put the drawable into the target view.
            return false
        }
    }

    // 加载 WebP 动图，只播放一次
    private fun loadPlayOnceImage(view: AppCompatImageView, @DrawableRes resId: Int) {
        // optionalTransform applies CenterInside to each WebP frame and skips resources that
        // aren't WebpDrawable instead of failing.
        Glide.with(this)
            .load(resId)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterInside()))
            .addListener(LoopOnceListener())
            .into(view)
    }

    /**
     * Maps a grade letter to the localized high, medium or low text. Anything other than "A", "B"
     * or "C" falls back to medium.
     */
    private fun getLevelText(grade: String): String = when (grade) {
        "A" -> getString(R.string.string_high_txt)
        "B" -> getString(R.string.string_secondary_txt)
        "C" -> getString(R.string.string_low_txt)
        else -> getString(R.string.string_secondary_txt)
    }

    override fun initView() {
        mBinding = binding as EvaluationResultBinding

        viewModel.submitAnswer(-1, 2, value = 1)
    }


    override fun initListener() {
    }

    override fun handleIntent(intent: Intent?) {
    }

    /**
     * This empty override doesn't call super, so Back does nothing here. Within this screen, the
     * only way out is the Lottie button.
     */
    override fun onBackPressed() {
    }


    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to this activity, so the ViewModel survives configuration changes of this screen.
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Lottie animation when the screen is destroyed.
        mBinding.lottieAnimationView.cancelAnimation()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the Lottie animation while the screen is in the background.
        mBinding.lottieAnimationView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Continues from where onPause stopped. On first display, playAnimation in initData has
        // already started it.
        mBinding.lottieAnimationView.resumeAnimation()
    }

}
