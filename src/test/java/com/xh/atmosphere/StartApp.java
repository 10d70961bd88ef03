/*
 * Drives the app from launch to the main screen and prints what each screen shows instead of
 * asserting anything. It starts the server, builds the launcher activity and advances time so that
 * it opens the login screen. It then fills in the credentials from system properties, clicks login
 * and waits for MainActivity_New. If that screen never starts, it prints the latest toast and ends
 * without failing. The open and show helpers build an activity from a started intent and print
 * every text in its view tree.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.xh.atmosphere.activity.MainActivity_New;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here (README): the stand-in server, then MyApp and the launcher activity in
 * Robolectric; signs in with -Duser and -Dpassword and prints what each screen shows.
 * Not a test of its own (no *Test name): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        TestServer.start();
        // Echoes the atmosphere.server system property once the server is up, so the output
        // records which server the app talks to.
        System.out.println("server: " + System.getProperty("atmosphere.server"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // The launcher class is resolved through the package manager, as in SplashActivityTest.
        // The unchecked cast is why the method suppresses that warning.
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.activityInfo.name), launcher).setup().get();
        show(screen);
        // Two seconds of main-looper time lets the launcher screen's delayed start of the login
        // screen run, so TestServer.started can find that intent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        final LoginActivity login = (LoginActivity) open(TestServer.started(screen, LoginActivity.class));
        // Typing waits until ver_msg2 shows any text, meaning the login screen has finished
        // filling its view.
        TestServer.pumpUntil(() -> login.ver_msg2.getText().length() > 0);
        // A missing -Duser or -Dpassword becomes an empty string, so the click still happens and
        // the app's own reply is printed.
        login.edit_name.setText(System.getProperty("user", ""));
        login.edit_pass.setText(System.getProperty("password", ""));
        login.btn_login.performClick();
        // The one-element array lets the lambda hand back the intent it found, because a lambda
        // may only capture effectively final locals.
        final Intent[] main = new Intent[1];
        try {
            TestServer.pumpUntil(() -> (main[0] = TestServer.started(login, MainActivity_New.class)) != null);
        } catch (AssertionError e) {
            System.out.println("login: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        screen = open(main[0]);
        // Three seconds of looper time lets the main screen's delayed work run before its texts
        // are printed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        show(screen);
    }

    private static Activity open(Intent next) throws Exception {
        // Builds whichever activity class the intent's component names and takes it through setup,
        // so any screen reached by a tap can be opened the same way.
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        show(screen);
        return screen;
    }

    private static void show(Activity screen) {
        // Idling first runs any posted updates, so the texts printed are the ones on screen after
        // those updates.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : TestServer.texts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
