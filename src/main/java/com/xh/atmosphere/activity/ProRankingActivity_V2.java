/*
 * Shows a monthly table ranking cities of one region type by score and pollutant readings, fetched
 * from the QT service. onCreate reads the region list from the intent, and initView fills the
 * region drop-down and wires the date picker, region list and back button. getData sends a GET
 * built from four shared fields (month, region type, sort clause, area id), and setData turns the
 * reply into header and row strings for the VHTableView. Each control, and orderSwich, updates one
 * of those fields and calls getData with fromClick true, which reuses the existing adapter.
 */
package com.xh.atmosphere.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePopupWindow;
import com.xh.atmosphere.ListViewAdapter.DropDownAdapter2;
import com.xh.atmosphere.ListViewAdapter.VHProAdapter;
import com.xh.atmosphere.ListViewAdapter.VHProAdapter2;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.ProRankBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.RoleBean;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.view.CustomDatePicker;
import com.xh.atmosphere.view.VHTableView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ProRankingActivity_V2 extends BaseActivity {
    @Bind(R.id.getDate)
    TextView getDate;
    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;
    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;
    @Bind(R.id.list)
    VHTableView listView;
    @Bind(R.id.list_type)
    ListView list_1;
    @Bind(R.id.tv_type)
    TextView settingSpinner1;
    @Bind(R.id.ll_getdate)
    View ll_getdate;
    /**
     * titleData and contentData are rebuilt on every setData call; each content row holds one cell
     * per header, ten in all.
     */
    private ArrayList<String> titleData;
    private VHProAdapter adapter;
    private VHProAdapter2 adapter2;
    private ArrayList<ArrayList<String>> contentData;
    private CustomDatePicker customDatePicker;
    private List<String> dlist = new ArrayList();
    private DropDownAdapter2 downAdapter;
    private TimePopupWindow pwTime;
    /**
     * Holds 0 while the region drop-down list_1 is hidden and 1 while it is shown. The region and
     * date controls both reset it, keeping the toggle in step with the list's visibility.
     */
    private int isList1 = 0;
    String areaid;
    private String qt_RegionType = "一类城市";
    /**
     * Month as yyyyMM; initView replaces this starting value with the current month before the
     * first request.
     */
    private String qt_YearMonth = "201808";
    private String orderby = "desc";
    /**
     * Ready-made query fragment, including its leading ampersand and a %20-encoded space. It
     * starts as a descending score sort, which matches tvlastc starting at 2.
     */
    private String order = "&order=isnull(DEFEN,-999999)%20desc";
    /**
     * Column index of the last sort request; the tvNum values 2 to 9 line up with header positions
     * in titleData.
     */
    private int tvlastc = 2;
    private int check = 2;
    RoleBean.ContentBean contentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_pro_ranking);
        ButterKnife.bind(this);
        // The region list for the drop-down comes from this serialized extra, and initView
        // dereferences it at once, so the starting intent must carry it.
        contentBean = (RoleBean.ContentBean) getIntent().getSerializableExtra("ParameterTwoBean");
        initView();
        getData(false);
    }

    private void initView() {
        PublicData.ranking = 2;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time1 = df.format(new Date());

        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time2) {
                // handle receives text starting yyyy-MM: for "2018-08-15 10:30" the first seven
                // characters are "2018-08", stored as "201808" and shown as "2018-08".
                qt_YearMonth = time2.substring(0, 7).replace("-", "");
                getDate.setText(time2.substring(0, 7));
                getData(true);
            }
        }, "2000-01-01 00:00", time1);
        customDatePicker.showSpecificTime(2);
        customDatePicker.setIsLoop(true);

        qt_RegionType = getIntent().getStringExtra("type");
        my_txt_title_1.setText("河北省" + qt_RegionType);
        settingSpinner1.setText(qt_RegionType);

        SimpleDateFormat sf = new SimpleDateFormat("yyyyMM");
        qt_YearMonth = sf.format(new Date());
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM");
        getDate.setText("\t" + sf1.format(new Date()));

        my_index_menu_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // dlist is filled in CModel order, so a drop-down position is also an index into
        // getCModel(), which the item click handler relies on when it reads ParameterOne.
        for (int i = 0; i < contentBean.getCModel().size(); i++) {
            dlist.add(contentBean.getCModel().get(i).getTitle());
            if(contentBean.getCModel().get(i).getTitle().equals(qt_RegionType)){
                areaid=contentBean.getCModel().get(i).getParameterOne();
            }
        }
        downAdapter = new DropDownAdapter2(this, dlist);
        list_1.setAdapter(downAdapter);
        settingSpinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("getdata", "position:" + isList1);
                if (isList1 == 0) {
                    isList1 = 1;
                    list_1.setVisibility(View.VISIBLE);
                } else {
                    isList1 = 0;
                    list_1.setVisibility(View.INVISIBLE);
                }
            }
        });


        pwTime = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH);

        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyyMM");
                SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM");
                qt_YearMonth = sf.format(date);
                getDate.setText("\t" + sf1.format(date));
                getData(true);
            }

            @Override
            public void onTimeSelect(Date date, String quarter) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyyMM");
                SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM");
                qt_YearMonth = sf.format(date);
                getDate.setText("\t" + sf1.format(date));
                getData(true);
            }
        });


        getDate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Opening the date picker first hides the region list and resets its flag, so the two
        // pop-ups are not open together.
        ll_getdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_1.setVisibility(View.INVISIBLE);
                isList1 = 0;


                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String time1 = df.format(new Date());
                customDatePicker.show(time1);

            }
        });


        list_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("getdata", "position:" + position);
                isList1 = 0;
                areaid = contentBean.getCModel().get(position).getParameterOne();
                list_1.setVisibility(View.INVISIBLE);
                settingSpinner1.setText(dlist.get(position));
                // qt_RegionType is reset here to the plain title; getData encodes it again because
                // the title then contains no %.
                qt_RegionType = dlist.get(position);
                my_txt_title_1.setText("河北省" + qt_RegionType);
                getData(true);
            }
        });



    }


    /**
     * fromClick is true for every refresh after the first, and setData uses it to decide whether
     * the existing adapter is updated in place.
     */
    private void getData(final boolean fromClick) {

        try {
            // encode only once; the value stays encoded across later requests
            if (!qt_RegionType.contains("%")) {
                qt_RegionType = URLEncoder.encode(qt_RegionType, "utf-8");
            }

        } catch (Exception e) {
            Log.e("getdata", "err:" + e);
        }
        // By this point qt_RegionType is URL-encoded, while qt_YearMonth and areaid are appended
        // as they are, and order already begins with &order=. With month 201808 and the default
        // sort, the tail reads
        // &qt_YearMonth=201808&qt_RegionType=<encoded>&order=isnull(DEFEN,-999999)%20desc&areaid=<id>.
        final String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=CityCFRanking&pagesize=1000" +
                "&qt_YearMonth=" + qt_YearMonth + "&qt_RegionType=" + qt_RegionType + order+"&areaid="+areaid;

        Log.e("getdata", "url:" + url);


        RequestParams params = new RequestParams(
                url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    // A parse error or a missing data list (addAll then throws) lands in the
                    // catch, which only logs, so the table keeps showing the previous results.
                    ProRankBean bean = JSONObject.parseObject(result, ProRankBean.class);
                    List<ProRankBean.Data> myList = new ArrayList<>();
                    myList.addAll(bean.getData());

                    setData(myList, fromClick);

                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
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
     * count is the number of rows with a non-zero CITYRANK. The score is shown only for the first
     * count rows in a rank-ordered list; in general only rows with a non-zero CITYRANK show it.
     */
    private void setData(List<ProRankBean.Data> myList, boolean fromCilk) {
        //初始化数据
        int count = 0;
        for (int j = 0; j < myList.size(); j++) {
            if (myList.get(j).getCITYRANK() != 0) {
                count++;
            }
        }
        // The header order fixes the column indexes used by orderSwich: 2 is the score, 3 the
        // composite index, then PM2.5, PM10, SO2, NO2, CO and O3 at 4 to 9.
        titleData = new ArrayList<>();
        titleData.add("倒排名");
        titleData.add("城市");
        titleData.add("得分");
        titleData.add("综合指数<Small>（改善率%）<Small/>");
        titleData.add("PM<Small>2.5（改善率%）<Small/>");
        titleData.add("PM<Small>10（改善率%）<Small/>");
        titleData.add("SO<Small>2（改善率%）<Small/>");
        titleData.add("NO<Small>2（改善率%）<Small/>");
        titleData.add("CO<Small>（改善率%）<Small/>");
        titleData.add("O<Small>3H8（改善率%）<Small/>");



        contentData = new ArrayList<>();
        for (int i = 0; i < myList.size(); i++) {
            ArrayList<String> contentRowData = new ArrayList<>();

            contentRowData.add("" + myList.get(i).getROW_NUMBER());


            // After getData, qt_RegionType may hold its URL-encoded form, so it is decoded before
            // comparing with the literal. For that region type only the region name is shown;
            // otherwise region and area name are joined by a comma.
            if (android.net.Uri.decode(qt_RegionType).equals("一类城市")) {
                contentRowData.add(myList.get(i).getREGIONNAME());
            } else {
                contentRowData.add(myList.get(i).getREGIONNAME() + "," + myList.get(i).getAREANAME());
            }

            // A null DEFEN also gives "-", so the score cell never shows the text null.
            if (myList.get(i).getDEFEN() != null && myList.get(i).getCITYRANK() != 0) {
                contentRowData.add(MyUtil.decimalPoint("" + myList.get(i).getDEFEN(), 1));
            } else {
                contentRowData.add("-");
            }
            // Each pollutant cell is "value,rate", and the rate is multiplied by 100 before
            // MyUtil.decimalPoint formats it, so a rate of 0.25 is passed as "25.0". Readings
            // other than AIRINDEX and CO are cast to int, which truncates, so 37.8 shows as 37.
            contentRowData.add(myList.get(i).getAIRINDEX() + "," + MyUtil.decimalPoint("" + myList.get(i).getAIRRATE() * 100, 1));
            contentRowData.add((int)myList.get(i).getPM25() + "," + MyUtil.decimalPoint("" + myList.get(i).getPM25RATE() * 100, 1));
            contentRowData.add((int)myList.get(i).getPM10() + "," + MyUtil.decimalPoint("" + myList.get(i).getPM10RATE() * 100, 1));
            contentRowData.add((int)myList.get(i).getSO2() + "," + MyUtil.decimalPoint("" + myList.get(i).getSO2RATE() * 100, 1));
            contentRowData.add((int)myList.get(i).getNO2() + "," + MyUtil.decimalPoint("" + myList.get(i).getNO2RATE() * 100, 1));
            contentRowData.add(MyUtil.decimalPoint("" + myList.get(i).getCO(), 1) + "," + MyUtil.decimalPoint("" + myList.get(i).getCORATE() * 100, 1));
            contentRowData.add((int)myList.get(i).getO3H8() + "," + MyUtil.decimalPoint("" + myList.get(i).getO3H8RATE() * 100, 1));

            contentData.add(contentRowData);
        }

        // Refreshes reuse adapter2 and only swap its rows and redraw the table. The first load
        // creates a new VHProAdapter2 with the headers and check, and so does a refresh when
        // earlier loads all failed and no adapter exists yet.
        if (fromCilk && adapter2 != null) {
            adapter2.upDataAll(contentData);
            listView.upData();

        } else {
            adapter2 = new VHProAdapter2(this, titleData, contentData, check);
            listView.setAdapter(adapter2);
        }

    }

    // clicking the same column again flips the sort direction
    public void orderSwich(int tvNum) {
        // Example: tvlastc starts at 2 with a descending score sort, so the first tap on column 2
        // sends asc. A tap on column 4 then switches to PM25 descending, and another tap on 4
        // makes it ascending.
        if (tvlastc == tvNum) {
            orderby = orderby.equals("desc") ? "asc" : "desc";
        } else {
            orderby = "desc";
        }

        tvlastc = tvNum;
        // isnull(...,-999999) asks the server to sort missing values as -999999, so they come last
        // in a descending sort and first in an ascending one.
        switch (tvNum) {
            case 2:
                //得分
                order = "&order=isnull(DEFEN,-999999)%20" + orderby;
                break;
            case 3:
                //综合指数
                order = "&order=isnull(AIRINDEX,-999999)%20" + orderby;
                break;
            case 4:
                //PM2.5
                order = "&order=isnull(PM25,-999999)%20" + orderby;
                break;
            case 5:
                //PM10
                order = "&order=isnull(PM10,-999999)%20" + orderby;
                break;
            case 6:
                //SO2
                order = "&order=isnull(SO2,-999999)%20" + orderby;
                break;
            case 7:
                //NO2
                order = "&order=isnull(NO2,-999999)%20" + orderby;
                break;
            case 8:
                //CO
                order = "&order=isnull(CO,-999999)%20" + orderby;
                break;
            case 9:
                //O3
                order = "&order=isnull(O3H8,-999999)%20" + orderby;
                break;
            // A tvNum outside 2 to 9 keeps the previous clause but still records tvNum as tvlastc
            // and reloads the data.
            default:
                break;
        }
        getData(true);
    }
}
