// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components): the value range of
// the radar's rings, how many rings, and whether their values are written.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    float min = Float.NaN, max = Float.NaN;
    int labelCount = 5;
    boolean drawLabels = true;

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    public void setAxisMinimum(float min) {
        this.min = min;
    }

    public void setAxisMaximum(float max) {
        this.max = max;
    }

    /** {@code force}: exactly {@code count} rings (the stand-in always draws exactly that many). */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public float getAxisMinimum() {
        return min;
    }

    public float getAxisMaximum() {
        return max;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }
}
