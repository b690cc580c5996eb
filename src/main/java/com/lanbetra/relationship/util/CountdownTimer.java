/*
 * Runs a once-per-second countdown with RxJava and reports each remaining second, then completion,
 * to a listener on the Android main thread. start first disposes any earlier run, so one instance
 * drives at most one countdown at a time. The subscription handle is captured in onSubscribe and
 * released through dispose on completion or error.
 */
package com.lanbetra.relationship.util;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CountdownTimer {
    private Disposable disposable;
    private long lastTick;

    public void dispose(){
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }
    /**
     * interval emits 0, 1, 2, … starting at once; take keeps countdown values and map turns them
     * into seconds left, so a countdown of 3 ticks 3, 2, 1 (the first immediately) and then
     * completes.
     */
    public void start(long countdown, final CountdownListener listener){
        dispose();
        // A zero countdown completes at once without subscribing.
        if (countdown == 0){
            if (listener != null){
                listener.onComplete();
            }
            return;
        }

        //一秒一次
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdown)
                .observeOn(AndroidSchedulers.mainThread())
                .map(elapsed -> countdown - elapsed)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long secondsLeft) {
                        if (listener != null) {
                            listener.onTick(secondsLeft);
                            lastTick = secondsLeft;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error also ends with the listener's onComplete, the same as a normal
                        // finish.
                        if (listener != null){
                            listener.onComplete();
                        }
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null){
                            listener.onComplete();
                        }
                        dispose();
                    }
                });

    }
    
    public interface CountdownListener {
        void onTick(long secondsLeft);
        void onComplete();
    }
}
