/*
 * Abstract data-binding holder with typed references to a card layout's root, two images, two
 * texts, a divider and an included layout's own binding. The constructor stores these and links
 * the included binding to this one, so callers reach the nested views through includedLayout.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AbstractShareOptionsBinding includedLayout;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final View viewDivider;

  protected ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView imageLeft, AppCompatImageView plusImage,
      AppCompatImageView equalImage, AbstractShareOptionsBinding includedLayout,
      AppCompatTextView pplusText, AppCompatTextView textFirst, AppCompatTextView textSecond,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageLeft = imageLeft;
    // imageRight is filled from the plusImage argument.
    this.imageRight = plusImage;
    this.includedLayout = includedLayout;
    // Registers the included binding as contained in this one. It must come after the field
    // assignment, because it reads this.includedLayout.
    setContainedBinding(this.includedLayout);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.viewDivider = viewDivider;
  }
}
