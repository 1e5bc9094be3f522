/*
 * Shows a paged product list loaded by POST from Constants.homepage with sort, filter, channel and
 * paging fields, and opens DetailActivity for a tapped product. The first request is sent from
 * onResume while the list is empty; pull-to-refresh and load-more then drive dopost through the
 * shared page counter. An EventBus event sets the sort and filter fields and then starts a
 * refresh, so the filtered list always reloads from page 1. onsuccessfulArray replaces the rows on
 * page 1 and appends them on later pages, and onFailedArray rolls page back.
 */
package com.telvorio.onlian.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.DetailActivity;
import com.telvorio.onlian.adapter.ProductAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.HomePagebean;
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

public class BuyFragment extends LazyFragment implements ProductAdapter.OnItemClickListener, Apiserver.OkhttpListenerArray {
    private static final String TAG = "BuyFragment";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPullToRefreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    ProductAdapter mProductAdapter;
    List<ProductBean> listtest;
    //分类
    private String order;
    //asc: small to large, desc: large to small
    private String orderway;
    /**
     * Filter value sent as "hun"; the event handler sets it to 0, 1 or 2 from the popup's
     * selection.
     */
    private int hun;
    //Channel id
    private int channel_id;
    //页码
    private int page;
    //每页条数
    private int pagesize;
    HomePagebean mHomePagebean;
    /**
     * Set to the host activity in initData and used to build the layout manager.
     */
    protected Context context;
    
    
    @Override
    public void onLazyLoad() {
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        // order and orderway start empty, meaning no sort field is sent; dopost adds them as-is,
        // so they must be non-null before it runs.
        order = "";
        orderway = "";
        hun = 0;
        channel_id = 2;
        page = 1;
        pagesize = 15;
        listtest = new ArrayList<>();
        FragmentActivity activity = getActivity();
        this.context = activity;
        mProductAdapter = new ProductAdapter(activity, listtest);
        mProductAdapter.setOnItemClickListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mProductAdapter);
        // Refresh resets to page 1 and reloads; the indicator closes right after the request is
        // sent, not when the response arrives.
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if page 3 fails, onFailedArray returns it
                // to 2 so the next pull asks for 3 again.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        // The header triggers a refresh at 0.6 of its height and can be dragged to twice its
        // height.
        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayout.setHeaderMaxDragRate(2);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The list loads on any resume while it has no rows, which covers the first display and a
        // first page that came back empty.
        if (listtest.size() < 1) {
            dopost();
        }
    }
    
    private void dopost() {
        okhttp3.FormBody.Builder formBody = new okhttp3.FormBody.Builder();
        // order and orderway go in without string concatenation, unlike the int fields, which are
        // converted with "" +.
        formBody.add("order", order);
        formBody.add("orderway", orderway);
        formBody.add("hun", "" + hun);
        formBody.add("channel_id", "" + channel_id);
        formBody.add("page", "" + page);
        formBody.add("pagesize", "" + pagesize);
        FormBody body = formBody.build();
        Request request = new Request.Builder().url(Constants.homepage).post(body).build();
        // The result comes back through this fragment's onsuccessfulArray or onFailedArray.
        Apiserver.dopostArray(getActivity(), request, this, true, mMessageDialog);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.Homechildpagefragment mHomechildpagefragment) {
        if (mHomechildpagefragment != null) {

            // getAll is mapped with 1 and 2 swapped: 0 gives hun 0, 1 gives hun 2, 2 gives hun 1;
            // any other value leaves hun unchanged.
            if (mHomechildpagefragment.getAll() == 0) {
                //0：弹窗页全部未选择，1：弹窗页选择隐藏，2：弹窗页选择显示
                hun = 0;
            } else if (mHomechildpagefragment.getAll() == 1) {
                //0：弹窗页全部未选择，1：弹窗页选择隐藏，2：弹窗页选择显示
                hun = 2;
            } else if (mHomechildpagefragment.getAll() == 2) {
                //0：弹窗页全部未选择，1：弹窗页选择隐藏，2：弹窗页选择显示
                hun = 1;
            }


            // Chosen 1, 2 and 3 select capacity, spec and number; any other value keeps the
            // previous order, so once set it is not cleared back to empty here.
            if (mHomechildpagefragment.getChosen() == 1) {
             order="capacity";
            } else if (mHomechildpagefragment.getChosen() == 2) {
                order="spec";
            }else if (mHomechildpagefragment.getChosen() == 3){
                order="number";
            }


            // Chosenstate 1 and 2 give asc and desc; other values keep the previous direction.
            // Example: all 1, chosen 2, chosenstate 2 gives hun 2, order "spec", orderway "desc".
            if (mHomechildpagefragment.getChosenstate() == 1){
                //升序
                orderway = "asc";
            }else if (mHomechildpagefragment.getChosenstate() == 2){
                //降序
                orderway = "desc";
            }
            // The refresh runs onRefresh, which resets page to 1, so the new sort and filter apply
            // from the first page.
            mPullToRefreshLayout.autoRefresh();
        }
    }
    
    public static BuyFragment newInstance() {
        // The arguments bundle is empty; all request settings are set in initData and by the event
        // handler.
        Bundle args = new Bundle();
        
        BuyFragment fragment = new BuyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragmen_buy;
    }


    @Override
    public void onItemClicked(View view, int cposition, int subPosition) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        if (listtest.get(cposition).getIs_mix().equals("0")) {
            intent.putExtra("id", listtest.get(cposition).getId());
        } else {
            intent.putExtra("id", listtest.get(cposition).getList_mix().get(subPosition).getId());
        }
        startActivity(intent);
    }

    @Override
    public void onFailedArray(String msg) {
        ToastUtils.showshortToast(msg);
        // Only load-more failures are rolled back, so page never goes below 1.
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void onsuccessfulArray(JSONArray array, String msg) throws JSONException {
        // On page 1 the list is cleared, but the adapter is only notified below, in the null-array
        // branch or after the new rows are added.
        if (page == 1) {
            listtest.clear();
        }
        if (array == null) {
            // A null array ends load-more; only on the first page does the adapter need
            // refreshing, to drop the cleared rows.
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                mProductAdapter.notifyDataSetChanged();

            }
        } else {
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // Each element is converted to a JSON string and parsed by Gson into a
                // ProductBean, appended in server order.
                ProductBean bean = gson.fromJson(array.getJSONObject(i).toString(), ProductBean.class);
                listtest.add(bean);
            }
            mProductAdapter.notifyDataSetChanged();

        }
    }
    
    @Override
    public boolean useEventBus() {
        return true;
    }
}
