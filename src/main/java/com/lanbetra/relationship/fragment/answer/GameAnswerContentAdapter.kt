/*
 * Binds each question of a finished two-player game to a row showing, for both players, whether
 * their guess matched the other player's own answer. Each side sets a correct or error icon and
 * always shows the guesser's chosen text. Only on a miss does it reveal the other player's actual
 * answer together with that player's avatar.
 */
package com.lanbetra.relationship.fragment.answer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.databinding.AnswerContentBinding
import com.lanbetra.relationship.util.GlideImageUtil
import de.hdodenhof.circleimageview.CircleImageView

class GameAnswerContentAdapter :
    BaseQuickAdapter<QuestionDetailEntity, GameAnswerContentAdapter.ViewHolder>() {

    /**
     * Picks the correct or error drawable and loads it through GlideImageUtil into the given
     * circle view.
     */
    private fun setIcon(view: CircleImageView, isPass: Boolean) {
        if (isPass) {
            GlideImageUtil.loadResource(view.context, R.drawable.img_game_answer_correct, view)
        } else {
            GlideImageUtil.loadResource(view.context, R.drawable.img_game_answer_error, view)
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: QuestionDetailEntity?) {
        if (item == null) {
            return
        }

        val binding = holder.mBind
        binding.tvTitle.text = item.title

        // Each missing option falls back to a different negative id, so two missing values never
        // compare equal. For example, with no master guess (-2) and no slave answer (-3), the
        // start side counts as a miss.
        val masterAnswerId = item.master_answer?.option_id ?: -1
        val masterGuessId = item.master_guess?.option_id ?: -2
        val masterAvatar = item.master_answer?.avatar ?: ""

        val slaveAnswerId = item.slave_answer?.option_id ?: -3
        val slaveGuessId = item.slave_guess?.option_id ?: -4
        val slaveAvatar = item.slave_answer?.avatar ?: ""

        // The master's guess is checked against the slave's own answer
        if (masterGuessId == slaveAnswerId) {
            setIcon(binding.civAnswerStart, true)
            // Both branches set the group's visibility, so a recycled row never keeps an answer
            // revealed for a different question.
            binding.groupAnswerStart.visibility = View.GONE

        } else {
            setIcon(binding.civAnswerStart, false)
            binding.groupAnswerStart.visibility = View.VISIBLE

            // On a miss the row reveals what the slave actually picked, next to the slave's
            // avatar.
            val slaveAnswerText = item.slave_answer?.option_content ?: ""
            binding.stvAnswerStart.text = slaveAnswerText
            GlideImageUtil.loadUrl(context, slaveAvatar, binding.civAnswerAvatarStart)
        }
        // The master's guess text is shown whatever the outcome.
        val masterGuessText = item.master_guess?.option_content ?: ""
        binding.tvAnswerStart.text = masterGuessText


        // The slave's guess is checked against the master's own answer
        if (masterAnswerId == slaveGuessId) {
            setIcon(binding.civAnswerEnd, true)
            binding.groupAnswerEnd.visibility = View.GONE
        } else {
            setIcon(binding.civAnswerEnd, false)
            // Mirrors the start side: reveals the master's real answer and avatar when the slave's
            // guess missed.
            binding.groupAnswerEnd.visibility = View.VISIBLE

            val masterAnswerText = item.master_answer?.option_content ?: ""
            binding.stvAnswerEnd.text = masterAnswerText
            GlideImageUtil.loadUrl(context, masterAvatar, binding.civAnswerAvatarEnd)
        }
        val slaveGuessText = item.slave_guess?.option_content ?: ""
        binding.tvAnswerEnd.text = slaveGuessText


    }

    /**
     * viewType is ignored, so every row uses the same AnswerContentBinding layout.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(parent)

    /**
     * The binding is inflated against parent for its layout params but not attached, because
     * RecyclerView attaches the root itself.
     */
    class ViewHolder(
        parent: ViewGroup, val mBind: AnswerContentBinding = AnswerContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(mBind.root)
}
