/*
 * Abstract binding base for a code-entry layout with one bindable ClickHandler from
 * VerificationCodeActivity. It stores the back image, description text, submit text and a
 * SplitEditText for the code, while the subclass implements setState.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VerificationCodeBinding extends ViewDataBinding {

    // bind_variables
    @Nullable
    @Bindable
    protected com.lanbetra.relationship.activity.user.VerificationCodeActivity.ClickHandler state;

    public abstract void setState(@Nullable com.lanbetra.relationship.activity.user.VerificationCodeActivity.ClickHandler state);
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBack;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubmit;
    @androidx.annotation.NonNull
    public final com.king.view.splitedittext.SplitEditText etCode;

    protected VerificationCodeBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline glEndHor80
        , androidx.constraintlayout.widget.Guideline glStartHor80
        , android.widget.ImageView imgBack
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvSubmit
        , com.king.view.splitedittext.SplitEditText etCode
    ) {
        // Seven views are passed in. The two guidelines and tvTitle are not stored; only imgBack,
        // tvDesc, tvSubmit and etCode become fields.
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.tvDesc = tvDesc;
        this.tvSubmit = tvSubmit;
        this.etCode = etCode;
    }

}
