/*
 * Binds the VIP payment layout: a close image, the constraint-layout root, a timer animation view
 * mapped from the pay submit id, the product recycler, a protocol text and a header image, all
 * passed to BottomTimerBinding. There are no variables. invalidateAll sets 0x1, and
 * executeBindings clears it without touching any view.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class VipPayBinding extends com.lanbetra.relationship.databinding.BottomTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0 and is also handed to the superclass as clRoot. The other five views
        // take slots 1 to 5, for 6 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header_img, 1);
        sViewsWithIds.put(R.id.sku_recycler, 2);
        sViewsWithIds.put(R.id.pay_submit_txt, 3);
        sViewsWithIds.put(R.id.sub_protocol_privacy, 4);
        sViewsWithIds.put(R.id.close_img, 5);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass clears the flag.
     */
    private long mDirtyFlags = -1L;

    public VipPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VipPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: close (5), root (0), timer (3),
        // recycler (2), protocol text (4), header (1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanbetra.relationship.view.custom.BottomVipTimerLottieAView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // clRoot is the root view itself, so clearing its tag lets setRootTag on the next line
        // attach this binding to it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
