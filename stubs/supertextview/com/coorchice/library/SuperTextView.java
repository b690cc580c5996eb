// Stand-in for SuperTextView (com.coorchice.library), which no registry serves: a TextView that draws
// a rounded background with a solid colour and a stroke behind its text. Only what the app uses.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanbetra.relationship.R;

public class SuperTextView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float corner;
    private int solid;
    private float strokeWidth;
    private int strokeColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView, defStyleAttr, 0);
        corner = a.getDimension(R.styleable.SuperTextView_stv_corner, 0f);
        solid = a.getColor(R.styleable.SuperTextView_stv_solid, 0);
        strokeWidth = a.getDimension(R.styleable.SuperTextView_stv_stroke_width, 0f);
        strokeColor = a.getColor(R.styleable.SuperTextView_stv_stroke_color, 0);
        a.recycle();
    }

    public void setCorner(float corner) {
        this.corner = corner;
        invalidate();
    }

    public void setSolid(int color) {
        solid = color;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    /**
     * Only the rounded fill and stroke are drawn behind the text here, unlike SuperTextView, which
     * can also draw state drawables, gradient shaders and adjusters.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float r = Math.min(corner, Math.min(rect.width(), rect.height()) / 2f);
        if (Color.alpha(solid) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(solid);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        if (strokeWidth > 0 && Color.alpha(strokeColor) != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        super.onDraw(canvas);
    }
}
