/*
 * Declares the abstract binding base for the progress view screen. It keeps the progress view and
 * five text views as final public fields, all set once by the constructor. Subclasses map a
 * layout's views and pass them in the parameter order declared here.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.custom.YunYangProgressView;

public abstract class YunYangProgressBaseBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor and never reassigned.
   */
  @NonNull
  public final YunYangProgressView progressView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView contentBottomText;

  @NonNull
  public final AppCompatTextView contentCenterText;

  @NonNull
  public final AppCompatTextView contentTopText;

  @NonNull
  public final AppCompatTextView speedText;

  /**
   * Of the ten view arguments, only these six become fields: progressView and the five content and
   * speed texts.
   */
  protected YunYangProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideHr2, Guideline guideVt2, Guideline guideVt8, YunYangProgressView progressView,
      AppCompatTextView contentText, AppCompatTextView contentBottomText,
      AppCompatTextView contentCenterText, AppCompatTextView contentTopText,
      AppCompatTextView speedText, AppCompatTextView tvTitle) {
    // Lets the base record the binding component, root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.contentText = contentText;
    this.contentBottomText = contentBottomText;
    this.contentCenterText = contentCenterText;
    this.contentTopText = contentTopText;
    this.speedText = speedText;
  }
}
