/*
 * Shows a weekly ranking of areas for one air-quality measure, fetched from the QTService endpoint
 * with the sort order chosen by the user. onCreate binds the views, initView wires clicks and an
 * empty adapter, initData sets the labels and the area filter from the intent, and getData sends
 * the request. pos (measure), tvNum (active column header), tvWeek (last-week or last-year
 * baseline), orderby and qt_BeginDate hold the user's choices. Each control that changes one of
 * them calls getData again, which rebuilds the order parameter through orderSwich and, on success,
 * replaces the rows and the adapter.
 */
package com.xh.atmosphere.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AirRankingSwichAdapter;
import com.xh.atmosphere.ListViewAdapter.WeekRankAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.WeekRankBean;
import com.xh.atmosphere.util.DateUtil;
import com.xh.atmosphere.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WeekRankActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Recreated on each successful fetch, because pos and tvWeek reach it only through the
     * constructor.
     */
    private WeekRankAdapter adapter;
    /**
     * A single list shared with every adapter instance; onSuccess clears and refills it in place.
     */
    private List<WeekRankBean.DataBean> dList=new ArrayList<>();
    /**
     * URL fragments. initData replaces qt_BeginDate before the first request, and each of its
     * cases sets exactly one of qt_citycode and qt_ProvinceCode to a filter and leaves the other
     * empty.
     */
    private String qt_BeginDate = "2018-08-13",qt_citycode="",qt_ProvinceCode="";
    /**
     * Built on the first showWindow call and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * The initial text is overwritten by orderSwich at the start of every getData, so only the
     * value computed there reaches the URL.
     */
    private String order = "&order=isnull(CIndex_UPWeek_Rate,-999999)%20desc";
    /**
     * Index into name and into the measure cases of orderSwich; it starts at 2, matching the
     * name[2] labels set in initData.
     */
    private int pos=2;
    /**
     * Active column header: 0 for tv_week (comparison value), 1 for tv_year (rate), 2 for tv_data
     * (the measure itself).
     */
    private int tvNum=1;
    /**
     * Comparison baseline: 0 for last week (tv_week1), 1 for last year (tv_year1). It selects the
     * _UPWeek or _UPYear columns and is passed to WeekRankAdapter.
     */
    private int tvWeek=0;

    @Bind(R.id.back)
    View back;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_type)
    View ll_type;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_data)
    TextView tv_data;
    @Bind(R.id.tv_week)
    TextView tv_week;
    @Bind(R.id.tv_year)
    TextView tv_year;
    @Bind(R.id.tv_week1)
    TextView tv_week1;
    @Bind(R.id.tv_year1)
    TextView tv_year1;
    @Bind(R.id.time_new)
    TextView time_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks the @Bind views up in
        // it.
        setContentView(R.layout.activity_week_rank);
        // Any setup exception, including a missing OrderId extra, is only logged, so the screen
        // stays open, possibly without data.
        try {
            ButterKnife.bind(this);
            // Order matters: initView needs the bound views, and getData needs the filters that
            // initData sets.
            initView();
            initData();
            getData();
        } catch (Exception e) {
            Log.e("getdata","err:"+e);
        }
    }

    /**
     * Routes every clickable control to onClick and attaches an adapter over the still-empty
     * dList, so the list exists before the first response arrives.
     */
    private void initView() {
        back.setOnClickListener(this);
        ll_type.setOnClickListener(this);
        time_new.setOnClickListener(this);
        tv_week.setOnClickListener(this);
        tv_year.setOnClickListener(this);
        tv_data.setOnClickListener(this);
        tv_week1.setOnClickListener(this);
        tv_year1.setOnClickListener(this);
        adapter = new WeekRankAdapter(this, dList,pos,tvWeek);
        list.setAdapter(adapter);
    }

    /**
     * Sort direction appended to order. It flips only when the already active header is clicked,
     * and it is kept across measure, baseline and date changes.
     */
    private String orderby="desc";// desc降序asc升序

    private void initData() {
        // Html.fromHtml renders the <Small> markup in the name entries.
        tv_type.setText(Html.fromHtml(name[2]));
        tv_data.setText(Html.fromHtml(name[2]));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // qt_BeginDate becomes the date that DateUtil.getThisWeekMonday returns for today,
        // formatted yyyy-MM-dd. The same value is shown in time_new and sent as the start date.
        qt_BeginDate = format.format(DateUtil.getThisWeekMonday(new Date()));
        time_new.setText(qt_BeginDate);
        // The labels read "last week" and "rate of change", matching the initial tvWeek 0 and
        // tvNum 1.
        tv_week.setText(Html.fromHtml("上周"));
        tv_year.setText(Html.fromHtml("变化率"));
        title.setText(getIntent().getStringExtra("AreaName"));
        String OrderId=getIntent().getStringExtra("OrderId");
        // A null OrderId makes this string switch throw a NullPointerException, which onCreate
        // catches and logs. Any unlisted id falls back to the city filter, as 800001 does.
        switch (OrderId){
            case "800001":
                qt_citycode="&qt_citycode="+PublicData.ParentAreaCityCode;
                qt_ProvinceCode="";
                break;
            case "800002":
                qt_citycode="";
                // Keeps the first two characters of RegionCode and appends 0000: a RegionCode
                // beginning with 32 gives &qt_ProvinceCode=320000. A RegionCode shorter than two
                // characters makes substring throw.
                qt_ProvinceCode="&qt_ProvinceCode="+PublicData.RegionCode.substring(0,2)+"0000";
                break;
            case "800003":
                qt_citycode="";
                qt_ProvinceCode="&qt_ProvinceCode="+PublicData.ParentProvinceCode;
                break;
            default:
                qt_citycode="&qt_citycode="+PublicData.ParentAreaCityCode;
                qt_ProvinceCode="";
                break;
        }
    }

    /**
     * Builds the query from the current fields and sends it asynchronously with xUtils. The list
     * changes only when onSuccess runs, and errors or cancellation are only logged.
     */
    private void getData() {
        // Must run first, because it writes the order field that the URL line below reads.
        orderSwich(pos,tvNum,tvWeek);
        // Asks for one page of size 1000, with one area filter and the sort expression appended.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&pagesize=1000&key=WeekCountry&qt_BeginDate=" + qt_BeginDate + qt_citycode+qt_ProvinceCode+order+"&areaid="+PublicData.areaid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    // fastjson maps the response onto WeekRankBean. A parse failure is caught
                    // below before dList is cleared, so the previous rows stay.
                    WeekRankBean bean = JSONObject.parseObject(result, WeekRankBean.class);
                    dList.clear();
                    dList.addAll(bean.getData());
                    // A new adapter replaces the old one because pos and tvWeek are only handed
                    // over through the constructor.
                    adapter = new WeekRankAdapter(WeekRankActivity.this, dList,pos,tvWeek);
                    list.setAdapter(adapter);
                } catch (Exception e) {
                    Log.e("getdata", "err:"+e);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ll_type:
                showWindow(v);
                break;
            case R.id.time_new:
                // The picker opens on today's date, and the chosen date is handled by listener.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, listener, year, month, day).show();
                break;
            case R.id.tv_data:
                // Clicking the active tv_data header reverses the sort. Otherwise tv_data becomes
                // active (blue background, white text), the other two headers lose their
                // background and turn grey, and orderby stays as it was.
                if(tvNum==2){
                    orderby=orderby.equals("desc")?"asc":"desc";
                }else {
                    tv_week.setBackground(null);
                    tv_week.setTextColor(0xff3d3d3d);
                    tv_year.setBackground(null);
                    tv_year.setTextColor(0xff3d3d3d);
                    tv_data.setBackgroundResource(R.drawable.round_corner_blue2);
                    tv_data.setTextColor(0xffffffff);
                    tvNum=2;
                }
                getData();
                break;
            case R.id.tv_week:
                // Same toggle-or-select rule, for the comparison-value column (tvNum 0).
                if(tvNum==0){
                    orderby=orderby.equals("desc")?"asc":"desc";
                }else {
                    tv_week.setBackgroundResource(R.drawable.round_corner_blue2);
                    tv_week.setTextColor(0xffffffff);
                    tv_year.setBackground(null);
                    tv_year.setTextColor(0xff3d3d3d);
                    tv_data.setBackground(null);
                    tv_data.setTextColor(0xff3d3d3d);
                    tvNum=0;
                }
                getData();
                break;
            case R.id.tv_week1:
                // Switches the baseline to last week: it relabels the first header and swaps the
                // button styles, keeping tvNum and orderby.
                tv_week.setText(Html.fromHtml("上周"));
                tv_year.setText(Html.fromHtml("变化率"));
                tv_week1.setBackgroundResource(R.drawable.round_corner_blue2);
                tv_week1.setTextColor(0xffffffff);
                tv_year1.setBackgroundResource(R.drawable.round_corner_blue);
                tv_year1.setTextColor(0xff3d3d3d);
                tvWeek=0;
                getData();
                break;
            case R.id.tv_year:
                // Same toggle-or-select rule for the rate column (tvNum 1), which is the column
                // active on start.
                if(tvNum==1){
                    orderby=orderby.equals("desc")?"asc":"desc";
                }else {
                    tv_week.setBackground(null);
                    tv_week.setTextColor(0xff3d3d3d);
                    tv_year.setBackgroundResource(R.drawable.round_corner_blue2);
                    tv_year.setTextColor(0xffffffff);
                    tv_data.setBackground(null);
                    tv_data.setTextColor(0xff3d3d3d);
                    tvNum=1;
                }
                getData();
                break;
            case R.id.tv_year1:
                // Switches the baseline to last year, so the first header names last year and
                // sorting uses the _UPYear columns.
                tv_week.setText(Html.fromHtml("去年"));
                tv_year.setText(Html.fromHtml("变化率"));
                tv_week1.setBackgroundResource(R.drawable.round_corner_blue);
                tv_week1.setTextColor(0xff3d3d3d);
                tv_year1.setBackgroundResource(R.drawable.round_corner_blue2);
                tv_year1.setTextColor(0xffffffff);
                tvWeek=1;
                getData();
                break;
        }
    }

    /**
     * Shows the measure menu below parent. Picking row i sets pos to i, relabels tv_type and
     * tv_data with name[i] and refetches, keeping tvNum, tvWeek and orderby.
     */
    private void showWindow(View parent) {
        AirRankingSwichAdapter adapter = new AirRankingSwichAdapter(this, name);
        // The popup and its item listener are created once. Later calls reuse them, reapply the
        // display settings and show the popup again.
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_popwindow_ranking_air, null);
            ListView lv_leimu = (ListView) view.findViewById(R.id.list_menu_ranking);
            lv_leimu.setAdapter(adapter);
            lv_leimu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    popupWindow.dismiss();
                    // The menu adapter is built from name, and i is used directly as an index into
                    // name and as the orderSwich measure.
                    pos=i;
                    tv_type.setText(Html.fromHtml(name[i]));
                    tv_data.setText(Html.fromHtml(name[i]));
                    getData();
                }
            });
            // 创建一个PopuWidow对象
            popupWindow = new PopupWindow(view, DensityUtil.dip2px(this, 100), 600);
        }
        // 使其聚集 ，要想监听菜单里控件的事件就必须要调用此方法
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        // 设置菜单显示的位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
            // On Android 7.0 and above the popup is placed by window coordinates: x 0, and y equal
            // to parent's top in the window plus its height. This puts it right under parent at
            // the left edge.
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + parent.getHeight());
        } else {
            popupWindow.showAsDropDown(parent);
        }
    }

    /**
     * Menu labels indexed by pos: composite index, PM2.5, PM10, SO2, NO2, CO and the O3 entry.
     * They are in the same order as the measure cases of orderSwich.
     */
    private String[] name = new String[]{"综合指数", "PM<Small><Small>2.5<Small/><Small/>", "PM<Small><Small>10<Small/><Small/>", "SO<Small><Small>2<Small/><Small/>", "NO<Small><Small>2<Small/><Small/>", "CO", "O<Small><Small>3H8<Small/><Small/>"};

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            try {
                // DatePicker months are 0-based, hence +1. The unpadded text still parses under
                // yyyy-MM-dd, and formatting the getThisWeekMonday result pads the month and day
                // back to two digits.
                qt_BeginDate=year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sp.parse(qt_BeginDate);
                qt_BeginDate = sp.format(DateUtil.getThisWeekMonday(date));
                time_new.setText(qt_BeginDate);
                getData();
            } catch (Exception e) {
                Log.e("getdata","err:"+e);
            }
        }
    };

    /**
     * Rebuilds order from the arguments, which shadow the fields of the same names, plus orderby.
     * tvWeek picks _UPWeek for 0 and _UPYear otherwise. tvNum 0 sorts on that comparison value, 1
     * on its _Rate column, and any other value on the raw measure column. pos picks the measure,
     * and unknown values fall back to CIndex.
     */
    private void orderSwich(int pos,int tvNum,int tvWeek) {
        if(tvWeek==0){
            if(tvNum==0){
                switch (pos) {
                    case 0:
                        // Each column is wrapped as isnull(column,-999999) and followed by an
                        // encoded space (%20) and the direction. Evaluated as SQL, this ranks
                        // missing values as -999999: last when descending, first when ascending.
                        order="&order=isnull(CIndex_UPWeek,-999999)%20"+orderby;
                        break;
                    case 1:
                        order="&order=isnull(PM25_UPWeek,-999999)%20"+orderby;
                        break;
                    case 2:
                        order="&order=isnull(PM10_UPWeek,-999999)%20"+orderby;
                        break;
                    case 3:
                        order="&order=isnull(SO2_UPWeek,-999999)%20"+orderby;
                        break;
                    case 4:
                        order="&order=isnull(NO2_UPWeek,-999999)%20"+orderby;
                        break;
                    case 5:
                        order="&order=isnull(CO_UPWeek,-999999)%20"+orderby;
                        break;
                    case 6:
                        order="&order=isnull(O3_UPWeek,-999999)%20"+orderby;
                        break;
                    default:
                        order="&order=isnull(CIndex_UPWeek,-999999)%20"+orderby;
                        break;
                }
            }else if (tvNum==1){
                switch (pos){
                    case 0:
                        order="&order=isnull(CIndex_UPWeek_Rate,-999999)%20"+orderby;
                        break;
                    case 1:
                        order="&order=isnull(PM25_UPWeek_Rate,-999999)%20"+orderby;
                        break;
                    case 2:
                        order="&order=isnull(PM10_UPWeek_Rate,-999999)%20"+orderby;
                        break;
                    case 3:
                        order="&order=isnull(SO2_UPWeek_Rate,-999999)%20"+orderby;
                        break;
                    case 4:
                        order="&order=isnull(NO2_UPWeek_Rate,-999999)%20"+orderby;
                        break;
                    case 5:
                        order="&order=isnull(CO_UPWeek_Rate,-999999)%20"+orderby;
                        break;
                    case 6:
                        order="&order=isnull(O3_UPWeek_Rate,-999999)%20"+orderby;
                        break;
                    default:
                        order="&order=isnull(CIndex_UPWeek_Rate,-999999)%20"+orderby;
                        break;
                }
            }else {
                switch (pos){
                    case 0:
                        order="&order=isnull(CIndex,-999999)%20"+orderby;
                        break;
                    case 1:
                        order="&order=isnull(PM25,-999999)%20"+orderby;
                        break;
                    case 2:
                        order="&order=isnull(PM10,-999999)%20"+orderby;
                        break;
                    case 3:
                        order="&order=isnull(SO2,-999999)%20"+orderby;
                        break;
                    case 4:
                        order="&order=isnull(NO2,-999999)%20"+orderby;
                        break;
                    case 5:
                        order="&order=isnull(CO,-999999)%20"+orderby;
                        break;
                    case 6:
                        order="&order=isnull(O3,-999999)%20"+orderby;
                        break;
                    default:
                        order="&order=isnull(CIndex,-999999)%20"+orderby;
                        break;
                }
            }
        }else {
            // Same scheme for the last-year baseline: pos 1, tvNum 1 and orderby asc give
            // &order=isnull(PM25_UPYear_Rate,-999999)%20asc.
            if(tvNum==0){
                switch (pos) {
                    case 0:
                        order="&order=isnull(CIndex_UPYear,-999999)%20"+orderby;
                        break;
                    case 1:
                        order="&order=isnull(PM25_UPYear,-999999)%20"+orderby;
                        break;
                    case 2:
                        order="&order=isnull(PM10_UPYear,-999999)%20"+orderby;
                        break;
                    case 3:
                        order="&order=isnull(SO2_UPYear,-999999)%20"+orderby;
                        break;
                    case 4:
                        order="&order=isnull(NO2_UPYear,-999999)%20"+orderby;
                        break;
                    case 5:
                        order="&order=isnull(CO_UPYear,-999999)%20"+orderby;
                        break;
                    case 6:
                        order="&order=isnull(O3_UPYear,-999999)%20"+orderby;
                        break;
                    default:
                        order="&order=isnull(CIndex_UPYear,-999999)%20"+orderby;
                        break;
                }
            }else if (tvNum==1){
                switch (pos){
                    case 0:
                        order="&order=isnull(CIndex_UPYear_Rate,-999999)%20"+orderby;
                        break;
                    case 1:
                        order="&order=isnull(PM25_UPYear_Rate,-999999)%20"+orderby;
                        break;
                    case 2:
                        order="&order=isnull(PM10_UPYear_Rate,-999999)%20"+orderby;
                        break;
                    case 3:
                        order="&order=isnull(SO2_UPYear_Rate,-999999)%20"+orderby;
                        break;
                    case 4:
                        order="&order=isnull(NO2_UPYear_Rate,-999999)%20"+orderby;
                        break;
                    case 5:
                        order="&order=isnull(CO_UPYear_Rate,-999999)%20"+orderby;
                        break;
                    case 6:
                        order="&order=isnull(O3_UPYear_Rate,-999999)%20"+orderby;
                        break;
                    default:
                        order="&order=isnull(CIndex_UPYear_Rate,-999999)%20"+orderby;
                        break;
                }
            }else {
                // The raw measure columns do not depend on the baseline, so this block matches the
                // tvNum 2 block of the last-week branch.
                switch (pos){
                    case 0:
                        order="&order=isnull(CIndex,-999999)%20"+orderby;
                        break;
                    case 1:
                        order="&order=isnull(PM25,-999999)%20"+orderby;
                        break;
                    case 2:
                        order="&order=isnull(PM10,-999999)%20"+orderby;
                        break;
                    case 3:
                        order="&order=isnull(SO2,-999999)%20"+orderby;
                        break;
                    case 4:
                        order="&order=isnull(NO2,-999999)%20"+orderby;
                        break;
                    case 5:
                        order="&order=isnull(CO,-999999)%20"+orderby;
                        break;
                    case 6:
                        order="&order=isnull(O3,-999999)%20"+orderby;
                        break;
                    default:
                        order="&order=isnull(CIndex,-999999)%20"+orderby;
                        break;
                }
            }
        }
    }
}
