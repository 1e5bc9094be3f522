/*
 * Shows one channel's paged article list: initData reads the channel id from the "id" argument,
 * puts a HomeNewsAdapter over listtestother into the RecyclerView and starts a refresh.
 * Pull-to-refresh resets page to 1 and bumps listGeneration, load-more advances page, and both
 * call dogetokhttplistnews, whose callbacks capture the generation and page so responses from
 * before a newer refresh are dropped. Page 1 replaces the list and is cached per channel, later
 * pages are appended, and a failed first page falls back to that cache. Tapping an item opens an
 * article or a video screen.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.ArticleActivcity;
import com.telvorio.onlian.adapternews.HomeNewsAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.HomeNewsBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CacheUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.videoabout.DetailVedioActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeOtherFragment extends LazyFragment implements HomeNewsAdapter.OnItemClickListener {
    Unbinder unbinder;
    RecyclerView mRecyclerViewother;
    ClassicsFooter csslsFootother;
    SmartRefreshLayout mPullToRefreshLayoutother;
    protected Context context;
    List<HomeNewsBean> listtestother;
    HomeNewsAdapter mHomeNewsAdapterother;
    private boolean refresh;
    /**
     * 1-based; load-more raises it before the request and a failed load-more lowers it again.
     */
    private int page;
    /**
     * Raised on every refresh. Example: page 3 is loading when the user pulls to refresh, so
     * listGeneration goes from 3 to 4; the page 3 reply still carries 3 and is discarded, so it
     * never appends to the fresh page 1.
     */
    private int listGeneration;
    private int pagesize;
    private static final String TAG = "HomeOtherFragment";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homeother;
    }

    @Override
    public void onItemClicked(View view, int position) {
        // An empty video field opens ArticleActivcity, anything else opens DetailVedioActivity;
        // both get the id as a string and the title.
        if (listtestother.get(position).getVideo().equals("")) {
            Intent intent = new Intent(getActivity(), ArticleActivcity.class);
            intent.putExtra("id", "" + listtestother.get(position).getId());
            intent.putExtra("title", listtestother.get(position).getTitle());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), DetailVedioActivity.class);
            intent.putExtra("id", "" + listtestother.get(position).getId());
            intent.putExtra("title", listtestother.get(position).getTitle());
            startActivity(intent);
        }
        // Stores true under the item's id in shared preferences, then redraws the whole list.
        SharedPreferencesUtils.put(getActivity(), "" + listtestother.get(position).getId(), true);
        mHomeNewsAdapterother.notifyDataSetChanged();
    }

    /**
     * Channel id from the arguments, left as "" when there are none; used in the request URL and
     * the cache key. The callbacks have their own parameter named mess, so they reach this field
     * as HomeOtherFragment.this.mess.
     */
    String mess = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        context = getActivity();
        refresh = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mess = bundle.getString("id");
        }
        listtestother = new ArrayList<>();
        mHomeNewsAdapterother = new HomeNewsAdapter(context, listtestother);
        mHomeNewsAdapterother.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewother.setLayoutManager(linearLayoutManager);
        mRecyclerViewother.setAdapter(mHomeNewsAdapterother);
        mPullToRefreshLayoutother.autoRefresh();

        mPullToRefreshLayoutother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                listGeneration++;
                dogetokhttplistnews();
                mPullToRefreshLayoutother.finishRefresh();
            }
        });
        mPullToRefreshLayoutother.setOnLoadMoreListener(new OnLoadMoreListener() {


            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                dogetokhttplistnews();
                mPullToRefreshLayoutother.finishLoadMore();
            }
        });
        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2f);
        // This is a static field, so the new text applies to every ClassicsFooter in the app, not
        // just this one.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已显示全部内容";

    }

    private void dogetokhttplistnews() {
        // Captured at request time, because page and listGeneration may change before the reply
        // arrives.
        final int generation = listGeneration;
        final int requestPage = page;
        Apiserver.OkhttpListenerArray tokenListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String mess) {
                ToastUtils.showshortToast(mess);
                if (generation != listGeneration) {
                    return;
                }
                // A failed load-more keeps the loaded pages and steps back, so the same page is asked for again.
                if (requestPage > 1) {
                    page--;
                    return;
                }
                // The cache key is per channel, so each page of the pager falls back to its own
                // stored first page.
                List<String> strings = CacheUtils.readJson(getActivity(),"news"+ HomeOtherFragment.this.mess);
                // Only a failed first page falls back to the cached first page.
                listtestother.clear();
                mHomeNewsAdapterother.notifyDataSetChanged();
                if (strings.size()>0){
                    for (String string : strings) {
                        try {
                            Gson gson = new Gson();
                            for (int i = 0; i < new JSONArray(string).length(); i++) {
                                HomeNewsBean homeNewsBean = gson.fromJson(new JSONArray(string).getJSONObject(i).toString()
                                        , HomeNewsBean.class);
                                listtestother.add(homeNewsBean);
                            }
                            mHomeNewsAdapterother.notifyDataSetChanged();
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String mess) throws JSONException {
                if (generation != listGeneration) {
                    return;
                }
                if (requestPage == 1) {
                    listtestother.clear();
                }
                // A null array is treated as the end of the data: the footer switches to no more
                // data, and on page 1 the list is redrawn empty.
                if (jsonArray == null) {
                    mPullToRefreshLayoutother.finishLoadMoreWithNoMoreData();
                    if (requestPage == 1) {
                        mHomeNewsAdapterother.notifyDataSetChanged();
                    }
                } else {
                    Gson gson = new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomeNewsBean homeNewsBean = gson.fromJson(jsonArray.getJSONObject(i).toString()
                                , HomeNewsBean.class);
                        listtestother.add(homeNewsBean);
                    }
                    // Only page 1 is cached, so the fallback in onFailedArray restores the first
                    // page only.
                    if (requestPage==1){
                        CacheUtils.writeJson(getActivity(),jsonArray.toString(),"news"+ HomeOtherFragment.this.mess,refresh);
                        Log.e(TAG, "onsuccessfulArray: "+jsonArray.toString() ,null );
                    }
                    mHomeNewsAdapterother.notifyDataSetChanged();
                }

            }
        };
        // Asks for ten items of the current page of this channel; for example, page 2 covers items
        // 11 to 20.
        Request request = new Request.Builder().url("https://www.newsportal.example/adios/channel?id=" + mess + "&pagesize=10&page=" + page).
                build();
        Apiserver.dopostArray(getActivity(), request, tokenListener, false, mMessageDialog);


    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
