/*
 * Shows an air-pollution comparison screen in which a date range, a city and a city group become
 * one HTTP request. The JSON reply fills a two-row comparison table, an HTML summary, a
 * per-pollutant line chart and a per-pollutant column chart. The date picker, the city list screen
 * and the group popup each update one of begin, end, citycode or cityType and then call getdata
 * again. getdata stores the parsed reply in cbwrgxlBean, which refreshview, doChart and dozhuChart
 * all read, while the pollutant spinner only redraws the two charts from that stored reply without
 * a new request. A sequence counter lets only the newest reply reach the screen.
 */
package com.xh.atmosphere.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePopupWindow;
import com.xh.atmosphere.CityListActivity;
import com.xh.atmosphere.ListViewAdapter.CityTypePopAdapter;
import com.xh.atmosphere.ListViewAdapter.SpinnerBaseWAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.CBWRGXLBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.DateTool;
import com.xh.atmosphere.view.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.formatter.ColumnChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 超标贡献率
 */
public class CBGXLActivity extends BaseActivity {

    @Bind(R.id.my_index_menu_1)
    ImageView myIndexMenu1;
    @Bind(R.id.my_txt_title_1)
    TextView myTxtTitle1;
    @Bind(R.id.tv_starttime)
    TextView tvStarttime;
    @Bind(R.id.ll_time_start)
    LinearLayout llTimeStart;
    @Bind(R.id.tv_endtime)
    TextView tvEndtime;
    @Bind(R.id.ll_time_end)
    LinearLayout llTimeEnd;
    @Bind(R.id.tv_citydb_1)
    TextView tvCitydb1;
    @Bind(R.id.tv_citydb_2)
    TextView tvCitydb2;
    /**
     * Renders the reply's overall HTML summary, which refreshview loads.
     */
    @Bind(R.id.tv_html)
    WebView tvHtml;
    @Bind(R.id.tv_city1)
    TextView tvCity1;
    @Bind(R.id.tv_zhzs1)
    TextView tvZhzs1;
    @Bind(R.id.tv_pm101)
    TextView tvPm101;
    @Bind(R.id.tv_pm251)
    TextView tvPm251;
    @Bind(R.id.tv_so21)
    TextView tvSo21;
    @Bind(R.id.tv_no21)
    TextView tvNo21;
    @Bind(R.id.tv_co1)
    TextView tvCo1;
    @Bind(R.id.tv_o381)
    TextView tvO381;
    @Bind(R.id.tv_city2)
    TextView tvCity2;
    @Bind(R.id.tv_zhzs2)
    TextView tvZhzs2;
    @Bind(R.id.tv_pm102)
    TextView tvPm102;
    @Bind(R.id.tv_pm252)
    TextView tvPm252;
    @Bind(R.id.tv_so22)
    TextView tvSo22;
    @Bind(R.id.tv_no22)
    TextView tvNo22;
    @Bind(R.id.tv_co2)
    TextView tvCo2;
    @Bind(R.id.tv_o382)
    TextView tvO382;
    /**
     * Pollutant selector whose positions index into names. Each selection sets type, and type
     * picks the series that both charts draw.
     */
    @Bind(R.id.tv_type)
    Spinner tvType;
    /**
     * Column chart of the selected pollutant's OSCB entries, built in dozhuChart.
     */
    @Bind(R.id.columnChart)
    ColumnChartView columnChart;
    /**
     * Line chart of the selected pollutant across OverStandardLine, built in doChart.
     */
    @Bind(R.id.columnChart_line)
    LineChartView columnChart_line;
    /**
     * Holds the selected pollutant's CBContent as parsed HTML text.
     */
    @Bind(R.id.tv_html2)
    TextView tv_html2;
    TimePopupWindow pwTime;
    String UserID;
    /**
     * Sent as startdate and enddate. initView overwrites both before the first request, and the
     * date picker changes them later.
     */
    String begin = "2020-06-01", end = "2020-06-20";
    /**
     * cityType starts at the same code that showWindow assigns to list position 0, so the first
     * request matches the first group.
     */
    String citycode, cityname, areaid, cityType = "710001";
    /**
     * One picker serves both the start and the end row, and isstart decides which of the two its
     * result updates.
     */
    private CustomDatePicker customDatePicker;
    /**
     * Last parsed reply. It stays null until the first reply arrives, which is why both chart
     * builders check it before drawing.
     */
    CBWRGXLBean cbwrgxlBean;
    /**
     * Incremented for every request so that only the latest response updates the screen.
     */
    private int requestSeq = 0;
    /**
     * Application object that holds the current city. It must be assigned before initView reads
     * from it.
     */
    private MyApp myApp;
    /**
     * Created on the first showWindow call and reused afterwards, so its list and click handler
     * are built only once.
     */
    private PopupWindow popupWindow;

    /**
     * Order matters here: the layout must be set before ButterKnife.bind looks up the views, and
     * myApp must be assigned before initView reads the city.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cbgxl);
        ButterKnife.bind(this);
        myApp = (MyApp) getApplication();
        myTxtTitle1.setText("超标污染贡献率");
        // The menu icon closes the screen.
        myIndexMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
    }

    /**
     * Seeds the range and the city, wires the date picker and the pollutant spinner, then sends
     * the first request. The start is the 1st of January of DateTool.getYear(), and the end comes
     * from DateTool.getYesterDay(1). When today's string ends in 01-01, end is replaced by today's
     * string.
     */
    protected void initView() {
        cityname = myApp.getCityName();
        tvCitydb1.setText(cityname);
        begin = DateTool.getYear() + "-01-01";
        end = DateTool.getYesterDay(1);
        tvStarttime.setText(begin);
        if (DateTool.getYearMonthDay().endsWith("01-01")) {
            end = DateTool.getYearMonthDay();
        }
        tvEndtime.setText(end);
        citycode = myApp.getCityCode();
        areaid = PublicData.areaid;
        UserID = PublicData.UserID;
        // The picker's upper bound is the current minute, formatted in the same yyyy-MM-dd HH:mm
        // shape the picker hands back.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time1 = df.format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time1) {
                // The picker yields yyyy-MM-dd HH:mm, and substring(0, 10) keeps only the
                // yyyy-MM-dd part, dropping the space and the time. Every pick sends a fresh
                // request.
                if (isstart) {
                    begin = time1.substring(0, 10);
                    tvStarttime.setText(begin);
                } else {
                    end = time1.substring(0, 10);
                    tvEndtime.setText(end);
                }
                getdata();
            }
        }, "2000-01-01 00:00", time1);

        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);

        pwTime = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, String quarter) {
                if (isstart) {
                    begin = getTime(date, 2);
                    tvStarttime.setText(begin);
                } else {
                    end = getTime(date, 2);
                    tvEndtime.setText(end);
                }
                getdata();
            }

            @Override
            public void onTimeSelect(Date date) {
                if (isstart) {
                    begin = getTime(date, 2);
                    tvStarttime.setText(begin);
                } else {
                    end = getTime(date, 2);
                    tvEndtime.setText(end);
                }
                getdata();
            }
        });
        // This order fixes the spinner positions. Each string must also match a case label in
        // getmaxhi and dozhuChart, or those charts draw nothing.
        names.add("PM10");
        names.add("PM2.5");
        names.add("SO2");
        names.add("NO2");
        names.add("CO");
        names.add("O3");
        final SpinnerBaseWAdapter spinnerBaseAdapter = new SpinnerBaseWAdapter(names, this);
        tvType.setAdapter(spinnerBaseAdapter);
        tvType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // The first callback comes from the spinner's initial selection after setAdapter.
                // It is skipped because no reply exists yet, and the success path in getdata draws
                // both charts itself. Later selections redraw from the stored reply without a
                // network call.
                type = names.get(position);
                if(!isfirst) {
                    doChart();
                    dozhuChart();
                }else{
                    isfirst= false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // First request of the screen. Later requests come from the picker, the city screen and
        // the group popup.
        getdata();
    }

    /**
     * Fills the comparison table from entries 0 and 1 of OverStandardList, so the reply must carry
     * at least two entries. Each value in row 1 turns red (#ff0000) when it is strictly greater
     * than the row 2 value and grey (#323232) otherwise: a PM10 of 80 against 75 is red, while 75
     * against 75 is grey. Every compared value must parse as a double. A failure throws into the
     * catch in getdata, so later cells and both charts stay unchanged for that reply.
     */
    private void refreshview() {
        // Declares UTF-8 so the HTML string is decoded with the same charset passed to
        // loadDataWithBaseURL.
        tvHtml.getSettings().setDefaultTextEncodingName("UTF-8");
        tvHtml.loadDataWithBaseURL(null, cbwrgxlBean.getContent().getOverStandardContent(), "text/html", "UTF-8", null);

        tvCity1.setText(cbwrgxlBean.getContent().getOverStandardList().get(0).getCityName());
        tvZhzs1.setText(cbwrgxlBean.getContent().getOverStandardList().get(0).getAirIndex());
        if (Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(0).getAirIndex()) >
                Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(1).getAirIndex())) {
            tvZhzs1.setTextColor(Color.parseColor("#ff0000"));
        } else {
            tvZhzs1.setTextColor(Color.parseColor("#323232"));
        }
        tvPm101.setText(cbwrgxlBean.getContent().getOverStandardList().get(0).getPM10());
        if (Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(0).getPM10()) >
                Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(1).getPM10())) {
            tvPm101.setTextColor(Color.parseColor("#ff0000"));
        } else {
            tvPm101.setTextColor(Color.parseColor("#323232"));
        }

        tvPm251.setText(cbwrgxlBean.getContent().getOverStandardList().get(0).getPM25());
        if (Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(0).getPM25()) >
                Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(1).getPM25())) {
            tvPm251.setTextColor(Color.parseColor("#ff0000"));
        } else {
            tvPm251.setTextColor(Color.parseColor("#323232"));
        }

        tvSo21.setText(cbwrgxlBean.getContent().getOverStandardList().get(0).getSO2());
        if (Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(0).getSO2()) >
                Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(1).getSO2())) {
            tvSo21.setTextColor(Color.parseColor("#ff0000"));
        } else {
            tvSo21.setTextColor(Color.parseColor("#323232"));
        }

        tvNo21.setText(cbwrgxlBean.getContent().getOverStandardList().get(0).getNO2());
        if (Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(0).getNO2()) >
                Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(1).getNO2())) {
            tvNo21.setTextColor(Color.parseColor("#ff0000"));
        } else {
            tvNo21.setTextColor(Color.parseColor("#323232"));
        }

        tvCo1.setText(cbwrgxlBean.getContent().getOverStandardList().get(0).getCO());
        if (Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(0).getCO()) >
                Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(1).getCO())) {
            tvCo1.setTextColor(Color.parseColor("#ff0000"));
        } else {
            tvCo1.setTextColor(Color.parseColor("#323232"));
        }

        tvO381.setText(cbwrgxlBean.getContent().getOverStandardList().get(0).getO3());
        if (Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(0).getO3()) >
                Double.parseDouble(cbwrgxlBean.getContent().getOverStandardList().get(1).getO3())) {
            tvO381.setTextColor(Color.parseColor("#ff0000"));
        } else {
            tvO381.setTextColor(Color.parseColor("#323232"));
        }


        // Row 2 is filled as plain text and keeps its layout colour. It only serves as the
        // reference for row 1's colours.
        tvCity2.setText(cbwrgxlBean.getContent().getOverStandardList().get(1).getCityName());
        tvZhzs2.setText(cbwrgxlBean.getContent().getOverStandardList().get(1).getAirIndex());
        tvPm102.setText(cbwrgxlBean.getContent().getOverStandardList().get(1).getPM10());
        tvPm252.setText(cbwrgxlBean.getContent().getOverStandardList().get(1).getPM25());
        tvSo22.setText(cbwrgxlBean.getContent().getOverStandardList().get(1).getSO2());
        tvNo22.setText(cbwrgxlBean.getContent().getOverStandardList().get(1).getNO2());
        tvCo2.setText(cbwrgxlBean.getContent().getOverStandardList().get(1).getCO());
        tvO382.setText(cbwrgxlBean.getContent().getOverStandardList().get(1).getO3());

    }

    /**
     * Builds the GET URL by concatenating the current begin, end, citycode, cityType, UserID and
     * areaid. Each caller must therefore store its new value before calling this method.
     */
    private void getdata() {
        String url = PublicData.Baseurl + "AppService/CityService.ashx?method=cityOverStandard&startdate=" + begin + "&enddate=" + end + "&citycode="
                + citycode + "&cityType=" + cityType + "&UserID=" + UserID+"&&AreaId="+areaid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Tags this request with the next sequence number, which the callback compares with
        // requestSeq. If the range changes twice quickly, the reply to request 1 is dropped once
        // request 2 has been sent.
        final int seq = ++requestSeq;
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) {
                    return;
                }

                try {
                    Log.e("getdata", "res:" + result);
                    // fastjson maps the JSON onto CBWRGXLBean. A malformed body or a missing state
                    // ends in the catch below, where the exception is printed and nothing more is
                    // drawn for this reply.
                    cbwrgxlBean = JSONObject.parseObject(result, CBWRGXLBean.class);

                    // Only the state ok redraws the screen, and the table is drawn before the
                    // charts, so a parse failure in refreshview also skips both charts. Any other
                    // state shows the server's message as a toast.
                    if (cbwrgxlBean.getState().equals("ok")) {
                        refreshview();
                        doChart();
                        dozhuChart();
                    } else {
                        Toast.makeText(CBGXLActivity.this, cbwrgxlBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or HTTP failure only logs and shows a toast, and the earlier data
                // stays on screen.
                Log.e("getdata", "err:" + ex);
                Toast.makeText(CBGXLActivity.this, "请求异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }


    /**
     * Picks a pattern by type: 0, 1 and 5 give yyyy, 2 and 4 give yyyy-MM-dd, and 3 gives yyyy-MM.
     * This screen calls it only with type 2.
     */
    public String getTime(Date date, int type) {
        String result = "";
        SimpleDateFormat format = null;
        if ((type == 0) || (type == 1)) {
            format = new SimpleDateFormat("yyyy");
        } else if (type == 2) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else if (type == 3) {
            format = new SimpleDateFormat("yyyy-MM");
        } else if (type == 4) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else if (type == 5) {
            format = new SimpleDateFormat("yyyy");
        }
        result = format.format(date);

        return result;
    }

    /**
     * Set by onClick before the picker opens, then read by the picker's callback to choose between
     * updating begin and end.
     */
    boolean isstart = true;

    /**
     * Shared handler for the four views that have bound listeners. The start and end rows set
     * isstart and then open the same picker at the current minute.
     */
    @OnClick({R.id.ll_time_start, R.id.ll_time_end, R.id.tv_citydb_1, R.id.tv_citydb_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time_end:
                isstart = false;
                SimpleDateFormat dfe = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String time1e = dfe.format(new Date());
                customDatePicker.show(time1e);
                break;
            case R.id.ll_time_start:
                isstart = true;
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String time1 = df.format(new Date());
                customDatePicker.show(time1);
                break;

            // Opens the city list with request code 1000, and the chosen city comes back through
            // onActivityResult.
            case R.id.tv_citydb_1:
                Intent intent = new Intent(this, CityListActivity.class);
                startActivityForResult(intent, 1000);
                break;
            // Opens the city-group popup below this label.
            case R.id.tv_citydb_2:
                showWindow(view);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the list of city groups below the anchor view. Choosing an entry updates the label,
     * maps its position to cityType and reloads. Position i maps to the code in the switch case
     * with the same index: the fifth label, position 4, sets 710012. The types list and the switch
     * must therefore stay in the same order.
     */
    private void showWindow(View parent) {
        final List<String> types = new ArrayList<>();
        types.add("2+26城市");
        types.add("74城市");
        types.add("337城市");
        types.add("京津冀");
        types.add("168城市");
        types.add("省内城市");
        types.add("河北167区县");
        types.add("河北133区县");
        //类型
        final CityTypePopAdapter adapter = new CityTypePopAdapter(this, types);

        // Built only once, so the adapter and the types list captured on this first call are the
        // ones the list keeps using on later calls.
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_popwindow_ranking_air, null);
            ListView lv_leimu = (ListView) view.findViewById(R.id.list_menu_ranking);
            lv_leimu.setAdapter(adapter);
            lv_leimu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Dismisses the popup before reloading, so it is closed while the request
                    // runs.
                    popupWindow.dismiss();
                    tvCitydb2.setText(types.get(i));
                    switch (i) {
                        case 0:
                            cityType = "710001";
                            break;
                        case 1:
                            cityType = "710002";
                            break;
                        case 2:
                            cityType = "710003";
                            break;
                        case 3:
                            cityType = "710004";
                            break;
                        case 4:
                            cityType = "710012";
                            break;
                        case 5:
                            cityType = "999998";
                            break;
                        case 6:
                            cityType = "999910";
                            break;
                        case 7:
                            cityType = "999911";
                            break;
                    }
                    getdata();
                }

            });

            // 300 pixels wide, with the height fitted to the list.
            popupWindow = new PopupWindow(view, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Being focusable and outside-touchable, together with a non-null background, lets a tap
        // outside the popup or the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // From API 24 the popup is placed by window coordinates, with its top-left corner at the
        // anchor's left edge and bottom edge. An anchor at (40, 200) that is 50 tall gives (40,
        // 250). Older versions use showAsDropDown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY,
                    location[0], location[1] + parent.getHeight());
        } else {
            popupWindow.showAsDropDown(parent);
        }
    }

    /**
     * Accepts any request code, and result code 1 means a city was picked. The new city name and
     * code are read from MyApp rather than from the Intent, and then the data reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            tvCitydb1.setText(myApp.getPage1CityName());
            citycode = myApp.getPage1CityCode();
            getdata();
        }
    }

    /**
     * Spinner items, filled in initView, where position i selects names.get(i).
     */
    List<String> names = new ArrayList<>();
    /**
     * Selected pollutant. It starts as PM10 to match spinner position 0.
     */
    String type = "PM10";
    private ColumnChartData ColumnData;
    private ArrayList<AxisValue> axisValues;

    /**
     * Stays true until the spinner's first selection callback has been consumed.
     */
    boolean isfirst=true;
    /**
     * Draws one column per OSCB entry of the selected pollutant and sets tv_html2 to that
     * pollutant's CBContent. Each value is kept as a string in dataList and later parsed back to a
     * float. A CBLevel of 0 colours the column green (0xFF7EFF00), and any other level colours it
     * red, so entries at levels 0, 1 and 0 give green, red and green columns. The method returns
     * without drawing until a reply with OverStandardLine has been stored.
     */
    private void dozhuChart() {
        if (cbwrgxlBean == null || cbwrgxlBean.getContent() == null
                || cbwrgxlBean.getContent().getOverStandardLine() == null) {
            return;
        }
        ArrayList<String> dataList = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        switch (type) {
            case "PM10":
                tv_html2.setText(Html.fromHtml(cbwrgxlBean.getContent().getOverStandardContents().getPM10().getCBContent()));
                for (int j = 0; j < cbwrgxlBean.getContent().getOverStandardContents().getPM10().getOSCB().size(); j++) {
                    dataList.add("" + cbwrgxlBean.getContent().getOverStandardContents().getPM10().getOSCB().get(j).getCBValue());
                    if (cbwrgxlBean.getContent().getOverStandardContents().getPM10().getOSCB().get(j).getCBLevel().equals("0")) {
                        colors.add(0xFF7EFF00);
                    } else {
                        colors.add(0xFFFF0000);
                    }
                }
                break;
            case "PM2.5":
                tv_html2.setText(Html.fromHtml(cbwrgxlBean.getContent().getOverStandardContents().getPM25().getCBContent()));

                for (int j = 0; j < cbwrgxlBean.getContent().getOverStandardContents().getPM25().getOSCB().size(); j++) {
                    dataList.add("" + cbwrgxlBean.getContent().getOverStandardContents().getPM25().getOSCB().get(j).getCBValue());
                    if (cbwrgxlBean.getContent().getOverStandardContents().getPM25().getOSCB().get(j).getCBLevel().equals("0")) {
                        colors.add(0xFF7EFF00);
                    } else {
                        colors.add(0xFFFF0000);
                    }
                }
                break;
            case "SO2":
                tv_html2.setText(Html.fromHtml(cbwrgxlBean.getContent().getOverStandardContents().getSO2().getCBContent()));
                for (int j = 0; j < cbwrgxlBean.getContent().getOverStandardContents().getSO2().getOSCB().size(); j++) {
                    dataList.add("" + cbwrgxlBean.getContent().getOverStandardContents().getSO2().getOSCB().get(j).getCBValue());
                    if (cbwrgxlBean.getContent().getOverStandardContents().getSO2().getOSCB().get(j).getCBLevel().equals("0")) {
                        colors.add(0xFF7EFF00);
                    } else {
                        colors.add(0xFFFF0000);
                    }
                }
                break;
            case "NO2":
                tv_html2.setText(Html.fromHtml(cbwrgxlBean.getContent().getOverStandardContents().getNO2().getCBContent()));
                for (int j = 0; j < cbwrgxlBean.getContent().getOverStandardContents().getNO2().getOSCB().size(); j++) {
                    dataList.add("" + cbwrgxlBean.getContent().getOverStandardContents().getNO2().getOSCB().get(j).getCBValue());
                    if (cbwrgxlBean.getContent().getOverStandardContents().getNO2().getOSCB().get(j).getCBLevel().equals("0")) {
                        colors.add(0xFF7EFF00);
                    } else {
                        colors.add(0xFFFF0000);
                    }
                }
                break;
            case "CO":
                tv_html2.setText(Html.fromHtml(cbwrgxlBean.getContent().getOverStandardContents().getCO().getCBContent()));
                for (int j = 0; j < cbwrgxlBean.getContent().getOverStandardContents().getCO().getOSCB().size(); j++) {
                    dataList.add("" + cbwrgxlBean.getContent().getOverStandardContents().getCO().getOSCB().get(j).getCBValue());
                    if (cbwrgxlBean.getContent().getOverStandardContents().getCO().getOSCB().get(j).getCBLevel().equals("0")) {
                        colors.add(0xFF7EFF00);
                    } else {
                        colors.add(0xFFFF0000);
                    }
                }
                break;
            case "O3":
                tv_html2.setText(Html.fromHtml(cbwrgxlBean.getContent().getOverStandardContents().getO3().getCBContent()));
                for (int j = 0; j < cbwrgxlBean.getContent().getOverStandardContents().getO3().getOSCB().size(); j++) {
                    dataList.add("" + cbwrgxlBean.getContent().getOverStandardContents().getO3().getOSCB().get(j).getCBValue());
                    if (cbwrgxlBean.getContent().getOverStandardContents().getO3().getOSCB().get(j).getCBLevel().equals("0")) {
                        colors.add(0xFF7EFF00);
                    } else {
                        colors.add(0xFFFF0000);
                    }
                }
                break;
            default:
                break;
        }
        // dataList and colors are filled in step, so index j in one list matches index j in the
        // other.
        int numColumns = dataList.size();
        List<Column> columns = new ArrayList<>();
        ColumnChartValueFormatter chartValueFormatter = new SimpleColumnChartValueFormatter(1);
        ColumnChartValueFormatter chartValueFormatter3 = new SimpleColumnChartValueFormatter(2);
        for (int j = 0; j < numColumns; j++) {
            List<SubcolumnValue> values = new ArrayList<>();
            values.add(new SubcolumnValue(Float.parseFloat(dataList.get(j)), colors.get(j)));
            Column column = new Column(values);
            column.setHasLabels(true);//显示每个柱顶的值，上面显示
            column.setHasLabelsOnlyForSelected(false);
            // Only CO columns get the one-digit formatter. Columns of the other pollutants keep
            // the default label format.
            if (type.equals("CO")) {
                //小数点后一位   1
                column.setFormatter(chartValueFormatter);
            } else if (type.equals("综合指数")) {
                column.setFormatter(chartValueFormatter3);
            }
            columns.add(column);
        }
        ColumnData = new ColumnChartData(columns);

        axisValues = new ArrayList<>();
        Axis axisX = new Axis(axisValues).setHasLines(false).setName("").setInside(false).setTextColor(getResources().getColor(R.color.color_333));   //X轴不设值，只起占位作用
        Axis axisY = new Axis().setHasLines(true); // Y轴
        //X轴在底部
        ColumnData.setAxisXBottom(axisX);
        //Y轴在左边
        ColumnData.setAxisYLeft(axisY);
        // 把数据装载的控件里
        columnChart.setColumnChartData(ColumnData);
        columnChart.setZoomEnabled(false);
        //选中值的属性，就是点击数据柱状图，显示顶部数值
        columnChart.setValueSelectionEnabled(true);
    }

    /**
     * Line data, rebuilt on every doChart call.
     */
    private LineChartData data;
    /**
     * Highest value of the selected pollutant in OverStandardLine. The helper methods set it, and
     * doChart derives the top of the Y range from it.
     */
    private float maxhi;

    /**
     * Draws the selected pollutant's series from OverStandardLine. getmaxhi must run first,
     * because it refills valuesl and axisValues2 and sets maxhi, all of which the line and the
     * axes below use.
     */
    private void doChart() {
        if (cbwrgxlBean == null || cbwrgxlBean.getContent() == null
                || cbwrgxlBean.getContent().getOverStandardLine() == null) {
            return;
        }
        getmaxhi();
        maxsize = cbwrgxlBean.getContent().getOverStandardLine().size();
        Axis axisX = new Axis(axisValues2).setHasLines(false).setName("").setInside(false).setTextColor(0xFF3D3D3D);
        Axis axisY = new Axis().setHasLines(true).setTextColor(0xFF3D3D3D); // Y轴
        List<Line> lines = new ArrayList<>();
        Line line = new Line(valuesl);
        line.setColor(0xFF4E99DD);
        line.setStrokeWidth(1);
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(true);//曲线是否平滑
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(false);//曲线的数据坐标是否加上备注
        line.setHasLabelsOnlyForSelected(false);//点击数据坐标提示数据（设置了这个line.setHasLabels(true)就无效）
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(false);//是否显示圆点
        lines.add(line);
        Log.e("getdata","lines. size;"+lines.size());
        data = new LineChartData(lines);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        columnChart_line.setLineChartData(data);
        columnChart_line.setZoomEnabled(false);
        columnChart_line.setValueSelectionEnabled(true);
        // Auto viewport calculation is turned off so that the fixed range below stays in place. X
        // runs from 0 to count minus 1, and Y from 0 to the integer part of maxhi plus one. For
        // example, 30 points peaking at 87.6 give X from 0 to 29 and Y from 0 to 88.
        columnChart_line.setViewportCalculationEnabled(false);
        Viewport v = new Viewport(columnChart_line.getMaximumViewport());
        v.bottom = 0;
        v.top = (int) maxhi + 1;
        v.left = 0;
        v.right = maxsize - 1;
        columnChart_line.setMaximumViewport(v);
        columnChart_line.setCurrentViewport(v);//当前视图
    }

    /**
     * Clears the shared point and label lists before the helper for the current type refills them,
     * so switching pollutants does not append to the old series. An unknown type leaves both lists
     * empty.
     */
    private void getmaxhi() {
        valuesl.clear();
        axisValues2.clear();
        switch (type) {
            case "PM10":
                getmaxpm10();
                break;
            case "PM2.5":
                getmaxpm25();
                break;
            case "SO2":
                getso2();
                break;
            case "NO2":
                getgetno2();
                break;
            case "CO":
                getco();
                break;
            case "O3":
                geto3();
                break;
            default:
                break;
        }
    }

    /**
     * X-axis labels for the line chart, one for every fourth point.
     */
    private ArrayList<AxisValue> axisValues2 = new ArrayList<>();
    /**
     * Number of OverStandardLine entries, which sets the right edge of the viewport.
     */
    int maxsize = 0;

    /**
     * Line points, where x is the entry index and y is the pollutant value.
     */
    List<PointValue> valuesl = new ArrayList<>();

    /**
     * Walks OverStandardLine once and adds one point per entry. An empty value becomes a point at
     * 0 and is left out of the maximum. Because maxhi starts at 0 and only rises, it never ends
     * below 0. Each value that is not empty must parse as a float.
     */
    private void getmaxpm10() {
        maxhi = 0;
        for (int i = 0; i < cbwrgxlBean.getContent().getOverStandardLine().size(); i++) {
            if (!TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM10()) && maxhi < Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM10())) {
                maxhi = Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM10());
            }

            String time = cbwrgxlBean.getContent().getOverStandardLine().get(i).getDateTime();
            // Only indexes 0, 4, 8 and so on get their DateTime as a label, so 10 entries give
            // labels at 0, 4 and 8.
            if (i % 4 == 0) {
                axisValues2.add(new AxisValue(i).setLabel(time));
            }
            if (TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM10())) {
                valuesl.add(new PointValue(i, 0f));
            } else {
                valuesl.add(new PointValue(i, Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM10())));
            }
        }
    }

    /**
     * Same walk as getmaxpm10, reading the PM25 field.
     */
    private void getmaxpm25() {
        maxhi = 0;
        for (int i = 0; i < cbwrgxlBean.getContent().getOverStandardLine().size(); i++) {
            if (!TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM25()) && maxhi < Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM25())) {
                maxhi = Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM25());
            }

            String time = cbwrgxlBean.getContent().getOverStandardLine().get(i).getDateTime();
            if (i % 4 == 0) {
                axisValues2.add(new AxisValue(i).setLabel(time));
            }
            if (TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM25())) {
                valuesl.add(new PointValue(i, 0f));
            } else {
                valuesl.add(new PointValue(i, Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getPM25())));
            }
        }
    }

    /**
     * Same walk as getmaxpm10, reading the SO2 field.
     */
    private void getso2() {
        maxhi = 0;
        for (int i = 0; i < cbwrgxlBean.getContent().getOverStandardLine().size(); i++) {
            if (!TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getSO2()) && maxhi < Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getSO2())) {
                maxhi = Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getSO2());
            }

            String time = cbwrgxlBean.getContent().getOverStandardLine().get(i).getDateTime();
            if (i % 4 == 0) {
                axisValues2.add(new AxisValue(i).setLabel(time));
            }
            if (TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getSO2())) {
                valuesl.add(new PointValue(i, 0f));
            } else {
                valuesl.add(new PointValue(i, Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getSO2())));
            }
        }
    }

    /**
     * Same walk as getmaxpm10, reading the NO2 field.
     */
    private void getgetno2() {
        maxhi = 0;
        for (int i = 0; i < cbwrgxlBean.getContent().getOverStandardLine().size(); i++) {
            if (!TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getNO2()) && maxhi < Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getNO2())) {
                maxhi = Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getNO2());
            }

            String time = cbwrgxlBean.getContent().getOverStandardLine().get(i).getDateTime();
            if (i % 4 == 0) {
                axisValues2.add(new AxisValue(i).setLabel(time));
            }
            if (TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getNO2())) {
                valuesl.add(new PointValue(i, 0f));
            } else {
                valuesl.add(new PointValue(i, Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getNO2())));
            }
        }
    }

    /**
     * Same walk for CO. When every value is below 1, for example a peak of 0.8, (int) maxhi is 0,
     * so the chart's Y range becomes 0 to 1.
     */
    private void getco() {
        maxhi = 0;
        for (int i = 0; i < cbwrgxlBean.getContent().getOverStandardLine().size(); i++) {
            if (!TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getCO()) && maxhi < Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getCO())) {
                maxhi = Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getCO());
            }

            String time =cbwrgxlBean.getContent().getOverStandardLine().get(i).getDateTime();
            if (i % 4 == 0) {
                axisValues2.add(new AxisValue(i).setLabel(time));
            }
            if (TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getCO())) {
                valuesl.add(new PointValue(i, 0f));
            } else {
                valuesl.add(new PointValue(i, Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getCO())));
            }
        }
    }

    /**
     * Same walk for O3, the last of the six series that getmaxhi dispatches to.
     */
    private void geto3() {
        maxhi = 0;
        for (int i = 0; i < cbwrgxlBean.getContent().getOverStandardLine().size(); i++) {
            if (!TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getO3()) && maxhi < Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getO3())) {
                maxhi = Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getO3());
            }

            String time = cbwrgxlBean.getContent().getOverStandardLine().get(i).getDateTime();
            if (i % 4 == 0) {
                axisValues2.add(new AxisValue(i).setLabel(time));
            }
            if (TextUtils.isEmpty(cbwrgxlBean.getContent().getOverStandardLine().get(i).getO3())) {
                valuesl.add(new PointValue(i, 0f));
            } else {
                valuesl.add(new PointValue(i, Float.parseFloat(cbwrgxlBean.getContent().getOverStandardLine().get(i).getO3())));
            }
        }
    }
}
