/*
 * Shows either the online help or the update log in a full-height WebView. The choice depends on
 * the "itype" extra: "1" sets the update-log title and loads Version.aspx, and any other value
 * loads the help index page. The WebView's height is set to the screen height minus 100 pixels.
 * The title-bar button closes the screen.
 */
package com.xh.atmosphere;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.util.MyStatusBarUtil;

public class OnlinehelpActivity extends Activity {
    private View action_bar;
    private RelativeLayout action_bar_bg;
    private ImageView index_menu_2;
    private TextView txt_title1;
    MyApp myApp;//登录信息（单用户）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinehelp);
        // The colour is ARGB, so the leading ff makes the status bar fully opaque.
        MyStatusBarUtil.setStatusColor(this,0xff1f96f2);
        myApp = (MyApp) getApplication();

        action_bar = (View) findViewById(R.id.my_action_bar);
        action_bar_bg = (RelativeLayout) findViewById(R.id.action_bar_bg);

        ImageView index_menu = (ImageView) action_bar.findViewById(R.id.index_menu);

        index_menu.setVisibility(View.VISIBLE);
        index_menu.setOnClickListener(new OnImageClickListener());

        index_menu_2 = (ImageView) action_bar.findViewById(R.id.index_menu_2);
        index_menu_2.setImageResource(R.drawable.list_list);
        // The image is set, but the view is then hidden, so only the close button shows.
        index_menu_2.setVisibility(View.GONE);

        txt_title1 = (TextView) action_bar.findViewById(R.id.txt_title1);
        txt_title1.setText("在线帮助");

        Bundle bundle =new Bundle();

        // Callers must start this screen with extras that hold "itype". Without them, the reads
        // below throw.
        bundle=this.getIntent().getExtras();
        String itype = bundle.getString("itype");

        if(itype.equals("1"))txt_title1.setText("更新日志");

        WebView webView=(WebView)findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webset = webView.getSettings();

        WindowManager wm = getWindowManager();
        wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Example: a display 1920 pixels high gives the WebView 1820 pixels.
        height=height-100 ;
        webset.setBlockNetworkImage(false);
        // The cast needs the WebView's parent in the layout to be a LinearLayout. Otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
           linearParams.height = height;
           webView.setLayoutParams(linearParams);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        if(itype.equals("1")) {
            webView.loadUrl(PublicData.Baseurl + "AppService/Version.aspx");
        }else{
            webView.loadUrl(PublicData.Baseurl + "AppService/help/index.html");
        }

    }
    //标题栏：关闭按钮
    class  OnImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            // Closes this screen and returns to the previous one on the back stack.
            OnlinehelpActivity.this.finish();
        }
    }

}
