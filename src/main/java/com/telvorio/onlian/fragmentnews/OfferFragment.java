/*
 * Builds a five-tab pager whose titles in tittys and fragments in mLazyFragments match by index:
 * the all-offers tab, the SSD tab, then three OfferOtherFragment instances, each told its category
 * through a "name" argument. Every tab gets a custom text view, kept in mlist at the same index.
 * Selecting a tab switches the page without animation and restyles all labels so that only the
 * selected one is large and white. The offscreen limit keeps every page created, not only the
 * neighbours of the current one.
 */
package com.telvorio.onlian.fragmentnews;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.CommonWithTitleFragmentPagerAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.util.ResoursesUtils;
import com.telvorio.onlian.view.MaterialTabLayoutWhite;

import java.util.ArrayList;
import java.util.List;

public class OfferFragment extends LazyFragment {
    MaterialTabLayoutWhite materialTab;
    ViewPager vpContent;
    Unbinder unbinder;

    /**
     * Index j holds the label of tab j; updateTabView depends on this order.
     */
    List<TextView> mlist = new ArrayList<>();
    List<View> mviewlist = new ArrayList<>();
    private List<LazyFragment> mLazyFragments = new ArrayList<>();
    /**
     * Order must match mLazyFragments, because the adapter and the label loop pair them by index.
     */
    private List<String> tittys = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initFragment();

    }

    @Override
    public void onLazyLoad() {

    }

    private void initFragment() {
        getList();
        tittys.add("全部");
        tittys.add("SSD");
        tittys.add("金士顿");
        tittys.add("OEM");
        tittys.add("USB");


        mLazyFragments.add(new OfferAllFragmen());
        mLazyFragments.add(new OfferSSDFragment());



        // i from 0 to 2 gives the names 金士顿, OEM and USB, the same strings as tittys[2..4];
        // OfferOtherFragment compares them to each bean's typename.
        for (int i=0;i<3;i++){
            OfferOtherFragment offerOtherFragment=new OfferOtherFragment();
            Bundle bundle=new Bundle();
            if (i==0){
                bundle.putString("name","金士顿");
            }else if (i==1){
                bundle.putString("name","OEM");
            }else if (i==2){
                bundle.putString("name","USB");
            }
            offerOtherFragment.setArguments(bundle);
            mLazyFragments.add(offerOtherFragment);

        }
        CommonWithTitleFragmentPagerAdapter adapter = new CommonWithTitleFragmentPagerAdapter(
                getChildFragmentManager(), mLazyFragments, tittys);
        vpContent.setAdapter(adapter);
        materialTab.setupWithViewPager(vpContent);
        materialTab.setBottomLineColor(Color.WHITE);
        materialTab.setTabMargin(25);
        materialTab.setSelectedTabIndicatorHeight(4);
        materialTab.setTabsFromPagerAdapter(vpContent.getAdapter());
        // getTabAt(i) relies on setupWithViewPager having made one tab per page. Tab 0 starts
        // selected (dp_16, white) and the others unselected (dp_14, #f4b4b4), which matches what
        // updateTabView applies later.
        for (int i = 0; i < mLazyFragments.size(); i++) {
            MaterialTabLayoutWhite.Tab tab = materialTab.getTabAt(i);
            tab.setCustomView(R.layout.tablayout_itemoffer);
            if (i == 0) {
                TextView textview = tab.getCustomView().findViewById(R.id.tv_tab);
                textview.setText(tittys.get(i));
                textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_16));
                textview.setTextColor(Color.parseColor("#FFFFFF"));

                textview.setSelected(true);
                mlist.add(textview);

            } else {
                TextView textview = tab.getCustomView().findViewById(R.id.tv_tab);
                textview.setText(tittys.get(i));
                textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_14));
                textview.setTextColor(Color.parseColor("#f4b4b4"));

                textview.setSelected(false);
                mlist.add(textview);

            }
        }



        materialTab.setOnMaterialTabSelectedListener(new MaterialTabLayoutWhite.MaterialTabSelectedListener() {
            @Override
            public void onTabSelected(MaterialTabLayoutWhite.Tab tab, boolean fromUser) {
                // false jumps to the page without a smooth scroll.
                vpContent.setCurrentItem(tab.getPosition(), false);
                updateTabView(tab, fromUser);

            }


        });

        // With five pages the limit of 5 keeps all of them alive at once, so moving between tabs
        // does not destroy and rebuild them.
        vpContent.setOffscreenPageLimit(mLazyFragments.size());
        vpContent.setCurrentItem(0);
    }
    /**
     * Goes over every label; the selected index gets the large size, white text and the selected
     * state, and all others get the small pink style.
     */
    private void updateTabView(MaterialTabLayoutWhite.Tab tab, boolean fromUser) {
        for (int j = 0; j < mlist.size(); j++) {
            if (j == tab.getPosition()) {
                mlist.get(tab.getPosition()).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_16));
                TextView textview = tab.getCustomView().findViewById(R.id.tv_tab);
                textview.setTextColor(Color.parseColor("#ffffff"));
                mlist.get(tab.getPosition()).setSelected(true);



            } else {
                mlist.get(j).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_14));
                mlist.get(j).setTextColor(Color.parseColor("#f4b4b4"));

                mlist.get(j).setSelected(false);

            }
        }
    }

    private void getList() {
    }
}
