/*
 * Shows a paged list of transaction records fetched by POST with zhuang set to "1" and fifteen
 * rows per page. initData sets up the list, adapter and refresh layout, and both pull-to-refresh
 * and load-more call doposttran. The shared page counter decides whether onsuccessfulArray
 * replaces or appends rows, and onFailedArray rolls it back after a failed load-more. A tapped row
 * opens NewTranDealiActivity with that record's fields, and view binding is released in
 * onDestroyView.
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

public class AlltranrecingFragment extends LazyFragment implements TranrecAdapter.OnItemClickListener,Apiserver.OkhttpListenerArray {
    
    /**
     * Set in onCreateView and used once in onDestroyView; a second unbind throws.
     */
    Unbinder unbinder;
    @BindView(R.id.mRecyclerViewtran)
    RecyclerView mRecyclerViewtran;
    @BindView(R.id.mPullToRefreshLayouttran)
    SmartRefreshLayout mPullToRefreshLayouttran;
    /**
     * 1-based page number: refresh sets it to 1, load-more raises it first, and a failed load-more
     * lowers it again.
     */
    int page;
    int pagesize;
    TranrecAdapter mTranrecAdapter;
    /**
     * Rows displayed by mTranrecAdapter and read by onItemClicked; cleared on a page-1 response,
     * appended on later pages.
     */
    List<TranscationrecBean> listtest;//集合数据
    @BindView(R.id.tv_nodatabuy)
    TextView tvNodatabuy;
    TranscationrecBean mTranscationrecBean;
    //全部
    String type;
    //全部为空,转入1,转出2
    String zhuang;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields are resolved against the view the base class returns, so binding
        // has to use that same view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    @Override
    public void onLazyLoad() {
    
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        page = 1;
        // Fifteen rows per page and zhuang "1" differ from AlltranrecFragment, which sends ten
        // rows and an empty zhuang.
        pagesize = 15;
        type = "";
        zhuang = "1";
        listtest = new ArrayList<>();
        context = getActivity();
        mTranrecAdapter = new TranrecAdapter(context, listtest);
        mTranrecAdapter.setOnItemClickListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewtran.setLayoutManager(mLinearLayoutManager);
        mRecyclerViewtran.setAdapter(mTranrecAdapter);
        mPullToRefreshLayouttran.setReboundDuration(500);
        // The refresh starts before onRefresh is registered below; the first request is sent only
        // once the refresh reaches that listener.
        mPullToRefreshLayouttran.autoRefresh();
        mPullToRefreshLayouttran.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                doposttran();
                // Closes the indicator right after sending instead of after the response; the rows
                // change later in onsuccessfulArray.
                mPullToRefreshLayouttran.finishRefresh();
            }
        });
        mPullToRefreshLayouttran.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: on page 1 this requests page 2; if the request fails onFailedArray
                // returns page to 1 so the next pull repeats page 2.
                page++;
                doposttran();
                mPullToRefreshLayouttran.finishLoadMore();
            }
        });
    
    }
    
    private void doposttran() {
        okhttp3.FormBody.Builder formBody = new okhttp3.FormBody.Builder();
        // Values are concatenated to strings, so a null field would be posted as the text "null".
        formBody.add("type", ""+type);
        formBody.add("zhuang", ""+zhuang);
        formBody.add("page", ""+page);
        formBody.add("pagesize", ""+pagesize);
        FormBody body = formBody.build();
        Request request = new Request.Builder().url(Constants.tranrec).post(body).build();
        Apiserver.dopostArray(getActivity(),request,this,true,mMessageDialog);
    }
    
    
    /**
     * A tap on the no-data message triggers the same refresh path, reloading from page 1.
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
        // position indexes listtest directly; the "is_max" extra holds the getIs_mix value.
        intent.putExtra("id",listtest.get(position).getId());
        intent.putExtra("is_max",listtest.get(position).getIs_mix());
        intent.putExtra("Type_record",listtest.get(position).getType_record());
        intent.putExtra("title",listtest.get(position).getTitle());
        startActivity(intent);
    }
    
    @Override
    public void onFailedArray(String msg) {
        // The guard keeps page at 1 or above; failures on the first page only show the toast.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(msg);
    }
    
    @Override
    public void onsuccessfulArray(JSONArray array, String msg) throws JSONException {
        // Clearing and notifying before looking at the array means a null first-page response
        // still empties the list.
        if (page == 1){
            listtest.clear();
            mTranrecAdapter.notifyDataSetChanged();
        }
        if (array == null){
            mPullToRefreshLayouttran.finishLoadMoreWithNoMoreData();
            // The no-data text is shown only when the first page is empty; an empty later page
            // just marks load-more as finished.
            if (page == 1){
                tvNodatabuy.setVisibility(View.VISIBLE);
            }else {
                tvNodatabuy.setVisibility(View.GONE);
            }
        }else {
            tvNodatabuy.setVisibility(View.GONE);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // Each element goes through its JSON string into a TranscationrecBean and is
                // appended in the server's order.
                TranscationrecBean bean = gson.fromJson(array.getJSONObject(i).toString(),TranscationrecBean.class);
                listtest.add(bean);
            }
            mTranrecAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so no view access may follow.
        unbinder.unbind();
    }
    
}
