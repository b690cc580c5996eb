/*
 * Abstract base for the profile layout's binding. Its constructor takes the avatar, back icons,
 * rounded photos, title, footer and together-day text views. It forwards only the component, root
 * and local field count to ViewDataBinding and stores none of the views, so subclasses get no
 * fields for them from this class.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    protected ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarImg
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , androidx.appcompat.widget.AppCompatImageView backIconGray
        , com.makeramen.roundedimageview.RoundedImageView photoFirst
        , com.makeramen.roundedimageview.RoundedImageView photoFive
        , com.makeramen.roundedimageview.RoundedImageView photoFour
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView togetherCountDay
        , androidx.appcompat.widget.AppCompatTextView togetherCountDayTitle
        , androidx.appcompat.widget.AppCompatTextView togetherCountDayUnit
        , androidx.appcompat.widget.AppCompatTextView togetherCountDayValue
        , androidx.appcompat.widget.AppCompatTextView togetherCountDaysTitle
        , androidx.appcompat.widget.AppCompatTextView togetherDaysTxt
        , androidx.appcompat.widget.AppCompatTextView togetherDaysUnitTxt
        , androidx.appcompat.widget.AppCompatTextView togetherDaysValueTxt
        , androidx.appcompat.widget.AppCompatTextView footerText
        ) {
        // All view arguments are ignored at this point; localFieldCount passes straight through to
        // the superclass.
        super(bindingComponent, root, localFieldCount);
    }
}
