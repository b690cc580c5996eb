/*
 * Abstract base binding for a placeholder layout wrapped in a ShimmerFrameLayout, with a header,
 * an emoji image, description texts and rows of SuperTextViews. A concrete subclass supplies the
 * views, and the constructor keeps them as public final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final SuperTextView stv1;

  @NonNull
  public final SuperTextView stv1s;

  @NonNull
  public final SuperTextView stv2;

  @NonNull
  public final SuperTextView stv2s;

  @NonNull
  public final SuperTextView stv3;

  @NonNull
  public final SuperTextView stv3s;

  @NonNull
  public final SuperTextView stv4;

  @NonNull
  public final TextView stvDesShimmer1;

  @NonNull
  public final TextView stvDesShimmer2;

  @NonNull
  public final AppCompatImageView stvEmoji;

  @NonNull
  public final TextView tvDesShimmer1;

  @NonNull
  public final TextView tvDesShimmer2;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ShimmerFrameLayout viewShimmer;

  /**
   * Arguments follow their own order, not the field order; for example, stvDesShimmer1 comes near
   * the end. There are five TextView and seven SuperTextView parameters matched only by position.
   * Swapping two of the same type still compiles but exposes the wrong view, such as stv1 holding
   * stv1s.
   */
  protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView stvEmoji, TextView tvDesShimmer1,
      TextView stvDesShimmer2, TextView tvDesShimmer2, SuperTextView stv1, SuperTextView stv1s,
      SuperTextView stv2, SuperTextView stv2s, SuperTextView stv3, SuperTextView stv3s,
      SuperTextView stv4, LinearLayout containerItem, TextView tvHeader, TextView stvDesShimmer1,
      ShimmerFrameLayout viewShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvEmoji = stvEmoji;
    this.tvDesShimmer1 = tvDesShimmer1;
    this.stvDesShimmer2 = stvDesShimmer2;
    this.tvDesShimmer2 = tvDesShimmer2;
    this.stv1 = stv1;
    this.stv1s = stv1s;
    this.stv2 = stv2;
    this.stv2s = stv2s;
    this.stv3 = stv3;
    this.stv3s = stv3s;
    this.stv4 = stv4;
    this.containerItem = containerItem;
    this.tvHeader = tvHeader;
    this.stvDesShimmer1 = stvDesShimmer1;
    this.viewShimmer = viewShimmer;
  }
}
