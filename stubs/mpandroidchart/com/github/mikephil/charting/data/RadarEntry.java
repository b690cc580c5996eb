// Stand-in for MPAndroidChart's RadarEntry (com.github.mikephil.charting.data): one value on a radar axis.
package com.github.mikephil.charting.data;

public class RadarEntry {
    private final float value;

    public RadarEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
