/*
 * Supplies one shared HttpProxyCacheServer for caching streamed media. It is built on first
 * request with the course cache directory, at most 100 cached files and a naming rule that keys
 * entries by URL path.
 */
package com.lanbetra.relationship.util;

import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.FileNameGenerator;
import com.lanbetra.relationship.MyApplication;

import java.net.URL;

public class VideoCacheManager {

    private HttpProxyCacheServer proxyServer;

    private VideoCacheManager() {
    }

    private static final VideoCacheManager instance = new VideoCacheManager();

    public static VideoCacheManager getInstance() {
        return instance;
    }

    public HttpProxyCacheServer getProxyServer() {
        // The first call builds the server; later calls return the same one.
        if (proxyServer == null) {
            proxyServer = new HttpProxyCacheServer.Builder(MyApplication.getInstance())
                    .cacheDirectory(CacheUtils.getCourseCacheDir())
                    .fileNameGenerator(fileNameGenerator)
                    .maxCacheFilesCount(100)
                    .build();
        }

        return proxyServer;
    }

    FileNameGenerator fileNameGenerator = new FileNameGenerator() {
        @Override
        public String generate(String url) {
            // Falls back to the full URL string when it cannot be parsed. Because only the path is
            // used, URLs that differ only in host or query string share one cache file.
            String cachePath = url;
            try {
                cachePath = new URL(url).getPath();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            LogUtils.logDebugWithTag("tag", "=====cachePath===" + cachePath);
            String cacheFileName = com.danikula.videocache.ProxyCacheUtils.computeMD5(cachePath);
            String prefix = "music";
            // prefix is a non-empty constant, so the .music suffix is always added to the MD5
            // name.
            boolean isMusic = !TextUtils.isEmpty(prefix);
            if (isMusic) {
                cacheFileName = cacheFileName + ".music";
            }
            return cacheFileName;
        }
    };
}
