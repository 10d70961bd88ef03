/*
 * Builds three older screens directly with Robolectric against a TestServer started once for the
 * class. The station activity is built from an intent carrying its station extras. The map and
 * slide fragments are each placed in a plain FragmentActivity by host. Each test then checks that
 * its screen drew its content: a menu row that starts the info page with the station id, map
 * markers once server data has arrived, and the slide view with its text.
 */
package com.xh.atmosphere;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.amap.api.maps.MapView;
import com.xh.atmosphere.Fragment.GuideFagment;
import com.xh.atmosphere.Fragment.MapFragment2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older screens nothing opens any more: the air-station screen, the city map with playback, the intro slides. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @BeforeClass
    public static void server() {
        // Runs once, before any screen of this class is built.
        TestServer.start();
    }

    private static void host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists when host returns; the idle
        // then runs work posted to the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void singleActivityExMenuOpensStationInfo() {
        // The Intent_StationID value is the one later expected as stationid on the info page's
        // intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleActivityEx.class)
                .putExtra("Intent_StationID", "130100001").putExtra("Intent_stationTitle", "测试站")
                .putExtra("stationCode", "1001A").putExtra("stationName", "测试站");
        SingleActivityEx screen = Robolectric.buildActivity(SingleActivityEx.class, intent).setup().get();
        assertNotNull(screen.main_pm25.findViewById(R.id.pm25_data));

        screen.findViewById(R.id.index_menu_2).performClick();
        // The menu is a PopupWindow, so it is found through the application's shadow as the latest
        // popup rather than in the activity's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView().findViewById(R.id.listView);
        assertEquals(7, items.getAdapter().getCount());
        // Clicks the first of the seven rows, at position 0.
        items.performItemClick(null, 0, 0);
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("130100001", info.getStringExtra("stationid"));
    }

    @Test
    public void mapFragment2DrawsTheCityMap() throws Exception {
        MapFragment2 map = new MapFragment2();
        host(map);
        final MapView view = (MapView) map.getView().findViewById(R.id.map);
        // The wait is the whole check: the map must end up with at least one marker drawn from the
        // server's data.
        TestServer.pumpUntil(() -> !view.getMap().getMarkers().isEmpty());
    }

    @Test
    public void guideShowsItsSlides() {
        GuideFagment guide = new GuideFagment();
        host(guide);
        assertNotNull(guide.getView().findViewById(R.id.iv_slide));
        assertTrue(TestServer.texts(guide.getView()).contains("下一页"));
    }
}
