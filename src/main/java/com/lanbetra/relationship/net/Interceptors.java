/*
 * Builds the OkHttp interceptors used by the network client. One sets the bearer Authorization
 * header, one forces cached responses when offline, one appends common device, app and analytics
 * query parameters to every URL, one adds an ASCII-escaped WebView user agent, and one logs
 * traffic. Each interceptor reads the current token, network state and device values on every
 * request. The user agent is the only value kept across requests.
 */
package com.lanbetra.relationship.net;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.bytedance.hume.readapk.HumeSDK;
import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.analytics.SensorsHelper;
import com.lanbetra.relationship.auth.BearerToken;
import com.lanbetra.relationship.payment.AlipayClient;
import com.lanbetra.relationship.session.ConfigManager;
import com.lanbetra.relationship.util.ActivityUtil;
import com.lanbetra.relationship.util.ChannelUtil;
import com.lanbetra.relationship.util.DeviceInfoProvider;
import com.lanbetra.relationship.util.DeviceInfoUtil;
import com.lanbetra.relationship.util.DurationFormatter;
import com.lanbetra.relationship.util.LogUtils;
import com.lanbetra.relationship.util.NetworkUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class Interceptors {

    static Map<String, String> headerMap = new HashMap<>();
    /**
     * Stays empty until the first request computes it; after that, a non-empty value decides
     * whether the User-Agent header is set.
     */
    private static String userAgent = "";

    static String getUserAgent() {
        return userAgent;
    }

    public static Interceptor getHeaderInterceptor() {
        return chain -> {
            LogUtils.logJsonWithTag("TAG","=====TOKEN==***");
            // The token is fetched on every request, so a refreshed token takes effect on the next
            // call.
            String authHeader = BearerToken.getAuthHeader();
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // header replaces any Authorization value already on the request rather than adding a
            // second one.
            builder.header("Authorization", authHeader);
            builder.method(request.method(),request.body());
            Request newReq = builder.build();
            return chain.proceed(newReq);
        };
    }

    public static Interceptor getCacheInterceptor() {
        return chain -> {
            Request request = chain.request();
            // Oh~ it has no network

            if (!NetworkUtil.isNetworkAvailable()) {
                // When offline, FORCE_CACHE makes OkHttp answer from the disk cache only, and it
                // returns a 504 if nothing is cached.
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.cacheControl(okhttp3.CacheControl.FORCE_CACHE);
                Response response = chain.proceed(requestBuilder.build());
                Response.Builder responseBuilder = response.newBuilder();
                // The server's caching headers are stripped so that only the rewritten
                // Cache-Control below remains on the response.
                responseBuilder.removeHeader("Pragma");
                responseBuilder.removeHeader("Cache-Control");
                // max-stale is in seconds: 2073600 / 86400 = 24 days of accepted staleness.
                responseBuilder.header("Cache-Control", "public, only-if-cached, max-stale=" + 2073600);
                return responseBuilder.build();
            }
            // Online requests pass through unchanged.
            return chain.proceed(request).newBuilder().build();
        };
    }
    /**
     * 参数拦截器
     */
    public static Interceptor getParamsInterceptor() {
        return (Interceptor.Chain chain) -> {
            Request request = chain.request();
            HttpUrl originalUrl = request.url();
            HttpUrl.Builder urlBuilder = originalUrl.newBuilder();
            // A LinkedHashMap keeps insertion order, so the parameters appear in the URL in the
            // order listed below.
            Map<String, String> commonParams = new LinkedHashMap<>();
            commonParams.put("pub_version_name", DeviceInfoProvider.getVersionName());
            commonParams.put("pub_version_code", "" + DeviceInfoProvider.getVersionCode());
            commonParams.put("pub_platform", "android");
            commonParams.put("pub_device_id", DeviceInfoProvider.getDeviceId());
            commonParams.put("pub_sign_id", DeviceInfoProvider.getSignId());
            commonParams.put("channel", ChannelUtil.getChannel());
            commonParams.put("pub_device_brand", DeviceInfoUtil.getBrand());
            commonParams.put("pub_device_model", DeviceInfoUtil.getModel());
            commonParams.put("pub_network_type", NetworkUtil.getNetworkType());
            commonParams.put("timezone", DurationFormatter.INSTANCE.getTimeZoneOffset());
            // Booleans are sent as "1" or "0"; for example, enabled notifications give
            // pub_push_open=1.
            commonParams.put("pub_push_open", ActivityUtil.isNotificationEnabled(MyApplication.getInstance()) ? "1" : "0");
            commonParams.put("sensor_id", SensorsHelper.INSTANCE.getDistinctId());
            commonParams.put("anonymous_id", SensorsHelper.INSTANCE.getAnonymousId());
            commonParams.put("ali", AlipayClient.createEmpty().checkAlipayInstalled() + "");
            commonParams.put("is_install", ConfigManager.getInstance().isEnabled() ? "1":"0");
            commonParams.put("subcontracting_channel", HumeSDK.getChannel(MyApplication.getInstance()));
            commonParams.put("subcontracting_channel_version", HumeSDK.getVersion());
            commonParams.put("is_question_type", ConfigManager.getInstance().getConfig().getQuestion_type() + "");
            // addQueryParameter appends, so a parameter the call already set keeps its value and
            // gains a second copy with the same name.
            for (String commonKey : commonParams.keySet())
                urlBuilder.addQueryParameter(commonKey, commonParams.get(commonKey));

            Request.Builder newBuilder = request.newBuilder();
            // The original method, headers and body are kept; only the URL is replaced.
            newBuilder.url(String.valueOf(urlBuilder));
            return chain.proceed(newBuilder.build());
        };
    }

    public static Interceptor getUserAgentInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // Computes the user agent on the first request, and again on later ones while it
                // stays empty.
                if (TextUtils.isEmpty(Interceptors.getUserAgent())) {
                    userAgent = buildUserAgent();
                }
                // The header value is rebuilt by buildUserAgent on each request; the cached field
                // only decides whether the header is set.
                if (!TextUtils.isEmpty(Interceptors.getUserAgent())) {
                    builder.header("User-Agent", buildUserAgent());
                }
                return chain.proceed(builder.build());
            }
        };
    }

    /**
     * Reads the WebView default user agent on API 17 and above, or the http.agent system property
     * otherwise, then escapes characters outside printable ASCII.
     */
    private static String buildUserAgent() {
        String userAgent = "";
        try {
            int sdkVersion = android.os.Build.VERSION.SDK_INT;
            if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    userAgent = WebSettings.getDefaultUserAgent(MyApplication.getInstance());
                } catch (Exception e) {
                    // Getting the WebView default can throw, so the system property is the
                    // fallback.
                    userAgent = System.getProperty("http.agent");
                }
            } else {
                userAgent = System.getProperty("http.agent");
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return userAgent;
        }
    }

    /**
     * Level BODY logs headers and bodies; NONE turns logging off.
     */
    public static Interceptor getLoggingInterceptor(HttpLoggingInterceptor.Level level) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(level);
        return httpLoggingInterceptor;
    }
}
