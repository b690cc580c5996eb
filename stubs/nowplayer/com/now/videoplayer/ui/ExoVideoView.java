// Stand-in for the maker's in-house video view (com.now.videoplayer.ui.ExoVideoView). Nothing in the app gives
// it a video, so it shows none: it keeps its resize mode and controller setting and its play state for the
// lifecycle calls of its subclass.
package com.now.videoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExoVideoView extends FrameLayout {
    private int resizeMode;
    private boolean useController = true;
    private boolean playing;
    private boolean released;

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How the video fits the view (3: fill it, cropping). */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    /** Whether playback controls show over the video. */
    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void resume() {
        playing = !released;
    }

    public void pause() {
        playing = false;
    }

    /** Frees the player; the view plays nothing after this. */
    public void release() {
        playing = false;
        released = true;
    }
}
