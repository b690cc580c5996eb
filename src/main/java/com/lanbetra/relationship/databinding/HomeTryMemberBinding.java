/*
 * Wraps a layout whose root is itself the only image view, so getRoot and imageView return the
 * same AppCompatImageView. inflate builds the view without attaching it, adds it to the parent
 * only when asked, then hands it to bind.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanbetra.relationship.R;

public final class HomeTryMemberBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private HomeTryMemberBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTryMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs to cast to an image view.
    View root = inflater.inflate(R.layout.layout_view_home_try_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTryMemberBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails fast with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatImageView; any other view type fails here with
    // ClassCastException.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new HomeTryMemberBinding((AppCompatImageView) rootView, imageView);
  }
}
