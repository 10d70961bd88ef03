package com.xh.atmosphere.Fragment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.ListViewAdapter.ListViewCityAdapter5;
import com.xh.atmosphere.ListViewAdapter.ListViewCityAdapter6;
import com.xh.atmosphere.ListViewAdapter.YearNDNewAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityNowBean;
import com.xh.atmosphere.bean.YearNDBean;
import com.xh.atmosphere.include.SeekArc;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.MyGridView;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one city's air quality: live readings, yearly averages, forecast weather, history charts
 * and the two control-point tables.
 */
public class SingleIntro_City_Fragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    @Bind(R.id.seearc_aqi)
    TextView seearc_mid;
    @Bind(R.id.seekArc)
    SeekArc mSeekArc;
    private CityNowBean bean;

    @Bind({R.id.main_pm25, R.id.main_pm10, R.id.main_so2, R.id.main_no2, R.id.main_co, R.id.main_o3})
    List<View> main_view;

    ArrayList<TextView> main_text = new ArrayList<>();
    @Bind(R.id.city_time)
    TextView city_time;

    @Bind(R.id.weather_today)
    TextView weather_today;
    @Bind(R.id.temperature)
    TextView temperature;
    @Bind(R.id.humidity)
    TextView humidity;
    @Bind(R.id.wind)
    TextView wind;
    @Bind(R.id.wind_speed)
    TextView windSpeed;

    @Bind(R.id.tv_city_aqi)
    TextView tv_city_aqi;
    @Bind(R.id.tv_city_pro)
    TextView tv_city_pro;
    @Bind(R.id.tv_city_t1)
    TextView tv_city_t1;
    @Bind(R.id.ll_city_t1)
    View ll_city_t1;
    @Bind(R.id.weather)
    View weather;
    @Bind(R.id.fist_p)
    TextView tVfist_p;
    @Bind(R.id.time_guo)
    TextView tvTimeG;
    /**
     * Per-pollutant maxima kept as strings and seeded with "0", so a maximum is never below zero.
     * The arrays are never reset, so maxima carry over between calls.
     */
    String[] province = {"0", "0", "0", "0", "0", "0"};
    String[] province2 = {"0", "0", "0", "0", "0", "0"};
    private List<CityNowBean.NoControlBean> mList = new ArrayList<>();
    private List<CityNowBean.InControlBean> mList2 = new ArrayList<>();
    private ListViewCityAdapter6 mAdapter;
    private ListViewCityAdapter5 mAdapter5;
    @Bind(R.id.textView_time)
    TextView textView_time;
    @Bind(R.id.textView_info)
    TextView textView_info;
    @Bind(R.id.tv_html)
    WebView tv_html;
    // Scrolls the page back to the top once the data has been shown
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            scrollView1.scrollTo(0, 0);
        }
    };
    @Bind(R.id.mlv_yearnd)
    MyGridView mlv_yearnd;
    @Bind(R.id.tv_update_time)
    TextView tv_update_time;
    @Bind(R.id.ll_singleintro_weather2)
    LinearLayout ll_singleintro_weather2;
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
    /**
     * Flags choosing between the two variants of the yearly sections; 1 selects the first.
     */
    private int isYear = 1;
    private int isYear2 = 1;
    private int isYear3 = 1;

    /**
     * Fills every section from bean. bean and its real-time data must be set before this is
     * called. Sections whose data is null are skipped or hidden.
     */
    private void initDataNew() {
        if (bean.getRealAir() != null) {
            // Longer timestamps are cut to 16 characters, e.g. "yyyy-MM-ddTHH:mm:ss" becomes
            // "yyyy-MM-ddTHH:mm".
            if (bean.getRealAir().getDtime().length() > 15) {
                tv_update_time.setText("更新时间：" + bean.getRealAir().getDtime().substring(0, 16));
            } else {
                tv_update_time.setText("更新时间：" + bean.getRealAir().getDtime());
            }


            if (bean == null || bean.getForecastAQI() == null || bean.getForecastAQI().size() == 0) {
                weather.setVisibility(View.GONE);
            } else {
                weather.setVisibility(View.VISIBLE);
                if (bean.getForecastAQI().get(0).getCondition().trim().length() == 0) {
                    ll_singleintro_weather2.setVisibility(View.INVISIBLE);
                } else {
                    ll_singleintro_weather2.setVisibility(View.VISIBLE);
                }

                weather_today.setText("" + bean.getForecastAQI().get(0).getCondition());
                initWeather();
            }

            // This check runs after the forecast-condition check, so the temperature value decides
            // the final visibility of ll_singleintro_weather2.
            if (bean.getRealAir().getTP().trim().length() == 0) {
                ll_singleintro_weather2.setVisibility(View.INVISIBLE);
            } else {
                ll_singleintro_weather2.setVisibility(View.VISIBLE);
            }
            temperature.setText("" + bean.getRealAir().getTP());
            humidity.setText(bean.getRealAir().getTD() + "%");
            wind.setText(bean.getRealAir().getWD());
            windSpeed.setText("" + bean.getRealAir().getWS());
            tVfist_p.setText(XiabiaoUtil.getxb("首要污染物：" + bean.getRealAir().getPriPollute()));
            tv_city_aqi.setText(bean.getRealAir().getLJAQI());
            tv_city_pro.setText(XiabiaoUtil.getxb(bean.getRealAir().getLJPriPollute()));
            // Any exception here abandons the rest of this block. Views already set keep their new
            // values, and later ones keep their old ones.
            try {
                // Replaces the "T" separator with a space for display.
                city_time.setText(bean.getRealAir().getDtime().replace("T", " "));
                // Cleared first so repeated calls keep exactly six entries and get(0..5) stays
                // aligned with main_view.
                main_text.clear();
                // The six views follow the @Bind order PM2.5, PM10, SO2, NO2, CO, O3, and each
                // carries its own pm25_data text view.
                for (int i = 0; i < 6; i++) {
                    View view = main_view.get(i);
                    main_text.add((TextView) view.findViewById(R.id.pm25_data));
                }
                seearc_mid.setText(bean.getRealAir().getAQI());
                main_text.get(0).setText(bean.getRealAir().getPM25());
                main_text.get(1).setText(bean.getRealAir().getPM10());
                main_text.get(2).setText(bean.getRealAir().getSO2());
                main_text.get(3).setText(bean.getRealAir().getNO2());
                // CO is the only reading passed through MyUtil.decimalPoint, with 1 as the
                // argument.
                main_text.get(4).setText(MyUtil.decimalPoint(bean.getRealAir().getCO(), 1));
                main_text.get(5).setText(bean.getRealAir().getO3());

                List<YearNDBean> allyearnds = new ArrayList<>();
                YearNDBean pm25ynd = new YearNDBean();
                pm25ynd.setName("PM2.5");
                pm25ynd.setValue(bean.getYearAir().getPM25());
                pm25ynd.setValuerate(bean.getYearAir().getPM25_Rate());

                YearNDBean pm10ynd = new YearNDBean();
                pm10ynd.setName("PM10");
                pm10ynd.setValue(bean.getYearAir().getPM10());
                pm10ynd.setValuerate(bean.getYearAir().getPM10_Rate());


                YearNDBean so2ynd = new YearNDBean();
                so2ynd.setName("SO2");
                so2ynd.setValue(bean.getYearAir().getSO2());
                so2ynd.setValuerate(bean.getYearAir().getSO2_Rate());

                YearNDBean no2ynd = new YearNDBean();
                no2ynd.setName("NO2");
                no2ynd.setValue(bean.getYearAir().getNO2());
                no2ynd.setValuerate(bean.getYearAir().getNO2_Rate());

                YearNDBean coynd = new YearNDBean();
                coynd.setName("CO");
                coynd.setValue(bean.getYearAir().getCO());
                coynd.setValuerate(bean.getYearAir().getCO_Rate());

                YearNDBean o3ynd = new YearNDBean();
                o3ynd.setName("O3");
                o3ynd.setValue(bean.getYearAir().getO3());
                o3ynd.setValuerate(bean.getYearAir().getO3_Rate());

                // The grid order is PM2.5, SO2, CO, PM10, NO2, O3, which differs from the
                // construction order above.
                allyearnds.add(pm25ynd);
                allyearnds.add(so2ynd);
                allyearnds.add(coynd);
                allyearnds.add(pm10ynd);
                allyearnds.add(no2ynd);
                allyearnds.add(o3ynd);

                YearNDNewAdapter yearNDAdapter = new YearNDNewAdapter(getContext(), allyearnds);
                mlv_yearnd.setAdapter(yearNDAdapter);


                String s = bean.getRealAir().getAQI_Level();
                // The first element of the list from Tools.setAQIColor is used as a colour
                // resource id.
                int AqiColor = getResources().getColor(((Integer) Tools.setAQIColor(s).get(0)).intValue());
                int SEEKARC_PROGRESS;
                // A null AQI shows as 0. A non-numeric AQI throws and ends the block before the
                // arc, info text, web view and dot colours are updated.
                if(bean.getRealAir().getAQI()==null)
                    SEEKARC_PROGRESS=0;
                else
                    SEEKARC_PROGRESS=Integer.parseInt(bean.getRealAir().getAQI());
                mSeekArc.setProgress(SEEKARC_PROGRESS);
                mSeekArc.setProgressColor(AqiColor);

                textView_time.setText(bean.getRealAir().getDtime());
                textView_info.setText(bean.getRealAir().getInfo());
                // The text is set but the view is kept hidden; the HTML view shows the content
                // instead.
                textView_info.setVisibility(View.GONE);

                // Returning true consumes the long press, so the WebView's default long-press
                // handling does not run.
                tv_html.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });
                tv_html.getSettings().setDefaultTextEncodingName("UTF-8");
                // The background is made transparent so the surrounding layout shows through the
                // HTML.
                tv_html.setBackgroundColor(0);
                tv_html.getBackground().setAlpha(0);
                tv_html.loadDataWithBaseURL(null, bean.getRealAir().getInfoNew(), "text/html", "UTF-8", null);
                tv_city_t1.setText(bean.getRealAir().getInfo());
                // Visibility follows InfoNew, the HTML loaded above, even though tv_city_t1 shows
                // Info.
                if (bean.getRealAir().getInfoNew() == null || bean.getRealAir().getInfoNew().length() == 0) {
                    ll_city_t1.setVisibility(View.GONE);
                } else {
                    ll_city_t1.setVisibility(View.VISIBLE);
                }
                // The switch index follows the same @Bind order as main_text, so reordering the
                // ids changes which colour rule applies to which view.
                for (int i = 0; i < main_view.size(); i++) {
                    View view = main_view.get(i);
                    switch (i) {
                        case 0:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setPM25Color(bean.getRealAir().getPM25())));
                            break;
                        case 1:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setPM10Color(bean.getRealAir().getPM10())));
                            break;
                        case 2:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setSO2Color(bean.getRealAir().getSO2())));
                            break;
                        case 3:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setNO2Color(bean.getRealAir().getNO2())));
                            break;
                        case 4:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setCOColor(bean.getRealAir().getCO())));
                            break;
                        case 5:
                            view.findViewById(R.id.view_1).setBackgroundColor(getResources().getColor(Tools.setO3Color(bean.getRealAir().getO3())));
                            break;

                    }
                }
            } catch (Exception e) {
                Log.e("getdata", "err:" + e);
            }
        }

        if (bean.getHistoryData24Hour() != null) {
            initPollution24hour();
        }
        if (bean.getHistoryData30Day() != null) {
            initPollution();
        }
        initweek();

        if (bean == null || bean.getForecastAQI() == null || bean.getForecastAQI().size() == 0) {
            weather.setVisibility(View.GONE);
        } else {
            initWeather();
        }
        if (bean == null || bean.getForecastAQI() == null || bean.getForecastAQI().size() == 0) {
            tv_wether11.setVisibility(View.GONE);
            tv_wether12.setVisibility(View.GONE);
            tv_wether13.setVisibility(View.GONE);
            tv_wether14.setVisibility(View.GONE);
            tv_wether15.setVisibility(View.GONE);
        } else {
            initWeather2();
        }
        // isYear, isYear2 and isYear3 choose the variant: 1 runs the first method, any other value
        // runs the "2" method.
        if (bean.getYearLevel() != null) {
            if (isYear == 1) {
                initGoodDay();
            } else {
                initGoodDay2();
            }
            // Both sections are looked up on the activity, so this needs the fragment to be
            // attached.
            getActivity().findViewById(R.id.singleintro_chengshi4).setVisibility(View.VISIBLE);
        } else {
            getActivity().findViewById(R.id.singleintro_chengshi4).setVisibility(View.GONE);
        }


        if (bean.getYearIndex() != null) {
            if (isYear2 == 1) {
                initContribution();
            } else {
                initContribution2();
            }
        }
        if (bean.getYearAnInfo() != null) {
            initkqzldata();
            if (isYear3 == 1) {
                initAir();
            } else {
                initAir2();
            }
            getActivity().findViewById(R.id.singleintro_chengshi7).setVisibility(View.VISIBLE);
        } else {
            getActivity().findViewById(R.id.singleintro_chengshi7).setVisibility(View.GONE);
        }


        // Keeps a running maximum per pollutant across the NoControl entries in province: index 0
        // PM2.5, 1 PM10, 2 CO, 3 O3, 4 SO2, 5 NO2. Values containing "-" are skipped, as are
        // nulls.
        if (bean.getNoControl() != null) {
            for (int i = 0; i < bean.getNoControl().size(); i++) {
                try {
                    if (bean.getNoControl().get(i).getPM25() != null && !bean.getNoControl().get(i).getPM25().contains("-")) {
                        int PM25 = Integer.parseInt(province[0]);
                        int pm25 = Integer.parseInt(bean.getNoControl().get(i).getPM25());
                        if (pm25 > PM25) {
                            province[0] = bean.getNoControl().get(i).getPM25();
                        }
                    }
                    if (bean.getNoControl().get(i).getPM10() != null && !bean.getNoControl().get(i).getPM10().contains("-")) {
                        int PM10 = Integer.parseInt(province[1]);
                        int pm10 = Integer.parseInt(bean.getNoControl().get(i).getPM10());
                        if (pm10 > PM10) {
                            province[1] = bean.getNoControl().get(i).getPM10();
                        }
                    }

                    if (bean.getNoControl().get(i).getCO() != null && !bean.getNoControl().get(i).getCO().contains("-")) {
                        // CO is the only reading parsed as a float, so a value like "0.8" compares
                        // correctly. The others must be whole numbers; "12.5" there throws
                        // NumberFormatException.
                        float CO = Float.parseFloat(province[2]);
                        float co = Float.parseFloat(bean.getNoControl().get(i).getCO());
                        if (co > CO) {
                            province[2] = bean.getNoControl().get(i).getCO();
                        }
                    }
                    if (bean.getNoControl().get(i).getO3() != null && !bean.getNoControl().get(i).getO3().contains("-")) {
                        int SO2 = Integer.parseInt(province[3]);
                        int o3 = Integer.parseInt(bean.getNoControl().get(i).getO3());
                        if (o3 > SO2) {
                            province[3] = bean.getNoControl().get(i).getO3();
                        }
                    }
                    if (bean.getNoControl().get(i).getSO2() != null && !bean.getNoControl().get(i).getSO2().contains("-")) {
                        int CO = Integer.parseInt(province[4]);
                        int so2 = Integer.parseInt(bean.getNoControl().get(i).getSO2());
                        if (so2 > CO) {
                            province[4] = bean.getNoControl().get(i).getSO2();
                        }
                    }

                    if (bean.getNoControl().get(i).getNO2() != null && !bean.getNoControl().get(i).getNO2().contains("-")) {
                        int NO2 = Integer.parseInt(province[5]);
                        int no2 = Integer.parseInt(bean.getNoControl().get(i).getNO2());
                        if (no2 > NO2) {
                            province[5] = bean.getNoControl().get(i).getNO2();
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // mList is refilled in place and mAdapter5 is notified after it.
            mList.clear();
            mList.addAll(bean.getNoControl());
            mAdapter5.notifyDataSetChanged();
        }

        // Same running maximum as above, into province2, for the InControl entries.
        if (bean.getInControl() != null) {
            for (int i = 0; i < bean.getInControl().size(); i++) {
                try {
                    if (bean.getInControl().get(i).getPM25() != null && !bean.getInControl().get(i).getPM25().contains("-")) {
                        int PM25 = Integer.parseInt(province2[0]);
                        int pm25 = Integer.parseInt(bean.getInControl().get(i).getPM25());
                        if (pm25 > PM25) {
                            province2[0] = bean.getInControl().get(i).getPM25();
                        }
                    }
                    if (bean.getInControl().get(i).getPM10() != null && !bean.getInControl().get(i).getPM10().contains("-")) {
                        int PM10 = Integer.parseInt(province2[1]);
                        int pm10 = Integer.parseInt(bean.getInControl().get(i).getPM10());
                        if (pm10 > PM10) {
                            province2[1] = bean.getInControl().get(i).getPM10();
                        }
                    }

                    if (bean.getInControl().get(i).getCO() != null && !bean.getInControl().get(i).getCO().contains("-")) {
                        float CO = Float.parseFloat(province2[2]);
                        float co = Float.parseFloat(bean.getInControl().get(i).getCO());
                        if (co > CO) {
                            province2[2] = bean.getInControl().get(i).getCO();
                        }
                    }
                    if (bean.getInControl().get(i).getO3() != null && !bean.getInControl().get(i).getO3().contains("-")) {
                        int SO2 = Integer.parseInt(province2[3]);
                        int o3 = Integer.parseInt(bean.getInControl().get(i).getO3());
                        if (o3 > SO2) {
                            province2[3] = bean.getInControl().get(i).getO3();
                        }
                    }
                    if (bean.getInControl().get(i).getSO2() != null && !bean.getInControl().get(i).getSO2().contains("-")) {
                        int CO = Integer.parseInt(province2[4]);
                        int so2 = Integer.parseInt(bean.getInControl().get(i).getSO2());
                        if (so2 > CO) {
                            province2[4] = bean.getInControl().get(i).getSO2();
                        }
                    }

                    if (bean.getInControl().get(i).getNO2() != null && !bean.getInControl().get(i).getNO2().contains("-")) {
                        int NO2 = Integer.parseInt(province2[5]);
                        int no2 = Integer.parseInt(bean.getInControl().get(i).getNO2());
                        if (no2 > NO2) {
                            province2[5] = bean.getInControl().get(i).getNO2();
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Needs at least one InControl entry whose time has 16 or more characters, or this
            // throws outside any catch. For "yyyy-MM-ddTHH:mm:ss" it yields "HH:mm".
            String time1 = bean.getInControl().get(0).getTime().substring(11, 16);
            tvTimeG.setText(time1);
            mList2.clear();
            mList2.addAll(bean.getInControl());
            mAdapter.notifyDataSetChanged();
        }
        initReal();
        // Delayed by 500 ms so the scroll to the top happens after the views filled above have
        // been laid out.
        handler.sendEmptyMessageDelayed(0, 500);
    }
}
