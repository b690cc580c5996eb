/*
 * Abstract data-binding base for a search input layout, keeping a back image, edit field, search
 * button, hint text and title text as public final fields.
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

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final SuperTextView searchButton;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView titleText;

  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatTextView titleText, TextView textView3,
      AppCompatEditText searchEdit, TextView textView, SuperTextView searchButton,
      AppCompatTextView hintText) {
    // Parameters arrive in a different order from the fields: titleText is the second view
    // argument, so subclasses must pass views positionally as declared here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.searchEdit = searchEdit;
    this.searchButton = searchButton;
    this.hintText = hintText;
    this.titleText = titleText;
  }
}
