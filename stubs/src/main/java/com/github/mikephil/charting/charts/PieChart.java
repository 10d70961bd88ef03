/* Stand-in for MPAndroidChart 3.0.x (not available here): a plain pie/donut view. It keeps the settings it is
 * given and draws each entry as an arc proportional to its value in the data set's colours, with the hole, the
 * centre text, the labels and values inside the slices (value lines and entry-label styling are kept, not drawn)
 * and the legend. A tap on a slice highlights it
 * and tells the OnChartValueSelectedListener. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private Typeface mCenterTextTypeface;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 105;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    /** Centre and radius of the pie, from the last layout. */
    private float mCenterX, mCenterY, mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** true: the values handed to the formatter are shares of the total in percent. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** Size of the entry labels in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    /** Size of the centre text in dp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setCenterTextTypeface(Typeface t) {
        mCenterTextTypeface = t;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Radius of the hole in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Radius of the see-through ring around the hole in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = (angle % 360f + 360f) % 360f;
    }

    /** Kept only: the plain chart is not turned by dragging. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    private static float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    private float sweepOf(PieEntry e, float total) {
        return total == 0f ? 0f : Math.abs(e.getY()) / total * 360f;
    }

    /** Finds the centre and radius of the pie in the space the legend leaves; draws the legend when canvas is set. */
    private void layoutPie(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<String> labels = new ArrayList<String>();
        List<Integer> colors = new ArrayList<Integer>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
        RectF area = layoutLegend(canvas, contentRect(), labels, colors);
        mCenterX = area.centerX();
        mCenterY = area.centerY();
        float radius = Math.min(area.width(), area.height()) / 2f - dp(set.getSelectionShift());
        mRadius = Math.max(radius, 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing is drawn, not MPAndroidChart's no-data text.
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        layoutPie(canvas);
        if (mRadius <= 0f) {
            return;
        }
        float total = total(set);
        float holeRadius = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;

        mSlicePaint.setStyle(Paint.Style.FILL);
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweepOf(set.getEntryForIndex(i), total);
            if (sweep > 0f) {
                // A highlighted slice is moved outward by the selection shift. MPAndroidChart
                // instead draws it in place with its outer radius grown by that shift.
                float shift = isHighlighted(0, i) ? dp(set.getSelectionShift()) : 0f;
                double mid = Math.toRadians(angle + sweep / 2f);
                mSlicePaint.setColor(set.getColor(i));
                drawSlice(canvas, mCenterX + (float) Math.cos(mid) * shift, mCenterY + (float) Math.sin(mid) * shift,
                        holeRadius, angle, sweep);
            }
            angle += sweep;
        }

        if (mDrawHole) {
            float ringOuter = mRadius * mTransparentCircleRadiusPercent / 100f;
            if (ringOuter > holeRadius) {
                mHolePaint.setStyle(Paint.Style.STROKE);
                mHolePaint.setColor(mTransparentCircleColor);
                mHolePaint.setAlpha(mTransparentCircleAlpha);
                mHolePaint.setStrokeWidth(ringOuter - holeRadius);
                canvas.drawCircle(mCenterX, mCenterY, (ringOuter + holeRadius) / 2f, mHolePaint);
            }
            if (Color.alpha(mHoleColor) != 0) {
                mHolePaint.setStyle(Paint.Style.FILL);
                mHolePaint.setColor(mHoleColor);
                canvas.drawCircle(mCenterX, mCenterY, holeRadius, mHolePaint);
            }
        }

        drawValues(canvas, set, total, holeRadius);

        if (mDrawCenterText && mCenterText.length() > 0) {
            mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
            mCenterTextPaint.setColor(mCenterTextColor);
            mCenterTextPaint.setTextSize(dp(mCenterTextSize));
            mCenterTextPaint.setTypeface(mCenterTextTypeface);
            // toString drops any spans in the centre text, and lines break only at line breaks.
            // MPAndroidChart lays the text out with its styling and wraps it to fit inside the
            // hole.
            drawCenteredLines(canvas, mCenterText.toString(), mCenterX, mCenterY, mCenterTextPaint);
        }
    }

    private void drawSlice(Canvas canvas, float cx, float cy, float holeRadius, float start, float sweep) {
        Path path = new Path();
        if (sweep >= 360f) {
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addCircle(cx, cy, mRadius, Path.Direction.CW);
            if (holeRadius > 0f) {
                path.addCircle(cx, cy, holeRadius, Path.Direction.CW);
            }
        } else {
            mBox.set(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);
            if (holeRadius > 0f) {
                path.arcTo(mBox, start, sweep, true);
                mBox.set(cx - holeRadius, cy - holeRadius, cx + holeRadius, cy + holeRadius);
                path.arcTo(mBox, start + sweep, -sweep);
            } else {
                path.moveTo(cx, cy);
                path.arcTo(mBox, start, sweep);
            }
            path.close();
        }
        canvas.drawPath(path, mSlicePaint);
    }

    /** Writes each slice's label and value (through the data set's formatter) across its middle. */
    private void drawValues(Canvas canvas, PieDataSet set, float total, float holeRadius) {
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(dp(set.getValueTextSize()));
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        IValueFormatter formatter = set.getValueFormatter();
        float r = holeRadius > 0f ? (mRadius + holeRadius) / 2f : mRadius * 0.6f;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweepOf(e, total);
            if (sweep <= 0f) {
                continue;
            }
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            StringBuilder text = new StringBuilder();
            if (mDrawEntryLabels && e.getLabel() != null) {
                text.append(e.getLabel());
            }
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? e.getY() / total * 100f : e.getY();
                text.append(text.length() > 0 ? "\n" : "").append(formatter != null
                        ? formatter.getFormattedValue(value, e, 0, mViewPortHandler) : mDefaultFormat.format(value));
            }
            if (text.length() > 0) {
                drawCenteredLines(canvas, text.toString(), mCenterX + (float) Math.cos(mid) * r,
                        mCenterY + (float) Math.sin(mid) * r, mValuePaint);
            }
        }
    }

    /** Index of the slice at angle (degrees, as atan2 gives them), or -1. */
    private int indexForAngle(PieDataSet set, float angle) {
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float total = total(set);
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += sweepOf(set.getEntryForIndex(i), total);
            if (a < end) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getDataSetCount() == 0 || !mHighLightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                PieDataSet set = mData.getDataSet();
                layoutPie(null);
                float dx = event.getX() - mCenterX;
                float dy = event.getY() - mCenterY;
                int index = -1;
                if (Math.sqrt(dx * dx + dy * dy) <= mRadius) {
                    index = indexForAngle(set, (float) Math.toDegrees(Math.atan2(dy, dx)));
                }
                if (index < 0) {
                    highlightValue(null, null);
                } else {
                    PieEntry e = set.getEntryForIndex(index);
                    highlightValue(new Highlight(index, e.getY(), 0), e);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
