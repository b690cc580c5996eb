/*
 * Binds a dialog layout by mapping its root and seven id'd views into eight slots. The seven views
 * go to SearchInputBinding and the root is kept here. The constructor maps the views, clears the
 * root's tag, records the binding on the root and requests a rebind. The synchronized methods
 * share mDirtyFlags, which executeBindings clears without binding any value.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class NameDateEditDialogBinding extends SearchInputBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 7; for example, submit_txt lands in slot
        // 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close_img, 1);
        viewsWithIds.put(R.id.title_txt, 2);
        viewsWithIds.put(R.id.name_what_txt, 3);
        viewsWithIds.put(R.id.name_what_edit, 4);
        viewsWithIds.put(R.id.date_how_txt, 5);
        viewsWithIds.put(R.id.date_how_edit, 6);
        viewsWithIds.put(R.id.submit_txt, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat root;

    public NameDateEditDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private NameDateEditDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order. close_img from slot 1 comes first, then
        // slots 6, 5, 4 and 3, which are the date and name views with each edit field before its
        // label. Slots 7 and 2 come last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings, because after construction only
     * those two methods write the flags.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
