/*
 * Loads the full price list from the price endpoint into a vertical RecyclerView; pull-to-refresh
 * is the only trigger, since load more is off. A successful reply replaces the list, is cached
 * under "newsoffer" when page is 1, and is posted on the event bus as an OfferAllFragmen event so
 * the per-category tabs can filter it. A failed reply falls back to re-parsing that cache. An
 * OfferchildFragmen event from another tab starts a refresh here, which loads and posts the list
 * again. Tapping an item opens OfferWebViewActivity with that item's id.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.OfferWebViewActivity;
import com.telvorio.onlian.adapter.OfferAllAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.PriceBean;
import com.telvorio.onlian.beannews.PriceChildBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CacheUtils;
import com.telvorio.onlian.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 全部
 */
public class OfferAllFragmen extends LazyFragment implements OfferAllAdapter.OnItemClickListener {
    private static final String TAG = "";
    protected Context context;
    RecyclerView mRecyclerViewother;
    ClassicsFooter csslsFootother;
    SmartRefreshLayout mPullToRefreshLayoutother;
    Unbinder unbinder;

    OfferAllAdapter mHomeNewsAdapterother;
    List<PriceBean> listtestother;
    /**
     * Only the refresh listener assigns this, always to 1, so every refresh reply counts as page 1
     * and is written to the cache.
     */
    private int page;
    /**
     * Never set to anything but false here; it is only passed through to CacheUtils.writeJson.
     */
    private boolean refresh;
    private int pagesize;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offerall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is given this same list, so later clear and add calls followed by
        // notifyDataSetChanged change what is shown.
        listtestother = new ArrayList<>();

        refresh=false;
        context = getActivity();
        mHomeNewsAdapterother = new OfferAllAdapter(getActivity(), listtestother);
        mHomeNewsAdapterother.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerViewother.setLayoutManager(manager);
        mRecyclerViewother.setAdapter(mHomeNewsAdapterother);

        // Starts a refresh when the fragment is first set up, so the list loads without a pull.
        mPullToRefreshLayoutother.autoRefresh();
            mPullToRefreshLayoutother
                    .setOnRefreshListener(new OnRefreshListener() {
                        @Override
                        public void onRefresh(RefreshLayout refreshlayout) {
                            page = 1;

                            getList();
                            // finishRefresh is called as soon as getList returns, not from the
                            // reply callbacks.
                            mPullToRefreshLayoutother.finishRefresh();
                        }
                    });
        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);  //触发刷新距离 = 0.6 * 头部高度
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2f);  //最大拖动距离 = 2 * 头部高度
        mPullToRefreshLayoutother.setEnableLoadMore(false);
    }

    /**
     * Sends the price request; both callbacks refill listtestother, notify the adapter and post
     * the result for the other tabs.
     */
    private void getList() {
        Apiserver.OkhttpListenerArray listener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String errorMsg) {
                ToastUtils.showshortToast(errorMsg);
                // fall back to the cached price list
                List<String> list= CacheUtils.readJson(getActivity(),"newsoffer");
                // The list is cleared before the cache is read, so with an empty cache the failure
                // leaves no rows.
                listtestother.clear();
                if (list.size()>0){
                    // Each cached string is parsed as a JSON array and every element becomes a
                    // PriceBean, so several cached arrays are appended one after another.
                    for (String str:list) {
                        try {
                            Gson gson = new Gson();
                            JSONArray ja = new JSONArray(str);
                            for (int i = 0; i < ja.length(); i++) {
                                PriceBean bean = gson.fromJson(new JSONArray(str).getJSONObject(i).toString(),PriceBean.class);
                                listtestother.add(bean);
                            }
                            // The notify and the event happen once per cached string, each time
                            // with the list built so far.
                            mHomeNewsAdapterother.notifyDataSetChanged();
                            BusFactory.getBus().post(new EventImpl.OfferAllFragmen("OfferAllFragmen", 0, listtestother));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

            }

            @Override
            public void onsuccessfulArray(JSONArray response, String message) throws JSONException {
                // Each reply replaces the whole list; nothing is appended across pages.
                listtestother.clear();
                Gson gson = new Gson();

                for (int i = 0; i < response.length(); i++) {
                    PriceBean bean = gson.fromJson(response.getJSONObject(i).toString(), PriceBean.class);
                    listtestother.add(bean);
                }

                // Only page-1 replies are cached, and that cache is what onFailedArray reads back.
                if (page==1){
                    CacheUtils.writeJson(getActivity(), response.toString(),"newsoffer",refresh);
                    Log.e(TAG, "onsuccessfulArray: "+response.toString(),null);

                }
                mHomeNewsAdapterother.notifyDataSetChanged();
                // Posts listtestother for the filtering tabs;
                // OfferOtherFragment.Searchchildpagefragment receives this event.
                BusFactory.getBus().post(new EventImpl.OfferAllFragmen("OfferAllFragmen", 0, listtestother));

            }
        };
        Request request = new Request.Builder()
                .url("https://api.example/adios/channel/price")
                .build();
        Apiserver.dopostArray(getActivity(),request, listener, false, mMessageDialog);

    }


    @Override
    public void onLazyLoad() {
    }
    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * Posted by OfferOtherFragment's refresh listener; the refresh started here reloads the data
     * and posts it back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OfferchildFragmen(EventImpl.OfferchildFragmen offer) {
        if (offer != null) {
            mPullToRefreshLayoutother.autoRefresh();
        }
    }
    @Override
    public void onItemClicked(View view, int parentPosition, int childPosition) {
        Intent intent=new Intent(getActivity(), OfferWebViewActivity.class);
        intent.putExtra("id",""+listtestother.get(parentPosition).getList().get(childPosition).getId());
        startActivity(intent);
    }

}
