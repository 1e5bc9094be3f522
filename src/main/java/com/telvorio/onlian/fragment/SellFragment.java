/*
 * Shows channel listings as a paged list with pull-to-refresh. Sort choices arrive by EventBus in
 * Homechildpagefragment, are kept in fields and start a refresh at once. dopost sends them with
 * the current page to Constants.homepage. A pull-down resets page to 1 and a pull-up increments
 * it, and onsuccessfulArray replaces or appends rows in listtest to match. onResume refreshes
 * whenever the list is still empty, and a failed request rolls page back so the next pull-up asks
 * for the same page again.
 */
package com.telvorio.onlian.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.DetailActivity;
import com.telvorio.onlian.adapter.ProductSellAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class SellFragment extends LazyFragment implements ProductSellAdapter.OnItemClickListener, Apiserver.OkhttpListenerArray {
    List<ProductBean> listtest;

    SmartRefreshLayout mPullToRefreshLayout;
    RecyclerView mRecyclerView;
    protected Context context;
    ProductSellAdapter mProductAdapter;

    //根据参数展示相应的数据
    private String order;
    private String orderway;
    private int hun;
    private int channel_id;
    /**
     * One-based page number. Page 1 replaces listtest, higher pages append, and onFailedArray
     * steps it back after a failed load-more.
     */
    private int page;
    private int pagesize;

    @Override
    public void onLazyLoad() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_buy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        order = "";
        orderway = "";
        hun = 0;
        channel_id = 3;
        page = 1;
        pagesize = 15;

        listtest = new ArrayList<>();
        context = getActivity();
        mProductAdapter = new ProductSellAdapter(getActivity(), listtest);
        mProductAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mProductAdapter);
        // A pull-down restarts at page 1, so the reply replaces the list.
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        // A pull-up asks for the next page, and its rows are appended to listtest.
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        // The refresh triggers once the header is pulled to 0.6 of its height, and the header can
        // be dragged to at most twice its height.
        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayout.setHeaderMaxDragRate(2.0f);
    }

    /**
     * Refreshes only when there are no rows, for example on first display or after an empty reply.
     * A list that already has rows is kept when the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (listtest.size() < 1) {
            mPullToRefreshLayout.autoRefresh();
        }
    }

    /**
     * Reads the fields at call time, so an event's new order and orderway go out with the refresh
     * it triggers.
     */
    private void dopost() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("order", order);
        builder.add("orderway", orderway);
        builder.add("hun", hun + "");
        builder.add("channel_id", channel_id + "");
        builder.add("page", page + "");
        builder.add("pagesize", pagesize + "");
        FormBody body = builder.build();
        Request request = new Request.Builder().url(Constants.homepage).post(body).build();
        // Passes this fragment as the listener, so the reply comes back through onsuccessfulArray
        // or onFailedArray.
        Apiserver.dopostArray(getActivity(), request, this, true, mMessageDialog);
    }

    /**
     * Values outside 1 to 3 for chosen, or 1 to 2 for chosenstate, leave order and orderway
     * unchanged. The refresh starts straight away, whether or not this page is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.Homechildpagefragment myEvent) {

        if (myEvent != null) {

            if (myEvent.getAll() == 0) {
                hun = 0;
            } else if (myEvent.getAll() == 1) {
                hun = 0;
            } else if (myEvent.getAll() == 2) {
                hun = 0;
            }

            if (myEvent.getChosen() == 1) {
                order = "capacity";
            } else if (myEvent.getChosen() == 2) {
                order = "spec";
            } else if (myEvent.getChosen() == 3) {
                order = "number";
            }

            if (myEvent.getChosenstate() == 1) {
                orderway = "asc";
            } else if (myEvent.getChosenstate() == 2) {
                orderway = "desc";
            }
            mPullToRefreshLayout.autoRefresh();
        }
    }

    public static SellFragment newInstance() {
        Bundle args = new Bundle();
        SellFragment fragment = new SellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * position indexes listtest directly, so it must match the adapter's row order.
     */
    @Override
    public void onItemClicked(View view, int position) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // A mixed row (and a tap on one of its items) opens the whole listing, whose detail lists
        // the items.
        intent.putExtra("id", listtest.get(position).getId());
        startActivity(intent);
    }

    /**
     * Undoes the page++ of a failed load-more. For example, if page 3 fails, page goes back to 2
     * and the next pull-up requests 3 again. Page 1 is never lowered.
     */
    @Override
    public void onFailedArray(String data) {
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(data);
    }

    /**
     * Page 1 clears the list before adding. A null array marks the end: it shows the no-more-data
     * footer and, for page 1, redraws the now empty list.
     */
    @Override
    public void onsuccessfulArray(JSONArray data, String msg) throws JSONException {

        if (page == 1) {
            listtest.clear();
        }
        if (data != null) {
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProductBean productBean = gson.fromJson(data.getJSONObject(i).toString(), ProductBean.class);
                listtest.add(productBean);
            }
            mProductAdapter.notifyDataSetChanged();
        } else {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                mProductAdapter.notifyDataSetChanged();
            }
        }
    }
}
