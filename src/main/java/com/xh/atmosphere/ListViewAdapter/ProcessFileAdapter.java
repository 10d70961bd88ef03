/*
 * Binds a list of task process steps to rows, each showing a colour-coded step title, date,
 * department, responsible person, remark and up to nine attachment slots. getView fills one row
 * and attaches click listeners to its attachment slots. A tap stores the chosen attachment's name
 * and a rebuilt download URL in shared fields, then posts a message to mHandler. The handler
 * either opens image files in BigPicActivity or shows a sheet that starts a DownloadManager
 * download on a background thread. pendingIds keeps the completion receiver registered only while
 * this adapter has downloads in flight, and the status of each finished one is reported with a
 * toast.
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

/**
 * 任务流程及附件列表 adapter
 */
public class ProcessFileAdapter extends BaseAdapter implements ListAdapter {

    /**
     * Used for inflating, starting BigPicActivity, getting the download service, showing toasts
     * and registering the completion receiver.
     */
    private Context context;
    private LayoutInflater listContainer;           // 视图容器
    /**
     * Holder field that is reassigned on each getView call, so it only refers to the row currently
     * being bound.
     */
    private ListItemView listItemView;
    private ChildFileAdapter adapterChild;

    private List<String> list1 = new ArrayList<>();
    /**
     * Held by reference rather than copied, so getCount and getItem read whatever the caller's
     * list currently contains.
     */
    private List<TaskDetaiBean.ProcessListBean> list;
    private List<View> views = new ArrayList<>();

    /**
     * Serves two purposes: getView increments it for logging, and a slot click overwrites it with
     * the tapped attachment index (0 to 8) just before reading it.
     */
    private int isFirst = 0;
    /**
     * Built with the no-argument constructor, so messages are handled on the constructing thread's
     * looper; the message itself is ignored and the choice depends only on downloadUrl.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The test is a case-sensitive substring match on the whole URL, so ".JPG" goes to the
            // download sheet, and ".png" anywhere in the path counts as an image.
            if (downloadUrl.contains(".jpg")||downloadUrl.contains(".png")){
                //放大浏览图片文件
                Intent it = new Intent(context, BigPicActivity.class);
                it.putExtra("url",downloadUrl);
                context.startActivity(it);
            }else {
                showMyDialog();
            }
        }
    };

    public ProcessFileAdapter(Context context, List<TaskDetaiBean.ProcessListBean> list) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.list = list;
        adapterChild = new ChildFileAdapter(context);
        Log.e("getdata", "创建ProcessAdapter" + isFirst);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.e("getdata", "创建getView" + isFirst);

        isFirst++;
        // Cleared so a holder from a previous row is never used; one of the two branches below
        // always assigns it.
        listItemView = null;

        // New rows get their views looked up once and cached in the tag, and recycled rows reuse
        // that holder.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.list_file_process, null, false);
            listItemView.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            listItemView.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            listItemView.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            listItemView.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            listItemView.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            listItemView.iv1 = (ImageView) convertView.findViewById(R.id.iv_1);
            listItemView.layout = (LinearLayout) convertView.findViewById(R.id.layout_1);
            listItemView.layout_file=(LinearLayout) convertView.findViewById(R.id.layout_file);
            listItemView.layout_remark=(LinearLayout) convertView.findViewById(R.id.layout_remark);

            // The nine slots are added in lay_1 to lay_9 order, so list index i matches attachment
            // i and the index chosen in the click switch.
            listItemView.viewList.add(convertView.findViewById(R.id.lay_1));
            listItemView.viewList.add(convertView.findViewById(R.id.lay_2));
            listItemView.viewList.add(convertView.findViewById(R.id.lay_3));
            listItemView.viewList.add(convertView.findViewById(R.id.lay_4));
            listItemView.viewList.add(convertView.findViewById(R.id.lay_5));
            listItemView.viewList.add(convertView.findViewById(R.id.lay_6));
            listItemView.viewList.add(convertView.findViewById(R.id.lay_7));
            listItemView.viewList.add(convertView.findViewById(R.id.lay_8));
            listItemView.viewList.add(convertView.findViewById(R.id.lay_9));

            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }


            if (list.get(position).getProcessName() != null) {
                listItemView.tvTitle.setText(list.get(position).getProcessName());
                // A String switch compares with equals; any unlisted step name falls to the
                // default, which uses the same yellow styling as the first case.
                switch (list.get(position).getProcessName()){
                    case "任务接收":
                        listItemView.tvTitle.setBackgroundResource(R.drawable.task_2);
                        listItemView.layout.setBackgroundResource(R.drawable.corner_yellow);
                        break;
                    case "任务分配":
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
            if (list.get(position).getProcessDate() != null) {
                listItemView.tv1.setText(list.get(position).getProcessDate());
            }
            if (list.get(position).getZeRenDepartName() != null) {
                listItemView.tv2.setText(list.get(position).getZeRenDepartName());
            }
            // Both null and an empty string hide layout_remark, so an empty person name gets no
            // visible row section.
            if (list.get(position).getZeRenMan() != null && list.get(position).getZeRenMan().length()>0) {
                listItemView.tv3.setText(list.get(position).getZeRenMan());
                listItemView.layout_remark.setVisibility(View.VISIBLE);
            }else {
                listItemView.layout_remark.setVisibility(View.GONE);
            }
            if (list.get(position).getRemark() != null) {
                listItemView.tv4.setText(list.get(position).getRemark());
            }

            // The image is hidden only on the last row, so it appears between consecutive steps.
            if (position == list.size() - 1) {
                listItemView.iv1.setVisibility(View.GONE);

            } else {
                listItemView.iv1.setVisibility(View.VISIBLE);
            }



        // Every slot is hidden first because a recycled row may still show slots from a step with
        // more attachments.
        for (int i = 0; i < listItemView.viewList.size(); i++) {
            listItemView.viewList.get(i).setVisibility(View.GONE);
        }

            if (list.get(position).getEnclosureList() != null) {

                for (int i = 0; i < list.get(position).getEnclosureList().size(); i++) {
                    // Only the first nine attachments get a slot; for example, with 12
                    // attachments, indexes 9 to 11 are skipped.
                    if (i < 9) {
                        listItemView.viewList.get(i).setVisibility(View.VISIBLE);

                            TextView tv1 = (TextView) listItemView.viewList.get(i).findViewById(R.id.tv_1);
                            ImageView iv1 = (ImageView) listItemView.viewList.get(i).findViewById(R.id.iv_1);
                            tv1.setText(list.get(position).getEnclosureList().get(i).getEnclosureName());

                        // The icon is chosen by substring in order, so "a.docx" gets the doc icon,
                        // "b.xlsx" the xls icon, and anything else, including images, the rar
                        // icon.
                        if(list.get(position).getEnclosureList().get(i).getEnclosureName().contains(".doc")){
                            iv1.setImageResource(R.drawable.doc);
                        }else if (list.get(position).getEnclosureList().get(i).getEnclosureName().contains(".xls")){
                            iv1.setImageResource(R.drawable.xls);
                        }else if(list.get(position).getEnclosureList().get(i).getEnclosureName().contains(".pdf")){
                            iv1.setImageResource(R.drawable.pdf);
                        }else {
                            iv1.setImageResource(R.drawable.rar);
                        }


                        iv1.setVisibility(View.VISIBLE);
                    }
                }
                Log.e("getdata","附件位置："+position+":"+list.get(position).getEnclosureList().size());
            }

        // Listeners are replaced on every bind, so each slot's handler captures the current final
        // position rather than one from an earlier use of the recycled row.
        for (int i = 0; i < listItemView.viewList.size(); i++) {
            listItemView.viewList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the tapped slot's id to its attachment index. Only visible slots, with
                    // an index below the list size, can normally be tapped.
                    isFirst = 0;
                    switch (v.getId()) {
                        case R.id.lay_1:
                            isFirst = 0;
                            break;
                        case R.id.lay_2:
                            isFirst = 1;
                            break;
                        case R.id.lay_3:
                            isFirst = 2;
                            break;
                        case R.id.lay_4:
                            isFirst = 3;
                            break;
                        case R.id.lay_5:
                            isFirst = 4;
                            break;
                        case R.id.lay_6:
                            isFirst = 5;
                            break;
                        case R.id.lay_7:
                            isFirst = 6;
                            break;
                        case R.id.lay_8:
                            isFirst = 7;
                            break;
                        case R.id.lay_9:
                            isFirst = 8;
                            break;
                        default:
                            isFirst = 0;
                            break;
                    }
                    // With a null attachment list the tap does nothing, so no message is posted.
                    if (list.get(position).getEnclosureList() != null) {
                        fileName = list.get(position).getEnclosureList().get(isFirst).getEnclosureName();
                        downloadUrl = list.get(position).getEnclosureList().get(isFirst).getUrl();
                        // The URL is rebuilt by dropping its last path segment and appending the
                        // display name with its base URL-encoded. For example, "files\\a\\x.doc"
                        // with name "报告.doc" becomes "files/a/" + encode("报告") + ".doc". The name
                        // is split at its last dot; a name without a dot is encoded whole.
                        downloadUrl = downloadUrl.replace("\\", "/");//全部替换
                        try {
                            String[] temp1 = downloadUrl.split("/");
                            int dot = fileName.lastIndexOf('.');
                            String[] temp2 = dot < 0 ? new String[]{fileName}
                                    : new String[]{fileName.substring(0, dot), fileName.substring(dot + 1)};
                            downloadUrl = "";
                            // Rejoins every segment except the last with "/", dropping the stored
                            // file name and keeping its directory.
                            for (int i = 0; i < temp1.length - 1; i++) {
                                if (i == 0) {
                                    downloadUrl = temp1[i];
                                } else {
                                    downloadUrl = downloadUrl + "/" + temp1[i];
                                }
                            }
                            // URLEncoder uses form encoding, so a space in the name base becomes
                            // "+" rather than "%20".
                            downloadUrl = downloadUrl + "/" + URLEncoder.encode(temp2[0], "utf-8") + (temp2.length > 1 ? "." + temp2[1] : "");
                        } catch (UnsupportedEncodingException err) {
                            Log.e("getdata0", "err:" + err);
                        }
                        // A zero delay still defers the handler's work until the click callback
                        // has returned to the looper.
                        mHandler.sendEmptyMessageDelayed(0, 0);
                    }

                }
            });
        }

        return convertView;
    }

    /**
     * Shared state written by the most recent slot tap and read later by the handler, the dialog,
     * downLoad and checkDownloadStatus, so a newer tap replaces the values for anything that runs
     * afterwards.
     */
    private String downloadUrl;
    private String fileName = "";

    /**
     * Offers a single "download" item; choosing it shows a toast and calls downLoad on a new
     * thread, so enqueueing does not run on the thread that handles the tap.
     */
    public void showMyDialog() {
        new ActionSheetDialog(context).builder().setTitle("下载 " + fileName + " 到Download文件夹").setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("下载附件", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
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

    /**
     * Assigned in downLoad and reused by checkDownloadStatus, so a status check relies on a
     * download having been enqueued first.
     */
    private DownloadManager downloadManager;
    /**
     * Holds the latest enqueued id until a completion broadcast overwrites it with the finished
     * id.
     */
    private long mTaskId;
    /**
     * Ids of downloads this adapter has started but not yet seen complete; it is also the lock
     * shared by downLoad and the receiver.
     */
    private final Set<Long> pendingIds = new HashSet<>();

    /**
     * Builds a DownloadManager request for the current downloadUrl and fileName, enqueues it, and
     * tracks its id for the completion receiver.
     */
    protected void downLoad() {
        Log.e("getdata", ">>>下载url:" + downloadUrl);
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(downloadUrl));
        req.setAllowedOverRoaming(false);//漫游网络是否可以下载

        //在通知栏中显示
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        req.setTitle("下载文件");
        req.setDescription("Downloading");
        req.setVisibleInDownloadsUi(true);

        //sdcard的目录下的download文件夹
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        //将下载请求加入下载队列
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //加入下载队列后会给该任务返回一个long型的id，
        //通过该id可以取消任务，重启任务等等
        synchronized (pendingIds) {
            // Enqueueing and recording the id under the same lock means that a completion
            // broadcast arriving at once waits until the id is in pendingIds, instead of being
            // dropped as unknown.
            mTaskId = downloadManager.enqueue(req);

            //注册广播接收者，监听下载状态
            if (pendingIds.isEmpty()) {
                context.registerReceiver(receiver,
                        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
            pendingIds.add(mTaskId);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -1, which is never in pendingIds, so the broadcast is
            // ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            synchronized (pendingIds) {
                // DOWNLOAD_COMPLETE is sent for any app's downloads, so ids this adapter did not
                // enqueue are skipped.
                if (!pendingIds.remove(id)) {
                    return;
                }
                if (pendingIds.isEmpty()) {
                    // The outer context is named explicitly because the context parameter shadows
                    // the field; unregistering happens once the last tracked id completes,
                    // matching the single registration.
                    ProcessFileAdapter.this.context.unregisterReceiver(this);
                }
                mTaskId = id;
                checkDownloadStatus();
            }
        }
    };

    /**
     * Looks up the download whose id is in mTaskId and reports only the terminal states with
     * toasts. The other states are just logged, and an empty result does nothing.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(mTaskId);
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
                    Toast.makeText(context, "已下载" + fileName + "到Download文件夹", Toast.LENGTH_LONG).show();
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.e("getdata", ">>>下载失败");
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // The cursor is closed whether or not a row was found.
        c.close();
    }


    /**
     * Per-row view cache stored in the row's tag so recycled rows skip the findViewById lookups.
     */
    public final class ListItemView {
        public ImageView iv1;
        public TextView tvTitle, tv1, tv2, tv3, tv4;

        public MyListView listView;
        public LinearLayout layout,layout_file,layout_remark;
        /**
         * Always filled with exactly nine slot views in lay_1 to lay_9 order when the row is first
         * inflated.
         */
        public List<View> viewList = new ArrayList<>();
    }
}
