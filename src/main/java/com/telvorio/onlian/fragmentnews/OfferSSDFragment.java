/*
 * Shows only the "SSD" price entries taken from a full price list that arrives as an
 * EventImpl.OfferAllFragmen event on the event bus. The views are assigned by
 * OfferSSDFragment_ViewBinding and must be in place before initData runs. initData builds a list
 * and adapter, and Searchchildpagefragment later refills that same list in place. Pull-to-refresh
 * does not load anything here: it posts an OfferchildFragmen event and ends the refresh at once.
 * Tapping a nested item opens OfferWebViewActivity with that item's id.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.OfferWebViewActivity;
import com.telvorio.onlian.adapter.OfferAllAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.PriceBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfferSSDFragment extends LazyFragment implements OfferAllAdapter.OnItemClickListener {

    private static final String TAG = "OfferSSDFragment";
    protected Context context;
    List<PriceBean> listtestother;
    OfferAllAdapter mHomeNewsAdapterother;
    SmartRefreshLayout mPullToRefreshLayoutother;
    ClassicsFooter csslsFootother;
    RecyclerView mRecyclerViewother;

    private int page;
    private int pagesize;
    Unbinder unbinder;

    /**
     * Returning true opts this fragment into the event bus, which is how Searchchildpagefragment
     * receives the price list.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter keeps this exact list instance, so later updates must clear and refill it
        // rather than replace it.
        listtestother = new ArrayList<>();
        getList();
        context = getActivity();
        mHomeNewsAdapterother = new OfferAllAdapter((FragmentActivity) context, listtestother);
        mHomeNewsAdapterother.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewother.setLayoutManager(manager);
        mRecyclerViewother.setAdapter(mHomeNewsAdapterother);
        //刷新
        mPullToRefreshLayoutother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                BusFactory.getBus().post(new EventImpl.OfferchildFragmen("OfferchildFragmen",0));
                // The refresh is finished right after posting, without waiting for any reply to
                // the event.
                mPullToRefreshLayoutother.finishRefresh();
            }
        });
        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2f);
        // Load-more is off, so the list holds only whatever the latest OfferAllFragmen event
        // supplied.
        mPullToRefreshLayoutother.setEnableLoadMore(false);
    }

    /**
     * Runs on the main thread, so the list and adapter are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.OfferAllFragmen it) {
        if (it != null) {
            // The old contents are cleared first, so each event replaces the list instead of
            // adding to it.
            listtestother.clear();
            for (int i = 0; i < it.getListtestother().size(); i++) {
                // The match is exact and case-sensitive, and every entry must have a non-null
                // typename because equals is called on it.
                if (it.getListtestother().get(i).getTypename().equals("SSD")) {
                    listtestother.add(it.getListtestother().get(i));
                }
            }
            mHomeNewsAdapterother.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offerall;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onItemClicked(View view, int position, int positions) {
        Intent intent = new Intent(getActivity(), OfferWebViewActivity.class);
        intent.putExtra("id", listtestother.get(position).getList().get(positions).getId() + "");
        startActivity(intent);
    }

    private void getList() {
    }
}
