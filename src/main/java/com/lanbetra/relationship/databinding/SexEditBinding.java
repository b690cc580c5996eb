/*
 * Exposes the name text and save button of the sex-edit settings layout and binds an already
 * inflated view to it through the data-binding runtime. The one-argument bind uses the default
 * component and delegates to the two-argument form.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

/**
 * @see layout/layout_setting_sex_edit.xml
 */
public abstract class SexEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView saveButton;

  protected SexEditBinding(Object _bindingComponent, View _root, int number_flags,
      TextView toolbar, AppCompatTextView nameText, AppCompatTextView saveButton) {
    super(_bindingComponent, _root, number_flags);
    this.nameText = nameText;
    this.saveButton = saveButton;
  }

  public static SexEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SexEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the runtime for layout_setting_sex_edit and casts the result to this type.
    return (SexEditBinding) ViewDataBinding.bind(component, view, R.layout.layout_setting_sex_edit);
  }
}
