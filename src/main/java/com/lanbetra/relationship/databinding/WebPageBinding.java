/*
 * Exposes the icon, MarqueeText title, ProgressBar and WebView of a web page layout. A subclass
 * passes the views by position.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.MarqueeText;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MarqueeText marqueeTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * marquee is stored as marqueeTitle and wv as webView, so a subclass must keep this argument
   * order to put each view under its field name.
   */
  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, MarqueeText marquee, View placeholder, ProgressBar progressBar,
      WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.marqueeTitle = marquee;
    this.progressBar = progressBar;
    this.webView = wv;
  }
}
