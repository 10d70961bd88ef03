/*
 * Draws a wind-direction dial in onDraw: an outer ring, ticks, four compass labels, a needle
 * rotated by the current angle, a hub and a readout of degrees and the nearest direction.
 * setVelocity stores the angle and requests a redraw, and onDraw reads it. A single Paint and Path
 * are reused for every part, so each step sets the style, colour and size it needs before drawing.
 */
package com.xh.atmosphere.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 风向表: a compass dial whose needle points at the wind direction in degrees (0 = north,
 * clockwise). The value is set with setVelocity, usually step by step from a ValueAnimator.
 */
public class DashboardView4 extends View {

    /**
     * Eight names clockwise from north, 45 degrees apart, so index i stands for i * 45 degrees.
     */
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private int mVelocity = 0;
    private Paint mPaint;
    private Path mPath;

    public DashboardView4(Context context) {
        this(context, null);
    }

    public DashboardView4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPath = new Path();
    }

    public int getVelocity() {
        return mVelocity;
    }

    /**
     * Sets the direction in degrees and redraws.
     */
    public void setVelocity(int velocity) {
        // Skips the redraw when an animator repeats the same value.
        if (mVelocity == velocity) {
            return;
        }
        mVelocity = velocity;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The centre uses the full view size but the radius uses the padded size less 4dp; at
        // 200x150 px, no padding and density 2, the radius is 75 - 8 = 67 px.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - dp(4);
        if (radius <= 0) {
            return;
        }

        // 表盘
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(2));
        mPaint.setColor(0xff1f96f2);
        canvas.drawCircle(cx, cy, radius, mPaint);

        // 刻度, every 15 degrees, longer at the eight directions
        mPaint.setStrokeWidth(dp(1));
        for (int angle = 0; angle < 360; angle += 15) {
            float len = angle % 45 == 0 ? dp(10) : dp(5);
            double rad = Math.toRadians(angle);
            float sin = (float) Math.sin(rad);
            float cos = (float) Math.cos(rad);
            // x uses sin and y uses minus cos because screen y grows downward, so 0 degrees points
            // up and 90 points right.
            canvas.drawLine(cx + sin * radius, cy - cos * radius,
                    cx + sin * (radius - len), cy - cos * (radius - len), mPaint);
        }

        // 方位文字
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xff666666);
        mPaint.setTextSize(dp(12));
        mPaint.setTextAlign(Paint.Align.CENTER);
        float textRadius = radius - dp(22);
        // Stepping by 2 labels only indices 0, 2, 4 and 6, at 0, 90, 180 and 270 degrees.
        for (int i = 0; i < DIRECTIONS.length; i += 2) {
            double rad = Math.toRadians(i * 45);
            canvas.drawText(DIRECTIONS[i], cx + (float) Math.sin(rad) * textRadius,
                    cy - (float) Math.cos(rad) * textRadius + dp(4), mPaint);
        }

        // 指针
        canvas.save();
        // The needle is built pointing straight up, so rotating the canvas clockwise about the
        // centre turns it to mVelocity; restore below keeps this rotation off the later drawing.
        canvas.rotate(mVelocity, cx, cy);
        mPath.reset();
        float needle = radius - dp(12);
        mPath.moveTo(cx, cy - needle);
        mPath.lineTo(cx - dp(5), cy);
        mPath.lineTo(cx + dp(5), cy);
        mPath.close();
        mPaint.setColor(0xffff5a5a);
        canvas.drawPath(mPath, mPaint);
        canvas.restore();
        mPaint.setColor(0xff1f96f2);
        canvas.drawCircle(cx, cy, dp(4), mPaint);

        // 数值和风向
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(dp(14));
        canvas.drawText(mVelocity + "° " + directionOf(mVelocity), cx, cy + radius / 2f, mPaint);
    }

    private static String directionOf(int degrees) {
        // Maps any int into 0..359, negatives included: -30 % 360 is -30, +360 gives 330, % 360
        // keeps 330.
        int d = ((degrees % 360) + 360) % 360;
        // Rounds to the nearest 45-degree sector: 330 / 45 = 7.33 gives index 7, while 350 / 45 =
        // 7.78 rounds to 8 and % 8 wraps it to index 0, north.
        return DIRECTIONS[(int) Math.round(d / 45.0) % 8];
    }
}
