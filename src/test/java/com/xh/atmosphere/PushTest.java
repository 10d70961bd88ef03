/*
 * Simulates a user opening JPush notifications by broadcasting the NOTIFICATION_OPENED intent to
 * the app's own package and reading which activity the receiver then starts. It then drives the
 * task screens against a TestServer. Before each test the server clock is pinned through the
 * atmosphere.now property and the user signs in; after each test the property is cleared. Each
 * opened screen is built from its captured intent, server answers are awaited with pumpUntil, and
 * row and position find tasks in a list adapter by task id. Two tests inspect an adapter and the
 * registered receivers directly instead.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.xh.atmosphere.Fragment.RealTimeFragmentNew;
import com.xh.atmosphere.ListViewAdapter.ProcessAdapter;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.activity.TaskActivity;
import com.xh.atmosphere.activity.TaskDetailActivity;
import com.xh.atmosphere.bean.TaskDetaiBean;
import com.xh.atmosphere.bean.TaskListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J45, J46: push notifications opened by the user, delivered to MyReceiver as the JPush host does. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void server() {
        // Runs once, before any sign-in of this class.
        TestServer.start();
    }

    @Before
    public void signIn() throws Exception {
        // the server's alarms of today run up to its clock: fix it at today's noon, so that there are some at any hour
        System.setProperty("atmosphere.now", java.time.LocalDate.now() + " 12:30:00");
        // The returned intent is unused; each test opens its screens from a notification or its
        // own intent.
        TestServer.login("admin", "123456");
    }

    @After
    public void realClock() {
        // Cleared after each test so that the pinned clock doesn't carry into tests run later.
        System.clearProperty("atmosphere.now");
    }

    /** The host's broadcast when the user taps a notification; extra is the JSON the sender attached. */
    private static Intent notificationOpened(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // Category and package are both set to the app's package, so the broadcast reaches only
        // the app's own receiver; the id and alert extras match what the host sends.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 1001)
                .putExtra("cn.jpush.android.ALERT", "您有一条新消息");
        // With a null extra, the EXTRA key is left out altogether, which is how a notification
        // without a payload is sent.
        if (extra != null) push.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(push);
        // Idling the main looper runs the receiver, so whatever it starts is recorded before the
        // shadow is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The start is read from the application's shadow, where the receiver's startActivity is
        // recorded.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void taskPushOpensTheTaskToReceive() throws Exception {
        // A type of 1 with both ids opens that task's detail; the next test sends type 1 with no
        // ids and gets the task list instead.
        Intent open = notificationOpened("{\"type\":\"1\",\"paifaid\":\"PF1001\",\"taskid\":\"T1001\",\"paifaDepartId\":\"D4100\"}");
        assertEquals(TaskDetailActivity.class.getName(), open.getComponent().getClassName());
        final TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        // The task's title arrives from the server, so the wait ends when it is shown.
        TestServer.pumpUntil(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("焦化厂周边扬尘专项检查"));
        // A task opened from the push is shown in receive mode, going by this title.
        assertEquals("任务接收", ((TextView) detail.findViewById(R.id.title)).getText().toString());

        ((EditText) detail.findViewById(R.id.et_1)).setText("已收到，马上安排");
        detail.findViewById(R.id.tv_receive).performClick();
        TestServer.pumpUntil(() -> "任务接收成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful receive closes the detail screen.
        assertTrue(detail.isFinishing());

        // 任务列表“已接收”里有它
        final TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // The pause lets both first-list answers arrive, so a late answer can't overwrite the tab
        // chosen next.
        firstListLoaded();
        ((RadioGroup) tasks.findViewById(R.id.rg_1)).check(R.id.rb_2);
        final ListView list = tasks.findViewById(R.id.list);
        // After the switch to rb_2, the list reloads; row returns null until T1001 is in it.
        TestServer.pumpUntil(() -> row(list, "T1001") != null);
        assertEquals("已接收", row(list, "T1001").getCollectState());
        // the row shows the task's month and day whole, e.g. "11-01"
        TextView date = list.getAdapter().getView(position(list, "T1001"), null, list).findViewById(R.id.tv_4);
        // substring(5, 10) drops a four-digit year and its dash and keeps the month and day, which
        // is what tv_4 is expected to show.
        assertEquals(row(list, "T1001").getCreateDate().substring(5, 10), date.getText().toString());
    }

    @Test
    public void taskPushWithoutIdsOpensTheListWhereATaskIsFedBackWithAFile() throws Exception {
        Intent open = notificationOpened("{\"type\":\"1\"}");
        // Without ids the receiver opens the list, and the test builds it from that intent.
        assertEquals(TaskActivity.class.getName(), open.getComponent().getClassName());
        final TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, open).setup().get();
        firstListLoaded();
        // The tv_2 view returned by WarningTest.shallowest is clicked to switch to the list named
        // in the comment.
        WarningTest.shallowest(tasks.getWindow().getDecorView(), R.id.tv_2).performClick();   // 反馈 · 未反馈
        final ListView list = tasks.findViewById(R.id.list);
        TestServer.pumpUntil(() -> row(list, "T1002") != null);
        // A null view is passed to the click; only the task's position is given.
        list.performItemClick(null, position(list, "T1002"), 0);
        Intent item = shadowOf(tasks).getNextStartedActivity();
        final TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, item).setup().get();
        assertEquals("任务反馈", ((TextView) detail.findViewById(R.id.title)).getText().toString());

        detail.findViewById(R.id.iv_file).performClick();
        WarningTest.sheetItem("添加附件");
        // The 添加附件 item starts a GET_CONTENT request for a result, which the test answers with a
        // file it has written itself.
        Intent chooser = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("溯源报告.pdf"))));
        // The upload is done when list_2 holds exactly the one attachment.
        TestServer.pumpUntil(() -> ((ListView) detail.findViewById(R.id.list_2)).getAdapter().getCount() == 1);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.et_2)).setText("周边工地裸土已覆盖");
        detail.findViewById(R.id.tv_submit).performClick();
        TestServer.pumpUntil(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful feedback closes the detail screen, as the receive did.
        assertTrue(detail.isFinishing());

        // “已反馈”里打开它：处理过程最后一步是这次反馈，带着附件
        ((RadioGroup) tasks.findViewById(R.id.rg_1)).check(R.id.rb_2);
        // The same list view now shows the rb_2 tab; the wait ends when T1002 appears there.
        TestServer.pumpUntil(() -> row(list, "T1002") != null);
        list.performItemClick(null, position(list, "T1002"), 0);
        final TaskDetailActivity done = Robolectric.buildActivity(TaskDetailActivity.class,
                shadowOf(tasks).getNextStartedActivity()).setup().get();
        final ListView process = done.findViewById(R.id.list_process);
        TestServer.pumpUntil(() -> process.getAdapter().getCount() > 0);
        // The last process step must be this feedback, carrying the remark and the attached file's
        // name.
        TaskDetaiBean.ProcessListBean last = (TaskDetaiBean.ProcessListBean) process.getAdapter().getItem(process.getAdapter().getCount() - 1);
        assertEquals("反馈", last.getProcessName());
        assertEquals("周边工地裸土已覆盖", last.getRemark());
        assertEquals("溯源报告.pdf", last.getEnclosureList().get(0).getEnclosureName());
    }

    @Test
    public void taskFileDownloadLeavesNoReceiverWhenTheScreenCloses() throws Exception {
        // Opened directly, not from a push, with both ids and tab 2.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra("id", "PF1001").putExtra("taskId", "T1001").putExtra("tab", 2);
        ActivityController<TaskDetailActivity> screen = Robolectric.buildActivity(TaskDetailActivity.class, open).setup();
        final ListView files = screen.get().findViewById(R.id.list_1);
        // The test expects exactly one file for this task.
        TestServer.pumpUntil(() -> files.getAdapter().getCount() == 1);
        files.performItemClick(null, 0, 0);
        WarningTest.sheetItem("下载附件");
        final ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.get().getSystemService(Context.DOWNLOAD_SERVICE));
        // The wait ends when the shadow DownloadManager holds exactly one request, so the download
        // has been started before the screen closes.
        TestServer.pumpUntil(() -> downloads.getRequestCount() == 1);
        screen.pause().stop().destroy();
        // After destroy, no receiver may remain registered for the download-complete broadcast.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
    }

    @Test
    public void eachProcessStepListsItsOwnFiles() {
        List<TaskDetaiBean.ProcessListBean> steps = new ArrayList<>();
        // Two steps, each holding a one-element file list, so each row's file list should show a
        // different name.
        for (String name : new String[]{"检查要点.pdf", "整改台账.xls"}) {
            TaskDetaiBean.ProcessListBean.EnclosureListBeanX file = new TaskDetaiBean.ProcessListBean.EnclosureListBeanX();
            file.setEnclosureName(name);
            TaskDetaiBean.ProcessListBean step = new TaskDetaiBean.ProcessListBean();
            step.setEnclosureList(Collections.singletonList(file));
            steps.add(step);
        }
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ProcessAdapter adapter = new ProcessAdapter(screen, steps);
        View first = adapter.getView(0, null, new ListView(screen));
        // The second row is built after the first, so this checks that building row 1 leaves row
        // 0's child list showing its own file.
        adapter.getView(1, null, new ListView(screen));
        ListView files = first.findViewById(R.id.list_child);
        assertEquals("检查要点.pdf", ((TaskDetaiBean.ProcessListBean.EnclosureListBeanX) files.getAdapter().getItem(0)).getEnclosureName());
    }

    @Test
    public void alarmPushOpensTheWarningsTab() throws Exception {
        Intent open = notificationOpened("{\"type\":\"0\",\"alarmid\":\"A1\"}");
        assertEquals(MainActivity_New.class.getName(), open.getComponent().getClassName());
        // The receiver is expected to put alarmid 0 on this intent, whatever alarm id the payload
        // carries.
        assertEquals("0", open.getStringExtra("alarmid"));
        MainActivity_New main = Robolectric.buildActivity(MainActivity_New.class, open).setup().get();
        // The tab switch is expected to happen on the main looper, so the looper is idled before
        // the tab bar is read.
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup tabs = main.findViewById(R.id.main_tab_bar);
        assertEquals(4, tabs.getCheckedRadioButtonId());   // 预警
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a RealTimeFragmentNew found in the manager is checked for being visible.
            if (f instanceof RealTimeFragmentNew) assertTrue(f.isVisible());
        }

        // 没有附加数据的通知也打开主界面
        Intent bare = notificationOpened(null);
        // A notification without a payload opens the main screen as well.
        assertEquals(MainActivity_New.class.getName(), bare.getComponent().getClassName());
        assertEquals("0", bare.getStringExtra("alarmid"));
    }

    /** TaskActivity asks for its first list twice (onCreate, onResume): let both answers land before switching tabs. */
    private static void firstListLoaded() throws Exception {
        // The deadline is wall-clock time, so the condition ignores the app and simply pumps
        // answers for one second.
        final long until = System.currentTimeMillis() + 1000;
        TestServer.pumpUntil(() -> System.currentTimeMillis() > until);
    }

    private static TaskListBean.DataListBean row(ListView list, String taskId) {
        int i = position(list, taskId);
        // Returns null when the task isn't listed, which lets the tests use it directly as a wait
        // condition.
        return i < 0 ? null : (TaskListBean.DataListBean) list.getAdapter().getItem(i);
    }

    private static int position(ListView list, String taskId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Linear search by task id; the first match wins, and -1 means absent.
            if (taskId.equals(((TaskListBean.DataListBean) list.getAdapter().getItem(i)).getTaskID())) return i;
        }
        return -1;
    }

    private static File file(String name) throws Exception {
        // Written into the app's cache directory so the returned URI points at a real file; its
        // name is what the process step later reports.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Only the minimal bytes of a PDF header and end marker are written; the content
            // itself isn't checked.
            out.write("%PDF-1.4\n%%EOF\n".getBytes("UTF-8"));
        }
        return f;
    }
}
