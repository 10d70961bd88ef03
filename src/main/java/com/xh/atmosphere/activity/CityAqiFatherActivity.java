/*
 * Hosts the ranking screen by placing a CityAqiSortFragment_v2 in the layout's main_fragment
 * container.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;

import com.xh.atmosphere.Fragment.CityAqiSortFragment_v2;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;

/**
 * 排名父activity
 */

public class CityAqiFatherActivity extends BaseActivity {
    private CityAqiSortFragment_v2 rankingFragment;

    /**
     * A new fragment instance is created with every activity instance, even when a restored one is
     * reused instead.
     */
    public CityAqiFatherActivity() {
        rankingFragment = new CityAqiSortFragment_v2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_father);
        initView();


    }

    private void initView() {
        // Places the ranking fragment in R.id.main_fragment unless a restored one is already there.
        if (getSupportFragmentManager().findFragmentById(R.id.main_fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, rankingFragment).commit();
        }

    }

}
