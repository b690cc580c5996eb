/*
 * Holds typed references to the views of a plan list item: an icon, a name, a type title and a
 * status image. inflate creates the item layout and passes its root to bind. bind looks up each
 * required child by id and either builds the holder or throws an error naming the first missing
 * child.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Built only through bind, because the constructor is private.
 */
public final class LayoutPlanItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView planIconImg;

  @NonNull
  public final AppCompatTextView planNameTitle;

  @NonNull
  public final AppCompatImageView planStatusImg;

  @NonNull
  public final AppCompatTextView planTypeTitle;

  private LayoutPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView planIconImg, @NonNull AppCompatTextView planNameTitle,
      @NonNull AppCompatImageView planStatusImg, @NonNull AppCompatTextView planTypeTitle,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.planIconImg = planIconImg;
    this.planNameTitle = planNameTitle;
    this.planStatusImg = planStatusImg;
    this.planTypeTitle = planTypeTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root for bind, while parent, if
    // given, still supplies layout params. Passing true for attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // id is set before each lookup, and a miss breaks past the return, so the throw below reports
    // that id. Example: if plan_icon_img and plan_name_title are found but plan_status_img is not,
    // the message names plan_status_img and the last two lookups never run.
    missingId: {
      id = R.id.plan_icon_img;
      RoundedImageView planIconImg = rootView.findViewById(id);
      if (planIconImg == null) {
        break missingId;
      }

      id = R.id.plan_name_title;
      AppCompatTextView planNameTitle = rootView.findViewById(id);
      if (planNameTitle == null) {
        break missingId;
      }

      id = R.id.plan_status_img;
      AppCompatImageView planStatusImg = rootView.findViewById(id);
      if (planStatusImg == null) {
        break missingId;
      }

      id = R.id.plan_type_title;
      AppCompatTextView planTypeTitle = rootView.findViewById(id);
      if (planTypeTitle == null) {
        break missingId;
      }

      // top_line is required as well, so a layout without it fails here.
      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException instead of
      // the missing-view error.
      return new LayoutPlanItemBinding((ConstraintLayout) rootView, planIconImg, planNameTitle,
          planStatusImg, planTypeTitle, topLine);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
