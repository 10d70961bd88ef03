/*
 * Shows a task's process steps as list rows, one per step, and lets the user open or download each
 * step's attachments. getView fills a row from its step: a colour scheme picked by step name, the
 * date, department, responsible person and remark, plus a nested list of the step's attachments.
 * Clicking an attachment stores its name and a rebuilt URL in the shared fileName and downloadUrl
 * fields, then posts to mHandler. mHandler opens .jpg/.png URLs in BigPicActivity and offers a
 * download sheet for anything else. downLoad enqueues a DownloadManager request from a worker
 * thread, and the receiver reports each finished download by toast, so both read whichever
 * attachment was clicked last.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.BigPicActivity;
import com.xh.atmosphere.bean.TaskDetaiBean;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.view.MyListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProcessAdapter extends BaseAdapter implements ListAdapter {
    private LayoutInflater listContainer;
    private List<TaskDetaiBean.ProcessListBean> list;
    private Context context;
    private ListItemView listItemView;// 自定义控件集合
    private List<String> list1 = new ArrayList<>();
    private List<View> views=new ArrayList<View>();
    /**
     * Counts getView calls and is used only in log output.
     */
    private int isFirst=0;
    private ChildFileAdapter adapterChild;

    public ProcessAdapter(Context context, List<TaskDetaiBean.ProcessListBean> list) {
        this.context = context;
        listContainer = LayoutInflater.from(context); // 创建视图容器并设置上下文
        this.list = list;
        // Placeholder child adapter; getView replaces it for every row whose step has an
        // attachment list.
        adapterChild=new ChildFileAdapter(context);
        Log.e("getdata","创建ProcessAdapter"+isFirst);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.e("getdata","创建getView"+isFirst);
        isFirst++;
        // The holder field is reassigned on every call, so it only ever refers to the row
        // currently being bound.
        listItemView = null;
        // A new row inflates the layout once and caches its views in a ListItemView tag; a
        // recycled row reuses those cached views instead of calling findViewById again.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_process, null, false);
            listItemView.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
            listItemView.layout = (LinearLayout) convertView.findViewById(R.id.layout_1);
            listItemView.layout_file = (LinearLayout) convertView.findViewById(R.id.layout_file);
            listItemView.layout_remark = (LinearLayout) convertView.findViewById(R.id.layout_remark);
            listItemView.listView = (MyListView) convertView.findViewById(R.id.list_child);
            convertView.setTag(listItemView);

        } else {
            listItemView = (ListItemView) convertView.getTag();
        }


        if (list.get(position).getProcessName() != null) {
            listItemView.tvTitle.setText(list.get(position).getProcessName());
            // A string switch compares with equals; any step name outside the four cases gets the
            // same yellow scheme as "任务接收".
            switch (list.get(position).getProcessName()) {
                case "任务接收":
                    //黄色
                    listItemView.tvTitle.setBackgroundResource(R.drawable.task_2);
                    listItemView.layout.setBackgroundResource(R.drawable.corner_yellow);
                    break;
                case "任务分配":
                    //绿色
                    listItemView.tvTitle.setBackgroundResource(R.drawable.task_3);
                    listItemView.layout.setBackgroundResource(R.drawable.corner_green);
                    break;
                case "任务反馈":
                    listItemView.tvTitle.setBackgroundResource(R.drawable.task_4);
                    listItemView.layout.setBackgroundResource(R.drawable.corner_purple);
                    break;
                case "任务审核":
                    listItemView.tvTitle.setBackgroundResource(R.drawable.task_6);
                    listItemView.layout.setBackgroundResource(R.drawable.corner_blue);
                    break;
                default:
                    listItemView.tvTitle.setBackgroundResource(R.drawable.task_2);
                    listItemView.layout.setBackgroundResource(R.drawable.corner_yellow);
                    break;
            }
        }
        // A null field skips setText, so the TextView keeps whatever text it already had.
        if (list.get(position).getProcessDate() != null) {
            listItemView.tv1.setText(list.get(position).getProcessDate());
        }
        if (list.get(position).getZeRenDepartName() != null) {
            listItemView.tv2.setText(list.get(position).getZeRenDepartName());
        }
        // The remark layout is shown only when the responsible person is non-null and non-empty;
        // otherwise the whole layout is hidden.
        if (list.get(position).getZeRenMan() != null && list.get(position).getZeRenMan().length() > 0) {
            listItemView.tv3.setText(list.get(position).getZeRenMan());
            listItemView.layout_remark.setVisibility(View.VISIBLE);
        } else {
            listItemView.layout_remark.setVisibility(View.GONE);
        }
        if (list.get(position).getRemark() != null) {
            listItemView.tv4.setText(list.get(position).getRemark());
        }

        // iv1 is visible on every row except the last. With three steps it shows on positions 0
        // and 1 and is hidden on position 2.
        if (position == list.size() - 1) {
            listItemView.iv1.setVisibility(View.GONE);
        } else {
            listItemView.iv1.setVisibility(View.VISIBLE);
        }
        //子view根据父view数据加载
        if (list.get(position).getEnclosureList() != null) {
            Log.e("getdata","附件位置："+position+":"+list.get(position).getEnclosureList().size());
            // Each bind gives the row its own ChildFileAdapter, so a row shows only its own
            // attachments and a click's index picks from the same list.
            adapterChild = new ChildFileAdapter(context);
            adapterChild.addAll(list.get(position).getEnclosureList());
            listItemView.listView.setAdapter(adapterChild);
        }

        //子view点击事件监听
        listItemView.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("getdata","点击："+position+" : "+i);
                if (list.get(position).getEnclosureList() != null){
                    // Rejects a child index outside this step's attachment list before reading
                    // from it.
                    if (i<list.get(position).getEnclosureList().size()){
                        fileName = list.get(position).getEnclosureList().get(i).getEnclosureName();
                        downloadUrl = list.get(position).getEnclosureList().get(i).getUrl();
                        // Turns backslashes into forward slashes so the split below can cut the
                        // URL into path segments.
                        downloadUrl = downloadUrl.replace("\\", "/");
                        // 只对文件名部分做 URL 编码
                        try {
                            String temp1[] = downloadUrl.split("/");
                            int dot = fileName.lastIndexOf('.');
                            String temp2[] = dot < 0 ? new String[]{fileName}
                                    : new String[]{fileName.substring(0, dot), fileName.substring(dot + 1)};
                            downloadUrl = "";
                            for (int j = 0; j < temp1.length - 1; j++) {
                                if (j == 0) {
                                    downloadUrl = temp1[j];
                                } else {
                                    downloadUrl = downloadUrl + "/" + temp1[j];
                                }
                            }
                            downloadUrl = downloadUrl + "/" + URLEncoder.encode(temp2[0], "utf-8") + (temp2.length > 1 ? "." + temp2[1] : "");

                        } catch (UnsupportedEncodingException e) {
                            Log.e("getdata0", "err:" + e);
                        }
                        // Posting a zero-delay message defers opening or downloading until the
                        // click callback has returned.
                        mHandler.sendEmptyMessageDelayed(0, 0);
                    }
                }
            }
        });


        return convertView;
    }

    /**
     * View holder stored as each row's tag, holding the row's views so rebinding skips the layout
     * lookups.
     */
    public final class ListItemView {
        public TextView tvTitle;
        public TextView tv1;
        public TextView tv2;
        public TextView tv3;
        public TextView tv4;
        public ImageView iv1;
        public LinearLayout layout;
        public LinearLayout layout_file;
        public LinearLayout layout_remark;
        public MyListView listView;

    }

    /**
     * Shared between the click handler, the dialog, downLoad and the completion toast, so every
     * one of them uses the most recent click.
     */
    private String fileName = "";
    private String downloadUrl;

    /**
     * Built with the no-argument constructor, this Handler is bound to the looper of the thread
     * that creates the adapter.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The check is a case-sensitive substring test anywhere in the URL, so ".JPG" or
            // ".jpeg" go to the download sheet.
            if (downloadUrl.contains(".jpg")||downloadUrl.contains(".png")){
                Intent it=new Intent(context,BigPicActivity.class);
                it.putExtra("url",downloadUrl);
                context.startActivity(it);
            }else{
                showMyDialog();
            }
        }
    };


    /**
     * The sheet's only item shows the toast on the calling thread, then runs downLoad on a new
     * thread.
     */
    public void showMyDialog() {
        new ActionSheetDialog(context).builder().setTitle("下载 " + fileName + " 到Download文件夹").setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("下载附件", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {

            @Override
            public void onClick(int which) {
                Toast.makeText(context, "开始下载：" + fileName, Toast.LENGTH_SHORT).show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downLoad();
                    }
                }).start();

            }
        }).show();
    }

    protected void downLoad() {
        Log.e("getdata", ">>>下载url:" + downloadUrl);

        // The request is built from downloadUrl as it stands when downLoad runs.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("下载文件");
        request.setDescription("Downloading");
        request.setVisibleInDownloadsUi(true);
        // The file name is passed through localFileName so the attachment lands as a single file
        // directly inside Downloads.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, localFileName(fileName));

        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver is registered once while any download is pending, and each completion
        // is checked against its own download id.
        synchronized (pendingIds) {
            // Enqueuing inside the lock means a completion broadcast for this id waits until the
            // id has been added. Otherwise the receiver could reject the id and never report it.
            mTaskId = downloadManager.enqueue(request);
            if (pendingIds.isEmpty()) {
                context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
            pendingIds.add(mTaskId);
        }
    }


    /**
     * Replaces path separators so the name cannot point outside the target folder. "a/b.txt"
     * becomes "a_b.txt", and "." or ".." becomes "_" or "__".
     */
    private static String localFileName(String name) {
        String n = name.replace('\\', '_').replace('/', '_');
        if (n.equals(".") || n.equals("..")) {
            n = n.replace('.', '_');
        }
        return n;
    }

    private DownloadManager downloadManager;
    /**
     * Id of the download that checkDownloadStatus queries; downLoad sets it on enqueue and the
     * receiver sets it on completion.
     */
    private long mTaskId;
    /**
     * Ids enqueued but not yet completed; this set also serves as the lock shared by the worker
     * thread and the receiver.
     */
    private final Set<Long> pendingIds = new HashSet<>();
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an id yield -1, which is never in the set.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            synchronized (pendingIds) {
                // Completions for ids this adapter did not enqueue, or already handled, are
                // ignored.
                if (!pendingIds.remove(id)) {
                    return;
                }
                // The receiver is unregistered when the last pending id completes; the next
                // downLoad registers it again.
                if (pendingIds.isEmpty()) {
                    ProcessAdapter.this.context.unregisterReceiver(this);
                }
                mTaskId = id;
                checkDownloadStatus();
            }
        }
    };

    /**
     * Reads the finished download's status and shows a toast on success or failure; paused,
     * pending and running are only logged.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mTaskId);//筛选下载任务，传入任务ID，可变参数
        Cursor c = downloadManager.query(query);
        // An id with no row returns an empty cursor, so nothing is shown.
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
                    Toast.makeText(context, "已下载" + fileName + "到Download文件夹", Toast.LENGTH_LONG).show();
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.e("getdata", ">>>下载失败");
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // The cursor is closed whether or not it had a row.
        c.close();
    }




}
