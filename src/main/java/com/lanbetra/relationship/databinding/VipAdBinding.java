/*
 * Abstract binding base for an advertisement-style layout. It holds a bindable VipAdImgEntity and
 * seven of its views as public final fields, and a concrete subclass passes all twelve views to
 * the constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.bean.VipAdImgEntity;

public abstract class VipAdBinding extends ViewDataBinding {

    // bind_variables
    @Nullable
    @Bindable
    protected VipAdImgEntity vipAdImg;
    // views
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCover;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClose;
    @androidx.annotation.NonNull
    public final com.coorchice.library.SuperTextView stvBtn;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    protected VipAdBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline firstGuideline
        , androidx.constraintlayout.widget.Guideline secondGuideline
        , androidx.constraintlayout.widget.Guideline thirdGuideline
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView imgIcon
        , androidx.appcompat.widget.AppCompatImageView imgCover
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatImageView imgClose
        , com.coorchice.library.SuperTextView stvFirst
        , com.coorchice.library.SuperTextView stvBtn
        , com.coorchice.library.SuperTextView stvLast
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
    ) {
        // Of the twelve views, the three guidelines and the SuperTextViews stvFirst and stvLast
        // are not stored. Only divider, imgIcon, imgCover, tvTitle, imgClose, stvBtn and clRoot
        // become fields.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.imgIcon = imgIcon;
        this.imgCover = imgCover;
        this.tvTitle = tvTitle;
        this.imgClose = imgClose;
        // stvBtn is the middle of the three SuperTextView arguments, so swapping argument order in
        // a subclass would bind the wrong view.
        this.stvBtn = stvBtn;
        this.clRoot = clRoot;
    }

}
