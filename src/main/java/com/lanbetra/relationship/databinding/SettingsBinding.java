/*
 * Exposes typed references to a settings screen's title, its option rows and a toggle, and holds
 * the click handler bound to the layout. The protected constructor stores the views after
 * ViewDataBinding takes the root. The handler is replaced only through the abstract setHandler,
 * which a subclass implements.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.activity.setting.SettingsActivity;
import com.sflin.csstextview.CSSTextView;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * A CheckBox, so its checked state holds the setting value for this row.
     */
    @NonNull
    public final CheckBox cbSwitch;

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llClear;

    @NonNull
    public final LinearLayout llLogout;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final CSSTextView tvTitle;

    @Bindable
    protected SettingsActivity.ClickHandler handler;

    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount, CSSTextView tvTitle, LinearLayout llAccount, LinearLayout llPrivacy, LinearLayout llAbout, LinearLayout llClear, CheckBox cbSwitch, LinearLayout llLogout) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.llAccount = llAccount;
        this.llPrivacy = llPrivacy;
        this.llAbout = llAbout;
        this.llClear = llClear;
        this.cbSwitch = cbSwitch;
        this.llLogout = llLogout;
    }

    /**
     * Accepts null, which leaves the layout with no handler to call.
     */
    public abstract void setHandler(@Nullable SettingsActivity.ClickHandler handler);

}
