/*
 * Works in two steps. startActivityFor launches the gallery or the camera, using the type as the
 * request code. getPathFromResult, called from onActivityResult with the same code, then maps the
 * result to a file path. For the camera, the file is chosen up front and kept in the static
 * cameraPath, so only the most recent camera request is remembered.
 */
package com.xh.atmosphere.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 选图片：0 从相册选，1 相机拍照。请求码就是这个数字，结果回到 Activity.onActivityResult，
 * 再交给 getPathFromResult 取出图片文件的路径。
 */
public class ChoosePicUtil {

    /** 相册 */
    public static final int PICK_GALLERY = 0;
    /** 相机 */
    public static final int PICK_CAMERA = 1;

    /** 相机照片要写到的文件，拍完后由 getPathFromResult 返回。 */
    private static String cameraPath;

    /** 按 type（0 相册，1 相机）打开选图界面，请求码为 type。 */
    public static void startActivityFor(int type, Activity activity) {
        // Any type other than PICK_CAMERA opens the gallery.
        if (type == PICK_CAMERA) {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = activity.getFilesDir();
            }
            dir.mkdirs();
            // Names follow the pattern IMG_yyyyMMdd_HHmmss.jpg, which makes them distinct down to
            // the second.
            String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
            File file = new File(dir, name);
            // Stored before launching so that getPathFromResult can find the photo afterwards.
            cameraPath = file.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = uriForFile(activity, file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The camera app needs write access to the output URI; read access is granted as well.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, PICK_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, PICK_GALLERY);
        }
    }

    /**
     * 从选图结果取图片文件路径：相册取所选图片的路径（MyUtil.getPath），相机取拍好的照片文件。
     * 取消、失败、其他请求码或照片文件不存在时返回 null。
     */
    public static String getPathFromResult(int requestCode, int resultCode, Intent data, Activity activity) {
        // A cancel or failure from either source returns null.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode == PICK_GALLERY) {
            if (data == null || data.getData() == null) {
                return null;
            }
            return MyUtil.getPath(activity, data.getData());
        }
        if (requestCode == PICK_CAMERA) {
            if (cameraPath == null) {
                return null;
            }
            File file = new File(cameraPath);
            // A missing or zero-length file is treated as no photo taken.
            if (!file.exists() || file.length() == 0) {
                return null;
            }
            return cameraPath;
        }
        return null;
    }

    /**
     * 7.0 起不能把 file:// 交给别的应用，要用 FileProvider（authority 为 包名.fileprovider，清单里登记）；
     * 没登记时退回 file://。
     */
    private static Uri uriForFile(Activity activity, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            } catch (Exception e) {
                Log.e("ChoosePicUtil", "FileProvider:" + e);
            }
        }
        // Reached before 7.0, and also when getUriForFile throws.
        return Uri.fromFile(file);
    }
}
