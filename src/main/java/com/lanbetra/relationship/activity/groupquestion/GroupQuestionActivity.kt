/*
 * Shows one question package, with a header that summarises the package and a grid that lists its
 * questions, both filled from ProblemPackageViewModel.detail. The package id comes in through the
 * intent extra set by start, is read in handleIntent, and is used by initData and by the empty
 * view's retry to call loadDetail. When a result arrives, the observer stores the share info and
 * the question id list, which the share button and item clicks read later. Tapping a question
 * opens AnswerCompleteActivity with the PACKAGE type, that question's id, the package id and the
 * full id list.
 */
package com.lanbetra.relationship.activity.groupquestion

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.wechat.friends.Wechat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.activity.problempackage.ProblemPackageViewModel
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.PackQuestionDetailEntity
import com.lanbetra.relationship.bean.QuestionShareInfoEntity
import com.lanbetra.relationship.databinding.ToolbarRecyclerBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.ext.bindToolbarAlpha
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.createEmptyView

class GroupQuestionActivity : BaseVMActivity<ProblemPackageViewModel>() {
    companion object {
        /**
         * 启动
         * @param questionDetailId 问题包id
         */
        @JvmStatic
        fun start(context: Context, questionDetailId: Int) {
            // The extra key must match the one read in handleIntent, or the screen keeps
            // questionDetailId at -1.
            val intent = Intent(context, GroupQuestionActivity::class.java)
            intent.putExtra("bundle_pack_question_detail_id", questionDetailId)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ToolbarRecyclerBinding
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * Created lazily on first use in initView; its empty view's retry reloads with whatever
     * questionDetailId holds at the moment of the tap.
     */
    private val adapter by lazy { GroupQuestionAdapter().apply {
        setEmptyView(createEmptyView(false) { viewModel.loadDetail(questionDetailId) })
    } }
    private val header by lazy { GroupQuestionHeader() }
    /**
     * Stays -1 when the intent carries no extra, and that value is still passed to loadDetail.
     */
    private var questionDetailId = -1
    /**
     * Replaced on each successful non-null result and passed unchanged to AnswerCompleteActivity
     * on every item click.
     */
    private var questionIds = arrayListOf<Int>()
    /**
     * Null until a successful result with data arrives; until then tapping the share button does
     * nothing.
     */
    private var shareInfo: QuestionShareInfoEntity? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(findViewById<View>(R.id.toolbar)).statusBarDarkFont(true).init()
    }

    override fun initData() {
        viewModel.loadDetail(questionDetailId)
    }

    override fun initView() {
        mBinding = binding as ToolbarRecyclerBinding
        // The header adapter is placed before the question adapter, so the RecyclerView is given
        // adapterHelper.adapter rather than adapter, as done below.
        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .build()
            .addBeforeAdapter(header)

        // ivAddIcon closes the screen, while ivBack shares the package web page to WeChat friends
        // using the stored share info.
        mBinding.ivAddIcon.setSafeClickListener { finish() }
        mBinding.ivBack.setSafeClickListener {
            shareInfo?.run {
                ShareUtil.getInstance().shareWeb(Wechat.NAME, share_url, share_title, share_sub_title, share_background_image)
            }
        }
        mBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(12.toPx(), 12.toPx(), 0.toPx(), 0.toPx(), 0.toPx(), 12.toPx()))
        mBinding.recyclerView.adapter = adapterHelper.adapter
        mBinding.recyclerView.bindToolbarAlpha(mBinding.toolbar)
        // The cast to QuestionListEntity matches the type the question adapter is declared with,
        // so every item it holds has that class.
        adapter.setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            AnswerCompleteActivity.start(
                this@GroupQuestionActivity, QuestionType.PACKAGE.value,
                (quickAdapter.items.get(position) as PackQuestionDetailEntity.QuestionListEntity).id,
                questionDetailId, questionIds
            )
        }
    }

    override fun observeViewModel() {
        viewModel.detail.observe(this) {
            // The empty view is enabled only once a result arrives, so it does not appear while
            // the first load is still running.
            adapter.setEmptyViewEnable(true)
            when {
                it.isSuccess -> {
                    val data = it.data
                    // A success without data clears the list but keeps the header, share info and
                    // ids from any earlier result.
                    if (data == null) {
                        adapter.submitList(null)
                        return@observe
                    }
                    shareInfo = data.share_info
                    questionIds = data.question_ids as ArrayList<Int>
                    // The header receives the whole entity, while the grid receives only
                    // question_list.
                    header.setItem(data, null)
                    adapter.submitList(data.question_list)
                }
                else -> {
                    // On failure the list is cleared, which lets the empty view with its retry
                    // show.
                    adapter.submitList(null)
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("bundle_pack_question_detail_id")) {
            questionDetailId = intent.getIntExtra("bundle_pack_question_detail_id", questionDetailId)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_group_question

    override fun createViewModel(): ProblemPackageViewModel =
        ViewModelProvider(this).get(ProblemPackageViewModel::class.java)

}
