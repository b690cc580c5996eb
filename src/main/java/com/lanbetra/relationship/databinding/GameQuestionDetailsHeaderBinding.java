/*
 * Holds typed references to the views of the game question details header, found by id without the
 * data-binding runtime. inflate creates the layout, optionally adds it to a parent and hands the
 * root to bind. bind looks up each required view in turn and either builds an instance or throws
 * an exception naming the first id it could not find. getRoot returns the root cast to
 * ConstraintLayout.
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

import com.lanbetra.relationship.R;

public final class GameQuestionDetailsHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private GameQuestionDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVt07, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameQuestionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent. It
    // is then added by hand, so when attachToParent is true the parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_view_game_question_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameQuestionDetailsHeaderBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can report whichever lookup
    // failed.
    int id;
    // Any failed lookup breaks out of this block and skips the return. Falling through to the
    // lines after the block therefore means a required view is missing.
    missingId: {
      id = R.id.gl_vt_0_7;
      // The guideline is looked up only so a missing one is reported; it is not kept as a field.
      Guideline glVt07 = (Guideline) rootView.findViewById(id);
      if (glVt07 == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = (AppCompatImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GameQuestionDetailsHeaderBinding((ConstraintLayout) rootView, glVt07, imgBg,
          tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception says,
    // for example, which of tvSubTitle or tvTitle was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
