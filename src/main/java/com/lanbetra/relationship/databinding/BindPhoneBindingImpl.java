/*
 * Binds a phone-binding screen and sends clicks on four of its views to one handler. At
 * construction, mapBindings fills an 11-slot array and the parent's fields are cast from it. Four
 * PositionClickListener objects are then created, each given this object as its callback and a
 * position from 1 to 4. The first executeBindings, scheduled by invalidateAll, attaches those
 * listeners. setHandler only replaces the handler that onItemClick reads, so clicks that arrive
 * while no handler is set are ignored.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.user.BindingActivity;
import com.lanbetra.relationship.listener.click.PositionClickListener;

public class BindPhoneBindingImpl extends BindingActivityBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are absent from this table. They hold the four views that receive click
        // listeners, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.gl_vt_start_32, 5);
        sViewsWithIds.put(R.id.gl_vt_end_32, 6);
        sViewsWithIds.put(R.id.tvBindPhoneNumber, 7);
        sViewsWithIds.put(R.id.tvBindPhoneNumberTip, 8);
        sViewsWithIds.put(R.id.id_phone_input_view, 9);
        sViewsWithIds.put(R.id.id_input_phone_edit, 10);
    }

    public BindPhoneBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the four click targets at 1 to 4, and the table's views at 5 to
        // 10.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BindPhoneBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The parent constructor fixes the argument order, so slots appear out of sequence here,
        // for example slot 6 before slot 5 for the two guidelines.
        super(_bindingComponent, root, 0, (Guideline) bindings[6], (Guideline) bindings[5], (TextView) bindings[3], (EditText) bindings[10], (ImageView) bindings[1], (SuperTextView) bindings[4], (RelativeLayout) bindings[9], (TextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        // Clears the tags left on the four click targets once they have been placed in the array.
        this.hintText.setTag((Object) null);
        this.clearIcon.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object) null);
        setRootTag(root);
        // Each listener carries its own position, and positions 1 to 4 match the cases in
        // onItemClick.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        // Sets flag 2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means the listeners still need attaching. Bit 1 marks a handler change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void setHandler(@Nullable BindingActivity.ClickHandler Handler) {
        // onItemClick reads this field on every click, so the new handler applies from the next
        // click, even before the rebind runs.
        this.handler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // executeBindings acts only on bit 2, so the rebind after a handler change does not attach
        // the listeners again.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock keeps any bit set during this pass
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
        // flag 2 is only set by invalidateAll, so the click listeners are attached once
        if ((dirtyFlags & 2L) != 0L) {
            // Positions differ from the order of these calls: clearIcon fires position 1,
            // countText 2, hintText 3 and submitButton 4.
            this.hintText.setOnClickListener(this.mCallback3);
            this.clearIcon.setOnClickListener(this.mCallback1);
            this.submitButton.setOnClickListener(this.mCallback4);
            this.countText.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View view1) {
        // Read once into a local, so a setHandler call during the click cannot change the handler
        // between the null check and the call.
        BindingActivity.ClickHandler currentHandler = this.handler;
        boolean handlerNotNull;
        // All four cases forward view1 to the same handler method, which must tell the views apart
        // itself. An unknown position, or a null handler, does nothing.
        switch (position) {
            case 1:
                handlerNotNull = currentHandler != null ? true : false;
                if (handlerNotNull) {
                    currentHandler.onClick(view1);
                }
                break;
            case 2:
                handlerNotNull = currentHandler != null ? true : false;
                if (handlerNotNull) {
                    currentHandler.onClick(view1);
                }
                break;
            case 3:
                handlerNotNull = currentHandler != null ? true : false;
                if (handlerNotNull) {
                    currentHandler.onClick(view1);
                }
                break;
            case 4:
                handlerNotNull = currentHandler != null ? true : false;
                if (handlerNotNull) {
                    currentHandler.onClick(view1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything; the handler arrives through setHandler
        // instead.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never schedules a rebind.
        return false;
    }
}
