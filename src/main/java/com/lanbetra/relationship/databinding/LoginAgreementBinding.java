package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class LoginAgreementBinding extends AbstractPrivacyAgreementBinding {

    @Nullable
    private static final e_2 sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids map to slots 1–4 of the bindings array. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.id_login_agreement_toast, 1);
        sViewsWithIds.put(R.id.point, 2);
        sViewsWithIds.put(R.id.id_login_agreement_checkbox, 3);
        sViewsWithIds.put(R.id.agree_txt, 4);
    }

    /**
     * -1L marks everything dirty, so r() returns true until i() runs.
     */
    private long mDirtyFlags = -1L;

    public LoginAgreementBinding(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void i() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        A();
    }


    private LoginAgreementBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 4 comes first.
        // The root is passed in, and its tag is then cleared through the inherited rootLayout
        // field.
        super(bindingComponent, root, 0, (com.lanbetra.relationship.view.custom.PrivacyAgreementView) bindings[4], (android.widget.CheckBox) bindings[3], (android.widget.TextView) bindings[1],
                (android.view.View) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        E(root);
        t();
    }
}
