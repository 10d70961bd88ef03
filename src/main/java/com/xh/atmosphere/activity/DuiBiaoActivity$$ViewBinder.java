/*
 * Connects the views of a DuiBiaoActivity layout to the activity's fields and sends clicks on some
 * of them to the activity's onClick method, using ButterKnife's finder to look each view up by
 * resource id. bind fetches every required view in turn, casts it to the type of the matching
 * field and stores it on the target. For the eight clickable views it also installs a debouncing
 * listener that forwards to target.onClick. unbind sets each of those fields back to null. bind
 * has to run before the activity reads any of the fields, and unbind after the last time they are
 * needed.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.BarChart;
import com.xh.atmosphere.FlowRadioGroup;
import com.xh.atmosphere.R;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * T is bounded by DuiBiaoActivity so the binder can assign the activity's fields and call onClick
 * directly; since it writes them by name, each bound field must stay non-private and visible from
 * this package.
 */
public class DuiBiaoActivity$$ViewBinder<T extends DuiBiaoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, such as the activity or a view root; the parameters
   * are final because the anonymous click listeners below capture target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds the view currently being bound and is reassigned for each id, so any work on
    // a view, such as setting its listener, must happen before the next lookup replaces it.
    View view;
    // findRequiredView fails with an exception naming this description when the id is absent, so
    // every id here must exist in the searched layout, or bind stops at the first missing one and
    // the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.my_index_menu_1, "field 'back' and method 'onClick'");
    // castView converts to the declared type of the field and uses the description in its error if
    // the view is of another type, so changing a field's type in the activity also changes what
    // the layout must hold at this id.
    target.back = finder.castView(view, R.id.my_index_menu_1, "field 'back'");
    // Each clickable view gets its own listener; ButterKnife's DebouncingOnClickListener ignores
    // further clicks until the main thread has run a re-enable step posted after the first, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All clickable views share one handler; onClick receives the clicked view, so it must
        // tell them apart itself, for example by its id.
        target.onClick(p0);
      }
    });
    // The title view is bound without a listener, so taps on it are not routed anywhere by this
    // binder.
    view = finder.findRequiredView(source, R.id.my_txt_title_1, "field 'title'");
    target.title = finder.castView(view, R.id.my_txt_title_1, "field 'title'");
    // The three tv_citydb views follow the same lookup, cast and listener steps as back, and all
    // forward to the same onClick.
    view = finder.findRequiredView(source, R.id.tv_citydb_1, "field 'tv_citydb_1' and method 'onClick'");
    target.tv_citydb_1 = finder.castView(view, R.id.tv_citydb_1, "field 'tv_citydb_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_citydb_2, "field 'tv_citydb_2' and method 'onClick'");
    target.tv_citydb_2 = finder.castView(view, R.id.tv_citydb_2, "field 'tv_citydb_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_citydb_3, "field 'tv_citydb_3' and method 'onClick'");
    target.tv_citydb_3 = finder.castView(view, R.id.tv_citydb_3, "field 'tv_citydb_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the charts, views are only stored for the activity to use; none of them gets a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_name3, "field 'tvName3'");
    target.tvName3 = finder.castView(view, R.id.tv_name3, "field 'tvName3'");
    // Labels come in pairs, a tv field followed by its tvDb partner; the first row uses ids tv_1
    // to tv_3 while later rows use a row digit then a column digit, tv_21 through tv_93, so a new
    // cell needs both ids and both fields.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_db1, "field 'tvDb1'");
    target.tvDb1 = finder.castView(view, R.id.tv_db1, "field 'tvDb1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_db2, "field 'tvDb2'");
    target.tvDb2 = finder.castView(view, R.id.tv_db2, "field 'tvDb2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_db3, "field 'tvDb3'");
    target.tvDb3 = finder.castView(view, R.id.tv_db3, "field 'tvDb3'");
    // Second row of the pattern: tv_21 with tv_db21, through tv_23 with tv_db23; rows three to
    // nine repeat it with their own row digit.
    view = finder.findRequiredView(source, R.id.tv_21, "field 'tv21'");
    target.tv21 = finder.castView(view, R.id.tv_21, "field 'tv21'");
    view = finder.findRequiredView(source, R.id.tv_db21, "field 'tvDb21'");
    target.tvDb21 = finder.castView(view, R.id.tv_db21, "field 'tvDb21'");
    view = finder.findRequiredView(source, R.id.tv_22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv_22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_db22, "field 'tvDb22'");
    target.tvDb22 = finder.castView(view, R.id.tv_db22, "field 'tvDb22'");
    view = finder.findRequiredView(source, R.id.tv_23, "field 'tv23'");
    target.tv23 = finder.castView(view, R.id.tv_23, "field 'tv23'");
    view = finder.findRequiredView(source, R.id.tv_db23, "field 'tvDb23'");
    target.tvDb23 = finder.castView(view, R.id.tv_db23, "field 'tvDb23'");
    view = finder.findRequiredView(source, R.id.tv_31, "field 'tv31'");
    target.tv31 = finder.castView(view, R.id.tv_31, "field 'tv31'");
    view = finder.findRequiredView(source, R.id.tv_db31, "field 'tvDb31'");
    target.tvDb31 = finder.castView(view, R.id.tv_db31, "field 'tvDb31'");
    view = finder.findRequiredView(source, R.id.tv_32, "field 'tv32'");
    target.tv32 = finder.castView(view, R.id.tv_32, "field 'tv32'");
    view = finder.findRequiredView(source, R.id.tv_db32, "field 'tvDb32'");
    target.tvDb32 = finder.castView(view, R.id.tv_db32, "field 'tvDb32'");
    view = finder.findRequiredView(source, R.id.tv_33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv_33, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.tv_db33, "field 'tvDb33'");
    target.tvDb33 = finder.castView(view, R.id.tv_db33, "field 'tvDb33'");
    view = finder.findRequiredView(source, R.id.tv_41, "field 'tv41'");
    target.tv41 = finder.castView(view, R.id.tv_41, "field 'tv41'");
    view = finder.findRequiredView(source, R.id.tv_db41, "field 'tvDb41'");
    target.tvDb41 = finder.castView(view, R.id.tv_db41, "field 'tvDb41'");
    view = finder.findRequiredView(source, R.id.tv_42, "field 'tv42'");
    target.tv42 = finder.castView(view, R.id.tv_42, "field 'tv42'");
    view = finder.findRequiredView(source, R.id.tv_db42, "field 'tvDb42'");
    target.tvDb42 = finder.castView(view, R.id.tv_db42, "field 'tvDb42'");
    view = finder.findRequiredView(source, R.id.tv_43, "field 'tv43'");
    target.tv43 = finder.castView(view, R.id.tv_43, "field 'tv43'");
    view = finder.findRequiredView(source, R.id.tv_db43, "field 'tvDb43'");
    target.tvDb43 = finder.castView(view, R.id.tv_db43, "field 'tvDb43'");
    view = finder.findRequiredView(source, R.id.tv_51, "field 'tv51'");
    target.tv51 = finder.castView(view, R.id.tv_51, "field 'tv51'");
    view = finder.findRequiredView(source, R.id.tv_db51, "field 'tvDb51'");
    target.tvDb51 = finder.castView(view, R.id.tv_db51, "field 'tvDb51'");
    view = finder.findRequiredView(source, R.id.tv_52, "field 'tv52'");
    target.tv52 = finder.castView(view, R.id.tv_52, "field 'tv52'");
    view = finder.findRequiredView(source, R.id.tv_db52, "field 'tvDb52'");
    target.tvDb52 = finder.castView(view, R.id.tv_db52, "field 'tvDb52'");
    view = finder.findRequiredView(source, R.id.tv_53, "field 'tv53'");
    target.tv53 = finder.castView(view, R.id.tv_53, "field 'tv53'");
    view = finder.findRequiredView(source, R.id.tv_db53, "field 'tvDb53'");
    target.tvDb53 = finder.castView(view, R.id.tv_db53, "field 'tvDb53'");
    view = finder.findRequiredView(source, R.id.tv_61, "field 'tv61'");
    target.tv61 = finder.castView(view, R.id.tv_61, "field 'tv61'");
    view = finder.findRequiredView(source, R.id.tv_db61, "field 'tvDb61'");
    target.tvDb61 = finder.castView(view, R.id.tv_db61, "field 'tvDb61'");
    view = finder.findRequiredView(source, R.id.tv_62, "field 'tv62'");
    target.tv62 = finder.castView(view, R.id.tv_62, "field 'tv62'");
    view = finder.findRequiredView(source, R.id.tv_db62, "field 'tvDb62'");
    target.tvDb62 = finder.castView(view, R.id.tv_db62, "field 'tvDb62'");
    view = finder.findRequiredView(source, R.id.tv_63, "field 'tv63'");
    target.tv63 = finder.castView(view, R.id.tv_63, "field 'tv63'");
    view = finder.findRequiredView(source, R.id.tv_db63, "field 'tvDb63'");
    target.tvDb63 = finder.castView(view, R.id.tv_db63, "field 'tvDb63'");
    view = finder.findRequiredView(source, R.id.tv_71, "field 'tv71'");
    target.tv71 = finder.castView(view, R.id.tv_71, "field 'tv71'");
    view = finder.findRequiredView(source, R.id.tv_db71, "field 'tvDb71'");
    target.tvDb71 = finder.castView(view, R.id.tv_db71, "field 'tvDb71'");
    view = finder.findRequiredView(source, R.id.tv_72, "field 'tv72'");
    target.tv72 = finder.castView(view, R.id.tv_72, "field 'tv72'");
    view = finder.findRequiredView(source, R.id.tv_db72, "field 'tvDb72'");
    target.tvDb72 = finder.castView(view, R.id.tv_db72, "field 'tvDb72'");
    view = finder.findRequiredView(source, R.id.tv_73, "field 'tv73'");
    target.tv73 = finder.castView(view, R.id.tv_73, "field 'tv73'");
    view = finder.findRequiredView(source, R.id.tv_db73, "field 'tvDb73'");
    target.tvDb73 = finder.castView(view, R.id.tv_db73, "field 'tvDb73'");
    // Row eight, tv_81 to tv_83 with their tvDb partners, continues the same pairing, as does row
    // nine below.
    view = finder.findRequiredView(source, R.id.tv_81, "field 'tv81'");
    target.tv81 = finder.castView(view, R.id.tv_81, "field 'tv81'");
    view = finder.findRequiredView(source, R.id.tv_db81, "field 'tvDb81'");
    target.tvDb81 = finder.castView(view, R.id.tv_db81, "field 'tvDb81'");
    view = finder.findRequiredView(source, R.id.tv_82, "field 'tv82'");
    target.tv82 = finder.castView(view, R.id.tv_82, "field 'tv82'");
    view = finder.findRequiredView(source, R.id.tv_db82, "field 'tvDb82'");
    target.tvDb82 = finder.castView(view, R.id.tv_db82, "field 'tvDb82'");
    view = finder.findRequiredView(source, R.id.tv_83, "field 'tv83'");
    target.tv83 = finder.castView(view, R.id.tv_83, "field 'tv83'");
    view = finder.findRequiredView(source, R.id.tv_db83, "field 'tvDb83'");
    target.tvDb83 = finder.castView(view, R.id.tv_db83, "field 'tvDb83'");
    view = finder.findRequiredView(source, R.id.tv_91, "field 'tv91'");
    target.tv91 = finder.castView(view, R.id.tv_91, "field 'tv91'");
    view = finder.findRequiredView(source, R.id.tv_db91, "field 'tvDb91'");
    target.tvDb91 = finder.castView(view, R.id.tv_db91, "field 'tvDb91'");
    view = finder.findRequiredView(source, R.id.tv_92, "field 'tv92'");
    target.tv92 = finder.castView(view, R.id.tv_92, "field 'tv92'");
    view = finder.findRequiredView(source, R.id.tv_db92, "field 'tvDb92'");
    target.tvDb92 = finder.castView(view, R.id.tv_db92, "field 'tvDb92'");
    view = finder.findRequiredView(source, R.id.tv_93, "field 'tv93'");
    target.tv93 = finder.castView(view, R.id.tv_93, "field 'tv93'");
    view = finder.findRequiredView(source, R.id.tv_db93, "field 'tvDb93'");
    target.tvDb93 = finder.castView(view, R.id.tv_db93, "field 'tvDb93'");
    // This binder only stores the chart reference and does no chart setup; the cast type comes
    // from the bcShowdata field.
    view = finder.findRequiredView(source, R.id.bc_showdata, "field 'bcShowdata'");
    target.bcShowdata = finder.castView(view, R.id.bc_showdata, "field 'bcShowdata'");
    // The four period views, tv_month, tv_year, tv_starttime and tv_endtime, are clickable and
    // share the onClick handler with back and the city views.
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onClick'");
    target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onClick'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvType is display only; no listener is set on it.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // columnChart is a second chart view, stored the same way as bcShowdata with no setup here.
    view = finder.findRequiredView(source, R.id.columnChart, "field 'columnChart'");
    target.columnChart = finder.castView(view, R.id.columnChart, "field 'columnChart'");
    // Each radio button is stored without a listener, so this binder installs no handler for
    // checked-state changes.
    view = finder.findRequiredView(source, R.id.radio_aqi, "field 'radioAqi'");
    target.radioAqi = finder.castView(view, R.id.radio_aqi, "field 'radioAqi'");
    view = finder.findRequiredView(source, R.id.radio_pm10, "field 'radioPm10'");
    target.radioPm10 = finder.castView(view, R.id.radio_pm10, "field 'radioPm10'");
    view = finder.findRequiredView(source, R.id.radio_pm25, "field 'radioPm25'");
    target.radioPm25 = finder.castView(view, R.id.radio_pm25, "field 'radioPm25'");
    view = finder.findRequiredView(source, R.id.radio_so2, "field 'radioSo2'");
    target.radioSo2 = finder.castView(view, R.id.radio_so2, "field 'radioSo2'");
    view = finder.findRequiredView(source, R.id.radio_no2, "field 'radioNo2'");
    target.radioNo2 = finder.castView(view, R.id.radio_no2, "field 'radioNo2'");
    view = finder.findRequiredView(source, R.id.radio_co, "field 'radioCo'");
    target.radioCo = finder.castView(view, R.id.radio_co, "field 'radioCo'");
    view = finder.findRequiredView(source, R.id.radio_o38, "field 'radioO38'");
    target.radioO38 = finder.castView(view, R.id.radio_o38, "field 'radioO38'");
    view = finder.findRequiredView(source, R.id.radio_o333, "field 'radioO333'");
    target.radioO333 = finder.castView(view, R.id.radio_o333, "field 'radioO333'");
    view = finder.findRequiredView(source, R.id.radio_yl, "field 'radioYl'");
    target.radioYl = finder.castView(view, R.id.radio_yl, "field 'radioYl'");
    // The group is bound after its buttons, but each lookup is independent of the others, so the
    // order does not matter; its field is named group while the id is radioGroup, and the
    // description string uses the field name.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'group'");
    target.group = finder.castView(view, R.id.radioGroup, "field 'group'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity keeps no view references
   * after unbinding; reading any of them afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.tv_citydb_1 = null;
    target.tv_citydb_2 = null;
    target.tv_citydb_3 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tv1 = null;
    target.tvDb1 = null;
    target.tv2 = null;
    target.tvDb2 = null;
    target.tv3 = null;
    target.tvDb3 = null;
    target.tv21 = null;
    target.tvDb21 = null;
    target.tv22 = null;
    target.tvDb22 = null;
    target.tv23 = null;
    target.tvDb23 = null;
    target.tv31 = null;
    target.tvDb31 = null;
    target.tv32 = null;
    target.tvDb32 = null;
    target.tv33 = null;
    target.tvDb33 = null;
    target.tv41 = null;
    target.tvDb41 = null;
    target.tv42 = null;
    target.tvDb42 = null;
    target.tv43 = null;
    target.tvDb43 = null;
    target.tv51 = null;
    target.tvDb51 = null;
    target.tv52 = null;
    target.tvDb52 = null;
    target.tv53 = null;
    target.tvDb53 = null;
    target.tv61 = null;
    target.tvDb61 = null;
    target.tv62 = null;
    target.tvDb62 = null;
    target.tv63 = null;
    target.tvDb63 = null;
    target.tv71 = null;
    target.tvDb71 = null;
    target.tv72 = null;
    target.tvDb72 = null;
    target.tv73 = null;
    target.tvDb73 = null;
    target.tv81 = null;
    target.tvDb81 = null;
    target.tv82 = null;
    target.tvDb82 = null;
    target.tv83 = null;
    target.tvDb83 = null;
    target.tv91 = null;
    target.tvDb91 = null;
    target.tv92 = null;
    target.tvDb92 = null;
    target.tv93 = null;
    target.tvDb93 = null;
    // Chart, period, type and radio fields are cleared too; a field added to bind must also be
    // added here or its reference survives unbind.
    target.bcShowdata = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvType = null;
    target.columnChart = null;
    target.radioAqi = null;
    target.radioPm10 = null;
    target.radioPm25 = null;
    target.radioSo2 = null;
    target.radioNo2 = null;
    target.radioCo = null;
    target.radioO38 = null;
    target.radioO333 = null;
    target.radioYl = null;
    // group is the last reference cleared; bind can run again afterwards to fill all fields from a
    // new source.
    target.group = null;
  }
}
