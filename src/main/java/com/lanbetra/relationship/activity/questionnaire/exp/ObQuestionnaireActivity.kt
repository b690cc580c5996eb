/*
 * Runs a paged onboarding questionnaire. It loads the question list off the main thread, from a
 * cached copy or else the bundled asset JSON, and builds one ViewPager page per question, picking
 * the fragment from the question's type. Pages are never moved directly: an incoming event or the
 * back arrow changes the view model's progress, and the progress observer moves the pager,
 * rewrites the heading, title and stage bars, and opens DrawUpAPlanActivity once the index passes
 * the last question. showCurrentQuestion reads entity and mList, so it relies on initData having
 * filled them before a progress value arrives.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.DrawUpAPlanActivity
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.adapter.ListFragmentPagerAdapter
import com.lanbetra.relationship.bean.ObEntity
import com.lanbetra.relationship.databinding.ProgressPagerBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.util.AssetTextUtil
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ViewPagerScroller
import com.lanbetra.relationship.util.fragments.BlankPlaceHolderFragment
import com.lanbetra.relationship.util.read2
import com.jaychang.st.SimpleText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ObQuestionnaireActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,ObQuestionnaireActivity::class.java))
        }
    }
    private lateinit var mBinding: ProgressPagerBinding
    /**
     * Mirrors the last progress value from the view model; 0 is the first question, where the back
     * arrow is hidden and closes the screen.
     */
    var currentIndex = 0
    private lateinit var pagerAdapter: ListFragmentPagerAdapter<String>
    /**
     * Set by the event handler just before nextProgress; onCurrentIndexChanged then uses the
     * one-argument setCurrentItem for that move and clears the flag.
     */
    private var isAnim = false
    /**
     * Assigned inside the initData coroutine; createFragment, showCurrentQuestion and
     * updateProgressViews all index its question_list.
     */
    private lateinit var entity: ObEntity
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
    }
    private val mList = mutableListOf<String>()

    override fun initData() {
        // The fetch suspends on IO, and everything after it runs back on the main thread, where
        // views and the adapter may be touched.
        lifecycleScope.launch(Dispatchers.Main) {

            entity = fetchLocalExpEntity()
            mList.clear()
            for(i in 0 until entity.question_list.size){
                // One page key per question, e.g. 3 questions give "Ob问卷1", "Ob问卷2", "Ob问卷3".
                // getTitle returns the item unchanged, so these strings are the page identities.
                mList.add("Ob问卷"+(i+1))
            }
            // Page position indexes question_list directly, which lines up because mList was built
            // with exactly one entry per question.
            pagerAdapter = object : ListFragmentPagerAdapter<String>(supportFragmentManager) {
                override fun createFragment(position: Int, item: String?): Fragment {
                    return when (entity.question_list[position].type) {
                        1 -> {
                            //多选（8宫格）
                            ObMultipleChoiceEightGridFragment.newInstance(entity.question_list[position])
                        }
                        2 -> {
                            //性别选择
                            ObSexChoiceFragment.newInstance(entity.question_list[position])
                        }
                        3 -> {
                            //单选
                            ObSingleChoiceFragment.newInstance(entity.question_list[position])
                        }
                        4 -> {
                            //多选
                            ObMultipleChoiceFragment.newInstance(entity.question_list[position])
                        }
                        5 -> {
                            //近况
                            ObRecentStatusFragment.newInstance(entity.question_list[position])
                        }
                        6 -> {
                            //引导页
                            ObImgFragment.newInstance( entity.question_list[position])
                        }
                        7->{
                            ObMultipleChoicePalaceGridFragment.newInstance(entity.question_list[position])
                        }
                        else ->{
                            // A question type outside 1 to 7 still gets a page, so positions stay
                            // aligned with question_list.
                            BlankPlaceHolderFragment.newInstance()
                        }
                    }
                }

                fun getItemPosition2(`object`: Any): String {
                    val item = `object` as String
                    return item
                }

                override fun getTitle(item: String?): String? {
                    return item
                }
            }
            // Set once here for the initial index and again on every page selection.
            mBinding.imageView2.visibility = if (currentIndex == 0) View.GONE else View.VISIBLE
            with(mBinding.viewPager){
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        // Uses currentIndex rather than position; onCurrentIndexChanged assigns
                        // currentIndex before calling setCurrentItem, so it already names the
                        // target page.
                        mBinding.imageView2.visibility = if (currentIndex == 0) View.GONE else View.VISIBLE
                    }
                })
                // Replaces the scroller so page switches take 300 ms with an accelerating curve.
                setViewPagerScroller(this, 300)
                adapter = pagerAdapter
            }

            // Starts with one neighbour kept in memory so the first pages come up quickly; the
            // idle handler below widens this.
            mBinding.viewPager.offscreenPageLimit = 1
            // Items are set after the adapter is attached, and before resetProgress, so a progress
            // value finds pages to select.
            pagerAdapter.items = mList

            viewModel.resetProgress()
            // On the first question the arrow leaves the screen; otherwise it only asks the view
            // model to step back, and the observer moves the pager.
            mBinding.imageView2.setSafeClickListener {
                if (currentIndex == 0)
                    finish()
                else
                    viewModel.previousProgress()
            }
            // Runs once the main queue is idle and returns false so it is removed after one run;
            // with 10 questions the limit becomes 10, keeping every page's fragment alive.
            Looper.myQueue().addIdleHandler {
                mBinding.viewPager.offscreenPageLimit = mList.size
                return@addIdleHandler false
            }
        }
    }

    /**
     * The stored "ob_questionnaire_detail" entity wins; only when read2 returns null is the
     * bundled asset parsed with Gson.
     */
    private suspend fun fetchLocalExpEntity(): ObEntity  {
        return withContext(Dispatchers.IO){
            read2<ObEntity>("ob_questionnaire_detail") ?: Gson().fromJson(AssetTextUtil.readAssetText(this@ObQuestionnaireActivity,"question_a_1.0.0.json"),ObEntity::class.java)
        }
    }

    override fun initView() {
        mBinding = binding as ProgressPagerBinding
    }

    override fun observeViewModel() {
        viewModel.progress.observe(this) {
            onCurrentIndexChanged(it)
        }
    }
    /**
     * Single entry point for page changes. An index equal to or past the question count ends the
     * questionnaire: with 5 questions, progress 5 opens DrawUpAPlanActivity and finishes this
     * screen.
     */
    private fun onCurrentIndexChanged(it: Int) {
        currentIndex = it
        val realSize =mList.size
        if (currentIndex >= realSize) {
            DrawUpAPlanActivity.start(this)
            finish()
        } else {
            if (isAnim) {
                mBinding.viewPager.setCurrentItem(currentIndex)
                isAnim = false
            } else {
                mBinding.viewPager.setCurrentItem(currentIndex, true)
            }
            showCurrentQuestion()

        }
    }
    private fun showCurrentQuestion() {
        val questionListEntity = entity.question_list[currentIndex]
        // Group 1, 2 and 3 each pick their own heading; every other group, 0 included, shows the
        // target heading.
        val textId = when (questionListEntity.group) {
            1 -> {
                R.string.string_essential_information_txt
            }
            2 -> {
                R.string.string_state_of_mind_and_body_txt
            }
            3 -> {
                R.string.string_change_will_txt
            }
            else -> R.string.string_target_txt
        }
        mBinding.textView1.text = getString(textId)
        // Titles of 16 or more characters are start-aligned, shorter ones centred.
        mBinding.textView2.gravity = if(questionListEntity.title.length >=16) Gravity.START else Gravity.CENTER
        mBinding.textView2.text = if(!TextUtils.isEmpty(questionListEntity.title)){
            if (!TextUtils.isEmpty(questionListEntity.highlight_title)){
                // Only the first occurrence of highlight_title inside the title is coloured;
                // without a highlight the plain title is shown.
                SimpleText.from(questionListEntity.title).also {
                    it.first(questionListEntity.highlight_title)
                    it.textColor(R.color.color_ob_questionnaire_highlight_title)
                }
            }else{
                questionListEntity.title
            }
        }else{
            ""
        }

        mBinding.textView1.visibility = View.VISIBLE
        // Type 6 pages, the image guide pages, hide the heading with INVISIBLE so it keeps its
        // space, show imageView3 and hide the progress group; all other types show the group and
        // refresh the stage bars.
        if (questionListEntity.type !=6){
            mBinding.imageView3.visibility = View.GONE
            mBinding.group.visibility = View.VISIBLE
            updateProgressViews(mBinding, questionListEntity)
        }else{
            mBinding.textView1.visibility = View.INVISIBLE
            mBinding.imageView3.visibility = View.VISIBLE
            mBinding.group.visibility = View.GONE
        }
    }
    /**
     * Four stages map to bar and marker pairs in the order progressView1/imageView1,
     * progressView2/imageView4, progressView4/imageView6, progressView3/imageView5. The question's
     * group fills its own bar to rate. When rate truncates to 100, every later bar drops to 0, its
     * own marker turns selected and later markers unselected. Example: group 1 with rate 100.0
     * fills progressView2, zeroes progressView4 and progressView3, selects imageView4 and clears
     * imageView6 and imageView5, while rate 99.9 truncates to 99 and only moves progressView2. A
     * group outside 0 to 3 changes nothing.
     */
    private fun updateProgressViews(
        binding: ProgressPagerBinding,
        questionListEntity: ObEntity.QuestionListEntity
    ) {
        when(questionListEntity.group){
            0 ->{
                binding.progressView1.apply {
                    setProgress(questionListEntity.rate)
                    startAnimal()
                }
                // toInt truncates, so only a rate of at least 100 and below 101 counts as a
                // finished stage.
                if (questionListEntity.rate.toInt() == 100){
                    binding.progressView2.apply {
                        setProgress(0f)
                        startAnimal()
                    }
                    binding.progressView4.apply {
                        setProgress(0f)
                        startAnimal()
                    }
                    binding.progressView3.apply {
                        setProgress(0f)
                        startAnimal()
                    }
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_select,binding.imageView1)
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_no_select,binding.imageView4)
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_no_select,binding.imageView6)
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_no_select,binding.imageView5)
                }
            }
            1 ->{
                binding.progressView2.apply {
                    setProgress(questionListEntity.rate)
                    startAnimal()
                }
                if (questionListEntity.rate.toInt() == 100){
                    binding.progressView4.apply {
                        setProgress(0f)
                        startAnimal()
                    }
                    binding.progressView3.apply {
                        setProgress(0f)
                        startAnimal()
                    }
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_select,binding.imageView4)
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_no_select,binding.imageView6)
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_no_select,binding.imageView5)
                }
            }
            2 ->{
                binding.progressView4.apply {
                    setProgress(questionListEntity.rate)
                    startAnimal()
                }
                if (questionListEntity.rate.toInt() == 100){
                    binding.progressView3.apply {
                        setProgress(0f)
                        startAnimal()
                    }
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_select,binding.imageView6)
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_no_select,binding.imageView5)
                }
            }
            3->{
                binding.progressView3.apply {
                    setProgress(questionListEntity.rate)
                    startAnimal()
                }
                if (questionListEntity.rate.toInt() == 100){
                    GlideImageUtil.loadResource(this,R.drawable.img_exp_jpv_progress_stage_select,binding.imageView5)
                }
            }
            else ->{}
        }
    }

    /**
     * Null events and other codes only reach the base handler; an event with this code marks the
     * move and advances progress, which the observer then turns into a page change.
     */
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event!=null && event.eventCode==1048713 ){
            isAnim = true
            viewModel.nextProgress()
        }

    }

    /***
     *	@desc  修改viewpager动画切换时间
     ***/
    private fun setViewPagerScroller(
        viewPager: ViewPager,
        time: Int
    ) {
        // The ViewPager scroller is a private field, so it is swapped by reflection; if the lookup
        // or the assignment throws, the trace is printed and the default scroller stays.
        try {
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val viewPagerScroller =
                ViewPagerScroller(
                    this, AccelerateInterpolator()
                )
            viewPagerScroller.setScrollDuration(time)
            scrollerField[viewPager] = viewPagerScroller
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_ob_questionnaire
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel = ViewModelProvider(
        this)[StartUpQuestionnaireViewModel::class.java]

    /**
     * The body is empty and super is not called, so the system back action does nothing here; the
     * back arrow is the only way back or out.
     */
    override fun onBackPressed() {

    }

    override fun handleIntent(intent: Intent?) {
    }
}
