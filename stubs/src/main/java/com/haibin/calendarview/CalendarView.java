/* Working replacement for the haibin CalendarView (early 3.x API, not available here): draws one month as a grid
   of days under a week header, each marked day filled with its scheme color and the selected day ringed. As in
   the library, the selected day is reported to OnDateSelectedListener when the listener is set and whenever the
   selection moves: scrollToCalendar/Current/Pre/Next report it with isClick false, a tapped day with true.
   scrollToPre/Next select the 1st of the new month (today if it is the current month). */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws one month grid itself, tracks the selected day and reports it to the listener; unlike the
 * library's CalendarView, which is a layout paging through separate month views, this single view
 * has no pager, no scrolling between months and no week or year views.
 */
public class CalendarView extends View {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private int year;
    private int month;
    private int day;
    private List<Calendar> schemes;
    private OnDateSelectedListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(0xFF1F96F2);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        day = now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        report(false);
    }

    public void setSchemeDate(List<Calendar> schemes) {
        this.schemes = schemes;
        invalidate();
    }

    public void clearSchemeDate() {
        this.schemes = null;
        invalidate();
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        select(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        int thisYear = c.get(java.util.Calendar.YEAR);
        int thisMonth = c.get(java.util.Calendar.MONTH) + 1;
        int today = c.get(java.util.Calendar.DAY_OF_MONTH);
        c.clear();
        c.set(year, month - 1 + delta, 1);
        int y = c.get(java.util.Calendar.YEAR);
        int m = c.get(java.util.Calendar.MONTH) + 1;
        select(y, m, (y == thisYear && m == thisMonth) ? today : 1, false);
    }

    private void select(int y, int m, int d, boolean isClick) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int max = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        year = c.get(java.util.Calendar.YEAR);
        month = c.get(java.util.Calendar.MONTH) + 1;
        day = Math.max(1, Math.min(d, max));
        invalidate();
        report(isClick);
    }

    private void report(boolean isClick) {
        if (listener == null) {
            return;
        }
        Calendar selected = new Calendar();
        selected.setYear(year);
        selected.setMonth(month);
        selected.setDay(day);
        Calendar scheme = findScheme(year, month, day);
        if (scheme != null) {
            selected.setScheme(scheme.getScheme());
            selected.setSchemeColor(scheme.getSchemeColor());
        }
        listener.onDateSelected(selected, isClick);
    }

    private Calendar findScheme(int y, int m, int d) {
        if (schemes == null) {
            return null;
        }
        for (Calendar s : schemes) {
            if (s.getYear() == y && s.getMonth() == m && s.getDay() == d) {
                return s;
            }
        }
        return null;
    }

    /** Column (0 = Sunday) of the 1st of the shown month. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = (int) ((ROWS + 1) * 40 * density);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) (ROWS + 1);
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * i + cellW / 2, cellH / 2 - textOffset, textPaint);
        }
        int first = firstColumn();
        int days = daysInMonth();
        float radius = Math.min(cellW, cellH) / 2 - 2 * density;
        for (int d = 1; d <= days; d++) {
            int index = first + d - 1;
            float cx = cellW * (index % 7) + cellW / 2;
            float cy = cellH * (index / 7 + 1) + cellH / 2;
            Calendar scheme = findScheme(year, month, d);
            if (scheme != null) {
                fillPaint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
            if (d == day) {
                canvas.drawCircle(cx, cy, radius, ringPaint);
            }
            textPaint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy - textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int col = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / (getHeight() / (float) (ROWS + 1))) - 1;
        if (col < 0 || col > 6 || row < 0 || row >= ROWS) {
            return true;
        }
        int d = row * 7 + col - firstColumn() + 1;
        if (d >= 1 && d <= daysInMonth()) {
            select(year, month, d, true);
        }
        return true;
    }
}
