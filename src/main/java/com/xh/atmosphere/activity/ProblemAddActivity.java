/*
 * Collects a field inspection report and submits it to a server. onCreate binds views, creates
 * empty dropdown adapters, starts a single location fix, then fires four list requests whose
 * callbacks fill those adapters. Each of nine photo slots goes from a picker dialog through
 * compression, watermarking, a worker-thread save and a handler-driven upload, with picNum
 * carrying the current slot through every step. Location is kept in static PublicData fields that
 * the watermark, the uploads and the final save all read. The save sends the form as query
 * parameters and uses fileid as the record id.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
import com.xh.atmosphere.bean.AreaBean;
import com.xh.atmosphere.bean.BaseBean;
import com.xh.atmosphere.bean.BookBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.ResBean;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.util.ChoosePicUtil;
import com.xh.atmosphere.util.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 新增问题
 */
public class ProblemAddActivity extends Activity implements View.OnClickListener,AMapLocationListener{

    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.iv_0)
    ImageView iv_0;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.rg_1)
    RadioGroup rg_1;
    @Bind(R.id.rg_2)
    RadioGroup rg_2;
    /**
     * Positions are 0 for the pollution factor, 1 for violation info, 2 for area and 3 for
     * pollutant type. Each position has an adapter at the same index in adapters.
     */
    @Bind({R.id.sp_1, R.id.sp_2, R.id.sp_3, R.id.sp_4})
    List<Spinner> spinners;
    /**
     * By index: 0 unit name, 1 address, 2 law officer, 3 remark, 4 unit number, 5 proposal name, 6
     * site description. Both add and the location callback rely on these positions.
     */
    @Bind({R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4, R.id.et_0, R.id.et_5, R.id.et_6})
    List<EditText> editTexts;
    /**
     * Slot i is addressed as picNum i. Slots start hidden except as revealed one by one after each
     * photo is taken.
     */
    @Bind({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8,R.id.iv_9 })
    List<ImageView> ivPics;

    private MyApp myApp;
    /**
     * The upload and delete requests share this field. Each request replaces it with a fresh
     * dialog before sending.
     */
    private ProgressDialog progressDialog;
    private ResBean resBean;
    /**
     * Holds one adapter per spinner, in spinner order. Each is created empty in initSpinner and
     * filled by initSpinerNew once its list arrives.
     */
    private List<ArrayAdapter<String>> adapters;
    /**
     * Sent as areaid when loading the area list. The saved record uses Areaid2 from the area
     * spinner instead.
     */
    private String Areaid;//用户管辖区域
    private String userId;//用户ID
    /**
     * bean1, bean2 and bean4 back spinners 0, 1 and 3, and bean3 backs spinner 2. Each stays null
     * until its request succeeds, and the selection listeners index into them by spinner position.
     */
    private BookBean bean1,bean2,bean4;
    private AreaBean bean3;
    private String Address;//地址
    private String Longitude;//经度
    private String Latitude;//纬度
    /*********************定位********************/
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;


    /*********************图片********************/
    private int[] isPhoto={0,0,0,0,0,0,0,0,0};//上传图片
    /**
     * Set by onClick when a slot is tapped, and read later by the compression callback, setPic and
     * the delete path. It must still name the tapped slot when those run.
     */
    private int picNum=-1;//图片次序
    private File[] myFiles=new File[9];
    /**
     * Display options shared by every photo load into a slot: cropped and fit-centred.
     */
    private ImageOptions imageOptions = new ImageOptions.Builder()
            .setCrop(true)
            .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            .build();

    private String imglist="";
    /**
     * Set once per form in initData to a 17-digit timestamp. Every photo upload and the final save
     * send it, which ties the photos to the saved record.
     */
    private String fileid="";//图片ID
    private int[] isAdd={0,0,0,0,0,0,0,0,0};//是否添加

    /****************上传Root节点信息***************/
    private String UnitNumber="";//单位编号
    private String UnitName="";//单位名称
    private String UnitAddress="";//单位地址
    private String LawMan="";//执法人员
    private String Code_Pollute="";//污染因素编码
    private String PolluteName="";//污染因素名称
    private String IsWeiFa="1";//是否存在违法行为
    private String IsJiaoBan="1";//是否交办
    private String Code_PolluteType="";//污染物类型
    private String Code_WeiFaInfo="";//违法信息编码
    private String WeiFaInfoName="";//违法信息名称
    private String Code_Proposal="";//建议编码
    private String ProposalName="";//建议名称
    private String Remark="";//备注
    private String UserName="";//执法人员姓名
    /**
     * Starts as the user's own tree path. It is replaced by the selected area's tree path whenever
     * spinner 2 reports a selection.
     */
    private String treepath="";
    private String Proposal="";//现场情况描述

    /*********************可变量*******************/
    private String Areaid2="";//用户管辖区域
    /**
     * Path of the latest watermarked photo written by saveBitmap. It is appended to listPicPath
     * when that photo's upload reports state ok.
     */
    private String filePath="";//路径
    /**
     * Hands the saved file from the worker thread in saveBitmap to myHandler, which uploads it on
     * the main thread.
     */
    private File file;//图片文件

    /**
     * ButterKnife.bind must follow setContentView so the ids exist. initView must run before
     * initData, because initSpinner creates the adapters that initData's request callbacks add to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_add);
        ButterKnife.bind(this);
        initView();
        initLocation();
        initData();
    }

    /**
     * The location client exists only if initLocation ran, so it is released only when non-null.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Because once-location is on, a single result is delivered to onLocationChanged, which fills
     * PublicData and the address fields. No further updates follow.
     */
    private void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocation(true);
// 设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 初始化全局数据
     * */
    private void initData() {
      //全局数据
        myApp = (MyApp) getApplication();
        Areaid = myApp.getAreaID();
        userId = myApp.getUserID();
        treepath=myApp.getTreePath();
        UserName = myApp.getUserName();
        // Prefills the law officer field, editTexts index 2, with the logged-in user's name. The
        // user can still overwrite it.
        editTexts.get(2).setText(UserName);

        //获取当前时间
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Shows the report time to the minute in the pattern yyyy/MM/dd HH:mm.
        String time=df.format(new Date());
        tv_2.setText(time);
        // Millisecond precision gives forms opened at different milliseconds different ids. The id
        // is made once here and reused for all photo uploads and the save.
        df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time2=df.format(new Date());
        fileid=time2;
        Log.e("getdata", "fileid:"+fileid);

        // The four requests run concurrently and may finish in any order. Each callback fills only
        // its own bean and spinner, so the order does not matter.
        getData1();
        getData2();
        getData3();
        getData4();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        for (int i = 0; i < editTexts.size(); i++) {
         editTexts.get(i).addTextChangedListener(watcher);
        }
        for (int i = 0; i < ivPics.size(); i++) {
          ivPics.get(i).setOnClickListener(this);
        }
        // rb_1 maps to "1" and rb_2 to "0". Any other id, including -1 when the group is cleared,
        // falls back to "1".
        rg_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId){
                        case R.id.rb_1:
                            IsWeiFa="1";
                            break;
                        case R.id.rb_2:
                            IsWeiFa="0";
                            break;
                        default:
                            IsWeiFa="1";
                            break;
                    }
            }
        });
        // Uses the same mapping for IsJiaoBan, with rb_3 giving "1", rb_4 giving "0" and anything
        // else "1".
        rg_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_3:
                        IsJiaoBan="1";
                        break;
                    case R.id.rb_4:
                        IsJiaoBan="0";
                        break;
                    default:
                        IsJiaoBan="1";
                        break;
                }
            }
        });
        initSpinner();
    }

    /**
     * The loop creates exactly one empty adapter per spinner and sets it immediately.
     * adapters.get(i) therefore always belongs to spinners.get(i).
     */
    private void initSpinner() {

        adapters=new ArrayList<>();

        for (int i = 0; i < spinners.size(); i++) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    this, R.layout.simple_spinner_item3,
                    R.id.tv_spinner);
            adapter
                    .setDropDownViewResource(R.layout.simple_spinner_dropdown_item3);
            adapters.add(adapter);
            spinners.get(i).setAdapter(adapters.get(i));
        }


        // The selected position indexes bean1's list directly, because initSpinerNew adds names to
        // adapter 0 in that list's order. onNothingSelected falls back to the first entry.
        spinners.get(0).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Code_Pollute=bean1.getDataList().get(position).getDictionaryCode();
                PolluteName=bean1.getDataList().get(position).getDictionaryName();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                Code_Pollute=bean1.getDataList().get(0).getDictionaryCode();
                PolluteName=bean1.getDataList().get(0).getDictionaryName();
            }
        });
        // Same mapping as spinner 0, applied to bean2 for the violation code and name.
        spinners.get(1).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Code_WeiFaInfo=bean2.getDataList().get(position).getDictionaryCode();
                WeiFaInfoName=bean2.getDataList().get(position).getDictionaryName();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                Code_WeiFaInfo=bean2.getDataList().get(0).getDictionaryCode();
                WeiFaInfoName=bean2.getDataList().get(0).getDictionaryName();
            }
        });
        // The area spinner displays getCatalogName values. Here the same position supplies the
        // area id and tree path that the save sends as AreaID and treepath.
        spinners.get(2).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Areaid2=bean3.getContent().get(position).getAreaID();
                treepath=bean3.getContent().get(position).getTreePath();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                Areaid2=bean3.getContent().get(0).getAreaID();
                treepath=bean3.getContent().get(0).getTreePath();
            }
        });
        // Only the pollutant-type code is kept. No name for it is sent with the save.
        spinners.get(3).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Code_PolluteType=bean4.getDataList().get(position).getDictionaryCode();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                Code_PolluteType=bean4.getDataList().get(0).getDictionaryCode();
            }
        });


    }
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Tapping a photo slot sets picNum to its index, e.g. iv_3 gives picNum 2. An empty slot
     * (isPhoto 0) then offers gallery or camera, and a filled slot offers deletion. Any exception
     * thrown from a branch is logged and dropped.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_add:
                    add();
                    break;
                case R.id.iv_1:
                    picNum=0;
                    if (isPhoto[picNum]==0){
                        showMyDialog();
                    }else {
                        showMyDialog2();
                    }
                    break;
                case R.id.iv_2:
                    picNum=1;
                    if (isPhoto[picNum]==0){
                        showMyDialog();
                    }else {
                        showMyDialog2();
                    }
                    break;
                case R.id.iv_3:
                    picNum=2;
                    if (isPhoto[picNum]==0){
                        showMyDialog();
                    }else {
                        showMyDialog2();
                    }
                    break;
                case R.id.iv_4:
                    picNum=3;
                    if (isPhoto[picNum]==0){
                        showMyDialog();
                    }else {
                        showMyDialog2();
                    }
                    break;
                case R.id.iv_5:
                    picNum=4;
                    if (isPhoto[picNum]==0){
                        showMyDialog();
                    }else {
                        showMyDialog2();
                    }
                    break;
                case R.id.iv_6:
                    picNum=5;
                    if (isPhoto[picNum]==0){
                        showMyDialog();
                    }else {
                        showMyDialog2();
                    }
                    break;
                case R.id.iv_7:
                    picNum=6;
                    if (isPhoto[picNum]==0){
                        showMyDialog();
                    }else {
                        showMyDialog2();
                    }
                    break;
                case R.id.iv_8:
                    picNum=7;
                    if (isPhoto[picNum]==0){
                        showMyDialog();
                    }else {
                        showMyDialog2();
                    }
                    break;
                case R.id.iv_9:
                    picNum=8;
                    if (isPhoto[picNum]==0){
                        showMyDialog();
                    }else {
                        showMyDialog2();
                    }
                    break;
            }
        }catch (Exception e){
            Log.e("err", "err:"+e);
        }

    }
    //上传数据到接口
    private void add() {

        Log.e("getdata", "add");
        Latitude=PublicData.latitude;
        Longitude=PublicData.longitude;
        // Drops the last character of imglist when it is longer than two characters, e.g. "a^b^"
        // becomes "a^b".
        if (imglist.length()>2){
            imglist=imglist.substring(0,imglist.length()-1);
        }

        // Reads the form by editTexts position. Index 4 is the unit number and 5 and 6 are the
        // proposal name and description.
        UnitName=editTexts.get(0).getText().toString().trim();
        Address=editTexts.get(1).getText().toString().trim();
        LawMan=editTexts.get(2).getText().toString().trim();
        Remark=editTexts.get(3).getText().toString().trim();
        UnitNumber=editTexts.get(4).getText().toString().trim();
        ProposalName=editTexts.get(5).getText().toString().trim();
        Proposal=editTexts.get(6).getText().toString().trim();
        

        // Only unit name and law officer are required. The check uses trimmed text, so input made
        // only of spaces counts as empty.
        if (UnitName.length()==0){
            Toast.makeText(this, "请填写单位名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (LawMan.length()==0){
            Toast.makeText(this, "请填写执法人员", Toast.LENGTH_SHORT).show();
            return;
        }



        // Keeps the raw values of the four fields that are not re-read from the form on each
        // submit, and restores them after setData. A retry then encodes them once, not twice: 张
        // stays %E5%BC%A0 rather than becoming %25E5%25BC%25A0.
        String userName0=UserName, unitAddress0=UnitAddress, polluteName0=PolluteName, weiFaInfoName0=WeiFaInfoName;
        try {
            // Encodes each text value as UTF-8 percent escapes because setData concatenates them
            // into a query string. For example, a space becomes + and 张 becomes %E5%BC%A0.
            UserName = URLEncoder.encode(UserName,"utf-8");
            UnitNumber = URLEncoder.encode(UnitNumber,"utf-8");
            UnitName = URLEncoder.encode(UnitName,"utf-8");
            Address = URLEncoder.encode(Address,"utf-8");
            LawMan = URLEncoder.encode(LawMan,"utf-8");
            Remark = URLEncoder.encode(Remark,"utf-8");
            UnitAddress = URLEncoder.encode(UnitAddress,"utf-8");
            PolluteName = URLEncoder.encode(PolluteName,"utf-8");
            WeiFaInfoName = URLEncoder.encode(WeiFaInfoName,"utf-8");
            ProposalName = URLEncoder.encode(ProposalName,"utf-8");
            Proposal = URLEncoder.encode(Proposal,"utf-8");
        }catch (UnsupportedEncodingException e){
            // Java guarantees UTF-8 support, so this branch is not expected to run. If it did, any
            // fields not yet encoded would be sent unencoded.
            Log.e("getdata0", "err:"+e);
        }
        // setData builds its URL from the encoded fields before returning, so restoring the raw
        // values afterwards does not change the request.
        setData();
        UserName=userName0;
        UnitAddress=unitAddress0;
        PolluteName=polluteName0;
        WeiFaInfoName=weiFaInfoName0;
    }


    /**
     * ChoosePicUtil turns the picker or camera result into a file path. A null path means there is
     * nothing to process, and the method ends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final String path = ChoosePicUtil.getPathFromResult(requestCode,resultCode,data,ProblemAddActivity.this);
        if (path!=null){
            final File file = new File(path);
            // Luban compresses the picked file at its third gear and calls back with a new file.
            // onStart and onError do nothing, so a failed compression leaves the slot unchanged
            // and uploads nothing.
            Luban.get(this)
                    .load(file)                     //传人要压缩的图片
                    .putGear(Luban.THIRD_GEAR)
                    .setCompressListener(new OnCompressListener() { //设置回调

                        private Bitmap bitmap;

                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        // Marks the slot filled before any upload happens; resetSlot clears the
                        // mark again if the upload fails. The slot is taken from picNum at the
                        // moment the callback runs.
                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            isPhoto[picNum]=1;
                            String path2 = file.getPath();
                            bitmap = BitmapFactory.decodeFile(path2);
                            //添加水印标志
                            Log.d("getdata","bitmap width: " + bitmap.getWidth() + " height: " + bitmap.getHeight());
                            DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                            String time=df.format(new Date());

                            // Three text lines are stamped in turn: coordinates, address, then
                            // time. The last argument is width*3/40, width/20 and width/40
                            // respectively. For a 1200-pixel-wide image, the fourth and sixth
                            // arguments are 30 and 90, 30 and 60, then 30 and 30.
                            bitmap=ImageUtil.drawTextToLeftBottomPx(ProblemAddActivity.this,bitmap,PublicData.longitude+","+PublicData.latitude,bitmap.getWidth()/40,-1,
                                    bitmap.getWidth()/40,bitmap.getWidth()*3/40);
                            bitmap=ImageUtil.drawTextToLeftBottomPx(ProblemAddActivity.this,bitmap, PublicData.address,bitmap.getWidth()/40,-1,bitmap.getWidth()/40,bitmap.getWidth()/20);
                            bitmap=ImageUtil.drawTextToLeftBottomPx(ProblemAddActivity.this,bitmap,time,bitmap.getWidth()/40,-1,bitmap.getWidth()/40, bitmap.getWidth()/40);
                            // The slot displays the original picked file at path. The watermarked
                            // bitmap is only saved and uploaded.
                            x.image().bind(ivPics.get(picNum), path, imageOptions);
                            // Writing a full-quality JPEG runs off the main thread. saveBitmap
                            // then passes the file back through myHandler for the upload.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    saveBitmap(bitmap);
                                }
                            }).start();

                            // Reveals the next slot so photos are added in sequence. Slot 8 is the
                            // last one, so it re-shows itself.
                            switch (picNum){
                                case 0:
                                    ivPics.get(1).setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    ivPics.get(2).setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    ivPics.get(3).setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    ivPics.get(4).setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    ivPics.get(5).setVisibility(View.VISIBLE);
                                    break;
                                case 5:
                                    ivPics.get(6).setVisibility(View.VISIBLE);
                                    break;
                                case 6:
                                    ivPics.get(7).setVisibility(View.VISIBLE);
                                    break;
                                case 7:
                                    ivPics.get(8).setVisibility(View.VISIBLE);
                                    break;
                                case 8:
                                    ivPics.get(8).setVisibility(View.VISIBLE);
                                    break;

                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                        }
                    }).launch();    //启动压缩

        }

    }

    private void encode(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        bytes =Base64.encode(bytes, Base64.DEFAULT);
        String imageString=new String(bytes);

    }

    /**
     * Uploads one watermarked photo together with the form's current address text and the
     * PublicData coordinates, tagged with fileid. The slot is captured first because picNum can
     * change before the response arrives.
     */
    private void setPic(File file) {
        final int slot=picNum;

        progressDialog=new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在上传图片");
        progressDialog.show();

        String url = PublicData.Baseurl+PublicData.SetPic;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("method","uploadall");
        params.addParameter("ftype","img");
        params.addBodyParameter("userid", userId);
        params.addParameter("strfile",file);
        params.addBodyParameter("fileid", fileid);
        params.addParameter("address", editTexts.get(1).getText().toString().trim());//地址
        params.addParameter("longitude", PublicData.longitude);//经度
        params.addParameter("latitude", PublicData.latitude);//纬度
        params.addHeader("head", "android");

        // The captured slot is reset by resetSlot on every outcome except state ok: a different
        // state, an unparsable reply, an error or a cancel. The dialog is dismissed in each of
        // those paths and again in onFinished.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                try {
                    Log.e("getdata", "res:"+result);
                    BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                    // On state ok, the content is the server's photo id. Ids and local paths are
                    // appended in upload order, and deletion later looks them up by picNum.
                    if (baseBean.getState().equals("ok")){
                        //获取图片ID
                        listPicId.add(baseBean.getContent());
                        listPicPath.add(filePath);
                        Toast.makeText(ProblemAddActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    }else {
                        resetSlot(slot);
                        Toast.makeText(ProblemAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    resetSlot(slot);
                    Log.e("getdata", "err:"+e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
                resetSlot(slot);
                Log.e("getdata", "err:"+ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                progressDialog.dismiss();
                resetSlot(slot);
                Log.e("getdata", "onCancelled:"+cex);
            }

            @Override
            public void onFinished() {
                progressDialog.dismiss();
                Log.e("getdata", "onFinished:");
            }
        });
    }
    private void initPic(){

        switch (picNum){
            case 0:
                if (isAdd[0]==0){
                    isAdd[0]=1;
                    imglist=imglist+resBean.getDataList().getMessage()+"^";
                }else {
                    imglist=imglist.substring(0,imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[0]=resBean.getDataList().getMessage();
                    imglist="";
                    for (int i = 0; i < temp.length; i++) {
                        imglist=imglist+temp[i]+"^";
                    }
                }
                Log.e("getdata", "imglist:"+imglist);
                break;
            case 1:
                if (isAdd[1]==0){
                    isAdd[1]=1;
                    imglist=imglist+resBean.getDataList().getMessage()+"^";
                }else {
                    imglist=imglist.substring(0,imglist.length());
                    Log.e("getdata", "imglist:"+imglist);
                    String[] temp = imglist.split("\\^");
                    temp[1]=resBean.getDataList().getMessage();
                    imglist="";
                    for (int i = 0; i < temp.length; i++) {
                        imglist=imglist+temp[i]+"^";
                        Log.e("getdata", "imglist:"+i+" :"+imglist);
                    }
                }
                Log.e("getdata", "imglist:"+imglist);
                break;
            case 2:
                if (isAdd[2]==0){
                    isAdd[2]=1;
                    imglist=imglist+resBean.getDataList().getMessage()+"^";
                }else {
                    imglist=imglist.substring(0,imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[2]=resBean.getDataList().getMessage();
                    imglist="";
                    for (int i = 0; i < temp.length; i++) {
                        imglist=imglist+temp[i]+"^";
                    }
                }
                Log.e("getdata", "imglist:"+imglist);
                break;
            case 3:
                if (isAdd[3]==0){
                    isAdd[3]=1;
                    imglist=imglist+resBean.getDataList().getMessage()+"^";
                }else {
                    imglist=imglist.substring(0,imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[3]=resBean.getDataList().getMessage();
                    imglist="";
                    for (int i = 0; i < temp.length; i++) {
                        imglist=imglist+temp[i]+"^";
                    }
                }
                break;
            case 4:
                if (isAdd[4]==0){
                    isAdd[4]=1;
                    imglist=imglist+resBean.getDataList().getMessage()+"^";
                }else {
                    imglist=imglist.substring(0,imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[4]=resBean.getDataList().getMessage();
                    imglist="";
                    for (int i = 0; i < temp.length; i++) {
                        imglist=imglist+temp[i]+"^";
                    }
                }
                break;
            case 5:
                if (isAdd[5]==0){
                    isAdd[5]=1;
                    imglist=imglist+resBean.getDataList().getMessage()+"^";
                }else {
                    imglist=imglist.substring(0,imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[5]=resBean.getDataList().getMessage();
                    imglist="";
                    for (int i = 0; i < temp.length; i++) {
                        imglist=imglist+temp[i]+"^";
                    }
                }
                break;
            case 6:
                if (isAdd[6]==0){
                    isAdd[6]=1;
                    imglist=imglist+resBean.getDataList().getMessage()+"^";
                }else {
                    imglist=imglist.substring(0,imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[6]=resBean.getDataList().getMessage();
                    imglist="";
                    for (int i = 0; i < temp.length; i++) {
                        imglist=imglist+temp[i]+"^";
                    }
                }
                break;
            case 7:
                if (isAdd[7]==0){
                    isAdd[7]=1;
                    imglist=imglist+resBean.getDataList().getMessage()+"^";
                }else {
                    imglist=imglist.substring(0,imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[7]=resBean.getDataList().getMessage();
                    imglist="";
                    for (int i = 0; i < temp.length; i++) {
                        imglist=imglist+temp[i]+"^";
                    }
                }
                break;
            case 8:
                if (isAdd[8]==0){
                    isAdd[8]=1;
                    imglist=imglist+resBean.getDataList().getMessage()+"^";
                }else {
                    imglist=imglist.substring(0,imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[8]=resBean.getDataList().getMessage();
                    imglist="";
                    for (int i = 0; i < temp.length; i++) {
                        imglist=imglist+temp[i]+"^";
                    }
                }
                break;
        }

    }

    /**
     * Loads the pollution factor dictionary into bean1 and spinner 0. Errors and cancellations are
     * only logged, which leaves bean1 null and the spinner empty.
     */
    private void getData1() {
        String url = PublicData.Baseurl+PublicData.GetCommand+"?method=getdic&code=PollutionFactor";
        Log.e("getdata", "url:"+url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("getdata", "result:"+result);
                try {
                    BaseBean baseBean = new BaseBean();
                    baseBean = JSONObject.parseObject(result,BaseBean.class);
                    // The reply's content is rewrapped as {"dataList": content} so it parses as a
                    // BookBean. For example, [{…},{…}] becomes {"dataList":[{…},{…}]}.
                    String data=baseBean.getContent().toString();
                    String res="{\"dataList\":"+data.substring(0,data.length())+"}";
                    bean1 = JSONObject.parseObject(res, BookBean.class);
                    initSpinerNew(0);
                }catch (Exception e){
                    Log.e("getdata", "err:"+e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:"+ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:"+cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }
    /**
     * Uses the same flow and rewrapping for the violation-info dictionary, filling bean2 and
     * spinner 1.
     */
    private void getData2() {
        String url = PublicData.Baseurl+PublicData.GetCommand+"?method=getdic&code=Lawlass";
        Log.e("getdata", "url:"+url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("getdata", "result:"+result);
                try {
                    BaseBean baseBean = new BaseBean();
                    baseBean = JSONObject.parseObject(result,BaseBean.class);
                    String data=baseBean.getContent().toString();
                    String res="{\"dataList\":"+data.substring(0,data.length())+"}";
                    bean2 = JSONObject.parseObject(res, BookBean.class);
                    initSpinerNew(1);
                }catch (Exception e){
                    Log.e("getdata", "err:"+e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:"+ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:"+cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }
    /**
     * Loads the areas below the user's own area id for spinner 2.
     */
    private void getData3() {
        String url = PublicData.Baseurl+PublicData.GetCommand+"?method=getarea&areaid="+Areaid;
        Log.e("getdata", "url:"+url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("getdata", "result:"+result);
                try {
                    // The reply parses directly as an AreaBean, with no rewrapping, unlike the
                    // three dictionary requests.
                    bean3 = JSONObject.parseObject(result, AreaBean.class);
                      initSpinerNew(2);
                }catch (Exception e){
                    Log.e("getdata", "err:"+e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:"+ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:"+cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }
    /**
     * Uses the same flow and rewrapping for the pollutant-type dictionary, filling bean4 and
     * spinner 3.
     */
    private void getData4() {
        String url = PublicData.Baseurl+PublicData.GetCommand+"?method=getdic&code=PolluteType";
        Log.e("getdata", "url:"+url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("getdata", "result:"+result);
                try {
                    BaseBean baseBean = new BaseBean();
                    baseBean = JSONObject.parseObject(result,BaseBean.class);
                    String data=baseBean.getContent().toString();
                    String res="{\"dataList\":"+data.substring(0,data.length())+"}";
                    bean4 = JSONObject.parseObject(res, BookBean.class);
                    initSpinerNew(3);
                }catch (Exception e){
                    Log.e("getdata", "err:"+e);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:"+ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata", "onCancelled:"+cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * Appends display names to adapter num in list order. That order is what lets each selection
     * listener map a position back into the same bean list. Adapters are never cleared, so a
     * second call for the same num would add every name again.
     */
    private void initSpinerNew(int num) {
        switch (num){
            case 0:
                for (int i = 0; i < bean1.getDataList().size(); i++) {
                    adapters.get(0).add(bean1.getDataList().get(i).getDictionaryName());
                }
                adapters.get(0).notifyDataSetChanged();
                break;
            case 1:
                for (int i = 0; i < bean2.getDataList().size(); i++) {
                    adapters.get(1).add(bean2.getDataList().get(i).getDictionaryName());
                }
                adapters.get(1).notifyDataSetChanged();
                break;
            case 2:
                for (int i = 0; i <bean3.getContent().size(); i++) {
                    // Area names come from getCatalogName. The area listener reads getAreaID and
                    // getTreePath at the same position.
                    adapters.get(2).add(bean3.getContent().get(i).getCatalogName());
                }
                adapters.get(2).notifyDataSetChanged();
                break;
            case 3:
                for (int i = 0; i < bean4.getDataList().size(); i++) {
                    adapters.get(3).add(bean4.getDataList().get(i).getDictionaryName());
                }
                adapters.get(3).notifyDataSetChanged();
                break;
        }
    }
    /**
     * 传值
     * */
    private void setData() {

        // Everything travels in the query string of a POST with no body parameters. QUENUM is sent
        // with an empty value, and AreaID stays empty until the area spinner reports a selection.
        String url = PublicData.Baseurl+PublicData.GetInspection;
        url=url+"?method=save&Longitude="+PublicData.longitude+"&Latitude="+PublicData.latitude+"&id="+fileid+"&QUENUM="+"&UnitNumber="
                +UnitNumber+"&UnitName="+UnitName+"&UnitAddress="+UnitAddress+"&LawMan="+LawMan+"&Code_Pollute="+Code_Pollute+"&PolluteName="+PolluteName
                +"&IsWeiFa="+IsWeiFa+"&Code_WeiFaInfo="+Code_WeiFaInfo+"&WeiFaInfoName="+WeiFaInfoName
                +"&Code_Proposal="+Code_Proposal+"&ProposalName="+ProposalName+"&Remark="+Remark+"&Address="+Address+"&UserID="+userId+"&UserName="
                +UserName+"&AreaID="+Areaid2+"&treepath="+treepath+"&IsJiaoBan="+IsJiaoBan+"&Proposal="+Proposal+"&Code_PolluteType="+Code_PolluteType;
        Log.e("getdata", "url:"+url);
        RequestParams params = new RequestParams(url);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
               try {
                   Log.e("getdata", "result:"+result);
                   BaseBean baseBean = JSONObject.parseObject(result,BaseBean.class);
                   // Success means content equal to the string "true", which closes the form.
                   // Otherwise the server's message is shown and the form stays open for another
                   // attempt.
                   if (baseBean.getContent().equals("true")){
                       Toast.makeText(ProblemAddActivity.this, "提交信息成功", Toast.LENGTH_SHORT).show();
                       finish();
                   }else {
                       Toast.makeText(ProblemAddActivity.this,baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                   }
               }catch (Exception e){
                   Log.e("getdata1", "err:"+e);
               }
            }

            // Network failures and cancellations only show a toast. The form stays filled so the
            // user can submit again.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata2", "err:"+ex);
                Toast.makeText(ProblemAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata3", "onCancelled:"+cex);
                Toast.makeText(ProblemAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                Log.e("getdata4", "onFinished:");
            }
        });

    }

    /**
     * listPicId holds the server ids of successfully uploaded photos in upload order. listPicPath
     * holds the matching local file paths at the same index.
     */
    private ArrayList<String> listPicId = new ArrayList<>();
    private ArrayList<String> listPicPath = new ArrayList<>();
    /**
     * Both choices start the picker through ChoosePicUtil. Its result returns to onActivityResult,
     * which fills the slot currently in picNum.
     */
    public void showMyDialog() {

        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setTitle("添加问题图片").setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_GALLERY,ProblemAddActivity.this);
                            }
                        })
                .addSheetItem("打开相机拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_CAMERA,ProblemAddActivity.this);
                            }
                        });
        dialog.show();
    }
    /**
     * Set just before deletePic builds its URL from it.
     */
    private String picId="";
    /**
     * Looks up the photo id by picNum in listPicId, which assumes uploads succeeded in slot order.
     * For example, slot 2 maps to the third successful upload.
     */
    public void showMyDialog2() {

        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setTitle("删除问题图片").setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                picId = listPicId.get(picNum);

                                deletePic();
                            }
                        });
        dialog.show();
    }

    /**
     * Error code 0 means a fix. Its coordinates and address go into the static PublicData fields
     * read later by watermarks, uploads and the save. The address also fills tv_1, the address
     * field and UnitAddress. Any other code updates nothing, so earlier PublicData values remain.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                PublicData.latitude=amapLocation.getLatitude()+"";//获取纬度
                PublicData.longitude=amapLocation.getLongitude()+"";//获取经度
                PublicData.address=amapLocation.getAddress();
                UnitAddress=amapLocation.getAddress();
                tv_1.setText(PublicData.address);
                editTexts.get(1).setText(PublicData.address);

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    /**
     * Created with the activity on the main thread, so handleMessage runs there. It uploads
     * whatever file saveBitmap last stored in the file field.
     */
    Handler myHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setPic(file);
        }
    };
    /**
     * Runs on a worker thread. The name is the user id plus a 17-digit timestamp with a .jpg
     * suffix, stored in external storage (/sdcard/ on a device), at JPEG quality 100. If writing fails, nothing is uploaded.
     */
    public void saveBitmap(Bitmap bitmap) {
        Log.e("getdata","保存图片");
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time2=df.format(new Date());
        String fileName = userId+time2+ ".jpg";
        File f = new File(Environment.getExternalStorageDirectory(), fileName);
        // A millisecond timestamp makes a name collision unlikely, but any existing file with the
        // same name is removed first.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            Log.i("getdata", "已经保存");
            // filePath and file are assigned before the message is sent, so the handler and the
            // later success callback see this photo.
            filePath=f.getPath();
            file=f;
            // Posts to the main thread with no delay, since setPic shows a dialog and must run
            // there.
            myHandler.sendEmptyMessageDelayed(0, 0);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to delete picId for this user. Only a reply with state ok rearranges the
     * slots through initDelPic; any other outcome leaves them as they were.
     */
    protected void deletePic() {

        progressDialog=new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在删除图片");
        progressDialog.show();

        String url = PublicData.Baseurl+PublicData.SetPic;
        url=url+"?method=del&id="+picId+"&userid="+userId;

        Log.e("getdata", "url:"+url);
        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                try {
                    Log.e("getdata", "res:"+result);
                    BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                    // A reply that cannot be parsed is caught and logged, so the slots stay
                    // unchanged and no toast appears.
                    if (baseBean.getState().equals("ok")){
                        initDelPic();
                        Toast.makeText(ProblemAddActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(ProblemAddActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Log.e("getdata", "err:"+e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
                Log.e("getdata2", "err:"+ex);
                Toast.makeText(ProblemAddActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                progressDialog.dismiss();
                Log.e("getdata3", "onCancelled:"+cex);
                Toast.makeText(ProblemAddActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                progressDialog.dismiss();
                Log.e("getdata4", "onFinished:");
            }
        });
    }
    /**
     * Removes the deleted entry and shifts the remaining photos down. Example: photos in slots 0,
     * 1 and 2 with picNum 1 leave two entries. Slots 0 and 1 then show the remaining photos, slot
     * 2 shows the add icon, slot 3 is hidden and isPhoto[2] becomes 0.
     */
    protected void initDelPic() {
        listPicId.remove(picNum);
        listPicPath.remove(picNum);
        for (int i = 0; i <listPicPath.size() ; i++) {
            x.image().bind(ivPics.get(i), listPicPath.get(i), imageOptions);
        }
        // The first free slot after the shift becomes the add button. With eight photos left this
        // is slot 8, and the bounds check below then skips hiding.
        ivPics.get(listPicPath.size()).setImageResource(R.drawable.camera_add);
        if (listPicPath.size()+1<ivPics.size()) {
            ivPics.get(listPicPath.size()+1).setVisibility(View.GONE);
        }
        isPhoto[listPicPath.size()]=0;
    }

    /**
     * Returns a slot to empty after a failed upload. The next slot is hidden only if it holds no
     * photo, so a failure in slot 3 hides slot 4 only while slot 4 is empty. The size check keeps
     * slot 8 from reaching past the list.
     */
    private void resetSlot(int slot) {
        isPhoto[slot]=0;
        ivPics.get(slot).setImageResource(R.drawable.camera_add);
        if (slot+1<ivPics.size() && isPhoto[slot+1]==0) {
            ivPics.get(slot+1).setVisibility(View.GONE);
        }
    }
}
