/*
 * Shows a list of inspection records fetched from the server, and lets the user open one or go to
 * a screen for adding a new one. onCreate binds the views, attaches the adapter to the shared
 * dList and reads the user, area and tree-path values from the application object. onResume then
 * calls getData, so the list reloads each time the screen comes back to the front. getData builds
 * a GET query from the filter fields and parses the JSON reply into a ProblemBean. When the
 * reply's state is "ok", it refills dList in place and tells the adapter to redraw. A tap on a row
 * passes that record's ID to the detail screen.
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
import com.xh.atmosphere.ListViewAdapter.ProblemAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.ProblemBean;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/***************问题列表**********************/
public class ProblemActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.listView)
    ListView listView;
    private ProblemAdapter adapter;
    /**
     * The adapter holds this same list object from initView, so getData must change its contents
     * rather than assign a new list.
     */
    private List<ProblemBean.ContentBean> dList = new ArrayList<>();
    private String userId;
    private MyApp myApp;
    private ProblemBean bean;//数据bean
    private String areaid = "";
    private String treepath = "";
    /**
     * Along with the next four fields, these are query filters sent by getData. Each starts empty
     * and nothing in this class assigns them, so they go out as empty parameters.
     */
    private String key = "";
    private String timeBegin = "";
    private String timeEnd = "";
    private String code_weifainfo = "";
    private String isweifa = "";

    private String stationCode;//站点code
    private String stationName;//站点名称

    private Intent it;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during inflation, binding or setup is only logged; the activity stays open
        // with whatever was set before the failure.
        try {
            setContentView(R.layout.activity_problem);
            ButterKnife.bind(this);
            initView();
            // No request is sent here; the first load happens in onResume, which runs after
            // onCreate, so userId and areaid are already set by then.
            initData();
        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
    }

    private void initData() {
        myApp = (MyApp) getApplication();
        userId = myApp.getUserID();

        areaid = myApp.getAreaID();
        treepath = myApp.getTreePath();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        adapter = new ProblemAdapter(this, dList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_add:
                    // The station name and code fields are forwarded as extras exactly as they are
                    // held here.
                    it = new Intent(ProblemActivity.this, ProblemAddActivity.class);
                    it.putExtra("stationName", stationName);
                    it.putExtra("stationCode", stationCode);
                    startActivity(it);
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }

    }

    private void getData() {
        // Worked example: with userId "7", areaid "3", treepath "1,3" and the filters empty, the
        // query becomes
        // method=get&userid=7&areaid=3&treepath=1,3&key=&begin=&end=&isweifa=&code_weifainfo=.
        String url = PublicData.Baseurl + PublicData.GetInspection + "?" +
                "method=get&userid=" + userId + "&areaid=" + areaid + "&treepath=" + treepath +
                "&key=" + key + "&begin=" + timeBegin + "&end=" + timeEnd +
                "&isweifa=" + isweifa + "&code_weifainfo=" + code_weifainfo;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    // If the reply fails to parse, or its state is null, an exception is thrown
                    // and only logged below, and the list keeps its previous rows.
                    bean = JSONObject.parseObject(result, ProblemBean.class);
                    // Only the state "ok" replaces the rows; any other state shows the server's
                    // message as a short toast and leaves the list unchanged.
                    if (bean.getState().equals("ok")) {
                        // Clearing before adding keeps the result equal to the reply, without
                        // duplicating rows that were loaded on an earlier resume.
                        dList.clear();
                        dList.addAll(bean.getContent());
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(ProblemActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures are only logged, so the screen keeps showing what it had
                // before.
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


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dList directly, because the adapter shows the rows in the same order as
        // the list.
        String ids = dList.get(position).getID();
        it = new Intent(ProblemActivity.this, ProblemDetailActivity.class);
        it.putExtra("id", ids);
        startActivity(it);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on each return to this screen, for example after ProblemAddActivity closes,
        // so a record added there can appear.
        getData();
    }
}
