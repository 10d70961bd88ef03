/* Stand-in for MPAndroidChart 3.0.x (not available here): the left or right y axis of a bar chart. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
