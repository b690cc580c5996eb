/*
 * Binds a layout whose root is itself a text view, so rootView and textView refer to the same
 * object. inflate creates the layout and bind wraps a given view.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanbetra.relationship.R;

public final class HeaderTitleItemBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private HeaderTitleItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleItemBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" rather than failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an AppCompatTextView makes this cast throw ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new HeaderTitleItemBinding((AppCompatTextView) rootView, textView);
  }
}
