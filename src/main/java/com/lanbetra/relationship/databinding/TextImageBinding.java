/*
 * Binding base for a layout of three text views and three images: its constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and declares no fields of
 * its own.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    protected TextImageBinding(Object bindingComponent, View root, int localFieldCount, TextView textFirst, ImageView imageFirst, ImageView imageSecond, TextView textSecond, TextView textThird, ImageView imageThird) {
        super(bindingComponent, root, localFieldCount);
    }

}
