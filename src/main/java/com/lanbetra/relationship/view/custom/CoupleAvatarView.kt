/*
 * Shows one or two avatar images, each with a companion icon, from a list of image URLs.
 * setItemData and setItemDataHideMark choose visibility by list size and load each URL into its
 * avatar through GlideImageUtil. They differ only in that setItemDataHideMark keeps both icons
 * hidden. A list that is null, empty or longer than two falls back to hideAllAvatars.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.BaseAvatarBinding
import com.lanbetra.relationship.util.GlideImageUtil

class CoupleAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true into this ConstraintLayout.
     */
    private val binding: BaseAvatarBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_custom_couple_avatar,
            this,
            true
        )

    /**
     * 隐藏所有组件
     */
    private fun hideAllAvatars(binding: BaseAvatarBinding) {
        binding.primaryAvatar.visibility = View.GONE
        binding.firstIcon.visibility = View.GONE
        binding.secondAvatar.visibility = View.GONE
        binding.secondIcon.visibility = View.GONE
    }

    /**
     * Examples: one URL shows primaryAvatar and firstIcon and hides the second pair. Two URLs show
     * all four views and load indexes 0 and 1. Three URLs show nothing at all, rather than the
     * first two.
     */
    fun setItemData(dataList: List<String>?) {
        if (dataList.isNullOrEmpty()) {
            hideAllAvatars(binding)
            return
        }

        when (dataList.size) {
            1 -> {
                binding.primaryAvatar.visibility = View.VISIBLE
                binding.firstIcon.visibility = View.VISIBLE
                binding.secondAvatar.visibility = View.GONE
                binding.secondIcon.visibility = View.GONE
                GlideImageUtil.loadUrl(context, dataList[0], binding.primaryAvatar)
            }

            2 -> {
                binding.primaryAvatar.visibility = View.VISIBLE
                binding.firstIcon.visibility = View.VISIBLE
                binding.secondAvatar.visibility = View.VISIBLE
                binding.secondIcon.visibility = View.VISIBLE
                GlideImageUtil.loadUrl(context, dataList[0], binding.primaryAvatar)
                GlideImageUtil.loadUrl(context, dataList[1], binding.secondAvatar)
            }

            else -> {
                hideAllAvatars(binding)
            }
        }
    }

    /**
     * Follows the same size rules as setItemData, but firstIcon and secondIcon stay GONE in every
     * case, so only avatar images appear.
     */
    fun setItemDataHideMark(dataList: List<String>?) {
        if (dataList.isNullOrEmpty()) {
            hideAllAvatars(binding)
            return
        }

        when (dataList.size) {
            1 -> {
                binding.primaryAvatar.visibility = View.VISIBLE
                binding.firstIcon.visibility = View.GONE
                binding.secondAvatar.visibility = View.GONE
                binding.secondIcon.visibility = View.GONE
                GlideImageUtil.loadUrl(context, dataList[0], binding.primaryAvatar)
            }

            2 -> {
                binding.primaryAvatar.visibility = View.VISIBLE
                binding.firstIcon.visibility = View.GONE
                binding.secondAvatar.visibility = View.VISIBLE
                binding.secondIcon.visibility = View.GONE
                GlideImageUtil.loadUrl(context, dataList[0], binding.primaryAvatar)
                GlideImageUtil.loadUrl(context, dataList[1], binding.secondAvatar)
            }

            else -> {
                hideAllAvatars(binding)
            }
        }
    }
}
