/*
 * Builds the video section's channel tabs: it requests the child channels of parent 108, and when
 * the request fails it falls back to the cached copy of the last successful response. The
 * resulting channel list becomes one child page per channel inside a ViewPager with a custom tab
 * strip, and the fixed channel 108 is placed first, before any fetched or cached channel. Tab text
 * views and indicator views are kept in lists indexed by tab position, and updateTabView restyles
 * them on each selection. Releasing the ButterKnife bindings in onDestroyView nulls the bound
 * views, which is why the network callbacks check rlBg first. The reshow button clears the lists
 * and repeats the request.
 */
package com.telvorio.onlian.fragmentnews;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.CommonWithTitleFragmentPagerAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.ChannalBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CacheUtils;
import com.telvorio.onlian.util.ResoursesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.MaterialTabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class VideoPlayerFragment  extends LazyFragment implements ViewPager.OnPageChangeListener{
    private static final String TAG = "VideoPlayerFragment";
    MaterialTabLayout materialTab;
    ViewPager vpContent;
    Unbinder unbinder, unbinderView;
    Button btReshow;

    /**
     * Tab title views in tab order; updateTabView indexes this list by tab position, so it must
     * stay aligned with the tabs built in initFragment.
     */
    List<TextView> mlist = new ArrayList<>();
    /**
     * Child pages in pager order, parallel to tittys: entry n is the page and tittys entry n is
     * its title.
     */
    private List<LazyFragment> mVideoPlayOtherFragments = new ArrayList<>();
    private List<String> tittys = new ArrayList<>();//存放标题
    /**
     * Channels in display order, with channel 108 first; initFragment reads this list by index to
     * choose which page class to create.
     */
    List<ChannalBean> mlistChannalBean = new ArrayList<>();//标题的序列
    /**
     * Indicator view under each tab, in tab order; only the selected tab's entry is visible.
     */
    List<View> mviewlist = new ArrayList<>();
    RelativeLayout rlBg;

    @Override
    public void initData(Bundle bundle) {
        // Loading the channels is the whole setup here: pages and tabs are built only once a
        // response or a cached copy arrives.
        getvideochannal();
    }

    private void getvideochannal() {
        // Both callbacks fill mlistChannalBean and then call initFragment, except when the request
        // fails and nothing is cached.
        Apiserver.OkhttpListenerArray okhttpListenerArray = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String errInfo) {
                ToastUtils.showshortToast(errInfo);
                // rlBg is null once onDestroyView has unbound the views, so a callback arriving
                // after that returns without touching the UI.
                if (rlBg==null)return;
                // Reads the strings the success path stored under the same key; each string is a
                // whole JSON array of channels.
                List<String> data = CacheUtils.readJson(getActivity(), "newsvideotitle");
                //这个title是必须写的放在最前面
                ChannalBean datatwo = new ChannalBean(108, "推荐");
                mlistChannalBean.add(datatwo);
                // With a cached copy the retry background is hidden and the pages are built from
                // the cache; with none it stays visible so the user can retry through the reshow
                // button.
                if (data.size() > 0) {
                    rlBg.setVisibility(View.GONE);
                    for (int i = 0; i < data.size(); i++) {
                        try {
                            Gson gson = new Gson();
                            // Each element of the cached array becomes one ChannalBean, appended
                            // after channel 108.
                            for (int j = 0; j < new JSONArray(data.get(i)).length(); j++) {
                                ChannalBean channalBean = gson.fromJson(new JSONArray(data.get(i)).getJSONObject(j).toString(), ChannalBean.class);
                                mlistChannalBean.add(channalBean);
                            }
                            initFragment();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    rlBg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onsuccessfulArray(JSONArray t, String errInfo) throws JSONException {
                if (rlBg==null)return;
                // Any response hides the retry background, even an empty array, in which case only
                // channel 108 gets a page.
                rlBg.setVisibility(View.GONE);
                //这个title是必须写的放在最前面
                ChannalBean datatwo = new ChannalBean(108, "推荐");
                mlistChannalBean.add(datatwo);
                Gson gson = new Gson();
                for (int i = 0; i < t.length(); i++) {
                    ChannalBean channalBean = gson.fromJson(t.getJSONObject(i).toString(), ChannalBean.class);
                    mlistChannalBean.add(channalBean);
                }
                // The raw array is cached so onFailedArray can rebuild the same tabs when the next
                // request fails.
                CacheUtils.writeJson(getActivity(), t.toString(), "newsvideotitle", false);
                initFragment();
            }
        };
        Request request = new Request.Builder()
                .url("https://www.news-portal.example/adios/channel/search?parent_id=108")
                .build();
        Apiserver.dopostArray(getActivity(), request, okhttpListenerArray, true, mMessageDialog);
    }

    /**
     * Creates one child page per channel, picking the page class by index and passing the channel
     * id as the string argument "id", so channel 108 at index 0 gets id "108". It then attaches
     * the pages and titles to the pager and builds a custom view for each tab. Only indexes 0 to 5
     * create a page, so a list of eight channels yields six pages and six tabs.
     */
    private void initFragment() {
        for (int i = 0; i < mlistChannalBean.size(); i++) {
            if (i == 0) {
                VideoPlayOtherFragment videoPlayOtherFragment = new VideoPlayOtherFragment();
                Bundle bundletwo = new Bundle();
                bundletwo.putString("id", "" + mlistChannalBean.get(i).getId());
                videoPlayOtherFragment.setArguments(bundletwo);
                mVideoPlayOtherFragments.add(videoPlayOtherFragment);
                tittys.add(mlistChannalBean.get(i).getName());
            } else if (i == 1) {
                VideoPlayOthertwoFragment videoPlayOthertwoFragment = new VideoPlayOthertwoFragment();
                Bundle bundletwo = new Bundle();
                bundletwo.putString("id", "" + mlistChannalBean.get(i).getId());
                videoPlayOthertwoFragment.setArguments(bundletwo);
                mVideoPlayOtherFragments.add(videoPlayOthertwoFragment);
                tittys.add(mlistChannalBean.get(i).getName());
            } else if (i == 2) {
                VideoPlayOtherthreeFragment videoPlayOtherthreeFragment = new VideoPlayOtherthreeFragment();
                Bundle bundletwo = new Bundle();
                bundletwo.putString("id", "" + mlistChannalBean.get(i).getId());
                videoPlayOtherthreeFragment.setArguments(bundletwo);
                mVideoPlayOtherFragments.add(videoPlayOtherthreeFragment);
                tittys.add(mlistChannalBean.get(i).getName());
            } else if (i == 3) {
                VideoPlayOtherfourFragment videoPlayOtherfourFragment = new VideoPlayOtherfourFragment();
                Bundle bundletwo = new Bundle();
                bundletwo.putString("id", "" + mlistChannalBean.get(i).getId());
                videoPlayOtherfourFragment.setArguments(bundletwo);
                mVideoPlayOtherFragments.add(videoPlayOtherfourFragment);
                tittys.add(mlistChannalBean.get(i).getName());
            } else if (i == 4) {
                VideoPlayOtherfiveFragment videoPlayOtherfiveFragment = new VideoPlayOtherfiveFragment();
                Bundle bundletwo = new Bundle();
                bundletwo.putString("id", "" + mlistChannalBean.get(i).getId());
                videoPlayOtherfiveFragment.setArguments(bundletwo);
                mVideoPlayOtherFragments.add(videoPlayOtherfiveFragment);
                tittys.add(mlistChannalBean.get(i).getName());
            } else if (i == 5) {
                VideoPlayOthersixFragment videoPlayOthersixFragment = new VideoPlayOthersixFragment();
                Bundle bundletwo = new Bundle();
                bundletwo.putString("id", "" + mlistChannalBean.get(i).getId());
                videoPlayOthersixFragment.setArguments(bundletwo);
                mVideoPlayOtherFragments.add(videoPlayOthersixFragment);
                tittys.add(mlistChannalBean.get(i).getName());
            }
        }
        //新闻标题
        CommonWithTitleFragmentPagerAdapter fragmentPagerAdapter = new
                CommonWithTitleFragmentPagerAdapter(getChildFragmentManager(), mVideoPlayOtherFragments, tittys);
        // The adapter gets the page and title lists in the same order, so tab n shows tittys entry
        // n for page n.
        vpContent.setAdapter(fragmentPagerAdapter);
        materialTab.setupWithViewPager(vpContent);
        materialTab.setBottomLineColor(0);
        materialTab.setTabMargin(15);
        materialTab.setSelectedTabIndicatorHeight(0);
        materialTab.setTabsFromPagerAdapter(vpContent.getAdapter());//给Tabs设置适配器

        // Loops over the pages rather than the channels, so the count matches the tabs created
        // from the adapter.
        for (int i = 0; i < mVideoPlayOtherFragments.size(); i++) {
            MaterialTabLayout.Tab tab = materialTab.getTabAt(i);
            tab.setCustomView(R.layout.tablayout_item);

            final LinearLayout ll = (LinearLayout) tab.getCustomView().findViewById(R.id.ll_bg);
            ll.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int width = ll.getWidth();
                            UIUtils.px2dip(getActivity(), width);
                        }
                    });
            // The first tab starts in the selected size and color with its indicator visible,
            // because the pager opens on page 0; the others start in the unselected size with the
            // indicator hidden.
            if (i == 0) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().
                        getDimensionPixelSize(R.dimen.dp_18));
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setSelected(true);
                textView.setText(tittys.get(i));
                mlist.add(textView);
                View view = tab.getCustomView().findViewById(R.id.view);
                view.setVisibility(View.VISIBLE);
                mviewlist.add(view);
            } else {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText(tittys.get(i));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().
                        getDimensionPixelSize(R.dimen.dp_14));
                mlist.add(textView);
                View view = tab.getCustomView().findViewById(R.id.view);
                view.setVisibility(View.INVISIBLE);
                mviewlist.add(view);
            }
        }
        // Tapping a tab switches page without the scroll animation, then restyles every tab.
        materialTab.setOnMaterialTabSelectedListener(new MaterialTabLayout.MaterialTabSelectedListener() {
            @Override
            public void onTabSelected(MaterialTabLayout.Tab tab, boolean fromUser) {
                vpContent.setCurrentItem(tab.getPosition(), false);
                updateTabView(tab, fromUser);
            }
        });
        // A limit equal to the page count keeps every page alive while swiping, so no page is
        // recreated when it comes back into view.
        vpContent.setOffscreenPageLimit(mVideoPlayOtherFragments.size());
        vpContent.setCurrentItem(0);
        // Registered after setCurrentItem(0), so the initial selection does not reach
        // onPageSelected.
        vpContent.setOnPageChangeListener(this);
    }

    /**
     * Gives the tab at the selected position the large size, selected state and visible indicator,
     * and gives every other entry of mlist and mviewlist the small size, the other color,
     * unselected state and a hidden indicator. The selected color is set through the tab's own
     * custom view, and the rest through the lists.
     */
    private void updateTabView(MaterialTabLayout.Tab tab, boolean fromUser) {
        for (int i = 0; i < mlist.size(); i++) {
            if (i == tab.getPosition()) {
                mlist.get(tab.getPosition()).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.
                        getResource().getDimensionPixelSize(R.dimen.dp_18));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).
                        setTextColor(Color.parseColor("#333333"));
                mlist.get(tab.getPosition()).setSelected(true);
                mviewlist.get(tab.getPosition()).setVisibility(View.VISIBLE);
            } else {
                mlist.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.
                        getResource().getDimensionPixelSize(R.dimen.dp_14));
                mlist.get(i).setTextColor(Color.parseColor("#999999"));
                mlist.get(i).setSelected(false);
                mviewlist.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Releases any playing video whenever another page becomes selected, so playback stops on
        // the page that was swiped away.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the unbinder so onDestroyView can release the bound views.
        unbinderView = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rlBg and the other bound views; the rlBg checks in the network callbacks
        // depend on that.
        unbinderView.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_videonews;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }


    /**
     * Bound to the reshow button: clears the channel, title and page lists so the repeated request
     * rebuilds them from channel 108 onward instead of appending to the old entries.
     */
    public void onViewClicked() {
        tittys.clear();
        mlistChannalBean.clear();
        mVideoPlayOtherFragments.clear();
        getvideochannal();
    }


}
