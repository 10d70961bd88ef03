/*
 * Loads StationTrend.htm under PublicData.Baseurl, with a fixed title, for the station given by
 * the intent's "stationid" extra.
 */
package com.xh.atmosphere;

import com.xh.atmosphere.activity.WebViewActivity;
import com.xh.atmosphere.bean.PublicData;

/**
 * 站点历史趋势网页，站点编号取 "stationid"。
 */
public class Lishiqushi extends WebViewActivity {

    @Override
    protected String getPageTitle() {
        return "历史趋势";
    }

    @Override
    protected String getPageUrl() {
        return PublicData.Baseurl + "WebApp/app/StationTrend.htm?stationid=" + getIntent().getStringExtra("stationid");
    }
}
