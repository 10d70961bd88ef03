/*
 * Shows a searchable list of tasks fetched from the server and opens a detail screen for a tapped
 * row. Two top tabs (tv1, tv2) are each split by two radio buttons, and the pair is folded into
 * tab (1 to 4) and state ("0" or "1"). getData asks for method=list and getData2 for
 * method=jslist. Both store the parsed reply in bean and copy the rows that match the search text
 * into dList, the list the adapter shows. The text watcher reruns that filter on bean without a
 * new request, and onResume reloads whichever view is current.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.TaskAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.TaskListBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class TaskActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.list)
    ListView listView;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.rb_3)
    RadioButton rb3;
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.rg_1)
    RadioGroup rg1;

    private TaskAdapter adapter;
    /**
     * Holds the last parsed reply, the unfiltered source for the search filter. It is null until a
     * load succeeds and again after a failed parse.
     */
    private TaskListBean bean;
    /**
     * Holds the rows currently shown. The adapter is built on this same list instance, so it is
     * only cleared and refilled, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<TaskListBean.DataListBean> dList = new ArrayList<>();
    private String userId;
    private MyApp myApp;
    private Intent it;

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // nothing to filter until the task list has been loaded
            if (bean == null) {
                return;
            }
            // Rebuilds dList from bean by matching the trimmed search text as a substring of each
            // task name. Empty text keeps every row because contains("") is true; typing " ab "
            // keeps names containing "ab".
            dList.clear();
            for (int i = 0; i < bean.getDataList().size(); i++) {
                if (bean.getDataList().get(i).getTaskName().contains(etSearch.getText().toString().trim())) {
                    dList.add(bean.getDataList().get(i));
                }
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Records which top tab is highlighted: 1 for tv1, 2 for tv2.
     */
    private int tvNum = 1;
    private String depart = "";
    private String state = "0";
    /**
     * Selects one of four views. Tabs 1 and 2 are tv1 with state "0" and "1", and tabs 3 and 4 are
     * tv2 with state "0" and "1". The value picks the request, is copied into PublicData.tab and
     * is passed to the detail screen.
     */
    private int tab = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // Binding must come before initView, which dereferences the bound fields. initView must
        // come before initData because the request callbacks call adapter.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        myApp = (MyApp) getApplication();
        userId = myApp.getUserID();
        depart = myApp.getDepartCode();
        getData();
    }

    private void initView() {
        adapter = new TaskAdapter(TaskActivity.this, dList,tab);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        etSearch.addTextChangedListener(watcher);
        ivBack.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio button to a view using the current top tab. For example,
                // rb2 under tv2 gives tab 4, state "1" and method=jslist. rb_3 has no case here,
                // and initButton hides it.
                switch (checkedId) {
                    case R.id.rb_1:
                        if (tvNum == 1) {
                            tab =1;
                            state = "0";
                            getData();
                        } else {
                            tab =3;
                            state = "0";
                            getData2();
                        }
                        break;
                    case R.id.rb_2:
                        if (tvNum == 1) {
                            tab =2;
                            state = "1";
                            getData();
                        } else {
                            tab =4;
                            state = "1";
                            getData2();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
                // A tap on the tab that is already selected sends no request.
                if (tvNum != 1) {
                    initLastButton(tvNum);
                    tvNum = 1;
                    initButton(tvNum);
                    tab = 1;
                    state = "0";
                    getData();
                }
                break;
            case R.id.tv_2:
                if (tvNum != 2) {
                    initLastButton(tvNum);
                    // tvNum is updated before initButton because checking rb1 there can fire rg1's
                    // listener, which reads tvNum to choose getData2 over getData.
                    tvNum = 2;
                    initButton(tvNum);
                    tab = 3;
                    state = "0";
                    getData2();
                }
                break;
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Restores the given top tab to the unselected colours; initButton applies the opposite pair
     * to the newly selected tab.
     */
    private void initLastButton(int tvNum) {
        switch (tvNum) {
            case 1:
                tv1.setBackgroundColor(0xffffffff);
                tv1.setTextColor(0xff3faafc);
                break;
            case 2:
                tv2.setBackgroundColor(0xffffffff);
                tv2.setTextColor(0xff3faafc);
                break;
        }
    }

    /**
     * Highlights the given top tab, relabels the two radio buttons for it, hides rb3 and resets
     * the selection to rb1. The tab value it sets (1 or 3) matches the one onClick sets next.
     */
    private void initButton(int tvNum) {
        switch (tvNum) {
            case 1:
                tv1.setBackgroundColor(0xff3faafc);
                tv1.setTextColor(0xffffffff);
                rb1.setText("未接收");
                rb2.setText("已接收");
                rb3.setVisibility(View.GONE);
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                tab=1;
                break;
            case 2:
                tv2.setBackgroundColor(0xff3faafc);
                tv2.setTextColor(0xffffffff);
                rb1.setText("未反馈");
                rb2.setText("已反馈");
                rb3.setVisibility(View.GONE);
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                tab=3;
                break;
        }
    }

    private void getData() {

        PublicData.tab=tab;
        try {
            // URL-encodes state for the query string and writes the result back; for "0" or "1"
            // the text is unchanged.
            state = URLEncoder.encode(state, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("getdata0", "err:" + e);
        }
        // The query carries the department and user taken from MyApp, the state and an empty key
        // parameter.
        String url = PublicData.Baseurl + PublicData.GetTask + "?method=list" + "&depart=" + depart + "&state=" + state + "&key=" + "&userid=" + userId;
        Log.e("getdata", "url:" + url);
        final int reqTab = tab;
        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Drops a reply that arrives after the view has changed. For example, a tab 1
                // request still in flight when rb2 switches tab to 2 would otherwise overwrite the
                // tab 2 list.
                if (reqTab != tab) {
                    return;
                }
                try {
                    // Wraps the raw body as the value of a dataList key, so a reply that holds
                    // only the list parses into TaskListBean.
                    result = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res" + ":" + result);
                    bean = JSONObject.parseObject(result, TaskListBean.class);
                    dList.clear();
                    // Reapplies any search text already typed, using the same rule as the watcher,
                    // so a reload keeps the filter.
                    if (etSearch.getText().toString().trim().length() != 0) {
                        for (int i = 0; i < bean.getDataList().size(); i++) {
                            if (bean.getDataList().get(i).getTaskName().contains(etSearch.getText().toString().trim())) {
                                dList.add(bean.getDataList().get(i));
                            }
                        }
                    } else {
                        dList.addAll(bean.getDataList());
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
                    bean = null;
                    dList.clear();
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

    /**
     * Follows the same flow as getData but with method=jslist, for tabs 3 and 4. The reply
     * handling is identical, including the stale-reply check.
     */
    private void getData2() {

        PublicData.tab=tab;
        try {
            state = URLEncoder.encode(state, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("getdata0", "err:" + e);
        }
        String url = PublicData.Baseurl + PublicData.GetTask + "?method=jslist" + "&depart=" + depart  + "&key=" + "&userid=" + userId + "&state=" + state;
        Log.e("getdata", "url:" + url);
        final int reqTab = tab;
        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (reqTab != tab) {
                    return;
                }
                try {
                    result = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res" + ":" + result);
                    bean = JSONObject.parseObject(result, TaskListBean.class);
                    dList.clear();
                    if (etSearch.getText().toString().trim().length() != 0) {
                        for (int i = 0; i < bean.getDataList().size(); i++) {
                            if (bean.getDataList().get(i).getTaskName().contains(etSearch.getText().toString().trim())) {
                                dList.add(bean.getDataList().get(i));
                            }
                        }
                    } else {
                        dList.addAll(bean.getDataList());
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
                    bean = null;
                    dList.clear();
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dList, the list given to the adapter, so the extras describe the tapped
        // row even while a search narrows the list.
        String ids = dList.get(position).getID();
        String taskId = dList.get(position).getTaskID();
        String paifaDepartId = dList.get(position).getPaiFaiDepart();
        String FenPeiState = dList.get(position).getFenPeiState();
        it = new Intent(TaskActivity.this, TaskDetailActivity.class);
        it.putExtra("id", ids);
        it.putExtra("taskId", taskId);
        it.putExtra("paifaDepartId", paifaDepartId);
        // Tells the detail screen which of the four views the row came from.
        it.putExtra("tab", tab);
        it.putExtra("FenPeiState",FenPeiState);
        startActivity(it);
    }

    @Override
    protected void onResume() {
        // This also runs right after onCreate, so on first start tab 1 is requested again after
        // initData. It reloads the current view on every return to this screen, for example from
        // TaskDetailActivity.
        super.onResume();
        // Resets state from tab because the two always change together. The default case treats
        // any other tab value as view 1.
        switch (tab){
            case 1:
                state = "0";
                getData();
                break;
            case 2:
                state = "1";
                getData();
                break;
            case 3:
                state = "0";
                getData2();
                break;
            case 4:
                state = "1";
                getData2();
                break;
            default:
                state = "0";
                getData();
                break;
        }
    }
}
