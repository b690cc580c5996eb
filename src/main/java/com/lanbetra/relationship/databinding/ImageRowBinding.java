/*
 * Abstract holder for a row with two containers, each with an icon. A subclass passes the views in
 * through the constructor, and they become final fields that callers reach directly. Neither this
 * class nor its constructor applies any value to the views.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout secondContainer;

  @NonNull
  public final ImageView secondIcon;


  protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView badge, RelativeLayout container, ImageView icon, RelativeLayout secondContainer, ImageView secondIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.secondContainer = secondContainer;
    this.secondIcon = secondIcon;
  }

}
