/*
 * Binds CBGXLActivity's layout views to its fields for ButterKnife and clears them again. bind
 * looks up each required view by id in source, casts it to the type of the target field and
 * assigns it. Four of these views also get a debouncing click listener that forwards to
 * target.onClick: the start and end time rows and both city selectors. unbind sets the same fields
 * back to null. The quoted description strings only name the field and method in ButterKnife's
 * error message when a view is missing or has a different type.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.atmosphere.R;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class CBGXLActivity$$ViewBinder<T extends CBGXLActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView fails on a missing id, so the layout held by source must contain every id
   * listed here. castView takes its type from the target field, so tv_html becomes a WebView and
   * columnChart a ColumnChartView.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.my_index_menu_1, "field 'myIndexMenu1'");
    target.myIndexMenu1 = finder.castView(view, R.id.my_index_menu_1, "field 'myIndexMenu1'");
    view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'myTxtTitle1'");
    target.myTxtTitle1 = finder.castView(view, R.id.my_txt_title_1, "field 'myTxtTitle1'");
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
    target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
    view = finder.findRequiredView(source, R.id.ll_time_start, "field 'llTimeStart' and method 'onClick'");
    target.llTimeStart = finder.castView(view, R.id.ll_time_start, "field 'llTimeStart'");
    // The listener goes on the same view object that was just stored in llTimeStart.
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // Every listener forwards to the one onClick method, and the activity tells the four views
        // apart by their id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.ll_time_end, "field 'llTimeEnd' and method 'onClick'");
    target.llTimeEnd = finder.castView(view, R.id.ll_time_end, "field 'llTimeEnd'");
    // The end row uses the same forwarding, so both date rows share one handler that checks the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // The first city selector keeps a field for its label and, through onClick, also opens the
    // city list.
    view = finder.findRequiredView(source, R.id.tv_citydb_1, "field 'tvCitydb1' and method 'onClick'");
    target.tvCitydb1 = finder.castView(view, R.id.tv_citydb_1, "field 'tvCitydb1'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // The second city selector opens the city-group popup through the same onClick.
    view = finder.findRequiredView(source, R.id.tv_citydb_2, "field 'tvCitydb2' and method 'onClick'");
    target.tvCitydb2 = finder.castView(view, R.id.tv_citydb_2, "field 'tvCitydb2'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_html, "field 'tvHtml'");
    target.tvHtml = finder.castView(view, R.id.tv_html, "field 'tvHtml'");
    view = finder.findRequiredView(source, R.id.tv_city1, "field 'tvCity1'");
    target.tvCity1 = finder.castView(view, R.id.tv_city1, "field 'tvCity1'");
    view = finder.findRequiredView(source, R.id.tv_zhzs1, "field 'tvZhzs1'");
    target.tvZhzs1 = finder.castView(view, R.id.tv_zhzs1, "field 'tvZhzs1'");
    view = finder.findRequiredView(source, R.id.tv_pm101, "field 'tvPm101'");
    target.tvPm101 = finder.castView(view, R.id.tv_pm101, "field 'tvPm101'");
    view = finder.findRequiredView(source, R.id.tv_pm251, "field 'tvPm251'");
    target.tvPm251 = finder.castView(view, R.id.tv_pm251, "field 'tvPm251'");
    view = finder.findRequiredView(source, R.id.tv_so21, "field 'tvSo21'");
    target.tvSo21 = finder.castView(view, R.id.tv_so21, "field 'tvSo21'");
    view = finder.findRequiredView(source, R.id.tv_no21, "field 'tvNo21'");
    target.tvNo21 = finder.castView(view, R.id.tv_no21, "field 'tvNo21'");
    view = finder.findRequiredView(source, R.id.tv_co1, "field 'tvCo1'");
    target.tvCo1 = finder.castView(view, R.id.tv_co1, "field 'tvCo1'");
    view = finder.findRequiredView(source, R.id.tv_o381, "field 'tvO381'");
    target.tvO381 = finder.castView(view, R.id.tv_o381, "field 'tvO381'");
    view = finder.findRequiredView(source, R.id.tv_city2, "field 'tvCity2'");
    target.tvCity2 = finder.castView(view, R.id.tv_city2, "field 'tvCity2'");
    view = finder.findRequiredView(source, R.id.tv_zhzs2, "field 'tvZhzs2'");
    target.tvZhzs2 = finder.castView(view, R.id.tv_zhzs2, "field 'tvZhzs2'");
    view = finder.findRequiredView(source, R.id.tv_pm102, "field 'tvPm102'");
    target.tvPm102 = finder.castView(view, R.id.tv_pm102, "field 'tvPm102'");
    view = finder.findRequiredView(source, R.id.tv_pm252, "field 'tvPm252'");
    target.tvPm252 = finder.castView(view, R.id.tv_pm252, "field 'tvPm252'");
    view = finder.findRequiredView(source, R.id.tv_so22, "field 'tvSo22'");
    target.tvSo22 = finder.castView(view, R.id.tv_so22, "field 'tvSo22'");
    view = finder.findRequiredView(source, R.id.tv_no22, "field 'tvNo22'");
    target.tvNo22 = finder.castView(view, R.id.tv_no22, "field 'tvNo22'");
    view = finder.findRequiredView(source, R.id.tv_co2, "field 'tvCo2'");
    target.tvCo2 = finder.castView(view, R.id.tv_co2, "field 'tvCo2'");
    view = finder.findRequiredView(source, R.id.tv_o382, "field 'tvO382'");
    target.tvO382 = finder.castView(view, R.id.tv_o382, "field 'tvO382'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // The two chart fields are cast to the hellocharts view types declared on the target.
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
    target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
    view = finder.findRequiredView(source, R.id.columnChart_line, "field 'columnChart_line'");
    target.columnChart_line = finder.castView(view, R.id.columnChart_line, "field 'columnChart_line'");
    view = finder.findRequiredView(source, R.id.tv_html2, "field 'tv_html2'");
    target.tv_html2 = finder.castView(view, R.id.tv_html2, "field 'tv_html2'");
  }

  /**
   * Nulls exactly the fields that bind assigned. The click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target)
  {
    target.myIndexMenu1 = null;
    target.myTxtTitle1 = null;
    target.tvStarttime = null;
    target.llTimeStart = null;
    target.tvEndtime = null;
    target.llTimeEnd = null;
    target.tvCitydb1 = null;
    target.tvCitydb2 = null;
    target.tvHtml = null;
    target.tvCity1 = null;
    target.tvZhzs1 = null;
    target.tvPm101 = null;
    target.tvPm251 = null;
    target.tvSo21 = null;
    target.tvNo21 = null;
    target.tvCo1 = null;
    target.tvO381 = null;
    target.tvCity2 = null;
    target.tvZhzs2 = null;
    target.tvPm102 = null;
    target.tvPm252 = null;
    target.tvSo22 = null;
    target.tvNo22 = null;
    target.tvCo2 = null;
    target.tvO382 = null;
    target.tvType = null;
    target.columnChart = null;
    target.columnChart_line = null;
    target.tv_html2 = null;
  }
}
