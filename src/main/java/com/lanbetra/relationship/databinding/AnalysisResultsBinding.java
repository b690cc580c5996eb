/*
 * Holds typed references to the views of an analysis-results screen, so callers can reach them
 * without looking each one up by id. A subclass finds the views in the inflated layout and passes
 * them to the protected constructor. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores the views in final public fields. The three
 * Group fields let callers show or hide several constrained views with one visibility call.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.relationship.view.NoScrollViewPager;

public abstract class AnalysisResultsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final JProgressView jpvProgress;

    @NonNull
    public final SuperTextView stvBtn;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvType;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references, which is
     * how whole sections of the screen are switched at once.
     */
    @NonNull
    public final Group groupAnalysisResults;

    @NonNull
    public final Group groupAnalysisResultsComplete;

    @NonNull
    public final Group groupVp;

    /**
     * The subclass supplies every view in this exact parameter order. Several neighbouring
     * parameters share a type, so a swap would still compile but wire the wrong view.
     */
    protected AnalysisResultsBinding(Object bindingComponent, View root, int localFieldCount, Guideline glHr016, Group groupAnalysisResults, Group groupAnalysisResultsComplete, Group groupVp, AppCompatImageView imgBack, AppCompatImageView imgBg, AppCompatImageView imgCorrect, AppCompatImageView imgLogo, JProgressView jpvProgress, SuperTextView stvBtn, AppCompatTextView tvAnalysisResults, AppCompatTextView tvAnalysisResultsComplete, AppCompatTextView tvTitle, AppCompatTextView tvType, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.groupAnalysisResults = groupAnalysisResults;
        this.groupAnalysisResultsComplete = groupAnalysisResultsComplete;
        this.groupVp = groupVp;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.jpvProgress = jpvProgress;
        this.stvBtn = stvBtn;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.viewPager = viewPager;
    }

}
