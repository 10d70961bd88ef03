/*
 * Shows one inspection record, identified by the "id" extra, and opens its pictures at full size
 * or opens an edit screen. initData reads the user ID and the record ID, then calls getData.
 * getData requests method=getbyid and passes the parsed ProblemDetaiBean to initDataNew, which
 * fills fifteen text views and up to nine thumbnails. onCreate and onResume both call initData, so
 * the first showing sends two requests and each later return sends one. onClick reads the stored
 * bean to find each picture's original path, so a picture tap before any reply throws inside its
 * try block and is only logged.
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
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.ProblemDetaiBean;
import com.xh.atmosphere.bean.PublicData;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/********************问题详情**********************/
public class ProblemDetailActivity extends Activity implements View.OnClickListener {


    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.back)
    ImageView ivBack;
    /**
     * Slot order maps iv_1 to index 0 through iv_9 to index 8, matching the image list indexes
     * used in initDataNew and onClick.
     */
    @Bind({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9})
    List<ImageView> ivPics;

    /**
     * The index equals the number in the ID, so tv_5 is textViews.get(5); initDataNew writes each
     * field to a fixed index.
     */
    @Bind({R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8
            , R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13, R.id.tv_14})
    List<TextView> textViews;


    private String userId;
    private MyApp myApp;

    private String id;
    /**
     * Replaced by each parsed reply and read later by onClick; it is null until the first reply
     * arrives.
     */
    private ProblemDetaiBean bean;//数据bean
    private Intent it;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        myApp = (MyApp) getApplication();
        userId = myApp.getUserID();
        id = getIntent().getStringExtra("id");
        getData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        // Every slot gets a listener, even slots that end up with no image; a tap on one of those
        // fails on the list index inside onClick's try block.
        for (int i = 0; i < ivPics.size(); i++) {
            ivPics.get(i).setOnClickListener(this);
        }
    }

    protected void initDataNew() {
        // The mapping does not follow field order: the address goes to index 2, the unit name to
        // index 1 and the unit address to index 0.
        if (bean.getContent().getAddress() != null) {
            textViews.get(2).setText(bean.getContent().getAddress());
        } else {
            textViews.get(2).setText("");
        }

        if (bean.getContent().getUnitName() != null) {
            // Prefixing "" turns the value into text, and each null case writes an empty string so
            // a value from an earlier load does not stay on screen.
            textViews.get(1).setText("" + bean.getContent().getUnitName());
        } else {
            textViews.get(1).setText("");
        }

        if (bean.getContent().getUnitAddress() != null) {
            textViews.get(0).setText(bean.getContent().getUnitAddress());
        } else {
            textViews.get(0).setText("");
        }

        if (bean.getContent().getCreateDate() != null) {
            // Replaces the date-time separator with a space, so "YYYY-MM-DDThh:mm" becomes
            // "YYYY-MM-DD hh:mm".
            textViews.get(3).setText(bean.getContent().getCreateDate().replace("T", " "));
        } else {
            textViews.get(3).setText("");
        }

        if (bean.getContent().getLawMan() != null) {
            textViews.get(4).setText(bean.getContent().getLawMan());
        } else {
            textViews.get(4).setText("");
        }

        // Only "0" shows 否 (no); any other value, including an empty string, shows 是 (yes). A null
        // value makes equals throw, which getData's catch only logs, so the later fields and the
        // images stay unset.
        if (bean.getContent().getIsWeiFa().equals("0")) {
            textViews.get(5).setText("否");
        } else {
            textViews.get(5).setText("是");
        }

        if (bean.getContent().getPolluteName() != null) {
            textViews.get(6).setText(bean.getContent().getPolluteName());
        } else {
            textViews.get(6).setText("");
        }

        if (bean.getContent().getWeiFaiInfoName() != null) {
            textViews.get(7).setText(bean.getContent().getWeiFaiInfoName());
        } else {
            textViews.get(7).setText("");
        }

        if (bean.getContent().getProposalName() != null) {
            textViews.get(8).setText(bean.getContent().getProposalName());
        } else {
            textViews.get(8).setText("");
        }

        if (bean.getContent().getRemark() != null) {
            textViews.get(9).setText(bean.getContent().getRemark());
        } else {
            textViews.get(9).setText("");
        }

        if (bean.getContent().getUnitNumber() != null) {
            textViews.get(10).setText("" + bean.getContent().getUnitNumber());
        } else {
            textViews.get(10).setText("");
        }

        if (bean.getContent().getProposal() != null) {
            textViews.get(11).setText("" + bean.getContent().getProposal());
        } else {
            textViews.get(11).setText("");
        }

        if (bean.getContent().getAreaName() != null) {
            textViews.get(12).setText("" + bean.getContent().getAreaName());
        } else {
            textViews.get(12).setText("");
        }
        if (bean.getContent().getQUENUM() != null) {
            textViews.get(13).setText("" + bean.getContent().getQUENUM());
        } else {
            textViews.get(13).setText("");
        }


        if (bean.getContent().getPolluteTypeName() != null) {
            textViews.get(14).setText("" + bean.getContent().getPolluteTypeName());
        } else {
            textViews.get(14).setText("");
        }


        // CENTER_CROP scales each thumbnail to fill its slot and crops the overflow.
        ImageOptions options = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();
        // Slots past the image count are cleared first, so a reply with fewer images does not
        // leave old pictures; for example, with 3 images, slots 3 to 8 are emptied.
        for (int i = bean.getContent().getImgList().size(); i < ivPics.size(); i++) {
            ivPics.get(i).setImageDrawable(null);
        }
        // Expects at most nine images, one per slot; a tenth would make ivPics.get throw.
        for (int i = 0; i < bean.getContent().getImgList().size(); i++) {
            // A null entry is skipped, so that slot keeps whatever it showed before.
            if (bean.getContent().getImgList().get(i) != null) {
                String url = "" + bean.getContent().getImgList().get(i).getThumbnailPath();
                // Backslashes become forward slashes, so "upload\a\b.jpg" is loaded as
                // "upload/a/b.jpg".
                url = url.replace("\\", "/");
                x.image().bind(ivPics.get(i), url, options);
            }
        }

    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_add:
                    // Passes the same record ID to the edit screen.
                    it = new Intent(ProblemDetailActivity.this, SurveyEditActivity.class);
                    it.putExtra("id", id);
                    startActivity(it);
                    break;
                // Each picture case reads the original path at the slot number minus one, so iv_1
                // uses image 0.
                case R.id.iv_1:
                    Intent intent1 = new Intent(ProblemDetailActivity.this, BigPicActivity.class);
                    intent1.putExtra("url", "" + bean.getContent().getImgList().get(0).getOriginalPath());
                    startActivity(intent1);
                    break;
                case R.id.iv_2:
                    Intent intent2 = new Intent(ProblemDetailActivity.this, BigPicActivity.class);
                    intent2.putExtra("url", "" + bean.getContent().getImgList().get(1).getOriginalPath());
                    startActivity(intent2);
                    break;
                case R.id.iv_3:
                    Intent intent3 = new Intent(ProblemDetailActivity.this, BigPicActivity.class);
                    intent3.putExtra("url", "" + bean.getContent().getImgList().get(2).getOriginalPath());
                    startActivity(intent3);
                    break;
                case R.id.iv_4:
                    Intent intent4 = new Intent(ProblemDetailActivity.this, BigPicActivity.class);
                    intent4.putExtra("url", "" + bean.getContent().getImgList().get(3).getOriginalPath());
                    startActivity(intent4);
                    break;
                case R.id.iv_5:
                    Intent intent5 = new Intent(ProblemDetailActivity.this, BigPicActivity.class);
                    intent5.putExtra("url", "" + bean.getContent().getImgList().get(4).getOriginalPath());
                    startActivity(intent5);
                    break;
                case R.id.iv_6:
                    Intent intent6 = new Intent(ProblemDetailActivity.this, BigPicActivity.class);
                    intent6.putExtra("url", "" + bean.getContent().getImgList().get(5).getOriginalPath());
                    startActivity(intent6);
                    break;
                case R.id.iv_7:
                    Intent intent7 = new Intent(ProblemDetailActivity.this, BigPicActivity.class);
                    intent7.putExtra("url", "" + bean.getContent().getImgList().get(6).getOriginalPath());
                    startActivity(intent7);
                    break;
                case R.id.iv_8:
                    Intent intent8 = new Intent(ProblemDetailActivity.this, BigPicActivity.class);
                    intent8.putExtra("url", "" + bean.getContent().getImgList().get(7).getOriginalPath());
                    startActivity(intent8);
                    break;
                case R.id.iv_9:
                    Intent intent9 = new Intent(ProblemDetailActivity.this, BigPicActivity.class);
                    intent9.putExtra("url", "" + bean.getContent().getImgList().get(8).getOriginalPath());
                    startActivity(intent9);
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }

    }


    private void getData() {
        // Worked example: with userId "7" and id "42", the query becomes
        // method=getbyid&userid=7&id=42.
        String url = PublicData.Baseurl + PublicData.GetInspection + "?" +
                "method=getbyid&userid=" + userId + "&id=" + id;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // A parse failure, or an exception while filling the views, is only logged, so
                    // the views may be left partly updated from this reply.
                    bean = JSONObject.parseObject(result, ProblemDetaiBean.class);
                    initDataNew();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Request failures are only logged, so the views keep their previous values.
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


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that after returning from SurveyEditActivity, the record is fetched
        // again and any changes made there can be shown.
        initData();
    }
}
