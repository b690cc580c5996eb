/*
 * Draws a month as a 6x7 grid of square day cells for the static today date, colours each cell by
 * its state and turns taps into date clicks. buildCells fills the rows with the previous month's
 * trailing days, the current month's days and the next month's leading days, then tells the
 * listener the month. onSizeChanged derives the cell size that both drawing and tap mapping depend
 * on. The selected date is drawn over whatever its state would show.
 */
package com.lanbetra.relationship.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lanbetra.relationship.bean.CustomDate;
import com.lanbetra.relationship.util.DateUtil;

import java.util.ArrayList;

public class CalendarView extends View {

    /**
     * Static, so every CalendarView shares it. Each construction replaces it through resetToday.
     */
    public static CustomDate today;
    /**
     * Side length of a square cell in pixels. It stays 0 until onSizeChanged runs.
     */
    public int cellSize;

    private int viewWidth;
    private int viewHeight;
    private boolean sized;
    private int touchSlop;
    private float downX;
    private float downY;

    private Paint textPaint;
    private Paint fillPaint;
    private Paint strokePaint;

    private DateChangeListener listener;

    private CustomDate selectedDate;
    private DayCell selectedCell;
    /**
     * Six rows of seven cells. The entries stay null until buildCells fills them.
     */
    private CellRow[] rows = new CellRow[6];
    private ArrayList<DayCell> cells;

    /**
     * Category of a day, which chooses its text colour and whether a circle is drawn behind it.
     */
    enum State {
        TODAY,
        CURRENT_MONTH_DAY,
        PAST_MONTH_DAY,
        NEXT_MONTH_DAY,
        UNREACH_DAY,
        USE_DAY,
    }

    class CellRow {
        /**
         * Entries may be null, and draw skips those.
         */
        public DayCell[] cells = new DayCell[7];

        CellRow(int row) {
        }

        public void draw(Canvas canvas) {
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] != null) {
                    cells[i].draw(canvas);
                }
            }
        }
    }

    public interface DateChangeListener {
        void onMonthChanged(CustomDate date);

        void onDateClicked(CustomDate date);
    }

    class DayCell {
        public State state;
        public int row;
        public int column;
        /**
         * Column and row are grid indices; multiplied by cellSize they give pixel positions.
         */
        public CustomDate date;

        public DayCell(CustomDate date, State state, int col, int row) {
            this.date = date;
            this.state = state;
            this.column = col;
            this.row = row;
        }

        public void draw(Canvas canvas) {

            // The selected date wins over any state: white text on an orange filled circle of
            // radius cellSize / 3.
            if(date.isSameDay(selectedDate)){
                textPaint.setColor(Color.WHITE);
                fillPaint.setColor(Color.parseColor("#FF9933"));
                canvas.drawCircle((float) ((column + 0.5) * cellSize),
                        (float) ((row + 0.5) * cellSize),
                        cellSize / 3,
                        fillPaint);
            }else {
                switch (state) {
                    case TODAY:
                        textPaint.setColor(Color.BLACK);
                        // Today is drawn with black text inside a dashed outline circle instead of
                        // a fill.
                        canvas.drawCircle((float) ((column + 0.5) * cellSize),
                                (float) ((row + 0.5) * cellSize),
                                cellSize / 3,
                                strokePaint);
                        break;
                    case CURRENT_MONTH_DAY:
                        textPaint.setColor(Color.BLACK);
                        break;
                    case PAST_MONTH_DAY:
                    // Days from the neighbouring months get white text and no circle.
                    case NEXT_MONTH_DAY:
                        textPaint.setColor(Color.WHITE);
                        break;
                    case UNREACH_DAY:
                        textPaint.setColor(Color.GRAY);
                        break;
                    case USE_DAY:
                        textPaint.setColor(Color.WHITE);
                        fillPaint.setColor(Color.parseColor("#AED582"));
                        canvas.drawCircle((float) ((column + 0.5) * cellSize),
                                (float) ((row + 0.5) * cellSize),
                                cellSize / 3,
                                fillPaint);
                        break;
                }
            }

            // The text is centred horizontally by half its width. Its baseline sits at 0.7 of the
            // cell's height, raised by half the width of the first digit.
            String mText = String.format("" + date.day);

            canvas.drawText(mText + "",
                    (float) ((column + 0.5) * cellSize - textPaint.measureText(mText) / 2),
                    (float) ((row + 0.7) * cellSize
                            - textPaint.measureText(mText, 0, 1) / 2),
                    textPaint);
        }
    }

    /**
     * Fills the grid by position = row * 7 + column. Example: with firstDayWeekOfMonth 3, a 30-day
     * previous month and a 31-day current month, positions 0 to 2 get days 28 to 30, positions 3
     * to 33 get days 1 to 31, and position 34 gets day 1 of the next month (34 - 3 - 31 + 1).
     */
    private void buildCells() {

        int todayNumber = DateUtil.getDayOfMonth();
        int lastMonthDays = DateUtil.getDaysInMonth(today.year, today.month - 1);
        int currentMonthDays = DateUtil.getDaysInMonth(today.year, today.month);
        int firstDayWeekOfMonth = DateUtil.getFirstWeekday(today.year, today.month);
        // Compared with 0 below: 0 marks the month as the current one, and a positive value marks
        // all of its days as unreached.
        int monthOfDelay = DateUtil.monthsSince(today);

        int dayNumber = 0;//用于计算日期
        cells = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            rows[i] = new CellRow(i);
            for (int j = 0; j < 7; j++) {
                int position = i * 7 + j;//单元格位置
                if (position >= firstDayWeekOfMonth && position < firstDayWeekOfMonth + currentMonthDays) {
                    dayNumber++;
                    // Each cell starts as CURRENT_MONTH_DAY, may be replaced by TODAY, and then by
                    // UNREACH_DAY. Because the later test uses dayNumber > todayNumber, today
                    // keeps TODAY.
                    rows[i].cells[j] = new DayCell(CustomDate.withDay(today, dayNumber), State.CURRENT_MONTH_DAY, j, i);
                    if (monthOfDelay == 0 && dayNumber == todayNumber) {
                        CustomDate date = CustomDate.withDay(today, dayNumber);
                        rows[i].cells[j] = new DayCell(date, State.TODAY, j, i);
                    }

                    if(monthOfDelay > 0 || (monthOfDelay == 0 && dayNumber > todayNumber)){
                        rows[i].cells[j] = new DayCell(CustomDate.withDay(today, dayNumber), State.UNREACH_DAY, j, i);
                    }

                    // Only current-month days go into cells, which is what getCells returns.
                    cells.add(rows[i].cells[j]);
                } else if (position < firstDayWeekOfMonth) {
                    rows[i].cells[j] = new DayCell(new CustomDate(today.year, today.month - 1, lastMonthDays - (firstDayWeekOfMonth - position - 1)), State.PAST_MONTH_DAY, j, i);
                } else if (position >= firstDayWeekOfMonth + currentMonthDays) {
                    rows[i].cells[j] = new DayCell(new CustomDate(today.year, today.month + 1, position - firstDayWeekOfMonth - currentMonthDays + 1), State.NEXT_MONTH_DAY, j, i);
                }
            }
        }
        // The listener hears the month only after the grid has been rebuilt.
        if (listener != null) {
            listener.onMonthChanged(today);
        }
    }

    private void initPaints(Context context) {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#AED582"));

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#AED582"));

        // Dashes are 10 pixels on and 10 off, starting at phase 1.
        PathEffect pathEffect = new DashPathEffect(new float[]{10,10,10,10},1);
        strokePaint.setPathEffect(pathEffect);
        strokePaint.setStrokeWidth(2);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Each construction rebuilds the grid for the current date, replacing the shared today for
        // all instances.
        resetToday();
    }

    private void resetToday() {
        today = new CustomDate();
        buildCells();
    }


    private void onCellClicked(int column, int row) {

        // Taps past the grid are ignored, e.g. column 7 when the width leaves room to the right of
        // the seventh cell.
        if (column < 7 && row < 6) {
            selectedCell = rows[row].cells[column];
            State state = rows[row].cells[column].state;
            // Days of the neighbouring months ignore taps, but unreached days can still be
            // selected.
            if (state != State.PAST_MONTH_DAY && state != State.NEXT_MONTH_DAY) {
                if (rows[row] != null) {
                    CustomDate date = rows[row].cells[column].date;
                    // The cell's own date object gets its week set to the column index before the
                    // listener receives it.
                    date.week = column;
                    if (listener != null) {
                        listener.onDateClicked(date);
                    }
                    // The selection is the same object as the cell's date, and invalidate redraws
                    // the grid with it.
                    selectedDate = rows[row].cells[column].date;

                    invalidate();
                }
            }
        }

    }

    public ArrayList<DayCell> getCells() {
        return cells;
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public CalendarView(Context context) {
        super(context);
        initPaints(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 6; i++) {
            if (rows[i] != null) {
                rows[i].draw(canvas);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Cells stay square, so the tighter dimension wins: w=700 and h=540 give min(90, 100) =
        // 90, with a text size of 30.
        cellSize = Math.min(h / 6, w / 7);
        if (!sized) {
            sized = true;
        }
        textPaint.setTextSize(cellSize / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true for every event keeps ACTION_UP arriving after the down.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = e.getX();
                float upY = e.getY();
                // A tap counts only if the finger moved less than the slop on both axes, and the
                // cell is taken from the down point. Example: cellSize 90 and a down at (200, 130)
                // give column 2, row 1.
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    onCellClicked((int) (downX / cellSize), (int) (downY / cellSize));
                }
                break;
        }
        return true;
    }
}
