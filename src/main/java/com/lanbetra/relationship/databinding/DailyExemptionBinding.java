/*
 * Builds a binding for a layout, either by inflating the layout and then binding it or by binding
 * an existing view. bind looks up eleven views by id in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out with its id still set, and that id's resource name is
 * thrown in a NullPointerException. When every view is found, the root and views are stored in
 * final fields, and getRoot returns the root.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.CoupleAvatarView;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DailyExemptionBinding {
  /**
   * The layout's root, which getRoot returns; the public fields hold views found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvAnswered;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentBottom;

  @NonNull
  public final AppCompatTextView tvContentTop;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CoupleAvatarView viewCouple;

  private DailyExemptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowLayout cardView, @NonNull RoundedImageView imgBottom,
      @NonNull AppCompatImageView imgCrown, @NonNull RoundedImageView rivBg,
      @NonNull AppCompatTextView tvAnswer, @NonNull AppCompatTextView tvAnswered,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvContentBottom,
      @NonNull AppCompatTextView tvContentTop, @NonNull AppCompatTextView tvTitle,
      @NonNull CoupleAvatarView viewCouple) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCrown = imgCrown;
    this.rivBg = rivBg;
    this.tvAnswer = tvAnswer;
    this.tvAnswered = tvAnswered;
    this.tvContent = tvContent;
    this.tvContentBottom = tvContentBottom;
    this.tvContentTop = tvContentTop;
    this.tvTitle = tvTitle;
    this.viewCouple = viewCouple;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyExemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout root rather than the parent; the
    // root is added by hand below only when the caller asks.
    View root = inflater.inflate(R.layout.layout_view_home_daily_exemption, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even when the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DailyExemptionBinding bind(@NonNull View rootView) {
    // Holds the last looked-up id so the first missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.cardView;
      ShadowLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coupleAvatarView;
      CoupleAvatarView viewCouple = rootView.findViewById(id);
      if (viewCouple == null) {
        break missingId;
      }

      id = R.id.imgBottom;
      RoundedImageView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      AppCompatImageView imgCrown = rootView.findViewById(id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.rivBg;
      RoundedImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswered;
      AppCompatTextView tvAnswered = rootView.findViewById(id);
      if (tvAnswered == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentBottom;
      AppCompatTextView tvContentBottom = rootView.findViewById(id);
      if (tvContentBottom == null) {
        break missingId;
      }

      id = R.id.tvContentTop;
      AppCompatTextView tvContentTop = rootView.findViewById(id);
      if (tvContentTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException. The
      // constructor's parameter order differs from the lookup order, and viewCouple is passed
      // last.
      return new DailyExemptionBinding((LinearLayoutCompat) rootView, cardView, imgBottom, imgCrown,
          rivBg, tvAnswer, tvAnswered, tvContent, tvContentBottom, tvContentTop, tvTitle,
          viewCouple);
    }
    // Example: if cardView and coupleAvatarView are found but imgBottom is not, id holds
    // R.id.imgBottom and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
