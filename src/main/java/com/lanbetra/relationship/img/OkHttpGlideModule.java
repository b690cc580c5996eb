/*
 * Registers an OkHttp-based URL loader with Glide, so each GlideUrl image request is fetched
 * through an OkHttpClient whose TLS settings come from SslUtil.
 */
package com.lanbetra.relationship.img;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.lanbetra.relationship.util.SslUtil;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide's annotation processor picks up this AppGlideModule and calls registerComponents when
 * Glide initialises.
 */
@GlideModule
public class OkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull Glide glide,
                                   @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);

        // 1. 获取 SSL 配置
        SslUtil.SslConfig sslConfig = SslUtil.createConfig(null, null, null);

        // 2. 配置 Glide 的 OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // OkHttp takes the socket factory and its trust manager together, and both come from the
        // same config object.
        builder.sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager);
        // registry.replace removes Glide's default GlideUrl-to-InputStream loaders, so this client
        // handles all such requests.
        OkHttpClient client =  builder.build();

        // 3. 使用配置后的 OkHttpClient 作为 Glide 的图片加载组件
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
