/*
 * Shows one image full screen: backslashes in the "url" extra become forward slashes, xUtils loads
 * the image into iv_pic scaled with FIT_CENTER, and the back view closes the screen.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 全屏看一张图片，图片地址取 "url"。
 */
public class BigPicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_pic);

        ImageView back = $(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String url = getIntent().getStringExtra("url");
        if (url != null) {
            // 服务器给的路径可能用反斜杠
            url = url.replace("\\", "/");
        }
        ImageView ivPic = $(R.id.iv_pic);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .build();
        x.image().bind(ivPic, url, imageOptions);
    }
}
