package com.xh.atmosphere.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * 用其他应用打开下载的文件。
 */
public class OpenFiles {

    /** 打开 param（文件路径）的 Intent：类型按扩展名定，认不出的当作 Word 文档。 */
    public static Intent getWordFileIntent(String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(param));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(param.substring(param.lastIndexOf('.') + 1));
        intent.setDataAndType(uri, type != null ? type : "application/msword");
        return intent;
    }
}
