/*
 * Abstract holder for a layout with one rounded-style text view exposed as a public final field.
 * The constructor takes three images and three text views as well, in a fixed order, but keeps
 * only the first view.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class SuperTextViewBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView superTextView;

    protected SuperTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTextView superTextView
        , AppCompatImageView appCompatImageView
        , AppCompatImageView appCompatImageView2
        , AppCompatImageView appCompatImageView3
        , AppCompatTextView appCompatTextView
        , AppCompatTextView appCompatTextView2
        , AppCompatTextView appCompatTextView3
    ) {
        // The base class receives the root and the subclass's count of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.superTextView = superTextView;
    }
}
