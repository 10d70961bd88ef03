/*
 * Shows one month of alarm statistics from two HTTP queries whose table name ends in a yyyyMM
 * suffix held in yearMonth. onCreateView binds the views, configures the pie chart and starts both
 * queries. getMsg fills the pie chart, the column chart, the type grid and the alarm totals, while
 * getAlarmMsg fills the station list. Each callback rebuilds the same summary sentence in tv_all
 * from the shared tvnum, tvpoll, tvtype and tvsta fields, so the full sentence comes from
 * whichever response arrives second. Choosing a month in the date picker updates yearMonth and the
 * month labels, then runs both queries again.
 */
package com.xh.atmosphere.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.xh.atmosphere.ListViewAdapter.AlarmStationListAdapter;
import com.xh.atmosphere.ListViewAdapter.AlarmTypeAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.AlarmDetailActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationAlarmBean;
import com.xh.atmosphere.bean.ZBTJBean;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.CustomDatePicker;
import com.xh.atmosphere.view.MyGridView;
import com.xh.atmosphere.view.MyListView;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 报警统计
 */

public class WarnCountFragment extends Fragment implements View.OnClickListener, OnChartValueSelectedListener {

    private MyGridView gv_realtoday_typealarm;
    private TextView tv_realtoday_1;
    private TextView tv_realtoday_1num;
    private TextView tv_realtoday_2;
    private TextView tv_realtoday_2num;
    private TextView tv_realtoday_3;
    private TextView tv_realtoday_3num;
    private TextView tv_realtoday_4;
    private TextView tv_realtoday_4num;
    private TextView tv_realtoday_5;
    private TextView tv_realtoday_5num;
    private TextView tv_realtoday_6;
    private TextView tv_realtoday_6num;
    private LinearLayout ll_realtoday_1;
    private LinearLayout ll_realtoday_2;
    private LinearLayout ll_realtoday_3;
    private LinearLayout ll_realtoday_4;
    private LinearLayout ll_realtoday_5;
    private LinearLayout ll_realtoday_6;
    private ZBTJBean zbbean;
    /**
     * Backs alarmadapter; the list is cleared and refilled in place so the adapter keeps the same
     * instance.
     */
    private List<ZBTJBean.DataBean.TypeBean> listItems = new ArrayList<>();
    private AlarmTypeAdapter alarmadapter;
    /**
     * Page index sent by getAlarmMsg; refresh resets it to 1, and nothing shown here increments
     * it.
     */
    private int page = 1;
    /**
     * Receives the server's total row count (getSumcount) for the station query.
     */
    private int totalsize = 1;
    /**
     * Backs alarmstationadapter and is replaced in place on each station response.
     */
    private List<StationAlarmBean.DataBean> alarmlist = new ArrayList<>();
    private AlarmStationListAdapter alarmstationadapter;
    /**
     * Month label in the form "2018年10", shared by the four month TextViews and the summary
     * sentence, which appends 月.
     */
    private String tvtime = "";
    private String tvpoll = "";
    private String tvtype = "";
    private String tvsta = "";
    /**
     * Total alarm count kept as a string; getAlarmMsg compares it with "0" to choose between the
     * full sentence and the zero-count sentence.
     */
    private String tvnum = "";
    /**
     * yyyyMM suffix appended to the AMP_TBStationAlarm_ table name in both queries; initView
     * overwrites this starting value with the current month.
     */
    private String yearMonth = "201810";
    /**
     * Parallel to colors1: index i holds the alarm count for the i-th pollution entry as a string,
     * and doChart parses it back to a float.
     */
    private ArrayList<String> pollutions1 = new ArrayList<>();
    private ArrayList<Integer> colors1 = new ArrayList<>();
    private SimpleDateFormat df;
    private CustomDatePicker customDatePicker;
    @Bind(R.id.PieChartView1)
    PieChart mChart1;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pull_to_refresh;
    @Bind(R.id.ll_type)
    LinearLayout ll_type;
    @Bind(R.id.et_search_father)
    LinearLayout et_search_father;
    @Bind(R.id.columnChart)
    ColumnChartView columnChart;
    @Bind(R.id.time_tv_my)
    TextView time_tv_my;
    @Bind(R.id.time_new)
    TextView time_new;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.tv_3)
    TextView tv_3;
    @Bind(R.id.tv_4)
    TextView tv_4;
    @Bind(R.id.tv_all)
    TextView tv_all;
    @Bind(R.id.scrollView1)
    ScrollView scrollView1;
    private MyListView list_34;
    private ArrayList<AxisValue> axisValues;
    private ColumnChartData data;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind has to run before initView and initPieChart because both read the @Bind
        // fields immediately.
        View layoutView = inflater.inflate(R.layout.fragment_warn_count, container, false);
        ButterKnife.bind(this, layoutView);
        initView(layoutView);
        initPieChart();
        // Both requests are asynchronous and may complete in either order, so each callback
        // rebuilds the whole summary from the shared fields.
        getMsg();//得到统计数据
        getAlarmMsg();//得到报警站点信息
        return layoutView;
    }

    private void initPieChart() {
        // With percent values on, each slice is drawn as its share of the total, and the
        // PercentFormatter set in initChartNew formats those numbers.
        mChart1.setUsePercentValues(true);//显示百分比
        //隐藏图表描述
        mChart1.getDescription().setEnabled(false);

        mChart1.setDrawEntryLabels(false);//设置是否显示扇区标签
        mChart1.setEntryLabelColor(0xFF3D3D3D);//设置扇区标签文字颜色
        mChart1.setEntryLabelTextSize(10f);
        mChart1.setDragDecelerationFrictionCoef(0.95f);//设置阻尼系数,可设置滑动摩擦
        // The center text is cleared here and set to its final label only after data has been
        // assigned in initChartNew.
        mChart1.setCenterText(null);
        mChart1.setExtraOffsets(10, 0, 10, 0);
        mChart1.setDrawHoleEnabled(true);//是否设置空洞
        mChart1.setHoleColor(Color.TRANSPARENT);//设置空洞颜色
        mChart1.setTransparentCircleColor(0xFFFFFFFF);//设置透明圈颜色
        mChart1.setTransparentCircleAlpha(110);//设置透明圈透明度
        // The transparent ring radius (51) sits just outside the hole radius (48), so a thin
        // translucent band appears around the hole.
        mChart1.setHoleRadius(48f);//设置空洞半径
        mChart1.setTransparentCircleRadius(51f);//设置透明圈半径
        mChart1.setDrawCenterText(true);//设置是否显示文字
        mChart1.setRotationAngle(0);//设置初始化时的旋转角度
        mChart1.setRotationEnabled(false);//设置是否可以360度旋转
        mChart1.setHighlightPerTapEnabled(true);//设置是否可以点击高亮区域
        // Taps can highlight a slice, but both listener methods of this fragment are empty, so a
        // selection only changes the drawing.
        mChart1.setOnChartValueSelectedListener(this);

        // The legend wraps horizontally below the chart and lists the alarm type names passed as
        // PieEntry labels.
        Legend l = mChart1.getLegend();
        l.setEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(10f);
        l.setFormToTextSpace(0f);
        l.setDrawInside(false);
        l.setWordWrapEnabled(true);
        l.setXEntrySpace(1f);
        l.setYOffset(10f);
        l.setTextSize(10f);
        l.setTextColor(Color.parseColor("#3d3d3d"));
    }

    private void initView(View v) {
        // The type row and search bar from the shared layout are hidden because this screen
        // filters only by month.
        ll_type.setVisibility(View.GONE);
        et_search_father.setVisibility(View.GONE);
        time_tv_my.setText("日期");
        time_new.setBackgroundResource(R.drawable.round_time_air);

        // The pattern begins with yyyy-MM, so substring(0, 7) produces the year-month part; for
        // example "2018-10-05 14:30" gives "2018-10".
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time1 = df.format(new Date());
        time_new.setText(time1.substring(0, 7));

        // Continuing the example, "2018-10" becomes tvtime "2018年10" and yearMonth "201810".
        tvtime = time1.substring(0, 7).replace("-", "年");
        tv_1.setText(tvtime);
        tv_2.setText(tvtime);
        tv_3.setText(tvtime);
        tv_4.setText(tvtime);
        yearMonth = time1.substring(0, 7).replace("-", "");//默认是当前月份

        // The handler receives the picked date in the same yyyy-MM-dd layout, and the month is
        // kept as an integer in yyyyMM form for comparison.
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String picked = time.substring(0, 7).replace("-", "");
                // A picked month whose yyyyMM value is below 201805 shows a toast and leaves
                // yearMonth, the labels and the data as they were.
                if (Integer.parseInt(picked) < 201805) {
                    Toast.makeText(getActivity(), "暂无该月数据", Toast.LENGTH_SHORT).show();
                } else {
                    // yearMonth has to be updated before getMsg and getAlarmMsg are called,
                    // because both read it when they build their URLs.
                    yearMonth = picked;
                    time_new.setText(time.substring(0, 7));
                    tvtime = time.substring(0, 7).replace("-", "年");
                    tv_1.setText(tvtime);
                    tv_2.setText(tvtime);
                    tv_3.setText(tvtime);
                    tv_4.setText(tvtime);
                    getMsg();
                    getAlarmMsg();
                }
            }
        }, "2000-01-01 00:00", time1);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);

        ll_realtoday_1 = v.findViewById(R.id.ll_realtoday_1);
        ll_realtoday_2 = v.findViewById(R.id.ll_realtoday_2);
        ll_realtoday_3 = v.findViewById(R.id.ll_realtoday_3);
        ll_realtoday_4 = v.findViewById(R.id.ll_realtoday_4);
        ll_realtoday_5 = v.findViewById(R.id.ll_realtoday_5);
        ll_realtoday_6 = v.findViewById(R.id.ll_realtoday_6);
        ll_realtoday_1.setOnClickListener(this);
        ll_realtoday_2.setOnClickListener(this);
        ll_realtoday_3.setOnClickListener(this);
        ll_realtoday_4.setOnClickListener(this);
        ll_realtoday_5.setOnClickListener(this);
        ll_realtoday_6.setOnClickListener(this);

        tv_realtoday_1 = v.findViewById(R.id.tv_realtoday_1);
        tv_realtoday_2 = v.findViewById(R.id.tv_realtoday_2);
        tv_realtoday_3 = v.findViewById(R.id.tv_realtoday_3);
        tv_realtoday_4 = v.findViewById(R.id.tv_realtoday_4);
        tv_realtoday_5 = v.findViewById(R.id.tv_realtoday_5);
        tv_realtoday_6 = v.findViewById(R.id.tv_realtoday_6);

        tv_realtoday_1num = v.findViewById(R.id.tv_realtoday_1num);
        tv_realtoday_2num = v.findViewById(R.id.tv_realtoday_2num);
        tv_realtoday_3num = v.findViewById(R.id.tv_realtoday_3num);
        tv_realtoday_4num = v.findViewById(R.id.tv_realtoday_4num);
        tv_realtoday_5num = v.findViewById(R.id.tv_realtoday_5num);
        tv_realtoday_6num = v.findViewById(R.id.tv_realtoday_6num);

        gv_realtoday_typealarm = v.findViewById(R.id.gv_realtoday_typealarm);
        // The adapter holds the listItems instance itself, so later changes to the list appear
        // after notifyDataSetChanged.
        alarmadapter = new AlarmTypeAdapter(getActivity(), listItems);
        gv_realtoday_typealarm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        gv_realtoday_typealarm.setAdapter(alarmadapter);
        list_34 = v.findViewById(R.id.list_34);
        alarmstationadapter = new AlarmStationListAdapter(getActivity(), alarmlist);
        list_34.setAdapter(alarmstationadapter);
        list_34.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // Pull-to-refresh repeats only the statistics query; the station list keeps its current
        // contents.
        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                listItems.clear();
                getMsg();
                // getMsg returns as soon as the request is sent, so the refresh indicator is
                // dismissed immediately, not when the response arrives. The null check covers a
                // view that has already been unbound.
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }

            @Override
            public void loadMore() {
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.time_new, R.id.time_end})
    public void onViewClicked(View view) {
        // Both time_new and time_end reach this method, but only time_new has a case, so a tap on
        // time_end does nothing.
        switch (view.getId()) {
            case R.id.time_new:
                customDatePicker.showSpecificTime(2);
                // The picker opens at the current date and time in the same format used for its
                // upper bound.
                customDatePicker.show(df.format(new Date()));
                break;
        }
    }

    private void getAlarmMsg() {
        // The tree path comes from the Application object, so getActivity() must not be null,
        // which means the fragment must still be attached when this runs.
        String path = ((MyApp) getActivity().getApplication()).getTreePath();
        String qt_Roleid = PublicData.roleid;

        // Requests page `page` with 50 rows from the month's table; only the rows on that page
        // reach alarmlist.
        String tburl = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=AlarmStationHis&&qt_treePath=" + path + "&&qt_Roleid=" + qt_Roleid + "&pageindex=" + page + "&pagesize=50&tbname=AMP_TBStationAlarm_" + yearMonth;
        Log.e("getdata", "url:" + tburl);
        RequestParams params = new RequestParams(tburl);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // This local shadows the zbbean field and is a different bean type, so the
                    // statistics data stays untouched.
                    StationAlarmBean zbbean = JSONObject.parseObject(result, StationAlarmBean.class);
                    // A null or empty data list takes the else branch, which empties the station
                    // list and shows the zero-count sentence regardless of what getMsg has
                    // displayed.
                    if (zbbean.getData() != null && zbbean.getData().size() > 0) {
                        totalsize = zbbean.getSumcount();
                        alarmlist.clear();
                        alarmlist.addAll(zbbean.getData());
                        alarmstationadapter.notifyDataSetChanged();
                        // Making the inner list unfocusable stops it from taking focus, which
                        // would otherwise scroll the ScrollView down to the list.
                        list_34.setFocusable(false);
                        scrollView1.scrollTo(0, 0);
                        if (zbbean.getData().size() > 0) {
                            // The first station row is taken as the station with the most alarms,
                            // so the server's ordering determines this value.
                            tvsta = zbbean.getData().get(0).getSTATIONNAME();
                        } else {
                            tvsta = "";
                        }
                        String string = "\t\t" + tvtime + "月共产生报警<font color=\"#ff0000\">" + tvnum + "</font>次，其中报警最多的指标是：<font color=\"#ff0000\">" + XiabiaoUtil.getxbs(tvpoll) + "</font>；报警最多污染源类型为：<font color=\"#ff0000\">" + tvtype + "</font>；报警最多的站点为：<font color=\"#ff0000\">" + tvsta + "</font>";
                        // If getMsg has not responded yet, tvnum still holds its empty initial
                        // value, which is not "0", so the full sentence is built with whatever
                        // fields are currently set.
                        if (!tvnum.equals("0")) {
                            tv_all.setText(Html.fromHtml(string));
                        } else {
                            tv_all.setText(Html.fromHtml("\t\t" + tvtime + "月共产生报警<font color=\"#ff0000\">" + 0 + "</font>次"));
                        }
                    } else {
                        alarmlist.clear();
                        alarmstationadapter.notifyDataSetChanged();
                        tv_all.setText(Html.fromHtml("\t\t" + tvtime + "月共产生报警<font color=\"#ff0000\">" + 0 + "</font>次"));
                    }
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
                if (scrollView1 != null) {
                    scrollView1.scrollTo(0, 0);
                }
            }
        });
    }

    private void getMsg() {
        String path = ((MyApp) getActivity().getApplication()).getTreePath();
        String qt_Roleid = PublicData.roleid;

        // Unlike the station query, this one has no paging parameters, so it returns the
        // aggregated counts for the whole month.
        String tburl = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=AlarmHisCount&qt_treePath=" + path + "&qt_Roleid=" + qt_Roleid + "&tbname=AMP_TBStationAlarm_" + yearMonth;
        Log.e("getdata", "url:" + tburl);
        RequestParams params = new RequestParams(tburl);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // The parsed bean is stored in the field because initChartNew and initChart
                    // read it rather than receiving it as a parameter.
                    zbbean = JSONObject.parseObject(result, ZBTJBean.class);
                    if (zbbean.getData() != null && zbbean.getData().getPullution().size() > 0) {
                        // Both chart builders run before the summary fields are derived, and both
                        // assume zbbean has just been set.
                        initChartNew();
                        initChart();//条形图
                        scrollView1.scrollTo(0, 0);
                        // The first pollution entry is taken as the most-alarmed indicator, but
                        // only when its count is not zero; otherwise the indicator text is empty.
                        if (zbbean.getData().getPullution().size() > 0 && zbbean.getData().getPullution().get(0).getNUM() != 0) {
                            tvpoll = zbbean.getData().getPullution().get(0).getITEMNAME();
                        } else {
                            tvpoll = "";
                        }
                        // As with the indicator, the first type entry is taken as the most
                        // frequent source type.
                        if (zbbean.getData().getType().size() > 0) {
                            tvtype = zbbean.getData().getType().get(0).getDICTIONARYNAME();
                        } else {
                            tvtype = "";
                        }
                        int total = 0;
                        // The total is the sum of the pollution counts; for example, counts 5, 3
                        // and 2 give tvnum "10".
                        for (int i = 0; i < zbbean.getData().getPullution().size(); i++) {
                            total = total + zbbean.getData().getPullution().get(i).getNUM();
                        }
                        tvnum = "" + total;
                        // tvsta comes from the latest station response and is blank if that
                        // response has not arrived yet.
                        String string = "\t\t" + tvtime + "月共产生报警<font color=\"#ff0000\">" + tvnum + "</font>次，其中报警最多的指标是：<font color=\"#ff0000\">" + XiabiaoUtil.getxbs(tvpoll) + "</font>；报警最多污染源类型为：<font color=\"#ff0000\">" + tvtype + "</font>；报警最多的站点为：<font color=\"#ff0000\">" + tvsta + "</font>";
                        if (total > 0) {
                            tv_all.setText(Html.fromHtml(string));
                        } else {
                            tv_all.setText(Html.fromHtml("\t\t" + tvtime + "月共产生报警<font color=\"#ff0000\">" + 0 + "</font>次"));
                        }
                    } else {
                        // Clearing these fields means a later station response also falls back to
                        // the zero-count sentence for this month.
                        tvnum = "0";
                        tvpoll = "";
                        tvtype = "";
                        tv_all.setText(Html.fromHtml("\t\t" + tvtime + "月共产生报警<font color=\"#ff0000\">" + 0 + "</font>次"));
                    }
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
                if (scrollView1 != null) {
                    scrollView1.scrollTo(0, 0);
                }
            }
        });
    }

    //条形图
    private void initChart() {
        // The type grid is refreshed here together with the column chart, from the same response.
        listItems.clear();
        listItems.addAll(zbbean.getData().getType());
        alarmadapter.notifyDataSetChanged();

        // A new axis list is built on each call, with one blank label per column, so the X axis
        // shows no text under the bars.
        axisValues = new ArrayList<AxisValue>();
        colors1.clear();
        pollutions1.clear();
        // pollutions1 and colors1 are cleared first so they stay index-aligned with the current
        // response; the color for each entry is chosen by its item name.
        for (int i = 0; i < zbbean.getData().getPullution().size(); i++) {
            String poll = "" + zbbean.getData().getPullution().get(i).getITEMNAME();
            axisValues.add(new AxisValue(i).setLabel(""));
            pollutions1.add("" + zbbean.getData().getPullution().get(i).getNUM());
            switch (zbbean.getData().getPullution().get(i).getITEMNAME()) {
                case "CO":
                    colors1.add(0xFFFF783F);
                    break;
                case "PM10":
                    colors1.add(0xFF5CE0D5);
                    break;
                case "PM2.5":
                    colors1.add(0xFFFFCF3F);
                    break;
                case "NO2":
                    colors1.add(0xFF55DD38);
                    break;
                case "SO2":
                    colors1.add(0xFFD1F13C);
                    break;
                case "O3":
                    colors1.add(0xFF00BFFF);
                    break;
            }
        }
        // doChart reads index i of both lists for column i.
        doChart(pollutions1, colors1);
    }

    //饼图
    private void initChartNew() {
        // xVals is filled with the type names but is not passed to the chart; the names reach the
        // legend through the PieEntry labels.
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();

        // Sums the counts of all Lever entries so the share of each one can be computed.
        float num = 0f;
        for (int i = 0; i < zbbean.getData().getLever().size(); i++) {
            num = num + zbbean.getData().getLever().get(i).getNUM();
        }
        for (int i = 0; i < zbbean.getData().getLever().size(); i++) {
            xVals.add(zbbean.getData().getLever().get(i).getALARMTYPENAME());
            // Entries whose share is below 0.1% are given a value of 0, so they keep a legend item
            // but draw no visible slice; for example, 1 out of 2000 gives 0.0005.
            if (zbbean.getData().getLever().get(i).getNUM() / num < 0.001) {
                yVals1.add(new PieEntry(0f, zbbean.getData().getLever().get(i).getALARMTYPENAME()));
            } else
                yVals1.add(new PieEntry(zbbean.getData().getLever().get(i).getNUM(), zbbean.getData().getLever().get(i).getALARMTYPENAME()));
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(3f);//设置个饼状图之间的距离
        dataSet.setSelectionShift(5f);//设置饼状Item被选中时变化的距离

        // Colors are assigned by slice position, not by type name; the first slice gets the first
        // color, and so on.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getActivity().getResources().getColor(R.color.color_pm25));//PM2.5
        colors.add(getActivity().getResources().getColor(R.color.color_pm10));//PM10
        colors.add(getActivity().getResources().getColor(R.color.color_so2));//SO2
        colors.add(getActivity().getResources().getColor(R.color.color_no2));//NO2
        colors.add(getActivity().getResources().getColor(R.color.color_co));//CO
        colors.add(getActivity().getResources().getColor(R.color.color_o3));//O3
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(0.0f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(0xFF3D3D3D);
        // Values are drawn outside the slices on leader lines whose two segment lengths are set
        // above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // The PercentFormatter below is the one applied to the data, so this formatter has no
        // effect on what is drawn.
        MyValueFormatter valueFormatter = new MyValueFormatter(0);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(0xFF3D3D3D);
        mChart1.setData(data);
        // undo all highlights
        mChart1.highlightValues(null);
        mChart1.invalidate();

        // update pie chart
        mChart1.setCenterText("报警占比");
        mChart1.setCenterTextColor(0xFF3D3D3D);
        mChart1.setCenterTextSize(15f);
        // The animation replays on every data load, so it also runs after each month change and
        // refresh.
        mChart1.animateY(1400, Easing.EaseInOutQuad);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the @Bind fields; pending callbacks then see null views, which the null
        // checks in onFinished and in the refresh listener allow for.
        ButterKnife.unbind(this);
    }

    private void initTable() {
        // Reads indexes 0 through 5 with no bounds check, so the pollution list must contain at
        // least six entries.
        tv_realtoday_1.setText(zbbean.getData().getPullution().get(0).getITEMNAME());
        tv_realtoday_1num.setText("" + zbbean.getData().getPullution().get(0).getNUM());
        tv_realtoday_2.setText(zbbean.getData().getPullution().get(1).getITEMNAME());
        tv_realtoday_2num.setText("" + zbbean.getData().getPullution().get(1).getNUM());
        tv_realtoday_3.setText(zbbean.getData().getPullution().get(2).getITEMNAME());
        tv_realtoday_3num.setText("" + zbbean.getData().getPullution().get(2).getNUM());
        tv_realtoday_4.setText(zbbean.getData().getPullution().get(3).getITEMNAME());
        tv_realtoday_4num.setText("" + zbbean.getData().getPullution().get(3).getNUM());
        tv_realtoday_5.setText(zbbean.getData().getPullution().get(4).getITEMNAME());
        tv_realtoday_5num.setText("" + zbbean.getData().getPullution().get(4).getNUM());
        tv_realtoday_6.setText(zbbean.getData().getPullution().get(5).getITEMNAME());
        tv_realtoday_6num.setText("" + zbbean.getData().getPullution().get(5).getNUM());

        // Unlike initChart, this appends to listItems without clearing it first.
        listItems.addAll(zbbean.getData().getType());
        alarmadapter.notifyDataSetChanged();
    }

    /**
     * 饼图的小数位设置
     */
    public class MyValueFormatter implements IValueFormatter {

        /**
         * Pattern with grouping separators and exactly one decimal place; for example, 1234.56 is
         * formatted as "1,234.6" and then "%" is appended.
         */
        private DecimalFormat mFormat;
        private int pos;

        public MyValueFormatter(int pos) {
            this.pos = pos;
            mFormat = new DecimalFormat("###,###,###,##0.0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return mFormat.format(value) + "%";
        }
    }

    /**
     * 传入柱状图数据
     */
    private void doChart(ArrayList<String> dataList, ArrayList<Integer> ColorList) {
        Log.e("getdata", "doChart");
        // One column is created per entry, each holding a single subcolumn, so ColorList must be
        // at least as long as dataList.
        int numColumns = dataList.size();
        Log.e("getdata", numColumns + ":");
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        // The formatter set to one decimal place is created but not attached to any column.
        SimpleColumnChartValueFormatter simpleColumnChartValueFormatter = new SimpleColumnChartValueFormatter(1);
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(i)), ColorList.get(i)));
            Column column = new Column(values);//值
            column.setHasLabels(false);//是否显示数值标签
            // Value labels stay hidden until a column is selected; value selection is enabled on
            // the chart below.
            column.setHasLabelsOnlyForSelected(true);//选中是否显示
            columns.add(column);
            Log.e("getdata", numColumns + ":" + dataList);
        }
        data = new ColumnChartData(columns); //用columns初始化data
        // The text color set in this chain is replaced by the explicit setTextColor call a few
        // lines below.
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).setTextColor(getResources().getColor(R.color.text_color)); //X轴下面坐标轴
        Axis axisY = new Axis().setHasLines(true);//Y轴左侧坐标轴，显示网格线
        axisX.setLineColor(0xFF9D9D9D);
        axisY.setLineColor(0xFF9D9D9D);
        axisX.setTextColor(0xFF3D3D3D);
        axisY.setTextColor(0xFF3D3D3D);
        data.setValueLabelsTextColor(0xFF000000);
        data.setAxisXBottom(axisX); //设置X轴
        data.setAxisYLeft(axisY); //设置Y轴
        // Assigning new data replaces the previous month's columns entirely, and zoom is turned
        // off so the full set stays in view.
        columnChart.setColumnChartData(data); //最后为views设置数据即可
        columnChart.setZoomEnabled(false);
        columnChart.setValueSelectionEnabled(true);
        columnChart.setVisibility(View.VISIBLE);
        Log.e("getdata", "doChart2");
    }

    @Override
    public void onClick(View v) {
        // Each of the six rows opens the detail screen and passes the text currently in that row's
        // label as both qt_ItemName and name.
        switch (v.getId()) {
            case R.id.ll_realtoday_1:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName",tv_realtoday_1.getText().toString()).putExtra("name",tv_realtoday_1.getText().toString()));
                break;
            case R.id.ll_realtoday_2:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName",tv_realtoday_2.getText().toString()).putExtra("name",tv_realtoday_2.getText().toString()));
                break;
            case R.id.ll_realtoday_3:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName",tv_realtoday_3.getText().toString()).putExtra("name",tv_realtoday_3.getText().toString()));
                break;
            case R.id.ll_realtoday_4:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName",tv_realtoday_4.getText().toString()).putExtra("name",tv_realtoday_4.getText().toString()));
                break;
            case R.id.ll_realtoday_5:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName",tv_realtoday_5.getText().toString()).putExtra("name",tv_realtoday_5.getText().toString()));
                break;
            case R.id.ll_realtoday_6:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName",tv_realtoday_6.getText().toString()).putExtra("name",tv_realtoday_6.getText().toString()));
                break;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
