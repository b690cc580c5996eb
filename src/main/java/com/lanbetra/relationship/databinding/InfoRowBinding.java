/*
 * Abstract holder for an info row: an icon, a title, a subtitle and the layout around them become
 * final public fields once a subclass passes the views in through the constructor. Apart from the
 * root that ViewDataBinding holds, these four fields are the only views the class exposes.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class InfoRowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView subTitleText;


  protected InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView additional, ImageView iconImage, TextView titleText, SuperTextView vipLogoText, SuperTextView vipTagText, SuperTextView vipTitleText, LinearLayout infoLayout, TextView subTitleText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.subTitleText = subTitleText;
  }

}
