/*
 * Shows a paged list of warning feedback records fetched over HTTP, filtered by a start and end
 * date, a station name search text and a handled or unhandled choice. onCreateView binds the views
 * and calls initView, which wires the date picker, the search box, the type popup and the
 * pull-to-refresh list; getMsg must run only after that, because it reads those views and the
 * adapter. Each filter change resets page to 1 and calls getMsg; loadMore asks for the next page.
 * The adapter shares the allmsg list, and a sequence number makes stale replies to earlier page-1
 * requests be ignored. Tapping a row opens one of two detail screens, depending on its handled
 * flag.
 */
package com.xh.atmosphere.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AirRankingSwichAdapter;
import com.xh.atmosphere.ListViewAdapter.WarnFeedBackAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.FeedBackDetailActivity;
import com.xh.atmosphere.activity.FeedBackDetailActivity2;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.WarnFeedBean;
import com.xh.atmosphere.util.DensityUtil;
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

/**
 * 预警反馈
 */
public class WarnFeedBackFragment extends Fragment implements View.OnClickListener {

    @Bind(R.id.ll_type)
    LinearLayout ll_type;

    @Bind(R.id.time_tv_my)
    TextView time_tv_my;

    @Bind(R.id.time_new)
    TextView time_new;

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

    @Bind(R.id.tv_type)
    TextView tv_type;

    /**
     * The adapter is given this same list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<WarnFeedBean.DataBean> allmsg = new ArrayList<>();
    WarnFeedBackAdapter warnadapter;
    private PopupWindow popupWindow;

    /**
     * The index of the chosen entry becomes isHandle: 0 is the first label, 1 is the second.
     */
    private String[] name = {"未反馈", "已反馈"};
    SimpleDateFormat df;


    private CustomDatePicker customDatePicker;

    /**
     * Set by onClick just before the picker opens, so the picker's callback knows whether to fill
     * the start field or the end field.
     */
    boolean isstart = true;
    /**
     * Page numbers start at 1, which means a fresh list; loadMore raises it by one and onError may
     * lower it again.
     */
    int page = 1;
    /**
     * Total row count reported by the server; it starts at 1, so loadMore may ask for more before
     * the first reply arrives.
     */
    int totalsize = 1;
    /**
     * Incremented by each page-1 request; callbacks compare it with their own captured value to
     * drop stale replies.
     */
    int requestSeq = 0;
    int isHandle = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layoutView = inflater.inflate(R.layout.fragment_warn_feed, container, false);
        // Binding must come before initView, which uses the bound fields at once.
        ButterKnife.bind(this, layoutView);
        initView(layoutView);
        return layoutView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes from page 1, using the current date, search text
        // and type.
        page = 1;
        // The list is not cleared here; when the page-1 reply arrives, onSuccess replaces the old
        // rows, which stay visible until then.
        getMsg();
    }

    private void initView(View layoutView) {
        ll_type.setVisibility(View.VISIBLE);
        ll_type.setOnClickListener(this);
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

            // Every edit clears the list and asks for page 1, so fast typing starts several
            // requests; only the reply to the newest one is used.
            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();
            }
        });


        // Both date fields keep only the first 10 characters, which is the yyyy-MM-dd part of this
        // 16-character pattern, and that part is what the query sends.
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time1 = df.format(new Date());
        time_new.setText(time1.substring(0, 10));
        time_end.setText(time1.substring(0, 10));
        // The latest date that can be picked is time1, the moment the view was built; the picker
        // cannot go past it.
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (isstart) {
                    time_new.setText(time.substring(0, 10));//yyyy-mm-dd
                } else {
                    time_end.setText(time.substring(0, 10));//yyyy-mm-dd
                }
                page = 1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();
            }
        }, "2000-01-01 00:00", time1); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true); // 允许循环滚动

        warnadapter = new WarnFeedBackAdapter(getActivity(), allmsg);
        list_34.setAdapter(warnadapter);
        list_34.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row whose ISHANDLE is "0" opens FeedBackDetailActivity, and any other value
                // opens FeedBackDetailActivity2; both get the station id, alarm id and alarm time
                // as strings.
                if (allmsg.get(position).getISHANDLE().equals("0")) {
                    Intent intent = new Intent(getActivity(), FeedBackDetailActivity.class);
                    intent.putExtra("id1", "" + allmsg.get(position).getSTATIONID());
                    intent.putExtra("id2", "" + allmsg.get(position).getALARMID());
                    intent.putExtra("time", "" + allmsg.get(position).getALARMTIME());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), FeedBackDetailActivity2.class);
                    intent.putExtra("id1", "" + allmsg.get(position).getSTATIONID());
                    intent.putExtra("id2", "" + allmsg.get(position).getALARMID());
                    intent.putExtra("time", "" + allmsg.get(position).getALARMTIME());
                    startActivity(intent);
                }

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
                // Stops when the loaded rows reach the server total. For example, with totalsize
                // 1500 and pages of 1000, page 1 gives 1000 rows (less than 1500), so page 2 is
                // requested; after that there are 1500 rows and the next pull shows the last-page
                // toast.
                if (allmsg.size() >= totalsize) {
                    if (pull_to_refresh != null) {
                        pull_to_refresh.finishRefresh();
                        pull_to_refresh.finishLoadMore();
                    }
                    Toast.makeText(getActivity(), "已经是最后一页了", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    page++;
                    getMsg();
                }
            }
        });


    }

    private void getMsg() {

        // getActivity() must be non-null here, because the tree path comes from the application
        // object.
        String treePath = ((MyApp) getActivity().getApplication()).getTreePath();
        String roleid = PublicData.roleid;
        String sname = "";
        try {
            // Only the search text is URL-encoded; if encoding fails, sname stays empty and the
            // query runs without a name filter.
            sname = URLEncoder.encode(et_search_new.getText().toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // time_new and time_end are sent as the date range, and each page asks for up to 1000 rows.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=EarlyFeedback&qt_treePath=" +
                treePath + "&pageindex=" + page + "&pagesize=1000&qt_startTime=" + time_new.getText().toString() + "&qt_endTime=" + time_end.getText().toString() + "&qt_StationName=" +
                sname + "&qt_IsHandle=" + isHandle;
        // For handled records (isHandle 1), the same query adds an order by LastFeedTime
        // descending; %20 is the encoded space.
        if (isHandle == 1) {
            url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=EarlyFeedback&qt_treePath=" +
                    treePath + "&pageindex=" + page + "&pagesize=1000&qt_startTime=" + time_new.getText().toString() + "&qt_endTime=" + time_end.getText().toString() + "&qt_StationName=" +
                    sname + "&qt_IsHandle=" + isHandle + "&order=LastFeedTime%20desc";
        }
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Captures the page this request is for, because the page field may change before the
        // reply arrives.
        final int reqPage = page;
        // A new page-1 request makes the replies of all earlier requests stale, so a reply to an
        // earlier keystroke is dropped.
        if (page == 1) {
            requestSeq++;
        }
        final int seq = requestSeq;
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Example: typing "a" sends seq 1 and typing "ab" sends seq 2; if the reply for
                // seq 1 arrives late, it is dropped. loadMore requests keep the current seq, so
                // their replies are still accepted.
                if (seq != requestSeq) return;
                try {
                    Log.e("getdata", "res:" + result);
                    WarnFeedBean whbean = JSONObject.parseObject(result, WarnFeedBean.class);
                    // Page 1 replaces the list; later pages from loadMore are appended.
                    totalsize = whbean.getSumcount();
                    if (reqPage == 1) {
                        allmsg.clear();
                    }
                    // Rows are appended in reply order; a page-1 reply has already cleared the
                    // list at this point.
                    allmsg.addAll(whbean.getData());
                    warnadapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // Parse failures are logged and shown; onFinished still runs and ends the
                    // indicators.
                    Log.e("getdata", "err:" + e);
                    warnadapter.notifyDataSetChanged();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "数据加载失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                // Steps page back only if this is still the newest request, page has not moved
                // since, and it was a later page, so the next loadMore asks for the same page
                // again. For example, a failed page 2 returns page to 1.
                if (seq == requestSeq && page == reqPage && page > 1) {
                    page--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            // Ends both the refresh and load-more indicators whether the reply was used, dropped,
            // failed or cancelled.
            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both date fields open the picker with the current moment preselected, not the date the
        // field already shows.
        switch (v.getId()) {
            case R.id.ll_type:
                showWindow(v);
                break;
            case R.id.time_end:
                isstart = false;
                customDatePicker.show(df.format(new Date()));
                break;
            case R.id.time_new:
                isstart = true;
                customDatePicker.show(df.format(new Date()));
                break;
        }
    }

    private void showWindow(View parent) {
        AirRankingSwichAdapter adapter1 = new AirRankingSwichAdapter(getActivity(), name);
        // The popup and its list are built only on the first call; later calls reuse them and only
        // show the popup again.
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 引入窗口配置文件
            View view = layoutInflater.inflate(R.layout.layout_popwindow_ranking_air, null);
            ListView lv_leimu = (ListView) view.findViewById(R.id.list_menu_ranking);
            lv_leimu.setAdapter(adapter1);
            lv_leimu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    popupWindow.dismiss();
                    tv_type.setText(Html.fromHtml(name[position]));
                    // Changing the type starts again from page 1; the response replaces the list.
                    isHandle = position;
                    page = 1;
                    getMsg();
                }
            });

            // 创建PopupWindow对象
            popupWindow = new PopupWindow(view, DensityUtil.dip2px(getActivity(), 100), 600);
        }
        // 需要设置一下此参数，点击外边可消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // On API 24 and above, the popup is placed at the parent's window position plus its
        // height, which is just below it, measured against the decor view; older versions use
        // showAsDropDown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY
                    , 0, location[1] + parent.getHeight());
        } else {
            popupWindow.showAsDropDown(parent);
        }
    }

}
