/*
 * Declares the title bar views that callers use: the back image, the title text and the
 * LinearLayout bar itself. A subclass passes its views by position, and the constructor assigns
 * titleBackImg, titleContentText and titleBar.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBackImg;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * titleBar is the fifth view argument; in TitleBarBindingImpl2 that argument is the layout's
   * root.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBackImg, TextView titleBackTxt, TextView titleContentText, View titleLine,
      LinearLayout titleBar, TextView titleMore, ImageView titleMoreImg, TextView titleMoreTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBackImg = titleBackImg;
    this.titleContentText = titleContentText;
    this.titleBar = titleBar;
  }
}
