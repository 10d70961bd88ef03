/*
 * Shows one city's quantitative assessment detail. onCreate inflates the layout, binds the views
 * and attaches click handling. It then reads the city code, city name, person name and cause from
 * the launching intent, sets the header and posts a request keyed by the city code. The response
 * is parsed into bean, and initDataNew copies it into nine six-cell rows, a summary block, and
 * four cells whose look depends on a '#' marker. The intent values kept in fields are read again
 * by onClick and initDataNew.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleIntro_City;
import com.xh.atmosphere.bean.AccountableDetailBean;
import com.xh.atmosphere.bean.PublicData;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AccountableDetailActivity2 extends Activity implements View.OnClickListener {

    /**
     * Null until onSuccess assigns the parsed response; initDataNew is called only from there,
     * right after that assignment.
     */
    private AccountableDetailBean bean;


    /**
     * initData replaces these empty defaults with getStringExtra, which yields null for an absent
     * extra. A null cityName then prints as null in the header, and a null cityCode as
     * citycode=null in the URL.
     */
    private String cityCode = "";
    private String cityName = "";
    /**
     * A non-null name is the only thing that makes initDataNew show layout4; cause is printed
     * beside it without a check of its own.
     */
    private String name = null;//责任人姓名
    private String cause = null;//具体原因

    @Bind(R.id.back)
    ImageView ivBack;//返回

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.tv_1)
    TextView title1;

    @Bind(R.id.tv_2)
    TextView title2;

    @Bind(R.id.tv_3)
    TextView title3;

    @Bind(R.id.tv_link3)
    TextView tv_link3;

    @Bind(R.id.tv_0)
    TextView tv_0;

    @Bind(R.id.tv_0_0)
    TextView tv_0_0;

    @Bind(R.id.tv_0_1)
    TextView tv_0_1;

    @Bind(R.id.tv_0_2)
    TextView tv_0_2;

    @Bind(R.id.tv_41)
    TextView tv41;

    @Bind(R.id.tv_42)
    TextView tv42;

    @Bind(R.id.layout_4)
    LinearLayout layout4;
    /**
     * Index k of tv_surplus belongs with index k of ll_surplus, and initDataNew hides or restyles
     * both together for the same cell.
     */
    @Bind({R.id.tv_surplus_1, R.id.tv_surplus_2,
            R.id.tv_surplus_3, R.id.tv_surplus_4})
    List<TextView> tv_surplus;

    @Bind({R.id.ll_surplus_1, R.id.ll_surplus_2,
            R.id.ll_surplus_3, R.id.ll_surplus_4})
    List<LinearLayout> ll_surplus;
    /**
     * Six cells of one data row. initDataNew never writes index 3, so that cell keeps whatever
     * text the layout gives it.
     */
    @Bind({R.id.tv_1_1, R.id.tv_1_2, R.id.tv_1_3, R.id.tv_1_4, R.id.tv_1_5, R.id.tv_1_6})
    List<TextView> viewList1;

    @Bind({R.id.tv_1_11, R.id.tv_1_12, R.id.tv_1_13, R.id.tv_1_14, R.id.tv_1_15, R.id.tv_1_16})
    List<TextView> viewList2;

    @Bind({R.id.tv_1_21, R.id.tv_1_22, R.id.tv_1_23, R.id.tv_1_24, R.id.tv_1_25, R.id.tv_1_26})
    List<TextView> viewList3;

    @Bind({R.id.tv_2_1, R.id.tv_2_2, R.id.tv_2_3, R.id.tv_2_4, R.id.tv_2_5, R.id.tv_2_6})
    List<TextView> viewList4;

    @Bind({R.id.tv_2_11, R.id.tv_2_12, R.id.tv_2_13, R.id.tv_2_14, R.id.tv_2_15, R.id.tv_2_16})
    List<TextView> viewList5;

    @Bind({R.id.tv_2_21, R.id.tv_2_22, R.id.tv_2_23, R.id.tv_2_24, R.id.tv_2_25, R.id.tv_2_26})
    List<TextView> viewList6;

    @Bind({R.id.tv_3_1, R.id.tv_3_2, R.id.tv_3_3, R.id.tv_3_4, R.id.tv_3_5, R.id.tv_3_6})
    List<TextView> viewList7;

    @Bind({R.id.tv_3_11, R.id.tv_3_12, R.id.tv_3_13, R.id.tv_3_14, R.id.tv_3_15, R.id.tv_3_16})
    List<TextView> viewList8;

    @Bind({R.id.tv_3_21, R.id.tv_3_22, R.id.tv_3_23, R.id.tv_3_24, R.id.tv_3_25, R.id.tv_3_26})
    List<TextView> viewList9;

    /**
     * These are the last two cells of viewList1, viewList3, viewList4, viewList6 and viewList7, so
     * the listeners initView sets here land on those same cells.
     */
    @Bind({R.id.tv_1_5, R.id.tv_1_6, R.id.tv_1_25, R.id.tv_1_26, R.id.tv_2_5, R.id.tv_2_6,
            R.id.tv_2_25, R.id.tv_2_26, R.id.tv_3_5, R.id.tv_3_6})
    List<TextView> viewList10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountable_detail2);
        // Must follow setContentView, because the binder searches the inflated layout. It must
        // also come before initView and initData, which dereference the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The activity itself handles back, tv_0_0 and tv_link3, and onClick tells them apart by id.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        tv_0_0.setOnClickListener(this);
        tv_link3.setOnClickListener(this);

        for (int i = 0; i < viewList10.size(); i++) {
            // The onClick body does nothing, so tapping these ten cells has no effect beyond the
            // view becoming clickable, which setting any listener does.
            viewList10.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }

    /**
     * Reads the four intent extras into fields before getData runs, since getData builds its URL
     * from cityCode.
     */
    private void initData() {
        // setFlags replaces the paint's whole flag set, so underline is added to the existing
        // flags.
        tv_link3.getPaint().setFlags(tv_link3.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        // The extras are read under the keys cityCode and cityName, while onClick forwards them to
        // the next screen under CityCode and CityName.
        cityCode = this.getIntent().getStringExtra("cityCode");
        cityName = this.getIntent().getStringExtra("cityName");
        name = this.getIntent().getStringExtra("name");
        cause = this.getIntent().getStringExtra("cause");

        title.setText(cityName + "秋冬季量化考核");

        // The request is asynchronous, so initData returns at once and the tables show layout text
        // until a response arrives.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Passes the city code and name on, then finishes this activity, so back from the new
            // screen skips this one. tv_link3 below does not finish, so back returns here.
            case R.id.tv_0_0:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("CityCode", cityCode);
                bundle.putString("CityName", cityName);
                intent.putExtras(bundle);
                intent.setClass(this, SingleIntro_City.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_link3:
                Intent intent2 = new Intent(this, TextActivity_2018.class);
                intent2.putExtra("type", "京津冀");
                startActivity(intent2);
                break;
        }
    }

    private void getData() {
        String url = PublicData.Baseurl + PublicData.GetAccountable + "?method=appcityquantitativelist&citycode=" + cityCode;
        Log.e("getdata", "url:" + url);

        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Any exception from parsing or from initDataNew, such as a short list or a null
                // field, is caught and only logged. initDataNew writes views in order, so a
                // failure midway leaves the earlier cells filled and the later ones at their
                // layout text.
                try {
                    Log.e("getdata", "res:" + result);
                    bean = JSONObject.parseObject(result, AccountableDetailBean.class);

                    initDataNew();

                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            // Network or server failures are only logged; no retry is made and the screen keeps
            // its layout text.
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
     * Expects at least four content entries. Entries 0 to 2 each need three dtlist rows and entry
     * 3 needs two; otherwise get throws and onSuccess logs it. Entry i, row j goes to viewList
     * number 3i+j+1; for example, entry 1, row 2 fills viewList6. Within a row, year, month1 and
     * month2 go to cells 0 to 2, month3 to cell 4 and month4 to cell 5.
     */
    protected void initDataNew() {

        if (name != null) {
            layout4.setVisibility(View.VISIBLE);
            tv41.setText("责任人：" + name);
            // Only name is checked above, so a null cause is concatenated as the text null.
            tv42.setText("原因：" + cause);
        }
        // TextUtils.concat keeps the Spanned from fromHtml, so tags are stripped and their styling
        // is kept.
        title1.setText(TextUtils.concat("\t", Html.fromHtml(bean.getContent().get(0).getDatatype())));
        title2.setText(TextUtils.concat("\t", Html.fromHtml(bean.getContent().get(1).getDatatype())));
        title3.setText(TextUtils.concat("\t", Html.fromHtml(bean.getContent().get(2).getDatatype())));

        viewList1.get(0).setText(bean.getContent().get(0).getDtlist().get(0).getYear());
        viewList1.get(1).setText(bean.getContent().get(0).getDtlist().get(0).getMonth1());
        viewList1.get(2).setText(bean.getContent().get(0).getDtlist().get(0).getMonth2());
        viewList1.get(4).setText(bean.getContent().get(0).getDtlist().get(0).getMonth3());
        viewList1.get(5).setText(bean.getContent().get(0).getDtlist().get(0).getMonth4());

        viewList2.get(0).setText(bean.getContent().get(0).getDtlist().get(1).getYear());
        viewList2.get(1).setText(bean.getContent().get(0).getDtlist().get(1).getMonth1());
        viewList2.get(2).setText(bean.getContent().get(0).getDtlist().get(1).getMonth2());
        viewList2.get(4).setText(bean.getContent().get(0).getDtlist().get(1).getMonth3());
        viewList2.get(5).setText(bean.getContent().get(0).getDtlist().get(1).getMonth4());

        viewList3.get(0).setText(bean.getContent().get(0).getDtlist().get(2).getYear());
        viewList3.get(1).setText(bean.getContent().get(0).getDtlist().get(2).getMonth1());
        viewList3.get(2).setText(bean.getContent().get(0).getDtlist().get(2).getMonth2());
        viewList3.get(4).setText(bean.getContent().get(0).getDtlist().get(2).getMonth3());
        viewList3.get(5).setText(bean.getContent().get(0).getDtlist().get(2).getMonth4());

        viewList4.get(0).setText(bean.getContent().get(1).getDtlist().get(0).getYear());
        viewList4.get(1).setText(bean.getContent().get(1).getDtlist().get(0).getMonth1());
        viewList4.get(2).setText(bean.getContent().get(1).getDtlist().get(0).getMonth2());
        viewList4.get(4).setText(bean.getContent().get(1).getDtlist().get(0).getMonth3());
        viewList4.get(5).setText(bean.getContent().get(1).getDtlist().get(0).getMonth4());

        viewList5.get(0).setText(bean.getContent().get(1).getDtlist().get(1).getYear());
        viewList5.get(1).setText(bean.getContent().get(1).getDtlist().get(1).getMonth1());
        viewList5.get(2).setText(bean.getContent().get(1).getDtlist().get(1).getMonth2());
        viewList5.get(4).setText(bean.getContent().get(1).getDtlist().get(1).getMonth3());
        viewList5.get(5).setText(bean.getContent().get(1).getDtlist().get(1).getMonth4());

        viewList6.get(0).setText(bean.getContent().get(1).getDtlist().get(2).getYear());
        viewList6.get(1).setText(bean.getContent().get(1).getDtlist().get(2).getMonth1());
        viewList6.get(2).setText(bean.getContent().get(1).getDtlist().get(2).getMonth2());
        viewList6.get(4).setText(bean.getContent().get(1).getDtlist().get(2).getMonth3());
        viewList6.get(5).setText(bean.getContent().get(1).getDtlist().get(2).getMonth4());

        viewList7.get(0).setText(bean.getContent().get(2).getDtlist().get(0).getYear());
        viewList7.get(1).setText(bean.getContent().get(2).getDtlist().get(0).getMonth1());
        viewList7.get(2).setText(bean.getContent().get(2).getDtlist().get(0).getMonth2());
        viewList7.get(4).setText(bean.getContent().get(2).getDtlist().get(0).getMonth3());
        viewList7.get(5).setText(bean.getContent().get(2).getDtlist().get(0).getMonth4());

        viewList8.get(0).setText(bean.getContent().get(2).getDtlist().get(1).getYear());
        viewList8.get(1).setText(bean.getContent().get(2).getDtlist().get(1).getMonth1());
        viewList8.get(2).setText(bean.getContent().get(2).getDtlist().get(1).getMonth2());
        viewList8.get(4).setText(bean.getContent().get(2).getDtlist().get(1).getMonth3());
        viewList8.get(5).setText(bean.getContent().get(2).getDtlist().get(1).getMonth4());

        viewList9.get(0).setText(bean.getContent().get(2).getDtlist().get(2).getYear());
        viewList9.get(1).setText(bean.getContent().get(2).getDtlist().get(2).getMonth1());
        viewList9.get(2).setText(bean.getContent().get(2).getDtlist().get(2).getMonth2());
        viewList9.get(4).setText(bean.getContent().get(2).getDtlist().get(2).getMonth3());
        viewList9.get(5).setText(bean.getContent().get(2).getDtlist().get(2).getMonth4());

        // Entry 3's datatype is set as plain text, not through Html.fromHtml as the three titles
        // are. tv_0_1 joins month2 of rows 0 and 1 with a full-width colon, so A and B give A：B;
        // tv_0_2 does the same with month3.
        tv_0.setText("\t" + bean.getContent().get(3).getDatatype());
        tv_0_1.setText(bean.getContent().get(3).getDtlist().get(0).getMonth2() + "：" + bean.getContent().get(3).getDtlist().get(1).getMonth2());
        tv_0_2.setText(bean.getContent().get(3).getDtlist().get(0).getMonth3() + "：" + bean.getContent().get(3).getDtlist().get(1).getMonth3());


        // Checks month3 and month4 in the last row of entries 0 and 1 for a '#' marker; in order,
        // these map to surplus index 0 to 3. With the marker, the raw cell text written above is
        // replaced by the value without '#', so 85# becomes 85, and the container and label stay
        // as the layout has them. Without it, the text stays, turns grey, the container's
        // background becomes white and its label is hidden. These checks must follow the table
        // writes above, and a null value throws here and is caught in onSuccess.
        if (bean.getContent().get(0).getDtlist().get(2).getMonth3().contains("#")) {
            viewList3.get(4).setText(bean.getContent().get(0).getDtlist().get(2).getMonth3().replace("#", ""));
        } else {
            // 0xff898989 is an opaque grey in ARGB form.
            viewList3.get(4).setTextColor(0xff898989);
            ll_surplus.get(0).setBackgroundColor(Color.WHITE);
            tv_surplus.get(0).setVisibility(View.GONE);
        }

        if (bean.getContent().get(0).getDtlist().get(2).getMonth4().contains("#")) {
            viewList3.get(5).setText(bean.getContent().get(0).getDtlist().get(2).getMonth4().replace("#", ""));
        } else {
            viewList3.get(5).setTextColor(0xff898989);
            ll_surplus.get(1).setBackgroundColor(Color.WHITE);
            tv_surplus.get(1).setVisibility(View.GONE);
        }

        if (bean.getContent().get(1).getDtlist().get(2).getMonth3().contains("#")) {
            viewList6.get(4).setText(bean.getContent().get(1).getDtlist().get(2).getMonth3().replace("#", ""));
        } else {
            viewList6.get(4).setTextColor(0xff898989);
            ll_surplus.get(2).setBackgroundColor(Color.WHITE);
            tv_surplus.get(2).setVisibility(View.GONE);
        }

        if (bean.getContent().get(1).getDtlist().get(2).getMonth4().contains("#")) {
            viewList6.get(5).setText(bean.getContent().get(1).getDtlist().get(2).getMonth4().replace("#", ""));
        } else {
            viewList6.get(5).setTextColor(0xff898989);
            ll_surplus.get(3).setBackgroundColor(Color.WHITE);
            tv_surplus.get(3).setVisibility(View.GONE);
        }

    }


}
