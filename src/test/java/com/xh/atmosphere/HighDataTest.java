/*
 * Robolectric tests for the CO/O3 high-value screens: the monthly table across three years, the
 * switch of pollutant and of statistic, the days of a month or of the whole year with their value
 * sort, and a city chosen through CityListActivity. login runs before every test, signing in and
 * resetting PublicData.from. text walks the view tree without entering AdapterViews, because list
 * rows reuse the header ids. tap idles the main looper after each click so that the next click is
 * taken.
 */
package com.xh.atmosphere;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.xh.atmosphere.activity.HighDataActivity;
import com.xh.atmosphere.activity.HighDataDetailActivity;
import com.xh.atmosphere.bean.HighDataDetailBean;
import com.xh.atmosphere.bean.PublicData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J49 CO / O3 high values: yearly table by month, the days of a month or year, the city picker. */
@RunWith(RobolectricTestRunner.class)
public class HighDataTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void login() throws Exception {
        // Each test starts signed in as admin; the intent returned by login is not used here.
        TestServer.login("admin", "123456");
        // 城市页的子页会把 from 设为 "father"；从别处打开时是 ""
        PublicData.from = "";
    }

    /** Text of the view with this id outside the lists (the list rows reuse the header ids). */
    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        // Depth-first: the first view with the id wins. AdapterViews are skipped, so a header text
        // is found instead of a row reusing the same id. A missing id gives null.
        if (v.getId() == id) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i), id);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps a view; ButterKnife takes the next tap only after the main looper has run. */
    private static void tap(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the detail rows run by value, ascending or descending. */
    private static boolean sortedByValue(ListAdapter rows, boolean desc) {
        // Compares each value with the one before it, parsed as doubles. A list with fewer than
        // two rows counts as sorted. Example: 3, 5, 4 fails ascending at the pair 5, 4.
        for (int i = 1; i < rows.getCount(); i++) {
            double a = Double.parseDouble(((HighDataDetailBean.ContentBean) rows.getItem(i - 1)).getVal());
            double b = Double.parseDouble(((HighDataDetailBean.ContentBean) rows.getItem(i)).getVal());
            if (desc ? a < b : a > b) return false;
        }
        return true;
    }

    @Test
    public void o3AverageByMonthThenDaysSortedAndWholeYear() throws Exception {
        HighDataActivity high = Robolectric.buildActivity(HighDataActivity.class).setup().get();
        ListView months = (ListView) high.findViewById(R.id.list_1);
        // One row per month.
        TestServer.pumpUntil(() -> months.getAdapter().getCount() == 12);
        int year = LocalDate.now().getYear();
        // The header spans three years: tv_year3 is the current year and tv_year1 two years
        // earlier.
        assertEquals(String.valueOf(year), text(high, R.id.tv_year3));
        assertEquals(String.valueOf(year - 2), text(high, R.id.tv_year1));
        assertEquals("第95百分位数", text(high, R.id.tv_1));

        tap(high, R.id.tv_o3);
        // Switching to O3 changes the header from the 95th to the 90th percentile. The average tap
        // then relabels the O3 button and changes the values, so tv_2 is pumped until it differs
        // from the maximum.
        TestServer.pumpUntil(() -> text(high, R.id.tv_1).equals("第90百分位数"));
        String maxVal = text(high, R.id.tv_2);
        tap(high, R.id.tv_average);
        assertEquals("O38h平均值", text(high, R.id.tv_o3));
        TestServer.pumpUntil(() -> !text(high, R.id.tv_2).equals(maxVal));

        // The January row opens the detail screen with channel o3, starting on January of the
        // current year.
        months.performItemClick(months.getAdapter().getView(0, null, months), 0, 0);
        Intent toDetail = shadowOf(high).getNextStartedActivity();
        assertEquals("o3", toDetail.getStringExtra("channel"));
        HighDataDetailActivity detail = Robolectric.buildActivity(HighDataDetailActivity.class, toDetail).setup().get();
        assertEquals(year + "年1月", text(detail, R.id.tv_select));
        ListView days = (ListView) detail.findViewById(R.id.list_1);
        // Days of this year before today. January lists min(31, before) rows, for example 9 rows
        // on day 10 and 31 rows on day 50.
        int before = LocalDate.now().getDayOfYear() - 1;
        TestServer.pumpUntil(() -> days.getAdapter().getCount() == Math.min(31, before));

        // The first tap on ll_2 sorts ascending and the second descending.
        tap(detail, R.id.ll_2);
        TestServer.pumpUntil(() -> sortedByValue(days.getAdapter(), false));
        tap(detail, R.id.ll_2);
        TestServer.pumpUntil(() -> sortedByValue(days.getAdapter(), true));

        tap(detail, R.id.ll_time);
        // The period picker is a popup window with 13 entries: the twelve months, then the whole
        // year at index 12. Picking it lists every day before today.
        ListView picker = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_leimu);
        assertEquals(13, picker.getAdapter().getCount());
        picker.performItemClick(picker.getAdapter().getView(12, null, picker), 12, 12);
        assertEquals(year + "年全年", text(detail, R.id.tv_select));
        TestServer.pumpUntil(() -> days.getAdapter().getCount() == before);
    }

    @Test
    public void cityPickedFromCityListIsShown() throws Exception {
        ActivityController<HighDataActivity> controller = Robolectric.buildActivity(HighDataActivity.class).setup();
        HighDataActivity high = controller.get();
        ListView months = (ListView) high.findViewById(R.id.list_1);
        TestServer.pumpUntil(() -> months.getAdapter().getCount() == 12);
        tap(high, R.id.iv_add);
        Intent toCities = shadowOf(high).getNextStartedActivity();
        assertEquals(CityListActivity.class.getName(), toCities.getComponent().getClassName());
        // The high-data screen is paused while the city list is in front. Its resume below is
        // where it picks up the chosen city.
        controller.pause();

        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, toCities).setup().get();
        ListView list = (ListView) cities.findViewById(R.id.list);
        TestServer.pumpUntil(() -> list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every item equal to 郑州市 is clicked; the list finishes after the pick.
            if (list.getAdapter().getItem(i).equals("郑州市")) list.performItemClick(null, i, i);
        }
        assertTrue(cities.isFinishing());

        controller.resume();
        assertEquals("郑州市", text(high, R.id.title));
        JSONArray years;
        // The expected values come from the coo3list max answer for CO of the chosen city's code.
        // The third entry's YearVal must appear in tv_4 and the first entry's in tv_2.
        try (InputStream in = new URL(PublicData.Baseurl + "AppService/LanTian/LTCityService.ashx?method=coo3list&dtype=max&channel=co&citycode=410100").openStream()) {
            years = JSON.parseObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next()).getJSONArray("Content");
        }
        TestServer.pumpUntil(() -> text(high, R.id.tv_4).equals(years.getJSONObject(2).getString("YearVal")));
        assertEquals(years.getJSONObject(0).getString("YearVal"), text(high, R.id.tv_2));
    }
}
