// Stand-in for CalendarView's MonthView (com.haibin.calendarview): draws one month as a grid of seven
// columns from Sunday; a subclass draws each day through the three onDraw hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Collections;
import java.util.Map;

public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day text, from the top of a cell. */
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int year, month, firstColumn, days;
    private Calendar selected;
    private Map<String, Calendar> schemes = Collections.emptyMap();

    public MonthView(Context context) {
        super(context);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(0xff333333);
        mCurMonthTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    void show(int year, int month, int itemHeight, Calendar selected, Map<String, Calendar> schemes) {
        this.year = year;
        this.month = month;
        this.selected = selected;
        this.schemes = schemes;
        mItemHeight = itemHeight;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        firstColumn = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.descent - fm.ascent) / 2f;
        // This stub measures only the rows the month needs and draws only its own days, while the
        // library by default shows six rows filled with days of the neighbouring months. A month
        // starting on Saturday gives (6 + 31 + 6) / 7 = 6 rows for 31 days; one starting on Sunday
        // with 28 days gives 4.
        int rows = (firstColumn + days + 6) / 7;
        setMeasuredDimension(width, rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int day = 1; day <= days; day++) {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            Calendar mark = schemes.get(calendar.toString());
            if (mark != null) calendar.setScheme(mark.getScheme());
            int cell = firstColumn + day - 1;
            int x = cell % 7 * mItemWidth, y = cell / 7 * mItemHeight;
            boolean hasScheme = calendar.getScheme() != null && !calendar.getScheme().isEmpty();
            boolean isSelected = selected != null && calendar.toString().equals(selected.toString());
            // A selected day draws its selection first; its scheme follows only if onDrawSelected says so.
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** Returns whether the scheme is drawn on the selected day as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
