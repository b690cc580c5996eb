/*
 * Binding for a layout with no variables. It maps the root plus eight id'd views into a nine-slot
 * array, hands the eight to ToolbarListBinding, and tags the root. Its only state is the dirty
 * flag: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings just clears it because nothing is bound.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

/**
 * Binding for layout_ac_game_question_details: a toolbar with back, title and share over the
 * detail list, and the start button below. It declares no variables.
 */
public class LayoutAcGameQuestionDetailsBinding extends ToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow view order in the layout; slot 0 belongs to the root, so mapBindings
        // needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgShare, 5);
        sViewsWithIds.put(R.id.rlBottom, 6);
        sViewsWithIds.put(R.id.stvBtn, 7);
        sViewsWithIds.put(R.id.space, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The initial value of -1 counts as pending before the constructor's invalidateAll replaces it
     * with 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutAcGameQuestionDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutAcGameQuestionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by ToolbarListBinding's parameters: back and share icons first (slots 3
        // and 5), then the list (slot 1), and the toolbar only seventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.legacy.widget.Space) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so the first frame or an executePendingBindings call runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, though the layout declares none to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
