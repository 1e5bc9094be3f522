/*
 * Shows a paged, pull-to-refresh list of products from the warehouse endpoint, filtered by the
 * "type" argument. initData wires the adapter to listtest and starts an automatic refresh. The
 * refresh and load-more listeners set page and call dopost, which posts a form whose reply comes
 * back through onsuccessfulArray or onFailedArray. The success path replaces the list on page 1
 * and appends on later pages, keeping items by is_mix according to type. Click handlers read the
 * same listtest by position to open detail screens or post bus events.
 */
package com.telvorio.onlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.NewDetailOneForHouseActivity;
import com.telvorio.onlian.activity.NewDetailOnesForHouseActivity;
import com.telvorio.onlian.adapter.NewHouseAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class NewHouseFragment extends LazyFragment implements NewHouseAdapter.OnItemClickListenerbuy, Apiserver.OkhttpListenerArray {
    ClassicsHeader csslsHeader;
    RecyclerView recviewSuper;
    ClassicsFooter csslsFoot;
    SmartRefreshLayout mPullToRefreshLayout;
    Unbinder unbinder;
    TextView tvNodatabuy;
    /**
     * The adapter is built on this list, so every change here must be followed by a notify call.
     * Click positions index into it directly.
     */
    List<ProductBean> listtest;
    NewHouseAdapter mNewHouseAdapter;
    /**
     * Selects both the "hun" form value sent in dopost and the is_mix filter applied in
     * onsuccessfulArray.
     */
    int type=0;

    private int pagesize;
    private int page;
    private String order;
    private String orderway;
    private String search;
    private int type1;
    private int type2;
    private int type3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment needs arguments. If they have no "type" key, getInt yields 0, which is the
        // unfiltered mode.
        type = getArguments().getInt("type");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_superpro;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every dopost sends these as form fields, so they start as empty strings rather than
        // null.
        order="";
        orderway="";
        search="";
        // Pages count from 1, with 10 items requested per page.
        page=1;
        pagesize=10;
        listtest = new ArrayList<>();
        context = getActivity();
        mNewHouseAdapter = new NewHouseAdapter(context, listtest);
        mNewHouseAdapter.setOnItemClickListener(NewHouseFragment.this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recviewSuper.setLayoutManager(mLinearLayoutManager);
        recviewSuper.setAdapter(mNewHouseAdapter);
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the success handler clear the list before refilling
                // it.
                page = 1;
                dopost();
                // The refresh indicator is closed as soon as dopost returns, not when the response
                // arrives.
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. A failed load steps it back in
                // onFailedArray, so the next load-more asks for the same page again.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayout.setHeaderMaxDragRate(2f);
        // autoRefresh fires the refresh listener above, which makes the first page request.
        mPullToRefreshLayout.autoRefresh();
    }

    private void dopost() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("search", search);
        // type 1 sends "2" and type 2 sends "1". Any type other than 0, 1 or 2 adds no "hun" field
        // at all.
        if (type==0){
            builder.add("hun", "");
        }else if (type==1){
            builder.add("hun", "2");
        }else if (type==2){
            builder.add("hun", "1");
        }
        builder.add("order", order);
        builder.add("orderway", orderway);
        builder.add("page", page + "");
        builder.add("pagesize", pagesize + "");
        FormBody body = builder.build();
        Request request = new Request.Builder().url(Constants.warehouse).post(body).build();
        // Passing this as the listener routes the reply to onsuccessfulArray or onFailedArray.
        Apiserver.dopostArray(getActivity(), request, NewHouseFragment.this, true, mMessageDialog);
    }
    private void getNom() {
        if (type==0){
            for (int i=0;i<5;i++){
                if (i<3){
                    ProductBean productBean=new ProductBean();
                    productBean.setIs_mix("0");
                    listtest.add(productBean);
                }else {
                    ProductBean productBean=new ProductBean();
                    productBean.setIs_mix("1");
                    listtest.add(productBean);
                }
            }
        }else if (type==1){
            for (int i=0;i<5;i++){
                ProductBean productBean=new ProductBean();
                productBean.setIs_mix("0");
                listtest.add(productBean);
            }
        }else {
            for (int i=0;i<5;i++){
                ProductBean productBean=new ProductBean();
                productBean.setIs_mix("1");
                listtest.add(productBean);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released after the base class has torn down.
        unbinder.unbind();
    }

    @Override
    public void onItemClicked(View view, int position, int childposition, int tag) {
        // Tag 0 opens the single-item detail screen with the row's aid. Any other tag opens the
        // mixed detail screen with the aid and index of the tapped child in getMix_list.
        if (tag==0){
            Intent intent=new Intent(getActivity(),NewDetailOneForHouseActivity.class);
            intent.putExtra("id",listtest.get(position).getAid());
            startActivity(intent);
        }else {
            Intent intent=new Intent(getActivity(),NewDetailOnesForHouseActivity.class);
            intent.putExtra("id",listtest.get(position).getMix_list().get(childposition).getAid());
            intent.putExtra("position",childposition);
            startActivity(intent);
        }

    }

    @Override
    public void onButtonClicked(View view, int position) {
        // The product object at the tapped row is sent with the event, along with the row
        // position.
        BusFactory.getBus().post(new EventImpl.MainTransellpopActivity(getString(R.string.app_name),3,position,listtest.get(position)));
    }

    @Override
    public void onImgClicked() {
        BusFactory.getBus().post(new EventImpl.MainTranSavfActivity(getString(R.string.app_name),2));
    }

    @Override
    public void onFailedArray(String error) {
        // The check keeps page at 1 or higher when a first-page request fails.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(error);
    }

    @Override
    public void onsuccessfulArray(JSONArray jsonArray, String errcode) throws JSONException {
        // The list is cleared before the null check, so an empty first page also empties the list.
        if (page == 1) {
            listtest.clear();
        }
        if (jsonArray == null) {
            // A null array marks the end of the data. Load-more stays disabled until the layout's
            // no-more-data state is reset.
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            // On later pages, items already loaded stay visible and only load-more stops.
            if (page == 1) {
                tvNodatabuy.setVisibility(View.VISIBLE);
                recviewSuper.setVisibility(View.GONE);
                mNewHouseAdapter.notifyDataSetChanged();
            }
        } else {
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                ProductBean mProductBQSale = gson.fromJson(jsonArray.getJSONObject(i).toString(), ProductBean.class);
                // Example: with type 1 and is_mix values "0", "1", "0", two items are kept. A page
                // can therefore add fewer than pagesize rows.
                if (type==0){
                    listtest.add(mProductBQSale);
                }else if (type==1){
                    if (mProductBQSale.getIs_mix().equals("0")){
                        listtest.add(mProductBQSale);
                    }
                }else{
                    if (!mProductBQSale.getIs_mix().equals("0")){
                        listtest.add(mProductBQSale);
                    }
                }
            }
            mNewHouseAdapter.notifyDataSetChanged();
            // The list is shown even if filtering kept nothing from this page.
            tvNodatabuy.setVisibility(View.GONE);
            recviewSuper.setVisibility(View.VISIBLE);
        }
    }
}
