/*
 * Builds the news home screen's channel tabs: initData fetches the child channels, and on success
 * they are parsed into mlistChannalBean behind a fixed first entry with id 59, the raw JSON is
 * cached under "newstitle", and initFragment turns the list into one pager page and one tab per
 * entry. On failure the tabs are rebuilt from that cache if it holds anything; otherwise rlBg is
 * shown, and its button calls onViewClicked to clear every list and fetch again. The tab TextViews
 * are kept in mlist so updateTabView can restyle them by position, and an EventBus subscriber
 * jumps back to the first page.
 */
package com.telvorio.onlian.fragmentnews;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.CommonWithTitleFragmentPagerAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.ChannalBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CacheUtils;
import com.telvorio.onlian.util.ResoursesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.MaterialTabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class HomeNewsFragment extends LazyFragment {
    Unbinder unbinder;
    MaterialTabLayout materialTab;
    ViewPager vpContent;
    Button btReshow;
    RelativeLayout rlBg;
    /**
     * Tab TextViews in pager order, so index i is tab position i; updateTabView depends on this
     * alignment.
     */
    List<TextView> mlist = new ArrayList<>();
    private List<LazyFragment> mHomeFragments = new ArrayList<>();
    private List<String> tittys = new ArrayList<>();
    /**
     * Index 0 is always the placeholder with id 59, the same id sent as parent_id; initFragment
     * builds page 0 from it separately and loops over the server channels from index 1.
     */
    List<ChannalBean> mlistChannalBean = new ArrayList<>();
    private String text;
    private long cachedTime;
    private final long CACHETIME = 30 * 60 * 1000;

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_homenews;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cachedTime = 0;
        dogetokhttp();
    }

    private void dogetokhttp() {
        // Both callbacks return at once when rlBg is null, which is the case after onDestroyView
        // has unbound the views, so a response that arrives after the view is gone is dropped.
        Apiserver.OkhttpListenerArray tokenListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String mess) {
                ToastUtils.showshortToast(mess);
                if (rlBg==null){
                    return;
                }
                // Reads what onsuccessfulArray wrote under the same "newstitle" key.
                List<String> strings = CacheUtils.readJson(getActivity(),"newstitle");
                if (strings.size()>0){
                    rlBg.setVisibility(View.GONE);
                    for (String string : strings) {
                        try {
                            // The loop returns after the first cached string that parses without a
                            // JSONException, so at most one set of tabs is built from the cache; a
                            // string that throws moves on to the next one.
                            ChannalBean channalBean=new ChannalBean(59,"推荐");
                            mlistChannalBean.add(channalBean);
                            Gson gson = new Gson();
                            for (int i = 0; i < new JSONArray(string).length(); i++) {
                                ChannalBean homeNewsBean = gson.fromJson(new JSONArray(string).getJSONObject(i).toString()
                                        , ChannalBean.class);
                                mlistChannalBean.add(homeNewsBean);
                            }
                            initFragment();
                            return;
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }else {
                    // With no cache there is nothing to show, so the reload layer stays visible
                    // until onViewClicked retries.
                    rlBg.setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String mess) throws JSONException {
                if (rlBg==null){
                    return;
                }
                rlBg.setVisibility(View.GONE);
                // Added before the server channels so it lands at index 0, which initFragment
                // expects.
                ChannalBean channalBean=new ChannalBean(59,"推荐");
                mlistChannalBean.add(channalBean);
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    ChannalBean homeNewsBean = gson.fromJson(jsonArray.getJSONObject(i).toString()
                            , ChannalBean.class);
                    mlistChannalBean.add(homeNewsBean);
                }
                // Saved only after a successful parse, so the failure path can rebuild the same
                // tabs offline.
                CacheUtils.writeJson(getActivity(),jsonArray.toString(),"newstitle",false);
                initFragment();
            }
        };
        Request request = new Request.Builder().url("https://www.newsportal.example/adios/channel/search?parent_id=59").
                build();
        Apiserver.dopostArray(getActivity(), request, tokenListener, true, mMessageDialog);
    }

    /**
     * Needs the placeholder at index 0 and appends to tittys, mHomeFragments and mlist, so callers
     * must clear them first, as onViewClicked does. For example, 3 server channels give 4 entries
     * and 4 pages: page 0 is a HomeRecommendFragment with id "59", and pages 1 to 3 are
     * HomeOtherFragments that each get their channel id as a string.
     */
    private void initFragment() {
        tittys.add("推荐");
        HomeRecommendFragment firstFragment = new HomeRecommendFragment();
        Bundle firstBundle = new Bundle();
        firstBundle.putString("id", "59");
        firstFragment.setArguments(firstBundle);
        mHomeFragments.add(firstFragment);
        for (int i = 1; i < mlistChannalBean.size(); i++) {
            tittys.add(mlistChannalBean.get(i).getName());
            HomeOtherFragment regionalFamousFragment = new HomeOtherFragment();
            Bundle regionalFamouFbundle = new Bundle();
            regionalFamouFbundle.putString("id", "" + mlistChannalBean.get(i).getId());
            regionalFamousFragment.setArguments(regionalFamouFbundle);
            mHomeFragments.add(regionalFamousFragment);
        }
        CommonWithTitleFragmentPagerAdapter mTabFragmentAdapter = new CommonWithTitleFragmentPagerAdapter(
                getChildFragmentManager(), mHomeFragments, tittys);
        vpContent.setAdapter(mTabFragmentAdapter);
        materialTab.setupWithViewPager(vpContent);
        materialTab.setBottomLineColor(Color.TRANSPARENT);
        materialTab.setTabMargin(15);
        materialTab.setSelectedTabIndicatorHeight(4);
        materialTab.setTabsFromPagerAdapter(vpContent.getAdapter());
        for (int i = 0; i < mHomeFragments.size(); i++) {
            MaterialTabLayout.Tab tab = materialTab.getTabAt(i);

            // Tab 0 gets the selected look (17dp text, #333333) up front to match
            // setCurrentItem(0) below; the other tabs keep the layout's default style until
            // updateTabView runs.
            tab.setCustomView(R.layout.tablayout_item);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_17));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextColor(Color.parseColor("#333333"));
            }
            TextView textView = (TextView) (tab.getCustomView().findViewById(R.id.tv_tab));
            textView.setText(tittys.get(i));
            mlist.add(textView);
        }
        //选择
        materialTab.setOnMaterialTabSelectedListener(new MaterialTabLayout.MaterialTabSelectedListener() {
            @Override
            public void onTabSelected(MaterialTabLayout.Tab tab, boolean isReselect) {
                // The false argument switches off ViewPager's smooth scroll, so a tap jumps
                // straight to the page.
                vpContent.setCurrentItem(tab.getPosition(), false);
                updateTabView(tab, isReselect);
            }
        });
        // The limit equals the page count, so every channel page is kept alive once created and
        // keeps its loaded list while the user swipes.
        vpContent.setOffscreenPageLimit(mHomeFragments.size());
        vpContent.setCurrentItem(0);

    }

    /**
     * Restyles every tab on each selection: the chosen position gets 17dp text, #333333 and the
     * selected state, and all the others get 13dp, #999999 and are deselected.
     */
    private void updateTabView(MaterialTabLayout.Tab tab, boolean isReselect) {
        for (int i = 0; i < mlist.size(); i++) {
            if (i == tab.getPosition()) {
                mlist.get(tab.getPosition()).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_17));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_tab))).setTextColor(Color.parseColor("#333333"));
                mlist.get(tab.getPosition()).setSelected(true);
            } else {
                mlist.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_13));
                mlist.get(i).setTextColor(Color.parseColor("#999999"));
                mlist.get(i).setSelected(false);
            }

        }

    }

    /**
     * Both branches return to page 0; only a string other than "mainnewrecom" also posts a refresh
     * event to the recommend page with both numbers set to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.MainNewsHomeFragmentEvent event) {
        if (event != null) {
            text = event.getString();
            if (text.equals("mainnewrecom")) {
                vpContent.setCurrentItem(0);
            } else {
                vpContent.setCurrentItem(0);
                BusFactory.getBus().post(new EventImpl.MainNewsHomeRecommentFragmentEvent("mainnewshomerecommentfragment", 0, 0));
            }
        }
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the view fields through HomeNewsFragment_ViewBinding; the Unbinder is kept so
        // onDestroyView can null them again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call rlBg is null, which makes any network callback that arrives late return
        // early.
        unbinder.unbind();
    }


    /**
     * Reload button. The lists are cleared before refetching so initFragment starts again
     * from index 0 with the placeholder.
     */
    public void onViewClicked() {
        // mlist is cleared as well, so its indexes line up with the new tabs again.
        tittys.clear();
        mlist.clear();
        mlistChannalBean.clear();
        mHomeFragments.clear();
        dogetokhttp();
    }
}
