/*
 * Robolectric tests of the settings screen reached from the main screen's 监测分析 tab: map style, log
 * out, password change, help and version log. Each test builds MainActivity_New from the
 * TestServer login intent, checks the tab by its label and finds the visible fragment that holds
 * the module menu. From there, a module tap or the settings title starts FragmentFatherActivity,
 * and every further screen is built from the intent its predecessor started. The password tests
 * change the user's password on the server, so one of them restores it in a finally block and the
 * other expects it unchanged.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.activity.ModifyPswActivity;
import com.xh.atmosphere.bean.PublicData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J42 settings, log out; J43 change password; J44 online help and version log. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set by openMain; jcfx and tapModule read it, so openMain must run first in each test.
     */
    private MainActivity_New main;

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private void openMain(String user, String pwd) throws Exception {
        main = Robolectric.buildActivity(MainActivity_New.class, TestServer.login(user, pwd)).setup().get();
    }

    /** Checks the 监测分析 tab of the main screen and gives its fragment. */
    private Fragment jcfx() {
        RadioGroup bar = (RadioGroup) main.findViewById(R.id.main_tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            RadioButton tab = (RadioButton) bar.getChildAt(i);
            // Checking the radio button makes that tab's fragment visible; the label is matched
            // exactly.
            if (tab.getText().toString().equals("监测分析")) tab.setChecked(true);
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the visible fragment with the module list counts, since other tab fragments may
            // also be attached.
            if (f.isVisible() && f.getView().findViewById(R.id.lv_allitem) != null) return f;
        }
        throw new AssertionError("no 监测分析 tab");
    }

    /** Taps the module menu item with this name; gives the intent it started. */
    private Intent tapModule(String item) {
        ListView menu = (ListView) jcfx().getView().findViewById(R.id.lv_allitem);
        ListAdapter groups = menu.getAdapter();
        for (int g = 0; g < groups.getCount(); g++) {
            // Every group row is inflated afresh, and each of its grid cells is searched for the
            // item name.
            GridView grid = (GridView) groups.getView(g, null, menu).findViewById(R.id.mgv_dis_type);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View cell = grid.getAdapter().getView(i, null, grid);
                if (TestServer.texts(cell).contains(item)) grid.performItemClick(cell, i, i);
            }
        }
        // Null when no cell held the name.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search that clicks every TextView whose text matches exactly, not only the
     * first.
     */
    private static void tapText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tapText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    @Test
    public void settingsFromModuleMenuSetMapStyleAndLogOut() throws Exception {
        openMain("admin", "123456");
        Intent toSettings = tapModule("系统设置");
        // from 1 makes FragmentFatherActivity show the settings page.
        assertEquals(1, toSettings.getIntExtra("from", 0));
        FragmentFatherActivity settings = open(FragmentFatherActivity.class, toSettings);

        settings.findViewById(R.id.ll_map_type).performClick();
        // The map-type options are text views inside the dialog's window, found by their label.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "卫星地图");
        assertEquals("卫星地图", ((TextView) settings.findViewById(R.id.tv_map_type)).getText().toString());
        // 空气质量地图 (module 11065) opens in the chosen style
        FragmentFatherActivity map = open(FragmentFatherActivity.class, tapModule("空气质量地图"));
        // A newly opened map screen reads the stored style, so the choice outlives the settings
        // screen.
        assertEquals(AMap.MAP_TYPE_SATELLITE, ((MapView) map.findViewById(R.id.map)).getMap().getMapType());

        settings.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Log out starts LoginActivity, sets result 11 and finishes the settings screen.
        assertEquals(11, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
        // Result 11 is handed to the main screen by hand, and it must finish in turn.
        shadowOf(main).receiveResult(toSettings, 11, null);
        assertTrue(main.isFinishing());
    }

    /** Fills the change-password form and submits it. */
    private static void submit(ModifyPswActivity screen, String old, String pwd, String again) {
        ((EditText) screen.findViewById(R.id.et_changepsw_old)).setText(old);
        ((EditText) screen.findViewById(R.id.et_changepsw_new)).setText(pwd);
        ((EditText) screen.findViewById(R.id.et_changepsw_newagain)).setText(again);
        screen.findViewById(R.id.tv_comup_up).performClick();
        // ButterKnife ignores clicks until the main looper has run once after the last one
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ModifyPswActivity openChangePassword() {
        // The settings title in the tab opens settings directly, without the module menu.
        jcfx().getView().findViewById(R.id.title_xtsz).performClick();
        FragmentFatherActivity settings = open(FragmentFatherActivity.class, shadowOf(main).getNextStartedActivity());
        settings.findViewById(R.id.tv_modify_psw).performClick();
        return open(ModifyPswActivity.class, shadowOf(settings).getNextStartedActivity());
    }

    /** Signs in through LoginActivity; true when it opens the main screen. */
    private static boolean canLogIn(String user, String pwd) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.edit_name.setText(user);
        login.edit_pass.setText(pwd);
        // Clears old toasts so a failure toast from an earlier attempt cannot end this wait.
        ShadowToast.reset();
        login.btn_login.performClick();
        // A one-slot array lets the lambda store the intent it finds.
        final Intent[] main = new Intent[1];
        // Stops at either outcome: the main screen starts, or the wrong-password toast appears.
        TestServer.pumpUntil(() -> (main[0] = TestServer.started(login, MainActivity_New.class)) != null
                || "登录失败，账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        return main[0] != null;
    }

    @Test
    public void changedPasswordIsWhatTheNextLoginNeeds() throws Exception {
        openMain("zhengzhou", "123456");
        final ModifyPswActivity screen = openChangePassword();
        submit(screen, "123456", "654321", "654321");
        // The screen finishes once the server accepts the change.
        TestServer.pumpUntil(screen::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        try {
            assertTrue(!canLogIn("zhengzhou", "123456"));
            assertTrue(canLogIn("zhengzhou", "654321"));
        } finally {
            // Sets the password back so other tests that sign in as zhengzhou with 123456 still
            // work, even when an assertion above fails.
            final ModifyPswActivity back = Robolectric.buildActivity(ModifyPswActivity.class).setup().get();
            submit(back, "654321", "123456", "123456");
            TestServer.pumpUntil(back::isFinishing);
        }
    }

    @Test
    public void changePasswordChecksInputAndOldPassword() throws Exception {
        openMain("zhengzhou", "123456");
        final ModifyPswActivity screen = openChangePassword();
        // The first three cases are rejected locally with a toast before any request, so no wait
        // is needed.
        submit(screen, "", "1", "1");
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        submit(screen, "123456", "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        submit(screen, "123456", "1", "2");
        assertEquals("两次新密码不一致", ShadowToast.getTextOfLatestToast());
        submit(screen, "wrong", "1", "1");
        // A wrong old password goes to the server; the screen finishes after its answer.
        TestServer.pumpUntil(screen::isFinishing);
        assertEquals("修改密码失败", ShadowToast.getTextOfLatestToast());
        // The failed change must leave the old password working.
        assertTrue(canLogIn("zhengzhou", "123456"));
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The delimiter "\\A" matches only the start of input, so next() returns the whole
            // body; an empty body throws NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    @Test
    public void helpAndVersionLogLoadFromServer() throws Exception {
        openMain("admin", "123456");
        jcfx().getView().findViewById(R.id.title_xtsz).performClick();
        FragmentFatherActivity settings = open(FragmentFatherActivity.class, shadowOf(main).getNextStartedActivity());

        settings.findViewById(R.id.tv_help).performClick();
        OnlinehelpActivity help = open(OnlinehelpActivity.class, shadowOf(settings).getNextStartedActivity());
        // Help and version log share OnlinehelpActivity; the title text tells them apart.
        assertTrue(TestServer.texts(help.getWindow().getDecorView()).contains("在线帮助"));
        String url = shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(PublicData.Baseurl + "AppService/help/index.html", url);
        assertTrue(fetch(url).contains("修改密码"));

        settings.findViewById(R.id.tv_version_log).performClick();
        OnlinehelpActivity log = open(OnlinehelpActivity.class, shadowOf(settings).getNextStartedActivity());
        assertTrue(TestServer.texts(log.getWindow().getDecorView()).contains("更新日志"));
        url = shadowOf((WebView) log.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(PublicData.Baseurl + "AppService/Version.aspx", url);
        assertTrue(fetch(url).contains("首个版本"));
    }
}
