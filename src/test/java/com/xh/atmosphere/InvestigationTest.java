/*
 * Drives the pollution-source map screen and its add, detail and edit screens under Robolectric
 * against TestServer, checking what a user would see. Each test builds an activity, polls with
 * TestServer.pumpUntil until asynchronous loads land, and follows each started intent by building
 * the next activity from TestServer.started. Sources are found among the AMap markers by exact
 * title, and station markers are counted by the shape of their snippet. The server is started once
 * for the class, and every test logs in again before it runs.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.xh.atmosphere.activity.BigPicActivity;
import com.xh.atmosphere.activity.InverstigationDetailActivity;
import com.xh.atmosphere.activity.InvestigationActivity;
import com.xh.atmosphere.activity.InvestigationAddActivity;
import com.xh.atmosphere.activity.InvestigationEditActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** J40 pollution-source investigation: the map of sources, adding one with a photo, its detail, editing it. */
@RunWith(RobolectricTestRunner.class)
public class InvestigationTest {

    /**
     * Runs once before any test in the class, since every test here loads data from TestServer.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /**
     * Logs in before each test, so every test runs under the same user whatever order they run in.
     */
    @Before
    public void login() throws Exception {
        TestServer.login("admin", "123456");
    }

    /**
     * Linear scan over all markers on the map that returns the first one whose title equals the
     * given title exactly, or null when none does; tests rely on null to prove a source is absent.
     */
    private static Marker marker(AMap map, String title) {
        for (Marker m : map.getMarkers()) {
            if (title.equals(m.getTitle())) return m;
        }
        return null;
    }

    /** Opens the detail of a source as the map does: marker tap, then its info window. */
    private static ActivityController<InverstigationDetailActivity> detail(Activity from, AMap map, String title) throws Exception {
        Marker m = marker(map, title);
        // The marker tap has to open the info window first, which the assertion below checks,
        // because only the info-window click leads to the detail.
        map.getOnMarkerClickListener().onMarkerClick(m);
        assertTrue(m.isInfoWindowShown());
        map.getOnInfoWindowClickListener().onInfoWindowClick(m);
        // The detail is built from the intent the map screen actually started, so whatever extras
        // the info-window click put there reach the detail as in the app.
        ActivityController<InverstigationDetailActivity> detail = Robolectric.buildActivity(InverstigationDetailActivity.class,
                TestServer.started(from, InverstigationDetailActivity.class)).setup();
        // Waits until the detail's views contain the title, so callers get a detail whose data has
        // already loaded.
        shows(detail.get(), title);
        return detail;
    }

    private static void shows(final Activity screen, final String text) throws Exception {
        // On each poll it collects every text under the window's decor view and checks it again.
        TestServer.pumpUntil(() -> TestServer.texts(screen.getWindow().getDecorView()).contains(text));
    }

    private static void pumpUntilLoaded(final Spinner spinner) throws Exception {
        // The spinner's items arrive asynchronously, and selecting a position before the adapter
        // has any items would select nothing.
        TestServer.pumpUntil(() -> spinner.getAdapter().getCount() > 0);
    }

    @Test
    public void addSourceAtTappedPointWithPhotoThenShowIt() throws Exception {
        ActivityController<InvestigationActivity> controller = Robolectric.buildActivity(InvestigationActivity.class,
                new Intent().putExtra("from", 4).putExtra("title", "污染源排查")).setup();
        final InvestigationActivity screen = controller.get();
        final AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        // The first known marker appearing shows the map's source list has loaded.
        TestServer.pumpUntil(() -> marker(map, "姚孟电厂") != null);
        assertTrue(marker(map, "郑州二七区某建材厂") == null);

        // "+" → 位置获取方式 → 地图其他位置, then a tap on the map
        screen.findViewById(R.id.iv_add).performClick();
        // Picks the option by its visible text in the most recently shown dialog.
        TestServer.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "地图其他位置");
        // The tap is latitude 33.7612, longitude 113.2533; the add form shows it longitude first
        // as "113.2533 , 33.7612", while the detail later shows "33.7612 , 113.2533".
        map.getOnMapClickListener().onMapClick(new LatLng(33.7612, 113.2533));
        TestServer.pumpUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        final InvestigationAddActivity add = Robolectric.buildActivity(InvestigationAddActivity.class,
                TestServer.started(screen, InvestigationAddActivity.class)).setup().get();
        assertEquals("113.2533 , 33.7612", ((TextView) add.findViewById(R.id.et_1)).getText().toString());
        // The positions picked here, 3 and 1, are what the detail later shows among its texts as
        // the type and the second value.
        pumpUntilLoaded((Spinner) add.findViewById(R.id.sp_1));
        ((Spinner) add.findViewById(R.id.sp_1)).setSelection(3);
        ((Spinner) add.findViewById(R.id.sp_2)).setSelection(1);

        add.findViewById(R.id.iv_1).performClick();
        TestServer.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        TestServer.pickPhoto(add);
        // Waits for the photo upload's toast before filling the rest, so the photo is attached
        // when the form is submitted.
        TestServer.pumpUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) add.findViewById(R.id.et_2)).setText("新华区烧烤店");
        ((EditText) add.findViewById(R.id.et_3)).setText("新华区光明路12号");
        ((EditText) add.findViewById(R.id.et_4)).setText("夜间油烟");
        // The photo upload already showed the same toast text, so clearing toasts makes the check
        // after submitting prove the save itself succeeded.
        ShadowToast.reset();
        add.findViewById(R.id.iv_add).performClick();
        // Submitting finishes the add screen once the save completes.
        TestServer.pumpUntil(add::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // back on the map: it reloads and shows the new source; its detail shows it with the photo
        controller.pause().resume();
        // Polls until the reloaded map has a marker with the new source's name.
        TestServer.pumpUntil(() -> marker(map, "新华区烧烤店") != null);
        InverstigationDetailActivity detail = detail(screen, map, "新华区烧烤店").get();
        assertTrue(TestServer.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "33.7612 , 113.2533", "新华区光明路12号", "餐饮油烟", "在建", "夜间油烟")));
        // Tapping the photo opens BigPicActivity, and its url pointing under the upload files path
        // shows the picked photo was stored with the source.
        detail.findViewById(R.id.iv_1).performClick();
        Intent big = TestServer.started(detail, BigPicActivity.class);
        assertTrue(big.getStringExtra("url").contains("/AppService/upload/files/"));
    }

    @Test
    public void editingSavesTheSource() throws Exception {
        InvestigationActivity screen = Robolectric.buildActivity(InvestigationActivity.class,
                new Intent().putExtra("from", 4)).setup().get();
        final AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        TestServer.pumpUntil(() -> marker(map, "中兴路餐饮街") != null);
        ActivityController<InverstigationDetailActivity> detailController = detail(screen, map, "中兴路餐饮街");
        InverstigationDetailActivity detail = detailController.get();

        detail.findViewById(R.id.iv_add).performClick();
        final InvestigationEditActivity edit = Robolectric.buildActivity(InvestigationEditActivity.class,
                TestServer.started(detail, InvestigationEditActivity.class)).setup().get();
        final EditText memo = (EditText) edit.findViewById(R.id.et_4);
        // Waits until the edit form shows the loaded name before typing, otherwise a late load
        // could replace the typed memo.
        TestServer.pumpUntil(() -> ((EditText) edit.findViewById(R.id.et_2)).getText().toString().equals("中兴路餐饮街"));
        memo.setText("已安装油烟净化器");
        edit.findViewById(R.id.iv_add).performClick();
        TestServer.pumpUntil(edit::isFinishing);

        // back on the detail: it reloads the saved source
        detailController.pause().resume();
        // The new memo showing proves the save reached the server, and the type text still present
        // shows the other fields were kept.
        shows(detail, "已安装油烟净化器");
        assertTrue(TestServer.texts(detail.getWindow().getDecorView()).contains("餐饮油烟"));
    }

    @Test
    public void nameAndAddressAreRequired() throws Exception {
        // Opened without an intent, so no coordinates come with it.
        InvestigationAddActivity add = Robolectric.buildActivity(InvestigationAddActivity.class).setup().get();
        pumpUntilLoaded((Spinner) add.findViewById(R.id.sp_1));
        ((EditText) add.findViewById(R.id.et_3)).setText("新华区光明路12号");
        add.findViewById(R.id.iv_add).performClick();
        // The toasts are read right after each click with no polling, so the required-field checks
        // happen before anything is sent.
        assertEquals("请填写污染源名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_2)).setText("新华区烧烤店");
        ((EditText) add.findViewById(R.id.et_3)).setText("");
        add.findViewById(R.id.iv_add).performClick();
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void sourceTypeFilterKeepsThatTypeAndTheStations() throws Exception {
        final InvestigationActivity screen = Robolectric.buildActivity(InvestigationActivity.class,
                new Intent().putExtra("from", 4)).setup().get();
        final AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        final RecyclerView types = (RecyclerView) screen.findViewById(R.id.recyclerView2);
        // Waits until the type list has an adapter, a source marker exists and at least one
        // station marker is drawn, so the baseline below is complete.
        TestServer.pumpUntil(() -> types.getAdapter() != null && marker(map, "姚孟电厂") != null && stations(map) > 0);
        // Station count before filtering, compared after the filter to show only source markers
        // change.
        int stations = stations(map);

        screen.findViewById(R.id.mapthemeButton).performClick();
        TestServer.pumpUntil(() -> types.getChildCount() > 0);
        // Taps the row whose text is the type name with its count, 2, matching the two industrial
        // sources asserted next.
        TestServer.tap(types, "工业企业(2)");
        assertTrue(marker(map, "姚孟电厂") != null && marker(map, "平煤集团焦化厂") != null);
        assertTrue(marker(map, "中兴路餐饮街") == null);
        assertEquals(stations, stations(map));
    }

    /** Station markers: their snippet has six "&" fields, a source's three. */
    private static int stations(AMap map) {
        // Counts station markers; a source's snippet is not counted.
        int n = 0;
        for (Marker m : map.getMarkers()) {
            // A snippet such as "a&b&c&d&e&f" splits into 6 parts and counts, while "x&y&z" gives
            // 3 and does not; split also drops trailing empty parts.
            if (m.getSnippet() != null && m.getSnippet().split("&").length > 4) n++;
        }
        return n;
    }
}
