/*
 * Reads and writes the repeat mode of the PlayerManager's PlayerControl as a pair: a mode value
 * and a loop flag. The four predicates combine getPlaybackMode and isLoopSet, and each of those
 * fetches the control afresh. setPlaybackMode writes both values back.
 */
package com.lanbetra.relationship.player;

import com.now.audioplayer.control.PlayerControl;

public class PlaybackStateHelper {
    // 播放模式常量
    public static final int MODE_AUTO_SEQUENCE = 100;
    /**
     * A mode from the control that equals neither constant makes all four predicates false.
     */
    public static final int MODE_SINGLE_LOOP = 200;
    // 获取当前播放模式，获取失败时返回 MODE_SINGLE_LOOP
    public static int getPlaybackMode() {
        // Any failure while reading, such as a null repeat mode, falls back to MODE_SINGLE_LOOP
        // instead of propagating.
        try {
            PlayerControl playerControl =PlayerManager.getInstance().getPlayerControl();
            return playerControl != null ? playerControl.getRepeatMode().getMode(): MODE_SINGLE_LOOP;
        } catch (Throwable throwable) {
            return MODE_SINGLE_LOOP;
        }
    }

    // 当前播放模式的循环标志
    public static boolean isLoopSet() {
        PlayerControl playerControl =PlayerManager.getInstance().getPlayerControl();
        // Unlike getPlaybackMode, this has no catch. Before PlayerManager.init there is no
        // control, so the mode is MODE_SINGLE_LOOP and the flag is false, which makes
        // isSingleNotLooping the only true predicate.
        return playerControl != null ? playerControl.getRepeatMode().isLoop(): false;
    }

    // 具体状态判断方法
    /**
     * @return 模式为 MODE_AUTO_SEQUENCE 且循环标志已设置
     */
    public static boolean isSequenceLooping() {
        return getPlaybackMode() == MODE_AUTO_SEQUENCE && isLoopSet();
    }
    /**
     * @return 模式为 MODE_AUTO_SEQUENCE 且循环标志未设置
     */
    public static boolean isSequenceNotLooping() {
        return getPlaybackMode() == MODE_AUTO_SEQUENCE && !isLoopSet();
    }
    /**
     * @return 模式为 MODE_SINGLE_LOOP 且循环标志已设置
     */
    public static boolean isSingleLooping() {
        return getPlaybackMode() == MODE_SINGLE_LOOP && isLoopSet();
    }/**
     * @return 模式为 MODE_SINGLE_LOOP 且循环标志未设置
     */
    public static boolean isSingleNotLooping() {
        return getPlaybackMode() == MODE_SINGLE_LOOP && !isLoopSet();
    }


    /**
     * 切换播放模式(MODE_AUTO_SEQUENCE/MODE_SINGLE_LOOP)及循环标志
     * @param value 播放模式
     */
    public static void setPlaybackMode(int value,boolean isEnterConfig) {
        PlayerControl playerControl =PlayerManager.getInstance().getPlayerControl();
        // Does nothing until PlayerManager.init has set a control.
        if (playerControl != null ) playerControl.setRepeatMode(value,isEnterConfig);
    }
}
