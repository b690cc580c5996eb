/*
 * Holds the views of a question card: title, type and content text plus five image views. The
 * constructor takes twelve views in a fixed order that QuestionOptionsBindingImpl matches slot by
 * slot. It passes the component, root and field count to ViewDataBinding and keeps the title,
 * type, content and image views in final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionOptionsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgOne;
    @NonNull
    public final AppCompatImageView imgZero;
    @NonNull
    public final AppCompatImageView imgZeroFive;
    @NonNull
    public final AppCompatImageView imgZeroSevenFive;
    @NonNull
    public final AppCompatImageView imgZeroTwoFive;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Argument order is positional. All five images share the AppCompatImageView type, so swapping
     * two image arguments in a subclass call would silently swap the fields.
     */
    protected QuestionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageView imgOne, AppCompatImageView imgZero, AppCompatImageView imgZeroFive, AppCompatImageView imgZeroSevenFive, AppCompatImageView imgZeroTwoFive, AppCompatTextView tvContent, AppCompatTextView tvDisagree, AppCompatTextView tvDisagreeCompletely, AppCompatTextView tvTitle, AppCompatTextView tvType, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOne = imgOne;
        this.imgZero = imgZero;
        this.imgZeroFive = imgZeroFive;
        this.imgZeroSevenFive = imgZeroSevenFive;
        this.imgZeroTwoFive = imgZeroTwoFive;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }


}
