/*
 * Draws a fixed grey background arc and, over it, a coloured arc whose length is proportional to
 * the progress value. Both are stroked on the same square bounds, which are recomputed from the
 * view size and padding on every draw. The setters change paint colour, width or progress, but
 * only setProgress and setProgressColor request a redraw themselves.
 */
package com.xh.atmosphere.include;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆弧进度条（首页 AQI 表盘）：一段 270° 的灰色底弧，上面按进度画一段彩色弧，缺口朝下。
 * 进度是 AQI 值，0 到 500 对应整段弧，超过 500 按 500 画。
 */
public class SeekArc extends View {

    private static final int MAX = 500;
    /**
     * Canvas angles run clockwise from 3 o'clock, so a 270° sweep starting at 135° (lower left)
     * ends at 45° (lower right), which leaves the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public SeekArc(Context context) {
        super(context);
        init();
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Default widths are given in dp scaled by screen density: 2 dp for the base arc and 4 dp for
     * the progress arc. The round caps give both arcs rounded ends.
     */
    private void init() {
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFDDDDDD);
        arcPaint.setStrokeWidth(2 * density);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.GREEN);
        progressPaint.setStrokeWidth(4 * density);
    }

    /** 底弧粗细（像素），改完由调用方 invalidate。 */
    public void setArcWidth(int width) {
        arcPaint.setStrokeWidth(width);
    }

    /** 进度弧粗细（像素），改完由调用方 invalidate。 */
    public void setProgressWidth(int width) {
        progressPaint.setStrokeWidth(width);
    }

    /** 设进度（AQI 值），负数按 0 算，并重画。 */
    public void setProgress(int progress) {
        // Values above MAX are stored as given and are only capped when drawn.
        this.progress = Math.max(0, progress);
        invalidate();
    }

    /** 设进度弧颜色，并重画。 */
    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so shrinking the diameter by the wider stroke leaves
        // half a stroke of room on each side inside the content area.
        float stroke = Math.max(arcPaint.getStrokeWidth(), progressPaint.getStrokeWidth());
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(w, h) - stroke;
        // If the content area is no wider than the stroke, nothing is drawn.
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + (w - diameter) / 2f;
        float top = getPaddingTop() + (h - diameter) / 2f;
        rect.set(left, top, left + diameter, top + diameter);
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // This is float arithmetic, so nothing is truncated: progress 100 gives 270*100/500 = 54°,
        // and 600 is capped to 500 for the full 270°.
        float sweep = SWEEP_ANGLE * Math.min(progress, MAX) / MAX;
        // A progress of 0 gives a zero sweep, so no progress arc is drawn.
        if (sweep > 0) {
            canvas.drawArc(rect, START_ANGLE, sweep, false, progressPaint);
        }
    }
}
