/*
 * Shows an air-quality ranking table for a group of cities and lets the user change the city
 * group, the time period and the sort column. Dropdowns, date pickers and popup menus write shared
 * fields such as cityType, dateType, beginTime, endTime, PAIXU_TAG, pos and b_Shunxu, then call
 * getData. getData sends a GET request, shows a progress dialog and posts the parsed row list to
 * the handler. The handler fills MSG and calls setOnClick(pos, false), which assigns tied ranks
 * and passes the rows to setData (modes 0 to 2) or setData2 (modes 3 to 6). Header taps come back
 * through setOnClick(newPos, true), and row taps come through setItemClick, which opens a detail
 * screen. Static PublicData fields are read and written throughout, so this state is shared with
 * other screens.
 */
package com.xh.atmosphere.Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePopupWindow;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.ListViewAdapter.CityTypePopAdapter;
import com.xh.atmosphere.ListViewAdapter.DropDownAdapter;
import com.xh.atmosphere.ListViewAdapter.VHCityAdapter;
import com.xh.atmosphere.ListViewAdapter.VHCityAdapter3;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.CityFragmentFatherActivity;
import com.xh.atmosphere.bean.CityRankBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.RoleBean;
import com.xh.atmosphere.include.DateTool;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.view.VHTableView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 城市排名
 */
public class CityAqiSortFragment_v2 extends BaseFragment {

    MyApp myApp;
    @Bind(R.id.list)
    VHTableView listView;
    @Bind(R.id.list2)
    VHTableView listView2;
    FragmentActivity activity;


    RoleBean.ContentBean.CModelBean parameterTwoBean;
    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;
    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;
    @Bind(R.id.my_index_menu_2)
    ImageView my_index_menu_2;
    private ArrayList<ArrayList<String>> contentData;
    private ArrayList<String> titleData;
    private VHCityAdapter adapter;
    /**
     * Region code sent as the CityCode query parameter. getData works it out again from cityType,
     * PublicData and MyApp before every request, so values assigned elsewhere are replaced before
     * they are sent.
     */
    private String cityCode = "";
    /**
     * TODAY, LAST_MONTH and LAST_DAY are passed as the last argument of pwTime.showAtLocation.
     * getDate uses LAST_DAY for the daily mode, LAST_MONTH for the monthly mode and TODAY for the
     * quarter and year modes, and the custom range pickers always use LAST_DAY.
     */
    private int TODAY = 0;
    private int LAST_YEAR = 1;
    private int LAST_MONTH = 2;
    private int LAST_DAY = 3;
    private boolean SHENGXU = true;
    private boolean JIANGXU = false;
    /**
     * Sort direction sent to the server: true produces sort=asc and false produces sort=desc. It
     * is reset from the "orderby" intent extra on most selections, with JIANGXU (false) as the
     * fallback when the extra is absent. Only a repeated tap on the same column in setOnClick
     * flips it.
     */
    boolean b_Shunxu = JIANGXU;
    /**
     * Local copy of the "concentration or rate" choice made in showWindow2. The tag-selection
     * branches read PublicData.istb, not this field.
     */
    boolean istb = true;

    private CityRankBean bean;
    private String METHOD = "GetCityInfoByType";

    @Bind(R.id.sp_typeselect)
    LinearLayout sp_typeselect;

    @Bind(R.id.ll_bhlshow)
    LinearLayout ll_bhlshow;

    private String[] arr2 = {"实时排名", "今日累计", "日排名", "月排名", "季排名", "年排名"};

    private VHCityAdapter3 adapter2;
    private String arrjjj = "北京市、天津市、石家庄市、唐山市、秦皇岛市、邯郸市、邢台市、保定市、承德市、沧州市、廊坊市、衡水市、张家口市、";
    private String arrcsj = "上海市、南京市、无锡市、徐州市、常州市、苏州市、南通市、连云港市、淮安市、盐城市、扬州市、镇江市、泰州市、宿迁市、杭州市、宁波市、温州市、绍兴市、湖州市、嘉兴市、金华市、衢州市、舟山市、台州市、丽水市、合肥市、芜湖市、蚌埠市、淮南市、马鞍山市、淮北市、铜陵市、安庆市、黄山市、阜阳市、宿州市、滁州市、六安市、宣城市、池州市、亳州市";
    private String arrzsj = "广州市、深圳市、珠海市、佛山市、江门市、惠州市、东莞市、中山市、肇庆市、";
    private String arrfwpy = "晋中市、吕梁市、临汾市、咸阳市、洛阳市、渭南市、三门峡市、运城市、西安市、铜川市、宝鸡市、";
    private String arrhhpy = "淮安市、徐州市、连云港市、宿迁市、亳州市、阜阳市、宿州市、淮北市、蚌埠市、商丘市、许昌市、周口市、平顶山市、漯河市、南阳市、驻马店市、";
    private String arrcydq = "成都市、自贡市、泸州市、德阳市、绵阳市、遂宁市、内江市、乐山市、南充市、眉山市、宜宾市、广安市、达州市、雅安市、资阳市、";
    private String arrcjzy = "武汉市、黄石市、鄂州市、黄冈市、孝感市、咸宁市、仙桃市、潜江市、天门市、襄阳市、宜昌市、荆州市、荆门市、长沙市、株洲市、湘潭市、岳阳市、益阳市、常德市、衡阳市、娄底市、南昌市、九江市、景德镇市、鹰潭市、新余市、宜春市、萍乡市、上饶市、抚州市、吉安市、";
    private String arrgzdq = "西安市、宝鸡市、咸阳市、铜川市、渭南市、商洛市、运城市、临汾市、庆阳市、";
    private String city169 = "北京市、天津市、石家庄市、唐山市、秦皇岛市、邯郸市、邢台市、保定市、张家口市、承德市、沧州市、廊坊市、衡水市、太原市、大同市、阳泉市、长治市、晋城市、朔州市、晋中市、运城市、忻州市、临汾市、吕梁市、济南市、青岛市、淄博市、枣庄市、东营市、潍坊市、济宁市、泰安市、日照市、莱芜市、临沂市、德州市、聊城市、滨州市、菏泽市、郑州市、开封市、洛阳市、平顶山市、安阳市、鹤壁市、新乡市、焦作市、濮阳市、许昌市、漯河市、三门峡市、南阳市、商丘市、信阳市、周口市、驻马店市、呼和浩特市、包头市、沈阳市、大连市、锦州市、朝阳市、葫芦岛市、西安市、铜川市、宝鸡市、咸阳市、渭南市、上海市、南京市、无锡市、徐州市、常州市、苏州市、南通市、连云港市、淮安市、盐城市、扬州市、镇江市、泰州市、宿迁市、杭州市、宁波市、温州市、嘉兴市、湖州市、绍兴市、金华市、衢州市、舟山市、台州市、丽水市、合肥市、芜湖市、蚌埠市、淮南市、马鞍山市、淮北市、铜陵市、安庆市、黄山市、滁州市、阜阳市、宿州市、六安市、亳州市、池州市、宣城市、重庆市、成都市、自贡市、泸州市、德阳市、绵阳市、遂宁市、内江市、乐山市、南充市、眉山市、宜宾市、广安市、达州市、雅安市、资阳市、武汉市、黄石市、宜昌市、襄阳市、鄂州市、荆门市、孝感市、荆州市、黄冈市、咸宁市、随州市、南昌市、萍乡市、九江市、新余市、宜春市、长沙市、株洲市、湘潭市、岳阳市、常德市、益阳市、广州市、深圳市、珠海市、佛山市、江门市、肇庆市、惠州市、东莞市、中山市、长春市、哈尔滨市、福州市、厦门市、南宁市、海口市、贵阳市、昆明市、拉萨市、兰州市、西宁市、银川市、乌鲁木齐市";
    private String cityTypeName = "省内城市";
    private String arrWanBei = "宿州市、淮北市、蚌埠市、亳州市、阜阳市、淮南市";

    @Bind(R.id.layout)
    View relativeLayout1;
    @Bind(R.id.my_txt_title_2)
    TextView my_txt_title_2;
    @Bind(R.id.getDate)
    TextView getDate;
    @Bind(R.id.ll_getdate)
    View ll_getdate;

    @Bind(R.id.tv_time_start)
    TextView tv_time_start;
    @Bind(R.id.tv_time_end)
    TextView tv_time_end;
    @Bind(R.id.ll_time_start_end)
    LinearLayout ll_time_start_end;

    /**
     * dateType value for each mode. time_index indexes this array directly, so entry i of
     * R.array.cars2 must describe the period at index i: 0 hour, 1 dayup, 2 day, 3 month, 4
     * quarter, 5 year, 6 daycustom.
     */
    private String[] arr_Date = {"hour", "dayup", "day", "month", "quarter", "year", "daycustom"};

    /**
     * Sort channel for each sortable table column. pos indexes this array, the chosen tag is sent
     * as the channel parameter, and setOnClick uses it to pick the value compared when assigning
     * ranks. It is replaced whenever the mode or value type changes, and the replacement is one of
     * three sets: nine concentration tags ending in O3H8 and AirIndex, eight concentration tags
     * ending in ylday, or eight rate tags.
     */
    String[] PAIXU_TAG = {"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "O3H8", "AirIndex", "ylday"};
    String province = "";
    String provinceCode = "";
    String dateType = "";
    String cityType = "";
    /**
     * Formats depend on the mode: the current DateTool time for modes 0 and 1, yyyy-MM-dd for
     * days, yyyyMM for months, a year plus a quarter start date for quarters, and yyyy for years.
     * Begin and end are equal except in the custom range mode.
     */
    String beginTime = "";
    String endTime = "";
    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    /**
     * MSG holds the rows of the latest response and is the list that ranking, search and row taps
     * index into. listItem_S only keeps the list object carried by the last message.
     */
    List<CityRankBean.Content> listItem_S = new ArrayList<>();
    List<CityRankBean.Content> MSG = new ArrayList<>();

    private DropDownAdapter downAdapter2;


    private DropDownAdapter downAdapter;
    private List<String> dlist = new ArrayList<>();
    private List<String> dlist2 = new ArrayList<>();
    @Bind(R.id.list_1)
    ListView list_1;
    @Bind(R.id.list_2)
    ListView list_2;
    @Bind(R.id.tv_tb)
    TextView tv_tb;
    @Bind(R.id.v_tb)
    View v_tb;

    @Bind(R.id.tv_tbbhl)
    TextView tv_tbbhl;
    @Bind(R.id.v_tbbhl)
    View v_tbbhl;

    @Bind(R.id.title_layout)
    View title_layout;

    @Bind(R.id.setting_spinner1)
    TextView settingSpinner1;

    @Bind(R.id.title_select)
    View title_select;

    @OnClick(R.id.my_index_menu_2)
    void menu2(View view) {
        title_select.setVisibility(View.VISIBLE);
    }

    @Bind(R.id.iv_typename)
    TextView iv_typename;

    @Bind(R.id.ll_tbbhl)
    LinearLayout ll_tbbhl;

    private int page338 = 1;
    private ProgressDialog progressDialog;
    @Bind(R.id.sp_168134select)
    LinearLayout sp_168134select;
    @Bind(R.id.iv_add)
    TextView iv_add;
    TimePopupWindow pwTime;
    @Bind(R.id.ll_tb)
    LinearLayout ll_tb;
    /**
     * Receives each fetch result on the looper of the thread that built the fragment, so the UI is
     * touched there and not on the network callback. what 0 carries the row list in obj, and what
     * 1 means the response could not be parsed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // On failure the old rows are dropped and the table is redrawn empty, keeping the
            // currently selected sort column.
            if (msg.what == 1) {

                MSG.clear();

                setOnClick(pos, false);
                return;
            }
            try {
                MSG.clear();
                listItem_S = null;
                // A null content list is handled the same way as a parse failure: MSG is cleared
                // and an empty table is drawn.
                listItem_S = (List<CityRankBean.Content>) msg.obj;
                if (listItem_S == null) {
                    MSG.clear();

                    setOnClick(pos, false);

                    return;
                }
                // The rows are added to the existing MSG list, not assigned to it, so later code
                // always reads the same list object.
                MSG.addAll(listItem_S);
                // In live mode the label shows characters 10 to 15 of the first row's DataTime.
                // For a value shaped "yyyy-MM-dd HH:mm:ss" that is " HH:mm", with the leading
                // space included. An empty list or a null time clears the label.
                if (time_index == 0) {
                    if (MSG == null || MSG.size() == 0 || MSG.get(0).getDataTime() == null) {
                        getDate.setText("");
                    } else {
                        getDate.setText(" " + MSG.get(0).getDataTime().substring(10, 16));
                    }

                }
                if (time_index == 1) {
                    if (MSG == null || MSG.size() == 0 || MSG.get(0).getDataTime() == null) {
                        getDate.setText("");
                    } else {
                        // For the today-so-far mode the first ten characters are kept, slashes
                        // become dashes, and anything after a space is dropped. For example,
                        // "yyyy/M/d H:mm" with a one-digit month and day yields ten characters
                        // that include the space and the hour digit, and split(" ")[0] leaves only
                        // "yyyy-M-d".
                        getDate.setText(" " + MSG.get(0).getDataTime().substring(0, 10).replace("/", "-").split(" ")[0]);
                    }

                }

                // Rendering always goes through setOnClick with fromClick false, which ranks the
                // rows and rebuilds the table for the current column.
                setOnClick(pos, false);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("getdata", "err:" + e);
            }

        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.fragment_city_aqi_sort;
    }

    @OnClick(R.id.getDate)
    void getDate(View view) {

        list_1.setVisibility(View.INVISIBLE);
        list_2.setVisibility(View.INVISIBLE);
        isList1 = 0;
        isList2 = 0;

        // pwTime was created for the current mode in the list_2 item handler, so the picker type
        // (day, month, quarter, year) already matches time_index.
        if (time_index == 2) {
            pwTime.showAtLocation(settingSpinner2, Gravity.BOTTOM, 0, 0, new Date(), LAST_DAY);
        } else if (time_index == 3) {
            pwTime.showAtLocation(settingSpinner2, Gravity.BOTTOM, 0, 0, new Date(), LAST_MONTH);
        } else if (time_index == 4 || time_index == 5) {
            pwTime.showAtLocation(settingSpinner2, Gravity.BOTTOM, 0, 0, new Date(), TODAY);
        }


    }

    @OnClick(R.id.ll_time_start)
    void getDates(View view) {

        list_1.setVisibility(View.INVISIBLE);
        list_2.setVisibility(View.INVISIBLE);
        isList1 = 0;
        isList2 = 0;

        isstart = true;
        pwTime.showAtLocation(settingSpinner2, Gravity.BOTTOM, 0, 0, new Date(), LAST_DAY);
    }

    @OnClick(R.id.ll_time_end)
    void getDatee(View view) {

        list_1.setVisibility(View.INVISIBLE);
        list_2.setVisibility(View.INVISIBLE);
        isList1 = 0;
        isList2 = 0;

        isstart = false;
        pwTime.showAtLocation(settingSpinner2, Gravity.BOTTOM, 0, 0, new Date(), LAST_DAY);
    }

    @Bind(R.id.setting_spinner2)
    TextView settingSpinner2;

    @Bind(R.id.et_search_father)
    LinearLayout et_search_father;
    @Bind(R.id.et_search)
    EditText et_search;

    @OnClick(R.id.no_confirm)
    void no_confirm(View view) {
        title_select.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        PublicData.pos = 2;
        PublicData.ranking = 1;
        activity = getActivity();
        myApp = (MyApp) activity.getApplication();
        cityTypeName = getActivity().getIntent().getStringExtra("name");
        b_Shunxu = getActivity().getIntent().getBooleanExtra("orderby", JIANGXU);
        Log.e("getdata", "b_Shunxu====" + b_Shunxu);
        parameterTwoBean = (RoleBean.ContentBean.CModelBean) getActivity().getIntent().getSerializableExtra("ParameterTwoBean");

        // Removes every "hh" from each group name before the names are shown in the dropdown or
        // compared with cityTypeName.
        for (int i = 0; i < parameterTwoBean.getParameterTwo().size(); i++) {
            parameterTwoBean.getParameterTwo().get(i).setRankName(parameterTwoBean.getParameterTwo().get(i).getRankName().replace("hh", ""));
        }


        dateType = "hour";
        try {

            // cityType defaults to the first group's id and is replaced by the id of the first
            // group whose name equals the intent's "name". If the list is empty, get(0) throws and
            // the catch block sets cityType to "all".
            cityType = parameterTwoBean.getParameterTwo().get(0).getRankId();
            for (int i = 0; i < parameterTwoBean.getParameterTwo().size(); i++) {
                if (parameterTwoBean.getParameterTwo().get(i).getRankName().equals(cityTypeName)) {
                    cityType = parameterTwoBean.getParameterTwo().get(i).getRankId();
                    break;
                }
            }

        } catch (Exception e) {
            cityType = "all";
        }


        Log.e("getdata", "cityType=" + cityType);

        settingSpinner1.setText(cityTypeName);
        // The district-level Hebei groups need the extra sub-area selector, so it is shown only
        // when the screen opens on one of those four names.
        switch (cityTypeName) {
            case "河北168区县":
            case "河北167区县":
            case "河北134区县":
            case "河北133区县":
                sp_168134select.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


        sp_168134select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWindow(v);
            }
        });
        sp_typeselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWindow2(v);
            }
        });
        my_index_menu_1.setVisibility(View.VISIBLE);
        my_index_menu_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        my_txt_title_1.setText(cityTypeName);
        my_index_menu_2.setVisibility(View.GONE);


        // Taps on the page body, the title bar and the date area all close both dropdowns and
        // reset their open flags, so the next tap on a spinner opens it again.
        relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                list_1.setVisibility(View.INVISIBLE);
                list_2.setVisibility(View.INVISIBLE);
                isList1 = 0;
                isList2 = 0;
            }
        });

        title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_1.setVisibility(View.INVISIBLE);
                list_2.setVisibility(View.INVISIBLE);
                isList1 = 0;
                isList2 = 0;
            }
        });

        ll_getdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_1.setVisibility(View.INVISIBLE);
                list_2.setVisibility(View.INVISIBLE);
                isList1 = 0;
                isList2 = 0;
            }
        });

        // title_select starts hidden. menu2 shows it, no_confirm hides it again, and
        // my_index_menu_2 itself is hidden a few lines above.
        title_select.setVisibility(View.GONE);

        downAdapter = new DropDownAdapter(activity, dlist);


        // Dropdown entries are added in the same order as getParameterTwo(), so a clicked position
        // is also a valid index into parameterTwoBean in the item handler.
        for (int i = 0; i < parameterTwoBean.getParameterTwo().size(); i++) {
            dlist.add(parameterTwoBean.getParameterTwo().get(i).getRankName());
        }
        list_1.setAdapter(downAdapter);


        // isList1 and isList2 track which dropdown is open. Opening one always closes the other,
        // and a second tap on the same spinner closes it.
        settingSpinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isList1 == 0) {
                    isList1 = 1;
                    list_1.setVisibility(View.VISIBLE);
                    isList2 = 0;
                    list_2.setVisibility(View.INVISIBLE);
                } else {
                    isList1 = 0;
                    list_1.setVisibility(View.INVISIBLE);
                }

            }
        });


        // Switching the city group resets the sort direction and hides the sub-area selector. It
        // then chooses the column tags for the current mode and fetches again, unless the group
        // needs a province to be picked first.
        list_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Log.e("getdata", "position:" + position);
                isList1 = 0;
                list_1.setVisibility(View.INVISIBLE);
                settingSpinner1.setText(dlist.get(position));
                b_Shunxu = getActivity().getIntent().getBooleanExtra("orderby", JIANGXU);

                cityType = parameterTwoBean.getParameterTwo().get(position).getRankId();
                cityTypeName = parameterTwoBean.getParameterTwo().get(position).getRankName();
                my_txt_title_1.setText(cityTypeName);
                sp_168134select.setVisibility(View.GONE);
                if (time_index >= 3) {
                    sp_typeselect.setVisibility(View.VISIBLE);
                    if (!PublicData.istb) {
                        PAIXU_TAG = new String[]{"airindex_rate", "pm25_rate", "pm10_rate", "so2_rate", "no2_rate", "co_rate", "o3_rate", "YLDay_Rate"};
                    } else {
                        PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                    }
                } else if (time_index != 6) {
                    sp_typeselect.setVisibility(View.GONE);
                    PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "O3H8", "AirIndex"};
                } else {
                    if (sp_168134select.getVisibility() == View.VISIBLE) {
                        PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                    } else {
                        sp_typeselect.setVisibility(View.VISIBLE);
                        if (!PublicData.istb) {
                            PAIXU_TAG = new String[]{"airindex_rate", "pm25_rate", "pm10_rate", "so2_rate", "no2_rate", "co_rate", "o3_rate", "YLDay_Rate"};
                        } else {
                            PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                        }
                    }

                }


                // The per-province group does not fetch immediately. It opens a list of
                // PublicData.provinces, and only the choice made in that dialog sets provinceCode,
                // which is sent as the province parameter, and triggers getData.
                if (cityTypeName.equals("各省排名")) {

                    AlertDialog.Builder listDialog =
                            new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
                    listDialog.setTitle("请选择省");
                    listDialog.setItems(PublicData.provinces, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            PublicData.pos = which;
                            // which中可以得到点击的位置
                            province = PublicData.provinces[which];
                            provinceCode = PublicData.provinceCodes[which];
                            settingSpinner1.setText(province);

                            if (PublicData.RegionCode == null || PublicData.RegionCode.length() == 0) {
                                cityCode = myApp.getCityCode();
                            } else {
                                cityCode = PublicData.RegionCode;
                            }

                            getData();
                        }
                    });
                    AlertDialog alertDialog = listDialog.create();
                    alertDialog.show();


                    // The dialog window is resized after show(), to two thirds of the screen width
                    // and height. For example, a 1080 by 1920 pixel screen gives a 720 by 1280
                    // dialog.
                    DisplayMetrics metric = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                    int width = metric.widthPixels; // 屏幕宽度（像素）
                    int height = metric.heightPixels; // 屏幕高度（像素）
                    WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                    params.width = width * 2 / 3;
                    params.height = height * 2 / 3;

                    alertDialog.getWindow().setAttributes(params);

                } else {


                    // Hebei district groups default to the first sub-area, show the sub-area
                    // selector, and switch to the eight-tag concentration set because the rate
                    // switch is hidden for them.
                    if (cityTypeName.contains("河北168区县")
                            || cityTypeName.contains("河北134区县")
                            || cityTypeName.contains("河北167区县")
                            || cityTypeName.contains("河北133区县")) {
                        province = PublicData.hebeiprovinces[0];
                        provinceCode = PublicData.hebeiprovinceCodes[0];

                        sp_168134select.setVisibility(View.VISIBLE);
                        iv_add.setText(province);
                        sp_typeselect.setVisibility(View.GONE);
                        PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                        getData();
                    } else if (cityTypeName.equals("省市区")) {

                        // isglcity and cityCode are set here, but getData works out both again
                        // from cityType before building the request.
                        isglcity = true;


                        if (PublicData.ParentAreaCityCode == null || PublicData.ParentAreaCityCode.length() == 0) {
                            cityCode = myApp.getAreaCityCode();
                        } else {
                            cityCode = PublicData.ParentAreaCityCode;
                        }

                        Log.e("getdata", "myApp.getAreaCityCode():" + myApp.getAreaCityCode());


                        getData();
                    } else {
                        isglcity = false;


                        if (PublicData.RegionCode == null || PublicData.RegionCode.length() == 0) {
                            cityCode = myApp.getCityCode();
                        } else {
                            cityCode = PublicData.RegionCode;
                        }
                        getData();
                    }

                }

            }
        });

        downAdapter2 = new DropDownAdapter(getActivity(), dlist2);


        // The time dropdown is filled from R.array.cars2. Its order must match arr_Date and the
        // time_index branches below.
        for (int i = 0; i < getResources().getStringArray(R.array.cars2).length; i++) {
            dlist2.add(getResources().getStringArray(R.array.cars2)[i]);
        }


        list_2.setAdapter(downAdapter2);


        settingSpinner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isList2 == 0) {
                    isList2 = 1;
                    list_2.setVisibility(View.VISIBLE);
                    isList1 = 0;
                    list_1.setVisibility(View.INVISIBLE);

                } else {
                    isList2 = 0;
                    list_2.setVisibility(View.INVISIBLE);
                }


            }
        });


        // Choosing a period updates the mode, dateType, column tags, picker type and default
        // dates, then fetches. pos is reset to 0 in every branch, so a new period always starts
        // sorted on the first tag.
        list_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.e("getdata", "position:" + position);
                isList2 = 0;
                list_2.setVisibility(View.INVISIBLE);
                settingSpinner2.setText(dlist2.get(position));
                b_Shunxu = getActivity().getIntent().getBooleanExtra("orderby", JIANGXU);

                PublicData.isData = position;
                // The position is used directly as an index into arr_Date, so a menu with more
                // entries than arr_Date would throw here.
                dateType = arr_Date[position];
                time_index = position;


                // Modes 0 to 2 use the nine-tag concentration set and hide the rate switch.
                // setData resets PAIXU_TAG to that same set when it draws the table.
                if (time_index == 0) {
                    sp_typeselect.setVisibility(View.GONE);
                    PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "O3H8", "AirIndex"};
                    pos = 0;
                    PublicData.pos = 2;
                    getDate.setVisibility(View.VISIBLE);
                    ll_time_start_end.setVisibility(View.GONE);

                } else if (time_index == 1) {
                    sp_typeselect.setVisibility(View.GONE);
                    PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "O3H8", "AirIndex"};
                    pos = 0;
                    PublicData.pos = 2;
                    getDate.setVisibility(View.VISIBLE);
                    ll_time_start_end.setVisibility(View.GONE);

                } else if (time_index == 2) {
                    sp_typeselect.setVisibility(View.GONE);
                    PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "O3H8", "AirIndex"};
                    pos = 0;
                    PublicData.pos = 2;
                    getDate.setVisibility(View.VISIBLE);
                    ll_time_start_end.setVisibility(View.GONE);


                    pwTime = new TimePopupWindow(activity, TimePopupWindow.Type.YEAR_MONTH_DAY);
                } else if (time_index == 3) {
                    // When the Hebei sub-area selector is visible, the rate switch stays hidden
                    // and the ylday concentration tags are used. Otherwise the switch is shown and
                    // PublicData.istb picks between the rate tags and the concentration tags.
                    // Modes 4, 5 and 6 repeat this block.
                    if (sp_168134select.getVisibility() == View.VISIBLE) {
                        PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                    } else {
                        sp_typeselect.setVisibility(View.VISIBLE);
                        if (!PublicData.istb) {
                            PAIXU_TAG = new String[]{"airindex_rate", "pm25_rate", "pm10_rate", "so2_rate", "no2_rate", "co_rate", "o3_rate", "YLDay_Rate"};
                        } else {
                            PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                        }
                    }

                    pos = 0;
                    PublicData.pos = 2;
                    getDate.setVisibility(View.VISIBLE);
                    ll_time_start_end.setVisibility(View.GONE);

                    // A new picker is created each time a mode is chosen: year-month for monthly,
                    // quarter for quarterly, year-only for yearly, and year-month-day for daily
                    // and custom range.
                    pwTime = new TimePopupWindow(activity, TimePopupWindow.Type.YEAR_MONTH);
                } else if (time_index == 4) {

                    if (sp_168134select.getVisibility() == View.VISIBLE) {
                        PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                    } else {
                        sp_typeselect.setVisibility(View.VISIBLE);
                        if (!PublicData.istb) {
                            PAIXU_TAG = new String[]{"airindex_rate", "pm25_rate", "pm10_rate", "so2_rate", "no2_rate", "co_rate", "o3_rate", "YLDay_Rate"};
                        } else {
                            PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                        }
                    }

                    pos = 0;
                    PublicData.pos = 2;
                    getDate.setVisibility(View.VISIBLE);
                    ll_time_start_end.setVisibility(View.GONE);
                    pwTime = new TimePopupWindow(activity, TimePopupWindow.Type.quarter);

                } else if (time_index == 5) {
                    if (sp_168134select.getVisibility() == View.VISIBLE) {
                        PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                    } else {
                        sp_typeselect.setVisibility(View.VISIBLE);
                        if (!PublicData.istb) {
                            PAIXU_TAG = new String[]{"airindex_rate", "pm25_rate", "pm10_rate", "so2_rate", "no2_rate", "co_rate", "o3_rate", "YLDay_Rate"};
                        } else {
                            PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                        }
                    }
                    pos = 0;
                    PublicData.pos = 2;
                    getDate.setVisibility(View.VISIBLE);
                    ll_time_start_end.setVisibility(View.GONE);
                    pwTime = new TimePopupWindow(activity, TimePopupWindow.Type.YEARS);

                } else if (time_index == 6) {
                    if (sp_168134select.getVisibility() == View.VISIBLE) {
                        PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                    } else {
                        sp_typeselect.setVisibility(View.VISIBLE);
                        if (!PublicData.istb) {
                            PAIXU_TAG = new String[]{"airindex_rate", "pm25_rate", "pm10_rate", "so2_rate", "no2_rate", "co_rate", "o3_rate", "YLDay_Rate"};
                        } else {
                            PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                        }
                    }

                    pos = 0;
                    PublicData.pos = 2;
                    getDate.setVisibility(View.INVISIBLE);
                    ll_time_start_end.setVisibility(View.VISIBLE);
                    pwTime = new TimePopupWindow(activity, TimePopupWindow.Type.YEAR_MONTH_DAY);
                }

                // Modes 0 and 1 have no picker, so pwTime is only created and wired for modes 2 to
                // 6. getDate also ignores taps in those two modes.
                if (time_index != 0 && time_index != 1) {
                    // One listener handles every picker. It turns the picked date into
                    // beginTime/endTime in that mode's format, updates the matching label, resets
                    // the sort direction and refetches.
                    pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {

                        }

                        @Override
                        public void onTimeSelect(Date date, String returnTime) {


                            // The quarter picker returns a text value, not a Date. The first four
                            // characters are taken as the year and the "Qn" marker chooses the
                            // quarter's first day, for example the year followed by "Q3" becomes
                            // that year plus "-07-01" for both ends. The label removes the "Q" and
                            // appends "季度".
                            if (time_index == 4) {
                                getDate.setText("\t" + returnTime.replace("Q","")+"季度");
                                if (returnTime.contains("Q1")) {
                                    beginTime = returnTime.substring(0, 4) + "-01-01";
                                    endTime = returnTime.substring(0, 4) + "-01-01";
                                } else if (returnTime.contains("Q2")) {
                                    beginTime = returnTime.substring(0, 4) + "-04-01";
                                    endTime = returnTime.substring(0, 4) + "-04-01";
                                } else if (returnTime.contains("Q3")) {
                                    beginTime = returnTime.substring(0, 4) + "-07-01";
                                    endTime = returnTime.substring(0, 4) + "-07-01";
                                } else if (returnTime.contains("Q4")) {
                                    beginTime = returnTime.substring(0, 4) + "-10-01";
                                    endTime = returnTime.substring(0, 4) + "-10-01";
                                }
                            } else if (time_index == 3) {


                                // Monthly values are yyyyMM. The label puts a dash after the
                                // fourth character, so a month value shows as "yyyy-MM".
                                beginTime = getTime(date, time_index);
                                endTime = getTime(date, time_index);


                                getDate.setText("\t" + beginTime.substring(0, 4) + "-" + beginTime.substring(4));

                            } else if (time_index == 6) {
                                // isstart was set by whichever range label was tapped, so only one
                                // end of the custom range changes per pick.
                                if (isstart) {
                                    beginTime = getTime(date, time_index);
                                    tv_time_start.setText(beginTime);
                                } else {
                                    endTime = getTime(date, time_index);
                                    tv_time_end.setText(endTime);

                                }
                            } else {

                                // The remaining modes that open a picker here are daily
                                // (yyyy-MM-dd) and yearly (yyyy). Both ends get the same value,
                                // and the label shows it after a tab.
                                beginTime = getTime(date, time_index);
                                endTime = getTime(date, time_index);


                                getDate.setText("\t" + beginTime);
                            }

                            Log.e("getdata", "beginTime:" + beginTime);
                            Log.e("getdata", "endTime:" + endTime);

                            b_Shunxu = getActivity().getIntent().getBooleanExtra("orderby", JIANGXU);
                            getData();
                        }

                    });
                }

                // Defaults for the new mode. Live and today-so-far both send the current DateTool
                // time, and their label is filled later by the handler from the response's
                // DataTime.
                if (time_index == 0) {
                    beginTime = DateTool.getTime();
                    endTime = DateTool.getTime();
                    getDate.getPaint().setFlags(getDate.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                } else if (time_index == 1) {
                    beginTime = DateTool.getTime();
                    endTime = DateTool.getTime();
                    getDate.getPaint().setFlags(getDate.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                } else if (time_index == 2) {
                    beginTime = DateTool.getYesterDay();
                    endTime = DateTool.getYesterDay();
                    // The date label is underlined only in modes whose label opens a picker. Live
                    // and today-so-far clear the underline.
                    getDate.getPaint().setFlags(getDate.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    getDate.setText("\t" + beginTime);
                } else if (time_index == 3) {

                    // On the first day of a month the monthly default is the previous month, and
                    // on any other day it is the current month. The dash from DateTool is removed
                    // to match the yyyyMM format used by getTime.
                    SimpleDateFormat df = new SimpleDateFormat("dd");// 设置日期格式
                    String day = df.format(new Date());// new Date()为获取当前系统时间
                    if (day.equals("01")) {
                        beginTime = DateTool.getYearLastMonth().replace("-", "");
                        endTime = DateTool.getYearLastMonth().replace("-", "");
                    } else {
                        beginTime = DateTool.getYearMonth().replace("-", "");
                        endTime = DateTool.getYearMonth().replace("-", "");
                    }

                    getDate.getPaint().setFlags(getDate.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    getDate.setText("\t" + beginTime.substring(0, 4) + "-"
                            + beginTime.substring(4));
                } else if (time_index == 4) {
                    // DateTool.getQurtar is expected to return a year followed by a "Qn" marker.
                    // The label is built from that text before it is turned into a date.
                    beginTime = DateTool.getQurtar();
                    endTime = DateTool.getQurtar();
                    getDate.getPaint().setFlags(getDate.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    getDate.setText("\t" + beginTime.replace("Q","")+"季度");

                    if (beginTime.contains("Q1")) {
                        beginTime = beginTime.substring(0, 4) + "-01-01";
                        // beginTime has already been rewritten on the line above, but its first
                        // four characters are still the year, so endTime gets the same quarter
                        // start date.
                        endTime = beginTime.substring(0, 4) + "-01-01";
                    } else if (beginTime.contains("Q2")) {
                        beginTime = beginTime.substring(0, 4) + "-04-01";
                        endTime = beginTime.substring(0, 4) + "-04-01";
                    } else if (beginTime.contains("Q3")) {
                        beginTime = beginTime.substring(0, 4) + "-07-01";
                        endTime = beginTime.substring(0, 4) + "-07-01";
                    } else if (beginTime.contains("Q4")) {
                        beginTime = beginTime.substring(0, 4) + "-10-01";
                        endTime = beginTime.substring(0, 4) + "-10-01";
                    }
                } else if (time_index == 5) {
                    beginTime = DateTool.getYear();
                    endTime = DateTool.getYear();
                    getDate.getPaint().setFlags(getDate.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    getDate.setText("\t" + beginTime);
                } else if (time_index == 6) {
                    // The custom range opens with begin taken from DateTool.getYesterDay(7) and
                    // end from DateTool.getYesterDay(), and both are shown in the start and end
                    // labels.
                    beginTime = DateTool.getYesterDay(7);
                    endTime = DateTool.getYesterDay();

                    tv_time_start.setText(beginTime);

                    tv_time_end.setText(endTime);

                }

                Log.e("Huanjinggaikuang", beginTime + ":" + endTime);

                getData();

            }
        });

        // Returning true consumes every touch on the overlay, so taps do not reach the table or
        // spinners underneath while it is visible.
        title_select.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit scrolls the visible table to the first row whose city name contains
                // the text. An empty box scrolls back to the top.
                if (!TextUtils.isEmpty(editable)) {

                    final int seindex = getsearchindex(editable.toString());
                    if (listView.getVisibility() == View.VISIBLE) {
                        // The smooth scroll may stop short of the target row, so setSelection is
                        // called again after 900 ms to land exactly on it.
                        listView.listView.smoothScrollToPosition(seindex);
                        listView.listView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listView.listView.setSelection(seindex);
                            }
                        }, 900);
                    } else if (listView2.getVisibility() == View.VISIBLE) {
                        listView2.listView.smoothScrollToPosition(seindex);
                        listView2.listView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listView2.listView.setSelection(seindex);
                            }
                        }, 900);
                    }
                } else {

                    if (listView.getVisibility() == View.VISIBLE) {
                        listView.listView.smoothScrollToPosition(0);
                    } else if (listView2.getVisibility() == View.VISIBLE) {
                        listView2.listView.smoothScrollToPosition(0);
                    }

                }
            }
        });


    }

    /**
     * Linear search over MSG that returns the index of the first city name containing key. It
     * returns 0 when nothing matches, so a failed search scrolls to the top row.
     */
    private int getsearchindex(String key) {
        int index = 0;
        for (int i = 0; i < MSG.size(); i++) {
            if (MSG.get(i).getCityName().toString().contains(key)) {
                index = i;
                return index;
            }
        }

        return index;
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private int dip2px(float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 15 dp at
        // density 1.5 is 22.5, and adding 0.5 gives 23 px.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The concentration/rate choice is kept in a static field, so it is put back to
        // concentration when the view goes away and the next screen that reads it starts from the
        // default.
        PublicData.istb = true;
    }

    /**
     * Called with the tapped table row. It maps that row back to an index in MSG and opens
     * CityFragmentFatherActivity with the city's code, name and a datatype of "quxian" or "city",
     * but only when PublicData.isCityDetail is 1.
     */
    public void setItemClick(int position) {
        Log.e("lyl", "possame=" + possame);
        // 置顶显示本地城市时，列表首行是额外插入的，需换算回原始下标
        if (PublicData.isshowbdpm.equals("1") && possame != -1) {
            // With the local city pinned, the table has one extra first row and possame is that
            // city's index in the pinned list. For example, a city at MSG index 4 appears as rows
            // 0 and 5 with possame 5, and tapping either row maps to index 4.
            if (position == 0) {
                position = possame - 1;
            } else {
                position--;
            }
        }
        Log.e("lyl", "position=" + position);
        if (PublicData.isCityDetail == 1) {
            list_1.setVisibility(View.INVISIBLE);
            list_2.setVisibility(View.INVISIBLE);
            isList1 = 0;
            isList2 = 0;
            if (MSG != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Only the datatype extra differs: "quxian" when cityType is "999997", and "city"
                // for every other group.
                if (cityType.equals("999997")) {
                    bundle.putString("CityCode", MSG.get(position).getCityCode());
                    bundle.putString("CityName", MSG.get(position).getCityName());
                    bundle.putString("datatype", "quxian");
                } else {
                    bundle.putString("CityCode", MSG.get(position).getCityCode());
                    bundle.putString("CityName", MSG.get(position).getCityName());
                    bundle.putString("datatype", "city");
                }
                Log.e("CityCode ly", bundle.getString("CityCode"));
                intent.putExtras(bundle);
                intent.setClass(activity, CityFragmentFatherActivity.class);
                startActivity(intent);
            }
        }
    }


    @Override
    protected void initData() {
        // Sets the starting request state: cityCode from PublicData.RegionCode, or from MyApp when
        // that is empty, the hour period, and empty begin and end times.
        if (PublicData.RegionCode == null || PublicData.RegionCode.length() == 0) {
            cityCode = myApp.getCityCode();
        } else {
            cityCode = PublicData.RegionCode;
        }

        dateType = arr_Date[0];
        beginTime = "";
        endTime = "";
    }

    /**
     * Has two roles. With fromClick true it handles a column-header tap: the same column flips the
     * sort direction, another column restores the intent default, and a fetch starts, with nothing
     * drawn until the result arrives. With fromClick false it ranks MSG by PAIXU_TAG[newPos] and
     * redraws the table.
     */
    public void setOnClick(int newPos, boolean fromClick) {

        if (fromClick) {


            if (pos == newPos) {
                b_Shunxu = !b_Shunxu;
            } else {
                b_Shunxu = getActivity().getIntent().getBooleanExtra("orderby", JIANGXU);
            }
            pos = newPos;


            getData();

            return;
        }

        // The requested column is kept in the field pos even when the method returns early below,
        // so the next request uses it as its channel.
        pos = newPos;

        list_1.setVisibility(View.INVISIBLE);
        list_2.setVisibility(View.INVISIBLE);
        isList1 = 0;
        isList2 = 0;

        if (MSG == null) {
            return;
        }
        // A negative column index leaves the rows unranked and the table unchanged.
        if (newPos <= -1) {


            return;
        }


        String TAG = PAIXU_TAG[newPos];

        if (TextUtils.isEmpty(LASTTAG)) {
            LASTTAG = TAG;
        } else {
            if (!LASTTAG.equals(TAG)) {
                LASTTAG = TAG;
            }
        }

        // rank counts rows and lastrank is the rank of the last distinct value. Rows are ranked in
        // the order the server returned them, so the ranks only follow the values when the list
        // was already sorted on this channel.
        int rank = 1;
        int lastrank = 1;
        String last = "";
        String now = "";


        Log.e("getdata", "tag====" + PAIXU_TAG[0]);
        Log.e("getdata", "b_Shunxu====" + b_Shunxu);

        // 相同数值并列同一名次
        for (int i = 0; i < MSG.size(); i++) {
            CityRankBean.Content map = MSG.get(i);
            // Reads the value for the chosen tag. Tags with no case leave now holding the previous
            // row's value.
            switch (TAG) {
                case "AQI":
                    now = map.getAQI();
                    break;
                case "PM10":
                    now = map.getPM10();
                    break;
                case "PM25":
                    now = map.getPM25();
                    break;
                case "SO2":
                    now = map.getSO2();
                    break;
                case "NO2":
                    now = map.getNO2();
                    break;
                case "CO":
                    now = map.getCO();
                    break;
                case "O3":
                    now = map.getO3();
                    break;
                case "O3H8":
                    now = map.getO3H8();
                    break;
                case "AirIndex":
                    now = map.getAirIndex();
                    break;
                case "pm25_rate":
                    now = map.getPM25_Rate();
                    break;
                case "pm10_rate":
                    now = map.getPM10_Rate();
                    break;
                case "so2_rate":
                    now = map.getSO2_Rate();
                    break;
                case "no2_rate":
                    now = map.getNO2_Rate();
                    break;
                case "co_rate":
                    now = map.getCO_Rate();
                    break;
                case "o3_rate":
                    now = map.getO3_Rate();
                    break;
                case "o3h8_rate":
                    now = map.getO3H8_Rate();
                    break;
                case "airindex_rate":
                    now = map.getAirIndex_Rate();
                    break;
                case "ylday":
                    now = map.getYlday();
                    break;
                case "YLDay_Rate":
                    now = map.getYLDay_Rate();
                    break;
            }

            // Missing values are treated as empty text, so runs of rows without a value share one
            // rank.
            if (TextUtils.isEmpty(now)) {
                now = "";
            }

            // For example, the values "80", "80", "75" get ranks 1, 1, 3, because rank grows on
            // every row while tied rows repeat lastrank.
            if (!last.equals(now)) {
                lastrank = rank;
                map.setRank(rank);
            } else {
                map.setRank(lastrank);
            }


            last = now;
            rank++;

        }


        // The table is built from a copy, so pinning the local city does not add a duplicate row
        // to MSG, which search and setItemClick index into.
        List<CityRankBean.Content> copyMSG = new ArrayList<>();
        copyMSG.addAll(MSG);


        if (PublicData.isshowbdpm.equals("1")) {

            for (int i = 0; i < MSG.size(); i++) {
                CityRankBean.Content map = MSG.get(i);
                // Each MSG row whose code equals PublicData.RegionCode is also inserted at the top
                // of the copy, so the local city appears twice: pinned first and at its ranked
                // place.
                if (map.getCityCode().equals(PublicData.RegionCode)) {
                    copyMSG.add(0, map);
                    Log.e("getdata", "add city");
                }
            }
        }

        // Modes 3 to 6 use the comparison table built by setData2. All other modes use the
        // single-value table built by setData.
        if (time_index == 3 || time_index == 4 || time_index == 5 || time_index == 6) {
            setData2(copyMSG, fromClick);
        } else {
            setData(copyMSG, fromClick);
        }
        return;
    }

    @Override
    protected void initFilter() {
        // Sends the first request with the state prepared by initView and initData.
        getData();

    }

    private void setData(final List<CityRankBean.Content> myList, boolean fromClick) {
        // Resets the tags to the nine-column set so that pos, which comes from header taps,
        // indexes the same column order as this table.
        PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "O3H8", "AirIndex"};
        listView2.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

        ll_bhlshow.setVisibility(View.GONE);
        // Header labels contain the <Small> markup used for subscripts. The number and order of
        // data cells added per row below must match this list.
        titleData = new ArrayList<>();
        titleData.add("排名");
        titleData.add("城市");
        titleData.add("AQI");
        titleData.add("PM<Small><Small>2.5<Small/><Small/>");
        titleData.add("PM<Small><Small>10<Small/><Small/>");
        titleData.add("SO<Small><Small>2<Small/><Small/>");
        titleData.add("NO<Small><Small>2<Small/><Small/>");
        titleData.add("CO");
        titleData.add("O<Small><Small>3<Small/><Small/>");
        if (time_index == 0 || time_index == 2 || time_index == 1) {
            titleData.add("O<Small><Small>38h<Small/><Small/>");
        }
        titleData.add("综合指数");

        contentData = new ArrayList<>();

        // The local pos shadows the field. It becomes the index of the last row whose code equals
        // PublicData.RegionCode, or -1, and is passed to the adapter and saved in possame.
        int pos = -1;

        for (int i = 0; i < myList.size(); i++) {
            ArrayList<String> contentRowData = new ArrayList<>();
            contentRowData.add(myList.get(i).getRank() + "");
            // For group "999997" the name drops PublicData.ownCity. If that leaves nothing, the
            // full name is kept, and a leading "市" left over is removed. For example, with ownCity
            // "X", "X市Y区" becomes "市Y区" and then "Y区".
            if (cityType.equals("999997")) {
                String n = "";
                try {
                    n = myList.get(i).getCityName().replace(PublicData.ownCity, "");
                    if (n.isEmpty()) {
                        n = myList.get(i).getCityName();
                    }
                } catch (Exception e) {
                    n = myList.get(i).getCityName();
                }
                if (n.substring(0, 1).equals("市")) {
                    n = n.substring(1, n.length());

                }
                contentRowData.add(n);
            } else {
                contentRowData.add(myList.get(i).getCityName());
            }

            contentRowData.add(myList.get(i).getAQI() + "");
            contentRowData.add(myList.get(i).getPM25() + "");
            contentRowData.add(myList.get(i).getPM10() + "");
            contentRowData.add(myList.get(i).getSO2() + "");
            contentRowData.add(myList.get(i).getNO2() + "");


            // CO is formatted through MyUtil.decimalPoint with argument 1, while the other
            // pollutant values are shown as received.
            contentRowData.add(MyUtil.decimalPoint(myList.get(i).getCO(), 1) + "");
            contentRowData.add(myList.get(i).getO3() + "");
            if (time_index == 0 || time_index == 2 || time_index == 1) {
                contentRowData.add(myList.get(i).getO3H8() + "");
            }

            contentRowData.add(myList.get(i).getAirIndex() + "");
            contentData.add(contentRowData);


            if (PublicData.RegionCode.equals(myList.get(i).getCityCode())) {
                pos = i;
            }

        }

        // possame keeps the index of the local city's row in the last drawn list, so setItemClick
        // can map a tapped row back to MSG.
        possame = pos;
        if (fromClick) {
            adapter.upDataAll(contentData, pos);
            listView.upData();
        } else {
            // A new adapter is built on each normal redraw, with the current mode and the row
            // index to mark.
            adapter = new VHCityAdapter(this, titleData, contentData, time_index, pos);
            listView.setAdapter(adapter);
        }
    }

    int possame = -1;

    boolean isstart = true;

    /**
     * Builds the comparison table used for month, quarter, year and custom-range modes. Each value
     * cell is a comma-joined triple of the current value, the previous-year value and the change.
     */
    private void setData2(final List<CityRankBean.Content> myList, boolean fromClick) {
        listView.setVisibility(View.GONE);
        listView2.setVisibility(View.VISIBLE);
        ll_bhlshow.setVisibility(View.GONE);
        titleData = new ArrayList<>();
        titleData.add("排名");
        titleData.add("城市");
        // Ten headers: rank, city, then eight value columns, which line up with the eight tags
        // used by these modes.
        titleData.add("综合指数-（同比/-变化率）");
        titleData.add("PM<Small><Small/><Small>2.5<Small/>-（同比/-变化率）");
        titleData.add("PM<Small><Small/><Small>10<Small/>-（同比/-变化率）");
        titleData.add("SO<Small><Small/><Small>2<Small/>-（同比/-变化率）");
        titleData.add("NO<Small><Small/><Small>2<Small/>-（同比/-变化率）");
        titleData.add("CO<Small><Small/><Small><Small/>-（同比/-变化率）");
        titleData.add("O<Small><Small/><Small>3<Small/>-（同比/-变化率）");
        titleData.add("优良天数-（同比/-变化）");

        int pos = -1;

        contentData = new ArrayList<>();


        for (int i = 0; i < myList.size(); i++) {
            ArrayList<String> contentRowData = new ArrayList<>();
            contentRowData.add(myList.get(i).getRank() + "");

            // For group "999997" ownCity is removed from every name except a name equal to ownCity
            // itself, which would otherwise become empty.
            if (cityType.equals("999997")) {

                try {
                    if (myList.get(i).getCityName().equals(PublicData.ownCity)) {
                        contentRowData.add(myList.get(i).getCityName());
                    } else {
                        contentRowData.add(myList.get(i).getCityName().replace(PublicData.ownCity, ""));
                    }
                } catch (Exception e) {
                    contentRowData.add(myList.get(i).getCityName());
                }


            } else {
                contentRowData.add(myList.get(i).getCityName());
            }

            // The cell text is current, previous and rate joined by commas, with a "%" sign added
            // after the rate.
            contentRowData.add(myList.get(i).getAQI() + ","
                    + myList.get(i).getLastAQI_ND()
                    + "," + myList.get(i).getAirIndex_Rate() + "%");
            contentRowData.add(myList.get(i).getPM25() + ","
                    + myList.get(i).getLastPM25_ND()
                    + "," + myList.get(i).getPM25_Rate() + "%");
            contentRowData.add(myList.get(i).getPM10() + ","
                    + myList.get(i).getLastPM10_ND()
                    + "," + myList.get(i).getPM10_Rate() + "%");
            contentRowData.add(myList.get(i).getSO2() + ","
                    + myList.get(i).getLastSO2_ND()
                    + "," + myList.get(i).getSO2_Rate() + "%");
            contentRowData.add(myList.get(i).getNO2() + ","
                    + myList.get(i).getLastNO2_ND()
                    + "," + myList.get(i).getNO2_Rate() + "%");


            // When the CO rate is empty, no "%" is added, so the third part of the cell is just
            // the formatted empty value.
            if (TextUtils.isEmpty(myList.get(i).getCO_Rate())) {
                contentRowData.add(MyUtil.decimalPoint(myList.get(i).getCO(), 1) + ","
                        + MyUtil.decimalPoint(myList.get(i).getLastCO_ND(), 1)
                        + "," + MyUtil.decimalPoint(myList.get(i).getCO_Rate(), 2));
            } else {
                contentRowData.add(MyUtil.decimalPoint(myList.get(i).getCO(), 1) + ","
                        + MyUtil.decimalPoint(myList.get(i).getLastCO_ND(), 1)
                        + "," + MyUtil.decimalPoint(myList.get(i).getCO_Rate(), 2) + "%");
            }


            contentRowData.add(myList.get(i).getO3() + ","
                    + myList.get(i).getLastO3_ND()
                    + "," + myList.get(i).getO3_Rate() + "%");

            // The good-days cell ends with "天" instead of "%".
            contentRowData.add(myList.get(i).getYlday() + ","
                    + myList.get(i).getLastylday()
                    + "," + myList.get(i).getYLDay_Rate() + "天");


            contentData.add(contentRowData);

            // As in setData, the highlighted row is matched against PublicData.RegionCode.
            if (TextUtils.equals(PublicData.RegionCode, myList.get(i).getCityCode())) {
                pos = i;
            }

        }

        // Same row-to-MSG mapping as in setData, used by setItemClick.
        possame = pos;

        if (fromClick) {

            adapter2.upDataAll(contentData, pos);
            listView2.upData();

        } else {
            adapter2 = new VHCityAdapter3(this, titleData, contentData, time_index, pos);
            listView2.setAdapter(adapter2);
        }
    }

    private void getData() {

        // Groups "999997" and "AllSNQX" send the parent area code (PublicData.ParentAreaCityCode,
        // or MyApp's area code when that is empty). Every other group sends the region code with
        // the same fallback to MyApp.
        if (cityType.equals("999997") || cityType.equals("AllSNQX")) {

            if (PublicData.ParentAreaCityCode == null || PublicData.ParentAreaCityCode.length() == 0) {
                cityCode = myApp.getAreaCityCode();
            } else {
                cityCode = PublicData.ParentAreaCityCode;
            }

            isglcity = true;
        } else {

            if (PublicData.RegionCode == null || PublicData.RegionCode.length() == 0) {
                cityCode = myApp.getCityCode();
            } else {
                cityCode = PublicData.RegionCode;
            }
            isglcity = false;
        }

        String url = "";


        Log.e("getdata", "cityType:" + cityType);


        try {

            String method = "citypaiming";


            // Query values are appended as they are, with no URL encoding. channel uses
            // PAIXU_TAG[pos], so pos must stay within the current tag array.
            url = PublicData.Baseurl + "AppService/CityService.ashx?method=" + method
                    + "&dateType=" + dateType

                    + "&cityType=" + cityType
                    + "&beginTime=" + beginTime
                    + "&endTime=" + endTime
                    + "&userID=" + myApp.getUserID()
                    + "&AreaID=" + myApp.getAreaID()
                    + "&CityCode=" + cityCode
                    + "&province=" + provinceCode
                    + "&channel=" + PAIXU_TAG[pos]
                    + "&sort=" + (b_Shunxu ? "asc" : "desc");

            Log.e("getdata", "url:" + url);


        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new spinner dialog is shown for each request. Each callback path dismisses it, and
        // onFinished dismisses it again.
        progressDialog = new ProgressDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加载数据");
        progressDialog.show();


        RequestParams params = new RequestParams(url);

        // xUtils runs the GET request and calls back with the response body as text. Results reach
        // the table only through the handler.
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                try {
                    progressDialog.dismiss();
                    Log.e("getdata", "res:" + result);
                    // fastjson maps the response onto CityRankBean. A parse failure goes to the
                    // outer catch and sends message 1.
                    bean = JSONObject.parseObject(result,
                            CityRankBean.class);
                    Message msg = new Message();
                    msg.what = 0;
                    try {
                        // If parsing gives a null bean, calling getContent throws and message 1 is
                        // sent. A null content list is sent as message 0 with a null obj, which
                        // the handler treats the same way.
                        msg.obj = bean.getContent();
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(1);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors only close the dialog, so the table keeps the previous rows.
                progressDialog.dismiss();
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                progressDialog.dismiss();
            }

            @Override
            public void onFinished() {
                progressDialog.dismiss();
            }
        });

    }


    /**
     * Index of the selected period, 0 to 6, matching arr_Date and R.array.cars2. Values 3 and
     * above switch to the comparison table.
     */
    private int time_index = 0;

    boolean isglcity = false;
    /**
     * 1 while the matching dropdown is visible and 0 otherwise. Each handler keeps these in step
     * with the list visibility.
     */
    private int isList1 = 0;
    private int isList2 = 0;
    /**
     * Selected sort column. It indexes PAIXU_TAG for the request channel and for ranking, and it
     * is reset to 0 whenever the period changes.
     */
    private int pos = 0;

    /**
     * Formats a picked date for a mode: "yyyy" for 0, 1 and 5, "yyyy-MM-dd" for 2 and 6, and
     * "yyyyMM" for 3. The picker listener does not call it for mode 4, whose quarter value is
     * built from the returned text.
     */
    public static String getTime(Date date, int timetag) {
        String ret = "";

        SimpleDateFormat sdf = null;
        if (timetag == 0) {
            sdf = new SimpleDateFormat("yyyy");
        } else if (timetag == 1) {
            sdf = new SimpleDateFormat("yyyy");
        } else if (timetag == 2) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        } else if (timetag == 3) {
            sdf = new SimpleDateFormat("yyyyMM");
        } else if (timetag == 5) {
            sdf = new SimpleDateFormat("yyyy");
        } else if (timetag == 6) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        }

        ret = sdf.format(date);
        return ret;
    }

    @Override
    protected void doOnDestroy() {

    }

    @Override
    protected void doOnDestroyView() {

    }

    @Override
    protected void doOnResume() {

    }

    @Override
    protected void doOnPause() {

    }

    @Override
    protected void doOnSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // Clears the global period index set by the period dropdown, so the next screen that reads
        // it sees 0.
        PublicData.isData = 0;
        super.onDestroy();
    }

    /**
     * Tag used by the last ranking pass. It is set to the current tag on each call.
     */
    private String LASTTAG = "";

    /**
     * Pops up the list of Hebei sub-areas under the selector. Picking one sets province and
     * provinceCode, which is sent as the province parameter, restores the default order and
     * refetches.
     */
    private void showWindow(View parent) {

        List<String> names = new ArrayList<>();

        for (int i = 0; i < PublicData.hebeiprovinces.length; i++) {
            names.add(PublicData.hebeiprovinces[i]);

        }


        CityTypePopAdapter adapter = new CityTypePopAdapter(getContext(), names);


        // The popup view and its click handler are built only the first time. Later calls show the
        // same window again.
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_popwindow_ranking_air, null);

            ListView lv_leimu = (ListView) view.findViewById(R.id.list_menu_ranking);
            lv_leimu.setAdapter(adapter);

            lv_leimu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    popupWindow.dismiss();
                    // position indexes hebeiprovinces and hebeiprovinceCodes together, so the two
                    // arrays must be in the same order.
                    province = PublicData.hebeiprovinces[position];
                    provinceCode = PublicData.hebeiprovinceCodes[position];
                    iv_add.setText(province);
                    b_Shunxu = getActivity().getIntent().getBooleanExtra("orderby", JIANGXU);
                    getData();

                }
            });

            // The width of 280 is in pixels, not dp.
            popupWindow = new PopupWindow(view, 280, ViewGroup.LayoutParams.WRAP_CONTENT);

        }

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


        // On API 24 and above the popup is placed at the anchor's window position plus its height,
        // which puts it directly under the anchor. Older versions use showAsDropDown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //获取view在窗口中的位置
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
        } else {
            popupWindow.showAsDropDown(parent);
        }

    }

    /**
     * Pops up the switch between concentration values and year-on-year rates. The choice changes
     * the global flag read by the tag-selection branches, replaces PAIXU_TAG and refetches.
     */
    private void showWindow2(View parent) {


        List<String> names = new ArrayList<>();

        names.add("指标浓度");
        names.add("同比变化率");

        // Opening the menu already restores the intent's default sort order, even if no option is
        // then chosen.
        b_Shunxu = getActivity().getIntent().getBooleanExtra("orderby", JIANGXU);

        CityTypePopAdapter adapter = new CityTypePopAdapter(getContext(), names);


        if (popupWindow2 == null) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_popwindow_ranking_air, null);

            ListView lv_leimu = (ListView) view.findViewById(R.id.list_menu_ranking);

            TextView tv_pxgz = (TextView) view.findViewById(R.id.tv_pxgz);
            tv_pxgz.setVisibility(View.VISIBLE);

            lv_leimu.setAdapter(adapter);

            lv_leimu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    popupWindow2.dismiss();

                    iv_typename.setText(names.get(position));

                    // Position 1 selects rates and the eight rate tags. Any other position selects
                    // concentrations and the eight tags ending in ylday. pos is not reset, so the
                    // same column index is used in the new tag set.
                    if (position == 1) {
                        istb = false;
                        PublicData.istb = false;
                        PAIXU_TAG = new String[]{"airindex_rate", "pm25_rate", "pm10_rate", "so2_rate", "no2_rate", "co_rate", "o3_rate", "YLDay_Rate"};
                        getData();
                    } else {
                        PAIXU_TAG = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "CO", "O3", "ylday"};
                        istb = true;
                        PublicData.istb = true;
                        getData();
                    }

                }
            });

            popupWindow2 = new PopupWindow(view, 280, ViewGroup.LayoutParams.WRAP_CONTENT);

        }

        popupWindow2.setFocusable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //获取view在窗口中的位置
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            popupWindow2.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
        } else {
            popupWindow2.showAsDropDown(parent);
        }

    }
}
