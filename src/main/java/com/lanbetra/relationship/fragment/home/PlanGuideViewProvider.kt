/*
 * Builds the overlay view that a guide library shows beside a highlighted target. The view is a
 * centred vertical column with a white message and an outlined button below it. The remaining
 * overrides tell the library to place it on the top side of the target, fitted to the end, with no
 * extra offset. Every call to getView builds a new, separate view tree.
 */
package com.lanbetra.relationship.fragment.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.binioter.guideview.Component
import com.lanbetra.relationship.R
import com.lanbetra.relationship.ext.toPx

class PlanGuideViewProvider : Component {
    override fun getView(inflater: LayoutInflater): View {
        val context = inflater.context

        // The column spans the full width, so CENTER gravity places each child in the middle
        // horizontally, whatever its own width.
        val layout = androidx.appcompat.widget.LinearLayoutCompat(context);
        val layoutLp = androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.orientation = androidx.appcompat.widget.LinearLayoutCompat.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.layoutParams = layoutLp


        val textContentTv =
            androidx.appcompat.widget.AppCompatTextView(context);
        textContentTv.setTextAppearance(R.style.Widget_App_Text_White_LargeContent)
        val textLp =
            androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The toPx extension converts 26 into pixels before it is used as the top margin, and the
        // button uses the same gap.
        textLp.topMargin = 26.toPx()
        textContentTv.text = context.getString(R.string.string_customized_plan_generated_for_you_according_to_the_questionnaire_txt);
        textContentTv.layoutParams = textLp

        val buttonTv =
            com.coorchice.library.SuperTextView(context);
        buttonTv.setTextAppearance(R.style.Widget_App_Text_White_MediumContent)
        val buttonLp =
            androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        buttonLp.topMargin = 26.toPx()
        buttonTv.setPadding(24.toPx(), 8.toPx(), 24.toPx(), 8.toPx());
        buttonTv.text = context.getString(R.string.string_my_know_txt)
        // A 48 radius and a white stroke one qb_px_1 wide draw the button as a rounded outline; no
        // fill colour is set here.
        buttonTv.setCorner(48.toPx().toFloat())
        buttonTv.setStrokeColor(ContextCompat.getColor(context, R.color.color_white));
        buttonTv.setStrokeWidth(context.resources.getDimension(R.dimen.qb_px_1));
        buttonTv.layoutParams = buttonLp;

        layout.removeAllViews()
        layout.addView(textContentTv);
        layout.addView(buttonTv);

        return layout;
    }

    /**
     * The library puts the view on the top side of its target, fitted to the end (FIT_END), and
     * adds nothing on either axis.
     */
    override fun getAnchor(): Int {
        return Component.ANCHOR_TOP;
    }

    override fun getFitPosition(): Int {
        return Component.FIT_END;
    }

    override fun getXOffset(): Int {
        return 0;
    }

    override fun getYOffset(): Int {
        return 0;
    }
}
