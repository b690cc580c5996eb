/*
 * Binds game answer options into list rows that show the option text and color the row by the
 * option's game_type and selection state. isSelected equal to 2 marks a chosen option, which is
 * filled with the main color for game_type 0 or the alternate color for game_type 1 and gets white
 * text. Unselected rows, and rows with any other game_type, are white with dark text. Each
 * ItemHolder inflates its own view binding from the parent's context.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.databinding.GameAnswerBinding

class GameAnswerAdapter : BaseQuickAdapter<QuestionDetailEntity.OptionsEntity, GameAnswerAdapter.ItemHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(parent)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int, data: QuestionDetailEntity.OptionsEntity?) {
        // A null item leaves the recycled row exactly as it was last bound.
        data?.let {
            val binding = holder.getBinding()
            binding.tvContent.text = it.option_content
            // Each branch sets both the background and the text color, so a recycled row never
            // keeps colors from its previous item.
            when (it.game_type) {
                0 -> {
                    if (it.isSelected == 2) {
                        binding.shadowLayout.setLayoutBackground(ContextCompat.getColor(context, R.color.main_color))
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                    } else {
                        binding.shadowLayout.setLayoutBackground(ContextCompat.getColor(context, R.color.white))
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_light_black))
                    }
                }
                1 -> {
                    if (it.isSelected == 2) {
                        binding.shadowLayout.setLayoutBackground(ContextCompat.getColor(context, R.color.color_EE7E7E))
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                    } else {
                        binding.shadowLayout.setLayoutBackground(ContextCompat.getColor(context, R.color.white))
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_light_black))
                    }
                }
                else -> {
                    binding.shadowLayout.setLayoutBackground(ContextCompat.getColor(context, R.color.white))
                    binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_light_black))
                }
            }
        }
    }

    /**
     * The binding default is inflated without attaching to the parent, because RecyclerView
     * attaches item views itself.
     */
    class ItemHolder(
        parent: ViewGroup,
        private val binding: GameAnswerBinding = GameAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): GameAnswerBinding {
            return binding
        }

    }

}
