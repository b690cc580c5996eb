/*
 * Abstract data binding base for a layout with two avatars, a content area, a background image, a
 * nested share-options binding and several labels. The constructor receives the views of the
 * layout and keeps a set of them in public final fields. It also registers the nested binding so
 * that binding is tracked as part of this one.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FriendListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarStart;

  @NonNull
  public final CircleImageView avatarEnd;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AbstractShareOptionsBinding bottomNavigation;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView startNameText;

  @NonNull
  public final AppCompatTextView startFractionText;

  @NonNull
  public final AppCompatTextView endNameText;

  @NonNull
  public final AppCompatTextView endFractionText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Parameters prefixed with an underscore go straight to ViewDataBinding. The view arguments are
   * matched by position, so reordering them changes which view each field holds.
   */
  protected FriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarStart, CircleImageView avatarEnd, AppCompatImageView imgStartRibbon,
      AppCompatImageView imgEndRibbon, ConstraintLayout contentLayout, Group group,
      AppCompatImageView imageBackground, RoundedImageView rivBgStart, AppCompatImageView imgEnd,
      AppCompatImageView imgBalance, AppCompatImageView imgWhite,
      AppCompatImageView imgEndColouredRibbon, AbstractShareOptionsBinding bottomNavigation,
      AppCompatTextView questionTitleText, AppCompatTextView tvAppName, AppCompatTextView titleText,
      AppCompatTextView startNameText, AppCompatTextView startFractionText,
      AppCompatTextView endNameText, AppCompatTextView centerText, AppCompatTextView endFractionText,
      AppCompatTextView endTagText, AppCompatTextView endTvTips, AppCompatTextView subtitleText,
      AppCompatTextView footerText, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarStart = avatarStart;
    this.avatarEnd = avatarEnd;
    this.contentLayout = contentLayout;
    this.group = group;
    this.imageBackground = imageBackground;
    this.bottomNavigation = bottomNavigation;
    // setContainedBinding links bottomNavigation to this binding as its container, so a rebind
    // requested by the nested binding is routed through this one.
    setContainedBinding(this.bottomNavigation);
    this.titleText = titleText;
    this.startNameText = startNameText;
    this.startFractionText = startFractionText;
    this.endNameText = endNameText;
    this.endFractionText = endFractionText;
    // tagText is filled from the endTagText argument, not from a parameter of its own name.
    this.tagText = endTagText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
