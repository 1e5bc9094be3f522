/*
 * Shows a paged list of transaction records fetched by POST with an empty type and an empty zhuang
 * filter, ten rows per page. initData builds the list and adapter and hooks pull-to-refresh and
 * load-more, which both call doposttran. The shared page counter decides whether onsuccessfulArray
 * replaces or appends rows, and onFailedArray rolls it back. Tapping a row opens
 * NewTranDealiActivity with that record's fields. initData reads the bound views, so it depends on
 * binding having already happened in onCreateView.
 */
package com.telvorio.onlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class AlltranrecFragment extends LazyFragment implements TranrecAdapter.OnItemClickListener, Apiserver.OkhttpListenerArray {

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound view references; calling
     * unbind a second time throws.
     */
    Unbinder unbinder;
    @BindView(R.id.mRecyclerViewtran)
    RecyclerView mRecyclerViewtran;
    @BindView(R.id.mPullToRefreshLayouttran)
    SmartRefreshLayout mPullToRefreshLayouttran;
    /**
     * 1-based page number sent to the server: reset to 1 by refresh, raised by load-more, lowered
     * again when a load-more request fails.
     */
    int page;
    int pagesize;
    TranrecAdapter mTranrecAdapter;
    /**
     * Rows shown by mTranrecAdapter and indexed by onItemClicked; a page-1 response clears it,
     * later pages append to it.
     */
    List<TranscationrecBean> listtest;//集合数据
    @BindView(R.id.llRechargeBill)
    LinearLayout llRechargeBill;
    @BindView(R.id.tv_nodatabuy)
    TextView tvNodatabuy;
    TranscationrecBean mTranscationrecBean;
    //全部
    String type;
    //全部为空,转入1,转出2
    String zhuang;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must use the view returned by the base class so the @BindView fields resolve
        // against the inflated layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Empty type and zhuang are sent as empty form fields, which per the comments above means
        // no filter.
        page = 1;
        pagesize = 10;
        type = "";
        zhuang = "";
        listtest = new ArrayList<>();
        context = getActivity();
        mTranrecAdapter = new TranrecAdapter(context, listtest);
        mTranrecAdapter.setOnItemClickListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewtran.setLayoutManager(mLinearLayoutManager);
        mRecyclerViewtran.setAdapter(mTranrecAdapter);
        mPullToRefreshLayouttran.setReboundDuration(500);
        // autoRefresh is called before the listeners are attached, so the first load only happens
        // once the refresh reaches onRefresh registered below.
        mPullToRefreshLayouttran.autoRefresh();
        mPullToRefreshLayouttran.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                doposttran();
                // The indicator is closed as soon as the request is sent, not when the response
                // arrives; rows update later in onsuccessfulArray.
                mPullToRefreshLayouttran.finishRefresh();
            }
        });
        mPullToRefreshLayouttran.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increment comes before the request: on page 2 this asks for page 3, and if that
                // fails onFailedArray puts page back to 2 so the next pull asks for 3 again.
                page++;
                doposttran();
                mPullToRefreshLayouttran.finishLoadMore();
            }
        });

    }

    private void doposttran() {
        // The "" + concatenation turns each value into a string; a null type or zhuang would be
        // sent as the text "null".
        okhttp3.FormBody.Builder formBody = new okhttp3.FormBody.Builder();
        formBody.add("type", "" + type);
        formBody.add("zhuang", "" + zhuang);
        formBody.add("page", "" + page);
        formBody.add("pagesize", "" + pagesize);
        FormBody body = formBody.build();
        Request request = new Request.Builder().url(Constants.tranrec).post(body).build();
        Apiserver.dopostArray(getActivity(), request, this, true, mMessageDialog);
    }

    /**
     * Tapping the no-data message runs a normal refresh, which resets page to 1 and reloads.
     */
    @OnClick(R.id.tvNoDataMessage)
    public void onViewClicked() {
        mPullToRefreshLayouttran.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tran;
    }

    @Override
    public void onItemClicked(View view, int position) {
        Intent intent = new Intent(getActivity(), NewTranDealiActivity.class);
        // position is used directly as an index into listtest; the "is_max" extra carries the
        // value of getIs_mix.
        intent.putExtra("id", listtest.get(position).getId());
        intent.putExtra("is_max", listtest.get(position).getIs_mix());
        intent.putExtra("Type_record", listtest.get(position).getType_record());
        intent.putExtra("title", listtest.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void onFailedArray(String msg) {
        // Only pages above 1 are rolled back, so page never drops below 1; a failed refresh keeps
        // page at 1.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(msg);
    }

    @Override
    public void onsuccessfulArray(JSONArray array, String msg) throws JSONException {
        // A first-page response replaces the list; clearing and notifying first removes old rows
        // even when the array turns out to be null.
        if (page == 1) {
            listtest.clear();
            mTranrecAdapter.notifyDataSetChanged();
        }
        if (array == null) {
            mPullToRefreshLayouttran.finishLoadMoreWithNoMoreData();
            // The no-data text shows only for an empty first page; an empty later page just ends
            // load-more and keeps the rows already shown.
            if (page == 1) {
                tvNodatabuy.setVisibility(View.VISIBLE);
            } else {
                tvNodatabuy.setVisibility(View.GONE);
            }
        } else {
            tvNodatabuy.setVisibility(View.GONE);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // Each element is turned back into a JSON string and parsed by Gson into a bean,
                // then appended in server order.
                TranscationrecBean bean = gson.fromJson(array.getJSONObject(i).toString(), TranscationrecBean.class);
                listtest.add(bean);
            }
            mTranrecAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound after the base class has torn down its view; unbind nulls the
        // fields, so nothing may touch them afterwards.
        unbinder.unbind();
    }

}
