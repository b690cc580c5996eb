/*
 * Binds a confirmation dialog layout with a linear-layout root holding a top image, a title,
 * cancel and confirm texts, and two divider images. No variables are bound, so executeBindings
 * only clears the pending flag set by invalidateAll. The six child views are located by id and
 * handed to the super constructor in its own parameter order.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class DialogConfirmBinding extends TextImageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Six ids fill slots 1 to 6 of the seven-slot array, but the super call reads them in
        // another order: slot 4 (cancel_txt) comes first and slot 1 (top_img) last. Moving an id
        // here means editing the casts too.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_img, 1);
        viewsWithIds.put(R.id.title_txt, 2);
        viewsWithIds.put(R.id.line, 3);
        viewsWithIds.put(R.id.cancel_txt, 4);
        viewsWithIds.put(R.id.line2, 5);
        viewsWithIds.put(R.id.sure_txt, 6);
    }

    private long dirtyFlags = -1;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogConfirmBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root linear layout is taken from slot 0 and kept only in this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this binding's only flag; setting it makes hasPendingBindings true
                // until executeBindings runs.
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
            // Clearing the flag is the whole binding pass, since no view depends on data.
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
