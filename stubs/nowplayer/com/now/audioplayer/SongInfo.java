// Stand-in for the maker's in-house audio player (com.now.audioplayer): one playable song.
package com.now.audioplayer;

public class SongInfo {
    private String songId = "";
    private String songName = "";
    private String songUrl = "";
    private String songCover = "";
    private String bgMusicUrl = "";
    private long songDuration;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getSongCover() {
        return songCover;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    /** The URL of the music to play under this song; "" for none. */
    public String getBgMusicUrl() {
        return bgMusicUrl;
    }

    /** In ms; known once the player has prepared the song. */
    public long getSongDuration() {
        return songDuration;
    }

    public void setSongDuration(long songDuration) {
        this.songDuration = songDuration;
    }

    /** True when the URL names a file on the device rather than a network stream. */
    public boolean isLocal() {
        return songUrl.startsWith("/") || songUrl.startsWith("file:") || songUrl.startsWith("content:");
    }
}
