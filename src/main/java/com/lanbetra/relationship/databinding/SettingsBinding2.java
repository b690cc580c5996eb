/*
 * Binds a settings screen where six clickable views each get a listener carrying a fixed source
 * id. Every id funnels into onItemClick, which passes the clicked view to the handler variable.
 * The listeners are built once in the constructor. executeBindings attaches them only when the
 * full-refresh bit 0x2 is set, which happens on the first pass after construction and after any
 * invalidateAll. setHandler sets only bit 0x1 and does not reattach anything; instead, onItemClick
 * reads the handler field at click time, so a handler set later still receives clicks. Dirty bits
 * are read and written only while synchronized on the instance.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.listener.click.PositionClickListener;

public class SettingsBinding2 extends SettingsBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the checkbox and privacy text ids to slots 7 and 8 of the nine-slot array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.setting_notify_checkbox, 7);
        viewsWithIds.put(R.id.privacy_txt, 8);
    }

    private long dirtyFlags = -1;

    /**
     * Slot 0 root, kept only in this class.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Slot 3 container, which gets its own click listener even though it is not passed to the
     * super constructor.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    /**
     * Each callback pairs this binding with a fixed source id, and the ids do not follow field
     * order: callback1 carries 3, callback3 carries 1, and so on.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback1;

    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback2;

    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback3;

    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback4;

    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback5;

    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback6;

    public SettingsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is absent from the super arguments; it is the container held here, and the order
        // of the rest must match the super constructor's parameters.
        super(bindingComponent, root, 0
            , (com.sflin.csstextview.CSSTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.containerLayout.setTag(null);
        this.llAccount.setTag(null);
        this.llPrivacy.setTag(null);
        this.llAbout.setTag(null);
        this.llClear.setTag(null);
        this.llLogout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 3);
        callback2 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 4);
        callback3 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 1);
        callback4 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 2);
        callback5 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 6);
        callback6 = new com.lanbetra.relationship.listener.click.PositionClickListener(this, 5);
        // The listeners must exist before invalidateAll, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings attach listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable com.lanbetra.relationship.activity.setting.SettingsActivity.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Sets only bit 0x1; executeBindings tests 0x2 alone, so this does not reattach
            // listeners. Clicks still reach the new handler because onItemClick reads the field at
            // click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 6 all take the same branch; any other id is ignored.
        switch (sourceId) {
            // every listener forwards to the same handler
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                com.lanbetra.relationship.activity.setting.SettingsActivity.ClickHandler Handler = handler;
                boolean HandlerJavaLangObjectNull = false;

                HandlerJavaLangObjectNull = (Handler) != (null);
                // With no handler set, the click is dropped.
                if (HandlerJavaLangObjectNull) {
                    Handler.onItemClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass sets fresh
            // bits.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2 and the listeners attach; after only
        // setHandler the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is reassigned.
        if ((dirtyFlags & 0x2L) != 0) {
            // Resulting source ids: container 3, account 5, privacy 4, about 1, clear 6, logout 2.
            this.containerLayout.setOnClickListener(callback1);
            this.llAccount.setOnClickListener(callback6);
            this.llPrivacy.setOnClickListener(callback2);
            this.llAbout.setOnClickListener(callback3);
            this.llClear.setOnClickListener(callback5);
            this.llLogout.setOnClickListener(callback4);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
