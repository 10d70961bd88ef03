package com.xh.atmosphere.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * 简单动画。
 */
public class AnimationUtil {

    /** 让 view 的透明度在 duration 毫秒内从 from 变到 to（点按时的闪一下效果），结束后停在 to。 */
    public static void setAlpha(View view, float from, float to, int duration) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
