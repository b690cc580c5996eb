/*
 * Concrete binding for a VIP promotion layout with a background, a crown image, a content text and
 * an open-VIP text, built on HeaderBinding. It has no variables, so its single dirty bit only
 * tracks the initial bind. When this class serves as an included binding, the including binding's
 * invalidateAll and executeBindingsOn calls reach the methods below.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class LayoutViewVipAdResBinding extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the four views found by id fill slots 1 to 4.
        sViewsWithIds.put(R.id.stvBg, 1);
        sViewsWithIds.put(R.id.imgCrown, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvOpenVip, 4);
    }

    public LayoutViewVipAdResBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so that hasPendingBindings returns true until the scheduled
            // pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private LayoutViewVipAdResBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // HeaderBinding takes the crown image from slot 2 before the background from slot 1, so
        // the casts do not follow index order.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.coorchice.library.SuperTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores it, because this layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
