/*
 * Binds the privacy-policy agreement layout and forwards taps on its confirm button and title to
 * an AgreeListener held in the superclass's data field. The constructor creates the two click
 * listeners once, and the first bind pass attaches them. Each tap reads data at click time, so a
 * later setData takes effect without re-attaching anything. Dirty bit 0x2 means the listeners need
 * attaching, and bit 0x1 means data changed.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.listener.click.PositionClickListener;
import com.lanbetra.relationship.view.dialog.PrivacyPolicyAgreeDialog;

public class PrivacyPolicyBinding2 extends PrivacyPolicyBinding implements PositionClickListener.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content text needs an ID entry. Slots 1 and 2 hold the button and title, which
        // mapBindings finds by their layout tags; the constructor clears those tags once they have
        // been mapped.
        sViewsWithIds.put(R.id.privacy_content_txt, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PrivacyPolicyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeIds, sViewsWithIds));
    }
    private PrivacyPolicyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    private long dirtyFlags = -1L;


    @Override
    public void setData(@Nullable PrivacyPolicyAgreeDialog.AgreeListener Data) {
        this.data = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a rebind queued before setData still attaches the
            // listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setData that arrives during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only when bit 0x2 is set. After invalidateAll (flags 0x2 or 0x3) the listeners are
        // attached, while a pass after setData alone (0x1) leaves the views as they are, because
        // the listeners already read data on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        switch(index) {
            case 1:
            {
                boolean dataJavaLangObjectNull = false;
                PrivacyPolicyAgreeDialog.AgreeListener data = this.data;

                // Taps that come before setData, or after setData(null), do nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onClick(callbackArg_0);
                }
                break;
            }
            case 2:
            {
                boolean dataJavaLangObjectNull = false;
                PrivacyPolicyAgreeDialog.AgreeListener data = this.data;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onClick(callbackArg_0);
                }
                break;
            }
        }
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
