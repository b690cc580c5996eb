/*
 * Abstract data-binding base for a layout with a RoundedImageView; its constructor only forwards
 * the component, root and field count to ViewDataBinding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractRoundedImageBinding extends ViewDataBinding {
  protected AbstractRoundedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView roundedImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
