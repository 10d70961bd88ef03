/*
 * Hosts the single-city fragment for the city named in the launching intent. initView writes the
 * origin marker "father" and the city name and code into static PublicData fields before the
 * fragment is attached. It then reuses the fragment already in main_fragment or adds a new one.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.xh.atmosphere.Fragment.SingleIntro_City_Fragment;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.PublicData;

public class CityFragmentFatherActivity extends BaseActivity {

    private SingleIntro_City_Fragment cityFragment;

    TextView title;
    private int time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_father_assess);
        initView();
    }

    protected void initView() {
        PublicData.from = "father";
        title = (TextView) findViewById(R.id.title);
        Bundle bundle = getIntent().getExtras();
        // Both extras are read with toString, so the intent must carry CityName and CityCode.
        PublicData.cityName = bundle.get("CityName").toString();
        PublicData.cityCode = bundle.get("CityCode").toString();
        // Reuses a fragment restored by the fragment manager, so it is not added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof SingleIntro_City_Fragment) {
            cityFragment = (SingleIntro_City_Fragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        } else {
            cityFragment = new SingleIntro_City_Fragment();
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, cityFragment).commit();
        }
    }

    /**
     * Public entry that lets other code close this host activity.
     */
    public void finishFather() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("getdata", "父类onResume()");
    }
}
