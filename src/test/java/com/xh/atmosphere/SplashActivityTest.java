/*
 * Checks that the activity the manifest resolves for the launcher intent opens the login screen
 * only once its two-second delay has passed, and then finishes itself. The launcher class is
 * looked up through the package manager instead of being named, so the test follows whichever
 * activity holds the launcher category. The main looper is advanced in two steps on either side of
 * the delay. The login screen is then built from the captured intent to check that its two input
 * fields are bound.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01: the launcher shows the splash screen, which opens the login screen after two seconds. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensLoginAfterTwoSeconds() throws Exception {
        // setPackage limits resolution to this app's own activities, so the lookup cannot pick up
        // another launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> splashClass = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();

        // 1900 ms is just short of the delay, so nothing may have started yet. The next 200 ms
        // brings the total to 2100 ms, which is past the delay.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        // peekNextStartedActivity does not consume the queued intent, so getNextStartedActivity
        // below still returns it.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.edit_name);
        assertNotNull(login.edit_pass);
    }
}
