/*
 * Shows a table of CO or O3 values for the current city over one month or one whole year, fetched
 * from a web service. onCreate binds the views, builds the month-picker labels from the year
 * passed in the intent, and then calls initData, which sets the channel and the starting month and
 * makes the first request. Picking a period in the popup list changes time and dtype, and clicking
 * a column header changes ordertype and order. Each of these paths ends in getData, which posts
 * the query and refills the shared list behind the adapter. A sequence counter makes sure only the
 * latest reply is applied.
 */
package com.xh.atmosphere.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePopupWindow;
import com.xh.atmosphere.ListViewAdapter.HighDataDetailAdapter;
import com.xh.atmosphere.ListViewAdapter.MonthSelectAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.HighDataDetailBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.DensityUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HighDataDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.list_1)
    ListView list1;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.ll_parent)
    LinearLayout llParent;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.iv_2)
    ImageView iv2;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.iv_3)
    ImageView iv3;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    private TimePopupWindow pwTime;
    private HighDataDetailAdapter adapter;
    /**
     * The adapter holds this same list object, so getData refills it in place and calls
     * notifyDataSetChanged. Reassigning the field would disconnect it from the adapter.
     */
    private List<HighDataDetailBean.ContentBean> dlist = new ArrayList<>();
    private String year;
    private MonthSelectAdapter monthSelectAdapter;
    private PopupWindow popupWindow;
    /**
     * Either "month" or "year", sent as the dtype query parameter.
     */
    private String dtype = "month";
    private String channel = "co";
    /**
     * First day of the selected period as yyyy-MM-dd. initData overwrites it before the first
     * request is made.
     */
    private String time = "2018-04-01";
    /**
     * Number of month entries in the picker. The entry at index max is the whole-year entry.
     */
    private int max = 12;
    /**
     * Index (0 to 2) of the active column header. It selects the entries in the tvs, ivs and
     * ordertypes arrays in swichText.
     */
    private int sort = 0;
    private String order = "asc";
    private String ordertype = "dtime";
    private HighDataDetailBean bean;
    /**
     * Increased on every request; only the reply to the latest request is applied.
     */
    private int requestSeq = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the ids resolve. year must be read before
        // initViews, which builds the labels from it. initData must come after initViews because
        // getData uses the adapter.
        setContentView(R.layout.activity_high_detail);
        ButterKnife.bind(this);
        year = getIntent().getStringExtra("time");
        initViews();
        initData();
    }

    protected void initViews() {
        adapter = new HighDataDetailAdapter(this, dlist);
        list1.setAdapter(adapter);
        //时间选择器
        pwTime = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH);
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {//选中事件回调
            }

            @Override
            public void onTimeSelect(Date date, String s) {

            }
        });
        // This local list shadows the dlist field and only feeds the picker labels. For year
        // "2018" it holds "2018年1月" through "2018年12月" at indexes 0 to 11, then "2018全年" at index
        // 12.
        List<String> dlist = new ArrayList<>();
        try {
            max = 12;
            Log.e("getdata", "max:" + max);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < max; i++) {
            dlist.add(year + "年" + (i + 1) + "月");
        }
        dlist.add(year + "全年");

        // Created here, but attached to a ListView only when showWindow first builds the popup.
        monthSelectAdapter = new MonthSelectAdapter(HighDataDetailActivity.this, dlist);
    }

    private void initData() {
        title.setText(((MyApp) getApplication()).getPage1CityName());
        // pos is a zero-based month index. With year "2018", pos 3 gives "2018-04-01" and pos 10
        // gives "2018-11-01". Indexes below 9 get a "0" prefix so the month always has two digits.
        int i = getIntent().getIntExtra("pos", 0);
        channel = getIntent().getStringExtra("channel");
        // Any channel other than "co" is labelled as the O3 8-hour value.
        if (channel.equals("co")) {
            tv2.setText(Html.fromHtml("CO"));
        } else {
            tv2.setText(Html.fromHtml("O<small>38h</>"));
        }
        if (i < 9) {
            dtype = "month";
            time = year + "-0" + (i + 1) + "-01";
        } else {
            dtype = "month";
            time = year + "-" + (i + 1) + "-01";
        }
        tvSelect.setText(year + "年" + (i + 1) + "月");

        getData();
    }

    @OnClick({R.id.back, R.id.ll_time, R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_time:
                showWindow(view);
                break;
            case R.id.ll_1:
                swichText(0);
                break;
            case R.id.ll_2:
                swichText(1);
                break;
            case R.id.ll_3:
                swichText(2);
                break;
        }
    }

    private void swichText(int pos) {
        // The three arrays are parallel: index 0 is time (dtime), index 1 is the current value and
        // index 2 is tongbi.
        TextView tvs[] = {tv1, tv2, tv3};
        ImageView ivs[] = {iv1, iv2, iv3};
        String ordertypes[] = {"dtime", "current", "tongbi"};
        // Clicking a new header, for example ll_2 while sort is 0, greys tv1, dims iv1 to 0.7 and
        // resets its arrow. It then sets ordertype to "current" and order to "asc". Clicking ll_2
        // again sets order to "desc" and turns iv2 by 180 degrees, and a third click goes back to
        // "asc".
        if (sort != pos) {
            // The old header is reset using sort before sort is overwritten with pos.
            tvs[sort].setTextColor(0xff3d3d3d);
            ivs[sort].setAlpha(0.7f);
            ivs[sort].setRotation(0);
            sort = pos;
            order = "asc";
            ordertype = ordertypes[pos];
            tvs[pos].setTextColor(0xff000000);
            ivs[pos].setAlpha(1f);
        } else {
            if (order.equals("asc")) {
                ivs[pos].setRotation(180);
                order = "desc";
            } else {
                order = "asc";
                ivs[pos].setRotation(0);
            }
        }
        // Every header click queries again with the new ordertype and order, and the list shows
        // rows in the order the server returns them.
        getData();
    }

    private void showWindow(View parent) {
        // The popup is built once and reused. Its item listener reads year, max and the other
        // fields when the click happens, not when the popup was built.
        if (popupWindow == null) {
            LayoutInflater layoutInflater
                    = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.pop_city, null);
            ListView lv_leimu = (ListView) view.findViewById(R.id.lv_leimu);
            lv_leimu.setAdapter(monthSelectAdapter);
            lv_leimu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    popupWindow.dismiss();
                    // The last entry, index max, selects the whole year: time becomes January 1st
                    // and dtype becomes "year". Other indexes map to months as in initData, so
                    // index 0 gives "-01-01" and index 11 gives "-12-01".
                    if (i == max) {//全年
                        time = year + "-01-01";
                        dtype = "year";
                        tvSelect.setText(year + "年全年");
                    } else {
                        if (i < 9) {
                            dtype = "month";
                            time = year + "-0" + (i + 1) + "-01";
                            tvSelect.setText(year + "年" + (i + 1) + "月");
                        } else {
                            dtype = "month";
                            time = year + "-" + (i + 1) + "-01";
                            tvSelect.setText(year + "年" + (i + 1) + "月");
                        }
                    }
                    getData();
                }
            });
            // Width is 120dp converted to pixels; height wraps the list content.
            popupWindow = new PopupWindow(view, DensityUtil.dip2px(HighDataDetailActivity.this, 120), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setFocusable(true);//设置窗口的焦点
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //这三个设置是为了点击其他地方 窗口消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        //7.0以后使用新方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The popup is placed at the row's x position, with y set to the row's top plus its
            // height, so it opens just below the row.
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
        } else {
            popupWindow.showAsDropDown(parent);
        }
    }

    private void getData() {
        // Values are joined into the query string without URL encoding. The first request looks
        // like dtype=month&channel=co&dtime=2018-04-01&ordertype=dtime&order=asc.
        String url = PublicData.Baseurl + "AppService/LanTian/LTCityService.ashx?method="
                + "coo3info" + "&dtype=" + dtype + "&channel=" + channel + "&citycode=" + PublicData.cityCode
                + "&dtime=" + time + "&ordertype=" + ordertype + "&order=" + order;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Each call takes the next sequence number. If two clicks start requests 1 and 2, a reply
        // to request 1 that arrives after request 2 has started is dropped.
        final int seq = ++requestSeq;
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(final String result) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    Log.e("getdata", "res:" + result);
                    bean = JSONObject.parseObject(result, HighDataDetailBean.class);
                    // The list is cleared before the state check, so a reply whose state is not
                    // "ok" shows an empty table along with the server's message.
                    dlist.clear();
                    if (bean.getState().equals("ok")) {
                        dlist.addAll(bean.getContent());
                    } else {
                        Toast.makeText(HighDataDetailActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, final boolean isOnCallback) {
                // Errors are logged even for outdated requests, but only the latest request
                // empties the list.
                Log.e("getdata", "err:" + ex);
                if (seq != requestSeq) {
                    return;
                }
                dlist.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(final CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }
}
