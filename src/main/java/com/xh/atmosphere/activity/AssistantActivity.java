/*
 * Shows whether the current city meets its air targets for PM10, PM2.5 and good-air days. initView
 * finds the city's entry in PublicData.listTarget and splits out the three user targets. getData
 * sends those targets and the city code to the getforecast service. When the reply arrives,
 * onSuccess parses it into an AssissBean and calls initData, which fills a four-row list adapter
 * for each metric and sets three yes/no badges. The order matters: the targets must be parsed
 * before the URL is built, and initData runs only after a successful parse.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AssistantAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.AssissBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AssistantActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.list_1)
    MyListView list1;
    @Bind(R.id.tv_yes1)
    TextView tv_yes1;
    @Bind(R.id.tv_yes2)
    TextView tv_yes2;
    @Bind(R.id.tv_yes3)
    TextView tv_yes3;
    private AssistantAdapter adapter;
    private List<AssissBean.ContentBean> dlist = new ArrayList<>();
    /**
     * Index 0 holds the user's own target from listTarget. Indexes 1 to 3 hold the server's
     * current-year target, current-year actual value and month target. pm25s and days use the same
     * layout.
     */
    private String[] pm10s = new String[4];
    private String[] pm25s = new String[4];
    private String[] days = new String[4];
    /**
     * Holds the last listTarget entry that contains the city name, or stays empty when no entry
     * does. Its '#' fields 1 to 3 fill pm10, pm25 and day.
     */
    private String target = "";
    private String pm10 = "";
    private String pm25 = "";
    private String day = "";
    /**
     * Assigned only in onSuccess, and initData reads it, so initData cannot run before a reply has
     * been parsed.
     */
    private AssissBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        initView();
    }

    protected int provideContentViewId() {
        return R.layout.activity_assistant;
    }

    protected void initView() {
        ButterKnife.bind(this);
        title.setText(PublicData.cityName + "达标情况");
        // The loop does not stop at the first match, so the last matching entry wins. contains is
        // a substring test, so an entry also matches when the city name appears anywhere inside
        // its text.
        for (int i = 0; i < PublicData.listTarget.size(); i++) {
            if (PublicData.listTarget.get(i).contains(PublicData.cityName)) {
                target = PublicData.listTarget.get(i);
            }
        }
        // Entries have the form name#pm10#pm25#days. For example, 'X#70#35#300' gives pm10 70,
        // pm25 35 and day 300. When no entry matched, all three stay empty strings and are sent
        // that way.
        if (target.length() != 0) {
            String[] tar = target.split("#");
            pm10 = tar[1];
            pm25 = tar[2];
            day = tar[3];
        }
        getData();
    }

    private void initData() {
        // Prefixing "" turns each getter's value into text whatever its type, and a null value
        // becomes the text "null".
        pm10s[0] = "" + pm10;
        pm10s[1] = "" + bean.getContent().getPM10().getCurrYearTargetVal();
        pm10s[2] = "" + bean.getContent().getPM10().getCurrYearRealVal();
        pm10s[3] = "" + bean.getContent().getPM10().getMonthTargetVal();

        pm25s[0] = "" + pm25;
        pm25s[1] = "" + bean.getContent().getPM25().getCurrYearTargetVal();
        pm25s[2] = "" + bean.getContent().getPM25().getCurrYearRealVal();
        pm25s[3] = "" + bean.getContent().getPM25().getMonthTargetVal();

        days[0] = "" + day;
        days[1] = "" + bean.getContent().getLevelDay().getCurrYearTargetVal();
        days[2] = "" + bean.getContent().getLevelDay().getCurrYearRealVal();
        days[3] = "" + bean.getContent().getLevelDay().getMonthTargetVal();

        adapter = new AssistantAdapter(this, pm10s, pm25s, days);
        list1.setAdapter(adapter);

        String yes1 = bean.getContent().getPM10().getState();
        String yes2 = bean.getContent().getPM25().getState();
        String yes3 = bean.getContent().getLevelDay().getState();

        // Only a state exactly equal to "NO" shows 否 on a red circle. Every other value, including
        // "no", shows 是 on a green circle.
        if (yes1.equals("NO")){
            tv_yes1.setText("否");
            tv_yes1.setBackgroundResource(R.drawable.circle_red);
        }else {
            tv_yes1.setText("是");
            tv_yes1.setBackgroundResource(R.drawable.circle_green);
        }

        if (yes2.equals("NO")){
            tv_yes2.setText("否");
            tv_yes2.setBackgroundResource(R.drawable.circle_red);
        }else {
            tv_yes2.setText("是");
            tv_yes2.setBackgroundResource(R.drawable.circle_green);
        }

        if (yes3.equals("NO")){
            tv_yes3.setText("否");
            tv_yes3.setBackgroundResource(R.drawable.circle_red);
        }else {
            tv_yes3.setText("是");
            tv_yes3.setBackgroundResource(R.drawable.circle_green);
        }
    }

    /**
     * The URL combines the page-1 city code from MyApp with the three targets parsed in initView.
     * The request runs asynchronously, so getData returns before any view has been filled.
     */
    private void getData() {
        String pageCityCode = ((MyApp) getApplication()).getPage1CityCode();
        String url = PublicData.Baseurl + "AppService/LanTian/LTApiService.ashx?method=getforecast&citycode=" + pageCityCode + "&pm10=" + pm10 + "&pm25=" + pm25 + "&levelday=" + day;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // Parsing and initData share one try block. A malformed body, or any failure
                    // while filling the views, is only logged and leaves the screen as the layout
                    // drew it.
                    bean = JSONObject.parseObject(result, AssissBean.class);
                    initData();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            // Network and server failures are only logged. The list stays empty and the user sees
            // no message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Reached through the binder's debounced listener on the back view. It finishes the screen
     * without setting a result.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
