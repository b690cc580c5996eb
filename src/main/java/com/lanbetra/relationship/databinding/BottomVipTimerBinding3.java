/*
 * Abstract data-binding base for a layout made of a timer view, three image views and a linear
 * layout; it passes the binding component, root view and local field count to ViewDataBinding and
 * keeps no view fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.custom.BottomVipTimerAView;

public abstract class BottomVipTimerBinding3 extends ViewDataBinding {
  protected BottomVipTimerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BottomVipTimerAView btVipTimerView, ImageView ivTimer, ImageView ivToVip,
      LinearLayout llVip, ImageView stvtBuyVip) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
