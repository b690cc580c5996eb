/*
 * Binding over a layout with several top-level views, so it maps an array of roots instead of a
 * single view. Seven mapped slots all go to AbstractShadowBinding. After that, the mapped views
 * have their tags cleared and the binding is registered on the roots.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ShareBinding extends AbstractShadowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only slots 5 and 6 are found by id; with sIncludes null, mapBindings can fill slots 0 to
        // 4 only from tags on the views, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.imgShare, 5);
        sViewsWithIds.put(R.id.tvContentShare, 6);
    }

    private long mDirtyFlags = -1L;

    public ShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots, 0 to 6, collected across every view in roots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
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


    private ShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the base root. setRootTag receives the whole roots array.
        super(bindingComponent, roots[0], 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.lihang.ShadowLayout) bindings[3]
                , (com.coorchice.library.SuperTextView) bindings[2]
                , (com.coorchice.library.SuperTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Five inherited view fields have their tags cleared; each must have been set by the super
        // call, or the call throws NullPointerException.
        this.icon.setTag(null);
        this.shadowLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        // invalidateAll() runs last, after all views are assigned and setRootTag has been called.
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
