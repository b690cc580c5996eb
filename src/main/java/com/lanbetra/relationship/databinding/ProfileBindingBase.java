/*
 * Abstract base binding that holds public final references to a layout's avatars, icons, banners,
 * action buttons and labels, plus the binding of an included header layout. A concrete binding
 * maps the views and calls the protected constructor once. The constructor assigns the fields in
 * declaration order and registers the header binding as contained. Nothing changes after
 * construction.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarFirst;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarSecond;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarThird;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarFourth;
    /**
     * A ConstraintLayout passed in separately from the plain View root that the superclass
     * receives.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSixth;
    /**
     * Holds a nested ViewDataBinding for the included header, not a View; the header's own views
     * are reached through this object.
     */
    @NonNull
    public final com.lanbetra.relationship.databinding.AbstractShareOptionsBinding headerInclude;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView bannerFirst;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView bannerSecond;
    @NonNull
    public final com.coorchice.library.SuperTextView actionFirst;
    @NonNull
    public final com.coorchice.library.SuperTextView actionSecond;
    @NonNull
    public final com.coorchice.library.SuperTextView actionThird;
    @NonNull
    public final com.coorchice.library.SuperTextView actionFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSecond;


    /**
     * Callers must match this list position by position. Runs of one type, such as the four
     * avatars and the four actions, still compile when swapped, so an order mistake shows only as
     * views stored in the wrong fields.
     */
    protected ProfileBindingBase(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarFirst
        , de.hdodenhof.circleimageview.CircleImageView avatarSecond
        , de.hdodenhof.circleimageview.CircleImageView avatarThird
        , de.hdodenhof.circleimageview.CircleImageView avatarFourth
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView iconFirst
        , androidx.appcompat.widget.AppCompatImageView iconSecond
        , com.makeramen.roundedimageview.RoundedImageView bannerFirstFifth
        , androidx.appcompat.widget.AppCompatImageView iconThird
        , com.makeramen.roundedimageview.RoundedImageView bannerThirdSixth
        , androidx.appcompat.widget.AppCompatImageView iconFourth
        , androidx.appcompat.widget.AppCompatImageView iconFifthThird
        , androidx.appcompat.widget.AppCompatImageView iconFifth
        , androidx.appcompat.widget.AppCompatImageView iconSixth
        , com.lanbetra.relationship.databinding.AbstractShareOptionsBinding headerInclude
        , com.makeramen.roundedimageview.RoundedImageView bannerFirst
        , com.makeramen.roundedimageview.RoundedImageView bannerSecond
        , com.coorchice.library.SuperTextView actionFirst
        , com.coorchice.library.SuperTextView actionSecond
        , com.coorchice.library.SuperTextView actionThird
        , com.coorchice.library.SuperTextView actionFourth
        , androidx.appcompat.widget.AppCompatTextView labelFifthThird
        , androidx.appcompat.widget.AppCompatTextView labelFirst
        , androidx.appcompat.widget.AppCompatTextView labelSecond
    ) {
        // Java runs the superclass setup first, so every field here is still unset while
        // ViewDataBinding is constructed.
        super(bindingComponent, root, localFieldCount);
        this.avatarFirst = avatarFirst;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.avatarFourth = avatarFourth;
        this.rootLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        // headerInclude must be assigned before the next line, because setContainedBinding reads
        // the field, not the parameter.
        this.headerInclude = headerInclude;
        // setContainedBinding receives the header binding as soon as it is stored. The banners, actions and labels
        // assigned below are still unset at that point.
        setContainedBinding(this.headerInclude);
        this.bannerFirst = bannerFirst;
        this.bannerSecond = bannerSecond;
        this.actionFirst = actionFirst;
        this.actionSecond = actionSecond;
        this.actionThird = actionThird;
        this.actionFourth = actionFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

}
