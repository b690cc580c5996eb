// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: a week bar over one
// month drawn by the MonthView subclass named in app:month_view, with scheme marks by date and
// previous/next month. Only what the app uses.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbetra.relationship.R;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView monthView;
    private final int itemHeight;
    private final int curYear, curMonth, curDay;
    private final Map<String, Calendar> schemes = new HashMap<>();
    /**
     * Unlike the library, where tapping a day selects it, this stub gives days no tap handling, so
     * the selection moves only when showMonth changes the month.
     */
    private final Calendar selected = new Calendar();
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height,
                (int) (56 * context.getResources().getDisplayMetrics().density));
        a.recycle();
        // When app:month_view is missing, this stub throws, whereas the library falls back to its
        // default month view.
        try {
            monthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new IllegalArgumentException("app:month_view must name a MonthView subclass", e);
        }
        LinearLayout weekBar = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int d = java.util.Calendar.SUNDAY; d <= java.util.Calendar.SATURDAY; d++) {
            TextView name = new TextView(context);
            name.setText(names[d]);
            name.setGravity(Gravity.CENTER);
            weekBar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        showMonth(curYear, curMonth);
    }

    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return curMonth;
    }

    /** Today in the current month, else the first day of the month shown. */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks the days whose yyyyMMdd key is in {@code schemes} with that Calendar's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes.putAll(schemes);
        monthView.invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        monthView.invalidate();
    }

    public void scrollToPre() {
        int month = selected.getMonth() - 1;
        showMonth(month < 1 ? selected.getYear() - 1 : selected.getYear(), month < 1 ? 12 : month);
    }

    public void scrollToNext() {
        int month = selected.getMonth() + 1;
        showMonth(month > 12 ? selected.getYear() + 1 : selected.getYear(), month > 12 ? 1 : month);
    }

    private void showMonth(int year, int month) {
        selected.setYear(year);
        selected.setMonth(month);
        selected.setDay(year == curYear && month == curMonth ? curDay : 1);
        monthView.show(year, month, itemHeight, selected, schemes);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }
}
