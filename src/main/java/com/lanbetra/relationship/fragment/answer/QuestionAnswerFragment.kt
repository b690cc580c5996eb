/*
 * Shows the answer header of a question screen hosted by AnswerCompleteActivity, and lays it out
 * according to who has answered. It shares QuestionDetailsViewModel with the host activity and
 * observes its detail data. When the user's own answer (master_answer) is present, both answers
 * and the partner panel are filled in. Otherwise the header is reset and the unanswered state is
 * shown. The question type is read from the fragment arguments written by newInstance, and QA
 * questions give the partner panel fewer actions than other types. An event with code 14 hides the
 * panel's tips button.
 */
package com.lanbetra.relationship.fragment.answer

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.activity.gamequestion.QuestionDetailsViewModel
import com.lanbetra.relationship.activity.share.ShareQAMessageActivity
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.databinding.InvitePartnerHeaderBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.ActivityUtil
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.MmkvHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class QuestionAnswerFragment : BaseMvvmFragment<QuestionDetailsViewModel>() {

    /**
     * Assigned in initView. Every view handler reads it, so the handlers rely on initView having
     * run first.
     */
    private lateinit var mBind: InvitePartnerHeaderBinding
    /**
     * The host activity, cast once in initView. It is used to toggle the bottom bar.
     */
    private lateinit var mParentActivity: AnswerCompleteActivity

    // 以属性名为键存取于 Fragment 参数中
    private var mQuestionType: Int by object : ReadWriteProperty<Fragment, Int> {
        // Lazily creates an empty arguments Bundle, then casts the value stored under the
        // property's own name, "mQuestionType". This requires newInstance to have set it;
        // otherwise get returns null and the Int cast fails.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (arguments == null) {
                arguments = Bundle()
            }
            return requireArguments().get(property.name) as Int
        }

        // putAll merges a one-entry bundle, so other arguments already present are kept.
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (arguments == null) {
                arguments = Bundle()
            }
            requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    companion object Factory {

        /**
         * Stores the type in the arguments rather than a plain field, so the framework restores it
         * when it recreates the fragment.
         */
        fun newInstance(type: Int): QuestionAnswerFragment {
            val fragment = QuestionAnswerFragment()
            fragment.mQuestionType = type
            return fragment
        }

    }

    /**
     * Scoped to the activity, not the fragment, so this fragment observes the same detail data the
     * activity loads.
     */
    override fun createViewModel() =
        ViewModelProvider(requireActivity())[QuestionDetailsViewModel::class.java]

    /**
     * Resets the header for the not-yet-answered case: title, partner panel and status group are
     * hidden, the subtitle is cleared and the activity's bottom bar is shown. handleAnswerState
     * then may re-show the title.
     */
    private fun QuestionAnswerFragment.setFailedInviteViewStyle() {
        mBind.titleView.visibility = View.GONE
        mBind.subtitleView.text = ""
        mBind.partnerView.visibility = View.GONE
        mBind.statusGroup.visibility = View.GONE
        mParentActivity.setBottomBarVisibility(View.VISIBLE)
    }

    /**
     * 设置我未作答时视图状态
     */
    private fun handleAnswerState(detailEntity: QuestionDetailEntity) {
        // The partner has answered but the user has not. The detail row shows a lock icon and an
        // unlock prompt with only the partner's avatar in badgeView, so the partner's answer text
        // is never shown here. With no partner answer, target_desc is shown as the title instead.
        if (detailEntity.slave_answer != null) {
            mBind.detailGroup.visibility = View.VISIBLE

            val drawLeft = ResourcesCompat.getDrawable(resources, R.drawable.icon_anser_lock, null)
            mBind.nameView.setCompoundDrawablesWithIntrinsicBounds(drawLeft, null, null, null)
            mBind.nameView.text = "回答问题解锁对方的答案"
            GlideImageUtil.loadUrl(context, detailEntity.slave_answer!!.avatar, mBind.badgeView)
        } else {
            mBind.detailGroup.visibility = View.GONE
            mBind.titleView.visibility = View.VISIBLE
            mBind.titleView.text = detailEntity.target_desc
        }
    }

    /**
     * 设置我作答后视图状态
     */
    private fun handleBothAnswerState(detailEntity: QuestionDetailEntity) {
        // Called only when master_answer is non-null, which the !! dereferences below depend on.
        mBind.titleView.visibility = View.GONE
        mBind.statusGroup.visibility = View.VISIBLE
        mBind.detailGroup.visibility = View.VISIBLE
        mBind.partnerView.visibility = View.VISIBLE
        // 自己的答案
        mBind.messageView.text = detailEntity.master_answer!!.option_content
        mBind.nameView.visibility = View.VISIBLE
        mBind.badgeView.visibility = View.VISIBLE
        mBind.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        GlideImageUtil.loadUrl(context, detailEntity.master_answer!!.avatar, mBind.avatarView)

        // The bottom bar is hidden here, the reverse of setFailedInviteViewStyle.
        mParentActivity.setBottomBarVisibility(View.GONE)

        // 伴侣的答案
        detailEntity.slave_answer?.apply {
            // nameView is reused for the partner's option text, replacing the lock prompt set in
            // handleAnswerState, and its lock icon was cleared above.
            mBind.nameView.text = this.option_content
            GlideImageUtil.loadUrl(context, this.avatar, mBind.badgeView)
            mBind.subtitleView.text = getString(R.string.string_daily_free_conversation_txt)

            // Both answered: the panel mode is 3 with chat and share actions. Non-QA types also
            // get a next-question action, plus waitingForPartner from the activity's lastQuestion,
            // which falls back to false if the host is not an AnswerCompleteActivity.
            if (mQuestionType == QuestionType.QA.value) {
                mBind.partnerView.setInvitePPartnerStyleData(
                    QuestionType.QA.value,
                    3,
                    actionChat = {
                        ((requireActivity() as AnswerCompleteActivity).showChatTab())
                    },
                    actionShareAnswer = {
                        context?.let { ShareQAMessageActivity.start(it, detailEntity) }
                    })
            }
            else {
                mBind.partnerView.setInvitePPartnerStyleData(
                    QuestionType.PACKAGE.value,
                    3,
                    actionChat = {
                        ((requireActivity() as AnswerCompleteActivity).showChatTab())
                    },
                    actionShareAnswer = {
                        context?.let { ShareQAMessageActivity.start(it, detailEntity) }
                    },
                    actionLastQuestion = {
                        (requireActivity() as? AnswerCompleteActivity)?.showNextQuestion()
                    },
                    waitingForPartner = (requireActivity() as? AnswerCompleteActivity)?.lastQuestion ?: false
                )
            }

        } ?: kotlin.run {
            // ## 伴侣未作答，处理视图
            mBind.detailGroup.visibility = View.GONE

            // The partner has not answered and the user's group is active. The mode is 2 when
            // notifications are enabled and 1 otherwise, and the permission action requests with
            // code 1004.
            if (UserManager.getInstance().isGroupActive) {
                // 已开通绑定组，可继续答题；或查看如何绑定等信息
                mBind.subtitleView.text = getString(R.string.string_next_step)
                if (mQuestionType == QuestionType.QA.value) {
                    mBind.partnerView.setInvitePPartnerStyleData(
                        QuestionType.QA.value,
                        if (ActivityUtil.isNotificationEnabled(context)) 2 else 1,
                        actionEnableNotificationPermission = {
                            ActivityUtil.request(
                                requireActivity(),
                                1004
                            )
                        })
                } else {
                    mBind.partnerView.setInvitePPartnerStyleData(
                        QuestionType.PACKAGE.value,
                        if (ActivityUtil.isNotificationEnabled(context)) 2 else 1,
                        actionEnableNotificationPermission = {
                            ActivityUtil.request(
                                requireActivity(),
                                1004
                            )
                        },
                        actionLastQuestion = {
                            (requireActivity() as? AnswerCompleteActivity)?.showNextQuestion()
                        },
                        waitingForPartner = (requireActivity() as? AnswerCompleteActivity)?.lastQuestion ?: false
                    )

                }

            } else {
                // 展示下一步
                mBind.subtitleView.text = getString(R.string.string_next_step)

                // No active group: the mode is 0 and there are no notification or chat actions.
                // Only non-QA types get the next-question action.
                if (mQuestionType == QuestionType.QA.value) {
                    mBind.partnerView.setInvitePPartnerStyleData(QuestionType.QA.value, 0)
                } else {
                    mBind.partnerView.setInvitePPartnerStyleData(
                        QuestionType.PACKAGE.value,
                        0,
                        actionLastQuestion = {
                            (requireActivity() as? AnswerCompleteActivity)?.showNextQuestion()
                        },
                        waitingForPartner = (requireActivity() as? AnswerCompleteActivity)?.lastQuestion ?: false
                    )
                }
            }

        }
    }


    override fun initView() {
        // The cast assumes the base class inflated fragment_question_answer as an
        // InvitePartnerHeaderBinding.
        mBind = binding as InvitePartnerHeaderBinding
        mParentActivity = requireActivity() as AnswerCompleteActivity
    }

    override fun initListener() {
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Null events are ignored, and only code 14 is handled.
        event ?: return
        when (event.eventCode) {
            14 -> {
                mBind.partnerView.hideTipsButton()
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_question_answer

    override fun observeViewModel() {
        // 查询详情
        viewModel.apply {
            getDetailData().observe(viewLifecycleOwner) { result ->
                DialogUtil.dismissWait()
                // The wait dialog is dismissed for every result, but a failed result or null data
                // leaves the views as they were.
                if (result.isSuccess) {
                    result.data?.let { detailEntity ->
                        if (detailEntity.master_answer != null) {
                            handleBothAnswerState(detailEntity) // 我已作答
                        } else {
                            // The reset must come before handleAnswerState, because that method
                            // may make the title visible again.
                            setFailedInviteViewStyle()
                            handleAnswerState(detailEntity)
                        }

                        // #### 首次显示接收成功
                        val activity = requireActivity() as? AnswerCompleteActivity
                        activity?.apply {
                            // The well-received dialog appears at most once across launches: the
                            // stored flag defaults to true and is written false after showing.
                            // answerSubmitted is cleared only on that branch, so it stays true
                            // once the dialog has been shown before.
                            if (answerSubmitted) {
                                if (MmkvHelper.getInstance()
                                        .getBoolean("sp_key_display_well_received_dialog", true)
                                ) {
                                    DialogUtil.showWellReceivedDialog()

                                    MmkvHelper.getInstance()
                                        .putBoolean2("sp_key_display_well_received_dialog", false)
                                    answerSubmitted = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
