/*
 * Shows a ranked list of assessment results fetched from a server and lets the user re-sort and
 * filter it. onCreate binds the views, initView attaches the adapter over dlist, and initData sets
 * the heading and makes the first getData request. Taps on the sort headers and period options
 * change sort, sortdesc and pranktype and then call getData. Its callback replaces the contents of
 * dlist and refreshes the adapter, and requestSeq lets only the newest response through. A row tap
 * reads from bean, the last parsed response, and opens AccountableDetailActivity with four extras.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AccountableAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.AccountableBean;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 责任考核
 */
public class AccountableActivity extends Activity{

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_title1)
    TextView tvTitle1;
    @Bind(R.id.tv_title3)
    TextView tvTitle3;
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
    @Bind(R.id.iv_title)
    ImageView ivTitle;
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

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<AccountableBean.ContentBean> dlist = new ArrayList<>(); //数据集合
    private AccountableAdapter adapter; //适配器
    /**
     * Holds the last response that had content; row clicks index into its content list.
     */
    private AccountableBean bean;
    private String userId = "", citycode = "",sortdesc = "asc",sort = "raking",pranktype = "";
    /**
     * One toggle per sort column, in the order target, rate, raking. A value of 0 means the next
     * tap sends asc and stores 1, and 1 means the next tap sends desc. Example: the third entry
     * starts at 1, so the first tap on ll_s3 sends desc and turns ivS3 to rotation 0.
     */
    private int isUp[] = {0,0,1}; //是否升序
    /**
     * 1 while the period panel llTime is shown, 0 while it is hidden.
     */
    private int isTime = 0;
    /**
     * Static, so the selected tab carries over to later instances of this activity in the same
     * process; initView restores the tab styling from it. Only 1 and 3 are used.
     */
    public  static int titleNum = 1; //第几个头部
    /**
     * Incremented for every request so that only the latest response updates the list.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountable);
        // Must run before initView, which uses the bound fields right away.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        // Rotation 180 is the ascending arrow, which matches the starting sortdesc of asc.
        ivS1.setRotation(180);
        ivS2.setRotation(180);
        ivS3.setRotation(180);
        adapter = new AccountableAdapter(this, dlist);
        listView.setAdapter(adapter);
        initTitle(titleNum); //按保存的头部状态显示

        //设置点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows exist only after a response has set bean, and dlist holds bean's content in
                // the same order, so position refers to the same item in both.
                String cityCode = bean.getContent().get(position).getCitycode(); //区县code
                String cityName = bean.getContent().get(position).getCityname(); //区县名字
                String name = bean.getContent().get(position).getAccountability(); //数据名字
                String cause = bean.getContent().get(position).getAccounask(); //数据原因
                Intent intent = new Intent(AccountableActivity.this, AccountableDetailActivity.class); //传递数据
                intent.putExtra("cityCode",cityCode);
                intent.putExtra("cityName",cityName);
                intent.putExtra("name",name);
                intent.putExtra("cause",cause);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        String html = "2017-2018秋冬季量化考核（PM<small>2.5</small>）";
        // fromHtml renders the small tag so the 2.5 appears smaller than the rest of the heading.
        title.setText(Html.fromHtml(html));

        //获取 网络数据
        getData();
    }

    @OnClick({R.id.back, R.id.tv_title1, R.id.tv_title3, R.id.iv_title,
            R.id.ll_s1,R.id.ll_s2,R.id.ll_s3,R.id.tv_time1,R.id.tv_time2,R.id.tv_time3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: //点击了返回
                finish();
                break;
            case R.id.tv_title1: //第一个头部

                // The guard skips restyling when the tab is already selected; changing tabs only
                // restyles and does not request new data.
                if(titleNum != 1){
                    titleNum = 1;
                    initTitle(1); //初始化第一个头部显示
                }
                break;
            case R.id.tv_title3: //第二个头部

                if(titleNum != 3){
                    titleNum = 3;
                    initTitle(3); //初始化第三个头部显示
                }
                break;
            case R.id.iv_title: //点击了更多时间
                if(isTime != 1){ //未展开
                    isTime = 1;
                    llTime.setVisibility(View.VISIBLE);
                }else{
                    isTime = 0;
                    llTime.setVisibility(View.GONE);
                }
                break;
            // Each sort header shows only its own arrow, sets the sort key, flips its own isUp
            // entry and requests again. The other columns keep their isUp values, so coming back
            // to a column carries on its own toggle.
            case R.id.ll_s1: 

                ivS1.setVisibility(View.VISIBLE);
                ivS2.setVisibility(View.GONE);
                ivS3.setVisibility(View.GONE);
                sort = "target";
                if(isUp[0] == 0){ //升序
                    sortdesc = "asc";
                    isUp[0] = 1;
                    ivS1.setRotation(180);
                }else{
                    sortdesc = "desc";
                    isUp[0] = 0;
                    ivS1.setRotation(0);
                }
                getData(); //网络请求数据并更新绘制
                break;
            case R.id.ll_s2:

                ivS1.setVisibility(View.GONE);
                ivS2.setVisibility(View.VISIBLE);
                ivS3.setVisibility(View.GONE);
                sort = "rate";
                if(isUp[1] == 0){ //升序
                    sortdesc = "asc";
                    isUp[1] = 1;
                    ivS2.setRotation(180);
                }else{
                    sortdesc = "desc";
                    isUp[1] = 0;
                    ivS2.setRotation(0);
                }
                getData(); //网络请求数据并更新绘制
                break;
            case R.id.ll_s3:

                ivS1.setVisibility(View.GONE);
                ivS2.setVisibility(View.GONE);
                ivS3.setVisibility(View.VISIBLE);
                sort = "raking";
                if(isUp[2] == 0){ //升序
                    sortdesc = "asc";
                    isUp[2] = 1;
                    ivS3.setRotation(180);
                }else{
                    sortdesc = "desc";
                    isUp[2] = 0;
                    ivS3.setRotation(0);
                }
                getData(); //网络请求数据并更新绘制
                break;
            case R.id.tv_time1: //最新

                // The chosen period gets white text on the 0xFF1E97F2 background and the other two
                // get 0xFF3D3D3D on white. The code then sets pranktype, requests again and closes
                // the panel.
                tvTime1.setTextColor(Color.WHITE);
                tvTime2.setTextColor(0xFF3D3D3D);
                tvTime3.setTextColor(0xFF3D3D3D);
                tvTime1.setBackgroundColor(0xFF1E97F2);
                tvTime2.setBackgroundColor(Color.WHITE);
                tvTime3.setBackgroundColor(Color.WHITE);
                pranktype = "last";
                getData(); //网络请求数据并更新绘制
                isTime = 0;
                llTime.setVisibility(View.GONE);
                break;
            case R.id.tv_time2: //实况排序

                tvTime1.setTextColor(0xFF3D3D3D);
                tvTime2.setTextColor(Color.WHITE);
                tvTime3.setTextColor(0xFF3D3D3D);
                tvTime1.setBackgroundColor(Color.WHITE);
                tvTime2.setBackgroundColor(0xFF1E97F2);
                tvTime3.setBackgroundColor(Color.WHITE);
                pranktype = "real";
                getData(); //网络请求数据并更新绘制
                isTime = 0;
                llTime.setVisibility(View.GONE);
                break;
            case R.id.tv_time3: //全年统计

                tvTime1.setTextColor(0xFF3D3D3D);
                tvTime2.setTextColor(0xFF3D3D3D);
                tvTime3.setTextColor(Color.WHITE);
                tvTime1.setBackgroundColor(Color.WHITE);
                tvTime2.setBackgroundColor(Color.WHITE);
                tvTime3.setBackgroundColor(0xFF1E97F2);
                // An empty pranktype is still sent, as a pranktype parameter with no value.
                pranktype = "";
                getData(); //网络请求数据并更新绘制
                isTime = 0;
                llTime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 初始化头部显示
     * @param titleNum 第几个标题显示
     */
    private void initTitle(int titleNum) {
        // Any value other than 1 or 3 leaves the tab styling as it was.
        switch (titleNum){
            case 1:

                tvTitle1.setTextColor(0xFF1F96F2);
                tvTitle3.setTextColor(Color.WHITE);
                tvTitle1.setBackgroundResource(R.drawable.round_corner_white1_1);
                tvTitle3.setBackgroundResource(R.drawable.round_corner_white3_2);
                break;
            case 3:

                tvTitle1.setTextColor(Color.WHITE);
                tvTitle3.setTextColor(0xFF1F96F2);
                tvTitle1.setBackgroundResource(R.drawable.round_corner_white1_2);
                tvTitle3.setBackgroundResource(R.drawable.round_corner_white3_1);
                break;
        }
    }

    /**
     * 从网络获取要显示的列表数据
     */
    private void getData() {
        // areaId and citytype are fixed, while sort, sortdesc and pranktype are read when the call
        // runs, so callers must set them before calling. The parameters go in the URL even though
        // the request is a POST.
        String url = PublicData.Baseurl + PublicData.GetAccountable + "?method=appquantitativenewlist&areaId=000000&citytype=city28&userID=" + userId + "&citycode=" + citycode + "&sort=" + sort + "&sortdesc=" + sortdesc + "&pranktype=" + pranktype;
        Log.e("getdata","url:" + url);
        RequestParams params = new RequestParams(url);
        // Each request captures its own number. Pre-increment gives the first request 1, so any
        // earlier callback sees a different value.
        final int seq = ++requestSeq;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Drops stale responses. Example: tapping ll_s1 and then ll_s2 issues requests 2
                // and 3; if the answer to 2 arrives after 3 was sent, 2 != 3 and it is ignored.
                // The error and cancel callbacks do not check seq because they only log.
                if (seq != requestSeq) {
                    return;
                }
                try{
                    Log.e("getdata","res:" + result);
                    AccountableBean parsed = JSONObject.parseObject(result,AccountableBean.class);
                    // A response without content leaves bean and the shown list unchanged.
                    if (parsed == null || parsed.getContent() == null) {
                        Log.e("getdata","err: no content");
                        return;
                    }
                    // bean is replaced only after the content check, so row clicks never see a
                    // response that has no content.
                    bean = parsed;
                    dlist.clear();
                    dlist.addAll(bean.getContent());
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    // A parse failure is only logged, and the list keeps its previous rows.
                    Log.e("getdata","err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata","err:" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cancel) {
                Log.e("getdata","onCancelled:" + cancel);
            }

            @Override
            public void onFinished() {
                Log.e("getdata","onFinished:");
            }
        });
    }

}
