/* Stand-in for the EZVIZ open SDK (com.videogo, not available here): one camera (channel) of a device. */
package com.videogo.openapi.bean;

public class EZCameraInfo {
}
