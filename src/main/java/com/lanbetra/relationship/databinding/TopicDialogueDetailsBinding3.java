/*
 * Typed holder for a layout whose root ConstraintLayout contains an avatar view, a rounded image,
 * a label image and two text views. inflate builds the tree and hands it to bind. bind checks each
 * required child in turn and either returns a holder with non-null final references or throws,
 * naming the first missing id. The root also serves as contentLayout, so it is reachable through
 * both getRoot and that field.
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

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.CoupleAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TopicDialogueDetailsBinding3 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoupleAvatarView coupleAvatarView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final AppCompatImageView imgLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TopicDialogueDetailsBinding3(@NonNull ConstraintLayout rootView,
      @NonNull CoupleAvatarView coupleAvatarView, @NonNull RoundedImageView img,
      @NonNull AppCompatImageView imgLabel, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.coupleAvatarView = coupleAvatarView;
    this.img = img;
    this.imgLabel = imgLabel;
    this.contentLayout = contentLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDialogueDetailsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the view is added to parent only by the branch below. A null
    // parent combined with attachToParent true throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_view_topic_dialogue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDialogueDetailsBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so at the break it identifies exactly the view that was
    // not found.
    missingId: {
      id = R.id.coupleAvatarView;
      CoupleAvatarView coupleAvatarView = (CoupleAvatarView) rootView.findViewById(id);
      if (coupleAvatarView == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      AppCompatImageView imgLabel = (AppCompatImageView) rootView.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it needs no lookup. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, so the holder never holds a null view.
      return new TopicDialogueDetailsBinding3((ConstraintLayout) rootView, coupleAvatarView, img,
          imgLabel, contentLayout, tvDesc, tvTitle);
    }
    // For example, if coupleAvatarView, img and imgLabel exist but tvDesc does not, id is
    // R.id.tvDesc, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
