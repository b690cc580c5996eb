// Stand-in for the maker's in-house audio player (com.now.audioplayer): told of every playback stage change.
package com.now.audioplayer;

public interface OnPlayerEventListener {
    void onPlaybackStageChange(PlaybackStage stage);
}
