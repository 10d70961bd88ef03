/*
 * Fetches the current area's basic list from the server and shows it in a RecyclerView, with a
 * title taken from the intent. initView stores the activity and MyApp and sets the title. initData
 * copies the area id into Area, and initFilter gives the RecyclerView a vertical linear layout.
 * doOnResume reads IsShouhou and, when MyApp's refresh flag is true, calls getData. getData posts
 * to the list service, wraps the reply, parses it into a ControlBean and hands it to initDataNew,
 * which either swaps in a new adapter or shows the no-data text.
 */
package com.xh.atmosphere.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.ListViewAdapter.ListViewHuanAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.ControlBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.SimpleToast;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HuanjinggaikuangFragment extends BaseFragment {

    private Activity activity;
    private String METHOD = "GetAreaBasicList";
    ArrayList<HashMap<String, Object>> MSG;

    private AlertDialog SpotsDialog_GetList;

    private String Area;
    private String IsShouhou;

    private MyApp myApp;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;
    @Bind(R.id.noDataText)
    TextView noDataText;
    @Bind(R.id.blankline)
    RelativeLayout blankline;
    @Bind(R.id.my_index_menu_2)
    ImageView my_index_menu_2;

    @OnClick(R.id.my_index_menu_1)
    void my_index_menu_1() {
        getActivity().finish();
    }

    /**
     * 刷新数据
     */
    Handler handler = new Handler() {

        // Reads a list from msg.obj and sets the right nav button's visibility from IsShouhou.
        @Override
        public void handleMessage(Message msg) {
            // 接收msg传递过来的参数
            super.handleMessage(msg);

            SpotsDialog_GetList.dismiss();

            MSG = (ArrayList) msg.obj;
            // A null list shows a toast and the no-data text; the button update below still runs.
            if (MSG == null) {
                SimpleToast.info(activity, getResources().getString(R.string.noData));
                noDataText.setVisibility(View.VISIBLE);
            }

            try {
                // A value of "1" shows the right button; any other value makes it INVISIBLE, which
                // keeps its layout space. A null IsShouhou throws here and is swallowed, leaving
                // the button unchanged.
                if (IsShouhou.equals("1")) {
                    my_index_menu_2.setVisibility(View.VISIBLE);// 导航栏右侧按钮
                } else {
                    my_index_menu_2.setVisibility(View.INVISIBLE);// 导航栏右侧按钮
                }

            } catch (Exception ex) {
            }

        }
    };

    private void getData() {
        // Area is concatenated as is. If it is null, the query ends in areaid=null.
        String url = PublicData.Baseurl + "AppService/LoginService.ashx?method=getareabasiclist&areaid=" + Area;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The reply body is wrapped so fastjson can map it onto ControlBean's data
                    // property. For example, [{...}] becomes {"data":[{...}]}, and a body of null
                    // becomes {"data":null}, which sends initDataNew into its no-data branch.
                    String res = "{\"data\":" + result + "}";
                    Log.e("getdata", "res:" + res);
                    ControlBean controlBean = JSONObject.parseObject(res, ControlBean.class);
                    initDataNew(controlBean);
                } catch (Exception ex) {
                    // A parse failure is only logged, so the list keeps whatever it showed before.
                    Log.e("getdata", "err:" + ex);
                }
            }

            // Network errors and cancellations are only logged; the user sees no toast or no-data
            // text for them.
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
     * A bean with data hides the no-data text and swaps in a fresh adapter over a new list holding
     * the bean's items. A null bean or null data (the server answers null) shows a toast and the
     * no-data text.
     */
    private void initDataNew(ControlBean controlBean) {
        if (controlBean != null && controlBean.getData() != null) {
            noDataText.setVisibility(View.INVISIBLE);
            ArrayList<ControlBean.DataBean> dlist = new ArrayList<>();
            dlist.addAll(controlBean.getData());
            ListViewHuanAdapter mAdapter = new ListViewHuanAdapter(dlist);
            recyclerView.setAdapter(null);
            recyclerView.setAdapter(mAdapter);
        } else {
            SimpleToast.info(activity, getResources().getString(R.string.noData));
            noDataText.setVisibility(View.VISIBLE);
        }

    }


    public int getContentViewId() {
        return R.layout.activity_huanjinggaikuang;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = getActivity();
        myApp = (MyApp) activity.getApplication();

        // A missing or empty title extra falls back to the default title text.
        final String titles = getActivity().getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(titles)) {
            my_txt_title_1.setText("管控建议");
        } else {
            my_txt_title_1.setText(titles);
        }
        // Sets the add icon on the right button; handleMessage decides whether the button is
        // visible.
        my_index_menu_2.setBackgroundResource(R.drawable.add);
    }

    @Override
    protected void initData() {

        // Read once here and reused by every later getData call.
        Area = myApp.getAreaID();
    }

    @Override
    protected void initFilter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need not trigger a full relayout.
        recyclerView.setHasFixedSize(true);

    }


    @Override
    protected void doOnDestroy() {

    }

    @Override
    protected void doOnDestroyView() {

    }

    @Override
    protected void doOnResume() {

        // Re-read on every resume so the button logic in handleMessage uses the current value.
        IsShouhou = myApp.getIsShouhou();

        // When the flag is false, resuming sends no request and keeps the current list.
        if (myApp.getHuanFresh()) {
            getData();
        }
    }

    @Override
    protected void doOnPause() {

    }

    @Override
    protected void doOnSaveInstanceState(Bundle savedInstanceState) {

    }
}
