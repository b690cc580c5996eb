/*
 * Abstract data-binding base for an input screen with a hint, an edit field, a clear icon, a
 * submit button and a count label, plus a bindable click handler that a concrete binding wires to
 * those views after setHandler. Code outside reads the public view fields directly, for example to
 * read the typed text or update the count.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BindingActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final com.coorchice.library.SuperTextView submitButton;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * Starts as null; nothing reaches this handler until setHandler is called.
     */
    @Bindable
    protected com.lanbetra.relationship.activity.user.BindingActivity.ClickHandler handler;


    /**
     * Ten views come in but only five are kept as fields; the two guidelines, the input container
     * and the title and subtitle views are reached only through the root view.
     */
    protected BindingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline startGuideV20
        , androidx.constraintlayout.widget.Guideline endGuideV20
        , android.widget.TextView hintText
        , android.widget.EditText inputEdit
        , android.widget.ImageView clearIcon
        , com.coorchice.library.SuperTextView submitButton
        , android.widget.RelativeLayout inputLayout
        , android.widget.TextView countText
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        // Must run first so the root view and local field count are registered before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.submitButton = submitButton;
        this.countText = countText;
    }

    public abstract void setHandler(@Nullable com.lanbetra.relationship.activity.user.BindingActivity.ClickHandler handler);
}
