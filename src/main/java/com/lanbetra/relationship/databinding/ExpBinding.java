/*
 * Abstract binding base with one bindable variable, an EXPEntity, and three stored views: an icon
 * and two SuperTextViews. A concrete subclass implements setExp and supplies the views.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.bean.EXPEntity;

public abstract class ExpBinding extends ViewDataBinding {

    // bind_variables
    @Nullable
    @Bindable
    protected EXPEntity exp;

    /**
     * Takes a nullable entity, so the subclass implementation has to handle null being set.
     */
    public abstract void setExp(@Nullable EXPEntity exp);
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    @androidx.annotation.NonNull
    public final com.coorchice.library.SuperTextView stvFirst;
    @androidx.annotation.NonNull
    public final com.coorchice.library.SuperTextView stvSecond;

    /**
     * Four views are passed in. The guideline is not stored; only imgIcon, stvFirst and stvSecond
     * become fields.
     */
    protected ExpBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline glVtEnd30
        , androidx.appcompat.widget.AppCompatImageView imgIcon
        , com.coorchice.library.SuperTextView stvFirst
        , com.coorchice.library.SuperTextView stvSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.stvFirst = stvFirst;
        this.stvSecond = stvSecond;
    }

}
