// Stand-in for the SensorsData SDK's WebView load hooks: the caller has already made the load
// itself, and nothing is recorded here.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {
    public static void loadUrl(WebView webView, String url) {
    }

    public static void loadData(WebView webView, String data, String mimeType, String encoding) {
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }
}
