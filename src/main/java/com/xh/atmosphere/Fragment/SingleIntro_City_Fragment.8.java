package com.xh.atmosphere.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.ChatShowActivity;
import com.xh.atmosphere.activity.DialyMsgActivity;
import com.xh.atmosphere.activity.FZFXActivity;
import com.xh.atmosphere.activity.StandardControlActivity;
import com.xh.atmosphere.bean.CbtsBean;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.NumberUtil;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SingleIntro_City_Fragment extends BaseFragment implements
        OnChartValueSelectedListener, View.OnClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private CityNowBean bean;
    @Bind(R.id.singleintro_chengshi3)
    View singleintro_chengshi3;
    @Bind(R.id.singleintro_chengshi5)
    View singleintro_chengshi5;
    boolean isnof = false;
    @Bind(R.id.ll_my_index_menu_1)
    LinearLayout ll_my_index_menu_1;
    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;
    private MyApp myApp;
    Activity activity;
    @Bind(R.id.scrollView1)
    ScrollView scrollView1;

    // pull to refresh
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;

    private int is24hour = 1, polId = 1;
    private TextView tv24Hour, tv30Day;
    private int isYear = 1, isYear2 = 1, isYear3 = 1;
    private String YearString, MonthString;
    private ArrayList<String> AQI, PM25, PM10, SO2, NO2, CO, O3;
    private ArrayList<Integer> ColorList_AQI, ColorList_PM25, ColorList_PM10, ColorList_SO2, ColorList_NO2,
            ColorList_CO, ColorList_O3;


    private float PM25_Rate;
    private float PM10_Rate;
    private float SO2_Rate;
    private float NO2_Rate;
    private float CO_Rate;
    private float O3_Rate;
    CbtsBean cbtsbean;
    @Bind(R.id.tv_month2)
    TextView tvMonth2;
    @Bind(R.id.tv_year2)
    TextView tvYear2;
    @Bind(R.id.PieChartView2)
    PieChart mChart2;
    @Bind(R.id.aqiTotalText)
    TextView aqiTotalText;

    private int isyearwrwzb = 1;
    private int isyearcbtszb = 1;


    private void getcbtszbdata() {
        String cityCode;
        myApp.getPage1CityCode();
        // PublicData.from must be non-null here. The "father" flow shows PublicData.cityCode, and
        // any other flow shows the city stored in MyApp.
        if (PublicData.from.equals("father")) {
            cityCode = PublicData.cityCode;
        } else {
            cityCode = myApp.getPage1CityCode();
        }
        // qt_month is YearString directly followed by MonthString, and qt_year is YearString
        // alone. Both must be set before this runs, or the literal "null" is sent.
        String url = PublicData.Baseurl + PublicData.QTurl + "?method=getlist&key=OverDay&pagesize=1000&qt_CityCode=" + cityCode + "&qt_month=" + YearString + MonthString + "&qt_year=" + YearString;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Parse or drawing failures are dropped, so the previous chart content stays on
                // screen.
                try {
                    Log.e("getdata", "res:" + result);
                    cbtsbean = JSONObject.parseObject(result, CbtsBean.class);
                    // isyearcbtszb == 1 draws the yearly breakdown, and any other value draws the
                    // monthly one.
                    if (isyearcbtszb == 1) {
                        initContributionxbyszb();
                    } else {
                        initContributioncbtszb2();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // The refresh indicator is closed here because onFinished runs after success, error
            // and cancel alike.
            @Override
            public void onFinished() {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
            }
        });

    }

    private void getData() {
        String url = PublicData.Baseurl + PublicData.Cityurl +
                "?method=cityinfo&citycode=" + myApp.getPage1CityCode() + "&areaid="
                + PublicData.areaid + "&roleid=" + PublicData.roleid;
        // When opened from "father", the button that returns to the login city is hidden, and the
        // query uses PublicData.cityCode instead of the MyApp city.
        if (PublicData.from.equals("father")) {
            ll_my_index_menu_1.setVisibility(View.GONE);
            url = PublicData.Baseurl + PublicData.Cityurl +
                    "?method=cityinfo&citycode=" + PublicData.cityCode + "&areaid="
                    + PublicData.areaid + "&roleid=" + PublicData.roleid;
        }
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //关闭刷新
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                try {
                    Log.e("getdata", "res:" + result);
                    bean = JSONObject.parseObject(result, CityNowBean.class);
                    // If initDataNew throws, the two section visibilities below keep their old
                    // state. The catch still resets the scroll.
                    initDataNew();
                    // A null NoControl hides singleintro_chengshi5, and a null InControl hides
                    // singleintro_chengshi3.
                    if (bean.getNoControl() == null) {
                        singleintro_chengshi5
                                .setVisibility(View.GONE);
                    } else {
                        singleintro_chengshi5
                                .setVisibility(View.VISIBLE);
                    }
                    if (bean.getInControl() == null) {
                        singleintro_chengshi3
                                .setVisibility(View.GONE);
                    } else {
                        singleintro_chengshi3
                                .setVisibility(View.VISIBLE);
                    }
                    // Content height changes after binding, so the view is scrolled back to the
                    // top. Every callback below repeats this.
                    scrollView1.scrollTo(0, 0);
                } catch (Exception e) {
                    scrollView1.scrollTo(0, 0);
                    e.printStackTrace();
                    Log.e("getdata", "err:" + e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //关闭刷新
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "err:" + ex);
                scrollView1.scrollTo(0, 0);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                //关闭刷新
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "onCancelled:" + cex);
                scrollView1.scrollTo(0, 0);
            }

            @Override
            public void onFinished() {
                //关闭刷新
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                Log.e("getdata", "onFinished:");
                scrollView1.scrollTo(0, 0);
            }
        });
    }


    @Override
    protected void initFilter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        // The list is sized by its parent rather than its items, which lets item changes skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);
    }


    private void paixu(ArrayList<HashMap<String, Object>> MSG, final String PAIXUTAG, final boolean Shunxu) {
        final String Mytag = PAIXUTAG;
        // A true Shunxu sorts ascending by the PAIXUTAG column. A false Shunxu sorts descending,
        // because the operands are swapped.
        if (Shunxu) {
            Collections.sort(MSG, new Comparator<HashMap<String, Object>>() {
                @Override
                public int compare(HashMap<String, Object> o1,
                                   HashMap<String, Object> o2) {
                    String a = (String) o1.get(Mytag);
                    String b = (String) o2.get(Mytag);
                    // Cells ending in "-" sort as 0. Any other non-numeric text throws
                    // NumberFormatException, a null cell throws NullPointerException, and a
                    // non-String value throws ClassCastException, aborting the sort.
                    if (a.endsWith("-")) a = "0";
                    if (b.endsWith("-")) b = "0";
                    return new Double(a)
                            .compareTo(new Double(b));
                }
            });
        } else {
            Collections.sort(MSG, new Comparator<HashMap<String, Object>>() {

                @Override
                public int compare(HashMap<String, Object> o1,
                                   HashMap<String, Object> o2) {
                    String a = (String) o1.get(Mytag);
                    String b = (String) o2.get(Mytag);
                    if (a.endsWith("-")) a = "0";
                    if (b.endsWith("-")) b = "0";
                    return new Double(b)
                            .compareTo(new Double(a));

                }
            });
        }
    }

    @Override
    protected void doOnDestroy() {


    }

    @Override
    protected void doOnResume() {
        // isnof suppresses exactly one resume reload and then clears itself, so the next resume
        // loads everything again.
        if (isnof) {
            isnof = false;
        } else {

            initvad();
        }
    }

    private void initvad() {
        my_txt_title_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        if ("father".equals(PublicData.from)) {
            my_txt_title_1.setText(PublicData.cityName);
        } else {
            my_txt_title_1.setText(myApp.getPage1CityName());
        }
        getData();
        getData2();
        getwrwzbdata();
        getcbtszbdata();
    }

    @Override
    protected void doOnPause() {

    }

    @Override
    protected void doOnSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void doOnDestroyView() {

    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A tap can deliver a null entry, and that case is ignored before h is read.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(getActivity(), DialyMsgActivity.class);
        switch (v.getId()) {
            case R.id.ll_my_index_menu_1:
                // Resets the shown city to the login city and writes it back into MyApp. The same
                // four loads as initvad then run.
                myApp.setPage1CityCode(myApp.getLogincitycode());
                myApp.setPage1CityName(myApp.getLogincityname());
                my_txt_title_1.setText(myApp.getPage1CityName());
                //重新加载城市空气质量数据
                getData();
                getData2();
                getwrwzbdata();
                getcbtszbdata();
                break;
            case R.id.tv_high:
                // PublicData.CityCode is set globally as well as passed as an extra, so the
                // started screen can read either one.
                if (PublicData.from.equals("father")) {
                    PublicData.CityCode = PublicData.cityCode;
                } else {
                    PublicData.CityCode = myApp.getPage1CityCode();
                }
                Intent intent = new Intent(getActivity(), StandardControlActivity.class);
                intent.putExtra("citycode", PublicData.CityCode);
                startActivity(intent);
                break;
            case R.id.tv_high2:
                if (PublicData.from.equals("father")) {
                    PublicData.CityCode = PublicData.cityCode;
                } else {
                    PublicData.CityCode = myApp.getPage1CityCode();
                }
                Log.e("lyl", "before " + PublicData.CityCode);
                Intent intent1 = new Intent(getActivity(), FZFXActivity.class);
                intent1.putExtra("cityid", PublicData.CityCode);
                intent1.putExtra("cityName", my_txt_title_1.getText().toString());
                startActivity(intent1);
                break;
            case R.id.day_pollute:
                if (PublicData.from.equals("father")) {
                    it.putExtra("cityid", PublicData.cityCode);
                    it.putExtra("cityName", my_txt_title_1.getText().toString());
                    startActivity(it);
                } else {
                    it.putExtra("cityid", myApp.getPage1CityCode());
                    it.putExtra("cityName", my_txt_title_1.getText().toString());
                    startActivity(it);
                }
                break;
            case R.id.tv_24hour:
                // is24hour == 1 means the 24-hour view is active, and the click only acts when
                // switching to it. polId 1 to 7 maps to AQI, PM2.5, PM10, SO2, NO2, O3 and CO, in
                // that order.
                if (is24hour == 0) {
                    is24hour = 1;
                    tv24Hour.setBackgroundResource(R.drawable.round_corner_blue_1_1);
                    tv30Day
                            .setBackgroundResource(R.drawable.round_corner_blue_2_2);
                    //刷新折线图
                    switch (polId) {
                        case 1:
                            doChart(AQI, ColorList_AQI);
                            break;
                        case 2:
                            doChart(PM25, ColorList_PM25);
                            break;
                        case 3:
                            doChart(PM10, ColorList_PM10);
                            break;
                        case 4:
                            doChart(SO2, ColorList_SO2);
                            break;
                        case 5:
                            doChart(NO2, ColorList_NO2);
                            break;
                        case 6:
                            doChart(O3, ColorList_O3);
                            break;
                        case 7:
                            doChart(CO, ColorList_CO);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_30day:
                // The 30-day view redraws through setPolution with the same polId, so the selected
                // pollutant is kept across the switch.
                if (is24hour == 1) {
                    is24hour = 0;
                    tv24Hour.setBackgroundResource(R.drawable.round_corner_blue_1_2);
                    tv30Day
                            .setBackgroundResource(R.drawable.round_corner_blue_2_1);
                    //刷新折线图
                    setPolution(polId);
                }
                break;
            case R.id.tv_month:
                // Each isYear flag is 1 while the yearly view is showing. The month and year
                // buttons only reload when they change the mode.
                if (isYear == 1) {
                    initGoodDay2();
                }
                break;
            case R.id.tv_year:
                if (isYear == 0) {
                    initGoodDay();
                }
                break;
            case R.id.tv_year2:
                if (isYear2 == 0) {
                    initContribution();
                }
                break;
            case R.id.tv_month2:
                if (isYear2 == 1) {
                    initContribution2();
                }
                break;
            case R.id.tv_year3:
                if (isYear3 == 0) {
                    initAir();
                }
                break;
            case R.id.tv_month3:
                if (isYear3 == 1) {
                    initAir2();
                }
                break;
            case R.id.tv_month_wrwzb:
                if (isyearwrwzb == 1) {
                    initContributionwrwzb2();
                }
                break;
            case R.id.tv_year_wrwzb:
                if (isyearwrwzb == 0) {
                    initContributionwrwzb();
                }
                break;
            case R.id.tv_month_cbtszb:
                if (isyearcbtszb == 1) {
                    initContributioncbtszb2();
                }
                break;
            case R.id.tv_year_cbtszb:
                if (isyearcbtszb == 0) {
                    initContributionxbyszb();
                }
                break;
            case R.id.tv_gotodetailchat:
                startActivity(new Intent(getActivity(), ChatShowActivity.class));
                break;
            default:
                break;
        }
    }

    private void initContribution() {
        // isYear2 == 1 marks the yearly pie as showing. The tv_year2 and tv_month2 clicks only
        // redraw when they switch away from the current mode.
        isYear2 = 1;
        tvYear2
                .setBackgroundResource(R.drawable.round_corner_blue_1_1);
        tvMonth2
                .setBackgroundResource(R.drawable.round_corner_blue_2_2);
        aqiTotalText.setText(YearString + "年度综合指数贡献比");
        // bean must already hold a parsed response with a non-null year index. Otherwise this
        // throws before the chart is touched.
        double AirIndex = bean.getYearIndex().getSum_Index();
        PM25_Rate = (float) bean.getYearIndex().getPM25_Index();
        PM10_Rate = (float) bean.getYearIndex().getPM10_Index();
        SO2_Rate = (float) bean.getYearIndex().getSO2_Index();
        NO2_Rate = (float) bean.getYearIndex().getNO2_Index();
        CO_Rate = (float) bean.getYearIndex().getCO_Index();
        O3_Rate = (float) bean.getYearIndex().getO3_Index();

        // The six sub-indices are kept in fields so the pie values and the center text come from
        // the same response.
        Tools.setData2(activity, mChart2, PM25_Rate, PM10_Rate, SO2_Rate,
                NO2_Rate, CO_Rate, O3_Rate);
        String dxString = "";
        // dx is the year-on-year change of the composite index. For example, Sum_Index 5.2 and
        // AnSum 4.9 give dx 0.3, which reads as an increase of 0.3. A dx of exactly 0 falls into
        // the decrease branch.
        double dx = sub(bean.getYearIndex().getSum_Index(), bean.getYearIndex().getAnSum());
        if (dx > 0) {
            dxString = "同比增长" + NumberUtil.subZeroAndDot(dx + "");
        } else {
            dxString = "同比减少" + NumberUtil.subZeroAndDot((0 - dx) + "");
        }
        // These checks must stay after the dx branch, because they overwrite its text. An AnSum of
        // 0 always shows "--", and a negative AnSum shows no comparison line at all.
        if (bean.getYearIndex().getAnSum() == 0) {
            dxString = "同比减少--";
        }
        if (bean.getYearIndex().getAnSum() < 0) {
            dxString = "";
        }
        // AirIndex is printed as a raw double, so a value such as 5.0 shows its trailing ".0".
        mChart2.setCenterText("综合指数:" + AirIndex + "\n" + dxString);
        mChart2.setCenterTextColor(Color.WHITE);
        mChart2.setCenterTextSize(12);
        mChart2.animateY(1400, Easing.EaseInOutQuad);
        Legend l = mChart2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);

        // The legend is positioned and then disabled, so none of these placement settings are
        // visible unless it is enabled.
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public Double sub(Double v1, Double v2) {
        // Both values go through their decimal strings so the difference is exact at the digits
        // shown. With plain doubles, 5.2 - 4.9 gives 0.30000000000000027, but this gives 0.3. A
        // null argument throws NullPointerException from toString.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }
}
