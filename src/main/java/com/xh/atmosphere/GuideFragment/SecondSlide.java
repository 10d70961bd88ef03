/*
 * Second guide slide: same layout as FirstSlide, only the image differs.
 */
package com.xh.atmosphere.GuideFragment;

import com.xh.atmosphere.R;

/**
 * 引导页第二页：一张图片。
 */
public class SecondSlide extends FirstSlide {

    @Override
    protected int getImageId() {
        return R.drawable.ic_launcher;
    }
}
