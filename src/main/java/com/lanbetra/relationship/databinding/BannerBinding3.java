/*
 * Abstract holder that keeps a layout's page indicator and action button as final public fields. A
 * subclass fills them once through the protected constructor, after the base binding is set up
 * with its root and local field count.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class BannerBinding3 extends ViewDataBinding {
  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final CircleIndicator indicator;

  protected BannerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CircleIndicator indicator, SuperTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.actionButton = actionButton;
  }
}
