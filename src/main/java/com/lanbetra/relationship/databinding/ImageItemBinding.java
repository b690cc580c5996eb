/*
 * Binding for a layout whose FrameLayout root holds one RoundedImageView. mapBindings puts the
 * root in slot 0 and the image, found by R.id.image, in slot 1. The image goes to
 * AbstractRoundedImageBinding and the root is kept here. mDirtyFlags, under this object's lock,
 * records whether a binding pass is pending.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ImageItemBinding extends AbstractRoundedImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
    }
    /**
     * -1L sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The only binding work is clearing the flags; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, whether the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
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
        // requestRebind() is called after the lock is released, so it never runs while this binding is locked.
        requestRebind();
    }



    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag left from mapping before setRootTag registers this binding.
        this.rootFrame.setTag(null);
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
