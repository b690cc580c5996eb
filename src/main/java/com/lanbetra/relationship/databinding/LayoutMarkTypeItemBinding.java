/*
 * Holds typed references to the views of a mark-type list item: an icon, a title, a subtitle, a
 * check image and a filter view, all under a LinearLayoutCompat root. inflate builds the tree
 * unattached, optionally adds it to parent, and hands it to bind. bind requires each of six ids to
 * be present under the root; it stops at the first absent one and throws an exception with that
 * id's resource name. Otherwise it casts the root and passes the found views to the private
 * constructor, which stores them as final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbetra.relationship.R;

public final class LayoutMarkTypeItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View filterView;

  @NonNull
  public final AppCompatImageView markCheckImg;

  @NonNull
  public final AppCompatImageView markDateIcon;

  @NonNull
  public final AppCompatTextView markDateSubtitle;

  @NonNull
  public final AppCompatTextView markDateTitle;

  private LayoutMarkTypeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View filterView, @NonNull AppCompatImageView markCheckImg,
      @NonNull AppCompatImageView markDateIcon, @NonNull AppCompatTextView markDateSubtitle,
      @NonNull AppCompatTextView markDateTitle, @NonNull ConstraintLayout markItemView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.markCheckImg = markCheckImg;
    this.markDateIcon = markDateIcon;
    this.markDateSubtitle = markDateSubtitle;
    this.markDateTitle = markDateTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the item view itself. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_mark_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkTypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, so the id reported after the block is the lookup
    // that returned null.
    missingId: {
      id = R.id.filter_view;
      // The result is kept as a plain View without a cast, so any view class with this id is
      // accepted.
      View filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.mark_check_img;
      AppCompatImageView markCheckImg = (AppCompatImageView) rootView.findViewById(id);
      if (markCheckImg == null) {
        break missingId;
      }

      id = R.id.mark_date_icon;
      AppCompatImageView markDateIcon = (AppCompatImageView) rootView.findViewById(id);
      if (markDateIcon == null) {
        break missingId;
      }

      id = R.id.mark_date_subtitle;
      AppCompatTextView markDateSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (markDateSubtitle == null) {
        break missingId;
      }

      id = R.id.mark_date_title;
      AppCompatTextView markDateTitle = (AppCompatTextView) rootView.findViewById(id);
      if (markDateTitle == null) {
        break missingId;
      }

      id = R.id.mark_item_view;
      ConstraintLayout markItemView = (ConstraintLayout) rootView.findViewById(id);
      if (markItemView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that type.
      return new LayoutMarkTypeItemBinding((LinearLayoutCompat) rootView, filterView, markCheckImg,
          markDateIcon, markDateSubtitle, markDateTitle, markItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
