package com.telvorio.onlian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvorio.onlian.base.LazyFragment;

import java.util.List;

/**
 * Pages of the main news shell, one fragment per bottom tab, taken from the given list.
 */
public class MainTabAdapter extends FragmentPagerAdapter {
    private List<LazyFragment> mFragments;

    public MainTabAdapter(List<LazyFragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
