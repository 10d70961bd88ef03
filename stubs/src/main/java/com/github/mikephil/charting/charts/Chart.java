/* Stand-in for MPAndroidChart 3.0.x (not available here): base of the plain chart views. It keeps the data,
 * description, legend, listener and settings it is given, and draws the legend; subclasses draw the entries. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    /**
     * Kept for its settings only: no description text is drawn, whereas MPAndroidChart draws an
     * enabled description at the bottom right.
     */
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mHighLightPerTapEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /** Extra space around the chart in dp: left, top, right, bottom. */
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    /** Kept from animateY; the plain drawing shows the final state at once. */
    protected int mAnimationDurationY;
    protected Easing.EasingFunction mAnimationEasingY;

    protected final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is the fallback for labels and values that have no formatter, and it always allows at
     * most two decimals. MPAndroidChart's default formatter picks the number of decimals from the
     * data range.
     */
    protected final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.##");

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /**
     * This only redraws, since the stub reads ranges and legend entries from the data on each
     * draw. MPAndroidChart recomputes them here, so in the library a data change left unnotified
     * stays unseen.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        if (newValue < 0f) {
            newValue = 0f;
        }
        if (newValue >= 1f) {
            newValue = 0.999f;
        }
        mDragDecelerationFrictionCoef = newValue;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimationDurationY = durationMillis;
        mAnimationEasingY = easing;
        invalidate();
    }

    /** Highlights the given values; null or an empty array clears the highlight. No listener is called. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** Highlights high (or clears with null / the value already highlighted) and tells the listener, as a tap does. */
    protected void highlightValue(Highlight high, Entry e) {
        if (high == null || e == null || isHighlighted(high.getDataSetIndex(), (int) high.getX())) {
            mIndicesToHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mIndicesToHighlight = new Highlight[]{high};
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    protected boolean isHighlighted(int dataSetIndex, int x) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && (int) h.getX() == x) {
                return true;
            }
        }
        return false;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The view area less the padding and extra offsets. */
    protected RectF contentRect() {
        return new RectF(getPaddingLeft() + dp(mExtraLeftOffset), getPaddingTop() + dp(mExtraTopOffset),
                getWidth() - getPaddingRight() - dp(mExtraRightOffset),
                getHeight() - getPaddingBottom() - dp(mExtraBottomOffset));
    }

    /**
     * Places the legend entries (labels) in content, by the legend's alignment and orientation. When
     * canvas is not null they are drawn with their colours. Returns the area left for the chart: content
     * less the legend, or content itself when the legend is off or drawn inside.
     */
    protected RectF layoutLegend(Canvas canvas, RectF content, List<String> labels, List<Integer> colors) {
        if (!mLegend.isEnabled() || labels.isEmpty()) {
            return content;
        }
        mLegendLabelPaint.setTextSize(dp(mLegend.getTextSize()));
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float formSize = dp(mLegend.getFormSize());
        float formSpace = dp(mLegend.getFormToTextSpace());
        float xSpace = dp(mLegend.getXEntrySpace());
        float yOffset = dp(mLegend.getYOffset());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        boolean noForm = mLegend.getForm() == Legend.LegendForm.NONE;

        int n = labels.size();
        float[] widths = new float[n];
        float[] xs = new float[n];
        float[] ys = new float[n];
        float blockWidth = 0f;
        float blockHeight = 0f;
        float lineX = 0f;
        float lineY = 0f;
        for (int i = 0; i < n; i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            widths[i] = (noForm ? 0f : formSize + formSpace) + mLegendLabelPaint.measureText(label);
            if (vertical) {
                xs[i] = 0f;
                ys[i] = i * lineHeight;
                blockWidth = Math.max(blockWidth, widths[i]);
                blockHeight = (i + 1) * lineHeight;
            } else {
                if (mLegend.isWordWrapEnabled() && lineX > 0f && lineX + widths[i] > content.width()) {
                    lineX = 0f;
                    lineY += lineHeight;
                }
                xs[i] = lineX;
                ys[i] = lineY;
                lineX += widths[i] + xSpace;
                blockWidth = Math.max(blockWidth, lineX - xSpace);
                blockHeight = lineY + lineHeight;
            }
        }

        float left;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                left = content.right - blockWidth;
                break;
            case CENTER:
                left = content.centerX() - blockWidth / 2f;
                break;
            default:
                left = content.left;
                break;
        }
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = content.top + yOffset;
                break;
            case CENTER:
                top = content.centerY() - blockHeight / 2f;
                break;
            default:
                top = content.bottom - blockHeight - yOffset;
                break;
        }

        if (canvas != null) {
            for (int i = 0; i < n; i++) {
                float x = left + xs[i];
                float y = top + ys[i];
                float centerY = y + lineHeight / 2f;
                if (!noForm && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                    mLegendFormPaint.setColor(colors.get(i));
                    if (mLegend.getForm() == Legend.LegendForm.LINE) {
                        mLegendFormPaint.setStyle(Paint.Style.STROKE);
                        mLegendFormPaint.setStrokeWidth(dp(3f));
                        canvas.drawLine(x, centerY, x + formSize, centerY, mLegendFormPaint);
                    } else if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                        mLegendFormPaint.setStyle(Paint.Style.FILL);
                        canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
                    } else {
                        mLegendFormPaint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f,
                                mLegendFormPaint);
                    }
                }
                String label = labels.get(i) == null ? "" : labels.get(i);
                canvas.drawText(label, x + (noForm ? 0f : formSize + formSpace), y - fm.ascent, mLegendLabelPaint);
            }
        }

        if (mLegend.isDrawInsideEnabled()) {
            return content;
        }
        RectF rest = new RectF(content);
        // A vertical legend at a side takes room from the width, any other from the height.
        boolean beside = vertical && (mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER
                || mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER);
        if (beside) {
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                rest.right -= blockWidth;
            } else {
                rest.left += blockWidth;
            }
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            rest.top += blockHeight + yOffset;
        } else {
            rest.bottom -= blockHeight + yOffset;
        }
        return rest;
    }

    /** Splits text at line breaks and draws the lines centred around (x, centerY). */
    protected void drawCenteredLines(Canvas canvas, String text, float x, float centerY, Paint paint) {
        String[] lines = text.split("\r?\n");
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float y = centerY - lineHeight * lines.length / 2f - fm.ascent;
        for (String line : lines) {
            canvas.drawText(line, x, y, paint);
            y += lineHeight;
        }
    }
}
