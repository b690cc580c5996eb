// Stand-in for the maker's in-house audio player (com.now.audioplayer): its settings, and the one
// PlayerControl that apply() builds from them. Playback runs in the app's process (no service).
package com.now.audioplayer;

import android.app.Application;
import android.content.ServiceConnection;

import com.now.audioplayer.control.PlayerControl;
import com.now.audioplayer.intercept.PlayInterceptor;
import com.now.audioplayer.notification.NotificationConfig;
import com.now.audioplayer.notification.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayerConfig {
    private static PlayerControl control;

    public final Application application;
    public boolean debug;
    public boolean autoManageFocus;
    /** Kept for the app's asking; caching is done by the app's own interceptor here. */
    public boolean openCache;
    public boolean startForeground;
    public boolean startService;
    public boolean restoreOnStart;
    public ServiceConnection serviceConnection;
    public final List<PlayInterceptor> interceptors = new ArrayList<>();
    public boolean notificationEnabled;
    public NotificationConfig notificationConfig;
    /** 1: a system notification, the one kind built here. */
    public int notificationType;
    public ImageLoader imageLoader;
    public OnPlayerEventListener playerEventListener;

    private AudioPlayerConfig(Application application) {
        this.application = application;
    }

    public static AudioPlayerConfig init(Application application) {
        return new AudioPlayerConfig(application);
    }

    /** The player built by the last apply(); null before. */
    public static PlayerControl getControl() {
        return control;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setAutoManageFocus(boolean autoManageFocus) {
        this.autoManageFocus = autoManageFocus;
    }

    public void setOpenCache(boolean openCache) {
        this.openCache = openCache;
    }

    public void setStartForeground(boolean startForeground) {
        this.startForeground = startForeground;
    }

    public void setServiceConnection(ServiceConnection serviceConnection) {
        this.serviceConnection = serviceConnection;
    }

    public void addInterceptor(PlayInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public void setNotificationConfig(NotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setRestoreOnStart(boolean restoreOnStart) {
        this.restoreOnStart = restoreOnStart;
    }

    public void setStartService(boolean startService) {
        this.startService = startService;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setPlayerEventListener(OnPlayerEventListener playerEventListener) {
        this.playerEventListener = playerEventListener;
    }

    /** Builds the player with these settings; getControl() returns it from now on. */
    public void apply() {
        if (control != null) {
            control.stopMusic();
        }
        control = new PlayerControl(this);
    }
}
