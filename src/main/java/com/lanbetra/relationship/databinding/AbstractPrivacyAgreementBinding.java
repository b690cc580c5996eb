/*
 * Abstract data-binding base for a privacy agreement layout: its constructor gives the component,
 * root and field count to ViewDataBinding and keeps the check box, the agreement text and the root
 * ConstraintLayout in public final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.custom.PrivacyAgreementView;

public abstract class AbstractPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views are passed by position from a subclass, so the argument order has to follow this
   * parameter list for each field to point at the intended view.
   */
  protected AbstractPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrivacyAgreementView privacyAgreementView, CheckBox agreementCheckBox,
      TextView agreementText, View privacyLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.rootLayout = rootLayout;
  }
}
