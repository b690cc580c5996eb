/*
 * Abstract base binding for an overlay layout that holds an animation view, three SuperTextViews,
 * three text views, two plain views and three containers. A subclass passes every view into the
 * constructor, and callers read them through public fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;

public abstract class LottieOverlayBinding extends ViewDataBinding {

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final SuperTextView superTextView1;

    @NonNull
    public final SuperTextView superTextView2;

    @NonNull
    public final SuperTextView superTextView3;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;


    protected LottieOverlayBinding(Object bindingComponent, View root, int localFieldCount, View view_bar, View view_bar_2,
                                   TextView tvComplete, LottieAnimationView lottieView, RelativeLayout relativeLayout, SuperTextView render, SuperTextView replay, SuperTextView share, LinearLayout linearLayout,
                                   ConstraintLayout rootLayout, TextView tvTitle, TextView tvNickName) {
        // The fields use generic names. view_bar becomes view1 and view_bar_2 becomes view2.
        // tvComplete becomes textView1 and lottieView becomes animationView. render, replay and
        // share become superTextView1 to superTextView3. rootLayout becomes constraintLayout,
        // tvTitle becomes textView2 and tvNickName becomes textView3. Check this mapping before
        // renaming or reordering views.
        super(bindingComponent, root, localFieldCount);
        this.view1 = view_bar;
        this.view2 = view_bar_2;
        this.textView1 = tvComplete;
        this.animationView = lottieView;
        this.relativeLayout = relativeLayout;
        this.superTextView1 = render;
        this.superTextView2 = replay;
        this.superTextView3 = share;
        this.linearLayout = linearLayout;
        this.constraintLayout = rootLayout;
        this.textView2 = tvTitle;
        this.textView3 = tvNickName;

    }

}
