/*
 * Builds a small message dialog entirely in code: a rounded white vertical panel holding the
 * message, a one-pixel divider and a row of one or two buttons. The factory method assembles these
 * views and sizes the window. The private helper gives both buttons the same text size, centring
 * and padding, so only their text and colour differ.
 */
package com.xh.atmosphere.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small centred message dialogs.
 */
public class CustomerDialog {

    /**
     * A dialog showing content with up to two buttons. The cancel button is shown only when
     * cancelText is not empty and just closes the dialog; the sure button runs sureListener, which
     * has to dismiss the dialog itself if it should close. The dialog is returned unshown.
     */
    public static Dialog createDeletaDialog(Context context, String content, String cancelText,
                                            String sureText, View.OnClickListener sureListener) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView below, which the platform requires for window features;
        // without it a title bar would sit above the rounded panel.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Base spacing of 16dp; at density 2 this is 32 px, giving 48 px vertical padding around
        // the message and 24 px around each button.
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView tv_content = new TextView(context);
        tv_content.setText(content);
        tv_content.setTextColor(0xff333333);
        tv_content.setTextSize(15);
        tv_content.setPadding(pad, pad * 3 / 2, pad, pad * 3 / 2);
        tv_content.setGravity(Gravity.CENTER);
        root.addView(tv_content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xffdddddd);
        // A fixed height of 1 px, so the divider stays a single pixel thick at every density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // isEmpty is true for null as well as an empty string, so either one leaves only the sure
        // button, which then spans the whole row.
        if (!TextUtils.isEmpty(cancelText)) {
            TextView tv_cancel = button(context, cancelText, 0xff999999, pad);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Zero width with weight 1 on each button splits the row equally between them.
            buttons.addView(tv_cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView tv_sure = button(context, sureText, 0xff1f96f2, pad);
        tv_sure.setOnClickListener(sureListener);
        buttons.addView(tv_sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the rounded corners of the panel show instead
            // of the window's default rectangle.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 80% of the screen width, for example 864 px on a 1080 px wide screen.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        // Integer arithmetic: with pad 32 the vertical padding is 24 px.
        tv.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        return tv;
    }
}
