/*
 * Concrete BannerBinding2 for a dialog-style layout with no bound expressions. mapBindings fills
 * nine slots: the root in slot 0 and eight views with ids in slots 1 to 8. The private constructor
 * casts each slot to its view type and passes all nine to the superclass, including the root as a
 * ConstraintLayout. The dirty-flag methods only track whether a rebind was requested.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class SkuDialogBinding2 extends BannerBinding2
 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 8. For example, comment_banner is slot 4 and is passed to
        // the superclass as the Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sku_top_img, 1);
        sViewsWithIds.put(R.id.top_header_img, 2);
        sViewsWithIds.put(R.id.recycler_sku, 3);
        sViewsWithIds.put(R.id.comment_banner, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.sub_protocol_privacy, 6);
        sViewsWithIds.put(R.id.close_img, 7);
        sViewsWithIds.put(R.id.bottom_vip_timer_view, 8);
    }

    public SkuDialogBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SkuDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the fourth view argument, a ConstraintLayout, is the root
        // view itself.
        super(bindingComponent, root, 0
            , (com.lanbetra.relationship.view.custom.BottomVipTimerLottieAView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // container is a field inherited from BannerBinding2. Its tag, used while mapping, is
        // cleared before the root is tagged with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 so that hasPendingBindings reports true until executeBindings resets
                // the flag to 0.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id by returning true, without storing the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
