/*
 * Supplies a shared base for fragment activities. On creation it drops the window title and sets
 * the status bar colour through MyStatusBarUtil, logging any exception from either step instead of
 * rethrowing it. The $ and $$ helpers look views up by id, either singly or as ordered lists.
 */
package com.xh.atmosphere.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import com.xh.atmosphere.util.MyStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls sit in one try, so if requestWindowFeature throws, the status bar call is
        // skipped as well.
        try{
            //去掉Activity界面的标题
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //修改状态栏
            MyStatusBarUtil.setStatusColor(this, -14706958);
        }catch (Exception e){
            Log.e("err", "err:"+e);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The cast is unchecked, so a mismatch between T and the real view type shows up as a
     * ClassCastException where the caller assigns the result, not inside this method.
     */
    public <T> T $(@IdRes int id){
        return (T) findViewById(id);
    }

    public List<View> $(int [] arr){
        // The result keeps the order of arr; an id with no matching view adds a null entry, since
        // findViewById returns null.
        List<View> list=new ArrayList<>();
        for(int i=0;i<arr.length;i++){
            View t=$(arr[i]);
            list.add(t);
        }
        return list;
    }
    public List<RadioButton> $$(int [] arr){
        List<RadioButton> list=new ArrayList<>();
        for(int i=0;i<arr.length;i++){
            // Each id goes through the generic $, so a view that is not a RadioButton fails right
            // here with ClassCastException.
            RadioButton t=$(arr[i]);
            list.add(t);
        }
        return list;
    }
}
