/*
 * Binding base for a rounded avatar layout: its constructor hands the binding component, root and
 * observed-field count to ViewDataBinding and declares no fields of its own.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {

    protected RoundedAvatarBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView avatarView, View borderView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
    }

}
