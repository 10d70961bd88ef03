/*
 * Shows one air-monitoring station's detail screen. onCreate binds the views, wires both radio
 * groups and pull-to-refresh, then calls load, which sends three parallel GETs through get. The
 * latest-data answer fills the header and tiles in initDetail and, when it carries a data time,
 * starts getData24, whose answer goes to initChart. initChart rebuilds the series map and hands
 * one series to select and drawChart, which render it as a column chart. The fields series,
 * checkedId, checkedMap and shown are shared between these steps and the chart's touch callback,
 * and detailBean stays null until the first latest-data answer, although the navigation, share and
 * data-page buttons read it.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.sloop.utils.fonts.FontsManager;
import com.xh.atmosphere.ListViewAdapter.FZFXAdapter;
import com.xh.atmosphere.ListViewAdapter.StationDetailCSAdapter;
import com.xh.atmosphere.activity.StationDetailActivity;
import com.xh.atmosphere.activity.StationDetailActivity_voc;
import com.xh.atmosphere.activity.StationHisActivity;
import com.xh.atmosphere.activity.SurveyActivity;
import com.xh.atmosphere.activity.VideoLiveShowActivity;
import com.xh.atmosphere.bean.BaseNewBean;
import com.xh.atmosphere.bean.DutyBean;
import com.xh.atmosphere.bean.FZFXBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.Station24hourBean;
import com.xh.atmosphere.bean.StationDetailBean;
import com.xh.atmosphere.include.SysApplication;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.MyGridView;
import com.xh.atmosphere.view.MyListView;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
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
 * 空气站详情：最新数据（10 项污染物 + 7 项气象）、监测/设备参数、24 小时柱状图（按所选污染物）、数据分析、
 * 网格责任、关注、视频，以及去数据页、趋势、站点信息、巡查的按钮。
 * 站点 ID 来自 extra "Intent_StationID"，没有时取 MyApp 里地图点位的 STATIONID。
 */
public class SingleActivityEx2 extends Activity implements ColumnChartOnValueSelectListener {

    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.tv_data_type2)
    TextView tv_data_type2;
    @Bind(R.id.tv_data_type3)
    TextView tv_data_type3;
    @Bind(R.id.back)
    View back;
    @Bind(R.id.ll_else)
    View ll_else;
    @Bind(R.id.ll_state)
    LinearLayout ll_state;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.ll_button_2)
    View button_2;
    @Bind(R.id.ll_hismsg)
    View ll_hismsg;
    @Bind(R.id.main_time)
    TextView main_time;
    @Bind(R.id.pm25_jibie)
    TextView pm25_jibie;
    @Bind(R.id.columnChart)
    ColumnChartView columnChart;
    @Bind(R.id.radioGroup)
    FlowRadioGroup group;
    @Bind(R.id.radio_no)
    RadioButton radio_no;
    @Bind(R.id.radio_tsp)
    RadioButton radio_tsp;
    @Bind(R.id.radio_ben)
    RadioButton radio_ben;
    @Bind(R.id.radio_jiaben)
    RadioButton radio_jiaben;
    @Bind(R.id.radio_erjiaben)
    RadioButton radio_erjiaben;
    @Bind(R.id.tv_duty)
    TextView tv_duty;
    @Bind(R.id.tv_unit)
    TextView tv_unit;
    @Bind(R.id.ll_duty)
    LinearLayout ll_duty;
    @Bind(R.id.ll_columnChart)
    LinearLayout ll_columnChart;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    @Bind(R.id.city3_time)
    TextView city3_time;
    @Bind(R.id.mgv_cs)
    MyGridView mgv_cs;
    @Bind(R.id.mgv_cs_2)
    MyGridView mgv_cs_2;
    @Bind(R.id.radioGroup_new)
    FlowRadioGroup group_new;
    @Bind(R.id.mylist_fzfx)
    MyListView mylistFzfx;
    @Bind(R.id.tv_gz)
    TextView tv_gz;
    @Bind(R.id.ll_sssp)
    LinearLayout ll_sssp;
    @Bind(R.id.button_video)
    TextView button_video;
    @Bind({R.id.main_aqi, R.id.main_pm25, R.id.main_so2, R.id.main_o3, R.id.main_pm10,
            R.id.main_no2, R.id.main_co, R.id.main_tvoc, R.id.main_no, R.id.main_tsp})
    List<View> mainView1;
    @Bind({R.id.main_wd, R.id.main_sd, R.id.main_fx, R.id.main_fs, R.id.main_qy, R.id.main_zs, R.id.main_yl})
    List<View> mainView2;
    @Bind({R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id.radio_no2,
            R.id.radio_o3, R.id.radio_co, R.id.radio_tvoc})
    List<RadioButton> radio_button;

    /**
     * The ID, code and name start from the intent extras and are overwritten by the latest-data
     * response whenever it carries them; the ID goes into every request URL and every launched
     * screen.
     */
    private String Intent_stationID, stationCode, stationName;
    /**
     * Latest-data response kept for the buttons; it is null until the first successful load.
     */
    private StationDetailBean detailBean;
    /**
     * The adapter receives this same list instance, and load clears and refills it in place.
     */
    private final List<FZFXBean.ContentBean> dList = new ArrayList<>();
    private FZFXAdapter adapter;

    /** 固定按钮（radio_button 加 NO、TSP、苯、甲苯、二甲苯）和它们对应的 Params ChannelMap，逗号分隔的取第一个有的 */
    private int[] fixedIds;
    /**
     * Parallel to fixedIds index by index; the TVOC entry is chosen in onCreate from the VOC unit.
     */
    private String[] fixedMaps;
    /** 本次 24 小时数据里能画的序列：按钮 id → 序列；固定按钮在前，其余通道是 group_new 里动态加的按钮 */
    private final LinkedHashMap<Integer, Station24hourBean.Params> series = new LinkedHashMap<>();
    /**
     * View id of the button whose series is drawn; select sets it before calling setChecked, so
     * the listener's id check stops that call from re-entering select.
     */
    private int checkedId = View.NO_ID;
    /** 当前画的序列的 ChannelMap，刷新后据此选回同一项 */
    private String checkedMap = "AQI";
    /**
     * Values of the drawn series; onValueSelected indexes it by column, so it must match the
     * columns last given to the chart.
     */
    private List<Station24hourBean.Params.Value> shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_station_air);
        FontsManager.initFormAssets(this, "fonts/ol.ttf");
        ButterKnife.bind(this);
        adapter = new FZFXAdapter(this, dList);
        mylistFzfx.setAdapter(adapter);
        // With patrol off, both survey entries are hidden: the container of button_2 and
        // button_13, which both open SurveyActivity.
        if (PublicData.isPatrol == 0) {
            button_2.setVisibility(View.GONE);
            findViewById(R.id.button_13).setVisibility(View.GONE);
        }
        // 关注按钮只在登录开了关注功能时出现；站点没返回关注状态时也藏起来（见 initDetail）
        tv_gz.setVisibility(PublicData.isshowgz ? View.VISIBLE : View.INVISIBLE);

        Intent_stationID = getIntent().getStringExtra("Intent_StationID");
        stationCode = getIntent().getStringExtra("stationCode");
        stationName = getIntent().getStringExtra("stationName");
        String title = getIntent().getStringExtra("Intent_stationTitle");
        tvTitle.setText(title != null ? title : stationName);
        HashMap<String, Object> map = ((MyApp) getApplication()).getMap();
        if (Intent_stationID == null && map != null) {
            Intent_stationID = (String) map.get("STATIONID");
        }
        // 带 Intent_Type 打开时（旧版 SingleActivityEx 此时只留站点信息、导航、分享）不显示数据页、巡查等其余按钮
        if (!TextUtils.isEmpty(getIntent().getStringExtra("Intent_Type"))) {
            ll_else.setVisibility(View.GONE);
        }

        // The pressure unit on the fifth weather tile (main_qy) depends on the app's area ID.
        String unit = "97050000".equals(((MyApp) getApplication()).getAreaID()) ? "KPa" : "hPa";
        ((TextView) mainView2.get(4).findViewById(R.id.pm25_unit)).setText(unit);
        tv_unit.setText("注：AQI无量纲，CO单位为mg/m³，其他单位为μg/m³。");
        // With ppb the TVOC button looks for channel TVOC first, then VOC; with any other unit it
        // looks for TVOC, then VOC2.
        String tvoc = "ppb".equals(PublicData.VocUnit) ? "TVOC,VOC" : "TVOC,VOC2";
        // The thirteen ids and thirteen channel maps line up by position, and initChart pairs them
        // by index.
        fixedIds = new int[]{R.id.radio_aqi, R.id.radio_pm25, R.id.radio_pm10, R.id.radio_so2, R.id.radio_no2,
                R.id.radio_o3, R.id.radio_co, R.id.radio_tvoc, R.id.radio_no, R.id.radio_tsp,
                R.id.radio_ben, R.id.radio_jiaben, R.id.radio_erjiaben};
        fixedMaps = new String[]{"AQI", "PM25_V", "PM10_V", "SO2_V", "NO2_V", "O3_V", "CO_V", tvoc, "NO_V", "TSP",
                "C6H6_V", "C7H8_V", "C8H10_V"};

        // Tapping a bar calls onValueSelected on this activity.
        columnChart.setOnValueTouchListener(this);
        RadioGroup.OnCheckedChangeListener pick = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup g, int id) {
                // 两组合起来只选一项。另一组 clearCheck 时会先报被取消的按钮再报 -1，只认真被选中的按钮
                if (id != View.NO_ID && id != checkedId && series.containsKey(id)
                        && ((RadioButton) g.findViewById(id)).isChecked()) {
                    select(id);
                }
            }
        };
        // Both groups share one listener, so a pick in either group leads to select, which clears
        // the other group.
        group.setOnCheckedChangeListener(pick);
        group_new.setOnCheckedChangeListener(pick);
        ll_hismsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SingleActivityEx2.this, StationHisActivity.class)
                        .putExtra("stationid", Intent_stationID).putExtra("stationname", stationName));
            }
        });
        button_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SingleActivityEx2.this, VideoLiveShowActivity.class));
            }
        });
        // A pull reloads everything; loadMore stops the indicators at once because nothing is
        // paged.
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                load();
            }

            @Override
            public void loadMore() {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
        // First load; later loads come only from pull-to-refresh.
        load();
    }

    /** 最新数据（成功后再取 24 小时数据）、数据分析、网格责任，三个请求并行 */
    private void load() {
        get(PublicData.Baseurl + PublicData.Stationurl + "?method=getsimplestatenow&stationid=" + Intent_stationID
                + "&tokenid=123&account=" + PublicData.UserID + "&areaId=" + PublicData.areaid, new Answer() {
            @Override
            public void ok(String result) {
                detailBean = JSONObject.parseObject(result, StationDetailBean.class);
                // The server's station ID replaces the requested one before getData24 runs, so the
                // chart, follow and button requests use it.
                if (detailBean.getSTATIONID() != null) Intent_stationID = detailBean.getSTATIONID();
                // The chart request starts only when the response has a data time; without one the
                // chart keeps whatever it showed before.
                if (detailBean.getDataTime() != null) getData24(detailBean.getDataTime());
                initDetail(detailBean);
            }
        });
        get(PublicData.Baseurl + PublicData.Stationurl + "?method=StationDataAnaly&StationID=" + Intent_stationID,
                new Answer() {
                    @Override
                    public void ok(String result) {
                        FZFXBean bean = JSONObject.parseObject(result, FZFXBean.class);
                        // A state other than "ok" leaves the previous analysis list on screen.
                        if (bean.getState().equals("ok")) {
                            dList.clear();
                            if (bean.getContent() != null) dList.addAll(bean.getContent());
                            adapter.setList(dList);
                        }
                    }
                });
        get(PublicData.Baseurl + PublicData.Stationurl + "?method=GetStationGridSource&stationid=" + Intent_stationID,
                new Answer() {
                    @Override
                    public void ok(String result) {
                        DutyBean bean = JSONObject.parseObject(result, DutyBean.class);
                        // On failure the server's message is shown as a toast.
                        if (!bean.getState().equals("ok")) {
                            Toast.makeText(SingleActivityEx2.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (bean.getContent() != null && bean.getContent().size() > 0
                                && !TextUtils.isEmpty(bean.getContent().get(0).getGridSource())) {
                            // 服务端文字里的换行、制表是转义写法
                            tv_duty.setText(bean.getContent().get(0).getGridSource().replace("\\\\", "\\")
                                    .replace("\\n", "\n").replace("\\t", "\t"));
                            // The duty section appears only when the first entry has non-empty
                            // text, and no later refresh hides it again.
                            ll_duty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /** 到 time（站点最新数据时间）为止的小时数据，按 Params 画图 */
    private void getData24(String time) {
        get(PublicData.Baseurl + PublicData.Stationurl + "?method=timedatabystation&StationId=" + Intent_stationID
                + "&subMethod=hour&sdatetime=" + time.replace("T", " ").replace(" ", "%20"), new Answer() {
            // The data time is sent with its T separator turned into a space and each space
            // encoded as %20, so date and time travel as one query value.
            @Override
            public void ok(String result) {
                Station24hourBean bean = JSONObject.parseObject(result, Station24hourBean.class);
                // Missing Params becomes an empty list, which makes initChart hide the chart box.
                initChart(bean.getParams() != null ? bean.getParams() : new ArrayList<Station24hourBean.Params>());
            }
        });
    }

    /**
     * Fields that come back null keep what the intent or an earlier load set, while the value
     * tiles always get rewritten.
     */
    private void initDetail(StationDetailBean bean) {
        // A missing or empty focus flag hides the follow button; "0" shows "+关注", and any other
        // value shows "已关注".
        if (TextUtils.isEmpty(bean.getiSfocusOn())) {
            tv_gz.setVisibility(View.INVISIBLE);
        } else {
            tv_gz.setText(bean.getiSfocusOn().equals("0") ? "+关注" : "已关注");
        }
        if (bean.getStationCode() != null) stationCode = bean.getStationCode();
        if (bean.getStationName() != null) {
            stationName = bean.getStationName();
            tvTitle.setText(stationName);
        }
        String state = bean.getDATASTATE();
        // "正常" gets the green style, "离线" the gray one and any other text a third style; null, "-"
        // or empty leave the previous state label untouched.
        if (state != null && !state.equals("-") && !state.equals("")) {
            tv_state.setText(state);
            ll_state.setBackgroundResource(state.equals("正常") ? R.drawable.round_corner_green1
                    : state.equals("离线") ? R.drawable.round_corner_gray : R.drawable.round_corner_green7);
        }
        if (bean.getDataTime() != null) main_time.setText(bean.getDataTime().replace("T", " "));
        // The level text is looked up only for a positive AQI, so 0 or below shows "--".
        pm25_jibie.setText("级别：" + (bean.getAQI() > 0 ? Tools.setAQIText(bean.getAQI()) : "--"));
        double voc = "ppb".equals(PublicData.VocUnit) ? bean.getVOC() : bean.getVOC2();
        // The order follows the bind order of mainView1 (AQI, PM2.5, SO2, O3, PM10, NO2, CO, TVOC,
        // NO, TSP), not the button order; CO and VOC keep one decimal, and NO and TSP are passed
        // in already as strings.
        String[] values1 = {pos("" + bean.getAQI(), 0), pos("" + bean.getPM25(), 0), pos("" + bean.getSO2(), 0),
                pos("" + bean.getO3(), 0), pos("" + bean.getPM10(), 0), pos("" + bean.getNO2(), 0),
                pos("" + bean.getCO(), 1), pos("" + voc, 1), pos(bean.getNO(), 0), pos(bean.getTSP(), 0)};
        // The order follows the bind order of mainView2; the second value (TD) is shown whole and
        // the rest with one decimal.
        String[] values2 = {num(bean.getTP(), 1), num(bean.getTD(), 0), num(bean.getWD(), 1), num(bean.getWS(), 1),
                num(bean.getWP(), 1), num(bean.getZAOSHENG(), 1), num(bean.getYULIANG(), 1)};
        // The loops run over the bound lists, so each array must have at least as many entries as
        // its list (10 and 7).
        for (int i = 0; i < mainView1.size(); i++) show(mainView1.get(i), values1[i]);
        for (int i = 0; i < mainView2.size(); i++) show(mainView2.get(i), values2[i]);

        // 通道类型 "0" 是监测参数，"1" 是设备参数
        List<StationDetailBean.ParamsBean> cs = new ArrayList<>(), cs2 = new ArrayList<>();
        if (bean.getParams() != null) {
            for (StationDetailBean.ParamsBean p : bean.getParams()) {
                // Channels whose type is neither "0" nor "1" appear in neither grid.
                if ("0".equals(p.getChannelType())) cs.add(p);
                if ("1".equals(p.getChannelType())) cs2.add(p);
            }
        }
        // Fresh adapters are created on every load, so the grids always show only the latest
        // parameters.
        mgv_cs.setAdapter(new StationDetailCSAdapter(this, cs, "0"));
        mgv_cs_2.setAdapter(new StationDetailCSAdapter(this, cs2, "1"));
        // The live-video section is shown only when IsVideo is "1".
        ll_sssp.setVisibility("1".equals(bean.getIsVideo()) ? View.VISIBLE : View.GONE);
    }

    /** 数值按 n 位小数显示；null、"-"、非数字显示 "--" */
    private static String num(String value, int n) {
        String s = MyUtil.decimalPoint(value, n);
        // Only an exact "-" result is turned into "--"; anything else from decimalPoint is shown
        // as is.
        return s.equals("-") ? "--" : s;
    }

    /** 污染物只认正数，0 和负数也显示 "--" */
    private static String pos(String value, int n) {
        String s = num(value, n);
        // A leading "-" catches both "--" and negative numbers, so BigDecimal only ever parses
        // non-negative text here; for example "0" has signum 0 and shows "--", while "12" stays
        // "12".
        return s.startsWith("-") || new BigDecimal(s).signum() <= 0 ? "--" : s;
    }

    private static void show(View tile, String value) {
        TextView tv = (TextView) tile.findViewById(R.id.pm25_data);
        tv.setText(value);
        // "--" is drawn in dark gray and real values in black.
        tv.setTextColor("--".equals(value) ? 0xFF3D3D3D : Color.BLACK);
    }

    /**
     * 固定按钮只显示有数据的通道，其余通道在 group_new 里各加一个按钮；选回刷新前的通道，没有就选第一个。
     */
    private void initChart(List<Station24hourBean.Params> params) {
        series.clear();
        // Removing the dynamic buttons throws away their generated ids, which is why series is
        // cleared as well.
        group_new.removeAllViews();
        // The copy lets matched channels be removed without touching the response list.
        List<Station24hourBean.Params> rest = new ArrayList<>(params);
        for (int i = 0; i < fixedIds.length; i++) {
            Station24hourBean.Params found = null;
            // Names in an entry are tried left to right, and the first channel matching any of
            // them wins; with "TVOC,VOC" a TVOC channel is preferred over VOC.
            for (String map : fixedMaps[i].split(",")) {
                for (Station24hourBean.Params p : rest) {
                    if (found == null && map.equals(p.getChannelMap())) found = p;
                }
            }
            findViewById(fixedIds[i]).setVisibility(found == null ? View.GONE : View.VISIBLE);
            if (found != null) {
                series.put(fixedIds[i], found);
                // Removing the match keeps it from also getting a dynamic button and from serving
                // a second fixed button.
                rest.remove(found);
            }
        }
        // Each leftover channel gets a button in group_new with a generated id, in response order,
        // labeled through XiabiaoUtil from its name.
        for (Station24hourBean.Params p : rest) {
            RadioButton rb = new RadioButton(this);
            rb.setText(XiabiaoUtil.getxb(p.getName()));
            rb.setTextColor(0xFF3D3D3D);
            rb.setId(View.generateViewId());
            group_new.addView(rb, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            series.put(rb.getId(), p);
        }
        ll_columnChart.setVisibility(series.isEmpty() ? View.GONE : View.VISIBLE);
        if (series.isEmpty()) return;
        // The default is the first key: the first visible fixed button, or the first dynamic one
        // when no fixed channel matched, because LinkedHashMap keeps insertion order.
        int id = series.keySet().iterator().next();
        // The last key whose channel equals checkedMap wins, so a refresh redraws the same
        // pollutant; on first load checkedMap is "AQI".
        for (Integer key : series.keySet()) {
            if (checkedMap.equals(series.get(key).getChannelMap())) id = key;
        }
        checkedId = View.NO_ID;
        select(id);
    }

    /**
     * Called from the shared listener and from initChart.
     */
    private void select(int id) {
        checkedId = id;
        checkedMap = series.get(id).getChannelMap();
        RadioButton rb = (RadioButton) findViewById(id);
        rb.setChecked(true);
        (rb.getParent() == group ? group_new : group).clearCheck();
        drawChart(series.get(id));
    }

    /** 一个值一根柱子，颜色按该污染物的分级；横轴每 5 根标一次时间 */
    private void drawChart(Station24hourBean.Params p) {
        String map = p.getChannelMap();
        // Decimals are two for CO, one for channels named TVOC or starting with VOC, and none for
        // all others; for example a CO value of 1.234 becomes 1.23.
        DecimalFormat format = new DecimalFormat(map.equals("CO_V") ? "0.00" : map.startsWith("VOC") || map.equals("TVOC") ? "0.0" : "0");
        // Null values give an empty chart instead of an error.
        shown = p.getValue() != null ? p.getValue() : new ArrayList<Station24hourBean.Params.Value>();
        List<Column> columns = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            String v = shown.get(i).getValue();
            // Null, or any value containing "-" (negatives included), is drawn as 0; the formatted
            // string is used both as the bar height and as the input for its color.
            String s = v == null || v.contains("-") ? "0" : format.format(new BigDecimal(v));
            List<SubcolumnValue> values = new ArrayList<>();
            // colorOf returns a color resource id, which is resolved here into the actual color.
            values.add(new SubcolumnValue(Float.parseFloat(s), getResources().getColor(colorOf(map, s))));
            Column column = new Column(values);
            column.setHasLabelsOnlyForSelected(true);
            // The label formatter uses the pattern's decimal count, so a selected bar's label
            // matches the rounding above.
            column.setFormatter(new SimpleColumnChartValueFormatter(format.getMaximumFractionDigits()));
            columns.add(column);
            String time = shown.get(i).getTime();
            // Only bars 0, 5, 10, 15 and so on are labeled; a time longer than 15 characters shows
            // characters 11 to 15, which for "yyyy-MM-dd HH:mm:ss" is HH:mm, and any shorter time
            // is shown whole.
            if (i % 5 == 0 && time != null) {
                axisValues.add(new AxisValue(i).setLabel(time.length() > 15 ? time.substring(11, 16) : time));
            }
        }
        ColumnChartData data = new ColumnChartData(columns);
        Axis axisX = new Axis(axisValues).setHasLines(false).setTextColor(0xFF3D3D3D);
        Axis axisY = new Axis().setHasLines(true).setTextColor(0xFF3D3D3D);
        axisX.setLineColor(0xFF3D3D3D);
        axisY.setLineColor(0xFF3D3D3D);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setValueLabelsTextColor(Color.BLACK);
        columnChart.setColumnChartData(data);
        columnChart.setZoomEnabled(false);
        // Value selection must be on for a tap to reach onValueSelected.
        columnChart.setValueSelectionEnabled(true);
        // The time of a previously tapped bar is hidden because the bars have changed.
        city3_time.setVisibility(View.GONE);
    }

    /**
     * Channels with no grading scale of their own, such as NO_V, TSP or the benzene series, get
     * orange.
     */
    private static int colorOf(String map, String value) {
        switch (map) {
            case "AQI":
                return Tools.setAQIColor1(value);
            case "PM25_V":
                return Tools.setPM25Color(value);
            case "PM10_V":
                return Tools.setPM10Color(value);
            case "SO2_V":
                return Tools.setSO2Color(value);
            case "NO2_V":
                return Tools.setNO2Color(value);
            case "O3_V":
                return Tools.setO3Color(value);
            case "CO_V":
                return Tools.setCOColor(value);
            case "TVOC":
            case "VOC":
                return Tools.setVocColor(value);
            case "VOC2":
                return Tools.setVoc2Color(value);
            default:
                return R.color.aqi_orange;
        }
    }

    @Override
    public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
        // columnIndex indexes shown directly, because drawChart built one column per entry.
        String time = shown.get(columnIndex).getTime();
        city3_time.setText(time == null ? "" : time.replace("T", " "));
        city3_time.setVisibility(View.VISIBLE);
    }

    /**
     * The time of the last tapped bar stays visible after deselection.
     */
    @Override
    public void onValueDeselected() {
    }

    /** 按当前文字切换关注；成功后改文字并 setResult(1) 让上一页刷新 */
    private void guanzhu() {
        // The current state is read from the button text: "已关注" sends optionType 0 and flips the
        // text to "+关注"; any other text sends 1.
        final boolean followed = tv_gz.getText().toString().equals("已关注");
        get(PublicData.Baseurl + PublicData.Stationurl + "?method=focusOnStation&stationid=" + Intent_stationID
                + "&optionType=" + (followed ? "0" : "1") + "&account=" + PublicData.UserID + "&areaId="
                + PublicData.areaid, new Answer() {
            @Override
            public void ok(String result) {
                BaseNewBean bean = JSONObject.parseObject(result, BaseNewBean.class);
                if (bean.getState().equals("ok")) {
                    tv_gz.setText(followed ? "+关注" : "已关注");
                    setResult(1);
                }
                // The server's message is shown whether or not the change succeeded.
                Toast.makeText(SingleActivityEx2.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * button_7、button_8 没有功能。数据页按钮用站点最新数据时间，最新数据没取到时不响应。
     */
    @OnClick({R.id.tv_gz, R.id.back, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5,
            R.id.button_51, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_11, R.id.button_12,
            R.id.button_13, R.id.button_14})
    public void onViewClicked(View view) {
        // Every launched screen gets the station ID as "stationid"; follow, back, navigation and
        // share return before startActivity.
        Intent intent = new Intent().putExtra("stationid", Intent_stationID);
        // Any exception, for example while detailBean is still null or a coordinate fails to
        // parse, is only logged and the tap does nothing.
        try {
            switch (view.getId()) {
                case R.id.tv_gz:
                    guanzhu();
                    return;
                case R.id.back:
                    finish();
                    return;
                // Both buttons open the station's basic-info web page.
                case R.id.button_1:
                case R.id.button_51:
                    intent.setClass(this, WebviewActivity.class);
                    break;
                case R.id.button_2:
                case R.id.button_13:
                    // The survey screen also needs the station code and name.
                    intent.putExtra("stationCode", stationCode).putExtra("stationName", stationName);
                    intent.setClass(this, SurveyActivity.class);
                    break;
                case R.id.button_3:
                    intent.setClass(this, Lishiqushi.class);
                    break;
                case R.id.button_4:
                    // 库里坐标是 WGS-84，导航软件要 GCJ-02
                    LatLng latLng = CoordinateUtil.transformFromWGSToGCJ(new LatLng(
                            Double.parseDouble(detailBean.getLat()), Double.parseDouble(detailBean.getLon())));
                    // navigate takes longitude first, then latitude.
                    navigate(latLng.longitude + "", latLng.latitude + "");
                    return;
                case R.id.button_5:
                    intent.setClass(this, InfoviewActivity.class);
                    break;
                case R.id.button_6:
                    Tools.showShare(this, null, true, "", detailBean, "");
                    return;
                case R.id.button_11:
                case R.id.button_12:
                case R.id.button_14:
                    // 小时/日/月数据：StationDetailActivity 的 type 3/4/5
                    String time = detailBean.getDataTime().replace("T", " ");
                    boolean hour = view.getId() == R.id.button_11;
                    // The hour view gets the full time, while day and month get only its first ten
                    // characters, the date part of "yyyy-MM-dd HH:mm:ss".
                    intent.putExtra("type", hour ? "3" : view.getId() == R.id.button_12 ? "4" : "5")
                            .putExtra("time", hour ? time : time.substring(0, 10))
                            .putExtra("Intent_StationID", Intent_stationID)
                            .putExtra("Intent_stationTitle", tvTitle.getText().toString());
                    intent.setClass(this, StationDetailActivity.class);
                    break;
                default:
                    return;
            }
            startActivity(intent);
        } catch (Exception ex) {
            Log.e("getdata", "err:" + ex);
        }
    }

    /** 有高德地图用高德导航，否则试百度地图；都打不开时提示安装 */
    private void navigate(String lon, String lat) {
        try {
            // When Amap is not installed, the Baidu intent names no package, so any app handling
            // the baidumap scheme may open it; if none does, startActivity throws and the toast
            // appears.
            if (StationDetailActivity_voc.isAvilible(this, "com.autonavi.minimap")) {
                // Amap's URI takes lat and lon as separate parameters, while Baidu's takes a
                // single "lat,lon" location.
                startActivity(new Intent("android.intent.action.VIEW", android.net.Uri.parse(
                        "androidamap://navi?sourceApplication=网格化精准监测平台&lat=" + lat + "&lon=" + lon + "&dev=0"))
                        .setPackage("com.autonavi.minimap"));
            } else {
                startActivity(new Intent().setData(android.net.Uri.parse("baidumap://map/navi?location=" + lat + "," + lon)));
            }
        } catch (Exception e) {
            Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！", Toast.LENGTH_LONG).show();
        }
    }

    /** 请求的结果处理；抛出的异常只记日志 */
    private interface Answer {
        /**
         * Any exception thrown here is caught and logged by get, so a bad answer to one request
         * does not affect the others.
         */
        void ok(String result) throws Exception;
    }

    /** GET 请求；结束时（成功、失败、取消）收起下拉刷新 */
    private void get(String url, final Answer answer) {
        Log.e("getdata", "url:" + url);
        // Each call runs on its own, so the refresh indicator stops as soon as the first of load's
        // requests finishes.
        x.http().get(new RequestParams(url), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    answer.ok(result);
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors are only logged; the screen keeps whatever it showed before.
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        });
    }
}
