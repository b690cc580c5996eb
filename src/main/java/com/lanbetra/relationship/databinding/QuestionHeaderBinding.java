/*
 * Holds direct references to the views of the question header layout, found by id rather than
 * through the data-binding runtime. inflate creates the layout and hands its root to bind, which
 * looks up each required view in turn. It either builds the binding or throws, naming the first id
 * it could not find. The root itself serves as the binding's root view and must be a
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

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.ExpandableTextView;

public final class QuestionHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final JProgressView jpvProgress;

  @NonNull
  public final AppCompatTextView progressTitle;

  @NonNull
  public final AppCompatImageView questionBigImg;

  @NonNull
  public final AppCompatTextView questionCountTxt;

  @NonNull
  public final AppCompatTextView questionTitleTxt;

  private QuestionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView description, @NonNull JProgressView jpvProgress,
      @NonNull AppCompatTextView progressTitle, @NonNull AppCompatImageView questionBigImg,
      @NonNull AppCompatTextView questionCountTxt, @NonNull AppCompatTextView questionTitleTxt,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.description = description;
    this.jpvProgress = jpvProgress;
    this.progressTitle = progressTitle;
    this.questionBigImg = questionBigImg;
    this.questionCountTxt = questionCountTxt;
    this.questionTitleTxt = questionTitleTxt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static QuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind needs for its cast and lookups; the view is added to the parent
    // by hand afterwards when asked.
    View root = inflater.inflate(R.layout.layout_group_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.des_expandable_text;
      ExpandableTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.jpvProgress;
      JProgressView jpvProgress = rootView.findViewById(id);
      if (jpvProgress == null) {
        break missingId;
      }

      id = R.id.progress_title;
      AppCompatTextView progressTitle = rootView.findViewById(id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.question_big_img;
      AppCompatImageView questionBigImg = rootView.findViewById(id);
      if (questionBigImg == null) {
        break missingId;
      }

      id = R.id.question_count_txt;
      AppCompatTextView questionCountTxt = rootView.findViewById(id);
      if (questionCountTxt == null) {
        break missingId;
      }

      id = R.id.question_title_txt;
      AppCompatTextView questionTitleTxt = rootView.findViewById(id);
      if (questionTitleTxt == null) {
        break missingId;
      }

      // top_view is looked up and checked like the rest, so a layout lacking it throws here.
      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new QuestionHeaderBinding((ConstraintLayout) rootView, description, jpvProgress,
          progressTitle, questionBigImg, questionCountTxt, questionTitleTxt, topView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in, for example, id/jpvProgress when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
