/*
 * Shows one dispatched task and lets the user accept it or send feedback with attached files.
 * onCreate binds the views, and initTitle reads the intent extras and sets up the header for the
 * tab. initData then fetches the details, and the reply fills the fields through initDataNew and
 * the handler. Tapping a task attachment opens images in BigPicActivity and downloads other files
 * through DownloadManager, with a completion receiver registered only while downloads are pending.
 * Files the user picks are uploaded at once, their returned ids are kept in listId, and add2 joins
 * them into the feedback request; a reply state of "y" closes the screen.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.FileAdapter;
import com.xh.atmosphere.ListViewAdapter.ProcessFileAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.ResBean;
import com.xh.atmosphere.bean.TaskDetaiBean;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.util.ChoosePicUtil;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.view.MyListView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * A single onClick serves the back, add, file, receive and submit views, telling them apart by
 * view id.
 */
public class TaskDetailActivity extends Activity implements View.OnClickListener{

    /**
     * These fields stay package-private because the binder assigns them directly.
     */
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.iv_file)
    ImageView ivFileAdd;
    @Bind(R.id.list_1)
    MyListView listView1;
    @Bind(R.id.list_2)
    MyListView listView2;
    @Bind(R.id.list_process)
    MyListView lvProcess;
    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.tv_receive)
    TextView tvReceive;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_name1)
    TextView tvName1;
    @Bind(R.id.tv_time1)
    TextView tvTime1;
    @Bind(R.id.tv_name2)
    TextView tvName2;
    @Bind(R.id.tv_time2)
    TextView tvTime2;
    @Bind(R.id.et_1)
    EditText et1;
    @Bind(R.id.et_2)
    EditText et2;
    @Bind(R.id.layout_file)
    LinearLayout llFile;
    @Bind(R.id.layout_1)
    LinearLayout ll1;
    @Bind(R.id.layout_2)
    LinearLayout ll2;
    @Bind(R.id.layout_3)
    LinearLayout ll3;
    @Bind(R.id.layout_4)
    LinearLayout ll4;
    /**
     * The order of ids fixes the indexes: task name, type, content, dispatching department, then
     * the date range.
     */
    @Bind({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5})
    List<TextView> textViews;
    /**
     * Null until getData1's reply is parsed. Attachment taps read it, but listView1 only has rows
     * after it is set.
     */
    private TaskDetaiBean bean;
    private MyApp myApp;
    private ProcessFileAdapter adapter;
    private FileAdapter adapter1, adapter2;
    private String userId;
    private String paifaId;
    private int tab; /*任务参数1=任务接收,2=已接收任务，3=任务反馈，4=已反馈任务*/
    /**
     * Holds the most recent reply from setData, setData2 or setFile. initFile reads the uploaded
     * file's id from its message, so it must run right after the upload reply is parsed.
     */
    protected ResBean resBean;
    /**
     * The file that was last picked and uploaded; initFile takes the displayed name from it.
     */
    private File myfile;
    private DownloadManager downloadManager;
    /**
     * The most recently enqueued download id. The receiver overwrites it with the completed id
     * just before checkDownloadStatus reads it.
     */
    private long mTaskId;
    /**
     * Ids that have been enqueued but not yet completed. downLoad adds to it on a worker thread,
     * while the receiver and onDestroy run on the main thread, so every access holds its lock. The
     * receiver is registered exactly while the set is non-empty.
     */
    private final Set<Long> pendingIds = new HashSet<>();
    /**
     * Both are set by a tap on listView1 and read later by the download dialog and downLoad.
     */
    private String downloadUrl, fileName = "";
    /**
     * Position tapped in listView2; it is used as the index into both list and listId.
     */
    private int deleteId = 0;
    private String taskId=""; /*任务id*/
    private String FenPeiState="";

    /**
     * The views are bound before initView wires listeners on them. initView, through initTitle,
     * reads paifaId and taskId from the intent before initData builds the details URL from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Takes the user id from the application object, then starts the details request.
     */
    private void initData() {
        myApp = (MyApp) getApplication();
        userId = myApp.getUserID();

        getData1();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivFileAdd.setOnClickListener(this);
        tvReceive.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Each adapter keeps the list object it is given. listP, list1 and list are only cleared
        // or added to, never reassigned, so notifyDataSetChanged shows their current contents.
        adapter = new ProcessFileAdapter(this, listP);
        lvProcess.setAdapter(adapter);
        adapter1 = new FileAdapter(this, list1);
        listView1.setAdapter(adapter1);
        adapter2 = new FileAdapter(this, list);
        listView2.setAdapter(adapter2);

        initTitle();

        // Tapping a task attachment rebuilds its URL with the display name as the last segment. It
        // then opens an image viewer or offers a download.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // list1 is filled from the enclosure list in the same order, so one position picks
                // both the name and the URL of the same attachment.
                fileName = list1.get(position).toString();
                downloadUrl = bean.getEnclosureList().get(position).getUrl();
                // Backslashes become slashes so that the split on "/" below sees every path
                // segment.
                downloadUrl = downloadUrl.replace("\\", "/");
                try {
                    // 文件名部分重新编码后拼回下载地址
                    String url[] = downloadUrl.split("/");
                    // The name is split at its last dot; a name without a dot is encoded whole.
                    // For example, "a b.doc" gives "a b" and "doc", and URLEncoder turns the first
                    // part into "a+b".
                    int dot = fileName.lastIndexOf('.');
                    String name[] = dot < 0 ? new String[]{fileName}
                            : new String[]{fileName.substring(0, dot), fileName.substring(dot + 1)};
                    downloadUrl = "";
                    for (int i = 0; i < url.length - 1; i++) {
                        if (i == 0)
                            downloadUrl = url[i];
                        else
                            downloadUrl += "/" + url[i];
                    }
                    // Only the part before the last dot is encoded; the extension is appended as
                    // it is, and a name without a dot gets no extension.
                    downloadUrl = downloadUrl + "/" + URLEncoder.encode(name[0], "utf-8")
                            + (name.length > 1 ? "." + name[1] : "");
                } catch (UnsupportedEncodingException e) {
                    Log.e("getdata0", "err:" + e);
                }
                // The test matches anywhere in the URL and is case-sensitive. A name ending in
                // ".JPG", for example, goes to the download dialog.
                if (downloadUrl.contains(".jpg") || downloadUrl.contains(".png")) {
                    Intent it = new Intent(TaskDetailActivity.this, BigPicActivity.class);
                    it.putExtra("url", downloadUrl);
                    startActivity(it);
                } else {
                    showMyDialog();
                }
            }
        });
        // listView2 lists the files uploaded on this screen; a tap offers to remove one from the
        // feedback.
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deleteId = position;
                showMyDialog2();
            }
        });
    }

    /**
     * 初始化 标题
     */
    private void initTitle() {
        // The extras drive everything that follows: "id" and "taskId" go into every request URL,
        // and "tab" falls back to 1 when absent.
        myApp = (MyApp) getApplication();
        userId = myApp.getUserID();
        paifaId = getIntent().getStringExtra("id");
        taskId = getIntent().getStringExtra("taskId");
        paifadepart = getIntent().getStringExtra("paifaDepartId");
        tab = getIntent().getIntExtra("tab", 1);
        FenPeiState=getIntent().getStringExtra("FenPeiState");
        // Tab 1 shows ll3 with the current user and time as the receiver. Tabs 3 and 4 show ll4 in
        // the same way, tab 2 only sets the title, and any other value leaves the header
        // unchanged.
        switch (tab) {
            case 1:
                tvTitle.setText("任务接收");
                ll3.setVisibility(View.VISIBLE);
                tvName1.setText(myApp.getUserName());
                // The pattern gives year/month/day followed by 24-hour hour:minute.
                DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                tvTime1.setText(df.format(new Date()));
                break;
            case 2:
                tvTitle.setText("已接收任务");
                break;
            case 3:
                tvTitle.setText("任务反馈");
                ll4.setVisibility(View.VISIBLE);
                // When FenPeiState is "已分配", tvName is relabelled as a review step.
                if(FenPeiState.equals("已分配")) {
                    tvName.setText("任务审核");
                }
                tvName2.setText(myApp.getUserName());
                DateFormat df1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                tvTime2.setText(df1.format(new Date()));
                break;
            case 4:
                tvTitle.setText("已反馈任务");
                ll4.setVisibility(View.VISIBLE);
                if(FenPeiState.equals("已分配")) {
                    tvName.setText("任务审核");
                }
                tvName2.setText(myApp.getUserName());
                DateFormat df2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                tvTime2.setText(df2.format(new Date()));
                break;
        }
    }

    /**
     * 初始化 数据
     */
    protected void initDataNew() {
        // Each text field shows an empty string when the matching bean value is null.
        if (bean.getTaskName() != null)
            textViews.get(0).setText(bean.getTaskName());
        else
            textViews.get(0).setText("");
        if (bean.getTaskType() != null)
            textViews.get(1).setText(bean.getTaskType());
        else
            textViews.get(1).setText("");
        if (bean.getTaskContent() != null)
            textViews.get(2).setText(bean.getTaskContent());
        else
            textViews.get(2).setText("");
        if (bean.getPaiFaDepart() != null)
            textViews.get(3).setText(bean.getPaiFaDepart());
        else
            textViews.get(3).setText("");
        // Only the first ten characters of each date are kept. A value shorter than ten characters
        // throws, and getData1 catches and logs it.
        if (bean.getBeginDate() != null && bean.getEndDate() != null)
            textViews.get(4).setText(bean.getBeginDate().substring(0, 10) + " - " + bean.getEndDate().substring(0, 10));
        else
            textViews.get(4).setText("");
        // Hides the attachment section when the task has no enclosures.
        if (bean.getEnclosureList().size() < 1)
            llFile.setVisibility(View.GONE);

        // list1 is refilled in enclosure order so that row i of listView1 matches enclosure i,
        // which the item click handler depends on.
        list1.clear();
        for (int i = 0; i < bean.getEnclosureList().size(); i++) {
            list1.add(bean.getEnclosureList().get(i).getEnclosureName());
        }
        adapter1.notifyDataSetChanged();
        // The process list is refreshed by a message to mHandler, which runs on the main looper
        // after this method returns.
        mHandler.sendEmptyMessageDelayed(0, 0);

        // Hides the process section when the list is missing or empty.
        if (bean.getProcessList() == null || bean.getProcessList().size() < 1)
            ll2.setVisibility(View.GONE);
    }

    /**
     * Created as a field initializer on the main thread, so it handles messages on the main
     * looper. It ignores the message's what value.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // listP is cleared and refilled rather than replaced, so the process adapter keeps
            // showing the same list object. A reply without a process list leaves it empty.
            listP.clear();
            for (int i = 0; bean.getProcessList() != null && i < bean.getProcessList().size(); i++) {
                listP.add(bean.getProcessList().get(i));
            }
            adapter.notifyDataSetChanged();
        }
    };
    private List<TaskDetaiBean.ProcessListBean> listP = new ArrayList<>();
    /**
     * Names of uploaded files, index-aligned with listId: every add and remove touches both lists
     * at the same position.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list1 = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // Any exception thrown by an action is logged and swallowed, so a failed click leaves the
        // screen open.
        try {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                // The add icon accepts the task on tab 1 and submits feedback on tab 3; on other
                // tabs it does nothing.
                case R.id.iv_add:
                    if (tab == 1)
                        add();
                    if (tab == 3)
                        add2();
                    break;
                case R.id.tv_receive:
                    add();
                    break;
                case R.id.tv_submit:
                    add2();
                    break;
                case R.id.iv_file:
                    showMyDialog3();
                    break;

            }
        } catch (Exception e) {
            Log.e("err", "err:" + e);
        }
    }

    /**
     * Opens the system picker for any openable file type. Request code 2 sends the result to the
     * document branch of onActivityResult.
     */
    private void addFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored. Code 2 comes from addFile, and any other code is handed to
        // ChoosePicUtil as a gallery or camera result. Either path uploads the file through
        // setFile.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                Uri uri = data.getData();
                Log.e("getdata", "file:" + uri.getPath().toString());
                String path = MyUtil.getPath(this, uri);
                Log.e("getdata", "path:" + path);
                if (path != null) {
                    myfile = new File(path);
                    Log.e("getdata", "fileName:" + myfile.getName());
                    setFile(myfile);
                } else
                    Toast.makeText(this, "不能上传此文件", Toast.LENGTH_SHORT).show();
            } else {
                String path = ChoosePicUtil.getPathFromResult(requestCode, resultCode, data, this);
                if (path != null) {
                    final File file = new File(path);
                    myfile = file;
                    Log.e("getdata", "fileName1:" + myfile.getName());
                    setFile(myfile);
                }
            }
        }
    }

    /**
     * The reply's message is stored as the uploaded file's id, and the file name is appended at
     * the same index so that list and listId stay aligned.
     */
    protected void initFile() {
        listId.add(resBean.getDataList().getMessage());
        list.add(myfile.getName());
        adapter2.notifyDataSetChanged();
    }

    /**
     * remark holds the URL-encoded text from et1 or et2. paifadepart comes from the intent, depart
     * from the application, and fileids is built by add2.
     */
    private String remark = "", paifadepart = "", depart = "", fileids = "";
    private List<String> listId = new ArrayList<>();

    /**
     * The remark is URL-encoded because setData pastes it straight into the query string; for
     * example, "a b" becomes "a+b".
     */
    private void add() {
        Log.e("getdata", "add");
        remark = et1.getText().toString().trim();
        try {
            remark = URLEncoder.encode(remark, "utf-8");
        } catch (UnsupportedEncodingException e1) {

            Log.e("getdata0", "err:" + e1);
        }
        setData();
    }

    /**
     * Joins the ids with "^": ids "7" and "9" give "7^9". With no ids, fileids keeps its previous
     * value, which starts as "".
     */
    private void add2() {
        Log.e("getdata", "add2");
        if (listId != null) {
            for (int i = 0; i < listId.size(); i++) {
                if (i == 0)
                    fileids = listId.get(i);
                else
                    fileids += "^" + listId.get(i);
            }
        }
        depart = myApp.getDepartCode();
        remark = et2.getText().toString().trim();
        try {
            remark = URLEncoder.encode(remark, "utf-8");
        } catch (UnsupportedEncodingException e1) {

            Log.e("getdata0", "err:" + e1);
        }
        setData2();
    }

    /**
     * 任务接收
     */
    private void setData() {
        // Every parameter travels in the query string, and the POST body is empty.
        String url = PublicData.Baseurl +PublicData.GetTask+ "?method=jieshou&paifaid="
                + paifaId + "&userid=" + userId + "&remark=" + remark+"&taskid="+taskId;
        Log.e("getdata", "url:" + url);
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);

        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The reply is wrapped as {"dataList": ...} so that it parses into ResBean's
                    // dataList; the substring spans the whole string. State "y" shows the message
                    // and closes the screen. Any other state only shows the message, and a parse
                    // exception is just logged.
                    String res = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res:" + res);
                    resBean = com.alibaba.fastjson.JSONObject.parseObject(res, ResBean.class);

                    if (resBean.getDataList().getState().equals("y")){
                        Toast.makeText(TaskDetailActivity.this,resBean.getDataList().getMessage(),Toast.LENGTH_SHORT).show();
                        finish();
                    }else
                        Toast.makeText(TaskDetailActivity.this,resBean.getDataList().getMessage(),Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("getdata1", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata2", "err:" + ex);
                Toast.makeText(TaskDetailActivity.this,"任务接收失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata3", "onCancelled:" + cex);
                Toast.makeText(TaskDetailActivity.this,"任务接收失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                Log.e("getdata4", "onFinished:");
            }
        });
    }

    /**
     * 任务反馈
     */
    private void setData2() {
        // Sends the department, remark, joined file ids and dispatching department in the query
        // string. The reply is handled as in setData, and errors show the same toast text as
        // receiving does.
        String url = PublicData.Baseurl +PublicData.GetTask+ "?method=feedback&paifaid="
                + paifaId + "&depart=" + depart + "&userid=" + userId +
                "&remark=" + remark + "&fileids=" + fileids + "&paifadepart=" + paifadepart;
        Log.e("getdata", "url:" + url);
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);

        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    String res = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res:" + res);
                    resBean = com.alibaba.fastjson.JSONObject.parseObject(res, ResBean.class);

                    if (resBean.getDataList().getState().equals("y")){
                        Toast.makeText(TaskDetailActivity.this,resBean.getDataList().getMessage(),Toast.LENGTH_SHORT).show();
                        finish();
                    }else
                        Toast.makeText(TaskDetailActivity.this,resBean.getDataList().getMessage(),Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("getdata1", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata2", "err:" + ex);
                Toast.makeText(TaskDetailActivity.this,"任务接收失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata3", "onCancelled:" + cex);
                Toast.makeText(TaskDetailActivity.this,"任务接收失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                Log.e("getdata4", "onFinished:");
            }
        });
    }

    /**
     * Uploads one file as a multipart POST with the task id and user id, plus an "android" value
     * in the "head" header. A "y" reply records the file through initFile; every other outcome
     * shows the failure toast and records nothing.
     */
    private void setFile(File file) {
        String url = PublicData.Baseurl + PublicData.SetPic;
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);

        params.addBodyParameter("method", "uploadfile");
        params.addParameter("taskid", taskId);
        params.addParameter("attachmentfile", file);
        params.addBodyParameter("userid", userId);
        params.addHeader("head", "android");

        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    String res = "{\"dataList\":" + result.substring(0, result.length()) + "}";
                    Log.e("getdata", "res:" + res);
                    resBean = com.alibaba.fastjson.JSONObject.parseObject(res, ResBean.class);
                    if (resBean.getDataList().getState().equals("y")) {
                        initFile();
                        Toast.makeText(TaskDetailActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(TaskDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                    Toast.makeText(TaskDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                Toast.makeText(TaskDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                Toast.makeText(TaskDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    /**
     * @des 获取任务详情
     */
    private void getData1() {
        // Fetches the task details with a GET request. The reply is parsed directly into
        // TaskDetaiBean without wrapping, and errors are only logged, which leaves the fields
        // empty.
        String url = PublicData.Baseurl +PublicData.GetTask+ "?method=info&paifaid="
                + paifaId + "&taskid=" + taskId + "&userid=" + userId;
        Log.e("getdata", "url:" + url);
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);

        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    String res = result.substring(0, result.length());
                    Log.e("getdata", "res1:" + res);
                    bean = JSONObject.parseObject(res, TaskDetaiBean.class);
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * @dec 下载附件选择框
     */
    public void showMyDialog() {
        // The download itself runs on a new thread, so downLoad never runs on the main thread.
        new ActionSheetDialog(this).builder()
                .setTitle("下载 " + fileName + " 到Download文件夹")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("下载附件", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Toast.makeText(TaskDetailActivity.this, "开始下载：" + fileName, Toast.LENGTH_SHORT).show();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downLoad();
                                    }
                                }).start();
                            }
                        }).show();
    }

    /**
     * @dec 删除附件 选择框
     */
    public void showMyDialog2() {
        // Removing the entry at deleteId from both listId and list keeps that id out of the next
        // feedback request. No request is sent to the server.
        new ActionSheetDialog(this).builder()
                .setTitle("删除附件:" + list.get(deleteId))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("删除附件", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                listId.remove(deleteId);
                                list.remove(deleteId);
                                adapter2.notifyDataSetChanged();
                                Toast.makeText(TaskDetailActivity.this, "已删除", Toast.LENGTH_SHORT).show();
                            }
                        }).show();
    }

    /**
     * @dec 添加附件 选择框
     */
    public void showMyDialog3() {
        // Offers three sources: any file through addFile, the gallery or the camera. Every result
        // comes back through onActivityResult.
        new ActionSheetDialog(this).builder()
                .setTitle("添加附件")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("添加附件", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                addFile();
                            }
                        }).addSheetItem("打开相册", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_GALLERY, TaskDetailActivity.this);
                            }
                        }).addSheetItem("相机拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_CAMERA, TaskDetailActivity.this);
                            }
                        }).show();
    }

    /**
     * @des 下载附件
     */
    protected void downLoad() {
        // saveName is the last path component of fileName, so "dir/a.doc" is saved as "a.doc". An
        // empty name, "." or ".." is rejected before any request is made.
        Log.e("getdata", ">>>下载url:" + downloadUrl);
        String saveName = new File(fileName).getName();
        if (saveName.length() == 0 || saveName.equals(".") || saveName.equals("..")) {
            Log.e("getdata", ">>>文件名无效:" + fileName);
            return;
        }
        // Saves to the public Download directory, with a visible notification and no downloading
        // while roaming.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedOverRoaming(false);// 不允许漫游状态下进行下载
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("下载文件");
        request.setDescription("Downloading");
        request.setVisibleInDownloadsUi(true);
        // sdcard的目录下的download文件夹
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, saveName);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver is registered once while any download is pending.
        synchronized (pendingIds) {
            // The id is enqueued and added under the lock. The receiver takes the same lock, so a
            // fast completion cannot be checked before its id is in the set.
            mTaskId = downloadManager.enqueue(request);
            // The first pending download registers the receiver; later ones only add their ids.
            if (pendingIds.isEmpty()) {
                registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
            pendingIds.add(mTaskId);
        }
    }

    /**
     * The completion broadcast fires for every DownloadManager download, so ids not started here
     * are ignored. The receiver unregisters itself when the last pending id completes.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The fallback -1 is never in pendingIds, so a broadcast without an id is ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            synchronized (pendingIds) {
                if (!pendingIds.remove(id)) {
                    return;
                }
                if (pendingIds.isEmpty()) {
                    unregisterReceiver(this);
                }
                mTaskId = id;
                checkDownloadStatus();//检查下载状态
            }
        }
    };

    /**
     * Reports the download whose completion was just received, held in mTaskId. If that id is no
     * longer known, the cursor is empty and nothing is shown.
     */
    private void checkDownloadStatus() {
        // Paused, pending and running states are only logged; success and failure also show a
        // toast.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mTaskId);//筛选下载任务，传入任务ID，可变参数
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Log.e("getdata", ">>>下载暂停");
                    break;
                case DownloadManager.STATUS_PENDING:
                    Log.e("getdata", ">>>下载延迟");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.e("getdata", ">>>正在下载");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.e("getdata", ">>>下载成功");
                    Toast.makeText(this, "已下载" + fileName + "到Download文件夹", Toast.LENGTH_LONG).show();
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.e("getdata", ">>>下载失败");
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // The cursor is closed whether or not a row was found.
        c.close();
    }

    @Override
    protected void onDestroy() {
        // A download still pending when the screen closes would otherwise keep the receiver
        // registered.
        synchronized (pendingIds) {
            // Unregisters only while ids are pending, because the receiver is registered exactly
            // then; unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            if (!pendingIds.isEmpty()) {
                unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
    }
}
