/*
 * Base binding for an image popup. The constructor takes the background image and the click and
 * close views, and passes the component, root and field count to ViewDataBinding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PopupImageBinding extends ViewDataBinding {
    protected PopupImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView pop_bg, SuperTextView pop_click, SuperTextView pop_close) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
