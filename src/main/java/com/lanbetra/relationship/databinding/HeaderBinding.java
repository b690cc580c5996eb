/*
 * Base binding for a header layout; callers only get its title and description text views, as
 * tvTitle and tvSubTitle.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Mapping is by position: the title argument becomes tvTitle and desc becomes tvSubTitle, so a
   * subclass passing them in the wrong order swaps the two texts.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerImg, SuperTextView headerButton, AppCompatTextView title,
      AppCompatTextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = title;
    this.tvSubTitle = desc;
  }
}
