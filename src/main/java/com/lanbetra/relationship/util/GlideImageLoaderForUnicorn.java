/*
 * Adapts the UnicornImageLoader interface to Glide. loadImage decodes the URI into a Bitmap
 * asynchronously and reports the result through ImageLoaderListener. loadImageSync returns null,
 * so images reach callers only through the listener.
 */
package com.lanbetra.relationship.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoaderForUnicorn implements UnicornImageLoader {
    private Context context;
    public GlideImageLoaderForUnicorn(Context context) {
        // Holding the application context means the loader does not keep the creating Activity
        // alive and loads are not tied to its lifecycle.
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener imageListener) {
        // 宽或高无效时，两者都交给Glide按原图尺寸加载
        boolean invalidSize = width <= 0 || height <= 0;
        // Width 200 with height 0 gives w = h = Integer.MIN_VALUE, which is Glide's SIZE_ORIGINAL;
        // 200 x 150 passes through unchanged.
        int w = invalidSize ? Integer.MIN_VALUE : width;
        int h = invalidSize ? Integer.MIN_VALUE : height;

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(new CustomTarget<Bitmap>(w, h) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Success and failure reach the listener. A cleared or started load
                        // produces no callback at all.
                        if (imageListener != null) {
                            imageListener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (imageListener != null) {
                            // The exception carries only the URI; Glide's error drawable and
                            // failure cause are not passed on.
                            imageListener.onLoadFailed(new Exception("image load failed: " + uri));
                        }

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                    }

                });
    }


}
