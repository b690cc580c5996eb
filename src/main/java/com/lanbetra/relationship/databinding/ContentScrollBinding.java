/*
 * Binds a scrolling content layout to the view fields of InvitePartnerListBinding without binding
 * any variables. The public constructor has mapBindings fill an 11-slot array, placing views
 * through the id table. The private constructor hands those views to the superclass and keeps slot
 * 0, a NestedScrollView, as the root. mDirtyFlags is the only state: invalidateAll sets it and
 * schedules a rebind, executeBindings resets it, and hasPendingBindings tests it.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.InviteAPartnerView;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public class ContentScrollBinding extends InvitePartnerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 10, and slot 0 holds the root scroll view, which gives the count of
        // 11 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_vt_start_20, 1);
        sViewsWithIds.put(R.id.gl_vt_end_20, 2);
        sViewsWithIds.put(R.id.tvContentTop, 3);
        sViewsWithIds.put(R.id.tvContentQuestion, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.rivBg, 6);
        sViewsWithIds.put(R.id.stvContent, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.InviteAPartnerView, 9);
        sViewsWithIds.put(R.id.stvBtn, 10);
    }

    /**
     * Begins as all bits set, but the constructor's invalidateAll overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final NestedScrollView rootScroll;

    // ----------------------------------------
    // 构建流程
    // ----------------------------------------
    public ContentScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11
                , sIncludes, sViewsWithIds));
    }

    private ContentScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not the slot numbers. The partner view in
        // slot 9 comes first, and the end guideline (slot 2) comes before the start guideline
        // (slot 1). Local field count 0 means nothing is observed.
        super(bindingComponent, root,0, (InviteAPartnerView)bindings[9]
                , (ConstraintLayout)bindings[5]
                , (Guideline)bindings[2]
                , (Guideline)bindings[1]
                , (RecyclerView)bindings[8]
                , (RoundedImageView)bindings[6]
                , (SuperTextView)bindings[10]
                , (SuperTextView)bindings[7]
                , (AppCompatTextView)bindings[4]
                , (AppCompatTextView)bindings[3]
        );
        this.rootScroll = (NestedScrollView) bindings[0];
        // Removes the tag left on the root after mapping; setRootTag below links the root to this
        // binding instead.
        this.rootScroll.setTag(null);
        
        setRootTag(root);
        // Called only after every field is assigned, so the scheduled rebind never sees a
        // half-built binding.
        invalidateAll();
    }
    
    // ----------------------------------------
    // 重置处理
    // ----------------------------------------
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables here, so executing bindings just clears the pending
            // flag.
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
                // A single bit suffices: any non-zero value counts as pending, and executeBindings
                // resets the whole field.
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
