package com.xh.atmosphere.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.ListViewAdapter.ListViewCityAdapter5;
import com.xh.atmosphere.ListViewAdapter.ListViewCityAdapter6;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.activity.AssistantActivity;
import com.xh.atmosphere.activity.AssistantSetActivity;
import com.xh.atmosphere.bean.AssissBean;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.DateTool;
import com.xh.pulltoRefresh.PullToRefreshLayout;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * City fragment: view lookup, click wiring, the city target forecast request
 * and the assistant section's display logic.
 */
public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.recyclerView5)
    RecyclerView recyclerView5;

    private MyApp myApp;

    @Bind(R.id.my_index_menu_1)
    View my_index_menu_1;

    Activity activity;

    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;

    @Bind(R.id.ll_yes)
    LinearLayout ll_yes;
    @Bind(R.id.ll_no)
    LinearLayout ll_no;


    @Override
    protected void initData() {
        // The menu view is shown and closes the host activity only on the "father" path. Otherwise
        // it keeps its layout visibility and gets no listener here.
        if (PublicData.from == "father") {
            my_index_menu_1.setVisibility(View.VISIBLE);
            my_index_menu_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }

        YearString = DateTool.getYear2Days();
        MonthString = DateTool.getMonth();

        String d = DateTool.getMonthDay();
        // Only the last two characters of the month-day string are read as the day, e.g. a value
        // ending in "01" gives day 1. On the first of the month the month shown switches to the
        // previous month's two-digit month; the year string is left as it is.
        int day = Integer.parseInt(d.substring(d.length() - 2, d.length()));
        if (day < 2) {
            String m = DateTool.getYearLastMonth();
            MonthString = m.substring(m.length() - 2, m.length());
        }
        iv1 = (ImageView) getRootView().findViewById(R.id.iv_1);
        iv2 = (ImageView) getRootView().findViewById(R.id.iv_2);
        iv3 = (ImageView) getRootView().findViewById(R.id.iv_3);
        iv4 = (ImageView) getRootView().findViewById(R.id.iv_4);
        iv5 = (ImageView) getRootView().findViewById(R.id.iv_5);

        wend11 = (ImageView) getRootView().findViewById(R.id.wind_11);
        wend12 = (ImageView) getRootView().findViewById(R.id.wind_12);
        wend21 = (ImageView) getRootView().findViewById(R.id.wind_21);
        wend22 = (ImageView) getRootView().findViewById(R.id.wind_22);
        wend31 = (ImageView) getRootView().findViewById(R.id.wind_31);
        wend32 = (ImageView) getRootView().findViewById(R.id.wind_32);
        wend41 = (ImageView) getRootView().findViewById(R.id.wind_41);
        wend42 = (ImageView) getRootView().findViewById(R.id.wind_42);
        wend51 = (ImageView) getRootView().findViewById(R.id.wind_51);
        wend52 = (ImageView) getRootView().findViewById(R.id.wind_52);
        tv1 = (TextView) getRootView().findViewById(R.id.tv_1);
        tv2 = (TextView) getRootView().findViewById(R.id.tv_2);
        tv3 = (TextView) getRootView().findViewById(R.id.tv_3);
        tv4 = (TextView) getRootView().findViewById(R.id.tv_4);
        tv5 = (TextView) getRootView().findViewById(R.id.tv_5);
        tv11 = (TextView) getRootView().findViewById(R.id.tv_1_1);
        tv12 = (TextView) getRootView().findViewById(R.id.tv_2_1);
        tv13 = (TextView) getRootView().findViewById(R.id.tv_3_1);
        tv14 = (TextView) getRootView().findViewById(R.id.tv_4_1);
        tv15 = (TextView) getRootView().findViewById(R.id.tv_5_1);

        tvWeather1 = (TextView) getRootView().findViewById(R.id.tv_wether1);
        tvWeather2 = (TextView) getRootView().findViewById(R.id.tv_wether2);
        tvWeather3 = (TextView) getRootView().findViewById(R.id.tv_wether3);
        tvWeather4 = (TextView) getRootView().findViewById(R.id.tv_wether4);
        tvWeather5 = (TextView) getRootView().findViewById(R.id.tv_wether5);

        tvWeek1 = (TextView) getRootView().findViewById(R.id.time_2);
        tvWeek3 = (TextView) getRootView().findViewById(R.id.time_3);
        tvWeek4 = (TextView) getRootView().findViewById(R.id.time_4);
        tvWeek5 = (TextView) getRootView().findViewById(R.id.time_5);

        tv24Hour = (TextView) getRootView().findViewById(R.id.tv_24hour);
        tv30Day = (TextView) getRootView().findViewById(R.id.tv_30day);

        // The fragment itself handles these clicks through its onClick. Adding a view here without
        // a matching case there leaves the tap with no effect.
        tv24Hour.setOnClickListener(this);
        tv30Day.setOnClickListener(this);

        tvYear.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear2.setOnClickListener(this);
        tvMonth2.setOnClickListener(this);
        tv_year_wrwzb.setOnClickListener(this);
        tv_month_wrwzb.setOnClickListener(this);
        tv_year_cbtszb.setOnClickListener(this);
        tv_month_cbtszb.setOnClickListener(this);
        tvYear3.setOnClickListener(this);
        tvMonth3.setOnClickListener(this);

        tv_high.setOnClickListener(this);
        tv_high2.setOnClickListener(this);
        day_pollute.setOnClickListener(this);

        // Each adapter holds the list and the six-entry province array given here. Filling these
        // objects later changes what the adapter shows; assigning a new list or array does not.
        mAdapter = new ListViewCityAdapter6(mList2, province2);
        recyclerView.setAdapter(mAdapter);

        mAdapter5 = new ListViewCityAdapter5(mList, province);
        recyclerView5.setAdapter(mAdapter5);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView5.setLayoutManager(mLayoutManager);
        recyclerView5.setHasFixedSize(true);

        mAdapter.setOnItemClickListener(new ListViewCityAdapter6.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                // The adapter passes the row position as a string, and it must parse to an index
                // inside the list. Only rows flagged as station-clickable open the station detail
                // screen. isnof is set just before that screen starts.
                int index = Integer.parseInt(data);
                if (mList2.get(index).isStationClickFlag()) {
                    isnof = true;
                    startActivity(new Intent(getContext(), SingleActivityEx2.class)
                            .putExtra("Intent_StationID", (mList2.get(index)).getStationcode())
                    );
                }
            }
        });
        mAdapter5.setOnItemClickListener(new ListViewCityAdapter5.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                // Same rule as the other list, applied to the NoControlBean rows.
                int index = Integer.parseInt(data);
                if (mList.get(index).isStationClickFlag()) {
                    isnof = true;
                    startActivity(new Intent(getContext(), SingleActivityEx2.class)
                            .putExtra("Intent_StationID", (mList.get(index)).getStationcode())
                    );
                }
            }
        });
        getData();

        getwrwzbdata();

        getcbtszbdata();

    }

    /**
     * Sends the forecast request for the current city, using that city's target entry when one
     * exists. The reply feeds the assistant section through initDataNew2.
     */
    private void getData2() {
        String cname = "";
        String ccode = "";
        // When opened from the "father" path, the city comes from PublicData. Otherwise it is the
        // first-page city held by MyApp.
        if (PublicData.from == "father") {
            cname = PublicData.cityName;
            ccode = PublicData.cityCode;
        } else {
            cname = myApp.getPage1CityName();
            ccode = myApp.getPage1CityCode();
        }
        String target = "";
        String pm10 = "0";
        String pm25 = "0";
        String day = "0";
        // The loop does not stop at the first hit, so the last entry whose text contains the city
        // name wins. An empty city name matches every entry.
        for (int i = 0; i < PublicData.listTarget.size(); i++) {
            if (PublicData.listTarget.get(i).contains(cname)) {
                target = PublicData.listTarget.get(i);
            }
        }
        // With no target entry the "no target" panel is shown, but the request is still sent with
        // pm10, pm25 and levelday all "0".
        if (target.length() == 0) {
            ll_yes.setVisibility(View.GONE);
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_yes.setVisibility(View.VISIBLE);
            ll_no.setVisibility(View.GONE);
            // Entries are '#'-separated, with PM10, PM2.5 and the level-day value in fields 1 to
            // 3. An entry with fewer than four fields throws here.
            String[] str = target.split("#");
            pm10 = str[1];
            pm25 = str[2];
            day = str[3];
        }

        // City code and target values are concatenated into the query string as they are.
        String url = PublicData.Baseurl + "AppService/LanTian/LTApiService.ashx?method=getforecast" + "&citycode=" + ccode + "&pm10=" + pm10 + "&pm25=" + pm25 + "&levelday=" + day;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Every callback ends the refresh and load-more states. onFinished runs after the
                // other three, so finishing twice has to be harmless. The null check covers a
                // reply that arrives when the layout is no longer bound.
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                // Parse failures and any exception thrown while filling the views (for example a
                // missing content or state field) are only logged. The assistant section then
                // keeps whatever it showed before.
                try {
                    Log.e("getdata", "res:" + result);
                    assissbean = JSONObject.parseObject(result, AssissBean.class);
                    initDataNew2();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Fills the three assistant rows (PM10, PM2.5, level days) from the last parsed reply. Must
     * run only after assissbean has been set.
     */
    private void initDataNew2() {


        // Kept so onViewClicked can publish these into PublicData.target2017. They stay empty
        // until the first successful reply.
        lastPM10 = assissbean.getContent().getUpYearPM10() + "";
        lastPM25 = assissbean.getContent().getUpYearPM25() + "";
        lastPMday = assissbean.getContent().getUpLevelDay() + "";

        assissLl1.setVisibility(View.VISIBLE);
        assissLl2.setVisibility(View.VISIBLE);
        assissLl3.setVisibility(View.VISIBLE);

        String msg1 = assissbean.getContent().getPM10().getMessage();
        String msg2 = assissbean.getContent().getPM25().getMessage();
        String msg3 = assissbean.getContent().getLevelDay().getMessage();

        assissTv12.setText(assissbean.getContent().getPM10().getMonthTargetVal() + "");
        assissTv22.setText(assissbean.getContent().getPM25().getMonthTargetVal() + "");
        assissTv32.setText(assissbean.getContent().getLevelDay().getMonthTargetVal() + "");

        // State "NO" gives the grey background and text and shows the secondary row, with the
        // message cut to 13 characters. Any other state gives the blue style and cuts the message
        // to 12 characters. A 20-character message therefore shows its first 13 or 12 characters.
        if (assissbean.getContent().getPM10().getState().equals("NO")) {
            assissLl1.setBackgroundResource(R.drawable.dbzs_bj01);
            assissTv1.setTextColor(0xffa7a7a7);
            assissLl12.setVisibility(View.VISIBLE);
            if (msg1.length() > 13) msg1 = msg1.substring(0, 13);
            assissTv1.setText(msg1);
        } else {
            assissLl1.setBackgroundResource(R.drawable.dbzs_bj);
            assissTv1.setTextColor(0xff17b0ff);
            assissLl12.setVisibility(View.GONE);
            if (msg1.length() > 12) msg1 = msg1.substring(0, 12);
            assissTv1.setText(msg1);
        }

        if (assissbean.getContent().getPM25().getState().equals("NO")) {
            assissLl2.setBackgroundResource(R.drawable.dbzs_bj01);
            assissTv2.setTextColor(0xffa7a7a7);
            assissLl22.setVisibility(View.VISIBLE);
            if (msg2.length() > 13) msg2 = msg2.substring(0, 13);
            assissTv2.setText(msg2);
        } else {
            assissLl2.setBackgroundResource(R.drawable.dbzs_bj);
            assissTv2.setTextColor(0xff17b0ff);
            assissLl22.setVisibility(View.GONE);
            if (msg2.length() > 12) msg2 = msg2.substring(0, 12);
            assissTv2.setText(msg2);

        }

        if (assissbean.getContent().getLevelDay().getState().equals("NO")) {
            assissLl3.setBackgroundResource(R.drawable.dbzs_bj01);
            assissTv3.setTextColor(0xffa7a7a7);
            assissLl32.setVisibility(View.GONE);
            if (msg3.length() > 13) msg3 = msg3.substring(0, 13);
            assissTv3.setText(msg3);
        } else {
            assissLl3.setBackgroundResource(R.drawable.dbzs_bj);
            assissTv3.setTextColor(0xff17b0ff);
            assissLl32.setVisibility(View.GONE);
            if (msg3.length() > 12) msg3 = msg3.substring(0, 12);
            assissTv3.setText(msg3);
        }
    }


    @Bind(R.id.assiss_ll_1)
    LinearLayout assissLl1;
    @Bind(R.id.assiss_ll_12)
    LinearLayout assissLl12;
    @Bind(R.id.assiss_tv_1)
    TextView assissTv1;
    @Bind(R.id.assiss_tv_12)
    TextView assissTv12;
    @Bind(R.id.assiss_ll_2)
    LinearLayout assissLl2;
    @Bind(R.id.assiss_ll_22)
    LinearLayout assissLl22;
    @Bind(R.id.assiss_tv_2)
    TextView assissTv2;
    @Bind(R.id.assiss_tv_22)
    TextView assissTv22;
    @Bind(R.id.assiss_ll_3)
    LinearLayout assissLl3;
    @Bind(R.id.assiss_tv_3)
    TextView assissTv3;
    @Bind(R.id.assiss_tv_32)
    TextView assissTv32;
    @Bind(R.id.assiss_ll_32)
    LinearLayout assissLl32;
    AssissBean assissbean;

    private String lastPM10 = "";
    private String lastPM25 = "";
    private String lastPMday = "";

    /**
     * Opens the assistant screens from the three rows or the "next" item.
     */
    @OnClick({R.id.assiss_ll_1, R.id.assiss_ll_2, R.id.assiss_ll_3, R.id.assiss_ll_next, R.id.tv_high, R.id.tv_high2})
    public void onViewClicked(View view) {
        Intent intent;
        // Written before the switch, so every listed click publishes the latest values, including
        // ids that no case handles.
        PublicData.target2017[0] = lastPM10;
        PublicData.target2017[1] = lastPM25;
        PublicData.target2017[2] = lastPMday;
        switch (view.getId()) {
            case R.id.assiss_ll_1:
                // The screen chosen depends on the text of the first row as set in initDataNew2.
                // If that text contains the marker, the settings screen opens; otherwise the
                // assistant screen opens.
                if (((TextView) assissTv1).getText().toString().contains("未设置考核目标")) {
                    intent = new Intent(getActivity(), AssistantSetActivity.class);
                } else {
                    intent = new Intent(getActivity(), AssistantActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.assiss_ll_2:
                if (((TextView) assissTv1).getText().toString().contains("未设置考核目标")) {
                    intent = new Intent(getActivity(), AssistantSetActivity.class);
                } else {
                    intent = new Intent(getActivity(), AssistantActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.assiss_ll_3:
                if (((TextView) assissTv1).getText().toString().contains("未设置考核目标")) {
                    intent = new Intent(getActivity(), AssistantSetActivity.class);
                } else {
                    intent = new Intent(getActivity(), AssistantActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.assiss_ll_next:
                intent = new Intent(getActivity(), AssistantSetActivity.class);
                // Started for a result with request code 100. A result handler has to match this
                // value.
                startActivityForResult(intent, 100);
                break;


        }
    }

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private ImageView iv4;
    private ImageView iv5;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv11;
    private TextView tv12;
    private TextView tv13;
    private TextView tv14;
    private TextView tv15;
    private TextView tvWeather1;
    private TextView tvWeather2;
    private TextView tvWeather3;
    private TextView tvWeather4;
    private TextView tvWeather5;
    private TextView tvWeek1;
    private TextView tvWeek3;
    private TextView tvWeek4;
    private TextView tvWeek5;
    private TextView tv24Hour;
    private TextView tv30Day;
    private ImageView wend21;
    private ImageView wend22;
    private ImageView wend31;
    private ImageView wend32;
    private ImageView wend41;
    private ImageView wend42;
    private ImageView wend51;
    private ImageView wend52;
    private ImageView wend11;
    private ImageView wend12;

    /**
     * Both province arrays start as six "0" entries, one per slot the adapters read.
     */
    String[] province = new String[]{"0", "0", "0", "0", "0", "0"};
    String[] province2 = new String[]{"0", "0", "0", "0", "0", "0"};
    private List<CityNowBean.NoControlBean> mList = new ArrayList<>();
    private List<CityNowBean.InControlBean> mList2 = new ArrayList<>();
    private ListViewCityAdapter6 mAdapter;
    private ListViewCityAdapter5 mAdapter5;
    boolean isnof = false;


    //本年本月切换
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.tv_month2)
    TextView tvMonth2;
    @Bind(R.id.tv_year2)
    TextView tvYear2;
    @Bind(R.id.tv_month_wrwzb)
    TextView tv_month_wrwzb;
    @Bind(R.id.tv_year_wrwzb)
    TextView tv_year_wrwzb;
    @Bind(R.id.tv_month_cbtszb)
    TextView tv_month_cbtszb;
    @Bind(R.id.tv_year_cbtszb)
    TextView tv_year_cbtszb;
    @Bind(R.id.tv_month3)
    TextView tvMonth3;
    @Bind(R.id.tv_year3)
    TextView tvYear3;


    @Bind(R.id.tv_high)
    LinearLayout tv_high;
    @Bind(R.id.tv_high2)
    LinearLayout tv_high2;

    @Bind(R.id.day_pollute)
    LinearLayout day_pollute;


    private String YearString;
    private String MonthString;

}
