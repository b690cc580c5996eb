/*
 * Runs a quiz of degree-choice questions, one pager page per question. initView loads the quiz
 * from QuestionDetailCache and builds one fragment per question. The ViewModel's position LiveData
 * is the single driver of the pager and the progress bar. When the position reaches the question
 * count, the activity shows an analysis screen, uploads the cached answers, and shows the result
 * view once the upload succeeds.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.ListFragmentPagerAdapter
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.AnalysisResultsBinding
import com.lanbetra.relationship.enums.AnswerStatusType
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.fragment.answer.DegreeAnswerFragment
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.util.AnswerCache
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.QuestionDetailCache
import com.lanbetra.relationship.util.QuestionNavigator
import com.lanbetra.relationship.util.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 程度选择答题页
 */
class DegreeAnswerActivity : BaseVMActivity<QuestionDetailsViewModel>() {

    private lateinit var mBind: AnalysisResultsBinding

    private lateinit var mPagerAdapter: ListFragmentPagerAdapter<String>

    /**
     * Mirrors the last value seen from the ViewModel's position LiveData; the back button reads it
     * to choose between closing and going back one page.
     */
    private var currentPage = 0

    private val pageLabels = mutableListOf<String>()

    /**
     * Set in initView; initData and the observers read it, so a lateinit error is thrown if they
     * run before it is set.
     */
    private lateinit var mEntity: QuestionDetailPageEntity

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, because the quiz is read from QuestionDetailCache; the
            // cache must hold the degree entry before this is called.
            val i = Intent(context, DegreeAnswerActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun initData() {
        // Shows the title of the first type entry, or an empty string if that title is null.
        if (mEntity.type_name != null && mEntity.type_name?.isNotEmpty() == true) {
            mBind.tvType.text = mEntity.type_name[0]?.title ?: ""
        }
        mBind.tvTitle.text = mEntity.title
        mBind.jpvProgress.run {
            setProgress(0f)
            setMaxProgress((mEntity.total_question).toFloat())
            startAnimal()
        }
    }

    override fun initView() {
        mBind = binding as AnalysisResultsBinding
        mEntity = QuestionDetailCache.getInstance().getDetail("cache_question_category_degree")
        pageLabels.clear()
        // One label per question, e.g. total_question 3 gives labels ending in 1, 2 and 3; the
        // label count sets the page count.
        repeat(mEntity.total_question) {
            pageLabels.add("程度选择${it + 1}")
        }
        mPagerAdapter = object : ListFragmentPagerAdapter<String>(supportFragmentManager) {
            // The page index is zero-based, but the fragment gets a 1-based number, e.g. position
            // 0 becomes question 1 of total_question. question_list needs at least total_question
            // entries, or this lookup goes out of range.
            override fun createFragment(position: Int, item: String?): Fragment {
                return DegreeAnswerFragment.newInstance(
                    position + 1,
                    mEntity.total_question,
                    mEntity.question_list[position]
                )
            }

            override fun getTitle(item: String?): String? = item
        }
        mBind.imgBack.setSafeClickListener {
            // On later pages, back only lowers the ViewModel position; the position observer then
            // scrolls the pager back.
            if (currentPage == 0) {
                finish()
            } else {
                viewModel.decrementPosition()
            }
        }
        mBind.viewPager.adapter = mPagerAdapter
        // Only neighbouring pages are built at first. The idle handler below raises the limit to
        // every page once the main thread is idle, and returning false removes it, so it runs only
        // once.
        mBind.viewPager.offscreenPageLimit = 1
        mPagerAdapter.setItems(pageLabels)
        viewModel.resetPosition()
        Looper.myQueue().addIdleHandler {
            mBind.viewPager.offscreenPageLimit = mEntity.total_question
            false
        }
    }

    override fun initListener() {
        viewModel.getPositionData().observe(this) {
            currentPage = it
            // A position equal to the question count means every page has been passed, so no page
            // is selected and the quiz ends.
            if (currentPage >= mEntity.total_question) {
                // lifecycleScope cancels this coroutine when the activity is destroyed, so leaving
                // during the 3.3 s of delays skips the upload.
                lifecycleScope.launch {
                    delay(300)
                    showAnalysisIntro()
                    delay(3000)
                    // The answer values become a list string, e.g. cached values 2 and 5 give "[2,
                    // 5]".
                    viewModel.uploadDetailAnswer(
                        data = AnswerCache.getAnswerMap().map {
                            it.value.toString()
                        }.toString(),
                        questionType = QuestionType.LEVEL.value,
                        questionId = mEntity.id
                    )
                }
            } else {
                mBind.viewPager.setCurrentItem(currentPage, true)
                mBind.jpvProgress.run {
                    // The bar shows the 1-based page number, e.g. index 0 shows progress 1 of
                    // total_question.
                    setProgress((currentPage + 1).toFloat())
                    setMaxProgress((mEntity.total_question).toFloat())
                    startAnimal()
                }
            }
        }
        viewModel.getDetailData().observe(this) {
            when {
                it.isSuccess -> {
                    // A success with no data still counts as a failure here and only shows the
                    // message.
                    if (it.data == null) {
                        ToastUtil.showShort(it.message)
                    } else {
                        showResults()
                    }
                }

                else -> {
                    ToastUtil.showShort(it.message)
                }
            }
        }
    }

    override fun createViewModel(): QuestionDetailsViewModel {
        return ViewModelProvider(this)[QuestionDetailsViewModel::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_degree_answer
    }

    override fun handleIntent(intent: Intent?) {

    }

    private fun showAnalysisIntro() {
        GlideImageUtil.loadResource(
            this,
            R.drawable.img_degree_answer_analysis,
            mBind.imgLogo
        )
        // INVISIBLE instead of GONE keeps the pager group's space in the layout while the analysis
        // group shows.
        mBind.groupVp.visibility = View.INVISIBLE
        mBind.groupAnalysisResults.visibility = View.VISIBLE
    }

    private fun showResults() {
        mBind.groupVp.visibility = View.INVISIBLE
        mBind.groupAnalysisResults.visibility = View.GONE
        mBind.groupAnalysisResultsComplete.visibility = View.VISIBLE
        with(mBind.stvBtn) {
            setSafeClickListener {
                // The answer cache and the cached quiz are cleared before navigating. mEntity
                // stays in its field, so its id and group id can still be read after removeDetail.
                AnswerCache.getInstance().clear()
                QuestionDetailCache.getInstance().removeDetail("cache_question_category_degree")
                finish()
                QuestionNavigator.navigateToQuestion(
                    QuestionType.LEVEL.value,
                    mEntity.id,
                    AnswerStatusType.ANSWERED.value,
                    questionImGroupId = mEntity.question_im_group_id
                )
            }
        }
    }
}
