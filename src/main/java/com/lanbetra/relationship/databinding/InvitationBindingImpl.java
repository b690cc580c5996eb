/*
 * Concrete binding for the invitation-code layout. It resolves its eleven id-mapped views once and
 * keeps only a pending-rebind flag. mapBindings fills a 12-slot array with the root at slot 0 and
 * the table's views at 1 to 11. The private constructor casts those slots into
 * InvitationCodeBinding's parameters. Nothing is bound by expression, so invalidateAll sets the
 * flag and executeBindings only clears it.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lihang.ShadowLayout;

public class InvitationBindingImpl extends InvitationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * -1 marks everything dirty until invalidateAll sets it to 1. It is accessed only under this
     * instance's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must agree with the casts in the private constructor, e.g. etCode at
        // 10 and stvBinding at 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCode, 3);
        sViewsWithIds.put(R.id.stvCopy, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.slWechatInvitation, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.tvInvitationCode, 8);
        sViewsWithIds.put(R.id.slBinding, 9);
        sViewsWithIds.put(R.id.etCode, 10);
        sViewsWithIds.put(R.id.stvBinding, 11);
    }

    public InvitationBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids from the table.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InvitationBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Parameters follow InvitationCodeBinding's order, not slot order. The two ShadowLayouts
        // come from slots 9 and 6, and swapping them would still cast cleanly but bind the wrong
        // container.
        super(_bindingComponent, root, 0, (AppCompatEditText) bindings[10], (AppCompatImageView) bindings[1], (ShadowLayout) bindings[9], (ShadowLayout) bindings[6], (SuperTextView) bindings[11], (SuperTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (View) bindings[7]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object) null);
        setRootTag(root);
        // Makes hasPendingBindings report true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flag is the only work done.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; the layout has no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no fields are observed.
        return false;
    }
}
