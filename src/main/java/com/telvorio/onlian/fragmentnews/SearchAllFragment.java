/*
 * Shows paged search results in a pull-to-refresh list. A search event from the event bus stores
 * the query text and loads page 1. Pull-down reloads page 1 and pull-up fetches the next page, all
 * through getList. getList sends the page, page size and an increasing counter bug. Its callback
 * replaces the shared list on page 1 or appends to it on later pages, then refreshes the adapter.
 * Tapping a row opens a detail screen chosen by that row's details_type. The event handler uses
 * the adapter and refresh layout built in initData, so initData has to run before the first search
 * event arrives.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.ArticleActivcity;
import com.telvorio.onlian.adapternews.SearchFragmentNewsAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.ListsearchallBean;
import com.telvorio.onlian.beannews.SearchNewsBean;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.videoabout.DetailListViewAboutActivity;
import com.telvorio.onlian.videoabout.DetailVedioActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Receives row taps from SearchFragmentNewsAdapter through onItemClicked, because initData
 * registers this fragment as the adapter's click listener.
 */
public class SearchAllFragment extends LazyFragment implements SearchFragmentNewsAdapter.OnItemClickListener {
    @BindView(R.id.mRecyclerViewother)
    RecyclerView mRecyclerViewother;

    @BindView(R.id.cssls_footother)
    ClassicsFooter csslsFootother;

    @BindView(R.id.mPullToRefreshLayoutother)
    SmartRefreshLayout mPullToRefreshLayoutother;
    protected Context context;
    /**
     * Page to request next, counted from 1. It is set back to 1 by a new search or a pull-down,
     * raised by a pull-up, and lowered again when a later page fails.
     */
    private int page = 1;
    private int pagesize = 10;
    SearchFragmentNewsAdapter mHomeNewsAdapterother;
    /**
     * Request counter that is raised before every call and sent with it. Together with resetBug it
     * marks replies that arrive too late.
     */
    private int bug = 1;
    /**
     * Value of bug for the most recent page-1 request. Successful replies carrying a smaller bug
     * are dropped.
     */
    private int resetBug = 0;

    /**
     * Rows handed to the adapter. A page-1 reply clears it and later pages are appended to it.
     */
    List<ListsearchallBean> listtestother;
    Unbinder unbinder;
    SearchNewsBean mSearchNewsBean;
    /**
     * Current search query. It is empty until the first search event arrives.
     */
    private String text = "";
    private String edwords = "";
    private String type = "";

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homeother;
    }

    /**
     * Left empty: loading starts only from a search event or a pull gesture.
     */
    @Override
    public void onLazyLoad() {

    }

    /**
     * Builds the adapter over listtestother and the current text, and sends item clicks back to
     * this fragment. It then installs the refresh and load-more listeners, which both end in
     * getList.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        listtestother = new ArrayList<>();
        context = getActivity();
        mHomeNewsAdapterother = new SearchFragmentNewsAdapter((FragmentActivity) context, listtestother, text);
        mHomeNewsAdapterother.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewother.setLayoutManager(linearLayoutManager);
        mRecyclerViewother.setAdapter(mHomeNewsAdapterother);
        mPullToRefreshLayoutother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mHomeNewsAdapterother.setText(text);
                // A pull-down always restarts from the first page, so getList also records a new
                // resetBug.
                page = 1;
                getList();
                mPullToRefreshLayoutother.finishRefresh();

            }
        });
        mPullToRefreshLayoutother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced first so that getList asks for the following page; onFailed
                // moves it back if that request fails.
                page++;
                mHomeNewsAdapterother.setText(text);
                getList();
                mPullToRefreshLayoutother.finishLoadMore();
            }
        });

        // A pull-down triggers a refresh at 0.6 of the header height, and the header can be
        // dragged up to twice its height.
        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2.0f);
    }

    /**
     * Routes by details_type: 1 opens ArticleActivcity, 2 opens DetailVedioActivity, and any other
     * value opens DetailListViewAboutActivity. Each screen receives the row id as a string plus
     * the title.
     */
    @Override
    public void onItemClicked(View view, int position) {
        if (listtestother.get(position).getDetails_type() == 1) {//1代表资讯详情
            Intent intent = new Intent(getActivity(), ArticleActivcity.class);
            intent.putExtra("id", "" + listtestother.get(position).getId());
            intent.putExtra("title", listtestother.get(position).getTitle());
            startActivity(intent);
        } else if (listtestother.get(position).getDetails_type() == 2) {//2代表视频详情
            Intent intent = new Intent(getActivity(), DetailVedioActivity.class);
            intent.putExtra("id", "" + listtestother.get(position).getId());
            intent.putExtra("title", listtestother.get(position).getTitle());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), DetailListViewAboutActivity.class);
            intent.putExtra("id", "" + listtestother.get(position).getId());
            intent.putExtra("title", listtestother.get(position).getTitle());
            startActivity(intent);
        }
        // Raises the view count shown in the row, locally and only while a network connection
        // exists, then redraws the list. For example, 41 views becomes 42.
        if (UIUtils.isNetworkConnected(getActivity())) {
            listtestother.get(position).setViews(listtestother.get(position).getViews() + 1);
        }
        mHomeNewsAdapterother.notifyDataSetChanged();
    }

    /**
     * Sends one search request for the current page and text. Example: a pull-up sends page 2 with
     * bug 3, then a new search sends page 1 with bug 4, so resetBug becomes 4. If the page-2 reply
     * arrives after that, 3 < 4 and it is dropped instead of being appended to the new results.
     */
    private void getList() {
        bug++;
        if (page == 1) resetBug = bug;
        // Page and counter are captured now because the fields may change before the callback
        // runs.
        final int requestPage = page;
        final int requestBug = bug;
        Apiserver.OkhttpListener listener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String error) {
                // Undoes the page++ from a load-more only if no newer request has moved page
                // since, so the next pull-up retries the same page. Example: page 3 fails, page
                // goes back to 2, and the next pull-up asks for 3 again. A failed page 1 leaves
                // page at 1.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                ToastUtils.showshortToast(error);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String str) {
                // Replies older than the latest page-1 request are ignored; the latest page-1
                // reply and any load-more sent after it pass.
                if (requestBug < resetBug) return;
                mSearchNewsBean = JSON.parseObject(jsonObject.toString(), SearchNewsBean.class);
                if (requestPage == 1) {
                    listtestother.clear();
                }
                listtestother.addAll(mSearchNewsBean.getList_search_all());
                mHomeNewsAdapterother.notifyDataSetChanged();
                // An empty page means the results are used up, so the footer stops offering
                // load-more until the next search calls setNoMoreData(false).
                if (mSearchNewsBean.getList_search_all().size() == 0) {
                    mPullToRefreshLayoutother.finishLoadMoreWithNoMoreData();
                }
            }
        };
        // the search text is encoded so that characters like '&' or '#' stay part of the query value
        Request request = new Request.Builder().url("https://www.searchnews.example/adios/search?search=" + Uri.encode(text) + "&type=&page=" + page + "&pagesize=" + pagesize + "&bug=" + bug).build();
        Apiserver.dopost(getActivity(), request, listener, true, mMessageDialog);
    }

    /**
     * Runs on the main thread for each new query. It stores the text, hands it to the adapter and
     * resets to page 1. It also switches load-more back on, since an earlier empty page may have
     * turned it off, and then fetches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.SearchNewschildpagefragment event) {
        if (event != null) {
            text = event.getString();
            mHomeNewsAdapterother.setText(text);
            page = 1;
            mPullToRefreshLayoutother.setNoMoreData(false);
            getList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the bound view fields after the base class tears down the view. It depends on
     * onCreateView having set unbinder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
