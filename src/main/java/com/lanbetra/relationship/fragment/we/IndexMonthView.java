/*
 * Renders month-grid cells for the CalendarView library: each day's number, thin grid lines and
 * horizontal colour bands near the cell bottom. onDrawText does all the drawing. It lays pale base
 * bands first, then repaints some of them in a strong colour according to the day's scheme string.
 * UserManager's isGroupActive, read on every cell draw, chooses between split left/centre/bottom
 * bands and one range band. The shared paint is recoloured before each shape, so draw order
 * decides what ends up on top.
 */
package com.lanbetra.relationship.fragment.we;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.lanbetra.relationship.session.UserManager;

public class IndexMonthView extends MonthView {
    private final Paint paint = new Paint();
    /**
     * Pixel spacing units computed once from 4dp and 2dp; every band offset is a multiple of them.
     */
    private final int gapLarge, gapSmall;

    public IndexMonthView(final Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xff333333);
        paint.setFakeBoldText(true);
        gapLarge = dp(getContext(), 4);
        gapSmall = dp(getContext(), 2);
    }

    private static int dp(final Context context, final float dp) {
        // Rounds half up to whole pixels. At density 2.75, 4dp gives 11 and 2dp gives 6, so
        // gapLarge need not be twice gapSmall.
        return ((int) (dp * context.getResources().getDisplayMetrics().density + 0.5f));
    }

    /**
     * Left empty; scheme marks are drawn from onDrawText, which reads calendar.getScheme() itself.
     */
    @Override
    protected void onDrawScheme(final Canvas canvas, final Calendar calendar, final int x, final int y) {
    }

    @Override
    protected void onDrawText(final Canvas canvas, final Calendar calendar,
                              final int x, final int y,
                              final boolean hasScheme, final boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The baseline is raised by a sixth of the cell height. With mItemHeight 120, the number
        // sits 20 pixels above y + mTextBaseLine.
        int cy = y - mItemHeight / 6;
        // Drawn with mCurMonthTextPaint rather than paint, so the colour changes made to paint below do not affect
        // the day number.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine, mCurMonthTextPaint);

        paint.setColor(0xFFF3F2FC);
        // The right-edge divider starts 2*gapLarge below the cell top; the next line draws the
        // cell's bottom edge.
        canvas.drawLine(x + mItemWidth, y + gapLarge * 2, x + mItemWidth, y + mItemHeight, paint);
        canvas.drawLine(x, y + mItemHeight, x + mItemWidth, y + mItemHeight, paint);
        // Pale bands are drawn first, and the scheme cases repaint the same rectangles in the
        // strong colour. Schemes other than "1", "2" and "0" keep only the base.
        if (UserManager.getInstance().isGroupActive()) {
            drawLeftMark(canvas, true, false, x, y);
            drawCenterDot(canvas, x, y);
            drawBottomMark(canvas, true, false, x, y);

            if (!TextUtils.isEmpty(calendar.getScheme())) {
                switch (calendar.getScheme()) {
                    case "1":
                        drawLeftMark(canvas, false, false, x, y);
                        break;
                    case "2":
                        drawLeftMark(canvas, false, false, x, y);
                        drawBottomMark(canvas, false, false, x, y);
                        break;
                    case "0":
                        drawBottomMark(canvas, false, false, x, y);
                        break;
                }
            }
        } else {
            // Otherwise one tall range band replaces the split bands, and only scheme "1"
            // highlights it.
            drawRangeMark(canvas, true, false, x, y);
            if (!TextUtils.isEmpty(calendar.getScheme())) {
                if (calendar.getScheme().equals("1")) {
                    drawRangeMark(canvas, false, false, x, y);
                }
            }
        }
    }

    /**
     * active true picks the pale colour, false the purple. The band spans 6 to 4 gapSmall above a
     * gapLarge bottom margin: with gapSmall 4 and gapLarge 8 in a 100-pixel cell at y 0, it covers
     * 68 to 76. permanently true rounds its corners.
     */
    private void drawLeftMark(final Canvas canvas, final boolean active, final boolean permanently, final int x, final int y) {
        if (active) {
            paint.setColor(0xFFF3F2FC);
        } else {
            paint.setColor(0xFF8980E1);
        }
        if (permanently) {
            canvas.drawRoundRect(x, y + mItemHeight - gapSmall * 6 - gapLarge, x + mItemWidth,
                    y + mItemHeight - gapSmall * 4 - gapLarge,
                    gapSmall * 2, gapSmall * 2, paint);
        } else {
            canvas.drawRect(x, y + mItemHeight - gapSmall * 6 - gapLarge, x + mItemWidth,
                    y + mItemHeight - gapSmall * 4 - gapLarge,
                    paint);
        }
    }

    /**
     * Pale or red band from 2 gapSmall above the margin down to it: 84 to 92 in the same example,
     * which leaves 92 to 100 blank.
     */
    private void drawBottomMark(final Canvas canvas, final boolean active, final boolean permanently, final int x, final int y) {
        if (active) {
            paint.setColor(0xfffffafa);
        } else {
            paint.setColor(0xFFEE7E7E);
        }
        if (permanently) {
            canvas.drawRoundRect(x, y + mItemHeight - gapSmall * 2 - gapLarge, x + mItemWidth,
                    y + mItemHeight - gapLarge,
                    gapSmall * 2, gapSmall * 2, paint);
        } else {
            canvas.drawRect(x, y + mItemHeight - gapSmall * 2 - gapLarge, x + mItemWidth,
                    y + mItemHeight - gapLarge,
                    paint);
        }
    }

    /**
     * White strip just under the left band (76 to 80 in the example); 80 to 84 stays uncovered.
     */
    private void drawCenterDot(final Canvas canvas, final int x, final int y) {
        paint.setColor(0xffffffff);
        canvas.drawRect(x, y + mItemHeight - gapSmall * 4 - gapLarge, x + mItemWidth,
                y + mItemHeight - gapSmall * 3 - gapLarge,
                paint);
    }

    /**
     * Covers the left, centre and gap region in one band (68 to 84 in the example), then paints
     * the bottom-band area white.
     */
    private void drawRangeMark(final Canvas canvas, final boolean active, final boolean permanently, final int x, final int y) {
        if (active) {
            paint.setColor(0xFFF3F2FC);
        } else {
            paint.setColor(0xFF8980E1);
        }
        if (permanently) {
            canvas.drawRoundRect(x, y + mItemHeight - gapSmall * 6 - gapLarge, x + mItemWidth,
                    y + mItemHeight - gapSmall * 2 - gapLarge,
                    gapSmall * 2, gapSmall * 2, paint);
        } else {
            canvas.drawRect(x, y + mItemHeight - gapSmall * 6 - gapLarge, x + mItemWidth,
                    y + mItemHeight - gapSmall * 2 - gapLarge,
                    paint);
        }
        paint.setColor(0xffffffff);
        canvas.drawRect(x, y + mItemHeight - gapSmall * 2 - gapLarge, x + mItemWidth,
                y + mItemHeight - gapLarge,
                paint);
    }

    /**
     * Draws nothing extra for a selected day; its look comes only from onDrawText.
     */
    @Override
    protected boolean onDrawSelected(final Canvas canvas, final Calendar calendar,
                                     final int x, final int y, final boolean hasScheme) {
        return true;
    }
}
