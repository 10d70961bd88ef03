/*
 * Wires the widgets of the SingleIntro_City_Fragment layout into that fragment's fields, attaches
 * its click handlers, and later clears those fields again. bind looks up each id in source through
 * the Finder, casts the view to the field's declared type and stores it on target, so the fragment
 * can use its views only after bind has run and should not use them after unbind. Six views share
 * onViewClicked, and two menu views call their own no-argument methods; every listener is a
 * DebouncingOnClickListener. unbind sets the same fields to null and leaves the views and their
 * listeners where they are.
 */
package com.xh.atmosphere.Fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

// Generated code from Butter Knife. Do not modify!
public class SingleIntro_City_Fragment$$ViewBinder<T extends SingleIntro_City_Fragment> implements ViewBinder<T> {
  /**
   * Runs every lookup in sequence and stops at the first failure, because findRequiredView throws
   * when source has no view with the given id. Fields bound after the missing one keep their
   * previous values, and no later listener is attached. For example, if R.id.tv_high is absent,
   * tv_high, tv_high2 and everything bound after them stay unset, and neither onViewClicked
   * listener is registered.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Scratch reference that every lookup below reuses. It holds only the view just found, so a
    // setOnClickListener call placed right after a lookup always lands on that lookup's view.
    View view;
    // The quoted string only supplies the text of the failure message. R.id.city_time alone
    // decides which view is found, so editing the string changes nothing but the error text.
    view = finder.findRequiredView(source, R.id.city_time, "field 'city_time'");
    // castView takes its result type from the field being assigned. The widget under
    // R.id.city_time must therefore be an instance of city_time's declared type, or bind fails
    // here instead of failing later where the view is used.
    target.city_time = finder.castView(view, R.id.city_time, "field 'city_time'");
    view = finder.findRequiredView(source, R.id.tv_city_aqi, "field 'tv_city_aqi'");
    target.tv_city_aqi = finder.castView(view, R.id.tv_city_aqi, "field 'tv_city_aqi'");
    view = finder.findRequiredView(source, R.id.tv_city_pro, "field 'tv_city_pro'");
    target.tv_city_pro = finder.castView(view, R.id.tv_city_pro, "field 'tv_city_pro'");
    view = finder.findRequiredView(source, R.id.tv_city_t1, "field 'tv_city_t1'");
    target.tv_city_t1 = finder.castView(view, R.id.tv_city_t1, "field 'tv_city_t1'");
    view = finder.findRequiredView(source, R.id.ll_city_t1, "field 'll_city_t1'");
    // Stored without castView, so ll_city_t1 is declared as View or a supertype of it, and any
    // widget class under this id is accepted.
    target.ll_city_t1 = view;
    // tv_wether11 to tv_wether15 are bound one per id in suffix order. The order has no effect on
    // the result unless an id is missing, in which case it decides which of these fields were
    // already set before bind stopped.
    view = finder.findRequiredView(source, R.id.tv_wether11, "field 'tv_wether11'");
    target.tv_wether11 = finder.castView(view, R.id.tv_wether11, "field 'tv_wether11'");
    view = finder.findRequiredView(source, R.id.tv_wether12, "field 'tv_wether12'");
    target.tv_wether12 = finder.castView(view, R.id.tv_wether12, "field 'tv_wether12'");
    view = finder.findRequiredView(source, R.id.tv_wether13, "field 'tv_wether13'");
    target.tv_wether13 = finder.castView(view, R.id.tv_wether13, "field 'tv_wether13'");
    view = finder.findRequiredView(source, R.id.tv_wether14, "field 'tv_wether14'");
    target.tv_wether14 = finder.castView(view, R.id.tv_wether14, "field 'tv_wether14'");
    view = finder.findRequiredView(source, R.id.tv_wether15, "field 'tv_wether15'");
    target.tv_wether15 = finder.castView(view, R.id.tv_wether15, "field 'tv_wether15'");
    // The time_N_1 views fill five separate fields. The same N runs from 1 to 5 again in the _2
    // and _3 groups further down, giving fifteen independent fields with no array or list behind
    // them.
    view = finder.findRequiredView(source, R.id.time_1_1, "field 'time_1_1'");
    target.time_1_1 = finder.castView(view, R.id.time_1_1, "field 'time_1_1'");
    view = finder.findRequiredView(source, R.id.time_2_1, "field 'time_2_1'");
    target.time_2_1 = finder.castView(view, R.id.time_2_1, "field 'time_2_1'");
    view = finder.findRequiredView(source, R.id.time_3_1, "field 'time_3_1'");
    target.time_3_1 = finder.castView(view, R.id.time_3_1, "field 'time_3_1'");
    view = finder.findRequiredView(source, R.id.time_4_1, "field 'time_4_1'");
    target.time_4_1 = finder.castView(view, R.id.time_4_1, "field 'time_4_1'");
    view = finder.findRequiredView(source, R.id.time_5_1, "field 'time_5_1'");
    target.time_5_1 = finder.castView(view, R.id.time_5_1, "field 'time_5_1'");
    view = finder.findRequiredView(source, R.id.mlv_yearnd, "field 'mlv_yearnd'");
    target.mlv_yearnd = finder.castView(view, R.id.mlv_yearnd, "field 'mlv_yearnd'");
    view = finder.findRequiredView(source, R.id.time_1_2, "field 'time_1_2'");
    target.time_1_2 = finder.castView(view, R.id.time_1_2, "field 'time_1_2'");
    view = finder.findRequiredView(source, R.id.time_2_2, "field 'time_2_2'");
    target.time_2_2 = finder.castView(view, R.id.time_2_2, "field 'time_2_2'");
    view = finder.findRequiredView(source, R.id.time_3_2, "field 'time_3_2'");
    target.time_3_2 = finder.castView(view, R.id.time_3_2, "field 'time_3_2'");
    view = finder.findRequiredView(source, R.id.time_4_2, "field 'time_4_2'");
    target.time_4_2 = finder.castView(view, R.id.time_4_2, "field 'time_4_2'");
    view = finder.findRequiredView(source, R.id.time_5_2, "field 'time_5_2'");
    target.time_5_2 = finder.castView(view, R.id.time_5_2, "field 'time_5_2'");
    // tv_wether_fx1 to tv_wether_fx5 follow the same pattern of one field per id. Adding a sixth
    // would need its own id, its own field, a lookup here and a matching null-out in unbind.
    view = finder.findRequiredView(source, R.id.tv_wether_fx1, "field 'tv_wether_fx1'");
    target.tv_wether_fx1 = finder.castView(view, R.id.tv_wether_fx1, "field 'tv_wether_fx1'");
    view = finder.findRequiredView(source, R.id.tv_wether_fx2, "field 'tv_wether_fx2'");
    target.tv_wether_fx2 = finder.castView(view, R.id.tv_wether_fx2, "field 'tv_wether_fx2'");
    view = finder.findRequiredView(source, R.id.tv_wether_fx3, "field 'tv_wether_fx3'");
    target.tv_wether_fx3 = finder.castView(view, R.id.tv_wether_fx3, "field 'tv_wether_fx3'");
    view = finder.findRequiredView(source, R.id.tv_wether_fx4, "field 'tv_wether_fx4'");
    target.tv_wether_fx4 = finder.castView(view, R.id.tv_wether_fx4, "field 'tv_wether_fx4'");
    view = finder.findRequiredView(source, R.id.tv_wether_fx5, "field 'tv_wether_fx5'");
    target.tv_wether_fx5 = finder.castView(view, R.id.tv_wether_fx5, "field 'tv_wether_fx5'");


    view = finder.findRequiredView(source, R.id.time_1_3, "field 'time_1_3'");
    target.time_1_3 = finder.castView(view, R.id.time_1_3, "field 'time_1_3'");
    view = finder.findRequiredView(source, R.id.time_2_3, "field 'time_2_3'");
    target.time_2_3 = finder.castView(view, R.id.time_2_3, "field 'time_2_3'");
    view = finder.findRequiredView(source, R.id.time_3_3, "field 'time_3_3'");
    target.time_3_3 = finder.castView(view, R.id.time_3_3, "field 'time_3_3'");
    view = finder.findRequiredView(source, R.id.time_4_3, "field 'time_4_3'");
    target.time_4_3 = finder.castView(view, R.id.time_4_3, "field 'time_4_3'");
    view = finder.findRequiredView(source, R.id.time_5_3, "field 'time_5_3'");
    target.time_5_3 = finder.castView(view, R.id.time_5_3, "field 'time_5_3'");


    view = finder.findRequiredView(source, R.id.radio_aqi, "field 'radio_aqi'");
    target.radio_aqi = finder.castView(view, R.id.radio_aqi, "field 'radio_aqi'");
    view = finder.findRequiredView(source, R.id.main_ControlType, "field 'main_ControlType'");
    target.main_ControlType = finder.castView(view, R.id.main_ControlType, "field 'main_ControlType'");
    // The id and the field differ here: the view with R.id.seearc_aqi is stored in seearc_mid. The
    // description quotes the field name, so a failure message mentions seearc_mid even though the
    // missing id is seearc_aqi.
    view = finder.findRequiredView(source, R.id.seearc_aqi, "field 'seearc_mid'");
    target.seearc_mid = finder.castView(view, R.id.seearc_aqi, "field 'seearc_mid'");
    // Same split between id and field: the view under R.id.seekArc ends up in mSeekArc.
    view = finder.findRequiredView(source, R.id.seekArc, "field 'mSeekArc'");
    target.mSeekArc = finder.castView(view, R.id.seekArc, "field 'mSeekArc'");
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
    target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
    // PieChartView1 to PieChartView4 map to mChart1 to mChart4 in matching order. A failure
    // message for any of them names the mChart field, not the PieChartView id.
    view = finder.findRequiredView(source, R.id.PieChartView1, "field 'mChart1'");
    target.mChart1 = finder.castView(view, R.id.PieChartView1, "field 'mChart1'");
    view = finder.findRequiredView(source, R.id.PieChartView2, "field 'mChart2'");
    target.mChart2 = finder.castView(view, R.id.PieChartView2, "field 'mChart2'");
    view = finder.findRequiredView(source, R.id.PieChartView3, "field 'mChart3'");
    target.mChart3 = finder.castView(view, R.id.PieChartView3, "field 'mChart3'");
    view = finder.findRequiredView(source, R.id.PieChartView4, "field 'mChart4'");
    target.mChart4 = finder.castView(view, R.id.PieChartView4, "field 'mChart4'");
    view = finder.findRequiredView(source, R.id.scrollView1, "field 'scrollView1'");
    target.scrollView1 = finder.castView(view, R.id.scrollView1, "field 'scrollView1'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recyclerView5, "field 'recyclerView5'");
    target.recyclerView5 = finder.castView(view, R.id.recyclerView5, "field 'recyclerView5'");
    view = finder.findRequiredView(source, R.id.day_pollute, "field 'day_pollute'");
    target.day_pollute = finder.castView(view, R.id.day_pollute, "field 'day_pollute'");
    // The description covers both the field and the onViewClicked binding, because a missing
    // tv_high would leave the field unset and the handler unwired at the same time.
    view = finder.findRequiredView(source, R.id.tv_high, "field 'tv_high' and method 'onViewClicked'");
    target.tv_high = finder.castView(view, R.id.tv_high, "field 'tv_high'");
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread. Rapid repeated taps on tv_high therefore reach
    // onViewClicked only once per release.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the view that was clicked. Several views share onViewClicked, so this argument is
      // the only cue the target gets about which one fired.
      @Override public void doClick(View p0) {
        // The anonymous listener captures target, which is why the bind parameter is final. The
        // listener keeps this reference even after unbind has cleared the fields.
        target.onViewClicked(p0);
      }
    });

    // tv_high2 gets its own listener instance but calls the same handler as tv_high, so
    // onViewClicked can tell the two apart only through the view passed in.
    view = finder.findRequiredView(source, R.id.tv_high2, "field 'tv_high2' and method 'onViewClicked'");
    target.tv_high2 = finder.castView(view, R.id.tv_high2, "field 'tv_high2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.action_bar_bg, "field 'action_bar_bg'");
    target.action_bar_bg = finder.castView(view, R.id.action_bar_bg, "field 'action_bar_bg'");
    view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    target.my_txt_title_1 = finder.castView(view, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    // my_index_menu_2 is routed to a method that takes no arguments, so that handler never learns
    // which view was clicked. It depends on being wired to this one id.
    view = finder.findRequiredView(source, R.id.my_index_menu_2, "field 'my_index_menu_2' and method 'my_index_menu_2'");
    target.my_index_menu_2 = finder.castView(view, R.id.my_index_menu_2, "field 'my_index_menu_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.my_index_menu_2();
      }
    });
    view = finder.findRequiredView(source, R.id.singleintro_chengshi5, "field 'singleintro_chengshi5'");
    // singleintro_chengshi5 and singleintro_chengshi3 are kept as plain View with no cast, so only
    // View methods are available through them.
    target.singleintro_chengshi5 = view;
    view = finder.findRequiredView(source, R.id.singleintro_chengshi3, "field 'singleintro_chengshi3'");
    target.singleintro_chengshi3 = view;
    view = finder.findRequiredView(source, R.id.my_index_menu_1, "field 'my_index_menu_1' and method 'my_index_menu_1'");
    // my_index_menu_1 is stored as a plain View yet still gets a click listener.
    // setOnClickListener is defined on View, so no cast is needed before attaching it.
    target.my_index_menu_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.my_index_menu_1();
      }
    });
    // ll_my_index_menu_1 has its own id, separate from my_index_menu_1, and this binder attaches
    // no listener to it.
    view = finder.findRequiredView(source, R.id.ll_my_index_menu_1, "field 'll_my_index_menu_1'");
    target.ll_my_index_menu_1 = finder.castView(view, R.id.ll_my_index_menu_1, "field 'll_my_index_menu_1'");


    // The pollutant radio buttons are bound one by one. The view under R.id.radioGroup is stored
    // separately in group further down, and this binder sets up no link between the group and the
    // buttons.
    view = finder.findRequiredView(source, R.id.radio_pm25, "field 'radio_pm25'");
    target.radio_pm25 = finder.castView(view, R.id.radio_pm25, "field 'radio_pm25'");
    view = finder.findRequiredView(source, R.id.radio_pm10, "field 'radio_pm10'");
    target.radio_pm10 = finder.castView(view, R.id.radio_pm10, "field 'radio_pm10'");
    view = finder.findRequiredView(source, R.id.radio_so2, "field 'radio_so2'");
    target.radio_so2 = finder.castView(view, R.id.radio_so2, "field 'radio_so2'");
    view = finder.findRequiredView(source, R.id.radio_no2, "field 'radio_no2'");
    target.radio_no2 = finder.castView(view, R.id.radio_no2, "field 'radio_no2'");
    view = finder.findRequiredView(source, R.id.radio_o3, "field 'radio_o3'");
    target.radio_o3 = finder.castView(view, R.id.radio_o3, "field 'radio_o3'");
    view = finder.findRequiredView(source, R.id.goodDayText, "field 'goodDayText'");
    target.goodDayText = finder.castView(view, R.id.goodDayText, "field 'goodDayText'");
    view = finder.findRequiredView(source, R.id.aqiTotalText, "field 'aqiTotalText'");
    target.aqiTotalText = finder.castView(view, R.id.aqiTotalText, "field 'aqiTotalText'");
    view = finder.findRequiredView(source, R.id.aqiTotalText3, "field 'aqiTotalText3'");
    target.aqiTotalText3 = finder.castView(view, R.id.aqiTotalText3, "field 'aqiTotalText3'");
    view = finder.findRequiredView(source, R.id.aqiTotalText4, "field 'aqiTotalText4'");
    target.aqiTotalText4 = finder.castView(view, R.id.aqiTotalText4, "field 'aqiTotalText4'");
    // R.id.radioGroup goes into the field named group, so the failure text for this id mentions
    // group.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'group'");
    target.group = finder.castView(view, R.id.radioGroup, "field 'group'");
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textView_time'");
    target.textView_time = finder.castView(view, R.id.textView_time, "field 'textView_time'");
    view = finder.findRequiredView(source, R.id.textView_info, "field 'textView_info'");
    target.textView_info = finder.castView(view, R.id.textView_info, "field 'textView_info'");
    view = finder.findRequiredView(source, R.id.tv_html, "field 'tv_html'");
    target.tv_html = finder.castView(view, R.id.tv_html, "field 'tv_html'");


    view = finder.findRequiredView(source, R.id.tv_update_time, "field 'tv_update_time'");
    target.tv_update_time = finder.castView(view, R.id.tv_update_time, "field 'tv_update_time'");


    view = finder.findRequiredView(source, R.id.weather_today, "field 'weather_today'");
    target.weather_today = finder.castView(view, R.id.weather_today, "field 'weather_today'");
    view = finder.findRequiredView(source, R.id.temperature, "field 'temperature'");
    target.temperature = finder.castView(view, R.id.temperature, "field 'temperature'");
    view = finder.findRequiredView(source, R.id.temperature_unit, "field 'temperature_unit'");
    target.temperature_unit = finder.castView(view, R.id.temperature_unit, "field 'temperature_unit'");
    view = finder.findRequiredView(source, R.id.humidity, "field 'humidity'");
    target.humidity = finder.castView(view, R.id.humidity, "field 'humidity'");
    view = finder.findRequiredView(source, R.id.wind, "field 'wind'");
    target.wind = finder.castView(view, R.id.wind, "field 'wind'");
    // wind_speed is stored in windSpeed. Some ids here are mapped to camel-case fields and others
    // keep their underscores, so match a field to its view by the R.id argument, not by spelling.
    view = finder.findRequiredView(source, R.id.wind_speed, "field 'windSpeed'");
    target.windSpeed = finder.castView(view, R.id.wind_speed, "field 'windSpeed'");


    // tv_year/tv_month, tv_year2/tv_month2 and tv_year3/tv_month3 are three independent year and
    // month pairs, and each pair needs its own two fields.
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");


    view = finder.findRequiredView(source, R.id.tv_year2, "field 'tvYear2'");
    target.tvYear2 = finder.castView(view, R.id.tv_year2, "field 'tvYear2'");
    view = finder.findRequiredView(source, R.id.tv_month2, "field 'tvMonth2'");
    target.tvMonth2 = finder.castView(view, R.id.tv_month2, "field 'tvMonth2'");


    view = finder.findRequiredView(source, R.id.tv_year3, "field 'tvYear3'");
    target.tvYear3 = finder.castView(view, R.id.tv_year3, "field 'tvYear3'");
    view = finder.findRequiredView(source, R.id.tv_month3, "field 'tvMonth3'");
    target.tvMonth3 = finder.castView(view, R.id.tv_month3, "field 'tvMonth3'");

    view = finder.findRequiredView(source, R.id.tv_year_wrwzb, "field 'tv_year_wrwzb'");
    target.tv_year_wrwzb = finder.castView(view, R.id.tv_year_wrwzb, "field 'tv_year_wrwzb'");
    view = finder.findRequiredView(source, R.id.tv_month_wrwzb, "field 'tv_month_wrwzb'");
    target.tv_month_wrwzb = finder.castView(view, R.id.tv_month_wrwzb, "field 'tv_month_wrwzb'");

    view = finder.findRequiredView(source, R.id.tv_year_cbtszb, "field 'tv_year_cbtszb'");
    target.tv_year_cbtszb = finder.castView(view, R.id.tv_year_cbtszb, "field 'tv_year_cbtszb'");
    view = finder.findRequiredView(source, R.id.tv_month_cbtszb, "field 'tv_month_cbtszb'");
    target.tv_month_cbtszb = finder.castView(view, R.id.tv_month_cbtszb, "field 'tv_month_cbtszb'");


    // R.id.fist_p is stored in tVfist_p and R.id.time_guo in tvTimeG. The failure text uses the
    // field names.
    view = finder.findRequiredView(source, R.id.fist_p, "field 'tVfist_p'");
    target.tVfist_p = finder.castView(view, R.id.fist_p, "field 'tVfist_p'");
    view = finder.findRequiredView(source, R.id.time_guo, "field 'tvTimeG'");
    target.tvTimeG = finder.castView(view, R.id.time_guo, "field 'tvTimeG'");
    view = finder.findRequiredView(source, R.id.weather, "field 'weather'");
    // weather is stored uncast, as a View.
    target.weather = view;




    // pull_to_refresh is stored in pullToRefreshLayout, and the widget's class must match that
    // field's type for castView to succeed.
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_singleintro_weather, "field 'll_singleintro_weather'");
    target.ll_singleintro_weather = finder.castView(view, R.id.ll_singleintro_weather, "field 'll_singleintro_weather'");
    view = finder.findRequiredView(source, R.id.ll_singleintro_weather2, "field 'll_singleintro_weather2'");
    target.ll_singleintro_weather2 = finder.castView(view, R.id.ll_singleintro_weather2, "field 'll_singleintro_weather2'");
    // assissLlNext, and assissLl1 to assissLl3 below, all report to onViewClicked along with
    // tv_high and tv_high2. That makes six views on one handler, each told apart only by the view
    // argument.
    view = finder.findRequiredView(source, R.id.assiss_ll_next, "field 'assissLlNext' and method 'onViewClicked'");
    target.assissLlNext = finder.castView(view, R.id.assiss_ll_next, "field 'assissLlNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_yes and ll_no get no listener from this binder. They are only stored for the fragment to
    // use.
    view = finder.findRequiredView(source, R.id.ll_yes, "field 'll_yes'");
    target.ll_yes = finder.castView(view, R.id.ll_yes, "field 'll_yes'");
    view = finder.findRequiredView(source, R.id.ll_no, "field 'll_no'");
    target.ll_no = finder.castView(view, R.id.ll_no, "field 'll_no'");
    // Each assiss group follows the pattern tv_N, tv_N2, ll_N2, then the clickable ll_N, for N
    // from 1 to 3. Only the ll_N view in each group gets a listener.
    view = finder.findRequiredView(source, R.id.assiss_tv_1, "field 'assissTv1'");
    target.assissTv1 = finder.castView(view, R.id.assiss_tv_1, "field 'assissTv1'");
    view = finder.findRequiredView(source, R.id.assiss_tv_12, "field 'assissTv12'");
    target.assissTv12 = finder.castView(view, R.id.assiss_tv_12, "field 'assissTv12'");
    view = finder.findRequiredView(source, R.id.assiss_ll_12, "field 'assissLl12'");
    target.assissLl12 = finder.castView(view, R.id.assiss_ll_12, "field 'assissLl12'");
    view = finder.findRequiredView(source, R.id.assiss_ll_1, "field 'assissLl1' and method 'onViewClicked'");
    target.assissLl1 = finder.castView(view, R.id.assiss_ll_1, "field 'assissLl1'");
    // Same shared handler as assissLlNext. Here p0 is the assissLl1 view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.assiss_tv_2, "field 'assissTv2'");
    target.assissTv2 = finder.castView(view, R.id.assiss_tv_2, "field 'assissTv2'");
    view = finder.findRequiredView(source, R.id.assiss_tv_22, "field 'assissTv22'");
    target.assissTv22 = finder.castView(view, R.id.assiss_tv_22, "field 'assissTv22'");
    view = finder.findRequiredView(source, R.id.assiss_ll_22, "field 'assissLl22'");
    target.assissLl22 = finder.castView(view, R.id.assiss_ll_22, "field 'assissLl22'");
    view = finder.findRequiredView(source, R.id.assiss_ll_2, "field 'assissLl2' and method 'onViewClicked'");
    target.assissLl2 = finder.castView(view, R.id.assiss_ll_2, "field 'assissLl2'");
    // Same shared handler; here p0 is the assissLl2 view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.assiss_tv_3, "field 'assissTv3'");
    target.assissTv3 = finder.castView(view, R.id.assiss_tv_3, "field 'assissTv3'");
    view = finder.findRequiredView(source, R.id.assiss_tv_32, "field 'assissTv32'");
    target.assissTv32 = finder.castView(view, R.id.assiss_tv_32, "field 'assissTv32'");
    view = finder.findRequiredView(source, R.id.assiss_ll_32, "field 'assissLl32'");
    target.assissLl32 = finder.castView(view, R.id.assiss_ll_32, "field 'assissLl32'");
    view = finder.findRequiredView(source, R.id.assiss_ll_3, "field 'assissLl3' and method 'onViewClicked'");
    target.assissLl3 = finder.castView(view, R.id.assiss_ll_3, "field 'assissLl3'");
    // Same shared handler; here p0 is the assissLl3 view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.city_assiss, "field 'city_assiss'");
    target.city_assiss = finder.castView(view, R.id.city_assiss, "field 'city_assiss'");


    view = finder.findRequiredView(source, R.id.tv_txshow, "field 'tv_txshow'");
    target.tv_txshow = finder.castView(view, R.id.tv_txshow, "field 'tv_txshow'");
    view = finder.findRequiredView(source, R.id.tv_zj24qs, "field 'tv_zj24qs'");
    target.tv_zj24qs = finder.castView(view, R.id.tv_zj24qs, "field 'tv_zj24qs'");
    view = finder.findRequiredView(source, R.id.mlv_kqzlnew, "field 'mlv_kqzlnew'");
    target.mlv_kqzlnew = finder.castView(view, R.id.mlv_kqzlnew, "field 'mlv_kqzlnew'");


    view = finder.findRequiredView(source, R.id.ll_ndjz, "field 'll_ndjz'");
    target.ll_ndjz = finder.castView(view, R.id.ll_ndjz, "field 'll_ndjz'");

    // tv_gotodetailchat gets no listener here, so this binder adds no click behaviour to it.
    view = finder.findRequiredView(source, R.id.tv_gotodetailchat, "field 'tv_gotodetailchat'");
    target.tv_gotodetailchat = finder.castView(view, R.id.tv_gotodetailchat, "field 'tv_gotodetailchat'");

    // main_view is built from six required lookups in the order pm25, pm10, so2, no2, co, o3.
    // main_view.get(0) is the main_pm25 view and get(5) is main_o3, so any use by index must
    // follow this order. All six share the description 'field main_view', so the failure text
    // names main_view whichever of them is missing.
    target.main_view = Finder.listOf(
      (View) finder.findRequiredView(source, R.id.main_pm25, "field 'main_view'"), 
      (View) finder.findRequiredView(source, R.id.main_pm10, "field 'main_view'"), 
      (View) finder.findRequiredView(source, R.id.main_so2, "field 'main_view'"), 
      (View) finder.findRequiredView(source, R.id.main_no2, "field 'main_view'"), 
      (View) finder.findRequiredView(source, R.id.main_co, "field 'main_view'"), 
      (View) finder.findRequiredView(source, R.id.main_o3, "field 'main_view'"));
    // air_view holds twelve views: ll_1 to ll_9 at indices 0 to 8, then ll_pm25 at 9, ll_pm10 at
    // 10 and ll_10 at 11. So ll_10 is last, not tenth, and inserting a view anywhere except the
    // end shifts every later index.
    target.air_view = Finder.listOf(
      (View) finder.findRequiredView(source, R.id.ll_1, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_2, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_3, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_4, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_5, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_6, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_7, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_8, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_9, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_pm25, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_pm10, "field 'air_view'"), 
      (View) finder.findRequiredView(source, R.id.ll_10, "field 'air_view'"));
  }

  /**
   * Sets to null every field that bind assigned, including both lists, so the fragment must not
   * touch these fields between unbind and the next bind. Listeners attached in bind are not
   * removed; they stay on the views and still call into target if those views are clicked.
   */
  @Override public void unbind(T target) {
    // Each null-out here mirrors one assignment in bind. A field added to bind without a matching
    // line here would keep its view reference after unbind.
    target.city_time = null;
    target.tv_city_aqi = null;
    target.tv_city_pro = null;
    target.tv_city_t1 = null;
    target.ll_city_t1 = null;
    target.tv_wether11 = null;
    target.tv_wether12 = null;
    target.tv_wether13 = null;
    target.tv_wether14 = null;
    target.tv_wether15 = null;
    target.time_1_1 = null;
    target.time_2_1 = null;
    target.time_3_1 = null;
    target.time_4_1 = null;
    target.time_5_1 = null;
    target.mlv_yearnd = null;
    target.time_1_2 = null;
    target.time_2_2 = null;
    target.time_3_2 = null;
    target.time_4_2 = null;
    target.time_5_2 = null;
    target.tv_wether_fx1 = null;
    target.tv_wether_fx2 = null;
    target.tv_wether_fx3 = null;
    target.tv_wether_fx4 = null;
    target.tv_wether_fx5 = null;
    target.time_1_3 = null;
    target.time_2_3 = null;
    target.time_3_3 = null;
    target.time_4_3 = null;
    target.time_5_3 = null;
    target.radio_aqi = null;
    target.main_ControlType = null;
    // seearc_mid is the field that held the view under R.id.seearc_aqi.
    target.seearc_mid = null;
    target.mSeekArc = null;
    target.columnChart = null;
    target.mChart1 = null;
    target.mChart2 = null;
    target.mChart3 = null;
    target.mChart4 = null;
    target.scrollView1 = null;
    target.recyclerView = null;
    target.recyclerView5 = null;
    target.day_pollute = null;
    target.tv_high = null;
    target.tv_high2 = null;
    target.action_bar_bg = null;
    target.my_txt_title_1 = null;
    target.my_index_menu_2 = null;
    target.singleintro_chengshi5 = null;
    target.singleintro_chengshi3 = null;
    target.my_index_menu_1 = null;
    target.ll_my_index_menu_1 = null;
    target.radio_pm25 = null;
    target.radio_pm10 = null;
    target.radio_so2 = null;
    target.radio_no2 = null;
    target.radio_o3 = null;
    target.goodDayText = null;
    target.aqiTotalText = null;
    target.aqiTotalText3 = null;
    target.aqiTotalText4 = null;
    target.group = null;
    target.textView_time = null;
    target.textView_info = null;
    target.tv_html = null;
    target.tv_update_time = null;
    target.weather_today = null;
    target.temperature = null;
    target.temperature_unit = null;
    target.humidity = null;
    target.wind = null;
    target.windSpeed = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvYear2 = null;
    target.tvMonth2 = null;
    target.tvYear3 = null;
    target.tvMonth3 = null;
    target.tv_year_wrwzb = null;
    target.tv_month_wrwzb = null;
    target.tv_year_cbtszb = null;
    target.tv_month_cbtszb = null;
    target.tVfist_p = null;
    target.tvTimeG = null;
    target.weather = null;
    target.pullToRefreshLayout = null;
    target.ll_singleintro_weather = null;
    target.ll_singleintro_weather2 = null;
    target.assissLlNext = null;
    target.ll_yes = null;
    target.ll_no = null;
    target.assissTv1 = null;
    target.assissTv12 = null;
    target.assissLl12 = null;
    target.assissLl1 = null;
    target.assissTv2 = null;
    target.assissTv22 = null;
    target.assissLl22 = null;
    target.assissLl2 = null;
    target.assissTv3 = null;
    target.assissTv32 = null;
    target.assissLl32 = null;
    target.assissLl3 = null;
    target.city_assiss = null;
    target.tv_txshow = null;
    target.tv_zj24qs = null;
    target.mlv_kqzlnew = null;
    target.ll_ndjz = null;
    target.tv_gotodetailchat = null;
    // Nulling the two list fields drops only the lists themselves; the views they contained are
    // left untouched.
    target.main_view = null;
    target.air_view = null;
  }
}
