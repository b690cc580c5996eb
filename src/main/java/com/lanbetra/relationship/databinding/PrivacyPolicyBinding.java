/*
 * Abstract data binding base for a privacy policy layout with a confirm button, a title and body
 * text, plus a bindable agree listener that an implementation of setData receives.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.view.dialog.PrivacyPolicyAgreeDialog;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {

  // views
  @NonNull
  public final SuperTextView confirmButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;

  protected PrivacyPolicyBinding(Object bindingComponent, View root, int localFieldCount,
      SuperTextView confirmButton, TextView titleText, TextView contentText) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Bindable
  protected PrivacyPolicyAgreeDialog.AgreeListener data;

  public abstract void setData(@Nullable PrivacyPolicyAgreeDialog.AgreeListener listener);

}
