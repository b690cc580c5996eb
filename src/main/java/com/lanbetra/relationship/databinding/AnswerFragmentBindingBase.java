/*
 * Holds public final references to the views of the answer screen. They are set once, when a
 * concrete binding such as AnswerFragmentBinding calls the protected constructor with views it has
 * already mapped from the inflated layout. The ViewDataBinding superclass receives the binding
 * component, the root view and the number of observable local fields, which AnswerFragmentBinding
 * passes as 0. After construction the references never change, so callers can keep them.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerFragmentBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText answerSendEdit;
    /**
     * AnswerFragmentBinding fills this from slot 22, the view registered under
     * R.id.answer_send_txt.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView answerSendImg;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackHide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgReport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgShareHide;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputView;
    /**
     * A ConstraintLayout Group: ConstraintLayout applies a visibility change set on it to every
     * view the group references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group packageAnswerGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView questionLastImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView questionNextImg;
    /**
     * Filled from slot 9; the images from slots 8 and 10 are questionLastImg and questionNextImg.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView questionProgressTxt;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat shadowLayoutAnswer;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnswerHelper;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final com.lanbetra.relationship.view.MarqueeText tvTitleHide;
    @NonNull
    public final com.lanbetra.relationship.view.NoScrollViewPager viewPager;


    /**
     * Parameters run in alphabetical order of name and must be matched position by position. Many
     * neighbours share a type, such as the run imgBackHide, imgBg, imgReport, imgShareHide, so a
     * swapped pair still compiles and only shows up as views stored in the wrong fields.
     */
    protected AnswerFragmentBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatEditText answerSendEdit
        , androidx.appcompat.widget.AppCompatImageView answerSendImg
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , androidx.appcompat.widget.AppCompatImageView imgBackHide
        , androidx.appcompat.widget.AppCompatImageView imgBg
        , androidx.appcompat.widget.AppCompatImageView imgReport
        , androidx.appcompat.widget.AppCompatImageView imgShareHide
        , androidx.constraintlayout.widget.ConstraintLayout inputView
        , android.view.View lineView
        , androidx.constraintlayout.widget.Group packageAnswerGroup
        , androidx.appcompat.widget.AppCompatImageView questionLastImg
        , androidx.appcompat.widget.AppCompatImageView questionNextImg
        , androidx.appcompat.widget.AppCompatTextView questionProgressTxt
        , androidx.appcompat.widget.LinearLayoutCompat shadowLayoutAnswer
        , com.flyco.tablayout.SlidingTabLayout slidingTabLayout
        , androidx.legacy.widget.Space space
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvAnswerHelper
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , com.lanbetra.relationship.view.MarqueeText tvTitleHide
        , com.lanbetra.relationship.view.NoScrollViewPager viewPager
    ) {
        // Java requires the superclass to be set up first, so the view fields are still unassigned
        // while the ViewDataBinding constructor runs.
        super(bindingComponent, root, localFieldCount);
        // Each field takes the parameter of the same name exactly as passed, with no cast or
        // wrapping.
        this.answerSendEdit = answerSendEdit;
        this.answerSendImg = answerSendImg;
        this.appBarLayout = appBarLayout;
        this.clContainer = clContainer;
        this.imgBackHide = imgBackHide;
        this.imgBg = imgBg;
        this.imgReport = imgReport;
        this.imgShareHide = imgShareHide;
        this.inputView = inputView;
        this.packageAnswerGroup = packageAnswerGroup;
        this.questionLastImg = questionLastImg;
        this.questionNextImg = questionNextImg;
        this.questionProgressTxt = questionProgressTxt;
        this.shadowLayoutAnswer = shadowLayoutAnswer;
        this.slidingTabLayout = slidingTabLayout;
        this.toolbar = toolbar;
        this.tvAnswerHelper = tvAnswerHelper;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvTitleHide = tvTitleHide;
        this.viewPager = viewPager;
    }

}
