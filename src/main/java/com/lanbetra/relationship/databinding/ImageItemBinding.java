package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

/**
 * Binding for a layout whose root is a FrameLayout holding one rounded image.
 */
public class ImageItemBinding extends AbstractRoundedImageBinding {

    @Nullable
    private static final e_2 sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
    }
    /**
     * -1L sets every bit, so r() reports pending work until i() clears the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ImageItemBinding(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 for the root frame and slot 1 for the image listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void i() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // A() is called after the lock is released, so it never runs while this binding is locked.
        A();
    }



    private ImageItemBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        E(root);
        t();
    }
}
