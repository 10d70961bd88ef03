/*
 * Builds the bottom tab bar at runtime. Each addTab call appends a RadioButton whose id is its
 * position plus one, and puts its fragment at the same index of tabs, so the check listener turns
 * the checked id back into an index. Four tabs are fixed; further tabs come from
 * PublicData.modelList, and initFlags runs first so the PublicData warning switches are set before
 * any tab is shown. showTab adds a fragment the first time it is chosen, then only hides the
 * previous tab and shows the chosen one, recording the index in MyApp.
 */
package com.xh.atmosphere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.xh.atmosphere.Fragment.JCFXFragment;
import com.xh.atmosphere.Fragment.RankFatherFragment;
import com.xh.atmosphere.Fragment.RealTimeFragmentNew;
import com.xh.atmosphere.Fragment.RealTimeMapFragment;
import com.xh.atmosphere.Fragment.RealTimeMapFragment_qx;
import com.xh.atmosphere.Fragment.SingleIntro_City_Fragment;
import com.xh.atmosphere.Fragment.YJGKFragment;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.LoginBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.SysApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：底部标签切换首页地图、排名、城市、预警，以及登录模块列表中的预警管控(11039)和监测分析(11040)菜单。
 * 标签页首次选中时才创建，之后用 show/hide 切换。
 */
public class MainActivity_New extends FragmentActivity {

    /**
     * Fragments by tab position; index i pairs with the RadioButton whose id is i + 1.
     */
    private final List<Fragment> tabs = new ArrayList<>();
    private RealTimeFragmentNew realTimeFragmentNew;
    private RadioGroup main_tab_bar;
    private MyApp myApp;
    /**
     * Index of the tab now shown. It is -1 until the first showTab, so nothing is hidden on that
     * first call.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 标签页每次都重新创建，不恢复系统保存的旧 Fragment
        super.onCreate(null);
        setContentView(R.layout.activity_main_new);
        SysApplication.getInstance().addActivity(this);
        myApp = (MyApp) getApplication();
        main_tab_bar = (RadioGroup) findViewById(R.id.main_tab_bar);
        initFlags();
        // 10797 -> 10933 开启地图上的城市报警弹窗，使用带弹窗的首页地图
        addTab(hasModule("10797", "10933") ? new RealTimeMapFragment_qx() : new RealTimeMapFragment(), "首页");
        addTab(new RankFatherFragment(), "排名");
        addTab(new SingleIntro_City_Fragment(), "城市");
        // Kept in a field because both the push launch and gotos find the alarm page by identity
        // with tabs.indexOf.
        realTimeFragmentNew = new RealTimeFragmentNew();
        addTab(realTimeFragmentNew, "预警");
        // Only modules 11039 and 11040 add tabs, in modelList order and labelled with the module's
        // own name. Other ids are skipped.
        for (LoginBean.ModelListBean model : PublicData.modelList) {
            if (model.getID().equals("11039")) {
                addTab(new YJGKFragment(), model.getMODELCNAME());
            } else if (model.getID().equals("11040")) {
                addTab(new JCFXFragment(), model.getMODELCNAME());
            }
        }
        main_tab_bar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids start at 1, so id 1 maps to tabs index 0. The setChecked call at the
                // end of onCreate fires this listener and shows the starting tab.
                showTab(checkedId - 1);
            }
        });
        // 推送进入时带 alarmid，打开预警页
        int page = getIntent().getStringExtra("alarmid") != null ? tabs.indexOf(realTimeFragmentNew) : getIntent().getIntExtra("page", 0);
        ((RadioButton) main_tab_bar.getChildAt(page)).setChecked(true);
    }

    /**
     * 预警页的子标签开关，与 RealTimeFragmentNew 在 ycfx 模式下一样由模块树 11039 -> 11041 -> 11043 决定。
     */
    private void initFlags() {
        // Walks four levels of the module tree, 11039 -> 11041 -> 11043 -> leaf. Each matching
        // leaf id sets its PublicData flag to 1, and this method never sets a flag to 0.
        for (LoginBean.ModelListBean model : PublicData.modelList) {
            if (!model.getID().equals("11039")) continue;
            for (LoginBean.ModelListBean.ModelChilds child : model.getModelChilds()) {
                if (!child.getID().equals("11041")) continue;
                for (LoginBean.ModelListBean.ModelChildss item : child.getModelChildss()) {
                    if (!item.getID().equals("11043")) continue;
                    for (LoginBean.ModelListBean.ModelChildsss tab : item.getModelChildsss()) {
                        switch (tab.getID()) {
                            case "11069": PublicData.isSSYJ = 1; break;
                            case "11070": PublicData.isJRBJ = 1; break;
                            case "11071": PublicData.isBJTJ = 1; break;
                            case "11072": PublicData.isWarnFeedBack = 1; break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when a top-level module with this id has a direct child with childId. For
     * example, hasModule("10797", "10933") decides which home map is used. A module whose child
     * list is null is skipped.
     */
    private boolean hasModule(String id, String childId) {
        for (LoginBean.ModelListBean model : PublicData.modelList) {
            if (model.getID().equals(id) && model.getModelChilds() != null) {
                for (LoginBean.ModelListBean.ModelChilds child : model.getModelChilds()) {
                    if (child.getID().equals(childId)) return true;
                }
            }
        }
        return false;
    }

    private void addTab(Fragment fragment, String name) {
        RadioButton button = new RadioButton(this);
        // The id is the count before adding plus one. The fifth tab gets id 5 and lives at index
        // 4, which is what the listener's checkedId - 1 relies on.
        button.setId(tabs.size() + 1);
        button.setText(name);
        // Width 0 with weight 1 splits the bar equally among all tabs, however many modules added.
        main_tab_bar.addView(button, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
        tabs.add(fragment);
    }

    private void showTab(int index) {
        // Choosing the tab already shown does nothing.
        if (index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) ft.hide(tabs.get(current));
        Fragment fragment = tabs.get(index);
        // The first choice adds the fragment to main_tab_content; later choices only show it, so
        // its view is reused across tab switches.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.main_tab_content, fragment);
        }
        // Runs the transaction at once, so isAdded is already true on the next call. It also
        // allows state loss, so a switch after the state has been saved does not throw.
        ft.commitNowAllowingStateLoss();
        current = index;
        // MyApp gets the index as text, for example "3" for the alarm page, the fourth fixed tab.
        myApp.setCurrTab("" + index);
    }

    /**
     * 今日标记：切到预警页并打开其今日标记子页。
     */
    public void gotos() {
        ((RadioButton) main_tab_bar.getChildAt(tabs.indexOf(realTimeFragmentNew))).setChecked(true);
        // Checking the button first runs showTab through the listener, and its commit is
        // synchronous, so the alarm fragment is attached before its gotos runs.
        realTimeFragmentNew.gotos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 设置页退出登录时返回 11
        if (resultCode == 11) {
            finish();
        }
    }
}
