/* Stand-in for MPAndroidChart 3.0.x (not available here): the description text of a chart (only switched on or off by the app; not drawn here). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
