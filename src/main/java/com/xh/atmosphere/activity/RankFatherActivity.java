/*
 * Hosts a single RankingFragment and exposes the StationType and EnterType values from the
 * launching intent through public getters.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;

import com.xh.atmosphere.Fragment.RankingFragment;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;

public class RankFatherActivity extends BaseActivity {
    private String StationType,EnterType;
    private RankingFragment rankingFragment=new RankingFragment();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_father);
        StationType=getIntent().getStringExtra("StationType");
        EnterType=getIntent().getStringExtra("EnterType");
        initView();

    }
    public String getStationType(){
        return StationType;
    }
    public String getEnterType(){
        return EnterType;
    }
    private void initView(){
        // Adding the fragment only when the container is empty stops a recreated activity, whose
        // fragment manager restores the earlier fragment, from stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.main_fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment,rankingFragment).commit();
        }

    }
}
