// Stand-in for MPAndroidChart's RadarDataSet (com.github.mikephil.charting.data): the values of one radar
// shape, one per axis, with its line and fill colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar shape values and colours; copies the entries and drops the label, where MPAndroidChart
 * keeps both as given.
 */
public class RadarDataSet {
    private final List<RadarEntry> entries;
    private int color = 0xff8ceaff;
    private int fillColor = 0xff8ceaff;
    private boolean drawFilled;
    private boolean drawValues = true;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        this.entries = new ArrayList<>(entries);
    }

    public List<RadarEntry> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
