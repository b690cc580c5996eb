/*
 * Binds the home share-and-invite layout by hand. inflate builds the view tree and hands it to
 * bind, which looks up each required view by ID and throws if any is absent. The two guidelines
 * are checked for presence but not kept. The image, rounded background, button and title are
 * exposed as fields, and getRoot returns the ConstraintLayout root.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeShareInviteBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final SuperTextView button;

  @NonNull
  public final AppCompatTextView titleText;

  private HomeShareInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgCover, @NonNull RoundedImageView bgImage,
      @NonNull SuperTextView button, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.bgImage = bgImage;
    this.button = button;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_home_share_and_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShareInviteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves the first
    // missing view's ID for the error message.
    missingId: {
      id = R.id.gl_vt_end_20;
      Guideline guidelineEnd = rootView.findViewById(R.id.gl_vt_end_20);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.gl_vt_start_20;
      Guideline guidelineStart = rootView.findViewById(R.id.gl_vt_start_20);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView imgCover = rootView.findViewById(R.id.img);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.rivBg;
      RoundedImageView bgImage = rootView.findViewById(R.id.rivBg);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.stvBtn;
      SuperTextView button = rootView.findViewById(R.id.stvBtn);
      if (button == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HomeShareInviteBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          imgCover, bgImage, button, titleText);
    }
    // For example, if tvTitle is absent, id is R.id.tvTitle, and the message ends with its full
    // resource name in package:id/tvTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
