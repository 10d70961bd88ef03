/*
 * Screen fragments share this base. onCreateView inflates the layout and binds the subclass fields
 * to it. It then runs initView, initData and initFilter in that order, so initData and initFilter
 * can use the bound views. Lifecycle callbacks pass on to the doOn* hooks.
 */
package com.xh.atmosphere;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment counterpart of BaseActivity: onCreateView inflates getContentViewId, binds the views of
 * the subclass and calls initView, initData and initFilter; getRootView hands back the inflated
 * view.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and kept for getRootView; null until onCreateView has run.
     */
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(getContentViewId(), container, false);
        ButterKnife.bind(this, rootView);
        // The state bundle is null the first time the fragment is created.
        initView(savedInstanceState);
        initData();
        initFilter();
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        doOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        doOnPause();
    }

    @Override
    public void onDestroyView() {
        // The hook runs before super, while the view hierarchy and the bound views still exist.
        doOnDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        doOnDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        doOnSaveInstanceState(outState);
    }

    public abstract int getContentViewId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initFilter();

    protected abstract void doOnResume();

    protected abstract void doOnPause();

    protected abstract void doOnDestroy();

    protected abstract void doOnDestroyView();

    protected abstract void doOnSaveInstanceState(Bundle savedInstanceState);
}
