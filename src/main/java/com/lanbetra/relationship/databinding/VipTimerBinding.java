/*
 * Binds a layout with an image, a timer view and a close icon under a ConstraintLayout root,
 * mapping four slots and handing the three views to BaseVipTimerBinding. The constructor clears
 * the root's tag, records the binding on the root and marks it dirty. executeBindings binds
 * nothing and only clears mDirtyFlags, which the synchronized methods share.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class VipTimerBinding extends BaseVipTimerBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, so imgSrc gets slot 1, bottomVipTimerViewTwo gets slot 2 and
        // imgClose gets slot 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgSrc, 1);
        viewsWithIds.put(R.id.bottomVipTimerViewTwo, 2);
        viewsWithIds.put(R.id.imgClose, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout root;

    public VipTimerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private VipTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: first the timer view from slot 2, then imgClose
        // from slot 3, then imgSrc from slot 1.
        super(bindingComponent, root, 0
            , (com.lanbetra.relationship.view.custom.BottomVipTimerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here marks a pending rebind, which hasPendingBindings reports
                // until executeBindings resets the flags.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
