// Stand-in for MPAndroidChart's RadarChart (com.github.mikephil.charting.charts), which no registry
// serves: draws the web (spokes and rings from the y-axis range), then each data set as a polygon,
// filled when asked, with its values when asked. Only what the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.Locale;

public class RadarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int webColor = 0xff7a7a7a;
    private int webColorInner = 0xff7a7a7a;
    private RadarData data;
    private float min, max;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The stand-in has no touch gestures, so there is nothing to switch. */
    public void setTouchEnabled(boolean enabled) {
    }

    public int getWebColor() {
        return webColor;
    }

    /** Colour of the spokes. */
    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    /** Colour of the rings. */
    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    /**
     * The x-axis, description and legend are kept here but never drawn, unlike MPAndroidChart,
     * which draws x labels around the web plus a description and a legend by default.
     */
    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public RadarData getData() {
        return data;
    }

    public void setData(RadarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes the range of the rings from the y-axis, or from the data where the axis gives none. */
    public void notifyDataSetChanged() {
        float top = 0;
        if (data != null) {
            for (RadarDataSet set : data.getDataSets()) {
                for (RadarEntry e : set.getEntries()) top = Math.max(top, e.getValue());
            }
        }
        min = Float.isNaN(yAxis.getAxisMinimum()) ? 0 : yAxis.getAxisMinimum();
        max = Float.isNaN(yAxis.getAxisMaximum()) ? top : yAxis.getAxisMaximum();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSets().isEmpty() || max <= min) return;
        int axes = data.getDataSets().get(0).getEntries().size();
        if (axes < 3) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) * 0.4f;
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        for (int i = 0; i < axes; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, axes), y(cy, radius, i, axes), paint);
        }
        int rings = Math.max(1, yAxis.getLabelCount());
        paint.setColor(webColorInner);
        for (int ring = 1; ring <= rings; ring++) {
            polygon(cx, cy, radius * ring / rings, axes, null);
            canvas.drawPath(path, paint);
        }
        for (RadarDataSet set : data.getDataSets()) {
            polygon(cx, cy, radius, axes, set);
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < axes; i++) {
                    float r = radius * fraction(set.getEntries().get(i).getValue());
                    canvas.drawText(label(set.getEntries().get(i).getValue()),
                            x(cx, r, i, axes), y(cy, r, i, axes) - 4 * density, paint);
                }
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(webColor);
            for (int ring = 0; ring <= rings; ring++) {
                canvas.drawText(label(min + (max - min) * ring / rings), cx, cy - radius * ring / rings, paint);
            }
        }
    }

    /** Outline through each axis at {@code radius}, or at each value of {@code set}. */
    private void polygon(float cx, float cy, float radius, int axes, RadarDataSet set) {
        path.reset();
        for (int i = 0; i < axes; i++) {
            float r = set == null ? radius : radius * fraction(set.getEntries().get(i).getValue());
            if (i == 0) path.moveTo(x(cx, r, i, axes), y(cy, r, i, axes));
            else path.lineTo(x(cx, r, i, axes), y(cy, r, i, axes));
        }
        path.close();
    }

    private float fraction(float value) {
        // A value outside min to max is pinned to the centre or the outer ring here, unlike
        // MPAndroidChart, which scales it without clamping, so it can reach past the web.
        return Math.max(0, Math.min(1, (value - min) / (max - min)));
    }

    /** Axis 0 points up; the others follow clockwise. */
    private static float x(float cx, float r, int i, int axes) {
        return cx + r * (float) Math.sin(2 * Math.PI * i / axes);
    }

    private static float y(float cy, float r, int i, int axes) {
        return cy - r * (float) Math.cos(2 * Math.PI * i / axes);
    }

    private static String label(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format(Locale.ROOT, "%.1f", value);
    }
}
