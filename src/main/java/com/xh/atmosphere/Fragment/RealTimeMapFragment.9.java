package com.xh.atmosphere.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PollutionPointBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Map fragment that places pollution-source markers, switches the shown data item and map type,
 * and tracks location; it is its own listener for marker clicks, map load, info windows, camera
 * changes and view clicks.
 */
public class RealTimeMapFragment extends Fragment implements
        AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter,
        View.OnClickListener, AMap.OnCameraChangeListener {
    //业务
    private FragmentActivity activity;
    private AMap aMap;
    private View layoutView;
    private boolean scaleMap;// 控制缩放
    /**
     * Zoom used when recentring; replaced by the app's map level if one is set.
     */
    int zoom = 11;
    private ProgressDialog ProgressDialog_GetList; // 进度提示框
    Boolean creat;
    private String Areaid;
    MyApp myApp;
    @Bind(R.id.maplocal)
    ImageButton maplocal;
    @Bind(R.id.refreshButton)
    ImageButton refreshButton;
    @Bind(R.id.tv_map_smodel)
    TextView tv_map_smodel;
    private List<Marker> sMarkers; //污染源标记
    private Text[] texts;
    private int markerType = 1; //Marker类型标记
    private String[] menu;//数据名（AQI、PM25......）
    private int tvNum = 1;//默认1为AQI数据标记
    private int lastTvNum = 1;//上一次点击的数据标记
    private ArrayList<HashMap<String, String>> listItem_S;
    String showPoint;
    LocationManager locationManager;
    private Handler handlLocation = new Handler(); //定位更新
    /**
     * Reschedules itself every 3 s only while isEnableLocal is true; clearing the flag stops the
     * chain at its next run.
     */
    private Runnable runnableLoation = new Runnable() {
        @Override
        public void run() {
            if (isEnableLocal) {
                SetLocal();
                handlLocation.postDelayed(this, 3000);
            }
        }
    };    //定位start
    double lon = 0;
    double lat = 0;
    MarkerOptions mk = null;
    Marker objmk = null;
    int isFirst = 0;
    Boolean isEnableLocal = false;
    /**
     * 0 means not locating; 1 means locating is on.
     */
    private int isDingwei = 0;//0为没定位
    /**
     * Last zoom reported when a camera move ends.
     */
    private float zoomNow = 11;

    //图标控件监听器
    class OnImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.maplocal) {
                // isDingwei toggles per tap: from 0 it starts locating, from 1 it recentres on the
                // app's stored position and map level.
                if (isDingwei == 0) {
                    isDingwei = 1;
                    isFirst = 0;
                    isEnableLocal = true;
                    if (isEnableLocal) {
                        if (mk != null) {
                            mk.visible(true);
                        }
                        SetLocal();
                        // The first repeat comes 5 s after the tap; later ones follow every 3 s
                        // from the runnable.
                        handlLocation.postDelayed(runnableLoation, 5000);
                    } else {
                        if (mk != null) {
                            mk.visible(false);
                        }
                        if (locationManager != null) {
                            locationManager.removeUpdates(locationListener);
                            locationManager = null;
                        }
                        if (objmk != null) {
                            objmk.remove();
                        }
                    }
                } else {
                    LatLng MIDCamera;
                    isDingwei = 0;
                    MIDCamera = new LatLng(38.05, 114.52);
                    // Only longitude is checked for empty; parseDouble throws if either value is
                    // empty or non-numeric.
                    if (myApp.getLongitude() != null && !myApp.getLongitude().equals("") && myApp.getLatitude() != null) {
                        MIDCamera = new LatLng(Double.parseDouble(myApp.getLatitude()),
                                Double.parseDouble(myApp.getLongitude()));

                    }
                    if (myApp.getMapLevel() != null && !myApp.getMapLevel().toString().equals("")) {
                        // Integer.valueOf throws on a non-numeric map level.
                        zoom = Integer.valueOf(myApp.getMapLevel());
                    }

                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(MIDCamera, zoom, 0, 0));
                    changeCamera(update, null);
                }

            }
            if (v == refreshButton) {
                // Both flags are reset before getMapData runs, and a new progress dialog is made
                // on each tap.
                scaleMap = false;
                creat = false;
                ProgressDialog_GetList = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
                ProgressDialog_GetList.show();
                getMapData();
            }
        }
    }

    //在图片上绘制文字
    public Bitmap getMyBitmap2(Bitmap bitmap, String pm_val) {

        // Scales the icon by device density over 3: if dip2px returns 3, ps is 1.0 and the size is
        // unchanged; if it returns 2, ps is about 0.67.
        float ps = DensityUtil.dip2px(getActivity(), 1) / 3.0F;
        Log.e("getdata", "dp:" + DensityUtil.dip2px(getActivity(), 1) + "  ps:" + ps);


        Matrix matrix = new Matrix();
        matrix.postScale(ps, ps);
        // The canvas draws on this scaled copy, not on the bitmap passed in.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.dip2px(getActivity(), 10));
        textPaint.setColor(Color.WHITE);

        //textPaint drawText居中
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the text vertically: with height 60, top -28 and bottom 8, baseline is
        // (60-8-28)/2+28 = 40, so the glyphs span 12..48, leaving 12 px above and below.
        int baseline2 = (bitmap.getHeight() * 1 - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;

        //绘制文字
        canvas.drawText(pm_val, bitmap.getWidth() / 2, baseline2, textPaint);

        return bitmap;
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showSingleChoiceDialog() {
        new ActionSheetDialog(getActivity()).builder().setTitle("地图模式选择").setCancelable(true)
                .setCanceledOnTouchOutside(true).addSheetItem("标准地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                tv_map_smodel.setText("标准地图");
                chandemodel(0);
            }
        })
                .addSheetItem("夜景地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_map_smodel.setText("夜景地图");
                        chandemodel(1);
                    }
                })
                .addSheetItem("卫星地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tv_map_smodel.setText("卫星地图");
                        chandemodel(2);
                    }
                }).show();

    }
    //设置map显示模式,0为标准，1为夜景，2为卫星
    private void chandemodel(int model) {
        // The stored code differs from the menu index: night (1) saves 2 and satellite (2) saves
        // 1. Anything reading "map" from prefs must use the stored code.
        switch (model) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                PublicData.mapType = 0;
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);//夜景地图模式
                PublicData.mapType = 2;
                break;
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星地图模式
                PublicData.mapType = 1;
                break;
        }
        // The choice is persisted under "map" in the "user" preferences as a string.
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("map", PublicData.mapType + "");
        ed.commit();
    }
    /**
     * 切换aqi和气象数据
     */
    private void swichAQI(int i) {
        ImageView imageView1 = (ImageView) layoutView.findViewById(R.id.imageView1);
        // tvNum is always i + 1 and lastTvNum is set to match; an index outside 0..10 changes
        // nothing but menu.
        menu = new String[]{"AQI", "PM25", "PM10", "SO2", "NO2", "O3", "CO", "TVOC", "温度", "湿度", "风力"};
        if (i == 0) {//i表示点击的选项，在menu中的string取对应的字符串
            tvNum = 1;
            showPoint = menu[0];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aqi_1));
            lastTvNum = tvNum;
            // markerType 1 redraws through drawMarker2; any other type redraws from listItem_S
            // using the chosen data name.
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 1) {
            tvNum = 2;
            showPoint = menu[1];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm25_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 2) {
            tvNum = 3;
            showPoint = menu[2];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 3) {
            tvNum = 4;
            showPoint = menu[3];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_so2_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 4) {
            tvNum = 5;
            showPoint = menu[4];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_no2_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 5) {
            tvNum = 6;
            showPoint = menu[5];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_o3_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 6) {
            tvNum = 7;
            showPoint = menu[6];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_co_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 7) {
            tvNum = 8;
            showPoint = menu[7];
            // The TVOC legend depends on the unit, so VocUnit must be non-null here.
            if (PublicData.VocUnit.equals("ppb")) {
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));
            } else
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_2));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 8) {
            tvNum = 9;
            showPoint = menu[8];
            // Temperature has no legend image.
            imageView1.setImageDrawable(null);
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 9) {
            tvNum = 10;
            showPoint = menu[9];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_shidu_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        } else if (i == 10) {
            tvNum = 11;
            showPoint = menu[10];
            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fengx_1));
            lastTvNum = tvNum;
            if (markerType == 1) {
                drawMarker2();
                getData();
            } else {
                drawMarkers(listItem_S, showPoint);
                getData();
            }
        }

    }
    private List<PollutionPointBean.DataListBean> dList = new ArrayList<>();
    private PollutionPointBean bean;


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 对地图的屏幕移动的事件进行监听
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        zoomNow = position.zoom;
        Log.e("getdata", "zoomNow:" + zoomNow);
        // Labels show only above zoom 15. texts must be set before the first camera move ends, or
        // this loop throws.
        if (zoomNow > 15) {
            for (int i = 0; i < texts.length; i++) {
                texts[i].setVisible(true);
            }
        } else {
            for (int i = 0; i < texts.length; i++) {
                texts[i].setVisible(false);
            }
        }
    }

    /**
     * 获得地图上需要显示的污染源
     */
    private void getSource() {
        // Area id is read from the application on each call, so a changed area is used on the next
        // request.
        myApp = (MyApp) getActivity().getApplication();
        Areaid = myApp.getAreaID();
        String url = PublicData.Baseurl + PublicData.GetPollutionSource + "?method=datalist" +
                "&&Areaid=" + Areaid;
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    int size = result.length();
                    // The service returns a bare JSON array, so it is wrapped as {"dataList": ...}
                    // for fastjson to map onto PollutionPointBean; substring(0, size) keeps the
                    // whole body.
                    String res = "{\"dataList\":"+result.substring(0,size)+"}";
                    Log.e("getdata", "res:" + res);
                    bean = JSONObject.parseObject(res, PollutionPointBean.class);
                    // dList is cleared only after parsing succeeds, so a malformed response leaves
                    // the previous points in place.
                    dList.clear();
                    dList.addAll(bean.getDataList());
                    drawMark();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }//获取污染点信息

    private void drawMark() {
        ArrayList<MarkerOptions> listOptions = new ArrayList<MarkerOptions>();
        for (int i = 0; i < dList.size(); i++) {

            String type;
            String state;
            if (dList.get(i).getCode_EnterType() == null || dList.get(i).getCode_EnterType().length() == 0) {
                type = " ";
            } else type = dList.get(i).getCode_EnterType();
            if (dList.get(i).getProductionState() == null || dList.get(i).getProductionState().length() == 0) {
                state = " ";
            } else state = dList.get(i).getProductionState();


            int drawID;
            switch (type) {
                case "工地":
                    drawID = R.drawable.redwry;
                    break;
                case "企业":
                    drawID = R.drawable.bluewry;
                    break;
                case "餐饮":
                    drawID = R.drawable.jusewry;
                    break;
                // Types other than the three listed, including the blank " ", get the green icon.
                default:
                    drawID = R.drawable.greenwry;
                    break;
            }
            // parseDouble throws on a null or non-numeric coordinate; that reaches the catch in
            // onSuccess, so one bad point cancels addMarkers for the whole batch.
            double lat = Double.parseDouble(dList.get(i).getLatitude());
            double lon = Double.parseDouble(dList.get(i).getLongitude());
            LatLng latLng = new LatLng(lat, lon);
            MarkerOptions markerOption = new MarkerOptions()
                    .title(dList.get(i).getPolluteName())
                    .snippet(dList.get(i).getID() + "&" + type + "&" + state +"&"+"source");

            markerOption.position(latLng)
                    .anchor((float) 0.5, (float) 1.0)
                    .zIndex(0);

            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), drawID)));
            listOptions.add(markerOption);
        }
        // false keeps the camera where it is instead of fitting it to the new markers.
        sMarkers = aMap.addMarkers(listOptions, false);
    }

}
