/*
 * Gives each subclass a bound layout, a message dialog and an optional bus registration, and calls
 * onLazyLoad once per created view, at the first moment that view exists, the user-visible hint is
 * true and the fragment isn't hidden. Three callbacks feed one check: onViewCreated,
 * setUserVisibleHint and onHiddenChanged each call lazyLoad. Two flags, viewCreated and
 * lazyLoaded, carry the state between those callbacks. onDestroyView clears both flags, so a
 * fragment whose view is rebuilt loads again.
 */
package com.telvorio.onlian.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.view.MessageDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates and binds the layout, runs initData once the view exists, and
 * calls onLazyLoad the first time the page is both created and visible.
 */
public abstract class LazyFragment extends Fragment {
    protected Context context;
    protected MessageDialog mMessageDialog;
    private Unbinder unbinder;
    /**
     * Set in onViewCreated and cleared in onDestroyView; setUserVisibleHint can arrive before any
     * view exists, and this flag keeps onLazyLoad from running then.
     */
    private boolean viewCreated;
    private boolean lazyLoaded;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public void onLazyLoad() {
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mMessageDialog = new MessageDialog(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // initData runs before lazyLoad, so anything it sets up is ready when onLazyLoad first
        // runs.
        initData(savedInstanceState);
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    private void lazyLoad() {
        // All four conditions must hold. If setUserVisibleHint(true) arrives before the view
        // exists, the check fails on viewCreated, and the later onViewCreated call runs onLazyLoad
        // instead.
        if (viewCreated && !lazyLoaded && getUserVisibleHint() && !isHidden()) {
            // The flag is set before the callback, so a visibility change fired from inside
            // onLazyLoad finds it set and can't start a second load.
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        lazyLoaded = false;
        if (mMessageDialog.isShowing()) {
            mMessageDialog.dismiss();
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
        super.onDestroy();
    }
}
