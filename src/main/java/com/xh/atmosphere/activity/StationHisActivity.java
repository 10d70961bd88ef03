/*
 * Shows the alarm history of one station as a paged list, filtered by a date range and a
 * station-name search; the station comes from the intent extras "stationid" and "stationname".
 * initView wires the date fields, the search box and pull-to-refresh to one loader, getMsg, and
 * onCreate calls that loader once for the first page. Every filter change or refresh resets page
 * to 1 and clears allmsg before loading, while loading more only increments page, so its rows are
 * appended. allmsg is the list the adapter displays, and reqSeq lets only the newest request
 * change that list or the page counter.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.StationHisAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.WarnHisBean;
import com.xh.atmosphere.view.CustomDatePicker;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class StationHisActivity extends Activity implements View.OnClickListener{

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.ll_type)
    LinearLayout ll_type;
    @Bind(R.id.time_tv_my)
    TextView time_tv_my;
    @Bind(R.id.time_new)
    TextView time_new;
    @Bind(R.id.tv_zhi)
    TextView tv_zhi;
    @Bind(R.id.time_end)
    TextView time_end;
    @Bind(R.id.et_search_new)
    EditText et_search_new;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pull_to_refresh;
    @Bind(R.id.list_34)
    ListView list_34;

    /**
     * Serves both date fields; isstart decides which field a picked date fills.
     */
    private CustomDatePicker customDatePicker;
    /**
     * Backing list of the adapter; loads append to it and resets clear it.
     */
    private List<WarnHisBean.DataBean> allmsg=new ArrayList<>();
    /**
     * true when the start field opened the picker, false when the end field did.
     */
    boolean isstart=true;
    /**
     * 1-based page index sent as pageindex; it is reset to 1 on every filter change or refresh.
     */
    int page=1;
    /**
     * Counter stamped on each request; a callback whose stamp differs from the current value
     * belongs to an outdated request.
     */
    private int reqSeq=0;
    /**
     * Total row count reported by the server. Because it starts at 1, a loadMore before any reply,
     * with an empty list, still requests a page (0 < 1).
     */
    int totalsize=1;
    private String stationId="";
    private String stationName="";
    StationHisAdapter warnadapter;
    /**
     * Minute-precision format. It sets the picker's upper bound and the time the picker opens at.
     */
    SimpleDateFormat df ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_his);
        ButterKnife.bind(this);
        initView();
        getMsg();

    }

    private void initView() {
        stationId=getIntent().getStringExtra("stationid");
        stationName=getIntent().getStringExtra("stationname");
        ll_type.setVisibility(View.GONE);
        back.setOnClickListener(this);
        time_tv_my.setText("报警日期");
        tv_zhi.setVisibility(View.VISIBLE);
        time_end.setVisibility(View.VISIBLE);
        time_new.setBackgroundResource(R.drawable.round_time_air);
        time_new.setOnClickListener(this);
        time_end.setOnClickListener(this);
        et_search_new.setHint("请输入您要搜索的站点名称");

        et_search_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts from page 1 with an empty list, so rows from the old search
                // are not mixed with the new one.
                page=1;
                allmsg.clear();
                getMsg();
            }
        });

        // The current time formatted as yyyy-MM-dd HH:mm. Its first ten characters are the date
        // part shown in the end field, and the full string is the latest time the picker allows.
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA);
        String time1 = df.format(new Date());
        //开始时间是当前时间的上个月今天
        Calendar ca = Calendar.getInstance();
        // By default the start date is one calendar month before today and the end date is today.
        ca.add(Calendar.MONTH, -1);
        Date lastmonth = ca.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        time_new.setText(sf.format(lastmonth));
        time_end.setText(time1.substring(0,10));
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns yyyy-MM-dd HH:mm text. Only the date part is shown, matching
                // the defaults, and the query reloads from page 1.
                if(isstart){
                    time_new.setText(time.substring(0,10));
                }else{
                    time_end.setText(time.substring(0,10));
                }
                page=1;
                allmsg.clear();
                getMsg();
            }
        }, "2000-01-01 00:00", time1);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动

        warnadapter = new StationHisAdapter(StationHisActivity.this, allmsg);
        list_34.setAdapter(warnadapter);
        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page=1;
                allmsg.clear();
                getMsg();

            }

            @Override
            public void loadMore() {
                // Example: with sumcount 2500 and 1000 rows per page, pages 1, 2 and 3 bring
                // allmsg to 1000, 2000 and 2500. The next pull finds 2500 >= 2500, shows a toast
                // and stops the indicators here, since no request is made whose onFinished would
                // stop them.
                if(allmsg.size()>=totalsize){
                    if(pull_to_refresh!=null){
                        pull_to_refresh.finishRefresh();
                        pull_to_refresh.finishLoadMore();
                    }
                    Toast.makeText(StationHisActivity.this, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                }else {
                    page++;
                    getMsg();
                }
            }
        });


    }

    /**
     * Requests one page of history, up to 1000 rows. The dates are sent as the text shown in the
     * two fields, in yyyy-MM-dd form, and the search text as qt_stationName.
     */
    private void getMsg() {
        String treepath=((MyApp)getApplication()).getTreePath();
        String roleid= PublicData.roleid;
        // The callback captures seq and compares it with reqSeq when the reply arrives.
        final int seq=++reqSeq;
        String sname="";
        try {
           // The search text is URL-encoded as UTF-8 so that spaces and non-ASCII characters
           // survive in the query string. If encoding fails, sname stays empty and the search is
           // sent without a name filter.
           sname=URLEncoder.encode(et_search_new.getText().toString(),"utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        String url = PublicData.Baseurl+"AppService/QTService.ashx?method=getlist&key=AlarmHistory_55&qt_treePath="+treepath+"&&qt_Roleid="+roleid+"&pageindex="+page+"&pagesize=1000&qt_startTime="+time_new.getText().toString()+"&qt_endTime="+time_end.getText().toString()+"&qt_StationID="+stationId+"&qt_stationName="+sname;
        Log.e("getdata","url:"+url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A reply to a superseded request is dropped, so it cannot append rows from an old
                // filter or page after a reset.
                if(seq!=reqSeq){
                    return;
                }
                try {
                    Log.e("getdata","res:"+result);
                    WarnHisBean whbean=JSONObject.parseObject(result,WarnHisBean.class);
                    // totalsize comes from sumcount, while the title shows only the number of rows
                    // in this reply.
                    totalsize=whbean.getSumcount();
                    title.setText(stationName+"("+whbean.getData().size()+")");
                    allmsg.addAll(whbean.getData());
                    warnadapter.notifyDataSetChanged();

                }catch (Exception e){
                    // If parsing or a getter fails, nothing is appended. The list is still
                    // redrawn, which after a reset shows it empty.
                    Log.e("getdata","err:"+e);
                    warnadapter.notifyDataSetChanged();
                    Toast.makeText(StationHisActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }}
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata","err:"+ex);
                // When the newest request fails, page is stepped back so the next loadMore asks
                // for the same page again; page 1 is never lowered.
                if(seq==reqSeq&&page>1){
                    page--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata","onCancelled:"+cex);
                if(seq==reqSeq&&page>1){
                    page--;
                }
            }

            @Override
            public void onFinished() {
                Log.e("getdata","onFinished:");
                // Runs after every reply, stale ones included, so the refresh and load-more
                // indicators always stop. The null check guards against the field having been
                // cleared.
                if(pull_to_refresh!=null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time_new:
                isstart=true;
                // The picker always opens at the current time, not at the date already shown in
                // the field.
                customDatePicker.show(df.format(new Date()));
                break;
            case R.id.time_end:
                isstart=false;
                customDatePicker.show(df.format(new Date()));
                break;


        }
    }
}
