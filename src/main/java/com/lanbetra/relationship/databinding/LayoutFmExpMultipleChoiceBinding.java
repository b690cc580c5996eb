/*
 * Concrete binding for a multiple-choice page made of a RecyclerView and a next button, built on
 * RecyclerSubmitBinding. Neither view is bound to data here. The binding looks the two views up
 * and hands them to the base class. Its single dirty bit only records that the initial bind is
 * still pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class LayoutFmExpMultipleChoiceBinding extends RecyclerSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        // Slot 1 holds the list and slot 2 the button; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.stvBtnNext, 2);
    }

    public LayoutFmExpMultipleChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it, so hasPendingBindings
        // stays true until that pass runs.
        requestRebind();
    }

    private LayoutFmExpMultipleChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SuperTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root layout's tag is reset to null after lookup, and setRootTag then ties this
        // binding to the root view.
        rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
