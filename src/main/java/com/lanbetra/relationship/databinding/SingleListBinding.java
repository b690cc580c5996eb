/*
 * Binds a layout that consists of a single LinearLayoutCompat root: mapBindings fills one slot
 * with it, and the private constructor passes it to LinearRootBinding. With no variables,
 * executeBindings only clears mDirtyFlags, which starts fully set and is set to 1 by
 * invalidateAll.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleListBinding extends LinearRootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No id table is needed, because the only bound view is the root at slot 0.
        sViewsWithIds = null;


    }

    private long mDirtyFlags = -1L;


    public SingleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot; the root is the only mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    private SingleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]

        );

        // rootLayout is the superclass field just set from slot 0, and its binding tag is cleared
        // after mapping.
        this.rootLayout.setTag(null);

        super.setRootTag(root);

        // Schedules the first bind.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
