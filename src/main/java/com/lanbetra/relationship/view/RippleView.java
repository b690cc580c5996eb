/*
 * Draws one filled circle whose radius a repeating ValueAnimator sweeps from an initial to a
 * maximum radius, fading it out over the last fifth of the sweep. Sizes, color and cycle duration
 * come from styled attributes read once in the constructor. The animator runs while the view is
 * attached, and each frame stores the new radius and requests a redraw that onDraw paints.
 */
package com.lanbetra.relationship.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanbetra.relationship.R;

public class RippleView extends View {

    private Paint paint = new Paint();
    private ValueAnimator animator = new ValueAnimator();
    private float initialRadius;
    private float maxRadius;
    private int color;
    private int duration;
    /**
     * Radius past which the circle starts to fade; fixed at 80% of maxRadius in the constructor.
     */
    private float alphaThreshold;
    private int baseAlpha;
    private float currentRadius;

    public RippleView(Context context) {
        this(context,null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        animator.addUpdateListener(new RippleUpdateListener());

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RippView);

        // Attributes are read by position within the RippView styleable: 3 is the initial radius
        // (default 0), 1 the max radius (default 100 px), 2 the color (default gray), 0 the
        // duration in ms (default 5000).
        initialRadius = ta.getDimension(3,0);
        maxRadius = ta.getDimension(1,100f);
        color = ta.getColor(2, Color.GRAY);
        duration = ta.getInteger(0,(int) 5000);
        alphaThreshold = maxRadius * 0.8f;

        animator.setFloatValues(initialRadius,maxRadius);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);

        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // Read after setColor, so it is the alpha channel of the chosen color, which is 255 for
        // the opaque gray default.
        baseAlpha = paint.getAlpha();
        currentRadius = 0;

        ta.recycle();
    }

    // Fades linearly from baseAlpha at the threshold to zero at the max radius.
    private int computeAlpha(float radius){
        // With maxRadius 100, threshold 80 and baseAlpha 255, radius 90 gives 255 + (int)(-12.75 *
        // 10) = 255 - 127 = 128, and radius 100 gives 0.
        return baseAlpha + (int) ((-baseAlpha / (maxRadius - alphaThreshold)) * (radius - alphaThreshold));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Half the width serves as both coordinates, centring the circle horizontally and placing
        // it the same distance from the top.
        int w = getWidth() /2;

        // Below the threshold the alpha is reset on every frame, because the paint keeps whatever
        // alpha the previous frame set.
        if (currentRadius > alphaThreshold) {
            paint.setAlpha(computeAlpha(currentRadius));
        } else {
            paint.setAlpha(baseAlpha);
        }
        canvas.drawCircle(w, w, currentRadius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting on attach and cancelling on detach keeps the infinite animator from updating a
        // view that is off screen, and restarts it when the view is attached again.
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Reads the animator field, the same object this listener was added to; postInvalidate
            // schedules onDraw and may be called from any thread.
            currentRadius = (float) animator.getAnimatedValue();
            postInvalidate();
        }
    }
}
