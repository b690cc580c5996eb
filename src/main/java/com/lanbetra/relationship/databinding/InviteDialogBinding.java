/*
 * Abstract data binding base for an invite dialog layout. It holds an avatar, a close image, an
 * InviteAPartnerView, two SuperTextView buttons and two name labels as public final fields, each
 * assigned once in the constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.view.custom.InviteAPartnerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InviteDialogBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final AppCompatImageView closeImage;
  @NonNull
  public final InviteAPartnerView invitePartnerView;
  @NonNull
  public final SuperTextView startButton;
  @NonNull
  public final SuperTextView endButton;
  @NonNull
  public final AppCompatTextView startNameText;
  @NonNull
  public final AppCompatTextView endNameText;

  /**
   * Views are matched by argument position, so a subclass that passes them in another order wires
   * each field to a different view; bindingComponent, root and localFieldCount go to
   * ViewDataBinding.
   */
  protected InviteDialogBinding(Object bindingComponent, View root, int localFieldCount,
      CircleImageView avatarImage, Guideline closeGuideline, AppCompatImageView closeImage,
      InviteAPartnerView invitePartnerView, SuperTextView startButton, SuperTextView endButton,
      AppCompatTextView startNameText, AppCompatTextView endNameText) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.invitePartnerView = invitePartnerView;
    this.startButton = startButton;
    this.endButton = endButton;
    this.startNameText = startNameText;
    this.endNameText = endNameText;
  }
}
