/*
 * Displays a page whose address and title come from the intent, keeps same-host links inside the
 * WebView and exposes this activity to the page's JavaScript as injs. Page scripts call the
 * annotated methods to open station or detail pages in other activities, or to start navigation to
 * a station. openStationLocation converts the coordinates and hands them to GoDaoHang. GoDaoHang
 * then uses isAvilible to choose between two navigation intents.
 */
package com.xh.atmosphere.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.xh.atmosphere.CoordinateUtil;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TotalWebActivity extends BaseActivity {

    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;
    @Bind(R.id.web_view)
    WebView WebView;
    private WebSettings webSettings;

    @OnClick(R.id.my_index_menu_1)
    void menu1(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_web);
        ButterKnife.bind(this);

        my_txt_title_1.setText(getIntent().getStringExtra("title"));

        webSettings = WebView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        WebView.loadUrl(getIntent().getStringExtra("url"));

        WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link stays in the WebView only if its host matches the start URL's host,
                // ignoring case. Any other link goes to whatever app handles ACTION_VIEW, and with
                // no start URL every link goes out. Returning true means the WebView never follows
                // a link by itself.
                String startUrl = getIntent().getStringExtra("url");
                String startHost = startUrl == null ? null : Uri.parse(startUrl).getHost();
                if (startHost != null && startHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // A link that no installed app can open throws here and is ignored, so the
                        // tap does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        // 无可处理该链接的应用
                    }
                }
                return true;
            }

        });
        // 对 webview 添加 js 回掉支持
        // 第一个参数为定义的类，即为传给js的对象。第二个为在js中使用的名称
        WebView.addJavascriptInterface(this, "injs");
    }

    /**
     * Title: openStationDetail
     * <p>
     * Description: 打开上站详情
     *
     * @param stationId 测站的id
     * @param stationName 测站名称
     */
    @JavascriptInterface
    public void openStationDetail(String stationId, String stationName) {

        // Opens WebActivity for the station with the two values as extras; the three-argument
        // overload below sends the same two extras.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("StationName",stationName);
        intent.putExtra("stationID", stationId);
        startActivity(intent);
    }
    /**
     * Title: openStationDetail
     * <p>
     * Description: 打开上站详情
     *
     * @param stationId 测站的id
     * @param stationName 测站名称
     * @param videoUrl 未使用
     */
    @JavascriptInterface
    public void openStationDetail(String stationId, String stationName, String videoUrl) {

        // videoUrl is not read, so pages that call with three arguments get the same screen as
        // with two.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("StationName",stationName);
        intent.putExtra("stationID", stationId);
        startActivity(intent);
    }

    /**
     * 查看详情
     */
    @JavascriptInterface
    public void openAlarmDetail(String url) {
        // Opens the URL in WebViewActivity without a title extra; openAlarmDetailWithTime differs
        // only by setting one.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    /**
     * 查看详情
     */
    @JavascriptInterface
    public void openAlarmDetailWithTime(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("titleName","详情");
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    /**
     * 打开气象站历史数据Web详情页
     */
    @JavascriptInterface
    public void openStationHistory(String url,String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("titleName",title);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    /**
     * 打开气象站高德地图导航（纬度，经度）
     */
    @JavascriptInterface
    public void openStationLocation(String lat, String lon) {
        // Both strings must parse as doubles, latitude first. CoordinateUtil.transformFromWGSToGCJ
        // converts the point before navigation starts.
        LatLng mLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

        LatLng changeMarkerLatlng = CoordinateUtil.transformFromWGSToGCJ(mLatLng);
        // GoDaoHang takes longitude first, so the converted values are passed in the reverse order
        // of LatLng.
        GoDaoHang(String.valueOf(changeMarkerLatlng.longitude),String.valueOf(changeMarkerLatlng.latitude));
    }

    /**
     * Starts navigation to the point. If the package in androidMapPackageName is installed, it
     * sends an intent limited to that package; otherwise it sends a package-free intent using the
     * fallback map scheme. Any failure to start, such as no app handling the intent, shows a long
     * toast asking the user to install a map app.
     */
    public void GoDaoHang(String fLng,String fLat){

        String androidMapPackageName = "com.autonavi.minimap";//高德地图
        try {
          if (isAvilible(this, androidMapPackageName)){//高德地图
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("androidamap://navi?sourceApplication=网格化精准监测平台&lat="+fLat+"&lon="+fLng+"&dev=0"));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            }else {//百度
              Intent i1 = new Intent();
              i1.setData(Uri.parse("baidumap://map/navi?location="+fLat+","+fLng));
              startActivity(i1);
            }
        } catch (Exception e) {
            Toast.makeText(this, "请安装高德地图或者百度地图，并升级到最新版本！",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Collects the names of all installed packages and reports whether packageName is among them;
     * a null package list gives false.
     */
    public boolean isAvilible(Context context, String packageName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null){
            for (int i = 0; i < packageInfos.size(); i++){
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TURE，没有FALSE
        return packageNames.contains(packageName);
    }
}
