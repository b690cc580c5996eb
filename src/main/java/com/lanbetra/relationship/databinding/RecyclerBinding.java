/*
 * Abstract holder for a layout with an image, a recycler view and a rounded-style text view,
 * exposed as public final fields. A subclass locates the views and passes them in the
 * constructor's parameter order.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SuperTextView textView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView
        , RecyclerView recyclerView
        , SuperTextView superTextView
        , AppCompatTextView appCompatTextView
    ) {
        // The local field count is handed to the base class, which uses it to track the subclass's
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        // The field named textView holds the SuperTextView parameter, not the AppCompatTextView
        // one.
        this.textView = superTextView;
    }
}
