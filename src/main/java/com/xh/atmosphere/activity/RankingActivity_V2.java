/*
 * Shows a sortable ranking table of monitoring stations over a chosen period, fetched from a
 * station web service: real time, today so far, half hour, hour, day, week, month, year or a
 * custom day range. initView binds the views, reads the launching intent, fills the theme selector
 * from the app's map-theme string and builds the date picker. initData and initTimeType then set
 * the area, period and default time before the first fetch. getData and getDataClick build a query
 * URL from shared fields (timeType, time, etime, polution, order, areaid, treePath and the station
 * filters), parse the reply into bean and hand it to setData, which filters by the search box and
 * rebuilds the table adapter. The period popup, date pickers, tabs, theme list and district dialog
 * change those fields and fetch again, and a row tap opens a detail screen chosen by station type.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AirRankingSwichNewAdapter;
import com.xh.atmosphere.ListViewAdapter.ListViewMapSelectAdapter;
import com.xh.atmosphere.ListViewAdapter.VHTableDBAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.baseUI.BaseActivity;
import com.xh.atmosphere.bean.DistrictBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.RankBean;
import com.xh.atmosphere.bean.RoleBean;
import com.xh.atmosphere.include.DateTool;
import com.xh.atmosphere.util.SimpleToast;
import com.xh.atmosphere.view.CustomDatePicker;
import com.xh.atmosphere.view.VHTableView;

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
 * Acts as its own click, touch and theme-list listener: onClick dispatches on view id, and
 * onItemClick receives the theme selector's taps. All screen state lives in instance fields that
 * the fetch methods read when they build a URL. Any handler that changes one of those fields must
 * call getData or getDataClick afterwards, or the table keeps showing the old selection.
 */
public class RankingActivity_V2 extends BaseActivity implements
        View.OnClickListener, ListViewMapSelectAdapter.OnRecyclerViewItemClickListener, View.OnTouchListener {
    private ImageView ivBack;
    private TextView tvTitle, tvTimeTitle, tvTime, tv1, tv2, tv3, tv4, tv5, tv6, tv7;
    private VHTableView listView;
    private RecyclerView recyclerView;
    private VHTableDBAdapter adapter;
    private View rlSelect, mapSelector;
    private Button confim, cancle, cancle2;
    private ImageButton buttonType;
    private RankBean bean;
    private LinearLayout etSearchFather;
    /**
     * Header labels and rows that setData builds for VHTableDBAdapter. In every layout setData
     * adds exactly one cell per header label, rank and station included, so the two stay aligned.
     */
    private ArrayList<ArrayList<String>> contentData;
    private ArrayList<String> titleData;
    /**
     * Rows of the latest reply that match the search text, in reply order. setData refills it and
     * setItemClick indexes into it, so a tapped row position maps to the same station shown on
     * screen even after filtering.
     */
    private List<RankBean.DataListBean> myList = new ArrayList<>();
    private List<RankBean.DataListBean> myListall = new ArrayList<>();
    /**
     * Two 0/1 toggles, one for the date selector panel and one for the map-theme panel. Each
     * button click flips the flag together with the matching view's visibility, and the cancel
     * buttons force the flag back to 0.
     */
    private int isVisible = 0, isButtonVis = 0;
    private EditText etSearch;

    /**
     * Bar holding the year-on-year tabs. initTimeType shows it for month and year and hides it for
     * the other fixed periods, leaving it unchanged for the custom range. setData reads its
     * visibility when it chooses between plain year-on-year and change-rate columns.
     */
    @Bind(R.id.ll_bhlshow)
    LinearLayout ll_bhlshow;
    @Bind(R.id.ll_spinner1)
    View ll_spinner1;
    @Bind(R.id.ll_tb)
    LinearLayout ll_tb;
    @Bind(R.id.ll_tbbhl)
    LinearLayout ll_tbbhl;
    @Bind(R.id.ll_time666)
    LinearLayout ll_time666;
    /**
     * Start and end date pair, shown in place of ll_time666 while the custom range period is
     * active.
     */
    @Bind(R.id.ll_time_start_end)
    LinearLayout ll_time_start_end;
    @Bind(R.id.setting_spinner1)
    TextView settingSpinner1;
    @Bind(R.id.tv_tb)
    TextView tv_tb;
    @Bind(R.id.tv_tbbhl)
    TextView tv_tbbhl;
    @Bind(R.id.tv_time_end)
    TextView tv_time_end;
    @Bind(R.id.tv_time_start)
    TextView tv_time_start;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.v_tb)
    View v_tb;
    @Bind(R.id.v_tbbhl)
    View v_tbbhl;

    //时间类型
    private String timeType = "realair";

    //时间
    private String time = "2017-08-07";
    /**
     * Name of the last theme picked in the selector. onItemClick uses it to find that theme's
     * entry in the map-theme string and to detect the two VOC themes.
     */
    private String currName = "";
    /**
     * ControlType and PointType are only ever set to empty strings in this class, but both are
     * still sent as datalist query parameters.
     */
    private String ControlType = "";
    /**
     * Station type, enter type and theme filters sent to the datalist endpoint. They come from the
     * intent in initData or from a theme entry in onItemClick, and a '+' part, a missing value or
     * the text "null" becomes an empty string.
     */
    private String StationType = "";
    private String PointType = "";
    private String enterType = "";
    /**
     * Channel key sent as the sort column. Every change assigns it from polutions at the same
     * index stored in isTitle, so the two stay in step. It starts at the AQI key.
     */
    private String polution = "aqi";
    /**
     * Sort direction, "desc" or "asc". It is reset to the intent's orderby extra whenever the
     * column or period changes, and initTitle flips it when the same column is chosen again.
     */
    private String order = "desc";
    /**
     * Area id and tree path of the district being ranked. They are seeded from MyApp in initView,
     * then overwritten by PublicData.DistrictBean in initData and by the district dialog in
     * getData2.
     */
    private String areaid = "";
    private String treePath = "";
    private String themetype = "";
    /**
     * 1 while a VOC theme is chosen and 0 otherwise; onItemClick sets it.
     */
    private int isTvoc = 0;
    /**
     * true shows year-on-year values and false shows year-on-year change rates for month and year.
     * The two tabs flip it, and while it is false initTimeType swaps polutions to the rate keys.
     */
    boolean istb = true;
    /**
     * Read from the isgz intent extra. When true, the theme button is hidden and both fetch
     * methods call the focusOnSData endpoint instead of datalist.
     */
    boolean isgz = false;

    /**
     * Paging state. It is reset to page 1, with more pages available, whenever the period, date or
     * district changes.
     */
    private int page = 1;
    private boolean ismore = true;
    /**
     * Single loading spinner shared by both fetch methods. Each fetch dismisses the previous
     * spinner before creating a new one, so overlapping requests never leave two spinners showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Theme names listed in the selector, in the order they appear in the map-theme string.
     * onItemClick turns the adapter's position back into a name through this array.
     */
    private String[] cities;
    private MyApp myApp;

    /**
     * Tells the shared CustomDatePicker callback which field the result is for: 0 is the main
     * time, 1 the custom range start, 2 the custom range end. It is set just before the picker is
     * shown.
     */
    int timetype = 0;
    /**
     * Index into polutions of the current sort column, after initTitle's remapping. 10 is the
     * composite index and 0 is AQI, and initTimeType swaps between these two when the period
     * changes.
     */
    private int isTitle = 0;
    /**
     * Only defers to the base class; view setup lives in provideContentViewId and initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Layout resource for this screen, supplied to the base activity.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ranking_v2;
    }

    /**
     * Second half of setup, called at the end of initView once customDatePicker exists, because
     * initTimeType calls into it. It applies the intent options, resets the PublicData.isTexts
     * flags, takes the period from the first ParameterTwo entry and the district from PublicData,
     * then fetches through initTimeType. It needs a non-null "name" extra and a parameterTwoBean
     * with at least one entry.
     */
    private void initData() {
        int from = getIntent().getIntExtra("from", 0);
        // Sort direction comes from the caller; later column and period changes return to this
        // same value.
        order = getIntent().getStringExtra("orderby");
        // Opening as the TVOC ranking ("TVOC排名") preselects index 8, the "voc" key, as the sort
        // column.
        if (getIntent().getStringExtra("name").equals("TVOC排名")) {
            isTitle = 8;
            polution = polutions[8];
        }
        // from == 1 only swaps the back icon for a menu icon. Any other value, including the
        // default 0, reads the station, theme and enter filters from the intent instead.
        if (from == 1) {
            ivBack.setImageResource(R.drawable.index_menu);
        } else {
            ControlType = "";
            StationType = getIntent().getStringExtra("StationType");
            themetype = getIntent().getStringExtra("ThemeType");
            PointType = "";
            enterType = getIntent().getStringExtra("EnterType");
            // An absent extra and the literal text "null" both mean no filter, so both become
            // empty strings before they reach the URL.
            if (StationType == null || StationType.equals("null")) {
                StationType = "";
            }
            if (themetype == null || themetype.equals("null")) {
                themetype = "";
            }
            if (enterType == null || enterType.equals("null")) {
                enterType = "";
            }
        }
        // Sets the first eight flags to 1 and every later one to 0; with ten flags, for example,
        // the array becomes 1,1,1,1,1,1,1,1,0,0. showWindow and onItemClick later toggle flags 0
        // and 8.
        for (int i = 0; i < PublicData.isTexts.length; i++) {
            if (i > 7) {
                PublicData.isTexts[i] = 0;
            } else {
                PublicData.isTexts[i] = 1;
            }
        }
        // The first rank entry decides the starting period. Its rank id must be one of the keys
        // initTimeType handles, otherwise no default time is set and no fetch happens.
        RoleBean.ContentBean.CModelBean.ParameterTwoBean time = parameterTwoBean.getParameterTwo().get(0);
        timeType = time.getRankId();
        // A district already chosen in PublicData wins over MyApp's area, and PublicData.which
        // picks its entry in that catalog. Id and path are trimmed before use.
        if (PublicData.DistrictBean != null) {
            settingSpinner1.setText(PublicData.DistrictBean.getContent()
                    .get(PublicData.which).getCatalogname());
            areaid = PublicData.DistrictBean.getContent().get(PublicData.which)
                    .getAreaid().trim();
            treePath = PublicData.DistrictBean.getContent().get(PublicData.which)
                    .getPath().trim();
        }
        // Sets the default time for the period and issues the first fetch.
        initTimeType();
    }

    /**
     * Binds views and listeners, and seeds area, period and time from MyApp and the intent. It
     * also fills the theme selector and builds the date picker, whose callback turns a picked time
     * into the format each period sends. initData runs last because it fetches, which needs every
     * view and the picker in place.
     */
    @Override
    protected void initView() {
        // Must run before any @Bind field is used; the code below and initData both touch several
        // of them.
        ButterKnife.bind(this);
        Intent intentQS = getIntent();

        isgz = intentQS.getBooleanExtra("isgz", false);
        // Starting time as HH:mm. The custom-range setup below or initTimeType replaces it with
        // the format the period needs.
        SimpleDateFormat dftt = new SimpleDateFormat("HH:mm");
        time = dftt.format(new Date());
        try {
            // MyApp supplies the area, tree path and map themes here, and the user id for every
            // fetch.
            myApp = (MyApp) getApplication();
            areaid = myApp.getAreaID();
            treePath = myApp.getTreePath();
            // Period choices passed by the caller. The first entry sets the starting period, and
            // showWindow lists them all.
            parameterTwoBean= (RoleBean.ContentBean.CModelBean) getIntent().getSerializableExtra("ParameterTwoBean");
            themetype = getIntent().getStringExtra("ThemeType");
            tv_type.setText(parameterTwoBean.getParameterTwo().get(0).getRankName());
            // When the first period is named custom ("自定义"), the range views replace the single
            // time. The current time is saved in timels so showWindow can restore it later. Start
            // and end come from DateTool.getAfterDayDate with offsets -7 and -1, each cut to its
            // first ten characters.
            if (parameterTwoBean.getParameterTwo().size() > 0 && parameterTwoBean.getParameterTwo().get(0).getRankName().equals("自定义")) {
                ll_time_start_end.setVisibility(View.VISIBLE);
                ll_time666.setVisibility(View.GONE);
                timels = time;
                etime = DateTool.getAfterDayDate("-1").substring(0, 10);
                time = DateTool.getAfterDayDate("-7").substring(0, 10);
                tv_time_start.setText(time);
                tv_time_end.setText(etime);
            }
        } catch (Exception e) {
            // Any failure in this block is only logged. A missing extra then leaves
            // parameterTwoBean or the range unset, and setup carries on.
            Log.e("err", "err:" + e);
        }
        // Global flags shared with other screens through PublicData; this screen sets them on
        // entry.
        PublicData.pos = 2;
        PublicData.ranking = 0;
        // The district selector starts hidden, but it is still wired to getData2 below.
        ll_spinner1.setVisibility(View.INVISIBLE);
        rlSelect = findViewById(R.id.date_selector_view);
        mapSelector = findViewById(R.id.map_selector);
        // The period row, both range ends and the two year-on-year tabs all route through onClick
        // by view id.
        findViewById(R.id.ll_type).setOnClickListener(this);
        findViewById(R.id.ll_time_start).setOnClickListener(this);
        findViewById(R.id.ll_time_end).setOnClickListener(this);
        findViewById(R.id.ll_tb).setOnClickListener(this);
        findViewById(R.id.ll_tbbhl).setOnClickListener(this);

        confim = (Button) findViewById(R.id.confirm);
        confim.setOnClickListener(this);
        cancle = (Button) findViewById(R.id.no_confirm);
        cancle.setOnClickListener(this);
        cancle2 = (Button) findViewById(R.id.no_confirm2);
        cancle2.setOnClickListener(this);
        ivBack = (ImageView) findViewById(R.id.back);
        ivBack.setOnClickListener(this);
        buttonType = (ImageButton) findViewById(R.id.mapthemeButton);
        buttonType.setOnClickListener(this);
        // Focus mode hides the theme switch, so the station filters stay as the intent set them.
        if (isgz) {
            buttonType.setVisibility(View.GONE);
        }

        etSearch = (EditText) findViewById(R.id.et_search_new);
        etSearch.setOnClickListener(this);
        // Every text change triggers a fresh fetch. Filtering by the typed text happens in setData
        // once the new reply arrives.
        etSearch.addTextChangedListener(watcher);
        etSearchFather = (LinearLayout) findViewById(R.id.et_search_father);
        // onTouch returns false, so touches on the search container are not consumed.
        etSearchFather.setOnTouchListener(this);

        tvTitle = (TextView) findViewById(R.id.title);
        tvTimeTitle = (TextView) findViewById(R.id.time_tv_my);
        // The caption reads "update time:"; initTimeType swaps it for "date:" on periods other
        // than real time.
        tvTimeTitle.setText("更新时间：");
        tvTime = (TextView) findViewById(R.id.time_new);
        tvTime.setOnClickListener(this);
        tv1 = (TextView) findViewById(R.id.tv_1);
        tv1.setOnClickListener(this);
        tv2 = (TextView) findViewById(R.id.tv_2);
        tv2.setOnClickListener(this);
        tv3 = (TextView) findViewById(R.id.tv_3);
        tv3.setOnClickListener(this);
        tv4 = (TextView) findViewById(R.id.tv_4);
        tv4.setOnClickListener(this);
        tv5 = (TextView) findViewById(R.id.tv_5);
        tv5.setOnClickListener(this);
        tv6 = (TextView) findViewById(R.id.tv_6);
        tv6.setOnClickListener(this);
        tv7 = (TextView) findViewById(R.id.tv_7);
        tv7.setOnClickListener(this);
        // Ranking table; setData replaces its adapter after every successful fetch.
        listView = (VHTableView) findViewById(R.id.list);

        // Theme selector list inside mapSelector, filled from cities below.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView2);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager1);
        recyclerView.setHasFixedSize(true);

        // Parses the map-theme string, where '#' separates entries and '@' separates parts. Only
        // entries with at least three parts contribute their first part as a name; for example,
        // "A@x@y#B@z" lists only A. onItemClick reads the same string again to get the filters for
        // the chosen name.
        String strMap = myApp.getMapTheme();
        Log.e("strMap", "strMap:" + strMap);
        String[] slist = strMap.split("#");
        List<String> nlist = new ArrayList<String>();
        for (int i = 0; i < slist.length; i++) {
            if (slist[i] != null && !slist[i].equals("")) {
                String[] svlist = slist[i].split("@");
                if (svlist.length > 2) {
                    nlist.add(svlist[0]);
                }
            }
        }
        // Copies the collected names into cities, which both the selector adapter and onItemClick
        // index by position.
        cities = new String[nlist.size()];

        for (int i = 0; i < nlist.size(); i++) {
            cities[i] = nlist.get(i);
            Log.e("strMap", "strMap:" + cities[i]);
        }
        // The selector reports taps to onItemClick as a position string.
        ListViewMapSelectAdapter mAdapter = new ListViewMapSelectAdapter(cities);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // Tapping the district label loads the station catalog and opens the district dialog.
        settingSpinner1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                getData2();
            }
        });
        // The picker's upper bound is the minute the screen was built; the lower bound is a fixed
        // start.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINA);
        String time1 = df.format(new Date());
        // One picker serves the main time and both range ends. timetype, set by the click that
        // opened it, tells this callback which field to fill. Each branch stores the value in the
        // format the period sends, updates the label and fetches.
        customDatePicker = new CustomDatePicker(this,
                new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time2) { // 回调接口，获得选中的时间
                        // Main time: paging is reset. The current minute is formatted exactly like
                        // the picker value, so picking "now" can be detected by string equality.
                        if (timetype == 0) {
                            SimpleDateFormat df = new SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm");
                            String time1 = df.format(new Date());
                            page = 1;
                            ismore = true;
                            // Half hour keeps the full yyyy-MM-dd HH:mm, 16 characters.
                            if (timeType.equals("halfhour")) {
                                time = time2.substring(0, 16);
                                timeType = "halfhour";
                                tvTime.setText(time);
                                getData();
                            } else if (timeType.equals("hour")) {
                                // Picking exactly the current minute is refused with a "no ranking
                                // for the current hour" toast. Any other minute is truncated to
                                // the hour from its first 14 characters plus "00"; for example,
                                // "yyyy-MM-dd 14:37" becomes "yyyy-MM-dd 14:00".
                                if (time1.equals(time2)) {
                                    SimpleToast.info(RankingActivity_V2.this, "无当前小时排名");
                                } else {
                                    time = time2.substring(0, 14) + "00";
                                    timeType = "hour";
                                    tvTime.setText(time);
                                    getData();
                                }
                            } else if (timeType.equals("day")) {
                                // The current minute is refused in the same way; otherwise only
                                // the yyyy-MM-dd part is kept.
                                if (time1.equals(time2)) {
                                    SimpleToast.info(RankingActivity_V2.this, "无当日排名");
                                } else {
                                    time = time2.substring(0, 10);
                                    timeType = "day";
                                    tvTime.setText(time);
                                    getData();
                                }
                            } else if (timeType.equals("month")) {
                                // Month sends the whole date but shows only yyyy-MM; year, below,
                                // shows only yyyy.
                                time = time2.substring(0, 10);
                                String time3 = time2.substring(0, 7);
                                timeType = "month";
                                tvTime.setText(time3);
                                getData();
                            } else if (timeType.equals("year")) {
                                time = time2.substring(0, 10);
                                String time3 = time2.substring(0, 4);
                                timeType = "year";
                                tvTime.setText(time3);
                                getData();
                            }
                        } else if (timetype == 1) {
                            // Range start: only the date part is kept, and the label and fetch
                            // follow at once.
                            time = time2.substring(0, 10);
                            tv_time_start.setText(time);
                            getData();
                        } else {
                            // Range end goes to etime, which only the custom range period appends
                            // to the URL, as edatetime.
                            etime = time2.substring(0, 10);
                            tv_time_end.setText(etime);
                            getData();
                        }
                    }
                }, "2000-01-01 00:00", time1);

        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        // Runs last, since initData reaches initTimeType, which calls customDatePicker and
        // getData; the picker and all views must already exist.
        initData();
    }

    /**
     * Per period, it resets the key list and paging, shows or hides the year-on-year bar, keeps
     * the sort column valid, sets the picker level and computes the default time and label, then
     * fetches. A period id that matches no branch changes only the key list and paging and sends
     * no request.
     */
    private void initTimeType() {
        // Rebuilt on every call, so leaving rate mode or a month/year period restores the plain
        // keys. The month and year branches replace the array again while istb is false.
        polutions = new String[]{"aqi", "pm25", "pm10", "so2", "no2", "co",
                "o3", "o38h", "voc", "td", "AirIndex"};
        page = 1;
        ismore = true;
        // Real time hides the year-on-year bar, gives the time label a plain white background and
        // shows the current HH:mm. onClick opens no picker for this period.
        if (timeType.equals("realair")) {
            ll_bhlshow.setVisibility(View.GONE);
            // Switching to this period moves a composite-index sort (10) back to AQI (0) with the
            // caller's order; any other column choice is kept.
            if (isTitle == 10) {
                isTitle = 0;
                polution = polutions[0];
                order = getIntent().getStringExtra("orderby");
            }
            tvTime.setBackgroundColor(0xffffffff);
            df = new SimpleDateFormat("HH:mm");
            time = df.format(new Date());
            tvTime.setText(time);
            tvTimeTitle.setText("更新时间：");
            getData();
        } else if (timeType.equals("dayup")) {
            // Today so far shows today's date, and onClick opens no picker for it either.
            ll_bhlshow.setVisibility(View.GONE);
            if (isTitle == 10) {
                isTitle = 0;
                polution = polutions[0];
                order = getIntent().getStringExtra("orderby");
            }
            tvTime.setBackgroundColor(0xffffffff);
            df = new SimpleDateFormat("yyyy-MM-dd");
            time = df.format(new Date());
            tvTime.setText(time);
            tvTimeTitle.setText("日期：");
            getData();
        } else if (timeType.equals("halfhour")) {
            ll_bhlshow.setVisibility(View.GONE);
            if (isTitle == 10) {
                isTitle = 0;
                polution = polutions[0];
                order = getIntent().getStringExtra("orderby");
            }
            // Half hour defaults to one minute ago, formatted as yyyy-MM-dd HH:mm.
            tvTime.setBackgroundResource(R.drawable.round_corner_black);
            customDatePicker.showSpecificTime(5);
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MINUTE, -1);
            time = df.format(c.getTime());
            tvTime.setText(time);
            tvTimeTitle.setText("日期：");
            getData();
        } else if (timeType.equals("hour")) {
            ll_bhlshow.setVisibility(View.GONE);
            if (isTitle == 10) {
                isTitle = 0;
                polution = polutions[0];
                order = getIntent().getStringExtra("orderby");
            }
            tvTime.setBackgroundResource(R.drawable.round_corner_black);
            customDatePicker.showSpecificTime(4);
            // Hour defaults to the previous hour, and the pattern forces the minutes to 00. At
            // 14:37 this gives 13:00 on the same date; shortly after midnight it gives 23:00 on
            // the previous date.
            df = new SimpleDateFormat("yyyy-MM-dd HH:00");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.HOUR_OF_DAY, -1);
            time = df.format(c.getTime());
            tvTime.setText(time);
            tvTimeTitle.setText("日期：");
            getData();
        } else if (timeType.equals("day")) {
            ll_bhlshow.setVisibility(View.GONE);
            if (isTitle == 10) {
                isTitle = 0;
                polution = polutions[0];
                order = getIntent().getStringExtra("orderby");
            }
            tvTime.setBackgroundResource(R.drawable.round_corner_black);
            customDatePicker.showSpecificTime(3);
            df = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            // Day defaults to yesterday as yyyy-MM-dd.
            c.add(Calendar.DATE, -1);
            time = df.format(c.getTime());
            tvTime.setText(time);
            tvTimeTitle.setText("日期：");
            getData();

        } else if (timeType.equals("week")) {
            ll_bhlshow.setVisibility(View.GONE);
            // Week, month and year rank by composite index by default, so an AQI sort (0) moves to
            // index 10. Any other column choice is kept.
            if (isTitle == 0) {
                isTitle = 10;
                polution = polutions[10];
                order = getIntent().getStringExtra("orderby");
            }
            tvTime.setBackgroundResource(R.drawable.round_corner_black);
            customDatePicker.showSpecificTime(3);
            df = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            // Week defaults to today's date; its picker is the system DatePickerDialog opened in
            // onClick.
            c.add(Calendar.DATE, 0);
            time = df.format(c.getTime());
            tvTime.setText(time);
            tvTimeTitle.setText("日期：");
            getData();

        } else if (timeType.equals("month")) {//月
            // Month and year show the year-on-year bar. In rate mode the keys become the *_rate
            // variants, while the "aqi", "voc" and "td" entries stay as they are.
            ll_bhlshow.setVisibility(View.VISIBLE);
            if(istb==false){
                polutions = new String[]{"aqi", "pm25_rate", "pm10_rate", "so2_rate", "no2_rate", "co_rate",
                        "o3_rate", "o3h8_rate", "voc", "td", "airindex_rate"};
            }
            // In rate mode polution is re-read here only when the sort was on AQI. Any other
            // current column keeps its previous key.
            if (isTitle == 0) {
                isTitle = 10;
                polution = polutions[10];
                order = getIntent().getStringExtra("orderby");
            }
            tvTime.setBackgroundResource(R.drawable.round_corner_black);
            customDatePicker.showSpecificTime(2);
            df = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df0 = new SimpleDateFormat("dd");
            // On the first day of a month the default moves back one month, so the label shows the
            // previous yyyy-MM. On any later day it shows the current month, and time keeps the
            // full date either way.
            if (df0.format(new Date()).equals("01")) {
                c.add(Calendar.MONTH, -1);
            }
            time = df.format(c.getTime());//具体日期
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM");
            String time1 = df1.format(c.getTime());//只截取年月
            tvTime.setText(time1);
            tvTimeTitle.setText("日期：");
            getData();
        } else if (timeType.equals("year")) {
            ll_bhlshow.setVisibility(View.VISIBLE);
            if(istb==false){
                polutions = new String[]{"aqi", "pm25_rate", "pm10_rate", "so2_rate", "no2_rate", "co_rate",
                        "o3_rate", "o3h8_rate", "voc", "td", "airindex_rate"};
            }
            if (isTitle == 0) {
                isTitle = 10;
                polution = polutions[10];
                order = getIntent().getStringExtra("orderby");
            }
            tvTime.setBackgroundResource(R.drawable.round_corner_black);
            customDatePicker.showSpecificTime(1);
            df = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            // Year always steps back one month first. In January the label shows the previous
            // year; in every other month it shows the current year.
            c.add(Calendar.MONTH, -1);
            time = df.format(c.getTime());//具体日期
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy");
            String time1 = df1.format(c.getTime());//只截取年份
            tvTime.setText(time1);
            tvTimeTitle.setText("日期：");
            getData();
        }else if (timeType.equals("daycustom")){

            // The custom range keeps the time and etime set when it was chosen. It only fixes the
            // sort column, which drops composite index 10 back to AQI, and leaves the year-on-year
            // bar untouched.
            if(isTitle == 10){
                isTitle = 0;
                polution = polutions[0];
                order = getIntent().getStringExtra("orderby");
            }
            customDatePicker.showSpecificTime(3);
            // The fetch sends time as sdatetime and etime as edatetime.
            getData();
        }

    }


    /**
     * Routes clicks by view id. Exceptions from any branch are caught and logged, so a failing
     * handler leaves the screen as it was.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                // Toggles the date selector panel; isVisible tracks its state, so the next click
                // hides it.
                case R.id.iv_button:
                    if (isVisible == 0) {
                        isVisible = 1;
                        rlSelect.setVisibility(View.VISIBLE);

                    } else {
                        isVisible = 0;
                        rlSelect.setVisibility(View.GONE);
                    }
                    break;
                // Cancel on the theme panel closes it and resets its toggle. no_confirm below does
                // the same for the date panel.
                case R.id.no_confirm2:
                    isButtonVis = 0;
                    mapSelector.setVisibility(View.GONE);
                    break;
                case R.id.no_confirm:
                    isVisible = 0;
                    rlSelect.setVisibility(View.GONE);
                    break;
                // What the time label opens depends on the period. Real time and today so far open
                // nothing, and week opens the system date dialog. Every other period opens the
                // shared CustomDatePicker with timetype 0, positioned at the current minute.
                case R.id.time_new:
                    if (timeType.equals("realair")) {

                    } else if (timeType.equals("dayup")) {

                    } else if (timeType.equals("week")) {
                        // The dialog starts on today, and listener handles its result.
                        Calendar cal = Calendar.getInstance();
                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH);
                        int day = cal.get(Calendar.DAY_OF_MONTH);
                        new DatePickerDialog(this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, listener, year, month,
                                day).show();
                    } else {
                        timetype = 0;
                        SimpleDateFormat df3 = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm", Locale.CHINA);
                        String time3 = df3.format(new Date());
                        customDatePicker.show(time3);
                    }
                    break;
                // Column buttons pass fixed positions to initTitle, which remaps them per period
                // before indexing polutions.
                case R.id.aqi:
                    initTitle(0);
                    break;
                case R.id.pm25:
                    initTitle(1);
                    break;
                case R.id.pm10:
                    initTitle(2);
                    break;
                case R.id.so2:
                    initTitle(3);
                    break;
                case R.id.no2:
                    initTitle(4);
                    break;
                case R.id.co:
                    initTitle(6);
                    break;
                case R.id.o3:
                    initTitle(5);
                    break;
                case R.id.o38:
                    initTitle(9);
                    break;
                case R.id.tvoc:
                    initTitle(7);
                    break;
                case R.id.ci:
                    initTitle(8);
                    break;
                // The theme button toggles the theme panel, tracked by isButtonVis.
                case R.id.mapthemeButton:
                    if (isButtonVis == 0) {
                        isButtonVis = 1;
                        mapSelector.setVisibility(View.VISIBLE);
                    } else {
                        isButtonVis = 0;
                        mapSelector.setVisibility(View.GONE);
                    }
                    break;
                // Range start and end use the same picker; timetype 1 or 2 directs the callback to
                // time or etime.
                case R.id.ll_time_start:
                    timetype = 1;
                    SimpleDateFormat df1 = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm", Locale.CHINA);
                    String time1 = df1.format(new Date());
                    customDatePicker.show(time1);
                    break;
                case R.id.ll_time_end:
                    timetype = 2;
                    SimpleDateFormat df2 = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm", Locale.CHINA);
                    String time12 = df2.format(new Date());
                    customDatePicker.show(time12);
                    break;
                // Opens the period popup under this row.
                case R.id.ll_type:
                    showWindow(v);
                    break;
                // Year-on-year tab: recolours both tabs. It re-runs initTimeType, which refetches,
                // only when the mode actually changes, so repeated taps send no request.
                case R.id.ll_tb:
                    tv_tb.setTextColor(Color.parseColor("#1f96f2"));
                    tv_tbbhl.setTextColor(Color.parseColor("#333333"));
                    v_tb.setVisibility(View.VISIBLE);
                    v_tbbhl.setVisibility(View.INVISIBLE);
                    if(istb==false){
                        istb=true;
                        initTimeType();
                    }
                    break;
                case R.id.ll_tbbhl:
                    // Rate tab: the mirror of the tab above. Setting istb to false makes
                    // initTimeType switch month and year to the *_rate keys.
                    tv_tbbhl.setTextColor(Color.parseColor("#1f96f2"));
                    tv_tb.setTextColor(Color.parseColor("#333333"));
                    v_tbbhl.setVisibility(View.VISIBLE);
                    v_tb.setVisibility(View.INVISIBLE);
                    if(istb==true){
                        istb=false;
                        initTimeType();

                    }

                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }

    }

    /**
     * Passes a scroll request straight to the table view.
     */
    public void ScrollTo(int pos) {
        listView.ScrollTo(pos);
    }

    /**
     * Sorts by column position n, remapped to a polutions index to match setData's columns. Real
     * time has no O38h, so positions 7 and up shift by one (TVOC 7 becomes "voc" at 8, humidity 8
     * becomes "td"). Week, month and year begin with the composite index, so 0 becomes 10. Other
     * periods put the composite at 9, which also becomes 10. Negative n does nothing.
     */
    public void initTitle(int n) {
        Log.e("getdata", "initTitle");
        if (n > -1) {
            if (timeType.equals("realair") && n > 6) {
                n = n + 1;
            }
            if ((timeType.equals("week") || timeType.equals("month") || timeType.equals("year")) && n == 0) {
                n = 10;
            }
            if (!(timeType.equals("week") || timeType.equals("month") || timeType.equals("year") || timeType.equals("realair")) && n == 9) {
                n = 10;
            }

            // The same column again flips the order, desc to asc or back, and refetches.
            if (isTitle == n) {
                if (order.equals("desc")) {
                    order = "asc";
                    getData();
                } else {
                    order = "desc";
                    getData();
                }

            } else {
                // A new column stores the index and its key, resets to the caller's default order,
                // then fetches.
                isTitle = n;
                polution = polutions[n];
                order = getIntent().getStringExtra("orderby");
                getData();
            }
        }
    }

    /**
     * Same remapping and order toggling as initTitle, but it fetches through getDataClick, which
     * URL-encodes the time.
     */
    public void initTitleClick(int n) {
        if (n > -1) {
            if (timeType.equals("realair") && n > 6) {
                n = n + 1;
            }
            if (timeType.equals("week") && n == 0) {
                n = 10;
            }
            if ((timeType.equals("month") || timeType.equals("year")) && n == 0) {
                n = 10;
            }
            if (!(timeType.equals("week") || timeType.equals("month") || timeType.equals("year") || timeType.equals("realair")) && n == 9) {
                n = 10;
            }

            if (isTitle == n) {
                if (order.equals("desc")) {
                    order = "asc";
                    getDataClick();
                } else {
                    order = "desc";
                    getDataClick();
                }

            } else {
                isTitle = n;
                polution = polutions[n];
                order = getIntent().getStringExtra("orderby");
                getDataClick();
            }
        }
    }

    /**
     * Restores button tvNum (1 to 7) to a white background with blue text; any other number
     * changes nothing.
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
            case 3:
                tv3.setBackgroundColor(0xffffffff);
                tv3.setTextColor(0xff3faafc);
                break;
            case 4:
                tv4.setBackgroundColor(0xffffffff);
                tv4.setTextColor(0xff3faafc);
                break;
            case 5:
                tv5.setBackgroundColor(0xffffffff);
                tv5.setTextColor(0xff3faafc);
                break;
            case 6:
                tv6.setBackgroundColor(0xffffffff);
                tv6.setTextColor(0xff3faafc);
                break;
            case 7:
                tv7.setBackgroundColor(0xffffffff);
                tv7.setTextColor(0xff3faafc);
                break;
        }

    }

    /**
     * Paints button tvNum (1 to 7) blue with white text, the reverse of initLastButton; any other
     * number changes nothing.
     */
    private void initButton(int tvNum) {
        switch (tvNum) {

            case 1:
                tv1.setBackgroundColor(0xff3faafc);
                tv1.setTextColor(0xffffffff);
                break;
            case 2:
                tv2.setBackgroundColor(0xff3faafc);
                tv2.setTextColor(0xffffffff);
                break;
            case 3:
                tv3.setBackgroundColor(0xff3faafc);
                tv3.setTextColor(0xffffffff);
                break;
            case 4:
                tv4.setBackgroundColor(0xff3faafc);
                tv4.setTextColor(0xffffffff);
                break;
            case 5:
                tv5.setBackgroundColor(0xff3faafc);
                tv5.setTextColor(0xffffffff);
                break;
            case 6:
                tv6.setBackgroundColor(0xff3faafc);
                tv6.setTextColor(0xffffffff);
                break;
            case 7:
                tv7.setBackgroundColor(0xff3faafc);
                tv7.setTextColor(0xffffffff);
                break;
        }

    }

    /**
     * Channel keys indexed by isTitle: 0 aqi, 1 pm25, 2 pm10, 3 so2, 4 no2, 5 co, 6 o3, 7 o38h, 8
     * voc, 9 td, 10 AirIndex. initTimeType reassigns this array, including an 11-entry *_rate
     * variant, so the index meanings must stay the same across variants.
     */
    private String[] polutions = {"aqi", "pm25", "pm10", "so2", "no2", "co",
            "o3", "o38h", "voc", "td","AirIndex"};

    /**
     * Fetches the ranking for the current fields and redraws the table. It builds a GET URL
     * (focusOnSData in focus mode, datalist otherwise), shows a fresh spinner, and on success
     * wraps and parses the reply into bean, sets the title with the row count and calls setData.
     * Errors, cancels and parse failures are only logged, and every callback dismisses the
     * spinner.
     */
    private void getData() {
        String url = "";
        Log.e("lyl", order);

        String endtime = "";
        // Only the custom range sends an end date, appended as edatetime after themetype.
        if (timeType.equals("daycustom")) {
            endtime = "&edatetime=" + etime;
        }
        try {
            // The time goes into the URL unencoded here. getDataClick encodes it instead, turning
            // each space into '+' and each ':' into %3A.
            String timeEncode = time;
            final String userId = myApp.getUserID();

            // Focus mode uses different parameter names (account, areaId, dateType, sdateTime) and
            // sends no tree path, station filters, theme or end date.
            if (isgz) {
                url = PublicData.Baseurl
                        + "AppService/StationService.ashx?method=focusOnSData&account="
                        + userId + "&areaId=" + areaid + "&dateType="
                        + timeType + "&sdateTime=" + timeEncode
                        + "&channel=" + polution + "&order=" + order;
            } else {
                // datalist sends every filter even when unset, as empty values such as
                // "&StationType=&PointType=".
                url = PublicData.Baseurl
                        + "AppService/StationService.ashx?method=datalist&UserID="
                        + userId + "&Areaid=" + areaid + "&TreePath="
                        + treePath + "&ControlType=" + ControlType + "&StationType="
                        + StationType + "&PointType=" + PointType
                        + "&enterType=" + enterType + "&subMethod="
                        + timeType + "&sdatetime=" + timeEncode
                        + "&channel=" + polution + "&order=" + order + "&themetype="
                        + themetype + endtime;
            }

            Log.e("getdata", "url:" + url);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Replaces any spinner from an earlier fetch, so fast repeated calls, such as typing in
        // the search box, never stack dialogs.
        if (this.progressDialog != null) this.progressDialog.dismiss();
        this.progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加载数据");
        progressDialog.show();
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    progressDialog.dismiss();
                    int length = result.length();
                    // The whole body becomes the value of a dataList key, turning "[...]" into
                    // {"dataList":[...]} so that fastjson can map it onto RankBean; substring(0,
                    // length) keeps every character.
                    String res = "{\"dataList\":"
                            + result.substring(0, length) + "}";
                    Log.e("getdata", "res:" + res);
                    // bean is replaced wholesale on each reply, so setData always filters the
                    // latest data.
                    bean = JSONObject.parseObject(res, RankBean.class);
                    // The title shows the period name and the row count before search filtering;
                    // for example, 25 rows for the hour period give "小时排名(25)" (hour ranking). The
                    // custom range has no case here and keeps the previous title.
                    switch (timeType) {
                        case "realair":
                            tvTitle.setText("实时排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case "dayup":
                            tvTitle.setText("今日累计("
                                    + bean.getDataList().size() + ")");
                            break;
                        case "hour":
                            tvTitle.setText("小时排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case "day":
                            tvTitle.setText("日排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case "month":
                            tvTitle.setText("月排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case "week":
                            tvTitle.setText("周排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case "year":
                            tvTitle.setText("年排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case "halfhour":
                            tvTitle.setText("30分钟排名("
                                    + bean.getDataList().size() + ")");
                            // Half hour also replaces the time label with the first row's data
                            // time minus its last three characters, so an hh:mm:ss ending loses
                            // ":ss". An empty list makes get(0) throw, which is caught here, so
                            // the table is still drawn.
                            try {
                                int size = bean.getDataList().get(0)
                                        .getDataTime().length();
                                tvTime.setText(bean.getDataList()
                                        .get(0).getDataTime()
                                        .substring(0, size - 3));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    if (isTvoc == 0) {
                        setData();
                    } else {
                        setData();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed request the table keeps its previous rows, because setData is not
                // called.
                Log.e("getdata", "err:" + ex);
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                progressDialog.dismiss();
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Variant of getData, used by initTitleClick and after returning from a detail screen. It
     * URL-encodes the time with UTF-8 and maps the period to a numeric flag before choosing the
     * title. Unlike getData, it never rewrites the half-hour time label.
     */
    private void getDataClick() {
        String url = "";
        Log.e("lyl", order);
        String endtime = "";
        if (timeType.equals("daycustom")) {
            endtime = "&edatetime=" + etime;
        }
        try {
            // Encoding makes the space and colons URL-safe; for example, "yyyy-MM-dd 14:00"
            // becomes "yyyy-MM-dd+14%3A00".
            String timeEncode = URLEncoder.encode(time, "utf-8");
            final String userId = myApp.getUserID();

            if (isgz) {
                url = PublicData.Baseurl
                        + "AppService/StationService.ashx?method=focusOnSData&account="
                        + userId + "&areaId=" + areaid + "&dateType="
                        + timeType + "&sdateTime=" + timeEncode
                        + "&channel=" + polution + "&order=" + order;
            } else {
                url = PublicData.Baseurl
                        + "AppService/StationService.ashx?method=datalist&UserID="
                        + userId + "&Areaid=" + areaid + "&TreePath="
                        + treePath + "&ControlType=" + ControlType + "&StationType="
                        + StationType + "&PointType=" + PointType
                        + "&enterType=" + enterType + "&subMethod="
                        + timeType + "&sdatetime=" + timeEncode
                        + "&channel=" + polution + "&order=" + order + "&themetype="
                        + themetype + endtime;
            }

            Log.e("getdata", "url:" + url);
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        if (this.progressDialog != null) this.progressDialog.dismiss();
        this.progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加载数据");
        progressDialog.show();
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    progressDialog.dismiss();
                    int length = result.length();
                    String res = "{\"dataList\":"
                            + result.substring(0, length) + "}";
                    Log.e("getdata", "res:" + res);
                    bean = JSONObject.parseObject(res, RankBean.class);
                    // flag stays -1 for a period with no case, such as the custom range, and then
                    // no title is set.
                    int flag = -1;
                    switch (timeType) {
                        case "realair":
                            flag = 0;
                            break;
                        case "dayup":
                            flag = 1;
                            break;
                        case "hour":
                            flag = 2;
                            break;
                        case "day":
                            flag = 3;
                            break;
                        case "month":
                            flag = 4;
                            break;
                        case "week":
                            flag = 5;
                            break;
                        case "year":
                            flag = 6;
                            break;
                        case "halfhour":
                            flag = 7;
                            break;
                    }
                    switch (flag) {
                        case 0:
                            tvTitle.setText("实时排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case 1:
                            tvTitle.setText("今日累计("
                                    + bean.getDataList().size() + ")");
                            break;
                        case 2:
                            tvTitle.setText("小时排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case 3:
                            tvTitle.setText("日排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case 4:
                            tvTitle.setText("月排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case 5:
                            tvTitle.setText("周排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case 6:
                            tvTitle.setText("年排名("
                                    + bean.getDataList().size() + ")");
                            break;
                        case 7:
                            tvTitle.setText("30分钟排名("
                                    + bean.getDataList().size() + ")");
                            break;
                    }
                    // Redraws with the current search filter, as getData does.
                    setData();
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
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                progressDialog.dismiss();
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Refetches on every character typed or deleted instead of filtering the held reply, so each
     * keystroke costs one request and one spinner.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            getData();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Holds "VOC" while a VOC theme is active, so the next non-VOC theme knows to reset the sort
     * to the first column.
     */
    private String ItemCode = "";

    /**
     * Builds the table from bean. Rows are first filtered by whether the station name contains the
     * search text; String.contains is case-sensitive, and empty text keeps every row. One of three
     * layouts follows: week with last-week pairs, month and year with year-on-year or rate pairs,
     * or a plain layout for the other periods. Ranks are positions in the filtered list, so they
     * restart at 1 after filtering.
     */
    private void setData() {
        // Cleared first, so rows never carry over from an earlier reply.
        myList.clear();
        // With a search text matching only the 3rd and 7th stations of the reply, those two
        // survive and are ranked 1 and 2.
        if (etSearch.getText().length() != 0) {
            for (int i = 0; i < bean.getDataList().size(); i++) {
                if (bean.getDataList().get(i).getStationName()
                        .contains(etSearch.getText().toString())) {
                    myList.add(bean.getDataList().get(i));
                }
            }
        } else
            myList.addAll(bean.getDataList());
        // Headers are rebuilt from scratch on each call; labels carry <Small> markup around the
        // subscript and period part.
        titleData = new ArrayList<>();
        // Week layout has 11 columns: rank, station, composite index, PM2.5, PM10, SO2, NO2, CO,
        // O3, O38h and TVOC. Each value is paired with its _L value, and every label is tagged 上周,
        // meaning last week.
        if (timeType.equals("week")) {
            titleData.add("排名");
            titleData.add("站点");
            titleData.add("综合指数<Small>(上周)<Small/>");
            titleData.add("PM<Small>2.5 (上周)<Small/>");
            titleData.add("PM<Small>10 (上周)<Small/>");
            titleData.add("SO<Small>2 (上周)<Small/>");
            titleData.add("NO<Small>2 (上周)<Small/>");
            titleData.add("CO<Small>(上周)<Small/>");
            titleData.add("O<Small>3 (上周)<Small/>");
            if (!timeType.equals("realair"))
                titleData.add("O38h<Small>(上周)<Small/>");
            titleData.add("TVOC<Small>(上周)<Small/>");
            if (timeType.equals("realair")) {
                titleData.add("湿度<Small>(上周)<Small/>");
            }
            if (!(timeType.equals("week") || timeType.equals("month") || timeType.equals("year"))) {
                titleData.add("综合指数<Small>(上周)<Small/>");
            }
            contentData = new ArrayList<>();
            for (int i = 0; i < myList.size(); i++) {
                ArrayList<String> contentRowData = new ArrayList<>();
                // Rank is the 1-based position in the filtered list. i + 1 + "" is evaluated left
                // to right, so i = 0 gives "1".
                contentRowData.add(i + 1 + "");
                contentRowData.add(myList.get(i).getStationName());
                if (!(timeType.equals("week") || timeType
                        .equals("month") || timeType.equals("year"))) {
                    contentRowData.add(myList.get(i).getAQI() + "");
                } else {
                    if (TextUtils.isEmpty(myList.get(i).getAirIndex_L())) {
                        if (TextUtils.isEmpty(myList.get(i).getAirIndex()))
                            contentRowData.add("-");
                        else
                            contentRowData.add(myList.get(i).getAirIndex()
                                    + ",-");
                    } else
                        contentRowData.add(myList.get(i).getAirIndex()
                                + "," + myList.get(i).getAirIndex_L());
                }
                // Pair rule, repeated for each pollutant: if _L and the value are both empty the
                // cell is "-". If only the value is present it reads like "35,-", and if both are
                // present it reads like "35,40".
                if (TextUtils.isEmpty(myList.get(i).getPM25_L())) {
                    if (TextUtils.isEmpty(myList.get(i).getPM25()))
                        contentRowData.add("-");
                    else
                        contentRowData.add(myList.get(i).getPM25() + ",-");
                } else
                    contentRowData.add(myList.get(i).getPM25() + ","
                            + myList.get(i).getPM25_L());
                if (TextUtils.isEmpty(myList.get(i).getPM10_L())) {
                    if (TextUtils.isEmpty(myList.get(i).getPM10()))
                        contentRowData.add("-");
                    else
                        contentRowData.add(myList.get(i).getPM10() + ",-");
                } else
                    contentRowData.add(myList.get(i).getPM10() + ","
                            + myList.get(i).getPM10_L());
                if (TextUtils.isEmpty(myList.get(i).getSO2_L())) {
                    if (TextUtils.isEmpty(myList.get(i).getSO2()))
                        contentRowData.add("-");
                    else
                        contentRowData.add(myList.get(i).getSO2() + ",-");
                } else
                    contentRowData.add(myList.get(i).getSO2() + ","
                            + myList.get(i).getSO2_L());
                if (TextUtils.isEmpty(myList.get(i).getNO2_L())) {
                    if (TextUtils.isEmpty(myList.get(i).getNO2()))
                        contentRowData.add("-");
                    else
                        contentRowData.add(myList.get(i).getNO2() + ",-");
                } else
                    contentRowData.add(myList.get(i).getNO2() + ","
                            + myList.get(i).getNO2_L());
                if (TextUtils.isEmpty(myList.get(i).getCO_L())) {
                    if (TextUtils.isEmpty(myList.get(i).getCO()))
                        contentRowData.add("-");
                    else
                        contentRowData.add(myList.get(i).getCO() + ",-");
                } else
                    contentRowData.add(myList.get(i).getCO() + ","
                            + myList.get(i).getCO_L());
                if (TextUtils.isEmpty(myList.get(i).getO3_L())) {
                    if (TextUtils.isEmpty(myList.get(i).getO3()))
                        contentRowData.add("-");
                    else
                        contentRowData.add(myList.get(i).getO3() + ",-");
                } else
                    contentRowData.add(myList.get(i).getO3() + ","
                            + myList.get(i).getO3_L());
                if (!timeType.equals("realair")) {
                    if (TextUtils.isEmpty(myList.get(i).getO3H8_L())) {
                        if (TextUtils.isEmpty(myList.get(i).getO3H8()))
                            contentRowData.add("-");
                        else
                            contentRowData.add(myList.get(i).getO3H8()
                                    + ",-");
                    } else
                        contentRowData.add(myList.get(i).getO3H8() + ","
                                + myList.get(i).getO3H8_L());
                }
                // PublicData.VocUnit "ppb" picks VOC and any other unit picks VOC2; the paired
                // part is VOC_L in both cases.
                if (PublicData.VocUnit.equals("ppb")) {
                    if (TextUtils.isEmpty(myList.get(i).getVOC_L())) {
                        if (TextUtils.isEmpty(myList.get(i).getVOC()))
                            contentRowData.add("-");
                        else
                            contentRowData.add(myList.get(i).getVOC() + ",-");
                    } else
                        contentRowData.add(myList.get(i).getVOC() + ","
                                + myList.get(i).getVOC_L());
                } else {
                    if (TextUtils.isEmpty(myList.get(i).getVOC_L())) {
                        if (TextUtils.isEmpty(myList.get(i).getVOC2()))
                            contentRowData.add("-");
                        else
                            contentRowData.add(myList.get(i).getVOC2() + ",-");
                    } else
                        contentRowData.add(myList.get(i).getVOC2() + ","
                                + myList.get(i).getVOC_L());
                }
                if (timeType.equals("realair")) {
                    if (TextUtils.isEmpty(myList.get(i).getTD_L())) {
                        if (TextUtils.isEmpty(myList.get(i).getTD()))
                            contentRowData.add("-");
                        else
                            contentRowData.add(myList.get(i).getTD() + ",-");
                    } else
                        contentRowData.add(myList.get(i).getTD() + ","
                                + myList.get(i).getTD_L());
                }
                if (!(timeType.equals("week") || timeType
                        .equals("month") || timeType.equals("year"))) {
                    if (TextUtils.isEmpty(myList.get(i).getAirIndex_L())) {
                        if (TextUtils.isEmpty(myList.get(i).getAirIndex()))
                            contentRowData.add("-");
                        else
                            contentRowData.add(myList.get(i).getAirIndex()
                                    + ",-");
                    } else
                        contentRowData.add(myList.get(i).getAirIndex()
                                + "," + myList.get(i).getAirIndex_L());
                }
                contentData.add(contentRowData);
            }
        } else {
            // Month and year use the same column set as week. The headers are tagged 同比
            // (year-on-year) or 同比变化率 (year-on-year change rate).
            if (timeType.equals("month") || timeType.equals("year")) {
                titleData.add("排名");
                titleData.add("站点");
                // Pairs with _L values when the year-on-year tab is active (istb true with the bar
                // visible) or when the bar is hidden; otherwise it pairs with _Rate values.
                // initTimeType shows the bar for both of these periods, so istb decides.
                if ((istb == true && ll_bhlshow.getVisibility() == View.VISIBLE) || (ll_bhlshow.getVisibility() == View.GONE)) {
                    titleData.add("综合指数<Small>(同比)<Small/>");
                    titleData.add("PM<Small>2.5 (同比)<Small/>");
                    titleData.add("PM<Small>10 (同比)<Small/>");
                    titleData.add("SO<Small>2 (同比)<Small/>");
                    titleData.add("NO<Small>2 (同比)<Small/>");
                    titleData.add("CO<Small>(同比)<Small/>");
                    titleData.add("O<Small>3 (同比)<Small/>");
                    titleData.add("O38h<Small>(同比)<Small/>");
                    titleData.add("TVOC<Small>(同比)<Small/>");

                } else {
                    titleData.add("综合指数<Small>(同比变化率)<Small/>");
                    titleData.add("PM<Small>2.5 (同比变化率)<Small/>");
                    titleData.add("PM<Small>10 (同比变化率)<Small/>");
                    titleData.add("SO<Small>2 (同比变化率)<Small/>");
                    titleData.add("NO<Small>2 (同比变化率)<Small/>");
                    titleData.add("CO<Small>(同比变化率)<Small/>");
                    titleData.add("O<Small>3 (同比变化率)<Small/>");
                    titleData.add("O38h<Small>(同比变化率)<Small/>");
                    titleData.add("TVOC<Small>(同比变化率)<Small/>");
                }

                // Each row leads with rank, station and the composite index, matching the headers
                // above.
                contentData = new ArrayList<>();
                for (int i = 0; i < myList.size(); i++) {
                    ArrayList<String> contentRowData = new ArrayList<>();
                    contentRowData.add(i + 1 + "");
                    contentRowData.add(myList.get(i).getStationName());
                    // Uses the same test as the headers, so every row follows the header set
                    // chosen above.
                    if ((istb == true && ll_bhlshow.getVisibility() == View.VISIBLE) || (ll_bhlshow.getVisibility() == View.GONE)) {
                        if (!(timeType.equals("week") || timeType
                                .equals("month") || timeType.equals("year"))) {
                            contentRowData.add(myList.get(i).getAQI() + "");
                        } else {
                            if (TextUtils.isEmpty(myList.get(i).getAirIndex_L())) {
                                if (TextUtils.isEmpty(myList.get(i).getAirIndex()))
                                    contentRowData.add("-");
                                else
                                    contentRowData.add(myList.get(i).getAirIndex()
                                            + ",-");
                            } else
                                contentRowData.add(myList.get(i).getAirIndex()
                                        + "," + myList.get(i).getAirIndex_L());
                        }
                        if (TextUtils.isEmpty(myList.get(i).getPM25_L())) {
                            if (TextUtils.isEmpty(myList.get(i).getPM25()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getPM25() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getPM25() + ","
                                    + myList.get(i).getPM25_L());
                        if (TextUtils.isEmpty(myList.get(i).getPM10_L())) {
                            if (TextUtils.isEmpty(myList.get(i).getPM10()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getPM10() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getPM10() + ","
                                    + myList.get(i).getPM10_L());
                        if (TextUtils.isEmpty(myList.get(i).getSO2_L())) {
                            if (TextUtils.isEmpty(myList.get(i).getSO2()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getSO2() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getSO2() + ","
                                    + myList.get(i).getSO2_L());
                        if (TextUtils.isEmpty(myList.get(i).getNO2_L())) {
                            if (TextUtils.isEmpty(myList.get(i).getNO2()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getNO2() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getNO2() + ","
                                    + myList.get(i).getNO2_L());
                        if (TextUtils.isEmpty(myList.get(i).getCO_L())) {
                            if (TextUtils.isEmpty(myList.get(i).getCO()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getCO() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getCO() + ","
                                    + myList.get(i).getCO_L());
                        if (TextUtils.isEmpty(myList.get(i).getO3_L())) {
                            if (TextUtils.isEmpty(myList.get(i).getO3()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getO3() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getO3() + ","
                                    + myList.get(i).getO3_L());
                        if (!timeType.equals("realair")) {
                            if (TextUtils.isEmpty(myList.get(i).getO3H8_L())) {
                                if (TextUtils.isEmpty(myList.get(i).getO3H8()))
                                    contentRowData.add("-");
                                else
                                    contentRowData.add(myList.get(i).getO3H8()
                                            + ",-");
                            } else
                                contentRowData.add(myList.get(i).getO3H8() + ","
                                        + myList.get(i).getO3H8_L());
                        }
                        if (PublicData.VocUnit.equals("ppb")) {
                            if (TextUtils.isEmpty(myList.get(i).getVOC_L())) {
                                if (TextUtils.isEmpty(myList.get(i).getVOC()))
                                    contentRowData.add("-");
                                else
                                    contentRowData.add(myList.get(i).getVOC() + ",-");
                            } else
                                contentRowData.add(myList.get(i).getVOC() + ","
                                        + myList.get(i).getVOC_L());
                        } else {
                            if (TextUtils.isEmpty(myList.get(i).getVOC_L())) {
                                if (TextUtils.isEmpty(myList.get(i).getVOC2()))
                                    contentRowData.add("-");
                                else
                                    contentRowData.add(myList.get(i).getVOC2() + ",-");
                            } else
                                contentRowData.add(myList.get(i).getVOC2() + ","
                                        + myList.get(i).getVOC_L());
                        }
                        if (timeType.equals("realair")) {
                            if (TextUtils.isEmpty(myList.get(i).getTD_L())) {
                                if (TextUtils.isEmpty(myList.get(i).getTD()))
                                    contentRowData.add("-");
                                else
                                    contentRowData.add(myList.get(i).getTD() + ",-");
                            } else
                                contentRowData.add(myList.get(i).getTD() + ","
                                        + myList.get(i).getTD_L());
                        }
                        if (!(timeType.equals("week") || timeType
                                .equals("month") || timeType.equals("year"))) {
                            if (TextUtils.isEmpty(myList.get(i).getAirIndex_L())) {
                                if (TextUtils.isEmpty(myList.get(i).getAirIndex()))
                                    contentRowData.add("-");
                                else
                                    contentRowData.add(myList.get(i).getAirIndex()
                                            + ",-");
                            } else
                                contentRowData.add(myList.get(i).getAirIndex()
                                        + "," + myList.get(i).getAirIndex_L());
                        }
                    } else {//同比变化率
                        // Rate mode: each pollutant pairs its value with its _Rate field under the
                        // same empty-check rules, while TVOC keeps its _L pair.
                        if (TextUtils.isEmpty(myList.get(i).getAirIndex_Rate())) {
                            if (TextUtils.isEmpty(myList.get(i).getAirIndex()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getAirIndex() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getAirIndex()
                                    + "," + myList.get(i).getAirIndex_Rate());

                        if (TextUtils.isEmpty(myList.get(i).getPM25_Rate())) {
                            if (TextUtils.isEmpty(myList.get(i).getPM25()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getPM25() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getPM25() + ","
                                    + myList.get(i).getPM25_Rate());

                        if (TextUtils.isEmpty(myList.get(i).getPM10_Rate())) {
                            if (TextUtils.isEmpty(myList.get(i).getPM10()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getPM10() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getPM10() + ","
                                    + myList.get(i).getPM10_Rate());
                        if (TextUtils.isEmpty(myList.get(i).getSO2_Rate())) {
                            if (TextUtils.isEmpty(myList.get(i).getSO2()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getSO2() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getSO2() + ","
                                    + myList.get(i).getSO2_Rate());
                        if (TextUtils.isEmpty(myList.get(i).getNO2_Rate())) {
                            if (TextUtils.isEmpty(myList.get(i).getNO2()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getNO2() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getNO2() + ","
                                    + myList.get(i).getNO2_Rate());
                        if (TextUtils.isEmpty(myList.get(i).getCO_Rate())) {
                            if (TextUtils.isEmpty(myList.get(i).getCO()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getCO() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getCO() + ","
                                    + myList.get(i).getCO_Rate());

                        if (TextUtils.isEmpty(myList.get(i).getO3_Rate())) {
                            if (TextUtils.isEmpty(myList.get(i).getO3()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getO3() + ",-");
                        } else
                            contentRowData.add(myList.get(i).getO3() + ","
                                    + myList.get(i).getO3_Rate());

                        if (TextUtils.isEmpty(myList.get(i).getO3H8_Rate())) {
                            if (TextUtils.isEmpty(myList.get(i).getO3H8()))
                                contentRowData.add("-");
                            else
                                contentRowData.add(myList.get(i).getO3H8()
                                        + ",-");
                        } else
                            contentRowData.add(myList.get(i).getO3H8() + ","
                                    + myList.get(i).getO3H8_Rate());

                        if (PublicData.VocUnit.equals("ppb")) {
                            if (TextUtils.isEmpty(myList.get(i).getVOC_L())) {
                                if (TextUtils.isEmpty(myList.get(i).getVOC()))
                                    contentRowData.add("-");
                                else
                                    contentRowData.add(myList.get(i).getVOC() + ",-");
                            } else
                                contentRowData.add(myList.get(i).getVOC() + ","
                                        + myList.get(i).getVOC_L());
                        } else {
                            if (TextUtils.isEmpty(myList.get(i).getVOC_L())) {
                                if (TextUtils.isEmpty(myList.get(i).getVOC2()))
                                    contentRowData.add("-");
                                else
                                    contentRowData.add(myList.get(i).getVOC2() + ",-");
                            } else
                                contentRowData.add(myList.get(i).getVOC2() + ","
                                        + myList.get(i).getVOC_L());
                        }
                        if (timeType.equals("realair")) {
                            if (TextUtils.isEmpty(myList.get(i).getTD_L())) {
                                if (TextUtils.isEmpty(myList.get(i).getTD()))
                                    contentRowData.add("-");
                                else
                                    contentRowData.add(myList.get(i).getTD() + ",-");
                            } else
                                contentRowData.add(myList.get(i).getTD() + ","
                                        + myList.get(i).getTD_L());
                        }
                    }
                    contentData.add(contentRowData);

                }
            } else {
                // Plain layout for real time, today so far, half hour, hour, day and the custom
                // range has 12 columns of unpaired values. Real time swaps O38h for humidity (湿度),
                // and the composite index always ends the row here.
                titleData.add("排名");
                titleData.add("站点");
                titleData.add("AQI");
                titleData.add("PM<Small>2.5<Small/>");
                titleData.add("PM<Small>10<Small/>");
                titleData.add("SO<Small>2<Small/>");
                titleData.add("NO<Small>2<Small/>");
                titleData.add("CO");
                titleData.add("O<Small>3");
                if (!timeType.equals("realair")) {
                    titleData.add("O38h");
                }
                titleData.add("TVOC");
                if (timeType.equals("realair")) {
                    titleData.add("湿度");
                }
                if (!(timeType.equals("week") || timeType.equals("month") || timeType.equals("year"))) {
                    titleData.add("综合指数");
                }
                // Rows mirror the header order just built, one cell per label.
                contentData = new ArrayList<>();
                for (int i = 0; i < myList.size(); i++) {
                    ArrayList<String> contentRowData = new ArrayList<>();
                    contentRowData.add(i + 1 + "");
                    contentRowData.add(myList.get(i).getStationName());
                    if (!(timeType.equals("week") || timeType.equals("month") || timeType.equals("year"))) {
                        contentRowData.add(myList.get(i).getAQI() + "");
                    } else {
                        contentRowData.add(myList.get(i).getAirIndex() + "");
                    }
                    // Values are appended with + "", so a null field shows as the text "null"
                    // rather than a dash.
                    contentRowData.add(myList.get(i).getPM25() + "");
                    contentRowData.add(myList.get(i).getPM10() + "");
                    contentRowData.add(myList.get(i).getSO2() + "");
                    contentRowData.add(myList.get(i).getNO2() + "");
                    contentRowData.add(myList.get(i).getCO() + "");
                    contentRowData.add(myList.get(i).getO3() + "");
                    if (!timeType.equals("realair"))
                        contentRowData.add(myList.get(i).getO3H8() + "");
                    // The unit choice between VOC and VOC2 matches the paired layouts.
                    if (PublicData.VocUnit.equals("ppb")) {
                        contentRowData.add(myList.get(i).getVOC() + "");
                    } else {
                        contentRowData.add(myList.get(i).getVOC2() + "");
                    }
                    if (timeType.equals("realair")) {
                        contentRowData.add(myList.get(i).getTD() + "");
                    }
                    if (!(timeType.equals("week") || timeType.equals("month") || timeType.equals("year"))) {
                        contentRowData.add(myList.get(i).getAirIndex() + "");
                    }
                    contentData.add(contentRowData);
                }
            }
        }
        // A new adapter is built after every fetch or search change, and it also receives the
        // period and the sort column index.
        adapter = new VHTableDBAdapter(this, titleData, contentData,
                timeType, isTitle);
        listView.setAdapter(adapter);
    }

    /**
     * Loads the station catalog for MyApp's area, not for the currently chosen areaid, and shows
     * it as a list dialog titled "select district". Picking an entry makes it the ranking area and
     * refetches. No spinner is shown, and failures are only logged.
     */
    private void getData2() {

        String url = PublicData.Baseurl
                + "AppService/StationService.ashx?method=GetStationCatalog&areaid="
                + myApp.getAreaID();

        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    // beanDis keeps the reply so the dialog's click handler can read the picked
                    // entry at the same index as the names array.
                    beanDis = JSONObject.parseObject(result, DistrictBean.class);
                    // One name per catalog entry, in reply order, so which maps straight back to
                    // beanDis.
                    String[] district = new String[beanDis.getContent().size()];
                    for (int i = 0; i < district.length; i++) {
                        district[i] = beanDis.getContent().get(i)
                                .getCatalogname();
                    }
                    AlertDialog.Builder listDialog = new AlertDialog.Builder(
                            RankingActivity_V2.this, AlertDialog.THEME_HOLO_LIGHT);
                    listDialog.setTitle("请选择区县");
                    listDialog.setItems(district,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    final int which) {

                                    // The picked entry's id and path are trimmed, so surrounding
                                    // spaces in the catalog never reach the URL.
                                    settingSpinner1.setText(beanDis
                                            .getContent().get(which)
                                            .getCatalogname());
                                    areaid = beanDis.getContent().get(which)
                                            .getAreaid().trim();
                                    treePath = beanDis.getContent().get(which)
                                            .getPath().trim();
                                    // A new district restarts paging before the fetch.
                                    page = 1;
                                    ismore = true;
                                    getData();

                                }
                            });
                    AlertDialog alertDialog = listDialog.create();
                    alertDialog.show();

                    // The dialog is resized after show() to two thirds of the screen in each
                    // direction; for example, 1080x1920 pixels gives 720x1280, with integer
                    // division rounding down.
                    DisplayMetrics metric = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metric);
                    int width = metric.widthPixels; // 屏幕宽度（像素）
                    int height = metric.heightPixels;
                    WindowManager.LayoutParams params = alertDialog.getWindow()
                            .getAttributes();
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
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Opens the detail screen for the row at position in myList, the filtered list on screen. The
     * marker style saved under "markerType" in the "admin" preferences (default 1) picks one of
     * two branches that send each station type to the same screen. Types 08 and 10 go to
     * CarDetailActivity and CarSmokyActivity with title and id only; 13, 15, 14 and 07 go to the
     * voc, poi, nose and weather detail screens. Any other type goes to SingleActivityEx2. Request
     * code 1000 is used throughout.
     */
    public void setItemClick(int position) {
        SharedPreferences preferences = getSharedPreferences("admin",
                Activity.MODE_PRIVATE);
        //读取圈圈or水滴
        int markerType = preferences.getInt("markerType", 1);
        // A null station type makes the equals calls below throw. The catch at the end logs it,
        // and no screen opens.
        String stationTitle = myList.get(position).getStationName();
        String stationId = myList.get(position).getStationID();
        String stationtype = myList.get(position).getStationType();
        String stationCode = myList.get(position).getStationcode();
        try {

            // The two branches differ only in which types also write PublicData.stationType (15,
            // 14, 07 and the fallback here; 13, 15 and 14 below) and in extra logging for the car
            // types.
            if (markerType == 1) {
                if (stationtype.equals("08")) {
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_StationID", stationId);
                    it.putExtras(bundle);
                    it.setClass(this, CarDetailActivity.class);
                    startActivityForResult(it, 1000);
                } else if (stationtype.equals("10")) {
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_StationID", stationId + "");
                    it.putExtras(bundle);
                    it.setClass(this, CarSmokyActivity.class);
                    startActivityForResult(it, 1000);
                } else if (stationtype.equals("13")) {
                    // Every detail screen gets the same bundle: source "map", title, an empty
                    // control type, station id, station code, name and a reload flag of "1".
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDetailActivity_voc.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                } else if (stationtype.equals("15")) {
                    PublicData.stationType = stationtype;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDetailActivity_poi.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                } else if (stationtype.equals("14")) {
                    PublicData.stationType = stationtype;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDetailActivity_nose.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                } else if (stationtype.equals("07")) {
                    PublicData.stationType = stationtype;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDetailActivity_weather.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                } else {
                    PublicData.stationType = stationtype;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, SingleActivityEx2.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                }
            } else {
                if (stationtype.equals("08")) {
                    Log.e("getdata", "stationId:" + stationId);
                    Log.e("getdata", "stationTitle:" + stationTitle);
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_StationID", stationId + "");
                    it.putExtras(bundle);
                    it.setClass(this, CarDetailActivity.class);
                    startActivityForResult(it, 1000);
                } else if (stationtype.equals("10")) {
                    Log.e("getdata", "stationId:" + stationId);
                    Log.e("getdata", "stationTitle:" + stationTitle);
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_StationID", stationId + "");
                    it.putExtras(bundle);
                    it.setClass(this, CarSmokyActivity.class);
                    startActivityForResult(it, 1000);
                } else if (stationtype.equals("13")) {
                    PublicData.stationType = stationtype;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDetailActivity_voc.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                } else if (stationtype.equals("15")) {
                    PublicData.stationType = stationtype;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDetailActivity_poi.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                } else if (stationtype.equals("14")) {
                    PublicData.stationType = stationtype;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDetailActivity_nose.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                } else if (stationtype.equals("07")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, StationDetailActivity_weather.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Intent_Source", "map");
                    bundle.putString("Intent_stationTitle", stationTitle);
                    bundle.putString("Intent_ControlType", "");
                    bundle.putString("Intent_StationID", stationId);
                    bundle.putString("stationCode", stationCode);
                    bundle.putString("stationName", stationTitle);
                    bundle.putString("Intent_Reload", "1");
                    intent.setClass(this, SingleActivityEx2.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                }
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen returning result code 1 for request 1000 triggers a refetch through
        // getDataClick; any other result leaves the table as is.
        if (requestCode == 1000 && resultCode == 1) {
            getDataClick();
        }
    }


    /**
     * Handles a theme pick. The name at position is looked up in the map-theme string, and the
     * first entry with that name wins. Its parts 1 to 3 become StationType, enterType and
     * themetype, where '+' or a missing fourth part means empty. VOC themes then sort by the TVOC
     * column; other themes either reset the sort after a VOC theme or just refetch. Every path
     * closes the selector.
     */
    @Override
    public void onItemClick(View view, String position) {
        try {
            // parseInt throws on a non-numeric position; the catch logs it, and nothing else
            // changes.
            currName = cities[Integer.parseInt(position)];
            // Reads the map-theme string fresh from MyApp instead of reusing the names parsed in
            // initView.
            String[] slist = myApp.getMapTheme().split("#");
            for (int i = 0; i < slist.length; i++) {
                if (slist[i] != null && !slist[i].equals("")) {
                    String[] svlist = slist[i].split("@");
                    if (svlist[0].equals(currName)) {
                        StationType = svlist[1];
                        enterType = svlist[2];
                        // For example, "A@B@+" gives StationType "B", enterType "" and themetype
                        // "".
                        themetype = svlist.length > 3 ? svlist[3] : "+";
                        if (StationType.equals("+")) {
                            StationType = "";
                        }
                        if (enterType.equals("+")) {
                            enterType = "";
                        }
                        if (themetype.equals("+")) {
                            themetype = "";
                        }
                        break;
                    }
                }
            }
            // The two VOC theme names, urban-area TVOC and VOC, select the TVOC column. That is
            // position 7 on real time, remapped to "voc" at 8, and position 8 elsewhere. initTitle
            // flips the order when the column is unchanged, so picking a VOC theme twice reverses
            // the sort.
            if (currName.equals("城区TVOC") || currName.equals("VOC")) {
                PointType = "";
                mapSelector.setVisibility(View.GONE);
                isTvoc = 1;
                if (timeType.equals("realair")) {
                    initTitle(7);
                } else {
                    initTitle(8);
                }
                ItemCode = "VOC";
            } else {
                isTvoc = 0;
                // Flag 0 goes back to 1 only for periods other than week, month and year.
                if (timeType.equals("week") || timeType.equals("month") || timeType.equals("year")) {

                } else {
                    PublicData.isTexts[0] = 1;
                }
                // Leaving a VOC theme resets the sort through initTitle(0), which becomes the
                // composite index for week, month and year. Otherwise the current column is kept
                // and only the filters change before the fetch.
                if (ItemCode.equals("VOC")) {
                    ItemCode = "PM10";
                    currName = "PM10";
                    PointType = "";
                    mapSelector.setVisibility(View.GONE);
                    initTitle(0);
                } else {
                    PointType = "";
                    mapSelector.setVisibility(View.GONE);
                    getData();
                }
                // Cleared after every non-VOC pick, so only a switch from VOC to non-VOC triggers
                // the reset.
                ItemCode = "";
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the search container keeps its normal
     * handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * Period popup, created on the first showWindow call and reused afterwards.
     */
    private PopupWindow popupWindow;
    /**
     * Period choices from the intent. Each entry supplies a rank name for tv_type and a rank id
     * that becomes timeType.
     */
    RoleBean.ContentBean.CModelBean parameterTwoBean;
    private CustomDatePicker customDatePicker;
    /**
     * timels holds the single time saved on entering the custom range and is restored when another
     * period is picked. etime is the range end, sent as edatetime.
     */
    private String timels,etime;
    /**
     * Formatter reused by initTimeType; each branch assigns a new pattern before using it.
     */
    private SimpleDateFormat df;
    /**
     * Latest district catalog loaded by getData2.
     */
    private DistrictBean beanDis;

    /**
     * Shows the period list under parent. Picking an item sets the period label and id and swaps
     * flags 0 and 8 of PublicData.isTexts. It also switches between the range and single-time
     * views, restores the caller's order and re-runs initTimeType, which refetches.
     */
    private void showWindow(View parent) {
        // A new adapter is built on every call, but it is attached only when the popup is first
        // created.
        AirRankingSwichNewAdapter adapter2 = new AirRankingSwichNewAdapter(RankingActivity_V2.this, parameterTwoBean.getParameterTwo());
        // Lazy creation: the list, its click handler and the PopupWindow are built once; later
        // calls only reapply the window settings and show it.
        if (popupWindow == null) {
            LayoutInflater layousInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layousInflater.inflate(R.layout.layout_popwindow_ranking_air, null);

            ListView lv_leimu = (ListView) view.findViewById(R.id.list_menu_ranking);

            lv_leimu.setAdapter(adapter2);
            lv_leimu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    popupWindow.dismiss();
                    tv_type.setText(parameterTwoBean.getParameterTwo().get(i).getRankName());

                    // Items 0 to 4 leave flag 0 on and flag 8 off, and any later item swaps them;
                    // picking item 6, for example, sets isTexts[0] = 0 and isTexts[8] = 1.
                    if(i>4){
                        PublicData.isTexts[0] = 0;
                        PublicData.isTexts[8] = 1;
                    }else{
                        PublicData.isTexts[0] = 1;
                        PublicData.isTexts[8] = 0;
                    }
                    // The rank id becomes timeType. It must be one of initTimeType's keys for a
                    // fetch to follow.
                    timeType = parameterTwoBean.getParameterTwo().get(i).getRankId();
                    // Entering the custom range saves the current time in timels and fills start
                    // and end from DateTool offsets -7 and -1, cut to their first ten characters.
                    // Any other period restores time from timels, and initTimeType then overwrites
                    // it in that period's format.
                    if(timeType.equals("daycustom")){
                        ll_time_start_end.setVisibility(View.VISIBLE);
                        ll_time666.setVisibility(View.GONE);
                        timels=time;
                        etime = DateTool.getAfterDayDate("-1").substring(0, 10);
                        time = DateTool.getAfterDayDate("-7").substring(0, 10);
                        tv_time_start.setText(time);
                        tv_time_end.setText(etime);
                    }else{
                        ll_time_start_end.setVisibility(View.GONE);
                        ll_time666.setVisibility(View.VISIBLE);
                        time = timels;
                    }
                    // Every period change starts again from the caller's sort direction.
                    order=getIntent().getStringExtra("orderby");
                    initTimeType();
                }

            });
            // Fixed 300-pixel width; the height wraps the list.
            popupWindow = new PopupWindow(view,300, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true); // 设置PopupWindow可触摸补充
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // From API 24 (N) on, the popup is placed by window coordinates just below parent at the
        // left edge; a parent whose top is at y=200 and whose height is 80 puts it at y=280. Older
        // versions use showAsDropDown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);

            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1]+parent.getHeight());
        } else {
            popupWindow.showAsDropDown(parent);
        }

    }

    /**
     * Receives the result of the week date dialog opened from the time label.
     */
    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0, int year, int month, int day) {
            // DatePicker months are 0-based, hence month + 1, and no zero padding is added; for
            // example, month 2 and day 5 give "<year>-3-5". The period is then set to week, paging
            // is reset and the ranking is fetched.
            time = year + "-" + (month + 1) + "-" + day;
            timeType = "week";
            tvTime.setText(time);
            page = 1;
            ismore = true;
            getData();
        }
    };
}
