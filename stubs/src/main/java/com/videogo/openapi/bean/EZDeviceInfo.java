/* Stand-in for the EZVIZ open SDK (com.videogo, not available here): a device bound to the account and its cameras. */
package com.videogo.openapi.bean;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo {

    private String deviceType;
    private int cameraNum;
    private List<EZCameraInfo> cameraInfoList = new ArrayList<EZCameraInfo>();

    public String getDeviceType() {
        return deviceType;
    }

    public int getCameraNum() {
        return cameraNum;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }
}
