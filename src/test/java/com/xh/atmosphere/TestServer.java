package com.xh.atmosphere;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.server.StandInServer;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server, started once per test run on the free port of 127.0.0.1 that the build
 * reserved; the app reads it from the atmosphere.server setting.
 */
public final class TestServer {
    private static StandInServer server;

    public static synchronized void start() {
        // a test in another Robolectric sandbox (e.g. native graphics) has its own copy of this class: the JVM-wide
        // property tells that the server already runs
        if (server == null && System.getProperty("atmosphere.server.running") == null) {
            // the build reserves a free port and sets atmosphere.server before any test runs
            server = StandInServer.start(java.net.URI.create(System.getProperty("atmosphere.server")).getPort());
            System.setProperty("atmosphere.server.running", "true");
        }
    }

    /** Signs in through LoginActivity as the user does; gives the intent that opens the main screen. */
    public static Intent login(String user, String pwd) throws Exception {
        start();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // a test that failed right after a bound click leaves ButterKnife's clicks switched off
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        login.edit_name.setText(user);
        login.edit_pass.setText(pwd);
        login.btn_login.performClick();
        // ButterKnife turns its click listeners back on through the main looper
        shadowOf(Looper.getMainLooper()).idle();
        final Intent[] main = new Intent[1];
        pumpUntil(() -> (main[0] = started(login, MainActivity_New.class)) != null);
        return main[0];
    }

    /** The next screen of the given class that from started, skipping others (e.g. permission requests). */
    public static Intent started(Activity from, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    /** xUtils hands its answers to the main looper: run it until done holds, at most 30 s. */
    public static void pumpUntil(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the shown TextView under root whose text is text (a dialog item, a button, a list row): the touch goes to it or the row holding it. */
    public static void tap(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tap(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Answers the photo picker that screen opened (util.ChoosePicUtil's gallery or camera intent) with a picture, as the host does. */
    public static void pickPhoto(Activity screen) throws Exception {
        Intent pick = shadowOf(screen).getNextStartedActivity();
        android.net.Uri output = pick.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File photo = output != null ? new java.io.File(output.getPath())
                : new java.io.File(screen.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                output != null ? null : new Intent().setData(android.net.Uri.fromFile(photo)));
    }
}
