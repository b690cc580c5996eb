/*
 * Abstract data-binding holder for an option row. It keeps two images, an action text and a label,
 * and carries a bindable EXPEntity.OptionsEntity that concrete subclasses receive through
 * setOption.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.bean.EXPEntity;

public abstract class OptionItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final SuperTextView actionText;

  @NonNull
  public final AppCompatTextView labelText;

  @Bindable
  protected EXPEntity.OptionsEntity option;

  protected OptionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageLeft, AppCompatImageView imageRight, SuperTextView actionText,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.actionText = actionText;
    this.labelText = labelText;
  }

  /**
   * Accepts null; how the value reaches the views is left to the concrete subclass.
   */
  public abstract void setOption(@Nullable EXPEntity.OptionsEntity option);
}
