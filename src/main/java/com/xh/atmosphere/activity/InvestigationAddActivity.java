/*
 * Lets a user enter a new pollution source with up to nine photos and posts it to the server. On
 * creation it wires clicks and a text watcher, builds three empty spinner adapters, then fetches
 * dictionary lists that fill those spinners. Each photo slot opens a picker; the returned image is
 * compressed, shown in its slot, Base64-encoded and uploaded, and the server's reply is recorded
 * in imglist, a "^"-separated string. Pressing add checks the name and address, URL-encodes the
 * fields and posts them with imglist and the PublicData coordinates, closing the screen when the
 * reply is "True". The shared field picNum carries the chosen slot from the click through the
 * picker result to the upload callback.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.ListBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.ResBean;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.util.ChoosePicUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Handles its own clicks: back, add and all nine photo slots route to onClick.
 */
public class InvestigationAddActivity extends Activity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * Shows the coordinates, filled once in initData; add takes the coordinates from PublicData
     * rather than from this view.
     */
    @Bind(R.id.et_1)
    TextView tv_1;
    /**
     * Index 0 sets Code_EnterType, 1 sets ProductionState and 2 sets TotalArea, each from the
     * matching dictionary list in bean.
     */
    @Bind({R.id.sp_1, R.id.sp_2, R.id.sp_3})
    List<Spinner> spinners;

    /**
     * Index 0 is the source name, 1 the address (prefilled from PublicData.address), 2 the memo;
     * add reads them in that order.
     */
    @Bind({R.id.et_2,R.id.et_3,R.id.et_4})
    List<EditText> editTexts;


    /**
     * Nine photo slots; a click stores the slot's index in picNum before opening the picker.
     */
    @Bind({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9})
    List<ImageView> ivPics;
    /**
     * One adapter per spinner at the same index; created empty in initSpinner and filled later by
     * initSpinerNew when the dictionary reply arrives.
     */
    private List<ArrayAdapter<String>> adapters;

    /**
     * Form values sent by setData; Code_EnterType, ProductionState and TotalArea stay null until a
     * spinner selection fires.
     */
    private String Areaid, Latitude, Longitude, PolluteName, Code_EnterType, ProductionState, TotalArea, Memo, Address;
    private String userId;
    private MyApp myApp;
    /**
     * Dictionary lists from getData; null until that request succeeds, and the spinner listeners
     * index into it by position.
     */
    private ListBean bean;
    /**
     * Last upload reply, kept so initPic can read the returned message after setPic parses it.
     */
    private ResBean resBean;

    private String[] editStrings = new String[4];
    /**
     * After any edit, refreshes editStrings so slot i holds the trimmed text of editTexts i.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            for (int i = 0; i < editTexts.size(); i++) {
                editStrings[i] = editTexts.get(i).getText().toString().trim();
            }
        }
    };
    /**
     * Slot chosen by the last photo click, 0 to 8; it is -1 until then, which makes the result and
     * upload switches fall to their default and do nothing.
     */
    private int picNum = -1;
    /**
     * Compressed file per slot, replaced when the same slot is picked again.
     */
    private File[] myFiles = new File[9];
    private ImageOptions imageOptions = new ImageOptions.Builder()
            .setCrop(true)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build();
    /**
     * Upload replies joined with "^" in upload order; add strips a trailing "^" before sending.
     */
    private String imglist = "";
    /**
     * Per slot, 1 once an upload has been appended to imglist, so a later upload for that slot
     * replaces its piece instead of appending.
     */
    private int[] isAdd = {0, 0, 0, 0, 0, 0, 0, 0, 0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation_add3);
        ButterKnife.bind(this);
        // initView must run before initData, because it creates the adapters that getData's
        // callback fills.
        initView();
        initData();
    }

    private void initData() {
        // Shows "longitude , latitude" as they are in PublicData when the screen opens.
        tv_1.setText(PublicData.longitude + " , " + PublicData.latitude);
        editTexts.get(1).setText(PublicData.address);
        myApp = (MyApp) getApplication();

        // Areaid goes into the submit URL; userId goes with every photo upload.
        Areaid = myApp.getAreaID();
        userId = myApp.getUserID();

        getData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);

        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).addTextChangedListener(watcher);
        }
        for (int i = 0; i < ivPics.size(); i++) {
            ivPics.get(i).setOnClickListener(this);
        }

        initSpinner();
    }

    private void initSpinner() {
        adapters = new ArrayList<>();
        //创建一个数组适配器
        for (int i = 0; i < spinners.size(); i++) {
            // Each adapter starts empty; its items arrive with the dictionary reply.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(InvestigationAddActivity.this, R.layout.simple_spinner_item3, R.id.tv_spinner);
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item3);
            adapters.add(adapter);
			//加载适配器
            spinners.get(i).setAdapter(adapters.get(i));
        }

        spinners.get(0).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The position maps straight onto the list index because initSpinerNew adds names
                // in list order. This spinner stores the code, while the other two store the name.
                Code_EnterType = bean.getWRWlist().get(position).getDictionaryCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Code_EnterType = bean.getWRWlist().get(0).getDictionaryCode();
            }
        });
        spinners.get(1).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                ProductionState = bean.getSCZTlist().get(position).getDictionaryName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ProductionState = bean.getSCZTlist().get(0).getDictionaryName();
            }
        });
        spinners.get(2).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                TotalArea = bean.getMJGMlist().get(position).getDictionaryName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                TotalArea = bean.getMJGMlist().get(0).getDictionaryName();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any exception from a click handler is logged and swallowed, so it does not escape the
        // click.
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_add:
                    add();
                    break;
                case R.id.iv_1:
                    // picNum must be set before the picker opens, because onActivityResult and the
                    // upload callback read it later to know the slot.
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
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
    }

    private void add() {
        Log.e("getdata", "add");
        Latitude = PublicData.latitude;
        Longitude = PublicData.longitude;
        // Drops the trailing separator, e.g. "A^B^" becomes "A^B"; the length check leaves a lone
        // "^" as it is. If another photo is uploaded after a failed submit, setPic's success path
        // puts the separator back.
        if (imglist.length() > 1 && imglist.endsWith("^")) {
            imglist = imglist.substring(0, imglist.length() - 1);
        }
        PolluteName = editTexts.get(0).getText().toString().trim();
        Address = editTexts.get(1).getText().toString().trim();
        Memo = editTexts.get(2).getText().toString().trim();
        // Name and address are required and memo may be empty; only the first missing field is
        // reported, and nothing is sent.
        if (PolluteName.length() == 0) {
            Toast.makeText(this, "请填写污染源名称", Toast.LENGTH_SHORT).show();
        } else if (Address.length() == 0) {
            Toast.makeText(this, "请填写地址", Toast.LENGTH_SHORT).show();
        } else {
            setData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //压缩
        String path = ChoosePicUtil.getPathFromResult(requestCode, resultCode, data, InvestigationAddActivity.this);
        // When no path comes back, nothing is done and picNum keeps its value.
        if (path != null) {
            File file = new File(path);
            Luban.get(this).load(file).putGear(Luban.THIRD_GEAR)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            switch (picNum) {
                                case 0:
                                    ivPics.get(1).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(0), path, imageOptions);
                                    myFiles[0] = file;
                                    encode(file.getPath());
                                    break;
                                case 1:
                                    ivPics.get(2).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(1), path, imageOptions);
                                    myFiles[1] = file;
                                    encode(file.getPath());
                                    break;
                                case 2:
                                    ivPics.get(3).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(2), path, imageOptions);
                                    myFiles[2] = file;
                                    encode(file.getPath());
                                    break;
                                case 3:
                                    ivPics.get(4).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(3), path, imageOptions);
                                    myFiles[3] = file;
                                    encode(file.getPath());
                                    break;
                                case 4:
                                    ivPics.get(5).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(4), path, imageOptions);
                                    myFiles[4] = file;
                                    encode(file.getPath());
                                    break;
                                case 5:
                                    ivPics.get(6).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(5), path, imageOptions);
                                    myFiles[5] = file;
                                    encode(file.getPath());
                                    break;
                                case 6:
                                    ivPics.get(7).setVisibility(View.VISIBLE);
                                    x.image().bind(ivPics.get(6), path, imageOptions);
                                    myFiles[6] = file;
                                    encode(file.getPath());
                                    break;
                                case 7:
                                    ivPics.get(8).setVisibility(View.VISIBLE);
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
                            // A compression failure is only logged; the slot shows no picture and
                            // no upload happens.
                            e.printStackTrace();
                            // 当压缩过程出现问题时调用
                        }
                    }).launch();    //启动压缩
        }
    }

    private void encode(String path) {
        // Decodes the compressed file into memory and re-encodes it as PNG; PNG is lossless, so
        // the quality argument has no effect.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Log.d("getdata", "bitmap width: " + bitmap.getWidth() + " height: " + bitmap.getHeight());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);//可以设置图像的质量
        byte[] imageBytes = baos.toByteArray();//定义一个字节数组，用于存储转换完成的字节信息
        // Base64.DEFAULT wraps lines, so the text sent contains line breaks.
        imageBytes = Base64.encode(imageBytes, Base64.DEFAULT);//用于保存转换结果
        String imageString = new String(imageBytes);
        setPic(imageString);
    }

    private void setPic(String picString) {
        // Posts the Base64 image as request parameters along with the user id and the fixed image
        // type; stationcode and newlistid are sent empty.
        String url = PublicData.Baseurl + PublicData.SetPic;
        RequestParams params = new RequestParams(url);
        // 加入文件
        params.addBodyParameter("method", "upload");
        params.addParameter("stationcode", "");
        params.addBodyParameter("userid", userId);
        params.addParameter("strfile", picString);
        params.addBodyParameter("newlistid", "");
        params.addParameter("imgtype", "pollutes");
        params.addHeader("head", "android");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("getdata", "res:" + result);
                try {
                    // The reply is wrapped as {"dataList": reply} so fastjson can map it into
                    // ResBean. For example, a reply of {"state":"y","message":"A"} parses to state
                    // y and message A.
                    String res = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res:" + res);
                    resBean = JSONObject.parseObject(res, ResBean.class);
                    if (resBean.getDataList().getState().equals("y")) {
                        // Restores the separator that add may have stripped so the next entry is
                        // not glued onto the previous one, e.g. "A^B" becomes "A^B^" before C is
                        // appended.
                        if (imglist.length() > 0 && !imglist.endsWith("^")) {
                            imglist += "^";
                        }
                        // initPic reads picNum at this point, so it relies on picNum still naming
                        // the slot this upload was started for.
                        initPic();
                        Toast.makeText(InvestigationAddActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(InvestigationAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                // A network failure leaves imglist and isAdd unchanged, so the slot can be picked
                // and uploaded again.
                Toast.makeText(InvestigationAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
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

    //记录已上传图片的编号，以^分隔，重新上传时替换对应位置
    private void initPic() {
        // A slot's first upload appends the message plus "^": slot 0 returning A, then slot 1
        // returning B, gives "A^B^". A repeat upload splits on "^" (trailing empty pieces are
        // dropped), overwrites the piece at the slot's index and rejoins, so re-uploading slot 1
        // with C gives "A^C^". Slots are revealed one at a time, so uploads normally arrive in
        // slot order and the piece index matches the slot.
        switch (picNum) {
            case 0:
                if (isAdd[0] == 0) {
                    isAdd[0] = 1;
                    imglist += resBean.getDataList().getMessage()+"^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[0] = resBean.getDataList().getMessage();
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
                    imglist += resBean.getDataList().getMessage()+"^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    Log.e("getdata", "imglist:" + imglist);
                    String[] temp = imglist.split("\\^");
                    temp[1] = resBean.getDataList().getMessage();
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
                    imglist += resBean.getDataList().getMessage()+"^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[2] = resBean.getDataList().getMessage();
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
                    imglist += resBean.getDataList().getMessage()+"^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[3] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 4:
                if (isAdd[4] == 0) {
                    isAdd[4] = 1;
                    imglist += resBean.getDataList().getMessage()+"^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[4] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 5:
                if (isAdd[5] == 0) {
                    isAdd[5] = 1;
                    imglist += resBean.getDataList().getMessage()+"^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[5] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 6:
                if (isAdd[6] == 0) {
                    isAdd[6] = 1;
                    imglist += resBean.getDataList().getMessage()+"^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[6] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 7:
                if (isAdd[7] == 0) {
                    isAdd[7] = 1;
                    imglist += resBean.getDataList().getMessage()+"^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[7] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            case 8:
                if (isAdd[8] == 0) {
                    isAdd[8] = 1;
                    imglist += resBean.getDataList().getMessage()+"^";
                } else {
                    imglist = imglist.substring(0, imglist.length());
                    String[] temp = imglist.split("\\^");
                    temp[8] = resBean.getDataList().getMessage();
                    imglist = "";
                    for (int i = 0; i < temp.length; i++) {
                        imglist += temp[i] + "^";
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getData() {
        String url;
        // Fetches all three dictionary lists in one GET; on success bean is set and the spinners
        // are filled. Failures are only logged, leaving the spinners empty.
        url = PublicData.Baseurl + PublicData.GetPollutionSource + "?method=dictionarylist";
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    bean = JSONObject.parseObject(result, ListBean.class);
                    initSpinerNew();
                } catch (Exception e) {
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

    private void initSpinerNew() {
        // Names are added in list order so a spinner position indexes the same entry in bean,
        // which the selection listeners depend on.
        for (int i = 0; i < bean.getWRWlist().size(); i++) {
            adapters.get(0).add(bean.getWRWlist().get(i).getDictionaryName());
        }
        adapters.get(0).notifyDataSetChanged();
        for (int i = 0; i < bean.getSCZTlist().size(); i++) {
            adapters.get(1).add(bean.getSCZTlist().get(i).getDictionaryName());
        }
        adapters.get(1).notifyDataSetChanged();
        for (int i = 0; i < bean.getMJGMlist().size(); i++) {
            adapters.get(2).add(bean.getMJGMlist().get(i).getDictionaryName());
        }
        adapters.get(2).notifyDataSetChanged();
    }


    private void setData() {
        // Local copies keep the encoded spinner values out of the fields, while name, address and
        // memo are encoded in place; add re-reads those three from the text fields on every press.
        String productionState = ProductionState;
        String totalArea = TotalArea;
        String codeEnterType = Code_EnterType;
        //数据有特殊字符，需要以下处理，否则会报错。
        try {
            // Each value is URL-encoded as UTF-8 because it is concatenated straight into the
            // query string; e.g. a space becomes "+" and "&" becomes "%26".
            PolluteName = URLEncoder.encode(PolluteName, "utf-8");
            Address = URLEncoder.encode(Address, "utf-8");
            Memo = URLEncoder.encode(Memo, "utf-8");
            productionState = URLEncoder.encode(ProductionState, "utf-8");
            totalArea = URLEncoder.encode(TotalArea, "utf-8");
            codeEnterType = URLEncoder.encode(Code_EnterType, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("getdata0", "err:" + e);
        }

        String url;
        // All data, including imglist and the coordinates, travels in the query string of this
        // POST; id and oldImgId are sent empty.
        url = PublicData.Baseurl + PublicData.GetPollutionSource + "?method=adddata&Areaid=" + Areaid + "&PolluteName=" + PolluteName + "&Code_EnterType=" + codeEnterType + "&Address=" + Address + "&Longitude=" + Longitude + "&Latitude=" + Latitude + "&TotalArea=" + totalArea + "&ProductionState=" + productionState + "&Memo=" + Memo + "&ImgId=" + imglist + "&id=&oldImgId=";
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    // Only the exact reply True counts as success and closes the screen; any other
                    // text shows a failure toast and keeps the form for another try.
                    if (result.equals("True")) {
                        Toast.makeText(InvestigationAddActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(InvestigationAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata1", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata2", "err:" + ex);
                Toast.makeText(InvestigationAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata3", "onCancelled:" + cex);
                // Unlike a cancelled photo upload, a cancelled submit also shows the failure
                // toast.
                Toast.makeText(InvestigationAddActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                Log.e("getdata4", "onFinished:");
            }
        });
    }

    /**
     * Starts ChoosePicUtil with PICK_GALLERY or PICK_CAMERA. The chosen image comes back
     * through onActivityResult.
     */
    public void showMyDialog() {
        // Cancelling the sheet starts nothing, so picNum keeps the clicked slot until the next
        // click.
        new ActionSheetDialog(InvestigationAddActivity.this).builder().setTitle("添加勘查图片").setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                //从手机相册选择
                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_GALLERY, InvestigationAddActivity.this);
            }
        }).addSheetItem("打开相机拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                //打开相机拍照
                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_CAMERA, InvestigationAddActivity.this);
            }
        }).show();
    }


}
