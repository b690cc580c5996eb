/*
 * Owns the single PlayerControl of the audio player library and turns its playback events into
 * background-music and reporting actions. init must run first: it configures the library with a
 * notification, a caching interceptor, an image loader and the event listener, then stores the
 * control. Until then every method here does nothing or returns null, 0, -1 or false. The listener
 * keeps the last handled stage in lastStage and reads playedSeconds. Its ENDED branch asks
 * PlaybackStateHelper, which reads this same instance, whether to seek or skip.
 */
package com.lanbetra.relationship.player;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanbetra.relationship.enums.UserAction;
import com.lanbetra.relationship.util.LogUtils;
import com.now.audioplayer.AudioPlayerConfig;
import com.now.audioplayer.OnPlayerEventListener;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.control.PlayerControl;
import com.now.audioplayer.notification.NotificationConfig;

import org.jetbrains.annotations.NotNull;

public class PlayerManager {
    // 核心播放控制器，在 init 中赋值
    private PlayerControl player;
    /**
     * Seconds played of the current song, read by the listener and reportUserAction. It is
     * volatile so that values written from other threads are seen by the listener.
     */
    public volatile int playedSeconds = 0;
    /**
     * Starts empty so the first event's stage never matches it.
     */
    private String lastStage = "";

    @NotNull
    private ServiceConnection createServiceConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
    }


    @NotNull
    private OnPlayerEventListener createPlayerListener() {
        return event -> {
            SongInfo oldSong = event.getOldSong();
            SongInfo newSong = event.getNewSong();
            // Events with no new song are dropped before lastStage is updated.
            if (newSong == null) {
                return;
            }
            LogUtils.logWarning("PlayerListener====getStage====>" + event.getStage());
            // A repeat of the last handled stage normally returns here, so back-to-back events of
            // one stage do not restart background music or report twice.
            if (lastStage.equals(event.getStage()) && event.getStage() != "SWITCH") {
                return;
            }
            lastStage = event.getStage();
            switch (event.getStage()) {
                case "IDEA":
                    // 待播放状态处理
                    if (event.isStopped()) {
                        // A stop at the idle stage counts as the end of practice for the song
                        // still loaded.
                        reportUserAction(UserAction.Practice.getValue(), getCurrentSong(), false, false);
                    }
                    break;
                case "PLAYING":
                    // 播放状态处理
                    LogUtils.logVerbose("PlayerListener====onPlayerPlay:" + playedSeconds);
                    // Background music follows the main track: it starts with the new song's own
                    // background URL and pauses in the PAUSE branch.
                    BGPlayerUtils.Companion.getInstance().play(newSong.getBgMusicUrl());
                    break;
                case "PAUSE":
                    // 暂停状态处理
                    BGPlayerUtils.Companion.getInstance().pause();
                    break;
                case "SWITCH":
                    // 切换状态处理
                    LogUtils.logVerbose("PlayerListener====onPlayerSwitch:" + playedSeconds);
                    // The song being left is reported only if some time was played.
                    if (oldSong != null && playedSeconds > 0) {
                        reportUserAction(UserAction.Practice.getValue(), oldSong, false, false);
                    }
                    break;
                case "BUFFERING":
                    // 缓冲状态不做处理
                    break;
                case "ERROR":
                    // 错误状态处理
                    BGPlayerUtils.Companion.getInstance().release();
                    if (playedSeconds > 0) {
                        // Both completion flags compare played time in milliseconds with
                        // getDuration. For example, 120 seconds against a 120000 ms duration gives
                        // 120000 >= 120000, so both are true, while 119 seconds gives false.
                        reportUserAction(UserAction.Practice.getValue(), getCurrentSong(), playedSeconds * 1000L >= getDuration(), playedSeconds * 1000L >= getDuration());
                    }
                    break;
                case "ENDED":
                    // 播放结束状态处理
                    LogUtils.logVerbose("PlayerListener====onPlayCompletion:" + playedSeconds);
                    // In single mode without looping, the end of the last song rewinds it to
                    // position 0. A song that is not last gets no action here.
                    if (PlaybackStateHelper.isSingleNotLooping()) {
                        if (player != null && !player.isPlaylistEmpty()) {
                            if (player.isLastSong()) {
                                player.seekToPosition(0, true);
                            }
                        }
                    } else if (PlaybackStateHelper.isSequenceNotLooping()) {
                        // In sequence mode without looping, the next song starts unless the song
                        // that ended was the last one.
                        if (player != null && !player.isPlaylistEmpty()) {
                            if (!player.isLastSong()) {
                                player.skipToNext();
                            }
                        }
                    } else if (PlaybackStateHelper.isSequenceLooping()) {
                        if (player != null && !player.isPlaylistEmpty()) {
                            player.isLastSong();
                        }
                    } else if (PlaybackStateHelper.isSingleLooping()) {
                        if (player != null) {
                            player.isPlaylistEmpty();
                        }
                    }
                    break;
            }

        };
    }

    // 线程安全的单例实现
    public static PlayerManager getInstance() {
        // The holder class loads only on the first call, so the instance is created lazily, and
        // JVM class initialization makes that creation thread safe.
        return InstanceHolder.INSTANCE;
    }

    // 静态内部类实现懒加载单例
    private static class InstanceHolder {
        private static final PlayerManager INSTANCE = new PlayerManager();
    }

    // 私有构造函数
    private PlayerManager() {
        // 不在此处初始化player
    }

    /**
     * Returns early for a null song, for a practice action with under one second played, and for a
     * local song. It is synchronized so concurrent reports from listener events run one at a time.
     */
    private synchronized void reportUserAction(String action, SongInfo song, boolean complete, boolean plat_complete) {
        if (song == null) {
            return;
        }
        boolean needDuration = UserAction.Practice.getValue().equals(action);
        if (needDuration && playedSeconds < 1) {
            return;
        }
        if (song.isLocal()) {
            return;
        }
    }

    /**
     * Prefers the player's reported duration when it is positive, then the song's stored duration,
     * then 0. The ERROR branch treats the result as milliseconds.
     */
    public long getDuration() {
        return player != null ? (player.getPlayingDuration() > 0 ? player.getPlayingDuration() :
                (getCurrentSong() != null ? getCurrentSong().getSongDuration() : 0))
                : 0;
    }

    public SongInfo getCurrentSong() {
        return player != null ? player.getNowPlayingSong() : null;
    }

    public int getCurrentSongId() {
        if (player != null) {
            try {
                // Song ids are strings in the player. A non-numeric id gives -1, just as a missing
                // player does.
                return Integer.parseInt(player.getNowPlayingSongId());
            } catch (Throwable e) {
                return -1;
            }
        }
        return -1;
    }

    public PlayerControl getPlayerControl() {
        return player;
    }

    // 初始化方法
    public void init(Application application) {
        NotificationConfig.Builder notificationConfig = new NotificationConfig.Builder();
        // The notification targets PlayJumpReceiver with request code 1.
        notificationConfig.setTargetClass(PlayJumpReceiver.class.getName());
        notificationConfig.setRequestCode(1);
        NotificationConfig notification = new NotificationConfig(notificationConfig);
        AudioPlayerConfig config = AudioPlayerConfig.init(application);
        config.setDebug(com.lanbetra.relationship.config.AppConfig.DEBUG);
        config.setAutoManageFocus(true);
        config.setOpenCache(true);
        config.setStartForeground(false);
        config.setServiceConnection(createServiceConnection());
        // Every song passes through ProxyCachePlayer before playing, which may replace its URL
        // with a local cache proxy URL.
        config.addInterceptor(new ProxyCachePlayer());
        config.setNotificationEnabled(true);
        config.setNotificationConfig(notification);
        config.setNotificationType(1);
        config.setRestoreOnStart(false);
        config.setStartService(true);
        config.setImageLoader(new GlideImageLoader());
        config.setPlayerEventListener(createPlayerListener());
        // The control can only be fetched after apply, which is why player is assigned last.
        config.apply();
        player = AudioPlayerConfig.getControl();
    }

    // 指定 id 的歌曲是否处于暂停状态
    public boolean isPausedId(int id) {
        return player != null ? player.isPaused(id + "") : false;
    }

    // 指定 id 的歌曲是否正在播放
    public boolean isPlayingId(int id) {
        return player != null ? player.isPlaying(id + "") : false;
    }

    public void pause() {
        if (player != null) player.pauseMusic();
    }

    public void resumeCurrent() {
        if (player != null) player.restoreMusic();
    }

    /**
     * Acts on the current song's state: a playing song pauses, a paused one resumes, and anything
     * else starts playing by id. With no parseable id, the id sent is "-1".
     */
    public void togglePlayback() {
        if (isPlayingId(getCurrentSongId())) {
            pause();
        } else if (isPausedId(getCurrentSongId())) {
            resumeCurrent();
        } else {
            // 按当前歌曲 id 开始播放
            if (player != null) player.playMusicById(getCurrentSongId() + "");
        }
    }

    public void loadSong(SongInfo song) {
        if (player != null) player.playMusicByInfo(song);
    }


    public void resumePlayback() {
        if (player != null) player.restoreMusic();
    }

    public void seekBack() {
        if (player != null) {
            // Moves back 15 seconds, stopping at 0: from 10000 ms, the target 10000 - 15000 =
            // -5000 becomes 0.
            long newPos = player.getPlayingPosition() - 15000;
            if (newPos < 0) {
                player.seekToPosition(0, true);
            } else {
                player.seekToPosition(newPos, true);
            }
        }
    }

    public void seekForward() {
        if (player != null) {
            long newPos = player.getPlayingPosition() + 15000;
            long duration = player.getPlayingDuration();
            // Moves forward 15 seconds, capped at the duration: at 100000 ms in a 110000 ms track,
            // min(115000, 110000) seeks to 110000.
            player.seekToPosition(Math.min(newPos, duration), true);
        }
    }

    public void seekTo(int position) {
        // Any failure is swallowed, including one from a player that has not been initialized, and
        // the call then does nothing. Nothing is sought when no song is loaded.
        try {
            SongInfo songInfo = player.getNowPlayingSong();
            if (player != null) {
                if (songInfo == null) return;
                player.seekToPosition(position, true);
            }
        } catch (Throwable e) {

        }

    }

    public void stopPlayback() {
        if (player != null) player.stopMusic();
    }

}
