/*
 * Draws expanding circles from a list of start times. A Runnable adds the current uptime to the
 * list every speed ms while running, and onDraw turns each entry's age into a radius and an alpha.
 * Drawing reschedules itself about every 10 ms until the list is empty, so circles already started
 * still finish after stop. The setters only change values used by later draws and spawns.
 */
package com.lanbetra.relationship.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple of circles for PlayWaitView: while running, a circle starts every speed ms and grows
 * from the initial to the max radius over duration ms, fading out as it grows.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start time of each live circle in uptime ms; onDraw removes an entry once its age reaches
     * duration.
     */
    private final List<Long> circleStarts = new ArrayList<>();
    private float initialRadius;
    private float maxRadius;
    private long duration = 2000;
    private int speed = 500;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean running;

    private final Runnable spawn = new Runnable() {
        @Override
        public void run() {
            if (running) {
                circleStarts.add(SystemClock.uptimeMillis());
                invalidate();
                // Reposts itself; stop both clears the flag and removes the pending post, so the
                // loop ends either way.
                postDelayed(this, speed);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setMaxRadius(float radius) {
        maxRadius = radius;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        // The guard keeps a second start from running two spawn loops side by side.
        if (!running) {
            running = true;
            spawn.run();
        }
    }

    /** Stops new circles; those already growing finish. */
    public void stop() {
        running = false;
        removeCallbacks(spawn);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        Iterator<Long> it = circleStarts.iterator();
        while (it.hasNext()) {
            // Age over duration: with duration 2000, a circle started 500 ms ago is at 0.25.
            float fraction = (now - it.next()) / (float) duration;
            if (fraction >= 1f) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                it.remove();
                continue;
            }
            float value = interpolator.getInterpolation(fraction);
            // A linear 0.25 gives alpha 191 and, with radii 20 and 100, a radius of 40. setAlpha
            // overrides the alpha part of the color given to setColor.
            paint.setAlpha((int) (255 * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + (maxRadius - initialRadius) * value, paint);
        }
        if (!circleStarts.isEmpty()) {
            // Keeps redrawing while any circle is alive, even after stop.
            postInvalidateDelayed(10);
        }
    }
}
