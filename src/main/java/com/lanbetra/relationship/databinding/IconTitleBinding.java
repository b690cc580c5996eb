/*
 * Abstract base for a layout with an image and a title text, kept as public fields. The two
 * guideline arguments fit the layout's view list but are not stored.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    protected IconTitleBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline glVtMain10
        , androidx.constraintlayout.widget.Guideline glVtMain90
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView textView
        ) {
        // Only the component, root and local field count reach ViewDataBinding; the views are kept
        // here.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
