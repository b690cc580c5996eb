/*
 * Holds the two SuperTextView buttons and the two text views of a data-binding layout as public
 * fields. A concrete subclass passes in views it has already found, and the constructor forwards
 * the component, root and flag count to ViewDataBinding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView leftButton;

  @NonNull
  public final SuperTextView rightButton;

  @NonNull
  public final AppCompatTextView topText;

  @NonNull
  public final AppCompatTextView bottomText;

  protected ButtonPairBinding(Object _bindingComponent, View _root, int number_flags,
      SuperTextView leftButton, SuperTextView rightButton, AppCompatTextView topText,
      AppCompatTextView bottomText) {
    super(_bindingComponent, _root, number_flags);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topText = topText;
    this.bottomText = bottomText;
  }
}
