/*
 * A self-reposting Runnable drives the pages: attaching posts it once and detaching removes it, so
 * a view that is off the window holds no pending timer.
 */
package com.lanbetra.relationship.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that moves to the next page every few seconds while it is attached, wrapping to the
 * first page after the last.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long INTERVAL = 3000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // The modulo wraps the index: with 4 pages and the last one shown, (3 + 1) % 4 is
                // 0.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            // Reposted even with one page or none, so pages added later start scrolling without a
            // new attach.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super runs, so no tick reaches a detached view.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
