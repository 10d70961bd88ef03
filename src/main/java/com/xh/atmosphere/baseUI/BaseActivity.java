/*
 * Fixes the order of setup for subclasses. It removes the title, finishes a duplicate launcher
 * start, inflates the layout id from provideContentViewId and colours the status bar. It then
 * stores itself in mContext and calls initView last, so subclasses find their views already
 * inflated.
 */
package com.xh.atmosphere.baseUI;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Window;

import com.xh.atmosphere.util.MyStatusBarUtil;

public abstract class BaseActivity extends FragmentActivity {
    protected Context mContext;
    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉Activity界面的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // onCreate ignores the returned flag, so the rest of setup still runs after this has
        // called finish().
        initRootCheck();
        try{
            int layoutId=provideContentViewId();
            setContentView(layoutId);
        }catch (NullPointerException e){
           e.printStackTrace();
           Log.e("###", "布局文件丢失");
        }
        //修改状态栏
        MyStatusBarUtil.setStatusColor(this, -14706958);
        mContext=this;
        initView();
    }
    protected abstract int provideContentViewId();

    protected abstract void initView();

    /**
     * 如果当前Activity不是任务栈的根，且是通过启动器（MAIN/LAUNCHER）启动的，则直接关闭
     * @return 是否已关闭
     */
    protected boolean initRootCheck(){
        // Example: a MAIN/LAUNCHER intent delivered to an instance that is not the task root is
        // finished and returns true. A root instance, or any other intent, returns false.
        if(!isTaskRoot()){
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return true;
            }

        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
