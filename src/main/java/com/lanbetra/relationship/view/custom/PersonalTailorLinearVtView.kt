/*
 * Vertical, centered container that inflates a tag layout into itself and fills its button text,
 * button fill color and title text from XML attributes once, at construction. Afterwards only the
 * button text can change, through setText; the subtitle and color stay as read from XML.
 */
package com.lanbetra.relationship.view.custom

import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.ItemTitleBinding
import android.content.Context

class PersonalTailorLinearVtView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this view
     * before the init block runs.
     */
    private var binding: ItemTitleBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_personal_tailor_tag, this, true)

    private var title = ""
    private var subtitle = ""
    @ColorRes
    private var colorResId = R.color.color_ff7272

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        applyAttributes(attributeSet)
    }


    /**
     * With no attributes nothing is bound, and the inflated layout keeps its own defaults. Missing
     * strings fall back to empty and a missing color to color_ff7272. Any exception is printed and
     * swallowed, and recycle still runs in finally.
     */
    private fun applyAttributes(attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.PersonalTailorLinearVtView)
            try {
                // Indices into the PersonalTailorLinearVtView styleable array
                title = ta.getString(1) ?: title
                subtitle = ta.getString(0) ?: subtitle
                colorResId = ta.getResourceId(2, colorResId)

                binding.button.text = title
                binding.button.setSolid(ContextCompat.getColor(context, colorResId))
                binding.titleText.text = subtitle
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ta.recycle()
            }
        }
    }

    fun setText(text: String) {
        binding.button.text = text
    }
}
