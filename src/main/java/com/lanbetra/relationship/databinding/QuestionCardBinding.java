/*
 * Binds a question card layout to the view fields of CardListBinding, with no variables. The
 * public constructor has mapBindings gather 5 slots through the id table. The private constructor
 * passes the card, list and two text views to the superclass and keeps slot 0, a
 * LinearLayoutCompat, as the root. mDirtyFlags alone tracks pending work: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.R;

@SuppressWarnings("unchecked")
public class QuestionCardBinding extends CardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids occupy slots 1 to 4 and the root takes slot 0, matching the count of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvTitleQuestion, 2);
        sViewsWithIds.put(R.id.tvContentQuestion, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    /**
     * All bits set at first; the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final LinearLayoutCompat rootLayout;

    // ----------------------------------------
    // 构建流程
    // ----------------------------------------
    public QuestionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    private QuestionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: card (1), list (4), then content text (3) before title
        // text (2).
        super(bindingComponent, root,0, (CardView)bindings[1]
                , (RecyclerView)bindings[4]
                , (AppCompatTextView)bindings[3]
                , (AppCompatTextView)bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Removes the mapping tag from the root so only the binding's own root tag remains on it.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    // ----------------------------------------
    // 重置处理
    // ----------------------------------------
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so a rebind simply records that nothing is pending.
            this.mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding pending until the next executeBindings.
                this.mDirtyFlags = 0x1L;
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
