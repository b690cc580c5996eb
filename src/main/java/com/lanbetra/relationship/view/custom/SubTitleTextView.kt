/*
 * Text view that adds a second line under its XML text and gives that line its own size and color.
 * The XML text is captured once as originalText while attributes are read. After that, each setter
 * stores one value and rebuilds the whole two-line span through refreshText.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatTextView
import com.lanbetra.relationship.R
import com.jaychang.st.SimpleText

class SubTitleTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private var originalText: String = ""
    private var subText = ""
    @Dimension
    private var textSize: Float = 10f
    @ColorRes
    private var textColorResId = R.color.color_ff7272

    init {
        applyAttributes(attributeSet)
    }

    /**
     * Example: originalText "Price" and subText "per month" give "Price\nper month". last() styles
     * only the final occurrence, so the same words inside the first line stay plain. The size is
     * truncated to an int, so 10.7 becomes 10.
     */
    private fun refreshText() {
        val text = SimpleText.from("$originalText\n$subText")
            .last(subText)
            .size(textSize.toInt())
            .textColor(textColorResId)
        setText(text)
    }

    /**
     * With no attributes, originalText stays empty and refreshText is not called here, so a later
     * setter shows an empty first line above the subtext.
     */
    private fun applyAttributes(attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.SubTitleTextView)
            try {
                // Indices into the SubTitleTextView styleable array
                subText = ta.getString(0) ?: subText
                textSize = ta.getDimension(2, textSize)
                textColorResId = ta.getResourceId(1, textColorResId)

                originalText = text.toString()
                refreshText()

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ta.recycle()
            }
        }
    }

    fun setTxt(text: String) {
        subText = text
        refreshText()
    }

    fun setTxtColor(@ColorRes colorId: Int) {
        textColorResId = colorId
        refreshText()
    }

    fun setTxtSize(@Dimension textSize: Float) {
        this.textSize = textSize
        refreshText()
    }
}
