/* Stand-in for the EZVIZ open SDK (com.videogo, not available here): the code and text of an SDK error. */
package com.videogo.errorlayer;

public class ErrorInfo {

    public int errorCode;
    public String description;

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", description=" + description + "}";
    }
}
