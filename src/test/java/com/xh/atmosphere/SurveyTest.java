/*
 * Robolectric tests against TestServer for the survey screens: the paged list, adding a survey
 * with a picked station, source and photo, the detail with its slide viewer, editing, and the add
 * screen's validation messages. Before each test a fixed location is set as a system property and
 * a login runs. Pickers are real activities built from the intent the caller started. They hand
 * their choice back through PublicData and close, so the caller shows it only after a pause and
 * resume. Controllers are kept for screens that must be resumed later so they reload.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.xh.atmosphere.activity.BigPicSlideActivity;
import com.xh.atmosphere.activity.StationSelectActivity;
import com.xh.atmosphere.activity.StationSelectActivity2;
import com.xh.atmosphere.activity.SurveyActivity;
import com.xh.atmosphere.activity.SurveyActivity2;
import com.xh.atmosphere.activity.SurveyAddActivity;
import com.xh.atmosphere.activity.SurveyDetailActivity;
import com.xh.atmosphere.activity.SurveyEditActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J41 surveys: the paged list, adding one for a picked station and source with a photo, the detail with its slide viewer, editing. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void login() throws Exception {
        // Set before each test. The add screen later shows this same value in tv_6, and the saved
        // survey's detail shows it too.
        System.setProperty("atmosphere.location", "33.7512,113.2608");
        TestServer.login("admin", "123456");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void shows(final Activity screen, final String text) throws Exception {
        // texts gathers the strings of the whole window. The check needs one view whose text
        // equals the given string exactly.
        TestServer.pumpUntil(() -> TestServer.texts(screen.getWindow().getDecorView()).contains(text));
    }

    /** Taps the row of a list showing text. */
    private static void tapRow(ListView list, String text) {
        // Builds each row through the adapter so rows off screen count too, and taps only the
        // first match. When nothing matches it throws AssertionError, which callers can catch to
        // retry.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (TestServer.texts(row).contains(text)) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Picks a row in the station or source picker the screen opened; the picker hands it back through PublicData and closes. */
    private static void pick(Activity from, Class<? extends Activity> picker, String row) throws Exception {
        // The picker must have been started by the calling screen. The same intent is used to
        // build it.
        Intent open = TestServer.started(from, picker);
        assertTrue(open != null);
        Activity select = Robolectric.buildActivity(picker, open).setup().get();
        final ListView list = (ListView) select.findViewById(R.id.list_select);
        // The test waits for the picker's list to load from the server before searching it.
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        tapRow(list, row);
        // Choosing a row must close the picker right away, without any looper time.
        assertTrue(select.isFinishing());
    }

    @Test
    public void listLoadsPageByPage() throws Exception {
        final SurveyActivity2 list = Robolectric.buildActivity(SurveyActivity2.class, new Intent().putExtra("from", 1)).setup().get();
        final ListView rows = (ListView) list.findViewById(R.id.listView);
        // The title has the form (loaded/total). The test waits for the first page of 10 rows.
        TestServer.pumpUntil(() -> text(list, R.id.title).startsWith("现场巡查（10/"));
        assertEquals(10, rows.getAdapter().getCount());
        // The regex keeps only the digits between the last slash and the closing bracket. For
        // example, a title ending in (10/23) gives 23.
        final int total = Integer.parseInt(text(list, R.id.title).replaceAll(".*/(\\d+)）", "$1"));
        assertTrue(total > 10);

        // scroll to the end and pull the list up: the next page is added
        rows.setSelection(rows.getCount() - 1);
        // Idling lets the selection's scroll be laid out before the drag starts.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View pull = list.findViewById(R.id.pull_to_refresh);
        long t = SystemClock.uptimeMillis();
        // The drag goes from y=400 up to y=50 in three steps over 150 ms, an upward pull of 350
        // pixels that ends with ACTION_UP.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 50, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 50, 0));
        // A single pull is expected to bring the count to the full total, so every remaining row
        // arrives after it.
        TestServer.pumpUntil(() -> rows.getAdapter().getCount() == total);
        assertEquals("现场巡查（" + total + "/" + total + "）", text(list, R.id.title));
    }

    @Test
    public void addSurveyForPickedStationAndSourceThenShowIt() throws Exception {
        // The controller is kept so the list can be paused and resumed after the add screen
        // closes, which makes it reload.
        ActivityController<SurveyActivity2> listController = Robolectric.buildActivity(SurveyActivity2.class,
                new Intent().putExtra("from", 1)).setup();
        final SurveyActivity2 list = listController.get();
        TestServer.pumpUntil(() -> text(list, R.id.title).startsWith("现场巡查（10/"));

        list.findViewById(R.id.iv_add).performClick();
        ActivityController<SurveyAddActivity> addController = Robolectric.buildActivity(SurveyAddActivity.class,
                TestServer.started(list, SurveyAddActivity.class)).setup();
        final SurveyAddActivity add = addController.get();
        // The add screen must show the location set in login() before the fields are filled.
        TestServer.pumpUntil(() -> text(add, R.id.tv_6).equals("33.7512,113.2608"));
        add.findViewById(R.id.tv_select1).performClick();
        pick(add, StationSelectActivity.class, "高新区管委会");
        add.findViewById(R.id.tv_select2).performClick();
        pick(add, StationSelectActivity2.class, "建设路道路改造工地");
        // Pausing and resuming lets the add screen copy the picks that the pickers left in
        // PublicData into its fields.
        addController.pause().resume();
        assertEquals("高新区管委会", text(add, R.id.et_1));
        assertEquals("建设路道路改造工地", text(add, R.id.et_6));

        ((EditText) add.findViewById(R.id.et_3)).setText("刘洋");
        ((EditText) add.findViewById(R.id.et_4)).setText("站点西侧渣土车带泥上路。");
        ((EditText) add.findViewById(R.id.et_5)).setText("扬尘污染");
        add.findViewById(R.id.iv_1).performClick();
        // Tapping the dialog's camera item, then pickPhoto, supplies the photo that the add screen
        // uploads.
        TestServer.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打开相机拍照");
        TestServer.pickPhoto(add);
        TestServer.pumpUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload toast is cleared, so the check after saving sees the save's own toast and not
        // the upload's.
        ShadowToast.reset();
        add.findViewById(R.id.iv_add).performClick();
        TestServer.pumpUntil(add::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // back on the list: it reloads with the new survey on its first page; its detail shows it and opens the slide viewer
        listController.pause().resume();
        final ListView rows = (ListView) list.findViewById(R.id.listView);
        // tapRow throws until the new row has loaded. The lambda turns that into false, so
        // pumpUntil keeps polling instead of failing on the first miss.
        TestServer.pumpUntil(() -> {
            try {
                tapRow(rows, "站点西侧渣土车带泥上路。");
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        SurveyDetailActivity detail = Robolectric.buildActivity(SurveyDetailActivity.class,
                TestServer.started(list, SurveyDetailActivity.class)).setup().get();
        shows(detail, "站点西侧渣土车带泥上路。");
        assertTrue(TestServer.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "高新区管委会", "刘洋", "扬尘污染", "33.7512,113.2608", "建设路道路改造工地")));
        detail.findViewById(R.id.iv_1).performClick();
        BigPicSlideActivity slide = Robolectric.buildActivity(BigPicSlideActivity.class,
                TestServer.started(detail, BigPicSlideActivity.class)).setup().get();
        // A survey with one photo gives a slide viewer with exactly one page.
        assertEquals(1, ((ViewPager) slide.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void slideViewerOpensAtTappedPhotoAndEditingSaves() throws Exception {
        ActivityController<SurveyDetailActivity> detailController = Robolectric.buildActivity(SurveyDetailActivity.class,
                new Intent().putExtra("id", "SV1001")).setup();
        final SurveyDetailActivity detail = detailController.get();
        shows(detail, "站点东侧200米道路施工，渣土车未苫盖，路面积尘明显。");
        // The event time is captured before editing, for comparison after the save.
        String eventTime = text(detail, R.id.tv_2);

        // iv_2 is the second photo. The viewer must open at index 1 of 2 pages.
        detail.findViewById(R.id.iv_2).performClick();
        BigPicSlideActivity slide = Robolectric.buildActivity(BigPicSlideActivity.class,
                TestServer.started(detail, BigPicSlideActivity.class)).setup().get();
        ViewPager pager = (ViewPager) slide.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        detail.findViewById(R.id.iv_add).performClick();
        ActivityController<SurveyEditActivity> editController = Robolectric.buildActivity(SurveyEditActivity.class,
                TestServer.started(detail, SurveyEditActivity.class)).setup();
        final SurveyEditActivity edit = editController.get();
        TestServer.pumpUntil(() -> text(edit, R.id.et_4).equals("站点东侧200米道路施工，渣土车未苫盖，路面积尘明显。"));
        ((EditText) edit.findViewById(R.id.et_4)).setText("施工单位已苫盖渣土车，路面已冲洗。");
        edit.findViewById(R.id.iv_add).performClick();
        // The toast is checked straight after the click with no polling, so the missing-source
        // check runs without waiting on the server.
        assertEquals("请选择污染源", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.tv_select2).performClick();
        pick(edit, StationSelectActivity2.class, "建设路道路改造工地");
        editController.pause().resume();
        assertEquals("建设路道路改造工地", text(edit, R.id.et_6));
        ShadowToast.reset();
        edit.findViewById(R.id.iv_add).performClick();
        TestServer.pumpUntil(edit::isFinishing);

        // back on the detail: it reloads the saved survey
        detailController.pause().resume();
        shows(detail, "施工单位已苫盖渣土车，路面已冲洗。");
        // The detail is reloaded through its kept controller.
        assertEquals(eventTime, text(detail, R.id.tv_2));   // editing keeps the event's time
    }

    @Test
    public void addNamesEachMissingField() {
        // No extras and empty fields, so every required field is missing.
        SurveyAddActivity add = Robolectric.buildActivity(SurveyAddActivity.class).setup().get();
        add.findViewById(R.id.iv_add).performClick();
        // Each click reports only the first missing field in order: et_3, then et_4, then the
        // photo. Filling one moves the message on to the next.
        assertEquals("请填写勘查人员", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_3)).setText("刘洋");
        add.findViewById(R.id.iv_add).performClick();
        assertEquals("请填写污染描述", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_4)).setText("站点西侧渣土车带泥上路。");
        add.findViewById(R.id.iv_add).performClick();
        assertEquals("请拍照上传", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationScreenListsThatStationsSurveys() throws Exception {
        // The screen is opened for station "1" with its code and name.
        final SurveyActivity list = Robolectric.buildActivity(SurveyActivity.class, new Intent()
                .putExtra("stationid", "1").putExtra("stationCode", "41040001").putExtra("stationName", "高新区管委会")).setup().get();
        final ListView rows = (ListView) list.findViewById(R.id.listView);
        TestServer.pumpUntil(() -> rows.getAdapter().getCount() > 0);
        // Every row, built through the adapter, must show this station's name.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            assertTrue(TestServer.texts(rows.getAdapter().getView(i, null, rows)).contains("高新区管委会"));
        }
    }
}
