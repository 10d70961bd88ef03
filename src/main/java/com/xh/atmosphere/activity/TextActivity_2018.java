/*
 * Shows one of four remark images, chosen from the intent's type and index extras, in a zoomable
 * WebView. A back button closes the screen.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.MyStatusBarUtil;

public class TextActivity_2018 extends Activity {
    String url;
    int index;
    @Bind(R.id.iv_dfmb)
    ImageView iv_dfmb;
    @Bind(R.id.iv_show)
    WebView iv_show;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_text_2018_hebei);

            // The intent must carry type, while index defaults to 0 when absent.
            String type = getIntent().getStringExtra("type");
            index = getIntent().getIntExtra("index",0);

            // type equal to "京津冀" selects the JJJ images and any other value the FW ones. index 0
            // selects the 2020 image and any other index the 2021 one; type "京津冀" with index 1
            // loads WebApi/2021WinterRemarkJJJ.png under Baseurl.
            if (type.equals("京津冀")) {
                if (index==0){
                    url =  PublicData.Baseurl+"WebApi/2020WinterRemarkJJJ.png";
                }else{
                    url =  PublicData.Baseurl+"WebApi/2021WinterRemarkJJJ.png";
                }

            } else {
                if (index==0){
                    url =  PublicData.Baseurl+"WebApi/2020WinterRemarkFW.png";
                }else{
                    url =  PublicData.Baseurl+"WebApi/2021WinterRemarkFW.png";
                }
            }

            MyStatusBarUtil.setStatusColor(this,0xff1984e7);
            // Binding must come before initweb, which uses the bound iv_show.
            ButterKnife.bind(this);

            initweb(url);
        }

        private void initweb(String imgurl) {

            // 设置WebView可触摸放大缩小
            iv_show.getSettings().setSupportZoom(true);
            // Built-in zoom with hidden controls leaves only pinch zoom. Wide viewport with
            // overview mode opens the image fitted to the screen width.
            iv_show.getSettings().setBuiltInZoomControls(true);
            iv_show.getSettings().setDisplayZoomControls(false);
            iv_show.getSettings().setUseWideViewPort(true);
            iv_show.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            iv_show.getSettings().setLoadWithOverviewMode(true);
            iv_show.loadUrl(imgurl);
        }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


}
