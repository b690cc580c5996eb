/*
 * Intercepts each play request so network songs can go through a local HTTP caching proxy before
 * the player receives them. play guards against a null song and hands off to playWithCache, which
 * picks the original URL or a proxy URL and then lets playback continue through the callback. The
 * proxy server and the latest listener live in fields that the inner ProxyCacheListener reads when
 * a download finishes.
 */
package com.lanbetra.relationship.player;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.lanbetra.relationship.util.CacheUtils;
import com.lanbetra.relationship.util.LogUtils;
import com.lanbetra.relationship.util.VideoCacheManager;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.intercept.InterceptCallback;
import com.now.audioplayer.intercept.PlayInterceptor;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProxyCachePlayer extends PlayInterceptor {

    private HttpProxyCacheServer proxyServer;
    private ProxyCacheListener cacheListener;
    private void playWithCache(SongInfo song, @NotNull InterceptCallback iPlayChecker) {
        try {
            // URLs ending in .music skip the proxy and play as given.
            if (song.getSongUrl().endsWith(".music")) {
                iPlayChecker.proceed(song);
                return;
            }
            proxyServer = VideoCacheManager.getInstance().getProxyServer();
            // A song that is already cached plays from its proxy URL with no listener registered.
            if (proxyServer.isCached(song.getSongUrl())) {
                song.setSongUrl(proxyServer.getProxyUrl(song.getSongUrl()));
                iPlayChecker.proceed(song);
            } else {
                // 可用空间不足时不走缓存代理
                if (CacheUtils.getAvailableSpaceMb() < 100) {
                    iPlayChecker.proceed(song);
                    return;
                }
                // Each uncached play replaces cacheListener, so the field refers only to the most
                // recent listener.
                cacheListener = new ProxyCacheListener(song);
                proxyServer.registerCacheListener(cacheListener, song.getSongUrl());
                song.setSongUrl(proxyServer.getProxyUrl(song.getSongUrl()));
                iPlayChecker.proceed(song);
            }
        } catch (Exception e) {
            LogUtils.logJsonWithTag("tag","startPlay============"+e.getMessage());
        }
    }

    @Override
    public void play(@Nullable SongInfo songInfo, @NotNull InterceptCallback playChecker) {
        // A null song returns without calling proceed.
        if (songInfo == null) return;
        try {
            playWithCache(songInfo, playChecker);
        } catch (Throwable throwable) {

        }
    }

    public class ProxyCacheListener implements CacheListener {

        private SongInfo song;

        ProxyCacheListener(SongInfo song) {
            this.song = song;
        }

        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
            // The listener removes itself once its file is fully cached and the cache path ends
            // with .music. Other progress updates leave it registered.
            if (percentsAvailable == 100 && cacheFile != null && cacheFile.getPath().endsWith(".music")) {
                if (proxyServer != null && cacheListener != null&&song!=null) {
                    proxyServer.unregisterCacheListener(this, url);
                }
            }
        }
    }
}
