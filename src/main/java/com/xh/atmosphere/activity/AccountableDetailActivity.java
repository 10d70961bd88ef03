/*
 * Shows one city's quantitative autumn-winter assessment, split into four lists plus several
 * summary labels. onCreate sets the layout and binds the views, then initView attaches listeners
 * and four adapters over the empty dlist fields. initData reads the launch extras and calls
 * getData, which posts a request for the city. The success callback parses the response into bean
 * and calls initDataNew, which fills the lists in place and notifies their adapters. Clicks close
 * the screen, open the city detail, or open a text page.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AccoDetailAdapter1;
import com.xh.atmosphere.ListViewAdapter.AccoDetailAdapter2;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleIntro_City;
import com.xh.atmosphere.bean.AccountableDetailBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 问责考核详情
 */

public class AccountableDetailActivity extends Activity implements View.OnClickListener {

    /**
     * The bound fields are package-private rather than private because the ButterKnife binder in
     * this package assigns them directly; ButterKnife.bind in onCreate fills them.
     */
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_1)
    TextView title1;
    @Bind(R.id.tv_2)
    TextView title2;

    @Bind(R.id.tv_0_0)
    TextView tv_0_0;
    @Bind(R.id.tv_0_1)
    TextView tv_0_1;
    @Bind(R.id.tv_0_2)
    TextView tv_0_2;
    @Bind(R.id.tv_41)
    TextView tv_41;
    @Bind(R.id.tv_42)
    TextView tv_42;
    @Bind(R.id.tv_link3)
    TextView tv_link3;

    @Bind(R.id.layout_4)
    LinearLayout layout_4;
    @Bind(R.id.list_1)
    MyListView list_1;
    @Bind(R.id.list_2)
    MyListView list_2;
    @Bind(R.id.list_3)
    MyListView list_3;
    @Bind(R.id.list_4)
    MyListView list_4;

    /**
     * getStringExtra returns null when an extra is absent, so after initData these fields can be
     * null despite their "" defaults.
     */
    private String cityCode = "";
    private String cityName = "";
    /**
     * name stays null unless the launcher passes it, and initDataNew shows the responsible-person
     * block only when it is non-null.
     */
    private String name = null;
    private String cause = null;

    /**
     * Each list is handed once to an adapter in initView and then filled in place by initDataNew,
     * which notifies that adapter afterwards.
     */
    private List<AccountableDetailBean.ContentBean.DtlistBean> dlist1 = new ArrayList<>();
    private List<AccountableDetailBean.ContentBean.DtlistBean> dlist2 = new ArrayList<>();
    private List<AccountableDetailBean.ContentBean.DtlistBean> dlist3 = new ArrayList<>();
    private List<AccountableDetailBean.ContentBean.DtlistBean> dlist4 = new ArrayList<>();
    /**
     * adapter1 and adapter3 share one adapter class, and adapter2 and adapter4 share the other, so
     * lists 1 and 3 render alike, as do lists 2 and 4.
     */
    private AccoDetailAdapter1 adapter1;
    private AccoDetailAdapter2 adapter2;
    private AccoDetailAdapter1 adapter3;
    private AccoDetailAdapter2 adapter4;

    /**
     * bean is null until the first successful response and is read only by initDataNew.
     */
    private AccountableDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountable_detail);
        // The argument is an opaque ARGB colour; the alpha byte is ff.
        MyStatusBarUtil.setStatusColor(this, 0xff1f96f2);
        // This order is needed: bind requires the layout set just above, and initView uses the
        // fields that bind fills.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // INVISIBLE keeps the link's space in the layout, and an invisible view receives no clicks
        // even though a listener is attached below.
        if(PublicData.isCityDetail == 0){
            tv_0_0.setVisibility(View.INVISIBLE);
        }
        ivBack.setOnClickListener(this);
        tv_0_0.setOnClickListener(this);
        tv_link3.setOnClickListener(this);

        // The adapters start over empty lists, so no rows show until initDataNew runs.
        adapter1 = new AccoDetailAdapter1(this,dlist1);
        list_1.setAdapter(adapter1);
        adapter2 = new AccoDetailAdapter2(this,dlist2);
        list_2.setAdapter(adapter2);
        adapter3 = new AccoDetailAdapter1(this,dlist3);
        list_3.setAdapter(adapter3);
        adapter4 = new AccoDetailAdapter2(this,dlist4);
        list_4.setAdapter(adapter4);

    }


    private void initData() {
        // The underline flag is ORed onto the existing paint flags so the other flags are kept.
        tv_link3.getPaint().setFlags(tv_link3.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        cityCode = getIntent().getStringExtra("cityCode");
        cityName = getIntent().getStringExtra("cityName");
        name = getIntent().getStringExtra("name");
        cause = getIntent().getStringExtra("cause");
        // If cityName was not passed, the title starts with the text "null".
        title.setText(cityName + "秋冬季量化考核");

        // getData runs last because its URL uses the cityCode read just above.
        getData();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.tv_0_0://城市详情
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The keys here are capitalised ("CityCode", "CityName") unlike the "cityCode" and
                // "cityName" extras this screen reads itself.
                bundle.putString("CityCode", cityCode);
                bundle.putString("CityName", cityName);
                // SingleIntro_City reads datatype without a fallback; the assessed areas are cities.
                bundle.putString("datatype", "city");
                intent.putExtras(bundle);
                intent.setClass(this, SingleIntro_City.class);
                startActivity(intent);
                break;
            case R.id.tv_link3:
                Intent intent1 = new Intent(this, TextActivity_2018.class);
                intent1.putExtra("type", "京津冀");
                startActivity(intent1);
                break;
        }

    }

    private void getData() {
        // cityCode is appended to the query string without encoding; the request is a POST, but
        // all of its parameters sit in the URL.
        String url = PublicData.Baseurl + PublicData.GetAccountable + "?method=appcityquantitativenewlist" +
                "&citycode=" + cityCode;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The catch covers both parsing and initDataNew, so a response whose structure
                // does not match the indices used there is only logged, and the lists may be left
                // partly filled.
                try {
                    Log.e("getdata", "res:" + result);
                    bean = JSONObject.parseObject(result, AccountableDetailBean.class);
                    initDataNew();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged; the screen keeps its empty lists.
                Log.e("getdata", "err1:" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }

        });

    }

    /**
     * Expects at least six content entries: entries 0 to 3 give the rows of lists 1 to 4, entry 4
     * adds one extra row to each list, and entry 5 gives the two month labels. The rows from entry
     * 4 are mapped out of order: list 1 gets row 0, list 2 gets row 2, list 3 gets row 1 and list
     * 4 gets row 3, so entry 4 needs at least four rows.
     */
    protected void initDataNew() {
        Log.e("getdata", "initDataNew");
        // Each list receives its section rows first, so the row taken from entry 4 is always the
        // last row shown.
        dlist1.addAll(bean.getContent().get(0).getDtlist());
        dlist1.add(bean.getContent().get(4).getDtlist().get(0));
        adapter1.notifyDataSetChanged();
        dlist2.addAll(bean.getContent().get(1).getDtlist());
        dlist2.add(bean.getContent().get(4).getDtlist().get(2));
        adapter2.notifyDataSetChanged();
        dlist3.addAll(bean.getContent().get(2).getDtlist());
        dlist3.add(bean.getContent().get(4).getDtlist().get(1));
        adapter3.notifyDataSetChanged();
        dlist4.addAll(bean.getContent().get(3).getDtlist());
        dlist4.add(bean.getContent().get(4).getDtlist().get(3));
        adapter4.notifyDataSetChanged();

        // The block stays hidden unless name was passed; cause is not checked, so a missing cause
        // shows as "原因：null".
        if (name != null) {
            layout_4.setVisibility(View.VISIBLE);
            tv_41.setText("责任人：" + name);
            tv_42.setText("原因：" + cause);
        }
        // TextUtils.concat keeps the Spanned from Html.fromHtml, so tags are resolved and their
        // styling is kept.
        title1.setText(TextUtils.concat("\t", Html.fromHtml(bean.getContent().get(0).getDatatype())));
        title2.setText(TextUtils.concat("\t", Html.fromHtml(bean.getContent().get(3).getDatatype())));

        // With two or more rows, each label joins row 0 and row 1 with a full-width colon; for
        // example, month2 values "A" and "B" give "A：B". The else branch covers the case of a
        // single row.
        if (bean.getContent().get(5).getDtlist() != null && bean.getContent().get(5).getDtlist().size() > 1) {
            tv_0_1.setText(bean.getContent().get(5).getDtlist().get(0).getMonth2() + "："
                    + bean.getContent().get(5).getDtlist().get(1).getMonth2());
            tv_0_2.setText(bean.getContent().get(5).getDtlist().get(0).getMonth3() + "："
                    + bean.getContent().get(5).getDtlist().get(1).getMonth3());
        } else {
            tv_0_1.setText(bean.getContent().get(5).getDtlist().get(0).getMonth2());
            tv_0_2.setText(bean.getContent().get(5).getDtlist().get(0).getMonth3());
        }

    }
}
