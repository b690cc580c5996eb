/*
 * Abstract data-binding base for a partner-invite list screen, keeping five views as public
 * fields: the invite view, the list, two buttons and an empty-state text.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InvitePartnerListBinding extends ViewDataBinding {
    @NonNull
    public final com.lanbetra.relationship.view.custom.InviteAPartnerView inviteView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.coorchice.library.SuperTextView leftButton;
    @NonNull
    public final com.coorchice.library.SuperTextView rightButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;

    /**
     * The body layout, guidelines, background image and subtitle text are passed in but not
     * stored.
     */
    protected InvitePartnerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanbetra.relationship.view.custom.InviteAPartnerView inviteView
        , androidx.constraintlayout.widget.ConstraintLayout bodyConst
        , androidx.constraintlayout.widget.Guideline startGuideV20
        , androidx.constraintlayout.widget.Guideline endGuideV20
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.makeramen.roundedimageview.RoundedImageView backgroundImage
        , com.coorchice.library.SuperTextView leftButton
        , com.coorchice.library.SuperTextView rightButton
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView emptyText
    ) {
        // The base constructor takes the root and field count; the five kept views are assigned
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteView = inviteView;
        this.recyclerView = recyclerView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.emptyText = emptyText;
    }
}
