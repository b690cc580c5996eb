/*
 * A RecyclerView that intercepts a move only after the drag passes the touch slop along an axis
 * the layout manager can scroll, and only when that axis dominates the other. Moves that don't
 * qualify stay with the child views. The view follows one active pointer and that pointer's start
 * point through down, pointer-down, move and pointer-up events. It keeps its own slop in step with
 * setScrollingTouchSlop.
 */
package com.lanbetra.relationship.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BetterGesturesRecyclerView extends RecyclerView {

    /**
     * Slop in pixels, taken from ViewConfiguration in init and replaced by setScrollingTouchSlop.
     */
    private int touchSlop;
    /**
     * Start point of the active pointer. Adding 0.5 before the int cast rounds to the nearest
     * pixel, so 12.6 becomes 13.
     */
    private int initialTouchX;
    private int initialTouchY;
    /**
     * Id of the pointer being followed. It is set on down, replaced on pointer-down, and handed
     * over when that pointer lifts.
     */
    private int activePointerId;

    public BetterGesturesRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public BetterGesturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BetterGesturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The layout manager is dereferenced on every event, so one must be set before any touch
        // arrives.
        boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
        boolean canScrollVertically = getLayoutManager().canScrollVertically();

        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                initialTouchX = (int) (event.getX() + 0.5f);
                initialTouchY = (int) (event.getY() + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_POINTER_DOWN:
                // The newest finger becomes the active pointer, so the slop is measured from where
                // that finger landed.
                activePointerId = event.getPointerId(actionIndex);
                initialTouchX = (int) (event.getX(actionIndex) + 0.5f);
                initialTouchY = (int) (event.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointerId);
                // A negative index means the active pointer isn't in this event, so the move is
                // declined without calling super.
                if (index < 0) {
                    Log.i("RecyclerView", "Error processing scroll; pointer index for id "
                            + activePointerId + " not found. Did any MotionEvents get skipped?");
                    return false;
                }
                int x = (int) (event.getX(index) + 0.5f);
                int y = (int) (event.getY(index) + 0.5f);
                // The slop check only guards the start of a drag; once dragging, super alone
                // decides.
                if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    int dx = x - initialTouchX;
                    int dy = y - initialTouchY;
                    boolean startScroll = false;
                    // Example with a slop of 8 and a horizontal layout: dx 12 and dy 5 pass
                    // because 12 > 8 and 12 > 5, but dx 12 and dy 12 fail because neither axis
                    // dominates.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        startScroll = true;
                    }
                    // When no axis qualifies, super never sees this move and false is returned,
                    // which leaves the gesture with the child.
                    return startScroll && super.onInterceptTouchEvent(event);
                }
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(actionIndex) == activePointerId) {
                    // When the active finger lifts, tracking moves to the other of the first two
                    // indices, and the origin resets to that finger's position.
                    int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    initialTouchX = (int) (event.getX(newIndex) + 0.5f);
                    initialTouchY = (int) (event.getY(newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(event);

            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // Keeps this class's slop in step with the constant passed to RecyclerView. The default
        // case uses the normal touch slop.
        // Unknown constants leave touchSlop unchanged but are still passed to super.
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch(slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                Log.i("RecyclerView", "setScrollingTouchSlop(): bad argument constant "
                        + slopConstant + "; using default value");
        }

        super.setScrollingTouchSlop(slopConstant);
    }

}
