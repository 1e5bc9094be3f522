/*
 * Feeds a ViewPager with LazyFragment pages and their tab titles. It uses
 * FragmentStatePagerAdapter, so fragments for pages out of view can be destroyed with their state
 * saved.
 */
package com.telvorio.onlian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telvorio.onlian.base.LazyFragment;

import java.util.List;

public class CommonWithTitleFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<LazyFragment> mFragmentList;
    private List<String> tab_title_list;
    public CommonWithTitleFragmentPagerAdapter(FragmentManager fragmentManager, List<LazyFragment> fragment, List<String> tab_title) {
        super(fragmentManager);
        mFragmentList = fragment;
        tab_title_list = tab_title;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages. The title list is indexed by the same
        // position, so it needs at least as many entries as there are fragments.
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tab_title_list.get(position);
    }
}
