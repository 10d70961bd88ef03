/*
 * Shows a fixed text explaining how CO and O3 8-hour values feed into the yearly index. The title
 * and body are set from HTML strings, and the back button closes the screen.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HighDataExplainActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_name)
    TextView tvName;
    private List<String> dlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_data_explain);
        ButterKnife.bind(this);
        initViews();
    }

    protected void initViews() {
        // Html.fromHtml renders the <small> tag, so "8h" appears smaller after O3 in the title.
        title.setText(Html.fromHtml("关于CO/O<small>38h</small>的算法说明"));
        // The leading tabs indent the first line of the body. The text says the 95th percentile of
        // daily CO means and the 90th percentile of daily maximum 8-hour O3 values are used in the
        // yearly calculation.
        tvDetail.setText(Html.fromHtml("\t\t计算年度综合指数时一氧化碳（CO）日均值的第 95 百分位数以及臭氧（O<small>3</small>）日最大 8 小时值的第 90 百分位数，参与年度计算。"));
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // back is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
