/*
 * Inflates or wraps a LinearLayoutCompat row that holds one keyword text view, and exposes both.
 * inflate builds the view and defers to bind, which finds the text view by id and throws with the
 * id's resource name if it is absent.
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

public final class SearchKeyWordBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView keyWordText;

  private SearchKeyWordBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatTextView keyWordText) {
    this.rootLayout = rootLayout;
    this.keyWordText = keyWordText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchKeyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the caller's attachToParent choice alone decides attachment; parent
    // must be non-null when that choice is true.
    View root = inflater.inflate(R.layout.layout_search_key_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeyWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.key_word;
      AppCompatTextView keyWordText = rootView.findViewById(id);
      if (keyWordText == null) {
        break missingId;
      }

      // Casts the root directly, so a root of any other type fails with ClassCastException rather
      // than the missing-view error.
      return new SearchKeyWordBinding((LinearLayoutCompat) rootView, keyWordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
