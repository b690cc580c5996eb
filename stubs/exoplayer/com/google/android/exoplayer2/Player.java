// Stand-in for ExoPlayer's Player (com.google.android.exoplayer2): the playback states and the members
// player/BGPlayerUtils.kt reads and calls.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    long getCurrentPosition();

    long getDuration();

    void stop();

    void release();
}
