/*
 * Gives callers direct references to the views of a banner layout so they need no lookups by id.
 * The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores the image, the two containers and the icon in final fields that
 * stay fixed for the binding's life.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class BannerLayoutBinding extends ViewDataBinding  {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final ConstraintLayout container2;
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Called from a subclass constructor with views already taken from the inflated tree.
     */
    protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, Banner banner, ConstraintLayout container1, CircleIndicator indicator, ConstraintLayout container2, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container1 = container1;
        this.container2 = container2;
        this.icon = icon;
    }
}
