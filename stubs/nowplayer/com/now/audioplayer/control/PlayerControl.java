// Stand-in for the maker's in-house audio player (com.now.audioplayer): a playlist played through
// android.media.MediaPlayer. Each song passes the configured interceptors first; stage changes go to the
// config's event listener and to playbackState(), positions to the progress listener once a second, and a
// notification (cover from the config's ImageLoader) shows the playing song.
package com.now.audioplayer.control;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.now.audioplayer.AudioPlayerConfig;
import com.now.audioplayer.OnPlayProgressListener;
import com.now.audioplayer.PlaybackStage;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.notification.imageloader.ImageLoaderCallback;

import java.util.ArrayList;
import java.util.List;

public class PlayerControl {

    /** What happens when a song ends: with loop set, SINGLE replays it and SEQUENCE goes on to the next. */
    public static class RepeatMode {
        public static final int SEQUENCE = 100;
        public static final int SINGLE = 200;

        private final int mode;
        private final boolean loop;

        RepeatMode(int mode, boolean loop) {
            this.mode = mode;
            this.loop = loop;
        }

        public int getMode() {
            return mode;
        }

        public boolean isLoop() {
            return loop;
        }
    }

    private static final String TAG = "AudioPlayer";
    private static final String CHANNEL = "audio_player";
    private static final int NOTIFICATION_ID = 0x50;

    private final AudioPlayerConfig config;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SongInfo> playlist = new ArrayList<>();
    private final MutableLiveData<PlaybackStage> stageData = new MutableLiveData<>();
    private final Runnable tick = this::tick;
    private final AudioManager.OnAudioFocusChangeListener focusListener = change -> {
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            pauseMusic();
        }
    };
    private int index = -1;
    private MediaPlayer player;
    private boolean prepared;
    private String stage = PlaybackStage.IDEA;
    private RepeatMode repeatMode = new RepeatMode(RepeatMode.SEQUENCE, false);
    private OnPlayProgressListener progressListener;

    public PlayerControl(AudioPlayerConfig config) {
        this.config = config;
        this.context = config.application;
    }

    public LiveData<PlaybackStage> playbackState() {
        return stageData;
    }

    public void setOnPlayProgressListener(OnPlayProgressListener listener) {
        progressListener = listener;
    }

    /** Adds the song to the playlist (replacing one with its id) and plays it. */
    public void playMusicByInfo(SongInfo song) {
        int i = indexOf(song.getSongId());
        if (i < 0) {
            playlist.add(song);
            i = playlist.size() - 1;
        } else {
            playlist.set(i, song);
        }
        play(i);
    }

    /** Plays the playlist's song with this id; nothing when there is none. */
    public void playMusicById(String songId) {
        int i = indexOf(songId);
        if (i >= 0) {
            play(i);
        }
    }

    public void skipToNext() {
        if (!playlist.isEmpty()) {
            play((index + 1) % playlist.size());
        }
    }

    public void pauseMusic() {
        if (PlaybackStage.PLAYING.equals(stage)) {
            player.pause();
            emit(PlaybackStage.PAUSE, null, false);
        }
    }

    /** Resumes a paused song. */
    public void restoreMusic() {
        if (PlaybackStage.PAUSE.equals(stage)) {
            startPlayer();
        }
    }

    public void stopMusic() {
        releasePlayer();
        emit(PlaybackStage.IDEA, null, true);
    }

    /** Seeks the prepared song to [position] ms; [playAfterSeek] also resumes it when it is paused (an ended song stays ended). */
    public void seekToPosition(long position, boolean playAfterSeek) {
        if (!prepared) {
            return;
        }
        player.seekTo((int) position);
        if (playAfterSeek && PlaybackStage.PAUSE.equals(stage)) {
            startPlayer();
        } else {
            tick();
        }
    }

    public long getPlayingPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getPlayingDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public SongInfo getNowPlayingSong() {
        return index >= 0 ? playlist.get(index) : null;
    }

    /** The id of the current song; "" when there is none. */
    public String getNowPlayingSongId() {
        return index >= 0 ? playlist.get(index).getSongId() : "";
    }

    public boolean isPlaying(String songId) {
        return PlaybackStage.PLAYING.equals(stage) && getNowPlayingSongId().equals(songId);
    }

    public boolean isPaused(String songId) {
        return PlaybackStage.PAUSE.equals(stage) && getNowPlayingSongId().equals(songId);
    }

    public boolean isPlaylistEmpty() {
        return playlist.isEmpty();
    }

    public boolean isLastSong() {
        return index == playlist.size() - 1;
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int mode, boolean loop) {
        repeatMode = new RepeatMode(mode, loop);
    }

    private int indexOf(String songId) {
        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i).getSongId().equals(songId)) {
                return i;
            }
        }
        return -1;
    }

    private void play(int i) {
        SongInfo old = getNowPlayingSong();
        releasePlayer();
        index = i;
        SongInfo song = playlist.get(i);
        if (old != null && old != song) {
            emit(PlaybackStage.SWITCH, old, false);
        }
        intercept(0, song);
    }

    /** Runs interceptor n, which hands the song on with proceed; after the last one the song plays. */
    private void intercept(int n, SongInfo song) {
        if (n < config.interceptors.size()) {
            config.interceptors.get(n).play(song, next -> intercept(n + 1, next));
        } else if (song == getNowPlayingSong()) {
            prepare(song);
        }
    }

    private void prepare(SongInfo song) {
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            song.setSongDuration(p.getDuration());
            startPlayer();
        });
        mp.setOnCompletionListener(p -> onCompletion());
        mp.setOnErrorListener((p, what, extra) -> {
            Log.w(TAG, "Cannot play " + song.getSongUrl() + ": " + what + "/" + extra);
            releasePlayer();
            emit(PlaybackStage.ERROR, null, false);
            return true;
        });
        try {
            mp.setDataSource(song.getSongUrl());
            mp.prepareAsync();
            emit(PlaybackStage.BUFFERING, null, false);
        } catch (Exception e) {
            Log.w(TAG, "Cannot play " + song.getSongUrl(), e);
            releasePlayer();
            emit(PlaybackStage.ERROR, null, false);
        }
    }

    @SuppressWarnings("deprecation")
    private void startPlayer() {
        if (config.autoManageFocus) {
            audioManager().requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        player.start();
        emit(PlaybackStage.PLAYING, null, false);
        tick();
    }

    private void onCompletion() {
        emit(PlaybackStage.ENDED, null, false);
        if (repeatMode.isLoop() && repeatMode.getMode() == RepeatMode.SINGLE) {
            seekToPosition(0, true);
        } else if (repeatMode.isLoop()) {
            skipToNext();
        }
    }

    @SuppressWarnings("deprecation")
    private void releasePlayer() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
            if (config.autoManageFocus) {
                audioManager().abandonAudioFocus(focusListener);
            }
        }
        prepared = false;
        stage = PlaybackStage.IDEA;
    }

    private AudioManager audioManager() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Reports the position now and, while playing, again a second later. */
    private void tick() {
        handler.removeCallbacks(tick);
        if (progressListener != null && prepared) {
            progressListener.onPlayProgress(getPlayingPosition(), getPlayingDuration());
        }
        if (PlaybackStage.PLAYING.equals(stage)) {
            handler.postDelayed(tick, 1000);
        }
    }

    private void emit(String newStage, SongInfo oldSong, boolean stopped) {
        stage = newStage;
        PlaybackStage event = new PlaybackStage(newStage, oldSong, getNowPlayingSong(), stopped);
        if (config.debug) {
            Log.d(TAG, newStage + " " + getNowPlayingSongId());
        }
        if (Looper.getMainLooper().isCurrentThread()) {
            stageData.setValue(event);
        } else {
            stageData.postValue(event);
        }
        if (config.playerEventListener != null) {
            config.playerEventListener.onPlaybackStageChange(event);
        }
        if (config.notificationEnabled) {
            notifyStage(event);
        }
    }

    /** Shows the current song while it plays or is paused; removes the notification otherwise. */
    private void notifyStage(PlaybackStage event) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        SongInfo song = event.getNewSong();
        boolean playing = PlaybackStage.PLAYING.equals(event.getStage());
        if (song == null || !(playing || PlaybackStage.PAUSE.equals(event.getStage()))) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Audio", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(song.getSongName())
                .setOngoing(playing);
        if (config.notificationConfig != null && config.notificationConfig.getTargetClass() != null) {
            Intent tap = new Intent().setComponent(new ComponentName(context, config.notificationConfig.getTargetClass()));
            builder.setContentIntent(PendingIntent.getBroadcast(context, config.notificationConfig.getRequestCode(), tap,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
        if (config.imageLoader != null) {
            config.imageLoader.loadImage(context, song.getSongCover(), new ImageLoaderCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    if (song == getNowPlayingSong() && stage.equals(event.getStage())) {
                        manager.notify(NOTIFICATION_ID, builder.setLargeIcon(bitmap).build());
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                }
            });
        }
    }
}
