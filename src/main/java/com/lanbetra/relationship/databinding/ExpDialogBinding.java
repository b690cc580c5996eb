/*
 * Binds the experience dialog layout and loads the question image of an EXPEntity into the icon
 * view. setExp stores the entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the flags under the lock. On either bit
 * it reads the image URL and passes it to BindingAdapters.loadImageUrl, so a null entity still
 * triggers a load, with a null URL.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ExpDialogBinding extends com.lanbetra.relationship.databinding.ExpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the views without binding tags are listed here. Slot 1, the icon, is filled from
        // its tag instead, which is why slot 1 is absent and the array holds 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_vt_05, 2);
        sViewsWithIds.put(R.id.stvBtnNo, 3);
        sViewsWithIds.put(R.id.stvBtnYes, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    // bit 0x1: exp changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ExpDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: guideline (2), icon (1), No button
        // (3), Yes button (4).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            );
        // Drops the binding tag from the icon once mapping has used it.
        this.imgIcon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExp(@Nullable com.lanbetra.relationship.bean.EXPEntity Exp) {
        this.exp = Exp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before scheduling the pass that reloads the image.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step. A setExp that arrives during the
            // pass therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // exp
        com.lanbetra.relationship.bean.EXPEntity exp = this.exp;
        // exp != null
        boolean expNotNull = false;
        // exp.getQuestion_img()
        java.lang.String expGetQuestionImg = null;

        expNotNull = (exp) != (null);
        // The mask 0x3 covers both the exp bit and the full-rebind bit. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the image loads once even if setExp was never
        // called.
        if ((dirtyFlags & 0x3L) != 0 && expNotNull) {

            expGetQuestionImg = exp.getQuestion_img();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when exp is null, in which case it passes a null URL to the adapter.
            BindingAdapters.loadImageUrl(this.imgIcon, expGetQuestionImg);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
