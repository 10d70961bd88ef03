/*
 * Settings page. Every row click goes through one onClick switch. The map mode choice goes from an
 * action sheet to saveMapType, which updates PublicData.mapType, the "map" string in the "user"
 * preferences and the label together. Logout and exit are handed to the host, so the page must sit
 * in a FragmentFatherActivity.
 */
package com.xh.atmosphere.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xh.atmosphere.OnlinehelpActivity;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.ModifyPswActivity;
import com.xh.atmosphere.base.BaseFragment;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;

/**
 * 系统设置（FragmentFatherActivity from=1）：修改密码、地图模式、在线帮助、更新日志、退出登录、退出程序。
 * 地图模式存在 "user" 的 "map"（字符串）：0 标准地图、1 卫星地图、2 夜景地图，各地图页打开时读它。
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {

    private TextView tv_map_type;

    @Override
    protected int createViewLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        tv_map_type = $(R.id.tv_map_type, rootView);
        int[] ids = {R.id.my_index_menu_1, R.id.tv_modify_psw, R.id.ll_map_type, R.id.tv_help,
                R.id.tv_version_log, R.id.tv_logout, R.id.tv_exit};
        for (int id : ids) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        // A missing preference defaults to "0", so a new install shows 标准地图.
        String map = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("map", "0");
        tv_map_type.setText(mapTypeName(map));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_index_menu_1:
                // This id closes the host activity, acting as the back button of the page.
                getActivity().finish();
                break;
            case R.id.tv_modify_psw:
                startActivity(new Intent(getActivity(), ModifyPswActivity.class));
                break;
            case R.id.ll_map_type:
                showMapTypeDialog();
                break;
            case R.id.tv_help:
                // Both the help row and the version log row open OnlinehelpActivity; only itype
                // differs, "0" here and "1" for the version log.
                startActivity(new Intent(getActivity(), OnlinehelpActivity.class).putExtra("itype", "0"));
                break;
            case R.id.tv_version_log:
                startActivity(new Intent(getActivity(), OnlinehelpActivity.class).putExtra("itype", "1"));
                break;
            case R.id.tv_logout:
                ((FragmentFatherActivity) getActivity()).exittologin();
                break;
            case R.id.tv_exit:
                ((FragmentFatherActivity) getActivity()).finishAll();
                break;
        }
    }

    private void showMapTypeDialog() {
        // The sheet items are listed 标准, 夜景, 卫星 but store 0, 2, 1: tapping the second item saves
        // 2, which mapTypeName shows as 夜景地图.
        new ActionSheetDialog(getActivity()).builder().setTitle("地图模式选择").setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("标准地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveMapType(0);
                    }
                })
                .addSheetItem("夜景地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveMapType(2);
                    }
                })
                .addSheetItem("卫星地图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveMapType(1);
                    }
                }).show();
    }

    /** 记下地图模式，地图页下次打开时按它显示。 */
    private void saveMapType(int mapType) {
        // PublicData.mapType holds the choice in memory, and the preference keeps it after the
        // process ends.
        PublicData.mapType = mapType;
        SharedPreferences.Editor ed = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        // Stored as a string because initView reads it with getString; an int under this key would
        // make that read throw.
        ed.putString("map", mapType + "");
        // commit writes synchronously, so the value is on disk before the label changes.
        ed.commit();
        tv_map_type.setText(mapTypeName(mapType + ""));
    }

    private String mapTypeName(String map) {
        switch (map) {
            case "0":
                return "标准地图";
            case "1":
                return "卫星地图";
            case "2":
                return "夜景地图";
            default:
                // Any other stored value leaves the label empty.
                return "";
        }
    }
}
