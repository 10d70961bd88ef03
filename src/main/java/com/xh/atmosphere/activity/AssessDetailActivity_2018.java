/*
 * Shows a city's autumn-winter assessment: a header with target and actual values, a list of
 * monthly figures and a list of eight fixed period rows. onCreate binds the views, initView wires
 * listeners and adapters, and initData reads the city, check type and target type from the intent
 * and fires both requests. getData posts the cumulative query and hands the result to initDataNew,
 * which fills the header and list_2; getData2 posts the monthly query and fills list_1. Both
 * requests share the type and TargetType fields and URL-encode them in place, and switching the
 * radio tab re-runs both. Tapping a row whose month is not after the current month opens the
 * monthly page.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AccoDetailAdapter2_2018;
import com.xh.atmosphere.ListViewAdapter.AccoDetailAdapter_2018;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.Assess2018Bean;
import com.xh.atmosphere.bean.Assess2018MonthBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.view.CustomerDialog;
import com.xh.atmosphere.view.MyListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 介绍:城市2018 详情页
 */

public class AssessDetailActivity_2018 extends Activity implements View.OnClickListener {

    /**
     * Views set by ButterKnife.bind in onCreate; they are package-visible because the binder
     * assigns them directly.
     */
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView iv_add;
    @Bind(R.id.tv_0_0)
    TextView tv_0_0;//城市
    @Bind(R.id.tv_0_1)
    TextView tv_0_1;//目标值
    @Bind(R.id.tv_0_2)
    TextView tv_0_2;//目标变化率
    @Bind(R.id.tv_1_1)
    TextView tv_1_1;//实际情况：
    @Bind(R.id.tv_1_2)
    TextView tv_1_2;//实际情况：
    @Bind(R.id.tv_2_1)
    TextView tv_2_1;//去年同期：

    @Bind(R.id.tv_41)
    TextView tv_41;
    @Bind(R.id.tv_42)
    TextView tv_42;
    @Bind(R.id.tv_link3)
    TextView tv_link3;

    @Bind(R.id.layout_4)
    LinearLayout layout_4;

    @Bind(R.id.list_1)
    MyListView list_1;
    @Bind(R.id.list_2)
    MyListView list_2;
    @Bind(R.id.tv_0)
    TextView tv0;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.tv_more2)
    View tvMore2;
    @Bind(R.id.tv_more3)
    View tvMore3;

    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;


    @Bind(R.id.tv_2_2)
    TextView tv22;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.v_top)
    TableLayout vTop;
    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private Dialog dialog;

    /**
     * Filled from the intent in initData and sent as qt_CityCode by both requests; cityCode and
     * cityName are also passed on when the city header is tapped.
     */
    private String cityCode = "";
    private String cityName = "";
    private String name = null;
    private String cause = null;
    /**
     * Rows of list_1, refilled from each monthly response; the adapter holds this same list, so it
     * is cleared and refilled rather than replaced.
     */
    private List<Assess2018MonthBean.DataBean>  dlist1 = new ArrayList<>();
    /**
     * Rows of list_2, rebuilt by initDataNew in the fixed period order.
     */
    private List<Assess2018Bean.DataBean>  dlist2 = new ArrayList<>();
    private Assess2018Bean bean;
    private Assess2018MonthBean bean2;
    private AccoDetailAdapter_2018 adapter1;
    private AccoDetailAdapter2_2018 adapter2;
    /**
     * Gives the current year and month as six digits, e.g. 202012, which the row click handlers
     * compare against a row's month.
     */
    private SimpleDateFormat df1 = new SimpleDateFormat("yyyyMM");//获取当前时间
    /**
     * Help text built in initView and shown by the iv_add dialog.
     */
    private String msg = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_detai_2018l);
        MyStatusBarUtil.setStatusColor(this, 0xFF1F96F2);
        // Views must be bound before initView, which attaches listeners to them.
        ButterKnife.bind(this);
        // Read before initView and initData so the link click and initDataNew see the caller's
        // value; defaults to 0.
        index = getIntent().getIntExtra("index", 0);
         initView();
        initData();
    }

    /**
     * Overwritten in initView with the current year and month.
     */
    private String monthStr = "10月";
    /**
     * Replaced from the intent in initData and then URL-encoded in place by the request methods.
     */
    private String type = "PM25";
    /**
     * Sent unencoded as the order parameter of both requests.
     */
    private String order = "isnull(YearMonth,999999)";//order by
    /**
     * Replaced from the intent in initData and URL-encoded in place by the first request.
     */
    private String TargetType = "京津冀";
    /**
     * Incremented for every request of getData and getData2 so that only the latest response of
     * each updates its list.
     */
    private int requestSeq = 0, requestSeq2 = 0;
    private void initView() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");//获取当前时间
        SimpleDateFormat df2 = new SimpleDateFormat("dd日");//获取当前时间
        monthStr = df.format(new Date());
        df2.format(new Date());
         // Shown as the body of the help dialog when iv_add is tapped.
         msg = "各月变化情况中，当前月份同期值为本月1日至昨日的浓度均值；其它月份同期值为每月1日至月末的浓度均值(重污染天数的同期值为相应的天数)；\n\n"
                + "各月累积变化情况中，当前月份同期值为10月1日至昨天的浓度均值；其他月份同期值为10月1日至月末的浓度均值(重污染天数的同期值为相应的天数)；\n\n"
                + "当前月份剩余控制值为对冬防目标进行分解后计算所得，为本月剩余天数的浓度控制值；\n\n"
                + "2020-2021 年秋冬季目标设置为两个阶段，2020-10至2020-12以及2021-1至2020-3的剩余控制分别为前一个阶段及后一个阶段剩余天数的浓度控制值。";
        ivBack.setOnClickListener(this);
        tv_0_0.setOnClickListener(this);
        tv_link3.setOnClickListener(this);
        iv_add.setOnClickListener(this);


        // Each tab change sets the check type and reloads both lists; tvMore is shown only for the
        // PM25 tab.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("getdata", "点击事件");
                // fist is still 0 while initData checks the radio buttons itself, so those changes
                // do not fire a second pair of requests; initData sets it to 1 afterwards.
                if(fist!=0) {
                    if (checkedId == R.id.rb_1) {
                        type = "PM25";
                        tvMore.setVisibility(View.VISIBLE);
                        tvMore2.setVisibility(View.GONE);
                        tvMore3.setVisibility(View.GONE);
                        getData();
                        getData2();
                    } else if (checkedId == R.id.rb_2) {
                        // Assigned raw here; the getData call that follows encodes it, since it
                        // has no percent sign.
                        type = "重污染天数";
                        tvMore.setVisibility(View.GONE);
                        tvMore2.setVisibility(View.GONE);
                        tvMore3.setVisibility(View.GONE);
                        getData();
                        getData2();
                    }
                }
            }
        });

        // The adapters wrap dlist1 and dlist2 themselves, so later responses only change those
        // lists and notify.
        adapter1 = new AccoDetailAdapter_2018(AssessDetailActivity_2018.this, dlist1, type);
        list_1.setAdapter(adapter1);
        adapter2 = new AccoDetailAdapter2_2018(AssessDetailActivity_2018.this, dlist2);

        list_2.setAdapter(adapter2);

        // Captured once when the view is set up, so a page left open across a month boundary keeps
        // comparing against the earlier month.
        final String timeNow =  df1.format(new Date());

        list_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Only rows whose month text is longer than six characters, such as 2020-11,
                    // can be opened.
                    if(bean2.getData().get(position).getYearMonth()!=null && bean2.getData().get(position).getYearMonth().length()>6) {
                        // Joins the year with the two month digits, e.g. 2020-11 gives 202011;
                        // after a successful monthly load dlist1 holds the same rows as bean2's
                        // data.
                        String month = dlist1.get(position).getYearMonth().substring(0, 4) + bean2.getData().get(position).getYearMonth().substring(5, 7);
                        int monInt = Integer.parseInt(month);
                        int timeInt = Integer.parseInt(timeNow);
                        Log.e("getdata", "timeInt:" + timeInt);
                        // monInt < timeInt + 1 means the row's month is not after the current one;
                        // with timeNow 202012, rows 202011 and 202012 open and 202101 does not.
                        if (monInt < (timeInt + 1)) {
                            Intent it = new Intent(AssessDetailActivity_2018.this, AssessMonthActivity_2018.class);
                            it.putExtra("cityid", bean2.getData().get(position).getCityCode());
                            it.putExtra("cityname", bean2.getData().get(position).getCityName());

                            if (bean2.getData().get(position).getYearMonth().length() > 6) {
                                it.putExtra("year", bean2.getData().get(position).getYearMonth().substring(0, 4));
                                it.putExtra("month", bean2.getData().get(position).getYearMonth().substring(5, 7));
                            } else {
                                //全年
                                it.putExtra("year", "2019");
                                it.putExtra("month", (10 + position) + "");
                            }

                            startActivity(it);

                        }
                    }
                }catch (NumberFormatException e){
                    // A month text that is not numeric lands here, so the tap only logs and opens
                    // nothing.
                    e.printStackTrace();
                }


            }
        });
        list_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                    // Skips null slots left by initDataNew, and range rows containing 至, which
                    // span several months and have no single month page.
                    if(dlist2.get(position)!=null && dlist2.get(position).getYearMonth()!=null && dlist2.get(position).getYearMonth().length()>6 && !dlist2.get(position).getYearMonth().contains("至")) {
                        String month = dlist2.get(position).getYearMonth().substring(0, 4) + dlist2.get(position).getYearMonth().substring(5, 7);
                        int monInt = Integer.parseInt(month);
                        int timeInt = Integer.parseInt(timeNow);
                        Log.e("getdata", "timeInt:" + timeInt);
                        // Same rule as list_1: only months up to the current one open.
                        if (monInt < (timeInt + 1)) {
                            Intent it = new Intent(AssessDetailActivity_2018.this, AssessMonthActivity_2018.class);
                            it.putExtra("cityid", dlist2.get(position).getCityCode());
                            it.putExtra("cityname", dlist2.get(position).getCityName());

                            if (dlist2.get(position).getYearMonth().length() > 6) {
                                it.putExtra("year", dlist2.get(position).getYearMonth().substring(0, 4));
                                it.putExtra("month", dlist2.get(position).getYearMonth().substring(5, 7));
                            } else {
                                //全年
                                it.putExtra("year", "2020");
                                it.putExtra("month", "10");
                            }

                            startActivity(it);

                        }
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    private void initData() {
        tv_link3.getPaint().setFlags(tv_link3.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // All six extras are read before anything uses them; type and TargetType are used right
        // below and in both requests.
        cityCode=getIntent().getStringExtra("cityCode");
        cityName = getIntent().getStringExtra("cityName");
        name = getIntent().getStringExtra("name");
        cause = getIntent().getStringExtra("cause");
        type = getIntent().getStringExtra("type");
        TargetType= getIntent().getStringExtra("TargetType");
        tv0.setText(cityName);


        // Any type other than PM25 is treated as the heavy-pollution tab, and the field is set to
        // that text before the requests encode it.
        if(type.equals("PM25")){
            type = "PM25";
            // Checking the buttons here fires the tab listener, which ignores the change because
            // fist is still 0.
            rb1.setChecked(true);
            rb2.setChecked(false);
            tvMore.setVisibility(View.VISIBLE);
            tvMore2.setVisibility(View.GONE);
            tvMore3.setVisibility(View.GONE);
            getData();
            getData2();
        }else{
            type = "重污染天数";
            rb1.setChecked(false);
            rb2.setChecked(true);
            tvMore.setVisibility(View.GONE);
            tvMore2.setVisibility(View.GONE);
            tvMore3.setVisibility(View.GONE);
            getData();
            getData2();
        }

        // From here on, tab changes made by the user trigger reloads.
        fist = 1;
    }
    private int fist = 0;
    @Override
    public void onClick(View v) {

        // One handler serves the back button, the underlined link, the city name and the help
        // icon.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_link3:
                Intent intent = new Intent(this, TextActivity_2018.class);
                // Sends the target type as received in the intent, not the encoded field, together
                // with index.
                intent.putExtra("type", getIntent().getStringExtra("TargetType"));
                intent.putExtra("index", index);
                startActivity(intent);
                break;
            case R.id.tv_0_0:
                intent = new Intent();
                Bundle bundle = new Bundle();
                // The city page is given the code and name under these capitalised keys.
                bundle.putString("CityCode", cityCode);
                bundle.putString("CityName", cityName);
                intent.putExtras(bundle);
                intent.setClass(this, CityFragmentFatherActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_add:
                // Only the confirm button is given; clicking it closes the dialog through the
                // stored field.
                dialog = CustomerDialog.createDeletaDialog(this, msg, "", "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
        }
    }
    /**
     * Taken from the index extra; in initDataNew a value of 0 stops the header loop at the first
     * range row.
     */
    int index;



    /**
     * 获取数据
     */
    private void getData() {
        //编码
        try {
            // getData and getData2 share these fields and both encode in place, so the
            // percent-sign check keeps a value from being encoded twice; PM25 passes through
            // encoding unchanged.
            if(!type.contains("%")){
                type = URLEncoder.encode(type,"utf-8");
            }
            if(!TargetType.contains("%")){
                TargetType = URLEncoder.encode(TargetType,"utf-8");
            }


        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The cumulative query; its response drives the header and list_2.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=WinterAccumulate" +
                "&qt_CityCode=" + cityCode +
                "&qt_CheckType=" + type +
                "&order=" + order +
                "&qt_TargetType=" + TargetType ;

        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);


        final int seq = ++requestSeq;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    Log.e("getdata", "res:" + result);
                    // A reply that fails to parse, or a row missing a field that initDataNew
                    // reads, throws into the catch below.
                    bean = JSONObject.parseObject(result, Assess2018Bean.class);
                    // Parse or view errors are logged and swallowed, and list_2 is refreshed so
                    // it matches its current rows.
                    initDataNew();

                } catch (Exception e) {
                    Log.e("getdata","err:"+ e);
                    adapter2.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors only log, leaving both lists as they were.
                Log.e("getdata", "err1:" + ex);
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

    private void getData2() {
        //编码
        try {
            if(!type.contains("%")){
                type = URLEncoder.encode(type,"utf-8");
            }
            if(!TargetType.contains("%")){
                TargetType = URLEncoder.encode(TargetType,"utf-8");
            }


        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The monthly query; its response fills list_1.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=WinterMonth" +
                "&qt_CityCode=" + cityCode +
                "&qt_CheckType=" + type +
                "&order=" + order +
                "&qt_TargetType=" + TargetType ;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);


        final int seq = ++requestSeq2;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq2) {
                    return;
                }
                try {
                    Log.e("getdata", "res:" + result);
                    // If parsing fails, dlist1 keeps its old rows; if the data list is null,
                    // addAll throws after the clear and list_1 shows nothing.
                    bean2 = JSONObject.parseObject(result, Assess2018MonthBean.class);
                    dlist1.clear();
                    dlist1.addAll(bean2.getData());
                    // The adapter receives type as it stands now, which for the heavy-pollution
                    // tab is the URL-encoded form.
                    adapter1.setType(type);
                    adapter1.notifyDataSetChanged();
                    //焦点移到顶部表格
                    vTop.setFocusable(true);
                    vTop.requestFocus();
                } catch (Exception e) {

                    Log.e("getdata", "err:" + e);
                    adapter1.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err1:" + ex);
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
    /**
     * Eight period slots, recreated on each cumulative response and copied into dlist2.
     */
    private  Assess2018Bean.DataBean []  databean;
    /**
     * Rebuilds list_2 from bean and fills the header from a cumulative range row; runs on each
     * accepted cumulative response.
     */
    protected void initDataNew() {
        dlist2.clear();
        // An empty or missing data list leaves list_2 empty and the header unchanged.
        if(bean.getData() != null  && bean.getData().size() !=0 ) {
            // Slots 0 to 7 hold 2020-10, 2020-11, 2020-12, the October to December range, then
            // 2021-01, 2021-02, 2021-03 and the January to March range; a row with another month
            // is dropped and a repeated month keeps the last row.
            databean =new Assess2018Bean.DataBean[8];
            for (int i = 0; i < bean.getData().size(); i++) {
                if (bean.getData().get(i).getYearMonth().equals("2020-10")) {
                    databean[0] = bean.getData().get(i);
                }
                if (bean.getData().get(i).getYearMonth().equals("2020-11")) {
                    databean[1] = bean.getData().get(i);
                }
                if (bean.getData().get(i).getYearMonth().equals("2020-12")) {
                    databean[2] = bean.getData().get(i);
                }
                if (bean.getData().get(i).getYearMonth().equals("2020-10至2020-12")) {
                    databean[3] = bean.getData().get(i);
                }
                if (bean.getData().get(i).getYearMonth().equals("2021-01")) {
                    databean[4] = bean.getData().get(i);
                }
                if (bean.getData().get(i).getYearMonth().equals("2021-02")) {
                    databean[5] = bean.getData().get(i);
                }
                if (bean.getData().get(i).getYearMonth().equals("2021-03")) {
                    databean[6] = bean.getData().get(i);
                }
                if (bean.getData().get(i).getYearMonth().equals("2021-01至2021-03")) {
                    databean[7] = bean.getData().get(i);
                }


            }
            // Empty slots stay null and are still added, so list_2 gets eight entries in this
            // order.
            for (int i = 0; i < databean.length; i++) {
                dlist2.add(databean[i]);
            }

            // type is compared as stored; the encoded heavy-pollution value never equals PM25, so
            // that tab hides the last-year label.
            if ("PM25".equals(type)) {
                tv_2_1.setVisibility(View.VISIBLE);
            } else {
                tv_2_1.setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < bean.getData().size(); i++) {
                // Only range rows, whose month text contains 至, fill the header.
                if (bean.getData().get(i).getYearMonth().contains("至") ) {


                    if (bean.getData().get(i).getDataType().contains("冬防累积")) {
                        MyUtil.setText3(tv_0_1, "冬防目标：", bean.getData().get(i).getTargetValue());
                        // A target rate of exactly 0.00 shows the text 持续改善 instead of a
                        // percentage.
                        if (bean.getData().get(i).getTargetRate().equals("0.00")) {
                            MyUtil.setText3(tv_0_2, "目标变化率：", "持续改善");
                        } else {
                            MyUtil.setText3(tv_0_2, "目标变化率：", bean.getData().get(i).getTargetRate() + "%");
                        }

                        MyUtil.setText3(tv_1_1, "实际情况：", bean.getData().get(i).getRealValue());

                        MyUtil.setText3(tv_1_2, "", bean.getData().get(i).getRealRate() + "%");
                        MyUtil.setText3(tv_2_1, "去年同期：", bean.getData().get(i).getUpValue());
                        if (null != bean.getData().get(i).getRealRate() && bean.getData().get(i).getRealRate().length() != 0) {
                            // A rate that is negative or exactly 0.00 is coloured green, anything
                            // else red, e.g. -3.20 green and 1.50 red; both are bold.
                            if (bean.getData().get(i).getRealRate().contains("-") || bean.getData().get(i).getRealRate().equals("0.00")) {
                                tv_1_2.setTextColor(0xFF01CD2C);
                                tv_1_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                tv_1_2.setTextColor(0xFFFF0000);
                                tv_1_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }

                        } else {
                            // A missing or empty rate falls back to plain dark grey text.
                            tv_1_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv_1_2.setTextColor(0xFF3D3D3D);
                        }


                    }

                    // With index 0 the loop stops after the first range row in response order,
                    // whether or not it matched; other index values let later matching range rows
                    // overwrite the header.
                    if (index == 0) {
                        //完成指定数据填充
                        break;
                    }
                }
            }
        }



        // Runs even when the data was empty, so list_2 shows the cleared list.
        adapter2.setType(type);
        adapter2.notifyDataSetChanged();
        //焦点移到顶部表格
        vTop.setFocusable(true);
        vTop.requestFocus();
    }

}
