/*
 * Holds typed references to the views of an ad layout with a countdown under a ConstraintLayout
 * root: a picture, a line, a close icon, and a row of three timer texts split by two separator
 * texts. The public constructor has mapBindings walk the inflated tree into a ten-slot array keyed
 * by the static id table. The private constructor passes those slots to AdTimerBinding2 in that
 * class's parameter order. No expressions are bound, so the flag methods only track whether a
 * scheduled pass is still pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbetra.relationship.R;

public class AdTimerBindingImpl extends AdTimerBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these nine ids take slots 1 to 9 and mapBindings is asked for 10
        // slots. A new id needs the next free slot and a larger count.
        sViewsWithIds.put(R.id.custom_ad_img, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.custom_ad_close_img, 3);
        sViewsWithIds.put(R.id.timer_layout_view, 4);
        sViewsWithIds.put(R.id.timer1_txt, 5);
        sViewsWithIds.put(R.id.minutes_split_txt, 6);
        sViewsWithIds.put(R.id.timer2_txt, 7);
        sViewsWithIds.put(R.id.second_split_txt, 8);
        sViewsWithIds.put(R.id.timer3_txt, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public AdTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the close icon in slot 3
        // comes first, then slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read on the root, leaving the root's tag free for
        // app code.
        this.mRootView.setTag(null);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
