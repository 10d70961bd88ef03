/*
 * Exercises LoginActivity under Robolectric against TestServer: accepted and refused logins, the
 * prompt for empty input, removing a saved user from the history drop-down, and the update check
 * that downloads a package and posts an install notification. The login helper fills both fields,
 * clicks, and idles the main looper, after which tests poll with pumpUntil for asynchronous
 * results. Results are read from PublicData statics, the "User" and "UserHis" preferences, toasts,
 * dialogs and started intents.
 */
package com.xh.atmosphere;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.bean.PublicData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J02 log in, J03 update check, on the stand-in server (whose newest version is 2). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private LoginActivity login(String user, String pwd) {
        // Each call builds a fresh activity, so state from one login attempt never carries into
        // the next.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.edit_name.setText(user);
        login.edit_pass.setText(pwd);
        login.btn_login.performClick();
        // ButterKnife turns its click listeners back on through the main looper
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void rightPasswordOpensMainScreen() throws Exception {
        final LoginActivity login = login("admin", "123456");
        final Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the started intent for the assertions that
        // follow.
        TestServer.pumpUntil(() -> (next[0] = TestServer.started(login, MainActivity_New.class)) != null);
        // The default -1 tells a missing "page" extra apart from the expected 0.
        assertEquals(0, next[0].getIntExtra("page", -1));
        assertEquals("admin", PublicData.UserID);
        assertEquals("123456", login.getSharedPreferences("User", 0).getString("pwd", ""));
        assertTrue(PublicData.modelList.size() > 0);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        final LoginActivity login = login("admin", "wrong");
        TestServer.pumpUntil(() -> ShadowToast.showedToast("登录失败，账号或密码错误"));
        // started returns null when the login screen never opened the main screen.
        assertNull(TestServer.started(login, MainActivity_New.class));
    }

    @Test
    public void emptyPasswordAsksForInput() {
        login("admin", "");
        // the update offer may open above it when the version answer lands during the tap
        boolean asked = false;
        // Every shown dialog is searched rather than the latest, because the update dialog may be
        // on top.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            asked |= TestServer.texts(dialog.getWindow().getDecorView()).contains("用户名密码为空,请检查输入!");
        }
        assertTrue(asked);
    }

    @Test
    public void historyDeleteIconRemovesTheUserOfTheRowItShows() {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Two saved users separated by ';'; deleting the second one's row must leave exactly
        // "a:1".
        login.getSharedPreferences("UserHis", 0).edit().putString("uid", "a:1;b:2").commit();
        login.mDropDown.performClick();
        android.widget.ListView list = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listView);
        // the list reuses the first row's view for the second user
        android.view.View row = list.getAdapter().getView(0, null, list);
        // Passing the first row's view as the reused view checks the delete icon acts on the user
        // now bound to it, not the one it was first built for.
        list.getAdapter().getView(1, row, list).findViewById(R.id.imageView1).performClick();
        assertEquals("a:1", login.getSharedPreferences("UserHis", 0).getString("uid", ""));
    }

    @Test
    public void newerServerVersionDownloadsAndOffersInstall() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The version text fills in once the version answer arrives.
        TestServer.pumpUntil(() -> login.ver_msg2.getText().length() > 0);
        assertEquals("1.0.2", login.ver_msg2.getText().toString());
        assertTrue(TestServer.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本,是否更新?"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");
        // getNextStartedActivity removes each intent it returns, so each poll looks at the next
        // one until the install intent shows up.
        TestServer.pumpUntil(() -> {
            Intent next = shadowOf(login).getNextStartedActivity();
            // The view action, the package MIME type and a non-empty file together show the
            // download finished before install was offered.
            return next != null && Intent.ACTION_VIEW.equals(next.getAction())
                    && "application/vnd.android.package-archive".equals(next.getType())
                    && new java.io.File(next.getData().getPath()).length() > 0;
        });
        // the finished download's notification leads to UpdateInstall
        Notification done = shadowOf((NotificationManager) login.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1001);
        assertEquals("完成,点击安装", done.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("a finished download's notification can be swiped away", 0, done.flags & Notification.FLAG_ONGOING_EVENT);
        // The notification's pending intent must open UpdateInstall.
        assertEquals(UpdateInstall.class.getName(), shadowOf(done.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the given text,
     * not only the first one found.
     */
    private static void clickText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
