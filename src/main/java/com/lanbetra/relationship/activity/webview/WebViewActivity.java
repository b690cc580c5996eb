/*
 * Shows a web page in a WebView. The url comes from the launching Intent, and the page script can
 * reach a bridge object named "android" to route inside the app, share, close, refresh or go back.
 * initData needs the binding from initView and the url from handleIntent, and then loads either
 * that url or a no-network page. Taps on links to the server's host stay in the WebView with
 * common parameters added, while other schemes and hosts are handed off through IntentUtil. A back
 * press first calls a page script function and, 300 ms later, handleBack chooses between WebView
 * history, opening MainActivity and finishing.
 */
package com.lanbetra.relationship.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.relationship.ActivityTracker;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.ShareActivity;
import com.lanbetra.relationship.activity.main.MainActivity;
import com.lanbetra.relationship.bean.CommonRouteEntity;
import com.lanbetra.relationship.auth.AgreementUrls;
import com.lanbetra.relationship.databinding.WebPageBinding;
import com.lanbetra.relationship.mvvm.BaseVMActivity;
import com.lanbetra.relationship.util.ActivityUtil;
import com.lanbetra.relationship.util.DeviceInfoProvider;
import com.lanbetra.relationship.util.IntentUtil;
import com.lanbetra.relationship.util.LogUtils;
import com.lanbetra.relationship.util.MmkvHelper;
import com.lanbetra.relationship.util.NetworkUtil;
import com.lanbetra.relationship.util.RouteHandler;
import com.lanbetra.relationship.util.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class WebViewActivity extends BaseVMActivity<WebViewModel> {
    private boolean hideTitleBar = false;
    /**
     * Set when the url contains "is_privacy"; such a page finishes on back instead of opening
     * MainActivity.
     */
    private boolean isPrivacy = false;
    private WebPageBinding binding;
    private String url;
    /**
     * Pending chooser callback for request code 100. It is answered once, with a result or null,
     * and then cleared.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-Uri callback for request code 101. onResume answers it with null if it is still
     * pending.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Kept so handleBack can pop the client's pageHistory.
     */
    private WebClient webClient;
    /**
     * Weak reference used by JsBridge and onResume to get the activity.
     */
    private WeakReference<WebViewActivity> activityRef;
    /**
     * Read in initData from the "agree_privacy_policy" key. It controls whether common params are
     * appended and whether back may open MainActivity.
     */
    private boolean agreedPrivacy = false;
    /**
     * Last "next" argument from htmlCallBack, passed to reservation_notice on resume. Before any
     * callback it is null, so the script receives the text 'null'.
     */
    private String nextValue;
    /**
     * handleBack returns at once while this is false.
     */
    private boolean backEnabled = true;

    private void reloadPage() {
        // Reload the current page, or the original url when the offline/error page is showing
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showShortCentered(getResources().getString(R.string.network_connection_error));
        } else {
            if (binding.webView != null) {
                binding.webView.post(() -> {
                    // Calling reload() on the fallback page would only reload that page, so
                    // loadUrl(url) returns to the stored target instead.
                    if (AgreementUrls.getNoNetworkUrl().equals(binding.webView.getUrl()) ||
                            AgreementUrls.getErrorPageUrl().equals(binding.webView.getUrl())) {
                        WebView webView = binding.webView;
                        webView.loadUrl(url);
                        // Each loadUrl in this class is followed by JSHookAop.loadUrl with the
                        // same view and url, which passes the load to the analytics SDK's
                        // JS-bridge hook.
                        JSHookAop.loadUrl(webView, url);
                    } else {
                        binding.webView.reload();
                    }
                });
            }
        }
    }

    /**
     * Does nothing for an empty url. A null context falls back to the tracked current activity,
     * and if that is also null, nothing starts. The url travels in the "url" extra that
     * handleIntent reads.
     */
    public static void start(Context ctx, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (ctx == null) {
            ctx = ActivityTracker.getInstance().getCurrentActivity();
        }
        if (ctx == null) {
            return;
        }
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("url", url);
        ctx.startActivity(intent);
    }

    public void handleBack() {
        if (!backEnabled) {
            return;
        }
        // Steps back in WebView history and pops one pageHistory entry, if any, to keep the two in
        // step.
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            if (webClient != null && !webClient.pageHistory.isEmpty()) {
                webClient.pageHistory.pop();
            }
        } else if (agreedPrivacy && !isPrivacy && !ActivityTracker.getInstance().hasActivity(MainActivity.class)) {
            MainActivity.start(this);
        } else {
            finish();
        }
    }

    @JavascriptInterface
    public void closePage() {
        // JavaScript interface calls arrive on a WebView background thread, so finish is posted to
        // the UI thread.
        runOnUiThread(this::finish);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons. fitsSystemWindows and keyboardEnable make the content
        // respect the system bars and the soft keyboard.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData() {
        agreedPrivacy = MmkvHelper.getInstance().getBoolean("agree_privacy_policy", false);
        LogUtils.logDebugWithTag("WebViewActivity", "====" + "url" + "=======" + url);
        // Common parameters are added only after the user has agreed to the privacy policy.
        if (agreedPrivacy) {
            url = AgreementUrls.appendCommonParams(url);
        }
        try {
            // The stored url is kept while the no-network page shows, so reloadPage can load it
            // later.
            if (!NetworkUtil.isNetworkAvailable()) {
                WebView webView = binding.webView;
                String noNetworkUrl = AgreementUrls.getNoNetworkUrl();
                webView.loadUrl(noNetworkUrl);
                JSHookAop.loadUrl(webView, noNetworkUrl);
            } else {
                WebView webView = binding.webView;
                webView.loadUrl(url);
                JSHookAop.loadUrl(webView, url);
            }
        } catch (Throwable e) {
            // Load errors are only printed, so the icon listener below is still set.
            e.printStackTrace();
        }
        // The title-bar icon runs the same flow as the system back key.
        binding.imgIcon.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initView() {
        // The binding must be assigned before any other binding use in this class.
        binding = (WebPageBinding) getBinding();
        activityRef = new WeakReference<>(this);
        LogUtils.logDebugWithTag("WebViewActivity", "====" + "url" + "=======" + url);
        WebSettings settings = binding.webView.getSettings();
        // Appends a fixed app token, "/" and the version name to the default user agent, so the
        // server can recognise requests from the app.
        settings.setUserAgentString(settings.getUserAgentString() + "NowMeditation" + "/" + DeviceInfoProvider.getVersionName());
        settings.setJavaScriptEnabled(true);
        // Compatibility mode lets an https page load some http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);
        // Page script reaches JsBridge as window.android.
        binding.webView.addJavascriptInterface(new JsBridge(), "android");
        binding.webView.setWebChromeClient(new ChromeClient());
        binding.webView.setDownloadListener(new DownloadHandler());
        // The assignment also keeps the client for handleBack.
        binding.webView.setWebViewClient(webClient = new WebClient());
    }

    @Override
    public void handleIntent(Intent intent) {
        if (hasIntentExtra(intent, "url")) {
            url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                // Trimmed before the substring checks, so surrounding spaces from the caller are
                // dropped.
                url = url.trim();
                hideTitleBar = url.contains("_bar=0");
                isPrivacy = url.contains("is_privacy");
            }
        }
        // A missing or empty url finishes the activity, since there is nothing to show.
        if (TextUtils.isEmpty(url)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On cancel, only code 100 is answered with null so the chooser can open again. Code 101
        // is left for onResume.
        if (resultCode != RESULT_OK) {
            if (requestCode == 100 && filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            return;
        }
        if (requestCode == 101) {
            // onActivityResult runs before onResume, so a delivered result is cleared here before
            // onResume would send null.
            uploadMessage.onReceiveValue(intent.getData());// 将文件地址给WebView
            uploadMessage = null;
            return;
        }
        if (requestCode != 100) {
            return;
        }
        if (filePathCallback == null) {
            return;
        }
        // parseResult turns the returned intent into the Uri array the WebView expects.
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));// 将文件地址给WebView
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always goes through the page hook and handleBack. With no
        // WebView, back does nothing.
        if (binding.webView != null) {
            binding.webView.post(() -> {
                // Calls the page's webViewOnBackPressed(); if the page does not define it, only a
                // script error in the page results.
                binding.webView.loadUrl("javascript:" + "webViewOnBackPressed()");
                JSHookAop.loadUrl(binding.webView, "javascript:" + "webViewOnBackPressed()");
            });
            // The 300 ms delay lets the page script run first, e.g. calling closePage, before
            // handleBack decides.
            binding.webView.postDelayed(() -> handleBack(), 300);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Detach, disable JavaScript and remove children first. destroy comes last because the
            // view is unusable after it.
            if (binding.webView != null) {
                ViewParent parent = binding.webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(binding.webView);
                }
                binding.webView.getSettings().setJavaScriptEnabled(false);
                binding.webView.removeAllViews();
                binding.webView.destroy();
            }
        } catch (Exception e) {
            // Errors are printed so super.onDestroy still runs.
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (binding.webView != null) {
            binding.webView.post(() -> {
                // Calls the page's reload_page() on every resume.
                binding.webView.loadUrl("javascript:" + "reload_page()");
                JSHookAop.loadUrl(binding.webView, "javascript:" + "reload_page()");
            });
            if (ActivityUtil.isActivityAlive(activityRef.get())) {
                binding.webView.post(() -> {
                    // Example: with nextValue "abc", the script run is reservation_notice('abc').
                    binding.webView.loadUrl("javascript:" + "reservation_notice('" + nextValue + "')");
                    JSHookAop.loadUrl(binding.webView, "javascript:" + "reservation_notice('" + nextValue + "')");
                });
            }
        }
    }

    @NonNull
    @Override
    public WebViewModel createViewModel() {
        // Scoped to this activity, so the same instance survives configuration changes.
        return new ViewModelProvider(this).get(WebViewModel.class);
    }

    @JavascriptInterface
    public void refreshData() {
        // Hops to the UI thread because bridge calls arrive on a background thread.
        runOnUiThread(() -> reloadPage());
    }

    @JavascriptInterface
    public void stopPage() {
        // Runs the full back flow, including the webViewOnBackPressed hook again.
        runOnUiThread(() -> onBackPressed());
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_webview;
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is visible below 100 and hidden at 100.
            binding.progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (hideTitleBar) {
                binding.marqueeTitle.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(title)) {
                    // A title containing "http", such as a bare url, is not shown, and the
                    // previous title stays.
                    if (!title.contains("http")) {
                        binding.marqueeTitle.setVisibility(View.VISIBLE);
                        binding.marqueeTitle.setText(title);
                    }
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // A pending earlier callback is answered with null before it is replaced, because the
            // WebView expects every callback to be answered.
            if (WebViewActivity.this.filePathCallback != null) {
                WebViewActivity.this.filePathCallback.onReceiveValue(null);
                WebViewActivity.this.filePathCallback = null;
            }
            //记住,保存,好待文件返回时使用
            WebViewActivity.this.filePathCallback = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            // Request code 100 is the one onActivityResult matches. Returning true tells the
            // WebView the app handles the chooser.
            startActivityForResult(intent, 100);
            return true;
        }
    }

    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The download url is handed to any app that handles ACTION_VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private class WebClient extends WebViewClient {

        /**
         * handleBack pops one entry for each WebView back step when the stack is not empty.
         */
        private final Stack<String> pageHistory = new Stack<>();

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Network image loading is switched on again after each page finishes.
            view.getSettings().setBlockNetworkImage(false);
            LogUtils.logDebugWithTag("onPageFinished", "url:" + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.logDebugWithTag("onPageStarted", "url:" + url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtils.logDebugWithTag("tag", "=" + "========onReceivedError=======" + errorCode);
            // Only connect, host-lookup and timeout errors switch to the error page. Other codes
            // are only logged.
            if (errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_TIMEOUT) {
                String errorPageUrl = AgreementUrls.getErrorPageUrl();
                view.loadUrl(errorPageUrl);
                JSHookAop.loadUrl(view, errorPageUrl);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            super.onReceivedHttpError(view, request, response);
            int statusCode = response.getStatusCode();
            LogUtils.logDebugWithTag("tag", "=" + "========request=======" + request.getUrl());
            LogUtils.logDebugWithTag("tag", "=" + "========statusCode=======" + statusCode);
            // This callback also fires for subresource requests, so a 500 on any resource loads
            // the error page. Other statuses keep the response.
            if (500 == statusCode) {
                String errorPageUrl = AgreementUrls.getErrorPageUrl();
                view.loadUrl(errorPageUrl);
                JSHookAop.loadUrl(view, errorPageUrl);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the request, so that page or resource is not loaded.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.startsWith("weixin://")) {
                IntentUtil.openWeChat(WebViewActivity.this);
                return true;
            }
            if (url.startsWith("tel:")) {
                IntentUtil.dial(WebViewActivity.this, url);
                return true;
            }
            // Runs after the weixin and tel checks. Other non-http schemes, e.g. "mailto:", go to
            // openScheme, while "https" passes because it starts with "http".
            if (!url.startsWith("http")) {
                IntentUtil.openScheme(WebViewActivity.this, url);
                return true;
            }
            // Only the server's own pages open here, where their script reaches JsBridge; a link
            // to any other site opens in the browser.
            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(AgreementUrls.getBaseUrl()).getHost())) {
                IntentUtil.openUrl(WebViewActivity.this, url);
                return true;
            }
            LogUtils.logErrorWithTag("tag", "shouldOverrideUrlLoading=1========" + url);
            // Same-host links get the common parameters when consent is given.
            if (agreedPrivacy) {
                url = AgreementUrls.appendCommonParams(url);
            }
            LogUtils.logErrorWithTag("tag", "shouldOverrideUrlLoading=2========" + url);
            if (webView == null || url == null) {
                return true;
            }
            // The WebView loads the url itself and returns true, so the unmodified url is not
            // loaded as well.
            webView.loadUrl(url);
            JSHookAop.loadUrl(webView, url);
            return true;
        }
    }

    /**
     * Exposed to page script as "android". Each method runs on the WebView's background thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void htmlCallBack(final String value, String next) {
            LogUtils.logDebugWithTag("WebViewActivity", String.format("======value: %1$s===next: %2$s==", value, next));
            // An empty value is ignored and nextValue is left unchanged.
            if (TextUtils.isEmpty(value)) {
                return;
            }
            try {
                // Stored before routing so the next onResume passes it to reservation_notice.
                nextValue = next;
                // Navigation runs on the UI thread; activityRef.get() may return null if the
                // activity is gone.
                runOnUiThread(() -> RouteHandler.navigateByRoute(activityRef.get(), new CommonRouteEntity(value, next, 0, 0)));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void htmlCallShareUrl(final String url, String title, String content, String imageUrl) {
            // The arguments are reordered for ShareActivity: content, url, title, imageUrl.
            ShareActivity.start(activityRef.get(), content, url, title, imageUrl);
        }

        @JavascriptInterface
        public void closePage() {
            // These three delegate to the activity methods, which post their work to the UI
            // thread.
            WebViewActivity.this.closePage();
        }

        @JavascriptInterface
        public void refreshData() {
            WebViewActivity.this.refreshData();
        }

        @JavascriptInterface
        public void stopPage() {
            WebViewActivity.this.stopPage();
        }
    }
}
