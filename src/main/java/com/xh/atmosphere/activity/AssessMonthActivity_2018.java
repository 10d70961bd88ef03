/*
 * Lists one city's daily data for a given year and month. onCreate reads the four extras, colors
 * the status bar, sets the title, binds the adapter to dlist and calls getData once. getData sends
 * one GET, refills dlist in place on success and notifies the adapter. An empty result or a
 * parsing failure shows the no-data toast, while network errors, cancellation and completion are
 * only logged.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AccoMonthAdapter_2018;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.AssessDayBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.MyStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 秋冬季考核：一个城市一个月的逐日数据（日期、AQI 和六项污染物）。
 * 由 AssessDetailActivity_2018 的月份行打开，extra 为 cityid、cityname、year、month（两位数）。
 */
public class AssessMonthActivity_2018 extends Activity {

    private String cityid;
    private String year;
    private String month;
    /**
     * The adapter holds this same list, so it is cleared and refilled rather than replaced.
     */
    private List<AssessDayBean.DataBean> dlist = new ArrayList<>();
    private AccoMonthAdapter_2018 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_month_2018);
        MyStatusBarUtil.setStatusColor(this, 0xFF1F96F2);

        cityid = getIntent().getStringExtra("cityid");
        String cityname = getIntent().getStringExtra("cityname");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");

        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.tv_title);
        // Missing extras appear as "null" in the title through string concatenation.
        title.setText(cityname + year + "年" + month + "月");

        ListView list = (ListView) findViewById(R.id.list);
        adapter = new AccoMonthAdapter_2018(this, dlist);
        list.setAdapter(adapter);

        getData();
    }

    /**
     * 取这个城市这个月的逐日数据（与污染日历同一接口）。
     */
    private void getData() {
        // The extras are appended without URL encoding, so they must already be plain query-safe
        // values.
        String url = PublicData.Baseurl + "AppService/LanTian/LTApiService.ashx" +
                "?method=getlist&key=CityDay&qt_citycode=" + cityid + "&qt_year=" + year + "&qt_month=" + month;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    AssessDayBean bean = JSONObject.parseObject(result, AssessDayBean.class);
                    // Clearing before the null check means a response without data empties the
                    // list.
                    dlist.clear();
                    if (bean.getData() != null) {
                        dlist.addAll(bean.getData());
                    }
                    adapter.notifyDataSetChanged();
                    // A successful response with no rows is reported the same way as a parsing
                    // failure.
                    if (dlist.size() == 0) {
                        Toast.makeText(AssessMonthActivity_2018.this, R.string.noData, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                    Toast.makeText(AssessMonthActivity_2018.this, R.string.noData, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // No toast on a network error; the list keeps its previous rows.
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
}
