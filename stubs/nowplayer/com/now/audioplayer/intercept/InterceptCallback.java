// Stand-in for the maker's in-house audio player (com.now.audioplayer): lets an interceptor pass a song on.
package com.now.audioplayer.intercept;

import com.now.audioplayer.SongInfo;

public interface InterceptCallback {
    /** Hands the (possibly changed) song to the next interceptor, or to the player after the last. */
    void proceed(SongInfo song);
}
