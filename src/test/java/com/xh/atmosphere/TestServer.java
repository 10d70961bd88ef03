package com.xh.atmosphere;

import android.os.Looper;

import com.xh.atmosphere.server.StandInServer;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server, started once per test run on a free port of 127.0.0.1; the app is pointed
 * at it through the atmosphere.server setting before PublicData is first read.
 */
public final class TestServer {
    private static StandInServer server;

    public static synchronized void start() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("atmosphere.server", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /** xUtils hands its answers to the main looper: run it until done holds, at most 10 s. */
    public static void pumpUntil(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
