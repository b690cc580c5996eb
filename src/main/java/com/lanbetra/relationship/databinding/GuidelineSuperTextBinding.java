/*
 * Abstract base binding for a layout with guidelines, an action icon and an action text; it keeps
 * actionIcon and actionSuperText as public fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class GuidelineSuperTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final SuperTextView actionSuperText;

  /**
   * icon2 and actionIcon share a type, so only argument position decides which view becomes
   * actionIcon.
   */
  protected GuidelineSuperTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline barrier, Guideline guideline1, Guideline guideline2, AppCompatImageView icon2,
      AppCompatImageView actionIcon, SuperTextView actionSuperText, AppCompatTextView textView1,
      AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionSuperText = actionSuperText;
  }
}
