/*
 * Edits an existing pollution-source record and its pictures, then posts the changes to the
 * server. Startup fetches the dictionary lists into the three spinners, and only after that loads
 * the record, so the record's names can be matched to spinner positions. Each picture is chosen,
 * compressed and previewed, then uploaded as Base64. The returned id goes into listPic at index
 * picNum, and any id it replaces is queued in oldImgId. Saving joins these ids with '^',
 * URL-encodes the text fields, and sends everything as query parameters in one POST. The activity
 * finishes only on a "True" reply.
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
import com.xh.atmosphere.bean.PolluteDetailBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.ResBean;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.util.ChoosePicUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * One onClick handles back, save, the add-photo button and all nine picture slots, dispatching on
 * the view id.
 */
public class InvestigationEditActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.et_1)
    TextView tv_1;
    /**
     * Each spinner has an adapter at the same index in adapters.
     */
    @Bind({R.id.sp_1, R.id.sp_2, R.id.sp_3})
    List<Spinner> spinners;
    @Bind({R.id.et_2, R.id.et_3, R.id.et_4})
    List<EditText> editTexts;
    @Bind({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5
            , R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9})
    List<ImageView> ivPics;
    /**
     * The adapters are created empty in initSpinner and filled by initSpinerNew once the
     * dictionary arrives.
     */
    private List<ArrayAdapter<String>> adapters;


    private MyApp myApp;
    private String Areaid;
    private String PolluteName;
    /**
     * Holds the selected type's DictionaryCode, whereas ProductionState and TotalArea hold
     * dictionary names.
     */
    private String Code_EnterType; //污染源类型
    private String Address;
    /**
     * Both coordinates are sent as they stand by setData. They are replaced only when the loaded
     * record has both values, and the PublicData coordinates shown at startup are never copied
     * into them.
     */
    private String Longitude = "0"; //经度
    private String Latitude = "0";   //纬度
    private String TotalArea;   //占地面积TotalArea
    private String ProductionState;   //生产状态ProductionState
    private String Memo;   //备注
    private String userId;
    /**
     * The record id from the intent's "id" extra. It is used both to load the record (polluteid)
     * and to save it (id).
     */
    private String id;
    /**
     * The dictionary lists. This stays null until getData succeeds, and the spinner listeners and
     * initDataNew index into it.
     */
    private ListBean bean;
    private PolluteDetailBean polluteDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initView, which uses the bound fields. initView must come
        // before initData, because initSpinner creates the adapters that the later response fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation_add2);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initData() {
        // These startup values are temporary: initDataNew overwrites tv_1 and the address field in
        // every branch once the record loads.
        tv_1.setText(PublicData.longitude + " , " + PublicData.latitude);
        editTexts.get(1).setText(PublicData.address);
        myApp = (MyApp) getApplication();
        Areaid = myApp.getAreaID();
        userId = myApp.getUserID();
        id = getIntent().getStringExtra("id");
        // Starts the request chain getData, then getDataNew, then initDataNew.
        getData();
    }


    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        // All three edit texts share one watcher.
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).addTextChangedListener(watcher);
        }
        for (int i = 0; i < ivPics.size(); i++) {
            ivPics.get(i).setOnClickListener(this);
        }
        initSpinner();
    }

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
    private String[] editStrings = new String[4];


    private void initSpinner() {
        // Each adapter uses the custom item layouts, with tv_spinner as the text view inside the
        // item layout.
        adapters = new ArrayList<ArrayAdapter<String>>();
        for (int i = 0; i < spinners.size(); i++) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.simple_spinner_item2, R.id.tv_spinner);
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item2);
            adapters.add(adapter);
            spinners.get(i).setAdapter(adapters.get(i));
        }

        spinners.get(0).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position equals the index in WRWlist, because initSpinerNew adds names in list
                // order. The code, not the name, is stored.
                Code_EnterType = bean.getWRWlist().get(position).getDictionaryCode();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the value falls back to the first dictionary entry.
                Code_EnterType = bean.getWRWlist().get(0).getDictionaryCode();
            }
        });

        spinners.get(1).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Production state and area (below) keep the dictionary name rather than the code.
                ProductionState = bean.getSCZTlist().get(position).getDictionaryName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ProductionState = bean.getSCZTlist().get(0).getDictionaryName();
            }
        });
        spinners.get(2).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
        try {
            // The two switches are independent, and each has its own try that only logs. This
            // switch covers back, save and the add-photo button.
            switch (v.getId()) {
                case R.id.back:
                    // Leaves without saving anything.
                    finish();
                    break;
                case R.id.iv_add:
                    // Save runs only on this button; nothing saves automatically.
                    add();
                    break;
                case R.id.iv_photo:
                    // picNum starts at the last loaded slot, or -1, so the first press targets the
                    // first free slot. It is bumped right
                    // after the dialog opens and before the picture comes back, so
                    // onActivityResult sees the new value. Once picNum reaches 8, further presses
                    // are refused.
                    if (picNum < 8) {
                        showMyDialog();
                        picNum = picNum + 1;
                    } else {
                        Toast.makeText(this, "最多上传9张图片", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }

        try {
            // A tap on an existing slot points picNum at that slot, so the next picture replaces
            // it. picNum stays there afterwards: tapping iv_3 sets 2, and a following add-photo
            // press opens the dialog and moves it to 3.
            switch (v.getId()) {
                case R.id.iv_1:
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


    /**
     * 添加
     */
    private void add() {
        // Reset on each press so that repeated saves do not accumulate ids.
        imglist = "";
        if (listPic != null) {
            // Null slots are skipped. For example, {"11", null, "12"} gives "11^12^", which the
            // next step trims to "11^12".
            for (int i = 0; i < listPic.length; i++) {
                if (listPic[i] != null) {
                    imglist = imglist + listPic[i] + "^";
                }
            }
        }
        // The trim is guarded because an empty list stays "" and has no caret to remove.
        if (imglist.length() != 0) {
            imglist = imglist.substring(0, imglist.length() - 1);
        }
        // setPic leaves oldImgId ending in '^', so "17^20^" is sent as "17^20".
        if (oldImgId.endsWith("^")) {
            oldImgId = oldImgId.substring(0, oldImgId.length() - 1);
        }
        PolluteName = editTexts.get(0).getText().toString().trim();
        Address = editTexts.get(1).getText().toString().trim();
        Memo = editTexts.get(2).getText().toString().trim();

        // Only the name and the address are required; the memo may be empty.
        if (PolluteName.length() == 0) {
            Toast.makeText(this, "请填写污染源名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Address.length() == 0) {
            Toast.makeText(this, "请填写地址", Toast.LENGTH_SHORT).show();
            return;
        }


        // ProductionState and TotalArea are not reread from the UI on each save, unlike the text
        // fields. They are restored after sending so a second save does not encode them twice. For
        // example, "a b" would become "a+b" and then "a%2Bb".
        String rawState = ProductionState;
        String rawArea = TotalArea;
        try {
            // UTF-8 form encoding turns spaces into '+'. Code_EnterType, the ids and the
            // coordinates are not encoded here.
            PolluteName = URLEncoder.encode(PolluteName, "utf-8");
            Address = URLEncoder.encode(Address, "utf-8");
            Memo = URLEncoder.encode(Memo, "utf-8");
            ProductionState = URLEncoder.encode(ProductionState, "utf-8");
            TotalArea = URLEncoder.encode(TotalArea, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("getdata0", "err:" + e);
        }
        // setData reads these fields directly, so the encoding has to happen first.
        setData();
        ProductionState = rawState;
        TotalArea = rawArea;
    }

    private String imglist = "";
    private String oldImgId = "";

    /**
     * The slot index, from -1 (no slot) to 8, where the next compressed and uploaded picture
     * lands. The compression and upload callbacks read it when they run, not when the request
     * started.
     */
    private int picNum = -1;
    /**
     * Holds the compressed file for each slot, filled by the compression callback.
     */
    private File myFiles[] = new File[9];

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path means no picture came back, and then nothing changes.
        String path = ChoosePicUtil.getPathFromResult(requestCode, resultCode, data, InvestigationEditActivity.this);
        if (path != null) {
            final File file = new File(path);
            // Compression runs asynchronously at THIRD_GEAR. The preview and the upload happen
            // only in its onSuccess.
            Luban.get(InvestigationEditActivity.this).load(file).putGear(Luban.THIRD_GEAR).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    // 压缩开始前调用，可以在方法内启动 loading UI
                }

                @Override
                public void onSuccess(File file) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    switch (picNum) {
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
                    // 当压缩过程出现问题时调用

                }
            }).launch();    //启动压缩
        }
    }


    /**
     * Center crop for new previews. initDataNew builds its own options without setCrop for loaded
     * images.
     */
    private ImageOptions imageOptions = new ImageOptions.Builder()
            .setCrop(true)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build();

    /**
     * 将图片编码为Base64后上传
     */
    private void encode(String fileNamePathString) {
        // Decodes the compressed file and re-encodes it as PNG in memory. Base64.DEFAULT output
        // includes line breaks, and that text is what gets posted.
        Bitmap bitmap = BitmapFactory.decodeFile(fileNamePathString);
        Log.d("getdata", "bitmap width: " + bitmap.getWidth() + " height: " + bitmap.getHeight());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] buffer = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
        String picString = new String(buffer);
        setPic(picString);
    }


    /**
     * 上传图片
     */
    private void setPic(String picString) {
        // The request mixes body and plain parameters and marks the client with the "head:
        // android" header. An empty stationcode and newlistid are always sent.
        String url = PublicData.Baseurl + PublicData.SetPic;
        RequestParams params = new RequestParams(url);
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
                    // The raw reply is wrapped so that ResBean parses it as its dataList. A reply
                    // of {"state":"y","message":"42"} becomes
                    // {"dataList":{"state":"y","message":"42"}}.
                    String res = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res:" + res);
                    ResBean resBean = JSONObject.parseObject(res, ResBean.class);
                    // State "y" is the only success case. Message then carries the new image id.
                    if (resBean.getDataList().getState().equals("y")) {
                        Log.e("getdata", "oldImgId1:" + oldImgId);
                        // The id previously in this slot, if any, is queued for removal with a
                        // trailing caret, and then the slot takes the new id. listPic grows when
                        // picNum is past its end.
                        if (listPic == null || listPic.length <= picNum) {
                            listPic = Arrays.copyOf(listPic == null ? new String[0] : listPic, picNum + 1);
                        }
                        if (listPic[picNum] != null) {
                            // The separator is added only to a non-empty oldImgId that lacks one.
                            // Replacing "17", then "20" gives "17^" and then "17^20^".
                            if (oldImgId.length() != 0 && !oldImgId.endsWith("^")) {
                                oldImgId = oldImgId + "^";
                            }
                            oldImgId = oldImgId + listPic[picNum] + "^";
                        }
                        Log.e("getdata", "oldImgId2:" + oldImgId);
                        // The server's id becomes the slot's entry, which add joins into ImgId.
                        listPic[picNum] = "" + resBean.getDataList().getMessage();

                        Toast.makeText(InvestigationEditActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(InvestigationEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                Toast.makeText(InvestigationEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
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

    private void getData() {
        // A GET for the three dictionary lists: WRWlist for type, SCZTlist for production state
        // and MJGMlist for area.
        String url = PublicData.Baseurl + PublicData.GetPollutionSource + "?" + "method=dictionarylist";
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The order matters: the spinners must be filled before getDataNew, because
                    // initDataNew selects positions in them and matches names against bean. On
                    // failure, the spinners stay empty and the record is never loaded.
                    bean = JSONObject.parseObject(result, ListBean.class);
                    initSpinerNew();
                    getDataNew();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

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
     * Appends names in list order, so adapter position i matches the list index the listeners
     * read. The adapters are appended to, not cleared, so each successful call adds entries.
     */
    private void initSpinerNew() {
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

    /**
     * Image ids by slot index, filled from the loaded record and from uploads. Null entries are
     * left out of ImgId.
     */
    private String[] listPic;
    /**
     * Holds a copy of the ids the record had when it loaded.
     */
    private String[] listPicOld;

    private void setData() {
        // Every field travels in the query string, and the POST carries no body parameters. The
        // '^'-joined ImgId and oldImgId, the ids and the coordinates go in unencoded.
        String url = PublicData.Baseurl + PublicData.GetPollutionSource + "?" + "method=adddata&" + "Areaid=" + Areaid
                + "&PolluteName=" + PolluteName
                + "&Code_EnterType=" + Code_EnterType
                + "&Address=" + Address
                + "&Longitude=" + Longitude
                + "&Latitude=" + Latitude
                + "&TotalArea=" + TotalArea
                + "&ProductionState=" + ProductionState
                + "&Memo=" + Memo
                + "&ImgId=" + imglist
                + "&id=" + id
                + "&oldImgId=" + oldImgId//旧图片占位
                ;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "result:" + result);
                    // Only the exact reply "True" counts as saved and closes the screen. Any other
                    // reply, an error or a cancel shows a failure toast and keeps the input.
                    if (result.equals("True")) {
                        Toast.makeText(InvestigationEditActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(InvestigationEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata1", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata2", "err:" + ex);
                Toast.makeText(InvestigationEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata3", "onCancelled:" + cex);
                Toast.makeText(InvestigationEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                Log.e("getdata4", "onFinished:");
            }
        });
    }


    private void getDataNew() {
        // Requests the single record selected by id.
        String url = PublicData.Baseurl + PublicData.GetPollutionSource + "?" + "method=getpollute&&polluteid=" + id;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Drops the first and last character, so a reply such as [{...}] parses as the
                    // one object inside it.
                    String res = result.substring(1, result.length() - 1);
                    Log.e("getdata", "res:" + res);
                    polluteDetailBean = JSONObject.parseObject(res, PolluteDetailBean.class);
                    initDataNew();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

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

    protected void initDataNew() {
        // Coordinates are taken only when both are present; otherwise the label is cleared and the
        // defaults of "0" remain.
        if (polluteDetailBean.getLatitude() != null && polluteDetailBean.getLongitude() != null) {
            this.Latitude = polluteDetailBean.getLatitude();
            this.Longitude = polluteDetailBean.getLongitude();
            tv_1.setText(polluteDetailBean.getLatitude() + " , " + polluteDetailBean.getLongitude());
        } else {
            tv_1.setText("");
        }

        if (polluteDetailBean.getPolluteName() != null) {
            editTexts.get(0).setText(polluteDetailBean.getPolluteName());
        } else {
            editTexts.get(0).setText("");
        }
        if (polluteDetailBean.getAddress() != null) {
            editTexts.get(1).setText(polluteDetailBean.getAddress());
        } else {
            editTexts.get(1).setText("");
        }

        if (polluteDetailBean.getCode_EnterType() != null) {
            for (int i = 0; i < bean.getWRWlist().size(); i++) {
                // The record stores the type by name. The match selects that position and stores
                // its code. With no match, this step neither selects nor sets anything.
                if (bean.getWRWlist().get(i).getDictionaryName().equals(polluteDetailBean.getCode_EnterType())) {
                    spinners.get(0).setSelection(i, true);
                    Code_EnterType = bean.getWRWlist().get(i).getDictionaryCode();
                }
            }
        }
        if (polluteDetailBean.getProductionState() != null) {
            for (int i = 0; i < bean.getSCZTlist().size(); i++) {
                // This is assigned from the record whether or not a name matches, so a value
                // missing from the dictionary is still saved. An empty list leaves it unset.
                ProductionState = polluteDetailBean.getProductionState();
                if (bean.getSCZTlist().get(i).getDictionaryName().equals(polluteDetailBean.getProductionState())) {
                    spinners.get(1).setSelection(i, true);
                }
            }
        }
        if (polluteDetailBean.getTotalArea() != null) {
            for (int i = 0; i < bean.getMJGMlist().size(); i++) {
                TotalArea = polluteDetailBean.getTotalArea();
                if (bean.getMJGMlist().get(i).getDictionaryName().equals(polluteDetailBean.getTotalArea())) {
                    spinners.get(2).setSelection(i, true);
                }
            }
        }

        if (polluteDetailBean.getMemo() != null) {
            editTexts.get(2).setText(polluteDetailBean.getMemo());
        } else {
            editTexts.get(2).setText("");
        }

        // Loaded ids fill listPic, and picNum moves to the last index. With three images picNum
        // becomes 2, so the next add-photo press targets slot 3.
        if (null != polluteDetailBean.getImgList() && polluteDetailBean.getImgList().size() > 0) {
            listPic = new String[polluteDetailBean.getImgList().size()];
            listPicOld = new String[polluteDetailBean.getImgList().size()];
            for (int i = 0; i < polluteDetailBean.getImgList().size(); i++) {
                listPic[i] = "" + polluteDetailBean.getImgList().get(i).getID();
                listPicOld[i] = "" + polluteDetailBean.getImgList().get(i).getID();
            }
            picNum = polluteDetailBean.getImgList().size() - 1;
        }

        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
        for (int i = 0; i < polluteDetailBean.getImgList().size(); i++) {
            if (polluteDetailBean.getImgList().get(i) != null) {
                ivPics.get(i).setVisibility(View.VISIBLE);
                // Backslashes in the stored path become forward slashes for the image URL, so
                // "a\b.jpg" loads as "a/b.jpg".
                String url = ("" + polluteDetailBean.getImgList().get(i).getSourceImage()).replace("\\", "/");
                x.image().bind(ivPics.get(i), url, options);
            }
        }

    }

    /**
     * Offers gallery or camera. Either choice returns through onActivityResult into the slot that
     * picNum points at.
     */
    public void showMyDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setTitle("添加勘查图片")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // onActivityResult hands the result back to ChoosePicUtil.
                                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_GALLERY, InvestigationEditActivity.this);
                            }
                        })
                .addSheetItem("打开相机拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The camera result takes the same path through
                                // ChoosePicUtil.getPathFromResult as a gallery pick.
                                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_CAMERA, InvestigationEditActivity.this);
                            }
                        });
        dialog.show();
    }


}
