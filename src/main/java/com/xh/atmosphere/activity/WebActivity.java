/*
 * Reuses WebViewActivity's back button, WebView settings and in-page link handling, overriding
 * only the title and the address; the station number is appended to PublicData.Baseurl as the
 * stationid query value.
 */
package com.xh.atmosphere.activity;

import com.xh.atmosphere.bean.PublicData;

/**
 * 排名网页里点了某个站点（TotalWebActivity 的 openStationDetail）：显示这个站点的详情网页，
 * 标题为站点名称（"StationName"），站点编号取 "stationID"。
 */
public class WebActivity extends WebViewActivity {

    @Override
    protected String getPageTitle() {
        return getIntent().getStringExtra("StationName");
    }

    @Override
    protected String getPageUrl() {
        return PublicData.Baseurl + "WebApp/app/StationBasic.htm?stationid=" + getIntent().getStringExtra("stationID");
    }
}
