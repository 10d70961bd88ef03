/*
 * Shows a paged list of alarm data fetched over HTTP, with pull-to-refresh, load-more and a count
 * of today's alarms. onCreateView binds views, wires the list, the refresh layout and the header
 * click, and then loads page one. getMsg is the single loader: it requests the current page,
 * appends the parsed type and station lists to shared fields, updates the adapter, and ends the
 * refresh animations when done. Refresh, re-showing the fragment and the first load all reset page
 * to 1 before calling it, while loadMore increments page.
 */
package com.xh.atmosphere.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AlarmListAdapter;
import com.xh.atmosphere.ListViewAdapter.SectionAlarmNewAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.SingleActivityEx2;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.bean.AlarmMessageBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RealTimeNowFragment extends Fragment {
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pull_to_refresh;
    @Bind(R.id.list_34)
    ListView list_34;
    @Bind(R.id.tv_alarmtoday_num)
    TextView tv_alarmtoday_num;
    @Bind(R.id.ll_checkjrbj)
    LinearLayout ll_checkjrbj;
    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;

    private AlarmListAdapter alarmadapter;
    private AlarmMessageBean alarmbean;
    private SectionAlarmNewAdapter sectionAdapter;
    MainActivity_New activity;

    /**
     * allmsg holds type rows and allmsgs holds station rows; both are handed to the section
     * adapter and grow by one page per successful response.
     */
    private List<AlarmMessageBean.DataBean.TypeBean> allmsg = new ArrayList<AlarmMessageBean.DataBean.TypeBean>();
    private List<AlarmMessageBean.DataBean.StationBean> allmsgs = new ArrayList<AlarmMessageBean.DataBean.StationBean>();
    private int page = 1;
    /**
     * Starts at 1 and is replaced by the server's sum count, so loadMore can compare it with the
     * number of stations held.
     */
    private int totalsize = 1;
    boolean isycfx  ;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_realtimenow, container, false);
        ButterKnife.bind(this, layoutView);
        // Read from the hosting activity's intent. When false, the host is cast to
        // MainActivity_New, and that cast fails for any other host; when true, activity stays
        // null.
        isycfx = getActivity().getIntent().getBooleanExtra("ycfx",false);
        if (!isycfx)
             activity = (MainActivity_New) getActivity();

        alarmadapter = new AlarmListAdapter(getActivity(), allmsg);
         sectionAdapter = new SectionAlarmNewAdapter(getActivity(), allmsgs, allmsg);
        list_34.setAdapter(sectionAdapter);

        list_34.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {

                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putString("Intent_Source", "localLinkedHashMap");
                // The station id sent on is the adapter item at the clicked position, turned into
                // a string by concatenation.
                bundle.putString("Intent_StationID",""+sectionAdapter.getItem(arg2));
                bundle.putString("Intent_Reload", "1");

                intent.setClass(getActivity(), SingleActivityEx2.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }


        });

        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

                // A refresh discards all pages held so far and reloads from page one.
                page = 1;
                allmsg.clear();
                allmsgs.clear();

                getMsg();


            }

            @Override
            public void loadMore() {
                // Example: a sum count of 25 with 20 stations held requests page 2; once 25 or
                // more are held, the animations are stopped here and a toast is shown instead of a
                // request.
                if (allmsgs.size()>=totalsize){
                    if (pull_to_refresh != null) {
                        pull_to_refresh.finishRefresh();
                        pull_to_refresh.finishLoadMore();
                    }
                    Toast.makeText(getActivity(), "已经是最后一页了", Toast.LENGTH_SHORT).show();

                }
                else{
                    page++;
                    getMsg();
                }
            }
        });

        page = 1;
        allmsg.clear();
        getMsg();

        ll_checkjrbj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a MainActivity_New host is navigated; in the other mode activity is null,
                // so the call is skipped.
                if(!isycfx) {
                    activity.gotos();
                }
            }
        });


        return layoutView;
    }

    private void getMsg() {
        String treepath = ((MyApp) getActivity().getApplication()).getTreePath();
        String roleid = PublicData.roleid;
        // The tree path comes from the application object, and the role id comes from shared
        // static data; page selects which page is requested.
        final String url = PublicData.Baseurl+"AppService/QTService.ashx?method=getlist&key=AlarmTopNew_55&qt_treePath="+treepath+"&&qt_Roleid="+roleid+"&pageindex="+page;
        Log.e("getdata", "url:" + url);
        final RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    alarmbean = JSONObject.parseObject(result, AlarmMessageBean.class);
                    totalsize = alarmbean.getSumcount();
                    // Page one replaces rather than appends, so overlapping page-one requests,
                    // such as the first load and a re-show, do not leave duplicate rows.
                    if(page==1){
                        allmsg.clear();
                        allmsgs.clear();
                    }
                    allmsg.addAll(alarmbean.getData().getType());
                    allmsgs.addAll(alarmbean.getData().getStation());
                    // The adapter is refreshed with the type list after both lists have been
                    // extended.
                    sectionAdapter.setStationBeans(allmsg);
                    // The whole refresh layout is hidden when the page has no type rows, and shown
                    // again when a later response has some.
                    if (alarmbean.getData() != null && alarmbean.getData().getType().size() != 0) {
                        pull_to_refresh.setVisibility(View.VISIBLE);
                    } else {
                        pull_to_refresh.setVisibility(View.GONE);
                    }
                    // The count of today's alarms is taken from the first entry of the day list;
                    // an empty list throws and lands in the catch below.
                    tv_alarmtoday_num.setText(alarmbean.getData().getDay().get(0).getNUM()+"次");

                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                    // Even when parsing fails, the adapter is given the current list so the view
                    // matches whatever was already appended.
                    sectionAdapter.setStationBeans(allmsg);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "数据加载失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                // Undoing the increment made by loadMore lets the next load-more ask for the same
                // page again; for example, a failed page 3 puts page back to 2.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                // The field is null after onDestroyView unbinds it, which can happen before a late
                // response arrives.
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment becomes visible again it reloads from page one, discarding any
        // pages loaded earlier.
        if(!hidden){
            page = 1;
            allmsg.clear();
            allmsgs.clear();
            getMsg();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is what the null checks in the callbacks rely on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
