/*
 * Lets the user pick a station from a server list and records the choice in static fields of
 * PublicData before closing. Two tabs set the list kind sent as stype: "part", shown first without
 * a search box, and "all", which shows a search box whose text is sent as key. initData gathers
 * the user id, tree path and location once and makes the first request; tab changes and each
 * search edit call getData again. Every reply replaces the whole list, and requestSeq stops an
 * older reply from overwriting a newer one.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.StationSelectAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationSelectBean;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class StationSelectActivity extends Activity implements View.OnClickListener{

    @Bind(R.id.tv_title1)
    TextView tv_title1;
    @Bind(R.id.tv_title2)
    TextView tv_title2;
    @Bind(R.id.list_select)
    ListView listView;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.line_search)
    View line_search;
    @Bind(R.id.back)
    View ivBack;
    /**
     * Rows shown by the adapter; after each successful reply it is a copy of bean's content.
     */
    private List<StationSelectBean.ContentBean> dlist = new ArrayList<>();
    private StationSelectAdapter adapter;
    /**
     * Last parsed reply. Item clicks read the station from it by position, which matches dlist
     * because both are filled from the same content.
     */
    private StationSelectBean bean;
    /**
     * 0 for the first tab, 1 for the second. Clicking the tab that is already selected sends no
     * request.
     */
    private int isTitle=0;  //默认是站点列表界面
    private MyApp myApp;
    private String userId="";
    private String roleid="";
    /**
     * List kind sent as stype: "part" for the first tab, "all" for the second.
     */
    private String stype="part";
    /**
     * URL-encoded search text, sent as key with every request; cleared when the first tab is chosen.
     */
    private String key="";
    /**
     * Stamped on each request; only the reply carrying the current value is used.
     */
    private int requestSeq=0;
    private String treepath="";
    private String lat="";
    private String lng="";


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_select);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tv_title1.setOnClickListener(this);
        tv_title2.setOnClickListener(this);
        adapter = new StationSelectAdapter(StationSelectActivity.this, dlist);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // PublicData is shared static state, so whichever screen reads it next sees the
                // chosen station. The id and code are turned into strings by appending "".
                PublicData.stationName = bean.getContent().get(position).getStationName();
                PublicData.stationId = bean.getContent().get(position).getStationID() + "";
                PublicData.stationCode = bean.getContent().get(position).getStationCode() + "";
                finish();
            }
        });
        et_search.addTextChangedListener(watcher);
    }

    private void initData() {
        try {
            // If any of these reads throws, the exception is swallowed and the first request is
            // not made, which leaves the list empty.
            lat = PublicData.latitude;
            lng = PublicData.longitude;
            myApp = (MyApp) getApplication();
            userId = myApp.getUserID();
            treepath=myApp.getTreePath();
            getData();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_title1: // 站点列表
                if (isTitle != 0) {
                    isTitle = 0;
                    tv_title1.setTextColor(0xff1f96f2);
                    tv_title2.setTextColor(0xffffffff);
                    tv_title1.setBackgroundResource(R.drawable.round_corner_white1_1);
                    tv_title2.setBackgroundResource(R.drawable.round_corner_white3_2);
                    stype="part";
                    // The search box is emptied (its watcher clears key) and hidden, so no earlier
                    // search term is sent with "part" or left in the box.
                    et_search.setText("");
                    et_search.setVisibility(View.GONE);
                    line_search.setVisibility(View.GONE);
                    getData();
                }
                break;
            case R.id.tv_title2: // 所有站点
                if (isTitle != 1) {
                    isTitle = 1;
                    tv_title1.setTextColor(0xffffffff);
                    tv_title2.setTextColor(0xff1f96f2);
                    tv_title1.setBackgroundResource(R.drawable.round_corner_white1_2);
                    tv_title2.setBackgroundResource(R.drawable.round_corner_white3_1);
                    stype = "all";
                    et_search.setVisibility(View.VISIBLE);
                    line_search.setVisibility(View.VISIBLE);
                    getData();
                }
                break;
        }
    }

    private void getData() {
        // lat and lng are sent as they were read at start; later requests do not refresh them.
        String url = PublicData.Baseurl+PublicData.GetSurveyList+"?method=getstationlist&userid="+userId+"&treepath="+treepath+"&lng="+lng
                +"&lat="+lat+"&stype="+stype+"&key="+key;
        Log.e("getdata","url:"+url);
        RequestParams params = new RequestParams(url);
        final int seq = ++requestSeq;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // The stale check comes before parsing, so an outdated reply costs only the
                    // log line.
                    if (seq != requestSeq) {
                        return;
                    }
                    StationSelectBean parsed = JSONObject.parseObject(result, StationSelectBean.class);
                    // A reply without content leaves the current list and bean unchanged.
                    if (parsed == null || parsed.getContent() == null) {
                        return;
                    }
                    bean = parsed;
                    dlist.clear();
                    dlist.addAll(bean.getContent());
                    adapter.notifyDataSetChanged();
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

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Every edit sends a new request. Responses may come back in any order; only the
            // response to the latest request fills the list.
            try {
                // Example: typing " a b " gives key "a+b" after trimming and encoding, and an
                // empty box gives an empty key. Edits that only add or remove leading or trailing
                // spaces still send a request with the same key.
                key=et_search.getText().toString().trim();
                key= URLEncoder.encode(key,"utf-8");
                getData();
            }catch (Exception e){

            }
        }
    };
}
