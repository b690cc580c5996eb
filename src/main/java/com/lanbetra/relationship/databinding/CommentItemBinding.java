/*
 * Binds a comment row layout. The public constructor lets mapBindings collect the root and seven
 * child views into an eight-slot array. The private constructor hands the children to
 * CardItemBinding and keeps the root locally. The layout declares no variables and observes no
 * fields, so binding work only clears a dirty flag. mDirtyFlags starts with all bits set,
 * invalidateAll sets it again and schedules a rebind, and executeBindings resets it to zero, which
 * hasPendingBindings then reports as nothing pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class CommentItemBinding extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, mapBindings builds no child bindings.
        sIncludes = null;

        // Maps each child view id to its slot in the bindings array; slot 0 is not listed and is
        // filled with the root view.
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(R.id.root, 1);

        sViewsWithIds.put(R.id.img, 2);

        sViewsWithIds.put(R.id.tvNickName, 3);

        sViewsWithIds.put(R.id.tvTime, 4);

        sViewsWithIds.put(R.id.tvContent, 5);

        sViewsWithIds.put(R.id.tvImgBg, 6);

        sViewsWithIds.put(R.id.tvReply, 7);

    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * All bits set means the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;


    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 is one more than the highest index (7) in sViewsWithIds, so every
        // mapped view has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the parameter list of CardItemBinding. Slots are
        // read by index, not by position in the layout; for example, the first argument is slot 2,
        // the view with id img.
        super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[2],

                (androidx.cardview.widget.CardView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]


        );

        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the root carries no
        // binding tag after mapping.
        this.rootLayout.setTag(null);

        // Stores this binding on the root so it can be looked up from the view later.
        super.setRootTag(root);

        // Marks everything dirty and requests the first rebind once all views are assigned.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled without storing anything, since this class has no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
}
