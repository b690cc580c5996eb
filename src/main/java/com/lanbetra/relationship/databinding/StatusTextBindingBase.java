/*
 * Abstract base binding that exposes a root ConstraintLayout as a public final field, assigned
 * once when a concrete binding calls the protected constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTextBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The ViewDataBinding superclass is set up with the component, root view and local field count
     * before rootLayout is stored.
     */
    protected StatusTextBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView firstStatusText
        , androidx.appcompat.widget.AppCompatTextView secondStatusText
        , androidx.appcompat.widget.AppCompatTextView thirdStatusText
        , androidx.appcompat.widget.AppCompatTextView fourthStatusText
        , androidx.appcompat.widget.AppCompatTextView fifthStatusText
        , androidx.appcompat.widget.AppCompatTextView sixthStatusText
        , androidx.appcompat.widget.AppCompatTextView seventhStatusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
