package com.xh.atmosphere.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 常用小工具：数值保留小数、列表文字的空值显示、选中文件的路径、网络图片。
 */
public class MyUtil {

    /**
     * 把数字文本四舍五入保留 n 位小数，例如 ("12.345", 1) 得 "12.3"，("0.8", 0) 得 "1"。
     * 不是数字的值（null、""、"-"、"NaN"、除以 0 得到的 "Infinity" 等）返回 "-"，调用处据此显示 "--"。
     */
    public static String decimalPoint(String value, int n) {
        if (value == null) {
            return "-";
        }
        try {
            BigDecimal b = new BigDecimal(value.trim());
            return b.setScale(n, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "-";
        }
    }

    /** 空值（null、"" 或含 "null" 的文本，例如 "null%"）显示为 "-"，其余原样显示。 */
    public static void setText(TextView tv, String text) {
        if (text == null || text.length() == 0 || text.contains("null")) {
            tv.setText("-");
        } else {
            tv.setText(text);
        }
    }

    /** 同 setText，用于带括号的比率，例如 "（null%）" 显示为 "（ - ）"。 */
    public static void setText2(TextView tv, String text) {
        if (text == null || text.contains("null")) {
            tv.setText("（ - ）");
        } else {
            tv.setText(text);
        }
    }

    /** 标签加数值，例如 ("冬防目标：", "45") 显示 "冬防目标：45"；数值为空时显示 "冬防目标：-"。 */
    public static void setText3(TextView tv, String label, String value) {
        if (value == null || value.length() == 0 || value.contains("null")) {
            tv.setText(label + "-");
        } else {
            tv.setText(label + value);
        }
    }

    /**
     * 取选中文件（文件选择器、相册返回的 Uri）在本机上的路径。file: 直接取路径；content: 先查 _data 列，
     * 查不到（新系统的文档、下载等）就把内容复制到应用缓存目录，返回复制出来的文件路径。取不到返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("MyUtil", "getPath query:" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return copyToCache(context, uri);
    }

    /** 把 content Uri 的内容复制到缓存目录，文件名尽量用原名。 */
    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.e("MyUtil", "getPath name:" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (name == null || name.length() == 0) {
            name = "file_" + System.currentTimeMillis();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            File file = new File(context.getCacheDir(), name.replace('/', '_'));
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("MyUtil", "getPath copy:" + e);
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** 下载网络图片（在子线程里调用）。下载或解码失败返回 null。 */
    public static Bitmap getbitmap(String url) {
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setDoInput(true);
            conn.connect();
            in = conn.getInputStream();
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("MyUtil", "getbitmap " + url + ":" + e);
            return null;
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception ignored) {
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
