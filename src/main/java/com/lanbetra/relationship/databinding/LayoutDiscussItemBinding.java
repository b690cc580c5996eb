/*
 * Holds typed references to the views of a discussion list item: the title, type and status texts,
 * an image, the chat-count row and a couple-avatar view. inflate creates the view tree and passes
 * it to bind. bind checks seven child ids in turn and builds the instance only if every one is
 * present; otherwise it throws an exception naming the missing id. The references are final and
 * assigned once, so an instance always points at a single inflated item, and getRoot gives the
 * ConstraintLayout to place in a list or container.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.CoupleAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutDiscussItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatCountText;

  @NonNull
  public final CoupleAvatarView coupleAvatarView;

  @NonNull
  public final LinearLayoutCompat discussChatCount;

  @NonNull
  public final RoundedImageView discussImg;

  @NonNull
  public final SuperTextView discussStatusText;

  @NonNull
  public final AppCompatTextView discussTitle;

  @NonNull
  public final AppCompatTextView discussTypeText;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found.
   */
  private LayoutDiscussItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatCountText, @NonNull CoupleAvatarView coupleAvatarView,
      @NonNull LinearLayoutCompat discussChatCount, @NonNull RoundedImageView discussImg,
      @NonNull SuperTextView discussStatusText, @NonNull AppCompatTextView discussTitle,
      @NonNull AppCompatTextView discussTypeText) {
    this.rootView = rootView;
    this.chatCountText = chatCountText;
    this.coupleAvatarView = coupleAvatarView;
    this.discussChatCount = discussChatCount;
    this.discussImg = discussImg;
    this.discussStatusText = discussStatusText;
    this.discussTitle = discussTitle;
    this.discussTypeText = discussTypeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscussItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that the returned root is the item itself, which bind
    // casts to ConstraintLayout. Attachment, when requested, happens only after inflation and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_discuss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscussItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw. Because the lookups are ordered, the
    // reported id is always the first missing one in this sequence.
    missingId: {
      // Field names do not always match the resource ids; for example, discuss_status_txt is read
      // into discussStatusText. Renaming a view in the layout means changing the id here, not the
      // field.
      id = R.id.chat_count_text;
      AppCompatTextView chatCountText = (AppCompatTextView) rootView.findViewById(id);
      if (chatCountText == null) {
        break missingId;
      }

      id = R.id.couple_avatar_view;
      // CoupleAvatarView is a view class of this app. The layout element with this id must be that
      // class or a subclass, or the cast fails.
      CoupleAvatarView coupleAvatarView = (CoupleAvatarView) rootView.findViewById(id);
      if (coupleAvatarView == null) {
        break missingId;
      }

      id = R.id.discuss_chat_count;
      LinearLayoutCompat discussChatCount = (LinearLayoutCompat) rootView.findViewById(id);
      if (discussChatCount == null) {
        break missingId;
      }

      id = R.id.discuss_img;
      RoundedImageView discussImg = (RoundedImageView) rootView.findViewById(id);
      if (discussImg == null) {
        break missingId;
      }

      id = R.id.discuss_status_txt;
      SuperTextView discussStatusText = (SuperTextView) rootView.findViewById(id);
      if (discussStatusText == null) {
        break missingId;
      }

      id = R.id.discuss_title;
      AppCompatTextView discussTitle = (AppCompatTextView) rootView.findViewById(id);
      if (discussTitle == null) {
        break missingId;
      }

      id = R.id.discuss_type_txt;
      AppCompatTextView discussTypeText = (AppCompatTextView) rootView.findViewById(id);
      if (discussTypeText == null) {
        break missingId;
      }

      // The root cast happens only at this point, so a root of the wrong type is found only after
      // all children were found.
      return new LayoutDiscussItemBinding((ConstraintLayout) rootView, chatCountText,
          coupleAvatarView, discussChatCount, discussImg, discussStatusText, discussTitle,
          discussTypeText);
    }
    // Resolves the numeric id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
