/*
 * Binds a popup layout with a linear-layout root holding a rounded background image, a close image
 * and a clickable view. No variables are bound and no listeners are set here. The binding only
 * tracks one pending flag, which invalidateAll sets and executeBindings clears. Code that uses the
 * binding reaches the three views through the fields the super constructor fills.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class PopupAdBinding extends RoundedAvatarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the three ids to slots 1 to 3 of the four-slot array; the super call reads them in
        // the order 1, 3, 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pop_bg, 1);
        viewsWithIds.put(R.id.pop_close, 2);
        viewsWithIds.put(R.id.pop_click, 3);
    }

    private long dirtyFlags = -1;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public PopupAdBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PopupAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The root layout comes from slot 0 and is held only here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit and requests a pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view depends on data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
