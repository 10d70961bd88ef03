/*
 * Lists the surveys recorded for one station, which is given by intent extras, and opens detail or
 * add screens from that list. A pull to refresh clears the list and fetches it by station code and
 * user id. Load-more only stops the indicators with a last-page notice. Once the add screen has
 * been opened, each later onResume reloads the list.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.SurveyAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.SurveyBean;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SurveyActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {


    private String userId;
    private String stationid;
    private String stationCode;
    private String stationName;
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * Set to 1 when the add screen is opened and never set back, so from then on every resume
     * reloads.
     */
    private int isRefresh = 0;
    private SurveyAdapter adapter;
    private SurveyBean bean;
    private List<SurveyBean.DataListBean> dList = new ArrayList<>();
    private Intent it;
    private String areaid = "";
    private MyApp myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure in layout, binding or setup is only logged, and the activity stays open.
        try {
            setContentView(R.layout.activity_survey);
            ButterKnife.bind(this);
            initView();
            initData();
        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }

    }

    private void initData() {
        myApp = (MyApp) getApplication();
        userId = myApp.getUserID();
        areaid = myApp.getAreaID();
        stationid = getIntent().getStringExtra("stationid");
        stationCode = getIntent().getStringExtra("stationCode");
        stationName = getIntent().getStringExtra("stationName");
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        adapter = new SurveyAdapter(this, dList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        pullToRefreshLayout.autoRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Clearing first is needed because onSuccess appends to dList rather than
                // replacing it.
                dList.clear();
                getData();
            }

            @Override
            public void loadMore() {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                Toast.makeText(SurveyActivity.this, "已经是最后一页了", 1000).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_add:
                    it = new Intent(this, SurveyAddActivity.class);
                    it.putExtra("stationName", stationName);
                    it.putExtra("stationCode", stationCode);
                    startActivity(it);

                    // Marks that the list should be reloaded on return, so a newly added survey
                    // appears.
                    isRefresh = 1;
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
    }

    private void getData() {
        final String url = PublicData.Baseurl + PublicData.GetSurveyList
                + "?method=get&&stationcode=" + stationCode +
                "&&userid=" + userId;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Wraps the response text so fastjson can map it onto SurveyBean's dataList; a
                    // body "[{…}]" becomes {"dataList":[{…}]}. substring(0, length) keeps the
                    // whole string.
                    result = "{\"dataList\":" + result.substring(0, result.length()) + "}";

                    Log.e("getdata", "res:" + result);
                    bean = JSONObject.parseObject(result, SurveyBean.class);
                    // Appends, which relies on each caller clearing dList before getData.
                    dList.addAll(bean.getDataList());
                    adapter.notifyDataSetChanged();
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                } catch (Exception e) {
                    // On a parse failure the list is redrawn as it stands and a toast reports the
                    // error; onFinished still stops the indicators.
                    Log.e("getdata", "err:" + e);
                    adapter.notifyDataSetChanged();
                    Toast.makeText(SurveyActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                // xUtils calls onFinished after success, error or cancel, so the refresh
                // indicators stop in every case.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows map straight onto dList, since it is the list the adapter displays.
        String ids = dList.get(position).getID();
        it = new Intent(this, SurveyDetailActivity.class);
        it.putExtra("id", ids);
        startActivity(it);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list from scratch after returning from the add screen, clearing it first
        // because getData appends.
        if (isRefresh == 1) {
            dList.clear();
            getData();
        }
    }
}
