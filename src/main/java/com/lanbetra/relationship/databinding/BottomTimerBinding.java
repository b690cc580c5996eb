/*
 * Abstract binding base that keeps six views of one layout in public final fields: a back image, a
 * close image, a root ConstraintLayout, a timer view, a RecyclerView and a title text. A concrete
 * subclass looks these views up and passes them to the constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomTimerBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBack;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @androidx.annotation.NonNull
    public final com.lanbetra.relationship.view.custom.BottomVipTimerLottieAView timerView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgClose;

    protected BottomTimerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgBack
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.lanbetra.relationship.view.custom.BottomVipTimerLottieAView timerView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvTitle
        , android.widget.ImageView imgClose
    ) {
        // The superclass must run first. Each view then comes straight from the subclass argument,
        // and because the fields are final they stay fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.clRoot = clRoot;
        this.timerView = timerView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.imgClose = imgClose;
    }

}
