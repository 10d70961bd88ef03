/*
 * Shows today's real-time alarm summary: six pollutant tiles with counts, a grid of alarm types
 * and a list of stations with alarms, each of which opens AlarmDetailActivity with a different
 * filter extra. onCreateView binds the views, then starts two xUtils GET requests whose callbacks
 * fill the tiles and append to listItems and alarmlist, the lists the two adapters display.
 * Pull-to-refresh clears and refetches only the tiles and type grid. Both request URLs are built
 * from PublicData and the tree path held by MyApp.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AlarmStationListAdapter;
import com.xh.atmosphere.ListViewAdapter.AlarmTypeAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.AlarmDetailActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationAlarmBean;
import com.xh.atmosphere.bean.ZBTJBean;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.MyGridView;
import com.xh.atmosphere.view.MyListView;
import com.xh.pulltoRefresh.BaseRefreshListener;
import com.xh.pulltoRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RealTimeTodayFragment extends Fragment implements View.OnClickListener {
    private LinearLayout ll_realtoday_1;
    private LinearLayout ll_realtoday_2;
    private LinearLayout ll_realtoday_3;
    private LinearLayout ll_realtoday_4;
    private LinearLayout ll_realtoday_5;
    private LinearLayout ll_realtoday_6;
    private TextView tv_realtoday_1;
    private TextView tv_realtoday_2;
    private TextView tv_realtoday_3;
    private TextView tv_realtoday_4;
    private TextView tv_realtoday_5;
    private TextView tv_realtoday_6;

    private TextView tv_realtoday_1num;
    private TextView tv_realtoday_2num;
    private TextView tv_realtoday_3num;
    private TextView tv_realtoday_4num;
    private TextView tv_realtoday_5num;
    private TextView tv_realtoday_6num;

    private AlarmTypeAdapter alarmadapter;
    private AlarmStationListAdapter alarmstationadapter;
    private ZBTJBean zbbean;
    /**
     * Backing list held by alarmadapter; getMsg appends to it and refresh clears it, so it is
     * changed in place and never reassigned, or the adapter would keep showing the old list.
     */
    private List<ZBTJBean.DataBean.TypeBean> listItems = new ArrayList<>();
    private MyGridView gv_realtoday_typealarm;
    private MyListView list_34;
    /**
     * Page index sent by getAlarmMsg; starts at 1 and refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Set from the station response's sum count.
     */
    private int totalsize = 1;
    /**
     * Backing list held by alarmstationadapter; only getAlarmMsg appends to it.
     */
    private List<StationAlarmBean.DataBean> alarmlist = new ArrayList<>();
    /**
     * Filled by ButterKnife.bind; the binder's unbind sets it to null, which the null checks in
     * the refresh listener allow for.
     */
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pull_to_refresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_realtimetoday, container, false);
        // Must run before initView, which calls setRefreshListener on pull_to_refresh.
        ButterKnife.bind(this, view);
        // The lists are fields that outlive a view, so a recreated view would otherwise show
        // entries from the previous load twice.
        listItems.clear();
        alarmlist.clear();
        // Adapters and text views must exist before the requests start, since the callbacks write
        // into them.
        initView(view);
        getMsg();
        getAlarmMsg();
        return view;
    }


    private void initView(View view) {
        ll_realtoday_1 = (LinearLayout) view.findViewById(R.id.ll_realtoday_1);
        ll_realtoday_2 = (LinearLayout) view.findViewById(R.id.ll_realtoday_2);
        ll_realtoday_3 = (LinearLayout) view.findViewById(R.id.ll_realtoday_3);
        ll_realtoday_4 = (LinearLayout) view.findViewById(R.id.ll_realtoday_4);
        ll_realtoday_5 = (LinearLayout) view.findViewById(R.id.ll_realtoday_5);
        ll_realtoday_6 = (LinearLayout) view.findViewById(R.id.ll_realtoday_6);
        ll_realtoday_1.setOnClickListener(this);
        ll_realtoday_2.setOnClickListener(this);
        ll_realtoday_3.setOnClickListener(this);
        ll_realtoday_4.setOnClickListener(this);
        ll_realtoday_5.setOnClickListener(this);
        ll_realtoday_6.setOnClickListener(this);

        tv_realtoday_1 = (TextView) view.findViewById(R.id.tv_realtoday_1);
        tv_realtoday_2 = (TextView) view.findViewById(R.id.tv_realtoday_2);
        tv_realtoday_3 = (TextView) view.findViewById(R.id.tv_realtoday_3);
        tv_realtoday_4 = (TextView) view.findViewById(R.id.tv_realtoday_4);
        tv_realtoday_5 = (TextView) view.findViewById(R.id.tv_realtoday_5);
        tv_realtoday_6 = (TextView) view.findViewById(R.id.tv_realtoday_6);

        // Layout default labels go through the same XiabiaoUtil.getxb conversion that getMsg
        // applies to server names, so a tile looks the same before and after data arrive.
        tv_realtoday_1.setText(XiabiaoUtil.getxb(tv_realtoday_1.getText().toString()));
        tv_realtoday_2.setText(XiabiaoUtil.getxb(tv_realtoday_2.getText().toString()));
        tv_realtoday_3.setText(XiabiaoUtil.getxb(tv_realtoday_3.getText().toString()));
        tv_realtoday_4.setText(XiabiaoUtil.getxb(tv_realtoday_4.getText().toString()));
        tv_realtoday_5.setText(XiabiaoUtil.getxb(tv_realtoday_5.getText().toString()));
        tv_realtoday_6.setText(XiabiaoUtil.getxb(tv_realtoday_6.getText().toString()));

        tv_realtoday_1num = (TextView) view.findViewById(R.id.tv_realtoday_1num);
        tv_realtoday_2num = (TextView) view.findViewById(R.id.tv_realtoday_2num);
        tv_realtoday_3num = (TextView) view.findViewById(R.id.tv_realtoday_3num);
        tv_realtoday_4num = (TextView) view.findViewById(R.id.tv_realtoday_4num);
        tv_realtoday_5num = (TextView) view.findViewById(R.id.tv_realtoday_5num);
        tv_realtoday_6num = (TextView) view.findViewById(R.id.tv_realtoday_6num);

        gv_realtoday_typealarm = (MyGridView) view.findViewById(R.id.gv_realtoday_typealarm);
        // The adapter keeps a reference to listItems, so later appends show up after
        // notifyDataSetChanged.
        alarmadapter = new AlarmTypeAdapter(getActivity(), listItems);
        gv_realtoday_typealarm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A type cell opens the detail screen filtered by the type's CODE_ENTERTYPE, with
                // its DICTIONARYNAME as the title.
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class)
                        .putExtra("qt_Code_EnterType", ((ZBTJBean.DataBean.TypeBean) alarmadapter.getItem(position)).getCODE_ENTERTYPE())
                        .putExtra("name", ((ZBTJBean.DataBean.TypeBean) alarmadapter.getItem(position)).getDICTIONARYNAME()));
            }
        });
        gv_realtoday_typealarm.setAdapter(alarmadapter);

        list_34 = (MyListView) view.findViewById(R.id.list_34);
        alarmstationadapter = new AlarmStationListAdapter(getActivity(), alarmlist);
        list_34.setAdapter(alarmstationadapter);
        list_34.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Appending "" turns the station id into a String extra, so the detail screen
                // reads qt_StationID as text.
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class)
                        .putExtra("qt_StationID", ((StationAlarmBean.DataBean) alarmstationadapter.getItem(position)).getSTATIONID() + "")
                        .putExtra("name", ((StationAlarmBean.DataBean) alarmstationadapter.getItem(position)).getSTATIONNAME()));
            }
        });
        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Only the type grid and the tiles are reloaded; alarmlist is not cleared and
                // getAlarmMsg is not called.
                page = 1;
                listItems.clear();
                // Notify right after clearing so the grid shows nothing while the new request is
                // pending.
                alarmadapter.notifyDataSetChanged();
                getMsg();
                // The indicators are closed as soon as the request starts, not when its callback
                // runs.
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }

            @Override
            public void loadMore() {
                // Loading more only closes the indicators; no request is made.
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                    pull_to_refresh.finishLoadMore();
                }
            }
        });
    }

    private void getAlarmMsg() {
        // The cast requires the host activity's application to be MyApp.
        String treePath = ((MyApp) getActivity().getApplication()).getTreePath();
        String roleid = PublicData.roleid;
        // Asks for up to 1000 rows per page; with page 1 the server is asked for the first 1000
        // alarm stations.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=AlarmStation_55&&qt_treePath=" + treePath + "&&qt_Roleid=" + roleid+
                "&pageindex=" + page + "&pagesize=1000";
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // xUtils delivers these callbacks on the main thread, which is why they update views and
        // adapters directly.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // Parsed into a local that shadows the field, so the zbbean field keeps the
                    // last getMsg response.
                    StationAlarmBean zbbean = JSONObject.parseObject(result, StationAlarmBean.class);
                    // A null sum count would throw here during unboxing and skip the append below.
                    totalsize = zbbean.getSumcount();
                    // Appends rather than replaces, so every call adds its rows after those
                    // already shown.
                    alarmlist.addAll(zbbean.getData());
                    alarmstationadapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // Any parse failure or null data is only logged and the list stays as it was.
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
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

    private void getMsg() {
        String treePath = ((MyApp) getActivity().getApplication()).getTreePath();
        String roleid = PublicData.roleid;
        // No page parameters: the day counts come back in one response.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=AlarmDayCount_55&qt_treePath=" + treePath + "&qt_Roleid=" + roleid;

        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // Kept in the field so the last response stays available after the callback.
                    zbbean = JSONObject.parseObject(result, ZBTJBean.class);
                    // Tiles 1 to 6 take pollutant entries 0 to 5 in server order. If the array has
                    // only four entries, get(4) throws, tiles 5 and 6 keep their previous text,
                    // and the catch below skips the type append.
                    tv_realtoday_1.setText(XiabiaoUtil.getxb(zbbean.getData().getPullution().get(0).getITEMNAME()));
                    // Appending "" turns the number into text; passing an int to setText would be
                    // read as a resource id.
                    tv_realtoday_1num.setText(zbbean.getData().getPullution().get(0).getNUM() + "");
                    tv_realtoday_2.setText(XiabiaoUtil.getxb(zbbean.getData().getPullution().get(1).getITEMNAME()));
                    tv_realtoday_2num.setText(zbbean.getData().getPullution().get(1).getNUM() + "");
                    tv_realtoday_3.setText(XiabiaoUtil.getxb(zbbean.getData().getPullution().get(2).getITEMNAME()));
                    tv_realtoday_3num.setText(zbbean.getData().getPullution().get(2).getNUM() + "");
                    tv_realtoday_4.setText(XiabiaoUtil.getxb(zbbean.getData().getPullution().get(3).getITEMNAME()));
                    tv_realtoday_4num.setText(zbbean.getData().getPullution().get(3).getNUM() + "");
                    tv_realtoday_5.setText(XiabiaoUtil.getxb(zbbean.getData().getPullution().get(4).getITEMNAME()));
                    tv_realtoday_5num.setText(zbbean.getData().getPullution().get(4).getNUM() + "");
                    tv_realtoday_6.setText(XiabiaoUtil.getxb(zbbean.getData().getPullution().get(5).getITEMNAME()));
                    tv_realtoday_6num.setText(zbbean.getData().getPullution().get(5).getNUM() + "");

                    // Runs only after all six tiles were set, so a short pollutant array also
                    // leaves the type grid unchanged.
                    listItems.addAll(zbbean.getData().getType());
                    alarmadapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // Failures are logged only, with nothing shown to the user and no retry.
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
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

    @Override
    public void onClick(View v) {
        // Each tile passes its current label as both the qt_ItemName filter and the title. That
        // label is the converted layout default until getMsg succeeds, and the converted server
        // name after that.
        switch (v.getId()) {
            case R.id.ll_realtoday_1:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName", tv_realtoday_1.getText().toString())
                        .putExtra("name", tv_realtoday_1.getText().toString()));
                break;
            case R.id.ll_realtoday_2:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName", tv_realtoday_2.getText().toString())
                        .putExtra("name", tv_realtoday_2.getText().toString()));
                break;
            case R.id.ll_realtoday_3:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName", tv_realtoday_3.getText().toString())
                        .putExtra("name", tv_realtoday_3.getText().toString()));
                break;
            case R.id.ll_realtoday_4:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName", tv_realtoday_4.getText().toString())
                        .putExtra("name", tv_realtoday_4.getText().toString()));
                break;
            case R.id.ll_realtoday_5:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName", tv_realtoday_5.getText().toString())
                        .putExtra("name", tv_realtoday_5.getText().toString()));
                break;
            case R.id.ll_realtoday_6:
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("qt_ItemName", tv_realtoday_6.getText().toString())
                        .putExtra("name", tv_realtoday_6.getText().toString()));
                break;
        }
    }
}
