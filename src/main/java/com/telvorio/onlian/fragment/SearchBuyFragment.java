/*
 * Shows paged product search results, ordered and filtered by settings that arrive over the event
 * bus. Every load goes through dopost, which posts the query, sort field and direction, filter
 * mode, page and a load-more counter; pull-to-refresh restarts at page 1 and load-more asks for
 * the next page. A search event updates those fields and refreshes at once if the fragment is
 * visible; otherwise it sets a pending flag that setUserVisibleHint acts on once the fragment is
 * shown. Replies clear or extend listtest and swap the list for a no-data message when nothing is
 * left to show.
 */
package com.telvorio.onlian.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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

/**
 * Receives both item taps from its adapter and server replies from Apiserver.
 */
public class SearchBuyFragment extends LazyFragment implements
        SearchProductAdapter.OnItemClickListener, Apiserver.OkhttpListenerArray {

    protected Context context;
    List<ProductBean> listtest;
    private int page;
    private int pagesize;
    SearchProductAdapter mProductAdapter;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mPullToRefreshLayout;
    TextView tvNodatabuy;
    ClassicsFooter csslsFoot;

    /**
     * Request fields set by the search event; they start empty, and an event value outside the
     * handled cases keeps the earlier one.
     */
    private String search;
    private String order;
    private String orderway;
    private int hun;
    private int channel_id;
    /**
     * Counts load-more actions and is sent as buybug; only initData resets it.
     */
    int bug;
    Unbinder unbinder;


    @Override
    public void onLazyLoad() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        listtest = new ArrayList<>();
        ckboolean = false;
        // Starting as visible lets a search event that arrives before any visibility callback
        // refresh at once.
        isVisibleToUser = true;
        bug = 0;
        search = "";
        order = "";
        orderway = "";
        hun = 0;
        channel_id = 2;
        page = 1;
        pagesize = 15;
        listtest = new ArrayList<>();
        context = getActivity();
        mProductAdapter = new SearchProductAdapter((FragmentActivity) context, listtest);
        mProductAdapter.setOnItemClickListener(this);
        LinearLayoutManager mLinearLayoutManagerw = new LinearLayoutManager(context);
        mLinearLayoutManagerw.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManagerw);
        mRecyclerView.setAdapter(mProductAdapter);
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                // bug rises with page but is not lowered on refresh, so after two load-mores and a
                // refresh it is still 2 while page is 1.
                bug++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        mPullToRefreshLayout.setBackgroundColor(Color.parseColor("#333333"));
        csslsFoot.setBackgroundColor(Color.parseColor("#333333"));
    }

    private void dopost() {
        okhttp3.FormBody.Builder params = new okhttp3.FormBody.Builder();
        params.add("search", search);
        params.add("order", order);
        params.add("orderway", orderway);
        params.add("hun", "" + hun);
        params.add("channel_id", "" + channel_id);
        params.add("buybug", "" + bug);
        params.add("page", "" + page);
        params.add("pagesize", "" + pagesize);
        okhttp3.FormBody body = params.build();
        Request request = new Request.Builder()
                .url(Constants.serch)
                .post(body)
                .build();
        Apiserver.dopostArray(getActivity(), request, SearchBuyFragment.this, false, mMessageDialog);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground calls autoRefresh, which runs the refresh listener and so
        // reloads page 1 with the current fields.
        mPullToRefreshLayout.autoRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.Searchchildpagefragment event) {
        if (event == null) {
            return;
        }
        search = event.getString();
        // getAll values 0, 1 and 2 are copied into hun; any other value keeps the previous hun.
        if (event.getAll() == 0) {
            hun = 0;
        } else if (event.getAll() == 1) {
            hun = 1;
        } else if (event.getAll() == 2) {
            hun = 2;
        }

        // Chosen 1, 2 and 3 pick the sort field; Chosenstate 1 means ascending and 2 descending;
        // other values keep the earlier order and orderway.
        if (event.getChosen() == 1) {
            order = "capacity";
        } else if (event.getChosen() == 2) {
            order = "spec";
        } else if (event.getChosen() == 3) {
            order = "number";
        }

        if (event.getChosenstate() == 1) {
            orderway = "asc";
        } else if (event.getChosenstate() == 2) {
            orderway = "desc";
        }
        // When hidden, the refresh is deferred: ckboolean stays true until setUserVisibleHint sees
        // the fragment shown.
        if (isVisibleToUser) {
            mPullToRefreshLayout.autoRefresh();
            ckboolean = false;
        } else {
            ckboolean = true;
        }
    }


    /**
     * True when a search event arrived while the fragment was hidden, meaning a refresh is still
     * owed.
     */
    private boolean ckboolean;
    /**
     * 当前Fragment是否对用户可见
     */
    private boolean isVisibleToUser;

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_buyserch;
    }


    /**
     * The argument bundle is empty; search settings come through the event bus instead.
     */
    public static SearchBuyFragment newInstance() {
        Bundle args = new Bundle();
        SearchBuyFragment fragment = new SearchBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onItemClicked(View view, int position, int childPosition) {
        Intent walerbuy = new Intent(getActivity(), DetailActivity.class);
        // A plain row (is_mix "0") opens its own id; a mixed row opens the child at childPosition,
        // so tapping the second child passes the id of list_mix entry 1.
        if (listtest.get(position).getIs_mix().equals("0")) {
            walerbuy.putExtra("id", listtest.get(position).getId());
        } else {
            walerbuy.putExtra("id", listtest.get(position).getList_mix().get(childPosition).getId());
        }
        startActivity(walerbuy);
    }


    @Override
    public void onFailedArray(String responseCode) {
        ToastUtils.showshortToast(responseCode);
    }

    @Override
    public void onsuccessfulArray(JSONArray array, String responseCode) throws JSONException {
        if (page == 1) {
            listtest.clear();
        }
        // A null array means no more rows. With a non-empty query the footer stops offering more
        // and, on page 1, the adapter is told the list was cleared; with an empty query neither
        // happens.
        if (array == null) {
            if (!"".equals(search)) {
                mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                if (page == 1){
                    mProductAdapter.notifyDataSetChanged();
                }
            }
        } else {
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                ProductBean productBean = gson.fromJson(array.getJSONObject(i).toString(), ProductBean.class);
                listtest.add(productBean);
            }
            mProductAdapter.notifyDataSetChanged();
        }
        // Visibility follows the whole list, not this reply: a null reply on page 3 keeps earlier
        // rows showing, while a null reply on page 1 empties the list and hides the refresh layout
        // behind the no-data text.
        if (listtest.size() < 1) {
            mPullToRefreshLayout.setVisibility(View.GONE);
            tvNodatabuy.setVisibility(View.VISIBLE);
        } else {
            mPullToRefreshLayout.setVisibility(View.VISIBLE);
            tvNodatabuy.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The value is stored first so later search events know whether to refresh at once or
        // defer.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // A deferred refresh runs once on becoming visible, then the flag is cleared.
            if (ckboolean) {
                mPullToRefreshLayout.autoRefresh();
                ckboolean = false;
            }
        }
    }
}
