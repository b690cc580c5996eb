/*
 * Typed holder for the views of one layout. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id and either returns a holder with final references or
 * throws, naming the first id it could not find. The root FrameLayout also serves as flContainer,
 * so callers reach it through both getRoot and that field.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.CoupleAvatarView;
import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarShadowBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CoupleAvatarView coupleAvatarView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  private AvatarShadowBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull CoupleAvatarView coupleAvatarView, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView img, @NonNull ShadowLayout shadowLayout,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.coupleAvatarView = coupleAvatarView;
    this.flContainer = flContainer;
    this.img = img;
    this.shadowLayout = shadowLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the layout params come from parent but the view is
    // not added yet; the view is added below only when asked. If parent is null and attachToParent
    // is true, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_answer_type_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarShadowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = (CircleImageView) rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.coupleAvatarView;
      CoupleAvatarView coupleAvatarView = (CoupleAvatarView) rootView.findViewById(id);
      if (coupleAvatarView == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing. A root that
      // is not a FrameLayout fails here with a ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.img;
      AppCompatImageView img = (AppCompatImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This is reached only when all four lookups found a view, so every field of the holder is
      // non-null as its annotation promises.
      return new AvatarShadowBinding((FrameLayout) rootView, civAvatar, coupleAvatarView,
          flContainer, img, shadowLayout, tvContent);
    }
    // id still holds the last id assigned before the break. For example, if civAvatar and
    // coupleAvatarView exist but img does not, id is R.id.img, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
