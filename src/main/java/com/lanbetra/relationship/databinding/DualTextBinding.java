/*
 * Keeps a title, a subtitle and a divider view of a data-binding layout as public fields. A
 * subclass sets them once through the constructor, after the component, root and flag count go to
 * ViewDataBinding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View divider;

  protected DualTextBinding(Object _bindingComponent, View _root, int number_flags,
      AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
    super(_bindingComponent, _root, number_flags);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
