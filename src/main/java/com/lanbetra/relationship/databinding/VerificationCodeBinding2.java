/*
 * Binds the verification code screen and sends clicks on the back image and the submit text to the
 * activity's ClickHandler. Two PositionClickListener instances with ids 1 and 2 are attached
 * during the pass triggered by invalidateAll's 0x2 bit. On a click, onItemClick reads the handler
 * stored by setState and calls its onClick with the clicked view, doing nothing while no handler
 * is set. The title, prompt, guidelines and code input are only mapped into superclass fields.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.user.VerificationCodeActivity;

public class VerificationCodeBinding2 extends VerificationCodeBinding implements com.lanbetra.relationship.listener.click.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2, the back image and the submit text, come from binding tags, so only slots
        // 3 to 7 are listed, for 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_vt_start_32, 3);
        sViewsWithIds.put(R.id.gl_vt_end_32, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvInputVerCode, 6);
        sViewsWithIds.put(R.id.verCode, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    // bit 0x1: state changed, bit 0x2: listeners need to be bound
    private long mDirtyFlags = -1L;

    public VerificationCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerificationCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: end guideline (4) before start
        // guideline (3), then back image (1), prompt (6), title (5), submit text (2) and code
        // input (7).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.king.view.splitedittext.SplitEditText) bindings[7]
            );
        // Clears the binding tags on the two clickable views and the root once mapping has
        // consumed them.
        this.imgBack.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 2);
        clickListener1 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 1);
        invalidateAll();
    }

        @Override
        public void setState(@Nullable VerificationCodeActivity.ClickHandler State) {
            this.state = State;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property id 1, then schedules a pass. That pass does nothing
            // for bit 0x1, since the listeners already read state at click time.
            notifyPropertyChanged(1);
            super.requestRebind();
        }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // only the ids of the listeners created in the constructor are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // state
        VerificationCodeActivity.ClickHandler state = this.state;
        boolean stateNotNull = false;

        stateNotNull = (state) != (null);
        if (stateNotNull) {

            state.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor's invalidateAll, setState only adds 0x1. The listeners are
        // therefore attached once per invalidateAll and left alone by later setState calls.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(clickListener1);
            this.tvSubmit.setOnClickListener(clickListener2);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
