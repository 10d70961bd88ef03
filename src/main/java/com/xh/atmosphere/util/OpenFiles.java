package com.xh.atmosphere.util;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 用其他应用打开下载的文件。
 */
public class OpenFiles {

    /** 打开 Word 文档 param（文件路径）的 Intent。 */
    public static Intent getWordFileIntent(String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(param));
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }
}
