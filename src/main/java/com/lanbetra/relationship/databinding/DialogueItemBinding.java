/*
 * Binds a dialogue row that has start and end avatars and start and end text views, laid out
 * against a guideline. mapBindings collects six slots: the root plus five views found by id. The
 * private constructor passes the five views to CircleAvatarBinding and keeps the root locally.
 * With no variables, binding only clears mDirtyFlags, which starts fully set and is reset to a
 * nonzero value by invalidateAll.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class DialogueItemBinding extends CircleAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Ids map to slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.gl_hr_0_6, 1);

        sViewsWithIds.put(R.id.tvContentStart, 2);

        sViewsWithIds.put(R.id.tvContentEnd, 3);

        sViewsWithIds.put(R.id.civImgStart, 4);

        sViewsWithIds.put(R.id.civImgEnd, 5);

    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * -1 sets every bit, so a fresh binding reports pending work until it is first executed.
     */
    private long mDirtyFlags = -1L;


    public DialogueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest mapped index, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    private DialogueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed from the end avatar (5) down to the start text (2), and this order must
        // match the constructor of CircleAvatarBinding.
        super(bindingComponent, root, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[5],

                (de.hdodenhof.circleimageview.CircleImageView) bindings[4],

                (androidx.constraintlayout.widget.Guideline) bindings[1],

                (androidx.appcompat.widget.AppCompatTextView) bindings[3],

                (androidx.appcompat.widget.AppCompatTextView) bindings[2]

        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has served mapBindings.
        this.rootLayout.setTag(null);

        super.setRootTag(root);

        // Flags the binding dirty and schedules the first executeBindings.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever requests a rebind.
        return false;
    }
}
