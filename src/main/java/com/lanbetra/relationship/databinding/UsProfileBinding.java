/*
 * Abstract binding base for a profile-style layout with one bindable variable, a ClickHandler from
 * UsProfileFragment. It also holds seven views in public final fields. A concrete subclass
 * implements setState and supplies the views through the constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UsProfileBinding extends ViewDataBinding {

    // bind_variables
    @Nullable
    @Bindable
    protected com.lanbetra.relationship.fragment.we.UsProfileFragment.ClickHandler state;

    public abstract void setState(@Nullable com.lanbetra.relationship.fragment.we.UsProfileFragment.ClickHandler state);
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llContainer;
    @androidx.annotation.NonNull
    public final com.coorchice.library.SuperTextView stvTop;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @androidx.annotation.NonNull
    public final com.coorchice.library.SuperTextView stvBottom;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

    protected UsProfileBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat llContainer
        , com.coorchice.library.SuperTextView stvTop
        , android.widget.TextView textView
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView tvName
        , com.coorchice.library.SuperTextView stvBottom
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
    ) {
        // Eight views come in, but textView is not assigned to a field. The other seven are stored
        // and fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.llContainer = llContainer;
        // stvTop and stvBottom are both SuperTextViews, and the argument order decides which one
        // is which.
        this.stvTop = stvTop;
        this.clContent = clContent;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.stvBottom = stvBottom;
        this.clBottom = clBottom;
    }

}
