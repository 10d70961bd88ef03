/*
 * Runs a form for filing a survey record. The user fills three text fields, picks a station and a
 * pollution type on other screens, and attaches up to nine photos, while a one-shot location fix
 * supplies coordinates and an address. Tapping a picture slot stores its index in picNum and opens
 * a chooser; onActivityResult compresses the chosen image, shows it, Base64-encodes it and hands
 * it to setPic, whose successful upload makes initPic record the server id in the caret-separated
 * imglist. onResume copies the station and pollution choices out of PublicData whenever the screen
 * returns to the front. add validates the fields, URL-encodes them and calls setData, which posts
 * everything as one query string and closes the screen when the server replies True.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.ResBean;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.util.ChoosePicUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity is its own click listener for the bound controls and its own AMap location
 * listener, so onClick dispatches taps and onLocationChanged receives the fix.
 */
public class SurveyAddActivity extends Activity implements View.OnClickListener , AMapLocationListener {
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.tv_6)
    TextView tv_1;
    @Bind(R.id.tv_select1)
    TextView tv_select1;
    @Bind(R.id.tv_select2)
    TextView tv_select2;
    @Bind(R.id.et_address)
    TextView et_address;
    @Bind({R.id.et_3, R.id.et_4, R.id.et_5})
    List<EditText> editTexts;
    @Bind({R.id.et_1, R.id.et_2, R.id.et_6})
    List<TextView> textViews;
    @Bind({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4,
            R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9})
    List<ImageView> ivPics;
    /**
     * initData overwrites this with the intent extra, which is null when the caller passed none.
     */
    private String stationName = "";
    /**
     * Starts as the intent extra and is replaced in onResume once a station has been chosen;
     * setData puts it into the query without encoding.
     */
    private String stationCode;
    private String roleid = "";
    private String areaid = "";
    private String[] editStrings = new String[4];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation_add);
        // Binding must come before initView and initData, because both dereference the bound
        // fields straight away.
        ButterKnife.bind(this);
        initView();//初始化控件...
        initData();
        // Location starts last, and its single result arrives later through onLocationChanged.
        initLocation();

    }
    private MyApp myApp;
    private ResBean resBean;
    private void initData(){
        myApp = (MyApp) getApplication();
        userId = myApp.getUserID();
        areaid = myApp.getAreaID();
        // Both extras are read only once. A station chosen later replaces stationCode in onResume,
        // but stationName keeps the intent value.
        stationName = getIntent().getStringExtra("stationName");
        stationCode = getIntent().getStringExtra("stationCode");
        // The event time is fixed when the screen is created, using the pattern yyyy/MM/dd HH:mm.
        // Submitting sends that time, not the time of the tap.
        df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        eventtime = df.format(new Date());
        textViews.get(0).setText(stationName);
        textViews.get(1).setText(eventtime);
    }
    //获取输入框输入的值
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            for (int i = 0; i < editTexts.size(); i++) {
                editStrings[i] = editTexts.get(i).getText().toString().trim();
            }
        }
    };

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        tv_select1.setOnClickListener(this);
        tv_select2.setOnClickListener(this);
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).setOnClickListener(this);
        }
        // Each picture slot routes its taps to onClick, which turns the view id into a picNum
        // index.
        for (int i = 0; i < ivPics.size(); i++) {
            ivPics.get(i).setOnClickListener(this);
        }
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 初始化定位
     */
    private void initLocation() {
        // The client is built on the application context and is released in onDestroy.
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Only a single fix is requested, so onLocationChanged is expected once per screen.
        // setNeedAddress makes that fix carry a street address as well.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        // The listener and options are set before this call so the fix uses them.
        mLocationClient.startLocation();
    }

    /**
     * isAdd[i] becomes 1 once slot i has an id in imglist. In initPic it decides whether a new id
     * is appended or replaces an existing one, and listIndex counts it.
     */
    private int isAdd[] = {0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Holds the slot tapped last, 0 to 8. It stays -1 until the first tap, and a picture result
     * arriving then matches no case in the compress callback, so it is dropped.
     */
    private int picNum = -1;
    @Override
    public void onClick(View v) {
        // Any exception in a handler is logged and swallowed, so a failed tap leaves the screen
        // open.
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_add:
                    add();
                    break;
                case R.id.iv_photo:
                    break;
                case R.id.tv_select1:
                    // The selection screens are started without a request code; onResume then
                    // reads PublicData for any station or pollution choice.
                    Intent intent = new Intent(SurveyAddActivity.this, StationSelectActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_select2:
                    Intent intent2 = new Intent(SurveyAddActivity.this, StationSelectActivity2.class);
                    startActivity(intent2);
                    break;
                case R.id.iv_1:
                    // Each slot case stores its 0-based index before the chooser opens, because
                    // the result handler reads picNum to decide which slot to fill.
                    picNum = 0;
                    showMyDialog();
                    break;
                case R.id.iv_2:
                    picNum = 1;
                    showMyDialog();
                    break;
                case R.id.iv_3:
                    picNum = 2;
                    showMyDialog();
                    break;
                case R.id.iv_4:
                    picNum = 3;
                    showMyDialog();
                    break;
                case R.id.iv_5:
                    picNum = 4;
                    showMyDialog();
                    break;
                case R.id.iv_6:
                    picNum = 5;
                    showMyDialog();
                    break;
                case R.id.iv_7:
                    picNum = 6;
                    showMyDialog();
                    break;
                case R.id.iv_8:
                    picNum = 7;
                    showMyDialog();
                    break;
                case R.id.iv_9:
                    picNum = 8;
                    showMyDialog();
                    break;

            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
    }
    private SimpleDateFormat df;
    /**
     * Builds the submission from the form and hands it to setData. editTexts index 0 is the
     * reporter, 1 the note and 2 the event type.
     */
    private void add() {
        // Drops the trailing separator so the server gets "a^b" rather than "a^b^". A list of one
        // character is left as it is.
        imgParam = imglist;
        if (imgParam.length() > 1) {
            if (imgParam.substring(imgParam.length() - 1, imgParam.length()).equals("^")) {
                imgParam = imgParam.substring(0, imgParam.length() - 1);
            }
        }
        reportman = editTexts.get(0).getText().toString().trim();
        note = editTexts.get(1).getText().toString().trim();
        eventtype = editTexts.get(2).getText().toString().trim();
        // The checks run on trimmed values, so a field holding only spaces counts as empty. The
        // first failed check shows a toast and nothing is sent.
        if (reportman.length() == 0) {
            Toast.makeText(SurveyAddActivity.this, "请填写勘查人员", Toast.LENGTH_SHORT).show();
            return;
        }
        if (note.length() == 0) {
            Toast.makeText(SurveyAddActivity.this, "请填写污染描述", Toast.LENGTH_SHORT).show();
            return;
        }
        // The photo check uses imglist, which grows only after an upload succeeds. A picture shown
        // on screen whose upload failed therefore does not count.
        if (imglist.length() == 0) {
            Toast.makeText(SurveyAddActivity.this, "请拍照上传", Toast.LENGTH_SHORT).show();
            return;
        }
        // The values are URL-encoded because setData pastes them straight into the query string.
        // If encoding fails, the fields not yet encoded are left as they were.
        try {
            // For example, in a time of the form yyyy/MM/dd HH:mm each slash becomes %2F, the
            // space becomes + and the colon becomes %3A.
            timeEncode = URLEncoder.encode(eventtime, "utf-8");
            reportman = URLEncoder.encode(reportman, "utf-8");
            eventtype = URLEncoder.encode(eventtype, "utf-8");
            note = URLEncoder.encode(note, "utf-8");
            // pollutename and UnitAddress stay empty when no pollution type was chosen or no
            // address arrived, and an empty string encodes to an empty string.
            pollutenameEncode = URLEncoder.encode(pollutename, "utf-8");
            addressEncode = URLEncoder.encode(UnitAddress, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("getdata0", "err:" + e);
        }
        // setData is called even after a caught encoding failure.
        setData();
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("getdata", "resultcode=" + resultCode);
        // ChoosePicUtil turns the chooser result into a file path; a null path ends the method
        // with nothing changed.
        final String path = ChoosePicUtil.getPathFromResult(requestCode, resultCode, data, SurveyAddActivity.this);
        Log.e("getdata", "path=" + path);
        if (path != null) {
            File orignFile = new File(path);
            // Compression runs before upload. The thumbnail still shows the original path, while
            // the compressed file is what gets encoded and sent.
            Luban.get(SurveyAddActivity.this).load(orignFile).putGear(Luban.THIRD_GEAR)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }
                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            switch (picNum) {
                                case 0:
                                    ivPics.get(1).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(0), path, imageOptions);//传入DisplayOption
                                    myFiles[0] = file;
                                    encode(file.getPath());
                                    break;
                                case 1:
                                    ivPics.get(2).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(1), path, imageOptions);//传入DisplayOption
                                    myFiles[1] = file;
                                    encode(file.getPath());
                                    break;
                                case 2:
                                    ivPics.get(3).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(2), path, imageOptions);//传入DisplayOption
                                    myFiles[2] = file;
                                    encode(file.getPath());
                                    break;
                                case 3:
                                    ivPics.get(4).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(3), path, imageOptions);//传入DisplayOption
                                    myFiles[3] = file;
                                    encode(file.getPath());
                                    break;
                                case 4:
                                    ivPics.get(5).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(4), path, imageOptions);//传入DisplayOption
                                    myFiles[4] = file;
                                    encode(file.getPath());
                                    break;
                                case 5:
                                    ivPics.get(6).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(5), path, imageOptions);//传入DisplayOption
                                    myFiles[5] = file;
                                    encode(file.getPath());
                                    break;
                                case 6:
                                    ivPics.get(7).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(6), path, imageOptions);//传入DisplayOption
                                    myFiles[6] = file;
                                    encode(file.getPath());
                                    break;
                                case 7:
                                    ivPics.get(8).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(7), path, imageOptions);//传入DisplayOption
                                    myFiles[7] = file;
                                    encode(file.getPath());
                                    break;
                                case 8:
                                    ivPics.get(8).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(8), path, imageOptions);//传入DisplayOption
                                    myFiles[8] = file;
                                    encode(file.getPath());
                                    break;
                            }
                        }
                        // A compression failure is ignored: no thumbnail is shown and nothing is
                        // uploaded.
                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                        }
                    }).launch();    //启动压缩
        }
    }

    private String timeEncode = "2017-08-14";
    private String pollutenameEncode = "";
    private String addressEncode = "";
    /**
     * After add runs, reportman, note and eventtype hold URL-encoded text instead of the raw
     * input.
     */
    private String reportman = "";
    private String note = "";
    private String eventtime = "";
    private String eventtype = "";
    private String userId;
    /**
     * imglist is the list of uploaded picture ids, each followed by ^, for example "a^b^".
     * imgParam is the copy with the last ^ removed, which setData sends.
     */
    private String imglist = "";
    private String imgParam = "";

    /**
     * Set from the location fix and sent as the address parameter.
     */
    private String UnitAddress = "";
    private String pollutename = "";//污染类型
    /**
     * Both stay empty until onResume finds a chosen pollution type or station in PublicData.
     */
    private String polluteid = "";
    private String stationid = "";
    /**
     * Uploads one Base64 photo. On a "y" state, initPic records the returned id for the slot that
     * was current when the upload started.
     */
    private void setPic(String picString) {
        // The slot is captured now because picNum changes if another slot is tapped before the
        // response arrives.
        final int slot = picNum;
        String url = PublicData.Baseurl + PublicData.SetPic;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("method", "upload");
        params.addParameter("stationcode", "XHWAT2014043000104");
        params.addBodyParameter("userid", userId);
        // The Base64 text of the image travels as strfile, next to the user id.
        params.addParameter("strfile", picString);
        params.addBodyParameter("newlistid", "");
        params.addParameter("imgtype", "");
        params.addHeader("head", "android");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The raw reply is wrapped as the value of a dataList key so that fastjson can
                    // map it onto ResBean, whose getDataList exposes getState and getMessage. A
                    // reply that is not valid JSON throws and lands in the catch below.
                    result = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res:" + result);
                    resBean = JSONObject.parseObject(result, ResBean.class);
                    if (resBean.getDataList().getState().equals("y")) {
                        // initPic reads picNum, so picNum points at the captured slot for the call
                        // and is restored in finally even if initPic throws. The slot of a later
                        // tap stays intact.
                        int current = picNum;
                        picNum = slot;
                        try {
                            initPic();
                        } finally {
                            picNum = current;
                        }
                        Toast.makeText(SurveyAddActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SurveyAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure only logs and shows a toast. imglist and isAdd are unchanged,
                // so the slot can be picked again.
                Log.e("getdata", "err:" + ex);
                Toast.makeText(SurveyAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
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
     * Records the server id from resBean (getMessage) for slot picNum. The first upload of a slot
     * appends "id^". A later upload replaces the element at the slot's position among the
     * recorded slots in the split list. Example: "a^b^"
     * with picNum 1 and new id "c" splits to [a, b] and becomes "a^c^". String.split drops the
     * trailing empty entry, so the rebuilt list gets exactly one trailing "^".
     */
    private void initPic() {
        switch (picNum) {
            case 0:
                // The first id for a slot is appended. isAdd then flips, so a second upload to the
                // same slot replaces the id instead of adding one.
                if (isAdd[0] == 0) {
                    isAdd[0] = 1;
                    imglist += resBean.getDataList().getMessage() + "^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    // The caret is escaped because split takes a regular expression, in which a
                    // bare ^ is the start anchor.
                    String[] temp = imglist.split("\\^");
                    // listIndex(0) is always 0, since no slot comes before slot 0.
                    temp[listIndex(0)] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                Log.e("getdata", "imglist:" + imglist);
                break;
            case 1:
                if (isAdd[1] == 0) {
                    isAdd[1] = 1;
                    imglist += resBean.getDataList().getMessage() + "^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    Log.e("getdata", "imglist:" + imglist);
                    String[] temp = imglist.split("\\^");
                    temp[listIndex(1)] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                        Log.e("getdata", "imglist:" + i + " :" + imglist);
                    }
                }
                Log.e("getdata", "imglist:" + imglist);
                break;
            case 2:
                if (isAdd[2] == 0) {
                    isAdd[2] = 1;
                    imglist += resBean.getDataList().getMessage() + "^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[listIndex(2)] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                Log.e("getdata", "imglist:" + imglist);
                break;
            case 3:
                if (isAdd[3] == 0) {
                    isAdd[3] = 1;
                    imglist += resBean.getDataList().getMessage() + "^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[listIndex(3)] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 4:
                if (isAdd[4] == 0) {
                    isAdd[4] = 1;
                    imglist += resBean.getDataList().getMessage() + "^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[listIndex(4)] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 5:
                if (isAdd[5] == 0) {
                    isAdd[5] = 1;
                    imglist += resBean.getDataList().getMessage() + "^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[listIndex(5)] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 6:
                if (isAdd[6] == 0) {
                    isAdd[6] = 1;
                    imglist += resBean.getDataList().getMessage() + "^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[listIndex(6)] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 7:
                if (isAdd[7] == 0) {
                    isAdd[7] = 1;
                    imglist += resBean.getDataList().getMessage() + "^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[listIndex(7)] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 8:
                if (isAdd[8] == 0) {
                    isAdd[8] = 1;
                    imglist += resBean.getDataList().getMessage() + "^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[listIndex(8)] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
        }
    }

    /**
     * Counts the slots before the given slot that have a recorded id. Example: with isAdd starting
     * {1, 0, 1, 1} and slot 3, j = 0, 1, 2 add 1, 0 and 1, giving index 2, the third element of
     * the split list.
     */
    private int listIndex(int slot) {
        int index = 0;
        for (int j = 0; j < slot; j++) {
            if (isAdd[j] == 1) {
                index++;
            }
        }
        return index;
    }

    //提交数据
    private void setData() {
        // Every value goes into the URL query string. reportman, note, eventtype, timeEncode,
        // pollutenameEncode and addressEncode were URL-encoded in add; the ids, coordinates, user
        // id and imgParam are inserted as stored.
        String url = PublicData.Baseurl + PublicData.GetSurveyList + "?method=add&&stationcode=" + stationCode + "&reportman=" + reportman +
                "&note=" + note + "&eventtime=" +
                timeEncode + "&eventtype=" + eventtype + "&userid=" + userId + "&imglist=" + imgParam +
                "&id=&pollutename=" + pollutenameEncode + "&stationid=" + stationid + "&polluteid=" + polluteid + "&address=" + addressEncode + "&lng=" + PublicData.longitude
                + "&lat=" + PublicData.latitude + "&areaid=" + areaid;//填写参数
        Log.e("getdata","url:"+url);
        RequestParams params = new RequestParams(url);
        // The request is a POST with no body parameters, so the server reads the data from the
        // URL.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The shared selections are cleared on any server reply, success or not, so
                    // onResume no longer applies them.
                    PublicData.stationName = "";
                    PublicData.pollutionName = "";
                    Log.e("getdata", "result:" + result);
                    // Only the exact reply True counts as success, and it closes the screen. Any
                    // other text, including a different case or surrounding whitespace, shows the
                    // failure toast.
                    if (result.equals("True")) {
                        Toast.makeText(SurveyAddActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(SurveyAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata1", "err:" + e);
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata2", "err:" + ex);
                Toast.makeText(SurveyAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata3", "onCancelled:" + cex);
                Toast.makeText(SurveyAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFinished() {
                Log.e("getdata4", "onFinished:");
            }
        });
    }

    private File[] myFiles = new File[9];
    /**
     * Thumbnails are cropped to fill each slot's ImageView.
     */
    private ImageOptions imageOptions = new ImageOptions.Builder()
            .setCrop(true)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build();

    /**
     * Decodes the compressed file to a bitmap and re-encodes it as JPEG at quality 100 before
     * Base64, so the uploaded bytes are a fresh JPEG and not the file's own bytes. Base64.DEFAULT
     * inserts line breaks into the text, which goes straight to setPic.
     */
    private void encode(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Log.d("getdata", "bitmap width: " + bitmap.getWidth() + " height: " + bitmap.getHeight());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
        String encodeString = new String(encode);
        setPic(encodeString);
    }


    /**
     * Both sheet items launch the picker through ChoosePicUtil with this activity, so the result
     * returns to onActivityResult. onClick sets picNum before calling this method.
     */
    public void showMyDialog() {
        new ActionSheetDialog(this)
                .builder()
                .setTitle("添加勘查图片")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_GALLERY, SurveyAddActivity.this);
                            }
                        }).addSheetItem("打开相机拍照", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_CAMERA, SurveyAddActivity.this);
                    }
                }).show();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 marks a usable fix. The coordinates are stored as strings in PublicData
            // for setData, and the address is shown in tv_1 and kept in UnitAddress for add. Any
            // other code is logged, and the earlier values stay as they were.
            if (amapLocation.getErrorCode() == 0) {
                PublicData.latitude = amapLocation.getLatitude() + "";
                PublicData.longitude = amapLocation.getLongitude() + "";
                PublicData.address = amapLocation.getAddress();
                UnitAddress = amapLocation.getAddress();
                tv_1.setText(PublicData.address);
            } else {
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again after each return from the selection screens. Any exception
        // in this block is swallowed without a log.
        try {
            // et_address always gets PublicData.Address. The station and pollution values are
            // applied only when they are non-empty.
            et_address.setText(PublicData.Address);
            if (PublicData.stationName != null) {
                if (PublicData.stationName.length() > 0) {
                    textViews.get(0).setText(PublicData.stationName);
                    stationid = PublicData.stationId;
                    // A chosen station replaces the intent's stationCode and supplies stationid
                    // for setData.
                    stationCode = PublicData.stationCode;
                }
            }
            if (PublicData.pollutionName != null) {
                if (PublicData.pollutionName.length() > 0) {
                    textViews.get(2).setText(PublicData.pollutionName);
                    pollutename = PublicData.pollutionName;
                    polluteid = PublicData.pollutionId;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is released before super.onDestroy; it is null only if initLocation
        // never ran.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

}
