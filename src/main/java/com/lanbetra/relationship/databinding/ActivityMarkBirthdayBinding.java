/*
 * Concrete binding with no variables for a birthday input dialog layout. It looks up the close
 * image, the title, two label and edit pairs and a submit button, and hands them to
 * InputDialogBinding. Its dirty flag only tracks whether the initial bind has run, so
 * executeBindings just clears it, and setVariable and onFieldChange do nothing.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ActivityMarkBirthdayBinding extends InputDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the
        // ids take slots 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 1);
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.name_what_txt, 3);
        sViewsWithIds.put(R.id.name_what_edit, 4);
        sViewsWithIds.put(R.id.date_how_txt, 5);
        sViewsWithIds.put(R.id.date_how_edit, 6);
        sViewsWithIds.put(R.id.submit_txt, 7);
    }

    public ActivityMarkBirthdayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so a bind pass only marks the binding
            // clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: the constructor's invalidateAll sets 0x1, so this returns true; once
            // executeBindings resets the flag to 0 it returns false.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ActivityMarkBirthdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the InputDialogBinding constructor expects, not in index
        // order: 1, 6, 5, 4, 3, 7, 2.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.AppCompatEditText) bindings[4], (android.widget.TextView) bindings[3], (com.coorchice.library.SuperTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag((Object) null);
        // Ties this binding to the root view so DataBindingUtil.getBinding can find it from there.
        setRootTag(root);
        invalidateAll();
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
