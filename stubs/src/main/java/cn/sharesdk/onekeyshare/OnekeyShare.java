/* Stand-in for ShareSDK's one-key-share module (not available here): it keeps what it is given and show() only
   logs the share, since no sharing platform can be reached. */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

public class OnekeyShare {

    private static final String TAG = "OnekeyShare";

    /**
     * Only platform, title, site and text are ever read, in show's log line; the other fields are
     * kept but change nothing.
     */
    private String title;
    private String text;
    private String site;
    private String address;
    private String platform;
    private boolean silent;
    private boolean dialogMode;
    private OnekeyShareTheme theme = OnekeyShareTheme.CLASSIC;
    private boolean shareFromQQAuthSupport;
    private String venueName;
    private String venueDescription;
    private boolean disableSSO;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setDialogMode() {
        this.dialogMode = true;
    }

    public void setTheme(OnekeyShareTheme theme) {
        this.theme = theme;
    }

    public void setShareFromQQAuthSupport(boolean support) {
        this.shareFromQQAuthSupport = support;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueDescription(String venueDescription) {
        this.venueDescription = venueDescription;
    }

    public void disableSSOWhenAuthorize() {
        this.disableSSO = true;
    }

    /**
     * Only writes a log line, while ShareSDK's OnekeyShare.show opens its share interface and
     * sends the share; here nothing is shown or sent.
     */
    public void show(Context context) {
        Log.i(TAG, "share (stand-in, not sent) platform=" + platform + " title=" + title
                + " site=" + site + " text=" + text);
    }
}
