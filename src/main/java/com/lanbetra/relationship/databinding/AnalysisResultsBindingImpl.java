/*
 * Concrete binding for the analysis-results layout. It resolves each view by id once, at
 * construction, and after that only tracks whether a rebind is pending. mapBindings fills an array
 * in which slot 0 is the root and the other slots follow the static id table. The private
 * constructor casts those slots into the parent's fields. The layout has no variables and no
 * observed fields, so invalidateAll sets a dirty flag and executeBindings only clears it.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.NoScrollViewPager;

public class AnalysisResultsBindingImpl extends AnalysisResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 1. It is read and written only under this instance's monitor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each resource id to a slot in the bindings array. Slot 0 is kept for the root, so
        // the entries run from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_hr_0_1_6, 1);
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.jpvProgress, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.groupVp, 8);
        sViewsWithIds.put(R.id.imgLogo, 9);
        sViewsWithIds.put(R.id.tvAnalysisResults, 10);
        sViewsWithIds.put(R.id.groupAnalysisResults, 11);
        sViewsWithIds.put(R.id.imgCorrect, 12);
        sViewsWithIds.put(R.id.tvAnalysisResultsComplete, 13);
        sViewsWithIds.put(R.id.stvBtn, 14);
        sViewsWithIds.put(R.id.groupAnalysisResultsComplete, 15);
    }

    public AnalysisResultsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot in sViewsWithIds, so every mapped view fits in the
        // array that mapBindings fills by walking the tree under root.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AnalysisResultsBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The casts must match the table. For example, slot 11 is groupAnalysisResults and slot 15
        // is groupAnalysisResultsComplete. A wrong index would throw ClassCastException or bind
        // the wrong view.
        super(_bindingComponent, root, 0, (Guideline) bindings[1], (Group) bindings[11], (Group) bindings[15], (Group) bindings[8], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[9], (JProgressView) bindings[6], (SuperTextView) bindings[14], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (NoScrollViewPager) bindings[7]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object) null);
        setRootTag(root);
        // Sets the flag so the first pending-binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means invalidateAll has run since the last executeBindings.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated here. Clearing the flags under the lock is the whole
        // effect, after which hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is ever registered and this always reports that
        // no rebind is needed.
        return false;
    }
}
