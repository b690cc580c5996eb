/*
 * Wraps a read from Paper's key-value storage in an Observable. It emits the stored value for the
 * key only when hasCache is true and a value exists, then completes. Any exception also just
 * completes, so subscribers never receive an error.
 */
package com.lanbetra.relationship.net;

import com.lanbetra.relationship.MyApplication;

import io.paperdb.Paper;
import io.reactivex.Observable;

/**
 * 基于Paperdb的cache加载
 */

public class CacheLoader {
    public static <S> Observable loadFromCache(String cacheKey, boolean hasCache) {

        return Observable.create(emitter -> {
            //hasCache是否有缓存：
            try {
                if (hasCache) {
                    Paper.init(MyApplication.getInstance());
                    S s = Paper.book().read(cacheKey);
                    if (s != null) {
                        emitter.onNext(s);
                    }
                }
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onComplete();
            }
        });
    }
}
