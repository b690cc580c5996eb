/*
 * Concrete binding for a question card that extends AbstractHotSpotsThisWeekBinding. The public
 * constructor maps the inflated tree into 11 slots: slot 0 for the root and slots 1 to 10 for the
 * ids below. The private constructor hands all eleven to the base. The binding keeps no root field
 * of its own and reaches the root through the inherited container. Only mDirtyFlags changes after
 * construction.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class CoupleQuestionCardBinding extends AbstractHotSpotsThisWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.gl_vt_6, 2);
        sViewsWithIds.put(R.id.rivBg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvContentBottom, 6);
        sViewsWithIds.put(R.id.imgCrown, 7);
        sViewsWithIds.put(R.id.imgBottom, 8);
        sViewsWithIds.put(R.id.tvUnLockAndSeeAnswer, 9);
        sViewsWithIds.put(R.id.coupleAvatar, 10);
    }

    /**
     * Starts at -1, so the card reports pending bindings until executeBindings first sets it to 0;
     * it is guarded by the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public CoupleQuestionCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten listed ids plus slot 0 for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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


    private CoupleQuestionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: coupleAvatar is second
        // but comes from slot 10, and the root from slot 0 is the sixth argument, cast to
        // LinearLayoutCompat.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (com.lanbetra.relationship.view.custom.CoupleAvatarView) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (com.makeramen.roundedimageview.RoundedImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        // container is slot 0, the layout root passed to setRootTag below.
        this.container.setTag(null);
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
