/*
 * Binds the invite-partner dialog layout, which has no variables or expressions. It maps the root
 * and eight ID'd children into a slot array and hands those views to the InviteDialogBinding
 * superclass. Beyond that it only tracks whether a bind pass is pending: invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings clears the flag without touching any
 * view.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.InviteAPartnerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvitePartnerBinding extends InviteDialogBinding{

    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    /**
     * Maps each child view ID to its slot in the array that mapBindings fills. Slot 0 is the root,
     * so the IDs take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_hr_0_1_6, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.civImg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.stvBtn, 6);
        sViewsWithIds.put(R.id.stvBtnTips, 7);
        sViewsWithIds.put(R.id.inviteAPartnerView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public InvitePartnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includeIds, sViewsWithIds));
    }
    private InvitePartnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout. The argument order follows the
        // superclass constructor, not slot order, so the image in slot 3 comes first.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (InviteAPartnerView) bindings[8]
            , (SuperTextView) bindings[6]
            , (SuperTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain view tag on the root. setRootTag then records this binding on the root
        // under the runtime's own key, so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so every bit reads dirty, and the constructor's invalidateAll narrows it to 1.
     * Any non-zero value means a bind pass is pending.
     */
    private long dirtyFlags = -1L;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a bind pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable ID as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
