/*
 * Drives the warnings tab of the main screen end to end in Robolectric, against the local server
 * that TestServer starts once per class. Before each test it pins the server clock through the
 * atmosphere.now property, signs in, builds MainActivity_New and opens the tab. Each test then
 * clicks sub-tabs, rows or header links and waits with TestServer.pumpUntil for the app's answers
 * on the main looper, before checking adapters, toasts, started intents and dialogs. The helpers
 * at the end find fragments, perform the pull-up gesture, set dates on NumberPicker dialogs and
 * tap dialog items by their text. The server outlives single tests, so feedback stored by one case
 * stays visible to later ones.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.xh.atmosphere.Fragment.RealTimeFragmentNew;
import com.xh.atmosphere.Fragment.RealTimeNowFragment;
import com.xh.atmosphere.Fragment.RealTimeTodayFragment;
import com.xh.atmosphere.Fragment.WarnCountFragment;
import com.xh.atmosphere.Fragment.WarnFeedBackFragment;
import com.xh.atmosphere.Fragment.WarnHisFragment;
import com.xh.atmosphere.activity.AlarmDetailActivity;
import com.xh.atmosphere.activity.FeedBackDetailActivity;
import com.xh.atmosphere.activity.FeedBackDetailActivity2;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.activity.WarnFeedBackActivity;
import com.xh.atmosphere.activity.WarnHisActivity;
import com.xh.atmosphere.bean.StationAlarmBean;
import com.xh.atmosphere.bean.WarnFeedBean;
import com.xh.atmosphere.bean.WarnHisBean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33-J37: the warnings tab of the main screen, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WarningTest {

    /**
     * Rebuilt by openWarningTab for every test; fragment() and warnTab() look things up through
     * this activity's support fragment manager.
     */
    private MainActivity_New main;

    /**
     * Runs once per class. TestServer.start does nothing when its static field or the JVM-wide
     * running property shows that a server already runs, so other test classes share the same
     * server.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /**
     * The clock property is set before login, so every request of the test, the sign-in included,
     * runs against the pinned time.
     */
    @Before
    public void openWarningTab() throws Exception {
        // the server's alarms of today run up to its clock: fix it at today's noon, so that there are some at any hour
        System.setProperty("atmosphere.now", java.time.LocalDate.now() + " 12:30:00");
        Intent intent = TestServer.login("admin", "123456");
        // Built from the intent that login returned, so the main screen starts with the same
        // extras as after a real sign-in.
        main = Robolectric.buildActivity(MainActivity_New.class, intent).setup().get();
        // The radio group's fourth child (index 3) is the warnings tab.
        RadioGroup tabs = main.findViewById(R.id.main_tab_bar);
        tabs.getChildAt(3).performClick();   // 预警
        // Lets the fragment transaction started by the tab click commit; without it
        // RealTimeFragmentNew has no view yet and warnTab would fail.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Runs even when a test fails, so a pinned time never reaches other test classes in the same
     * JVM.
     */
    @After
    public void realClock() {
        System.clearProperty("atmosphere.now");
    }

    /**
     * Default sub-tab: real-time alarms, paged 10 stations at a time, with load-more through the
     * pull-up gesture.
     */
    @Test
    public void realTimeAlarmsPageToTheEndOpenTodayAndStation() throws Exception {
        final View now = fragment(RealTimeNowFragment.class).getView();
        final ListView list = now.findViewById(R.id.list_34);
        // The today count gains its 次 suffix only once the first answer has been shown, so this
        // wait marks the first page as loaded.
        TestServer.pumpUntil(() -> ((TextView) now.findViewById(R.id.tv_alarmtoday_num)).getText().toString().endsWith("次"));
        // stations() counts distinct item strings, so a station that appears twice counts once.
        int firstPage = stations(list).size();
        assertTrue(firstPage > 0 && firstPage <= 10);   // 每页 10 个站

        // Clears earlier toasts, so that only a toast raised by the paging below can end the loop.
        ShadowToast.reset();
        // At most five pull-ups; the loop stops as soon as the last-page toast appears, which the
        // assertion after it requires.
        for (int i = 0; i < 5 && !"已经是最后一页了".equals(ShadowToast.getTextOfLatestToast()); i++) {
            final int before = list.getAdapter().getCount();
            pullUp(now.findViewById(R.id.pull_to_refresh));
            // A wait ends when rows were added or when any toast shows; a toast other than the
            // last-page one ends the wait too, and then the loop condition decides whether to pull
            // again.
            TestServer.pumpUntil(() -> list.getAdapter().getCount() > before || ShadowToast.getTextOfLatestToast() != null);
        }
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        // Uses >= because later pages may repeat stations that are already listed.
        assertTrue(stations(list).size() >= firstPage);

        // performItemClick with a null view calls the list's OnItemClickListener as a tap on row 0
        // would.
        list.performItemClick(null, 0, 0);
        Intent station = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleActivityEx2.class.getName(), station.getComponent().getClassName());
        // The extra must equal the row item's toString, the same string that stations() collects.
        assertEquals(list.getAdapter().getItem(0).toString(), station.getStringExtra("Intent_StationID"));

        // The check-today link switches fragments in place rather than starting a screen; the idle
        // below commits that switch.
        now.findViewById(R.id.ll_checkjrbj).performClick();   // 查看今日标记
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(fragment(RealTimeTodayFragment.class).isVisible());
        assertTrue(fragment(RealTimeNowFragment.class).isHidden());
    }

    /**
     * Today-marks sub-tab: the first tile's count must agree with the number of alarms that its
     * detail screen lists.
     */
    @Test
    public void todayMarksTileOpensItsAlarms() throws Exception {
        warnTab(R.id.ly2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final View today = fragment(RealTimeTodayFragment.class).getView();
        final TextView tile = today.findViewById(R.id.tv_realtoday_1);
        final TextView count = today.findViewById(R.id.tv_realtoday_1num);
        // Waits for both the tile count and the grid of alarm types, since the two answers can
        // arrive in either order.
        TestServer.pumpUntil(() -> count.getText().length() > 0
                && ((AbsListView) today.findViewById(R.id.gv_realtoday_typealarm)).getAdapter().getCount() > 0);

        today.findViewById(R.id.ll_realtoday_1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        // The tile's text is passed on as qt_ItemName.
        assertEquals(tile.getText().toString(), detail.getStringExtra("qt_ItemName"));
        final AlarmDetailActivity alarms = Robolectric.buildActivity(AlarmDetailActivity.class, detail).setup().get();
        final TextView title = alarms.findViewById(R.id.title);
        // The title ends with ")" only once AlarmDetailActivity has appended the count it
        // received.
        TestServer.pumpUntil(() -> title.getText().toString().endsWith(")"));
        // 明细条数与今日标记上的次数一致（服务器按下标写法的指标名过滤）
        assertEquals(tile.getText() + "(" + count.getText() + ")", title.getText().toString());
    }

    /**
     * Feedback sub-tab: a complete feedback with one attachment, then the same alarm under the
     * handled status showing what was sent.
     */
    @Test
    public void feedbackIsStoredWithItsAttachmentAndListedAsHandled() throws Exception {
        warnTab(R.id.ly3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final View feeds = fragment(WarnFeedBackFragment.class).getView();
        final ListView list = feeds.findViewById(R.id.list_34);
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        // Kept before the click so that the station name and alarm id can be compared later, after
        // the list has changed.
        WarnFeedBean.DataBean alarm = (WarnFeedBean.DataBean) list.getAdapter().getItem(0);
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedBackDetailActivity.class.getName(), open.getComponent().getClassName());

        final FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class, open).setup().get();
        // Seven rows in list_1 together with a station name mean that the detail form has been
        // filled from the server.
        TestServer.pumpUntil(() -> ((ListView) detail.findViewById(R.id.list_1)).getAdapter().getCount() == 7
                && ((TextView) detail.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals(alarm.getSTATIONNAME(), ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        // 附件：相册里选一张图
        detail.findViewById(R.id.iv_file).performClick();
        // Chooses the gallery item of the action sheet that the attachment icon opened; the picker
        // intent is then taken from the results queue.
        sheetItem("打开相册");
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Answers like a gallery does: RESULT_OK with the picked file's Uri as the intent data.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("site.jpg"))));
        final AbsListView files = detail.findViewById(R.id.list_2);
        // One row in list_2 means the upload finished; the success toast is checked right after.
        TestServer.pumpUntil(() -> files.getAdapter().getCount() == 1);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.tv_main1)).setText("张伟");   // the feedback person, typed in
        ((EditText) detail.findViewById(R.id.tv_main_source)).setText("道路扬尘");
        ((EditText) detail.findViewById(R.id.tv_main3)).setText("现场核查，已通知洒水降尘。");
        // Submits the form; on success the app shows its toast and finishes the screen, which the
        // next two lines check.
        detail.findViewById(R.id.confim).performClick();
        TestServer.pumpUntil(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());

        // 列表切到“已反馈”，这条报警在其中，打开后是反馈内容和附件
        feeds.findViewById(R.id.ll_type).performClick();
        // The status menu is a PopupWindow; row 1 of its list is the handled status.
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_menu_ranking);
        types.performItemClick(null, 1, 1);
        final String alarmId = alarm.getALARMID();
        // position() only matches a row with this id whose ISHANDLE is "1", so the wait ends only
        // once the server lists the alarm as handled.
        TestServer.pumpUntil(() -> position(list, alarmId) >= 0);
        // The position is looked up again at click time, because the list can change between the
        // wait and the click.
        list.performItemClick(null, position(list, alarmId), 0);
        Intent handled = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedBackDetailActivity2.class.getName(), handled.getComponent().getClassName());
        final FeedBackDetailActivity2 shown = Robolectric.buildActivity(FeedBackDetailActivity2.class, handled).setup().get();
        final AbsListView shownFiles = shown.findViewById(R.id.list_2);
        TestServer.pumpUntil(() -> shownFiles.getAdapter().getCount() == 1);
        assertEquals("现场核查，已通知洒水降尘。", ((TextView) shown.findViewById(R.id.tv_main3)).getText().toString());
        assertEquals("道路扬尘", ((TextView) shown.findViewById(R.id.tv_main_source)).getText().toString());
        assertEquals("张伟", ((TextView) shown.findViewById(R.id.tv_main1)).getText().toString());
        // The attachment is listed by a path that ends with the uploaded file's own name.
        assertTrue(shownFiles.getAdapter().getItem(0).toString().endsWith("/site.jpg"));
    }

    /**
     * Download of a handled alarm's attachment: the file name is kept, opening it is offered, and
     * the receiver is unregistered when the screen closes.
     */
    @Test
    public void handledFeedbackFileIsDownloadedUnderItsNameAndOpened() throws Exception {
        warnTab(R.id.ly3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final ListView list = fragment(WarnFeedBackFragment.class).getView().findViewById(R.id.list_34);
        // from yesterday, as the other cases may have fed back all of today's alarms
        pickDay(fragment(WarnFeedBackFragment.class).getView().findViewById(R.id.time_new), java.time.LocalDate.now().minusDays(1).toString());
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        final FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.iv_file).performClick();
        sheetItem("打开相册");
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        // A file named as a PDF goes through the same gallery path; picture() writes the same
        // bytes whatever the name is.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("监测报告.pdf"))));
        TestServer.pumpUntil(() -> ((AbsListView) detail.findViewById(R.id.list_2)).getAdapter().getCount() == 1);
        ((EditText) detail.findViewById(R.id.tv_main3)).setText("已核查");
        detail.findViewById(R.id.confim).performClick();
        TestServer.pumpUntil(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));

        // the handled alarm's screen downloads the file under its own name
        org.robolectric.android.controller.ActivityController<FeedBackDetailActivity2> screen =
                Robolectric.buildActivity(FeedBackDetailActivity2.class, open.setClass(main, FeedBackDetailActivity2.class)).setup();
        final FeedBackDetailActivity2 shown = screen.get();
        final AbsListView files = shown.findViewById(R.id.list_2);
        TestServer.pumpUntil(() -> files.getAdapter().getCount() == 1);
        DownloadManager manager = (DownloadManager) shown.getSystemService(Context.DOWNLOAD_SERVICE);
        // Robolectric's ShadowDownloadManager records each enqueued request instead of downloading
        // anything.
        final org.robolectric.shadows.ShadowDownloadManager downloads = shadowOf(manager);
        files.performItemClick(null, 0, 0);
        sheetItem("下载附件");
        TestServer.pumpUntil(() -> downloads.getRequestCount() == 1);
        // The request id is read from the first row of a query and then used to fetch the recorded
        // request with its destination.
        android.database.Cursor row = manager.query(new DownloadManager.Query());
        row.moveToFirst();
        long id = row.getLong(row.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = downloads.getRequest(id);
        // The destination ends in the attachment's own name.
        assertEquals("监测报告.pdf", shadowOf(request).getDestination().getLastPathSegment());

        // its completion offers to open it; with no app for it the user is told so
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The status is set before this broadcast, so the screen's receiver finds the download
        // successful when it queries by this id.
        shown.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // texts() collects the visible, non-empty TextViews of the dialog's window.
        assertTrue(TestServer.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("已下载监测报告.pdf到Download文件夹"));
        // With this flag, starting an activity that nothing resolves throws
        // ActivityNotFoundException, which leads the app to show the no-app toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        sheetItem("打开文件");
        TestServer.pumpUntil(() -> "请安装能打开该类型文件的应用程序".equals(ShadowToast.getTextOfLatestToast()));
        // with a PDF viewer, the file opens in it as a PDF
        android.content.ComponentName viewer = new android.content.ComponentName("org.example.viewer", "org.example.viewer.Pdf");
        android.content.IntentFilter pdf = new android.content.IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        // Registers an activity whose filter takes ACTION_VIEW with the default category and the
        // application/pdf type, so the view intent can now resolve.
        shadowOf(shown.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(shown.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        // The open item lives on the completion dialog, so that dialog has to be shown again
        // before the item can be tapped.
        shown.showMyDialog(1); // the completion's dialog again
        sheetItem("打开文件");
        Intent view = shadowOf(shown).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        // The opened Uri points into the Download folder under the attachment's name.
        assertTrue(view.getData().getPath().endsWith("/Download/监测报告.pdf"));

        // a download still pending when the screen closes leaves no receiver behind
        files.performItemClick(null, 0, 0);
        sheetItem("下载附件");
        // A second request is queued and never completed, so its receiver is still waiting when
        // the screen closes.
        TestServer.pumpUntil(() -> downloads.getRequestCount() == 2);
        // Walks the screen through its lifecycle to destroy; the assertion then needs no receiver
        // left for the download-complete action.
        screen.pause().stop().destroy();
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
    }

    /**
     * The form refuses to submit until a name and then a content are filled in, checking the name
     * first.
     */
    @Test
    public void feedbackNeedsNameAndContent() throws Exception {
        // The feedback link in the header starts WarnFeedBackActivity; started() skips any other
        // intents, such as permission requests.
        warnTab(R.id.ll_feedback).performClick();   // the header's feedback screen
        WarnFeedBackActivity feeds = Robolectric.buildActivity(WarnFeedBackActivity.class,
                TestServer.started(main, WarnFeedBackActivity.class)).setup().get();
        final ListView list = feeds.findViewById(R.id.list_34);
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        WarnFeedBean.DataBean alarm = (WarnFeedBean.DataBean) list.getAdapter().getItem(0);
        list.performItemClick(null, 0, 0);
        final FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class,
                shadowOf(feeds).getNextStartedActivity()).setup().get();
        TestServer.pumpUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals(alarm.getSTATIONNAME(), ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        ((EditText) detail.findViewById(R.id.tv_main1)).setText("");
        // With an empty name the name toast shows at once, without a server round trip.
        detail.findViewById(R.id.confim).performClick();
        assertEquals("请输入反馈人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.tv_main1)).setText("张伟");
        detail.findViewById(R.id.confim).performClick();
        // With a name but no content, the content toast shows next.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Neither refused submit finishes the screen.
        assertTrue(!detail.isFinishing());
    }

    /**
     * History sub-tab: lists today's alarms on a single page, opens a station, and its header link
     * opens the full history screen.
     */
    @Test
    public void alarmHistoryListsTodayAndOpensStation() throws Exception {
        warnTab(R.id.ly4).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View his = fragment(WarnHisFragment.class).getView();
        final ListView list = his.findViewById(R.id.list_34);
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);

        ShadowToast.reset();
        pullUp(his.findViewById(R.id.pull_to_refresh));
        // Checked without pumping, so the last-page toast has to come straight from the gesture.
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());

        list.performItemClick(null, 0, 0);
        Intent station = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleActivityEx2.class.getName(), station.getComponent().getClassName());
        // The station id passed on is made of digits only.
        assertTrue(station.getStringExtra("Intent_StationID").matches("\\d+"));

        warnTab(R.id.ll_his_bj).performClick();
        assertEquals(WarnHisActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * All four alarm lists, two sub-tabs and two header screens, query by the start and end dates
     * picked.
     */
    @Test
    public void alarmListsAskForTheDatesPicked() throws Exception {
        // Both sub-tabs are visited so that the fragment manager holds WarnFeedBackFragment and
        // WarnHisFragment; the idle commits them.
        warnTab(R.id.ly3).performClick();
        warnTab(R.id.ly4).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        warnTab(R.id.ll_feedback).performClick();
        View feedScreen = Robolectric.buildActivity(WarnFeedBackActivity.class,
                TestServer.started(main, WarnFeedBackActivity.class)).setup().get().getWindow().getDecorView();
        warnTab(R.id.ll_his_bj).performClick();
        View hisScreen = Robolectric.buildActivity(WarnHisActivity.class,
                TestServer.started(main, WarnHisActivity.class)).setup().get().getWindow().getDecorView();
        final String today = java.time.LocalDate.now().toString(), yesterday = java.time.LocalDate.now().minusDays(1).toString();
        // 预警反馈、报警查询两个页签和页头的两个页面：每页都按所选的起止日查询
        for (View screen : new View[]{fragment(WarnFeedBackFragment.class).getView(), fragment(WarnHisFragment.class).getView(), feedScreen, hisScreen}) {
            final ListView list = screen.findViewById(R.id.list_34);
            // At first each list shows only today's alarms.
            TestServer.pumpUntil(() -> days(list).equals(new HashSet<>(java.util.Arrays.asList(today))));
            // Example: start yesterday, end today gives the days {yesterday, today}; then end
            // yesterday leaves {yesterday}.
            pickDay(screen.findViewById(R.id.time_new), yesterday);   // 昨天至今天
            TestServer.pumpUntil(() -> days(list).equals(new HashSet<>(java.util.Arrays.asList(yesterday, today))));
            pickDay(screen.findViewById(R.id.time_end), yesterday);   // 昨天至昨天
            TestServer.pumpUntil(() -> days(list).equals(new HashSet<>(java.util.Arrays.asList(yesterday))));
        }
    }

    /**
     * The header feedback screen filters by status: after one feedback, the handled status lists
     * only rows with ISHANDLE "1".
     */
    @Test
    public void feedbackScreenListsTheStatusPicked() throws Exception {
        warnTab(R.id.ll_feedback).performClick();
        WarnFeedBackActivity feeds = Robolectric.buildActivity(WarnFeedBackActivity.class,
                TestServer.started(main, WarnFeedBackActivity.class)).setup().get();
        final ListView list = feeds.findViewById(R.id.list_34);
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        // Read before the click, so the same alarm can be looked for under the handled status.
        final String alarmId = ((WarnFeedBean.DataBean) list.getAdapter().getItem(0)).getALARMID();
        list.performItemClick(null, 0, 0);
        final FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class,
                shadowOf(feeds).getNextStartedActivity()).setup().get();
        TestServer.pumpUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().length() > 0);
        ((EditText) detail.findViewById(R.id.tv_main1)).setText("张伟");
        ((EditText) detail.findViewById(R.id.tv_main3)).setText("已核查。");
        detail.findViewById(R.id.confim).performClick();
        TestServer.pumpUntil(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));

        // 状态选“已反馈”：只列出已反馈的报警
        feeds.findViewById(R.id.ll_type).performClick();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_menu_ranking);
        types.performItemClick(null, 1, 1);
        // Waits until the answered alarm appears as handled, then checks every listed row.
        TestServer.pumpUntil(() -> position(list, alarmId) >= 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertEquals("1", ((WarnFeedBean.DataBean) list.getAdapter().getItem(i)).getISHANDLE());
        }
    }

    /**
     * Statistics sub-tab: this month's summary names the station of the first row; a month without
     * data gives a toast.
     */
    @Test
    public void alarmStatisticsOfTheMonthAndAnEmptyMonth() throws Exception {
        warnTab(R.id.ly5).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View count = fragment(WarnCountFragment.class).getView();
        final TextView all = count.findViewById(R.id.tv_all);
        final ListView stations = count.findViewById(R.id.list_34);
        // (?s) lets . also match line breaks in the summary; the wait also needs the station list
        // to be filled.
        TestServer.pumpUntil(() -> all.getText().toString().matches("(?s).*报警\\d+次，.*报警最多的站点为：.+")
                && stations.getAdapter().getCount() > 0);
        // The summary must end with the name of the station in the first row.
        assertTrue(all.getText().toString(), all.getText().toString().endsWith("报警最多的站点为："
                + ((StationAlarmBean.DataBean) stations.getAdapter().getItem(0)).getSTATIONNAME()));

        // 2018 年 5 月以前没有数据
        count.findViewById(R.id.time_new).performClick();
        // ButterKnife's click debounce turns itself back on through a posted runnable
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker found depth-first in the picker dialog is taken as the year
        // wheel.
        NumberPicker year = first(picker.getWindow().getDecorView(), NumberPicker.class);
        int old = year.getValue();
        year.setValue(2017);
        // setValue does not notify the listener, so the change is passed on by hand with its old
        // and new values.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, 2017);
        // click() searches the dialog's views for the confirm text.
        click(picker.getWindow().getDecorView(), "确定");
        assertEquals("暂无该月数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void warningScreenFromTheModuleMenu() throws Exception {
        // The extras from, ycfx and title are what select the warning screen inside
        // FragmentFatherActivity.
        Intent ycfx = new Intent(RuntimeEnvironment.getApplication(), FragmentFatherActivity.class)
                .putExtra("from", 11043).putExtra("ycfx", true).putExtra("title", "实时预警");
        FragmentFatherActivity screen = Robolectric.buildActivity(FragmentFatherActivity.class, ycfx).setup().get();
        // Lets the hosted fragment be committed before the title and list are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("实时预警", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        final ListView list = screen.findViewById(R.id.list_34);
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
    }

    // ------------------------------------------------------------------ helpers

    /** A view of the warnings tab (RealTimeFragmentNew): its sub-tabs ly1-ly5 and header links. */
    private View warnTab(int id) {
        // Throws through fragment() if the warnings fragment is not attached.
        return fragment(RealTimeFragmentNew.class).getView().findViewById(id);
    }

    /**
     * Returns the first attached fragment of the type; an AssertionError naming the type makes a
     * missing one fail clearly.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The user scrolls the list to its end and pulls it up past the footer: PullToRefreshLayout's load-more gesture. */
    static void pullUp(View pull) {
        // The list inside the pull layout shares the id used by every screen here.
        ListView list = pull.findViewById(R.id.list_34);
        // Selects the last row so that the list sits at its end; the idle below lets that
        // selection be laid out before the touches.
        list.setSelection(list.getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // The gesture is down at y 400, moves to 370 and then 150, and is released at 150: 250
        // pixels upward, with events 10 ms apart.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 370, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 150, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 150, 0));
    }

    /**
     * A set of item strings, so a station repeated across pages counts once.
     */
    private static Set<String> stations(ListView list) {
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) ids.add(list.getAdapter().getItem(i).toString());
        return ids;
    }

    /** The days (yyyy-MM-dd) of the alarms a list shows. */
    private static Set<String> days(ListView list) {
        Set<String> days = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Rows that are not WarnFeedBean are cast as WarnHisBean; the first 10 characters of a
            // yyyy-MM-dd HH:mm:ss time give its day.
            days.add((row instanceof WarnFeedBean.DataBean ? ((WarnFeedBean.DataBean) row).getALARMTIME()
                    : ((WarnHisBean.DataBean) row).getALARMTIME()).substring(0, 10));
        }
        return days;
    }

    /** Taps a date field and picks day (yyyy-MM-dd) on its year, month and day wheels. */
    private static void pickDay(View field, String day) {
        field.performClick();
        // Lets the date dialog show before ShadowDialog is asked for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        // wheels() collects depth-first in layout order, which is taken to be year, month, day.
        wheels(picker, wheels);
        // For example "yyyy-MM-dd" splits into three parts; parseInt turns a part such as "05"
        // into 5.
        String[] ymd = day.split("-");
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(Integer.parseInt(ymd[i]));
            // setValue does not notify the listener, so it is called here with the value the wheel
            // actually holds after setValue.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
        }
        // Confirms, so that the dialog's own listener passes on the day that was picked.
        click(picker, "确定");
    }

    /**
     * Depth-first; the search does not go into a NumberPicker's own children.
     */
    private static void wheels(View v, java.util.List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) wheels(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Returns -1 when the id is absent or its row is not yet handled.
     */
    private static int position(ListView list, String alarmId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            WarnFeedBean.DataBean row = (WarnFeedBean.DataBean) list.getAdapter().getItem(i);
            if (alarmId.equals(row.getALARMID()) && "1".equals(row.getISHANDLE())) return i;
        }
        return -1;
    }

    private static File picture(String name) throws Exception {
        // Written to the app's cache dir under the given name; an existing file of that name is
        // overwritten.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9});
        }
        return f;
    }

    /** Taps the item of the latest action sheet (ActionSheetDialog) that shows text. */
    static void sheetItem(String text) {
        // Looks only in the latest dialog, so the sheet must have been shown by the click just
        // before.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Depth-first; it returns performClick's result, which is false for a matching view without a
     * click listener, and the search then goes on to later siblings.
     */
    static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (click(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The shallowest view with id under root: the screen's own view, not one of the same id in a list row. */
    static View shallowest(View root, int id) {
        // Breadth-first, so a match near root is found before deeper ones in list rows; returns
        // null when nothing has the id.
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getId() == id) return v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    /**
     * Pre-order depth-first search that includes the root itself; returns null when no view has
     * the type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = first(((android.view.ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
