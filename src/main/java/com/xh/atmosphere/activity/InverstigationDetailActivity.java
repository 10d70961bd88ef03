/*
 * Shows one pollution source record fetched from the server, and lets the user enlarge its
 * pictures or open the record for editing. onCreate binds views and attaches click listeners.
 * initData then reads the record id from the intent and calls getData, which sends an HTTP GET; on
 * success it parses the body into bean and calls initDataNew to fill seven text views and up to
 * nine picture slots. bean is the state shared by the network callback, the display code and
 * onClick, which reads picture URLs from it. onResume repeats initData, so the record is fetched
 * again whenever the screen returns to the front.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PolluteDetailBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.MyStatusBarUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/*
* 排查详细信息
* */
public class InverstigationDetailActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    /**
     * The id order here sets the list indexes initDataNew writes to: 0 position, 1 name, 2
     * address, 3 Code_EnterType, 4 production state, 5 total area, 6 memo.
     */
    @Bind({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7})
    List<TextView> textViews;
    @Bind({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9})
    List<ImageView> ivPics;
    /**
     * Record id from the 'id' extra, used in the request URL and passed to the edit screen.
     */
    private String id;
    private PolluteDetailBean bean;
    private String userId;
    private MyApp myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation_detail2);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        myApp = (MyApp) getApplication();
        userId = myApp.getUserID();
        // A missing extra leaves id null, and string concatenation then sends the text "null" as
        // the polluteid value.
        id = getIntent().getStringExtra("id");

        // Only the exact text "首页" in the 'from' extra hides the add icon, while keeping its place
        // in the layout; any other value or a missing extra leaves it visible.
        if(getIntent().getStringExtra("from")!=null&&getIntent().getStringExtra("from").equals("首页")){
            ivAdd.setVisibility(View.INVISIBLE);
        }

        getData();
    }

    private void initView() {
        MyStatusBarUtil.setStatusColor(this,0xff1f96f2);

        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        for (int i = 0; i < ivPics.size(); i++) {
            ivPics.get(i).setOnClickListener(this);
        }
    }

    /**
     * Each field writes its text or, when null, an empty string, so a reload never leaves text
     * from the previous record behind. For example, latitude "38.05" and longitude "114.52" show
     * as "38.05 , 114.52"; if either one is null the slot is blanked.
     */
    protected void initDataNew() {

        if (bean.getLatitude() != null && bean.getLongitude() != null) {
            textViews.get(0).setText(bean.getLatitude() + " , " + bean.getLongitude());
        } else {
            textViews.get(0).setText("");
        }
        if (bean.getPolluteName() != null) {
            textViews.get(1).setText(bean.getPolluteName());
        } else {
            textViews.get(1).setText("");
        }
        if (bean.getAddress() != null) {
            textViews.get(2).setText(bean.getAddress());
        } else {
            textViews.get(2).setText("");
        }
        if (bean.getCode_EnterType() != null) {
            textViews.get(3).setText(bean.getCode_EnterType());
        } else {
            textViews.get(3).setText("");
        }
        if (bean.getProductionState() != null) {
            textViews.get(4).setText(bean.getProductionState());
        } else {
            textViews.get(4).setText("");
        }
        if (bean.getTotalArea() != null) {
            textViews.get(5).setText(bean.getTotalArea());
        } else {
            textViews.get(5).setText("");
        }
        if (bean.getMemo() != null) {
            textViews.get(6).setText(bean.getMemo());
        } else {
            textViews.get(6).setText("");
        }
        // Picture i goes to slot i; null entries are skipped, which leaves that slot's earlier
        // image in place.
        for (int i = 0; i < bean.getImgList().size(); i++) {
            if (bean.getImgList().get(i) != null) {
                String toURL = bean.getImgList().get(i).getSmallImage();
                // Concatenating with "" turns a null URL into the text "null" before the replace;
                // backslashes become forward slashes, so a\b\c.jpg loads as a/b/c.jpg.
                toURL = (toURL + "").replace("\\", "/");

                Glide.with(this).load(toURL).into(ivPics.get(i));
            }
        }
        // Slots beyond the current list are emptied so pictures from an earlier load do not remain.
        for (int i = bean.getImgList().size(); i < ivPics.size(); i++) {
            Glide.with(this).load((String) null).into(ivPics.get(i));
        }
    }

    @Override
    public void onClick(View v) {
        // Any exception in a branch is caught here and only logged, such as tapping a picture
        // before bean is set or tapping a slot past the end of the image list.
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_1:
                    // Slot iv_N opens the full-size sourceImage of entry N-1, not the smallImage
                    // shown in the slot; a null URL is sent as the text "null".
                    Intent intent=new Intent(this,BigPicActivity.class);
                    intent.putExtra("url",bean.getImgList().get(0).getSourceImage()+"");
                    startActivity(intent);
                    break;
                case R.id.iv_2:
                   intent=new Intent(this,BigPicActivity.class);
                    intent.putExtra("url",bean.getImgList().get(1).getSourceImage()+"");
                    startActivity(intent);
                    break;
                case R.id.iv_3:
                    intent=new Intent(this,BigPicActivity.class);
                    intent.putExtra("url",bean.getImgList().get(2).getSourceImage()+"");
                    startActivity(intent);
                    break;
                case R.id.iv_4:
                    intent=new Intent(this,BigPicActivity.class);
                    intent.putExtra("url",bean.getImgList().get(3).getSourceImage()+"");
                    startActivity(intent);
                    break;
                case R.id.iv_5:
                    intent=new Intent(this,BigPicActivity.class);
                    intent.putExtra("url",bean.getImgList().get(4).getSourceImage()+"");
                    startActivity(intent);
                    break;
                case R.id.iv_6:
                    intent=new Intent(this,BigPicActivity.class);
                    intent.putExtra("url",bean.getImgList().get(5).getSourceImage()+"");
                    startActivity(intent);
                    break;
                case R.id.iv_7:
                    intent=new Intent(this,BigPicActivity.class);
                    intent.putExtra("url",bean.getImgList().get(6).getSourceImage()+"");
                    startActivity(intent);
                    break;
                case R.id.iv_8:
                    intent=new Intent(this,BigPicActivity.class);
                    intent.putExtra("url",bean.getImgList().get(7).getSourceImage()+"");
                    startActivity(intent);
                    break;
                case R.id.iv_9:
                    intent=new Intent(this,BigPicActivity.class);
                    intent.putExtra("url",bean.getImgList().get(8).getSourceImage()+"");
                    startActivity(intent);
                    break;
                case R.id.iv_add:
                    // Only the record id is passed; the edit screen receives nothing from the
                    // loaded bean.
                    Intent it = new Intent(this, InvestigationEditActivity.class);
                    it.putExtra("id", id);
                    startActivity(it);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }

    }

    /*
     * 获取数据
     * */
    private void getData() {
        String GetAddPollutionSource_Url = PublicData.Baseurl + PublicData.GetPollutionSource + "?method=getpollute&&polluteid=" + id;
        Log.e("getdata", "url:" + GetAddPollutionSource_Url);
        RequestParams params = new RequestParams(GetAddPollutionSource_Url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The first and last characters of the body are dropped before parsing, so a
                    // body like [{...}] is parsed as {...}. A body shorter than two characters
                    // makes substring throw, which the catch logs, and bean stays unchanged.
                    String remp = result.substring(1, result.length() - 1);
                    Log.e("getdata", "res:" + remp);
                    bean = JSONObject.parseObject(remp, PolluteDetailBean.class);
                    initDataNew();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures are only logged, and the screen keeps whatever it last showed.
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
    protected void onResume() {
        super.onResume();
        initData();
    }


}
