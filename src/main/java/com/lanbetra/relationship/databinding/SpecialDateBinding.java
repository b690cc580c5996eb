/*
 * Binds a special-date card layout to the view fields of SpecialDateItemBinding, with no
 * variables. The public constructor maps 6 slots through the id table. The private constructor
 * passes the date, duration, edit icon, title and recorder views to the superclass and keeps slot
 * 0, a CardView, as the root. mDirtyFlags is the only state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.sflin.csstextview.CSSTextView;

@SuppressWarnings("unchecked")
public class SpecialDateBinding extends SpecialDateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five ids fill slots 1 to 5 and the card root takes slot 0, giving the count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_date_txt, 1);
        sViewsWithIds.put(R.id.special_title_txt, 2);
        sViewsWithIds.put(R.id.special_long_txt, 3);
        sViewsWithIds.put(R.id.special_who_record_txt, 4);
        sViewsWithIds.put(R.id.special_more_edit_img, 5);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final CardView rootCard;

    // ----------------------------------------
    // 构建流程
    // ----------------------------------------
    public SpecialDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }

    private SpecialDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's, not the slot order: slots 1, 3, 5, 2, then 4. The date text
        // in slot 1 is a CSSTextView.
        super(bindingComponent, root,0, (CSSTextView)bindings[1]
                , (AppCompatTextView)bindings[3]
                , (AppCompatImageView)bindings[5]
                , (AppCompatTextView)bindings[2]
                , (AppCompatTextView)bindings[4]
        );
        this.rootCard = (CardView) bindings[0];
        // Clears the tag left on the root card after mapping; setRootTag then attaches this
        // binding to it.
        this.rootCard.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    // ----------------------------------------
    // 重置处理
    // ----------------------------------------
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so a rebind has only to clear the pending flag.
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
                // The value only has to be non-zero to mark pending work; executeBindings clears
                // it whole.
                this.mDirtyFlags = 0x2L;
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
