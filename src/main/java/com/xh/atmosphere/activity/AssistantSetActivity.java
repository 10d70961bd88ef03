/*
 * Lets the user enter the three targets (PM10, PM2.5 and good-air days) for the current city.
 * initView pre-fills the boxes from the matching '#'-separated entry in PublicData.listTarget.
 * Confirm checks that no box is empty and rebuilds the entry. It replaces any entries for the same
 * city, writes the whole list to the "User" preferences under "listTarget", sets
 * PublicData.issettarget and returns result code 100. Pre-filling matches on PublicData.cityName,
 * while saving keys the entry on MyApp's page-1 city name.
 */
package com.xh.atmosphere.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.PublicData;

import java.util.LinkedHashSet;
import java.util.Set;

public class AssistantSetActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.et_1)
    EditText et1;
    @Bind(R.id.et_2)
    EditText et2;
    @Bind(R.id.et_3)
    EditText et3;
    @Bind(R.id.confirm)
    TextView confirm;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    private String target = "";
    private String pm10 = "";
    private String pm25 = "";
    private String day = "";

    protected int provideContentViewId() {
        return R.layout.activity_assistant_set;
    }

    protected void initView() {
        // Any failure while filling the screen is printed and skipped, so the screen still opens
        // with whatever was filled before the failure.
        try {
            ButterKnife.bind(this);
            title.setText(PublicData.cityName + "考核目标");
            tv1.setText(PublicData.target2017[0]);
            tv2.setText(PublicData.target2017[1]);
            tv3.setText(PublicData.target2017[2]);
            for (int i = 0; i < PublicData.listTarget.size(); i++) {
                if (PublicData.listTarget.get(i).contains(PublicData.cityName)) {
                    target = PublicData.listTarget.get(i);
                }
            }
            if (target.length() != 0) {
                String[] tar = target.split("#");
                // An entry without a '#' splits into a single field and leaves the edit boxes
                // empty.
                if (tar.length > 1) {
                    pm10 = tar[1];
                    pm25 = tar[2];
                    day = tar[3];
                    et1.setText(pm10);
                    et2.setText(pm25);
                    et3.setText(day);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // The checks run in order and stop at the first empty box, so at most one toast
                // appears. A box holding only spaces counts as filled.
                if (et1.getText().toString().length() == 0) {
                    Toast.makeText(this, "请输入PM10考核目标", Toast.LENGTH_SHORT).show();
                } else if (et2.getText().toString().length() == 0) {
                    Toast.makeText(this, "请输入PM2.5考核目标", Toast.LENGTH_SHORT).show();
                } else if (et3.getText().toString().length() == 0) {
                    Toast.makeText(this, "请输入优良天数考核目标", Toast.LENGTH_SHORT).show();
                } else {
                    // For example, boxes holding 70, 35 and 300 give 'name#70#35#300'. That is the
                    // same layout that initView here and AssistantActivity split on '#'.
                    target = ((MyApp) getApplication()).getPage1CityName() + "#" + et1.getText().toString() +
                            "#" + et2.getText().toString() + "#" + et3.getText().toString();
                    // Entries holding the same city name as the new entry are replaced by it.
                    // Otherwise the new entry is appended.
                    boolean hasCity = false;
                    for (int i = 0; i < PublicData.listTarget.size(); i++) {
                        if (PublicData.listTarget.get(i).contains(((MyApp) getApplication()).getPage1CityName())) {
                            hasCity = true;
                        }
                    }
                    if (hasCity) {
                        // Walks backward so that removing index i does not shift the entries still
                        // to be checked. The new entry is then appended once, after all matches
                        // are gone.
                        for (int i = PublicData.listTarget.size() - 1; i >= 0; i--) {
                            if (PublicData.listTarget.get(i).contains(((MyApp) getApplication()).getPage1CityName())) {
                                PublicData.listTarget.remove(i);
                            }
                        }
                        PublicData.listTarget.add(target);
                        Log.e("getdata", "listTarget31:");
                    } else {
                        PublicData.listTarget.add(target);
                        Log.e("getdata", "listTarget32:");
                    }
                    // putStringSet stores a set, so identical entries in listTarget collapse into
                    // one when saved.
                    Set<String> listName = new LinkedHashSet<>();
                    listName.addAll(PublicData.listTarget);
                    SharedPreferences pre = getSharedPreferences("User", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pre.edit();
                    editor.putStringSet("listTarget", listName);
                    // commit writes synchronously, so the preferences are on disk before the flag
                    // is set and the screen closes.
                    editor.commit();
                    PublicData.issettarget = true;
                    Log.e("getdata", "listTarget3:" + PublicData.listTarget);
                    // Result code 100 tells the caller the targets were saved. Leaving through
                    // back finishes without setting it.
                    setResult(100);
                    finish();
                }
                break;
        }
    }
}
