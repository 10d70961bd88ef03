/*
 * Edits an existing survey record: loads it by id, fills the form, lets the user pick a station
 * and pollution source and add up to nine photos, then posts the edit. onCreate binds views and
 * wires clicks, then initData sets defaults and calls getData, whose callback stores bean and runs
 * initDataNew. Each photo goes from camera to onActivityResult, Luban compression, encode and
 * setPic, which appends the returned image ID to imglist. Station and pollution choices arrive
 * through static PublicData fields read in onResume. add validates and URL-encodes the fields,
 * then setData posts them.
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
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.ResBean;
import com.xh.atmosphere.bean.SurveyDetailBean;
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

public class SurveyEditActivity extends Activity  implements View.OnClickListener{

    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Index 0 is the station name, 1 the event time, 2 the address and 3 the pollution source
     * name.
     */
    @Bind({R.id.et_1,R.id.et_2,R.id.tv_6,R.id.et_6})
            List<TextView> textViews;
    /**
     * Index 0 is the investigator, 1 the description and 2 the event type; add reads them and
     * initDataNew fills them in this order.
     */
    @Bind({R.id.et_3,R.id.et_4,R.id.et_5})
            List<EditText> editTexts;
   @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * Slot j shows picture j; server thumbnails and new photos share the same indexing that picNum
     * tracks.
     */
    @Bind({R.id.iv_1,R.id.iv_2,R.id.iv_3,R.id.iv_4,R.id.iv_5,R.id.iv_6,
            R.id.iv_7,R.id.iv_8,R.id.iv_9})
            List<ImageView> ivPics;
    @Bind(R.id.tv_select1)
    TextView tv_select1;
    @Bind(R.id.tv_select2)
    TextView tv_select2;

    private  String stationName="";
    private String[] editStrings = new String[4];

    private SimpleDateFormat df;//设置日期格式
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the trimmed text of all three EditTexts on every change; editStrings has four
            // slots, so its last slot is not written here.
            for(int i=0;i<editTexts.size();i++){
                editStrings[i] = editTexts.get(i).getText().toString().trim();
            }
        }
    };
    private String id;
    private SurveyDetailBean bean;
    private MyApp myApp;
    private String userId;
    private String stationCode;
    /**
     * Index of the last picture slot in use, with -1 meaning none. onClick raises it before the
     * camera opens, onActivityResult lowers it on cancel, and initDataNew raises it to cover
     * server thumbnails.
     */
    private int picNum=-1;
    /**
     * Compressed photo file per slot, set in the compression callback.
     */
    private File[] myFiles = new File[9];
    private ImageOptions imageOptions = new ImageOptions.Builder()
            .setCrop(true)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build();
    /**
     * Replaced in add by the URL-encoded eventtime just before setData reads it; setData sends
     * this value, not eventtime.
     */
    private String timeEncode = "2017-08-14";
    private String reportman="";//调查人员名称
    private String note="";//调查描述
    private String eventtime="";//事件时间，格式：年/月/日 时:分
    private String eventtype="";//事件类型分类
    private String imglist="";	//图片id，以^号为分隔
    private String UnitAddress="";//详细地址
    private String pollutename="";//污染源名称
    private String pollutenameEncode="";
    private String polluteid="";//污染源id
    private String stationid="";//监测点ID
    private String lng="";//经度
    private String lat="";//纬度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation_add);
        // Binding must come before initView and initData, because both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * User comes from the application; record id, station name and code come from the launching
     * Intent. getData runs last, so the defaults shown here are replaced when the record arrives.
     */
    private void initData() {
        myApp = (MyApp)getApplication();
        userId = myApp.getUserID();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        stationName = intent.getStringExtra("stationName");
        stationCode = intent.getStringExtra("stationCode");

        // eventtime starts as the moment this screen opened. initDataNew replaces it with the
        // loaded time shown later.
        df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        eventtime = df.format(new Date());
        textViews.get(0).setText(stationName);
        textViews.get(1).setText(eventtime);
        getData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        tv_select1.setOnClickListener(this);
        tv_select2.setOnClickListener(this);
        for(int i=0;i< editTexts.size();i++){
            editTexts.get(i).setOnClickListener(this);
        }
    }

    /**
     * An Exception thrown in any branch is only logged, so a failing click leaves the screen open.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                // 选站点、选污染源（同添加页）
                case R.id.tv_select1:
                    Intent intent2 = new Intent(SurveyEditActivity.this,
                            StationSelectActivity.class);
                    startActivity(intent2);
                    break;
                // The chosen source returns through PublicData and is applied in onResume, not
                // through an activity result.
                case R.id.tv_select2:
                    Intent intent3 = new Intent(SurveyEditActivity.this,
                            StationSelectActivity2.class);
                    startActivity(intent3);
                    break;
                case R.id.iv_add:
                    add();
                    break;
                case R.id.iv_photo:
                    // picNum is raised before the camera opens so the compression callback knows
                    // which slot to fill. At 8, all nine slots are used and a tenth photo is
                    // refused.
                    if(picNum<8){
                        picNum++;
                        ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_CAMERA,this);
                    }else Toast.makeText(this,"最多上传9张图片",Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (Exception e) {
            Log.e("err","err:"+e);
        }

    }

    private void add() {
        // Needs bean from getData; until it arrives the user is told so. Address and coordinates
        // always come from the loaded record.
        if(bean==null){
            Toast.makeText(this,"数据未加载，请稍后重试",Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first entry of dataList is used; address and coordinates come from the record,
        // not from the form.
        UnitAddress = bean.getDataList().get(0).getAddress();
        lat = bean.getDataList().get(0).getLatitude();
        lng = bean.getDataList().get(0).getLongitude();

        // setPic leaves a "^" after each ID, so the final one is dropped before sending: "12^34^"
        // becomes "12^34".
        if(imglist.endsWith("^")){
            imglist = imglist.substring(0,imglist.length()-1);
        }

        // Read directly from the views, so the values are current at submit time.
        reportman = editTexts.get(0).getText().toString().trim();
        note=editTexts.get(1).getText().toString().trim();
        eventtype = editTexts.get(2).getText().toString().trim();
        if(reportman.length()==0){
            Toast.makeText(this,"请填写勘查人员",Toast.LENGTH_SHORT).show();
            return;
        }
        if(note.length()==0){
            Toast.makeText(this,"请填写污染描述",Toast.LENGTH_SHORT).show();
            return;
        }
        // pollutename is set only in onResume from PublicData, so this check passes only once a
        // pollution source is present there.
        if(pollutename.length()==0){
            Toast.makeText(this,"请选择污染源",Toast.LENGTH_SHORT).show();
            return;
        }
        try {

            // Each value goes into the query string, so it is encoded here. For example,
            // "2017/08/14 09:05" becomes "2017%2F08%2F14+09%3A05". From here on these fields hold
            // the encoded form; the pollution source name goes to pollutenameEncode instead.
            timeEncode = URLEncoder.encode(eventtime, "utf-8");
            reportman = URLEncoder.encode(reportman, "utf-8");
            note = URLEncoder.encode(note, "utf-8");
            eventtype = URLEncoder.encode(eventtype, "utf-8");
            pollutenameEncode = URLEncoder.encode(pollutename, "utf-8");
            UnitAddress = URLEncoder.encode(UnitAddress, "utf-8");

        } catch (UnsupportedEncodingException e) {
            // A failure is only logged, and setData still runs with the fields as they stand.
            Log.e("getdata0","err:"+e);
        }
        setData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns the photo path, or null when there is none. A null path with a non-OK result
        // means the camera was cancelled, so picNum is rolled back to free the slot.
        final String path = ChoosePicUtil.getPathFromResult(requestCode,resultCode,data,this);

        if(path!=null){
            final File file = new File(path);
            // Luban compresses in the background and passes the compressed copy to onSuccess. The
            // preview binds the original path, while the compressed file is stored and uploaded.
            Luban.get(SurveyEditActivity.this)
                    .load(file)                     //传人要压缩的图片
                    .putGear(Luban.THIRD_GEAR)      //设定压缩档次
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The slot is picNum at the moment compression finishes; values
                            // outside 0 to 8 fall to default and nothing is shown or uploaded.
                            switch (picNum){
                                case 0:
                                    ivPics.get(0).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(0), path, imageOptions);
                                    myFiles[0] = file;
                                    encode(file.getPath());

                                    break;
                                case 1:
                                    ivPics.get(1).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(1), path, imageOptions);
                                    myFiles[1] = file;
                                    encode(file.getPath());

                                    break;
                                case 2:
                                    ivPics.get(2).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(2), path, imageOptions);
                                    myFiles[2] = file;
                                    encode(file.getPath());

                                    break;
                                case 3:
                                    ivPics.get(3).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(3), path, imageOptions);
                                    myFiles[3] = file;
                                    encode(file.getPath());

                                    break;
                                case 4:
                                    ivPics.get(4).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(4), path, imageOptions);
                                    myFiles[4] = file;
                                    encode(file.getPath());

                                    break;
                                case 5:
                                    ivPics.get(5).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(5), path, imageOptions);
                                    myFiles[5] = file;
                                    encode(file.getPath());

                                    break;
                                case 6:
                                    ivPics.get(6).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(6), path, imageOptions);
                                    myFiles[6] = file;
                                    encode(file.getPath());

                                    break;
                                case 7:
                                    ivPics.get(7).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(7), path, imageOptions);
                                    myFiles[7] = file;
                                    encode(file.getPath());

                                    break;
                                case 8:
                                    ivPics.get(8).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(8), path, imageOptions);
                                    myFiles[8] = file;
                                    encode(file.getPath());
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }else if(resultCode != RESULT_OK){
            picNum--;
        }
    }

    /**
     * Uploads one Base64 image. When the server answers state "y", the returned message, the image
     * ID, is appended to imglist followed by "^". Example: imglist "12" with message "34" gives
     * "12^34^".
     */
    private void setPic(String picString) {

        String url = PublicData.Baseurl+PublicData.SetPic;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("method","upload");
        params.addParameter("stationcode","XHWAT2014043000104");
        params.addBodyParameter("userid",userId);
        params.addParameter("strfile",picString);
        params.addBodyParameter("newlistid","");
        params.addParameter("imgtype","");
        params.addHeader("head","android");
        x.http().post(params,new Callback.CommonCallback<String>(){

            @Override
            public void onSuccess(String result) {
                try {
                    // The raw reply is wrapped as {"dataList": ...} so that it parses into
                    // ResBean's dataList field.
                    String res = "{\"dataList\":"+result.substring(0,result.length())+"}";
                    Log.e("getdata", "res:" + res);
                    ResBean resBean = JSONObject.parseObject(res, ResBean.class);
                    if(resBean.getDataList().getState().equals("y")){
                        if(imglist.length()>0 && !imglist.endsWith("^")) imglist += "^";
                        imglist += resBean.getDataList().getMessage() + "^";
                        Toast.makeText(SurveyEditActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    }else Toast.makeText(SurveyEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    Log.e("getdata", "err:" + e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" +ex);
                Toast.makeText(SurveyEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" +cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Puts every field into the query string, using the values add has already URL-encoded;
     * userId, id, stationCode, stationid, polluteid, imglist, lng and lat go in as they are. Only
     * the exact reply "true" counts as success and closes the screen.
     */
    private void setData() {

        String url = PublicData.Baseurl+PublicData.GetSurveyList+"?method=edit&&stationcode="+stationCode+"&reportman="+reportman+"&note="+note+"&eventtime="+timeEncode+"&eventtype="+eventtype+"&userid="+userId+"&imglist="+imglist+"&id="+id+"&pollutename="+pollutenameEncode+"&stationid="+stationid+"&polluteid="+polluteid+"&address="+UnitAddress+"&lng="+lng+"&lat="+lat;
        Log.e("getdata","url:"+url);
        RequestParams params = new RequestParams(url);
        x.http().post(params,new Callback.CommonCallback<String>(){

            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    // equals is exact, so any other reply, including different case or surrounding
                    // whitespace, is reported as a failure.
                    if (result.equals("true")) {
                        Toast.makeText(SurveyEditActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else Toast.makeText(SurveyEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    Log.e("getdata1","err:"+e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata2","err:"+ex);
                Toast.makeText(SurveyEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata3","onCancelled:"+cex);
                Toast.makeText(SurveyEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                Log.e("getdata4","onFinished:");
            }
        });
    }

    /**
     * Decodes the compressed file and writes it out again as lossless PNG; the quality 100 has no
     * effect for PNG. The bytes are then Base64-encoded with DEFAULT flags, which insert line
     * breaks, and the text goes to setPic.
     */
    private void encode(String path) {

        Bitmap bitmap = BitmapFactory.decodeFile(path);

        Log.d("getdata", "bitmap width: " + bitmap.getWidth() + " height: " + bitmap.getHeight());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
        String s = new String(encode);
        setPic(s);
    }

    /**
     * Fetches the record for userId and id. The reply is wrapped as {"dataList": ...}, parsed into
     * bean, then shown by initDataNew. Network errors are only logged, which leaves bean null, so
     * add keeps refusing to submit.
     */
    private void getData(){

        String url = PublicData.Baseurl+PublicData.GetSurveyList+"?method=getsurveyinfo&userid="+userId+"&id="+id;
        Log.e("getdata","url:"+url);
        RequestParams params = new RequestParams(url);
        x.http().get(params,new Callback.CommonCallback<String>(){

            @Override
            public void onSuccess(String result) {
                try {
                    String res = "{\"dataList\":"+result.substring(0,result.length())+"}";
                    Log.e("getdata","res:"+res);
                    bean = JSONObject.parseObject(res, SurveyDetailBean.class);
                    initDataNew();
                }catch (Exception e){
                    Log.e("getdata","err:"+e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata","err:"+ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata","onCancelled:"+cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata","onFinished:");
            }
        });
    }

    /**
     * Called from the getData callback once bean is set, and reads only the first record. Null
     * fields show empty text, except event type, which shows a fixed message.
     */
    protected void initDataNew() {
        if (bean.getDataList().get(0).getStationName()!=null){
            textViews.get(0).setText(bean.getDataList().get(0).getStationName());
        }else textViews.get(0).setText("");
        if (bean.getDataList().get(0).getEventTime()!=null){
            textViews.get(1).setText(bean.getDataList().get(0).getEventTime());
            // The server's text replaces the open-time default, so add sends the record's original
            // time.
            eventtime = ""+bean.getDataList().get(0).getEventTime();
        }else textViews.get(1).setText("");
        if (bean.getDataList().get(0).getReportMan()!=null){
            editTexts.get(0).setText(bean.getDataList().get(0).getReportMan());
        }else editTexts.get(0).setText("");
        if (bean.getDataList().get(0).getNote()!=null){
            editTexts.get(1).setText(bean.getDataList().get(0).getNote());
        }else editTexts.get(1).setText("");
        if (bean.getDataList().get(0).getEventType()!=null){
            editTexts.get(2).setText(bean.getDataList().get(0).getEventType());
        }else editTexts.get(2).setText("数据异常");
        if (bean.getDataList().get(0).getAddress()!=null){
            textViews.get(2).setText(bean.getDataList().get(0).getAddress());
        }else textViews.get(2).setText("");

        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();

        // Slot j mirrors thumbnail j; a null entry leaves its slot hidden.
        for(int j=0;j<bean.getDataList().get(0).getSmallPicPathList().size();j++){
            if(bean.getDataList().get(0).getSmallPicPathList().get(j)!=null){
                ivPics.get(j).setVisibility(View.VISIBLE);
                String url = ""+bean.getDataList().get(0).getSmallPicPathList().get(j);
                // Backslashes in stored paths become forward slashes so the value loads as a URL,
                // e.g. "img\a.jpg" becomes "img/a.jpg".
                url = url.replace("\\","/");
                x.image().bind(ivPics.get(j), url, options);
            }
        }
        // Math.max keeps slots already taken by photos added before the record arrived. Example:
        // four thumbnails give 3, so the next photo goes into slot 4.
        picNum = Math.max(picNum, bean.getDataList().get(0).getSmallPicPathList().size()-1);
        // Rebuilt from the server's image list, followed by IDs from uploads that finished
        // before this ran.
        String uploaded = imglist;
        imglist="";
        // Each server ID is followed by "^"; add strips the final one before sending.
        for(int i = 0;i<bean.getDataList().get(0).getImgList().size();i++){
            String id = bean.getDataList().get(0).getImgList().get(i).getID();
            imglist += id+"^";
        }
        imglist += uploaded;
    }

    /**
     * Runs on every return to this screen, including from the two selection screens. Whatever
     * non-empty values PublicData holds at that moment replace the current station or pollution
     * source, and any exception is ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (PublicData.stationName != null && PublicData.stationName.length() > 0) {
                textViews.get(0).setText(PublicData.stationName);
                // stationid and stationCode change together with the shown name, so setData sends
                // the newly chosen station.
                stationid = PublicData.stationId;
                stationCode = PublicData.stationCode;
            }
            if (PublicData.pollutionName != null && PublicData.pollutionName.length() > 0) {
                textViews.get(3).setText(PublicData.pollutionName);
                pollutename = PublicData.pollutionName;
                polluteid = PublicData.pollutionId;
            }
        }catch (Exception e){

        }
    }
}
