/*
 * Pairs a WebView with a ProgressBar inflated from a layout. The constructor inflates, configures
 * settings and installs clients in that order, because the later steps use the webView found
 * during inflation. The bar follows each load: it is shown at page start, updated from
 * onProgressChanged, and hidden at 100%, at page finish or on an error. The URL of the last
 * started page is kept for getUrl.
 */
package com.lanbetra.relationship.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.lanbetra.relationship.R;

/**
 * 带进度条的WebView ui组件
 */
public class WebViewWrapper extends LinearLayout {

  private WebView webView;

  private ProgressBar progressBar;

  private String url;

  /**
   * Controls only showing and updating the bar; the paths that hide it ignore this flag.
   */
  private boolean showProgress = true;

  public WebViewWrapper(Context context) {
    this(context, null);
  }

  public WebViewWrapper(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Inflation must run first, since settings and clients are applied to the webView it finds.
   */
  public WebViewWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initViews(context);
    configureWebSettings();
    setupWebClients();
  }

  private void setupWebClients() {
    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(GONE);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Updated at every page start, so getUrl returns the most recently started page, or null
        // before any load.
        WebViewWrapper.this.url = url;

        if (showProgress) {
          progressBar.setVisibility(VISIBLE);
        }
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Hides the bar on any reported load error so it does not stay on screen after a failed
        // load.
        progressBar.setVisibility(WebView.GONE);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning the default lets the WebView load every navigation itself.
        return super.shouldOverrideUrlLoading(view, request);
      }
    });

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // For example, 40 shows the bar at 40 and 100 hides it. A bar hidden by an earlier finish
        // is shown again when a new load reports progress.
        if (showProgress) {
          if (newProgress >= 100) {
            progressBar.setVisibility(GONE);
          } else {
            if (progressBar.getVisibility() == GONE) {
              progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(newProgress);
          }
        }
        super.onProgressChanged(view, newProgress);
      }
    });
  }

  private void initViews(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.layout_webview, this);
    webView = view.findViewById(R.id.web_view);
    progressBar = view.findViewById(R.id.web_progress);
  }

  private void configureWebSettings() {
    WebSettings webSetting = webView.getSettings();
    // 单列布局
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    // JavaScript is on, and scripts may open windows without a user gesture.
    webSetting.setJavaScriptEnabled(true);
    webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

    webSetting.setSupportZoom(false);
    webSetting.setBuiltInZoomControls(false);
    webSetting.setDisplayZoomControls(false);
    // Open DOM storage file and Web SQL database
    webSetting.setDatabaseEnabled(true);
    webSetting.setSaveFormData(true);
    webSetting.setDomStorageEnabled(true);

    // Allow geolocation
    webSetting.setGeolocationEnabled(true);
    // H5 application cache
    webSetting.setAppCacheEnabled(true);
    // A wide viewport with overview mode lays the page out at its viewport width and zooms out to
    // fit the screen.
    webSetting.setUseWideViewPort(true);
    //让html按照WebView默认的响应式布局展示，而不是以内容
    webSetting.setLoadWithOverviewMode(true);

    //没有横向拖动滚动条
    webView.setHorizontalScrollBarEnabled(false);
    //允许滚动条
    webView.setScrollbarFadingEnabled(true);
    //其他样式
    webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    // Overscroll never shows its edge effect.
    webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
  }

  public String getUrl() {
    return url;
  }

  /**
   * Exposes the inner WebView so callers can load pages and navigate.
   */
  public WebView getWebView() {
    return webView;
  }
}
