/*
 * Binds a pay timer layout that has several top-level views instead of one root, so it maps
 * bindings over a View array and tags that array as its root. mapBindings fills nine slots, and
 * the private constructor passes all nine views to InfoRowBinding in the order that constructor
 * expects. The layout has no variables, so mDirtyFlags only tracks whether a rebind is pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class PayTimerBinding extends InfoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slots 4 to 8 are found by id. Slots 0 to 3 are not in this table, so mapBindings can
        // fill them only from binding tags.
        sViewsWithIds.put(R.id.pay_timer1_txt, 4);

        sViewsWithIds.put(R.id.minutes_split_txt, 5);

        sViewsWithIds.put(R.id.pay_timer3_txt, 6);

        sViewsWithIds.put(R.id.second_split_txt, 7);

        sViewsWithIds.put(R.id.pay_timer5_txt, 8);

    }

    private long mDirtyFlags = -1L;


    public PayTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Nine slots, one more than the highest mapped index, 8; the array overload walks every
        // root in turn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

    private PayTimerBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] reaches the superclass as its root view; views under the other roots still
        // arrive through the bindings array.
        super(bindingComponent, root[0], 0, (android.widget.TextView) bindings[5],

                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[1],
                (com.coorchice.library.SuperTextView) bindings[4]

                , (com.coorchice.library.SuperTextView) bindings[6],
                (com.coorchice.library.SuperTextView) bindings[8],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.TextView) bindings[0],
                (android.widget.TextView) bindings[7]


        );

        // Clears the binding tags that mapBindings read, so these four views carry no binding tag
        // afterwards.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.infoLayout.setTag(null);
        this.subTitleText.setTag(null);

        // The View[] overload tags every root with this binding.
        super.setRootTag(root);

        // Flags everything dirty and schedules the first bind.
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
