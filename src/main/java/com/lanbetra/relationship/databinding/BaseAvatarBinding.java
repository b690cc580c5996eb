/*
 * Abstract base that holds four image views of a layout as final public fields, filled once
 * through the protected constructor. AvatarBinding passes them in after it maps its views, and it
 * then clears their tags.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final CircleImageView primaryAvatar;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final CircleImageView secondAvatar;

  /**
   * The parameter order (primary avatar, first icon, second icon, second avatar) is the order in
   * which AvatarBinding passes its mapped slots.
   */
  protected BaseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView primaryAvatar, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      CircleImageView secondAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryAvatar = primaryAvatar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.secondAvatar = secondAvatar;
  }
}
