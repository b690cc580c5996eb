/*
 * Abstract holder that exposes a single rounded avatar image as a final field. The subclass
 * constructor supplies the view, and the base ViewDataBinding keeps the root.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding2 extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatarImage;

  protected RoundedAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

}
