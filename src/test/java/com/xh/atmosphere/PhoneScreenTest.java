package com.xh.atmosphere;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** On a 360 x 740 dp phone, the way in from the start (sign-in, then each tab) is reached by touch, and no control it shows is 0 px or off the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {

    @Test
    public void walkFromStartByTouchShowsEachControlOnScreen() throws Exception {
        TestServer.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestServer.started(splash, LoginActivity.class)).setup().get();
        TestServer.pumpUntil(() -> login.ver_msg2.getText().length() > 0);
        onScreen(login);
        touch(login, login.edit_name);
        login.edit_name.setText("admin");
        touch(login, login.edit_pass);
        login.edit_pass.setText("123456");
        touch(login, login.btn_login);
        Intent[] next = new Intent[1];
        TestServer.pumpUntil(() -> (next[0] = TestServer.started(login, MainActivity_New.class)) != null);

        MainActivity_New main = Robolectric.buildActivity(MainActivity_New.class, next[0]).setup().get();
        RadioGroup bar = main.findViewById(R.id.main_tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            touch(main, bar.getChildAt(i));
            assertTrue("tab " + i + " not switched by its touch", bar.getCheckedRadioButtonId() == bar.getChildAt(i).getId());
            settle();
            onScreen(main);
        }
    }

    /** Runs the app's answers and animations for a while, as a user waits for a screen. */
    private static void settle() throws Exception {
        long until = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** A finger on the middle of target: the touch must land on it (or on the row that holds it), not on a view over it. */
    private static void touch(Activity screen, View target) {
        View root = screen.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        assertTrue(name(target) + " is 0 px", target.getWidth() > 0 && target.getHeight() > 0);
        View hit = hit(root, x, y);
        assertTrue(name(target) + " is not reached by a touch (" + (hit == null ? "nothing" : name(hit)) + " takes it)",
                hit != null && (hit == target || within(hit, target) || within(target, hit)));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The topmost view that takes a touch at x, y (window coordinates), as a ViewGroup hands it on. */
    private static View hit(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() || v.isLongClickable() || v.isFocusableInTouchMode() ? v : null;
    }

    private static boolean within(View v, View ancestor) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }

    /** Every shown view the code names (an id) has a size and lies on the screen, or in a list or scroll view that brings it there. */
    private static void onScreen(Activity screen) {
        View root = screen.getWindow().getDecorView();
        StringBuilder faults = new StringBuilder();
        check(root, root.getWidth(), root.getHeight(), false, faults);
        if (faults.length() > 0) fail(screen.getClass().getSimpleName() + ":" + faults);
    }

    private static void check(View v, int width, int height, boolean scrolled, StringBuilder faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() > 0 && v.getId() != android.R.id.content) {
            // an empty text that the code fills has no width yet; Robolectric's WebView has no page to measure
            boolean filledLater = v instanceof TextView && ((TextView) v).getText().length() == 0 && v.getHeight() > 0
                    || v instanceof android.webkit.WebView || v instanceof ViewGroup && !hasShownChild((ViewGroup) v);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if ((v.getWidth() == 0 || v.getHeight() == 0) && !filledLater) {
                faults.append("\n  ").append(name(v)).append(" is 0 px");
            } else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > width || at[1] + v.getHeight() > height)) {
                faults.append("\n  ").append(name(v)).append(" is off the screen");
            }
        }
        if (v instanceof ViewGroup) {
            boolean s = scrolled || v instanceof ScrollView || v instanceof android.widget.HorizontalScrollView || v instanceof AbsListView
                    || v instanceof android.support.v4.view.ViewPager || v instanceof android.support.v7.widget.RecyclerView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(((ViewGroup) v).getChildAt(i), width, height, s, faults);
            }
        }
    }

    /** An empty list or box that the code fills later is no control yet. */
    private static boolean hasShownChild(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c.getVisibility() == View.VISIBLE && c.getWidth() > 0 && c.getHeight() > 0) return true;
        }
        return false;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName();
        }
    }
}
