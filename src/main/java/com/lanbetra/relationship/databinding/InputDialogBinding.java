/*
 * Exposes the views of an input dialog: a close image, a title, an edit field, a confirm
 * SuperTextView and a cancel text. A subclass finds the views and passes them by position to the
 * protected constructor. The constructor initializes ViewDataBinding and then assigns these
 * fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class InputDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * Arguments are matched by position. btnCancelText is the last one and is stored as cancelText,
   * so changing the parameter order would put the wrong view under that name.
   */
  protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImg, AppCompatTextView titleText, TextView inputHint,
      AppCompatEditText inputEdit, TextView inputPhoneText, SuperTextView confirmButton,
      AppCompatTextView btnCancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.confirmButton = confirmButton;
    this.cancelText = btnCancelText;
  }
}
