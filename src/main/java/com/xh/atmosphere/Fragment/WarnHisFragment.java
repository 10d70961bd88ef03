/*
 * Shows a paged, searchable history of alarm records between two chosen dates, and opens a station
 * screen when a row is tapped. The search box, the two date fields with their shared picker,
 * pull-to-refresh and load-more each reset or advance page and then call getMsg. getMsg fetches
 * one page over HTTP and appends it to allmsg, which the adapter displays directly. A request
 * counter drops replies from queries that a newer first-page request has replaced.
 */
package com.xh.atmosphere.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.WarnHisAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.WarnHisBean;
import com.xh.atmosphere.view.CustomDatePicker;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WarnHisFragment extends Fragment implements View.OnClickListener {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layoutView = inflater.inflate(R.layout.fragment_warn_feed, container, false);
        ButterKnife.bind(this, layoutView);
        initView(layoutView);

        // allmsg belongs to the fragment, not to the view, so it is emptied here so that a
        // recreated view does not show rows left from before.
        page = 1;
        allmsg.clear();
        getMsg();
        return layoutView;
    }

    private void initView(View layoutView) {
        ll_type.setVisibility(View.GONE);
        time_tv_my.setText("日期");
        time_new.setBackgroundResource(R.drawable.round_time_air);
        time_new.setOnClickListener(this);
        time_end.setOnClickListener(this);
        et_search_new.setHint("请输入您要搜索的站点名称");
        et_search_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any edit restarts at page 1: clearing and notifying empties the screen at once, and
            // the first-page call bumps reqId so that late replies to the old text are ignored.
            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();

            }
        });
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time = df.format(new Date());
        // With the pattern "yyyy-MM-dd HH:mm" the date is the first 10 characters, so each field
        // shows only the day, and getMsg sends those texts as the time range.
        time_new.setText(time.substring(0, 10));
        time_end.setText(time.substring(0, 10));
        // One picker serves both fields. isstart, set in onClick, decides which field receives the
        // chosen value, and every pick reloads from page 1. The picker's range ends at the current
        // time.
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                if (isstart) {
                    time_new.setText(time.substring(0, 10));
                } else {
                    time_end.setText(time.substring(0, 10));
                }
                page = 1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();
            }
        }, "2000-01-01 00:00", time);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);
        // The adapter holds this same allmsg list, so each change to allmsg needs a
        // notifyDataSetChanged to show.
        warnadapter = new WarnHisAdapter(getActivity(), allmsg);
        list_34.setAdapter(warnadapter);
        list_34.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("Intent_Source", "localLinkedHashMap");
                // arg2 is the row position and indexes allmsg directly, because the adapter is
                // built on that list.
                bundle.putString("Intent_StationID", allmsg.get(arg2).getSTATIONID() + "");
                bundle.putString("Intent_Reload", "1");
                intent.setClass(getActivity(), SingleActivityEx2.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();
            }

            @Override
            public void loadMore() {
                // Example: with sumcount 1500 and the page size of 1000 fixed in the URL, page 1
                // loads 1000 rows, so load-more asks for page 2. Once that page adds 500 rows,
                // 1500 >= 1500, and the next load-more only stops the spinner and shows the
                // last-page toast.
                if (allmsg.size() >= totalsize) {
                    if (pull_to_refresh != null) {
                        pull_to_refresh.finishRefresh();
                        pull_to_refresh.finishLoadMore();
                    }
                    Toast.makeText(getActivity(), "已经是最后一页了", Toast.LENGTH_SHORT).show();
                } else {
                    page += 1;
                    getMsg();
                }
            }
        });
    }
    /**
     * These fields are package-visible because the ViewBinder assigns them directly.
     */
    @Bind(R.id.time_tv_my)
    TextView time_tv_my;
    @Bind(R.id.time_new)
    TextView time_new;
    @Bind(R.id.et_search_new)
    EditText et_search_new;
    @Bind(R.id.list_34)
    ListView list_34;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pull_to_refresh;
    @Bind(R.id.ll_type)
    LinearLayout ll_type;
    @Bind(R.id.time_end)
    TextView time_end;
    @Bind(R.id.tv_zhi)
    TextView tv_zhi;
    private CustomDatePicker customDatePicker;
    private List<WarnHisBean.DataBean> allmsg = new ArrayList<>();
    WarnHisAdapter warnadapter;
    SimpleDateFormat df;
    boolean isstart = true;
    int page = 1;
    /**
     * It starts at 1, so a load-more before any reply (0 < 1) still asks for the next page. Each
     * parsed reply overwrites it with sumcount.
     */
    int totalsize = 1;
    /**
     * It is bumped only for first-page requests. A reply whose captured value no longer matches
     * belongs to a superseded query.
     */
    int reqId = 0;

    /**
     * Takes treePath from the application and roleid from PublicData, URL-encodes the search text
     * as UTF-8, and joins these with page and both date texts into one GET query.
     */
    private void getMsg() {
        String treePath = ((MyApp) getActivity().getApplication()).getTreePath();
        String roleid = PublicData.roleid;
        String sname = "";
        try {
            sname = URLEncoder.encode(et_search_new.getText().toString(), "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=AlarmHistory_55&qt_treePath=" + treePath + "&&qt_Roleid=" + roleid+ "&pageindex=" + page + "&pagesize=1000&qt_startTime=" + time_new.getText().toString() + "&qt_endTime=" + time_end.getText().toString() + "&qt_stationName=" + sname;
        Log.e("getdata", "url:" + url);

        RequestParams params = new RequestParams(url);
        // Load-more requests keep the current reqId, so their replies still count for the same
        // query; only page 1 starts a new query.
        if (page == 1) {
            reqId++;
        }
        // These capture the state at send time, so the callback can tell whether the fragment has
        // moved on before it applies the reply.
        final int myReq = reqId;
        final int reqPage = page;
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (myReq != reqId) {
                    return;
                }
                try {
                    Log.e("getdata", "res:" + result);
                    WarnHisBean whbean = JSONObject.parseObject(result, WarnHisBean.class);
                    allmsg.addAll(whbean.getData());
                    totalsize = whbean.getSumcount();
                    warnadapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                    // If parsing fails, page is rolled back so that the next load-more retries the
                    // same page. This happens only if page has not changed since the request was
                    // sent and is above 1.
                    if (page == reqPage && page > 1) {
                        page -= 1;
                    }
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "数据加载失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                // Network errors get the same rollback. The myReq check sits here because onError
                // has no earlier staleness return.
                if (myReq == reqId && page == reqPage && page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                // Runs once the request ends, whatever the outcome, so both indicators stop. The
                // null check allows for the field having been cleared by unbind.
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.time_new:
                isstart = true;
                // The picker opens at the current time, not at the date the field already shows.
                customDatePicker.show(df.format(new Date()));
                break;

            case R.id.time_end:
                isstart = false;
                customDatePicker.show(df.format(new Date()));
                break;

            default:
                break;
        }
    }
}
