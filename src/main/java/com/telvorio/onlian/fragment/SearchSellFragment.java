/*
 * Shows search results as a paged list with pull-to-refresh. Search text and sort choices arrive
 * as EventBus events in Homechildpagefragment and are kept in fields. dopost later sends them as
 * form fields along with the current page. Pulling down resets page to 1 and pulling up increments
 * it; onsuccessfulArray then either replaces or appends rows in listtest, which the adapter draws.
 * An event that arrives while the page is hidden sets ckboolean, and setUserVisibleHint runs the
 * deferred refresh once the page becomes visible. When listtest ends up empty, the list is hidden
 * and tvNodatabuy is shown instead.
 */
package com.telvorio.onlian.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.DetailActivity;
import com.telvorio.onlian.adapter.SearchProductAdapter;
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

public class SearchSellFragment extends LazyFragment implements SearchProductAdapter.OnItemClickListener, Apiserver.OkhttpListenerArray {

    /**
     * Rows drawn by mProductAdapter. The adapter holds this same list object, so rows are changed
     * in place and the adapter is notified, rather than the list being replaced.
     */
    List<ProductBean> listtest;
    protected Context context;
    SmartRefreshLayout mPullToRefreshLayout;
    RecyclerView mRecyclerView;
    ClassicsFooter csslsFoot;
    TextView tvNodatabuy;
    Unbinder unbinder;
    SearchProductAdapter mProductAdapter;

    /**
     * Set when a search event arrives while the page is hidden, and cleared once the deferred
     * refresh has been started.
     */
    private boolean ckboolean;
    /**
     * Holds the last value passed to setUserVisibleHint; it is false until the first call.
     */
    private boolean isVisibleToUser;

    //根据参数展示相应的数据
    int bug;
    /**
     * Stays empty until an event supplies text. onsuccessfulArray shows the no-more-data footer
     * only while this is non-empty.
     */
    private String search;
    private String order;
    private String orderway;
    private int hun;
    private int channel_id;
    /**
     * One-based page number sent with each request. A reply for page 1 replaces listtest, and a
     * reply for any higher page appends to it.
     */
    private int page;
    /**
     * Number of rows asked for per request, sent as the pagesize form field.
     */
    private int pagesize;

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_buyserch;
    }

    /**
     * Resets all query state to its defaults, then wires the adapter, layout manager and both
     * refresh listeners. The bound view fields are used directly here, so they must already be
     * non-null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        listtest = new ArrayList<>();
        ckboolean = false;
        isVisibleToUser = false;
        bug = 0;
        search = "";
        order = "";
        orderway = "";
        hun = 0;
        channel_id = 3;
        page = 1;
        pagesize = 15;

        listtest = new ArrayList<>();
        context = getActivity();
        mProductAdapter = new SearchProductAdapter(getActivity(), listtest);
        mProductAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mProductAdapter);
        // A pull-down restarts from page 1, so the reply replaces the whole list.
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        // A pull-up asks for the next page. For example, after page 2 has loaded, the next pull
        // sends page=3 and its rows are appended.
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        // The layout and its footer get the same background, so the footer matches the list behind
        // it.
        mPullToRefreshLayout.setBackgroundColor(Color.parseColor("#333333"));//更改背景色
        csslsFoot.setBackgroundColor(Color.parseColor("#333333"));//更改背景色
    }

    /**
     * Reads every field at call time, so sort or search values changed by an event go out with the
     * next refresh. The hun form field is sent empty here, and sellbug carries bug, which stays 0
     * in this class.
     */
    private void dopost() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("search", search);
        builder.add("order", order);
        builder.add("orderway", orderway);
        builder.add("hun", "");
        builder.add("channel_id", channel_id + "");
        builder.add("sellbug", bug + "");
        builder.add("page", page + "");
        builder.add("pagesize", pagesize + "");
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url(Constants.serch)
                .post(body)
                .build();
        // Passes this fragment as the listener, so the reply comes back through onsuccessfulArray
        // or onFailedArray.
        Apiserver.dopostArray(getActivity(), request, this, false, mMessageDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread. Only chosen values 1 to 3 and chosenstate values 1 to 2 change
     * order and orderway; any other value keeps the earlier setting. For example, chosen 2 with
     * chosenstate 2 gives order=spec and orderway=desc.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.Searchchildsellpagefragment myEvent) {

        if (myEvent != null) {

            search = myEvent.getString();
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
            // Refresh now if visible, otherwise defer until the page becomes visible
            if (isVisibleToUser) {
                // autoRefresh fires the onRefresh listener, which resets page to 1 and posts the
                // new query.
                mPullToRefreshLayout.autoRefresh();
                ckboolean = false;
            } else {
                ckboolean = true;
            }
        }
    }

    /**
     * Creates the fragment with an empty argument bundle. All query state comes from initData and
     * from later events.
     */
    public static SearchSellFragment newInstance() {
        Bundle args = new Bundle();
        SearchSellFragment fragment = new SearchSellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Opens DetailActivity with an id. For a row whose is_mix is "0" it passes the row's own id;
     * for any other row it passes the id of the child at positiongchild in list_mix.
     */
    @Override
    public void onItemClicked(View view, int position, int positiongchild) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        if (listtest.get(position).getIs_mix().equals("0")) {
            intent.putExtra("id", listtest.get(position).getId());
        } else {
            intent.putExtra("id", listtest.get(position).getList_mix().get(positiongchild).getId());
        }
        startActivity(intent);
    }

    @Override
    public void onFailedArray(String data) {
        ToastUtils.showshortToast(data);
    }

    /**
     * Page 1 clears listtest before adding, so a refresh replaces the rows while later pages
     * append. A null array means no rows came back, and the no-more-data footer is then shown only
     * while search text is set.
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
            if (!"".equals(search)) {
                mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                if (page == 1) {
                    mProductAdapter.notifyDataSetChanged();
                }
            }
        }

        // Runs after both branches, so an empty first page, or a list cleared with nothing added,
        // swaps the list for tvNodatabuy.
        if (listtest.size() < 1) {
            mPullToRefreshLayout.setVisibility(View.GONE);
            tvNodatabuy.setVisibility(View.VISIBLE);
        } else {
            mPullToRefreshLayout.setVisibility(View.VISIBLE);
            tvNodatabuy.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the visibility and, if an event was deferred, refreshes now. ckboolean is then
     * cleared, so each deferred event causes only one refresh.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;

        if (isVisibleToUser && ckboolean) {
            mPullToRefreshLayout.autoRefresh();
            ckboolean = false;
        }
    }
}
