/*
 * Subclasses the shared city list so the list comes from getCities and a picked city is either
 * handed back to the caller or passed on to the parent's normal handling.
 */
package com.xh.atmosphere.activity;

import android.content.Intent;

import com.xh.atmosphere.CityListActivity;

/**
 * 选择城市，列表每次都向服务器取。带 "isdb"（城市对比）时不改当前城市，而是把选中的
 * "citycode"、"cityname" 放进结果返回（resultCode 1）。
 */
public class CityListByNetActivity extends CityListActivity {

    @Override
    protected void loadCities() {
        getCities();
    }

    @Override
    protected void onCityPicked(String cityCode, String cityName) {
        // A missing "isdb" extra reads as false, so the pick falls through to CityListActivity.
        if (getIntent().getBooleanExtra("isdb", false)) {
            Intent data = new Intent();
            data.putExtra("citycode", cityCode);
            data.putExtra("cityname", cityName);
            setResult(1, data);
            finish();
        } else {
            super.onCityPicked(cityCode, cityName);
        }
    }
}
