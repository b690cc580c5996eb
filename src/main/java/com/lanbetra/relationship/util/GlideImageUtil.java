/*
 * Loads images into views or targets through Glide with the WebP integration, after checking that
 * the given context can still host a load. Each loader calls isActivityAlive and does nothing when
 * it returns false; loadUrl and loadBitmap also skip empty URLs. loadWebpAnimation also adjusts
 * playback of animated WebP results through a request listener.
 */
package com.lanbetra.relationship.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageUtil {

    /**
     * Null gives false; an Activity gives false once it is destroyed or finishing; any other
     * context gives true. Glide rejects loads for a destroyed Activity, so each loader checks this
     * first.
     */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Activity.isDestroyed exists only from API 17, so older versions check isFinishing
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return false;
                }
                if (activity.isFinishing()) {
                    return false;
                }
            } else {
                if (activity.isFinishing()) {
                    return false;
                }
            }
        }

        return true;
    }


    public static void loadResource(Context context ,int res, ImageView view){
        if (!isActivityAlive(context)) {
            return;
        }
        // Sets the WebP frame cache strategy option, which applies when the result is an animated
        // WebP.
        Glide.with(context).load(res)
                .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                .into(view);
    }

    public static void loadUrl(Context context ,String url, ImageView view){
        if (!isActivityAlive(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)){
            return;
        }

        Glide.with(context).load(url)
                .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                .into(view);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView view, @Nullable int placeholder) {
        if (!isActivityAlive(context)) {
            return;
        }
        // The placeholder shows while loading and also after a failure; dontAnimate skips Glide's
        // default transition.
        Glide.with(context).load(url).
                dontAnimate().
                placeholder(placeholder).
                error(placeholder).
                set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).
                into(view);
    }

    public static void loadWithPlaceholderAndError(Context context, String url, ImageView view, @Nullable int placeholder, @Nullable int error) {
        if (!isActivityAlive(context)) {
            return;
        }
        // Same as loadWithPlaceholder, except a separate drawable is shown on failure.
        Glide.with(context).load(url).
                dontAnimate().
                placeholder(placeholder).
                error(error).
                set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).
                into(view);
    }

    public static void loadBitmap(Context context, String url, Target target) {
        if (!isActivityAlive(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)){
            return;
        }
        // asBitmap delivers a decoded Bitmap to the caller's target instead of a Drawable into a
        // view.
        Glide.with(context).asBitmap()
                .load(url)
                .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                .into(target);
    }

    public static void loadWebpAnimation(Context context, int res, ImageView view, boolean loop){
        if (!isActivityAlive(context)) {
            return;
        }

        // optionalTransform applies CenterInside to each frame only when the result is a
        // WebpDrawable.
        CenterInside centerInside = new CenterInside();
        Glide.with(context)
                .load(res)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // The cast assumes the resource is an animated WebP; a non-looping request
                        // plays once through setLoopCount(1).
                        WebpDrawable webpDrawable = (WebpDrawable) resource;
                        if (!loop){
                            webpDrawable.setLoopCount(1);
                        }

                        // The callback removes itself when the animation ends, so it does not stay
                        // registered on the drawable.
                        webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                webpDrawable.unregisterAnimationCallback(this);
                            }
                        });

                        // Returning false lets Glide go on to set the drawable into the view.
                        return false;
                    }


                })
                .into(view);
    }


}
