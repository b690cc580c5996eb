/*
 * Animates a pulse ring growing outward from a core circle, redrawing itself every frame from
 * onDraw while the window has focus. Each ring is the entry at the same index in alphas and
 * offsets; onDraw draws it at coreRadius plus its offset, then fades and widens it by
 * diffuseSpeed. When the newest ring passes maxWidth / diffuseWidth a fresh one starts and the
 * oldest is dropped, so one ring remains after each frame. Losing window focus stops the loop and
 * regaining it restarts it.
 */
package com.lanbetra.relationship.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * an animate view
 *
 */
public class DiffuseView extends View {

    /**
     * color of diffuse pulse
     */
    private int color = getResources().getColor(R.color.white);

    /**
     * Colour of the core circle outline.
     */
    private int coreColor = getResources().getColor(R.color.white);

    /**
     * radius of the core circle
     */
    private float coreRadius = DensityUtil.dp2px(30f);

    /**
     * width of the diffuse pulse
     */
    private int diffuseWidth = 3;

    /**
     * max width of the diffuse pulse
     */
    private Integer maxWidth = DensityUtil.dp2px(100);

    /**
     * speed of the diffuse pulse
     */
    private int diffuseSpeed = 1;

    /**
     * paint for drawing
     */
    private Paint paint;

    /**
     * if animating
     */
    private boolean animating = true;

    /**
     * alpha of the diffuse pulse
     */
    private List<Integer> alphas = new ArrayList<>();

    /**
     * offset of the diffuse pulse
     */
    private List<Integer> offsets = new ArrayList<>();

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
        // Attributes are read by raw index after initPaint, and each absent one keeps its field's
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiffuseView, defStyle, 0);
        color = typedArray.getColor(0, color);
        coreColor = typedArray.getColor(1, coreColor);
        coreRadius = typedArray.getFloat(3, coreRadius);
        diffuseWidth = typedArray.getInt(6, diffuseWidth);
        maxWidth = typedArray.getInt(4, maxWidth);
        diffuseSpeed = typedArray.getInt(5, diffuseSpeed);
        typedArray.recycle();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Seeds one ring at full opacity and zero offset; onDraw reads the last offset, so the
        // lists must not be empty.
        alphas.add(255);
        offsets.add(0);
    }

    @Override
    public void invalidate() {
        // Skipping redraws without focus is what halts the onDraw loop.
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    @Override public void onDraw(Canvas canvas) {
        paint.setColor(this.color);
        paint.setStrokeWidth(3);
        for (int index = 0; index < alphas.size(); index++) {
            Integer alpha = alphas.get(index);
            paint.setAlpha(alpha);
            Integer offset = offsets.get(index);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, coreRadius + offset, paint);
            // A ring stops changing once its alpha reaches 0 or its offset reaches maxWidth; alpha
            // is floored at 1 here, e.g. 3 with speed 5 becomes 1.
            if (alpha > 0 && offset < maxWidth) {
                alphas.set(index, alpha - diffuseSpeed > 0 ? alpha - diffuseSpeed : 1);
                offsets.set(index, offset + diffuseSpeed);
            }
        }
        // With maxWidth 300, diffuseWidth 3 and speed 1, a ring restarts after 100 frames, when
        // its alpha is 155; diffuseWidth must not be 0 since it divides maxWidth.
        if (offsets.get(offsets.size() - 1) >= maxWidth / diffuseWidth) {
            alphas.add(255);
            offsets.add(0);
        }
        if (offsets.size() >= 2) {
            offsets.remove(0);
            alphas.remove(0);
        }
        // STROKE set here stays on the paint for the next frame's rings.
        paint.setAlpha(255);
        paint.setColor(this.coreColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, coreRadius, paint);
        // Requesting the next frame from inside onDraw drives the animation.
        if (animating) {
            invalidate();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Restarts the loop that the overridden invalidate stopped while focus was away.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    /**
     * Setters take effect on the next frame without invalidating.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setCoreColor(int color) {
        this.coreColor = color;
    }

    public void setCoreRadius(int radius) {
        this.coreRadius = radius;
    }

    public void setDiffuseSpeed(int speed) {
        this.diffuseSpeed = speed;
    }

    public void setDiffuseWidth(int width) {
        this.diffuseWidth = width;
    }

    public void setMaxWidth(int width) {
        this.maxWidth = width;
    }
}
