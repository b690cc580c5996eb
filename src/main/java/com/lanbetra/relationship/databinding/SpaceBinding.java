/*
 * Binding for a layout whose root is a single Space view: inflate creates it and bind wraps it,
 * and getRoot and spacer both return that one view.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import com.lanbetra.relationship.R;

public final class SpaceBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space spacer;

  private SpaceBinding(@NonNull Space rootView, @NonNull Space spacer) {
    this.rootView = rootView;
    this.spacer = spacer;
  }

  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the Space itself, which bind needs; attaching by
    // hand then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Space; any other view throws ClassCastException.
    Space spacer = (Space) rootView;

    return new SpaceBinding((Space) rootView, spacer);
  }
}
