// Stand-in for JProgressView (com.hi.dhl.jprogressview), which no registry serves: a horizontal rounded
// progress bar over a track; startAnimal() animates the bar to the progress set. Only what the app uses.
package com.hi.dhl.jprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class JProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress, maxProgress = 100, shown;
    private int progressColor, backgroundColor = 0xffeeeeee;
    private float progressWidth, backgroundWidth;
    private ValueAnimator animator;

    public JProgressView(Context context) {
        this(context, null);
    }

    public JProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        progressColor = a.getColor(0, 0xff5c8aff);
        a.recycle();
        progressWidth = backgroundWidth = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public void setMaxProgress(float max) {
        maxProgress = max;
    }

    public void setMaxProgress(int max) {
        setMaxProgress((float) max);
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    /** Height of the bar in px. */
    public void setProgressWidth(float width) {
        progressWidth = width;
        requestLayout();
    }

    /** Height of the track in px. */
    public void setBackgroundWidth(float width) {
        backgroundWidth = width;
        requestLayout();
    }

    /** Moves the bar from what it shows now to the progress set. */
    public void startAnimal() {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(shown, progress);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            shown = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(Math.max(progressWidth, backgroundWidth)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        bar(canvas, left, right, cy, backgroundWidth, backgroundColor);
        float fraction = maxProgress <= 0 ? 0 : Math.max(0, Math.min(1, shown / maxProgress));
        if (fraction > 0) bar(canvas, left, left + (right - left) * fraction, cy, progressWidth, progressColor);
    }

    private void bar(Canvas canvas, float left, float right, float cy, float height, int color) {
        paint.setColor(color);
        canvas.drawRoundRect(left, cy - height / 2, right, cy + height / 2, height / 2, height / 2, paint);
    }
}
