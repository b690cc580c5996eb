/*
 * Restyles a NumberPicker wheel. Any EditText child attached through addView gets 26 sp text in
 * #323232. onDraw paints the wheel itself from the superclass's private state. On each draw, the
 * private NumberPicker fields are copied here by reflection and the superclass selection divider
 * is swapped for a transparent drawable. The visible items are then drawn, with the middle one
 * larger than its neighbours. When the wheel is off, drawing falls back to the superclass. The
 * copied values are re-read every frame, so they follow scrolling without any listener.
 */
package com.lanbetra.relationship.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.util.LogUtils;

import java.lang.reflect.Field;

public class TimerNumberPicker extends NumberPicker {
    /**
     * Stored by whichever constructor ran; used while drawing for the sp conversion and for colour
     * lookups.
     */
    private Context context;
    /**
     * Target object for the reflective reads in readPickerFields; it is this same instance, typed
     * as NumberPicker.
     */
    private NumberPicker picker = this;

    public TimerNumberPicker(Context context) {
        super(context);
        this.context = context;
    }

    public TimerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TimerNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Uses scaledDensity, so the user's font-size setting is included, and adds 0.5 before
     * truncating to round. For example, 16 sp at 3.0 gives 48.5, truncated to 48; 26 sp at 2.75
     * gives 71.5 + 0.5 = 72.
     */
    private int spToPx(int sp) {//单位转换，sp转px
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * All three addView overloads call the superclass first and then restyle the new child, so an
     * EditText is styled whichever overload attaches it.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    /**
     * 更改分钟选择器中的数字大小
     *
     * @param view
     */
    private void updateView(View view) {
        // Only EditText children are changed. They get 26 sp, the same size onDraw gives the
        // middle item.
        if (view instanceof EditText) {
            if (view != null) {
                // A failure while styling is printed and swallowed, so attaching the child still
                // completes.
                try {
                    ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    ((EditText) view).setTextColor(Color.parseColor("#323232"));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * These fields mirror private NumberPicker state and are refilled by readPickerFields on each
     * draw. Object values such as the paint, the index array, the string cache and the EditText
     * are the superclass's own references, so setColor and setTextSize on this paint change the
     * paint the superclass uses.
     */
    private Paint selectorWheelPaint;
    private int selectorElementHeight;
    private int currentScrollOffset;
    private int[] selectorIndices;
    private int topSelectionDividerTop;
    private int bottomSelectionDividerBottom;
    private SparseArray<String> selectorIndexToStringCache;
    private EditText inputText;
    private Drawable dividerDrawable;
    private boolean hasSelectorWheel;
    private boolean hideWheelUntilFocused;
    /**
     * Left and right edges in the parent's coordinates, read on each draw; onDraw centres text on
     * half their difference.
     */
    private int left;
    private int right;

    /**
     * hook获取私有属性模仿系统源码绘制线条
     */
    private void readPickerFields() {
        left = super.getLeft();
        right = super.getRight();
        int bottom = super.getBottom();
        // Walks the fields declared by NumberPicker itself, not by this subclass, and matches them
        // by name. A name the platform class lacks is never matched, and its copy here keeps its
        // previous value.
        final Field[] declaredFields = NumberPicker.class.getDeclaredFields();

        for (Field field : declaredFields) {
            // Made accessible before the switch so that both the reads and the single write below
            // can reach private members.
            field.setAccessible(true);
            switch (field.getName()) {
                case "mSelectorWheelPaint"://画笔-颜色-大小用到了 绘制文本
                    try {
                        selectorWheelPaint = (Paint) field.get(picker);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mSelectorElementHeight"://每个条目的y轴间隔用到了 绘制文本
                    try {
                        selectorElementHeight = (int) field.get(picker);
                        LogUtils.logErrorWithTag("tag", "===========mSelectorElementHeight=====" + selectorElementHeight);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mCurrentScrollOffset"://当前滚动的偏移量用到了 绘制文本
                    try {
                        currentScrollOffset = (int) field.get(picker);
                        LogUtils.logErrorWithTag("tag", "===========mCurrentScrollOffset=====" + currentScrollOffset);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mInputText"://EditText输入
                    try {
                        inputText = (EditText) field.get(picker);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mSelectorIndexToStringCache"://绘制文本
                    try {
                        selectorIndexToStringCache = (SparseArray<String>) field.get(picker);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mSelectorIndices"://绘制文本
                    try {
                        selectorIndices = (int[]) field.get(picker);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mHasSelectorWheel"://是否支持滚动 绘制文本
                    try {
                        hasSelectorWheel = (boolean) field.get(picker);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mHideWheelUntilFocused"://仅显示焦点文本
                    try {
                        hideWheelUntilFocused = (boolean) field.get(picker);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mScrollState"://滚动状态
                    try {
                        int mScrollState = (int) field.get(picker);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mTopSelectionDividerTop":// 上分隔线在y轴顶点
                    try {
                        topSelectionDividerTop = (int) field.get(picker);
                        LogUtils.logErrorWithTag("tag", "=======mTopSelectionDividerTop=======" + topSelectionDividerTop);
                        // Moves the top divider 20 pixels down. The base is re-read from the
                        // superclass each time, so the shift never builds up: a superclass value
                        // of 300 always yields 320.
                        topSelectionDividerTop += 20;
                        LogUtils.logErrorWithTag("tag", "=======mTopSelectionDividerTop2=======" + topSelectionDividerTop);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mBottomSelectionDividerBottom"://下分隔线在y轴底部
                    try {
                        bottomSelectionDividerBottom = (int) field.get(picker);
                        LogUtils.logErrorWithTag("tag", "=======mBottomSelectionDividerBottom=======" + bottomSelectionDividerBottom);
                        // Moves the bottom divider 20 pixels up, by the same re-read-then-adjust
                        // rule as the top one.
                        bottomSelectionDividerBottom -= 20;
                        LogUtils.logErrorWithTag("tag", "=======mBottomSelectionDividerBottom2=======" + bottomSelectionDividerBottom);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                case "mSelectionDivider":
                    try {
                        // The one write in this loop: the superclass's own divider becomes a
                        // transparent ColorDrawable, so the lines it would paint are invisible,
                        // including in the super.onDraw fallback.
                        field.set(this, new ColorDrawable(this.getResources().getColor(android.R.color.transparent)));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Refreshed first because the scroll offset, the indices and the string cache change
        // between frames.
        readPickerFields();
        selectorWheelPaint.setColor(ContextCompat.getColor(context, R.color.color_323232));

        // Without a selector wheel the superclass draws, still using the transparent divider and
        // the paint colour set just above.
        if (!hasSelectorWheel) {//不支持滚动
            super.onDraw(canvas);
            return;
        }
        // Draw the selector wheel.
        final int[] selectorIndices = this.selectorIndices;
        // With hideWheelUntilFocused, neighbouring items appear only while the picker has focus;
        // otherwise they always appear.
        final boolean showSelectorWheel = hideWheelUntilFocused ? hasFocus() : true;
        // Integer division sets the horizontal position: left 0 and right 301 give 150.
        float x = (right - left) / 2;
        // The first baseline is the scroll offset, and each later one is selectorElementHeight
        // lower. For example, offset -40 and height 60 give baselines -40, 20 and 80 for three
        // indices.
        float y = currentScrollOffset;
        for (int i = 0; i < selectorIndices.length; i++) {
            int selectorIndex = selectorIndices[i];
            String scrollSelectorValue = selectorIndexToStringCache.get(selectorIndex);
            // Do not draw the middle item if input is visible since the input is shown only if the wheel is static.
            if (i != 1) {
                // Index 1 is the middle slot. Neighbours get color_BEBEBEB at 16 sp and the middle
                // gets color_323232 at 26 sp. The shared paint is set again for every item, so one
                // item's style never carries into the next.
                selectorWheelPaint.setColor(ContextCompat.getColor(context, R.color.color_BEBEBEB));
                selectorWheelPaint.setTextSize(spToPx(16));
            } else {
                selectorWheelPaint.setColor(ContextCompat.getColor(context, R.color.color_323232));
                selectorWheelPaint.setTextSize(spToPx(26));
            }
            // Neighbours need the wheel to be shown. The middle value is drawn only while the
            // EditText is hidden, since a visible EditText already displays it.
            if ((showSelectorWheel && i != 1) || (i == 1 && inputText.getVisibility() != VISIBLE)) {
                //获取文本的宽高
                Rect targetRect = new Rect();
                selectorWheelPaint.getTextBounds(scrollSelectorValue, 0, scrollSelectorValue.length(), targetRect);
                canvas.drawText(scrollSelectorValue, x, y, selectorWheelPaint);
            }
            // y advances even for skipped items, so every item keeps its own slot.
            y += selectorElementHeight;
        }

        // Draw the dividers.
        LogUtils.logErrorWithTag("tag", "====y========" + y);

        // Dividers are drawn only while the wheel is shown and dividerDrawable is non-null; it is
        // then replaced with a #FFFFFF ColorDrawable positioned at the adjusted divider values.
        if (showSelectorWheel && dividerDrawable != null) {
            dividerDrawable = new ColorDrawable(Color.parseColor("#FFFFFF"));
            int topOfFirstDivider = topSelectionDividerTop;
            dividerDrawable.setBounds(0, topOfFirstDivider, right, topOfFirstDivider);// 顶部线条
            dividerDrawable.draw(canvas);

            int topOfBottomDivider = bottomSelectionDividerBottom;
            LogUtils.logErrorWithTag("tag", "====topOfBottomDivider========" + topOfBottomDivider + "------" + topOfBottomDivider);
            dividerDrawable.setBounds(0, topOfBottomDivider, right, topOfBottomDivider);// 底部线条
            dividerDrawable.draw(canvas);
        }
    }
}
