/*
 * Lets the user pick the current city from a list cached for the whole process in PublicData's
 * RankCityName and RankCityCode arrays. The list is fetched from the ranklist service only when
 * that cache is empty. names and codes mirror the arrays index by index and back the list adapter,
 * so a tapped position maps to the same city in both. A pick writes the code and name to MyApp and
 * closes the screen with result 1.
 */
package com.xh.atmosphere;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.RankTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 选择城市：列出用户可看的城市（PublicData.RankCityName / RankCityCode，还没有时向服务器的
 * ranklist 取 CityInfoList 并记下）。点一个城市就把它设为 MyApp 的当前城市（Page1City），
 * 返回 resultCode 1 并关闭。
 */
public class CityListActivity extends BaseActivity {

    protected MyApp myApp;
    /**
     * names and codes are kept in step: entry i of each describes the same city, and only
     * showCities fills them.
     */
    private List<String> names = new ArrayList<String>();
    private List<String> codes = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        myApp = (MyApp) getApplication();

        ImageView back = $(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ListView list = $(R.id.list);
        // The adapter holds names itself, so showCities refills that list in place and notifies
        // instead of building a new adapter.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCityPicked(codes.get(position), names.get(position));
            }
        });

        // Runs after the adapter exists, because showCities notifies it.
        loadCities();
    }

    /** 已有城市列表就直接显示，否则向服务器取。 */
    protected void loadCities() {
        // A non-empty cached array skips the request, so on later openings the list appears at
        // once.
        if (PublicData.RankCityName != null && PublicData.RankCityName.length > 0) {
            showCities();
        } else {
            getCities();
        }
    }

    /**
     * 向服务器取城市列表（ranklist 的 CityInfoList），记到 PublicData.RankCityName / RankCityCode 后显示。
     */
    protected void getCities() {
        String url = PublicData.Baseurl + "AppService/RankService.ashx?method=ranklist&areaid="
                + myApp.getAreaID() + "&roleid=" + PublicData.roleid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    RankTypeBean bean = JSONObject.parseObject(result, RankTypeBean.class);
                    List<RankTypeBean.ContentBean.CityInfoListBean> cityList = bean.getContent().getCityInfoList();
                    // An empty or missing CityInfoList leaves the cached arrays as they were;
                    // showCities then shows them, or nothing if there are none.
                    if (cityList != null && cityList.size() > 0) {
                        int size = cityList.size();
                        PublicData.RankCityName = new String[size];
                        PublicData.RankCityCode = new String[size];
                        for (int i = 0; i < size; i++) {
                            PublicData.RankCityName[i] = cityList.get(i).getAreaCatalogName();
                            PublicData.RankCityCode[i] = cityList.get(i).getAreaCatalogCode();
                        }
                    }
                    showCities();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    private void showCities() {
        names.clear();
        codes.clear();
        if (PublicData.RankCityName != null) {
            for (int i = 0; i < PublicData.RankCityName.length; i++) {
                names.add(PublicData.RankCityName[i]);
                // RankCityCode is read at the same index, so both arrays must have the same
                // length, as getCities writes them.
                codes.add(PublicData.RankCityCode[i]);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** 选中了一个城市：设为当前城市，返回 1。 */
    protected void onCityPicked(String cityCode, String cityName) {
        myApp.setPage1CityCode(cityCode);
        myApp.setPage1CityName(cityName);
        // Set before finish so the caller's onActivityResult receives resultCode 1.
        setResult(1);
        finish();
    }
}
