/* Stand-in for the EZVIZ open SDK (com.videogo, not available here): the SDK's test switch, only kept. */
package com.videogo.debug;

public class TestParams {

    private static boolean sUse;

    public static void setUse(boolean use) {
        sUse = use;
    }
}
