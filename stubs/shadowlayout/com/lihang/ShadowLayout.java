// Stand-in for ShadowLayout (com.lihang), which no registry serves: a FrameLayout that draws a rounded
// background with its own radius per corner and a soft shadow around it. Only what the app uses.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lanbetra.relationship.R;

/**
 * Draws its own background as a path with rounded corners, inset by hl_shadowLimit on each side,
 * and puts a blurred shadow of that radius in the padding around it.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /** Radii of the top-left, top-right, bottom-right and bottom-left corners, x and y each. */
    private final float[] radii = new float[8];
    private int layoutBackground;
    private final int shadowColor;
    private final float shadowLimit, shadowOffsetX, shadowOffsetY;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, defStyleAttr, 0);
        float corner = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0f);
        layoutBackground = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE);
        shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2a000000);
        shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0f);
        shadowOffsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0f);
        shadowOffsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0f);
        a.recycle();
        java.util.Arrays.fill(radii, corner);
        int pad = (int) shadowLimit;
        if (pad > 0) {
            // The shadow is drawn in this margin; a blurred shadow needs a software layer.
            setPadding(pad + getPaddingLeft(), pad + getPaddingTop(), pad + getPaddingRight(), pad + getPaddingBottom());
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        setWillNotDraw(false);
    }

    public void setLayoutBackground(int color) {
        layoutBackground = color;
        invalidate();
    }

    public void setSpecialCorner(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        paint.setColor(layoutBackground);
        if (shadowLimit > 0) {
            // The offsets are not added to the padding, so a shadow shifted further than the
            // margin is cut off at the view's edge.
            paint.setShadowLayer(shadowLimit, shadowOffsetX, shadowOffsetY, shadowColor);
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
