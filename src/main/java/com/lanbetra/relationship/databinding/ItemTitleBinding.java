/*
 * Holds a title text view and a SuperTextView button, stored once in the constructor after the
 * component, root and field count go to ViewDataBinding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final SuperTextView button;

    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, SuperTextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.button = button;
    }
}
