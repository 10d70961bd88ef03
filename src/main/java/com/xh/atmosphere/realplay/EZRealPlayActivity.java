/*
 * Reads three string extras from the launching intent and shows each one in a labelled text view,
 * showing an empty value when the extra is absent; the back image closes the page.
 */
package com.xh.atmosphere.realplay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;

/**
 * 实时视频：由 VideoLiveShowActivity 打开，extra 为播放地址 "com.videogo.EXTRA_RTSP_URL"，
 * 以及站点编号 "stationid"、设备序列号 "deviceSerial"（从设备列表打开时才有）。
 * 页面显示摄像头的序列号、站点和播放地址，下方是播放画面（SurfaceView）；萤石播放 SDK 在这里没有，不出画面。
 */
public class EZRealPlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ez_realplay);

        ImageView back = $(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any of these extras may be missing, in which case getStringExtra returns null.
        String rtspUrl = getIntent().getStringExtra("com.videogo.EXTRA_RTSP_URL");
        String stationId = getIntent().getStringExtra("stationid");
        String deviceSerial = getIntent().getStringExtra("deviceSerial");

        TextView tvDeviceSerial = $(R.id.tv_device_serial);
        TextView tvStationId = $(R.id.tv_station_id);
        TextView tvRtspUrl = $(R.id.tv_rtsp_url);
        // Null is replaced by an empty string, so the label shows without the word null.
        tvDeviceSerial.setText("设备序列号：" + (deviceSerial == null ? "" : deviceSerial));
        tvStationId.setText("站点编号：" + (stationId == null ? "" : stationId));
        tvRtspUrl.setText("播放地址：" + (rtspUrl == null ? "" : rtspUrl));
    }
}
