// Stand-in for the maker's in-house audio player (com.now.audioplayer): playback position ticks, in ms.
package com.now.audioplayer;

public interface OnPlayProgressListener {
    void onPlayProgress(long currPos, long duration);
}
