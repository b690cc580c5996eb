// Stand-in for the maker's in-house audio player (com.now.audioplayer): sees each song before it plays;
// the song plays only once every interceptor has called proceed.
package com.now.audioplayer.intercept;

import com.now.audioplayer.SongInfo;

public abstract class PlayInterceptor {
    public abstract void play(SongInfo songInfo, InterceptCallback callback);
}
