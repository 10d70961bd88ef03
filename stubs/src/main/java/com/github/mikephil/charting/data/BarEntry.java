/* Stand-in for MPAndroidChart 3.0.x (not available here): one bar: its x position and height y. */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
