/*
 * Robolectric tests against TestServer for the station detail screens and their data and history
 * screens, the live video list and the station alarm history. A login runs before each test. Most
 * tests open a screen with extras shaped like a map marker tap, poll with TestServer.pumpUntil
 * until tiles, charts, lists and the duty row are filled, and then check those values and the
 * intents that taps start. Small helpers read tile text, visibility, list row counts and chart
 * column counts. Some tests change process-wide state (the atmosphere.now property,
 * PublicData.UserID, PublicData.Baseurl) and put it back in a finally block, so the next test sees
 * the usual values.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.xh.atmosphere.activity.CarDetailActivity;
import com.xh.atmosphere.activity.CarSmokyActivity;
import com.xh.atmosphere.activity.StationDataActivity_nose;
import com.xh.atmosphere.activity.StationDataActivity_poi;
import com.xh.atmosphere.activity.StationDataActivity_voc;
import com.xh.atmosphere.activity.StationDetailActivity;
import com.xh.atmosphere.activity.StationDetailActivity_nose;
import com.xh.atmosphere.activity.StationDetailActivity_poi;
import com.xh.atmosphere.activity.StationDetailActivity_voc;
import com.xh.atmosphere.activity.StationDetailActivity_weather;
import com.xh.atmosphere.activity.StationHisActivity;
import com.xh.atmosphere.activity.StationHistoryActivity;
import com.xh.atmosphere.activity.VideoLiveShowActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.realplay.EZRealPlayActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lecho.lib.hellocharts.view.ColumnChartView;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J07-J13 station screens, J48 live video, J50 station alarm history, J51 station history series. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {

    @BeforeClass
    public static void server() {
        // Started once per class. Because of the @BeforeClass rule, the method has to be static.
        TestServer.start();
    }

    /** Every screen here is reached after signing in (the login fills PublicData and MyApp). */
    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each one starts signed in, even after a test has replaced
        // PublicData fields.
        TestServer.login("admin", "123456");
    }

    /** The extras the home map's marker tap passes to a station screen (RealTimeMapFragment_qx.onMarkerClick). */
    private static Intent marker(Class<?> screen, String id, String name) {
        // Every extra is a string. Both Intent_stationTitle and stationName carry the same name,
        // Intent_ControlType is empty and Intent_Reload is "1".
        Bundle b = new Bundle();
        b.putString("Intent_Source", "map");
        b.putString("Intent_stationTitle", name);
        b.putString("Intent_ControlType", "");
        b.putString("Intent_StationID", id);
        b.putString("stationName", name);
        b.putString("Intent_Reload", "1");
        // The component is set to the given screen, and open passes this same intent to
        // Robolectric, so the activity reads these extras in onCreate.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen).putExtras(b);
    }

    private static String now() {
        // LocalDateTime.toString gives the ISO form with a T between date and time. Swapping it
        // for a space means substring(0, 10) is the date alone and substring(0, 13) is the date
        // plus the hour.
        return java.time.LocalDateTime.now().toString().replace('T', ' ');
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so its layout is inflated and
        // its first requests are sent before it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String tile(Activity a, int id) {
        // Each tile is an included layout. Its value is always read from the inner pm25_data view,
        // whatever quantity the tile shows.
        return ((TextView) a.findViewById(id).findViewById(R.id.pm25_data)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts. INVISIBLE and GONE both give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int rows(Activity a, int listId) {
        ListView list = (ListView) a.findViewById(listId);
        // A list whose adapter is not yet set counts as 0 rows, so polls can call this before any
        // data has arrived.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The chart drew the station's series (the view's own placeholder has 4 columns). */
    private static boolean hasChart(Activity a) {
        ColumnChartView chart = (ColumnChartView) a.findViewById(R.id.columnChart);
        // Both the chart's container must be visible and the chart must have at least 24 columns.
        // For example, the 4-column placeholder gives false, while 24 hourly columns give true.
        return shown(a, R.id.ll_columnChart) && chart.getColumnChartData().getColumns().size() >= 24;
    }

    /** The page the screen's WebView loads, fetched from the server. */
    private static String page(Activity a) throws Exception {
        WebView web = find(a.getWindow().getDecorView());
        // The last loaded URL is fetched again over the network, so the check reads the page body
        // the server sends rather than anything the WebView rendered.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as a single token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static WebView find(View v) {
        // Searches depth first, children in index order, and returns the first WebView found. A
        // subtree without one yields null.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Taps view, gives the screen it opened. */
    private static Intent tapOpens(Activity a, int id, Class<?> screen) {
        a.findViewById(id).performClick();
        // ButterKnife turns its click listeners back on through the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // TestServer.started gives the intent the activity started for that screen. The assertion
        // treats null as no such start.
        Intent next = TestServer.started(a, screen);
        assertTrue("no " + screen.getSimpleName(), next != null);
        return next;
    }

    @Test
    public void j07AirStationReadingsChartDutyFollowAndDataPages() throws Exception {
        final SingleActivityEx2 a = open(SingleActivityEx2.class, marker(SingleActivityEx2.class, "1", "高新区管委会"));
        // A single poll waits for every part the screen loads: tile, 24-column chart, duty row,
        // list rows and a non-empty follow label. The assertions below therefore run on a fully
        // filled screen.
        TestServer.pumpUntil(() -> !tile(a, R.id.main_pm25).isEmpty() && hasChart(a) && shown(a, R.id.ll_duty)
                && rows(a, R.id.mylist_fzfx) > 0 && shown(a, R.id.tv_gz) && !((TextView) a.findViewById(R.id.tv_gz)).getText().toString().isEmpty());
        assertEquals("高新区管委会", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertFalse(tile(a, R.id.main_pm25).equals("--"));
        // Exactly 24 columns, not just the minimum that hasChart accepts.
        assertEquals(24, ((ColumnChartView) a.findViewById(R.id.columnChart)).getColumnChartData().getColumns().size());
        assertTrue(((TextView) a.findViewById(R.id.tv_duty)).getText().toString().startsWith("网格长："));
        assertTrue(shown(a, R.id.ll_sssp)); // station 1 has a camera

        // follow toggles: the server keeps it, a new screen reads it back, then it is toggled back
        final TextView gz = (TextView) a.findViewById(R.id.tv_gz);
        // after is whichever of the two labels is not showing now, so the test works from whatever
        // state the server currently holds.
        final String before = gz.getText().toString(), after = before.equals("已关注") ? "+关注" : "已关注";
        gz.performClick();
        TestServer.pumpUntil(() -> gz.getText().toString().equals(after));
        // The expected toast depends on which way the toggle went.
        assertEquals(after.equals("已关注") ? "关注成功" : "已取消关注", ShadowToast.getTextOfLatestToast());
        // A second instance of the same screen must show the new label, which proves the server
        // stored the change rather than the first screen only changing its own view.
        final SingleActivityEx2 again = open(SingleActivityEx2.class, marker(SingleActivityEx2.class, "1", "高新区管委会"));
        final TextView gz2 = (TextView) again.findViewById(R.id.tv_gz);
        TestServer.pumpUntil(() -> gz2.getText().toString().equals(after));
        gz2.performClick();
        // Toggling back returns the server to its starting state, so the test can run again with
        // the same result.
        TestServer.pumpUntil(() -> gz2.getText().toString().equals(before));

        // hourly data -> J13 with type 3, video -> J48, station info -> the WebView page
        Intent hour = tapOpens(a, R.id.button_11, StationDetailActivity.class);
        // The hourly button passes type "3" and carries the station id on to the detail screen.
        assertEquals("3", hour.getStringExtra("type"));
        assertEquals("1", hour.getStringExtra("Intent_StationID"));
        tapOpens(a, R.id.button_video, VideoLiveShowActivity.class);
        Intent info = tapOpens(a, R.id.button_5, InfoviewActivity.class);
        // The info intent is opened as InfoviewActivity, and the page its WebView loaded must
        // contain the station name.
        assertTrue(page(open(InfoviewActivity.class, info)).contains("高新区管委会"));
    }

    @Test
    public void j08VocStationAndItsHourlyData() throws Exception {
        final StationDetailActivity_voc a = open(StationDetailActivity_voc.class, marker(StationDetailActivity_voc.class, "18", "化工园区VOC站"));
        TestServer.pumpUntil(() -> hasChart(a) && shown(a, R.id.ll_duty) && rows(a, R.id.mylist_fzfx) > 0
                && !tile(a, R.id.main_tvoc).equals("--") && !tile(a, R.id.main_tvoc).isEmpty());
        // There is more than one radio button in the group.
        assertTrue(((RadioGroup) a.findViewById(R.id.radioGroup_new)).getChildCount() > 1); // one radio per channel

        Intent hour = tapOpens(a, R.id.button_11, StationDataActivity_voc.class);
        assertEquals("18", hour.getStringExtra("Intent_StationID"));
        // The data screen is opened with the exact intent the button started, so it gets the
        // station id and type that the detail screen chose.
        final StationDataActivity_voc data = open(StationDataActivity_voc.class, hour);
        TestServer.pumpUntil(() -> rows(data, R.id.list_1) > 0 && hasChart(data));
        // Exactly 24 rows are expected once loaded.
        assertEquals(24, rows(data, R.id.list_1));
        assertTrue(((TextView) data.findViewById(R.id.tv_data_type)).getText().toString().startsWith("小时数据"));
    }

    @Test
    public void j09OdourStationAndItsDailyData() throws Exception {
        final StationDetailActivity_nose a = open(StationDetailActivity_nose.class, marker(StationDetailActivity_nose.class, "20", "焦化厂恶臭站"));
        // On this screen the main_pm10 tile carries a gas channel, so its value and its pm25_name
        // label are checked instead of a particulate reading.
        TestServer.pumpUntil(() -> hasChart(a) && rows(a, R.id.mylist_fzfx) > 0 && !tile(a, R.id.main_pm10).isEmpty());
        // the gas tiles carry the station's channels and their readings
        assertEquals("硫化氢", ((TextView) a.findViewById(R.id.main_pm10).findViewById(R.id.pm25_name)).getText().toString());
        assertFalse(tile(a, R.id.main_pm10).equals("--"));
        Intent day = tapOpens(a, R.id.button_12, StationDataActivity_nose.class);
        // The daily button passes type "4", while the hourly one above passes "3".
        assertEquals("4", day.getStringExtra("type"));
        final StationDataActivity_nose data = open(StationDataActivity_nose.class, day);
        TestServer.pumpUntil(() -> rows(data, R.id.list_1) > 0 && hasChart(data));
    }

    @Test
    public void j10Type15StationAndItsHourlyData() throws Exception {
        final StationDetailActivity_poi a = open(StationDetailActivity_poi.class, marker(StationDetailActivity_poi.class, "21", "化工园区有毒有害气体站"));
        TestServer.pumpUntil(() -> hasChart(a) && shown(a, R.id.ll_duty) && rows(a, R.id.mylist_fzfx) > 0);
        Intent hour = tapOpens(a, R.id.button_11, StationDataActivity_poi.class);
        final StationDataActivity_poi data = open(StationDataActivity_poi.class, hour);
        TestServer.pumpUntil(() -> rows(data, R.id.list_1) > 0 && hasChart(data));
    }

    /** The fixed buttons above the chart of J08-J10's data screens redraw it from the loaded rows. */
    @Test
    public void j08j09j10FixedButtonRedrawsTheLoadedRows() throws Exception {
        // Each call pairs a data screen with a station id and a type. The poi screen is checked
        // with both "3" and "4".
        fixedButtonRedraws(StationDataActivity_voc.class, "18", "3");
        fixedButtonRedraws(StationDataActivity_nose.class, "20", "4");
        fixedButtonRedraws(StationDataActivity_poi.class, "21", "3");
        fixedButtonRedraws(StationDataActivity_poi.class, "21", "4");
    }

    private static void fixedButtonRedraws(Class<? extends Activity> screen, String id, String type) throws Exception {
        // The intent has no component; buildActivity in open sets it. time holds only today's
        // date.
        Intent data = new Intent().putExtra("type", type).putExtra("time", now().substring(0, 10))
                .putExtra("Intent_StationID", id).putExtra("Intent_stationTitle", "站");
        final Activity a = open(screen, data);
        TestServer.pumpUntil(() -> rows(a, R.id.list_1) > 0 && hasChart(a));
        // After the click, the chart must have exactly one column per loaded row. For example, 24
        // rows must give 24 columns.
        a.findViewById(R.id.radio_pm25).performClick();
        assertEquals(rows(a, R.id.list_1), ((ColumnChartView) a.findViewById(R.id.columnChart)).getColumnChartData().getColumns().size());
    }

    @Test
    public void j11WeatherStationList() throws Exception {
        final StationDetailActivity_weather a = open(StationDetailActivity_weather.class, marker(StationDetailActivity_weather.class, "17", "湛河区气象站"));
        // The list must settle at exactly 24 rows, and the main_wd tile must show a value other
        // than the "--" placeholder.
        TestServer.pumpUntil(() -> rows(a, R.id.list_1) == 24 && shown(a, R.id.ll_duty) && !tile(a, R.id.main_wd).equals("--") && !tile(a, R.id.main_wd).isEmpty());
        // hourly, daily and monthly data open the station's data screen
        assertEquals("3", tapOpens(a, R.id.button_11, StationDataActivity_poi.class).getStringExtra("type"));
        assertEquals("4", tapOpens(a, R.id.button_12, StationDataActivity_poi.class).getStringExtra("type"));
        Intent month = tapOpens(a, R.id.button_14, StationDataActivity_poi.class);
        assertEquals("5", month.getStringExtra("type"));
        assertEquals("17", month.getStringExtra("Intent_StationID"));
    }

    @Test
    public void j11WeatherListShowsPressureUnder1000hPa() throws Exception {
        // on this day the station's pressure stays between 999 and 1000 hPa
        System.setProperty("atmosphere.now", "2021-06-30 12:00:00");
        // The property is cleared in finally even when an assertion fails, so later tests do not
        // see the fixed time.
        try {
            final StationDetailActivity_weather a = open(StationDetailActivity_weather.class, marker(StationDetailActivity_weather.class, "17", "湛河区气象站"));
            TestServer.pumpUntil(() -> rows(a, R.id.list_1) == 24);
            ListView list = (ListView) a.findViewById(R.id.list_1);
            for (int i = 0; i < 24; i++) {
                // Each row is built straight from the adapter, so all 24 are checked, including
                // rows not laid out on screen.
                TextView pressure = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_5);
                // The actual text is used as the failure message, so a failing row shows what was
                // displayed.
                assertTrue(pressure.getText().toString(), pressure.getText().toString().startsWith("999."));
            }
        } finally {
            System.clearProperty("atmosphere.now");
        }
    }

    @Test
    public void j12VehicleTestLineAndSmokyVehicles() throws Exception {
        // the test line runs 06:00-21:00: the server's clock is set to today's noon, the app asks for today
        System.setProperty("atmosphere.now", java.time.LocalDate.now() + " 12:30:00");
        try {
            checkVehicleTestLineAndSmokyVehicles();
        } finally {
            System.clearProperty("atmosphere.now");
        }
    }

    private void checkVehicleTestLineAndSmokyVehicles() throws Exception {
        final CarDetailActivity car = open(CarDetailActivity.class, new Intent().putExtra("Intent_stationTitle", "建设路机动车遥测点").putExtra("Intent_StationID", "22"));
        TestServer.pumpUntil(() -> rows(car, R.id.list_view) > 0);
        // The summary line must state the same vehicle count as the list has rows.
        assertTrue(((TextView) car.findViewById(R.id.text)).getText().toString().contains("今日共监测车辆 " + rows(car, R.id.list_view) + "辆"));
        // The pie chart's single data set must hold exactly two entries.
        assertEquals(2, ((PieChart) car.findViewById(R.id.chart1)).getData().getDataSet().getEntryCount());

        final CarSmokyActivity smoky = open(CarSmokyActivity.class, new Intent().putExtra("Intent_stationTitle", "南环路黑烟车抓拍点").putExtra("Intent_StationID", "23"));
        TestServer.pumpUntil(() -> rows(smoky, R.id.list_view) > 0);
    }

    @Test
    public void j13StationPeriodChartAndTable() throws Exception {
        // substring(0, 13) keeps the date and the hour. Appending ":00:00" gives the start of the
        // current hour.
        Intent hour = new Intent().putExtra("type", "3").putExtra("time", now().substring(0, 13) + ":00:00")
                .putExtra("Intent_StationID", "1").putExtra("Intent_stationTitle", "高新区管委会");
        final StationDetailActivity a = open(StationDetailActivity.class, hour);
        TestServer.pumpUntil(() -> hasChart(a) && ((ListView) a.findViewById(R.id.mlv_hissearch_time)).getAdapter().getCount() > 0);
        // The table and the chart must agree: one column per table row.
        assertEquals(((ListView) a.findViewById(R.id.mlv_hissearch_time)).getAdapter().getCount(),
                ((ColumnChartView) a.findViewById(R.id.columnChart)).getColumnChartData().getColumns().size());
    }

    @Test
    public void j48VideoCamerasOfTheAreaAndARowOpensThePlayer() throws Exception {
        // An empty intent: the screen loads the area's cameras without any extras.
        final VideoLiveShowActivity a = open(VideoLiveShowActivity.class, new Intent());
        final ListView list = (ListView) a.findViewById(R.id.ll_videoshwo);
        TestServer.pumpUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // A null view at position 0 taps the first camera row.
        list.performItemClick(null, 0, 0);
        Intent play = TestServer.started(a, EZRealPlayActivity.class);
        assertEquals("1", play.getStringExtra("stationid"));
        // The started player intent carries the first camera's station id, device serial and RTSP
        // address as extras.
        assertEquals("D10000001", play.getStringExtra("deviceSerial"));
        assertEquals("10.0.0.21", play.getStringExtra("com.videogo.EXTRA_RTSP_URL"));
    }

    @Test
    public void j48TokenRefusedGivesToastAndCloses() throws Exception {
        // UserID is static and shared, so its value is saved here and restored in finally for the
        // tests that follow.
        String user = PublicData.UserID;
        PublicData.UserID = "nobody";
        try {
            final VideoLiveShowActivity a = open(VideoLiveShowActivity.class, new Intent());
            // The test waits until the screen finishes itself. The toast is read only afterwards.
            TestServer.pumpUntil(a::isFinishing);
            assertEquals("token 获取失败，请联系管理员", ShadowToast.getTextOfLatestToast());
        } finally {
            PublicData.UserID = user;
        }
    }

    @Test
    public void j48ServerDownGivesToastAndClosesAndSearchWaits() throws Exception {
        String server = PublicData.Baseurl;
        // Port 1 on the loopback address, so every request from this screen fails to connect.
        PublicData.Baseurl = "http://127.0.0.1:1/";
        try {
            final VideoLiveShowActivity a = open(VideoLiveShowActivity.class, new Intent());
            a.findViewById(R.id.iv_search).performClick(); // no cameras yet: nothing to search
            TestServer.pumpUntil(a::isFinishing);
            assertEquals("token 获取失败，请联系管理员", ShadowToast.getTextOfLatestToast());
        } finally {
            // The saved base URL is put back even when the test fails, or every later test would
            // talk to the dead address.
            PublicData.Baseurl = server;
        }
    }

    @Test
    public void j50StationAlarmHistory() throws Exception {
        final StationHisActivity a = open(StationHisActivity.class, new Intent().putExtra("stationid", "1").putExtra("stationname", "高新区管委会"));
        // The list must have rows, and one of them must show this station's name.
        TestServer.pumpUntil(() -> rows(a, R.id.list_34) > 0);
        assertTrue(TestServer.texts(a.findViewById(R.id.list_34)).contains("高新区管委会"));
        // a station name that isn't this station's leaves no alarm
        ((android.widget.EditText) a.findViewById(R.id.et_search_new)).setText("化工园区");
        // The title shows the station name followed by its alarm count in brackets. After
        // filtering by another name, the count falls to 0.
        TestServer.pumpUntil(() -> ((TextView) a.findViewById(R.id.title)).getText().toString().equals("高新区管委会(0)"));
    }

    @Test
    public void j51StationHistorySeries() throws Exception {
        // Type "4" with today's date.
        Intent day = new Intent().putExtra("type", "4").putExtra("time", now().substring(0, 10))
                .putExtra("Intent_StationID", "1").putExtra("Intent_stationTitle", "高新区管委会");
        final StationHistoryActivity a = open(StationHistoryActivity.class, day);
        // Both the chart and the list must be filled.
        TestServer.pumpUntil(() -> hasChart(a) && rows(a, R.id.list_1) > 0);
    }
}
