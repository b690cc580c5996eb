/*
 * View binding for the home title layout, built by inflating the layout and then finding each
 * required view by ID. inflate always inflates detached and then calls bind. bind checks the views
 * in a fixed order and throws as soon as one is absent.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lihang.ShadowLayout;

public final class HomeTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout inviteFriendsShadowLayout;

  @NonNull
  public final SuperTextView stvTips;

  private HomeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glVt20,
      @NonNull ShadowLayout inviteFriendsShadowLayout, @NonNull SuperTextView stvTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.inviteFriendsShadowLayout = inviteFriendsShadowLayout;
    this.stvTips = stvTips;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because attaching here would make
    // inflate return the parent, and bind would then search and cast the parent instead of this
    // layout.
    View root = inflater.inflate(R.layout.layout_view_home_title, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing for null, so breaking out of this block
    // leaves id naming the first view that is absent.
    missingId: {
      id = R.id.gl_vt_start_20;
      Guideline glVt20 = (Guideline) rootView.findViewById(id);
      if (glVt20 == null) {
        break missingId;
      }

      id = R.id.inviteFriendsShadowLayout;
      ShadowLayout inviteFriendsShadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (inviteFriendsShadowLayout == null) {
        break missingId;
      }

      id = R.id.stvTips;
      SuperTextView stvTips = (SuperTextView) rootView.findViewById(id);
      if (stvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException even when every view is found.
      return new HomeTitleBinding((ConstraintLayout) rootView, glVt20, inviteFriendsShadowLayout,
          stvTips, tvTitle);
    }
    // Turns the ID into its resource name for the message; if stvTips were absent, the error would
    // name that ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
