/*
 * Robolectric tests for the home tab's maps and the screens they open, reading markers, polygons
 * and ground overlays back from the AMap SDK's map object after the app has drawn. The signed-in
 * user decides which map fragment the home tab holds. Expected data comes from ask, which calls
 * the same endpoints and parses an array after dropping a byte-order mark. Tests that depend on
 * the hour set the atmosphere.now system property, which sets the clock the server answers for,
 * and clear it in finally. runUntil advances the looper clock for timed playback, while
 * TestServer.pumpUntil waits for network answers.
 */
package com.xh.atmosphere;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.xh.atmosphere.Fragment.MapFragment;
import com.xh.atmosphere.Fragment.RealTimeMapFragment;
import com.xh.atmosphere.Fragment.RealTimeMapFragment_qx;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.activity.MapPlayActivity;
import com.xh.atmosphere.activity.MapPlayActivity2;
import com.xh.atmosphere.activity.StationDetailActivity_nose;
import com.xh.atmosphere.activity.WarnHiNewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J05 real-time map, J06 city alarm popup and list, J14 pollution-map playback, J15 city/station map. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /** Signs in and opens the main screen on its home tab. */
    private static MainActivity_New home(String user) throws Exception {
        // No page extra is passed, so the main screen opens on its home tab.
        return Robolectric.buildActivity(MainActivity_New.class, TestServer.login(user, "123456")).setup().get();
    }

    private static Fragment homeTab(MainActivity_New main) {
        // The container holding the fragment of the current tab.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_tab_content);
    }

    private static AMap map(View root) {
        return ((MapView) root.findViewById(R.id.map)).getMap();
    }

    /** The same call the app makes, asked directly (to know what the map must show). */
    private static JSONArray ask(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(System.getProperty("atmosphere.server") + pathAndQuery).openStream()) {
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // A leading U+FEFF byte-order mark is removed so that the text handed to parseArray
            // starts with the array itself.
            return JSON.parseArray(body.charAt(0) == '\uFEFF' ? body.substring(1) : body);
        }
    }

    /** Like TestServer.pumpUntil, but lets the clock run too (playback steps once a second). */
    private static void runUntil(Callable<Boolean> done) throws Exception {
        // Gives up after 20 s of wall time. Each round advances the main looper clock by 100 ms
        // and sleeps 5 ms so background threads can post results, so a one-second playback step
        // takes about ten rounds.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for the app");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** Taps the category of the station-category list (map_selector) named name. */
    private static void pickCategory(View root, String name) {
        // The theme button opens the category list. The RecyclerView is measured and laid out by
        // hand at 1080x1920 so its rows exist as children; only rows that fit in that size are
        // searched.
        root.findViewById(R.id.mapthemeButton).performClick();
        RecyclerView list = (RecyclerView) root.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (TestServer.texts(row).contains(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    private static String value(Marker m) {
        // Marker snippets are fields joined by '&'. The fourth field is the value compared with
        // the answer's Value, and another test reads the station id from the first.
        return m.getSnippet().split("&")[3];
    }

    @Test
    public void j05StationsOfCategoryAndPollutantAndStationTapOpensItsScreen() throws Exception {
        MainActivity_New main = home("admin");
        final Fragment tab = homeTab(main);
        assertTrue(tab instanceof RealTimeMapFragment_qx); // admin has module 10797 -> 10933
        final AMap map = map(tab.getView());
        // login: LocalStationType 01,02,12, first ShowChannel AQI (ChannelID 0)
        String call = "AppService/StationService.ashx?method=getrealdatanow&tokenid=123&userid=admin&controltype=&stationtype=01,02,12"
                + "&pointtype=&alerttype=&entertype=&path=&key=&themetype=&ChannelID=";
        final JSONArray aqi = ask(call + "0");
        // One marker per station in the answer.
        TestServer.pumpUntil(() -> map.getMarkers().size() == aqi.size());
        Marker first = map.getMarkers().get(0);
        assertEquals(aqi.getJSONObject(0).getString("stationName"), first.getTitle());
        assertEquals(aqi.getJSONObject(0).getString("Value"), value(first));
        TestServer.pumpUntil(() -> map.getPolygons().size() == 1); // the city border (GeoJSON)

        // pollutant PM2.5: asked again with its channel and redrawn with its values
        final JSONArray pm25 = ask(call + "1");
        ((ListView) tab.getView().findViewById(R.id.list_map_air)).performItemClick(null, 1, 1);
        TestServer.pumpUntil(() -> map.getMarkers().size() == pm25.size()
                && value(map.getMarkers().get(0)).equals(pm25.getJSONObject(0).getString("Value")));
        assertEquals("PM2.5", ((TextView) tab.getView().findViewById(R.id.tv_map_air)).getText().toString());

        // category 恶臭站 (stations of type 14): its one station, a tap opens the odour-station screen
        pickCategory(tab.getView(), "恶臭站");
        // Only the station type changes; channel 1 is kept from the PM2.5 choice.
        final JSONArray odour = ask(call.replace("stationtype=01,02,12", "stationtype=14") + "1");
        assertEquals(1, odour.size());
        TestServer.pumpUntil(() -> map.getMarkers().size() == 1);
        Marker station = map.getMarkers().get(0);
        assertEquals(odour.getJSONObject(0).getString("stationName"), station.getTitle());
        // The listener is called directly. It must start the odour-station screen with that
        // station's id and name.
        map.getOnMarkerClickListener().onMarkerClick(station);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(StationDetailActivity_nose.class.getName(), opened.getComponent().getClassName());
        assertEquals(odour.getJSONObject(0).getString("stationID"), opened.getStringExtra("Intent_StationID"));
        assertEquals(station.getTitle(), opened.getStringExtra("stationName"));
    }

    @Test
    public void j05EmptyAnswerClearsMapWithNoDataToast() throws Exception {
        MainActivity_New main = home("zhengzhou");
        final Fragment tab = homeTab(main);
        assertTrue(tab instanceof RealTimeMapFragment); // no 10797 -> 10933: the map without the alarm popup
        final AMap map = map(tab.getView());
        TestServer.pumpUntil(() -> map.getMarkers().size() > 0);
        // this map leaves the tap to the SDK, which asks the info window: an air station (type 01) opens SingleActivityEx2
        Marker m = map.getMarkers().get(0);
        // If the listener does not take the tap itself, showInfoWindow performs the SDK's step and
        // produces the started intent.
        if (!map.getOnMarkerClickListener().onMarkerClick(m)) m.showInfoWindow();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleActivityEx2.class.getName(), opened.getComponent().getClassName());
        assertEquals(m.getSnippet().split("&")[0], opened.getStringExtra("Intent_StationID"));
        // Zhengzhou has no odour stations
        pickCategory(tab.getView(), "恶臭站");
        // An empty answer gives the noData toast and removes every marker and text from the map.
        TestServer.pumpUntil(() -> main.getString(R.string.noData).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, map.getMarkers().size());
        assertEquals(0, map.getTexts().size());
    }

    /** The marker icons, in map order. */
    private static List<Bitmap> icons(AMap map) {
        List<Bitmap> out = new ArrayList<>();
        // The first icon bitmap of each marker, in the order getMarkers returns them.
        for (Marker m : map.getMarkers()) out.add(m.getIcons().get(0).getBitmap());
        return out;
    }

    private static void assertSameIcons(List<Bitmap> expected, List<Bitmap> shown) {
        assertEquals(expected.size(), shown.size());
        // sameAs compares pixels, since a redraw makes new bitmaps for the same colours.
        for (int i = 0; i < expected.size(); i++) assertTrue("marker " + i, expected.get(i).sameAs(shown.get(i)));
    }

    @Test
    public void j05TabsColourTheirOwnPollutantAndSourceLayerShowsAgainAfterRedraw() throws Exception {
        // an early-June afternoon: every station's O3 is over 160 (level 2 or more), its CO under 6 (level 1)
        System.setProperty("atmosphere.now", "2026-06-01T15:30");
        try {
            MainActivity_New main = home("zhengzhou");
            final View root = homeTab(main).getView();
            final AMap map = map(root);
            TestServer.pumpUntil(() -> map.getMarkers().size() > 0);
            // map_qiehuan switches the markers to coloured icons, and the pollutant picks below
            // recolour them.
            root.findViewById(R.id.map_qiehuan).performClick(); // colour markers
            ListView pollutants = root.findViewById(R.id.list_map_air);
            pollutants.performItemClick(null, 6, 6); // CO from the list
            List<Bitmap> co = icons(map);
            pollutants.performItemClick(null, 5, 5); // O3 from the list
            List<Bitmap> o3 = icons(map);
            // Icons reached through the CO and O3 tabs must match the icons reached by picking the
            // same pollutant from the list.
            root.findViewById(R.id.tv_7).performClick(); // the CO tab
            assertSameIcons(co, icons(map));
            root.findViewById(R.id.tv_6).performClick(); // the O3 tab
            assertSameIcons(o3, icons(map));

            // the source layer: shown, hidden, the map redrawn by a tab, shown again
            final View sources = root.findViewById(R.id.iv_source);
            sources.performClick();
            // Source markers load asynchronously; n is the count once shown.
            TestServer.pumpUntil(() -> sourcePoints(map) > 0);
            final int n = sourcePoints(map);
            // Hiding the layer makes every source marker invisible at once, with no wait needed.
            sources.performClick();
            assertEquals(0, sourcePoints(map));
            shadowOf(Looper.getMainLooper()).idle(); // the next tap comes in a later frame
            root.findViewById(R.id.tv_7).performClick();
            sources.performClick();
            // After a tab has redrawn the map, showing sources again must bring back the same
            // count.
            TestServer.pumpUntil(() -> sourcePoints(map) == n);
        } finally {
            System.clearProperty("atmosphere.now");
        }
    }

    /** Source points shown on the map. */
    private static int sourcePoints(AMap map) {
        int n = 0;
        // Counts only visible markers whose snippet ends in source, so hidden source markers are
        // left out.
        for (Marker m : map.getMarkers()) if (m.isVisible() && m.getSnippet().endsWith("source")) n++;
        return n;
    }

    @Test
    public void j06CityAlarmPopupAndMoreOpensCurrentAndMonthlyAlarms() throws Exception {
        // the stand-in server's clock: the latest hour with a city alarm (city AQI over 100)
        String now = null;
        JSONArray top = null;
        // Steps back an hour at a time, at half past, for up to 96 hours, setting the server clock
        // each time, until the top-alarm answer is non-empty. The loop body runs at least once, so
        // top is set before the assertion.
        for (int back = 0; back < 96 && (top == null || top.isEmpty()); back++) {
            now = java.time.LocalDateTime.now().minusHours(back).withMinute(30).toString();
            System.setProperty("atmosphere.now", now);
            top = ask("AppService/QTService.ashx?method=getcityalarmtopinfo&citycode=");
        }
        try {
            assertTrue(top.size() > 0);
            MainActivity_New main = home("admin");
            final View tab = homeTab(main).getView();
            final View pop = tab.findViewById(R.id.ll_pop);
            TestServer.pumpUntil(() -> pop.getVisibility() == View.VISIBLE);
            // The popup's count text and its list both follow the number of alarms in the top
            // answer.
            assertEquals("报警数量：" + top.size(), ((TextView) tab.findViewById(R.id.tv_num)).getText().toString());
            assertEquals(top.size(), ((ListView) tab.findViewById(R.id.lv_msg)).getAdapter().getCount());

            tab.findViewById(R.id.tv_more).performClick();
            Intent more = shadowOf(main).getNextStartedActivity();
            assertEquals(WarnHiNewActivity.class.getName(), more.getComponent().getClassName());
            assertTrue(more.getBooleanExtra("isqb", false)); // admin's 10933 has 全部城市: all cities
            final WarnHiNewActivity warn = Robolectric.buildActivity(WarnHiNewActivity.class, more).setup().get();
            final TextView current = warn.findViewById(R.id.tv1);
            final ListView list = warn.findViewById(R.id.list_34);
            final int n = top.size();
            // The current tab's label reads 实时(n) and lists n rows.
            TestServer.pumpUntil(() -> current.getText().toString().equals("实时(" + n + ")") && list.getAdapter().getCount() == n);

            // The month shown, with its dashes removed (yyyy-MM becomes yyyyMM), is the alarmtime
            // of the history query.
            String month = ((TextView) warn.findViewById(R.id.time_new)).getText().toString().replace("-", "");
            final JSONArray history = ask("AppService/QTService.ashx?method=getcityalarminfo&citycode=&pageindex=1&pagesize=1000&alarmtime="
                    + month + "&key=");
            assertTrue(history.size() > 0);
            // ly2 is the history tab; its label and row count follow the history answer.
            warn.findViewById(R.id.ly2).performClick();
            final TextView past = warn.findViewById(R.id.tv2);
            TestServer.pumpUntil(() -> past.getText().toString().equals("历史(" + history.size() + ")")
                    && list.getAdapter().getCount() == history.size());

            // back on the current tab, a search reloads that tab 2 s after the last keystroke
            warn.findViewById(R.id.ly1).performClick();
            TestServer.pumpUntil(() -> list.getAdapter().getCount() == n);
            ((TextView) warn.findViewById(R.id.et_search_new)).setText("郑州");
            // Advances two seconds of looper time, so the delayed reload after the typed text
            // fires.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TestServer.pumpUntil(() -> list.getAdapter().getCount() == n);
        } finally {
            System.clearProperty("atmosphere.now");
        }
    }

    @Test
    public void j14PlaybackStepsOneFrameASecondAndPauses() throws Exception {
        MainActivity_New main = home("admin");
        // map_pic opens the pollution-map playback screen.
        homeTab(main).getView().findViewById(R.id.map_pic).performClick();
        Intent it = shadowOf(main).getNextStartedActivity();
        assertEquals(MapPlayActivity.class.getName(), it.getComponent().getClassName());
        MapPlayActivity play = Robolectric.buildActivity(MapPlayActivity.class, it).setup().get();
        final AMap map = map(play.getWindow().getDecorView());
        final TextView shown = play.findViewById(R.id.time_history);
        final String first = ((TextView) play.findViewById(R.id.time1)).getText().toString();
        final String last = ((TextView) play.findViewById(R.id.time2)).getText().toString();
        // pm10 frames of the last 12 hours; the newest is shown first
        TestServer.pumpUntil(() -> map.getGroundOverlays().size() == 1 && map.getGroundOverlays().get(0).getImage() != null);
        assertEquals(last, shown.getText().toString());
        assertTrue(map.getPolygons().size() > 0);

        View start = play.findViewById(R.id.start);
        // Playback starts from the oldest frame, time1, and moves one hour per step. The labels
        // are parsed as LocalDateTime after swapping the space for T, so a label ending 08:00
        // leads to one ending 09:00.
        start.performClick();
        runUntil(() -> shown.getText().toString().equals(first));
        BitmapDescriptor frame0 = map.getGroundOverlays().get(0).getImage();
        final String second = java.time.LocalDateTime.parse(first.replace(' ', 'T')).plusHours(1).toString().replace('T', ' ');
        runUntil(() -> shown.getText().toString().equals(second));
        // A new image object shows the overlay was given the next frame.
        assertNotSame(frame0, map.getGroundOverlays().get(0).getImage());

        // Pausing is checked by advancing three seconds of looper time, with a real 300 ms sleep
        // and a final idle for late posts; the label must still show the second frame.
        start.performClick(); // pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second, shown.getText().toString());

        start.performClick(); // resume
        final String third = java.time.LocalDateTime.parse(first.replace(' ', 'T')).plusHours(2).toString().replace('T', ' ');
        runUntil(() -> shown.getText().toString().equals(third));
        // Frames replace the overlay's image instead of adding overlays.
        assertEquals(1, map.getGroundOverlays().size());
    }

    @Test
    public void j15CityMarkersStationsWhenZoomedInAndTwelveHourPlayback() throws Exception {
        home("admin");
        // map_pic2 (city code 131100) and module item 11065 open this screen with from=2
        Intent it = new Intent(RuntimeEnvironment.getApplication(), FragmentFatherActivity.class).putExtra("from", 2);
        FragmentFatherActivity father = Robolectric.buildActivity(FragmentFatherActivity.class, it).setup().get();
        Fragment f = father.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        assertTrue(f instanceof MapFragment);
        final View root = f.getView();
        final AMap map = map(root);

        // the city file; the first city list (26 cities) is shown
        final JSONArray cities = ask("AppService/map/city_new.json");
        final List<String> shownCities = new ArrayList<>();
        for (Object o : cities) {
            String name = ((JSONObject) o).getString("CITYNAME");
            if ("郑州市,开封市,安阳市,鹤壁市,新乡市,焦作市,濮阳市,北京市,天津市,石家庄市,唐山市,邯郸市,邢台市,保定市,沧州市,廊坊市,衡水市,太原市,阳泉市,长治市,晋城市,济南市,淄博市,济宁市,德州市,聊城市,滨州市,菏泽市".contains(name)) shownCities.add(name);
        }
        // Waits until every expected name is a marker title; an empty expected list would pass
        // containsAll alone, hence the extra check.
        TestServer.pumpUntil(() -> titles(map).containsAll(shownCities) && !shownCities.isEmpty());

        // zoomed in over Zhengzhou, once the station file is in: its stations instead of cities
        final java.lang.reflect.Field stations = MapFragment.class.getDeclaredField("stationBean");
        stations.setAccessible(true);
        TestServer.pumpUntil(() -> stations.get(f) != null);
        // At zoom 12 over these coordinates, station markers replace the city markers.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(34.75, 113.65), 12));
        TestServer.pumpUntil(() -> titles(map).contains("市监测站"));
        assertTrue(!titles(map).contains("郑州市"));

        // 12-hour playback: the time label steps through the hourly station files, then stops on the newest
        final TextView time = root.findViewById(R.id.time_history);
        final String newest = time.getText().toString();
        // Playback first shows an older hour, which compares lower as a string, then ends back on
        // the newest label with the stations still shown.
        root.findViewById(R.id.start).performClick();
        runUntil(() -> !time.getText().toString().equals(newest));
        String step = time.getText().toString();
        assertTrue(step.compareTo(newest) < 0);
        runUntil(() -> time.getText().toString().equals(newest));
        assertTrue(titles(map).contains("市监测站"));

        // map_pic opens the pollution-map playback of this screen
        root.findViewById(R.id.map_pic).performClick();
        Intent play = shadowOf(father).getNextStartedActivity();
        assertEquals(MapPlayActivity2.class.getName(), play.getComponent().getClassName());
        MapPlayActivity2 play2 = Robolectric.buildActivity(MapPlayActivity2.class, play).setup().get();
        final AMap map2 = map(play2.getWindow().getDecorView());
        TestServer.pumpUntil(() -> map2.getGroundOverlays().size() == 1);
    }

    private static List<String> titles(AMap map) {
        List<String> out = new ArrayList<>();
        // Marker titles, in the order getMarkers returns them.
        for (Marker m : map.getMarkers()) out.add(m.getTitle());
        return out;
    }
}
