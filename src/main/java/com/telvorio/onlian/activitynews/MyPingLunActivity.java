/*
 * Shows two comment lists as pages of a ViewPager, linked to a MaterialTabLayout. initData calls
 * initFragment, which fills parallel title and fragment lists, installs the adapter and gives each
 * tab a custom text view. Those views are restyled by updateTabView whenever a tab is selected.
 * The activity also watches the soft keyboard: onSoftKeyBoardChange records whether it is visible,
 * and onPageSelected acts on that flag. onDestroy removes the observer that initFragment
 * registered.
 */
package com.telvorio.onlian.activitynews;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.CommonWithTitleFragmentPagerAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.fragmentnews.MyPingLunFragment;
import com.telvorio.onlian.fragmentnews.PingLunMeFragment;
import com.telvorio.onlian.util.KeyboardUtil;
import com.telvorio.onlian.util.ResoursesUtils;
import com.telvorio.onlian.util.SoftKeyHideShow;
import com.telvorio.onlian.view.MaterialTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPingLunActivity extends XActivity implements ViewPager.OnPageChangeListener, KeyboardUtil.OnSoftKeyboardChangeListener {
    TextView tvTt;
    ImageView ivBack;
    RelativeLayout rlTittle;
    MaterialTabLayout materialTab;
    ViewPager vpContent;
    LinearLayout llMypinlun;
    /**
     * The tab TextViews in tab order, so an index here equals a tab position. updateTabView
     * depends on this.
     */
    List<TextView> mlist = new ArrayList<>();
    private List<LazyFragment> mHomeFragments = new ArrayList<>();
    /**
     * Titles kept parallel to mHomeFragments: the adapter pairs them by index, and the tab loop
     * reads tittys.get(i) for each fragment index.
     */
    private List<String> tittys = new ArrayList<>();
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.actvity_mypinglun;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        llMypinlun.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        initFragment();
    }

    /**
     * Written only by onSoftKeyBoardChange and read by onPageSelected.
     */
    public boolean isKeyboardVisible;

    private void initFragment() {
        tittys.add("我评论的");
        tittys.add("评论我的");
        mHomeFragments.add(new MyPingLunFragment());
        mHomeFragments.add(new PingLunMeFragment());

        CommonWithTitleFragmentPagerAdapter adapter =
                new CommonWithTitleFragmentPagerAdapter(getSupportFragmentManager(), mHomeFragments, tittys);
        vpContent.setAdapter(adapter);
        materialTab.setupWithViewPager(vpContent);
        // Passes 0 as the bottom line color and sets a 4-pixel indicator height for the selected
        // tab.
        materialTab.setBottomLineColor(0);
        materialTab.setTabMargin(40);
        materialTab.setSelectedTabIndicatorHeight(4);
        materialTab.setTabsFromPagerAdapter(vpContent.getAdapter());
        // Runs once per fragment, so it assumes the tab layout has made exactly one tab for each
        // adapter page.
        for (int i = 0; i < mHomeFragments.size(); i++) {
            final MaterialTabLayout.Tab tab = materialTab.getTabAt(i);
            tab.setCustomView(R.layout.tablayout_item);
            // The first tab starts styled as selected, to match vpContent.setCurrentItem(0) below.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_18));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextColor(Color.parseColor("#333333"));
            }
            TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
            tv_tab.setText(tittys.get(i));
            mlist.add(tv_tab);
        }

        // A tab tap switches the page without animation (false) and then restyles all tab labels.
        materialTab.setOnMaterialTabSelectedListener(new MaterialTabLayout.MaterialTabSelectedListener() {
            @Override
            public void onTabSelected(MaterialTabLayout.Tab tab, boolean select) {
                //设置选择的tab
                vpContent.setCurrentItem(tab.getPosition(), false);
                updateTabView(tab, select);
            }

        });
        // The limit equals the page count, 2, so the pager keeps the other fragment alive instead
        // of recreating it on each switch.
        vpContent.setOffscreenPageLimit(mHomeFragments.size());
        vpContent.setCurrentItem(0);
        vpContent.setOnPageChangeListener(this);
        // The returned listener is kept so that onDestroy can unregister it.
        mOnGlobalLayoutListener = KeyboardUtil.observeSoftKeyboard(this, this);

    }

    /**
     * 更新tabview字体
     *
     * @param tab 选中的tab
     */
    private void updateTabView(MaterialTabLayout.Tab tab, boolean select) {
        // The selected position gets 18dp, color #333333 and the selected state. Every other tab
        // gets 14dp, color #999999 and is unselected. For example, selecting position 1 shrinks
        // and greys mlist[0] and enlarges mlist[1].
        for (int i = 0; i < mlist.size(); i++) {
            if (i == tab.getPosition()) {
                mlist.get(tab.getPosition()).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_18));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextColor(Color.parseColor("#333333"));
                mlist.get(tab.getPosition()).setSelected(true);
            } else {
                mlist.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_14));
                mlist.get(i).setTextColor(Color.parseColor("#999999"));
                mlist.get(i).setSelected(false);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    public void onViewClicked() {
        // Closes the screen.
        finish();
    }


    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // On a page switch, SoftKeyHideShow is called only if the last keyboard report said it was
        // visible.
        if (isKeyboardVisible) {
            SoftKeyHideShow.HideShowSoftKey(MyPingLunActivity.this);
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the layout listener added in initFragment.
        KeyboardUtil.removeSoftKeyboardObserver(this, mOnGlobalLayoutListener);
    }


    /**
     * 监听键盘状态弹出或者更换tab的时候隐藏
     *
     * @param keyboardHeight 键盘高度
     * @param isVisible      键盘可见/不可见
     */
    @Override
    public void onSoftKeyBoardChange(int keyboardHeight, boolean isVisible) {
        // Only the visibility flag is stored. keyboardHeight is not used.
        isKeyboardVisible = isVisible;
    }
}
