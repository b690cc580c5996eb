/*
 * Adapts Glide to the audio player's ImageLoader interface so notification artwork arrives as a
 * bitmap. Each loadImage call starts an asynchronous Glide request into a throwaway target. The
 * outcome is reported through the supplied callback, either the decoded bitmap or the error
 * drawable.
 */
package com.lanbetra.relationship.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.now.audioplayer.notification.imageloader.ImageLoader;
import com.now.audioplayer.notification.imageloader.ImageLoaderCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void loadImage(@NotNull Context context, @Nullable String path, @NotNull ImageLoaderCallback callback) {
        // override(100) asks Glide for a 100 by 100 pixel bitmap, which keeps the notification
        // image small whatever the source size.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .override(100)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onBitmapLoaded(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onBitmapFailed(errorDrawable);
                    }

                    // Nothing here holds the bitmap after it is handed to the callback, so there
                    // is nothing to release when Glide clears the request.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
