/*
 * Shows a ranking web page in a WebView, picking the title and the page from the int extra "from"
 * on the host activity's intent. A value of 3 loads PublicData.url and 4 loads a page under
 * PublicData.Baseurl. initView does all the setup, and links tapped inside the page open in the
 * same WebView. The menu button ends the host activity, and the other lifecycle hooks are empty.
 */
package com.xh.atmosphere.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.atmosphere.BaseFragment;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;

public class AreaAqiSortFragment extends BaseFragment {

    MyApp myApp;

    @Bind(R.id.my_txt_title_1)
    TextView my_txt_title_1;
    @Bind(R.id.web_view)
    WebView WebView;
    @Bind(R.id.my_index_menu_1)
    ImageView my_index_menu_1;

    /**
     * Finishes the whole host activity rather than removing just this fragment.
     */
    @OnClick(R.id.my_index_menu_1)
    void menu1(View v) {
        getActivity().finish();
    }

    public int getContentViewId() {
        return R.layout.fragment_area_aqi_sort;
    }

    private WebSettings webSettings;

    @Override
    protected void initView(Bundle savedInstanceState) {

        try {
            myApp = (MyApp) getActivity().getApplication();
            Intent intent = getActivity().getIntent();
            // Defaults to 0 when the extra is absent. Any value other than 3 or 4 keeps the
            // layout's title and loads no page, but the settings and client below are still
            // applied.
            int from = intent.getIntExtra("from", 0);

            if (from == 3) {
                my_txt_title_1.setText("区县排名");
            } else if (from == 4) {
                my_txt_title_1.setText("PM2.5排名");
            }

            webSettings = WebView.getSettings();
            // JavaScript is enabled for the page. Wide viewport plus overview mode make a page
            // wider than the screen zoom out to fit its width.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            if (from == 3) {
                WebView.loadUrl(PublicData.url);
            } else if (from == 4) {
                WebView.loadUrl(PublicData.Baseurl + "WebApp/app/FuYanPM25Ranking.htm");
            }
            WebView.setWebViewClient(new WebViewClient() {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });

        } catch (Exception e) {
            // Any exception in the setup is only logged, and the steps after the failing one are
            // skipped.
            Log.e("err", "err" + e);
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initFilter() {

    }


    @Override
    protected void doOnDestroy() {

    }

    @Override
    protected void doOnDestroyView() {

    }

    @Override
    protected void doOnResume() {

    }

    @Override
    protected void doOnPause() {

    }

    @Override
    protected void doOnSaveInstanceState(Bundle savedInstanceState) {


    }
}
