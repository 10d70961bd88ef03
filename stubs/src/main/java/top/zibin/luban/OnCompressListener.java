/* Working replacement for Luban 1.x (top.zibin.luban, not available here): told when a compression starts, ends or fails. */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
