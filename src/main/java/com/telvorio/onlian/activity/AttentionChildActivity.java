/*
 * Shows a paged, sortable, filterable list of followed products that it fetches by form POST, with
 * pull-to-refresh and load-more. Refresh and load-more set page and call dopostAttention, and the
 * reply comes back to onsuccessfulArray or onFailedArray on this activity. A reply for page 1
 * replaces the contents of listtest, and a reply for a later page appends to it. The sort headers
 * and the category popup change order, orderway and hun, then call autoRefresh so the refresh
 * listener fetches again from page 1. The adapter is given the same listtest instance, so changes
 * to that list appear only after a notify call or an adapter remove.
 */
package com.telvorio.onlian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.AttentionChildAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.ProductBeanAtten;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.ContractorIDPopWin;
import com.telvorio.onlian.util.ToastUtils;
import com.yanxuwen.MyRecyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttentionChildActivity extends XActivity implements AttentionChildAdapter.IDeleteClick, ContractorIDPopWin.SellorBuyTypeClickListener, AttentionChildAdapter.OnItemClickListener2, Apiserver.OkhttpListenerArray {


    /**
     * Assigned by AttentionChildActivity_ViewBinding when the layout is bound, and set back to
     * null by its unbind.
     */
    ImageView ivBack;
    Button tvNoDataMessage;
    LinearLayout llNoData;
    MyRecyclerView mStationNewsRecyclerView;
    SmartRefreshLayout mPullToRefreshLayout;
    TextView tvChosentype;
    LinearLayout llChosentype;
    ImageView ivSerzero;
    LinearLayout llChosenzero;
    ImageView ivSerone;
    LinearLayout llChosenone;
    ImageView ivSertwo;
    LinearLayout llChosentwo;
    LinearLayout llPriceabout;
    TextView tvTt;

    protected Context context;

    /**
     * Category picker shown under llPriceabout; its selection comes back through
     * onSellorBuyTypeClick.
     */
    ContractorIDPopWin mContractorIDPopWin;
    /**
     * Backing list shared with the adapter; onDeleteClick and onItemClicked index into it by
     * adapter position.
     */
    List<ProductBeanAtten> listtest;
    AttentionChildAdapter mAttentionChildAdapter;

    /**
     * 1-based page number sent to the server. Refresh resets it to 1, load-more increments it, and
     * a failed load rolls it back by one when it is above 1.
     */
    private int page;
    private int pagesize;

    /**
     * Sort key sent to the server: "" until a header is clicked, then "capacity", "spec" or
     * "number".
     */
    private String order;
    /**
     * "asc" or "desc" once a header is clicked, otherwise "".
     */
    private String orderway;
    /**
     * Category filter taken from the popup ("0", "1" or "2"); "" until a choice is made.
     */
    private String hun;

    /**
     * Per-column sort state: 0 means the column is inactive, 1 ascending, 2 descending. Each
     * header click leaves at most one of the three non-zero.
     */
    private int type1;
    private int type2;
    private int type3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        domain(true);

        listtest = new ArrayList<>();
        order = "";
        orderway = "";
        hun = "";

        page = 1;
        pagesize = 15;
        type1 = 0;
        type2 = 0;
        type3 = 0;

        mContractorIDPopWin = new ContractorIDPopWin(this, null);
        mContractorIDPopWin.setType(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStationNewsRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter keeps this same list, so filling listtest and calling notifyDataSetChanged
        // is what updates the rows.
        mAttentionChildAdapter = new AttentionChildAdapter(getApplicationContext(), listtest, this);
        mAttentionChildAdapter.setDuration(1000);
        mAttentionChildAdapter.setOnItemClickListener2(this);
        mStationNewsRecyclerView.setAdapter(mAttentionChildAdapter);

        //刷新
        mPullToRefreshLayout.autoRefresh();
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again at page 1 makes onsuccessfulArray clear the old rows before it
                // adds new ones.
                page = 1;
                dopostAttention();
                // The indicator is closed as soon as the request is sent, not when the reply
                // arrives.
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; onFailedArray moves it back so
                // the next load-more asks for the same page again.
                page++;
                dopostAttention();
                mPullToRefreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Posts the current filter, sort and page as form fields to Constants.Attention, and the reply
     * goes to this activity's OkhttpListenerArray methods. On the first load, for example, it
     * sends order="", orderway="", hun="", page=1 and pagesize=15.
     */
    private void dopostAttention() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("order", order);
        builder.add("orderway", orderway);
        builder.add("hun", hun + "");
        builder.add("page", page + "");
        builder.add("pagesize", pagesize + "");

        FormBody formBody = builder.build();

        final Request request2 = new Request.Builder()
                .url(Constants.Attention)
                .post(formBody)
                .build();
        Apiserver.dopostArray(this, request2, this, true, mMessageDialog);
    }

    @Override
    public void onDeleteClick(String id, final int position) {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("aid", listtest.get(position).getAid() + "");
        FormBody formBody = builder.build();

        final Request request2 = new Request.Builder()
                .url(Constants.follow)
                .post(formBody)
                .build();
        // A separate listener keeps this reply out of onsuccessfulArray, which would treat it as a
        // page of list data.
        Apiserver.dopostArray(this, request2, new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                ToastUtils.showshortToast(message);
            }

            @Override
            public void onsuccessfulArray(JSONArray dataObject, String msg) throws JSONException {
                mAttentionChildAdapter.remove(position);
                mPullToRefreshLayout.autoRefresh();
            }
        }, false, mMessageDialog);

    }


    /**
     * Bound to the clickable views by the view binding and dispatched on the view id. Each sort
     * column cycles through states: the first click sorts ascending, then each further click
     * switches between descending and ascending. Clicking another column resets the others to 0.
     * For example, clicking capacity twice takes type1 from 0 to 1 ("asc") and then to 2 ("desc");
     * a later click on spec gives type1=0, type2=1 and "asc".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvNoDataMessage:
                mPullToRefreshLayout.autoRefresh();
                break;
            case R.id.tv_chosentype:
            case R.id.ll_chosentype:
                //选择分类
                mContractorIDPopWin.showPopMessage(llPriceabout);
                break;
            case R.id.iv_serzero:
            case R.id.ll_chosenzero://升序降序
                if (type1 == 0) {
                    type1 = 1;
                    type2 = 0;
                    type3 = 0;
                    orderway = "asc";
                } else if (type1 == 1) {
                    type1 = 2;
                    type2 = 0;
                    type3 = 0;
                    orderway = "desc";
                } else if (type1 == 2) {
                    type1 = 1;
                    type2 = 0;
                    type3 = 0;
                    orderway = "asc";
                }
                // The sort key is set in every branch, so the request that follows autoRefresh
                // uses this column.
                order = "capacity";

                // The icons are updated before the refetch starts so they match the state that
                // will be sent.
                doivchange1();
                mPullToRefreshLayout.autoRefresh();
                break;
            case R.id.iv_serone:
            case R.id.ll_chosenone:
                if (type2 == 0) {
                    type1 = 0;
                    type2 = 1;
                    type3 = 0;
                    orderway = "asc";
                } else if (type2 == 1) {
                    type1 = 0;
                    type2 = 2;
                    type3 = 0;
                    orderway = "desc";
                } else if (type2 == 2) {
                    type1 = 0;
                    type2 = 1;
                    type3 = 0;
                    orderway = "asc";
                }
                order = "spec";

                doivchange2();
                mPullToRefreshLayout.autoRefresh();
                break;
            case R.id.iv_sertwo:
            case R.id.ll_chosentwo:
                if (type3 == 0) {
                    type1 = 0;
                    type2 = 0;
                    type3 = 1;
                    orderway = "asc";
                } else if (type3 == 1) {
                    type1 = 0;
                    type2 = 0;
                    type3 = 2;
                    orderway = "desc";
                } else if (type3 == 2) {
                    type1 = 0;
                    type2 = 0;
                    type3 = 1;
                    orderway = "asc";
                }
                order = "number";

                doivchange3();
                mPullToRefreshLayout.autoRefresh();
                break;
        }
    }


    /**
     * Marks the capacity icon ic_serone for ascending or ic_sertwo for descending and sets the
     * other two to ic_serzero. onViewClicked calls it only after setting type1 to 1 or 2, so the
     * icons always change.
     */
    private void doivchange1() {
        if (type1 == 1) {
            ivSerzero.setImageResource(R.mipmap.ic_serone);
            ivSerone.setImageResource(R.mipmap.ic_serzero);
            ivSertwo.setImageResource(R.mipmap.ic_serzero);
        } else if (type1 == 2) {
            ivSerzero.setImageResource(R.mipmap.ic_sertwo);
            ivSerone.setImageResource(R.mipmap.ic_serzero);
            ivSertwo.setImageResource(R.mipmap.ic_serzero);
        }
    }

    /**
     * Same icon scheme as doivchange1, applied to the spec column.
     */
    private void doivchange2() {
        if (type2 == 1) {
            ivSerzero.setImageResource(R.mipmap.ic_serzero);
            ivSerone.setImageResource(R.mipmap.ic_serone);
            ivSertwo.setImageResource(R.mipmap.ic_serzero);
        } else if (type2 == 2) {
            ivSerzero.setImageResource(R.mipmap.ic_serzero);
            ivSerone.setImageResource(R.mipmap.ic_sertwo);
            ivSertwo.setImageResource(R.mipmap.ic_serzero);
        }
    }

    /**
     * Same icon scheme as doivchange1, applied to the number column.
     */
    private void doivchange3() {
        if (type3 == 1) {
            ivSerzero.setImageResource(R.mipmap.ic_serzero);
            ivSerone.setImageResource(R.mipmap.ic_serzero);
            ivSertwo.setImageResource(R.mipmap.ic_serone);
        } else if (type3 == 2) {
            ivSerzero.setImageResource(R.mipmap.ic_serzero);
            ivSerone.setImageResource(R.mipmap.ic_serzero);
            ivSertwo.setImageResource(R.mipmap.ic_sertwo);
        }
    }

    @Override
    public void onSellorBuyTypeClick(int type) {

        if (type == 0) {
            hun = "0";
            tvChosentype.setText(getString(R.string.chosenall));
        } else if (type == 1) {
            hun = "2";
            tvChosentype.setText(getString(R.string.chosenone));
        } else if (type == 2) {
            hun = "1";
            tvChosentype.setText(getString(R.string.chosenmax));
        }

        mPullToRefreshLayout.autoRefresh();
    }

    @Override
    public void onFailedArray(String message) {
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(message);
    }

    @Override
    public void onsuccessfulArray(JSONArray dataObject, String msg) throws JSONException {
        if (page == 1) {
            listtest.clear();
        }
        if (dataObject == null) {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                mAttentionChildAdapter.notifyDataSetChanged();
                llNoData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                tvNoDataMessage.setVisibility(View.GONE);
            }
        } else {
            tvNoDataMessage.setVisibility(View.GONE);
            llNoData.setVisibility(View.GONE);
            Gson gson = new Gson();
            for (int i = 0; i < dataObject.length(); i++) {
                JSONObject dataobj = dataObject.getJSONObject(i);
                String data = dataobj.toString();
                ProductBeanAtten detailBean = gson.fromJson(data, ProductBeanAtten.class);

                listtest.add(detailBean);
            }
            mAttentionChildAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 打开商品详情；组合商品时使用子项的 aid
     */
    @Override
    public void onItemClicked(View view, int groupPosition, int childPosition) {
        Intent intent = new Intent(this, DetailActivity.class);
        // Any is_mix other than "0" takes the child path, so childPosition must index into that
        // row's getMix_list.
        if(listtest.get(groupPosition).getIs_mix().equals("0")){
            intent.putExtra("id", listtest.get(groupPosition).getAid());
        }else{
            intent.putExtra("id", listtest.get(groupPosition).getMix_list().get(childPosition).getAid());
        }
        startActivity(intent);
    }

    @Override
    public void onItemSaveClicked() {
        startActivity(new Intent(this, SafeActivity.class));

    }
}
