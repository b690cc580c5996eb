/*
 * Binding for the login agreement layout: four views found by id fill slots 1 to 4 and the root
 * ConstraintLayout fills slot 0. The private constructor hands all five to
 * AbstractPrivacyAgreementBinding, and the root is then reached through the inherited rootLayout
 * field. mDirtyFlags, under this object's lock, is the only state.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class LoginAgreementBinding extends AbstractPrivacyAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_login_agreement_toast, 1);
        sViewsWithIds.put(R.id.point, 2);
        sViewsWithIds.put(R.id.id_login_agreement_checkbox, 3);
        sViewsWithIds.put(R.id.agree_txt, 4);
    }

    /**
     * -1L marks everything dirty, so hasPendingBindings() returns true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public LoginAgreementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four ids above plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    private LoginAgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base's, not slot order: agree_txt from slot 4, cast to
        // PrivacyAgreementView, comes first and the root from slot 0 comes last.
        super(bindingComponent, root, 0, (com.lanbetra.relationship.view.custom.PrivacyAgreementView) bindings[4], (android.widget.CheckBox) bindings[3], (android.widget.TextView) bindings[1],
                (android.view.View) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // rootLayout is inherited, so this line depends on the super call having assigned it
        // already; a null there would throw NullPointerException here.
        this.rootLayout.setTag(null);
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
