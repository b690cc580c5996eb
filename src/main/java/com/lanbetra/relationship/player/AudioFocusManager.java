/*
 * Pauses and resumes the shared PlayerManager playback in response to system audio focus changes.
 * The constructor requests media focus once. The listener routes focus losses to pauseOnFocusLoss
 * and a regained focus to resumeOnFocusGain. The hasPausedForFocus flag links the two, so a gain
 * resumes playback only after this class itself paused it.
 */
package com.lanbetra.relationship.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.lanbetra.relationship.util.LogUtils;

public class AudioFocusManager {

    /**
     * Set on every loss handled by the listener and cleared after resuming, so a gain with no
     * earlier loss does nothing.
     */
    private boolean hasPausedForFocus =false;

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor passes it to the focus request.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener =focusChange -> {
        LogUtils.logErrorWithTag("tag","======onAudioFocusChange================="+focusChange);
        if (focusChange==AudioManager.AUDIOFOCUS_LOSS){
            // 长期失去焦点，暂停播放
            pauseOnFocusLoss();
        }else if (focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT){
            // 短期失去焦点，暂停播放
            pauseOnFocusLoss();
        }else if (focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
            // 可降低音量时不做处理
        }else if (focusChange==AudioManager.AUDIOFOCUS_GAIN){
            // 重新获得焦点，继续播放
            resumeOnFocusGain();
        }
    };

    public AudioFocusManager(Context context) {
        AudioManager audioManager=(AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioAttributes attributes =new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .build();
        // AudioFocusRequest needs API 26. On older versions no focus is requested and this
        // listener never fires.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            // Delayed focus gain is accepted, so if focus is not granted at once the system can
            // deliver AUDIOFOCUS_GAIN later through the same listener.
            audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusListener)
                    .build());
        }
    }

    /**
     * 重新获得焦点，继续播放
     */
    private void resumeOnFocusGain() {
        if (hasPausedForFocus){
            PlayerManager.getInstance().resumePlayback();
            hasPausedForFocus=false;
        }
    }


    /**
     * 失去焦点，暂停播放
     */
    private void pauseOnFocusLoss() {
        PlayerManager.getInstance().pause();
        hasPausedForFocus=true;
    }
}
