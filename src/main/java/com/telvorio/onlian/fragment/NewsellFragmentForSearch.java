/*
 * Shows a paged list of product search results, filtered by brand, capacity, spec, price range and
 * quantity range. initData builds the list and adapter, requests the first page at once, and hooks
 * pull-to-refresh (back to page 1) and load-more (next page) to dopost. Filter values arrive
 * through an event bus subscriber, which stores them in fields and requests again, so every
 * request carries the latest filters and the current page. Each reply either replaces or extends
 * listtest depending on page, switches between the list and a no-result message, and posts a
 * status event.
 */
package com.telvorio.onlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.NewDetailQiuActivity;
import com.telvorio.onlian.adapter.NewsellAdapterForSearch;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.event.BusFactory;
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
 * Serves as the adapter's click listener and as Apiserver's array-response listener, so both item
 * taps and server replies come back to this fragment.
 */
public class NewsellFragmentForSearch extends LazyFragment implements NewsellAdapterForSearch.OnItemClickListenersell, Apiserver.OkhttpListenerArray {


    RecyclerView recviewSell;
    TextView tvNodatabuy;
    SmartRefreshLayout mPullToRefreshLayout;
    ClassicsFooter csslsFoot;
    RelativeLayout llRechargeBill;



    /**
     * 1-based page number sent with every request; refresh and a pageself 0 event reset it to 1,
     * load-more and other events raise it, and a failed request lowers it again.
     */
    private int page;
    private int pagesize;
    private int channel_id;
    private int hun;


    NewsellAdapterForSearch mNewsellAdapter;
    List<ProductBean> listtest;


    /**
     * Filters sent as form fields; they start empty and are replaced only by the search event, so
     * refresh and load-more reuse the last filters.
     */
    String brand = "";
    String capacity = "";
    String spec = "";
    String min_price = "";
    String max_price = "";
    String min_num = "";
    String max_num = "";


    String search = "";


    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newsellforsearch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        listtest = new ArrayList<>();
        page = 1;
        pagesize = 10;
        channel_id = 2;
        hun = 0;
        context = getActivity();
        mNewsellAdapter = new NewsellAdapterForSearch(context, listtest);
        mNewsellAdapter.setOnItemClickListener(this);
        LinearLayoutManager mLinearLayoutManagerw = new LinearLayoutManager(context);
        mLinearLayoutManagerw.setOrientation(LinearLayoutManager.VERTICAL);
        recviewSell.setLayoutManager(mLinearLayoutManagerw);
        recviewSell.setAdapter(mNewsellAdapter);
        // The first page is requested here, since onLazyLoad does nothing.
        dopost();

        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the reply clear the list instead of appending to it.
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });

        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page is raised before posting so the reply appends; onFailedArray lowers it
                // again if the request fails, so the same page is asked for next time.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
    }

    private void dopost() {

        okhttp3.FormBody.Builder params = new okhttp3.FormBody.Builder();
        params.add("search", search);
        params.add("brand", brand);
        params.add("capacity", capacity);
        params.add("spec", spec);
        params.add("min_price", min_price);
        params.add("max_price", max_price);
        params.add("min_num", min_num);
        params.add("max_num", max_num);
        // The channel is sent as a fixed value; the channel_id field is not read here.
        params.add("channel_id", "3");
        params.add("page", "" + page);
        params.add("pagesize", "" + pagesize);
        okhttp3.FormBody body = params.build();
        Request request = new Request.Builder().url(Constants.homepage).post(body).build();
        Apiserver.dopostArray(getActivity(), request, NewsellFragmentForSearch.this, true, mMessageDialog);
    }



    private void getNom() {
        for (int n = 0; n < 6; n++) {
            if (n < 3) {
                ProductBean baone = new ProductBean();
                baone.setIs_mix("0");
                listtest.add(baone);
            } else {
                ProductBean baone = new ProductBean();
                baone.setIs_mix("1");
                listtest.add(baone);
            }
        }
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomechildpagefragmentTwoSearch(EventImpl.HomechildpagefragmentTwoSearch event) {
        if (event == null) {
            return;
        }
        // pageself 0 starts a new search: page returns to 1 and the footer's no-more-data state,
        // left by an earlier empty reply, is cleared so load-more works again. Any other value
        // fetches the next page with the new filters.
        if (event.getPageself() == 0) {
            page = 1;
            mPullToRefreshLayout.setNoMoreData(false);
        } else {
            page++;
        }
        brand = event.getBrand();
        capacity = event.getCapacity();
        spec = event.getSpec();
        min_price = event.getMin_price();
        max_price = event.getMax_price();
        min_num = event.getMin_num();
        max_num = event.getMax_num();
        search = event.getSearch();
        dopost();
    }


    @Override
    public void onItemClicked(View view, int position,int childPosition) {
        Intent walersell = new Intent(getActivity(), NewDetailQiuActivity.class);
        walersell.putExtra("id", listtest.get(position).getId());
        startActivity(walersell);
    }

    @Override
    public void onItemClickedbt(View view, int position) {
        BusFactory.getBus().post(new EventImpl.MainTransellpopActivity(getString(R.string.app_name),1,position,listtest.get(position)));
    }

    @Override
    public void onItemClickedtvimg() {
        BusFactory.getBus().post(new EventImpl.MainTranSavfcheckActivity(getString(R.string.app_name),0));
    }

    @Override
    public void onFailedArray(String responseCode) {
        // Only pages above 1 are rolled back: a failed load-more at page 3 leaves page at 2, so
        // the next load-more asks for page 3 again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(responseCode);
    }

    @Override
    public void onsuccessfulArray(JSONArray array, String responseCode) throws JSONException {
        // The no-result text is rebuilt on every reply; the query is HTML-escaped so characters
        // such as < or & in it show as typed instead of being read as markup.
        tvNodatabuy.setText(Html.fromHtml("<font color='#FFFFFF'>暂无关于“ </font>"+"<font color='#cfa289'>"+TextUtils.htmlEncode(String.valueOf(search))+"</font>"+"<font color='#FFFFFF'>”搜索结果 </font>"));
        if (page == 1) {
            listtest.clear();
        }
        // A null array ends the results: the footer stops offering more, and on page 1 the list is
        // hidden behind the no-result message.
        if (array == null) {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                tvNodatabuy.setVisibility(View.VISIBLE);
                recviewSell.setVisibility(View.GONE);
            }
            // The two status events differ only in the last argument, false here and true when
            // items arrived.
            BusFactory.getBus().post(new EventImpl.SearchfragmentTwoSearch(1,true,false));
        } else {
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // Each JSON object is turned into a ProductBean by Gson through its string form.
                ProductBean productBean = gson.fromJson(array.getJSONObject(i).toString(), ProductBean.class);
                listtest.add(productBean);
            }
            mNewsellAdapter.notifyDataSetChanged();
            tvNodatabuy.setVisibility(View.GONE);
            recviewSell.setVisibility(View.VISIBLE);
            mPullToRefreshLayout.finishLoadMore();
            BusFactory.getBus().post(new EventImpl.SearchfragmentTwoSearch(1,true,true));
        }
    }
}
