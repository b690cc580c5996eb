/*
 * A Scroller whose every startScroll runs for scrollDuration milliseconds, whatever duration the
 * caller asks for. The default is 1000, and setScrollDuration only affects scrolls started after
 * it.
 */
package com.lanbetra.relationship.util;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ViewPagerScroller extends Scroller {
    private int scrollDuration = 1000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    // 忽略传入的时长，统一使用 scrollDuration
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /**
     * Without this override the four-argument form would use Scroller's default duration, so it is
     * sent to the same fixed length.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
