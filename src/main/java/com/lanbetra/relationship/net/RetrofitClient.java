/*
 * Builds one shared Retrofit instance over an OkHttp client that is wired with logging, the auth
 * header, a disk cache, common query parameters and a user agent, then creates API service proxies
 * from it. getInstance creates the client lazily, once. Every service created from it shares the
 * same cache and interceptors.
 */
package com.lanbetra.relationship.net;

import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.auth.AgreementUrls;
import com.lanbetra.relationship.config.AppConfig;
import com.lanbetra.relationship.net.converter.ConverterFactory;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {
    private static final String baseUrl = AgreementUrls.getBaseUrl();
    private final Retrofit retrofit;
    /**
     * volatile, together with the double check in getInstance, makes other threads see a fully
     * built client.
     */
    private static volatile RetrofitClient instance;

    public static RetrofitClient getInstance() {
        if (instance == null){
            synchronized (RetrofitClient.class){
                if (instance == null){
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public RetrofitClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Full bodies are logged only in debug builds.
        HttpLoggingInterceptor.Level level = AppConfig.DEBUG ?
                HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        Interceptor loggingInterceptor = Interceptors.getLoggingInterceptor(level);
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the auth header, parameters and user agent are attached.
        builder.addInterceptor(loggingInterceptor);
        Interceptor headerInterceptor = Interceptors.getHeaderInterceptor();
        builder.addInterceptor(headerInterceptor);

       // 12*1024*1024 = 12,582,912 bytes of HTTP cache, kept in the nowCache folder of the
       // external cache directory.
       builder.cache(new Cache(new File(MyApplication.getInstance().getExternalCacheDir(), "nowCache"),
                12*1024*1024L));
        builder.addInterceptor(Interceptors.getCacheInterceptor());
        // The cache interceptor is also added as a network interceptor, where it runs only when a
        // request actually goes to the network.
        builder.addNetworkInterceptor(Interceptors.getCacheInterceptor());


        /**添加参数*/
        Interceptor paramsInterceptor = Interceptors.getParamsInterceptor();
        builder.addInterceptor(paramsInterceptor);

        Interceptor userAgentInterceptor = Interceptors.getUserAgentInterceptor();
        builder.addInterceptor(userAgentInterceptor);

        // TLS uses the platform's default certificate and hostname checks
        builder.retryOnConnectionFailure(true);
        // Connect and read each time out after 30 seconds, which BaseObserver reports as
        // CONNECT_TIMEOUT.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        //全部的端口均使用不使用代理
        builder.proxy(Proxy.NO_PROXY);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(builder.build());
        retrofitBuilder.addConverterFactory(ConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // baseUrl comes from a static field read once, when the class loads.
        retrofitBuilder.baseUrl(baseUrl);
        retrofit = retrofitBuilder.build();
    }

    /**
     * 获取Api
     */
    public <S> S create(final Class<S> service) {
        return retrofit.create(service);
    }


}
