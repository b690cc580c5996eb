/*
 * Binds the login-options layout to the FourImageBinding superclass. mapBindings fills six slots
 * (the root plus five ID'd children), and the constructor casts them and passes them on. The
 * layout declares no variables, so the dirty-flag methods only record whether a rebind is pending.
 * The root is expected to be a LinearLayout.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class LoginOptionsBinding extends FourImageBinding {

    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    /**
     * Slots 1 to 4 hold the two login image pairs and slot 5 the skip text. Slot 0 is reserved for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_login_we_chat_last, 1);
        sViewsWithIds.put(R.id.id_login_we_chat_txt, 2);
        sViewsWithIds.put(R.id.id_login_qq_last, 3);
        sViewsWithIds.put(R.id.id_login_qq_txt, 4);
        sViewsWithIds.put(R.id.id_skip_login_txt, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LoginOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeIds, sViewsWithIds));
    }
    private LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means there are no observable local fields. The image arguments follow the superclass
        // constructor's order, so slots 3 and 4 are passed before slots 1 and 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (SuperTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Reads -1 until the constructor calls invalidateAll, then 1 until executeBindings runs, then
     * 0.
     */
    private long dirtyFlags = -1L;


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
                dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }
}
