/*
 * Drives the main screen's module menus through Robolectric against a TestServer that is started
 * once for the class, with a fresh sign-in before each test. openTab checks a tab by its label and
 * returns the menu list of the fragment that is then visible. tap walks every group row and its
 * grid of cells, clicks each cell whose texts contain the item, and returns the group names it
 * passed. Each test then takes the next started intent from the main screen's shadow and checks
 * which screen it opens and which extras it carries, or checks the toast when no screen opens.
 */
package com.xh.atmosphere;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.InvestigationActivity;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.activity.SurveyActivity2;
import com.xh.atmosphere.activity.WebViewActivity;
import com.xh.atmosphere.bean.LoginBean;
import com.xh.atmosphere.bean.PublicData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38 module menus (YJGK / JCFX tabs of the main screen), J39 area environment overview. */
@RunWith(RobolectricTestRunner.class)
public class ModuleMenuTest {

    /**
     * Rebuilt before every test from the sign-in intent; openTab and tap read its tab bar and
     * fragments.
     */
    private MainActivity_New main;

    @BeforeClass
    public static void server() {
        // Runs once, before any sign-in of this class.
        TestServer.start();
    }

    @Before
    public void login() throws Exception {
        Intent toMain = TestServer.login("admin", "123456");
        // setup takes the activity through create, start and resume, so its tab bar and first
        // fragment exist when a test begins.
        main = Robolectric.buildActivity(MainActivity_New.class, toMain).setup().get();
    }

    /** Checks the main screen's tab with this name; gives the menu list of the fragment it shows. */
    private ListView openTab(String name) {
        RadioGroup bar = (RadioGroup) main.findViewById(R.id.main_tab_bar);
        // Every tab whose label equals name is checked; if no label matches, nothing changes here
        // and the search below looks at whatever fragment is already visible.
        for (int i = 0; i < bar.getChildCount(); i++) {
            RadioButton tab = (RadioButton) bar.getChildAt(i);
            if (tab.getText().toString().equals(name)) tab.setChecked(true);
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Other tabs' fragments can still be in the manager; only a visible one that holds an
            // lv_allitem list counts.
            if (f.isVisible() && f.getView().findViewById(R.id.lv_allitem) != null) {
                return (ListView) f.getView().findViewById(R.id.lv_allitem);
            }
        }
        // Thrown when no visible fragment has the menu list after the tab switch.
        throw new AssertionError("no menu tab " + name);
    }

    /** Group names of the menu, and taps the item with this name. */
    private List<String> tap(ListView menu, String item) {
        List<String> groups = new ArrayList<>();
        ListAdapter groupsAdapter = menu.getAdapter();
        for (int g = 0; g < groupsAdapter.getCount(); g++) {
            // Each group row is built fresh, with no recycled view, so its grid adapter reflects
            // the current menu data.
            View row = groupsAdapter.getView(g, null, menu);
            groups.addAll(TestServer.texts(row.findViewById(R.id.tv_week)));
            GridView grid = (GridView) row.findViewById(R.id.mgv_dis_type);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View cell = grid.getAdapter().getView(i, null, grid);
                // The match is a contains on the cell's texts, and every matching cell in every
                // group is clicked; the grid's item listener starts the screen that the caller
                // reads.
                if (TestServer.texts(cell).contains(item)) grid.performItemClick(cell, i, i);
            }
        }
        // Kept in adapter order, so a caller's list equality also checks the order of the groups.
        return groups;
    }

    @Test
    public void yjgkItemsComeFromModuleListAndOpenTheirScreens() {
        ListView menu = openTab("预警管控");
        // One pass both clicks 现场巡查 and collects the groups, so this checks the group names and
        // the started screen together.
        assertEquals(Arrays.asList("预警报警", "现场管理"), tap(menu, "现场巡查"));
        // getNextStartedActivity removes the intent it returns, so each later read sees the intent
        // from the next tap.
        Intent survey = shadowOf(main).getNextStartedActivity();
        assertEquals(SurveyActivity2.class.getName(), survey.getComponent().getClassName());

        tap(menu, "污染源排查");
        assertEquals(InvestigationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(menu, "环境概况");
        Intent overview = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentFatherActivity.class.getName(), overview.getComponent().getClassName());
        // The later no-data test builds this same screen from a from extra of 0 alone.
        assertEquals(0, overview.getIntExtra("from", -1));
        assertEquals("环境概况", overview.getStringExtra("title"));
    }

    @Test
    public void jcfxUrlItemOpensWebPage() {
        tap(openTab("监测分析"), "区县排名");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL").contains("AreaRanking.htm"));
    }

    @Test
    public void unknownModuleIdIsRefused() {
        // a module the back end lists but the app has no screen for
        LoginBean.ModelListBean.ModelChildss odd = new LoginBean.ModelListBean.ModelChildss();
        odd.setID("19999");
        odd.setMODELCNAME("未知模块");
        for (LoginBean.ModelListBean m : PublicData.modelList) {
            // The odd child is appended to the first child group of the module with ID 11040 in
            // the static PublicData.modelList; its ID matches no screen the menu knows.
            if (m.getID().equals("11040")) m.getModelChilds().get(0).getModelChildss().add(odd);
        }
        tap(openTab("监测分析"), "未知模块");
        // No screen is started for it; the menu answers with this toast instead.
        assertEquals("后台配置不正确，请联系管理员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areaOverviewListsTheAreaRecords() throws Exception {
        tap(openTab("预警管控"), "环境概况");
        Intent overview = shadowOf(main).getNextStartedActivity();
        // Robolectric records the start but doesn't run it, so the screen is built here from the
        // captured intent.
        final FragmentFatherActivity screen = Robolectric.buildActivity(FragmentFatherActivity.class, overview).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // The list gets its adapter only after the server answers, so the count of area records is
        // read after the wait.
        TestServer.pumpUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(TestServer.texts(screen.getWindow().getDecorView()).contains("环境概况"));
    }

    @Test
    public void areaWithoutRecordsShowsNoData() throws Exception {
        ((MyApp) main.getApplication()).setAreaID("410200");
        // The area is switched on the application before the screen is built, so its request is
        // made for that area; the intent carries only from=0.
        FragmentFatherActivity screen = Robolectric.buildActivity(FragmentFatherActivity.class,
                new Intent().putExtra("from", 0)).setup().get();
        // Waits on the toast itself, since the expected outcome is an empty answer rather than a
        // filled list.
        TestServer.pumpUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noDataText).getVisibility());
    }
}
