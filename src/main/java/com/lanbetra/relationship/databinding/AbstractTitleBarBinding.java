/*
 * Keeps only the root ConstraintLayout of a title bar as a field; the back image, marquee title
 * and divider line passed to the constructor can be reached only through that root view.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.MarqueeText;

public abstract class AbstractTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    protected AbstractTitleBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView titleBack, MarqueeText titleText, View titleLine, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
