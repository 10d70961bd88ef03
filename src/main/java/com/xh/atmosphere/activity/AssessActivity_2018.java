/*
 * Shows a ranking list of cities for a region, fetched from the QTService endpoint and fetched
 * again whenever the user changes the check type, period, sort column or time tab. initView reads
 * the region from the launching intent, hands dlist to the adapter and starts the first fetch. The
 * control handlers mutate fields such as type, order, DataType and yearMonth, and most of them
 * then call getData, which builds the URL from the current values of those fields. Responses
 * arrive on xUtils callbacks, and requestSeq lets only the newest request replace dlist before the
 * adapter is notified. Row taps and the add icon open other activities, passing the region, index
 * and type.
 */
package com.xh.atmosphere.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AccountableAdapter_2018;
import com.xh.atmosphere.R;
import com.xh.atmosphere.baseUI.BaseActivity;
import com.xh.atmosphere.bean.Assess2018Bean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.XiabiaoUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AssessActivity_2018 extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    public static int titleNum = 1;
    @Bind(R.id.tv_m42)
    TextView tvM42;
    @Bind(R.id.iv_m4)
    ImageView ivM4;
    @Bind(R.id.ll_m4)
    LinearLayout llM4;
    @Bind(R.id.tv_m82)
    TextView tvM82;
    @Bind(R.id.iv_m8)
    ImageView ivM8;
    @Bind(R.id.ll_m8)
    LinearLayout llM8;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_add)
    ImageView iv_add;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.iv_s1)
    ImageView ivS1;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.iv_s2)
    ImageView ivS2;
    @Bind(R.id.tv_7)
    TextView tv7;
    @Bind(R.id.iv_s3)
    ImageView ivS3;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.list)
    ListView listView;
    @Bind(R.id.iv_tuli)
    ImageView ivTuli;
    @Bind(R.id.ll_s1)
    LinearLayout llS1;
    @Bind(R.id.ll_s2)
    LinearLayout llS2;
    @Bind(R.id.ll_s3)
    LinearLayout llS3;
    @Bind(R.id.tv_time1)
    TextView tvTime1;
    @Bind(R.id.tv_time2)
    TextView tvTime2;
    @Bind(R.id.tv_time3)
    TextView tvTime3;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.iv_all)
    ImageView ivAll;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_all2)
    TextView tvAll2;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.tv_m1)
    TextView tvM1;
    @Bind(R.id.tv_m2)
    TextView tvM2;
    @Bind(R.id.tv_m3)
    TextView tvM3;
    @Bind(R.id.tv_m4)
    TextView tvM4;
    @Bind(R.id.tv_m5)
    TextView tvM5;
    @Bind(R.id.tv_m6)
    TextView tvM6;
    @Bind(R.id.tv_m7)
    TextView tvM7;
    @Bind(R.id.tv_m8)
    TextView tvM8;
    @Bind(R.id.tv_target)
    TextView tvTarget;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;


    private static AssessActivity_2018 instance;

    public static AssessActivity_2018 getInstance() {
        if (instance == null) {
            instance = new AssessActivity_2018();
        }
        return instance;
    }

    private AccountableAdapter_2018 adapter;
    /**
     * Owned here and handed to the adapter in initView. getData's callback clears and refills this
     * same instance, which is how new rows reach the ListView.
     */
    private List<Assess2018Bean.DataBean> dlist = new ArrayList<>();
    private Assess2018Bean bean;
    private Dialog dialog;
    private String userId = "";
    private String citycode = "";
    private String sortdesc = "asc";
    /**
     * Set by the time tabs to "last", "real" or an empty string.
     */
    private String sort = "raking";
    private String pranktype = "";
    /**
     * Per-column toggle for the three sort headers, in the order ll_s1, ll_s2, ll_s3: 0 means the
     * next tap sorts ascending and 1 means descending. The third starts at 1 because the initial
     * order already sorts ascending by Rate, so the first tap on ll_s3 flips to descending.
     */
    private int[] isUp = {0, 0, 1};
    /**
     * 1 while the time panel llTime is shown, 0 while it is hidden.
     */
    private int isTime = 0;
    private String msg = "";
    private String monthStr = "10月";
    private String yearMonth = "";
    /**
     * Check type sent as qt_CheckType; the radio group replaces it, and getData URL-encodes it in
     * place.
     */
    private String type = "PM25";
    /**
     * Region, overwritten from the intent in initView. It stays unencoded because it is also shown
     * in the title and passed to other activities, so getData encodes a local copy instead.
     */
    private String TargetType = "京津冀";
    /**
     * Period label sent as qt_DataType; its initial value matches month = 4, the ll_m4 block that
     * starts selected.
     */
    private String DataType = "冬防累积2020年";
    /**
     * Sort clause spliced into the URL without encoding; it starts as ascending by Rate, which is
     * consistent with isUp[2] = 1.
     */
    private String order = "isnull(Rate,999999)";
    /**
     * Incremented for every request so that only the latest response updates the list.
     */
    private int requestSeq = 0;

    /**
     * Handles the back arrow, the add icon, the three sort headers and the three time tabs. The
     * sort and time branches end by calling getData so the list reflects the new order or tab.
     */
    @OnClick({R.id.back, R.id.ll_s1, R.id.ll_s2, R.id.ll_s3,
            R.id.tv_time1, R.id.tv_time2, R.id.tv_time3, R.id.iv_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.iv_add:
                // Opens the text screen for the current region; index tells it which of the two
                // period blocks was last picked (ll_m4 gives 0, ll_m8 gives 1).
                Intent intent = new Intent(this, TextActivity_2018.class);
                intent.putExtra("type", TargetType);
                intent.putExtra("index", index);
                startActivity(intent);
                break;
            case R.id.iv_title:
                // Toggles the time panel; isTime mirrors its visibility so the next tap does the
                // opposite.
                if (isTime != 1) {
                    isTime = 1;
                    llTime.setVisibility(View.VISIBLE);
                } else {
                    isTime = 0;
                    llTime.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_s1:
                // Only the tapped column's arrow stays visible. The other columns keep their
                // toggle state, so coming back to a column continues from its own last direction.
                ivS1.setVisibility(View.VISIBLE);
                ivS2.setVisibility(View.GONE);
                ivS3.setVisibility(View.GONE);
                // The first tap sorts ascending with nulls read as 999999 and turns the arrow to
                // 180; the next tap sorts descending with nulls read as -999999 and resets the
                // arrow to 0. The fallback flips sign with the direction so that, read as an
                // isnull expression, rows without a value sort after all real ones either way. %20
                // is a pre-encoded space because order is not passed through URLEncoder.
                if (isUp[0] == 0) {
                    order = "isnull(TargetRate,999999)";
                    isUp[0] = 1;
                    ivS1.setRotation(180);
                } else {
                    order = "isnull(TargetRate,-999999)%20desc";
                    isUp[0] = 0;
                    ivS1.setRotation(0);
                }
                getData();
                break;
            case R.id.ll_s2:
                ivS1.setVisibility(View.GONE);
                ivS2.setVisibility(View.VISIBLE);
                ivS3.setVisibility(View.GONE);
                if (isUp[1] == 0) {
                    order = "isnull(RealRate,999999)";
                    isUp[1] = 1;
                    ivS2.setRotation(180);
                } else {
                    order = "isnull(RealRate,-999999)%20desc";
                    isUp[1] = 0;
                    ivS2.setRotation(0);
                }
                getData();
                break;
            case R.id.ll_s3:
                ivS1.setVisibility(View.GONE);
                ivS2.setVisibility(View.GONE);
                ivS3.setVisibility(View.VISIBLE);
                // Starting from isUp[2] = 1, the first tap takes the else branch, sending
                // isnull(Rate,-999999)%20desc with the arrow at 0. The second tap returns to
                // ascending with the arrow at 180.
                if (isUp[2] == 0) {
                    order = "isnull(Rate,999999)";
                    isUp[2] = 1;
                    ivS3.setRotation(180);
                } else {
                    order = "isnull(Rate,-999999)%20desc";
                    isUp[2] = 0;
                    ivS3.setRotation(0);
                }
                getData();
                break;
            case R.id.tv_time1:
                // The selected tab gets white text on blue and the other two get dark text on
                // white. After the fetch starts, the panel is hidden and isTime reset, so the next
                // toggle opens it again.
                tvTime1.setTextColor(0xffffffff);
                tvTime2.setTextColor(0xff3d3d3d);
                tvTime3.setTextColor(0xff3d3d3d);
                tvTime1.setBackgroundColor(0xff1e97f2);
                tvTime2.setBackgroundColor(0xffffffff);
                tvTime3.setBackgroundColor(0xffffffff);
                pranktype = "last";
                getData();
                isTime = 0;
                llTime.setVisibility(View.GONE);
                break;
            case R.id.tv_time2:
                tvTime1.setTextColor(0xff3d3d3d);
                tvTime2.setTextColor(0xffffffff);
                tvTime3.setTextColor(0xff3d3d3d);
                tvTime1.setBackgroundColor(0xffffffff);
                tvTime2.setBackgroundColor(0xff1e97f2);
                tvTime3.setBackgroundColor(0xffffffff);
                pranktype = "real";
                getData();
                isTime = 0;
                llTime.setVisibility(View.GONE);
                break;
            case R.id.tv_time3:
                tvTime1.setTextColor(0xff3d3d3d);
                tvTime2.setTextColor(0xff3d3d3d);
                tvTime3.setTextColor(0xffffffff);
                tvTime1.setBackgroundColor(0xffffffff);
                tvTime2.setBackgroundColor(0xffffffff);
                tvTime3.setBackgroundColor(0xff1e97f2);
                // The third tab clears pranktype to an empty string instead of a named value.
                pranktype = "";
                getData();
                isTime = 0;
                llTime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Selects the period. month records which selector is active, and each branch runs only when
     * it differs, so tapping the current selection neither restyles nor refetches. initMonth first
     * grays the three block buttons; the branch then highlights its own selector and sets DataType
     * and yearMonth before fetching.
     */
    @OnClick({R.id.ll_all, R.id.tv_m1, R.id.tv_m2, R.id.tv_m3, R.id.ll_m4, R.id.tv_m5, R.id.tv_m6,
            R.id.tv_m7, R.id.ll_m8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // ll_all sends its cumulative label with an empty yearMonth, so getData leaves
                // qt_YearMonth off the URL. It does not touch index, so index keeps the value from
                // the last ll_m4 or ll_m8 tap.
                if (month != 0) {
                    month = 0;
                    initMonth();
                    tvAll.setTextColor(0xffffffff);
                    tvAll2.setTextColor(0xffffffff);
                    ivAll.setImageResource(R.drawable.ltzy_dfkh_dflj01);
                    llAll.setBackgroundResource(R.drawable.ltzy_dflj_bj1);
                    DataType = "冬防累积";
                    yearMonth = "";
                    getData();
                }
                break;
            case R.id.ll_m4:
                // index is set before the month check, so it updates even when ll_m4 is already
                // selected.
                index = 0;
                if (month != 4) {
                    month = 4;
                    initMonth();
                    tvM4.setTextColor(0xffffffff);
                    tvM42.setTextColor(0xffffffff);
                    ivM4.setImageResource(R.drawable.ltzy_dfkh_dflj020);
                    llM4.setBackgroundResource(R.drawable.ltzy_dflj_bj2);
                    DataType = "冬防累积2020年";
                    yearMonth = "";
                    getData();
                }
                break;
            case R.id.ll_m8:
                index = 1;
                if (month != 8) {
                    month = 8;
                    initMonth();
                    tvM8.setTextColor(0xffffffff);
                    tvM82.setTextColor(0xffffffff);
                    ivM8.setImageResource(R.drawable.ltzy_dfkh_dflj03);
                    llM8.setBackgroundResource(R.drawable.ltzy_dflj_bj3);
                    DataType = "冬防累积2021年";
                    yearMonth = "";
                    getData();
                }
                break;
            // The single-month buttons put a fixed year-month string in yearMonth, which makes
            // getData append qt_YearMonth to the URL.
            case R.id.tv_m1:
                if (month != 1) {
                    month = 1;
                    initMonth();
                    tvM1.setTextColor(0xffffffff);
                    tvM1.setBackgroundResource(R.drawable.button_corner_blue);
                    DataType = "月度累积";
                    yearMonth = "2019-10";
                    getData();
                }
                break;
            case R.id.tv_m2:
                if (month != 2) {
                    month = 2;
                    initMonth();
                    tvM2.setTextColor(0xffffffff);
                    tvM2.setBackgroundResource(R.drawable.button_corner_blue);
                    DataType = "月度累积";
                    yearMonth = "2019-11";
                    getData();
                }
                break;
            case R.id.tv_m3:
                if (month != 3) {
                    month = 3;
                    initMonth();
                    tvM3.setTextColor(0xffffffff);
                    tvM3.setBackgroundResource(R.drawable.button_corner_blue);
                    DataType = "月度累积";
                    yearMonth = "2019-12";
                    getData();
                }
                break;
            case R.id.tv_m4:
                // Shares month value 4 with ll_m4, so while ll_m4 is selected this branch does
                // nothing.
                if (month != 4) {
                    month = 4;
                    initMonth();
                    tvM4.setTextColor(0xffffffff);
                    tvM4.setBackgroundResource(R.drawable.button_corner_blue);
                    DataType = "2019年累积";
                    yearMonth = "";
                    getData();
                }
                break;
            case R.id.tv_m5:
                if (month != 5) {
                    month = 5;
                    initMonth();
                    tvM5.setTextColor(0xffffffff);
                    tvM5.setBackgroundResource(R.drawable.button_corner_blue);
                    DataType = "月度累积";
                    yearMonth = "2019-01";
                    getData();
                }
                break;
            case R.id.tv_m6:
                if (month != 6) {
                    month = 6;
                    initMonth();
                    tvM6.setTextColor(0xffffffff);
                    tvM6.setBackgroundResource(R.drawable.button_corner_blue);
                    DataType = "月度累积";
                    yearMonth = "2019-02";
                    getData();
                }
                break;
            case R.id.tv_m7:
                if (month != 7) {
                    month = 7;
                    initMonth();
                    tvM7.setTextColor(0xffffffff);
                    tvM7.setBackgroundResource(R.drawable.button_corner_blue);
                    DataType = "月度累积";
                    yearMonth = "2019-03";
                    getData();
                }
                break;
        }
    }

    /**
     * index is 0 or 1 and is passed to TextActivity_2018 and AssessDetailActivity_2018. month is 0
     * for ll_all, 4 for ll_m4, 8 for ll_m8, and 1 to 3 or 5 to 7 for the single-month buttons; it
     * starts at 4 to match the initial DataType.
     */
    private int index = 0;
    private int month = 4;

    /**
     * Returns the three block selectors (all, m4, m8) to their gray look by resetting their text
     * colors, icons and backgrounds; each caller then highlights the one just chosen.
     */
    private void initMonth() {
        tvAll.setTextColor(0xff666666);
        tvAll2.setTextColor(0xff666666);
        ivAll.setImageResource(R.drawable.ltzy_dfkh_dflj02);
        llAll.setBackgroundResource(R.drawable.button_corner_gray2);
        tvM4.setTextColor(0xff666666);
        tvM42.setTextColor(0xff666666);
        ivM4.setImageResource(R.drawable.ltzy_dfkh_dflj02a);
        llM4.setBackgroundResource(R.drawable.button_corner_gray2);
        tvM8.setTextColor(0xff666666);
        tvM82.setTextColor(0xff666666);
        ivM8.setImageResource(R.drawable.ltzy_dfkh_dflj03a);
        llM8.setBackgroundResource(R.drawable.button_corner_gray2);

    }

    /**
     * Builds a POST to QTService from the current field values and replaces dlist with the
     * response. Fields are encoded in place and skipped on later calls once they hold a '%', so
     * repeated calls do not encode twice. A handler that assigns a fresh plain value gets it
     * encoded on the next call; for example "PM25" encodes to itself, while a non-ASCII label
     * becomes %XX bytes.
     */
    private void getData() {
        String TargetType2 = "";
        // values that already contain '%' are taken as URL-encoded
        try {
            if (!DataType.contains("%"))
                DataType = URLEncoder.encode(DataType, "utf-8");
            if (!yearMonth.contains("%"))
                yearMonth = URLEncoder.encode(yearMonth, "utf-8");
            if (!type.contains("%"))
                type = URLEncoder.encode(type, "utf-8");
            if (!TargetType.contains("%"))
                TargetType2 = URLEncoder.encode(TargetType, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // order is appended raw, and areaid comes straight from PublicData without encoding.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist" +
                "&key=WinterAccumulate" +
                "&qt_CheckType=" + type + "&order=" + order + "&qt_TargetType=" + TargetType2 +
                "&qt_DataType=" + DataType + "&areaid=" + PublicData.areaid;
        // An empty yearMonth, as set for the cumulative periods, omits qt_YearMonth entirely;
        // encoding leaves an empty string empty, so this test still works after the step above.
        if (yearMonth.length() != 0) {
            url += "&qt_YearMonth=" + yearMonth;
        }
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Each call claims the next sequence number. For example, tapping ll_s1 and then ll_s2
        // quickly sends requests 1 and 2; if response 1 arrives after requestSeq has become 2, it
        // is ignored, so the list cannot revert to the older order.
        final int seq = ++requestSeq;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    Log.e("getdata", "res:" + result);
                    // The parsed bean is kept as the latest response.
                    bean = JSONObject.parseObject(result, Assess2018Bean.class);
                    // If getData() of the bean returns null, the list is left empty.
                    dlist.clear();
                    if (bean.getData() != null) {
                        dlist.addAll(bean.getData());
                    }
                    // Relies on initView having created the adapter before its first getData call.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors are only logged; the list keeps its previous rows.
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

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_assess_2018;
    }

    @Override
    protected void initView() {
        // Binding happens first because every statement below reads bound fields.
        ButterKnife.bind(this);

        // rb1 shows the text XiabiaoUtil.getxb returns for "PM2.5".
        rb1.setText(XiabiaoUtil.getxb("PM2.5"));
        // TargetType comes from the launching intent's "type" extra. It drives the title, the add
        // icon's visibility and qt_TargetType.
        TargetType = getIntent().getStringExtra("type");
        // The default region keeps the layout's title; any other region gets its name prefixed to
        // a fixed suffix.
        if (!TargetType.equals("京津冀")) {
            tvTitle.setText(TargetType + "2020-2021年秋冬季空气质量改善情况");
        }
        Log.e("getdata", "TargetType:" + TargetType);
        // The add icon is made invisible, keeping its space, for every region other than the two
        // named here.
        if (!TargetType.equals("京津冀") && !TargetType.equals("汾渭平原"))
            iv_add.setVisibility(View.INVISIBLE);
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");
        // msg is built from the current year and month formatted with the pattern above.
        monthStr = df.format(new Date());
        msg = monthStr + "实际值为" + monthStr + "1日到当前时间的累计值";
        // All three arrows start at 180, the same rotation the ascending branches in onClick set.
        ivS1.setRotation(180);
        ivS2.setRotation(180);
        ivS3.setRotation(180);
        // The adapter holds dlist itself, so it must exist before getData's first response calls
        // notifyDataSetChanged.
        adapter = new AccountableAdapter_2018(this, dlist);
        listView.setAdapter(adapter);
        getData();
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb_1 selects the PM25 check type, and any other checked id selects the other
                // type. Assigning a plain string means getData encodes it again on the next call.
                if (i == R.id.rb_1) {
                    type = "PM25";
                } else {
                    type = "重污染天数";
                }
                getData();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows are read from dlist by position, which matches what the adapter shows.
                String cityCode = dlist.get(position).getCityCode();
                String cityName = dlist.get(position).getCityName();
                // name and cause both carry the city name read from the row.
                String name = dlist.get(position).getCityName();
                String cause = dlist.get(position).getCityName();
                Intent intent = new Intent(AssessActivity_2018.this, AssessDetailActivity_2018.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("cityName", cityName);
                intent.putExtra("name", name);
                intent.putExtra("cause", cause);
                // The detail screen gets the current index, the type (already URL-encoded once
                // getData has run) and the region.
                intent.putExtra("index", index);
                intent.putExtra("type", "" + type);
                intent.putExtra("TargetType", "" + TargetType);
                startActivity(intent);
            }
        });
    }

    private void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base class can set up the activity; the binder then
        // looks views up in the activity's current content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
