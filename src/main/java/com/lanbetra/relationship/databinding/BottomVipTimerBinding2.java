/*
 * Concrete binding for a bottom VIP timer layout: mapBindings places five views by id in slots 1
 * to 5 and the root in slot 0. The private constructor passes those five to
 * AbstractBottomVipTimerBinding and keeps the root itself. mDirtyFlags, locked on this object, is
 * the only state, and a binding pass does no view work.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class BottomVipTimerBinding2 extends AbstractBottomVipTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_header_img, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.sub_protocol_privacy, 3);
        sViewsWithIds.put(R.id.pop_close, 4);
        sViewsWithIds.put(R.id.bottom_vip_timer_view, 5);
    }

    /**
     * All bits are set at start, so the first hasPendingBindings() reports pending work.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomVipTimerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five ids listed above plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            // Setting 1 is enough, since hasPendingBindings only tests for non-zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    private BottomVipTimerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of view id, not by slot: bottom_vip_timer_view from
        // slot 5 comes first and top_header_img from slot 1 comes last.
        super(bindingComponent, root, 0, (com.lanbetra.relationship.view.custom.BottomVipTimerView) bindings[5], (android.view.View) bindings[2], (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view's tag is cleared before setRootTag registers this binding on root.
        this.rootLayout.setTag(null);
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
