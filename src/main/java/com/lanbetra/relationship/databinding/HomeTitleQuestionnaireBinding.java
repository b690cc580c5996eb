/*
 * View binding for the home title and questionnaire plan layout: inflate creates the layout
 * detached, attaches it if asked, and hands the root to bind. bind finds seven required views by
 * ID, keeps the background image, action button and two text views as fields, and returns the
 * binding. It throws if any view is absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeTitleQuestionnaireBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView roundedBackground;

  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Receives all three guidelines so that bind proves they exist, but keeps only the four views
   * callers use.
   */
  private HomeTitleQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVt06, @NonNull Guideline glVtEnd20, @NonNull Guideline guideline,
      @NonNull RoundedImageView roundedBackground, @NonNull SuperTextView actionButton,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.roundedBackground = roundedBackground;
    this.actionButton = actionButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind gets the new layout root; attaching through inflate would
    // return parent instead, and with attachToParent true parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_home_title_and_questionnaire_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in a fixed order and id is reassigned before each lookup, so the exception
    // always names the first view that is absent, not every one.
    missingId: {
      id = R.id.gl_vt_0_6;
      Guideline glVt06 = (Guideline) rootView.findViewById(id);
      if (glVt06 == null) {
        break missingId;
      }

      id = R.id.gl_vt_end_20;
      Guideline glVtEnd20 = (Guideline) rootView.findViewById(id);
      if (glVtEnd20 == null) {
        break missingId;
      }

      // The guideline found under the start-20 ID is held in a local called guideline, which is
      // the name passed to the constructor.
      id = R.id.gl_vt_start_20;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rivBg;
      RoundedImageView roundedBackground = (RoundedImageView) rootView.findViewById(id);
      if (roundedBackground == null) {
        break missingId;
      }

      id = R.id.stvBtn;
      SuperTextView actionButton = (SuperTextView) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = (AppCompatTextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type fails here after every lookup has
      // passed.
      return new HomeTitleQuestionnaireBinding((ConstraintLayout) rootView, glVt06, glVtEnd20,
          guideline, roundedBackground, actionButton, contentText, titleText);
    }
    // Resolves the failing ID to its resource name so the message says which view is absent; for
    // example, if tvContent is absent, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
