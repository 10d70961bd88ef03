/*
 * WebViewActivity page with a fixed title. Its address is the StationInfo page under
 * PublicData.Baseurl, with the intent's "stationid" extra appended as the query value.
 */
package com.xh.atmosphere;

import com.xh.atmosphere.activity.WebViewActivity;
import com.xh.atmosphere.bean.PublicData;

/**
 * 站点信息网页（站点档案、关联点位），站点编号取 "stationid"。
 */
public class InfoviewActivity extends WebViewActivity {

    @Override
    protected String getPageTitle() {
        return "站点信息";
    }

    @Override
    protected String getPageUrl() {
        return PublicData.Baseurl + "WebApp/app/StationInfo.htm?stationid=" + getIntent().getStringExtra("stationid");
    }
}
