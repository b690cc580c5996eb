/*
 * Shows the result of a two-player question game between the user and their partner, read from a
 * QuestionDetailPageEntity passed as an intent extra. handleIntent must store the entity before
 * initData runs; otherwise initData fills nothing. initData compares the two correct-answer counts
 * to pick the draw, user-wins or partner-wins layout. It then shows each score over
 * total_question, along with the game title. The share buttons capture rootLayout as a bitmap,
 * then either save it after a storage permission check or hand it to ShareUtil.
 */
package com.lanbetra.relationship.activity.share

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.ProfileBindingBase
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.player.StoragePermissionHelper
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.CacheUtils
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ImageUtil
import com.jaychang.st.SimpleText

/**
 * 结束问答游戏
 */
class ShareAnswerCompleteActivity : BaseVMActivity<ShareViewModel>() {
    /**
     * Stays null until handleIntent finds the extra, and while it is null initData leaves the
     * screen unfilled.
     */
    private var completeEntity: QuestionDetailPageEntity? = null

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBind: ProfileBindingBase

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_share_answer_complete
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    override fun initData() {
        mBind.apply {
            completeEntity?.run {
                val user = UserManager.getInstance().user
                // A null user skips names, avatars and the winner layout, but the scores and title
                // below are still set from the entity.
                user?.run {
                    actionFourth.text = nickname
                    // Falls back to an empty string when group_info is null.
                    actionThird.text = group_info?.partner_nickname ?: ""
                    GlideImageUtil.loadUrl(this@ShareAnswerCompleteActivity, avatar, avatarSecond)
                    group_info?.apply {
                        GlideImageUtil.loadUrl(
                            this@ShareAnswerCompleteActivity,
                            partner_avatar,
                            avatarFirst
                        )
                    }
                    // The three branches cover every ordering of the two counts, so exactly one
                    // runs. For example, 3 against 3 shows the draw text and iconSecond, and sets
                    // all six winner markers to INVISIBLE, so they still keep their layout space.
                    if (master_guess_correct_number == partner_guess_correct_number) {
                        labelSecond.text = getString(R.string.string_score_draw_txt)
                        iconSecond.visibility = View.VISIBLE
                        iconFourth.visibility = View.INVISIBLE
                        iconSixth.visibility = View.INVISIBLE
                        avatarFourth.visibility = View.INVISIBLE
                        iconThird.visibility = View.INVISIBLE
                        iconFifth.visibility = View.INVISIBLE
                        avatarThird.visibility = View.INVISIBLE
                    } else if (master_guess_correct_number > partner_guess_correct_number) {
                        // The user is ahead, for example 4 against 2. string_win_txt is formatted
                        // with the user's nickname, iconFourth, iconSixth and avatarThird are
                        // shown, and bannerFirst is resized.
                        labelSecond.text = getString(R.string.string_win_txt, nickname)
                        iconSecond.visibility = View.GONE
                        iconFourth.visibility = View.VISIBLE
                        iconSixth.visibility = View.VISIBLE
                        avatarFourth.visibility = View.INVISIBLE
                        iconThird.visibility = View.INVISIBLE
                        iconFifth.visibility = View.INVISIBLE
                        avatarThird.visibility = View.VISIBLE
                        // The cast throws ClassCastException unless bannerFirst sits in a
                        // ConstraintLayout. Assigning layoutParams back is what makes the view
                        // request a new layout with the changed height.
                        val params = bannerFirst.layoutParams
                        (params as ConstraintLayout.LayoutParams).height = 74.toPx()
                        bannerFirst.layoutParams = params
                    } else if (master_guess_correct_number < partner_guess_correct_number) {
                        // Falls back to an empty label when group_info is null, even though the
                        // partner won.
                        labelSecond.text = group_info?.run {
                            getString(R.string.string_win_txt, partner_nickname)
                        } ?: ""
                        iconSecond.visibility = View.GONE
                        iconFourth.visibility = View.INVISIBLE
                        iconSixth.visibility = View.INVISIBLE
                        avatarFourth.visibility = View.VISIBLE
                        iconThird.visibility = View.VISIBLE
                        iconFifth.visibility = View.VISIBLE
                        avatarThird.visibility = View.INVISIBLE
                        val params = bannerSecond.layoutParams
                        (params as ConstraintLayout.LayoutParams).height = 74.toPx()
                        bannerSecond.layoutParams = params
                    }
                }
                // actionSecond shows the user's score and actionFirst shows the partner's, both
                // out of total_question. For example, with 3 correct of 5, string_separator_txt is
                // formatted with 3 and 5, and "3" is then passed to first.
                actionSecond.text = SimpleText.from(
                    getString(
                        R.string.string_separator_txt,
                        master_guess_correct_number, total_question
                    )
                ).apply {
                    // Applies size 16 to the first occurrence of the count's text within the
                    // formatted string.
                    first(master_guess_correct_number.toString())
                    size(16)
                }
                actionFirst.text = SimpleText.from(
                    getString(
                        R.string.string_separator_txt,
                        partner_guess_correct_number, total_question
                    )
                ).apply {
                    first(partner_guess_correct_number.toString())
                    size(16)
                }
                // title comes from the entity, not from the user.
                labelFirst.text = title
            }
        }
    }

    /**
     * Click handlers are attached in initView instead.
     */
    override fun initListener() {

    }

    override fun createViewModel(): ShareViewModel {
        // ViewModelProvider(this) scopes ShareViewModel to this activity instance.
        return ViewModelProvider(this)[ShareViewModel::class.java]
    }

    override fun initView() {
        // The cast requires the layout from getLayoutResId to produce a ProfileBindingBase.
        mBind = binding as ProfileBindingBase
        mBind.apply {
            iconFirst.setSafeClickListener {
                onBackPressed()
            }
            headerInclude.shareWeChat.setSafeClickListener {
                // If storage permission is denied, nothing is captured or saved.
                StoragePermissionHelper.requestStoragePermission { isGranted ->
                    if (isGranted) {
                        // Posting defers the capture until after layout work already queued on the
                        // main thread, so the bitmap reflects the filled-in views.
                        mBind.rootLayout.post {
                            val bitmap = ImageUtil.getViewBitmap(mBind.rootLayout)
                            if (bitmap != null) {
                                CacheUtils.saveBitmap(this@ShareAnswerCompleteActivity, bitmap)
                            }
                        }
                    }
                }
            }
            headerInclude.shareMoments.setSafeClickListener {
                // No permission is requested before capturing and sharing; a null bitmap is
                // silently skipped.
                mBind.rootLayout.post {
                    val bitmap = ImageUtil.getViewBitmap(mBind.rootLayout)
                    if (bitmap != null) {
                        ShareUtil.getInstance().shareImage(Wechat.NAME, bitmap)
                    }
                }
            }
            headerInclude.shareQq.setSafeClickListener {
                mBind.rootLayout.post {
                    val bitmap = ImageUtil.getViewBitmap(mBind.rootLayout)
                    if (bitmap != null) {
                        ShareUtil.getInstance().shareImage(WechatMoments.NAME, bitmap)
                    }
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.run {
            // The key must match the one written in start; without it, completeEntity stays null.
            if (hasExtra("bundle_share_question_complete_entity")) {
                completeEntity = getParcelableExtra("bundle_share_question_complete_entity")
            }
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, entity: QuestionDetailPageEntity) {
            // The entity travels as a Parcelable extra under the key that handleIntent reads.
            val intent = Intent(context, ShareAnswerCompleteActivity::class.java).apply {
                putExtra("bundle_share_question_complete_entity", entity)
            }
            context.startActivity(intent)
        }
    }
}
