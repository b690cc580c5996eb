/*
 * Abstract holder that keeps a paged layout's back button, progress view, title and subtitle text
 * and view pager as final public fields. A subclass passes the mapped views through the protected
 * constructor, which sets up the base binding with its root and local field count before it stores
 * them.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.relationship.view.NoScrollViewPager;

public abstract class ProgressPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ProgressPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView imgGif,
      JProgressView progressView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      View topSpace, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressView = progressView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }
}
