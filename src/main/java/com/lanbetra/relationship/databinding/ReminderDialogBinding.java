/*
 * Checks that the reminder dialog layout has all seven required children and returns a binding
 * that exposes the close image and the action button. bind looks up each ID in turn and, at the
 * first one missing, throws with that view's resource name. The root must be a LinearLayoutCompat
 * because it is cast when the binding is built.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ReminderDialogBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final SuperTextView actionButton;

  private ReminderDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideline, @NonNull RoundedImageView img,
      @NonNull AppCompatImageView closeImage, @NonNull RoundedImageView rivBg,
      @NonNull SuperTextView actionButton, @NonNull AppCompatTextView subTitleText,
      @NonNull AppCompatTextView titleText) {
    this.closeImage = closeImage;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ReminderDialogBinding bind(@NonNull View view) {
    // id holds the ID being checked, so after a break it names the missing view. For example, with
    // the guideline and img present but imgClose absent, the message names imgClose.
    int id;
    missingId: {
      id = R.id.gl_hr_0_4_4;
      Guideline guideline = view.findViewById(R.id.gl_hr_0_4_4);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = view.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView closeImage = view.findViewById(R.id.imgClose);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rivBg;
      RoundedImageView rivBg = view.findViewById(R.id.rivBg);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.stvBtn;
      SuperTextView actionButton = view.findViewById(R.id.stvBtn);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView subTitleText = view.findViewById(R.id.tvSubTitle);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = view.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ReminderDialogBinding((LinearLayoutCompat) view, guideline, img, closeImage, rivBg,
          actionButton, subTitleText, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name, that is the package, the
    // id type and the entry name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
