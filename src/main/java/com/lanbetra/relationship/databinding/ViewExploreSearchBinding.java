/*
 * Looks up a search bar layout's shadow background and two text views by id and wraps the root,
 * without the data binding runtime. inflate builds the view and hands it to bind. bind checks each
 * required view in turn and fails with the resource name of the missing id.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanbetra.relationship.R;
import com.lihang.ShadowLayout;

public final class ViewExploreSearchBinding {

  @NonNull
  private final LinearLayoutCompat rootLayout;

  private ViewExploreSearchBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull ShadowLayout slBg, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewExploreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when asked; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_explore_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out leaves id holding the first
    // view that was absent.
    missingId: {
      id = R.id.slBg;
      ShadowLayout slBg = rootView.findViewById(id);
      if (slBg == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with another root type throws
      // ClassCastException here.
      return new ViewExploreSearchBinding((LinearLayoutCompat) rootView, slBg, tvSearch, tvTitle);
    }
    // Example: a missing tvSearch gives a message ending in "id/tvSearch", in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
