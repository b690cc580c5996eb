/*
 * Abstract data binding base that holds four image views and a SuperTextView from one layout, and
 * hands the root and local field count to ViewDataBinding; subclasses supply the views through the
 * constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class FourImageBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final ImageView thirdImage;
  @NonNull
  public final ImageView fourthImage;
  @NonNull
  public final SuperTextView actionText;

  protected FourImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      SuperTextView actionText) {
    // localFieldCount is passed through unchanged so the superclass can size its tracking of
    // observed fields.
    super(bindingComponent, root, localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.actionText = actionText;
  }
}
