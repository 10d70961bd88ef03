/*
 * Shows one city's air-quality calendar for a month, with a detail panel for the selected day.
 * onCreate binds the views and reads the city, and initView sets up the month picker, the initial
 * calendar position and the listeners. From then on the calendar's onDateSelected drives the
 * screen. The first selection, or a change of year or month, calls getData, which fetches that
 * month's daily list, marks each day's colour through initDialy and fills the panel through
 * initMsg. A different day in the same month is served from the cached dialyMsgBean.
 * selectyear/selectmonth/selectday, isfirst and requestSeq are shared between the selection
 * callback and the network callback.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.DialyMsgBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.DateTool;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 污染日历
 */
public class DialyMsgActivity extends Activity implements  View.OnClickListener, CalendarView.OnDateSelectedListener{


    /**
     * These fields are assigned by the generated binder when ButterKnife.bind(this) runs; they are
     * null before that call.
     */
    @Bind(R.id.tv_watertype_time)
    TextView tv_watertype_time;
    @Bind(R.id.calendarView)
    CalendarView mCalendarView;
    @Bind(R.id.tv_dialymsg_today)
    TextView tv_dialymsg_today;
    @Bind(R.id.iv_watertype_next)
    ImageView iv_watertype_next;
    @Bind(R.id.iv_watertype_pre)
    ImageView iv_watertype_pre;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_dialymsg_so2)
    TextView tv_dialymsg_so2;
    @Bind(R.id.tv_dialymsg_no2)
    TextView tv_dialymsg_no2;
    @Bind(R.id.tv_dialymsg_pm10)
    TextView tv_dialymsg_pm10;
    @Bind(R.id.tv_dialymsg_pm25)
    TextView tv_dialymsg_pm25;
    @Bind(R.id.tv_dialymsg_co)
    TextView tv_dialymsg_co;
    @Bind(R.id.tv_dialymsg_o3)
    TextView tv_dialymsg_o3;
    @Bind(R.id.tv_dialymsg_o3h8)
    TextView tv_dialymsg_o3h8;
    @Bind(R.id.tv_dialymsg_aqi)
    TextView tv_dialymsg_aqi;
    @Bind(R.id.tv_dialymsg_wrw)
    TextView tv_dialymsg_wrw;

    @Bind(R.id.tv_aqi)
    TextView tv_aqi;
    @Bind(R.id.tv_pri)
    TextView tv_pri;
    /**
     * Only the background colour of this container is changed, so a plain View is enough.
     */
    @Bind(R.id.tv_aqi_parent)
    View tv_aqi_parent;


    private CustomDatePicker customDatePicker;
    /**
     * Holds a "yyyy-MM-dd HH:mm:ss" string from initView, later replaced by the picker's result;
     * substring(0,7) of it is the "yyyy-MM" header text.
     */
    private String time = "";

    /**
     * Last parsed month response; onDateSelected reads it directly for same-month selections, so
     * it stays null until the first successful response.
     */
    private DialyMsgBean dialyMsgBean;
    private String cityid;
    private String cityName;
    private String lever = "--";

    /**
     * List handed to the calendar as coloured day marks; initDialy appends one entry per returned
     * day.
     */
    private List<Calendar> schemes = new ArrayList<>();
    private int[] colorArr;

    /**
     * When true, the next onDateSelected fetches even if the year and month did not change;
     * onError sets it back to true so a failed month can be retried.
     */
    private boolean isfirst = true;

    /**
     * Month is the calendar library's 1-based month and day is the 1-based day used to index the
     * daily list.
     */
    private int selectyear;
    private int selectmonth;
    private int selectday;
    /**
     * Incremented for every request so that only the latest response updates the screen.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialy_msg);
        // Must follow setContentView, because the binder looks the ids up in the layout that was
        // just set.
        ButterKnife.bind(this);
        MyStatusBarUtil.setStatusColor(DialyMsgActivity.this,0xff1f96f2);
        cityid = getIntent().getStringExtra("cityid");

        // Without a "cityName" extra the title uses the shared PublicData.cityName.
        if (getIntent().getStringExtra("cityName")!=null){
            cityName = getIntent().getStringExtra("cityName");
        }else {
            cityName = PublicData.cityName;
        }

        initView();
    }



    protected void initView() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        time = df.format(new Date());
        // With the "yyyy-MM-dd HH:mm:ss" format, characters 0–6 give the "yyyy-MM" header text.
        tv_watertype_time.setText(time.substring(0,7));


        // Moves the calendar to yesterday; no request is made here, because loading starts only
        // from onDateSelected.
        Date date = DateTool.fomatDate(DateTool.getYesterDay());
        try {
            // Date.getYear() counts from 1900 and getMonth() from 0, hence +1900 and +1; the day
            // is parsed from characters 8–9 of the yesterday string.
            mCalendarView.scrollToCalendar(date.getYear()+1900,date.getMonth()+1, Integer.parseInt(DateTool.getYesterDay().substring(8,10)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Used when those characters are not a number; the day then comes from the Date object
            // instead.
            mCalendarView.scrollToCalendar(date.getYear()+1900,date.getMonth()+1, date.getDay()+1);
        }
        Log.e("getdata","date.getDay():"+date+":"+DateTool.getYesterDay()+":"+date.getDay());


        // The picker only moves the calendar to day 1 of the chosen month; any data for that month
        // is loaded through the resulting date selection.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String newTime) { // 回调接口，获得选中的时间

                time = newTime;
                tv_watertype_time.setText(time.substring(0,7));
                Date date = DateTool.fomatDate(time.substring(0,10));
                mCalendarView.scrollToCalendar(date.getYear()+1900,date.getMonth()+1,1);
            }
        }, "2000-01-01 00:00", time);
        // Together these three settings make the picker show only year and month.
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.showday(false);
        tv_watertype_time.setOnClickListener(this);

        tv_dialymsg_today.setOnClickListener(this);
        iv_watertype_pre.setOnClickListener(this);
        iv_watertype_next.setOnClickListener(this);

        mCalendarView.setOnDateSelectedListener(this);

        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        title.setText(cityName+"污染日历");
    }
    private void getData() {
        // The month is identified by cityid, selectyear and selectmonth, so these must be set
        // before the call, as onDateSelected does.
        String url = PublicData.Baseurl+"AppService/LanTian/LTApiService.ashx" +
                "?method=getlist&key=CityDay&qt_citycode="+cityid+"&qt_year="+selectyear+"&qt_month="+selectmonth;
        Log.e("getdata","url:"+url);
        RequestParams params = new RequestParams(url);
        // Each request takes a new sequence number. For example, a request for one month gets 1
        // and a quick switch to the next month gets 2; when the first response arrives, 1 != 2 and
        // it is dropped, so it cannot overwrite the newer month.
        final int seq = ++requestSeq;
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    Log.e("getdata","res:"+result);

                    // Parse or rendering failures fall through to the outer catch and are only
                    // logged, leaving the previous screen content.
                    dialyMsgBean = JSONObject.parseObject( result,DialyMsgBean.class);
                    // Clears the calendar's existing marks before initDialy sets the marks for the
                    // new month.
                    mCalendarView.clearSchemeDate();
                    initDialy();

                    try {
                        // The list is indexed by day, so day 5 reads index 4; a short list or
                        // missing data throws and the panel shows placeholders instead.
                        initMsg(dialyMsgBean.getData().get(selectday-1));
                    } catch (Exception e) {
                        initMsg();
                    }

                } catch (Exception e) {
                    Log.e("getdata","err:"+e);

                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure is logged and the next selection fetches again. The prior
                // content stays.
                Log.e("getdata","err:"+ex);
                isfirst = true;
            }
            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata","onCancelled:"+cex);
            }
            @Override
            public void onFinished() {
                Log.e("getdata","onFinished:");
            }
        });
    }

    /**
     * Fills the detail panel from one day's record. SO2, NO2, PM10 and PM2.5 show "--" when the
     * value is empty or exactly "0" and are otherwise formatted by MyUtil.decimalPoint with 0 as
     * the second argument; CO uses 1. A null record throws, which both callers catch and answer
     * with initMsg().
     */
    private void initMsg(DialyMsgBean.DataBean dataBean) {
        if (TextUtils.isEmpty(dataBean.getSO2())) {
            tv_dialymsg_so2.setText("--");
        } else {
            if (dataBean.getSO2().equals("0")){
                tv_dialymsg_so2.setText("--");
            }else {
                tv_dialymsg_so2.setText(""+ MyUtil.decimalPoint(dataBean.getSO2(),0));
            }
        }

        if (TextUtils.isEmpty(dataBean.getNO2())) {
            tv_dialymsg_no2.setText("--");
        }else {
            if (dataBean.getNO2().equals("0")){
                tv_dialymsg_no2.setText("--");
            }else {
                tv_dialymsg_no2.setText(""+ MyUtil.decimalPoint(dataBean.getNO2(),0));
            }
        }

        if (TextUtils.isEmpty(dataBean.getPM10())) {
            tv_dialymsg_pm10.setText("--");
        }else {
            if (dataBean.getPM10().equals("0")){
                tv_dialymsg_pm10.setText("--");
            }else {
                tv_dialymsg_pm10.setText(""+ MyUtil.decimalPoint(dataBean.getPM10(),0));
            }
        }

        if (TextUtils.isEmpty(dataBean.getPM25())) {
            tv_dialymsg_pm25.setText("--");
        }else {
            if (dataBean.getPM25().equals("0")){
                tv_dialymsg_pm25.setText("--");
            }else {
                tv_dialymsg_pm25.setText(""+ MyUtil.decimalPoint(dataBean.getPM25(),0));
            }
        }

        tv_dialymsg_co.setText(TextUtils.isEmpty(dataBean.getCO()) ? "--" : ""+MyUtil.decimalPoint(dataBean.getCO(),1));
        tv_dialymsg_o3.setText(TextUtils.isEmpty(dataBean.getO3H8()) ? "--" : ""+MyUtil.decimalPoint(dataBean.getO3H8(),0));
        tv_dialymsg_o3h8.setText(TextUtils.isEmpty(dataBean.getO3H8()) ? "--" : ""+dataBean.getO3H8());
        tv_dialymsg_aqi.setText(TextUtils.isEmpty(dataBean.getAQI()) ? "--" : dataBean.getAQI());
        tv_dialymsg_wrw.setText(XiabiaoUtil.getxb(TextUtils.isEmpty(dataBean.getPRIMARYPOLLUTANT()) ? "--" : dataBean.getPRIMARYPOLLUTANT()));


        // An empty level gives the opaque grey background; otherwise getColor2 maps the grade.
        tv_aqi_parent.setBackgroundColor(TextUtils.isEmpty(dataBean.getLEVEL()) ?0xff929292 : getColor2(dataBean.getLEVEL()));
        tv_aqi.setText("AQI："+(TextUtils.isEmpty(dataBean.getLEVEL()) ? "--" : getLever(dataBean.getLEVEL())));

        // Text colours change only when a level is present; an empty level keeps whatever colours
        // the previous day left. Grades containing "二" get dark text on the light background and
        // all other grades get white.
        if (!TextUtils.isEmpty(dataBean.getLEVEL())){
            if (dataBean.getLEVEL().contains("二")){
                tv_aqi.setTextColor(0xff3d3d3d);
                tv_dialymsg_aqi.setTextColor(0xff3d3d3d);
                tv_dialymsg_wrw.setTextColor(0xff3d3d3d);
                tv_pri.setTextColor(0xff3d3d3d);
            }else{
                tv_aqi.setTextColor(0xffffffff);
                tv_dialymsg_aqi.setTextColor(0xffffffff);
                tv_dialymsg_wrw.setTextColor(0xffffffff);
                tv_pri.setTextColor(0xffffffff);
            }
        }
    }
    /**
     * Placeholder state for a day without data; it resets values and background but leaves the
     * tv_aqi text and all text colours as they were.
     */
    private void initMsg() {
        tv_dialymsg_so2.setText("--");
        tv_dialymsg_no2.setText("--");
        tv_dialymsg_pm10.setText("--");
        tv_dialymsg_pm25.setText("--");
        tv_dialymsg_co.setText("--");
        tv_dialymsg_o3.setText("--");
        tv_dialymsg_o3h8.setText("--");
        tv_dialymsg_aqi.setText("--");
        tv_dialymsg_wrw.setText("--");
        tv_aqi_parent.setBackgroundColor(0xff929292);
    }


    /**
     * Builds one calendar mark per returned record. The date comes from COLLECTTIME and the colour
     * from getColor, and the whole schemes list is then passed to the calendar.
     */
    private void initDialy() {

        colorArr = new int[dialyMsgBean.getData().size()];
        for (int i = 0; i < dialyMsgBean.getData().size(); i++) {
            int color = getColor(dialyMsgBean.getData().get(i).getLEVEL());
            colorArr[i] = color;
            Date date = DateTool.fomatDate(dialyMsgBean.getData().get(i).getCOLLECTTIME());
            // The +1900 and +1 turn Date's offsets into the calendar's year and 1-based month; the
            // mark text is empty, so only the colour shows.
            schemes.add(setSchemeCalendar(date.getYear()+1900, date.getMonth() + 1, date.getDate(), color, ""+""));
        }
        mCalendarView.setSchemeDate(schemes);
    }

    /**
     * @param year      年
     * @param month     月
     * @param day       日
     * @param schemeColor 颜色
     * @param scheme    备注
     */
    private Calendar setSchemeCalendar(int year, int month, int day, int schemeColor, String scheme) {
        // Month and day are stored as given, so callers must already pass a 1-based month.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(schemeColor);
        calendar.setScheme(scheme);
        return calendar;
    }


    @Override
    public void onClick(View v) {
        // The arrows and the today button only move the calendar; loading, if any, happens in
        // onDateSelected.
        switch (v.getId()) {
            case R.id.tv_watertype_time:
                customDatePicker.show(time);
                break;
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_dialymsg_today:
                mCalendarView.scrollToCurrent();
                break;
            case R.id.iv_watertype_pre:
                mCalendarView.scrollToPre();
                break;
            case R.id.iv_watertype_next:
                mCalendarView.scrollToNext();
                break;
        }
    }


    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // Zero-pads the month, so month 3 becomes "…年03月" while month 11 stays "…年11月".
        if (calendar.getMonth()<10){
            tv_watertype_time.setText(calendar.getYear()+"年0"+ calendar.getMonth()+"月");
        }else{
            tv_watertype_time.setText(calendar.getYear()+"年"+ calendar.getMonth()+"月");
        }

        if (isfirst){
            isfirst = false;
            selectyear = calendar.getYear();
            selectmonth = calendar.getMonth();
            selectday = calendar.getDay();
            getData();
        }else{
            // A year or month change needs a new request because the cached response holds only
            // one month.
            if (selectyear != calendar.getYear() || selectmonth != calendar.getMonth()){
                selectyear = calendar.getYear();
                selectmonth = calendar.getMonth();
                selectday = calendar.getDay();
                getData();
            }else{
                selectyear = calendar.getYear();
                selectmonth = calendar.getMonth();
                selectday = calendar.getDay();

                try {
                    // Same month: reuses the cached response, so no request is made; if no
                    // response has been parsed yet the exception path shows placeholders.
                    initMsg(dialyMsgBean.getData().get(selectday-1));
                } catch (Exception e) {
                    e.printStackTrace();
                    initMsg();
                }
            }
        }
    }

    /**
     * 获取相应的颜色
     */
    private int getColor(String lever) {
        // Calendar marks use alpha 0x88 so the day numbers stay readable, unlike the opaque 0xff
        // colours of getColor2. A null grade gives opaque grey and an unknown grade gives
        // translucent grey. The "四级" case also stores "中度" in the lever field.
        int color = 0xff929292;
        if (lever != null) {
            switch (lever) {
                case "一级":
                    color = 0x887eff00;
                    break;
                case "二级":
                    color = 0x88ffff00;
                    break;
                case "三级":
                    color = 0x88ff8200;
                    break;
                case "四级":
                    color = 0x88ff0000;
                    this.lever = "中度";
                    break;
                case "五级":
                    color = 0x889d0a53;
                    break;
                case "六级":
                    color = 0x887b0223;
                    break;
                default:
                    color = 0x88929292;
                    break;
            }
        }
        return color;
    }
    private int getColor2(String lever) {
        // Switching on a null String throws NullPointerException, so the caller checks for an
        // empty level before calling.
        int color = 0;
        switch (lever) {
            case "一级":
                color = 0xff7eff00;
                break;
            case "二级":
                color = 0xffffff00;
                break;
            case "三级":
                color = 0xffff8200;
                break;
            case "四级":
                color = 0xffff0000;
                break;
            case "五级":
                color = 0xff9d0a53;
                break;
            case "六级":
                color = 0xff7b0223;
                break;
            default:
                color = 0xff929292;
                break;
        }
        return color;
    }

    private String getLever(String lev) {
        // Maps a grade label to the category word shown after "AQI："; unknown labels give "--",
        // and a null label throws like getColor2.
        String lever = "--";
        switch (lev) {
            case "一级":
                lever = "优";
                break;
            case "二级":
                lever = "良";
                break;
            case "三级":
                lever = "轻度";
                break;
            case "四级":
                lever = "中度";
                break;
            case "五级":
                lever = "重度";
                break;
            case "六级":
                lever = "严重";
                break;
            default:
                lever = "--";
        }
        return lever;
    }
}
