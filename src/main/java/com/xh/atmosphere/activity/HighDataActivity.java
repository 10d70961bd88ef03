/*
 * Shows CO or O3 figures, either maximum or average, for three years of a city, in a list plus a
 * row of year and value labels. The two string fields dtype and channel hold the current
 * selection. onResume and the toggle buttons restyle the controls to match them and then call
 * getData. getData posts a request built from them and PublicData.cityCode, then refills the list
 * backing the adapter that initViews created. A sequence counter lets only the newest response
 * change the screen. Tapping a row opens a detail screen.
 */
package com.xh.atmosphere.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.CityListActivity;
import com.xh.atmosphere.ListViewAdapter.HighDataAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.HighDataBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HighDataActivity extends BaseActivity {

    /**
     * These views are assigned by the view binder inside onCreate and are set to null again by its
     * unbind.
     */
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.tv_co)
    TextView tvCo;
    @Bind(R.id.tv_o3)
    TextView tvO3;
    @Bind(R.id.tv_average)
    TextView tvAverage;
    @Bind(R.id.tv_high)
    TextView tvHigh;
    @Bind(R.id.list_1)
    MyListView list1;
    @Bind(R.id.ll_explain) LinearLayout llExplain;

    private HighDataAdapter adapter;
    private HighDataBean bean;
    /**
     * getData clears and refills this list in place rather than replacing it, so the object handed
     * to the adapter in initViews stays the same one.
     */
    private List<HighDataBean.ContentBean> dlist = new ArrayList<>();
    /**
     * dtype takes "max" or "avg" and channel takes "co" or "o3". Each toggle changes only one of
     * them, and both go into the request URL.
     */
    private String dtype = "max", channel = "co";
    /**
     * Incremented once per request. A callback whose captured number no longer matches is ignored:
     * if CO is tapped and then O3, requests 1 and 2 go out, and if 1 answers after 2, requestSeq
     * is already 2, so 1 is dropped.
     */
    private int requestSeq;
    @Bind(R.id.tv_1)
    TextView tv1;//百分位
    @Bind(R.id.tv_2)
    TextView tv2;//1年
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_year1)
    TextView tv_year1;
    @Bind(R.id.tv_year2)
    TextView tv_year2;
    @Bind(R.id.tv_year3)
    TextView tv_year3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before bind, and bind before initViews, because initViews uses
        // the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The city comes from PublicData.cityName in one case. Otherwise the page-1 city code from
        // the application is copied into PublicData.cityCode, which is the value getData puts in
        // the URL.
        if (PublicData.from == "father"){
            title.setText(PublicData.cityName);
        }else{

            PublicData.cityCode = ((MyApp) getApplication()).getPage1CityCode();
            title.setText(((MyApp) getApplication()).getPage1CityName() );
        }


        // Restyles both toggle pairs from dtype and channel, so the buttons show the selection
        // that the getData call below will request, including after returning from another screen.
        if (dtype.equals("avg")){
            tvCo.setText(Html.fromHtml("CO平均值"));
            tvO3.setText(Html.fromHtml("O<small>38h</>平均值"));

            tvAverage.setTextColor(Color.WHITE);
            tvAverage.setBackgroundResource(R.drawable.round_corner_blue_1_2_new);
            tvHigh.setTextColor(0xff029CFE);
            tvHigh.setBackgroundResource(R.drawable.round_corner_blue_2_1_new);

        }else{
            tvCo.setText(Html.fromHtml("CO最大值"));
            tvO3.setText(Html.fromHtml("O<small>38h</>最大值"));

            tvAverage.setTextColor(0xff029CFE);
            tvAverage.setBackgroundResource(R.drawable.round_corner_blue_1_2_white_new);
            tvHigh.setTextColor(Color.WHITE);
            tvHigh.setBackgroundResource(R.drawable.round_corner_blue_2_2_new);
        }

        if (channel.equals("co")){
            tvCo.setTextColor(Color.WHITE);
            tvCo.setBackgroundResource(R.drawable.round_corner_blue_1_2_new);
            tvO3.setTextColor(0xff029CFE);
            tvO3.setBackgroundResource(R.drawable.round_corner_blue_2_1_new);
        }else{
            tvCo.setTextColor(0xff029CFE);
            tvCo.setBackgroundResource(R.drawable.round_corner_blue_1_2_white_new);
            tvO3.setTextColor(Color.WHITE);
            tvO3.setBackgroundResource(R.drawable.round_corner_blue_2_2_new);
        }
        // onResume also runs after onCreate, so this call makes the first fetch, and every later
        // return to the activity fetches again.
        getData();
    }

    /**
     * Sets up the max-selected look and the adapter; onResume then restyles from the fields
     * anyway.
     */
    protected void initViews() {
        tvCo.setText(Html.fromHtml("CO最大值"));
        tvO3.setText(Html.fromHtml("O<small>38h</>最大值"));
        tvAverage.setTextColor(0xff029CFE);
        tvAverage.setBackgroundResource(R.drawable.round_corner_blue_1_2_white_new);
        tvHigh.setTextColor(Color.WHITE);
        tvHigh.setBackgroundResource(R.drawable.round_corner_blue_2_2_new);
        dtype = "max";
        adapter = new HighDataAdapter(this, dlist);
        list1.setAdapter(adapter);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result of this call is not used.
                bean.getContent().get(2).getMonthList().get(position).getVal();

                Intent it = new Intent(HighDataActivity.this, HighDataDetailActivity.class);
                // The row position and the channel at tap time are passed along; the time extra is
                // the year of the third entry in dlist.
                it.putExtra("pos", position);
                it.putExtra("channel", channel);
                it.putExtra("time", dlist.get(2).getYear());

                startActivity(it);
            }
        });
    }

    @OnClick({R.id.back, R.id.iv_add, R.id.ll_explain, R.id.tv_average, R.id.tv_co, R.id.tv_high, R.id.tv_o3})
    public void onViewClicked(View view) {
        // Each toggle case restyles its own pair, changes one selection field and fetches again;
        // the other field keeps its value, so tapping average while O3 is selected requests
        // dtype=avg with channel=o3.
        switch (view.getId()) {
            case R.id.tv_co:
                tvCo.setTextColor(Color.WHITE);
                tvCo.setBackgroundResource(R.drawable.round_corner_blue_1_2_new);
                tvO3.setTextColor(0xff029CFE);
                tvO3.setBackgroundResource(R.drawable.round_corner_blue_2_1_new);
                channel = "co";
                getData();
                break;
            case R.id.tv_o3:
                tvCo.setTextColor(0xff029CFE);
                tvCo.setBackgroundResource(R.drawable.round_corner_blue_1_2_white_new);
                tvO3.setTextColor(Color.WHITE);
                tvO3.setBackgroundResource(R.drawable.round_corner_blue_2_2_new);
                channel = "o3";
                getData();
                break;
            case R.id.tv_average:
                tvCo.setText(Html.fromHtml("CO平均值"));
                tvO3.setText(Html.fromHtml("O<small>38h</>平均值"));

                tvAverage.setTextColor(Color.WHITE);
                tvAverage.setBackgroundResource(R.drawable.round_corner_blue_1_2_new);
                tvHigh.setTextColor(0xff029CFE);
                tvHigh.setBackgroundResource(R.drawable.round_corner_blue_2_1_new);
                dtype = "avg";
                getData();
                break;
            case R.id.tv_high:
                tvCo.setText(Html.fromHtml("CO最大值"));
                tvO3.setText(Html.fromHtml("O<small>38h</>最大值"));

                tvAverage.setTextColor(0xff029CFE);
                tvAverage.setBackgroundResource(R.drawable.round_corner_blue_1_2_white_new);
                tvHigh.setTextColor(Color.WHITE);
                tvHigh.setBackgroundResource(R.drawable.round_corner_blue_2_2_new);
                dtype = "max";
                getData();
                break;
            case R.id.ll_explain:
                Intent it = new Intent(HighDataActivity.this, HighDataExplainActivity.class);
                startActivity(it);
                break;
            case R.id.back:
                finish();
                break;
            // After the city list screen closes, onResume reads the city again and fetches for it.
            case R.id.iv_add:
                Intent intent = new Intent(this, CityListActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void getData() {
        // With the defaults the query ends in method=coo3list&dtype=max&channel=co&citycode=
        // followed by PublicData.cityCode.
        String url = PublicData.Baseurl + "AppService/LanTian/LTCityService.ashx?method=coo3list&dtype="+ dtype + "&channel=" + channel +"&citycode=" + PublicData.cityCode;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Captured before posting, so the callback can compare its own number with the latest one.
        final int seq = ++requestSeq;
        // Captured so the percentile label below reflects the channel this request was made with,
        // not whatever channel holds when the response arrives.
        final String reqChannel = channel;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String res) {
                // A stale response changes nothing, not even through the finally block below,
                // because this return happens before the try.
                if (seq != requestSeq) {
                    return;
                }
                try {
                    Log.e("getdata", "res:" + res);
                    bean = JSONObject.parseObject(res, HighDataBean.class);
                    // Cleared before the state check, so a response whose state is not "ok" leaves
                    // the list empty and shows the server message instead.
                    dlist.clear();
                    if (bean.getState().equals("ok")) {
                        dlist.addAll(bean.getContent());
                        // At least three content entries are expected. With fewer, get() throws,
                        // the catch below only logs it, and the list is still refreshed in finally.
                        tv_year1.setText(dlist.get(0).getYear());
                        tv_year2.setText(dlist.get(1).getYear());
                        tv_year3.setText(dlist.get(2).getYear());

                        tv2.setText(dlist.get(0).getYearVal());
                        tv3.setText(dlist.get(1).getYearVal());
                        tv4.setText(dlist.get(2).getYearVal());
                        // The CO label reads the 95th percentile and any other channel reads the
                        // 90th.
                        if (reqChannel.equals("co")){
                            tv1.setText("第95百分位数");
                        }else{
                            tv1.setText("第90百分位数");
                        }
                    } else {
                        Toast.makeText(HighDataActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                } finally {
                    // Runs for every non-stale response, even after an exception. If parseObject
                    // itself throws, dlist has not been cleared yet, so the previous rows are
                    // shown again.
                    adapter.notifyDataSetChanged();
                }
            }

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
}
