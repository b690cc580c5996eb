/*
 * Runs a paged game quiz, with one pager page per question in the cached game question set, and
 * lets the view model's position value drive both the pager and the progress bar. answerType and
 * questionId come from the launch intent through handleIntent and decide the progress color and
 * what happens after the last page. When the position passes the last question, type 0 hands off
 * to a transition screen and any other type uploads the cached answers. The upload result then
 * clears the answer cache and picks the next screen from the group state and the returned flags.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.AnswerBean
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.ProgressPagerBinding2
import com.lanbetra.relationship.adapter.ListFragmentPagerAdapter
import com.lanbetra.relationship.enums.AnswerStatusType
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.fragment.answer.GameAnswerFragment
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.AnswerCache
import com.lanbetra.relationship.util.QuestionDetailCache
import com.lanbetra.relationship.util.QuestionNavigator

class GameAnswerActivity : BaseVMActivity<QuestionDetailsViewModel>() {

    private lateinit var mBinding: ProgressPagerBinding2
    private lateinit var entity: QuestionDetailPageEntity
    private lateinit var pagerAdapter: ListFragmentPagerAdapter<String>

    private val pageTitles: MutableList<String> = mutableListOf()
    private var currentPage: Int = 0
    private var answerType: Int = 0
    private var questionId: Int = 0

    override fun getLayoutResId() = R.layout.layout_ac_game_answer

    override fun initView() {
        mBinding = binding as ProgressPagerBinding2
        // The question set must already be cached under this key, because total_question,
        // question_list, title and type_name are all read from this entity afterwards.
        entity = QuestionDetailCache.getInstance().getDetail("cache_question_category_game")
        pageTitles.clear()
        // One numbered title per question, so a total_question of 3 gives three titles and three
        // pager pages, since the adapter's page count follows this list.
        repeat(entity.total_question) {
            pageTitles.add("游戏问答${it + 1}")
        }

        pagerAdapter = object : ListFragmentPagerAdapter<String>(supportFragmentManager) {
            override fun createFragment(position: Int, item: String?): Fragment {
                // Pager positions start at 0 but the fragment gets a 1-based number, so position 0
                // shows "1 of total" with question_list[0], and question_list needs at least
                // total_question entries.
                return GameAnswerFragment.Factory.newInstance(
                    position + 1,
                    entity.total_question,
                    answerType,
                    entity.question_list[position]
                )
            }

            override fun getTitle(item: String?): String? = item
        }

        // Back on the first page closes the screen; on later pages it only lowers the view model
        // position, and the position observer moves the pager.
        mBinding.backButton.setSafeClickListener {
            if (currentPage == 0) {
                finish()
            } else {
                viewModel.decrementPosition()
            }
        }
        mBinding.viewPager.adapter = pagerAdapter
        // Only one neighbouring page is kept at first so the first layout stays light; the idle
        // handler below raises the limit.
        mBinding.viewPager.offscreenPageLimit = 1
        pagerAdapter.setItems(pageTitles)

        viewModel.resetPosition() // 初始化

        // Once the UI is idle, keep every question page in memory
        Looper.myQueue().addIdleHandler {
            // Returning false removes the idle handler, so the limit is raised only once, on the
            // first idle pass.
            mBinding.viewPager.offscreenPageLimit = entity.total_question
            false
        }
    }

    override fun observeViewModel() {
        viewModel.getPositionData().observe(this) { cur ->
            currentPage = cur
            // Pages are 0..total_question-1, so with 5 questions a position of 5 means the last
            // page is done.
            if (currentPage >= entity.total_question) {
                // Type 0 never uploads answers; it closes this screen and opens the transition
                // screen in mode 1.
                if (answerType == 0) {
                    finish()
                    GameAnswerTransitionActivity.start(this, 1, questionId)
                } else {
                    val answerList: MutableList<String> = ArrayList()
                    // Answers are collected only while the question set is still cached, and each
                    // AnswerBean's string form becomes one element. The list's toString gives
                    // bracketed, comma-separated text, and that text is the upload payload. With
                    // no answers nothing is uploaded and the screen stays open.
                    if(QuestionDetailCache.getInstance().containsDetail("cache_question_category_game")){
                        val answerMap: Map<Int, AnswerBean> = AnswerCache.getAnswerMap()
                        for ((_, answer) in answerMap) {
                            answerList.add(answer.toString())
                        }
                    }
                    if(!answerList.isEmpty()){
                        viewModel.uploadPageAnswer(answerList.toString(), QuestionType.GAME.value, questionId)
                    }
                }
            }else{
                // For positions inside the range, the pager animates to that page and the bar
                // shows the same index. Type 0 uses the main color and every other type uses the
                // alternate color.
                mBinding.viewPager.setCurrentItem(currentPage, true)
                mBinding.progressView.apply {
                    setProgress(currentPage.toFloat())
                    setProgressColor(if (answerType == 0) ContextCompat.getColor(this@GameAnswerActivity, R.color.main_color) else ContextCompat.getColor(this@GameAnswerActivity, R.color.color_EE7E7E))
                    setMaxProgress(entity.total_question)
                    startAnimal()
                }
            }
        }
        viewModel.getUploadData().observe(this) { resource ->
            if (resource.isSuccess) {
                resource.data?.let {
                    resource.data?.apply {
                        // Answers are cleared only after a successful upload that returns data, so
                        // a failed upload keeps them for a retry.
                        AnswerCache.getInstance().clear()
                        if(answerType == 2 || answerType == 3){ //完成答题,清除题目，强制更新数据
                            QuestionDetailCache.getInstance().removeDetail("cache_question_category_game")
                        }
                        finish()
                        // With an active group, the results page opens directly when
                        // isShow_result_status is set, and otherwise the transition screen opens
                        // in mode 2. Without a group, mode 3 is used.
                        if (UserManager.getInstance().isGroupActive) {
                            if (isShow_result_status) {
                                QuestionNavigator.navigateToQuestion(QuestionType.GAME.value, id, AnswerStatusType.ANSWERED.value, isPartner_answer_status, question_im_group_id)
                            }else{
                                GameAnswerTransitionActivity.start(this@GameAnswerActivity, 2, questionId)
                            }
                        } else {
                            GameAnswerTransitionActivity.start(this@GameAnswerActivity, 3, questionId)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        if (!entity.type_name.isNullOrEmpty()) {
            // The subtitle comes from the first type entry only and falls back to empty text when
            // that entry is null.
            mBinding.subtitleText.text = entity.type_name[0]?.title ?: ""
        }
        mBinding.titleText.text = entity.title
        mBinding.progressView.apply {
            setProgress(0f)
            setProgressColor(if (answerType == 0) ContextCompat.getColor(this@GameAnswerActivity, R.color.main_color) else ContextCompat.getColor(this@GameAnswerActivity, R.color.color_EE7E7E))
            setMaxProgress(entity.total_question)
            startAnimal()
        }
    }

    override fun createViewModel(): QuestionDetailsViewModel {
        return ViewModelProvider(this).get(QuestionDetailsViewModel::class.java)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Each extra is read only when present, so a missing one keeps the default of 0.
     */
    override fun handleIntent(intent: Intent?) {
        if(null != intent){
            if (intent.hasExtra("bundle_question_detail_game_answer_type")) {
                answerType = intent.getIntExtra("bundle_question_detail_game_answer_type", answerType)
            }
            if (intent.hasExtra("bundle_question_detail_id")) {
                questionId = intent.getIntExtra("bundle_question_detail_id", questionId)
            }
        }
    }

    companion object Starter {

        @JvmStatic
        fun start(context: Context, answerType: Int, questionId: Int) {
            val intent = Intent(context, GameAnswerActivity::class.java)
            intent.putExtra("bundle_question_detail_game_answer_type", answerType)
            intent.putExtra("bundle_question_detail_id", questionId)
            context.startActivity(intent)
        }
    }
}
