/*
 * Binds the title bar layout to TitleBarBinding. mapBindings fills an eight-slot array, with the
 * root LinearLayout in slot 0 and the seven mapped ids in slots 1 to 7. The private constructor
 * passes the slots in superclass parameter order, so the root becomes the titleBar field.
 * Construction then clears the root's tag, registers the binding on the root and queues a rebind.
 * After that, the only state is the dirty flag, guarded by the instance lock.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class TitleBarBindingImpl2 extends TitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indexes cast below. For example, title_back_img is slot 2 and
        // becomes titleBackImg, while title_back_txt is slot 1 and is passed as the second view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_back_txt, 1);
        sViewsWithIds.put(R.id.title_back_img, 2);
        sViewsWithIds.put(R.id.title_content_text, 3);
        sViewsWithIds.put(R.id.title_more, 4);
        sViewsWithIds.put(R.id.title_more_img, 5);
        sViewsWithIds.put(R.id.title_more_txt, 6);
        sViewsWithIds.put(R.id.title_line, 7);
    }

    public TitleBarBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleBarBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is cast to LinearLayout; if the layout root were another type,
        // construction would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // titleBar holds the root, so this clears the root's tag, and it can only run after super
        // has assigned the field.
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the whole dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no view is bound to an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }
}
