/* Stand-in for MPAndroidChart 3.0.x (not available here): a plain bar chart view. It keeps the data, axes,
 * legend and settings it is given and draws each entry as a rectangle from 0 to its value in its data set's
 * colour, with the x labels from the x axis formatter, y labels on both sides, grid lines and the legend. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {

    /**
     * Labels sit at six evenly split values of the range, unrounded. MPAndroidChart's YAxis also
     * defaults to six labels, but it rounds the step to a readable interval.
     */
    private static final int Y_LABEL_COUNT = 6;

    private XAxis mXAxis = new XAxis();
    private YAxis mAxisLeft = new YAxis();
    private YAxis mAxisRight = new YAxis();
    private boolean mDrawBarShadow = false;
    private boolean mDrawBorders = false;
    private boolean mDrawGridBackground = false;
    private boolean mHighlightFullBarEnabled = false;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Kept only: the plain chart is not tapped. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    private String axisLabel(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value, axis);
        }
        return mDefaultFormat.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing is drawn here, unlike MPAndroidChart, which shows its no-data text
        // instead.
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        float barWidth = mData.getBarWidth();

        // value ranges
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        boolean any = false;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX() - barWidth / 2f);
                xMax = Math.max(xMax, e.getX() + barWidth / 2f);
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                any = true;
            }
        }
        if (!any) {
            xMin = 0f;
            xMax = 1f;
        }
        // Only a custom minimum is applied here. A maximum set with setAxisMaximum, which
        // MPAndroidChart honours, has no effect in this stub.
        if (mXAxis.isAxisMinCustom()) {
            xMin = mXAxis.getAxisMinimum();
        }
        if (mAxisLeft.isAxisMinCustom()) {
            yMin = mAxisLeft.getAxisMinimum();
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        // The y range always includes zero and gets 10% extra only at the top. MPAndroidChart also
        // adds its bottom space below the smallest value unless a minimum is set.
        yMax += (yMax - yMin) * 0.1f;

        // legend, then room for the labels
        List<String> labels = new ArrayList<String>();
        List<Integer> colors = new ArrayList<Integer>();
        for (IBarDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            // Each data set shows only its first colour in the legend. MPAndroidChart gives a data
            // set with several colours one legend form per colour.
            colors.add(set.getColor(0));
        }
        RectF area = layoutLegend(canvas, contentRect(), labels, colors);
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float leftWidth = 0f, rightWidth = 0f;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float v = yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
            if (mAxisLeft.isEnabled()) {
                leftWidth = Math.max(leftWidth, mTextPaint.measureText(axisLabel(mAxisLeft, v)));
            }
            if (mAxisRight.isEnabled()) {
                rightWidth = Math.max(rightWidth, mTextPaint.measureText(axisLabel(mAxisRight, v)));
            }
        }
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float xLabelSpace = mXAxis.isEnabled() ? textHeight + dp(mXAxis.getYOffset()) : 0f;
        RectF plot = new RectF(area.left + leftWidth + dp(5f), area.top + textHeight / 2f + (xOnTop ? xLabelSpace : 0f),
                area.right - rightWidth - dp(5f), area.bottom - textHeight / 2f - (xOnTop ? 0f : xLabelSpace));
        if (plot.width() <= 0f || plot.height() <= 0f) {
            return;
        }
        float xScale = plot.width() / (xMax - xMin);
        float yScale = plot.height() / (yMax - yMin);

        if (mDrawGridBackground) {
            mBarPaint.setStyle(Paint.Style.FILL);
            mBarPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, mBarPaint);
        }

        // horizontal grid lines and y labels
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1f));
        mLinePaint.setColor(Color.GRAY);
        mTextPaint.setColor(mAxisLeft.getTextColor());
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float v = yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
            float y = plot.bottom - (v - yMin) * yScale;
            YAxis gridAxis = mAxisLeft.isDrawGridLinesEnabled() ? mAxisLeft
                    : mAxisRight.isDrawGridLinesEnabled() ? mAxisRight : null;
            if (gridAxis != null) {
                mLinePaint.setPathEffect(gridAxis.getGridDashPathEffect());
                canvas.drawLine(plot.left, y, plot.right, y, mLinePaint);
            }
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            if (mAxisLeft.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLabel(mAxisLeft, v), plot.left - dp(5f), baseline, mTextPaint);
            }
            if (mAxisRight.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisLabel(mAxisRight, v), plot.right + dp(5f), baseline, mTextPaint);
            }
        }
        mLinePaint.setPathEffect(null);

        // x labels (and vertical grid lines) at every granularity step
        float step = mXAxis.isGranularityEnabled() && mXAxis.getGranularity() > 0f ? mXAxis.getGranularity()
                : Math.max((xMax - xMin) / 5f, 1e-6f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mXAxis.getTextColor());
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax + step / 1000f; v += step) {
            float x = plot.left + (v - xMin) * xScale;
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, plot.top, x, plot.bottom, mLinePaint);
            }
            if (mXAxis.isEnabled()) {
                float baseline = xOnTop ? plot.top - dp(mXAxis.getYOffset()) - fm.descent
                        : plot.bottom + dp(mXAxis.getYOffset()) - fm.ascent;
                canvas.drawText(axisLabel(mXAxis, v), x, baseline, mTextPaint);
            }
        }

        // bars
        canvas.save();
        // Highlights set on the chart are not drawn over the bars here, as they are in
        // MPAndroidChart.
        canvas.clipRect(plot);
        float zeroY = plot.bottom - (Math.max(0f, yMin) - yMin) * yScale;
        mBarPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = plot.left + (e.getX() - barWidth / 2f - xMin) * xScale;
                float right = plot.left + (e.getX() + barWidth / 2f - xMin) * xScale;
                if (mDrawBarShadow) {
                    mBarPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, plot.top, right, plot.bottom, mBarPaint);
                }
                float y = plot.bottom - (e.getY() - yMin) * yScale;
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(y, zeroY), right, Math.max(y, zeroY), mBarPaint);
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setTypeface(set.getValueTypeface());
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY(), e, mData.getDataSets().indexOf(set),
                            mViewPortHandler)
                            : mDefaultFormat.format(e.getY());
                    canvas.drawText(text, (left + right) / 2f, Math.min(y, zeroY) - fm.descent, mTextPaint);
                }
            }
        }
        canvas.restore();

        // axis lines and border
        mLinePaint.setColor(Color.DKGRAY);
        if (mDrawBorders) {
            canvas.drawRect(plot, mLinePaint);
        } else {
            canvas.drawLine(plot.left, xOnTop ? plot.top : plot.bottom, plot.right, xOnTop ? plot.top : plot.bottom,
                    mLinePaint);
            if (mAxisLeft.isEnabled()) {
                canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, mLinePaint);
            }
            if (mAxisRight.isEnabled()) {
                canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, mLinePaint);
            }
        }
    }
}
