/*
 * Fetches a video-access token and a station list from the app's backend, then sets up EZOpenSDK
 * and shows the stations in a searchable list whose rows open EZRealPlayActivity. Control runs
 * from onCreate to gettoken; a good response stores tokenBean and accesstoken, and preparePlay
 * then initialises the SDK and calls setdata with an empty filter to show every station. The
 * search button calls setdata again with the typed text, and until the token has arrived that call
 * does nothing. The EZCameraListAdapter handlers and GetCamersInfoListTask work from cloud device
 * info rather than the token's station list.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.ez.stream.EZStreamClientManager;
import com.videogo.debug.TestParams;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EzvizAPI;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LogUtil;
import com.xh.atmosphere.ListViewAdapter.DeviceAdapter;
import com.xh.atmosphere.ListViewAdapter.EZCameraListAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.TokenBean;
import com.xh.atmosphere.realplay.EZRealPlayActivity;
import com.xh.atmosphere.util.MyStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VideoLiveShowActivity extends Activity {

    public static final String PLAY_URL    = "play_url";
    public static final String Global_AreanDomain = "global_arean_domain";
    public static final String AccessToekn = "AccessToekn";
    /**
     * Intent extra key for the app key, which onCreate reads and preparePlay passes to
     * EZOpenSDK.initLib.
     */
    public static final String APPKEY = "AppKey";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoliveshow);
        // The app key must be read here, before gettoken starts, because preparePlay uses it as
        // soon as the token response succeeds.
        appkey = getIntent().getStringExtra(APPKEY);
        mAdapter = new EZCameraListAdapter(this);
        ll_videoshwo=(ListView)findViewById(R.id.ll_videoshwo);
        index_menu=(ImageView)findViewById(R.id.index_menu);
        et_search_new=(EditText) findViewById(R.id.et_search_new);
        iv_search=(ImageView)findViewById(R.id.iv_search);
        // Filters the station list by the typed text. Before tokenBean is set, setdata returns
        // early and the list stays as it is.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setdata(et_search_new.getText().toString());
            }
        });
        MyStatusBarUtil.setStatusColor(this, 0xFF1F96F2);
        findViewById(R.id.index_menu_2).setVisibility(View.INVISIBLE);
        index_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_title1=(TextView)findViewById(R.id.txt_title1);
        txt_title1.setText("视频列表");
        mAdapter.setOnClickListener(new EZCameraListAdapter.OnClickListener() {

            @Override
            public void onPlayClick(BaseAdapter adapter, View view, int position) {
                // Hub devices go to jumpToDeviceInfoInputPage. Playback starts only when the
                // device reports exactly one camera and its camera list holds exactly one entry. A
                // device with two cameras passes the outer check, fails the inner one and does
                // nothing.
                EZDeviceInfo item = mAdapter.getItem(position);
                if (isHubDevice(item.getDeviceType())) {
                    //集线器设备
                    jumpToDeviceInfoInputPage();
                    return;
                }
                if (item.getCameraNum() > 0 && item.getCameraInfoList() != null
                        && item.getCameraInfoList().size() > 0) {
                    if (item.getCameraNum() == 1 && item.getCameraInfoList() != null
                            && item.getCameraInfoList().size() == 1) {
                        getCameraInfoFromDevice(item, 0);
                        // The stream client is built from the application context and its tokens
                        // are cleared before the player screen starts.
                        EZStreamClientManager.create(VideoLiveShowActivity.this
                                .getApplication().getApplicationContext()).clearTokens();
                        Intent intent = new Intent(VideoLiveShowActivity.this, EZRealPlayActivity.class);
                        intent.putExtra("com.videogo.EXTRA_RTSP_URL", "rtmp://rtmp01open.ys7.com/openlive/3c6769498b05459384f186eabe2ddffd");
                        startActivityForResult(intent, 100);

                        return;
                    }
                }

            }

            @Override
            public void onSetDeviceClick(BaseAdapter adapter, View view, int position) {

            }

            @Override
            public void onDeleteClick(BaseAdapter adapter, View view, int position) {

            }

            @Override
            public void onVideoClickClick(BaseAdapter adapter, View view, int position) {

            }

            @Override
            public void onAlarmListClick(BaseAdapter adapter, View view, int position) {

            }

            @Override
            public void onDevicePictureClick(BaseAdapter adapter, View view, int position) {

            }

            @Override
            public void onRemotePlayBackClick(BaseAdapter adapter, View view, int position) {
                // Applies the same hub and single-camera checks as onPlayClick, but every branch
                // returns without further action.
                EZDeviceInfo item = mAdapter.getItem(position);
                if (isHubDevice(item.getDeviceType())) {
                    //集线器设备
                    jumpToDeviceInfoInputPage();
                    return;
                }
                if (item.getCameraNum() > 0 && item.getCameraInfoList() != null
                        && item.getCameraInfoList().size() > 0) {
                    if (item.getCameraNum() == 1 && item.getCameraInfoList() != null
                            && item.getCameraInfoList().size() == 1) {
                        return;
                    }
                }

            }

            @Override
            public void onDeviceVideoClick(BaseAdapter adapter, View view, int position) {

            }

            @Override
            public void onDeviceDefenceClick(BaseAdapter adapter, View view, int position) {

            }

            /**
             * Description: By device type to determine if it is a hub device
             */
            private boolean isHubDevice(String deviceType) {
                // A null or empty type counts as not a hub. For example, "CAS_WG_TEST01" matches
                // the prefix rule and returns true, while "CAS_HUB" matches neither case nor the
                // prefix and returns false.
                if (TextUtils.isEmpty(deviceType)) {
                    return false;
                }
                switch (deviceType) {
                    case "CASTT":
                    case "CAS_HUB_NEW":
                        return true;
                    default:
                        if (deviceType.startsWith("CAS_WG_TEST")) {
                            return true;
                        }
                        break;
                }
                return false;
            }

            private void jumpToDeviceInfoInputPage() {

            }
        });
        gettoken();
    }
    /**
     * Parsed token response. It stays null until gettoken succeeds, and setdata checks it before
     * doing any work.
     */
    TokenBean tokenBean;
    ListView ll_videoshwo;
    ImageView index_menu;
    EditText et_search_new;
    ImageView iv_search;
    TextView txt_title1;

    private void gettoken() {
        // The GET URL puts the shared base URL, area id and user id into the query string.
        String url=PublicData.Baseurl+"AppService/GetToken.ashx?method=Token&areaid="+PublicData.areaid+"&userid="+PublicData.UserID;
        Log.e("getdata","url:"+url);
        RequestParams params=new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String res) {
                try {
                    // Any failure while parsing or checking, such as a null parse result or a null
                    // state, drops to the catch below. The user then sees the generic toast and
                    // the screen closes.
                    tokenBean=JSONObject.parseObject(res,TokenBean.class);
                    // The state must equal "ok". Any other value shows the server's message and
                    // closes the activity without setting up the SDK.
                    if(tokenBean.getState().equals("ok")){
                        accesstoken=tokenBean.getToken();
                        preparePlay();
                    }else {
                        Toast.makeText(VideoLiveShowActivity.this,tokenBean.getMessage(),Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (Exception e){
                    Toast.makeText(VideoLiveShowActivity.this,"token 获取失败，请联系管理员",Toast.LENGTH_SHORT).show();
                    finish();
                }

            }
            @Override
            public void onError(Throwable ex, boolean b) {
                Log.e("getdata","err:"+ex);
                Toast.makeText(VideoLiveShowActivity.this,"token 获取失败，请联系管理员",Toast.LENGTH_SHORT).show();
                finish();
            }
            @Override
            public void onCancelled(Callback.CancelledException e) {
                Log.e("getdata","onCancelled:"+e);
            }

            @Override
            public void onFinished() {
                Log.e("getdata","onFinished:");
            }
        });
    }
    private void preparePlay(){
        // initLib runs before MyApp.getOpenSDK is asked for the instance, and the access token is
        // set on that instance. Both the SDK and EzvizAPI get the same pair of server URLs before
        // the list is filled.
        TestParams.setUse(true);
        EZOpenSDK.showSDKLog(true);
        EZOpenSDK.enableP2P(true);
        EZOpenSDK.initLib(getApplication(), appkey);
        EZOpenSDK openSDK = MyApp.getOpenSDK();
        openSDK.setAccessToken(accesstoken);
        openSDK.setServerUrl("https://open.ys7.com", "https://openauth.ys7.com");
        EzvizAPI.getInstance().setServerUrl("https://open.ys7.com", "https://openauth.ys7.com");
        setdata("");
    }
    /**
     * Holds the filtered stations from the last search. It is reused and cleared on each search so
     * that the click listener's positions match the adapter built from it.
     */
    List<TokenBean.ListBean> keylists=new ArrayList<TokenBean.ListBean>();
    private void setdata(String s) {
        if (tokenBean == null) {
            return;
        }
        // With an empty filter the adapter shows tokenBean's own list, so click positions index
        // straight into that list.
        if (TextUtils.isEmpty(s)) {
            DeviceAdapter searchAdapter = new DeviceAdapter(this, tokenBean.getList());
            ll_videoshwo.setAdapter(searchAdapter);
            ll_videoshwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(VideoLiveShowActivity.this, EZRealPlayActivity.class);
                    // Passes the station's IP field as the stream URL extra, along with the
                    // station id and device id.
                    intent.putExtra("com.videogo.EXTRA_RTSP_URL", tokenBean.getList().get(position).getIP());
                    intent.putExtra("stationid", tokenBean.getList().get(position).getStationID());
                    intent.putExtra("deviceSerial", tokenBean.getList().get(position).getDeviceID());
                    startActivity(intent);
                }
            });
        } else {
            keylists.clear();
            for (int i = 0; i < tokenBean.getList().size(); i++) {
                // Case-sensitive substring match on station name. For example, with stations
                // "North Park" and "South Gate", searching "Park" keeps one row and searching
                // "park" keeps none.
                if (tokenBean.getList().get(i).getStationName().contains(s))
                    keylists.add(tokenBean.getList().get(i));
            }
            // A new adapter is built for each search, replacing the previous one along with its
            // item listener.
            DeviceAdapter searchAdapter = new DeviceAdapter(this, keylists);
            ll_videoshwo.setAdapter(searchAdapter);
            ll_videoshwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(VideoLiveShowActivity.this, EZRealPlayActivity.class);
                    intent.putExtra("com.videogo.EXTRA_RTSP_URL", keylists.get(position).getIP());
                    intent.putExtra("stationid", keylists.get(position).getStationID());
                    intent.putExtra("deviceSerial", keylists.get(position).getDeviceID());
                    startActivity(intent);
                }
            });
        }
    }
    private EZCameraListAdapter mAdapter = null;
    /**
     * Appends each device to mAdapter in list order without clearing what is already there.
     */
    private void addCameraList(List<EZDeviceInfo> list) {
        int count = list.size();
        for (int i = 0; i < count; i++) {
            EZDeviceInfo item = list.get(i);
            mAdapter.addItem(item);
        }
    }

    /**
     * Returns null for a null device, for a camera count of zero or less, or when index is not
     * below the camera list size. For example, with two cameras, index 1 returns the second entry
     * and index 2 returns null.
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo device, int index) {
        if(device == null){
            return null;
        }

        if (device.getCameraNum() > 0 && device.getCameraInfoList() != null
                && device.getCameraInfoList().size() > index) {
            return device.getCameraInfoList().get(index);
        }

        return null;
    }
    /**
     * Set by gettoken's success branch and read by preparePlay, which runs right after it.
     */
    private String accesstoken;
    private String appkey;

    /**
     * Requesting the list of devices binded by cloud acount
     */
    private class GetCamersInfoListTask extends AsyncTask<Void, Void, List<EZDeviceInfo>> {
        private boolean mHeaderOrFooter;
        /**
         * Zero means no error. doInBackground sets it on the worker thread and onPostExecute reads
         * it after the result is delivered.
         */
        private int mErrorCode = 0;

        public GetCamersInfoListTask(boolean headerOrFooter) {
            mHeaderOrFooter = headerOrFooter;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected List<EZDeviceInfo> doInBackground(Void... params) {
            // Returns null without a request if the activity is closing or no network is
            // available. The no-network case records error code 120006.
            if (isFinishing()) {
                return null;
            }
            if (!ConnectionDetector.isNetworkAvailable(VideoLiveShowActivity.this)) {
                // network unavailable
                mErrorCode = 120006;
                return null;
            }
            List<EZDeviceInfo> result = null;
            try {
                // Asks the SDK for page 0 with a page size of 30, so at most 30 devices come back
                // in one call.
                result = MyApp.getOpenSDK().getDeviceList(0, 30);//获取设备列表
            } catch (BaseException e) {
                // On an SDK exception the error code is taken from the attached ErrorInfo and the
                // result stays null.
                ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                mErrorCode = errorInfo.errorCode;
                LogUtil.d("getdata", errorInfo.toString());
            }

            return result;
        }

        @Override
        protected void onPostExecute(List<EZDeviceInfo> result) {
            super.onPostExecute(result);
            // Skips all UI work if the activity is finishing. A non-null result replaces the
            // adapter's device list, and a nonzero error code is then passed to onError.
            if (isFinishing()) {
                return;
            }
            if(result!=null) {
                Log.e("getdata",result.size()+"=="+result.toString());
                mAdapter.setmCameraInfoList(result);
            }
            if (mErrorCode != 0) {
                onError(mErrorCode);
            }
        }

        protected void onError(int errorCode) {
            switch (errorCode) {
                default:
                    break;
            }
        }
    }

}
