/*
 * Holds typed references to the views of the degree-answer header layout, so callers can reach
 * each child without calling findViewById themselves. inflate builds the view tree from the layout
 * resource and always hands it to bind. bind looks up each required child by id and either returns
 * a filled instance or throws an exception naming the first id it could not find. The only state
 * is the set of final view references, assigned once in the private constructor; getRoot returns
 * the top ConstraintLayout, which callers put on screen.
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
import com.king.view.arcseekbar.ArcSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DegreeAnswerHeaderBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcSeekBar arcSeekBarEnd;

  @NonNull
  public final ArcSeekBar arcSeekBarStart;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civAvatarEnd;

  @NonNull
  public final CircleImageView civAvatarStart;

  @NonNull
  public final CircleImageView civHeart;

  @NonNull
  public final AppCompatImageView imgAvatarEndAlarmClock;

  @NonNull
  public final AppCompatTextView tvContentEnd;

  @NonNull
  public final AppCompatTextView tvContentStart;

  @NonNull
  public final AppCompatTextView tvInviteAPartner;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the stored
   * references is null.
   */
  private DegreeAnswerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcSeekBar arcSeekBarEnd, @NonNull ArcSeekBar arcSeekBarStart,
      @NonNull CircleImageView civAvatar, @NonNull CircleImageView civAvatarEnd,
      @NonNull CircleImageView civAvatarStart, @NonNull CircleImageView civHeart,
      @NonNull AppCompatImageView imgAvatarEndAlarmClock, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvContentEnd, @NonNull AppCompatTextView tvContentStart,
      @NonNull AppCompatTextView tvInviteAPartner, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.arcSeekBarEnd = arcSeekBarEnd;
    this.arcSeekBarStart = arcSeekBarStart;
    this.civAvatar = civAvatar;
    this.civAvatarEnd = civAvatarEnd;
    this.civAvatarStart = civAvatarStart;
    this.civHeart = civHeart;
    this.imgAvatarEndAlarmClock = imgAvatarEndAlarmClock;
    this.tvContentEnd = tvContentEnd;
    this.tvContentStart = tvContentStart;
    this.tvInviteAPartner = tvInviteAPartner;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DegreeAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // parent, which is the view bind expects. A non-null parent still supplies the layout params
    // during inflation.
    View root = inflater.inflate(R.layout.layout_view_degree_answer_complete_header, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DegreeAnswerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below; control reaches the return only
    // when all twelve lookups succeed.
    missingId: {
      // Lookups run in a fixed order, so if civAvatar and civHeart were both absent, id would
      // still hold civAvatar's value and the exception would name that one.
      id = R.id.arcSeekBarEnd;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // of another class, the cast throws a ClassCastException instead of breaking out.
      ArcSeekBar arcSeekBarEnd = (ArcSeekBar) rootView.findViewById(id);
      if (arcSeekBarEnd == null) {
        break missingId;
      }

      id = R.id.arcSeekBarStart;
      ArcSeekBar arcSeekBarStart = (ArcSeekBar) rootView.findViewById(id);
      if (arcSeekBarStart == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = (CircleImageView) rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civAvatarEnd;
      CircleImageView civAvatarEnd = (CircleImageView) rootView.findViewById(id);
      if (civAvatarEnd == null) {
        break missingId;
      }

      id = R.id.civAvatarStart;
      CircleImageView civAvatarStart = (CircleImageView) rootView.findViewById(id);
      if (civAvatarStart == null) {
        break missingId;
      }

      id = R.id.civHeart;
      CircleImageView civHeart = (CircleImageView) rootView.findViewById(id);
      if (civHeart == null) {
        break missingId;
      }

      id = R.id.imgAvatarEndAlarmClock;
      AppCompatImageView imgAvatarEndAlarmClock = (AppCompatImageView) rootView.findViewById(id);
      if (imgAvatarEndAlarmClock == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = (AppCompatTextView) rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvContentEnd;
      AppCompatTextView tvContentEnd = (AppCompatTextView) rootView.findViewById(id);
      if (tvContentEnd == null) {
        break missingId;
      }

      id = R.id.tvContentStart;
      AppCompatTextView tvContentStart = (AppCompatTextView) rootView.findViewById(id);
      if (tvContentStart == null) {
        break missingId;
      }

      id = R.id.tvInviteAPartner;
      AppCompatTextView tvInviteAPartner = (AppCompatTextView) rootView.findViewById(id);
      if (tvInviteAPartner == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new DegreeAnswerHeaderBinding((ConstraintLayout) rootView, arcSeekBarEnd,
          arcSeekBarStart, civAvatar, civAvatarEnd, civAvatarStart, civHeart,
          imgAvatarEndAlarmClock, tvAnswer, tvContentEnd, tvContentStart, tvInviteAPartner,
          tvSubTitle);
    }
    // id is assigned before each search, so it still holds the id of the failed lookup here;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding that has null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
