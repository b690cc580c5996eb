/*
 * Abstract holder that exposes a profile layout's avatar images, icons, text views, refresh
 * button, container and nested avatarHeader binding as final public fields. A subclass passes the
 * mapped views in through the protected constructor. The constructor sets up the base binding
 * first, then stores the views and links the nested binding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * Holds the binding of an included layout rather than a view, and the constructor links it to
   * this binding.
   */
  @NonNull
  public final AbstractShareOptionsBinding avatarHeader;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final CircleImageView partnerAvatar;

  @NonNull
  public final SuperTextView refreshQuestionButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView welcomTimeText;

  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CircleImageView partnerAvatar, ConstraintLayout container,
      AppCompatImageView icon, AppCompatImageView iconOne, RoundedImageView vipImage,
      AppCompatImageView iconThree, AppCompatImageView iconTwo, RoundedImageView badgeImage,
      AbstractShareOptionsBinding avatarHeader, RoundedImageView backgroundImage,
      AppCompatTextView subtitleText, SuperTextView refreshQuestionButton,
      AppCompatTextView textView, AppCompatTextView welcomTimeText,
      AppCompatTextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.partnerAvatar = partnerAvatar;
    this.container = container;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.avatarHeader = avatarHeader;
    // Links the nested avatarHeader binding to this one so that its rebinds are driven through
    // this binding. This call must come after the assignment above, because it reads the field.
    setContainedBinding(this.avatarHeader);
    this.subtitleText = subtitleText;
    this.refreshQuestionButton = refreshQuestionButton;
    this.welcomTimeText = welcomTimeText;
    this.nicknameText = nicknameText;
  }
}
