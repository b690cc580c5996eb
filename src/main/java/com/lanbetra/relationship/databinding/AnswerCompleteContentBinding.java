/*
 * Wraps an inflated answer-complete content layout and exposes its avatars, clock icon and two
 * texts as fields. inflate turns the layout into a view and hands it to bind. bind looks up each
 * required child by ID and returns a binding holding them, or throws naming the first ID it could
 * not find. The root must be a ConstraintLayout because bind casts it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AnswerCompleteContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarEndImage;

  @NonNull
  public final CircleImageView avatarEndCircle;

  @NonNull
  public final CircleImageView avatarStartImage;

  @NonNull
  public final AppCompatImageView avatarEndClockIcon;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView typeText;

  private AnswerCompleteContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarEndImage, @NonNull CircleImageView avatarEndCircle,
      @NonNull CircleImageView avatarStartImage, @NonNull Guideline guideline,
      @NonNull AppCompatImageView avatarEndClockIcon, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.avatarEndImage = avatarEndImage;
    this.avatarEndCircle = avatarEndCircle;
    this.avatarStartImage = avatarStartImage;
    this.avatarEndClockIcon = avatarEndClockIcon;
    this.contentText = contentText;
    this.typeText = typeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerCompleteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout itself. With true,
    // LayoutInflater would return the parent instead, and bind would then search for the children
    // under the wrong root. Attaching is therefore done by hand below.
    View root = inflater.inflate(R.layout.layout_view_degree_answer_complete_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCompleteContentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the missing view. For
    // example, if civAvatarEnd and civEnd resolve but civStart does not, the block exits with id
    // set to R.id.civStart.
    int id;
    missingId: {
      id = R.id.civAvatarEnd;
      CircleImageView avatarEndImage = rootView.findViewById(R.id.civAvatarEnd);
      if (avatarEndImage == null) {
        break missingId;
      }

      id = R.id.civEnd;
      CircleImageView avatarEndCircle = rootView.findViewById(R.id.civEnd);
      if (avatarEndCircle == null) {
        break missingId;
      }

      id = R.id.civStart;
      CircleImageView avatarStartImage = rootView.findViewById(R.id.civStart);
      if (avatarStartImage == null) {
        break missingId;
      }

      id = R.id.gl_vt_0_7;
      Guideline guideline = rootView.findViewById(R.id.gl_vt_0_7);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgAvatarEndAlarmClock;
      AppCompatImageView avatarEndClockIcon = rootView.findViewById(R.id.imgAvatarEndAlarmClock);
      if (avatarEndClockIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = rootView.findViewById(R.id.tvContent);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView typeText = rootView.findViewById(R.id.tvType);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws if the root is not a
      // ConstraintLayout.
      return new AnswerCompleteContentBinding((ConstraintLayout) rootView, avatarEndImage,
          avatarEndCircle, avatarStartImage, guideline, avatarEndClockIcon, contentText, typeText);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies exactly
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
