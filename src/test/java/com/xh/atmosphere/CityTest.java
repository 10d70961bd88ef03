/*
 * Robolectric tests that drive the main screen's city tab and the screens it opens, and check what
 * they show against the same HTTP answers fetched directly through ask. Each test starts from
 * cityTab, which grants permissions, runs the splash screen, signs in, and pumps the looper until
 * the tab's AQI and assistant texts are filled. cityTab stores its controller in the static main,
 * and comeBack replays the return-from-another-screen lifecycle on that same screen, so cityTab
 * must run first. Taps go through click, which idles the main looper. open takes the next intent a
 * screen started, checks its target class and builds that activity. The remaining helpers read
 * texts, adapter rows and chart data out of the views.
 */
package com.xh.atmosphere;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.xh.atmosphere.Fragment.SingleIntro_City_Fragment;
import com.xh.atmosphere.activity.AccountableActivity;
import com.xh.atmosphere.activity.AccountableDetailActivity;
import com.xh.atmosphere.activity.AssistantActivity;
import com.xh.atmosphere.activity.AssistantSetActivity;
import com.xh.atmosphere.activity.ChatShowActivity;
import com.xh.atmosphere.activity.CityFragmentFatherActivity;
import com.xh.atmosphere.activity.DialyMsgActivity;
import com.xh.atmosphere.activity.FZFXActivity;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.activity.SplashActivity;
import com.xh.atmosphere.activity.StandardControlActivity;
import com.xh.atmosphere.bean.PublicData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.view.ColumnChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city tab (J27-J32) and the responsibility assessment of the home map (J17), on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CityTest {
    /**
     * Set by every cityTab call and used by comeBack, so comeBack always acts on the main screen
     * that the current test built last.
     */
    private static ActivityController<MainActivity_New> main;

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class; ask later reads the server address from the
        // atmosphere.server system property.
        TestServer.start();
    }

    /**
     * The app's start (the splash screen seeds the yearly targets), sign-in as admin (平顶山市), and the
     * main screen on its city tab, loaded.
     */
    static MainActivity_New cityTab() throws Exception {
        // Every permission the screens may check for is granted up front, so setup goes through
        // without stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The splash controller is not kept; only what it leaves behind for the main screen
        // matters here.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // TestServer.login supplies the signed-in intent, and the extra page 2 puts the main
        // screen on its city tab; city() throws if that tab's fragment is not there.
        main = Robolectric.buildActivity(MainActivity_New.class, TestServer.login("admin", "123456").putExtra("page", 2)).setup();
        final View city = city(main.get());
        // The tab's answers arrive asynchronously, so the looper is pumped until both the AQI arc
        // text and the first assistant text are non-empty, which means both loads have landed.
        TestServer.pumpUntil(() -> text(city, R.id.seearc_aqi).length() > 0 && text(city, R.id.assiss_tv_1).length() > 0);
        return main.get();
    }

    /**
     * Searches the fragments attached to the main screen for the city tab's fragment and returns
     * its root view. A missing tab throws an AssertionError at once instead of letting a later
     * findViewById fail with a null.
     */
    static View city(MainActivity_New m) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f instanceof SingleIntro_City_Fragment) return f.getView();
        }
        throw new AssertionError("no city tab");
    }

    /** Leaving for another screen and coming back. */
    static void comeBack() {
        // The calls follow the order Android uses when a user returns from another activity, so
        // whatever the screen does in onRestart, onStart and onResume runs. In these tests that is
        // reloading after a city pick, a target change or a station screen.
        main.pause().stop().restart().start().resume();
    }

    /**
     * Taps v and lets the main looper run: ButterKnife's click listeners stay disabled (for every view,
     * also in later tests) until the runnable they post has run.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric records started intents instead of launching them. This takes the next recorded
     * one, asserts that it targets type, and sets up that activity with the same intent so its
     * extras arrive. Each call consumes one intent, so calls must follow their taps in the same
     * order.
     */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), it.getComponent().getClassName());
        return Robolectric.buildActivity(type, it).setup().get();
    }

    static String text(View root, int id) {
        // Throws if id is absent from root or is not a TextView, which makes a layout mismatch
        // fail the test loudly.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static List<String> texts(Activity a) {
        return TestServer.texts(a.getWindow().getDecorView());
    }

    /**
     * Builds a fresh row view for every adapter position with getView(i, null, list) and collects
     * its texts, so the result reflects the adapter's data rather than what happens to be on
     * screen. A null adapter gives an empty list.
     */
    static List<List<String>> rows(AdapterView<?> list) {
        List<List<String>> out = new ArrayList<>();
        ListAdapter a = (ListAdapter) list.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) out.add(TestServer.texts(a.getView(i, null, list)));
        return out;
    }

    static PieData pie(View root, int id) {
        // Returns the chart's current data object; the tests compare it by identity to detect that
        // the chart was given new data.
        return ((PieChart) root.findViewById(id)).getData();
    }

    static List<Column> columns(View root) {
        // One column per data point: 24 for the hourly view and 30 for the 30-day view in these
        // tests.
        return ((ColumnChartView) root.findViewById(R.id.columnChart)).getColumnChartData().getColumns();
    }

    /** The same call the app makes, asked directly (to know what the screen must show). */
    static Object ask(String pathAndQuery) throws Exception {
        // Reads the whole body as one token (the \A delimiter matches only at the start of input)
        // and parses it with fastjson. Callers cast the result to JSONObject or JSONArray,
        // depending on the endpoint.
        try (InputStream in = new URL(System.getProperty("atmosphere.server") + pathAndQuery).openStream()) {
            return JSON.parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    @Test
    public void j27OverviewChartsStationsAndSwitchingCity() throws Exception {
        MainActivity_New m = cityTab();
        final View v = city(m);
        // The city tab's texts and charts are checked against the fields of this one cityinfo
        // answer.
        JSONObject info = (JSONObject) ask("AppService/CityService.ashx?method=cityinfo&citycode=410400");
        assertEquals("平顶山市", text(v, R.id.my_txt_title_1));
        assertEquals(info.getJSONObject("RealAir").getString("AQI"), text(v, R.id.seearc_aqi));
        // tv_5 shows the Temp of the fifth ForecastAQI entry (index 4).
        assertEquals(info.getJSONArray("ForecastAQI").getJSONObject(4).getString("Temp"), text(v, R.id.tv_5));
        assertEquals(24, columns(v).size());
        // Switching to the 30-day view and then to PM2.5 redraws 30 columns. Column 28 must carry
        // the PM25 of entry 28 of HistoryData30Day, within 0.01 because the chart holds floats.
        click(v.findViewById(R.id.tv_30day));
        ((RadioButton) v.findViewById(R.id.radio_pm25)).setChecked(true);
        JSONArray days = info.getJSONArray("HistoryData30Day");
        assertEquals(30, columns(v).size());
        assertEquals(days.getJSONObject(28).getFloatValue("PM25"), columns(v).get(28).getValues().get(0).getValue(), 0.01);
        // The pie is kept by reference so that, after the month tap, a different data object
        // proves the pie was rebuilt.
        PieData goodDaysOfYear = pie(v, R.id.PieChartView1);
        click(v.findViewById(R.id.tv_month));
        assertNotSame(goodDaysOfYear, pie(v, R.id.PieChartView1));
        assertTrue(pie(v, R.id.PieChartView2).getDataSet().getEntryCount() > 0);

        // the station list: a row opens the station screen
        RecyclerView stations = (RecyclerView) v.findViewById(R.id.recyclerView5);
        // The station list has one item per NoControl entry.
        assertEquals(info.getJSONArray("NoControl").size(), stations.getAdapter().getItemCount());
        // Row 0 is created and bound by hand instead of through layout; tapping it must start
        // SingleActivityEx2 with the first NoControl Stationcode as Intent_StationID.
        RecyclerView.ViewHolder row = stations.getAdapter().createViewHolder(stations, 0);
        stations.getAdapter().bindViewHolder(row, 0);
        click(row.itemView);
        Intent station = shadowOf(m).getNextStartedActivity();
        assertEquals(SingleActivityEx2.class.getName(), station.getComponent().getClassName());
        assertEquals(info.getJSONArray("NoControl").getJSONObject(0).getString("Stationcode"), station.getStringExtra("Intent_StationID"));
        comeBack();

        // another city, then back to the login city
        click(v.findViewById(R.id.my_index_menu_2));
        CityListActivity list = open(m, CityListActivity.class);
        final ListView cities = (ListView) list.findViewById(R.id.list);
        TestServer.pumpUntil(() -> cities.getAdapter().getCount() > 0);
        // Walks the city names until it reaches 郑州市.
        int i = 0;
        while (!"郑州市".equals(cities.getAdapter().getItem(i))) i++;
        // A pick with a null view is enough: the list screen takes the item by position and
        // finishes itself.
        cities.performItemClick(null, i, i);
        assertTrue(list.isFinishing());
        // Coming back lets the tab load the picked city. The pump waits until the PM2.5 text
        // equals the PM25 of that city's own cityinfo answer.
        comeBack();
        final String zz = ((JSONObject) ask("AppService/CityService.ashx?method=cityinfo&citycode=410100")).getJSONObject("RealAir").getString("PM25");
        TestServer.pumpUntil(() -> zz.equals(((TextView) v.findViewById(R.id.main_pm25).findViewById(R.id.pm25_data)).getText().toString()));
        assertEquals("郑州市", text(v, R.id.my_txt_title_1));
        // The first menu item returns to the login city. The title is asserted right after the
        // tap, while the PM2.5 value has to wait for the reload.
        click(v.findViewById(R.id.ll_my_index_menu_1));
        assertEquals("平顶山市", text(v, R.id.my_txt_title_1));
        final String pds = info.getJSONObject("RealAir").getString("PM25");
        TestServer.pumpUntil(() -> pds.equals(((TextView) v.findViewById(R.id.main_pm25).findViewById(R.id.pm25_data)).getText().toString()));
    }

    @Test
    public void j27CityWithoutTargetShowsNotSetAndLeadsToSettingIt() throws Exception {
        cityTab();
        // a row of the city ranking (J20) opens the page of that city in "father" mode; 北京市 has no target
        Intent it = new Intent(RuntimeEnvironment.getApplication(), CityFragmentFatherActivity.class)
                .putExtra("CityName", "北京市").putExtra("CityCode", "110000").putExtra("datatype", "city");
        // The extras a ranking row would pass are built here directly, and the father activity is
        // set up with them.
        ActivityController<CityFragmentFatherActivity> page = Robolectric.buildActivity(CityFragmentFatherActivity.class, it).setup();
        CityFragmentFatherActivity father = page.get();
        final View v = father.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
        // Same readiness check as cityTab, applied to the fragment inside the father activity.
        TestServer.pumpUntil(() -> text(v, R.id.seearc_aqi).length() > 0 && text(v, R.id.assiss_tv_1).length() > 0);
        assertEquals("北京市", text(v, R.id.my_txt_title_1));
        // For a city without targets, the ll_no panel is shown and the assistant's first text
        // gives the not-set message.
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_no).getVisibility());
        assertTrue(TestServer.texts(v.findViewById(R.id.ll_no)).contains("未设置考核目标"));
        assertEquals("未设置考核目标", text(v, R.id.assiss_tv_1));
        // For such a city, the assistant row leads to AssistantSetActivity, where the target is
        // entered.
        click(v.findViewById(R.id.assiss_ll_1));
        assertEquals(AssistantSetActivity.class.getName(), shadowOf(father).getNextStartedActivity().getComponent().getClassName());
        page.pause().stop().destroy(); // back: the tab's page is the login city's again
    }

    @Test
    public void j28SetTargetsThenAssistantShowsThemAgainstForecast() throws Exception {
        MainActivity_New m = cityTab();
        final View v = city(m);
        click(v.findViewById(R.id.assiss_ll_next));
        AssistantSetActivity set = open(m, AssistantSetActivity.class);
        // All three boxes are emptied first, so that each press of confirm meets exactly one empty
        // box.
        EditText pm10 = set.findViewById(R.id.et_1), pm25 = set.findViewById(R.id.et_2), days = set.findViewById(R.id.et_3);
        pm10.setText("");
        pm25.setText("");
        days.setText("");
        String[] asks = {"请输入PM10考核目标", "请输入PM2.5考核目标", "请输入优良天数考核目标"};
        EditText[] boxes = {pm10, pm25, days};
        String[] values = {"100", "60", "230"};
        // Each round presses confirm while box i is still empty. It expects the toast for that box
        // and an open screen, then fills the box. The toasts arriving in PM10, PM2.5, days order
        // shows the screen validates the boxes in that order.
        for (int i = 0; i < 3; i++) {
            click(set.findViewById(R.id.confirm));
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            assertTrue(!set.isFinishing());
            boxes[i].setText(values[i]);
        }
        // With all boxes filled, confirm closes the screen. The target is stored as
        // city#PM10#PM2.5#days, both as the last entry of PublicData.listTarget and in the
        // listTarget set of the User preferences.
        click(set.findViewById(R.id.confirm));
        assertTrue(set.isFinishing());
        assertEquals("平顶山市#100#60#230", PublicData.listTarget.get(PublicData.listTarget.size() - 1));
        assertTrue(set.getSharedPreferences("User", 0).getStringSet("listTarget", null).contains("平顶山市#100#60#230"));

        comeBack();
        // The forecast is asked with the same three targets the test just saved. assiss_tv_12 must
        // show the PM10 MonthTargetVal as a whole number once the tab has reloaded.
        JSONObject fc = ((JSONObject) ask("AppService/LanTian/LTApiService.ashx?method=getforecast&citycode=410400&pm10=100&pm25=60&levelday=230")).getJSONObject("content");
        final String pm10Need = "" + fc.getJSONObject("PM10").getIntValue("MonthTargetVal");
        TestServer.pumpUntil(() -> pm10Need.equals(text(v, R.id.assiss_tv_12)));
        click(v.findViewById(R.id.assiss_ll_1));
        AssistantActivity a = open(m, AssistantActivity.class);
        final ListView table = a.findViewById(R.id.list_1);
        TestServer.pumpUntil(() -> table.getAdapter() != null);
        List<List<String>> rows = rows(table);
        // The last three texts of the assistant table's first row are the saved targets, and its
        // fourth row holds the PM10 monthly value.
        assertEquals(java.util.Arrays.asList("100", "60", "230"), rows.get(0).subList(rows.get(0).size() - 3, rows.get(0).size()));
        assertTrue(rows.get(3).contains(pm10Need));
        String[] badges = {text(a.getWindow().getDecorView(), R.id.tv_yes1), text(a.getWindow().getDecorView(), R.id.tv_yes2), text(a.getWindow().getDecorView(), R.id.tv_yes3)};
        String[] keys = {"PM10", "PM25", "LevelDay"};
        // Each badge reads 否 when that pollutant's State is NO and 是 otherwise, in PM10, PM25,
        // LevelDay order for tv_yes1 to tv_yes3.
        for (int i = 0; i < 3; i++) {
            assertEquals(fc.getJSONObject(keys[i]).getString("State").equals("NO") ? "否" : "是", badges[i]);
        }
    }

    @Test
    public void j29StandardControlPresetsAndTypedAqi() throws Exception {
        // once some hours of a day have passed, its readings may have spent the rest of the day's allowance ("已超"):
        // the server's clock is set to the day's first hour
        System.setProperty("atmosphere.now", java.time.LocalDate.now() + " 00:30:00");
        // The finally clause clears the clock setting even when a check fails, so later tests see
        // the current time.
        try {
            checkStandardControlPresetsAndTypedAqi();
        } finally {
            System.clearProperty("atmosphere.now");
        }
    }

    private void checkStandardControlPresetsAndTypedAqi() throws Exception {
        MainActivity_New m = cityTab();
        click(city(m).findViewById(R.id.tv_high));
        StandardControlActivity s = open(m, StandardControlActivity.class);
        // tv_high passes the login city's code as the citycode extra.
        assertEquals("410400", s.getIntent().getStringExtra("citycode"));
        final GridView grid = s.findViewById(R.id.grid_1);
        TestServer.pumpUntil(() -> grid.getAdapter() != null);
        // The first grid is the default target AQI (hence at100): six pollutant rows with PM2.5
        // first, and the fourth text of a row is the allowed concentration for the rest of the
        // day.
        List<List<String>> at100 = rows(grid);
        assertEquals(6, at100.size());
        assertEquals("PM2.5", at100.get(0).get(0));
        // The tv_you preset puts 50 in the box and reloads. The grid gets a new adapter, so the
        // pump waits for the adapter's identity to change.
        click(s.findViewById(R.id.tv_you));
        assertEquals("50", ((EditText) s.findViewById(R.id.tv_val)).getText().toString());
        final ListAdapter first = grid.getAdapter();
        TestServer.pumpUntil(() -> grid.getAdapter() != first);
        List<List<String>> at50 = rows(grid);
        ((EditText) s.findViewById(R.id.tv_val)).setText("150");
        click(s.findViewById(R.id.tv_go));
        final ListAdapter second = grid.getAdapter();
        TestServer.pumpUntil(() -> grid.getAdapter() != second);
        List<List<String>> at150 = rows(grid);
        // the PM2.5 concentration allowed for the rest of the day grows with the AQI aimed at
        float pm25At50 = Float.parseFloat(at50.get(0).get(3)), pm25At100 = Float.parseFloat(at100.get(0).get(3)), pm25At150 = Float.parseFloat(at150.get(0).get(3));
        assertTrue(pm25At50 < pm25At100 && pm25At100 < pm25At150);
    }

    @Test
    public void j29UnknownCityGivesNoData() throws Exception {
        cityTab();
        Intent it = new Intent(RuntimeEnvironment.getApplication(), StandardControlActivity.class).putExtra("citycode", "999999");
        StandardControlActivity s = Robolectric.buildActivity(StandardControlActivity.class, it).setup().get();
        // An unknown city code ends with the 暂无数据 toast and leaves the grid with no adapter at
        // all.
        TestServer.pumpUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((GridView) s.findViewById(R.id.grid_1)).getAdapter());
    }

    @Test
    public void j30PeakAnalysisListAndHourlyChart() throws Exception {
        MainActivity_New m = cityTab();
        click(city(m).findViewById(R.id.tv_high2));
        FZFXActivity f = open(m, FZFXActivity.class);
        final View root = f.getWindow().getDecorView();
        final ListView list = f.findViewById(R.id.list_fzfx);
        // Both the peak list and the 24 hourly columns must be in before anything is compared.
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0 && columns(root).size() == 24);
        JSONArray peaks = ((JSONObject) ask("AppService/CityService.ashx?method=cityDataAnaylsis&CityCode=410400")).getJSONArray("Content");
        assertEquals(peaks.size(), list.getAdapter().getCount());
        JSONObject first = peaks.getJSONObject(0);
        // The title combines the city name with the first 13 characters (date and hour) of the
        // first peak's DateTime_Min and DateTime_Max.
        assertEquals("平顶山市(" + first.getString("DateTime_Min").substring(0, 13) + "时-" + first.getString("DateTime_Max").substring(0, 13) + "时)峰值分析",
                text(root, R.id.tv_title));
        ((RadioButton) f.findViewById(R.id.radio_pm10)).setChecked(true);
        JSONArray hours = ((JSONObject) ask("AppService/CityService.ashx?method=cityinfo&citycode=410400&apptype=2")).getJSONArray("HistoryData24Hour");
        assertEquals(24, columns(root).size());
        assertEquals(hours.getJSONObject(23).getFloatValue("PM10"), columns(root).get(23).getValues().get(0).getValue(), 0.01);
    }

    @Test
    public void j31PollutionCalendarMonthsAndDays() throws Exception {
        MainActivity_New m = cityTab();
        click(city(m).findViewById(R.id.day_pollute));
        final DialyMsgActivity d = open(m, DialyMsgActivity.class);
        final View root = d.getWindow().getDecorView();
        // it opens on yesterday
        java.util.Calendar day = java.util.Calendar.getInstance();
        // The day detail opens on yesterday, so the expected row is yesterday's calendar entry.
        day.add(java.util.Calendar.DAY_OF_MONTH, -1);
        final JSONObject yesterday = calendarDay(day);
        TestServer.pumpUntil(() -> shows(root, yesterday));
        assertTrue(texts(d).contains("平顶山市污染日历"));
        // the month before
        click(d.findViewById(R.id.iv_watertype_pre));
        // The day is moved to the 1st before the month is subtracted. Calendar.add clamps the day,
        // so the 31st minus a month would land on the 30th or 28th. Going back from a date late in
        // a month therefore still lands on the first of the previous month, which the screen shows
        // after the previous-month tap.
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        day.add(java.util.Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(day.getTime()), text(root, R.id.tv_watertype_time));
        final JSONObject first = calendarDay(day);
        TestServer.pumpUntil(() -> shows(root, first));
        // today: the detail of today's row
        click(d.findViewById(R.id.tv_dialymsg_today));
        final JSONObject today = calendarDay(java.util.Calendar.getInstance());
        TestServer.pumpUntil(() -> shows(root, today));
    }

    /** Whether the day detail shows the calendar row. */
    static boolean shows(View root, JSONObject row) {
        // Only the AQI and O3H8 texts are compared, as strings exactly as the server sent them.
        return row.getString("AQI").equals(text(root, R.id.tv_dialymsg_aqi)) && row.getString("O3H8").equals(text(root, R.id.tv_dialymsg_o3h8));
    }

    /** The server's calendar row for the day of c. */
    static JSONObject calendarDay(java.util.Calendar c) throws Exception {
        // Calendar.MONTH counts from 0, so 1 is added for qt_month.
        JSONArray month = ((JSONObject) ask("AppService/LanTian/LTApiService.ashx?method=getlist&key=CityDay&qt_citycode=410400&qt_year="
                + c.get(java.util.Calendar.YEAR) + "&qt_month=" + (c.get(java.util.Calendar.MONTH) + 1))).getJSONArray("data");
        // Takes the row at DAY_OF_MONTH - 1, which relies on the month list starting at day 1 with
        // one row per day.
        return month.getJSONObject(c.get(java.util.Calendar.DAY_OF_MONTH) - 1);
    }

    @Test
    public void j32CustomPeriodPies() throws Exception {
        MainActivity_New m = cityTab();
        click(city(m).findViewById(R.id.tv_gotodetailchat));
        ChatShowActivity c = open(m, ChatShowActivity.class);
        final View root = c.getWindow().getDecorView();
        // Waits until the first pie has data, then keeps that object to detect a rebuild later.
        TestServer.pumpUntil(() -> pie(root, R.id.PieChartView1) != null);
        final PieData monthSoFar = pie(root, R.id.PieChartView1);
        assertTrue(monthSoFar.getDataSet().getEntryCount() > 0);
        assertTrue(pie(root, R.id.PieChartView2).getDataSet().getEntryCount() > 0);
        // the end date from the picker (it opens on today)
        click(c.findViewById(R.id.ll_time_end));
        // The date picker is the latest dialog. Its confirm button is found by text, and
        // confirming without moving the wheels keeps today's date.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(findText(picker, "确定"));
        // The end date is shown as yyyy-MM-dd, and choosing it rebuilds the first pie with new
        // data.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(root, R.id.tv_time_end));
        TestServer.pumpUntil(() -> pie(root, R.id.PieChartView1) != monthSoFar);
    }

    static View findText(View root, String text) {
        // Depth-first search returning the first TextView (buttons included) whose text equals
        // text, or null when none does.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View f = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void j17AssessmentListSortingDetailAndCityPage() throws Exception {
        MainActivity_New m = cityTab();
        ((RadioButton) ((RadioGroup) m.findViewById(R.id.main_tab_bar)).getChildAt(0)).setChecked(true);
        click(m.getSupportFragmentManager().findFragmentById(R.id.main_tab_content).getView().findViewById(R.id.assess));
        AccountableActivity a = open(m, AccountableActivity.class);
        final ListView list = a.findViewById(R.id.list);
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        // The list's initial order must equal the server's answer for sort=raking ascending.
        assertEquals(names("raking", "asc"), names(list));

        // by target, ascending then descending
        click(a.findViewById(R.id.ll_s1));
        final List<String> up = names("target", "asc");
        TestServer.pumpUntil(() -> up.equals(names(list)));
        click(a.findViewById(R.id.ll_s1));
        final List<String> down = names("target", "desc");
        TestServer.pumpUntil(() -> down.equals(names(list)));
        // After the descending sort, the third text of row 0 is numerically at least that of row
        // 1.
        assertTrue(Float.parseFloat(rows(list).get(0).get(2)) >= Float.parseFloat(rows(list).get(1).get(2)));

        list.performItemClick(null, 0, 0);
        AccountableDetailActivity detail = open(a, AccountableDetailActivity.class);
        // The second text of a row is the city name, which the detail title and the city page must
        // repeat.
        String name = rows(list).get(0).get(1);
        assertTrue(texts(detail).contains(name + "秋冬季量化考核"));
        final ListView pm25 = detail.findViewById(R.id.list_1);
        TestServer.pumpUntil(() -> pm25.getAdapter().getCount() > 0);
        assertEquals(5, pm25.getAdapter().getCount()); // header, three years, the target row

        // tv_0_0 opens SingleIntro_City for that city, with its name as title and the 24-column
        // hourly chart.
        click(detail.findViewById(R.id.tv_0_0));
        SingleIntro_City page = open(detail, SingleIntro_City.class);
        final View root = page.getWindow().getDecorView();
        TestServer.pumpUntil(() -> text(root, R.id.seearc_aqi).length() > 0);
        assertEquals(name, text(root, R.id.my_txt_title_1));
        assertEquals(24, columns(root).size());
    }

    /** The city names of the rows (second text of a row). */
    static List<String> names(ListView list) {
        // Uses the second text of each row, which holds the city name in this list.
        List<String> out = new ArrayList<>();
        for (List<String> row : rows(list)) out.add(row.get(1));
        return out;
    }

    /** The city names of the assessment list in the server's answer for that order. */
    static List<String> names(String sort, String sortdesc) throws Exception {
        // Same query the assessment screen makes, with the sort key and direction varied. The
        // cityname fields are returned in the server's order.
        List<String> out = new ArrayList<>();
        JSONArray rows = ((JSONObject) ask("AppService/AccountableService.ashx?method=appquantitativenewlist&areaId=000000&citytype=city28&sort="
                + sort + "&sortdesc=" + sortdesc)).getJSONArray("Content");
        for (int i = 0; i < rows.size(); i++) out.add(rows.getJSONObject(i).getString("cityname"));
        return out;
    }
}
