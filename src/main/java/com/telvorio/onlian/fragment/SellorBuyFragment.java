/*
 * Lists records fetched from Constants.tranrec as a paged list with pull-to-refresh, filtered by
 * type. Two top buttons set type to "1" or "2" and start a refresh. doposttran posts type, zhuang
 * and the current page, and onsuccessfulArray replaces or appends TranscationrecBean rows in
 * listtest. Tapping a row opens NewTranDealiActivity with that record's details. ButterKnife binds
 * the annotated views in onCreateView and releases them in onDestroyView.
 */
package com.telvorio.onlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.NewTranDealiActivity;
import com.telvorio.onlian.adapter.TranrecAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.TranscationrecBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class SellorBuyFragment extends LazyFragment implements TranrecAdapter.OnItemClickListener, Apiserver.OkhttpListenerArray {

    List<TranscationrecBean> listtest;
    SmartRefreshLayout mPullToRefreshLayout;
    RecyclerView mRecyclerView;
    TextView tvNodatabuy;
    Button tvNoDataMessage;
    LinearLayout llNoData;
    @BindView(R.id.bt_yell)
    Button btYell;
    @BindView(R.id.bt_bule)
    Button btBule;
    @BindView(R.id.ll_bttop)
    LinearLayout llBttop;
    TranscationrecBean mTranscationrecBean;

    TranrecAdapter mTranrecAdapter;

    /**
     * One-based page sent with each request. A reply for 1 replaces listtest, and any higher value
     * appends.
     */
    int page;
    int pagesize;
    /**
     * type stays empty until a top button is tapped, so earlier requests send it empty. zhuang is
     * never changed in this class and is always sent empty.
     */
    String type;
    String zhuang;

    @BindView(R.id.ll_recharge_bill)
    LinearLayout llRechargeBill;
    Unbinder unbinder;

    /**
     * Shows the bar that holds the two type buttons when onLazyLoad is called.
     */
    @Override
    public void onLazyLoad() {
        llBttop.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transellorbuy;
    }

    /**
     * Sets page, size and filters to their defaults, then wires the adapter, layout manager and
     * refresh listeners. The list and refresh views must already be non-null here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        page = 1;
        pagesize = 15;
        type = "";
        zhuang = "";

        listtest = new ArrayList<>();
        context = getActivity();
        mTranrecAdapter = new TranrecAdapter(context, listtest);
        mTranrecAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mTranrecAdapter);
        // The rebound animation after a refresh or load-more lasts 500 ms.
        mPullToRefreshLayout.setReboundDuration(500);
        // A pull-down restarts at page 1, so the reply replaces the list.
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                doposttran();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        // A pull-up asks for the next page. For example, after page 1 the pull sends page=2 and
        // its rows are appended.
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                doposttran();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Reads type and page at call time, so a type chosen by a button goes out with the refresh
     * that follows.
     */
    private void doposttran() {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("type", type + "");
        builder.add("zhuang", zhuang + "");
        builder.add("page", page + "");
        builder.add("pagesize", pagesize + "");
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url(Constants.tranrec)
                .post(body)
                .build();
        // Passes this fragment as the listener, so the reply arrives through onsuccessfulArray or
        // onFailedArray.
        Apiserver.dopostArray(getActivity(), request, this, true, mMessageDialog);
    }

    /**
     * Sends the row's id, record type and title. The is_mix value travels under the key "is_max",
     * so the receiving activity must read that key.
     */
    @Override
    public void onItemClicked(View view, int position) {

        Intent intent = new Intent(getActivity(), NewTranDealiActivity.class);
        intent.putExtra("id", listtest.get(position).getId());
        intent.putExtra("is_max", listtest.get(position).getIs_mix());
        intent.putExtra("Type_record", listtest.get(position).getType_record());
        intent.putExtra("title", listtest.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void onFailedArray(String data) {
        ToastUtils.showshortToast(data);
    }

    /**
     * Any non-null reply hides both empty-state views. A null reply stops further paging and shows
     * tvNodatabuy only when it is for page 1, so an empty first page shows the notice while a
     * later empty page just stops loading. tvNoDataMessage stays hidden in every case.
     */
    @Override
    public void onsuccessfulArray(JSONArray data, String msg) throws JSONException {

        if (page == 1) {
            listtest.clear();
        }
        if (data != null) {
            tvNodatabuy.setVisibility(View.GONE);
            tvNoDataMessage.setVisibility(View.GONE);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                TranscationrecBean transactionsbean = gson.fromJson(data.getJSONObject(i).toString(), TranscationrecBean.class);
                listtest.add(transactionsbean);
            }
            mTranrecAdapter.notifyDataSetChanged();
        } else {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                mTranrecAdapter.notifyDataSetChanged();
                tvNodatabuy.setVisibility(View.VISIBLE);
                tvNoDataMessage.setVisibility(View.GONE);
            } else {
                tvNodatabuy.setVisibility(View.GONE);
                tvNoDataMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Releases the ButterKnife bindings after the base class teardown has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * bt_bule sets type "2" and bt_yell sets "1". Either one hides llNoData, shows the list and
     * starts a refresh, which resets page to 1 and posts with the new type.
     */
    @OnClick({R.id.bt_bule, R.id.bt_yell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_bule:
                type = "2";
                break;
            case R.id.bt_yell:
                type = "1";
                break;
        }
        llNoData.setVisibility(View.GONE);
        mPullToRefreshLayout.setVisibility(View.VISIBLE);
        mPullToRefreshLayout.autoRefresh();
    }
}
