/*
 * Draws a vertical bar of index letters in equal-height rows and turns a finger's position on it
 * into a letter. While the finger moves, each change of row reports the letter to the listener,
 * shows it in the hint TextView and redraws with that row highlighted. Lifting the finger clears
 * the highlight and hides the hint. The view consumes every touch event it receives.
 */
package com.lanbetra.relationship.activity.area.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SideBar extends View {
    /**
     * The array order defines the rows from top to bottom; "*" and "#" are the extra end entries
     * handled by the adapter and comparator.
     */
    public static String[] LETTERS = {
            "*",
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z",
            "#"
    };
    private OnTouchingLetterChangedListener touchListener;
    /**
     * Row index currently highlighted, or -1 when no finger is down.
     */
    private int lastIndex = -1;
    private final Paint paint = new Paint();
    private TextView hintView;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int previousLastIndex = lastIndex;
        final OnTouchingLetterChangedListener listener = touchListener;
        // Scales y to a row: with a 560 px view and 28 letters, y = 45 gives 45 / 560 * 28 = 2.25,
        // truncated to 2, which is "B".
        final int touchedIndex = (int) (y / getHeight() * LETTERS.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.WHITE);
                lastIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(INVISIBLE);
                }
                break;
            default:
                // Acting only when the row changes keeps a resting finger from firing the listener
                // on every move, and the range check drops indexes past the last row.
                if (previousLastIndex != touchedIndex) {
                    if (touchedIndex >= 0 && touchedIndex < LETTERS.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(LETTERS[touchedIndex]);
                        }
                        if (hintView != null) {
                            hintView.setText(LETTERS[touchedIndex]);
                            hintView.setVisibility(VISIBLE);
                        }
                        lastIndex = touchedIndex;
                        invalidate();
                    }
                }
                break;
        }
        // consume all touch events
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();
        final float singleHeight = height * 1.0f / LETTERS.length; // height of one letter row
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.rgb(23, 122, 126));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(22);
            // highlight the touched letter
            if (i == lastIndex) {
                paint.setColor(Color.BLUE);
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // Each letter's baseline is the bottom of its row, so with 20 px rows "*" sits at y =
            // 20 and "A" at y = 40; xPos centres it horizontally.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // reset() clears the highlight colour and fake bold, which is why every style is set
            // again at the top of each pass.
            paint.reset();
        }
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.touchListener = listener;
    }

    public void setTextView(TextView textView) {
        this.hintView = textView;
    }
}
