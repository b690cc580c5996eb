/*
 * Combines a cached source with a network source so that cached data shows first and stops once
 * the network emits.
 */
package com.lanbetra.relationship.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 变换相关
 */

public class RxTransformers {
    public static <S> Function<Observable<S>, ObservableSource<S>> cacheThenNetwork(
            Observable cache) {
        return new Function<Observable<S>, ObservableSource<S>>() {
            @Override
            public ObservableSource<S> apply(Observable<S> upstream) throws Exception {
                // takeUntil cuts the cache off at the network's first item, so a late cache value
                // never follows fresh data; both run on the io scheduler.
                return Observable.merge(upstream, cache.takeUntil(upstream))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
        };
    }
}
