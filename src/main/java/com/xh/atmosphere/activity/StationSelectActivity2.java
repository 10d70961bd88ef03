/*
 * Lets the user pick a pollution source from a list fetched from the server, stores the choice in
 * PublicData's static fields and closes. Two tabs switch the request mode: part, with the search
 * box hidden, and all, with the search box shown. Each tab switch or search edit calls getData.
 * getData builds its query from the user id, location, mode, search key and area id. A running
 * request counter means only the newest request's response replaces the list.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.graphics.Color;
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
import com.xh.atmosphere.ListViewAdapter.StationSelectAdapter2;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PollutionSelectBean;
import com.xh.atmosphere.bean.PublicData;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class StationSelectActivity2 extends Activity implements View.OnClickListener {

    @Bind(R.id.back)
    View ivBack;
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
    private PollutionSelectBean bean;
    /**
     * The adapter holds this same list object, so it is refilled in place instead of being
     * replaced.
     */
    private List<PollutionSelectBean.ContentBean> dlist = new ArrayList<>();
    private StationSelectAdapter2 adapter;
    /**
     * 0 means the part tab is selected and 1 the all tab; it stops a click on the tab already
     * selected from sending another request.
     */
    private int isTitle = 0;

    private String userId = "";
    private String roleid = "";
    private String areaid = "";
    private MyApp myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_select2);
        // Binding must come before initView, which sets listeners on the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tv_title1.setOnClickListener(this);
        tv_title2.setOnClickListener(this);
        adapter = new StationSelectAdapter2(this, dlist);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Reading from bean lines up with the clicked row because dlist is refilled from
                // bean's content in the same response handler, in the same order.
                PublicData.pollutionName = bean.getContent().get(position).getPolluteName();
                PublicData.pollutionId = bean.getContent().get(position).getID() + "";
                PublicData.pollutionCode = bean.getContent().get(position).getPolluteCode() + "";
                PublicData.Address = bean.getContent().get(position).getAddress() + "";
                finish();
            }
        });
        // watcher is a field initializer, so it is already set when onCreate reaches this line.
        et_search.addTextChangedListener(watcher);
    }

    /**
     * "part" matches the starting isTitle of 0; key stays empty until the user types in the search
     * box.
     */
    private String stype = "part";
    private String key = "";
    /**
     * Each getData call takes the next number; the callback uses it to tell whether a newer
     * request has been sent since.
     */
    private int requestSeq = 0;
    private String treepath = "";
    private String lat = "";
    private String lng = "";

    /**
     * Reads the user, area and location that the request needs, then loads the first list. Any
     * exception here is swallowed, so a failure leaves the list empty without a request.
     */
    private void initData() {
        try {
            myApp = (MyApp) getApplication();
            userId = myApp.getUserID();
            areaid = myApp.getAreaID();
            treepath = myApp.getTreePath();
            lat = PublicData.latitude;
            lng = PublicData.longitude;
            getData();
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_title1:
                if (isTitle != 0) {
                    isTitle = 0;
                    tv_title1.setTextColor(0XFF1F96F2);
                    tv_title2.setTextColor(Color.WHITE);
                    tv_title1.setBackgroundResource(R.drawable.round_corner_white1_1);
                    tv_title2.setBackgroundResource(R.drawable.round_corner_white3_2);
                    stype = "part";//  具体模式
                    // The box is emptied (its watcher clears key) and hidden, so a search typed in
                    // the all tab is not sent with part requests.
                    et_search.setText("");
                    et_search.setVisibility(View.GONE);
                    line_search.setVisibility(View.GONE);
                    // The watcher run by setText may already have sent a part request. This call
                    // gets a higher requestSeq, so the response shown is the one from this call.
                    getData();
                }
                break;
            case R.id.tv_title2:
                if (isTitle != 1) {
                    isTitle = 1;
                    tv_title1.setTextColor(Color.WHITE);
                    tv_title2.setTextColor(0XFF1F96F2);
                    tv_title1.setBackgroundResource(R.drawable.round_corner_white1_2);
                    tv_title2.setBackgroundResource(R.drawable.round_corner_white3_1);
                    stype = "all";//  全部模式
                    et_search.setVisibility(View.VISIBLE);
                    line_search.setVisibility(View.VISIBLE);
                    getData();
                }
                break;
        }
    }

    /**
     * Every edit of the search box reruns the query with the new text as key.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The text is trimmed and URL-encoded in UTF-8 before use, so for example "a b" is
                // sent as "a+b".
                key = et_search.getText().toString().trim();

                key = URLEncoder.encode(key, "utf-8");

                getData();

            } catch (Exception ex) {

            }
        }
    };

    private void getData() {
        // Only key is encoded; the other values go into the query string as they stand, e.g.
        // …&stype=all&key=a+b&areaid=…
        final String url = PublicData.Baseurl + PublicData.GetSurveyList
                + "?method=getpollutlist&userid=" + userId +
                "&lng=" + lng + "&lat=" + lat + "&stype=" + stype + "&key=" + key  + "&areaid=" + areaid;

        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // seq is captured in a final local so the callback can compare it with the counter when
        // the answer arrives.
        final int seq = ++requestSeq;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // Drops stale answers. Typing "ab" sends requests 1 and 2; if request 1
                    // answers after request 2, seq 1 differs from requestSeq 2 and the answer is
                    // ignored.
                    if (seq != requestSeq) {
                        return;
                    }
                    // bean is replaced just before dlist is refilled, so item clicks keep reading
                    // the same data the list shows.
                    bean = JSONObject.parseObject(result, PollutionSelectBean.class);
                    dlist.clear();
                    dlist.addAll(bean.getContent());
                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // A parse failure is only logged, and the list is not redrawn.
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors are only logged, and the list keeps what it showed before.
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

}
