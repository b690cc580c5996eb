package com.lanbetra.relationship.net;

import com.lanbetra.relationship.util.PaperCacheKt;

import io.reactivex.functions.Function;

/**
 * Keeps response data in the Paper store (PaperCacheKt), so it survives restarts; CacheLoader reads
 * it back by the same key.
 */
public class PaperCache {
    public static <T> T load(String key) {
        return PaperCacheKt.read2(key);
    }

    public static <T> void save(T value, String key) {
        PaperCacheKt.write2(key, value);
    }

    /**
     * For map(): stores each item under key and passes it on unchanged.
     */
    public static <T> Function<T, T> cacheAndPass(String key) {
        return item -> {
            save(item, key);
            return item;
        };
    }
}
