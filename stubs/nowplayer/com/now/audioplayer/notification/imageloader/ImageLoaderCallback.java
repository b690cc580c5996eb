// Stand-in for the maker's in-house audio player (com.now.audioplayer): receives a loaded notification cover.
package com.now.audioplayer.notification.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageLoaderCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Drawable errorDrawable);
}
