/*
 * Lists alarm entries that match filters taken from the launch Intent, and opens a station page
 * when an item is tapped. getDetailMsg builds a GET request for the current page with the key
 * AlarmDay_55, the application's tree path, the role id and any non-blank filters. Its callback
 * appends the type rows to alarmlist, and inserttime keeps only the time rows whose ALARMTIME
 * matches a type row. Pull-to-refresh resets page and both lists before fetching again. Load-more
 * advances page until alarmlist reaches the sum count from the server, and a failed request rolls
 * page back.
 */
package com.xh.atmosphere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AlarmDetailNewAdapter;
import com.xh.atmosphere.ListViewAdapter.AlarmListAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.AlarmDetailBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 主页面--预警详情
 */

public class AlarmDetailActivity extends BaseActivity {

    /**
     * These views are looked up with findViewById in initView rather than bound.
     */
    TextView title;

    LinearLayout back;
    PullToRefreshLayout pull_to_refresh;
    ListView list_34;

    private String qt_ItemName;
    private String qt_Code_EnterType;
    private String qt_StationID;
    private String name;
    /**
     * page is 1-based. With a pagesize of 1000, most filters fit in one page. totalsize starts at
     * 1 so that load-more can fetch before any response has arrived.
     */
    private int page =1;
    private int pagesize =1000;
    private int totalsize = 1;

    /**
     * The adapter renders both lists: alarmlist holds the type rows, and listItems holds the time
     * rows that inserttime keeps for them.
     */
    private List<AlarmDetailBean.DataBean.TypeBean> alarmlist = new ArrayList<>();
    private List<AlarmDetailBean.DataBean.TimeBean> listItems=new ArrayList<>();
    private AlarmListAdapter alarmadapter;
    private AlarmDetailNewAdapter alarmnewadapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alarmdetail);
        // Any of these extras may be null; getDetailMsg leaves null or blank filters out of the
        // URL.
        qt_ItemName = getIntent().getStringExtra("qt_ItemName");
        qt_Code_EnterType = getIntent().getStringExtra("qt_Code_EnterType");
        qt_StationID = getIntent().getStringExtra("qt_StationID");
        name = getIntent().getStringExtra("name");
        initView();
        getDetailMsg();
    }

    private void initView() {
        title=findViewById(R.id.title);
        // This text is temporary: each successful load replaces it with the raw name followed by
        // the row count.
        title.setText(XiabiaoUtil.getxb(name));

        pull_to_refresh = findViewById(R.id.pull_to_refresh);
        list_34=findViewById(R.id.list_34);
        alarmnewadapter = new AlarmDetailNewAdapter(this,listItems,alarmlist);
        alarmnewadapter.setoni(new AlarmDetailNewAdapter.onItemclick() {
            @Override
            public void icl(final String id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // "" + id turns a null id into the text "null" instead of leaving the extra null.
                bundle.putString("Intent_Source", "localLinkedHashMap");
                bundle.putString("Intent_StationID", "" +id);
                bundle.putString("Intent_Reload", "1");
                intent.setClass(AlarmDetailActivity.this, SingleActivityEx2.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });//建立适配器
        list_34.setAdapter(alarmnewadapter);

        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Both lists are cleared before the request so the response replaces the old rows
                // instead of being appended to them. finishRefresh runs here at once, before the
                // response arrives, and again in onFinished.
                page = 1;
                alarmlist.clear();
                listItems.clear();
                getDetailMsg();
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }

            @Override
            public void loadMore() {
                // Example: with a sum count of 1200 and a page size of 1000, page 1 leaves 1000
                // rows, which is below 1200, so page 2 is requested; after it 1200 rows are loaded
                // and the toast is shown instead.
                if (alarmlist.size() >= totalsize) {
                    if (pull_to_refresh != null) {
                        pull_to_refresh.finishRefresh();
                        pull_to_refresh.finishLoadMore();
                    }
                    Toast.makeText(AlarmDetailActivity.this, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                } else {
                    page++;
                    getDetailMsg();
                }
            }
        });

        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
/**
 * Keeps a time entry only if some row in alarmlist, from this page or an earlier one, has the same
 * ALARMTIME. The break adds each time entry at most once, however many rows match.
 */
private void inserttime(AlarmDetailBean zbbean){
    for (int j = 0; j < zbbean.getData().getTime().size(); j++) {
        for (int i = 0; i < alarmlist.size(); i++) {
            if(zbbean.getData().getTime().get(j).getALARMTIME().equals(alarmlist.get(i).getALARMTIME())){
                listItems.add(zbbean.getData().getTime().get(j));
                break;
            }
        }
    }



}
    private void getDetailMsg() {
        // Each filter is added only when it is non-blank after trimming, but the untrimmed value
        // is what goes into the URL.
        String add="";
        String treePath = ((MyApp) getApplication()).getTreePath();
        String roleid = PublicData.roleid;
        if (qt_ItemName!= null&&qt_ItemName.trim().length()!=0) {
            add =add + "&qt_ItemName=" + qt_ItemName;
        }
        if (qt_Code_EnterType!= null&&qt_Code_EnterType.trim().length()!=0) {
            add =add + "&qt_Code_EnterType=" + qt_Code_EnterType;
        }
        if (qt_StationID!= null&&qt_StationID.trim().length()!=0) {
            add = add+ "&qt_StationID=" + qt_StationID;
        }
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=" + "AlarmDay_55" +
                 "&qt_treePath=" + treePath + "&&qt_Roleid=" + roleid + "&pageindex=" + page + "&pagesize=" +pagesize + add;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("getdata", "res:" + result);
                AlarmDetailBean zbbean = JSONObject.parseObject(result, AlarmDetailBean.class);
                // The sum count from each response replaces totalsize, and loadMore compares the
                // number of loaded rows against it.
                totalsize = zbbean.getSumcount();
                alarmlist.addAll(zbbean.getData().getType());
                inserttime(zbbean);
                // The count in the title is the number of rows loaded so far, which can be lower
                // than totalsize.
                title.setText(name+"("+alarmlist.size()+")");
                // Only in the station-filtered case is the adapter told to show names;
                // notifyDataSetChanged is called only in the other branch.
                if (qt_StationID!= null&&qt_StationID.trim().length()!=0) {
                    alarmnewadapter.setIsshowname(true);
                }else{
                    alarmnewadapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                // Rolling back page means the next load-more asks for the same page again; page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
                alarmnewadapter.notifyDataSetChanged();
                Toast.makeText(AlarmDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                // onFinished follows success, error and cancellation alike, so the refresh and
                // load-more indicators are stopped in every case.
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
                Log.e("getdata", "onFinished:");
            }
        });
    }
}
