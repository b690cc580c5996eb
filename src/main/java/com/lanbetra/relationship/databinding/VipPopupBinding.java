/*
 * Binds a VIP popup layout to the view fields of BottomVipTimerBinding, with no variables.
 * mapBindings fills 6 slots through the id table, and the private constructor passes the timer
 * view, guide line, close icon, SKU list and header image to the superclass. It keeps slot 0, a
 * ConstraintLayout, as the root. invalidateAll sets mDirtyFlags and schedules a rebind, and
 * executeBindings resets it.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.BottomVipTimerAView;

@SuppressWarnings("unchecked")
public class VipPopupBinding extends BottomVipTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5; slot 0 is the root, so 6 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header_img, 1);
        sViewsWithIds.put(R.id.pop_close, 2);
        sViewsWithIds.put(R.id.guide_line, 3);
        sViewsWithIds.put(R.id.sku_list, 4);
        sViewsWithIds.put(R.id.bottom_vip_timer_view, 5);
    }

    /**
     * Every bit set initially; the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final ConstraintLayout rootLayout;

    // ----------------------------------------
    // 构建流程
    // ----------------------------------------
    public VipPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }

    private VipPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guide line in slot 3 is passed as a plain View; the timer view in slot 5 comes
        // first, following the superclass order.
        super(bindingComponent, root,0, (BottomVipTimerAView)bindings[5]
                , (View)bindings[3]
                , (ImageView)bindings[2]
                , (RecyclerView)bindings[4]
                , (ImageView)bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root's mapping tag before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    // ----------------------------------------
    // 重置处理
    // ----------------------------------------
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound from variables, a rebind only marks the popup clean.
            this.mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero means pending until the scheduled executeBindings clears it.
                this.mDirtyFlags = 0x1L;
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
