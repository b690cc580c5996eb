/*
 * Creates a binding for a list item layout that holds an image, a title and a subtitle, either by
 * inflating the layout or by wrapping an existing view. bind finds four views by id in order
 * inside a labeled block and stops at the first one that is missing, reporting its resource name
 * in a NullPointerException. Otherwise it builds the binding, and getRoot returns the root
 * ConstraintLayout.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QuestionItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView questionItemImg;

  @NonNull
  public final AppCompatTextView questionItemSubtitle;

  @NonNull
  public final AppCompatTextView questionItemTitle;

  private QuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView questionItemImg, @NonNull AppCompatTextView questionItemSubtitle,
      @NonNull AppCompatTextView questionItemTitle, @NonNull Space space) {
    this.rootView = rootView;
    this.questionItemImg = questionItemImg;
    this.questionItemSubtitle = questionItemSubtitle;
    this.questionItemTitle = questionItemTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself. The root is added to parent
    // below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_group_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    // Holds the last looked-up id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.question_item_img;
      RoundedImageView questionItemImg = rootView.findViewById(id);
      if (questionItemImg == null) {
        break missingId;
      }

      id = R.id.question_item_subtitle;
      AppCompatTextView questionItemSubtitle = rootView.findViewById(id);
      if (questionItemSubtitle == null) {
        break missingId;
      }

      id = R.id.question_item_title;
      AppCompatTextView questionItemTitle = rootView.findViewById(id);
      if (questionItemTitle == null) {
        break missingId;
      }

      // The space view must also be present, or bind fails here even though the three views before
      // it were found.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new QuestionItemBinding((ConstraintLayout) rootView, questionItemImg,
          questionItemSubtitle, questionItemTitle, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
