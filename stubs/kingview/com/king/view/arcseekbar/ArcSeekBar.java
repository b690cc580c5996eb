// Stand-in for ArcSeekBar (com.king.view.arcseekbar), which no registry serves: shows a progress of 0 to
// 100 as an arc over a track. The app only sets the progress, so it takes no touch input.
package com.king.view.arcseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcSeekBar extends View {
    private static final float START = 135, SWEEP = 270;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int progressColor;
    private int progress;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        progressColor = a.getColor(0, 0xff5c8aff);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        paint.setColor(0xffeeeeee);
        canvas.drawArc(oval, START, SWEEP, false, paint);
        if (progress > 0) {
            paint.setColor(progressColor);
            canvas.drawArc(oval, START, SWEEP * progress / 100f, false, paint);
        }
    }
}
