package com.xh.atmosphere.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment counterpart of base.BaseActivity: onCreateView inflates createViewLayoutId and hands
 * the root view to initView, where subclasses look up their views with $(id, rootView).
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(createViewLayoutId(), container, false);
        initView(rootView, savedInstanceState);
        return rootView;
    }

    protected abstract int createViewLayoutId();

    protected void initView(View rootView, Bundle savedInstanceState) {
    }

    /**
     * Unchecked cast: a wrong target type fails with ClassCastException at the caller, and an
     * unknown id yields null.
     */
    public <T> T $(@IdRes int id, View parent) {
        return (T) parent.findViewById(id);
    }
}
