/*
 * Keeps a main-thread Handler and a Timer for countdown work and releases both when the observed
 * lifecycle reaches ON_DESTROY.
 */
package com.lanbetra.relationship.util.countdowntimer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Timer;

/**
 * 倒计时管理类， 实现LifecycleObserver监听页面关闭
 * 避免因Handler handle消息处理未及时处理导致的内存泄露
 */
public class CountDownTimerSupport implements LifecycleObserver {

    private Handler handler = new Handler(Looper.getMainLooper());

    private Timer timer;
    private TimerState timerState = TimerState.FINISH;

    /**
     * Cancelling and purging drop all scheduled tasks, and nulling the field lets a fresh Timer be
     * created later.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyPlay() {

        handler.removeCallbacksAndMessages(null);
        // After this the handler is null, so destroyPlay must be the last call; a second call
        // would throw on the null handler.
        handler = null;

        cancelTimer();
    }
}
