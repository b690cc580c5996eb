/*
 * Draws a square view with a band of backgroundColor running diagonally across it and text laid
 * along that band. onMeasure makes the view square, onSizeChanged stores half its side as radius,
 * and onDraw then moves the origin to the centre, turns the canvas by orientation quarter turns,
 * fills the band and draws the text turned 45 degrees inside it. XML attributes are read before
 * the paints are built, so the paints start with the configured colours and text size. onDraw
 * writes clamped values back into cornerSize and textOffset, so these fields can shrink after the
 * first frame.
 */
package com.lanbetra.relationship.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lanbetra.relationship.R;

public class CornerLabelView extends View {

    private Path path;
    private Paint backgroundPaint;
    private TextPaint textPaint;

    /**
     * cornerSize is how far, in pixels, the band reaches in from the corner along the top edge and
     * along the right edge of the rotated square.
     */
    private int cornerSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    private int orientation;/*方向,0:左上,1:右上,2:右下,3:左下*/
    private int textSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    private int textColor = 0xFFFFFFFF;
    private int backgroundColor = 0xFFFF0000;
    private String text = "";
    /**
     * A negative value means no offset was set, which makes onDraw centre the text across the
     * band.
     */
    private int textOffset = -1;

    private int radius;

    private void initPaints() {
        path = new Path();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    public CornerLabelView(Context context) {
        this(context, null);
    }

    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerLabelView, 0, 0);

        // Only attributes present in the XML are visited, so every other field keeps its default;
        // the raw index decides which field each value fills.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            if (index == 2) {
                orientation = typedArray.getInt(index, 0);
            } else if (index == 3) {
                cornerSize = typedArray.getDimensionPixelSize(index, cornerSize);
            } else if (index == 6) {
                textSize = typedArray.getDimensionPixelSize(index, textSize);
            } else if (index == 5) {
                textColor = typedArray.getColor(index, textColor);
            } else if (index == 4) {
                text = typedArray.getString(index);
            } else if (index == 0) {
                backgroundColor = typedArray.getColor(index, backgroundColor);
            } else if (index == 1) {
                textOffset = typedArray.getDimensionPixelSize(index, textOffset);
            }
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //View坐标系的中心为坐标原点
        canvas.translate(radius, radius);
        canvas.rotate(orientation*90);

        // Caps the band at the whole square; this write persists, so a later AT_MOST-by-AT_MOST
        // measure uses the capped value.
        if (cornerSize > radius * 2) {
            cornerSize = radius * 2;
        }
        //绘制标签背景
        path.reset();
        // The band lies between the diagonal from (-radius,-radius) to (radius,radius) and a
        // parallel line through the two edge points; with radius 60 and cornerSize 40 the points
        // are (-60,-60), (-20,-60), (60,20) and (60,60).
        path.moveTo(-radius, -radius);
        path.lineTo(cornerSize - radius, -radius);
        path.lineTo(radius, radius - cornerSize);
        path.lineTo(radius, radius);
        path.close();
        canvas.drawPath(path, backgroundPaint);

        canvas.rotate(45);//指定文字在画布中的绘制角度
        //绘制文字
        int lineHeight = (int)(Math.sqrt(2)/2*cornerSize);
        int fontHeight = (int)-(textPaint.ascent() + textPaint.descent());
        int dx = (int)-textPaint.measureText(text)/2;
        int dy;

        // With an explicit offset and no flip, the baseline sits textOffset above the diagonal,
        // clamped between the descent and the centred position, and the clamped value is stored
        // back.
        if (textOffset >= 0 && !(orientation == 1 || orientation == 2)) {
            if (textOffset < textPaint.descent()) {
                textOffset = (int) textPaint.descent();
            }
            if (textOffset > (lineHeight - fontHeight)/2) {
                textOffset = (lineHeight - fontHeight)/2;
            }
            dy = (-textOffset);
        } else if (textOffset >= 0 && (orientation == 1 || orientation == 2)) {
            // For the flipped orientations the baseline is mirrored so that, after the flip below,
            // the ascent line lands textOffset from the diagonal; its distance is never less than
            // (lineHeight - fontHeight) / 2.
            float offset = lineHeight - (textOffset - textPaint.ascent());
            if (offset < (lineHeight - fontHeight)/2) {
                dy = -(lineHeight - fontHeight)/2;
            } else {
                dy = (int)(-(lineHeight - (textOffset - textPaint.ascent())));
            }
        } else if (cornerSize > radius) {
            cornerSize = radius;
            dy = (int) (-Math.sqrt(2)/2*cornerSize + fontHeight) / 2;
        } else {
            dy = (int) (-Math.sqrt(2)/2*cornerSize + fontHeight) / 2;
        }

        // Orientations 1 and 2 turn the text past 90 degrees, so the canvas is mirrored about the
        // band's middle line, mapping y to about -lineHeight - y, which keeps the band in place
        // while reversing the text.
        if (orientation == 1 || orientation == 2) {
            canvas.translate(0, (float) (-Math.sqrt(2)/2*cornerSize));
            canvas.scale(-1, -1);
        }
        canvas.drawText(text, dx, dy, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Both sides AT_MOST give 2 * cornerSize; one AT_MOST side copies the other side; unequal
        // fixed sides shrink to the smaller, e.g. 200 by 120 becomes 120 by 120; equal sides keep
        // super's result.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(2*cornerSize, 2*cornerSize);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(heightSize, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, widthSize);
        } else if (widthSize != heightSize) {
            setMeasuredDimension(Math.min(widthSize, heightSize), Math.min(widthSize, heightSize));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 120 by 120 view gives radius 60; until this runs radius is 0 and onDraw draws nothing
        // visible.
        radius = Math.min(w, h)/2;
    }
}
