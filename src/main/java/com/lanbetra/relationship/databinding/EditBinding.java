/*
 * Abstract holder for a layout with an edit text, an image, a rounded-style text view and a title
 * text. A subclass finds the views and passes them to the constructor. Only four of them are
 * exposed as public final fields, so code that uses the binding reaches the views through those
 * fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

public abstract class EditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final SuperTextView superTextView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters must arrive in exactly this order, since several share a type and only position
     * tells them apart.
     */
    protected EditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText appCompatEditText
        , AppCompatImageView appCompatImageView
        , ShadowLayout shadowLayout
        , SuperTextView superTextView
        , AppCompatTextView appCompatTextView
        , AppCompatTextView appCompatTextView2
        , AppCompatTextView appCompatTextView3
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = appCompatEditText;
        this.imageView = appCompatImageView;
        this.superTextView = superTextView;
        // The title comes from the second of the three text-view parameters, not the first.
        this.titleText = appCompatTextView2;
    }
}
