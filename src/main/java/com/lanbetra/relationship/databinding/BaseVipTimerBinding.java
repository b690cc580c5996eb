/*
 * Abstract base that holds a layout's close icon, rounded image and timer view as final public
 * fields. VipTimerBinding maps these views from its root and passes them in through the protected
 * constructor, which sets up the base binding before it stores them.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.custom.BottomVipTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseVipTimerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RoundedImageView imgSrc;

  @NonNull
  public final BottomVipTimerView vipTimerView;

  protected BaseVipTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomVipTimerView vipTimerView, AppCompatImageView imgClose, RoundedImageView imgSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipTimerView = vipTimerView;
    this.imgClose = imgClose;
    this.imgSrc = imgSrc;
  }
}
