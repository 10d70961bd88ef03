/*
 * Shows a ranked table of monitoring stations for one pollutant column. The table is fetched from
 * the city service for a chosen time mode (real-time, today cumulative, hour, day, week, month or
 * year), area and station filter. Changes of mode, time, column, sort direction or theme set page
 * to 1 and call getData, which downloads the whole ranking once into bean. getmore then copies it,
 * filtered by the search box, into myListall and feeds myList fifty rows at a time for
 * pull-to-load-more. Two list views share myList through two adapters, and their horizontal scroll
 * views are kept in step. getData reads the mode, column and order from fields (tvNum, timeType,
 * time, isTitle, polution, order), so callers set those fields before they call it.
 */
package com.xh.atmosphere.Fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AirRankingSwichAdapter;
import com.xh.atmosphere.ListViewAdapter.ListViewMapSelectAdapter;
import com.xh.atmosphere.ListViewAdapter.RankListAdapter;
import com.xh.atmosphere.ListViewAdapter.RankListAdapter1;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.activity.StationDetailActivity;
import com.xh.atmosphere.base.BaseFragment;
import com.xh.atmosphere.bean.DistrictBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.RankBean;
import com.xh.atmosphere.view.CustomDatePicker;
import com.xh.atmosphere.view.MyListView;
import com.xh.atmosphere.view.ObservableScrollView;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The fragment is its own listener for clicks, list row clicks, the pollutant scroll views and the
 * map theme selector, so most user actions arrive in the handler methods below and end in a call
 * to getData.
 */
public class RankingFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, ObservableScrollView.ScrollViewListener, ListViewMapSelectAdapter.OnRecyclerViewItemClickListener {
    private ImageView ivBack;
    private ImageButton buttonType;
    private TextView tvTitle, tvTimeTitle;
    private CustomDatePicker customDatePicker;
    /**
     * Header views for the nine pollutant columns, in the same order as polutions, so index n
     * here, in imgViews and in polutions all refer to one column.
     */
    private List<View> textViews = new ArrayList<>();
    /**
     * Sort-arrow images per column. Only the arrow of the active column (isTitle) is made visible,
     * and a rotation of 180 marks ascending order.
     */
    private List<View> imgViews = new ArrayList<>();
    /**
     * Rows currently shown. Both list adapters are built on this same list object, so it is
     * cleared and refilled in place and never replaced.
     */
    private List<RankBean.DataListBean> myList = new ArrayList<>();
    /**
     * Full ranking after the search filter. getmore rebuilds it when page is 1, and myList
     * receives slices of it fifty rows at a time.
     */
    private List<RankBean.DataListBean> myListall = new ArrayList<>();
    /**
     * Current time mode, following the branch comments below: 1 real-time, 2 today cumulative, 3
     * hour, 4 day, 5 month, 6 week, 7 year. It selects the picker behaviour, the title text and
     * which screen a row click opens.
     */
    private int tvNum = 1;
    private int isVisible = 0;
    /**
     * 0 while the map theme selector panel is hidden, 1 while it is shown; mapthemeButton toggles
     * it and no_confirm2 resets it.
     */
    private int isButtonVis = 0;
    /**
     * Value sent as subMethod. It changes together with tvNum: realair, dayup, hour, day, week,
     * month or year.
     */
    private String timeType = "realair";
    /**
     * Value sent as sdatetime. initData overwrites this starting value with the current HH:mm
     * before the first request.
     */
    private String time = "2017-08-07";
    private TextView tv_type;
    /**
     * Name of the map theme last picked in the selector. When it is 城区TVOC, mode switches hide the
     * first column header.
     */
    private String currName = "";
    /**
     * Page of fifty rows that getmore appends next; 1 means rebuild the lists from scratch.
     */
    private int page = 1;
    /**
     * Becomes false once getmore has appended the final slice; loadMore then only ends the
     * animations and shows the last-page toast.
     */
    private boolean ismore = true;

    private CheckBox cb1;
    private CheckBox cb2;
    private CheckBox cb3;
    private CheckBox cb4;
    private CheckBox cb5;
    private CheckBox cb6;
    private CheckBox cb7;
    private CheckBox cb8;
    private CheckBox cb9;
    /**
     * Shared formatter field that the click handlers reassign to the pattern of the mode they
     * switch to.
     */
    private SimpleDateFormat df;
    private View rlSelect;
    private ProgressDialog progressDialog;
    /**
     * Area and tree path sent with each ranking request. They are filled from MyApp and then
     * overridden by the district held in PublicData when one is set.
     */
    private String areaid = "";
    private String treePath = "";

    /**
     * Returns the instance held in the static field, creating it on the first call so later calls
     * get the same fragment.
     */
    public static RankingFragment getInstance() {
        if (homeFragment == null)
            homeFragment = new RankingFragment();
        return homeFragment;
    }

    /**
     * Two horizontal scroll views whose offsets onScrollChanged keeps equal, so the header and row
     * columns line up.
     */
    private ObservableScrollView hs2, hs1;
    private ScrollView scroll_view;

    private static RankingFragment homeFragment;

    @Override
    protected int createViewLayoutId() {
        return R.layout.fragment_ranking;
    }

    private TextView settingSpinner1;

    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            myList.clear();
            for (int i = 0; i < bean.getDataList().size(); i++) {
                if (bean.getDataList().get(i).getStationName().contains(etSearch.getText().toString()))
                    myList.add(bean.getDataList().get(i));
            }
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Binds the views, keeps the MyApp reference that initview and getData read, and wires the
     * listeners before it loads data. initData uses views such as tvTime and settingSpinner1 that
     * initview looks up, so the order matters.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        ButterKnife.bind(this, rootView);
        myApp = (MyApp) getActivity().getApplication();
        initview(rootView);
        initData();
    }

    /**
     * Sets the starting filters, real-time mode and area, then requests page 1.
     */
    private void initData() {
        // When the extra from is 1, the back icon becomes the menu icon and the station filters
        // keep their current values. Otherwise StationType and EnterType are taken from the
        // launching intent.
        if (getActivity().getIntent().getIntExtra("from", 0) == 1) {
            ivBack.setImageResource(R.drawable.index_menu);
        } else {
            ControlType = "";
            StationType = getActivity().getIntent().getStringExtra("StationType");
            PointType = "";
            enterType = getActivity().getIntent().getStringExtra("EnterType");
            // A missing extra and the literal text null both become an empty filter.
            if (StationType == null || StationType.equals("null"))
                StationType = "";
            if (enterType == null || enterType.equals("null"))
                enterType = "";
        }

        // Marks columns 0 to 7 as shown and column 8 and beyond as hidden in the shared PublicData
        // flags. Month and year modes later swap flags 0 and 8.
        for (int i = 0; i < PublicData.isTexts.length; i++) {
            if (i > 7)
                PublicData.isTexts[i] = 0;
            else
                PublicData.isTexts[i] = 1;
        }

        // Real-time mode sends only the current hour and minute, for example 09:05.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");// 设置日期格式
        time = df.format(new Date());
        timeType = "realair";
        tvTime.setText(time);
        areaid = ((MyApp) getActivity().getApplication()).getAreaID();
        treePath = ((MyApp) getActivity().getApplication()).getTreePath();
        // A district picked earlier, indexed by PublicData.which, replaces the app-level area and
        // tree path and also sets the district label.
        if (PublicData.DistrictBean != null) {
            settingSpinner1.setText(PublicData.DistrictBean.getContent().get(PublicData.which).getCatalogname());
            areaid = PublicData.DistrictBean.getContent().get(PublicData.which).getAreaid().trim();
            treePath = PublicData.DistrictBean.getContent().get(PublicData.which).getPath().trim();
        }

        page = 1;
        getData();
    }

    /**
     * Two lists over the same rows, shown side by side with their columns in the synced scroll
     * views.
     */
    private MyListView listView, listView1;
    private RankListAdapter adapter;
    private RankListAdapter1 adapter1;
    /**
     * Last parsed server response. The search watcher and getmore both filter from its dataList,
     * so the search box does nothing until the first response arrives.
     */
    private RankBean bean;
    private DistrictBean beanDis;

    private View ll_title;

    private EditText etSearch;
    private LinearLayout etSearchFather;

    /**
     * Looks up the views, builds the two adapters over myList, parses the map theme string for the
     * selector, and creates the date picker and the pull-to-refresh handlers. All of these must
     * exist before initData calls getData, because the response handler uses the adapters and the
     * title view.
     */
    private void initview(View rootView) {
        mapSelector = (View) $(R.id.map_selector, rootView);
        hs1 = (ObservableScrollView) $(R.id.hs1, rootView);
        hs2 = (ObservableScrollView) $(R.id.hs2, rootView);
        hs1.setOnScrollViewListener(this);
        hs2.setOnScrollViewListener(this);
        scroll_view = (ScrollView) $(R.id.scroll_view, rootView);
        settingSpinner1 = (TextView) $(R.id.setting_spinner1, rootView);
        ll_title = (View) $(R.id.title_ll, rootView);// title

        tv_type = (TextView) $(R.id.tv_type, rootView);

        // Cancel button inside the map theme panel; onClick hides the panel when it is pressed.
        cancle2 = (Button) rootView.findViewById(R.id.no_confirm2);
        cancle2.setOnClickListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView2);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager1);
        recyclerView.setHasFixedSize(true);

        ivBack = (ImageView) rootView.findViewById(R.id.back);
        ivBack.setOnClickListener(this);
        buttonType = (ImageButton) rootView.findViewById(R.id.mapthemeButton);
        buttonType.setOnClickListener(this);

        etSearch = (EditText) rootView.findViewById(R.id.et_search);
        etSearch.setHint("请输入您要搜索的站点名称");
        etSearch.setOnClickListener(this);

        // Live search. Each change to the text rebuilds myList from the whole downloaded ranking
        // rather than from the slices paged in so far.
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No ranking has arrived yet, so there is nothing to filter.
                if (bean == null)
                    return;
                myList.clear();
                // Matching is a case-sensitive substring test on the station name. An empty box
                // restores every row, so 130 rows appear at once instead of the first 50.
                if(etSearch.getText().length() != 0){
                    for (int i = 0; i < bean.getDataList().size(); i++) {
                        if (bean.getDataList().get(i).getStationName().contains(etSearch.getText().toString()))
                            myList.add(bean.getDataList().get(i));
                    }
                }else{
                    myList.addAll(bean.getDataList());
                }
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearchFather = (LinearLayout) rootView.findViewById(R.id.et_search_father);
        tvTitle = (TextView) rootView.findViewById(R.id.title);
        tvTimeTitle = (TextView) rootView.findViewById(R.id.time_tv);
        tvTimeTitle.setText("更新时间：");

        tvTime = (TextView) rootView.findViewById(R.id.time);
        tvTime.setOnClickListener(this);
        rootView.findViewById(R.id.ll_type).setOnClickListener(this);

        tvAqi1 = rootView.findViewById(R.id.aqi);
        tvAqi2 = rootView.findViewById(R.id.pm25);
        tvAqi3 = rootView.findViewById(R.id.pm10);
        tvAqi4 = rootView.findViewById(R.id.so2);
        tvAqi5 = rootView.findViewById(R.id.no2);
        tvAqi6 = rootView.findViewById(R.id.o3);
        tvAqi7 = rootView.findViewById(R.id.co);
        tvAqi8 = rootView.findViewById(R.id.tvoc);
        tvAqi9 = rootView.findViewById(R.id.ci);

        // The order of this list must match polutions and imgViews: index 0 is aqi and index 8 is
        // AirIndex.
        textViews.add(tvAqi1);
        textViews.add(tvAqi2);
        textViews.add(tvAqi3);
        textViews.add(tvAqi4);
        textViews.add(tvAqi5);
        textViews.add(tvAqi6);
        textViews.add(tvAqi7);
        textViews.add(tvAqi8);
        textViews.add(tvAqi9);

        for (int i = 0; i < textViews.size(); i++)
            textViews.get(i).setOnClickListener(this);

        ivAqi1 = (ImageView) rootView.findViewById(R.id.iv_aqi);
        ivAqi2 = (ImageView) rootView.findViewById(R.id.iv_pm25);
        ivAqi3 = (ImageView) rootView.findViewById(R.id.iv_pm10);
        ivAqi4 = (ImageView) rootView.findViewById(R.id.iv_so2);
        ivAqi5 = (ImageView) rootView.findViewById(R.id.iv_no2);
        ivAqi6 = (ImageView) rootView.findViewById(R.id.iv_o3);
        ivAqi7 = (ImageView) rootView.findViewById(R.id.iv_co);
        ivAqi8 = (ImageView) rootView.findViewById(R.id.iv_tvoc);
        ivAqi9 = (ImageView) rootView.findViewById(R.id.iv_ci);

        imgViews.add(ivAqi1);
        imgViews.add(ivAqi2);
        imgViews.add(ivAqi3);
        imgViews.add(ivAqi4);
        imgViews.add(ivAqi5);
        imgViews.add(ivAqi6);
        imgViews.add(ivAqi7);
        imgViews.add(ivAqi8);
        imgViews.add(ivAqi9);

        for (int i = 0; i < imgViews.size(); i++)
            imgViews.get(i).setOnClickListener(this);

        listView = (MyListView) rootView.findViewById(R.id.list);
        listView1 = (MyListView) rootView.findViewById(R.id.list1);

        // Both adapters receive the same myList, so every change to the list needs a notify call
        // on each adapter.
        adapter = new RankListAdapter(getActivity(), myList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        adapter1 = new RankListAdapter1(getActivity(), myList);
        listView1.setAdapter(adapter1);
        listView1.setOnItemClickListener(this);

        // The map theme string holds entries separated by #, and each entry holds fields separated
        // by @. The first field is the name shown in the selector; the second and third become
        // StationType and enterType in onItemClick(View, String).
        String strMap = myApp.getMapTheme();
        Log.e("strMap", "strMap:" + strMap);
        String slist[] = strMap.split("#");
        List<String> nlist = new ArrayList<String>();
        for (int i = 0; i < slist.length; i++) {
            if (slist[i] != null && !slist[i].equals("")) {
                String svlist[] = slist[i].split("@");
                // Entries with fewer than three fields are left out, so each name in cities has
                // both filter fields. For example, a#b@c@d keeps only b.
                if (svlist.length > 2) {
                    nlist.add(svlist[0]);
                }
            }
        }
        cities = new String[nlist.size()];
        for (int i = 0; i < nlist.size(); i++) {
            cities[i] = nlist.get(i);
            Log.e("strMap", "strMap:" + cities[i]);
        }
        // The selector reports a row as a string index, which onItemClick(View, String) parses
        // back into an index into cities.
        ListViewMapSelectAdapter mAdapter = new ListViewMapSelectAdapter(cities);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // 时间选择器
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time1 = df.format(new Date());
        // The picker returns text in yyyy-MM-dd HH:mm form, and the handler slices it for each
        // mode. Its range runs from the fixed lower bound up to the minute when the picker was
        // created.
        customDatePicker = new CustomDatePicker(getActivity(),
                new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time2) { // 回调接口，获得选中的时间
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
                        String time1 = df.format(new Date());

                        // In hour and day modes, a pick equal to the current minute counts as no
                        // choice: a toast is shown and nothing is fetched.
                        if (tvNum == 3) {// 小时排名
                            if (time1.equals(time2))
                                Toast.makeText(getActivity(), "无当前小时排名", Toast.LENGTH_SHORT).show();
                            else {
                                // Keeps yyyy-MM-dd HH: (14 characters) and appends 00, so a pick
                                // ending in 14:37 is sent as 14:00.
                                time = time2.substring(0, 14) + "00";
                                timeType = "hour";
                                tvTime.setText(time);

                                page = 1;
                                getData();
                            }
                        } else if (tvNum == 4) {// 日排名
                            if (time1.equals(time2))
                                Toast.makeText(getActivity(), "无当日排名", Toast.LENGTH_SHORT).show();
                            else {
                                // Sends only the date part, the first 10 characters.
                                time = time2.substring(0, 10);
                                timeType = "day";
                                tvTime.setText(time);

                                page = 1;
                                getData();
                            }
                        } else if (tvNum == 6) {// 周排名由 DatePickerDialog 处理
                        } else if (tvNum == 5) {// 月排名
                            // The full date is sent while only yyyy-MM is shown, so the server
                            // still receives a day value in month mode.
                            time = time2.substring(0, 10);
                            String time3 = time2.substring(0, 7);
                            timeType = "month";
                            tvTime.setText(time3);

                            page = 1;
                            getData();
                        } else if (tvNum == 7) {// 年排名
                            // Works like month mode, but the label shows only the first four
                            // characters, the year.
                            time = time2.substring(0, 10);
                            String time3 = time2.substring(0, 4);
                            timeType = "year";
                            tvTime.setText(time3);

                            page = 1;
                            getData();
                        }
                    }
                }, "2000-01-01 00:00", time1); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动

        pull_to_refresh = (PullToRefreshLayout) $(R.id.pull_to_refresh,
                rootView);
        // 设置可以刷新
        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            // Pulling down fetches from the server again and restarts at page 1.
            @Override
            public void refresh() {
                page = 1;
                ismore = true;
                getData();
            }

            @Override
            public void loadMore() {

                // Loading more pages through the ranking already in memory; getmore makes no new
                // request.
                if (ismore) {
                    page++;
                    getmore();
                } else {
                    if (pull_to_refresh != null) {
                        pull_to_refresh.finishRefresh();
                        pull_to_refresh.finishLoadMore();
                    }
                    Toast.makeText(getActivity(), "已经是最后一页了", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true when the adapter's last row is visible and its bottom edge lies within the
     * list's height.
     */
    public boolean isListViewReachBottomEdge(final AbsListView listView) {
        boolean result = false;
        if (listView.getLastVisiblePosition() == (listView.getCount() - 1)) {
            // getChildAt takes an index among the visible children, so the adapter position is
            // offset by the first visible position. For example, last position 19 with first
            // visible position 12 gives child 7.
            final View bottomChildView = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
            result = (listView.getHeight() >= bottomChildView.getBottom());
        }
        return result;
    }

    /**
     * Set while a ranking request is in flight and cleared in onFinished.
     */
    private boolean isget = false;

    /**
     * Builds the ranking URL from the current filters, mode and sort fields, shows a spinner and
     * fetches the full list. The success path parses it into bean, sets the title and shows the
     * first slice through getmore.
     */
    private void getData() {
        // A call made while a request is running returns at once, so changes made in the meantime
        // are fetched only by a later call.
        if (isget)
            return;
        ismore = true;
        isget = true;
        // The URL stays empty if encoding throws, and the request is still sent with it.
        String url = "", userId = myApp.getUserID();
        try {
            if (etSearch.getText().toString() != null)
                URLEncoder.encode(etSearch.getText().toString(), "utf-8");
            // Only the time value is URL-encoded, which covers the space and colon in hour-mode
            // values. The other values are inserted as they stand.
            String timeEncode = URLEncoder.encode(time, "utf-8");

            url = PublicData.Baseurl + PublicData.Cityurl + "?method=datalist&UserID="
                    + userId + "&Areaid=" + areaid + "&TreePath=" + treePath + "&ControlType="
                    + ControlType + "&StationType=" + StationType + "&PointType="
                    + PointType + "&enterType=" + enterType + "&subMethod="
                    + timeType + "&sdatetime=" + timeEncode
                    + "&channel=" + polution + "&order=" + order;
            Log.e("getdata", "url:" + url);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // A new dialog is created for each request. Every callback path dismisses it, and
        // onFinished dismisses it again.
        progressDialog = new ProgressDialog(getActivity(),
                ProgressDialog.THEME_HOLO_LIGHT);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加载数据");
        progressDialog.show();
        RequestParams params = new RequestParams(url);
        // The xUtils callbacks run after the request ends; the fields they read, such as tvNum,
        // hold their values at that moment, not the values from when the request was sent.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    progressDialog.dismiss();
                    Log.e("getdata", "res:" + result);
                    // The body is used as the value of dataList, so the service is read as
                    // returning a bare JSON array of rows. A substring over the full length leaves
                    // the body unchanged.
                    bean = JSONObject.parseObject("{\"dataList\":"
                            + result.substring(0, result.length()) + "}", RankBean.class);
                    // The title shows the mode name and the count of all rows returned, counted
                    // before any search filter or paging.
                    switch (tvNum) {
                        case 1:
                            tvTitle.setText("实时排名(" + bean.getDataList().size() + ")");
                            break;
                        case 2:
                            tvTitle.setText("今日累计(" + bean.getDataList().size() + ")");
                            break;
                        case 3:
                            tvTitle.setText("小时排名(" + bean.getDataList().size() + ")");

                            break;
                        case 4:
                            tvTitle.setText("日排名(" + bean.getDataList().size() + ")");

                            break;
                        case 5:
                            tvTitle.setText("月排名(" + bean.getDataList().size() + ")");

                            break;
                        case 6:
                            tvTitle.setText("周排名(" + bean.getDataList().size() + ")");

                            break;
                        case 7:
                            tvTitle.setText("年排名(" + bean.getDataList().size() + ")");
                            break;

                        default:
                            break;
                    }

                    // With page at 1, getmore rebuilds myListall from the new bean and shows the
                    // first fifty rows.
                    getmore();

                    scroll_view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            v.getScaleY();
                            Log.e("getdata", "" + v.getScrollY());
                            View view = scroll_view.getChildAt(0);
                            // 获取内容的高度
                            int childHeight = view.getMeasuredHeight();
                            int scrollviewHeight = v.getHeight();
                            return false;
                        }
                    });
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                progressDialog.dismiss();
            }

            // Runs after success, error or cancel. It stops both pull-to-refresh animations and
            // clears isget so the next getData can run.
            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
                isget = false;
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Appends the next slice of fifty rows from myListall to myList. When page is 1, it first
     * rebuilds myListall from bean.
     */
    private void getmore() {

        // Page 1 restarts paging: both lists are emptied, and myListall gets each row of bean
        // whose station name contains the search text, or every row when the box is empty.
        if (page == 1) {
            myListall.clear();
            myList.clear();
            if(etSearch.getText().length() != 0){
                for (int i = 0; i < bean.getDataList().size(); i++) {
                    if (bean.getDataList().get(i).getStationName().contains(etSearch.getText().toString()))
                        myListall.add(bean.getDataList().get(i));
                }
            }else{
                myListall.addAll(bean.getDataList());
            }
        }

        if (!ismore) {
            if (pull_to_refresh != null) {
                pull_to_refresh.finishRefresh();
                pull_to_refresh.finishLoadMore();
            }
            Toast.makeText(getActivity(), "已经是最后一页了", Toast.LENGTH_SHORT).show();
            return;
        }

        // Worked example with 120 rows: page 1 takes rows 0 to 50 and page 2 takes 50 to 100. Page
        // 3 sees 150 greater than 120, so it takes 100 to 120 and sets ismore false. With exactly
        // 100 rows, page 2 leaves ismore true and page 3 appends an empty slice. With no rows,
        // page 1 adds nothing and ends paging.
        if (page * 50 > myListall.size()) {
            ismore = false;
            myList.addAll(myListall.subList(50 * (page - 1), myListall.size()));
        } else
            myList.addAll(myListall.subList((page - 1) * 50, page * 50));
        // Both adapters read myList, so each one is told about the change.
        adapter.notifyDataSetChanged();
        adapter1.notifyDataSetChanged();

        if (pull_to_refresh != null) {
            pull_to_refresh.finishRefresh();
            pull_to_refresh.finishLoadMore();
        }
    }

    /**
     * Station filters sent with each request; an empty string sends the parameter with no value.
     */
    private String ControlType = "", StationType = "", PointType = "",
            enterType = "";
    /**
     * Mode menu popup, created on the first showWindow call and reused afterwards.
     */
    private PopupWindow popupWindow;

    /**
     * Reads new StationType and EnterType extras from a screen started with request code 0 that
     * returned result code 0, then reloads page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0 && resultCode == 0) {
            try {
                StationType = data.getStringExtra("StationType");
                enterType = data.getStringExtra("EnterType");

                // A + means no filter, as it does in the map theme entries. A null intent or extra
                // throws, and the catch resets both filters to empty.
                if (StationType.equals("+"))
                    StationType = "";
                if (enterType.equals("+"))
                    enterType = "";
            } catch (Exception e) {
                e.printStackTrace();
                StationType = "";
                enterType = "";
            }

            page = 1;
            getData();
        }
    }

    private View tvAqi1;
    private View tvAqi2;
    private View tvAqi3;
    private View tvAqi4;
    private View tvAqi5;
    private View tvAqi6;
    private View tvAqi7;
    private View tvAqi8;
    private View tvAqi9;
    private ImageView ivAqi1;
    private ImageView ivAqi2;
    private ImageView ivAqi3;
    private ImageView ivAqi4;
    private ImageView ivAqi5;
    private ImageView ivAqi6;
    private ImageView ivAqi7;
    private ImageView ivAqi8;
    private ImageView ivAqi9;
    private TextView tvTime;

    private Button cancle2;
    /**
     * Theme names parsed from the map theme string, in selector order.
     */
    private String[] cities;
    private MyApp myApp;
    private View mapSelector;
    private RecyclerView recyclerView;

    /**
     * One click handler for the back icon, panel buttons, time label, mode buttons and column
     * headers. Any exception is logged and the click is dropped.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.back) {
                getActivity().finish();
            } else if (id == R.id.no_confirm) {
                isVisible = 0;
                rlSelect.setVisibility(View.GONE);
            } else if (id == R.id.no_confirm2) {
                isButtonVis = 0;
                mapSelector.setVisibility(View.GONE);
            } else if (id == R.id.mapthemeButton) {
                // mapthemeButton toggles the selector panel, while no_confirm2 always closes it.
                if (isButtonVis == 0) {
                    isButtonVis = 1;
                    mapSelector.setVisibility(View.VISIBLE);
                } else {
                    isButtonVis = 0;
                    mapSelector.setVisibility(View.GONE);
                }
            } else if (id == R.id.et_search) {
                // 搜索框点击无额外操作
            } else if (id == R.id.time) {
                // Week mode opens the platform date dialog at today, handled by listener.
                // Real-time and today modes have no picker. The remaining modes open the custom
                // picker preset to now.
                if (tvNum == 6) {
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    new DatePickerDialog(getActivity(), listener, year, month, day).show();
                } else {
                    df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
                    if (tvNum != 1 && tvNum != 2) {
                        String time1 = df.format(new Date());
                        customDatePicker.show(time1);
                    }
                }
            } else if (id == R.id.tv_1) {// 实时
                // Switching to real-time sets flag 0 on and flag 8 off. If AirIndex (index 8) was
                // the sort column, sorting moves back to aqi with aqi's stored direction. Nothing
                // happens when this mode is already active.
                if (tvNum != 1) {
                    PublicData.isTexts[0] = 1;
                    PublicData.isTexts[8] = 0;
                    if (isTitle == 8) {
                        isTitle = 0;
                        polution = polutions[0];

                        imgViews.get(8).setVisibility(View.GONE);
                        imgViews.get(0).setVisibility(View.VISIBLE);

                        if (orders[0] == 0)
                            order = "desc";
                        else
                            order = "asc";
                    }
                    initLastButton(tvNum);
                    tvNum = 1;
                    initButton(tvNum);
                    tvTime.setBackgroundColor(Color.WHITE);

                    timeType = "realair";
                    df = new SimpleDateFormat("HH:mm");// 设置日期格式
                    time = df.format(new Date());// new Date()为获取当前系统时间
                    tvTime.setText(time);
                    tvTimeTitle.setText("更新时间：");

                    // The 城区TVOC theme hides the first column header and clears its flag,
                    // overriding the flag set above.
                    if (currName.equals("城区TVOC")) {
                        PublicData.isTexts[0] = 0;
                        textViews.get(0).setVisibility(View.GONE);
                    }

                    page = 1;
                    getData();
                }
            } else if (id == R.id.tv_2) {// 今日累计
                if (tvNum != 2) {
                    PublicData.isTexts[0] = 1;
                    PublicData.isTexts[8] = 0;
                    if (isTitle == 8) {
                        isTitle = 0;
                        polution = polutions[0];

                        imgViews.get(8).setVisibility(View.GONE);
                        imgViews.get(0).setVisibility(View.VISIBLE);

                        if (orders[0] == 0)
                            order = "desc";
                        else
                            order = "asc";
                    }
                    initLastButton(tvNum);
                    tvNum = 2;
                    initButton(tvNum);
                    tvTime.setBackgroundColor(Color.WHITE);

                    // Today cumulative sends the current date as yyyy-MM-dd.
                    timeType = "dayup";
                    df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                    time = df.format(new Date());// new Date()为获取当前系统时间
                    tvTime.setText(time);
                    tvTimeTitle.setText("日期：");

                    if ("城区TVOC".equals(currName)) {
                        PublicData.isTexts[0] = 0;
                        textViews.get(0).setVisibility(View.GONE);
                    }

                    page = 1;
                    getData();
                }
            } else if (id == R.id.tv_3) {// 小时排名
                if (tvNum != 3) {
                    PublicData.isTexts[0] = 1;
                    PublicData.isTexts[8] = 0;
                    if (isTitle == 8) {
                        isTitle = 0;
                        polution = polutions[0];

                        imgViews.get(8).setVisibility(View.GONE);
                        imgViews.get(0).setVisibility(View.VISIBLE);

                        if (orders[0] == 0)
                            order = "desc";
                        else
                            order = "asc";
                    }
                    initLastButton(tvNum);
                    tvNum = 3;
                    initButton(tvNum);
                    tvTime.setBackgroundResource(R.drawable.round_corner_black);
                    customDatePicker.showSpecificTime(4);
                    timeType = "hour";
                    // Hour mode starts one hour back: at 10:20 it sends today's date with 09:00,
                    // and shortly after midnight it moves to the previous day.
                    df = new SimpleDateFormat("yyyy-MM-dd HH:00");// 设置日期格式
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.HOUR_OF_DAY, -1);
                    time = df.format(c.getTime());
                    tvTime.setText(time);
                    tvTimeTitle.setText("日期：");

                    if (currName.equals("城区TVOC")) {
                        PublicData.isTexts[0] = 0;
                        textViews.get(0).setVisibility(View.GONE);
                    }

                    page = 1;
                    getData();
                }
            } else if (id == R.id.tv_4) {// 日排名
                if (tvNum != 4) {
                    PublicData.isTexts[0] = 1;
                    PublicData.isTexts[8] = 0;
                    if (isTitle == 8) {
                        isTitle = 0;
                        polution = polutions[0];

                        imgViews.get(8).setVisibility(View.GONE);
                        imgViews.get(0).setVisibility(View.VISIBLE);

                        if (orders[0] == 0)
                            order = "desc";
                        else
                            order = "asc";
                    }
                    initLastButton(tvNum);
                    tvNum = 4;
                    initButton(tvNum);
                    tvTime.setBackgroundResource(R.drawable.round_corner_black);
                    customDatePicker.showSpecificTime(3);
                    timeType = "day";
                    df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                    Calendar c = Calendar.getInstance();
                    // Day mode starts at yesterday.
                    c.add(Calendar.DAY_OF_MONTH, -1);
                    time = df.format(c.getTime());
                    tvTime.setText(time);
                    tvTimeTitle.setText("日期：");

                    if (currName.equals("城区TVOC")) {
                        PublicData.isTexts[0] = 0;
                        textViews.get(0).setVisibility(View.GONE);
                    }

                    page = 1;
                    getData();
                }
            } else if (id == R.id.tv_6) {// 周排名
                if (tvNum != 6) {
                    PublicData.isTexts[0] = 1;
                    PublicData.isTexts[8] = 0;
                    if (isTitle == 8) {
                        isTitle = 0;
                        polution = polutions[0];

                        imgViews.get(8).setVisibility(View.GONE);
                        imgViews.get(0).setVisibility(View.VISIBLE);

                        if (orders[0] == 0)
                            order = "desc";
                        else
                            order = "asc";
                    }
                    initLastButton(tvNum);
                    tvNum = 6;
                    initButton(tvNum);
                    tvTime.setBackgroundResource(R.drawable.round_corner_black);
                    customDatePicker.showSpecificTime(3);
                    timeType = "week";
                    df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                    Calendar c = Calendar.getInstance();
                    // Week mode starts at today, because adding zero days leaves the calendar at
                    // now.
                    c.add(Calendar.DAY_OF_MONTH, 0);
                    time = df.format(c.getTime());
                    tvTime.setText(time);
                    tvTimeTitle.setText("日期：");

                    if (currName.equals("城区TVOC")) {
                        PublicData.isTexts[0] = 0;
                        textViews.get(0).setVisibility(View.GONE);
                    }

                    page = 1;
                    getData();
                }
            } else if (id == R.id.tv_5) {// 月排名
                // Month mode swaps the flags the other way: column 8 shown and column 0 hidden. A
                // sort on aqi moves to AirIndex with its stored direction, and a sort on any other
                // column stays as it is.
                if (tvNum != 5) {
                    PublicData.isTexts[0] = 0;
                    PublicData.isTexts[8] = 1;
                    if (isTitle == 0) {
                        isTitle = 8;
                        polution = polutions[8];

                        imgViews.get(0).setVisibility(View.GONE);
                        imgViews.get(8).setVisibility(View.VISIBLE);

                        if (orders[8] == 0)
                            order = "desc";
                        else
                            order = "asc";
                    }
                    initLastButton(tvNum);
                    tvNum = 5;
                    initButton(tvNum);
                    tvTime.setBackgroundResource(R.drawable.round_corner_black);
                    customDatePicker.showSpecificTime(2);
                    timeType = "month";
                    df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                    Calendar c = Calendar.getInstance();
                    // Starts one month back. The full date is sent while yyyy-MM is shown.
                    c.add(Calendar.MONTH, -1);
                    time = df.format(c.getTime());
                    SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM");
                    String time1 = df1.format(c.getTime());
                    tvTime.setText(time1);
                    tvTimeTitle.setText("日期：");

                    if (currName.equals("城区TVOC")) {
                        PublicData.isTexts[0] = 0;
                        textViews.get(0).setVisibility(View.GONE);
                    }

                    page = 1;
                    getData();
                }
            } else if (id == R.id.tv_7) {// 年排名
                if (tvNum != 7) {
                    PublicData.isTexts[0] = 0;
                    PublicData.isTexts[8] = 1;
                    if (isTitle == 0) {
                        isTitle = 8;
                        polution = polutions[8];

                        imgViews.get(0).setVisibility(View.GONE);
                        imgViews.get(8).setVisibility(View.VISIBLE);

                        if (orders[8] == 0)
                            order = "desc";
                        else
                            order = "asc";
                    }
                    initLastButton(tvNum);
                    tvNum = 7;
                    initButton(tvNum);
                    tvTime.setBackgroundResource(R.drawable.round_corner_black);
                    customDatePicker.showSpecificTime(1);
                    timeType = "year";
                    df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                    Calendar c = Calendar.getInstance();
                    // Year mode also starts one month back, so in January the label shows the
                    // previous year. Only yyyy is shown while the full date is sent.
                    c.add(Calendar.MONTH, -1);
                    time = df.format(c.getTime());
                    SimpleDateFormat df1 = new SimpleDateFormat("yyyy");
                    String time1 = df1.format(c.getTime());
                    tvTime.setText(time1);
                    tvTimeTitle.setText("日期：");

                    if (currName.equals("城区TVOC")) {
                        PublicData.isTexts[0] = 0;
                        textViews.get(0).setVisibility(View.GONE);
                    }

                    page = 1;
                    getData();
                }
            } else if (id == R.id.aqi) {
                initTitle(0);
            } else if (id == R.id.pm25) {
                initTitle(1);
            } else if (id == R.id.pm10) {
                initTitle(2);
            } else if (id == R.id.so2) {
                initTitle(3);
            } else if (id == R.id.no2) {
                initTitle(4);
            } else if (id == R.id.o3) {
                initTitle(5);
            } else if (id == R.id.co) {
                initTitle(6);
            } else if (id == R.id.tvoc) {
                initTitle(7);
            } else if (id == R.id.ci) {
                initTitle(8);
            } else if (id == R.id.ll_type) {
                // Opens the mode menu popup under the mode label.
                showWindow(v);
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
    }

    /**
     * Kept as a field so the request callbacks and getmore can end its refresh and load-more
     * animations.
     */
    private PullToRefreshLayout pull_to_refresh;

    /**
     * Sort column name and direction, sent as channel and order. They change together with isTitle
     * and orders.
     */
    private String polution = "aqi", order = "desc";

    private int[] isTv = {0, 0, 0, 0, 0, 0, 0};

    /**
     * Index of the active sort column in polutions, imgViews and orders.
     */
    private int isTitle = 0;

    /**
     * Direction per column, 0 for descending and 1 for ascending. It is kept when the sort leaves
     * a column, so mode switches that return to aqi or AirIndex reuse it.
     */
    private int[] orders = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Values sent as channel; index n matches the header and arrow at index n.
     */
    private String[] polutions = {"aqi", "pm25", "pm10", "so2", "no2", "o3",
            "co", "voc", "AirIndex"};

    /**
     * A click on the active column flips its direction; a click on another column moves the arrow
     * there and starts descending. Either way paging restarts and the data is fetched again.
     * Example: with aqi active and descending, clicking aqi sends asc and turns its arrow 180
     * degrees, while clicking pm25 hides the aqi arrow and sends pm25 desc.
     */
    private void initTitle(int n) {
        if (isTitle == n) {
            if (orders[n] == 0) {
                order = "asc";
                orders[n] = 1;
                imgViews.get(n).setRotation(180);
                page = 1;
                getData();
            } else {
                order = "desc";
                orders[n] = 0;
                imgViews.get(n).setRotation(0);
                page = 1;
                getData();
            }
        } else {
            // The old arrow is hidden before isTitle moves, so only one arrow stays visible.
            imgViews.get(isTitle).setVisibility(View.GONE);
            imgViews.get(n).setVisibility(View.VISIBLE);
            isTitle = n;
            polution = polutions[n];
            order = "desc";
            orders[n] = 0;
            imgViews.get(n).setRotation(0);
            page = 1;
            getData();
        }
    }

    private void initLastButton(int tvNum) {
    }

    private void initButton(int tvNum) {
    }

    /**
     * Applies a mode picked in the popup menu. i is the menu row, so row 4 selects week (tvNum 6)
     * and row 5 selects month (tvNum 5). Each branch matches its onClick counterpart, except that
     * the popup handler has already set the column flags.
     */
    private void initTimeType(int i) {
        if (i == 0) {// 实时
            if (tvNum != 1) {
                if (isTitle == 8) {
                    isTitle = 0;
                    polution = polutions[0];

                    imgViews.get(8).setVisibility(View.GONE);
                    imgViews.get(0).setVisibility(View.VISIBLE);

                    if (orders[0] == 0)
                        order = "desc";
                    else
                        order = "asc";
                }
                initLastButton(tvNum);
                tvNum = 1;
                initButton(tvNum);
                tvTime.setBackgroundColor(Color.WHITE);

                timeType = "realair";
                df = new SimpleDateFormat("HH:mm");// 设置日期格式
                time = df.format(new Date());// new Date()为获取当前系统时间
                tvTime.setText(time);
                tvTimeTitle.setText("更新时间：");

                if (currName.equals("城区TVOC")) {
                    PublicData.isTexts[0] = 0;
                    textViews.get(0).setVisibility(View.GONE);
                }

                page = 1;
                getData();
            }
        } else if (i == 1) {// 今日累计
            if (tvNum != 2) {
                if (isTitle == 8) {
                    isTitle = 0;
                    polution = polutions[0];

                    imgViews.get(8).setVisibility(View.GONE);
                    imgViews.get(0).setVisibility(View.VISIBLE);

                    if (orders[0] == 0)
                        order = "desc";
                    else
                        order = "asc";
                }
                initLastButton(tvNum);
                tvNum = 2;
                initButton(tvNum);
                tvTime.setBackgroundColor(Color.WHITE);

                timeType = "dayup";
                df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                time = df.format(new Date());// new Date()为获取当前系统时间
                tvTime.setText(time);
                tvTimeTitle.setText("日期：");

                if ("城区TVOC".equals(currName)) {
                    PublicData.isTexts[0] = 0;
                    textViews.get(0).setVisibility(View.GONE);
                }

                page = 1;
                getData();
            }
        } else if (i == 2) {// 小时排名
            if (tvNum != 3) {
                if (isTitle == 8) {
                    isTitle = 0;
                    polution = polutions[0];

                    imgViews.get(8).setVisibility(View.GONE);
                    imgViews.get(0).setVisibility(View.VISIBLE);

                    if (orders[0] == 0)
                        order = "desc";
                    else
                        order = "asc";
                }
                initLastButton(tvNum);
                tvNum = 3;
                initButton(tvNum);
                tvTime.setBackgroundResource(R.drawable.round_corner_black);
                customDatePicker.showSpecificTime(4);
                timeType = "hour";
                df = new SimpleDateFormat("yyyy-MM-dd HH:00");// 设置日期格式
                Calendar c = Calendar.getInstance();
                c.add(Calendar.HOUR_OF_DAY, -1);
                time = df.format(c.getTime());
                tvTime.setText(time);
                tvTimeTitle.setText("日期：");

                if (currName.equals("城区TVOC")) {
                    PublicData.isTexts[0] = 0;
                    textViews.get(0).setVisibility(View.GONE);
                }

                page = 1;
                getData();
            }
        } else if (i == 3) {// 日排名
            if (tvNum != 4) {
                if (isTitle == 8) {
                    isTitle = 0;
                    polution = polutions[0];

                    imgViews.get(8).setVisibility(View.GONE);
                    imgViews.get(0).setVisibility(View.VISIBLE);

                    if (orders[0] == 0)
                        order = "desc";
                    else
                        order = "asc";
                }
                initLastButton(tvNum);
                tvNum = 4;
                initButton(tvNum);
                tvTime.setBackgroundResource(R.drawable.round_corner_black);
                customDatePicker.showSpecificTime(3);
                timeType = "day";
                df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, -1);
                time = df.format(c.getTime());
                tvTime.setText(time);
                tvTimeTitle.setText("日期：");

                if (currName.equals("城区TVOC")) {
                    PublicData.isTexts[0] = 0;
                    textViews.get(0).setVisibility(View.GONE);
                }

                page = 1;
                getData();
            }
        } else if (i == 4) {// 周排名
            if (tvNum != 6) {
                if (isTitle == 8) {
                    isTitle = 0;
                    polution = polutions[0];

                    imgViews.get(8).setVisibility(View.GONE);
                    imgViews.get(0).setVisibility(View.VISIBLE);

                    if (orders[0] == 0)
                        order = "desc";
                    else
                        order = "asc";
                }
                initLastButton(tvNum);
                tvNum = 6;
                initButton(tvNum);
                tvTime.setBackgroundResource(R.drawable.round_corner_black);
                customDatePicker.showSpecificTime(3);
                timeType = "week";
                df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, 0);
                time = df.format(c.getTime());
                tvTime.setText(time);
                tvTimeTitle.setText("日期：");

                if (currName.equals("城区TVOC")) {
                    PublicData.isTexts[0] = 0;
                    textViews.get(0).setVisibility(View.GONE);
                }

                page = 1;
                getData();
            }
        } else if (i == 5) {// 月排名
            if (tvNum != 5) {
                if (isTitle == 0) {
                    isTitle = 8;
                    polution = polutions[8];

                    imgViews.get(0).setVisibility(View.GONE);
                    imgViews.get(8).setVisibility(View.VISIBLE);

                    if (orders[8] == 0)
                        order = "desc";
                    else
                        order = "asc";
                }
                initLastButton(tvNum);
                tvNum = 5;
                initButton(tvNum);

                tvTime.setBackgroundResource(R.drawable.round_corner_black);
                customDatePicker.showSpecificTime(2);
                timeType = "month";
                df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, -1);
                time = df.format(c.getTime());
                SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM");
                String time1 = df1.format(c.getTime());
                tvTime.setText(time1);
                tvTimeTitle.setText("日期：");

                if (currName.equals("城区TVOC")) {
                    PublicData.isTexts[0] = 0;
                    textViews.get(0).setVisibility(View.GONE);
                }

                page = 1;
                getData();
            }
        } else if (i == 6) {// 年排名
            if (tvNum != 7) {
                if (isTitle == 0) {
                    isTitle = 8;
                    polution = polutions[8];

                    imgViews.get(0).setVisibility(View.GONE);
                    imgViews.get(8).setVisibility(View.VISIBLE);

                    if (orders[8] == 0)
                        order = "desc";
                    else
                        order = "asc";
                }
                initLastButton(tvNum);
                tvNum = 7;
                initButton(tvNum);

                tvTime.setBackgroundResource(R.drawable.round_corner_black);
                customDatePicker.showSpecificTime(1);
                timeType = "year";
                df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, -1);
                time = df.format(c.getTime());
                SimpleDateFormat df1 = new SimpleDateFormat("yyyy");
                String time1 = df1.format(c.getTime());
                tvTime.setText(time1);
                tvTimeTitle.setText("日期：");

                if (currName.equals("城区TVOC")) {
                    PublicData.isTexts[0] = 0;
                    textViews.get(0).setVisibility(View.GONE);
                }

                page = 1;
                getData();
            }
        }
    }

    private void getData2() {
        String url = PublicData.Baseurl + "AppService/StationService.ashx?method=GetStationCatalog&areaid=" + areaid;
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    beanDis = JSONObject.parseObject(result, DistrictBean.class);
                    String district[] = new String[beanDis.getContent().size()];
                    for (int i = 0; i < district.length; i++)
                        district[i] = beanDis.getContent().get(i).getCatalogname();
                    android.app.AlertDialog.Builder listDialog = new android.app.AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
                    listDialog.setTitle("请选择区县");
                    listDialog.setItems(district, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            settingSpinner1.setText(beanDis.getContent().get(which).getCatalogname());
                            areaid = beanDis.getContent().get(which).getAreaid().trim();
                            treePath = beanDis.getContent().get(which).getPath().trim();
                            getData();
                        }
                    });

                    AlertDialog alertDialog = listDialog.create();
                    alertDialog.show();
                    DisplayMetrics metric = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                    int width = metric.widthPixels; // 屏幕宽度（像素）
                    int height = metric.heightPixels;

                    WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                    params.width = width * 2 / 3;
                    params.height = height * 2 / 3;
                    alertDialog.getWindow().setAttributes(params);

                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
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

    // 日期选择
    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        // Handles a week pick. monthOfYear is 0-based, so 1 is added. The numbers are not
        // zero-padded, so the fifth day of March is sent as year-3-5, unlike the padded dates of
        // the other modes.
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            timeType = "week";
            tvTime.setText(time);
            page = 1;
            getData();
        }
    };

    /**
     * Row clicks in either list. position indexes myList, which both lists show.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Real-time rows open SingleActivityEx2 for the station. In other modes except year,
            // rows open StationDetailActivity with the current time and mode number; year mode
            // opens nothing.
            if (tvNum == 1) {
                String stationTitle = myList.get(position).getStationName();
                String stationID = myList.get(position).getStationID();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("Intent_Source", "map");
                bundle.putString("Intent_stationTitle", stationTitle);
                bundle.putString("Intent_ControlType", "");
                bundle.putString("Intent_StationID", stationID);
                bundle.putString("Intent_Reload", "1");
                intent.setClass(getActivity(), SingleActivityEx2.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (tvNum != 7) {
                // Only here is the mode number passed as the type extra, together with the time,
                // so the detail screen can match the ranking the row came from.
                String stationTitle = myList.get(position).getStationName();
                String stationID = myList.get(position).getStationID();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("time", time);
                bundle.putString("type", tvNum + "");
                bundle.putString("Intent_Source", "map");
                bundle.putString("Intent_stationTitle", stationTitle);
                bundle.putString("Intent_ControlType", "");
                bundle.putString("Intent_StationID", stationID);
                bundle.putString("Intent_Reload", "1");
                intent.setClass(getActivity(), StationDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
    }

    /**
     * Holds VOC after a VOC theme is picked, so the next non-VOC pick moves the sort back to aqi.
     */
    private String ItemCode = "";

    /**
     * Handles a map theme pick. s is the row index as text. The theme entry with that name sets
     * StationType and enterType, the selector is hidden, and the data is loaded again.
     */
    @Override
    public void onItemClick(View view, String s) {
        try {
            currName = cities[Integer.parseInt(s)];
            String slist[] = myApp.getMapTheme().split("#");
            for (int i = 0; i < slist.length; i++) {
                if (slist[i] != null && !slist[i].equals("")) {
                    String svlist[] = slist[i].split("@");
                    // The first entry with the same name wins, and a + field means no filter.
                    if (svlist[0].equals(currName)) {
                        StationType = svlist[1];
                        enterType = svlist[2];

                        if (StationType.equals("+"))
                            StationType = "";
                        if (enterType.equals("+"))
                            enterType = "";
                        break;
                    }

                }
            }

            // VOC themes sort on the voc column (index 7) through initTitle, which also fetches
            // again. Returning early keeps ItemCode at VOC.
            if (currName.equals("城区TVOC") || currName.equals("VOC")) {
                PointType = "";
                mapSelector.setVisibility(View.GONE);
                initTitle(7);
                ItemCode = "VOC";
                return;
            } else if (ItemCode.equals("VOC")) {// 改为PM
                // When leaving a VOC theme, the sort returns to aqi and currName is replaced.
                // ItemCode is cleared below.
                ItemCode = "PM10";
                currName = "PM10";
                PointType = "";
                mapSelector.setVisibility(View.GONE);
                initTitle(0);
            } else {
                // Other themes keep the current column and reload from page 1 with paging
                // re-enabled.
                PointType = "";
                mapSelector.setVisibility(View.GONE);
                page = 1;
                ismore = true;
                getData();
            }
            ItemCode = "";
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
    }

    /**
     * Keeps the two horizontal scroll views at the same offset by copying the one the user scrolls
     * to the other.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        Log.e("getdata", "x:" + x);
        Log.e("getdata", "y:" + y);
        if (scrollView == hs1) {
            hs2.scrollTo(x, y);
        } else if (scrollView == hs2)
            hs1.scrollTo(x, y);
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

    }

    /**
     * Shows the mode menu. The popup and its list are built on the first call and shown again on
     * later calls.
     */
    private void showWindow(final View parent) {

        final String[] name = new String[]{"实时排名", "今日累计", "小时排名", "日排名", "周排名", "月排名", "年排名"};
        AirRankingSwichAdapter adapter = new AirRankingSwichAdapter(getActivity(), name);
        if (popupWindow == null) {
            // 防止重复加载

            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_popwindow_ranking_air, null);
            ListView lv_leimu = (ListView) view.findViewById(R.id.list_menu_ranking);
            lv_leimu.setAdapter(adapter);

            lv_leimu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    popupWindow.dismiss();
                    tv_type.setText(name[i]);
                    // Rows 5 and 6 (month and year) show the AirIndex header instead of aqi,
                    // matching the flag swap those modes make. initTimeType then applies the mode.
                    if (i > 4) {
                        PublicData.isTexts[0] = 0;
                        PublicData.isTexts[8] = 1;
                        tvAqi1.setVisibility(View.GONE);
                        tvAqi9.setVisibility(View.VISIBLE);
                    } else {
                        PublicData.isTexts[0] = 1;
                        PublicData.isTexts[8] = 0;
                        tvAqi9.setVisibility(View.GONE);
                        tvAqi1.setVisibility(View.VISIBLE);
                    }
                    initTimeType(i);
                }
            });
            // Fixed size of 300 by 600 pixels.
            popupWindow = new PopupWindow(view, 300, 600);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // From Android N on, the popup is placed at the window position just under the label,
        // computed with getLocationInWindow. Earlier versions use showAsDropDown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            parent.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + parent.getHeight());
        } else {
            popupWindow.showAsDropDown(parent);
        }
    }
}
