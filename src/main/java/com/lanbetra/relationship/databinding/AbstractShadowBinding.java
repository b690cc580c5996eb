/*
 * Abstract data-binding base for a layout wrapped in a ShadowLayout. The constructor gives the
 * component, root and field count to ViewDataBinding and keeps the icon, the shadow layout, both
 * SuperTextView buttons and the title text in public final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

public abstract class AbstractShadowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SuperTextView firstButton;

  @NonNull
  public final SuperTextView secondButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Two ImageViews, two SuperTextViews and two TextViews share types here, so argument order, not
   * type, decides which view each field gets.
   */
  protected AbstractShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView bottomImage, ShadowLayout shadowLayout,
      SuperTextView firstButton, SuperTextView secondButton, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.shadowLayout = shadowLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }
}
