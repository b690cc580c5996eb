/*
 * Shows one of four in-between screens in the game-question flow and sends the player on to the
 * next step. The screen is picked by transitionType, and questionId is the question being
 * answered; both stay at 0 unless handleIntent reads them before initData runs. initView stores
 * mBinding and wires the buttons, and initData then fills the views for the current type. Type 1
 * also uploads the cached answers through the view model, and handleQuestionResult clears
 * AnswerCache when getDetailData reports a success that carries data. The type 2 notification tip
 * calls ActivityUtil.request and comes back in onActivityResult under request code 1004.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.databinding.InviteDialogBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.ActivityUtil
import com.lanbetra.relationship.util.AnswerCache
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.QuestionDetailCache
import com.jaychang.st.SimpleText

class GameAnswerTransitionActivity : BaseVMActivity<QuestionDetailsViewModel>() {

    /**
     * Cast from the base class binding in initView; every other method reads it, so initView has
     * to run before initData or refreshTipsVisibility, or the lateinit access throws.
     */
    private lateinit var mBinding: InviteDialogBinding

    // 0, 1: before answering; 2: waiting for the partner; 3: invite a partner
    private var transitionType = 0

    /**
     * Stays 0 when the launch intent has no id; it is passed unchanged to the answer upload and to
     * GameAnswerActivity.
     */
    private var questionId = 0

    /**
     * Callers must pass a transitionType from 0 to 3; any other value makes initData fill nothing
     * and sends the start button to its back branch.
     */
    companion object Launcher {

        /**
         * The extra keys here must match the ones read in handleIntent.
         */
        @JvmStatic
        fun start(
            context: Context,
            transitionType: Int,
            questionId: Int,
        ) {
            val intent = Intent(context, GameAnswerTransitionActivity::class.java).apply {
                putExtra("bundle_question_detail_transition_type", transitionType)
                putExtra("bundle_question_detail_id", questionId)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Hides the status bar so this screen shows without it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    override fun initData() {
        // Each branch sets the avatar, the two text lines and the button labels; views a branch
        // does not touch keep their layout defaults.
        when (transitionType) {
            0 -> {
                val userInfo = UserManager.getInstance().user
                if (userInfo != null) {
                    // No avatar is loaded when there is no user or the user has no avatar URL, so
                    // the image view keeps what the layout gives it.
                    userInfo.avatar?.let {
                        GlideImageUtil.loadUrl(this, it, mBinding.avatarImage)
                    }
                }

                // SimpleText selects the first place the "your" string appears inside the
                // sentence, and only that part is coloured main_color.
                val topSt = SimpleText.from(getString(R.string.string_choose_your_answer_txt))
                topSt.first(getString(R.string.string_your_txt))
                topSt.textColor(R.color.main_color)
                mBinding.endNameText.text = topSt

                mBinding.startNameText.text = getString(R.string.string_first_choose_the_answer_you_want_txt)
                mBinding.startButton.text = getString(R.string.string_start_txt)
            }
            1 -> {
                // Answers are collected only while the game detail is still cached, in the answer
                // map's iteration order; ArrayList.toString turns the values A and C into "[A, C]"
                // for the upload.
                val answerResultList = arrayListOf<String>()
                if (QuestionDetailCache.getInstance()
                        .containsDetail("cache_question_category_game")
                ) {
                    AnswerCache.getAnswerMap()
                        .forEach {
                            answerResultList.add(
                                it.value.toString()
                            )
                        }
                }

                // An empty list, from a missing cached detail or no answers, skips the upload
                // entirely.
                if (answerResultList.isNotEmpty()) {
                    viewModel.uploadDetailAnswer(
                        answerResultList.toString(),
                        QuestionType.GAME.value(),
                        questionId
                    )
                }

                val userInfo = UserManager.getInstance().user
                if (userInfo != null) {
                    userInfo.avatar?.let {
                        GlideImageUtil.loadUrl(this, it, mBinding.avatarImage)
                    }
                }

                mBinding.endNameText.text = getString(R.string.string_right_on_txt)

                val startSt = SimpleText.from(getString(R.string.string_the_answer_that_ta_will_choose))
                startSt.first(getString(R.string.string_ta_txt))
                startSt.textColor(R.color.color_EE7E7E)
                mBinding.startNameText.text = startSt
                mBinding.startButton.text = getString(R.string.string_start_txt)
            }
            2 -> {
                GlideImageUtil.loadResource(this, R.drawable.img_answer_transition_clock, mBinding.avatarImage)
                mBinding.endNameText.text = getString(R.string.string_right_on_txt)
                mBinding.startNameText.text = getString(R.string.string_wait_for_ta_answer)

                // The tip only shows while ActivityUtil.isNotificationEnabled is false;
                // refreshTipsVisibility hides it once that check passes.
                mBinding.endButton.visibility =
                    if (ActivityUtil.isNotificationEnabled(this)) View.GONE else View.VISIBLE
                mBinding.endButton.text = getString(R.string.string_get_notification_when_ta_answers)
                mBinding.startButton.text = getString(R.string.string_good_txt)
            }
            3 -> {
                GlideImageUtil.loadResource(this, R.drawable.img_answer_transition_avatar, mBinding.avatarImage)
                mBinding.endNameText.text = getString(R.string.string_right_on_txt)
                mBinding.startNameText.visibility = View.GONE

                // Type 3 hides both buttons and the second text line, and the invite view is shown
                // in their place.
                mBinding.startButton.visibility = View.GONE
                mBinding.endButton.visibility = View.GONE

                mBinding.invitePartnerView.visibility = View.VISIBLE
                mBinding.invitePartnerView.setInvitePPartnerStyleData(QuestionType.GAME.value, 0)
            }
        }
    }

    override fun initView() {

        mBinding = binding as InviteDialogBinding

        // Close takes the same path as the system back key.
        mBinding.closeImage.setSafeClickListener {
            onBackPressed()
        }

        // finish() runs first, so this screen leaves the back stack whether the next step opens an
        // activity or only goes back.
        mBinding.startButton.setSafeClickListener {
            finish()
            when (transitionType) {
                0 -> {
                    // Types 0 and 1 both clear earlier answers before GameAnswerActivity opens
                    // with the same mode number as this screen.
                    AnswerCache.getInstance().clear()
                    GameAnswerActivity.Starter.start(
                        this,
                        0,
                        questionId)
                }
                1 -> {
                    AnswerCache.getInstance().clear()
                    GameAnswerActivity.Starter.start(
                        this,
                        1,
                        questionId)
                }
                else -> {
                    // Types 2 and 3, and any other value, only leave, after the finish() above.
                    onBackPressed()
                }
            }
        }

        // The tap checks the permission again: if notifications are already on, the tip just
        // hides; otherwise the system request starts and its answer returns to onActivityResult
        // with code 1004.
        mBinding.endButton.setSafeClickListener {
            if (ActivityUtil.isNotificationEnabled(this)) {
                refreshTipsVisibility()
            } else {
                ActivityUtil.request(this, 1004)
            }
        }
    }

    /**
     * The check is made again rather than taking the request's outcome on trust, because the user
     * may decline; on success it hides the tip and reinitialises UserManager, and on failure it
     * changes nothing, so the tip stays.
     */
    private fun refreshTipsVisibility() {
        if (ActivityUtil.isNotificationEnabled(this@GameAnswerTransitionActivity)) {
            mBinding.endButton.visibility = View.GONE
            UserManager.getInstance().init()
        }
    }

    /**
     * Each value posted on getDetailData goes to handleQuestionResult while this activity is at
     * least started.
     */
    override fun observeViewModel() {

        viewModel.getDetailData().observe(this, {
            handleQuestionResult(it)
        })
    }

    /**
     * Failures and successes with no data are ignored. Otherwise cached answers are cleared for
     * every type, and the cached game detail is removed only for types 2 and 3, while types 0 and
     * 1 keep it.
     */
    private fun handleQuestionResult(it: Resource<QuestionDetailEntity>) {
        if (it.isSuccess) {
            val pageEntity = it.data
            if (pageEntity != null) {
                AnswerCache.getInstance().clear()

                when (transitionType) {
                    2, 3 -> {
                        QuestionDetailCache.getInstance().removeDetail("cache_question_category_game")
                    }
                }
            }
        }
    }

    /**
     * A missing transition type keeps the current value of 0, and the id falls back to its current
     * value, so an incomplete intent leaves both defaults in place.
     */
    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            if (hasExtra("bundle_question_detail_transition_type")) {
                transitionType =
                    intent.getIntExtra("bundle_question_detail_transition_type", transitionType)
            }

            questionId = intent.getIntExtra("bundle_question_detail_id", questionId)
        }
    }

    /**
     * Only code 1004, the notification request sent from endButton, is handled; other codes go
     * only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1004 -> {
                refreshTipsVisibility()
            }
        }
    }

    /**
     * ViewModelProvider scopes the view model to this activity, so it survives configuration
     * changes.
     */
    override fun createViewModel(): QuestionDetailsViewModel {
        return ViewModelProvider(this).get(QuestionDetailsViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.layout_ac_game_answer_transition
}
