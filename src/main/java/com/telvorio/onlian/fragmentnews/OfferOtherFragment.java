/*
 * Shows the prices of one category, chosen by the "name" argument, and does no network fetch of
 * its own. Pulling to refresh posts an OfferchildFragmen event, which makes OfferAllFragmen reload
 * and post its full list back as an OfferAllFragmen event. The subscriber here keeps only the
 * beans whose typename equals that name. Item taps open OfferWebViewActivity with the tapped
 * entry's id.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class OfferOtherFragment extends LazyFragment implements OfferAllAdapter.OnItemClickListener {
    protected Context context;
    ClassicsFooter csslsFootother;
    Unbinder unbinder;

    RecyclerView mRecyclerViewother;
    SmartRefreshLayout mPullToRefreshLayoutother;

    OfferAllAdapter mHomeNewsAdapterother;
    List<PriceBean> listtestother;
    /**
     * Set from the "name" argument; Searchchildpagefragment calls mess.equals, so the argument
     * must be present before any event arrives.
     */
    private String mess;
    private int page;
    private int pagesize;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offerall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        context = getActivity();
        listtestother = new ArrayList<>();
        final Bundle bundle = getArguments();
        if (bundle != null) {
            mess = bundle.getString("name");
        }
        mHomeNewsAdapterother = new OfferAllAdapter(context, listtestother);
        mHomeNewsAdapterother.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerViewother.setLayoutManager(manager);
        mRecyclerViewother.setAdapter(mHomeNewsAdapterother);

        mPullToRefreshLayoutother
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // the all-offers tab reloads and sends its list back as an event
                        BusFactory.getBus().post(new EventImpl.OfferchildFragmen("OfferchildFragmen", 0));
                        // The header closes at once; the rows change later, when the
                        // OfferAllFragmen event comes back.
                        mPullToRefreshLayoutother.finishRefresh();
                    }
                });
        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);  //触发刷新距离 = 0.6 * 头部高度
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2f);  //最大拖动距离 = 2 * 头部高度
        mPullToRefreshLayoutother.setEnableLoadMore(false);
    }

    private void getList() {
    }

    // keeps only the prices whose type matches this tab's name
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.OfferAllFragmen offer) {
        if (offer != null) {
            // Rebuilds from the received list; for example, with mess "OEM" and typenames [SSD,
            // OEM, USB], only the second bean is kept. A name other than the three handled here
            // leaves the list empty.
            listtestother.clear();
            for (int i = 0; i < offer.getListtestother().size(); i++) {
                if (mess.equals("金士顿")) {
                    if (offer.getListtestother().get(i).getTypename().equals("金士顿")) {
                        listtestother.add(offer.getListtestother().get(i));


                    }

                } else if (mess.equals("OEM")) {
                    if (offer.getListtestother().get(i).getTypename().equals("OEM")) {
                        listtestother.add(offer.getListtestother().get(i));
                    }

                } else if (mess.equals("USB")) {
                    if (offer.getListtestother().get(i).getTypename().equals("USB")) {
                        listtestother.add(offer.getListtestother().get(i));

                    }

                }
            }
            // One notify after filtering, since listtestother is the adapter's own list.
            mHomeNewsAdapterother.notifyDataSetChanged();
        }
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
    @Override
    public void onItemClicked(View view, int parentPosition, int childPosition) {
        Intent intent=new Intent(getActivity(), OfferWebViewActivity.class);
        // The positions index the filtered listtestother, not the full list from the all-offers
        // tab.
        intent.putExtra("id",""+listtestother.get(parentPosition).getList().get(childPosition).getId());
        startActivity(intent);
    }


}
