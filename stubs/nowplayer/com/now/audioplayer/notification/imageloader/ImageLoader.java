// Stand-in for the maker's in-house audio player (com.now.audioplayer): loads the cover shown in the
// playback notification.
package com.now.audioplayer.notification.imageloader;

import android.content.Context;

public interface ImageLoader {
    void loadImage(Context context, String path, ImageLoaderCallback callback);
}
