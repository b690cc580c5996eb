/*
 * Animates views with a shared linear interpolator: a slow repeating scale pulse, and a slide down
 * and slide up that hide and show the view. slideOut and slideIn call each other from
 * onAnimationCancel, so a cancelled slide runs the opposite slide instead of leaving the view part
 * way.
 */
package com.lanbetra.relationship.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ViewAnimUtil {

    private static final Interpolator linearInterpolator = new LinearInterpolator();

    public static void pulse(AnimatorSet animatorSet, View view) {
        if (view != null) {
            // A null set is replaced by a new local one that is not returned to the caller.
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
            }
            // Each axis scales from 1 to 1.3 and back over 60 seconds and repeats forever in
            // reverse mode; pivot (0, 0) makes the view grow from its top-left corner.
            final ObjectAnimator animObjX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f);
            final ObjectAnimator animObjY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f);
            view.setPivotX(0.0f);
            view.setPivotY(0.0f);
            animObjX.setRepeatCount(ValueAnimator.INFINITE);
            animObjX.setRepeatMode(ValueAnimator.REVERSE);
            animObjX.setDuration(60 * 1000);
            animObjY.setRepeatCount(ValueAnimator.INFINITE);
            animObjY.setRepeatMode(ValueAnimator.REVERSE);
            animObjY.setDuration(60 * 1000);
            animatorSet.playTogether(animObjX, animObjY);
            animatorSet.setInterpolator(linearInterpolator);
            if (!animatorSet.isRunning()) {
                animatorSet.start();
            }
        }
    }

    public static void slideOut(View view){
        // Moves the view down by its own height in 300 ms, then sets it GONE when the animation
        // ends.
        ViewPropertyAnimator animator = view.animate().translationY(view.getHeight()).setInterpolator(linearInterpolator).setDuration(300);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                slideIn(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public static void slideIn(View view) {
        // Returns the view to its laid-out position in 300 ms; it is made VISIBLE as the animation
        // starts, so it can be seen sliding in.
        ViewPropertyAnimator animator = view.animate().translationY(0).setInterpolator(linearInterpolator).setDuration(300);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                slideOut(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
