/*
 * Abstract data-binding base for the invite-a-partner screen that exposes the back icon and tip
 * view and holds a bindable click handler, which a concrete binding applies after setHandler.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InviteActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @NonNull
    public final com.coorchice.library.SuperTextView tipView;
    /**
     * Stays null until setHandler is called; clicks routed through the binding have no handler
     * before then.
     */
    @Bindable
    protected com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerActivity.ClickHandler handler;


    /**
     * Both guidelines and the title and subtitle views are taken but not stored; only the back
     * icon and tip view become fields.
     */
    protected InviteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline startGuideV20
        , androidx.constraintlayout.widget.Guideline endGuideV20
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , com.coorchice.library.SuperTextView tipView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        // Registers the root and local field count with the base binding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.tipView = tipView;
    }

    public abstract void setHandler(@Nullable com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerActivity.ClickHandler handler);
}
