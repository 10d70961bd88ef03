/* Stand-in for the EZVIZ open SDK (com.videogo, not available here): the API holder only keeps the server addresses. */
package com.videogo.openapi;

public class EzvizAPI {

    private static EzvizAPI sInstance;

    private String apiUrl;
    private String authUrl;

    private EzvizAPI() {
    }

    public static synchronized EzvizAPI getInstance() {
        if (sInstance == null) {
            sInstance = new EzvizAPI();
        }
        return sInstance;
    }

    public void setServerUrl(String apiUrl, String authUrl) {
        this.apiUrl = apiUrl;
        this.authUrl = authUrl;
    }
}
