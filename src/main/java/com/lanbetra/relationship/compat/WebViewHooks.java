/*
 * Replaces the three WebView load calls and two WebSettings setters. Each load replacement logs
 * the call, turns file access and password saving off, performs the real load, then passes the
 * same arguments to JSHookAop. The two setter replacements ignore the requested value and pass
 * false. The static Method fields identify the original calls so HookDispatcher can route them
 * here.
 */
package com.lanbetra.relationship.compat;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.reflect.Method;

/**
 * WebView 安全配置 hook。
 * loadUrl/loadData 主要用于在真正加载前收口安全行为。
 */
public class WebViewHooks extends SafeSystemApi {

    /**
     * These are looked up once in the static block. A field stays null if its lookup throws, and
     * HookDispatcher then never routes that call here.
     */
    public static Method loadUrlMethod;
    public static Method loadDataMethod;
    public static Method loadDataWithBaseUrlMethod;
    public static Method setAllowFileAccessMethod;
    public static Method setSavePasswordMethod;

    static {
        try {
            loadUrlMethod = WebView.class.getDeclaredMethod("loadUrl", String.class);
            loadDataMethod = WebView.class.getDeclaredMethod("loadData", String.class, String.class, String.class);
            loadDataWithBaseUrlMethod = WebView.class.getDeclaredMethod("loadDataWithBaseURL", String.class, String.class, String.class, String.class, String.class);
            // The primitive boolean.class is needed here, because Boolean.class would not match
            // the declared setter signature.
            setAllowFileAccessMethod = WebSettings.class.getDeclaredMethod("setAllowFileAccess", boolean.class);
            setSavePasswordMethod = WebSettings.class.getDeclaredMethod("setSavePassword", boolean.class);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The requested value save is ignored; password saving is always turned off.
     */
    public static void hookSetSavePassword(final String packageName, WebSettings webSettings, boolean save) {
        logMethod(packageName, setSavePasswordMethod);
        if (webSettings == null) {
            return;
        }

        webSettings.setSavePassword(false);
    }

    /**
     * The three load replacements call this before loading, so the page loads with file access and
     * password saving already off.
     */
    private static void disableUnsafeSettings(final WebView webView) {
        if (webView == null) {
            return;
        }

        final WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);
    }

    public static void loadData(final String packageName, final WebView webView, final String data, final String mimeType, final String encoding) {
        // The log key joins its parts with no separator: tag "app_invoke" and data "<p>" give
        // "app_invokedata:<p>".
        logMethod(packageName + "data:" + data, loadDataMethod);
        // A null view is still logged, but nothing loads and JSHookAop is not called.
        if (webView == null) {
            return;
        }

        disableUnsafeSettings(webView);
        webView.loadData(data, mimeType, encoding);

        // JSHookAop gets the same arguments only after the real load has been issued.
        JSHookAop.loadData(webView, data, mimeType, encoding);
    }

    public static void loadDataWithBaseUrl(final String packageName, final WebView webView, final String baseUrl, final String data, final String mimeType, final String encoding, final String historyUrl) {
        logMethod(packageName + "baseUrl:" + baseUrl + "data:" + data, loadDataWithBaseUrlMethod);

        if (webView == null) {
            return;
        }

        disableUnsafeSettings(webView);
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);

        JSHookAop.loadDataWithBaseURL(webView,baseUrl, data, mimeType, encoding, historyUrl);
    }

    public static void loadUrl(final String packageName, final WebView webView, final String url) {
        logMethod(packageName + "url:" + url, loadUrlMethod);
        if (webView == null) {
            return;
        }

        // The settings are changed before loadUrl so that the new page loads under them.
        disableUnsafeSettings(webView);
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView, url);
    }

    /**
     * As in hookSetSavePassword, allow is ignored and file access is always disabled.
     */
    public static void hookSetAllowFileAccess(final String packageName, WebSettings webSettings, boolean allow) {
        logMethod(packageName, setAllowFileAccessMethod);
        if (webSettings == null) {
            return;
        }

        webSettings.setAllowFileAccess(false);
    }
}
