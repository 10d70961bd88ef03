/*
 * Shows one alarm record and the feedback on it. On creation, two HTTP GETs use the ids from the
 * launching intent: one fills list_1 with content items for the station and end time, the other
 * fills the text views and puts attachment links into list_2. Tapping an attachment either opens
 * an image viewer or offers to download the file through the system DownloadManager, whose
 * completion broadcast is matched against pendingIds. The file icon offers three sources: a
 * document picker, the gallery or the camera. onActivityResult turns the chosen result into a
 * File, and setFile uploads it and appends the returned link to the same list_2 adapter.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.FeedbackDetailAdapter;
import com.xh.atmosphere.ListViewAdapter.FileAdapter2;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.BaseBean;
import com.xh.atmosphere.bean.FeedBcak30bean;
import com.xh.atmosphere.bean.FeedDetailBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.util.ChoosePicUtil;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.OpenFiles;
import com.xh.atmosphere.util.SystemUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.MyGridView;
import com.xh.atmosphere.view.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FeedBackDetailActivity2 extends BaseActivity {
    /**
     * A new dialog is created for each upload, so this field refers only to the most recent
     * upload's spinner.
     */
    private ProgressDialog progressDialog;

    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.list_1)
    MyListView list_1;
    @Bind(R.id.list_2)
    MyGridView list_2;

    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_type1)
    TextView tv_type1;
    @Bind(R.id.tv_type2)
    TextView tv_type2;
    @Bind(R.id.tv_address)
    TextView tv_address;

    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_detail)
    TextView tv_detail;


    @Bind(R.id.tv_main1)
    TextView tv_main1;
    @Bind(R.id.tv_main2)
    TextView tv_main2;
    @Bind(R.id.tv_main3)
    TextView tv_main3;

    @Bind(R.id.tv_main_conpersion)
    TextView tv_main_conpersion;

    @Bind(R.id.tv_main_source)
    TextView tv_main_source;

    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.tv_3)
    TextView tv_3;
    @Bind(R.id.tv_4)
    TextView tv_4;
    @Bind(R.id.tv_5)
    TextView tv_5;
    @Bind(R.id.tv_6)
    TextView tv_6;
    @Bind(R.id.iv_file)
    ImageView iv_file;

    /**
     * Backing list of the list_1 adapter; getData only appends to it, so the adapter must be
     * notified after each change.
     */
    private List<FeedBcak30bean.Content> dlist = new ArrayList<>();
    private FeedbackDetailAdapter adpter;
    private File myfile;
    private FileAdapter2 fileAdapter2;
    /**
     * Local paths of files uploaded from this screen; entries are added only after the server
     * reports success.
     */
    private List<String> list2 = new ArrayList<>();
    /**
     * Backing list of the list_2 adapter. It mixes links loaded by getMsg with links returned by
     * uploads, and a tapped position is read straight from it.
     */
    private List<String> picIdList = new ArrayList<>();
    /**
     * One id per screen instance, sent as recordid with every upload so all files uploaded here
     * share the same record.
     */
    private String picId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView, and initView must run before the two requests,
        // because their callbacks use the adapters it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_detail2);
        ButterKnife.bind(this);

        initView();
        getData();
        getMsg();
    }

    private void initView() {
        // Each header label is rewritten from its own layout text through XiabiaoUtil.getxb, so
        // these labels keep their layout text as input.
        tv_2.setText(XiabiaoUtil.getxb(tv_2.getText().toString()));
        tv_3.setText(XiabiaoUtil.getxb(tv_3.getText().toString()));
        tv_4.setText(XiabiaoUtil.getxb(tv_4.getText().toString()));
        tv_5.setText(XiabiaoUtil.getxb(tv_5.getText().toString()));
        tv_6.setText(XiabiaoUtil.getxb(tv_6.getText().toString()));

        // Set once here and reused by every setFile call until the activity is recreated.
        picId = SystemUtil.getUUID();
        adpter = new FeedbackDetailAdapter(FeedBackDetailActivity2.this,dlist);
        list_1.setAdapter(adpter);

        fileAdapter2 = new FileAdapter2(FeedBackDetailActivity2.this,picIdList);
        list_2.setAdapter(fileAdapter2);
        list_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Stored in a field rather than a local, because downLoad later reads downloadUrl
                // from another thread after the dialog is confirmed.
                downloadUrl = picIdList.get(position);

                if(downloadUrl != null){
                    // Matching is a case-sensitive substring test, so a link containing .jpg, .png
                    // or .jpeg anywhere opens the image screen, and any other link goes to the
                    // download dialog.
                    if(downloadUrl.contains(".jpg")||downloadUrl.contains(".png")||downloadUrl.contains(".jpeg")){
                        Intent it = new Intent(FeedBackDetailActivity2.this,BigPicActivity.class);
                        it.putExtra("url",downloadUrl.replace("HTTP","http"));
                        startActivity(it);
                    }else{
                        Log.e("getdata0", "downloadUrl:" + downloadUrl);
                        // The file is saved under the link's last path segment; a link whose path
                        // ends in report.doc downloads as report.doc in Downloads.
                        fileName = Uri.parse(downloadUrl).getLastPathSegment();
                        showMyDialog();
                    }
                }

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMyDialog3();
            }
        });
    }

    /**
     * Requests the content items for list_1. It takes the station id and time from the intent
     * extras id1 and time, and a missing extra becomes an empty query value.
     */
    private void getData() {
        String stationId = getIntent().getStringExtra("id1");
        String time = getIntent().getStringExtra("time");
        // The raw time is stored in PublicData before it is rewritten, so other screens see the
        // original value with its T.
        PublicData.alarmTime = time;
        if(stationId == null){
            stationId = "";
        }
        if(time == null){
            time = "";
        }else{
            // Every T becomes %20, the URL-escaped space; a value shaped like yyyy-MM-ddTHH:mm is
            // sent as yyyy-MM-dd%20HH:mm.
            time = time.replace("T","%20");
        }
        String url = PublicData.Baseurl+"AppService/StationService.ashx?method=getsta330minute&stationid="+stationId+"&enddt="+time;
        Log.e("getdata", "url:" + url);

        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    FeedBcak30bean bean = JSONObject.parseObject(result, FeedBcak30bean.class);


                    // Items are appended, not replaced; a null content list throws here, and the
                    // catch below logs it and leaves list_1 unchanged.
                    dlist.addAll(bean.getContent());

                    adpter.notifyDataSetChanged();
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
     * Loads the station, alarm and feedback details, plus the attachment links, using the intent
     * extras id1 and id2; a missing extra becomes an empty string.
     */
    private void getMsg() {
        String stationId = getIntent().getStringExtra("id1");
        String alarmId = getIntent().getStringExtra("id2");
        if(stationId == null){
            stationId = "";
        }
        if(alarmId == null){
            alarmId = "";
        }
        String url = PublicData.Baseurl+"AppService/QTService.ashx?method=getlist&key=EarlyFeedInfo&qt_AlarmID="+alarmId+"&qt_StationID="+stationId;
        Log.e("getdata", "url:" + url);

        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    FeedDetailBean bean = JSONObject.parseObject(result, FeedDetailBean.class);

                    // Only the first element of each list is shown. An empty list throws in
                    // get(0), and the catch logs it, so the later blocks are skipped as well.
                    if(bean.getData() != null && bean.getData().getStationinfo() != null) {
                        tv_type1.setText(bean.getData().getStationinfo().get(0).getSTATIONTYPE());
                        tv_type2.setText(bean.getData().getStationinfo().get(0).getENTERTYPE());
                        tv_address.setText(bean.getData().getStationinfo().get(0).getCATALOGNAME());
                        tv_name.setText(bean.getData().getStationinfo().get(0).getSTATIONNAME());
                    }
                    if(bean.getData() != null && bean.getData().getStationalarmfeedlist() != null) {
                        tv_time.setText(bean.getData().getStationalarmfeedlist().get(0).getALARMTIME().replace("T", " "));
                        // For a timestamp longer than 15 characters in yyyy-MM-ddTHH:mm:ss form,
                        // substring(5, 16) keeps MM-ddTHH:mm, and the T then becomes a space.
                        // Shorter values keep the full text set on the line above.
                        if(bean.getData().getStationalarmfeedlist().get(0).getALARMTIME().length()>15){
                            tv_time.setText(bean.getData().getStationalarmfeedlist().get(0).getALARMTIME().substring(5, 16).replace("T", " "));
                        }
                        tv_detail.setText(bean.getData().getStationalarmfeedlist().get(0).getALARMINFO());
                        tv_main1.setText(bean.getData().getStationalarmfeedlist().get(0).getFEEDUSER());
                        tv_main2.setText(bean.getData().getStationalarmfeedlist().get(0).getFEEDTIME().replace("T", " "));
                        tv_main3.setText(bean.getData().getStationalarmfeedlist().get(0).getFEEDCONTENT());
                        // TextUtils.isEmpty maps both null and an empty contact to an empty
                        // string; the source text on the next line is handled the same way.
                        tv_main_conpersion.setText(TextUtils.isEmpty(bean.getData().getStationalarmfeedlist().get(0).getCONTACT())?"":bean.getData().getStationalarmfeedlist().get(0).getCONTACT());
                        tv_main_source.setText(TextUtils.isEmpty(bean.getData().getStationalarmfeedlist().get(0).getPOLLUTIONSOURCE())?"":bean.getData().getStationalarmfeedlist().get(0).getPOLLUTIONSOURCE());
                    }

                    if(bean.getData() != null && bean.getData().getStationalarmfeedimglist() != null) {
                        // Server links are appended after any links already in the list, so an
                        // upload that finishes before this response stays ahead of them.
                        for(int i =0 ;i<bean.getData().getStationalarmfeedimglist().size();i++){
                            picIdList.add(bean.getData().getStationalarmfeedimglist().get(i).getSOURCEIMAGE());
                        }
                        fileAdapter2.notifyDataSetChanged();
                    }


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
     * Builds a sheet with three options, in order: the document picker through addFile, a gallery
     * pick and a camera capture, each started through ChoosePicUtil.
     */
    public void showMyDialog3() {
        new ActionSheetDialog(this).builder()
                .setTitle("\u6dfb\u52a0\u9644\u4ef6")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("\u6dfb\u52a0\u9644\u4ef6", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                addFile();
                            }
                        })
                .addSheetItem("\u6253\u5f00\u76f8\u518c", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_GALLERY, FeedBackDetailActivity2.this);
                            }
                        })
                .addSheetItem("\u76f8\u673a\u62cd\u7167", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_CAMERA, FeedBackDetailActivity2.this);
                            }
                        })
                .show();
    }

    /**
     * Opens any openable document type; onActivityResult recognises the result by request code 2.
     */
    private void addFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick is ignored entirely, so no upload starts.
        if (resultCode == Activity.RESULT_OK) {
            Log.e("getdata", "requestCode:" + requestCode);
            if (requestCode == 2) {
                Uri uri = data.getData();
                Log.e("getdata", "file:" + uri.getPath().toString());
                // The content Uri is turned into a file-system path by MyUtil.getPath; a null path
                // means the file cannot be uploaded, and a toast is shown instead.
                String mPath = MyUtil.getPath(FeedBackDetailActivity2.this, uri);
                Log.e("getdata", "path:" + mPath);
                if (mPath != null) {
                    myfile = new File(mPath);
                    Log.e("getdata", "fileName:" + myfile.getName());
                    setFile(myfile);
                }else{
                    Toast.makeText(FeedBackDetailActivity2.this,"\u4e0d\u80fd\u4e0a\u4f20\u6b64\u6587\u4ef6",Toast.LENGTH_SHORT).show();
                }
            }else{
                String picPath = "";
                if(requestCode == 123){

                }else{
                    // Every other request code is handed to ChoosePicUtil, which resolves gallery
                    // and camera results into a path.
                    picPath = ChoosePicUtil.getPathFromResult(requestCode, resultCode, data,FeedBackDetailActivity2.this);
                }

                // Only a non-null path leads to an upload; a null from ChoosePicUtil is silently
                // dropped.
                if(picPath != null){
                    myfile = new File(picPath);
                    Log.e("getdata", "fileName1:" + myfile.getName());
                    setFile(myfile);
                }

            }
        }
    }

    /**
     * Uploads one file as a multipart POST and shows a spinner until a callback dismisses it. On
     * success, the file's path and the link the server returns are added to the two lists.
     */
    private void setFile(final File file) {
        progressDialog = new ProgressDialog(FeedBackDetailActivity2.this,ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("\u6b63\u5728\u4e0a\u4f20");
        progressDialog.show();

        String url = PublicData.Baseurl+"AppService/GridManage/AttUploadService.ashx";
        RequestParams params = new RequestParams(url);

        params.addBodyParameter("method", "uploadall");
        // Passing a File object with addParameter makes xUtils send it as a file part of the body
        // alongside the text fields.
        params.addParameter("strfile", file);
        params.addBodyParameter("account", "");
        params.addBodyParameter("usercname", "");
        params.addParameter("address", "");
        params.addParameter("longitude", "");
        params.addParameter("latitude", "");

        // picId groups this file with earlier uploads from the same screen.
        params.addBodyParameter("recordid", picId);
        Log.e("getdata", "picId:" + picId);
        params.addHeader("head", "android");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                try {
                    Log.e("getdata", "res:" + result);

                    BaseBean resBean = JSONObject.parseObject(result,BaseBean.class);
                    // The response's state must equal "ok". A null state or unparsable JSON
                    // throws, and the catch reports the upload as failed.
                    if(resBean.getState().equals("ok")){
                        Toast.makeText(FeedBackDetailActivity2.this,"\u4e0a\u4f20\u6210\u529f",Toast.LENGTH_SHORT).show();
                        list2.add(file.getPath());
                        // Appending to picIdList and notifying the adapter shows the new
                        // attachment in list_2; tapping it follows the same image-or-download rule
                        // as the loaded links.
                        picIdList.add(resBean.getContent());
                        fileAdapter2.notifyDataSetChanged();
                    }else{
                        Toast.makeText(FeedBackDetailActivity2.this,"\u4e0a\u4f20\u5931\u8d25",Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                    Toast.makeText(FeedBackDetailActivity2.this,"\u4e0a\u4f20\u5931\u8d25",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
                Log.e("getdata", "err:" + ex);
                Toast.makeText(FeedBackDetailActivity2.this,"\u4e0a\u4f20\u5931\u8d25",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                progressDialog.dismiss();
                Log.e("getdata", "onCancelled:" + cex);
                Toast.makeText(FeedBackDetailActivity2.this,"\u4e0a\u4f20\u5931\u8d25",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                // Runs after the success, error and cancel callbacks, so the dialog may be
                // dismissed twice; dismissing an already closed ProgressDialog has no effect.
                progressDialog.dismiss();
                Log.e("getdata", "onFinished:");
            }
        });
    }


    /**
     * Id of the download last enqueued or last reported complete; checkDownloadStatus queries by
     * this value.
     */
    private long mTaskId;
    /**
     * Ids of downloads still awaiting their completion broadcast. The receiver is registered only
     * while this set is non-empty, and all access is synchronized on the set.
     */
    private final Set<Long> pendingIds = new HashSet<>();
    private DownloadManager downloadManager;
    private String downloadUrl="";
    private String fileName="";

    /**
     * Confirms a download of the tapped attachment; the enqueue runs on a new thread, using the
     * downloadUrl and fileName fields set by the tap handler.
     */
    public void showMyDialog() {
        new ActionSheetDialog(FeedBackDetailActivity2.this).builder()
                .setTitle("\u4e0b\u8f7d \u9644\u4ef6 \u5230Download\u6587\u4ef6\u5939")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("\u4e0b\u8f7d\u9644\u4ef6", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Toast.makeText(FeedBackDetailActivity2.this,"\u5f00\u59cb\u4e0b\u8f7d\uff1a\u9644\u4ef6",Toast.LENGTH_SHORT).show();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downLoad();
                                    }
                                }).start();
                            }
                        })
                .show();
    }

    /**
     * Enqueues downloadUrl with the system DownloadManager, saving it as fileName in the public
     * Downloads directory, and records the id for the completion broadcast.
     */
    protected void downLoad(){
        Log.e("getdata", ">>>\u4e0b\u8f7durl:" + downloadUrl);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // Roaming is disallowed, so the system holds the download while the device is roaming.
        request.setAllowedOverRoaming(false);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("\u4e0b\u8f7d\u6587\u4ef6");
        request.setDescription("Downloading");

        request.setVisibleInDownloadsUi(true);

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        downloadManager = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
        // The lock makes the empty-check, the registration and the add one step, so a broadcast
        // handled in between cannot unregister the receiver while a new id is being added.
        synchronized (pendingIds) {
            mTaskId = downloadManager.enqueue(request);

            // Check the task's status once the system reports a finished download
            if (pendingIds.isEmpty()) {
                registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
            pendingIds.add(mTaskId);
        }
    }


    /**
     * Handles every download-complete broadcast the system sends, including ones for downloads
     * started elsewhere, and ignores any id not in pendingIds.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an id gives -1, which is never in the set, so it is ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            synchronized (pendingIds) {
                if (!pendingIds.remove(id)) {
                    return;
                }
                if (pendingIds.isEmpty()) {
                    // The last pending id unregisters the receiver, matching the single
                    // registration made when the set was empty.
                    unregisterReceiver(this);
                }
                // mTaskId is reset to the completed id, so the status query checks this download
                // even if another was enqueued after it.
                mTaskId = id;
                checkDownloadStatus();
            }
        }
    };

    /**
     * Queries the DownloadManager row for mTaskId and acts on its status. Success shows the
     * open-file sheet and failure shows a toast; the other statuses are only logged.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();

        query.setFilterById(mTaskId);
        Cursor c = downloadManager.query(query);
        // An empty cursor, such as for a removed download, skips the status check, but the cursor
        // is still closed below.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Log.e("getdata", ">>>\u4e0b\u8f7d\u6682\u505c");
                    break;
                case DownloadManager.STATUS_PENDING:
                    Log.e("getdata", ">>>\u4e0b\u8f7d\u5ef6\u8fdf");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.e("getdata", ">>>\u6b63\u5728\u4e0b\u8f7d");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.e("getdata", ">>>\u4e0b\u8f7d\u6210\u529f");
                    showMyDialog(1);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.e("getdata", ">>>\u4e0b\u8f7d\u5931\u8d25");
                    Toast.makeText(FeedBackDetailActivity2.this,"\u4e0b\u8f7d\u5931\u8d25",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        c.close();
    }

    /**
     * Selects a sheet by num. With 0 it offers another download to the Download folder, and with 1
     * it offers to open the downloaded file; any other value shows nothing.
     */
    public void showMyDialog(int num) {
        switch (num) {
            case 0:
                new ActionSheetDialog(FeedBackDetailActivity2.this).builder()
                        .setTitle("\u4e0b\u8f7d " + fileName + " \u5230Download\u6587\u4ef6\u5939")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("\u4e0b\u8f7d\u9644\u4ef6", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {

                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                downLoad();
                                            }
                                        }).start();
                                    }
                                }).show();
                break;
            case 1:
                new ActionSheetDialog(FeedBackDetailActivity2.this).builder()
                        .setTitle("\u5df2\u4e0b\u8f7d" + fileName + "\u5230Download\u6587\u4ef6\u5939")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("\u6253\u5f00\u6587\u4ef6", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {

                                        // openFile is posted to the UI thread, where startActivity
                                        // and the error toast run.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                openFile();
                                            }
                                        });
                                    }
                                }).show();
                break;

            default:
                break;
        }
    }

    /**
     * Builds a viewer intent for the relative path sdcard/Download/ plus fileName, the name
     * downLoad used as the destination. Any exception, such as no app able to handle the intent,
     * shows a toast instead.
     */
    private void openFile() {
        try {
            Intent intent = OpenFiles.getWordFileIntent("sdcard/Download/" + fileName);
            startActivity(intent);
        } catch (Exception e) {
            Toast toast = Toast.makeText(this, "\u8bf7\u5b89\u88c5\u80fd\u6253\u5f00\u8be5\u7c7b\u578b\u6587\u4ef6\u7684\u5e94\u7528\u7a0b\u5e8f", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    protected void onDestroy() {
        // A download still pending when the screen closes would otherwise keep the receiver
        // registered.
        synchronized (pendingIds) {
            // The receiver is registered exactly when the set is non-empty, so this check prevents
            // unregistering a receiver that was never registered, which would throw.
            if (!pendingIds.isEmpty()) {
                unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
    }
}
