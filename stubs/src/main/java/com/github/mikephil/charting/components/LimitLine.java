/* Stand-in for MPAndroidChart 3.0.x (not available here): a line at a fixed value of an axis. */
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {

    private float mLimit;

    public LimitLine(float limit) {
        mLimit = limit;
    }
}
