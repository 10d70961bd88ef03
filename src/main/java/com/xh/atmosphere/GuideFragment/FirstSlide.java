/*
 * Guide slide that inflates fragment_guide_slide and fills its single image from getImageId.
 * Subclasses override getImageId to show another picture with the same layout.
 */
package com.xh.atmosphere.GuideFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xh.atmosphere.R;

/**
 * 引导页第一页：一张图片。
 */
public class FirstSlide extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_slide, container, false);
        ImageView ivSlide = (ImageView) view.findViewById(R.id.iv_slide);
        ivSlide.setImageResource(getImageId());
        return view;
    }

    /** 这一页的图片。 */
    protected int getImageId() {
        // Default image; SecondSlide returns its own.
        return R.drawable.logo_withouttitle;
    }
}
