/*
 * Shows a list of city alarms under two tabs: live alarms fetched by getMsg, and history alarms by
 * month and search text fetched by getMsg2. Both requests fill the one shared list allmsg, which
 * the adapter wraps directly, and index records which tab is shown so a late reply for the other
 * tab adds no rows. Each reply, a bare JSON array, is wrapped in a fixed envelope and parsed into
 * WarnAlarmBean, then initlist marks which rows start a new alarm time. Counters msgNo and msgNo2
 * drop replies superseded by a newer request, and Myhandler delays reloads so a search runs only
 * after typing stops.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.WarnAlarmAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.WarnAlarmBean;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.view.CustomDatePicker;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WarnHiNewActivity extends Activity implements View.OnClickListener {



    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.ly1)
    LinearLayout ly1;
    @Bind(R.id.ly2)
    LinearLayout ly2;
    @Bind(R.id.ly3)
    LinearLayout ly3;
    /**
     * The third and fourth tabs (ly3, ly4 and their underlines v_3, v_4) are hidden in initView,
     * so only the first two are ever shown.
     */
    @Bind(R.id.ly5)
    LinearLayout ly4;

    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;

    @Bind(R.id.v_1)
    View v_1;
    @Bind(R.id.v_2)
    View v_2;
    @Bind(R.id.v_3)
    View v_3;
    @Bind(R.id.v_5)
    View v_4;

    @Bind(R.id.ll_type)
    LinearLayout ll_type;

    @Bind(R.id.et_search_father)
    LinearLayout et_search_father;

    @Bind(R.id.ll_timeandloc)
    LinearLayout ll_timeandloc;

    @Bind(R.id.time_tv_my)
    TextView time_tv_my;

    @Bind(R.id.time_new)
    TextView time_new;
    /**
     * Format "yyyy-MM-dd HH:mm"; the first 7 characters give "yyyy-MM" and the first 10 give
     * "yyyy-MM-dd", which is how the date labels are cut.
     */
    SimpleDateFormat df;

    @Bind(R.id.tv_zhi)
    TextView tv_zhi;
    @Bind(R.id.time_end)
    TextView time_end;

    @Bind(R.id.et_search_new)
    EditText et_search_new;

    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pull_to_refresh;

    @Bind(R.id.list_34)
    ListView list_34;

    /**
     * Holds allmsg itself, so every change to the list must be followed by notifyDataSetChanged.
     */
    WarnAlarmAdapter warnadapter;

    /**
     * Shared by both tabs; it is cleared before each full reload so rows from one tab or page do
     * not mix into another.
     */
    private List<WarnAlarmBean.DataBean> allmsg = new ArrayList<>();

    Myhandler myhandler;
    private CustomDatePicker customDatePicker;
    /**
     * Tells the picker's result handler which label to set: true for the month label time_new,
     * false for time_end.
     */
    boolean isstart=true;

    /**
     * Sent only by getMsg2 as pageindex; refresh and reloads reset it to 1, loadMore increments
     * it, though initView turns load-more off.
     */
    int page = 1;
    /**
     * 0 means the live tab, 1 the history tab; reply handlers check it before adding rows.
     */
    private int index = 0;
    /**
     * Numbers of the latest getMsg and getMsg2 requests; a reply to an earlier one is dropped.
     */
    private int msgNo = 0, msgNo2 = 0;
    /**
     * ButterKnife.bind must run before initView, which uses the bound fields. Both requests start
     * here with index 0, so only live rows are added; the history reply only sets the history
     * tab's count.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warnhis);
        ButterKnife.bind(this);
        MyStatusBarUtil.setStatusColor(this, 0xFF1F96F2);

        initView();
        // Created after initView, but the text watcher registered there touches it only on later
        // edits, not during setup.
        myhandler=new Myhandler();
        getMsg();

        getMsg2();
    }

    //页面初始化
    private void initView() {

        et_search_father.setVisibility(View.VISIBLE);

        ly3.setVisibility(View.GONE);
        ly4.setVisibility(View.GONE);

        v_3.setVisibility(View.GONE);
        v_4.setVisibility(View.GONE);


        tv1.setText("实时");
        tv2.setText("历史");
        // Switches to the live tab; the list is cleared first so history rows are not shown while
        // the live request is pending.
        ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                // The date and location row is only relevant to the history tab, so it is hidden
                // here and shown in ly2's listener.
                ll_timeandloc.setVisibility(View.GONE);
                tv2.setTextColor(Color.parseColor("#3d3d3d"));
                tv1.setTextColor(Color.parseColor("#2196F3"));
                v_2.setBackgroundColor(Color.parseColor("#2196F3"));
                v_2.setVisibility(View.INVISIBLE);
                v_1.setVisibility(View.VISIBLE);
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();
            }
        });
        ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                ll_timeandloc.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#3d3d3d"));
                tv2.setTextColor(Color.parseColor("#2196F3"));
                v_2.setBackgroundColor(Color.parseColor("#2196F3"));
                v_1.setVisibility(View.INVISIBLE);
                v_2.setVisibility(View.VISIBLE);
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg2();
            }
        });
        ll_type.setVisibility(View.GONE);
        back.setOnClickListener(this);

        time_tv_my.setText("日期");
        time_new.setBackgroundResource(R.drawable.round_time_air);
        time_new.setOnClickListener(this);
        time_end.setOnClickListener(this);
        et_search_new.setHint("请输入城市名称或报警信息");

        // 输入停止两秒后重新查询
        et_search_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancels any pending reload before scheduling a new one: typing at 0s and again
                // at 1s leaves one reload at 3s.
                myhandler.removeMessages(1);
                myhandler.sendEmptyMessageDelayed(1, 2000);
            }
        });


        df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time = df.format(new Date());
        // Start label shows a month ("yyyy-MM") and end label a full day ("yyyy-MM-dd"), both from
        // the current time.
        time_new.setText(time.substring(0, 7));
        time_end.setText(time.substring(0, 10));
        // Picker range runs from "2000-01-01 00:00" to now. Any pick resets to page 1 and reloads
        // history, though only time_new's month is put in the request URL.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                if (isstart){
                    time_new.setText(time.substring(0, 7));
                } else {
                    time_end.setText(time.substring(0, 10));
                }
                page=1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg2();
            }
        }, "2000-01-01 00:00", time);
        customDatePicker.showSpecificTime(2);
        customDatePicker.setIsLoop(true); // 允许循环滚动


        warnadapter=new WarnAlarmAdapter(this, allmsg);
        list_34.setAdapter(warnadapter);
        pull_to_refresh.setCanLoadMore(false);
        // Both callbacks pick the request from index, so pulling reloads whichever tab is shown.
        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                if (index == 0)
                    getMsg();
                else
                    getMsg2();
            }
            @Override
            public void loadMore() {
                page++;
                if (index == 0)
                    getMsg();
                else
                    getMsg2();
            }
        });

    }

    // 同一报警时间只在第一条显示时间标题
    private void initlist(){
        String lasttime="";
        for (int i=0;i<allmsg.size();i++){
            if (TextUtils.isEmpty(lasttime)){
                lasttime=allmsg.get(i).getAlarmTime();
                allmsg.get(i).setIshave(true);
            }else {
                if (lasttime.equals(allmsg.get(i).getAlarmTime())){
                    allmsg.get(i).setIshave(false);
                }else {
                    lasttime=allmsg.get(i).getAlarmTime();
                    allmsg.get(i).setIshave(true);
                }
            }
        }
    }
    /**
     * Fetches history alarms for the month in time_new. The city code is empty when the intent
     * extra "isqb" is true, else the app's stored city code.
     */
    private void getMsg2() {


        String code="";
        if (getIntent().getBooleanExtra("isqb",false)){
            code="";
        }else {
            code=((MyApp)getApplication()).getCityCode();
        }
        // alarmtime is time_new's first 7 characters with dashes removed, so "yyyy-MM" becomes
        // "yyyyMM"; the search text is URI-encoded so spaces and non-ASCII text survive in the
        // query.
        String url=PublicData.Baseurl+"AppService/QTService.ashx?method=getcityalarminfo&citycode="+
                code+"&pageindex="+page+"&pagesize=1000&alarmtime="+
                time_new.getText().toString().substring(0,7).replace("-","")+
                "&key="+ Uri.encode(et_search_new.getText().toString());

        Log.e("getdata", "url:" + url);
        // Each call takes the next number: if calls 1 and 2 are both in flight, msgNo2 is 2, so
        // call 1's reply fails the check in onSuccess and is dropped.
        final int myno = ++msgNo2;
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                if (myno != msgNo2) {
                    return;
                }
                try {

                    Log.e("getdata", "res:" + result);
                    // The server returns a bare array, so it is wrapped as the data field of a
                    // fixed envelope for fastjson to map onto WarnAlarmBean.
                    WarnAlarmBean whbean = JSONObject.parseObject("{\"msg\":\"查询成功!\",\"result\":1,\"sumcount\":" + 299 + ",\"data\":" + result + "}", WarnAlarmBean.class);
                    if (whbean.getData().size()>0){
                        // The history tab's count comes from the first row's NUM and is updated
                        // even when the live tab is shown.
                        tv2.setText("历史(" + whbean.getData().get(0).getNUM() + ")");
                    }

                    // Rows are added only if the history tab is still shown, since the user may
                    // have switched tabs while the request ran.
                    if (index==1){
                        allmsg.addAll(whbean.getData());
                        initlist();
                        warnadapter.notifyDataSetChanged();
                    }

                } catch (Exception ex) {
                    // A parse failure is only logged; the list stays as it was.
                    Log.e("getdata", "err:" + ex);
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
                if (pull_to_refresh != null){
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }
        });


    }

    private void getMsg() {
        String code="";
        if (getIntent().getBooleanExtra("isqb",false)){
            code="";
        }else {
            code=((MyApp)getApplication()).getCityCode();
        }
        // Sends no page, date or search text, so each call returns the whole live list.
        String url=PublicData.Baseurl+"AppService/QTService.ashx?method=getcityalarmtopinfo&citycode="+code;
        Log.e("getdata", "url:" + url);
        final int myno = ++msgNo;
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                if (myno != msgNo) {
                    return;
                }
                try {

                    Log.e("getdata", "res:" + result);
                    WarnAlarmBean whbean = JSONObject.parseObject("{\"msg\":\"查询成功!\",\"result\":1,\"sumcount\":" + 299 + ",\"data\":" + result + "}", WarnAlarmBean.class);
                    if (index==0)
                        allmsg.addAll(whbean.getData());
                    // Runs even when the history tab is shown and nothing was added; it then just
                    // remarks the rows already in the list.
                    initlist();
                    // The count is read from the response, so it shows the first item returned.
                    if (whbean.getData().size()>0)
                        tv1.setText("实时(" + whbean.getData().get(0).getNUM() + ")");
                    warnadapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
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
                if (pull_to_refresh != null){
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }
        });


    }

    /**
     * Both date labels open the same picker at the current time; isstart decides which label its
     * result goes to.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time_new:
                isstart = true;
                customDatePicker.show(df.format(new Date()));
                break;
            case R.id.time_end:
                isstart = false;
                customDatePicker.show(df.format(new Date()));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending search reload so it cannot start a request after the activity is
        // destroyed.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Inner handler of the activity, used only to run the delayed search reload posted by the text
     * watcher.
     */
    class Myhandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message reloads the shown tab from page 1, whatever msg.what is.
            page=1;
            allmsg.clear();
            warnadapter.notifyDataSetChanged();
            if (index == 0)
                getMsg();
            else
                getMsg2();
        }

    }
}
