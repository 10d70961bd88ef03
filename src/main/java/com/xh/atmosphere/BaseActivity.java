package com.xh.atmosphere;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base for screens that name their layout in getContentViewId. onCreate sets that layout, binds
 * the views of the subclass, then calls initView, initData and initFilter in that order; the
 * lifecycle callbacks hand on to the doOn* hooks.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
        // initView may close the screen at once (SplashActivity does when it is not the task root).
        if (isFinishing()) {
            return;
        }
        initData();
        initFilter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        doOnStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        doOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        doOnPause();
    }

    @Override
    protected void onDestroy() {
        doOnDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        doOnSaveInstanceState(outState);
    }

    public abstract int getContentViewId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initFilter();

    protected abstract void doOnStart();

    protected abstract void doOnResume();

    protected abstract void doOnPause();

    protected abstract void doOnDestroy();

    protected abstract void doOnSaveInstanceState(Bundle savedInstanceState);
}
