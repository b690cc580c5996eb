// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache). Instead of a local HTTP
// proxy it caches each URL handed to getProxyUrl by downloading it in the background into the cache
// directory (file named by the FileNameGenerator), telling the registered listeners how far it got; a cached
// URL is answered with its file's path, any other with the URL itself, so the answer always plays.
package com.danikula.videocache;

import android.content.Context;
import android.util.Log;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";

    private final File cacheDirectory;
    private final FileNameGenerator fileNameGenerator;
    private final int maxCacheFilesCount;
    private final Map<String, Set<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final Set<String> downloading = ConcurrentHashMap.newKeySet();

    private HttpProxyCacheServer(Builder builder) {
        cacheDirectory = builder.cacheDirectory;
        fileNameGenerator = builder.fileNameGenerator;
        maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    /** The cached file's path when the URL is cached; else the URL itself, which starts caching it. */
    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            // Gives a plain absolute path here, whereas the library gives a file URI for a cached
            // file.
            return file.getAbsolutePath();
        }
        if (downloading.add(url)) {
            Thread thread = new Thread(() -> download(url, file), "video-cache");
            thread.setDaemon(true);
            thread.start();
        }
        // The library gives an address on its local proxy and fetches only as the player reads
        // from it; this stub gives back the URL itself and downloads the whole file in the
        // background.
        return url;
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.computeIfAbsent(url, u -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public void unregisterCacheListener(CacheListener listener, String url) {
        Set<CacheListener> set = listeners.get(url);
        if (set != null) {
            set.remove(listener);
        }
    }

    private File cacheFile(String url) {
        return new File(cacheDirectory, fileNameGenerator.generate(url));
    }

    private void download(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try {
            cacheDirectory.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int lastPercent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = length > 0 ? (int) Math.min(99, done * 100 / length) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notifyListeners(part, url, percent);
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!part.renameTo(file)) {
                throw new IOException("Cannot rename " + part + " to " + file);
            }
            trim();
            notifyListeners(file, url, 100);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot cache " + url, e);
            part.delete();
        } finally {
            downloading.remove(url);
        }
    }

    private void notifyListeners(File file, String url, int percent) {
        Set<CacheListener> set = listeners.get(url);
        if (set != null) {
            for (CacheListener listener : set) {
                listener.onCacheAvailable(file, url, percent);
            }
        }
    }

    /** Keeps the maxCacheFilesCount most recently used files. */
    private void trim() {
        File[] files = cacheDirectory.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        if (files == null || files.length <= maxCacheFilesCount) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (int i = maxCacheFilesCount; i < files.length; i++) {
            files[i].delete();
        }
    }

    public static class Builder {
        private File cacheDirectory;
        /**
         * The default name here is the bare MD5, whereas the library's default generator also
         * appends the URL's file extension.
         */
        private FileNameGenerator fileNameGenerator = ProxyCacheUtils::computeMD5;
        /**
         * There is no limit by default here, whereas the library's default caps the cache by total
         * size rather than by file count.
         */
        private int maxCacheFilesCount = Integer.MAX_VALUE;

        public Builder(Context context) {
            cacheDirectory = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder maxCacheFilesCount(int maxCacheFilesCount) {
            this.maxCacheFilesCount = maxCacheFilesCount;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
