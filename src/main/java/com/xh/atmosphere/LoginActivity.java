/*
 * Shows the login screen, fills it from saved preferences, checks the installed version against
 * the server and signs the user in. A login runs as a chain of callbacks: Login checks the input,
 * getLogin posts the credentials, and initLogin copies the reply into MyApp and PublicData and
 * saves preferences. SetVal then updates the account history, gettitle fetches and stores a title,
 * and gotomain opens the main screen and closes this one. The uid, pwd, citycode, userid and title
 * saved in the "User" preferences fill in initData on the next visit, and the "UserHis" history
 * fills the drop-down account list.
 */
package com.xh.atmosphere;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.bean.LoginBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.TitleBean;
import com.xh.atmosphere.include.EditTextWithDel;
import com.xh.atmosphere.include.SysApplication;
import com.xh.atmosphere.include.UpdateManager;
import com.xh.atmosphere.iosdialog.widget.AlertDialog;
import com.xh.atmosphere.util.MyStatusBarUtil;
import com.xh.atmosphere.util.SignUtils;
import com.xh.atmosphere.util.SimpleToast;
import com.xh.atmosphere.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity {
    /**
     * Created anew for each login request and dismissed by that request's callbacks.
     */
    private ProgressDialog ProgressDialog_Login;
    private String Edit_name;
    private String Edit_pass;
    int ConnectTime = 0;
    /**
     * Name of the preferences file that initView opens into sharedPreferences; isFirstEnter reads
     * KEY_GUIDE_ACTIVITY from it.
     */
    private String SHAREDP_NAME = "XH_Android";
    private String KEY_GUIDE_ACTIVITY = "isGuide";
    @Bind(R.id.ll)
    View ll;
    @Bind(R.id.icon)
    View icon;
    @Bind(R.id.icon2)
    View icon2;
    @Bind(R.id.img_Logo)
    ImageView img_Logo;
    @Bind(R.id.rl_verMsg)
    View rl_verMsg;
    @Bind(R.id.edit_name)
    EditTextWithDel edit_name;//用户名
    @Bind(R.id.edit_pass)
    EditTextWithDel edit_pass;//密码
    @Bind(R.id.imageView3)
    ImageView line1;//分割线
    @Bind(R.id.btn_login)
    TextView btn_login;//登陆
    @Bind(R.id.tv_ver_find)
    TextView tv_ver_find;//版本查找
    @Bind(R.id.ver_find)
    TextView ver_find;
    @Bind(R.id.ver_msg)
    TextView ver_msg;//手机版本号
    @Bind(R.id.ver_msg2)
    TextView ver_msg2;//服务端版本号
    @Bind(R.id.login_ver)
    TextView login_ver;//登录页  版本号
    @Bind(R.id.icon_nh)
    ImageView _ImageView;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.dropdown_button)
    ImageButton mDropDown;
    /**
     * Rebuilt on each drop-down click; popmenuItemClickListener dismisses it after a pick.
     */
    PopMenuLogin popMenu;
    private SharedPreferences sharedPreferences;
    private HashMap<String, Object> map = new HashMap<String, Object>();
    public String _versionName = "";
    private LoginBean loginBean;
    MyApp myApp;
    private Message msg;
    /**
     * Both component fields and packageManager are set only in initView, so changeIcon and
     * changeDefaultIcon work only after initView has run.
     */
    private ComponentName testComponent;
    private ComponentName defaultComponent;
    private PackageManager packageManager;
    /**
     * Reads both fields into Edit_name and Edit_pass. If either is empty, it shows a dialog whose
     * button does nothing, and no request is sent. Otherwise getLogin sends these values, and
     * initLogin later saves them.
     */
    @OnClick(R.id.btn_login)
    void Login() {
        Edit_name = edit_name.getText().toString();
        Edit_pass = edit_pass.getText().toString();
        if (Edit_name.equals("") || Edit_pass.equals("")) {
            new AlertDialog(LoginActivity.this).builder()
                    .setMsg("用户名密码为空,请检查输入!")
                    .setNegativeButton("确定", new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        } else {
            getLogin();
        }
    }
    /**
     * Filled by btnOpenClick1 just before the menu is shown, in the same order as the menu items,
     * so a menu position is also an index here.
     */
    List<UserModel> _List;
    OnItemClickListener popmenuItemClickListener = new OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // position indexes _List, which must still hold the list the open menu was built from.
            UserModel um = _List.get(position);
            edit_name.setText(um.Uid);
            // The same four account ids that initData checks make _ImageView visible; here any
            // other id hides it again.
            if (um.Uid.equals("nhhb") || um.Uid.equals("dali") || um.Uid.equals("guicheng") || um.Uid.equals("xiqiao")) {
                _ImageView.setVisibility(View.VISIBLE);
            } else {
                _ImageView.setVisibility(View.GONE);
            }
            // The password comes from the history entry as stored, including any ':' it contains.
            edit_pass.setText(um.Pwd);
            popMenu.dismiss();
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.login;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets up the screen, starts the version check and the permission request, and prepares
        // the component switching.
        MyStatusBarUtil.setStatusColor(this,0);

        // ORs the underline flag into the existing paint flags, so the other text flags are kept.
        ver_find.getPaint().setFlags(ver_find.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ver_find.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens PublicData.IndexPage with whatever app handles a view intent; a
                    // failure, such as no handler, is only logged.
                    Uri uri = Uri.parse(PublicData.IndexPage);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }
        });
        login_ver.setText(SystemUtil.getVersionName(LoginActivity.this));
        SysApplication.getInstance().addActivity(this);

        myApp = (MyApp) this.getApplication();
        myApp.setHuanFresh(true);
        // _versionName is sent as the version parameter on every login.
        _versionName = getAppVersionName(this);
        // Must be assigned before isFirstEnter reads from it.
        sharedPreferences = getSharedPreferences(SHAREDP_NAME, Context.MODE_PRIVATE);
        line1.setBackgroundResource(R.drawable.line_horizontal);
        tv_ver_find.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getVer();
            }
        });
        setPermissionListener();
        // The version check runs once when the screen opens and again on each tap of tv_ver_find.
        getVer();
        getComponentName();

        // These names must match activity classes in the package, or enableComponent and
        // disableComponent have nothing to act on.
        defaultComponent = new ComponentName(getBaseContext(), "com.xh.atmosphere.activity.SplashActivity");
        testComponent = new ComponentName(getBaseContext(), "com.xh.atmosphere.activity.SplashNActivity");;
        packageManager=getApplicationContext().getPackageManager();
        Log.e("getdata",SignUtils.sHA1(this));
    }

    /**
     * Disables the SplashActivity component and enables the SplashNActivity component;
     * changeDefaultIcon does the reverse.
     */
    public void changeIcon(){
        disableComponent(defaultComponent);
        enableComponent(testComponent);
    }

    public void changeDefaultIcon(){
        enableComponent(defaultComponent);
        disableComponent(testComponent);
    }

    /**
     * Returns early when the component is already enabled, which skips a redundant system call.
     * DONT_KILL_APP keeps the process running while the state changes.
     */
    private void enableComponent(ComponentName componentName){
        if (packageManager.getComponentEnabledSetting(componentName)==PackageManager.COMPONENT_ENABLED_STATE_ENABLED){
            return;
        }
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    private void disableComponent(ComponentName componentName){
        if (packageManager.getComponentEnabledSetting(componentName)==PackageManager.COMPONENT_ENABLED_STATE_DISABLED){
            return;
        }
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
    /**
     * Only asks at runtime on API 23 and above; getPermission must run first because
     * requestPermission reads the array it fills.
     */
    public void setPermissionListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getPermission();
            requestPermission();
        }
    }


    String[] permissions;
    private void getPermission() {
        // Six permissions: camera, storage read and write, phone state, and coarse and fine
        // location.
        permissions = new String[]{
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission() {
        // Keeps only the permissions not yet granted, so a second visit after granting everything
        // sends no request.
        List<String> p = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PERMISSION_GRANTED) {
                p.add(permission);
            }
        }
        // Request code 1001 is the one onRequestPermissionsResult checks.
        if (p.size() > 0)
            requestPermissions(p.toArray(new String[p.size()]), 1001);
    }


    @Override
    public void onResume() {
        // 锁定为 竖屏状态
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is inspected, and neither outcome changes behavior.
        if (requestCode == 1001 && grantResults.length > 0) {
            // TODO： 权限赋予结果
            if (grantResults[0] != PERMISSION_GRANTED) {
                // 有权限未获得
            }
        }
    }
    /**
     * 初始化加载
     */
    @Override
    protected void initData() {
        // Reads the values initLogin and gettitle saved. On a first visit every key defaults to
        // "", so the fields stay empty and none of the citycode or userid branches match.
        SharedPreferences settings = getSharedPreferences("User", Context.MODE_PRIVATE);
        String title = settings.getString("title", "");
        String uid = settings.getString("uid", "");
        String pwd = settings.getString("pwd", "");
        String userid = settings.getString("userid", "");
        edit_name.setText(uid);
        edit_pass.setText(pwd);
        if (uid.equals("nhhb") || uid.equals("dali") || uid.equals("guicheng") || uid.equals("xiqiao")) {
            _ImageView.setVisibility(View.VISIBLE);
        }
        String citycode = settings.getString("citycode", "");
        // Substring tests: the first match wins. For example, "130200" contains "1302" and takes
        // the first branch, and "420800" changes nothing.
        if (citycode.contains("1302")) {
            img_Logo.setImageResource(R.drawable.tswghlogo);
            ll.setBackgroundResource(R.drawable.ts_login_bg);
        }else if(citycode.contains("131100")){
            img_Logo.setImageResource(R.drawable.hs_login_logo);
            ll.setBackgroundResource(R.drawable.hs_login_bg);
            icon.setVisibility(View.GONE);
            icon2.setVisibility(View.VISIBLE);
        }else if(citycode.contains("341600")){
          img_Logo.setImageResource(R.drawable.logo_jk);
        } else if (citycode.contains("411700")) {
            img_Logo.setImageResource(R.drawable.logo_jg);
        } else if (citycode.contains("420800")) {
        }
        // Comes after the citycode branches, so a matching userid replaces the logo chosen there.
        if (userid.contains("yongtaixh") || userid.contains("yongtaihb")){
            img_Logo.setImageResource(R.drawable.logo_yongtai);
        }
        // Runs last, so a saved title replaces any logo set above with logo_withouttitle and shows
        // the title text.
        if(!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
            img_Logo.setImageResource(R.drawable.logo_withouttitle);
        }
    }

    /**
     * Only the drop-down button gets a listener here; the login button's click is connected by the
     * view binder.
     */
    @Override
    protected void initFilter() {
        mDropDown.setOnClickListener(new btnOpenClick1());
    }

    public class btnOpenClick1 implements OnClickListener {
        @Override
        public void onClick(View arg0) {
            // Builds a new menu and re-reads the history on each click, so accounts added by
            // SetVal appear without reopening the screen.
            popMenu = new PopMenuLogin(LoginActivity.this);
            _List = GetUserList();
            List<String> strList = new ArrayList<String>();
            for (int i = 0; i < _List.size(); i++) {
                // Only ids are listed; the passwords stay in _List for popmenuItemClickListener.
                strList.add(_List.get(i).Uid);
            }
            popMenu.addItems(strList.toArray(new String[0]));
            popMenu.setOnItemClickListener(popmenuItemClickListener);
            popMenu.showAsDropDown(edit_name);
        }
    }

    /**
     * Asks the server for its latest version; initVer compares the result with the installed one.
     */
    private void getVer() {
        String url = "";
        if (!PublicData.isnanan) {
            url = PublicData.Baseurl + "AppService/LoginService.ashx?method=getversion";
        } else {
            url = PublicData.Baseurl+"AppService/LoginService.ashx?method=getversion";
        }
        Log.e("getdata", "url:" + url);
        RequestParams params = new RequestParams(url);
        // Errors and cancellation are only logged, so the screen stays usable when the version
        // check fails.
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(final String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // Any exception thrown inside initVer is caught and logged here.
                    initVer(result);
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });
    }

    private void getLogin() {
        // This URL only feeds the log line below; the request sends the same fields as POST
        // parameters through params.
        String pldurl = PublicData.Baseurl + "AppService/LoginService.ashx?method=loginV2&macid=" + getMac() + "&version=" + _versionName + "&apptype=android&userid=" + Edit_name + "&pwd=***";
        Log.e("getdata", "url:" + pldurl);
        String url = PublicData.Baseurl + "AppService/LoginService.ashx";
        // Shown before the post; success, error and cancel each dismiss it, and onFinished
        // dismisses it again.
        ProgressDialog_Login = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        ProgressDialog_Login.show();
        RequestParams params = new RequestParams(url);
        params.addParameter("method", "loginV2");
        // getMac yields "" when the WiFi lookup throws.
        params.addParameter("macid", getMac());
        params.addParameter("version", _versionName);
        params.addParameter("apptype", "android");
        params.addParameter("userid", Edit_name);
        params.addParameter("pwd", Edit_pass);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                ProgressDialog_Login.dismiss();
                try {
                    Log.e("getdata", "res:" + result);
                    loginBean = JSONObject.parseObject(result, LoginBean.class);
                    // Only state "1" goes on to initLogin; any other state shows the
                    // wrong-credentials toast. A reply that fails to parse, or an exception inside
                    // initLogin, lands in the catch and shows the general failure toast.
                    if (loginBean.getState().equals("1")) {
                        initLogin();
                    } else {
                        Toast.makeText(LoginActivity.this, "登录失败，账号或密码错误", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                    Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                ProgressDialog_Login.dismiss();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
                ProgressDialog_Login.dismiss();
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
                ProgressDialog_Login.dismiss();
            }
        });
    }

    /**
     * Expects "code@text". For "25@notes", version_web is 25 and UpdateString is "notes". With an
     * installed code of 24 the labels read "1.0.24" and "1.0.25", and since 24 < 25 the update
     * dialog shows "notes".
     */
    private void initVer(String ver) {
        int version_me = 0;
        int version_web = 0;
        String UpdateString = "";
        try {
            version_me = getVersionCode();
            Log.e("getdata", "ver:" + ver);
            // With no '@', for example "25", version_web is still parsed as 25 before the missing
            // second part throws. The comparison below then runs with an empty message, and the
            // labels are never set.
            String[] versionTemps = ver.split("@");
            version_web = Integer.parseInt(versionTemps[0]);
            UpdateString = versionTemps[1];
            ver_msg.setText("1.0." + version_me);
            ver_msg2.setText("1.0." + version_web);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // If getVersionCode or parseInt throws first, version_web stays 0, so the else branch runs
        // and the up-to-date toast appears.
        Log.e("getdata", "version_me:" + version_me);
        Log.e("getdata", "version_web:" + version_web);
        if (version_me < version_web) {
            rl_verMsg.setVisibility(View.VISIBLE);
            // setCancelable(false) means the user must pick a button: one starts UpdateManager's
            // download dialog, the other only closes the dialog.
            new AlertDialog(this).builder().setMsg("" + UpdateString)
                    .setTitle("发现新版本,是否更新?").setCancelable(false)
                    .setPositiveButton("立即更新", new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            UpdateManager um = new UpdateManager(LoginActivity.this);
                            um.showDownloadDialog();
                        }
                    }).setNegativeButton("下次再说", new OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            }).show();
        } else {
            // Hides the version row and shows the up-to-date message from the newV string
            // resource.
            rl_verMsg.setVisibility(View.GONE);
            SimpleToast.info(LoginActivity.this, getResources().getString(R.string.newV));
            Log.e("SimpleToast","SimpleToast");
        }
    }

    /**
     * States "2" and "3" get their own error messages; any other state except "1" gets the general
     * one. State "1" copies the reply into MyApp and PublicData, saves preferences and history,
     * and then asks for the title.
     */
    private void initLogin() {
        Log.e("getdata", "loginBean.getState():" + loginBean.getState());
        if (loginBean.getState() == null || !loginBean.getState().equals("1")) {
            if (loginBean.getState().equals("2")) {
                SimpleToast.error(this, "该账号已过期");
            } else if (loginBean.getState().equals("3")) {
                SimpleToast.error(this, "无权限登录");
            } else {
                SimpleToast.error(this, "登录失败");
            }
        } else {
            // Prefixing "" turns a null value into the text "null" rather than passing null;
            // setCityName below gets the raw value without this.
            myApp.setUserName("" + loginBean.getUserName());
            myApp.setUserID("" + loginBean.getUserID());
            myApp.setTokenID("" + loginBean.getTokenID());
            myApp.setTAG("" + loginBean.getTags());
            myApp.setAreaID("" + loginBean.getAreaID());
            myApp.setMapTheme("" + loginBean.getMapTheme());
            myApp.setLongitude("" + loginBean.getLongitude());
            myApp.setLatitude("" + loginBean.getLatitude());
            myApp.setCityCode("" + loginBean.getCityCode());
            myApp.setCityName(loginBean.getCityName());
            myApp.setLogincitycode("" + loginBean.getCityCode());
            myApp.setLogincityname("" + loginBean.getCityName());
            myApp.setPage1CityName("" + loginBean.getCityName());
            myApp.setPage1CityCode("" + loginBean.getCityCode());
            myApp.setAreaCityCode("" + loginBean.getAreaCityCode());
            myApp.setIsShouhou("" + loginBean.getIsShouhou());
            myApp.setTreePath("" + loginBean.getTreePath());
            myApp.setIsSurfer("");
            myApp.setDepartCode("" + loginBean.getDepartCode());
            myApp.setLocalStationType("" + loginBean.getLocalStationType());
            myApp.setShowChannel(loginBean.getShowChannel());
            myApp.setStationType(loginBean.getStationType());
            // A failure while storing the alarm list is ignored so the login can go on.
            try {
                myApp.setCityAlarmInfoBeanList(loginBean.getCityAlarmInfo());
            } catch (Exception err) {
            }
            // PublicData holds static copies that outlive this activity and are only replaced by
            // the next login.
            PublicData.areaid = loginBean.getAreaID() + "";
            PublicData.UserName = "" + loginBean.getUserName();
            PublicData.UserID = "" + loginBean.getUserID();
            PublicData.AreaCityCode = "" + loginBean.getAreaCityCode();
            PublicData.CityCode = "" + loginBean.getCityCode();
            PublicData.logincityCode = "" + loginBean.getCityCode();
            PublicData.cityName = "" + loginBean.getCityName();
            PublicData.ParentProvinceCode = loginBean.getParentProvinceCode() + "";
            PublicData.ParentAreaCityCode = loginBean.getParentAreaCityCode() + "";
            PublicData.roleid = loginBean.getRoleid() + "";
            PublicData.RegionCode = loginBean.getRegionCode() + "";
            PublicData.modelList = loginBean.getModelList();
            // Sets isshowgz to true at the first module named 关注站点. It is never set back to false
            // here, so a true from an earlier login in the same process remains.
            for (int i = 0; i < loginBean.getModelList().size(); i++) {
                if (loginBean.getModelList().get(i).getMODELCNAME().equals("关注站点")) {
                    PublicData.isshowgz = true;
                    break;
                }
            }
            try {
                // "2" is used when AppDefault is empty, or when getAreaSet returns null and the
                // call throws.
                PublicData.AppDefault = TextUtils.isEmpty(loginBean.getAreaSet().getAppDefault()) ? "2" : loginBean.getAreaSet().getAppDefault();
            } catch (Exception err) {
                PublicData.AppDefault = "2";
            }
            try {
                // "False" gives "0"; "True", "" or null gives "1"; a null AreaSet also gives "1"
                // through the catch.
                PublicData.isshowbdpm = TextUtils.isEmpty(loginBean.getAreaSet().getIstop()) || !loginBean.getAreaSet().getIstop().equals("False") ? "1" : "0";
            } catch (Exception err) {
                PublicData.isshowbdpm = "1";
            }
            // Leaves isshowbdpm at "1" when both branches above somehow left it empty.
            if (TextUtils.isEmpty(PublicData.isshowbdpm)) PublicData.isshowbdpm = "1";

            try {
                PublicData.tuli = loginBean.getAreaSet().getApplegend();
            } catch (Exception err) {
                PublicData.tuli = "";
            }
            try {
                // GeoJson is stored as text, or "" when the area settings or the geojson are
                // missing.
                PublicData.GeoJson = loginBean.getAreaSet().getGeojson().toString();
            } catch (Exception err) {
                PublicData.GeoJson = "";
            }
            PublicData.ownCity = loginBean.getSuoShuCityName();
            myApp.setRoleid("" + loginBean.getRoleid());
            PublicData.url = loginBean.getUrl();
            // Falls back to "ppb" when the reply has no unit; MyApp and PublicData always end up
            // with the same value.
            if (loginBean.getVocUnit() != null) {
                myApp.setVocUnit(loginBean.getVocUnit());
                PublicData.VocUnit = myApp.getVocUnit();
            } else {
                myApp.setVocUnit("ppb");
                PublicData.VocUnit = myApp.getVocUnit();
            }
            // With no map level in the reply, MyApp keeps whatever level it held before.
            if (loginBean.getMapLevel() != null) {
                myApp.setMapLevel(loginBean.getMapLevel());
            }
            myApp.setIsMessage(loginBean.getIsMessage());
            if (loginBean.getAreaBasic() != null) {
                myApp.setAreaBasic(loginBean.getAreaBasic());
            } else {
                myApp.setAreaBasic("");
            }
            SharedPreferences settings = getSharedPreferences("User", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("uid", Edit_name);
            editor.putString("pwd", Edit_pass);
            // Page1CityCode was set from the reply's city code above; initData reads it back to
            // pick the logo.
            editor.putString("citycode", myApp.getPage1CityCode());
            editor.putString("userid", PublicData.UserID + "");
            if(loginBean.getAreaSet()!=null) {
                try {
                    // Written only when area settings exist and the getter succeeds; otherwise the
                    // previously saved "welcome" value stays.
                    editor.putString("welcome", loginBean.getAreaSet().getAppqidongpage());//开启启动页getAppqidongpage
                } catch (Exception err) {//表示没有
                }
            }
            // commit writes synchronously, so the values are on disk before the screen is left.
            editor.commit();

            // Stores the typed credentials in the history first; the move to the main screen
            // happens only after the title request returns.
            SetVal(Edit_name, Edit_pass);
            gettitle(loginBean.getAreaID());
        }
    }

    /**
     * Fetches the area's title and stores it, or "", under "title" so initData can show it next
     * time. Success, a parse failure and a network error all go on to gotomain; a cancelled
     * request leaves the user on this screen.
     */
    private void gettitle(String areaid) {
        String url = PublicData.Baseurl + "AppService/LoginService.ashx?method=getapptitle&areaid=" + areaid;
        RequestParams params = new RequestParams(url);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(final String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    TitleBean titleBean = JSONObject.parseObject(result, TitleBean.class);
                    // An empty title overwrites an old one, so a title from an earlier account
                    // does not linger.
                    if (TextUtils.isEmpty(titleBean.getTitle())) {
                        SharedPreferences settings = getSharedPreferences("User", Context.MODE_PRIVATE);
                        settings.edit().putString("title", "").commit();
                    } else {
                        SharedPreferences settings = getSharedPreferences("User", Context.MODE_PRIVATE);
                        settings.edit().putString("title", titleBean.getTitle()).commit();
                    }
                    gotomain();
                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                    gotomain();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                gotomain();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void gotomain() {
        Intent mIntent = new Intent();
        Bundle bundle = new Bundle();
        // The main screen receives page 0 through the extras.
        bundle.putInt("page", 0);
        mIntent.putExtras(bundle);
        mIntent.setClass(LoginActivity.this, MainActivity_New.class);
        startActivity(mIntent);
        // Closing this activity keeps it off the back stack after a successful login.
        finish();
    }

    /**
     * Returns the integer versionCode that initVer compares with the server's number; a lookup
     * failure is thrown to initVer, which catches it.
     */
    private int getVersionCode() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),
                0);
        int version = packInfo.versionCode;
        return version;
    }

    /**
     * 获取历史记录
     */
    public String GetVal() {
        // The "uid" key in "UserHis" holds entries like "a:1;b:2" that SetVal writes, or "" when
        // there is none.
        SharedPreferences settings = getSharedPreferences("UserHis", Context.MODE_PRIVATE);
        String uid = settings.getString("uid", "");
        return uid;
    }

    /**
     * 获取历史记录列表
     */
    public List<UserModel> GetUserList() {
        // Parses the history into models. "a:1;b:x:y" gives (a,1) and (b,x:y), because the split
        // stops at the first ':'. An entry without ':' is skipped, and an empty history gives an
        // empty list.
        String uid = GetVal();
        String[] slist = uid.split(";");
        List<UserModel> _ulist = new ArrayList<UserModel>();
        for (int i = 0; i < slist.length; i++) {
            if (slist[i] == null || slist[i].toString().equals("")) continue;
            // The limit of 2 keeps any ':' inside the password as part of Pwd.
            String[] mils = slist[i].split(":", 2);
            if (mils.length < 2) continue;
            if (mils[0] == null || mils[0].toString() == "") continue;
            UserModel um = new UserModel();
            um.Uid = mils[0];
            um.Pwd = mils[1];
            _ulist.add(um);
        }
        return _ulist;
    }

    /**
     * 设置历史记录
     *
     * @param userid
     * @param pwd
     */
    public void SetVal(String userid, String pwd) {
        // Rewrites the history, replacing the entry for userid in place or appending one. With
        // "a:1;b:2", SetVal("b","9") gives "a:1;b:9", and SetVal("c","3") gives "a:1;b:2;c:3". An
        // empty history gives "c:3".
        String uid = GetVal();
        String[] slist = uid.split(";");
        String NewString = "";
        String str = "1";//新增
        for (int i = 0; i < slist.length; i++) {
            if (slist[i] == null || slist[i].toString() == "") continue;
            String[] mils = slist[i].split(":", 2);
            if (mils.length < 2) continue;
            if (mils[0] == null || mils[0].toString() == "") continue;
            if (mils[1] == null || mils[1].toString() == "") continue;
            // A matching id marks an update, so only one entry per id is kept at its old position.
            if (mils[0].equals(userid)) {
                str = "2"; //更新
                NewString += userid + ":" + pwd + ";";
            } else {
                NewString += mils[0] + ":" + mils[1] + ";";
            }
        }
        // Appends only when no existing entry matched.
        if (!str.equals("2")) NewString += userid + ":" + pwd + ";";
        // At least one entry has always been added with a trailing ';', so this trims exactly one
        // character and never runs on an empty string.
        NewString = NewString.substring(0, NewString.length() - 1);
        SharedPreferences settings = getSharedPreferences("UserHis", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("uid", NewString);
        editor.commit();
    }

    private boolean isFirstEnter() {
        // A missing key reads as 1, so this returns true unless 0 was stored.
        int mResultStr = sharedPreferences.getInt(KEY_GUIDE_ACTIVITY, 1);
        if (mResultStr != 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns "" if the WiFi service lookup throws; otherwise it returns whatever getMacAddress
     * reports.
     */
    public String getMac() {
        String mac = "";
        try {
            WifiManager wifi = (WifiManager) getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            mac = info.getMacAddress();
        } catch (Exception e) {

        }
        return mac;
    }

    /***
     * 获取当前应用程序的版本号
     */
    public static String getAppVersionName(Context context) {
        // Returns "" when the package lookup throws or when versionName is null or empty;
        // otherwise it returns the declared versionName.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    @Override
    protected void doOnDestroy() {

    }

    @Override
    protected void doOnSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void doOnResume() {
        // Paired with JPushInterface.onPause in doOnPause, so each resume has a matching pause.
        JPushInterface.onResume(this);  //统计时长
    }

    @Override
    protected void doOnPause() {
        JPushInterface.onPause(this);
    }

    @Override
    protected void doOnStart() {

    }
}
