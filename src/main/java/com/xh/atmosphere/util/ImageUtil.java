package com.xh.atmosphere.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 图片加水印。
 */
public class ImageUtil {

    /**
     * 在图片左下角写一行字（水印），返回新图片，原图不变。尺寸都是像素：
     * size 字号，color 文字颜色（-1 即白色），paddingLeft 离左边距离，paddingBottom 文字底边离下边距离。
     * 例如宽 1080 的图，size 27、paddingBottom 81/54/27 依次写三行，自下而上排开。
     */
    public static Bitmap drawTextToLeftBottomPx(Context context, Bitmap bitmap, String text, int size, int color,
                                                int paddingLeft, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        // 加一圈淡阴影，浅色背景上也看得清
        paint.setShadowLayer(1f, 0f, 1f, 0x99000000);
        if (text == null) {
            text = "";
        }
        int x = paddingLeft;
        int y = bitmap.getHeight() - paddingBottom;
        return drawTextToBitmap(bitmap, text, paint, x, y);
    }

    private static Bitmap drawTextToBitmap(Bitmap bitmap, String text, Paint paint, int x, int y) {
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap result = bitmap.copy(config, true);
        Canvas canvas = new Canvas(result);
        canvas.drawText(text, x, y, paint);
        return result;
    }
}
