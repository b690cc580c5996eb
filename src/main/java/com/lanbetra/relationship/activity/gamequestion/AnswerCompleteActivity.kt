/*
 * Shows a question after it has been answered, as a two-page screen: a type-specific answer
 * fragment on page 0 and one shared chat fragment on page 1. handleIntent fills answerType,
 * questionId, packDetailId, the pack id list and a pending chat group id. answerType then picks
 * both the fragment pair and which view-model load initData starts. Results come back through two
 * observed streams, page data and question detail, which fill the header, share info and chat
 * group id. Toolbar opacity follows both the selected tab and the app bar offset. The bottom input
 * bar uploads answers for PACKAGE and QA questions.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.sharesdk.wechat.friends.Wechat

import com.drake.softinput.hideSoftInput
import com.drake.softinput.setWindowSoftInput
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.webview.WebViewActivity
import com.lanbetra.relationship.adapter.TitledFragmentPagerAdapter
import com.lanbetra.relationship.bean.AnswerBean
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.bean.QuestionShareInfoEntity
import com.lanbetra.relationship.databinding.AnswerFragmentBindingBase
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.ext.getQuestionTypeName
import com.lanbetra.relationship.fragment.answer.DegreeAnswerCompleteFragment
import com.lanbetra.relationship.fragment.answer.GameAnswerCompleteFragment
import com.lanbetra.relationship.fragment.answer.QuestionAnswerFragment
import com.lanbetra.relationship.fragment.answer.SingleAnswerFragment
import com.lanbetra.relationship.fragment.chat.ChatFragment
import com.lanbetra.relationship.listener.AppBarState
import com.lanbetra.relationship.listener.AppBarStateChangeListener
import com.lanbetra.relationship.listener.CollapsedState
import com.lanbetra.relationship.listener.ExpandedState
import com.lanbetra.relationship.listener.IdleState
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.ActivityUtil
import com.lanbetra.relationship.util.ChannelUtil
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ToastUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import org.greenrobot.eventbus.EventBus

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

class AnswerCompleteActivity : BaseVMActivity<QuestionDetailsViewModel>() {
    private lateinit var mBinding: AnswerFragmentBindingBase
    /**
     * Holds a QuestionType value read from the intent. It stays 0 until handleIntent sets it, and
     * values with no matching case fall to the else branches below.
     */
    private var answerType = 0
    /**
     * Id of the question being shown. The previous and next pack buttons overwrite it as the user
     * steps through packQuestionIds.
     */
    var questionId = 0
    /**
     * Used as the upload id for PACKAGE answers in place of questionId.
     */
    var packDetailId = 0
    /**
     * Filled from whichever entity loaded last. The share button does nothing while it is null.
     */
    private var shareInfo: QuestionShareInfoEntity? = null
    /**
     * Mutated toolbar background, so its alpha can change without affecting other users of the
     * same drawable resource. It is set in initView, so anything that touches it must run after
     * that.
     */
    private lateinit var toolbarDrawable: Drawable
    /**
     * Set only when a QA answer is sent.
     */
    var answerSubmitted = false
    /**
     * True when the current question is the last id in packQuestionIds. It is recomputed each time
     * a PACKAGE detail is bound.
     */
    var lastQuestion = false

    /**
     * Tab titles for the pager. Their count also sets the offscreen page limit.
     */
    private val titles by lazy(LazyThreadSafetyMode.NONE) {
        resources.getStringArray(R.array.string_game_answer_complete).toMutableList()
    }

    /**
     * Chat group id passed to the chat page when its tab is selected. Only a non-null id from a
     * loaded entity replaces it.
     */
    private var imGroupId: String = ""
    /**
     * A single chat fragment instance sits in every tab list below and receives the group id when
     * the chat page is shown.
     */
    private val chatFragment by lazy(LazyThreadSafetyMode.NONE) {
        ChatFragment.newInstance()
    }

    /**
     * Built on first access, so answerType must be set before the adapter is first used; later
     * changes to answerType do not rebuild it. Every branch puts the answer fragment at index 0
     * and the chat fragment at index 1, and the tab handling below relies on that order.
     */
    private val tabFragments: List<BaseMvvmFragment<out BaseViewModel<Any>>> by lazy(LazyThreadSafetyMode.NONE) {
        when (answerType) {
            QuestionType.GAME.value -> listOf(
                GameAnswerCompleteFragment.newInstance(),
                chatFragment
            )

            QuestionType.LEVEL.value -> listOf(
                DegreeAnswerCompleteFragment.create(),
                chatFragment
            )

            QuestionType.PRACTICE.value -> listOf(
                SingleAnswerFragment.newInstance(),
                chatFragment
            )

            // PACKAGE, QA and any unmatched type all use the same fragment, created with
            // answerType.
            QuestionType.PACKAGE.value -> listOf(
                QuestionAnswerFragment.newInstance(answerType),
                chatFragment
            )

            QuestionType.QA.value -> listOf(
                QuestionAnswerFragment.newInstance(answerType),
                chatFragment
            )

            else -> listOf(
                QuestionAnswerFragment.newInstance(answerType),
                chatFragment
            )
        }
    }

    private val pageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TitledFragmentPagerAdapter(supportFragmentManager, tabFragments, titles)
    }

    /**
     * Ordered question ids of a pack. The previous and next buttons and the progress text use a
     * question's index in this list.
     */
    var packQuestionIds: List<Int> = ArrayList()

    override fun getLayoutResId(): Int = R.layout.layout_ac_game_answer_complete

    override fun createViewModel(): QuestionDetailsViewModel =
        ViewModelProvider(this).get(QuestionDetailsViewModel::class.java)

    /**
     * Shows the wait dialog, which onDetailLoaded or onPageDetailLoaded dismisses when a result
     * arrives. The load depends on answerType, and unknown types are loaded like PRACTICE.
     */
    override fun initData() {
        DialogUtil.showWait()
        when (answerType) {
            QuestionType.GAME.value -> {
                viewModel.loadGamePageByPosition(questionId)
            }

            QuestionType.LEVEL.value -> {
                viewModel.loadLevelPageByPosition(questionId)
            }

            QuestionType.PRACTICE.value -> {
                viewModel.loadPracticeDetail(questionId)
            }

            QuestionType.QA.value, QuestionType.PACKAGE.value -> {
                viewModel.loadQaDetail(questionId)
            }

            else -> viewModel.loadPracticeDetail(questionId)
        }
    }

    override fun initView() {
        mBinding = binding as AnswerFragmentBindingBase
        // mutate() keeps the alpha changes below local to this toolbar's background. The toolbar
        // starts fully transparent, with the collapsed title hidden.
        toolbarDrawable = mBinding.toolbar.background.mutate()
        toolbarDrawable.alpha = 0
        mBinding.tvTitleHide.alpha = 0f

        val viewPager = mBinding.viewPager
        // Keeps every page alive, so switching to chat and back does not recreate the answer
        // fragment.
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = pageAdapter
        val mTabLayout = mBinding.slidingTabLayout
        mTabLayout.setIndicatorWidth(20.toPx().toFloat())
        mTabLayout.setViewPager(mBinding.viewPager)
        mTabLayout.setSnapOnTabClick(true)
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {

            override fun onTabReselect(position: Int) {
            }

            // Hides the keyboard on every tab switch, then sets the header, toolbar and input bar
            // for the chosen page.
            override fun onTabSelect(position: Int) {
                this@AnswerCompleteActivity.hideSoftInput()
                when (position) {
                    0 -> {
                        mBinding.clContainer.visibility = View.VISIBLE
                        mBinding.appBarLayout.setExpanded(true)
                        toolbarDrawable.alpha = 0
                        mBinding.tvTitleHide.alpha = 0f
                        // Restores the visibility that setBottomBarVisibility last recorded,
                        // because the chat page hides the input bar without changing that field.
                        setBottomBarVisibility(bottomBarVisibility)
                    }

                    // On the chat page, hides the header container, makes the toolbar and title
                    // opaque, hides the input bar and gives the chat fragment the current group
                    // id.
                    1 -> {
                        mBinding.clContainer.visibility = View.GONE
                        toolbarDrawable.alpha = 255
                        mBinding.tvTitleHide.alpha = 1f
                        mBinding.inputView.visibility = View.GONE
                        chatFragment.setGroupId(imGroupId)
                    }
                }
            }
        })
        // The chat tab starts with a leading icon, which is removed once a non-blank group id is
        // known.
        mBinding.slidingTabLayout.getTitleView(1)
            .setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.img_chat), null, null, null)
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarState,
                verticalOffset: Int
            ) {
                // Collapsed always makes the toolbar opaque. Expanded clears it only on the first
                // page. Idle scales the opacity with the offset.
                if (state == CollapsedState) {
                    toolbarDrawable.alpha = 255
                    mBinding.tvTitleHide.alpha = 1f
                } else if (state == ExpandedState) {
                    // On the chat tab the toolbar stays opaque even when expanded; only the first
                    // tab fades it out.
                    if (mBinding.viewPager.currentItem == 0) {
                        toolbarDrawable.alpha = 0
                        mBinding.tvTitleHide.alpha = 0f
                    }
                } else if (state == IdleState) {
                    // Fade the title and toolbar with the scroll offset
                    val totalScrollRange = appBarLayout?.totalScrollRange?.toFloat()
                    if (totalScrollRange != null) {
                        // Example: an offset of -150 with a scroll range of 300 gives alpha 0.5,
                        // so the title is half visible and the drawable alpha is 127.
                        val alpha = abs(verticalOffset).toFloat() / totalScrollRange
                        mBinding.tvTitleHide.alpha = alpha
                        toolbarDrawable.alpha = (alpha * 255).toInt()
                    }
                }
            }
        })

        mBinding.imgBackHide.setSafeClickListener {
            onBackPressed()
        }



        // Only QA and PRACTICE questions get the share button. It shares to the WeChat friends
        // platform using whatever shareInfo the last load stored.
        if (answerType == QuestionType.QA.value || answerType == QuestionType.PRACTICE.value) {
            mBinding.imgShareHide.visibility = View.VISIBLE
            mBinding.imgShareHide.setSafeClickListener {
                shareInfo?.let {
                    ShareUtil.getInstance().shareWeb(
                        Wechat.NAME,
                        it.share_url,
                        it.share_title,
                        it.share_sub_title,
                        it.share_background_image
                    )
                }
            }
        } else {
            mBinding.imgShareHide.visibility = View.GONE
        }
        // The report button appears only when ChannelUtil reports the Huawei channel. It opens the
        // report page in a web view only when the user's group is active, and otherwise shows a
        // toast.
        if (ChannelUtil.isHuawei()) {
            mBinding.imgReport.visibility = View.VISIBLE
            mBinding.imgReport.setSafeClickListener {
                if (UserManager.getInstance().isGroupActive()) {
                    WebViewActivity.start(
                        this,
                        "https://web.example/static/activity/loveStar/report.html"
                    )
                } else {
                    ToastUtil.showShort(getString(R.string.string_invite_them_to_use_it_together_txt))
                }
            }
        } else {
            mBinding.imgReport.visibility = View.GONE
        }


        // Steps back one question in the pack, and does nothing when questionId is not in the
        // list. Example: with ids [7, 9, 12] and questionId 9, the index is 0, so questionId
        // becomes 7 and the text reads 问题1/3. From 7 the index is -1, so only the first-question
        // toast shows.
        mBinding.questionLastImg.setSafeClickListener {
            if (packQuestionIds.contains(questionId)) {
                val index =
                    packQuestionIds.indexOf(questionId) - 1
                if (index > -1) {
                    questionId = packQuestionIds[index]
                    mBinding.questionProgressTxt.text =
                        "问题${packQuestionIds.indexOf(questionId) + 1}/${packQuestionIds.size}"
                    viewModel.loadQaDetail(questionId)
                } else {
                    ToastUtil.showShort("这是第一个问题了")
                }
            }
        }
        mBinding.questionNextImg.setSafeClickListener {
            showNextQuestion()
        }
        // Hands the input bar and its edit text to the soft-input helper with padding enabled, so
        // the bar is placed relative to the keyboard.
        setWindowSoftInput(
            float = mBinding.inputView,
            editText = mBinding.answerSendEdit,
            setPadding = true
        )
        mBinding.answerSendEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Switches the send icon and its clickability between empty and non-empty text.
            // submitAnswer still checks for empty text on its own.
            override fun afterTextChanged(s: Editable?) {
                val sendString = mBinding.answerSendEdit.text.toString()
                if (sendString.isEmpty()) {
                    mBinding.answerSendImg.setImageResource(R.mipmap.icon_answer_input_send_empty)
                    mBinding.answerSendImg.isClickable = false
                } else {
                    mBinding.answerSendImg.setImageResource(R.mipmap.icon_answer_input_send)
                    mBinding.answerSendImg.isClickable = true
                }
            }

        })
        mBinding.answerSendImg.setOnClickListener {
            submitAnswer(it)
        }
    }

    /**
     * Both streams are observed with this activity as lifecycle owner.
     */
    override fun observeViewModel() {
        viewModel.getPageData().observe(this, {
            onPageDetailLoaded(it)
        })
        viewModel.getDetailData().observe(this, {
            onDetailLoaded(it)
        })
    }

    /**
     * Dismisses the wait dialog whether or not the load succeeded. On success with a non-null
     * QuestionDetailEntity, it clears the answer box for the new question, keeps its share info
     * and binds it.
     */
    private fun onDetailLoaded(it: Resource<*>) {
        DialogUtil.dismissWait()
        if(it.isSuccess) {
            (it.data as QuestionDetailEntity?)?.let { page ->
                mBinding.answerSendEdit.setText("")
                shareInfo = page.share_info

                bindQuestionDetail(page)
            }
        }
    }


    /**
     * A page entity fills the header: the background image, both title views from its title, and
     * the type name. A null group id leaves imGroupId unchanged, while an empty one still replaces
     * it.
     */
    private fun onPageDetailLoaded(it: Resource<*>) {
        DialogUtil.dismissWait()
        if (it.isSuccess) {
            val page = it.data as QuestionDetailPageEntity?
            page?.let {
                shareInfo = it.share_info
                it.question_im_group_id.let { if (it != null) imGroupId = it }
                GlideImageUtil.loadUrl(this, it.image, mBinding.imgBg)
                mBinding.tvTitleHide.text = it.title
                mBinding.tvDesc.text = it.title
                mBinding.tvTitle.text = getQuestionTypeName(answerType)
            }

        }
    }

    private fun bindQuestionDetail(page: QuestionDetailEntity) {
        page.question_im_group_id.let { if(it!=null) imGroupId = it }
        // Removes the chat tab icon only when the group id has text.
        if(!page.question_im_group_id.isNullOrBlank()) {
            mBinding.slidingTabLayout.getTitleView(1)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        GlideImageUtil.loadUrl(this, page.image, mBinding.imgBg)
        mBinding.tvTitleHide.text = page.title
        // PRACTICE shows the subtitle under the header, and every other type shows the title.
        mBinding.tvDesc.text =
            if (answerType == QuestionType.PRACTICE.value) page.sub_title else page.title
        // GAME and LEVEL have no branch here, so nothing more is bound for them.
        when (answerType) {
            QuestionType.QA.value -> {
                mBinding.shadowLayoutAnswer.visibility = View.VISIBLE
                mBinding.tvAnswerHelper.text = page.sub_title
                mBinding.shadowLayoutAnswer.setSafeClickListener {
                    DialogUtil.showHelperDialog(page.sub_title, page.target_title)
                }
            }

            QuestionType.PRACTICE.value -> {
                mBinding.tvTitle.text = getQuestionTypeName(answerType)
            }

            QuestionType.PACKAGE.value -> {
                mBinding.packageAnswerGroup.visibility = View.VISIBLE
                mBinding.questionProgressTxt.text =
                    "问题${packQuestionIds.indexOf(questionId) + 1}/${packQuestionIds.size}"
                // Example: ids [7, 9, 12] with questionId 12 give 问题3/3 and lastQuestion true. An
                // id missing from the list gives index -1, so the text reads 问题0/3.
                lastQuestion = packQuestionIds.indexOf(questionId) + 1 ==  packQuestionIds.size
            }
        }
    }

    /**
     * Records the visibility so that returning to the first tab can restore it, and applies it to
     * the input bar now.
     */
    fun setBottomBarVisibility(visibility: Int) {
        bottomBarVisibility = visibility
        mBinding.inputView.visibility = visibility
    }

    /**
     * Puts the screen into the same state as selecting the chat tab. mutate() on the
     * already-mutated background returns the same drawable held in toolbarDrawable.
     */
    fun showChatTab() {
        mBinding.slidingTabLayout.currentTab = 1

        mBinding.clContainer.visibility = View.GONE
        mBinding.toolbar.background.mutate().alpha = 255
        mBinding.tvTitleHide.alpha = 1f
        mBinding.inputView.visibility = View.GONE
        chatFragment.setGroupId(imGroupId)
    }

    /**
     * Starts as GONE, so the input bar stays hidden on the first tab until setBottomBarVisibility
     * is called.
     */
    private var bottomBarVisibility = View.GONE


    /**
     * Works like the previous button in the other direction. From 12 in [7, 9, 12] the index would
     * be 3, which is not below the size, so only the last-question toast shows.
     */
    fun showNextQuestion() {
        if (packQuestionIds.contains(questionId)) {
            val index =
                packQuestionIds.indexOf(questionId) + 1
            if (index < packQuestionIds.size) {
                questionId = packQuestionIds[index]
                mBinding.questionProgressTxt.text =
                    "问题${packQuestionIds.indexOf(questionId) + 1}/${packQuestionIds.size}"
                viewModel.loadQaDetail(questionId)
            } else {
                ToastUtil.showShort("这是最后一个问题了")
            }
        }
    }

    /**
     * Wraps one AnswerBean string in a list and sends the list's string form. PACKAGE answers
     * upload under packDetailId. QA answers upload under questionId and set answerSubmitted. Other
     * types send nothing but still hide the keyboard. The click is reported to the analytics
     * helper even when the text is empty.
     */
    @SensorsDataInstrumented
    private fun submitAnswer(view: View?) {
        val answerText = mBinding.answerSendEdit.text.toString()
        if (!TextUtils.isEmpty(answerText)) {
            val answer = AnswerBean(questionId, answerText)
            val answerList = mutableListOf(answer.toString())
            if (answerType == QuestionType.PACKAGE.value) {
                viewModel.uploadDetailAnswer(
                    answerList.toString(),
                    QuestionType.PACKAGE.value,
                    packDetailId
                )
            } else if (answerType == QuestionType.QA.value) {
                answerSubmitted = true
                viewModel.uploadDetailAnswer(
                    answerList.toString(),
                    QuestionType.QA.value,
                    questionId
                )
            }
            hideSoftInput()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Each field keeps its current value unless the guard for its key passes, and a missing list
     * becomes an empty one. The group id goes to pendingGroupImId rather than imGroupId and is
     * used only when event 12 arrives.
     */
    override fun handleIntent(intent: Intent?) {
        intent?.let {
            if (hasExtra("bundle_question_detail_answer_type")) {
                answerType = it.getIntExtra("bundle_question_detail_answer_type", answerType)
            }
            if (hasExtra("bundle_question_detail_answer_id")) {
                questionId = it.getIntExtra("bundle_question_detail_answer_id", questionId)
            }
            if (hasExtra("bundle_question_pack_list")) {
                packQuestionIds = it.getIntegerArrayListExtra("bundle_question_pack_list") ?: ArrayList<Int>()
            }
            if (hasExtra("bundle_pack_question_detail_id")) {
                packDetailId = it.getIntExtra("bundle_pack_question_detail_id", packDetailId)
            }
            if (hasExtra("bundle_question_group_im_id")) {
                pendingGroupImId = it.getStringExtra("bundle_question_group_im_id") ?: ""
            }
        }
    }

    companion object {
        /**
         * Always writes every extra, using 0, an empty list and an empty string as defaults, so
         * each key is present for handleIntent.
         */
        @JvmStatic
        fun start(
            context: Context,
            answerType: Int,
            answerId: Int,
            packDetailId: Int = 0,
            packQuestionIds: ArrayList<Int> = ArrayList(),
            questionImGroupId: String = ""
        ) {
            val intent = Intent(context, AnswerCompleteActivity::class.java)
            intent.putExtra("bundle_question_detail_answer_type", answerType)
            intent.putExtra("bundle_question_detail_answer_id", answerId)
            intent.putExtra("bundle_pack_question_detail_id", packDetailId)
            intent.putIntegerArrayListExtra(
                "bundle_question_pack_list",
                packQuestionIds
            )
            intent.putExtra("bundle_question_group_im_id", questionImGroupId)
            context.startActivity(intent)
        }
    }


    override fun initListener() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1004 triggers the refresh event.
        if(requestCode == 1004){
            postRefreshEvent()
        }
    }

    /**
     * Acts only while this activity is still alive: it posts BaseEvent 14 on the default bus and
     * re-runs UserManager's init.
     */
    private fun postRefreshEvent() {
        if(ActivityUtil.isActivityAlive(this)){
            EventBus.getDefault().post(
                BaseEvent(
                    14
                )
            )
            UserManager.getInstance().init()
        }
    }

    /**
     * Chat group id from the intent, held until event 12 asks for the chat page.
     */
    private var pendingGroupImId: String = ""

    /**
     * Only event code 12 is handled here. Other codes reach only the base class handler.
     */
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if(event != null){
            when(event.eventCode){
                12 -> {
                    showChatForText(pendingGroupImId)
                }
            }
        }
    }

    /**
     * A blank id returns to the first page. Otherwise it removes the chat icon, switches to the
     * chat tab with the same view state as selecting it, and gives the chat fragment this id.
     * imGroupId is left unchanged, so a later tab selection passes imGroupId instead. It needs
     * initView to have run, because it uses toolbarDrawable.
     */
    private fun showChatForText(groupImId: String?) {
        if(groupImId.isNullOrBlank()) {
            mBinding.viewPager.currentItem = 0
        }else{
            mBinding.slidingTabLayout.getTitleView(1)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mBinding.slidingTabLayout.currentTab = 1
            mBinding.clContainer.visibility = View.GONE
            toolbarDrawable.alpha = 255
            mBinding.tvTitleHide.alpha = 1f
            mBinding.inputView.visibility = View.GONE
            chatFragment.setGroupId(groupImId)
        }
    }
}
