/*
 * Abstract data-binding base for a profile header, keeping ten views as public fields, among them
 * name and level texts, avatar and badge images, back and share icons, a cover image and an
 * included share-options binding. The included binding is linked to this one so the two work as a
 * single binding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView levelText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarBadge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    /**
     * A nested binding for an included layout rather than a view; it is attached to this binding
     * in the constructor.
     */
    @NonNull
    public final com.lanbetra.relationship.databinding.AbstractShareOptionsBinding includedBinding;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Eighteen views arrive, but only ten are stored; the containers, the avatar halo, the cover
     * mask, both groups and the title text are reached through the root.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat statusLayout
        , androidx.appcompat.widget.AppCompatTextView nameText
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , androidx.appcompat.widget.LinearLayoutCompat titleView
        , androidx.appcompat.widget.AppCompatTextView levelText
        , de.hdodenhof.circleimageview.CircleImageView avatarBadge
        , androidx.constraintlayout.widget.ConstraintLayout titleView2
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , com.makeramen.roundedimageview.RoundedImageView avatarHalo
        , com.makeramen.roundedimageview.RoundedImageView coverMask
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , com.lanbetra.relationship.databinding.AbstractShareOptionsBinding includedBinding
        , androidx.constraintlayout.widget.Group statusGroup
        , com.makeramen.roundedimageview.RoundedImageView coverImage
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.Group detailGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.levelText = levelText;
        this.avatarBadge = avatarBadge;
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.includedBinding = includedBinding;
        // Must follow the field assignment because it reads the field; it sets this binding as the
        // container of the included one, which links their binding passes.
        setContainedBinding(this.includedBinding);
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
    }
}
