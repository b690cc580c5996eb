/*
 * Abstract binding base that keeps two ImageViews of a layout, a left one and a right one, as
 * public final fields set by a concrete subclass.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgLeft;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgRight;

    protected ImagePairBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgLeft
        , android.widget.ImageView imgRight
        , android.view.View vMaxWidth
    ) {
        // vMaxWidth is accepted but not stored; only the two image views become fields.
        super(bindingComponent, root, localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
    }

}
