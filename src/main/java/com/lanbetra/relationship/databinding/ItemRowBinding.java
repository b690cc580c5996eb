/*
 * Holds the views of a row item: a container, title and description text, and three SuperTextView
 * buttons. The constructor gives the component, root and field count to ViewDataBinding and stores
 * each view in a final field.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemRowBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SuperTextView btnLeft;
    @NonNull
    public final SuperTextView btnRight;
    @NonNull
    public final TextView descText;


    /**
     * Subclasses pass views found in the inflated tree. The fields are set only here, so callers
     * may keep references to them.
     */
    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView button, ConstraintLayout container, TextView titleText, SuperTextView btnLeft, SuperTextView btnRight, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.descText = descText;
    }
}
