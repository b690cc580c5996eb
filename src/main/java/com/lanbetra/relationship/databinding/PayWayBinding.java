/*
 * Binds a payment method layout with two row containers and two icons, mapped from a View array of
 * roots into six slots. The private constructor passes five views to ImageRowBinding and keeps
 * slot 0 locally as a TextView. There are no variables, so the binding cycle only moves
 * mDirtyFlags from fully set to 1 and then to 0.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class PayWayBinding extends ImageRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slots 3 to 5 are mapped by id; slots 0 to 2 are filled from binding tags.
        sViewsWithIds.put(R.id.pay_ali_way_icon, 3);

        sViewsWithIds.put(R.id.account_binding_title, 4);

        sViewsWithIds.put(R.id.pay_wechat_way_icon, 5);

    }

    @NonNull
    private final TextView rootLayout;


    /**
     * Starts with all bits set, so the first hasPendingBindings call returns true.
     */
    private long mDirtyFlags = -1L;


    public PayWayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Six slots, one more than the highest mapped index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    private PayWayBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The argument order follows the constructor of ImageRowBinding: title text from slot 4,
        // then the two containers (slots 1 and 2), each followed by its icon (slots 3 and 5).
        super(bindingComponent, root[0], 0, (TextView) bindings[4],

                (android.widget.RelativeLayout) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.ImageView) bindings[5]


        );

        // Slot 0 is cast to TextView, and the cast throws if that view is a different type.
        this.rootLayout = (TextView) bindings[0];
        this.rootLayout.setTag(null);
        // container and secondContainer are superclass fields, and their binding tags are cleared
        // just like the root's.
        this.container.setTag(null);
        this.secondContainer.setTag(null);

        super.setRootTag(root);

        // Schedules the first executeBindings.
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
