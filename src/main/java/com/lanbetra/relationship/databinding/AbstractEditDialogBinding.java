/*
 * Abstract data-binding base for an edit dialog. A generated subclass finds the views and passes
 * them to the constructor, which gives the component, root and field count to ViewDataBinding and
 * keeps four of the views in public final fields for callers.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class AbstractEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final SuperTextView submitTxt;

  @NonNull
  public final AppCompatTextView subTitleTxt;

  /**
   * Views arrive by position, so a subclass that swaps two arguments of the same type puts the
   * wrong view in a field without any error.
   */
  protected AbstractEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImg, AppCompatTextView titleTxt, AppCompatTextView dateHowEdit,
      SuperTextView submitTxt, AppCompatTextView subTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.titleTxt = titleTxt;
    this.submitTxt = submitTxt;
    this.subTitleTxt = subTitleTxt;
  }
}
