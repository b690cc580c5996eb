/*
 * Binds a dialog layout with a title, a content text and two buttons through the data-binding
 * runtime, and passes the found views up to ButtonPairBinding. mapBindings fills a five-slot
 * array: slot 0 holds the root and slots 1 to 4 hold the children listed in sViewsWithIds. The
 * private constructor casts each slot to its argument type. The class keeps no variables, so its
 * dirty-flag handling only records and clears a pending rebind.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class DialogBinding extends ButtonPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the array that mapBindings returns. It must stay below the
        // count of 5 passed to mapBindings and must match the casts in the constructor; for
        // example, dialog_btn_ok goes to slot 4, the second SuperTextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_tv_title, 1);
        sViewsWithIds.put(R.id.dialog_tv_content, 2);
        sViewsWithIds.put(R.id.dialog_btn_cancel, 3);
        sViewsWithIds.put(R.id.dialog_btn_ok, 4);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from creation;
     * invalidateAll then sets it to 0x1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[3]
            , (SuperTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
}
