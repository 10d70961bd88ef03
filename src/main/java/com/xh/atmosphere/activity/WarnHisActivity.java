/*
 * Shows a paged list of alarm records fetched over HTTP, filtered by a start date, an end date and
 * a station-name keyword. Picking a date, pulling down to refresh and pausing after typing in the
 * search box each reset page to 1, clear the shared list allmsg and call getMsg. Load-more instead
 * raises page until allmsg holds totalsize rows. getMsg builds the request from the tree path,
 * role id, page, both dates and the URL-encoded keyword, and its callback appends the reply to
 * allmsg. A request counter lets replies that arrive after a newer page-1 request be dropped.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.xh.atmosphere.ListViewAdapter.WarnHisAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.WarnHisBean;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.view.CustomDatePicker;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 报警查询
 */
public class WarnHisActivity extends Activity implements View.OnClickListener {


    /**
     * These fields are filled by the generated binder during onCreate and are null before that.
     */
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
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
    @Bind(R.id.et_search_father)
    LinearLayout et_search_father;
    @Bind(R.id.list_34)
    ListView list_34;
    @Bind(R.id.ll_bj)
    LinearLayout ll_bj;
    @Bind(R.id.ll_timeandloc)
    LinearLayout ll_timeandloc;
    /**
     * One picker serves both date fields, and isstart tells its callback which field to update.
     */
    private CustomDatePicker customDatePicker;

    /**
     * The same list object is passed to warnadapter, and every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<WarnHisBean.DataBean> allmsg=new ArrayList<>();
    SimpleDateFormat df;
    WarnHisAdapter warnadapter;
    boolean isstart =true;
    Myhandler myhandler;
    /**
     * page is a 1-based page index, and totalsize is the sumcount from the last parsed reply.
     * Because totalsize starts at 1, a load-more on an empty list still asks for the next page.
     */
    int page=1;
    int totalsize=1;
    /**
     * reqId is raised once for each page-1 request, and each callback compares it with the value
     * it captured.
     */
    int reqId=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warnhis);
        // Binding must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        MyStatusBarUtil.setStatusColor(WarnHisActivity.this,0xff1f96f2);
        // The handler must exist before the search box can change, because the text watcher posts
        // to it.
        myhandler=new Myhandler();
        initView();
        getMsg();
    }

    private void initView() {
        title.setText("报警查询");
        et_search_father.setVisibility(View.VISIBLE);
        ll_timeandloc.setVisibility(View.VISIBLE);
        ll_bj.setVisibility(View.GONE);
        ll_type.setVisibility(View.GONE);
        back.setOnClickListener(this);
        time_tv_my.setText("日期");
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
                /**
                 * 2s内没有调用一次说明用户已输入完毕
                 */
                myhandler.removeMessages(1);
                // Removing the pending message and posting it again restarts the 2000 ms window.
                // Typing at 0 s, 1.5 s and 3 s therefore triggers a single reload at 5 s.
                myhandler.sendEmptyMessageDelayed(1,2000);
            }
        });



        // Each date field keeps only the first 10 characters of this format, which is the
        // yyyy-MM-dd part.
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        //获取当前时间
        String time1 = df.format(new Date());
        time_new.setText(time1.substring(0, 10));
        time_end.setText(time1.substring(0, 10));
        // The picker's range runs from the fixed lower bound up to the current time.
        customDatePicker =new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if(isstart){//点击的是开始的时间
                    time_new.setText(time.substring(0, 10));
                }else{//点击的是结束的时间
                    time_end.setText(time.substring(0, 10));
                }
                // warnadapter is only assigned further down in initView, but this callback can
                // fire only after the user picks a date, which is later.
                page=1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();

            }
        }, "2000-01-01 00:00", time1); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行

        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动

        warnadapter=new WarnHisAdapter(WarnHisActivity.this,allmsg);
        list_34.setAdapter(warnadapter);


        //下拉刷新-------底部刷新
        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page=1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();
            }

            @Override
            public void loadMore() {
                // With a page size of 1000 and totalsize 2300, pages 1 and 2 fill 2000 rows, so
                // page 3 is requested. After it, 2300 rows are held and load-more stops with a
                // toast.
                if(allmsg.size()>=totalsize){
                    if(pull_to_refresh!=null){
                        pull_to_refresh.finishRefresh();
                        pull_to_refresh.finishLoadMore();
                    }
                    Toast.makeText(WarnHisActivity.this,"已经是最后一页了",Toast.LENGTH_SHORT).show();
                }else {
                    page++;
                    getMsg();
                }

            }

        });

    }
    /**
     * 参数名字：qt_treePath qt_Roleid 角色id qt_stationName:搜索关键字 qt_startTime qt_endTime:搜素起止时间
     * 返回数据："sumcount"：总条数，"data"：报警记录列表
     */
    private void getMsg() {

        String treePath= ((MyApp) getApplication()).getTreePath();
        String roleid= PublicData.roleid;
        String sname="";
        try {
            sname= URLEncoder.encode(et_search_new.getText().toString(),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
       // qt_startTime and qt_endTime carry the dates shown in time_new and time_end. Each page
       // asks for up to 1000 rows.
       String url= PublicData.Baseurl+"AppService/QTService.ashx?method=getlist&key=AlarmHistory_55" +
               "&qt_treePath="+treePath+
               "&&qt_Roleid="+roleid+
               "&pageindex="+page+
               "&pagesize=1000&qt_startTime="+time_new.getText().toString()+"&qt_endTime="+time_end.getText().toString()+
               "&qt_stationName="+sname;



        Log.e("getdata","url:"+url);
        RequestParams params=new RequestParams(url);
        // reqPage records which page this request asked for, so a failure can tell whether page
        // has moved since the request was sent.
        final int reqPage=page;
        // A new page-1 request makes the replies of all earlier requests stale.
        if(page==1){
            reqId++;
        }
        final int myReq=reqId;
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A reply for a request older than the latest page-1 request is dropped, so that
                // it cannot add rows to a list that has been cleared.
                if(myReq!=reqId){
                    return;
                }
                try{
                    Log.e("getdata","res:"+result);

                    WarnHisBean whbean= JSONObject.parseObject(result,WarnHisBean.class);
                    // totalsize is replaced by each parsed reply, and the title shows that count.
                    totalsize=whbean.getSumcount();
                    title.setText("高值报警(" + totalsize+ ")");

                    // Rows are appended, so a page-1 reload depends on allmsg having been cleared
                    // before getMsg was called.
                    allmsg.addAll(whbean.getData());
                    warnadapter.notifyDataSetChanged();
                }catch (Exception e){
                    Log.e("getdata","err:"+e);
                    // On a parse failure, the increment made by loadMore is undone so that the
                    // next load-more asks for the same page again. This happens only if page is
                    // still the requested page and above 1.
                    if(page==reqPage&&page>1){
                        page-=1;
                    }
                    Toast.makeText(WarnHisActivity.this,"数据加载失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata","err:"+ex);
                // An error rolls page back under the same rule, but only for the current request.
                if(myReq==reqId&&page==reqPage&&page>1){
                    page-=1;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata","onCancelled:"+cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata","onFinished:");
                // onFinished runs after a success, an error or a cancel, so both refresh
                // indicators are stopped in every case.
                if(pull_to_refresh!=null){
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.time_new://开始时间
                isstart=true;
                // Whichever field was tapped, the picker opens at the current time.
                customDatePicker.show(df.format(new Date()));
                break;
            case R.id.time_end: //结束时间
                isstart=false;
                customDatePicker.show(df.format(new Date()));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending debounce message keeps handleMessage from reloading after the
        // activity has been destroyed.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    class Myhandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is ever sent here, so any message that arrives restarts the list from
            // page 1 with the current keyword.
            page=1;
            allmsg.clear();
            warnadapter.notifyDataSetChanged();
            getMsg();
        }
    }

}
