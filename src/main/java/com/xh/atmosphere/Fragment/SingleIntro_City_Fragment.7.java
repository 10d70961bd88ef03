package com.xh.atmosphere.Fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.WrwzbBean;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SingleIntro_City_Fragment extends BaseFragment
        implements OnChartValueSelectedListener, View.OnClickListener {

    private MyApp myApp;

    @Bind(R.id.time_1_1)
    TextView time_1_1;
    @Bind(R.id.time_2_1)
    TextView time_2_1;
    @Bind(R.id.time_3_1)
    TextView time_3_1;
    @Bind(R.id.time_4_1)
    TextView time_4_1;
    @Bind(R.id.time_5_1)
    TextView time_5_1;
    @Bind(R.id.time_1_2)
    TextView time_1_2;
    @Bind(R.id.time_2_2)
    TextView time_2_2;
    @Bind(R.id.time_3_2)
    TextView time_3_2;
    @Bind(R.id.time_4_2)
    TextView time_4_2;
    @Bind(R.id.time_5_2)
    TextView time_5_2;
    @Bind(R.id.time_1_3)
    TextView time_1_3;
    @Bind(R.id.time_2_3)
    TextView time_2_3;
    @Bind(R.id.time_3_3)
    TextView time_3_3;
    @Bind(R.id.time_4_3)
    TextView time_4_3;
    @Bind(R.id.time_5_3)
    TextView time_5_3;

    @Bind(R.id.tv_wether_fx1)
    TextView tv_wether_fx1;
    @Bind(R.id.tv_wether_fx2)
    TextView tv_wether_fx2;
    @Bind(R.id.tv_wether_fx3)
    TextView tv_wether_fx3;
    @Bind(R.id.tv_wether_fx4)
    TextView tv_wether_fx4;
    @Bind(R.id.tv_wether_fx5)
    TextView tv_wether_fx5;

    @Bind(R.id.tv_wether11)
    TextView tv_wether11;
    @Bind(R.id.tv_wether12)
    TextView tv_wether12;
    @Bind(R.id.tv_wether13)
    TextView tv_wether13;
    @Bind(R.id.tv_wether14)
    TextView tv_wether14;
    @Bind(R.id.tv_wether15)
    TextView tv_wether15;

    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    private String MonthString;
    private String YearString;
    private CityNowBean bean;

    /**
     * Needs bean set and getForecastAQI() holding at least five entries, since indices 0 to 4 are
     * read directly; a shorter list throws IndexOutOfBoundsException.
     */
    private void initWeather2() {
        // Characters 5 to 9 of the date, so a "yyyy-MM-dd..." value shows as "MM-dd"; a date
        // shorter than 10 characters throws StringIndexOutOfBoundsException.
        time_1_1.setText(bean.getForecastAQI().get(0).getDate().substring(5, 10));
        time_2_1.setText(bean.getForecastAQI().get(1).getDate().substring(5, 10));
        time_3_1.setText(bean.getForecastAQI().get(2).getDate().substring(5, 10));
        time_4_1.setText(bean.getForecastAQI().get(3).getDate().substring(5, 10));
        time_5_1.setText(bean.getForecastAQI().get(4).getDate().substring(5, 10));
        time_1_2.setText(bean.getForecastAQI().get(0).getMinAQI() + "~" + bean.getForecastAQI().get(0).getMaxAQI());
        time_2_2.setText(bean.getForecastAQI().get(1).getMinAQI() + "~" + bean.getForecastAQI().get(1).getMaxAQI());
        time_3_2.setText(bean.getForecastAQI().get(2).getMinAQI() + "~" + bean.getForecastAQI().get(2).getMaxAQI());
        time_4_2.setText(bean.getForecastAQI().get(3).getMinAQI() + "~" + bean.getForecastAQI().get(3).getMaxAQI());
        time_5_2.setText(bean.getForecastAQI().get(4).getMinAQI() + "~" + bean.getForecastAQI().get(4).getMaxAQI());



        tv_wether_fx1.setText(bean.getForecastAQI().get(0).getWinddir());
        tv_wether_fx2.setText(bean.getForecastAQI().get(1).getWinddir());
        tv_wether_fx3.setText(bean.getForecastAQI().get(2).getWinddir());
        tv_wether_fx4.setText(bean.getForecastAQI().get(3).getWinddir());
        tv_wether_fx5.setText(bean.getForecastAQI().get(4).getWinddir());

        time_1_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(0).getPripollute()));
        time_2_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(1).getPripollute()));
        time_3_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(2).getPripollute()));
        time_4_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(3).getPripollute()));
        time_5_3.setText(XiabiaoUtil.getxb(bean.getForecastAQI().get(4).getPripollute()));

        if (bean.getForecastAQI().get(0).getLevel() != null && bean.getForecastAQI().get(0).getLevel() != "") {
            tv_wether11.setVisibility(View.VISIBLE);
        }else{
            tv_wether11.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(1).getLevel() != null && bean.getForecastAQI().get(0).getLevel() != "") {
            tv_wether12.setVisibility(View.VISIBLE);
        }else{
            tv_wether12.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(2).getLevel() != null && bean.getForecastAQI().get(0).getLevel() != "") {
            tv_wether13.setVisibility(View.VISIBLE);
        }else{
            tv_wether13.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(3).getLevel() != null && bean.getForecastAQI().get(0).getLevel() != "") {
            tv_wether14.setVisibility(View.VISIBLE);
        }else{
            tv_wether14.setVisibility(View.GONE);
        }
        if (bean.getForecastAQI().get(4).getLevel() != null && bean.getForecastAQI().get(0).getLevel() != "") {
            tv_wether15.setVisibility(View.VISIBLE);
        }else{
            tv_wether15.setVisibility(View.GONE);
        }

        // Equal levels show once, otherwise as "min~max". equals is called on the min level, so a
        // null min level throws NullPointerException.
        if(bean.getForecastAQI().get(0).getMinlevel().equals(bean.getForecastAQI().get(0).getMaxlevel())){
            tv_wether11.setText(bean.getForecastAQI().get(0).getMaxlevel());
        }else{
            tv_wether11.setText(bean.getForecastAQI().get(0).getMinlevel() + "~" + bean.getForecastAQI().get(0).getMaxlevel());
        }
        if(bean.getForecastAQI().get(1).getMinlevel().equals(bean.getForecastAQI().get(1).getMaxlevel())){
            tv_wether12.setText(bean.getForecastAQI().get(1).getMaxlevel());
        }else{
            tv_wether12.setText(bean.getForecastAQI().get(1).getMinlevel() + "~" + bean.getForecastAQI().get(1).getMaxlevel());
        }
        if(bean.getForecastAQI().get(2).getMinlevel().equals(bean.getForecastAQI().get(2).getMaxlevel())){
            tv_wether13.setText(bean.getForecastAQI().get(2).getMaxlevel());
        }else{
            tv_wether13.setText(bean.getForecastAQI().get(2).getMinlevel() + "~" + bean.getForecastAQI().get(2).getMaxlevel());
        }
        if(bean.getForecastAQI().get(3).getMinlevel().equals(bean.getForecastAQI().get(3).getMaxlevel())){
            tv_wether14.setText(bean.getForecastAQI().get(3).getMaxlevel());
        }else{
            tv_wether14.setText(bean.getForecastAQI().get(3).getMinlevel() + "~" + bean.getForecastAQI().get(3).getMaxlevel());
        }
        if(bean.getForecastAQI().get(4).getMinlevel().equals(bean.getForecastAQI().get(4).getMaxlevel())){
            tv_wether15.setText(bean.getForecastAQI().get(4).getMaxlevel());
        }else{
            tv_wether15.setText(bean.getForecastAQI().get(4).getMinlevel() + "~" + bean.getForecastAQI().get(4).getMaxlevel());
        }



        //设置AQI颜色
        setaqibg(tv_wether11,bean.getForecastAQI().get(0).getMinlevel(),bean.getForecastAQI().get(0).getMaxlevel());
        // Each day's badge is coloured from its min level to its max level, matching the text set
        // above.
        setaqibg(tv_wether12, bean.getForecastAQI().get(1).getMinlevel(),bean.getForecastAQI().get(1).getMaxlevel());
        setaqibg(tv_wether13, bean.getForecastAQI().get(2).getMinlevel(),bean.getForecastAQI().get(2).getMaxlevel());
        setaqibg(tv_wether14, bean.getForecastAQI().get(3).getMinlevel(), bean.getForecastAQI().get(3).getMaxlevel());
        setaqibg(tv_wether15, bean.getForecastAQI().get(4).getMinlevel(), bean.getForecastAQI().get(4).getMaxlevel());
    }

    @SuppressLint("WrongConstant")
    @TargetApi(16)
    private void setaqibg(View view,String aqi1,String aqi2){
        // A left-to-right gradient from the min level's colour to the max level's colour, so equal
        // levels give a flat colour. getActivity() must still be attached when this runs.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                getActivity().getResources().getColor(Tools.setAQIForecastColor(aqi1)), //渐变开始颜色
                getActivity().getResources().getColor(Tools.setAQIForecastColor(aqi2)) //渐变结束颜色
        });
        // The radius is in pixels, not dp.
        gd.setCornerRadius(10.0F);//设置四个角的弧度
        // 0 is the linear gradient type; the WrongConstant suppression is there because a literal
        // is passed instead of the named constant.
        gd.setGradientType(0);
        // A new drawable is built on every call, so badges never share background state.
        view.setBackgroundDrawable(gd);
    }

    /**
     * Uses the unannotated view fields declared below, which must be assigned before this runs.
     * Needs the same five forecast entries as initWeather2.
     */
    private void initWeather() {
        tvWeather1.setText(bean.getForecastAQI().get(0).getWindlevel());
        tvWeather2.setText(bean.getForecastAQI().get(1).getWindlevel());
        tvWeather3.setText(bean.getForecastAQI().get(2).getWindlevel());
        tvWeather4.setText(bean.getForecastAQI().get(3).getWindlevel());
        tvWeather5.setText(bean.getForecastAQI().get(4).getWindlevel());

        tv1.setText(bean.getForecastAQI().get(0).getTemp());
        tv2.setText(bean.getForecastAQI().get(1).getTemp());
        tv3.setText(bean.getForecastAQI().get(2).getTemp());
        tv4.setText(bean.getForecastAQI().get(3).getTemp());
        tv5.setText(bean.getForecastAQI().get(4).getTemp());

        // The second text row of each day is always cleared here.
        tv11.setText("");
        tv12.setText("");
        tv13.setText("");
        tv14.setText("");
        tv15.setText("");

        iv1.setImageResource(initWeatherImg(bean.getForecastAQI().get(0).getCondition()));
        iv2.setImageResource(initWeatherImg(bean.getForecastAQI().get(1).getCondition()));
        iv3.setImageResource(initWeatherImg(bean.getForecastAQI().get(2).getCondition()));
        iv4.setImageResource(initWeatherImg(bean.getForecastAQI().get(3).getCondition()));
        iv5.setImageResource(initWeatherImg(bean.getForecastAQI().get(4).getCondition()));

        // Both wind icons of a day come from that same day's wind direction.
        wend11.setImageResource(initWendImg(bean.getForecastAQI().get(0).getWinddir()));
        wend12.setImageResource(initWendImg(bean.getForecastAQI().get(0).getWinddir()));

        wend21.setImageResource(initWendImg(bean.getForecastAQI().get(1).getWinddir()));
        wend22.setImageResource(initWendImg(bean.getForecastAQI().get(1).getWinddir()));

        wend31.setImageResource(initWendImg(bean.getForecastAQI().get(2).getWinddir()));
        wend32.setImageResource(initWendImg(bean.getForecastAQI().get(2).getWinddir()));

        wend41.setImageResource(initWendImg(bean.getForecastAQI().get(3).getWinddir()));
        wend42.setImageResource(initWendImg(bean.getForecastAQI().get(3).getWinddir()));

        wend51.setImageResource(initWendImg(bean.getForecastAQI().get(4).getWinddir()));
        wend52.setImageResource(initWendImg(bean.getForecastAQI().get(4).getWinddir()));
    }

    /**
     * 1 sends the pollutant response to initContributionwrwzb, any other value to
     * initContributionwrwzb2.
     */
    private int isyearwrwzb = 1;//是 按年查询

    WrwzbBean wrwzbbean;

    private void getwrwzbdata(){
        String qt_CityCode = myApp.getPage1CityCode();
        // With "father" the city comes from PublicData.cityCode; otherwise the page-1 city of
        // MyApp is used. onDestroy resets this flag so a later instance falls back to the page-1
        // city.
        if(PublicData.from.equals("father")){//如果当先fragment用于子类,那么就得获取由子类传过来的城市参数
            qt_CityCode = PublicData.cityCode;
        }else{
            qt_CityCode = myApp.getPage1CityCode();
        }
        // qt_month is YearString followed directly by MonthString with no separator, and qt_year
        // repeats YearString; values are appended without URL encoding.
        String url = PublicData.Baseurl + PublicData.QTurl + "?method=getlist&key=PriDay&pagesize=1000&qt_CityCode="+ qt_CityCode+"&qt_month="+ YearString + MonthString + "&qt_year=" + YearString;
        Log.e("getdata", "url:" + url);
        RequestParams params2 = new RequestParams(url);
        x.http().get(params2, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // An exception from parsing or from either init method is caught and dropped,
                    // so the screen keeps what it showed before.
                    wrwzbbean = JSONObject.parseObject(result, WrwzbBean.class);
                    // The flag is read when the response arrives, not when the request was sent.
                    if(isyearwrwzb == 1){
                        initContributionwrwzb();
                    }else{
                        initContributionwrwzb2();
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished follows success, error and cancellation alike, so the refresh and
                // load-more indicators stop in every case. The null check covers a response that
                // arrives after the layout is no longer bound.
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    private TextView tvWeather1, tvWeather2, tvWeather3, tvWeather4, tvWeather5;
    private TextView tv1, tv2, tv3, tv4, tv5;
    private TextView tv11, tv12, tv13, tv14, tv15;
    private ImageView wend11, wend12, wend21, wend22, wend31, wend32, wend41, wend42, wend51, wend52;
    private ImageView iv1, iv2, iv3, iv4, iv5;

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so the next instance starts from the page-1 city; ""
        // rather than null keeps the equals call in getwrwzbdata from throwing.
        PublicData.from = "";
        super.onDestroy();
    }
}
