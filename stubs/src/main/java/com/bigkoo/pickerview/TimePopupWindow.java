/* Working replacement for the (locally modified) Android-PickerView 2.x TimePopupWindow, not available here: a
   bottom popup with NumberPicker wheels for the columns of its Type (year / year-month / year-month-day /
   year-quarter). Confirming calls OnTimeSelectListener.onTimeSelect(Date, String): the Date is the first moment
   of the picked day (first day of the picked month, quarter or year), the String is the pick as text
   ("yyyy", "yyyy-MM", "yyyy-MM-dd", or for Type.quarter "yyyy-Qn", e.g. "2024-Q3"). */
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The constructor builds a button bar and adds only the wheels its Type needs. The four-argument
 * showAtLocation with a date sets the year range and the wheel positions. For YEAR_MONTH_DAY, a
 * change of year or month resets the day wheel's maximum through updateDays, so 31 cannot stay
 * selected in a 30-day month. Cancel only dismisses. Confirm reads only the wheels of the type,
 * builds the Date in the default time zone, dismisses, and then calls the two-argument
 * onTimeSelect. This class never calls the one-argument onTimeSelect.
 */
public class TimePopupWindow extends PopupWindow {

    public enum Type {
        YEARS, YEAR_MONTH, YEAR_MONTH_DAY, quarter
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);

        void onTimeSelect(Date date, String quarter);
    }

    private static final int START_YEAR = 1990;
    private static final String[] QUARTERS = {"Q1", "Q2", "Q3", "Q4"};

    private final Type type;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker quarterPicker;
    private OnTimeSelectListener timeSelectListener;

    public TimePopupWindow(Context context, Type type) {
        super(context);
        this.type = type;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF0F0F0);
        TextView cancel = button(context, "取消", density);
        TextView spacer = new TextView(context);
        TextView submit = button(context, "确定", density);
        bar.addView(cancel);
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = picker(context);
        monthPicker = picker(context);
        dayPicker = picker(context);
        quarterPicker = picker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        quarterPicker.setMinValue(1);
        quarterPicker.setMaxValue(4);
        quarterPicker.setDisplayedValues(QUARTERS);
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.US, "%02d", value);
            }
        };
        monthPicker.setFormatter(twoDigits);
        dayPicker.setFormatter(twoDigits);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(yearPicker, lp);
        if (type == Type.YEAR_MONTH || type == Type.YEAR_MONTH_DAY) {
            wheels.addView(monthPicker, new LinearLayout.LayoutParams(lp));
        }
        if (type == Type.YEAR_MONTH_DAY) {
            wheels.addView(dayPicker, new LinearLayout.LayoutParams(lp));
            NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDays();
                }
            };
            yearPicker.setOnValueChangedListener(fixDays);
            monthPicker.setOnValueChangedListener(fixDays);
        }
        if (type == Type.quarter) {
            wheels.addView(quarterPicker, new LinearLayout.LayoutParams(lp));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    /**
     * Shows the popup with the wheels at {@code date}. {@code back} moves the first position before that date:
     * 0 = the date itself, 1 = one year earlier, 2 = one month earlier, 3 = one day earlier. The years run from
     * 1990 to the year of {@code date}.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, Date date, int back) {
        Calendar c = Calendar.getInstance();
        c.setTime(date != null ? date : new Date());
        int lastYear = Math.max(START_YEAR, c.get(Calendar.YEAR));
        if (back == 1) {
            c.add(Calendar.YEAR, -1);
        } else if (back == 2) {
            c.add(Calendar.MONTH, -1);
        } else if (back == 3) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        yearPicker.setMinValue(START_YEAR);
        yearPicker.setMaxValue(lastYear);
        yearPicker.setValue(c.get(Calendar.YEAR));
        monthPicker.setValue(c.get(Calendar.MONTH) + 1);
        updateDays();
        dayPicker.setValue(c.get(Calendar.DAY_OF_MONTH));
        quarterPicker.setValue(c.get(Calendar.MONTH) / 3 + 1);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void confirm() {
        int year = yearPicker.getValue();
        int month = 1;
        int day = 1;
        String text;
        if (type == Type.YEAR_MONTH || type == Type.YEAR_MONTH_DAY) {
            month = monthPicker.getValue();
        }
        if (type == Type.YEAR_MONTH_DAY) {
            day = dayPicker.getValue();
        }
        if (type == Type.quarter) {
            int q = quarterPicker.getValue();
            month = (q - 1) * 3 + 1;
            text = year + "-" + QUARTERS[q - 1];
        } else {
            text = null;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Date date = c.getTime();
        if (text == null) {
            String pattern = type == Type.YEARS ? "yyyy" : type == Type.YEAR_MONTH ? "yyyy-MM" : "yyyy-MM-dd";
            text = new SimpleDateFormat(pattern, Locale.US).format(date);
        }
        dismiss();
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(date, text);
        }
    }

    private static NumberPicker picker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private static TextView button(Context context, String label, float density) {
        TextView b = new TextView(context);
        b.setText(label);
        b.setTextSize(16);
        b.setTextColor(0xFF1F96F2);
        int pad = (int) (12 * density);
        b.setPadding(pad * 2, pad, pad * 2, pad);
        b.setClickable(true);
        return b;
    }
}
