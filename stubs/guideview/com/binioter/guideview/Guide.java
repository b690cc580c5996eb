// Stand-in for GuideView's Guide (com.binioter.guideview): a mask over the whole window with a rounded
// hole around the target view and the components placed beside it; a touch dismisses it.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private boolean checkLocInWindow = true;
    private Mask mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /** true: the target is located in the window's coordinates; false: in the screen's. */
    public void setShouldCheckLocInWindow(boolean check) {
        checkLocInWindow = check;
    }

    public void show(Activity activity) {
        if (mask != null) return;
        mask = new Mask(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : config.components) {
            View view = c.getView(inflater);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            mask.addView(view, new FrameLayout.LayoutParams(lp != null ? lp.width : -2, lp != null ? lp.height : -2));
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mask, new FrameLayout.LayoutParams(-1, -1));
        if (config.listener != null) config.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        if (config.listener != null) config.listener.onDismiss();
    }

    @SuppressLint("ViewConstructor")
    private final class Mask extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF hole = new RectF();

        Mask(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(config.alpha << 24);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            int[] at = new int[2], me = new int[2];
            if (checkLocInWindow) {
                config.target.getLocationInWindow(at);
                getLocationInWindow(me);
            } else {
                config.target.getLocationOnScreen(at);
                getLocationOnScreen(me);
            }
            int p = config.padding;
            Rect t = new Rect(at[0] - me[0] - p, at[1] - me[1] - p,
                    at[0] - me[0] + config.target.getWidth() + p, at[1] - me[1] + config.target.getHeight() + p);
            hole.set(t);
            float dp = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                Component c = config.components.get(i);
                View v = getChildAt(i);
                int w = v.getMeasuredWidth(), h = v.getMeasuredHeight(), x, y;
                int anchor = c.getAnchor(), fit = c.getFitPosition();
                boolean vertical = anchor == Component.ANCHOR_LEFT || anchor == Component.ANCHOR_RIGHT;
                int start = vertical ? t.top : t.left, end = vertical ? t.bottom - h : t.right - w;
                int along = fit == Component.FIT_START ? start : fit == Component.FIT_END ? end : (start + end) / 2;
                if (vertical) {
                    x = anchor == Component.ANCHOR_LEFT ? t.left - w : t.right;
                    y = along;
                } else {
                    x = along;
                    y = anchor == Component.ANCHOR_TOP ? t.top - h : anchor == Component.ANCHOR_BOTTOM ? t.bottom : t.top;
                }
                x = clamp(x + (int) (c.getXOffset() * dp), getWidth() - w);
                y = clamp(y + (int) (c.getYOffset() * dp), getHeight() - h);
                v.layout(x, y, x + w, y + h);
            }
        }

        private int clamp(int value, int max) {
            return Math.max(0, Math.min(value, Math.max(0, max)));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!config.overlayTarget) path.addRoundRect(hole, config.corner, config.corner, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        /**
         * This stub's mask handles no key events, unlike the library's guide, which also dismisses
         * on the back key when auto-dismiss is set.
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && config.outsideTouchable) {
                dismiss();
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) dismiss();
            return true;
        }
    }
}
