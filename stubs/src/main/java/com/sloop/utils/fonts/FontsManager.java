/* Working replacement for the sloop FontsManager (not available here): loads a typeface from assets and applies it
   to every TextView of a view tree. */
package com.sloop.utils.fonts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontsManager {

    private static Typeface sTypeface;

    public static void initFormAssets(Context context, String fontPath) {
        try {
            sTypeface = Typeface.createFromAsset(context.getAssets(), fontPath);
        } catch (RuntimeException e) {
            Log.e("FontsManager", "font not loaded: " + fontPath, e);
        }
    }

    public static void changeFonts(View view) {
        if (sTypeface == null || view == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(sTypeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                changeFonts(group.getChildAt(i));
            }
        }
    }

    public static void changeFonts(Activity activity) {
        changeFonts(activity.findViewById(android.R.id.content));
    }
}
