/*
 * Shows a paged list of warning-feedback records filtered by a date range, station-name text and
 * feedback status, and opens a detail screen for a tapped row. The first load in onCreate, each
 * filter change and pull-to-refresh set page to 1, clear the shared allmsg list and call getMsg,
 * which fetches one page over HTTP and appends it; load-more raises page instead. allmsg is the
 * list the adapter shows, so every change to it is followed by notifyDataSetChanged. requestSeq
 * lets replies from an older page-1 request be dropped, and page is stepped back when a later page
 * fails.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.AirRankingSwichAdapter;
import com.xh.atmosphere.ListViewAdapter.WarnFeedBackAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.WarnFeedBean;
import com.xh.atmosphere.util.DensityUtil;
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
 * 预警反馈
 */
public class WarnFeedBackActivity extends Activity implements View.OnClickListener {
    /**
     * 返回键
     **/
    @Bind(R.id.back)
    ImageView back;
    /**
     * 状态查询
     **/
    @Bind(R.id.ll_type)
    LinearLayout ll_type;
    /**
     * 日期标签
     **/
    @Bind(R.id.time_tv_my)
    TextView time_tv_my;
    /**
     * 预警时间
     **/
    @Bind(R.id.time_new)
    TextView time_new;
    /**
     * 至
     **/
    @Bind(R.id.tv_zhi)
    TextView tv_zhi;
    /**
     * 时间结束
     **/
    @Bind(R.id.time_end)
    TextView time_end;
    /**
     * 搜索
     **/
    @Bind(R.id.et_search_new)
    EditText et_search_new;
    /**
     * 刷新布局控件
     **/
    @Bind(R.id.pull_to_refresh)
    PullToRefreshLayout pull_to_refresh;
    /**
     * 列表
     **/
    @Bind(R.id.list_34)
    ListView list_34;

    /**
     * 状态查询弹窗
     **/
    private PopupWindow popupWindow;

    /**
     * 装所有预警反馈信息的集合
     **/
    private List<WarnFeedBean.DataBean> allmsg = new ArrayList<>();
    /**
     * Built over allmsg in initView, so code that touches it must run after initView.
     */
    WarnFeedBackAdapter warnadapter;
    /**
     * 显示所选状态
     **/
    @Bind(R.id.tv_type)
    TextView tv_type;
    /**
     * 时间控件
     **/
    private CustomDatePicker customDatePicker;
    /**
     * 点击选择框要显示的内容
     **/
    private String[] name = new String[]{"未反馈", "已反馈"};

    /**
     * The order matters: the layout must be set before ButterKnife binds fields, and initView must
     * create the adapter before getMsg's reply calls notifyDataSetChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_feedback);
        ButterKnife.bind(this);

        initView();

        getMsg();
    }

    private void initView() {
        ll_type.setVisibility(View.VISIBLE);
        ll_type.setOnClickListener(this);

        back.setOnClickListener(this);
        /**预警时间**/
        time_tv_my.setText("日期");
        time_new.setBackgroundResource(R.drawable.round_time_air);
        time_new.setOnClickListener(this);

        time_end.setOnClickListener(this);

        et_search_new.setHint("请输入您要搜索的名称");

        // Only afterTextChanged acts: every single keystroke restarts the query from page 1, which
        // is why getMsg drops replies to earlier requests.
        et_search_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();
            }
        });

        /**时间控件定义**/
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // df yields 16 characters in yyyy-MM-dd HH:mm form; substring(0, 10) keeps only the
        // yyyy-MM-dd day part, the form sent as qt_startTime and qt_endTime.
        String time1 = df.format(new Date());

        time_new.setText(time1.substring(0, 10));
        time_end.setText(time1.substring(0, 10));


        // The picker range ends at now (time1), so no future date can be chosen; one picker serves
        // both date fields, and isstart tells handle which field to fill.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // isstart is set by onClick just before show, so the result goes to the field that
                // was tapped.
                if (isstart) {
                    time_new.setText(time.substring(0, 10));
                } else {
                    time_end.setText(time.substring(0, 10));
                }
                // A new date changes the query, so paging restarts from an empty list.
                page = 1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();
            }
        }, "2000-01-01 00:00", time1); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动

        warnadapter = new WarnFeedBackAdapter(WarnFeedBackActivity.this, allmsg);
        list_34.setAdapter(warnadapter);
        // arg2, the tapped row position, indexes allmsg; the station id, alarm id and alarm time
        // are passed as extras under keys id1, id2 and time.
        list_34.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Intent intent = new Intent(WarnFeedBackActivity.this,FeedBackDetailActivity.class);
                // Concatenating with "" turns each value, whatever its type, into a string extra.
                intent.putExtra("id1", "" + allmsg.get(arg2).getSTATIONID());
                intent.putExtra("id2", "" + allmsg.get(arg2).getALARMID());
                intent.putExtra("time", "" + allmsg.get(arg2).getALARMTIME());
                startActivity(intent);
            }
        });
        // Pull-down restarts from page 1; pull-up asks for the next page unless the list already
        // holds the total the server reported.
        pull_to_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                allmsg.clear();
                warnadapter.notifyDataSetChanged();
                getMsg();
            }

            @Override
            public void loadMore() {
                // Example with 1000 rows per page and a total of 1500: after page 1 the list holds
                // 1000 < 1500, so page 2 is requested; afterwards 1500 >= 1500 and only the toast
                // shows. The spinners are stopped here because no request runs, so onFinished will
                // not be called.
                if (allmsg.size() >= totalsize) {
                    if (pull_to_refresh != null) {
                        pull_to_refresh.finishRefresh();
                        pull_to_refresh.finishLoadMore();
                    }
                    Toast.makeText(WarnFeedBackActivity.this, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                } else {
                    page = page+1;
                    getMsg();
                }

            }
        });
    }


    /**
     * Created in initView and reused by onClick to open the picker at the current time.
     */
    SimpleDateFormat df;
    /**
     * True when the start-date field opened the picker, false for the end-date field.
     */
    boolean isstart = true;
    /**
     * 1-based page index sent as pageindex.
     */
    int page = 1;
    /**
     * Total row count from the last accepted reply; it is 1 until one arrives.
     */
    int totalsize = 1;
    /**
     * Raised for each page-1 request; callbacks compare their captured copy against it to spot
     * stale replies.
     */
    int requestSeq = 0;
    /**
     * Status filter sent as qt_IsHandle: the row index picked in the status popup, 0 or 1 for the
     * two entries of name.
     */
    int isHandle = 0;

    /**
     * Builds the query from the current filters and page and sends an asynchronous GET; a reply
     * appends to allmsg rather than replacing it, so a caller that restarts must clear the list
     * first.
     */
    private void getMsg() {
        String sname = "";
        String id = ((MyApp) getApplication()).getTreePath();
        String roleid = PublicData.roleid;
        try {
            // The search text is URL-encoded as UTF-8 so non-ASCII text and spaces survive in the
            // query; if encoding fails, sname stays empty and the name parameter is sent empty.
            sname = URLEncoder.encode(et_search_new.getText().toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Both dates are sent as shown in the two text fields, and the page size is fixed at 1000
        // rows.
        String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist" +
                "&key=EarlyFeedback" +
                "&qt_treePath=" + id +
                "&pageindex=" + page +
                "&pagesize=1000" +
                "&qt_startTime=" + time_new.getText().toString() +
                "&qt_endTime=" + time_end.getText().toString() +
                "&qt_StationName=" + sname +
                "&qt_IsHandle=" + isHandle;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Remembers which page this request asked for, so a failure rolls page back only if no
        // later request has moved it since.
        final int reqPage = page;
        // A new page-1 request makes the replies of all earlier requests stale, so a reply to an
        // earlier keystroke is dropped.
        if (page == 1) {
            requestSeq++;
        }
        final int seq = requestSeq;
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A reply whose sequence is older than requestSeq belongs to a replaced query and
                // would mix old rows into the freshly cleared list, so it is ignored.
                if (seq != requestSeq) return;
                try {
                    Log.e("getdata", "res:" + result);
                    WarnFeedBean whbean = JSONObject.parseObject(result, WarnFeedBean.class);
                    // totalsize is updated from the same reply before the rows are appended, so
                    // loadMore compares against the newest total.
                    totalsize = whbean.getSumcount();
                    allmsg.addAll(whbean.getData());
                    warnadapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // A parse failure is logged and shown, and the list keeps its previous contents.
                    Log.e("getdata", "err:" + e);
                    // Example: load-more moves page from 2 to 3 and the reply fails to parse; page
                    // returns to 2, so the next pull-up asks for page 3 again. Page 1 is never
                    // lowered.
                    if (page == reqPage && page > 1) {
                        page -= 1;
                    }
                    Toast.makeText(WarnFeedBackActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                // The same rollback as for a parse failure, but applied only to a current-sequence
                // request, and no toast is shown.
                if (seq == requestSeq && page == reqPage && page > 1) {
                    page--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, including replies dropped by the sequence
                // check, so the refresh and load-more spinners stop in each case.
                Log.e("getdata", "onFinished:");
                if (pull_to_refresh != null) {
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
            case R.id.ll_type://状态查询
                showWindow(v);//状态列表
                break;
            case R.id.time_new:
                isstart = true;
                // The picker opens at the current moment, not at the date already shown in the
                // field.
                customDatePicker.show(df.format(new Date()));
                break;
            case R.id.time_end:
                isstart = false;
                customDatePicker.show(df.format(new Date()));
                break;
        }
    }

    //状态查询列表弹窗
    private void showWindow(View parent) {
        // The popup and its list are built only on the first call and reused afterwards; later
        // calls only reapply the settings and show it again.
        AirRankingSwichAdapter adapter1 = new AirRankingSwichAdapter(WarnFeedBackActivity.this, name);
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_popwindow_ranking_air, null);

            //分类选择
            ListView lv_leimu = view.findViewById(R.id.list_menu_ranking);
            lv_leimu.setAdapter(adapter1);
            lv_leimu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    popupWindow.dismiss();
                    tv_type.setText(Html.fromHtml(name[i]));
                    // i is 0 for 未反馈 and 1 for 已反馈, following the order of name, and becomes
                    // qt_IsHandle for the new page-1 request.
                    isHandle = i;
                    page = 1;
                    allmsg.clear();
                    warnadapter.notifyDataSetChanged();
                    getMsg();
                }
            });
            // Width is 100 dp converted to pixels for the screen density; height is a fixed 600
            // pixels.
            popupWindow = new PopupWindow(view, DensityUtil.dip2px(WarnFeedBackActivity.this, 100), 600);

        }

        // Focusable and outside-touchable, together with a background drawable, let a tap outside
        // the popup close it; these settings are reapplied on every show.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //加了这个就表示可以点控件外 ，关闭弹窗
        // 点其他地方消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        //7.0以上的兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 the popup is placed by window coordinates: x 0, and y at the bottom
            // edge of the tapped view (its top plus its height).
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + parent.getHeight());
        } else {
            // Below Android 7.0 the popup is shown as a drop-down anchored to the tapped view.
            popupWindow.showAsDropDown(parent);
        }
    }

}
