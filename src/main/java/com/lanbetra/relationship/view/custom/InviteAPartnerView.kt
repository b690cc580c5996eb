/*
 * Renders one card whose icon, title, two buttons and share layout change with the answering flow.
 * Callers choose a layout through setInvitePPartnerStyleData, passing a question type and a step
 * from 0 to 3, or through the two free-text setters. The step methods all write into the single
 * binding inflated at construction. Each call changes only the views it touches, so visibility
 * left by one call carries into the next. The partner nickname used in waiting titles is read from
 * UserManager at call time and is not stored.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerActivity
import com.lanbetra.relationship.databinding.AbstractShadowBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ToastUtil

/**
 * Custom card that switches its icon, title and buttons by question type and answer step. The chat
 * button, the QA share layout and the next-question button of a package's last step are set back to
 * VISIBLE; any other view hidden by an earlier call stays hidden for this instance's lifetime.
 */
class InviteAPartnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. Every method changes these same views, which is why visibility and text
     * carry over between calls.
     */
    private var binding: AbstractShadowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_custom_invite_a_partner,
        this,
        true
    )

    init {
        // Runs after the binding initializer above, because Kotlin runs property initializers and
        // init blocks in declaration order. The background is set on the card container itself,
        // not on a child view.
        setBackgroundResource(R.drawable.img_answer_transition_bg)
    }

    /**
     * Final layout for compared answers. The share layout and the second button are hidden, and
     * the first button is forced visible and wired to actionChat. When actionChat is null the
     * button can still be clicked but does nothing.
     */
    private fun discussTa(viewBinding: AbstractShadowBinding, actionChat: (() -> Unit)?) {
        viewBinding.shadowLayout.visibility = GONE
        viewBinding.secondButton.visibility = GONE
        viewBinding.firstButton.visibility = VISIBLE
        GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_correct, viewBinding.icon)
        viewBinding.titleText.text = context.getString(R.string.string_discuss_each_other_answers_txt)
        viewBinding.firstButton.text = context.getString(R.string.string_chat_with_ta_txt)
        viewBinding.firstButton.setSafeClickListener { actionChat?.invoke() }
    }

    /**
     * Invite layout with a caller-supplied title, where the first button opens
     * InviteAPartnerActivity. It never sets firstButton visible, so the invite button stays hidden
     * if an earlier step hid it.
     */
    private fun invitePeopleYouWantToKnow(viewBinding: AbstractShadowBinding, text : String) {
        viewBinding.shadowLayout.visibility = GONE
        viewBinding.secondButton.visibility = GONE
        GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_avatar, viewBinding.icon)
        viewBinding.titleText.text = text
        viewBinding.firstButton.text = context.getString(R.string.string_invitation_txt)
        viewBinding.firstButton.setSafeClickListener {
            InviteAPartnerActivity.start(context)
        }
    }

    /**
     * Waiting layout with no controls: both buttons and the share layout are hidden, leaving only
     * the clock icon and the title.
     */
    private fun setWaitForClockStyleData(viewBinding: AbstractShadowBinding){
        viewBinding.firstButton.visibility = GONE
        viewBinding.secondButton.visibility = GONE
        viewBinding.shadowLayout.visibility = GONE
        GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_clock, viewBinding.icon)
        // When there is no user or no group_info, the run block is skipped and the elvis operator
        // falls back to the generic waiting text. Otherwise partner_nickname is formatted into the
        // string.
        viewBinding.titleText.text =
            UserManager.getInstance().user?.group_info?.run { context.getString(R.string.string_now_wait_for_ta_answer, partner_nickname) }
                ?: context.getString(
                    R.string.string_now_wait_for_ta_answer_txt
                )
    }

    /**
     * Uses the same clock icon and waiting title as setWaitForClockStyleData, but keeps
     * secondButton as a "tell me when he answers" button that calls
     * actionEnableNotificationPermission. It does not set secondButton visible, so the button
     * stays hidden after hideTipsButton or after an earlier step that hid it.
     */
    private fun tellMeWhenHeAnswers(viewBinding: AbstractShadowBinding, actionEnableNotificationPermission: (() -> Unit)?){
        viewBinding.firstButton.visibility = GONE
        viewBinding.shadowLayout.visibility = GONE
        GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_clock, viewBinding.icon)
        viewBinding.titleText.text = UserManager.getInstance().user?.group_info?.run { context.getString(R.string.string_now_wait_for_ta_answer, partner_nickname) }
            ?: context.getString(
                R.string.string_now_wait_for_ta_answer_txt
            )
        viewBinding.secondButton.text = context.getString(R.string.string_tell_me_when_he_answers_txt)
        viewBinding.secondButton.setSafeClickListener { actionEnableNotificationPermission?.invoke() }
    }

    /**
     * Only hides secondButton. The PACKAGE step 3 branch is the only place that makes it visible
     * again.
     */
    fun hideTipsButton() {
        binding.secondButton.visibility = GONE
    }

    /**
     * Dispatches on questionType, then on step. Unknown question types and unlisted steps match no
     * branch and leave the card as it was. For example, QuestionType.LEVEL.value with step 1 goes
     * to tellMeWhenHeAnswers, which shows the clock icon, the waiting title and only the
     * notification button. Callbacks a branch does not use are ignored, and waitingForPartner is
     * read only by PACKAGE steps 1 and 2.
     */
    fun setInvitePPartnerStyleData(
        questionType: Int,
        step: Int,
        actionChat: (() -> Unit)? = null,
        actionShareAnswer: (() -> Unit)? = null,
        actionEnableNotificationPermission: (() -> Unit)? = null,
        actionLastQuestion: (() -> Unit)? = null,
        waitingForPartner: Boolean = false
    ) {

        val vb = binding

        // GAME handles only steps 0 and 3. Steps 1 and 2 change nothing, so a GAME card keeps
        // whatever the previous call showed.
        if (questionType == QuestionType.GAME.value) {
            when (step) {
                0 -> {
                    invitePeopleYouWantToKnow(viewBinding = vb, context.getString(R.string.string_compare_answers_to_understand_txt))
                }

                3 -> {
                    discussTa(viewBinding = vb, actionChat = actionChat)
                }
            }
        } else if (questionType == QuestionType.LEVEL.value) {
            // LEVEL, PRACTICE and QA route steps 0 to 2 to the same helpers with the same strings.
            // They differ only at step 3, where QA also shows the share layout and wires it.
            when (step) {
                0 -> {
                    invitePeopleYouWantToKnow(
                        viewBinding = vb,
                        context.getString(R.string.string_people_you_want_to_know_txt)
                    )
                }

                1 -> {
                    tellMeWhenHeAnswers(vb, actionEnableNotificationPermission)
                }

                2 -> {
                    setWaitForClockStyleData(viewBinding = vb)
                }

                3 -> {
                    discussTa(viewBinding = vb, actionChat = actionChat)
                }
            }

        } else if (questionType == QuestionType.PRACTICE.value) {
            when (step) {
                0 -> {
                    invitePeopleYouWantToKnow(
                        viewBinding = vb,
                        context.getString(R.string.string_people_you_want_to_know_txt)
                    )
                }

                1 -> {
                    tellMeWhenHeAnswers(vb, actionEnableNotificationPermission)
                }

                2 -> {
                    setWaitForClockStyleData(viewBinding = vb)
                }

                3 -> {
                    discussTa(viewBinding = vb, actionChat = actionChat)
                }
            }
        } else if (questionType == QuestionType.PACKAGE.value) {
            // PACKAGE steps are written inline. Unlike the helpers, each step keeps a
            // next-question button wired to actionLastQuestion, and steps 0 to 2 never set any
            // button visible.
            when (step) {
                0 -> {
                    // Step 0 does not change either button's visibility. The first button invites
                    // and the second moves on to the next question; unlike
                    // invitePeopleYouWantToKnow, this step does not hide secondButton.
                    vb.shadowLayout.visibility = GONE
                    GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_avatar, vb.icon)
                    vb.titleText.text = context.getString(R.string.string_people_you_want_to_know_txt)
                    vb.firstButton.text = context.getString(R.string.string_invitation_txt)
                    vb.firstButton.setSafeClickListener {
                        InviteAPartnerActivity.start(context)
                    }
                    // Every branch that calls setSolid passes main_color, so a button coloured
                    // here keeps that fill when a later call relabels it.
                    vb.secondButton.setSolid(ContextCompat.getColor(context, R.color.main_color))
                    vb.secondButton.text = context.getString(R.string.string_next_question_txt)
                    vb.secondButton.setSafeClickListener { actionLastQuestion?.invoke() }
                }

                1 -> {
                    vb.shadowLayout.visibility = GONE
                    GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_correct, vb.icon)
                    // When waitingForPartner is true, the title is the same nickname-or-generic
                    // waiting text the helpers use. Otherwise it asks the user to continue with
                    // the remaining questions. The icon is the "correct" image in both cases, not
                    // the clock.
                    vb.titleText.text = if (waitingForPartner) {
                        UserManager.getInstance().user?.group_info?.run { context.getString(R.string.string_now_wait_for_ta_answer, partner_nickname) }
                            ?: context.getString(
                                R.string.string_now_wait_for_ta_answer_txt
                            )
                    } else
                        context.getString(R.string.string_continue_to_answer_the_remaining_questions)
                    vb.firstButton.setSolid(ContextCompat.getColor(context, R.color.main_color))
                    vb.firstButton.text = context.getString(R.string.string_next_question_txt)
                    vb.firstButton.setSafeClickListener { actionLastQuestion?.invoke() }
                    // This is the only branch that wires both the notification callback and the
                    // next-question callback on the same card.
                    vb.secondButton.text = context.getString(R.string.string_tell_me_when_he_answers_txt)
                    vb.secondButton.setSafeClickListener { actionEnableNotificationPermission?.invoke() }
                }

                2 -> {
                    // Same as step 1 without the notification button.
                    vb.secondButton.visibility = GONE
                    vb.shadowLayout.visibility = GONE
                    GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_correct, vb.icon)
                    vb.titleText.text = if (waitingForPartner) {
                        UserManager.getInstance().user?.group_info?.run { context.getString(R.string.string_now_wait_for_ta_answer, partner_nickname) }
                            ?: context.getString(
                                R.string.string_now_wait_for_ta_answer_txt
                            )
                    } else
                        context.getString(R.string.string_continue_to_answer_the_remaining_questions)
                    vb.firstButton.setSolid(ContextCompat.getColor(context, R.color.main_color))
                    vb.firstButton.text = context.getString(R.string.string_next_question_txt)
                    vb.firstButton.setSafeClickListener { actionLastQuestion?.invoke() }
                }

                3 -> {
                    vb.shadowLayout.visibility = GONE
                    GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_correct, vb.icon)
                    vb.titleText.text = context.getString(R.string.string_discuss_each_other_answers_txt)
                    vb.firstButton.text = context.getString(R.string.string_chat_with_ta_txt)
                    vb.firstButton.setSafeClickListener { actionChat?.invoke() }
                    // Restores secondButton, which hideTipsButton, PACKAGE step 2 or the helpers
                    // may have hidden, so the next-question action sits beside the chat button.
                    vb.secondButton.visibility = VISIBLE
                    vb.secondButton.setSolid(ContextCompat.getColor(context, R.color.main_color))
                    vb.secondButton.text = context.getString(R.string.string_next_question_txt)
                    vb.secondButton.setSafeClickListener { actionLastQuestion?.invoke() }
                }
            }
        } else if (questionType == QuestionType.QA.value) {
            when (step) {
                0 -> {
                    invitePeopleYouWantToKnow(
                        viewBinding = vb,
                        context.getString(R.string.string_people_you_want_to_know_txt)
                    )
                }

                1 -> {
                    tellMeWhenHeAnswers(vb,actionEnableNotificationPermission)
                }

                2 -> {
                    setWaitForClockStyleData(viewBinding = vb)
                }

                // The only branch that keeps shadowLayoutShare and wires it to actionShareAnswer.
                // Every other path hides it. If an earlier call on this instance already hid it,
                // it is shown again here.
                3 -> {
                    vb.secondButton.visibility = GONE
                    vb.shadowLayout.visibility = VISIBLE
                    vb.firstButton.visibility = VISIBLE
                    GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_correct, vb.icon)
                    vb.titleText.text = context.getString(R.string.string_discuss_each_other_answers_txt)
                    vb.firstButton.text = context.getString(R.string.string_chat_with_ta_txt)
                    vb.firstButton.setSafeClickListener { actionChat?.invoke() }
                    vb.shadowLayout.setSafeClickListener { actionShareAnswer?.invoke() }
                }
            }
        }
    }


    /**
     * Labels the first button "go and talk", but its click only shows a toast with that same text;
     * it opens no screen and calls no callback. The share layout and the second button are hidden,
     * and the title is the given content.
     */
    fun setGoAndTalkToHerData(content: String) {
        val vb = binding
        vb.shadowLayout.visibility = GONE
        vb.secondButton.visibility = GONE
        GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_correct, vb.icon)
        vb.titleText.text = content
        vb.firstButton.text = context.getString(R.string.string_go_and_talk_to_him_txt)
        vb.firstButton.setSafeClickListener { ToastUtil.showShort(context.getString(R.string.string_go_and_talk_to_him_txt)) }
    }

    /**
     * Works like the invite step, but with a caller-supplied title and the invite-friends label.
     * The first button's visibility is not touched, so the button appears only if no earlier call
     * hid it.
     */
    fun setGoInvitePPartnerData(content: String) {
        val vb = binding
        vb.shadowLayout.visibility = GONE
        vb.secondButton.visibility = GONE
        GlideImageUtil.loadResource(context, R.drawable.img_answer_transition_avatar, vb.icon)
        vb.titleText.text = content
        vb.firstButton.text = context.getString(R.string.string_invite_friends_txt)
        vb.firstButton.setSafeClickListener {
            InviteAPartnerActivity.start(context)
        }
    }
}
