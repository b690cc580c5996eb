/*
 * Abstract data-binding base for a special-date list item that keeps a styled content text view
 * plus title, subtitle and date texts as fields, and offers inflate methods that build the item
 * from its layout through the data-binding runtime.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public abstract class SpecialDateItemBinding extends ViewDataBinding {
    @NonNull
    public final com.sflin.csstextview.CSSTextView contentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    /**
     * The icon view is passed but not stored, so it is reached only through the root view.
     */
    protected SpecialDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sflin.csstextview.CSSTextView contentText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }

    @NonNull
    public static SpecialDateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil reports and hands off to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpecialDateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The runtime inflates the special-date item layout and returns the concrete binding,
        // which is cast to this type; with attachToRoot true the item is added to root.
        return (SpecialDateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_special_date_item, root, attachToRoot, component);
    }
}
