/* Working replacement for the vendored Luban 2.x copy (top.zibin.luban.luban, not available here): a picture
   no larger than ignoreBy KB is handed back as it is; a larger one is compressed as the 1.x replacement
   (top.zibin.luban.Luban) does. Results arrive on the main looper. */
package top.zibin.luban.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private File file;
        private int ignoreKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder ignoreBy(int kb) {
            this.ignoreKb = kb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final OnCompressListener l = listener;
            if (file != null && file.isFile() && file.length() <= ignoreKb * 1024L) {
                if (l != null) {
                    l.onStart();
                }
                final File small = file;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (l != null) {
                            l.onSuccess(small);
                        }
                    }
                });
                return;
            }
            // A picture over the limit is scaled and encoded by the 1.x stub's fixed rule, not by
            // Luban 2.x's own size calculation.
            top.zibin.luban.Luban.get(context).load(file).setCompressListener(new top.zibin.luban.OnCompressListener() {
                @Override
                public void onStart() {
                    if (l != null) l.onStart();
                }

                @Override
                public void onSuccess(File result) {
                    if (l != null) l.onSuccess(result);
                }

                @Override
                public void onError(Throwable e) {
                    if (l != null) l.onError(e);
                }
            }).launch();
        }
    }
}
