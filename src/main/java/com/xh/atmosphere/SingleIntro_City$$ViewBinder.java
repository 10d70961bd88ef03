/*
 * Fills the view fields of a SingleIntro_City from a layout source, and clears them again. bind
 * looks up each resource ID in source with findRequiredView, which fails with the quoted field
 * description if the ID is absent. castView then turns the found view into the field's declared
 * type, while a few fields take the plain View with no cast. One view, my_index_menu_1, also gets
 * a debounced click handler that calls back into the target, and two groups of views are packed
 * into the lists main_view and air_view. unbind nulls every field that bind set, so bind must run
 * before the target reads them.
 */
package com.xh.atmosphere;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.PieChart;
import com.xh.atmosphere.include.SeekArc;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * The bound on T lets one binder serve SingleIntro_City or any subclass, since every field is
 * reached through T.
 */
public class SingleIntro_City$$ViewBinder<T extends SingleIntro_City> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned in the order written, so if a lookup throws, the fields set before it stay
   * filled and all later ones stay as they were.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value only matters until the next
    // findRequiredView replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.city_time, "field 'city_time'");
    target.city_time = finder.castView(view, R.id.city_time, "field 'city_time'");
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
    view = finder.findRequiredView(source, R.id.main_ControlType, "field 'main_ControlType'");
    target.main_ControlType = finder.castView(view, R.id.main_ControlType, "field 'main_ControlType'");
    // The layout ID seearc_aqi feeds the field seearc_mid, and the description names the field, so
    // an error message points at seearc_mid rather than at the ID.
    view = finder.findRequiredView(source, R.id.seearc_aqi, "field 'seearc_mid'");
    target.seearc_mid = finder.castView(view, R.id.seearc_aqi, "field 'seearc_mid'");
    // The ID and field names differ here too: seekArc fills mSeekArc, and the two PieChartView IDs
    // below fill mChart1 and mChart2.
    view = finder.findRequiredView(source, R.id.seekArc, "field 'mSeekArc'");
    target.mSeekArc = finder.castView(view, R.id.seekArc, "field 'mSeekArc'");
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
    target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
    view = finder.findRequiredView(source, R.id.PieChartView1, "field 'mChart1'");
    target.mChart1 = finder.castView(view, R.id.PieChartView1, "field 'mChart1'");
    view = finder.findRequiredView(source, R.id.PieChartView2, "field 'mChart2'");
    target.mChart2 = finder.castView(view, R.id.PieChartView2, "field 'mChart2'");
    view = finder.findRequiredView(source, R.id.singleintro_chengshi5, "field 'singleintro_chengshi5'");
    // There is no castView here, so the field's type must accept a plain View; the same holds for
    // RelativeLayout6, singleintro_chengshi3 and weather.
    target.singleintro_chengshi5 = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recyclerView5, "field 'recyclerView5'");
    target.recyclerView5 = finder.castView(view, R.id.recyclerView5, "field 'recyclerView5'");
    view = finder.findRequiredView(source, R.id.action_bar_bg, "field 'action_bar_bg'");
    target.action_bar_bg = finder.castView(view, R.id.action_bar_bg, "field 'action_bar_bg'");
    view = finder.findRequiredView(source, R.id.RelativeLayout6, "field 'RelativeLayout6'");
    target.RelativeLayout6 = view;
    view = finder.findRequiredView(source, R.id.singleintro_chengshi3, "field 'singleintro_chengshi3'");
    target.singleintro_chengshi3 = view;
    view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    target.my_txt_title_1 = finder.castView(view, R.id.my_txt_title_1, "field 'my_txt_title_1'");
    view = finder.findRequiredView(source, R.id.my_index_menu_2, "field 'my_index_menu_2'");
    target.my_index_menu_2 = finder.castView(view, R.id.my_index_menu_2, "field 'my_index_menu_2'");
    // The description names both a field and a method because this one view feeds the field and
    // the click binding below, so a missing ID breaks both.
    view = finder.findRequiredView(source, R.id.my_index_menu_1, "field 'my_index_menu_1' and method 'my_index_menu_1'");
    target.my_index_menu_1 = finder.castView(view, R.id.my_index_menu_1, "field 'my_index_menu_1'");
    // The debouncing listener runs doClick for a tap and ignores further taps that arrive before
    // that one has been handled, so a quick double tap calls my_index_menu_1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is the final parameter captured by the listener, so a click after bind returns
        // still reaches the same object that bind filled.
        target.my_index_menu_1();
      }
    });
    view = finder.findRequiredView(source, R.id.radio_aqi, "field 'radio_aqi'");
    target.radio_aqi = finder.castView(view, R.id.radio_aqi, "field 'radio_aqi'");
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textView_time'");
    target.textView_time = finder.castView(view, R.id.textView_time, "field 'textView_time'");
    view = finder.findRequiredView(source, R.id.textView_info, "field 'textView_info'");
    target.textView_info = finder.castView(view, R.id.textView_info, "field 'textView_info'");
    view = finder.findRequiredView(source, R.id.goodDayText, "field 'goodDayText'");
    target.goodDayText = finder.castView(view, R.id.goodDayText, "field 'goodDayText'");
    view = finder.findRequiredView(source, R.id.aqiTotalText, "field 'aqiTotalText'");
    target.aqiTotalText = finder.castView(view, R.id.aqiTotalText, "field 'aqiTotalText'");
    view = finder.findRequiredView(source, R.id.temperature, "field 'temperature'");
    target.temperature = finder.castView(view, R.id.temperature, "field 'temperature'");
    view = finder.findRequiredView(source, R.id.humidity, "field 'humidity'");
    target.humidity = finder.castView(view, R.id.humidity, "field 'humidity'");
    view = finder.findRequiredView(source, R.id.wind, "field 'wind'");
    target.wind = finder.castView(view, R.id.wind, "field 'wind'");
    // Several IDs map to differently named fields from here on, for example wind_speed to
    // windSpeed and tv_year to tvYear, so a renamed field or ID must be changed in both places.
    view = finder.findRequiredView(source, R.id.wind_speed, "field 'windSpeed'");
    target.windSpeed = finder.castView(view, R.id.wind_speed, "field 'windSpeed'");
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
    // fist_p fills tVfist_p and time_guo fills tvTimeG; the description strings use the field
    // names.
    view = finder.findRequiredView(source, R.id.fist_p, "field 'tVfist_p'");
    target.tVfist_p = finder.castView(view, R.id.fist_p, "field 'tVfist_p'");
    view = finder.findRequiredView(source, R.id.time_guo, "field 'tvTimeG'");
    target.tvTimeG = finder.castView(view, R.id.time_guo, "field 'tvTimeG'");
    view = finder.findRequiredView(source, R.id.weather, "field 'weather'");
    target.weather = view;
    view = finder.findRequiredView(source, R.id.ll_singleintro_weather, "field 'll_singleintro_weather'");
    target.ll_singleintro_weather = finder.castView(view, R.id.ll_singleintro_weather, "field 'll_singleintro_weather'");
    // The list keeps argument order, so code that indexes main_view by position depends on it:
    // index 0 is main_pm25, 2 is main_so2 and 5 is main_o3.
    target.main_view = ButterKnife.Finder.listOf(
        (View) finder.findRequiredView(source, R.id.main_pm25, "field 'main_view'"), 
        (View) finder.findRequiredView(source, R.id.main_pm10, "field 'main_view'"), 
        (View) finder.findRequiredView(source, R.id.main_so2, "field 'main_view'"), 
        (View) finder.findRequiredView(source, R.id.main_no2, "field 'main_view'"), 
        (View) finder.findRequiredView(source, R.id.main_co, "field 'main_view'"), 
        (View) finder.findRequiredView(source, R.id.main_o3, "field 'main_view'"));
    // The nine views ll_1 to ll_9 fill indexes 0 to 8 in that order, so air_view.get(3) is ll_4.
    target.air_view = ButterKnife.Finder.listOf(
        (View) finder.findRequiredView(source, R.id.ll_1, "field 'air_view'"), 
        (View) finder.findRequiredView(source, R.id.ll_2, "field 'air_view'"), 
        (View) finder.findRequiredView(source, R.id.ll_3, "field 'air_view'"), 
        (View) finder.findRequiredView(source, R.id.ll_4, "field 'air_view'"), 
        (View) finder.findRequiredView(source, R.id.ll_5, "field 'air_view'"), 
        (View) finder.findRequiredView(source, R.id.ll_6, "field 'air_view'"), 
        (View) finder.findRequiredView(source, R.id.ll_7, "field 'air_view'"), 
        (View) finder.findRequiredView(source, R.id.ll_8, "field 'air_view'"), 
        (View) finder.findRequiredView(source, R.id.ll_9, "field 'air_view'"));
  }

  /**
   * Each field, both lists included, is set to null in the same order bind filled it, so code that
   * reads a view field after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.city_time = null;
    target.tv_wether11 = null;
    target.tv_wether12 = null;
    target.tv_wether13 = null;
    target.tv_wether14 = null;
    target.tv_wether15 = null;
    target.main_ControlType = null;
    target.seearc_mid = null;
    target.mSeekArc = null;
    target.columnChart = null;
    target.mChart1 = null;
    target.mChart2 = null;
    target.singleintro_chengshi5 = null;
    target.recyclerView = null;
    target.recyclerView5 = null;
    target.action_bar_bg = null;
    target.RelativeLayout6 = null;
    target.singleintro_chengshi3 = null;
    target.my_txt_title_1 = null;
    target.my_index_menu_2 = null;
    target.my_index_menu_1 = null;
    target.radio_aqi = null;
    target.textView_time = null;
    target.textView_info = null;
    target.goodDayText = null;
    target.aqiTotalText = null;
    target.temperature = null;
    target.humidity = null;
    target.wind = null;
    target.windSpeed = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvYear2 = null;
    target.tvMonth2 = null;
    target.tvYear3 = null;
    target.tvMonth3 = null;
    target.tVfist_p = null;
    target.tvTimeG = null;
    target.weather = null;
    target.ll_singleintro_weather = null;
    target.main_view = null;
    target.air_view = null;
  }
}
