/*
 * Abstract data-binding base for a partner-invite header, keeping as public fields nine views: the
 * title and subtitle, a custom partner view, a message, an avatar with a badge, a name and two
 * constraint groups.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InvitePartnerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final com.lanbetra.relationship.view.custom.InviteAPartnerView partnerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView badgeView;
    /**
     * A constraint Group sets visibility on all the views it references at once, so showing or
     * hiding statusGroup changes the whole status section in one call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group statusGroup;
    /**
     * Toggled the same way as statusGroup; a view's visibility follows the group that holds it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group detailGroup;

    /**
     * Eleven views are passed, but the two LinearLayoutCompat containers are not kept, so they can
     * be reached only through the root view or the groups.
     */
    protected InvitePartnerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , com.lanbetra.relationship.view.custom.InviteAPartnerView partnerView
        , androidx.appcompat.widget.LinearLayoutCompat layoutView
        , androidx.appcompat.widget.AppCompatTextView messageView
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , androidx.appcompat.widget.LinearLayoutCompat titleView2
        , androidx.appcompat.widget.AppCompatTextView nameView
        , de.hdodenhof.circleimageview.CircleImageView badgeView
        , androidx.constraintlayout.widget.Group statusGroup
        , androidx.constraintlayout.widget.Group detailGroup
    ) {
        // Runs before the field assignments so the base binding owns the root first.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.partnerView = partnerView;
        this.messageView = messageView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.badgeView = badgeView;
        this.statusGroup = statusGroup;
        this.detailGroup = detailGroup;
    }
}
