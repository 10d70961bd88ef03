/*
 * Supplies the shared web-view screen with the fixed title 基本信息 and a StationBasic page URL built
 * from Baseurl and the "stationid" extra.
 */
package com.xh.atmosphere;

import com.xh.atmosphere.activity.WebViewActivity;
import com.xh.atmosphere.bean.PublicData;

/**
 * 站点的基本信息网页（各站点页的“基本信息/站点信息”按钮），站点编号取 "stationid"。
 */
public class WebviewActivity extends WebViewActivity {

    @Override
    protected String getPageTitle() {
        return "基本信息";
    }

    @Override
    protected String getPageUrl() {
        return PublicData.Baseurl + "WebApp/app/StationBasic.htm?stationid=" + getIntent().getStringExtra("stationid");
    }
}
