/* Stand-in for MPAndroidChart 3.0.x (not available here): handed to value formatters; the plain charts here keep no view port state. */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
