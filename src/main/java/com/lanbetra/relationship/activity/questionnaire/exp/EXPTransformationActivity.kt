/*
 * Shows a paged questionnaire. The view model loads the pages, and an empty or failed result falls
 * back to a cached list or a bundled JSON asset. One fragment is built per page, chosen by its
 * page_style. The view model's progress value then decides which page the pager shows and what the
 * header displays. mEntityList and tabTitles are filled inside initTabVp, and the progress
 * observer indexes both. When progress passes the last page, the plan screen opens and this screen
 * finishes.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.DrawUpAPlanActivity
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.adapter.ListFragmentPagerAdapter
import com.lanbetra.relationship.bean.EXPEntity
import com.lanbetra.relationship.databinding.AbstractSplashPageBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.util.AssetTextUtil
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.fragments.BlankPlaceHolderFragment
import com.lanbetra.relationship.util.read2
import com.jaychang.st.SimpleText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EXPTransformationActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EXPTransformationActivity::class.java))
        }
    }

    private val tabTitles: MutableList<String> = ArrayList()
    private lateinit var mPagerAdapter: ListFragmentPagerAdapter<String>
    private lateinit var mBind: AbstractSplashPageBinding
    private var currentPosition: Int = 0
    private lateinit var mEntityList: List<EXPEntity>

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_exp_transformation
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        mBind = binding as AbstractSplashPageBinding
        // Writes false under the guide key each time this screen is created.
        MmkvHelper.getInstance().putBoolean2("exp_questionnaire_show_guide", false)
    }

    override fun initData() {
        viewModel.loadQuestionnaire()
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this)[StartUpQuestionnaireViewModel::class.java]
    }

    override fun observeViewModel() {
        // Success with data and failure both go through initTabVp. Passing null there triggers the
        // local fallback.
        viewModel.questionnaireData.observe(this) { response ->
            if (response.isSuccess) {
                val list: List<EXPEntity>? = response.data
                initTabVp(list)
            } else {
                initTabVp(null)
            }
        }
        viewModel.progress.observe(this) { position ->
            currentPosition = position
            // tabTitles has one entry per page. For example, with 5 pages, progress 5 ends the
            // questionnaire, while 0 to 4 select a page.
            if (currentPosition >= tabTitles.size) {
                DrawUpAPlanActivity.start(this)
                finish()
                return@observe
            }
            mBind.viewPager.currentItem = currentPosition
            updatePage()
        }
    }

    private fun updatePage() {
        // This relies on mEntityList having been set in initTabVp before any progress value
        // arrives.
        val item: EXPEntity = mEntityList[currentPosition]
        val sp: CharSequence
        // Style 4 colours the first occurrence of highlight_title inside title. If either value is
        // empty, the text is left blank.
        if (item.page_style == 4) {
            if (!TextUtils.isEmpty(item.title) && !TextUtils.isEmpty(item.highlight_title)) {
                val builder = SimpleText.from(item.title)
                builder.first(item.highlight_title)
                builder.textColor(R.color.color_EE7E7E)
                sp = builder
            } else {
                sp = ""
            }
        } else {
            sp = if (!TextUtils.isEmpty(item.title))
                item.title
            else
                ""
        }
        mBind.contentText.text = sp
        // Style 4 pages hide the progress bar and load full_screen_img into imgClose. All other
        // styles show an animated bar set to the page's rate.
        if (item.page_style == 4) {
            mBind.progressView.visibility = View.GONE
            mBind.imgClose.visibility = View.VISIBLE
            mBind.contentText.visibility = View.VISIBLE
            GlideImageUtil.loadUrl(this, item.full_screen_img, mBind.imgClose)
        } else {
            mBind.progressView.visibility = View.VISIBLE
            mBind.progressView.setProgress(item.rate)
            mBind.progressView.startAnimal()
            mBind.contentText.visibility = View.VISIBLE
            mBind.contentText.setTextColor(ContextCompat.getColor(this, R.color.color_0E2329))
            mBind.imgClose.visibility = View.GONE
        }
    }

    private fun initTabVp(list: List<EXPEntity>?) {
        lifecycleScope.launch(Dispatchers.Main) {
            // An empty list is treated like a null one. This coroutine runs on Main, and only the
            // local read switches to IO.
            mEntityList = (if (!list.isNullOrEmpty()) list else getLocalEXPEntity())

            // The back arrow is hidden while the first page is current.
            if (currentPosition == 0) {
                mBind.imgBack.visibility = View.GONE
            } else {
                mBind.imgBack.visibility = View.VISIBLE
            }

            tabTitles.clear()

            // Titles are the adapter's items, so the page count always equals the entity count.
            mEntityList.forEachIndexed { index, _ ->
                tabTitles.add("EXP问卷${index + 1}")
            }

            mPagerAdapter =
                object : ListFragmentPagerAdapter<String>(supportFragmentManager) {
                    override fun getTitle(item: String?): String? {
                        return item
                    }

                    override fun createFragment(position: Int, item: String?): Fragment {
                        // Styles 1 to 4 map to their own fragments. Any other style gets a blank
                        // placeholder page.
                        return when (mEntityList[position].page_style) {
                            1 ->
                                EXPSingleChoiceFragment.newInstance(mEntityList[position])

                            2 ->
                                EXPMultipleChoiceFragment.newInstance(mEntityList[position])

                            3 ->
                                EXPSexChoiceFragment.newInstance(mEntityList[position])

                            4 ->
                                EXPImgFullFragment.newInstance(mEntityList[position])

                            else ->
                                BlankPlaceHolderFragment.newInstance()
                        }
                    }
                }.apply {
                    mBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int,
                        ) {
                        }

                        // Visibility follows currentPosition, which the progress observer sets,
                        // rather than the position passed in here.
                        override fun onPageSelected(position: Int) {
                            if (currentPosition == 0) {
                                mBind.imgBack.visibility = View.GONE
                            } else {
                                mBind.imgBack.visibility = View.VISIBLE
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                    mBind.viewPager.adapter = this
                    // Starts with one neighbour page kept alive. The idle handler below raises
                    // this limit later.
                    mBind.viewPager.offscreenPageLimit = 1
                    setItems(tabTitles)
                }

            // Runs only after mEntityList and the pager adapter are in place, since the progress
            // observer reads both.
            viewModel.resetProgress()

            mBind.imgBack.setSafeClickListener {
                // On the first page, back closes the screen. On any other page, it steps progress
                // back by one, and the observer then moves the pager.
                if (currentPosition == 0) {
                    finish()
                } else {
                    viewModel.previousProgress()
                }
            }

            // Once the UI is idle, keep every page alive
            Looper.myQueue().addIdleHandler {
                // Returning false removes the idle handler, so the limit is raised once, after the
                // first idle moment.
                mBind.viewPager.offscreenPageLimit = tabTitles.size
                false
            }
        }
    }

    /**
     * The system back action does nothing here. Only imgBack navigates.
     */
    override fun onBackPressed() {}

    override fun handleIntent(intent: Intent?) {}

    /**
     * Reads the cached list first. Only a null result, not an empty list, falls back to parsing
     * the bundled asset. The TypeToken lets Gson build a List of EXPEntity instead of untyped
     * maps.
     */
    private suspend fun getLocalEXPEntity(): List<EXPEntity> {
        return withContext(Dispatchers.IO) {
            var list: List<EXPEntity>? =
                read2<List<EXPEntity>>("exp_questionnaire_detail_left_picture_and_right_text")

            // Falls back to the bundled asset when nothing is cached
            if (list == null) {
                val json = AssetTextUtil.readAssetText(this@EXPTransformationActivity, "question_1.0.0.json")
                val parsed: List<EXPEntity> = Gson().fromJson(json,
                    object : TypeToken<List<EXPEntity>>() {}.type)
                list = parsed
            }
            list
        }
    }
}
