/* Working replacement for the vendored Luban 2.x copy (top.zibin.luban.luban, not available here): told when a
   compression starts, ends or fails. */
package top.zibin.luban.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
