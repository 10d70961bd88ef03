/*
 * Shows a city's pollutant figures against an AQI target and lets the user change that target.
 * initView sets the target to 100 and calls getData3, which requests cityinfoaqi for the citycode
 * extra of the launching intent and fills the grid with a CityDayAdapter over six pollutant keys.
 * The click handler changes the shared aqi field to 50 or 100 for the preset buttons, or to the
 * typed value for the go button, and then calls getData3 again. The last button opens
 * AssistantSetActivity.
 */
package com.xh.atmosphere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.CityDayAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.baseUI.BaseActivity;
import com.xh.atmosphere.bean.AqiBean;
import com.xh.atmosphere.bean.AssissBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.AnimationUtil;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * provideContentViewId and initView are overrides of BaseActivity hooks, and the fields below are
 * filled by the ButterKnife binder.
 */
public class StandardControlActivity extends BaseActivity {

    @Bind(R.id.back)
    View back;
    @Bind(R.id.grid_1)
    MyGridView grid_1;
    @Bind(R.id.ll_yes)
    LinearLayout ll_yes;
    @Bind(R.id.ll_no)
    LinearLayout ll_no;
    @Bind(R.id.assiss_tv_1)
    TextView assissTv1;
    @Bind(R.id.assiss_tv_12)
    TextView assissTv12;
    @Bind(R.id.assiss_ll_12)
    LinearLayout assissLl12;
    @Bind(R.id.assiss_ll_1)
    LinearLayout assissLl1;
    @Bind(R.id.assiss_tv_2)
    TextView assissTv2;
    @Bind(R.id.assiss_tv_22)
    TextView assissTv22;
    @Bind(R.id.assiss_ll_22)
    LinearLayout assissLl22;
    @Bind(R.id.assiss_ll_2)
    LinearLayout assissLl2;
    @Bind(R.id.assiss_tv_3)
    TextView assissTv3;
    @Bind(R.id.assiss_tv_32)
    TextView assissTv32;
    @Bind(R.id.assiss_ll_32)
    LinearLayout assissLl32;
    @Bind(R.id.assiss_ll_3)
    LinearLayout assissLl3;
    @Bind(R.id.tv_you)
    TextView tv_you;
    @Bind(R.id.tv_liang)
    TextView tv_liang;
    /**
     * Holds the AQI target as text. The preset buttons write into it, and the go button reads it
     * back.
     */
    @Bind(R.id.tv_val)
    EditText tv_val;

    private AssissBean bean2;

    /**
     * The AQI target is sent as a query parameter and is kept as a String so it can be appended to
     * the URL unchanged. The default of 100 matches the tv_liang preset.
     */
    private String aqi = "100";

    private String lastPM10 = "";
    private String lastPM25 = "";
    private String lastPMday = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_standard_control;
    }

    @Override
    protected void initView() {
        // initView first sets aqi back to 100, so every start requests data with the preset the
        // field begins with.
        ButterKnife.bind(this);
        MyStatusBarUtil.setStatusColor(this, 0xff1f96f2);
        aqi = "100";
        getData3();
    }

    /**
     * tv_go is declared here, away from the other bound fields, but the binder sets it like the
     * rest.
     */
    @Bind(R.id.tv_go)
    TextView tv_go;

    private void getData3() {
        // Builds the URL from PublicData's base and city paths and the method name, then adds
        // citycode from the intent and the current aqi. For example, with aqi 50 it ends in
        // "?method=cityinfoaqi&citycode=<code>&aqi=50".
        String url = PublicData.Baseurl + PublicData.Cityurl + "?method=cityinfoaqi&citycode=" + getIntent().getStringExtra("citycode") + "&aqi=" + aqi;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // The GET runs asynchronously through xUtils, and the grid is only replaced in onSuccess.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // fastjson maps the response body onto AqiBean. A null bean shows the "no
                    // data" toast and leaves the grid as it was.
                    AqiBean bean = JSONObject.parseObject(result, AqiBean.class);
                    if (bean != null) {
                        // These six keys, in this order, are the cells the grid shows.
                        // CityDayAdapter receives them together with the whole bean.
                        List<String> dlist = new ArrayList<>();
                        dlist.add("pm25");
                        dlist.add("pm10");
                        dlist.add("so2");
                        dlist.add("no2");
                        dlist.add("co");
                        dlist.add("o3");
                        CityDayAdapter adapter = new CityDayAdapter(StandardControlActivity.this, dlist, bean);
                        grid_1.setAdapter(adapter);
                    } else {
                        Toast.makeText(StandardControlActivity.this, "暂无数据", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A parse or adapter exception is only logged, so the previously shown grid
                    // stays on screen.
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures are only logged and the user gets no message.
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                // onFinished follows a success, an error or a cancellation alike.
                Log.e("getdata", "onFinished:");
            }
        });
    }

    private void initDataNew2() {
        lastPM10 = "" + bean2.getContent().getUpYearPM10();
        lastPM25 = "" + bean2.getContent().getUpYearPM25();
        lastPMday = "" + bean2.getContent().getUpLevelDay();
        assissLl1.setVisibility(View.VISIBLE);
        assissLl2.setVisibility(View.VISIBLE);
        assissLl3.setVisibility(View.VISIBLE);
        String msg1 = bean2.getContent().getPM10().getMessage();
        String msg2 = bean2.getContent().getPM25().getMessage();
        String msg3 = bean2.getContent().getLevelDay().getMessage();
        assissTv12.setText("" + bean2.getContent().getPM10().getMonthTargetVal());
        assissTv22.setText("" + bean2.getContent().getPM25().getMonthTargetVal());
        assissTv32.setText("" + bean2.getContent().getLevelDay().getMonthTargetVal());
        if (bean2.getContent().getPM10().getState().equals("NO")) {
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
        if (bean2.getContent().getPM25().getState().equals("NO")) {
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
        if (bean2.getContent().getLevelDay().getState().equals("NO")) {
            assissLl3.setBackgroundResource(R.drawable.dbzs_bj01);
            assissTv3.setTextColor(0xffa7a7a7);
            assissLl32.setVisibility(View.VISIBLE);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the same five ids that the binder attaches listeners to, choosing the action by the
     * clicked view's id.
     */
    @OnClick({R.id.assiss_ll_next, R.id.back, R.id.tv_you, R.id.tv_liang, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.assiss_ll_next:
                final Intent intent = new Intent(StandardControlActivity.this, AssistantSetActivity.class);
                // Request code 100 comes back through onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_you:
                // Moves the highlight from tv_liang to tv_you, sets the target to 50 and copies it
                // into tv_val so a later go press resends it, then reloads.
                tv_you.setBackgroundResource(R.drawable.round_corner_blue_ty);
                tv_liang.setBackgroundResource(R.drawable.round_corner_gray);
                aqi = "50";
                tv_val.setText(aqi);
                getData3();
                break;
            case R.id.tv_liang:
                // Mirror of the tv_you case: tv_liang gets the highlight and the target becomes
                // 100.
                tv_you.setBackgroundResource(R.drawable.round_corner_gray);
                tv_liang.setBackgroundResource(R.drawable.round_corner_blue_ty);
                aqi = "100";
                tv_val.setText(aqi);
                getData3();
                break;
            case R.id.tv_go:
                // An empty field keeps the previous aqi. For example, after choosing 50 and
                // clearing the field, a go press still requests with 50. Otherwise the typed text
                // is used exactly as entered.
                if(!tv_val.getText().toString().isEmpty()) aqi = tv_val.getText().toString();
                // AnimationUtil gives visible feedback on tv_go while the request starts.
                AnimationUtil.setAlpha(tv_go, 0.5f, 1.0f, 500);
                getData3();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
