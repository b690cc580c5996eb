/*
 * Fills the score header for one QuestionDetailPageEntity. It reads the signed-in user from
 * UserManager to get both names and avatars. It compares master_guess_correct_number with
 * partner_guess_correct_number to choose draw, own-win or partner-win styling. It then writes each
 * side's score line with the count enlarged. VH inflates the header binding and holds it for
 * onBindViewHolder.
 */
package com.lanbetra.relationship.fragment.answer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.GameAnswerHeaderBinding
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil
import com.jaychang.st.SimpleText

class GameAnswerHeaderAdapter : BaseQuickAdapter<QuestionDetailPageEntity, GameAnswerHeaderAdapter.VH>() {

    /**
     * A null entity leaves the row untouched. A null user skips names, avatars, title and result
     * styling, but both score lines are still filled.
     */
    override fun onBindViewHolder(holder: VH, position: Int, entity: QuestionDetailPageEntity?) {
        entity?.run {
            holder.mBind.apply {

                val user = UserManager.getInstance().user
                user?.run {
                    //头像
                    nameStart.text = nickname
                    // Falls back to an empty name when the user has no group_info, and the partner
                    // avatar below is likewise loaded only when group_info exists.
                    nameEnd.text = group_info?.partner_nickname ?: ""
                    GlideImageUtil.loadUrl(context, avatar, avatarStart)
                    group_info?.run {
                        GlideImageUtil.loadUrl(context, partner_avatar, avatarEnd)
                    }
                    when{
                        // Equal counts hide both winner backgrounds, ribbons and transport avatars
                        // and show balanceImage instead; INVISIBLE keeps their space in the
                        // layout.
                        master_guess_correct_number == partner_guess_correct_number -> {
                            //平局
                            title.text = context.getString(R.string.string_score_draw_txt)
                            balanceImage.visibility = View.VISIBLE
                            backgroundImageStart.visibility = View.INVISIBLE
                            startRibbonImage.visibility = View.INVISIBLE
                            transportAvatarStart.visibility = View.INVISIBLE
                            backgroundImageEnd.visibility = View.INVISIBLE
                            endRibbonImage.visibility = View.INVISIBLE
                            transportAvatarEnd.visibility = View.INVISIBLE
                        }
                        // An own win highlights the start side, shows the transport avatar on the
                        // end side and sets the end round background to 74 dp tall; counts of 8
                        // and 5, for example, land here.
                        master_guess_correct_number > partner_guess_correct_number -> {
                            //自己赢
                            title.text = context.getString(R.string.string_win_txt, user.nickname)
                            balanceImage.visibility = View.GONE
                            backgroundImageStart.visibility = View.VISIBLE
                            startRibbonImage.visibility = View.VISIBLE
                            transportAvatarStart.visibility = View.INVISIBLE
                            backgroundImageEnd.visibility = View.INVISIBLE
                            endRibbonImage.visibility = View.INVISIBLE
                            transportAvatarEnd.visibility = View.VISIBLE
                            backgroundRoundEnd.layoutParams = (backgroundRoundEnd.layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = 74.toPx()
                            }
                        }
                        // Mirrors the own-win branch: the end side gets the background and ribbon,
                        // and the start round background becomes 74 dp. The title stays empty when
                        // group_info is missing.
                        master_guess_correct_number < partner_guess_correct_number -> {
                            //对方赢
                            title.text = user.group_info?.run { context.getString(R.string.string_win_txt, partner_nickname) } ?: ""
                            balanceImage.visibility = View.GONE
                            backgroundImageStart.visibility = View.INVISIBLE
                            startRibbonImage.visibility = View.INVISIBLE
                            transportAvatarStart.visibility = View.VISIBLE
                            backgroundImageEnd.visibility = View.VISIBLE
                            endRibbonImage.visibility = View.VISIBLE
                            transportAvatarEnd.visibility = View.INVISIBLE
                            backgroundRoundStart.layoutParams = (backgroundRoundStart.layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = 74.toPx()
                            }
                        }
                    }
                }
                // Formats the score text from the count and the total. first() then targets the
                // first occurrence of the count in that text, and size(16) enlarges just that
                // part; with 7 correct out of 10, the first "7" in the formatted string is sized
                // 16.
                SimpleText.from(context.getString(R.string.string_separator_txt, master_guess_correct_number, total_question)).run {
                    first(master_guess_correct_number.toString())
                    size(16)
                    fractionStart.text = this
                }
                // Same treatment for the partner's count, against the same total.
                SimpleText.from(context.getString(R.string.string_separator_txt, partner_guess_correct_number, total_question)).run {
                    first(partner_guess_correct_number.toString())
                    size(16)
                    fractionEnd.text = this
                }

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    /**
     * The binding is inflated without attaching to the parent, since RecyclerView attaches the
     * item view itself, and it is kept on the holder for onBindViewHolder.
     */
    class VH(parent: ViewGroup,
             val mBind: GameAnswerHeaderBinding = GameAnswerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBind.root)

}
