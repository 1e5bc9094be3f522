/*
 * Shows paged search results in a pull-to-refresh list, with an empty-state panel. A search event
 * stores the query, writes a message built around it, and loads page 1. Pull-down reloads page 1
 * and pull-up fetches the next page, all through getList. getList sends the page, page size, a
 * fixed type value and an increasing counter bug. Its callback replaces the list on page 1 and
 * shows the panel rlBg only when that first page is empty; later pages are appended. Tapping a row
 * opens a detail screen chosen by its details_type.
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
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.telvorio.onlian.videoabout.DetailListViewAboutActivity;
import com.telvorio.onlian.videoabout.DetailVedioActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SearchTestFragment extends LazyFragment implements SearchFragmentNewsAdapter.OnItemClickListener {
    @BindView(R.id.mRecyclerViewother)
    RecyclerView mRecyclerViewother;

    @BindView(R.id.cssls_footother)
    ClassicsFooter csslsFootother;

    @BindView(R.id.mPullToRefreshLayoutother)
    SmartRefreshLayout mPullToRefreshLayoutother;
    /**
     * Message shown inside the empty-state panel; the search event handler fills it in.
     */
    @BindView(R.id.tv_searchnull)
    TextView tvSearchnull;
    /**
     * Empty-state panel. It is made visible only when a page-1 reply contains no rows.
     */
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    protected Context context;
    /**
     * Page to request next, counted from 1. It is reset by a search or a pull-down, raised by a
     * pull-up, and lowered when that later page fails.
     */
    private int page = 1;
    private int pagesize = 10;
    SearchFragmentNewsAdapter mHomeNewsAdapterother;
    /**
     * Request counter raised before every call. A page-1 call copies it into resetBug so that
     * older replies can be dropped.
     */
    private int bug = 1;
    private int resetBug = 0;
    /**
     * Rows handed to the adapter. A page-1 reply clears it and later pages are appended to it.
     */
    List<ListsearchallBean> listtestother;

    Unbinder unbinder;

    private String text = "";
    private String edwords = "";


    private String type = "";
    SearchNewsBean mSearchNewsBean;


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homeother;
    }

    /**
     * Left empty; initData and the search event start loading.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        listtestother = new ArrayList<>();
        // Requests page 1 for the current text, which is still empty here, before the adapter
        // below is created.
        getList();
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
                page = 1;
                getList();
                mPullToRefreshLayoutother.finishRefresh();
            }
        });
        mPullToRefreshLayoutother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mHomeNewsAdapterother.setText(text);
                // Advances to the next page before fetching; onFailed steps back if that page
                // fails.
                page++;
                getList();
                mPullToRefreshLayoutother.finishLoadMore();
            }
        });

        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2.0f);
    }

    /**
     * Routes by details_type: 1 opens ArticleActivcity, 2 opens DetailVedioActivity, and any other
     * value opens DetailListViewAboutActivity. Each screen receives the id as a string plus the
     * title.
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
    }

    /**
     * Sends one search request for the current page and text. Example: a pull-up sends page 4 with
     * bug 6, then a new search sends page 1 with bug 7, so resetBug becomes 7. If the page-4 reply
     * arrives afterwards, 6 < 7 and it is ignored.
     */
    private void getList() {
        bug++;
        if (page == 1) resetBug = bug;
        final int reqPage = page;
        final int reqBug = bug;
        Apiserver.OkhttpListener listener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String error) {
                // Undoes the page++ only if page has not moved since the request was sent, so the
                // next pull-up retries the same page; e.g. page 4 fails, page returns to 3, and
                // the next pull-up asks for 4 again.
                if (reqPage > 1 && reqPage == page) page--;
                ToastUtils.showshortToast(error);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String str) {
                // Replies older than the latest page-1 request are ignored so they are not mixed
                // into the new results.
                if (reqBug < resetBug) return;
                mSearchNewsBean = JSON.parseObject(jsonObject.toString(), SearchNewsBean.class);
                // Only a page-1 reply decides whether the empty-state panel shows, so an empty
                // later page keeps the earlier rows visible.
                if (reqPage == 1) {
                    listtestother.clear();
                    if (mSearchNewsBean.getList_search_all().size() == 0) {
                        rlBg.setVisibility(View.VISIBLE);
                    } else {
                        rlBg.setVisibility(View.GONE);
                    }
                }
                listtestother.addAll(mSearchNewsBean.getList_search_all());
                mHomeNewsAdapterother.notifyDataSetChanged();
                // An empty page ends load-more in the footer.
                if (mSearchNewsBean.getList_search_all().size() == 0) {
                    mPullToRefreshLayoutother.finishLoadMoreWithNoMoreData();
                }
            }
        };
        // the search text is encoded so that characters like '&' or '#' stay part of the query value
        Request request = new Request.Builder().url("https://www.searchnews.example/adios/search?search=" + Uri.encode(text) + "&type=ceping&page=" + page + "&pagesize=" + pagesize + "&bug=" + bug).build();
        Apiserver.dopost(getActivity(), request, listener, true, mMessageDialog);
    }

    /**
     * Runs on the main thread for each new query. It stores the query, passes it to the adapter,
     * writes the empty-state message and fetches page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.SearchNewschildpagefragment event) {
        if (event != null) {
            text = event.getString();
            mHomeNewsAdapterother.setText(text);
            // htmlEncode escapes the query so characters such as < or & appear as typed instead of
            // being parsed by Html.fromHtml. Grey text surrounds the query, which is shown in red.
            String str = "<font color='#999999'>暂无关于“ </font><font color='#E44544'>" + TextUtils.htmlEncode(text) + "</font><font color='#999999'>“搜索结果 </font>";
            tvSearchnull.setText(Html.fromHtml(str));
            page = 1;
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
