/*
 * View-binding holder for the home daily-power card. inflate creates the layout and passes its
 * root to bind, which looks up eight child views by ID. bind throws a NullPointerException that
 * names the first missing view; otherwise it builds the holder, and callers then use getRoot and
 * the five public fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeDailyPowerBinding {

  /**
   * The ConstraintLayout that bind was given, which getRoot returns.
   */
  @NonNull

  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final AppCompatTextView tvContentBottom;

  @NonNull
  public final AppCompatTextView tvContentTop;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HomeDailyPowerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline glVtEnd16, @NonNull Guideline glVtStart16,
      @NonNull AppCompatImageView imgBottom, @NonNull RoundedImageView rivBg,
      @NonNull AppCompatTextView tvContentBottom, @NonNull AppCompatTextView tvContentTop,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rivBg = rivBg;
    this.tvContentBottom = tvContentBottom;
    this.tvContentTop = tvContentTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDailyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_view_home_daily_power, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; with false,
    // parent only supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDailyPowerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A break jumps past the return to the error path, with id still set to the ID just looked up;
    // for example, if rivBg is missing, the message names R.id.rivBg and no holder is built.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gl_vt_end_16;
      Guideline glVtEnd16 = (Guideline) rootView.findViewById(id);
      if (glVtEnd16 == null) {
        break missingId;
      }

      id = R.id.gl_vt_start_16;
      Guideline glVtStart16 = (Guideline) rootView.findViewById(id);
      if (glVtStart16 == null) {
        break missingId;
      }

      id = R.id.imgBottom;
      AppCompatImageView imgBottom = (AppCompatImageView) rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.rivBg;
      RoundedImageView rivBg = (RoundedImageView) rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tvContentBottom;
      AppCompatTextView tvContentBottom = (AppCompatTextView) rootView.findViewById(id);
      if (tvContentBottom == null) {
        break missingId;
      }

      id = R.id.tvContentTop;
      AppCompatTextView tvContentTop = (AppCompatTextView) rootView.findViewById(id);
      if (tvContentTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eight views were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new HomeDailyPowerBinding((ConstraintLayout) rootView, cardView, glVtEnd16,
          glVtStart16, imgBottom, rivBg, tvContentBottom, tvContentTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
