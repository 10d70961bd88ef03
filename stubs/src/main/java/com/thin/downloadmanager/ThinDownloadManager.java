/* Working replacement for ThinDownloadManager (not available here): add() downloads the request's URL on a
   background thread with HttpURLConnection into the destination Uri's file and reports progress, completion or
   failure to the request's listener on the main looper. */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ThinDownloadManager {

    /** errorCode for a failure that is not an HTTP status (network or file error). */
    private static final int ERROR_IO = 1001;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int nextId = 1;

    public ThinDownloadManager() {
    }

    /** Starts the download and returns its id, the first argument of every listener call. */
    public synchronized int add(final DownloadRequest request) {
        final int id = nextId++;
        // Each request gets its own new thread and its priority is never read, unlike
        // ThinDownloadManager, which orders queued requests by priority for a fixed pool of
        // dispatcher threads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(id, request);
            }
        }, "ThinDownloadManager-" + id).start();
        return id;
    }

    private void download(final int id, final DownloadRequest request) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setInstanceFollowRedirects(true);
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                failed(id, request, status, "HTTP " + status + " " + conn.getResponseMessage());
                return;
            }
            String path = request.destinationUri == null ? null : request.destinationUri.getPath();
            if (path == null) {
                throw new IOException("no destination file: " + request.destinationUri);
            }
            File dest = new File(path);
            File parent = dest.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            final long total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(dest);
            long done = 0;
            int lastPercent = -1;
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progress(id, request, total, done, percent);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (request.listener != null) {
                        request.listener.onDownloadComplete(id);
                    }
                }
            });
        } catch (IOException e) {
            failed(id, request, ERROR_IO, e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void progress(final int id, final DownloadRequest request, final long total, final long done, final int percent) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (request.listener != null) {
                    request.listener.onProgress(id, total, done, percent);
                }
            }
        });
    }

    private void failed(final int id, final DownloadRequest request, final int code, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (request.listener != null) {
                    request.listener.onDownloadFailed(id, code, message);
                }
            }
        });
    }
}
