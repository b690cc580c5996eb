/*
 * Holds typed references to the child views of the answer-content card layout. inflate creates the
 * layout and hands its root to bind. bind looks up each required child by id and either builds the
 * holder or throws an error naming the first child that is missing. Callers reach the card through
 * getRoot and its children through the public final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, since the constructor is private. Every field is set once and
 * never changes.
 */
public final class AnswerContentBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civAnswerAvatarEnd;

  @NonNull
  public final CircleImageView civAnswerAvatarStart;

  @NonNull
  public final CircleImageView civAnswerEnd;

  @NonNull
  public final CircleImageView civAnswerStart;

  @NonNull
  public final Group groupAnswerEnd;

  @NonNull
  public final Group groupAnswerStart;

  @NonNull
  public final SuperTextView stvAnswerEnd;

  @NonNull
  public final SuperTextView stvAnswerStart;

  @NonNull
  public final AppCompatTextView tvAnswerEnd;

  @NonNull
  public final AppCompatTextView tvAnswerStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments arrive in bind's lookup order, and many share a type. A swapped argument would still
   * compile but would expose the wrong view.
   */
  private AnswerContentBinding(@NonNull CardView rootView,
      @NonNull CardView crlAnswerContent,  @NonNull CircleImageView civAnswerAvatarEnd,
      @NonNull CircleImageView civAnswerAvatarStart, @NonNull CircleImageView civAnswerEnd,
      @NonNull CircleImageView civAnswerStart, @NonNull Group groupAnswerEnd,
      @NonNull Group groupAnswerStart, @NonNull ConstraintLayout rivBgEnd,
      @NonNull ConstraintLayout rivBgStart, @NonNull SuperTextView stvAnswerEnd,
      @NonNull SuperTextView stvAnswerStart, @NonNull AppCompatTextView tvAnswerEnd,
      @NonNull AppCompatTextView tvAnswerStart, @NonNull AppCompatTextView tvQuestionEnd,
      @NonNull AppCompatTextView tvQuestionStart, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.civAnswerAvatarEnd = civAnswerAvatarEnd;
    this.civAnswerAvatarStart = civAnswerAvatarStart;
    this.civAnswerEnd = civAnswerEnd;
    this.civAnswerStart = civAnswerStart;
    this.groupAnswerEnd = groupAnswerEnd;
    this.groupAnswerStart = groupAnswerStart;
    this.stvAnswerEnd = stvAnswerEnd;
    this.stvAnswerStart = stvAnswerStart;
    this.tvAnswerEnd = tvAnswerEnd;
    this.tvAnswerStart = tvAnswerStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs. parent still supplies the layout params, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_view_game_answer_content, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Each lookup sets id before searching. A missing view breaks out of this block past the
    // return to the throw below, so the error names exactly the first absent id. Example: if the
    // four avatar lookups succeed and groupAnswerEnd is absent, id holds R.id.groupAnswerEnd when
    // the break happens, and the later lookups never run.
    missingId: {
      // The root itself must be a CardView; any other type throws ClassCastException here instead
      // of the missing-view error.
      CardView crlAnswerContent = (CardView) rootView;

      id = R.id.civAnswerAvatarEnd;
      CircleImageView civAnswerAvatarEnd = rootView.findViewById(id);
      if (civAnswerAvatarEnd == null) {
        break missingId;
      }

      id = R.id.civAnswerAvatarStart;
      CircleImageView civAnswerAvatarStart = rootView.findViewById(id);
      if (civAnswerAvatarStart == null) {
        break missingId;
      }

      id = R.id.civAnswerEnd;
      CircleImageView civAnswerEnd = rootView.findViewById(id);
      if (civAnswerEnd == null) {
        break missingId;
      }

      id = R.id.civAnswerStart;
      CircleImageView civAnswerStart = rootView.findViewById(id);
      if (civAnswerStart == null) {
        break missingId;
      }

      id = R.id.groupAnswerEnd;
      Group groupAnswerEnd = rootView.findViewById(id);
      if (groupAnswerEnd == null) {
        break missingId;
      }

      id = R.id.groupAnswerStart;
      Group groupAnswerStart = rootView.findViewById(id);
      if (groupAnswerStart == null) {
        break missingId;
      }

      id = R.id.rivBgEnd;
      ConstraintLayout rivBgEnd = rootView.findViewById(id);
      if (rivBgEnd == null) {
        break missingId;
      }

      id = R.id.rivBgStart;
      ConstraintLayout rivBgStart = rootView.findViewById(id);
      if (rivBgStart == null) {
        break missingId;
      }

      id = R.id.stvAnswerEnd;
      SuperTextView stvAnswerEnd = rootView.findViewById(id);
      if (stvAnswerEnd == null) {
        break missingId;
      }

      id = R.id.stvAnswerStart;
      SuperTextView stvAnswerStart = rootView.findViewById(id);
      if (stvAnswerStart == null) {
        break missingId;
      }

      id = R.id.tvAnswerEnd;
      AppCompatTextView tvAnswerEnd = rootView.findViewById(id);
      if (tvAnswerEnd == null) {
        break missingId;
      }

      id = R.id.tvAnswerStart;
      AppCompatTextView tvAnswerStart = rootView.findViewById(id);
      if (tvAnswerStart == null) {
        break missingId;
      }

      id = R.id.tvQuestionEnd;
      AppCompatTextView tvQuestionEnd = rootView.findViewById(id);
      if (tvQuestionEnd == null) {
        break missingId;
      }

      id = R.id.tvQuestionStart;
      AppCompatTextView tvQuestionStart = rootView.findViewById(id);
      if (tvQuestionStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups found a view.
      return new AnswerContentBinding((CardView) rootView, crlAnswerContent, civAnswerAvatarEnd,
          civAnswerAvatarStart, civAnswerEnd, civAnswerStart, groupAnswerEnd, groupAnswerStart,
          rivBgEnd, rivBgStart, stvAnswerEnd, stvAnswerStart, tvAnswerEnd, tvAnswerStart,
          tvQuestionEnd, tvQuestionStart, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
