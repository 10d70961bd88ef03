/*
 * Builds a two-slide intro on top of AppIntro_Guide_Fragment. init adds FirstSlide and then
 * SecondSlide, each with the application context. It also opens the private preferences store
 * named by SHAREDP_NAME and keeps an editor for it. The skip and done callbacks do nothing.
 */
package com.xh.atmosphere.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.xh.atmosphere.GuideFragment.FirstSlide;
import com.xh.atmosphere.GuideFragment.SecondSlide;
import com.xh.atmosphere.include.AppIntro_Guide_Fragment;

public class GuideFagment extends AppIntro_Guide_Fragment {
    private String SHAREDP_NAME = "XH_Android";
    private String KEY_GUIDE_ACTIVITY = "isGuide";
    private Activity activity;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    public void init(Bundle savedInstanceState) {

        activity = getActivity();
        // MODE_PRIVATE makes the preferences file readable only by this app.
        sharedPreferences = activity.getSharedPreferences(
                SHAREDP_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        addSlide(new FirstSlide(), activity.getApplicationContext());
        addSlide(new SecondSlide(), activity.getApplicationContext());

    }

    @Override
    public void onSkipPressed() {

    }

    @Override
    public void onDonePressed() {

    }
}
