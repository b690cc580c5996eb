/*
 * Abstract data-binding base for a layout built around a BottomVipTimerView; its only constructor
 * passes the binding component, root view and local field count up to ViewDataBinding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.custom.BottomVipTimerView;

public abstract class AbstractBottomVipTimerBinding extends ViewDataBinding {
  protected AbstractBottomVipTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomVipTimerView timerView, View childView, ImageView iconImage, TextView timerText,
      ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
