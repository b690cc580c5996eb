/*
 * Binds a list item layout by mapping its root and twelve id'd views into thirteen slots. The
 * views go to AbstractVipSkusCoreBinding and the root is kept here. The static id table fixes each
 * view's slot, and the constructor maps the views, clears the root's tag, marks the binding dirty
 * and requests a rebind. Because nothing is bound, executeBindings only clears mDirtyFlags, which
 * the synchronized methods share to report whether a rebind is pending.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ContainerItemBinding extends AbstractVipSkusCoreBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 12; for example, tvContentTop
        // lands in slot 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.img, 2);
        viewsWithIds.put(R.id.rivLabel, 3);
        viewsWithIds.put(R.id.tvContentTop, 4);
        viewsWithIds.put(R.id.space, 5);
        viewsWithIds.put(R.id.tvContentCenterStart, 6);
        viewsWithIds.put(R.id.tvContentCenter, 7);
        viewsWithIds.put(R.id.tvContentCenterEnd, 8);
        viewsWithIds.put(R.id.tvContentBottomStart, 9);
        viewsWithIds.put(R.id.tvContentBottomEnd, 10);
        viewsWithIds.put(R.id.viewSpot, 11);
        viewsWithIds.put(R.id.imgLabel, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout root;

    public ContainerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: one for the root plus one for each of the twelve ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ContainerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: slot 12
        // (imgLabel) follows slot 2, and the text views come from slots 10, 9, 7, 8, 6 and 4 in
        // that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root so the
        // binding can be looked up from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
