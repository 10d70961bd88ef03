/* Stand-in for the Sophix hot-patch SDK (not available here): told the outcome of a patch load. */
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
