/*
 * Shows one survey record with its text fields and photo thumbnails, and opens the full-size
 * viewer or the edit screen from it. Each onResume reads the record ID from the intent and fetches
 * the record, so returning from the edit screen reloads it. The response is wrapped into a
 * SurveyDetailBean, and initDataNew writes the first record into the bound text views and image
 * tiles. picList holds the photo URLs in tile order and is what a tile tap sends to
 * BigPicSlideActivity.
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
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.SurveyDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class SurveyDetailActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind({ R.id.tv_1,R.id.tv_2,R.id.tv_3,R.id.tv_4,R.id.tv_5,R.id.tv_6,R.id.tv_7})
    List<TextView> textViews;
    @Bind({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9})
    List<ImageView> ivPics;
    private String id,userId;
    private Intent it;
    private SurveyDetailBean bean;
    private MyApp myApp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_detail);
        ButterKnife.bind(this);
        // Only listeners are wired here; loading waits for onResume, which runs after onCreate and
        // again on every return to this screen.
        initView();
    }

    private void initData() {
        myApp = (MyApp) getApplication();
       userId = myApp.getUserID();
        // SurveyActivity2 puts this extra on a row tap; the same ID is passed on to the edit
        // screen.
        id = getIntent().getStringExtra("id");
        getData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        // Every tile gets the same listener; onClick tells the tiles apart by view ID.
        for (int i = 0; i < ivPics.size(); i++) {
            ivPics.get(i).setOnClickListener(this);
        }

    }

    /**
     * Only the first record of dataList is shown. An empty list or a null photo list throws here,
     * and getData's callback catches and logs the exception.
     */
    protected void initDataNew() {

        // A null field clears its text view, so values from a previous load do not remain.
        if (bean.getDataList().get(0).getStationName() != null) {
            textViews.get(0).setText(bean.getDataList().get(0).getStationName());
        } else {
            textViews.get(0).setText("");
        }
        if (bean.getDataList().get(0).getEventTime() != null) {
            textViews.get(1).setText(bean.getDataList().get(0).getEventTime());
        } else {
            textViews.get(1).setText("");
        }
        if (bean.getDataList().get(0).getReportMan() != null) {
            textViews.get(2).setText(bean.getDataList().get(0).getReportMan());
        } else {
            textViews.get(2).setText("");
        }
        if (bean.getDataList().get(0).getNote() != null) {
            textViews.get(3).setText(bean.getDataList().get(0).getNote());
        } else {
            textViews.get(3).setText("");
        }
        // Event type alone gets a fallback label, used when it is null or an empty string; the
        // other fields show empty text.
        if (bean.getDataList().get(0).getEventType() != null&&
                bean.getDataList().get(0).getEventType().length() != 0) {
            textViews.get(4).setText(bean.getDataList().get(0).getEventType());
        } else {
            textViews.get(4).setText("数据异常");
        }

        if (bean.getDataList().get(0).getAddress() != null) {
            textViews.get(5).setText(bean.getDataList().get(0).getAddress());
        } else {
            textViews.get(5).setText("");
        }
        if (bean.getDataList().get(0).getPolluteName() != null) {
            textViews.get(6).setText(bean.getDataList().get(0).getPolluteName());
        } else {
            textViews.get(6).setText("");
        }

        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();
        // All tiles are blanked and disabled before refilling, so a reload with fewer photos
        // leaves no stale images. A disabled tile does not fire onClick.
        picList.clear();
        for (int j = 0; j < ivPics.size(); j++) {
            ivPics.get(j).setImageDrawable(null);
            ivPics.get(j).setEnabled(false);
        }
        // Null paths are skipped, and each kept URL goes to the tile at picList's new last index,
        // so tiles stay packed. For example, paths [a, null, b] fill tiles 0 and 1, and tile 2
        // stays disabled.
        for (int i = 0; i < bean.getDataList().get(0).getSmallPicPathList().size(); i++) {
            if(bean.getDataList().get(0).getSmallPicPathList().get(i) != null) {
                String urlsmall = bean.getDataList().get(0).getSmallPicPathList().get(i) + "";
                // Backslashes in the stored path become forward slashes before the URL is loaded
                // or passed to the viewer.
                urlsmall  = urlsmall.replace("\\","/");
                picList.add(urlsmall);
                ImageView tile = ivPics.get(picList.size() - 1);
                Glide.with(this).load(urlsmall).into(tile);
                tile.setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent;
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                // Each tile sends its own index as position. Only tiles enabled by initDataNew
                // fire, so position always falls within picList.
                case R.id.iv_1:
                    intent = new Intent(this, BigPicSlideActivity.class);
                    intent.putExtra("list", picList);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                    break;
                case R.id.iv_2:
                    intent = new Intent(this, BigPicSlideActivity.class);
                    intent.putExtra("list", picList);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                    break;
                case R.id.iv_3:
                    intent = new Intent(this, BigPicSlideActivity.class);
                    intent.putExtra("list", picList);
                    intent.putExtra("position", 2);
                    startActivity(intent);
                    break;
                case R.id.iv_4:
                    intent = new Intent(this, BigPicSlideActivity.class);
                    intent.putExtra("list", picList);
                    intent.putExtra("position", 3);
                    startActivity(intent);
                    break;
                case R.id.iv_5:
                    intent = new Intent(this, BigPicSlideActivity.class);
                    intent.putExtra("list", picList);
                    intent.putExtra("position", 4);
                    startActivity(intent);
                    break;
                case R.id.iv_6:
                    intent = new Intent(this, BigPicSlideActivity.class);
                    intent.putExtra("list", picList);
                    intent.putExtra("position", 5);
                    startActivity(intent);
                    break;
                case R.id.iv_7:
                    intent = new Intent(this, BigPicSlideActivity.class);
                    intent.putExtra("list", picList);
                    intent.putExtra("position", 6);
                    startActivity(intent);
                    break;
                case R.id.iv_8:
                    intent = new Intent(this, BigPicSlideActivity.class);
                    intent.putExtra("list", picList);
                    intent.putExtra("position", 7);
                    startActivity(intent);
                    break;
                case R.id.iv_9:
                    intent = new Intent(this, BigPicSlideActivity.class);
                    intent.putExtra("list", picList);
                    intent.putExtra("position", 8);
                    startActivity(intent);
                    break;
                case R.id.iv_add:
                    // The edit screen gets the same record ID, and this screen's onResume fetches
                    // the record again when it comes back to the front.
                    it = new Intent(this, SurveyEditActivity.class);
                    it.putExtra("id", id);
                    startActivity(it);
                    break;
            }
        } catch (Exception ex) {
            Log.e("err", "err:" + ex);
        }
    }

    private void getData() {

        String url = PublicData.Baseurl + PublicData.GetSurveyList + "?method=getsurveyinfo&userid=" + userId + "&id=" + id;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    int len = result.length();
                    result = result.substring(0, len);
                    // the response is wrapped so it parses into SurveyDetailBean.dataList
                    result = "{\"dataList\":" + result + "}";
                    Log.e("getdata", "res:" + result);
                    bean = JSONObject.parseObject(result, SurveyDetailBean.class);
                    initDataNew();
                } catch (Exception ex) {
                    Log.e("getdata", "err:" + ex);
                }

            }

            // Errors and cancellation are only logged, so the fields from the previous load stay
            // in place.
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
     * Rebuilt by each initDataNew in tile order, which is what lets a tile's index serve as the
     * viewer position.
     */
    ArrayList<String> picList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Calling initData here rather than in onCreate makes every resume fetch the record again.
        initData();

    }
}
