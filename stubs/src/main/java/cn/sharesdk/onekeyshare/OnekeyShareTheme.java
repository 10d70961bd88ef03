/* Stand-in for ShareSDK's one-key-share module (not available here): the share dialog themes. */
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
