/*
 * Abstract base binding that holds the views of a media player and wait screen in public final
 * fields for concrete bindings to fill. Subclasses find the views in their layout and pass them to
 * the constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and assigns each field. Callers reach the close, play, pause, previous and next
 * icons, the title and time texts, the seek bar, the loading indicator, the content group and the
 * PlayWaitView through these fields. The class adds no binding logic of its own.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.PlayWaitView;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("unchecked")
public abstract class PlayWaitViewBinding extends ViewDataBinding{

    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final AVLoadingIndicatorView loadingView;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView pauseIcon;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView totalTimeText;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final ImageView prevIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final PlayWaitView playWaitView;


    /**
     * Subclasses must pass views in this exact order. Several parameters share a type, such as
     * playIcon and pauseIcon, so swapping them still compiles but binds the wrong view.
     */
    protected PlayWaitViewBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeImg, Group contentGroup
            , LinearLayout waitLayout
            , AVLoadingIndicatorView loadingView
            , ImageView playIcon,ImageView pauseIcon,ImageView maskImg, TextView currentTimeText, TextView totalTimeText
            , ImageView nextIcon
            , ImageView prevIcon
            , TextView titleText
            , SeekBar progressBar
            , RelativeLayout rootLayout
            , PlayWaitView playWaitView
    ) {
        // Must come first; the fields are assigned only after ViewDataBinding is set up.
        super(bindingComponent, root, localFieldCount);
        this.closeImg = closeImg;
        this.contentGroup = contentGroup;
        this.loadingView = loadingView;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.nextIcon = nextIcon;
        this.prevIcon = prevIcon;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.playWaitView = playWaitView;
    }
}
