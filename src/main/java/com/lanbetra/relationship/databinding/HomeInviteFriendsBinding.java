/*
 * Inflates or wraps the home invite-friends layout and exposes its image, rounded background and
 * content text. bind looks up six child views in a fixed order and stops at the first one that is
 * missing, throwing with that view's resource name. The binding is built only when all six are
 * found.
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

public final class HomeInviteFriendsBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RoundedImageView backgroundImage;

  @NonNull
  public final AppCompatTextView contentText;

  private HomeInviteFriendsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline glVtEnd20, @NonNull Guideline glVtStart20, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout root, @NonNull RoundedImageView backgroundImage,
      @NonNull SuperTextView stvBtn, @NonNull AppCompatTextView contentText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.contentText = contentText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflated root gets layout params from it, while attachment is done
    // by hand below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_home_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found; for example, a missing R.id.rivBg yields a message with the rivBg resource name.
    missingId: {
      id = R.id.gl_vt_end_20;
      Guideline glVtEnd20 = rootView.findViewById(id);
      if (glVtEnd20 == null) {
        break missingId;
      }

      id = R.id.gl_vt_start_20;
      Guideline glVtStart20 = rootView.findViewById(id);
      if (glVtStart20 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than looked up, so it can never be the
      // missing view; the cast fails if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rivBg;
      RoundedImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.stvBtn;
      SuperTextView stvBtn = rootView.findViewById(id);
      if (stvBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      return new HomeInviteFriendsBinding((ConstraintLayout) rootView, glVtEnd20, glVtStart20, image,
          root, backgroundImage, stvBtn, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
