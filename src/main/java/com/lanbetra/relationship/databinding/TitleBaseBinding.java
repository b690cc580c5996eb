/*
 * Abstract binding base for a title-style layout. Its constructor takes three guidelines, two
 * image views, a SuperTextView and three text views, but keeps only the back image and the button
 * as public final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    @androidx.annotation.NonNull
    public final com.coorchice.library.SuperTextView stvBtn;

    protected TitleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline glHr05
        , androidx.constraintlayout.widget.Guideline glVtEnd30
        , androidx.constraintlayout.widget.Guideline glVtStart30
        , androidx.appcompat.widget.AppCompatImageView img
        , androidx.appcompat.widget.AppCompatImageView imgBack
        , com.coorchice.library.SuperTextView stvBtn
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvSubTitle
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // Only imgBack and stvBtn are stored. The other seven views are taken as parameters but
        // are not assigned to fields of this class.
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.stvBtn = stvBtn;
    }

}
