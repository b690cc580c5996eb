/*
 * Holds typed references to a pay countdown layout that has several top-level views, so it is
 * built from an array of roots rather than one. mapBindings fills 16 slots. Slots 0 to 2 are not
 * in the id table and hold a TextView, a LinearLayout and a ShimmerFrameLayout. Slots 3 to 15 come
 * from the table: six timer texts, two separators, a content block, and a submit area with an
 * image, a title and a subtitle. No expressions are bound, so the flag methods only mark and clear
 * a pending pass.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.relationship.R;

public class PayTimerBindingImpl extends ShimmerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 3 because slots 0 to 2 are filled from tags, and the highest slot,
        // 15, is why 16 is passed to mapBindings.
        sViewsWithIds.put(R.id.pay_timer1_txt, 3);
        sViewsWithIds.put(R.id.pay_timer2_txt, 4);
        sViewsWithIds.put(R.id.minutes_split_txt, 5);
        sViewsWithIds.put(R.id.pay_timer3_txt, 6);
        sViewsWithIds.put(R.id.pay_timer4_txt, 7);
        sViewsWithIds.put(R.id.second_split_txt, 8);
        sViewsWithIds.put(R.id.pay_timer5_txt, 9);
        sViewsWithIds.put(R.id.pay_timer6_txt, 10);
        sViewsWithIds.put(R.id.clContent, 11);
        sViewsWithIds.put(R.id.pay_submit_txt, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.pay_submit_title_txt, 14);
        sViewsWithIds.put(R.id.pay_submit_subtitle_txt, 15);
    }

    public PayTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private PayTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base class's root. The arguments follow ShimmerBinding's parameter
        // order, starting with slot 11.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // These three views were found through their marker tags rather than through ids; clearing
        // the tags frees them for app code.
        this.containerItem.setTag(null);
        this.tvHeader.setTag(null);
        this.viewShimmer.setTag(null);
        // Registers this binding on every root in the array, not just roots[0].
        setRootTag(roots);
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
