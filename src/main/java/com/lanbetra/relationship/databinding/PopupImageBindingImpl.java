/*
 * Binds an image popup whose LinearLayout root holds a rounded background image plus close and
 * click views. The public constructor maps the three ids plus the root with mapBindings, and the
 * private one casts the slots for PopupImageBinding. A dirty-flag word under the instance lock
 * tracks pending passes; nothing is bound, so a pass only clears it.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PopupImageBindingImpl extends PopupImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // pop_close is slot 2 and pop_click is slot 3, but the superclass takes click before
        // close. The casts below therefore read slot 3 first, then slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_bg, 1);
        sViewsWithIds.put(R.id.pop_close, 2);
        sViewsWithIds.put(R.id.pop_click, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 means pending from construction; executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public PopupImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (SuperTextView) bindings[3]
                , (SuperTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and requests a rebind for the first pass.
        invalidateAll();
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
