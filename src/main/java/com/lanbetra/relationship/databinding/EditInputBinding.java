/*
 * Abstract data-binding holder for an input layout that exposes its edit field and two
 * SuperTextView buttons. The constructor receives more views, but it keeps only these three as
 * fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class EditInputBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView sendButton;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final SuperTextView confirmButton;

  protected EditInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView sendButton, View shadow, AppCompatEditText inputEdit, TextView firstText,
      SuperTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // sendButton and confirmButton are distinct views, so a listener set on one does not apply to
    // the other.
    this.sendButton = sendButton;
    this.inputEdit = inputEdit;
    this.confirmButton = confirmButton;
  }
}
