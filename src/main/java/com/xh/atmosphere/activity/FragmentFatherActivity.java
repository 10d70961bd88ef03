/*
 * Hosts one fragment in R.id.main_fragment, chosen by the intent's integer "from" extra, and
 * registers itself with SysApplication on creation. It also offers two ways out: finishAll
 * restarts this activity in a fresh task and then ends the process, while exittologin opens
 * LoginActivity and finishes with result code 11.
 */
package com.xh.atmosphere.activity;

import android.content.Intent;
import android.os.Bundle;

import com.xh.atmosphere.Fragment.AreaAqiSortFragment;
import com.xh.atmosphere.Fragment.HuanjinggaikuangFragment;
import com.xh.atmosphere.Fragment.MapFragment;
import com.xh.atmosphere.Fragment.RankingFragment;
import com.xh.atmosphere.Fragment.RealTimeFragmentNew;
import com.xh.atmosphere.Fragment.SettingFragment;
import com.xh.atmosphere.LoginActivity;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.include.SysApplication;

public class FragmentFatherActivity extends BaseActivity {

    /**
     * All six fragments are created with the activity, although initView adds only one of them.
     */
    private RankingFragment rankingFragment = new RankingFragment();
    private HuanjinggaikuangFragment huanjinggaikuangFragment = new HuanjinggaikuangFragment();
    private SettingFragment settingFragment = new SettingFragment();
    private MapFragment mapFragment = new MapFragment();
    private AreaAqiSortFragment aqiSortFragment = new AreaAqiSortFragment(); //地区排序

    private RealTimeFragmentNew realTimeNowFragment = new RealTimeFragmentNew(); //实时预报

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_rank_father);
        initView();
    }

    private void initView() {
        // When a fragment is already in the container, such as one the fragment manager restored
        // after the activity was recreated, adding another would stack a second one on top, so
        // setup stops here.
        if (getSupportFragmentManager().findFragmentById(R.id.main_fragment) != null) {
            return;
        }
        // Values 0, 1, 2, 3, 4 and 11043 each select a fragment, with 3 and 4 both showing the
        // sort fragment; a missing extra gives 0, and any other value gets the settings fragment.
        int from = getIntent().getIntExtra("from", 0);
        switch (from) {
            case 0:
                getSupportFragmentManager().beginTransaction().add(R.id.main_fragment,
                        huanjinggaikuangFragment).commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().add(R.id.main_fragment,
                        settingFragment).commit();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, mapFragment)
                        .commit();
                break;
            case 3:
                getSupportFragmentManager().beginTransaction().add(R.id.main_fragment,
                        aqiSortFragment).commit();
                break;
            case 11043:
                getSupportFragmentManager().beginTransaction().add(R.id.main_fragment,
                        realTimeNowFragment).commit();
                break;
            case 4:
                getSupportFragmentManager().beginTransaction().add(R.id.main_fragment,
                        aqiSortFragment).commit();
                break;
            default:
                getSupportFragmentManager().beginTransaction().add(R.id.main_fragment,
                        settingFragment).commit();
        }

    }

    public void finishAll(){
        Intent intent = new Intent(FragmentFatherActivity.this, FragmentFatherActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing activities of the task before the
        // new instance starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        // Ends the whole process right after the restart is requested and this activity finishes.
        System.exit(0);
    }
    public void exittologin(){
        startActivity(new Intent(FragmentFatherActivity.this, LoginActivity.class));
        // Result code 11 reaches whichever activity started this one for a result.
        setResult(11);
        finish();
    }
}
