/*
 * Loads a question page of either the game or the level kind, caches it and shows it in a list,
 * and lets the user start answering or share the page. initData shows a wait dialog and asks the
 * view model for the page that matches detailType. The result comes back through getPageData to
 * handleDetailResult, which closes the dialog, replaces the cached page under that kind's key and
 * fills the toolbar title, both header adapters and the tips list. The start button moves on to a
 * transition screen only once QuestionDetailCache holds a page; otherwise it loads the page again.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.wechat.friends.Wechat
import com.chad.library.adapter.base.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.bean.QuestionShareInfoEntity
import com.lanbetra.relationship.databinding.ToolbarListBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.ext.bindToolbarAlpha
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.AnswerCache
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.ObjectUtils
import com.lanbetra.relationship.util.QuestionDetailCache
import com.lanbetra.relationship.util.ToastUtil

class QuestionDetailsActivity : BaseVMActivity<QuestionDetailsViewModel>() {

    private lateinit var mBinding: ToolbarListBinding
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * These lazies have no synchronisation, so each adapter must first be touched on one thread;
     * here that happens in initView and handleDetailResult.
     */
    private val adapter: QuestionDetailsAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        QuestionDetailsAdapter()
    }

    private val headerAdapter: QuestionDetailsHeaderAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        QuestionDetailsHeaderAdapter()
    }

    private val contentAdapter: QuestionDetailsContentAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        QuestionDetailsContentAdapter()
    }

    /**
     * Used when the intent lacks the matching extra; detailType is compared with
     * QuestionType.GAME.value and QuestionType.LEVEL.value.
     */
    private var questionId = 1
    private var detailType = 1
    /**
     * Set from each loaded page and null until the first success, so until then the share tap does
     * nothing.
     */
    private var shareInfo: QuestionShareInfoEntity? = null

    companion object Launcher {

        @JvmStatic
        fun start(
            context: Context,
            detailType: Int,
            questionId: Int,
        ) {
            val intent = Intent(context, QuestionDetailsActivity::class.java).apply {
                putExtra("bundle_question_detail_id", questionId)
                putExtra("bundle_question_detail_type", detailType)
            }
            context.startActivity(intent)
        }

    }

    override fun initImmersionBar() {

        // The toolbar is given as the title bar so ImmersionBar can fit it under the status bar,
        // whose icons are drawn dark.
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        DialogUtil.showWait()
        // A detailType other than GAME or LEVEL starts no request.
        when (detailType) {
            QuestionType.GAME.value -> {
                viewModel.loadGamePage(questionId)
            }
            QuestionType.LEVEL.value -> {
                viewModel.loadLevelPage(questionId)
            }
        }
    }

    override fun initView() {
        mBinding = binding as ToolbarListBinding
        // headerAdapter and contentAdapter are added as before-adapters, so their rows come ahead
        // of the tips rows from adapter in one combined list.
        adapterHelper = QuickAdapterHelper.Builder(adapter).build()
        adapterHelper.addBeforeAdapter(headerAdapter)
        adapterHelper.addBeforeAdapter(contentAdapter)

        mBinding.list.bindToolbarAlpha(mBinding.toolbar, mBinding.titleText)
        mBinding.list.adapter = adapterHelper.adapter

        mBinding.button.setSafeClickListener {
            // Any non-empty cache map passes this check, whichever key holds the page.
            if (ObjectUtils.isNotEmpty(QuestionDetailCache.getDetailMap())) {
                when(detailType){
                    QuestionType.GAME.value -> {
                        // Game pages open the transition screen as type 0, the screen shown before
                        // answering, and this screen then finishes for both kinds.
                        GameAnswerTransitionActivity.start(this,
                            0,
                            questionId)
                    }
                    QuestionType.LEVEL.value -> {
                        DegreeAnswerTransitionActivity.start(this)
                    }
                }

                finish()
            } else {
                // When the cache is empty the user sees an error toast, and initData loads the
                // page again, which shows the wait dialog again.
                ToastUtil.showShort(getString(R.string.io_error))

                initData()
            }
        }

        mBinding.avatar.setSafeClickListener {
            onBackPressed()
        }


        // Shares the page's web link to WeChat using the share_info of the last loaded page.
        mBinding.backIcon.setSafeClickListener {
            shareInfo?.let {
                ShareUtil.getInstance().shareWeb(
                    Wechat.NAME,
                    it.share_url,
                    it.share_title,
                    it.share_sub_title,
                    it.share_background_image,
                )
            }
        }
    }

    override fun observeViewModel() {
        viewModel.getPageData().observe(this, {
            handleDetailResult(it)
        })
    }

    private fun handleDetailResult(it: Resource<QuestionDetailPageEntity>) {
        // The dialog closes before the success check, so a failed load closes it too.
        DialogUtil.dismissWait()
        if (it.isSuccess) {
            val pageEntity = it.data
            if (pageEntity != null) {
                // A fresh page drops any answers left from earlier before it is cached.
                AnswerCache.getInstance().clear()

                when (detailType) {
                    QuestionType.GAME.value -> {
                        // The old entry for this kind is removed first, then the new page is
                        // stored under the same key.
                        QuestionDetailCache.getInstance()
                            .removeDetail("cache_question_category_game")
                        QuestionDetailCache.getInstance()
                            .putDetail("cache_question_category_game", pageEntity)
                    }
                    QuestionType.LEVEL.value -> {
                        QuestionDetailCache.getInstance()
                            .removeDetail("cache_question_category_degree")
                        QuestionDetailCache.getInstance()
                            .putDetail("cache_question_category_degree", pageEntity)
                    }
                }

                mBinding.titleText.text = pageEntity.title
                shareInfo = pageEntity.share_info
                headerAdapter.setItem(pageEntity, null)
                contentAdapter.setItem(pageEntity, null)
                // The tips text becomes the only row of the main adapter.
                adapter.submitList(listOf(pageEntity.tips))
            }
        }
    }

    /**
     * Each extra is read only when it is present, so a missing one keeps the default of 1.
     */
    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            if (hasExtra("bundle_question_detail_id")) {
                questionId = intent.getIntExtra("bundle_question_detail_id", questionId)
            }

            if (hasExtra("bundle_question_detail_type")) {
                detailType = intent.getIntExtra("bundle_question_detail_type", detailType)
            }
        }
    }

    override fun createViewModel(): QuestionDetailsViewModel {
        return ViewModelProvider(this).get(QuestionDetailsViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.layout_ac_game_question_details
}
