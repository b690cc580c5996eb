// Stand-in for the maker's in-house audio player (com.now.audioplayer): one playback stage change.
package com.now.audioplayer;

public class PlaybackStage {
    public static final String IDEA = "IDEA";
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    public static final String SWITCH = "SWITCH";
    public static final String BUFFERING = "BUFFERING";
    public static final String ERROR = "ERROR";
    public static final String ENDED = "ENDED";

    private final String stage;
    private final SongInfo oldSong;
    private final SongInfo newSong;
    private final boolean stopped;

    public PlaybackStage(String stage, SongInfo oldSong, SongInfo newSong, boolean stopped) {
        this.stage = stage;
        this.oldSong = oldSong;
        this.newSong = newSong;
        this.stopped = stopped;
    }

    /** One of the constants above. */
    public String getStage() {
        return stage;
    }

    /** The song played before, on SWITCH. */
    public SongInfo getOldSong() {
        return oldSong;
    }

    /** The song this stage is about. */
    public SongInfo getNewSong() {
        return newSong;
    }

    /** True on the IDEA stage that stopMusic leads to. */
    public boolean isStopped() {
        return stopped;
    }
}
