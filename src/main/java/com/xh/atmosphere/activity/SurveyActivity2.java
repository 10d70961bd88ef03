/*
 * Shows a paged list of survey records for the current user and area, with pull-to-refresh and
 * load-more. onCreate binds the views, wires the adapter and refresh listener, and reads the user
 * and station values. refresh and loadMore then call getData, which fetches page number page,
 * appends its rows to dList (the list the adapter shows) and advances page. A row tap opens
 * SurveyDetailActivity with the row's ID. The add button opens SurveyAddActivity, and after that
 * onResume reloads from the first page.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.SurveyAdapter2;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.SurveyBean2;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SurveyActivity2 extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    private Intent it;
    private String userId,treepath;
    private SurveyAdapter2 adapter;
    private SurveyBean2 bean;
    private MyApp myApp;
    private String areaid="";
    /**
     * 1-based index of the next page getData will request; it only advances after a non-empty page
     * has been appended.
     */
    private int page=1;
    /**
     * Page count reported in the first row of the last non-empty page; loadMore compares page
     * against it.
     */
    private int totalPage=1;
    /**
     * The adapter is built over this same list, so the list is cleared and appended in place, then
     * notifyDataSetChanged is called, rather than being replaced.
     */
    private List<SurveyBean2.ContentBean> dList = new ArrayList<>();
    /**
     * Set to 1 once the add screen has been opened; nothing in this class resets it, so from then
     * on every onResume reloads the list.
     */
    private int isRefresh = 0;
    private String  stationName,stationid,stationCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure during layout, binding or setup is logged here instead of ending the
        // activity.
        try{
            setContentView(R.layout.activity_survey);
            ButterKnife.bind(this);
            MyStatusBarUtil.setStatusColor(this, 0xff1f9ec2);
            initView();
            initData();
        }catch (Exception ex){
            Log.e("getdata","err:" + ex);
        }
    }

    private void initData() {
        myApp = (MyApp) getApplication();
        userId = myApp.getUserID();
        treepath = myApp.getTreePath();
        areaid = myApp.getAreaID();
        stationid = getIntent().getStringExtra("stationid");
        stationCode = getIntent().getStringExtra("stationCode");
        stationName = getIntent().getStringExtra("stationName");

    }

    private void initView() {
        // An int extra from equal to 1 swaps the back button image; without the extra it defaults
        // to 0 and the layout's image stays.
        if(getIntent().getIntExtra("from",0) == 1){
            ivBack.setImageResource(R.drawable.zxfx_fanhui);
        }
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        adapter = new SurveyAdapter2(this, dList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        pullToRefreshLayout.autoRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A refresh restarts at page 1, empties the list and turns load-more back on,
                // since getData may have turned it off once all rows were loaded.
                page=1;
                dList.clear();
                pullToRefreshLayout.setCanLoadMore(true);
                getData();
            }

            @Override
            public void loadMore() {
                // page is one past the last loaded page. With totalPage 3, page becomes 4 after
                // page 3 loads, so the next pull only stops the indicators and shows a toast.
                if(page > totalPage){
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                    Toast.makeText(SurveyActivity2.this,"已经是最后一页了",Toast.LENGTH_SHORT).show();
                }else{
                    getData();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {

        try{
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;

                case R.id.iv_add:
                    it = new Intent(this,SurveyAddActivity.class);
                    it.putExtra("stationName",stationName);
                    it.putExtra("stationCode",stationCode);
                    startActivity(it);
                    isRefresh = 1;
                    break;
            }
        }catch (Exception ex){
            Log.e("err","err:" + ex);
        }
       }

    private void getData() {

        // The query sends the tree path, user ID, the current page as index, and the area ID.
        String url = PublicData.Baseurl + PublicData.GetSurveyList+ "?method=getpage&treepath=" + treepath+"&userid="+userId + "&index="+ page + "&areaid="+ areaid;
        Log.e("getdata","url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata","res:" + result);
                     bean = JSONObject.parseObject(result, SurveyBean2.class);
                     // An empty page shows the list as it is, with its own count as the total.
                     if (bean.getContent().isEmpty()) {
                         adapter.notifyDataSetChanged();
                         title.setText("现场巡查（" + dList.size() + "/" + dList.size() + "）");
                         return;
                     }
                     // totalPage and the row total are read from the first item of the page.
                     totalPage = bean.getContent().get(0).getTotal();
                    dList.addAll(bean.getContent());
                    adapter.notifyDataSetChanged();
                    // The title shows loaded rows over the server's row total, and load-more turns
                    // off once the two meet. For example, with a row total of 25 and 10 rows per
                    // page, the third page brings dList to 25 and disables it.
                    title.setText("现场巡查（" + dList.size() + "/" + bean.getContent().get(0).getRowTotal()+ "）");
                    if(dList.size()>=Integer.parseInt(bean.getContent().get(0).getRowTotal())){
                        pullToRefreshLayout.setCanLoadMore(false);
                    }
                    // page advances only after success, so a failed request leaves it unchanged
                    // and the next load-more asks for the same page.
                    page++;

                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }catch (Exception ex){
                    Log.e("getdata","err:" + ex);
                    adapter.notifyDataSetChanged();
                    Toast.makeText(SurveyActivity2.this,"数据加载失败",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata","err:" + ex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata","onCancelled:" + cex);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            // xUtils calls onFinished after success, error or cancellation, so it also stops both
            // indicators on the paths that return early or throw in onSuccess.
            @Override
            public void onFinished() {
                Log.e("getdata","onFinished:");
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       // The tapped row's ID goes to SurveyDetailActivity under the id extra, which that activity
       // reads in initData.
       String ids = dList.get(position).getID();
        it = new Intent(this,SurveyDetailActivity.class);
        it.putExtra("id",ids);
        startActivity(it);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Mirrors refresh: restart at page 1 with an empty list and load-more enabled, then fetch
        // again.
        if(isRefresh == 1){
            page =1;
            dList.clear();
            pullToRefreshLayout.setCanLoadMore(true);
            getData();
        }
    }
}
