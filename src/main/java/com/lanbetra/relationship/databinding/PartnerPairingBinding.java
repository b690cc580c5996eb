/*
 * Abstract base binding for the partner pairing screen. It holds two circular avatars, an image
 * and an invite button as public fields, plus a bindable click-handler presenter that a subclass
 * sets through setHandler.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.activity.inviteapartner.PartnerPairingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PartnerPairingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarFirst;

  @NonNull
  public final AppCompatImageView avatarLeft;

  @NonNull
  public final CircleImageView avatarSecond;

  @NonNull
  public final SuperTextView goToInviteStv;

  @Bindable
  protected PartnerPairingActivity.ClickHandler presenter;

  /**
   * Arguments are positional. avatarFirst and avatarSecond share a type, so their order alone
   * decides which view is which.
   */
  protected PartnerPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline center, Guideline guideline1, CircleImageView avatarFirst,
      AppCompatImageView avatarLeft, CircleImageView avatarSecond, SuperTextView goToInviteStv,
      AppCompatTextView leftDescTV, AppCompatTextView rightDescTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFirst = avatarFirst;
    this.avatarLeft = avatarLeft;
    this.avatarSecond = avatarSecond;
    this.goToInviteStv = goToInviteStv;
  }

  /**
   * Implemented by a subclass; null is accepted.
   */
  public abstract void setHandler(
      @Nullable PartnerPairingActivity.ClickHandler presenter);
}
