package com.xh.atmosphere.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityBean;

import java.util.List;

/**
 * 地图上的城市标记图标。
 */
public class DrawUtil {

    /**
     * 第 i 个城市的标记图标：按 tvNum 所选指标（1 AQI、2 PM2.5、3 PM10、4 SO2、5 NO2、6 O3、7 CO、8 温度、
     * 9 湿度）的数值选底图 marker_bg1..6（分级与地图页相同，上限含本值），再把数值写在图标中间；
     * 最浅的两级用黑字，其余白字。没有该指标的值时只画 marker_bg1。
     */
    public static BitmapDescriptor draw2(Context context, List<CityBean.DataListBean> list, int i, int tvNum) {
        CityBean.DataListBean item = list.get(i);
        String value;
        int[] limits;
        switch (tvNum) {
            case 2:
                value = item.getPM25();
                limits = new int[]{35, 75, 115, 150, 250};
                break;
            case 3:
                value = item.getPM10();
                limits = new int[]{50, 150, 250, 350, 420};
                break;
            case 4:
                value = item.getSO2();
                limits = new int[]{150, 500, 650, 800, 1000};
                break;
            case 5:
                value = item.getNO2();
                limits = new int[]{100, 200, 700, 1200, 2340};
                break;
            case 6:
                value = item.getO3();
                limits = new int[]{160, 200, 300, 400, 800};
                break;
            case 7:
                value = item.getCO();
                limits = new int[]{5, 10, 35, 60, 90};
                break;
            case 8:
                value = item.getTP();
                limits = null;
                break;
            case 9:
                value = item.getTD();
                limits = null;
                break;
            default:
                value = item.getAQI();
                limits = new int[]{50, 100, 150, 200, 300};
                break;
        }

        int level = 0;
        String text = "";
        if (value != null) {
            try {
                double v = Double.parseDouble(value);
                if (limits != null) {
                    level = limits.length;
                    for (int k = 0; k < limits.length; k++) {
                        if (v <= limits[k]) {
                            level = k;
                            break;
                        }
                    }
                }
                // CO 保留一位小数，其余取整
                text = tvNum == 7 ? String.valueOf(Math.round(v * 10) / 10.0) : String.valueOf(Math.round(v));
            } catch (NumberFormatException e) {
                text = value;
            }
        }

        int[] backgrounds = {R.drawable.marker_bg1, R.drawable.marker_bg2, R.drawable.marker_bg3,
                R.drawable.marker_bg4, R.drawable.marker_bg5, R.drawable.marker_bg6};
        Bitmap bg = BitmapFactory.decodeResource(context.getResources(), backgrounds[level]);
        Bitmap bitmap;
        if (bg != null) {
            bitmap = bg.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            int size = DensityUtil.dip2px(context, 30);
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(level < 2 ? Color.BLACK : Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DensityUtil.dip2px(context, 10));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = bitmap.getHeight() * 0.4f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, bitmap.getWidth() / 2f, y, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
