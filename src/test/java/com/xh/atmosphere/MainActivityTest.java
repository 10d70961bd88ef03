/*
 * Opens MainActivity_New with the intent returned by TestServer.login and checks the tab bar's
 * labels, that checking the second tab shows the rank fragment and sets MyApp's current tab to
 * "1", and that gotos() shows both real-time fragments. The shown helper finds a fragment of a
 * given type that is added and visible.
 */
package com.xh.atmosphere;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.xh.atmosphere.Fragment.RankFatherFragment;
import com.xh.atmosphere.Fragment.RealTimeFragmentNew;
import com.xh.atmosphere.Fragment.RealTimeTodayFragment;
import com.xh.atmosphere.activity.MainActivity_New;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J04: the main screen's tabs show and switch; gotos() opens the warnings tab's today marks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the first fragment of that type that is both added and not hidden, or null when none
     * is.
     */
    private static Fragment shown(MainActivity_New main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void tabsSwitchAndGotosShowsTodayMarks() throws Exception {
        MainActivity_New main = Robolectric.buildActivity(MainActivity_New.class, TestServer.login("admin", "123456")).setup().get();
        RadioGroup bar = main.findViewById(R.id.main_tab_bar);
        assertTrue(TestServer.texts(bar).containsAll(java.util.Arrays.asList("首页", "排名", "城市", "预警")));
        // MyApp keeps the current tab as a string, "0" for the first tab.
        assertEquals("0", ((MyApp) main.getApplication()).getCurrTab());

        ((RadioButton) bar.getChildAt(1)).setChecked(true);
        assertTrue(shown(main, RankFatherFragment.class) != null);
        assertEquals("1", ((MyApp) main.getApplication()).getCurrTab());

        main.gotos();
        // Runs the work gotos() posted to the main looper before checking which fragments are
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, RealTimeFragmentNew.class) != null);
        assertTrue(shown(main, RealTimeTodayFragment.class) != null);
    }
}
