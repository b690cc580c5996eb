/*
 * Show and hide helpers. Fades animate alpha with ObjectAnimator, and slides run a
 * TranslateAnimation over the view's own height. fadeOut hides the view only when its animation
 * ends; every other helper changes visibility right away.
 */
package com.lanbetra.relationship.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.TranslateAnimation;

public class ViewAnimUtils {
    public static void fadeOut(final View view, int duration) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.setDuration(duration);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE keeps the view's layout space, and alpha is left at 0; fadeIn starts
                // its animation from 0 again.
                view.setVisibility(View.INVISIBLE);
            }
        });
        fadeOut.start();
    }

    public static void fadeIn(View view, int duration) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeIn.setDuration(duration);
        // Cancels a running fade-out of the view, whose end would hide it again.
        fadeIn.setAutoCancel(true);
        fadeIn.start();
        view.setVisibility(View.VISIBLE);
    }

    public static void slideOutToBottom(View view, int duration){
        view.animate().cancel();
        // Moves the view down by its current height; a view not yet laid out has height 0 and does
        // not move. Calling cancel first stops any ViewPropertyAnimator running on the view.
        TranslateAnimation anim = new TranslateAnimation(
                0, 0, 0, view.getHeight());
        anim.setDuration(duration);
        view.startAnimation(anim);
        view.setVisibility(View.GONE);
    }
    public static void slideInFromBottom(View view, int duration){
        view.animate().cancel();
        TranslateAnimation anim = new TranslateAnimation(
                0, 0, view.getHeight(), 0);
        anim.setDuration(duration);
        view.startAnimation(anim);
        view.setVisibility(View.VISIBLE);
    }
}
