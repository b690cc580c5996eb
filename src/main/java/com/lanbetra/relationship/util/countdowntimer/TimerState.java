/*
 * Lists the states START, PAUSE and FINISH. CountDownTimerSupport starts in FINISH.
 */
package com.lanbetra.relationship.util.countdowntimer;

/**
 * 用于判断计时器状态
 */
public enum TimerState {
    START,
    PAUSE,
    FINISH
}
