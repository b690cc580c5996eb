/*
 * Binds the answer-and-invite layout to the view fields of InvitePartnerHeaderBinding and binds no
 * variables. The public constructor has mapBindings walk the inflated tree into a 12-slot array,
 * using sViewsWithIds to place the views that carry ids. The private constructor casts those slots
 * into the superclass fields, keeps slot 0 as the root and marks the root as belonging to this
 * binding. Pending state lives only in mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.InviteAPartnerView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public class AnswerInviteBinding extends InvitePartnerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids take slots 1 to 11, one below the count of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_empty_tip_txt, 1);
        sViewsWithIds.put(R.id.answer_me_header_img, 2);
        sViewsWithIds.put(R.id.answer_me_content_lly, 3);
        sViewsWithIds.put(R.id.answer_me_content_txt, 4);
        sViewsWithIds.put(R.id.me_answer_group, 5);
        sViewsWithIds.put(R.id.you_answer_group, 6);
        sViewsWithIds.put(R.id.answer_you_header_img, 7);
        sViewsWithIds.put(R.id.answer_you_content_lly, 8);
        sViewsWithIds.put(R.id.answer_you_content_txt, 9);
        sViewsWithIds.put(R.id.answer_invite_title_txt, 10);
        sViewsWithIds.put(R.id.answer_invite_view, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * rebind can run.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final ConstraintLayout rootLayout;
    
    // ----------------------------------------
    // 构建流程
    // ----------------------------------------
    public AnswerInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , sIncludes, sViewsWithIds));
    }

    private AnswerInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 10
        // goes second and slot 3 fourth. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root,0, (AppCompatTextView)bindings[1]
                , (AppCompatTextView)bindings[10]
                , (InviteAPartnerView)bindings[11]
                , (LinearLayoutCompat)bindings[3]
                , (AppCompatTextView)bindings[4]
                , (CircleImageView)bindings[2]
                , (LinearLayoutCompat)bindings[8]
                , (AppCompatTextView)bindings[9]
                , (CircleImageView)bindings[7]
                , (Group)bindings[5]
                , (Group)bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that was left on the root once mapping is done; setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Runs last, so the rebind it schedules only sees fully assigned fields.
        invalidateAll();
    }
    
    // ----------------------------------------
    // 重置处理
    // ----------------------------------------
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to push into the views, so a rebind only marks
            // the binding clean.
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
                // Any non-zero value means pending; 0x1 is enough because executeBindings clears
                // the whole field.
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
