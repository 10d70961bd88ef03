/*
 * Robolectric tests that drive the main screen's ranking tab and the screens its menu opens,
 * against the server TestServer starts once per class. Each test signs in again, builds
 * MainActivity_New on the ranking tab and waits until the menu list has an adapter. It then taps a
 * grid cell of one menu group and either checks the intent that was started or builds the target
 * screen from it. The screens' lists are read back as rows of shown texts, and order is checked by
 * parsing one column to numbers. Replies come from the network, so assertions wait with
 * TestServer.pumpUntil instead of idling the looper once.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.xh.atmosphere.activity.AssessActivity_2018;
import com.xh.atmosphere.activity.AssessDetailActivity_2018;
import com.xh.atmosphere.activity.AssessMonthActivity_2018;
import com.xh.atmosphere.activity.CBGXLActivity;
import com.xh.atmosphere.activity.CityAqiFatherActivity;
import com.xh.atmosphere.activity.CityFragmentFatherActivity;
import com.xh.atmosphere.activity.CityListByNetActivity;
import com.xh.atmosphere.activity.DuiBiaoActivity;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.KoufenActivity;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.activity.ProRankingActivity_V2;
import com.xh.atmosphere.activity.RankFatherActivity;
import com.xh.atmosphere.activity.RankingActivity_V2;
import com.xh.atmosphere.activity.StationDetailActivity;
import com.xh.atmosphere.activity.TextActivity_2018;
import com.xh.atmosphere.activity.TotalWebActivity;
import com.xh.atmosphere.activity.WeekRankActivity;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.view.VHTableView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16, J18-J26: the ranking tab's menu and the ranking screens it opens, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    /**
     * Intent returned by sign-in; rankTab and the map test copy it and add extras to the copy, so
     * the stored intent never carries a "page" extra.
     */
    private Intent main;

    /**
     * Runs once before any test in the class, so the server is up before the first login.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /** Each test has a fresh application, so it signs in again. */
    @Before
    public void login() throws Exception {
        // The returned intent is the one that starts MainActivity_New for this signed-in session.
        main = TestServer.login("admin", "123456");
    }

    /** The main screen on its ranking tab, with the menu loaded. */
    private MainActivity_New rankTab() throws Exception {
        // setup() runs create, start and resume, so the menu request has already been sent when it
        // returns.
        MainActivity_New m = Robolectric.buildActivity(MainActivity_New.class, new Intent(main).putExtra("page", 1)).setup().get();
        final ListView lv = m.findViewById(R.id.lv_rank_new);
        // The menu arrives from the server later; the adapter stays null until then, and tap would
        // fail on getAdapter() without this wait.
        TestServer.pumpUntil(() -> lv.getAdapter() != null);
        return m;
    }

    /** Taps entry index of menu group group; gives the intent it starts. */
    private static Intent tap(MainActivity_New m, int group, int index) {
        ListView lv = m.findViewById(R.id.lv_rank_new);
        // getView with a null convert view inflates a fresh row for the group; clicking its grid
        // still starts the screen, which is all the test reads.
        GridView grid = lv.getAdapter().getView(group, null, lv).findViewById(R.id.mgv_station_type);
        // A null view is passed; the position and the id are both the entry index.
        grid.performItemClick(null, index, index);
        // getNextStartedActivity removes the intent it returns, so several taps on one screen each
        // see only their own start.
        return shadowOf(m).getNextStartedActivity();
    }

    /** The screen the menu entry opens, built with the menu's intent. */
    private <T extends Activity> T open(Class<T> type, int group, int index) throws Exception {
        Intent it = tap(rankTab(), group, index);
        // Fails before building anything when the menu entry opens a different class than the test
        // expects.
        assertEquals(type.getName(), it.getComponent().getClassName());
        return Robolectric.buildActivity(type, it).setup().get();
    }

    /**
     * Builds the screen that from started most recently, for paths such as list row to detail to
     * month.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), it.getComponent().getClassName());
        return Robolectric.buildActivity(type, it).setup().get();
    }

    /** The shown texts of each row of a list. */
    private static List<List<String>> rows(ListView list) {
        List<List<String>> out = new ArrayList<>();
        // An unloaded list yields an empty list rather than a null pointer failure.
        if (list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is inflated afresh and TestServer.texts collects its shown strings, in
            // adapter order.
            out.add(TestServer.texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    private static List<List<String>> rows(VHTableView table) {
        return rows(table.listView);
    }

    /**
     * Runs every task already queued on the main looper, without waiting for network replies.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ J18

    @Test
    public void menuListsRoleGroupsAndOpensEachScreenByType() throws Exception {
        MainActivity_New m = rankTab();
        ListView lv = m.findViewById(R.id.lv_rank_new);
        List<String> titles = new ArrayList<>();
        // The first shown text of each menu row is its group title.
        for (List<String> row : rows(lv)) titles.add(row.get(0));
        assertEquals("[站点排名, 城市排名, 周排名, 考核排名, 秋冬季考核, 对比分析, 网页排名]", titles.toString());

        // Group 0 entry 0 is the national station ranking; it must carry station type "01" and
        // descending order.
        Intent station = tap(m, 0, 0);
        assertEquals(RankingActivity_V2.class.getName(), station.getComponent().getClassName());
        assertEquals("01", station.getStringExtra("StationType"));
        assertEquals("desc", station.getStringExtra("orderby"));
        Intent city = tap(m, 1, 0);
        assertEquals(CityAqiFatherActivity.class.getName(), city.getComponent().getClassName());
        // For the city ranking, orderby is a boolean extra rather than a string.
        assertTrue(city.getBooleanExtra("orderby", false));
        assertEquals("800002", tap(m, 2, 1).getStringExtra("OrderId"));
        assertEquals("一类城市", tap(m, 3, 0).getStringExtra("type"));
        assertEquals("汾渭平原", tap(m, 4, 1).getStringExtra("type"));
        assertEquals(DuiBiaoActivity.class.getName(), tap(m, 5, 0).getComponent().getClassName());
        assertEquals(CBGXLActivity.class.getName(), tap(m, 5, 1).getComponent().getClassName());
        // The rules link in row 3 is a text view of its own, outside the grid.
        lv.getAdapter().getView(3, null, lv).findViewById(R.id.tv_assess).performClick();   // 考核办法
        Intent rules = shadowOf(m).getNextStartedActivity();
        // That link starts by action, not by component, so the target is found through the package
        // manager.
        assertEquals("com.xh.khbf", rules.getAction());
        assertEquals(KoufenActivity.class.getName(), m.getPackageManager().resolveActivity(rules, 0).activityInfo.name);
        Intent web = tap(m, 6, 0);
        assertEquals(TotalWebActivity.class.getName(), web.getComponent().getClassName());
        // Only the prefix is compared; the rest of the url can carry parameters.
        assertTrue(web.getStringExtra("url").startsWith(PublicData.Baseurl + "WebApp/app/AreaRanking.htm"));
    }

    @Test
    public void menuNetworkErrorShowsRetryPanel() throws Exception {
        // Baseurl is static and shared by every test; it is saved here and restored in finally so
        // a failure cannot leave later tests on the dead address.
        String server = PublicData.Baseurl;
        // Nothing listens on port 1 of loopback, so the menu request fails fast and shows the
        // error panel.
        PublicData.Baseurl = "http://127.0.0.1:1/";
        try {
            MainActivity_New m = Robolectric.buildActivity(MainActivity_New.class, new Intent(main).putExtra("page", 1)).setup().get();
            final View err = m.findViewById(R.id.ll_net_err);
            TestServer.pumpUntil(() -> err.getVisibility() == View.VISIBLE);
            // Restored before the retry click so that the retry reaches the real server.
            PublicData.Baseurl = server;
            err.performClick();
            final ListView lv = m.findViewById(R.id.lv_rank_new);
            // Waits for both the loaded menu and the hidden panel, since they may change in
            // separate steps.
            TestServer.pumpUntil(() -> lv.getAdapter() != null && err.getVisibility() == View.GONE);
            // The same seven groups as in the full menu test.
            assertEquals(7, lv.getAdapter().getCount());
        } finally {
            PublicData.Baseurl = server;
        }
    }

    // ------------------------------------------------------------------ J16

    @Test
    public void mapRankingListsStationsAndRowOpensStation() throws Exception {
        ((MyApp) RuntimeEnvironment.getApplication()).setLocalStationType("12#02");   // the map shows type-12 stations in industrial parks
        MainActivity_New m = Robolectric.buildActivity(MainActivity_New.class, main).setup().get();   // home map tab
        // The ranking button sits in the fragment of the home map tab, not in the activity layout.
        m.getSupportFragmentManager().findFragmentById(R.id.main_tab_content).getView().findViewById(R.id.map_ranking).performClick();
        // TestServer.started gives the started intent of the named class.
        Intent it = TestServer.started(m, RankFatherActivity.class);
        RankFatherActivity a = Robolectric.buildActivity(RankFatherActivity.class, it).setup().get();
        final ListView list = a.findViewById(R.id.list);
        final TextView title = a.findViewById(R.id.title);
        // This list's adapter is read without a null check, so the test expects it to be set by
        // the time setup() returns.
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        List<List<String>> rows = rows(list);
        assertEquals("实时排名(2)", title.getText().toString());   // 平煤集团焦化厂 and 湛河区姚孟电厂
        // Column 1 holds the ranked value, expected highest first.
        assertTrue(descending(column(rows, 1)));
        list.performItemClick(null, 0, 0);
        Intent station = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleActivityEx2.class.getName(), station.getComponent().getClassName());
        // The first row's first text is the station name handed to the station screen as its
        // title.
        assertEquals(rows.get(0).get(0), station.getStringExtra("Intent_stationTitle"));

        a.findViewById(R.id.ll_type).performClick();   // time popup: 小时排名
        // Popup position 2 is the hour entry; the title prefix confirms the reload.
        popupList().performItemClick(null, 2, 2);
        TestServer.pumpUntil(() -> title.getText().toString().startsWith("小时排名("));
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // After switching to hours, a row opens StationDetailActivity with type "3" instead of the
        // single-station screen.
        assertEquals("3", detail.getStringExtra("type"));
    }

    // ------------------------------------------------------------------ J19

    @Test
    public void stationRankingSortsByColumnSwitchesTimeAndRowOpensStation() throws Exception {
        final RankingActivity_V2 a = open(RankingActivity_V2.class, 0, 0);   // 国控站
        final VHTableView table = a.findViewById(R.id.list);
        final TextView title = a.findViewById(R.id.title);
        TestServer.pumpUntil(() -> table.listView.getAdapter() != null && table.listView.getAdapter().getCount() > 0);
        // Six national control stations in the server's data.
        assertEquals("实时排名(6)", title.getText().toString());
        // Column 2 is AQI; descending follows the "desc" extra the menu set.
        assertTrue(descending(column(rows(table), 2)));   // AQI, orderby desc from the menu

        header(table, 3).performClick();                  // PM2.5
        // the AQI order may already be the PM2.5 order, so wait for the answer, not for the order alone
        TestServer.pumpUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && descending(column(rows(table), 3)));
        // A second click on the same header reverses the order.
        header(table, 3).performClick();                  // again: ascending
        // Ascending is tested as descending after reversal; e.g. [10, 20, 30] reversed is [30, 20,
        // 10], which passes.
        TestServer.pumpUntil(() -> descending(reversed(column(rows(table), 3))));

        a.findViewById(R.id.ll_type).performClick();      // time type popup: 日
        // Popup position 3 is the day entry.
        popupList().performItemClick(null, 3, 3);
        TestServer.pumpUntil(() -> title.getText().toString().equals("日排名(6)"));

        // Row text 1 is the station name, which the station screen must receive as its title.
        String first = rows(table).get(0).get(1);
        table.listView.performItemClick(null, 0, 0);
        Intent station = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleActivityEx2.class.getName(), station.getComponent().getClassName());
        assertEquals(first, station.getStringExtra("Intent_stationTitle"));
    }

    @Test
    public void followedStationsRankingListsOnlyFollowed() throws Exception {
        // isgz is added to the menu's own intent, so every other extra stays as the menu set it.
        Intent it = tap(rankTab(), 0, 0).putExtra("isgz", true);
        RankingActivity_V2 a = Robolectric.buildActivity(RankingActivity_V2.class, it).setup().get();
        final TextView title = a.findViewById(R.id.title);
        TestServer.pumpUntil(() -> title.getText().toString().startsWith("实时排名("));
        assertEquals("实时排名(2)", title.getText().toString());   // admin follows stations 1 and 3
    }

    // ------------------------------------------------------------------ J20

    @Test
    public void cityRankingSortsCitiesSwitchesTypePeriodAndRowOpensCityPage() throws Exception {
        CityAqiFatherActivity a = open(CityAqiFatherActivity.class, 1, 0);   // 省内城市, sort asc
        final VHTableView table = a.findViewById(R.id.list);
        TestServer.pumpUntil(() -> table.listView.getAdapter() != null && table.listView.getAdapter().getCount() > 0);
        List<List<String>> rows = rows(table);
        assertEquals("*平顶山市*", rows.get(0).get(1));      // the login city is repeated on top
        // The repeated first row is skipped so it cannot break the order; column 2 must be
        // ascending.
        assertTrue(descending(reversed(column(rows.subList(1, rows.size()), 2))));
        // Eighteen cities plus the repeated login-city row.
        assertEquals(18 + 1, rows.size());                 // Henan's cities

        table.listView.performItemClick(null, 0, 0);
        Intent city = shadowOf(a).getNextStartedActivity();
        assertEquals(CityFragmentFatherActivity.class.getName(), city.getComponent().getClassName());
        // The login city's code and "city" datatype go to the city page.
        assertEquals("410400", city.getStringExtra("CityCode"));
        assertEquals("city", city.getStringExtra("datatype"));

        ListView types = a.findViewById(R.id.list_1);
        // Column 10 is the composite index; the direction is not asserted, only that the rows are
        // ordered.
        header(table, 10).performClick();                  // 综合指数
        TestServer.pumpUntil(() -> ordered(table, 10));
        types.performItemClick(null, 2, 2);                // 汾渭平原, still by 综合指数
        // Waits for a city of the new region and an order on column 10 together, so the old
        // region's rows cannot pass.
        TestServer.pumpUntil(() -> names(rows(table)).contains("西安市") && ordered(table, 10));

        types.performItemClick(null, 5, 5);                // 各省排名: asks for the province first
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请选择省", shadowOf(dialog).getTitle().toString());
        dialog.getListView().performItemClick(null, 2, 2);   // 河北省
        TestServer.pumpUntil(() -> names(rows(table)).contains("石家庄市"));
        // No Henan city may remain after switching to Hebei.
        assertTrue(!names(rows(table)).contains("信阳市"));

        ((ListView) a.findViewById(R.id.list_2)).performItemClick(null, 3, 3);   // 月: year-on-year table
        final VHTableView yoy = a.findViewById(R.id.list2);
        // The year-on-year table list2 is a separate view that only appears for the month period,
        // so visibility and rows are both awaited.
        TestServer.pumpUntil(() -> yoy.getVisibility() == View.VISIBLE && yoy.listView.getAdapter() != null && yoy.listView.getAdapter().getCount() > 0);
        List<String> first = rows(yoy).get(0);
        assertTrue(names(rows(yoy)).contains("石家庄市"));
        // The row itself is the failure message, to show what the last columns held.
        assertTrue(first.toString(), first.get(first.size() - 3).endsWith("天"));   // good days: now, last year, change
    }

    // ------------------------------------------------------------------ J21

    @Test
    public void winterAssessmentOpensCityDetailMonthAndExplanation() throws Exception {
        // Group 4 entry 0 is the winter assessment for the first region.
        AssessActivity_2018 a = open(AssessActivity_2018.class, 4, 0);   // 京津冀
        final ListView list = a.findViewById(R.id.list);
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        List<List<String>> rows = rows(list);
        // Column 6 is the rate; ascending is checked through reversal.
        assertTrue(descending(reversed(column(rows, 6))));   // by rate, ascending
        // The add icon opens the explanation screen, which loads an image url in a WebView.
        a.findViewById(R.id.iv_add).performClick();
        Intent text = shadowOf(a).getNextStartedActivity();
        TextActivity_2018 t = Robolectric.buildActivity(TextActivity_2018.class, text).setup().get();
        assertEquals(PublicData.Baseurl + "WebApi/2020WinterRemarkJJJ.png",
                shadowOf((android.webkit.WebView) t.findViewById(R.id.iv_show)).getLastLoadedUrl());

        list.performItemClick(null, 0, 0);
        AssessDetailActivity_2018 d = next(a, AssessDetailActivity_2018.class);
        // The detail screen's header shows the picked row's name from column 1.
        assertEquals(rows.get(0).get(1), ((TextView) d.findViewById(R.id.tv_0)).getText().toString());
        final ListView months = d.findViewById(R.id.list_1);
        final ListView stages = d.findViewById(R.id.list_2);
        final TextView target = d.findViewById(R.id.tv_0_1);
        // Months and the target text come from separate replies, so both are awaited.
        TestServer.pumpUntil(() -> months.getAdapter().getCount() > 0 && target.getText().toString().startsWith("冬防目标："));
        assertEquals("2020-10", rows(months).get(0).get(0));
        // Six months and eight stages for this assessment period in the server's data.
        assertEquals(6, months.getAdapter().getCount());
        assertEquals(8, stages.getAdapter().getCount());

        months.performItemClick(null, 0, 0);
        AssessMonthActivity_2018 m = next(d, AssessMonthActivity_2018.class);
        final ListView days = m.findViewById(R.id.list);
        TestServer.pumpUntil(() -> days.getAdapter().getCount() > 0);
        // One row per day of the first month.
        assertEquals(31, days.getAdapter().getCount());
    }

    // ------------------------------------------------------------------ J22

    @Test
    public void weeklyRankingListsDistrictsAndSortsByValue() throws Exception {
        WeekRankActivity a = open(WeekRankActivity.class, 2, 0);   // 本市区县
        final ListView list = a.findViewById(R.id.list);
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(10, list.getAdapter().getCount());            // 平顶山's districts
        // Column 5 is the change rate, highest first.
        assertTrue(descending(column(rows(list), 5)));              // change rate, desc
        // Tapping the value header re-sorts by column 3, also highest first.
        a.findViewById(R.id.tv_data).performClick();
        TestServer.pumpUntil(() -> descending(column(rows(list), 3)));
    }

    // ------------------------------------------------------------------ J23

    @Test
    public void regionalRankingListsRegionCitiesByScore() throws Exception {
        ProRankingActivity_V2 a = open(ProRankingActivity_V2.class, 3, 0);   // 一类城市
        final VHTableView table = a.findViewById(R.id.list);
        TestServer.pumpUntil(() -> table.listView.getAdapter() != null && table.listView.getAdapter().getCount() > 0);
        List<List<String>> rows = rows(table);
        // Nine cities of this class in the server's data.
        assertEquals(9, rows.size());                      // the 一类城市 of the server's data
        for (List<String> row : rows) assertTrue(row.get(2).matches("[\\d.]+|-"));   // a 一类城市 shows its name alone, no province under it
        // Column 2 is the score, highest first.
        assertTrue(descending(column(rows, 2)));           // 得分, desc
    }

    // ------------------------------------------------------------------ J24

    @Test
    public void comparisonPicksCitiesAndRefusesRepeatedOne() throws Exception {
        DuiBiaoActivity a = open(DuiBiaoActivity.class, 5, 0);
        final TextView base = a.findViewById(R.id.tv_1);
        // The base city text is filled from the server, so its arrival marks the screen as loaded.
        TestServer.pumpUntil(() -> base.getText().length() > 0);

        a.findViewById(R.id.tv_citydb_2).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        Intent picked = pickCity(pick, "郑州市");
        // Result code 1 and the picked intent are delivered as if the city list had returned.
        shadowOf(a).receiveResult(pick, 1, picked);
        assertEquals("郑州市(同期)", ((TextView) a.findViewById(R.id.tv_name2)).getText().toString());
        final TextView aim = a.findViewById(R.id.tv_2);
        final String before = aim.getText().toString();
        // Waits for the target value to change after the second city's data arrives.
        TestServer.pumpUntil(() -> !aim.getText().toString().equals(before));

        a.findViewById(R.id.tv_citydb_3).performClick();
        Intent pick3 = shadowOf(a).getNextStartedActivity();
        // Picking the same city for the third slot must be refused with a toast.
        shadowOf(a).receiveResult(pick3, 1, pickCity(pick3, "郑州市"));
        assertEquals("不要选择重复的城市", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the city list the screen started and picks name; gives the result it sets. */
    private static Intent pickCity(Intent pick, String name) throws Exception {
        assertEquals(CityListByNetActivity.class.getName(), pick.getComponent().getClassName());
        CityListByNetActivity c = Robolectric.buildActivity(CityListByNetActivity.class, pick).setup().get();
        final ListView cities = c.findViewById(R.id.list);
        TestServer.pumpUntil(() -> cities.getAdapter().getCount() > 0);
        // The row index of the wanted name is taken from the shown texts, so list order does not
        // matter.
        int i = names(rows(cities)).indexOf(name);
        cities.performItemClick(null, i, i);
        // The city list finishes with result code 1, the code the comparison screen's handler is
        // fed.
        assertEquals(1, shadowOf(c).getResultCode());
        return shadowOf(c).getResultIntent();
    }

    // ------------------------------------------------------------------ J25

    @Test
    public void exceedanceComparesCityWithRegion() throws Exception {
        CBGXLActivity a = open(CBGXLActivity.class, 5, 1);
        final TextView city = a.findViewById(R.id.tv_city1);
        TestServer.pumpUntil(() -> city.getText().length() > 0);
        assertEquals("平顶山市", city.getText().toString());
        assertEquals("区域平均", ((TextView) a.findViewById(R.id.tv_city2)).getText().toString());
    }

    // ------------------------------------------------------------------ J26

    @Test
    public void webRankingPagesLoadTheirUrl() throws Exception {
        MainActivity_New m = rankTab();
        Intent it = tap(m, 6, 0);
        TotalWebActivity a = Robolectric.buildActivity(TotalWebActivity.class, it).setup().get();
        String url = shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(it.getStringExtra("url"), url);
        // The page is fetched straight from the server to confirm it has district content.
        assertTrue(fetch(url).contains("卫东区"));

        // The district grid for web pages lies on the main screen; entry 0 opens
        // FragmentFatherActivity with from 3.
        GridView districts = m.findViewById(R.id.mgv_dis_type_web);
        districts.performItemClick(null, 0, 0);
        Intent from3 = shadowOf(m).getNextStartedActivity();
        assertEquals(3, from3.getIntExtra("from", 0));
        FragmentFatherActivity f = Robolectric.buildActivity(FragmentFatherActivity.class, from3).setup().get();
        // The WebView's load is posted to the main looper, so it is run before the url is read.
        idle();
        assertEquals(PublicData.url, shadowOf((android.webkit.WebView) f.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static String fetch(String url) throws Exception {
        // try-with-resources closes the stream even when reading fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The list of the popup window shown last. */
    private static ListView popupList() {
        // The latest popup is read from the application shadow, since the screen does not expose
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_menu_ranking);
    }

    /** The title view of column col of a VHTableView. */
    private static View header(VHTableView t, int col) {
        // Walks fixed child indexes: the first child of the table view, then its first child; any
        // change to VHTableView's layout breaks this.
        ViewGroup table = (ViewGroup) ((ViewGroup) t.getChildAt(0)).getChildAt(0);
        // In the first row, cell col is a group whose first child is the clickable title.
        return ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(col)).getChildAt(0);
    }

    /** Whether the rows under the repeated login city are ordered by column i, either way. */
    private static boolean ordered(VHTableView t, int i) {
        List<List<String>> r = rows(t);
        // Row 0 is the repeated login city and is left out of the check.
        List<Double> c = column(r.subList(1, r.size()), i);
        // Accepts either direction; a column of equal values passes both.
        return descending(c) || descending(reversed(c));
    }

    private static List<Double> column(List<List<String>> rows, int i) {
        List<Double> out = new ArrayList<>();
        // Percent signs are stripped, so "12.5%" parses as 12.5; any other non-numeric text throws
        // NumberFormatException.
        for (List<String> r : rows) out.add(Double.parseDouble(r.get(i).replace("%", "")));
        return out;
    }

    private static List<String> names(List<List<String>> rows) {
        List<String> out = new ArrayList<>();
        // When the first text is all digits, it is a rank and the name is the second text; e.g.
        // ["3", "郑州市", ...] gives 郑州市.
        for (List<String> r : rows) out.add(r.size() > 1 && r.get(0).matches("\\d+") ? r.get(1) : r.get(0));
        return out;
    }

    private static boolean descending(List<Double> v) {
        // Equal neighbours are allowed; empty and one-element lists count as descending.
        for (int i = 1; i < v.size(); i++) if (v.get(i) > v.get(i - 1)) return false;
        return true;
    }

    private static List<Double> reversed(List<Double> v) {
        // Reverses a copy, so the caller's column keeps its order.
        List<Double> out = new ArrayList<>(v);
        java.util.Collections.reverse(out);
        return out;
    }
}
