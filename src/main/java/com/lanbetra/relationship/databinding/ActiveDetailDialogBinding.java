/*
 * View-binding holder for an activity-detail dialog, not tied to ViewDataBinding. bind looks up
 * nine child views of an already inflated root by ID. It stops at the first missing view and
 * throws a NullPointerException that names it; otherwise it passes all nine views to the private
 * constructor, which keeps four of them in public final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActiveDetailDialogBinding {

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView contentTxt;

  @NonNull
  public final AppCompatTextView seeActiveDetailTxt;

  @NonNull
  public final AppCompatTextView subTitleTxt;

  /**
   * The root must already be a ConstraintLayout; bind casts it before calling here.
   */
  private ActiveDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageViewBg, @NonNull AppCompatImageView img,
      @NonNull SuperTextView imgBg, @NonNull AppCompatImageView closeImg,
      @NonNull AppCompatTextView contentTxt, @NonNull AppCompatTextView seeActiveDetailTxt,
      @NonNull AppCompatTextView subTitleTxt, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.closeImg = closeImg;
    this.contentTxt = contentTxt;
    this.seeActiveDetailTxt = seeActiveDetailTxt;
    this.subTitleTxt = subTitleTxt;
  }

  /**
   * Found views are renamed on the way in: imgClose becomes closeImg, tvContent becomes
   * contentTxt, tvSeeActiveDetail becomes seeActiveDetailTxt and tvSubTitle becomes subTitleTxt.
   */
  @NonNull
  public static ActiveDetailDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return, and id still holds the ID that was just looked up, so the code
    // after the block reports exactly that view.
    missingId: {
      id = R.id.circleImageViewBg;
      CircleImageView circleImageViewBg = (CircleImageView) rootView.findViewById(id);
      if (circleImageViewBg == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = (AppCompatImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBg;
      SuperTextView imgBg = (SuperTextView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSeeActiveDetail;
      AppCompatTextView tvSeeActiveDetail = (AppCompatTextView) rootView.findViewById(id);
      if (tvSeeActiveDetail == null) {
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

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActiveDetailDialogBinding((ConstraintLayout) rootView, circleImageViewBg, img,
          imgBg, imgClose, tvContent, tvSeeActiveDetail, tvSubTitle, tvTitle, viewLine);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvTitle is reported by
    // the resource name of R.id.tvTitle rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
