/*
 * Data-binding class for a dialog body with a timer image, a VIP image and a VIP row holding a
 * countdown view and a buy image. The constructor maps six slots: the ConstraintLayout root stays
 * here and the other five go to BottomVipTimerBinding3. Dirty tracking is one bit. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it under the lock without touching any
 * view.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

/**
 * Binding for layout_pay_cancel_style_a_alter_dialog_view: the timer image, the VIP image and the
 * VIP row with its countdown and buy button. It declares no variables.
 */
public class LayoutPayCancelStyleAAlterDialogViewBinding extends BottomVipTimerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are the indices mapBindings uses when it fills the array. Index 0 is the
        // root, so the five ids take 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTimer, 1);
        sViewsWithIds.put(R.id.ivToVip, 2);
        sViewsWithIds.put(R.id.llVip, 3);
        sViewsWithIds.put(R.id.btVipTimerView, 4);
        sViewsWithIds.put(R.id.stvtBuyVip, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutPayCancelStyleAAlterDialogViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutPayCancelStyleAAlterDialogViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: the BottomVipTimerAView from slot 4, ivTimer 1,
        // ivToVip 2, llVip 3, then stvtBuyVip from slot 5 cast to ImageView. Each cast must match
        // the layout's view type, or construction throws.
        super(bindingComponent, root, 0
            , (com.lanbetra.relationship.view.custom.BottomVipTimerAView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away, so a first rebind is scheduled even though it
        // binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
