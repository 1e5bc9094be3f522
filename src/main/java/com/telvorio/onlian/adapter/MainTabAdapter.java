package com.telvorio.onlian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvorio.onlian.base.LazyFragment;

import java.util.List;

/**
 * Pages of the main news shell, one fragment per bottom tab, taken from the given list.
 */
public class MainTabAdapter extends FragmentAdapter {

    @SuppressWarnings("unchecked")
    public MainTabAdapter(List<LazyFragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager, (List<Fragment>) (List<?>) fragments);
    }
}
