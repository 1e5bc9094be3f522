/*
 * Shows a paged, sortable product list that is fetched by form POST and shown in a RecyclerView
 * inside a SmartRefreshLayout. initData sets the defaults. It also wires pull-down to reload page
 * 1 and pull-up to request the next page, and both paths go through dopost. A sort click in
 * onViewClicked rewrites order and orderway, updates the three arrow icons and starts a refresh,
 * so every sort change reloads from page 1. Replies arrive through the OkhttpListenerArray
 * callbacks, which share page and listtest with the rest of the class: page 1 replaces the list,
 * later pages append to it, and a failed later page is rolled back.
 */
package com.telvorio.onlian.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telvorio.onlian.adapter.ProductAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.ContractorIDPopWin;
import com.telvorio.onlian.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarehouseActivity extends XActivity implements ContractorIDPopWin.SellorBuyTypeClickListener, ProductAdapter.OnItemClickListener, Apiserver.OkhttpListenerArray {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tvNoDataMessage)
    Button tvNoDataMessage;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.mStationNewsRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPullToRefreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.tv_chosentype)
    TextView tvChosentype;
    @BindView(R.id.ll_chosentype)
    LinearLayout llChosentype;
    @BindView(R.id.iv_serzero)
    ImageView ivSerzero;
    @BindView(R.id.ll_chosenzero)
    LinearLayout llChosenzero;
    @BindView(R.id.iv_serone)
    ImageView ivSerone;
    @BindView(R.id.ll_chosenone)
    LinearLayout llChosenone;
    @BindView(R.id.iv_sertwo)
    ImageView ivSertwo;
    @BindView(R.id.ll_chosentwo)
    LinearLayout llChosentwo;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.ll_priceabout)
    LinearLayout llPriceabout;
    protected Context context;

    ContractorIDPopWin mContractorIDPopWin;
    ProductAdapter mProductAdapter;
    /**
     * Backing list given to ProductAdapter; onsuccessfulArray clears and fills this same instance
     * and then calls notifyDataSetChanged.
     */
    List<ProductBean> listtest;
    /**
     * Sort field sent as "order": "capacity", "spec" or "number" after a sort header is clicked;
     * it is set only by those clicks.
     */
    private String order;
    /**
     * Sort direction sent as "orderway", either "asc" or "desc" after a sort click.
     */
    private String orderway;
    /**
     * 1-based number of the page last requested. It is reset to 1 on refresh, raised on load-more
     * and lowered again when a later page fails.
     */
    private int page;
    /**
     * Rows requested per page, fixed at 15 in initData.
     */
    private int pagesize;
    /**
     * Sort state of the capacity, spec and number headers: 0 unsorted, 1 ascending, 2 descending.
     * After any sort click at most one of the three is non-zero.
     */
    private int type1;
    private int type2;
    private int type3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_warehouse;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        order = "";
        orderway = "";
        page = 1;
        pagesize = 15;
        // Popup whose type choices are reported back to this activity through
        // onSellorBuyTypeClick.
        mContractorIDPopWin = new ContractorIDPopWin(this, null);
        mContractorIDPopWin.setType(this);
        domain(true);
        listtest = new ArrayList<>();
        type1 = 0;
        type2 = 0;
        type3 = 0;
        mProductAdapter = new ProductAdapter(WarehouseActivity.this, listtest);
        mProductAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mProductAdapter);
        //下拉刷新数据
        mPullToRefreshLayout.autoRefresh();
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so onsuccessfulArray clears the list before
                // adding the reply.
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        //上拉加载更多
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before posting. If that page fails, onFailedArray steps it
                // back, so the next pull-up asks for the same page again. Example: page 3 fails,
                // page returns to 2, and the next pull-up requests 3.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });

        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);//触发刷新距离 0.6控制头部完全展现
        mPullToRefreshLayout.setHeaderMaxDragRate(2F);//头部最大拉伸
    }


    /**
     * Builds a form from the current sort field, direction, page and page size, and posts it to
     * the warehouse endpoint. The reply reaches onsuccessfulArray or onFailedArray because this
     * activity is passed as the listener. Page and pagesize go out as decimal strings, for example
     * "2" and "15".
     */
    private void dopost() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("order", order);
        builder.add("orderway", orderway);
        builder.add("page", page+"");
        builder.add("pagesize", pagesize+"");
        RequestBody body = builder.build();
        Request request = new Request.Builder().url(Constants.warehouse).post(body).build();
        Apiserver.dopostArray(this, request, this, true, mMessageDialog);
    }


    /**
     * Each sort header cycles on its own: the first click sorts ascending, then descending, then
     * ascending again, and the other two headers reset to 0. Example: clicking capacity twice sets
     * type1 to 1 then 2 ("asc" then "desc"). Clicking spec next sets type2 to 1, type1 to 0, order
     * to "spec" and orderway to "asc". Each sort click ends with autoRefresh, so the list reloads
     * from page 1 in the new order.
     */
    @OnClick({R.id.iv_back, R.id.tv_record,
            R.id.tvNoDataMessage,
            R.id.tv_chosentype, R.id.ll_chosentype,
            R.id.iv_serzero, R.id.ll_chosenzero,
            R.id.iv_serone, R.id.ll_chosenone,
            R.id.iv_sertwo, R.id.ll_chosentwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                startActivity(TranscationRecActivity.class);
                break;
            case R.id.iv_serzero:
            case R.id.ll_chosenzero:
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
                // The field name is set after the direction branch, so every click on this header
                // sends "capacity" whatever the previous state was.
                order = "capacity";
                doivchange1();
                // autoRefresh goes through the refresh listener, which resets page to 1 before
                // posting.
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
            // The no-data button reloads page 1 with the current sort.
            case R.id.tvNoDataMessage:
                mPullToRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Shows the capacity arrow as ascending (ic_serone) or descending (ic_sertwo) and resets the
     * other two arrows to ic_serzero. It is called only after type1 was set to 1 or 2, so one
     * branch runs on every call.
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
     * Same icon mapping as doivchange1, applied to the spec header's arrow.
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
     * Same icon mapping, applied to the number header's arrow.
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
    public void onItemClicked(View view, int postion, int mincount) {

    }

    @Override
    public void onSellorBuyTypeClick(int zhifutype) {

    }

    /**
     * Shows the error text and undoes a load-more increment, so page again names the last page
     * that loaded. Page 1 is never decremented, which keeps page at 1 or above.
     */
    @Override
    public void onFailedArray(String result) {
        ToastUtils.showshortToast(result);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onsuccessfulArray(JSONArray jsonArray, String message) throws JSONException {
        // A reply for page 1 replaces the list; replies for later pages append to it.
        if (page == 1) {
            listtest.clear();
        }
        // A null array is treated as the end of the data, and further load-more is disabled. On
        // page 1 the now empty list is redrawn and the no-data panel is shown, while its retry
        // button stays hidden.
        if (jsonArray == null) {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            if (page == 1) {
                mProductAdapter.notifyDataSetChanged();
                llNoData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                tvNoDataMessage.setVisibility(View.GONE);
            }
        } else {
            llNoData.setVisibility(View.GONE);
            tvNoDataMessage.setVisibility(View.GONE);
            // Each element is turned back into a JSON string, mapped by Gson onto ProductBean and
            // appended in the order received. An element that is not a JSON object makes
            // getJSONObject throw JSONException out of this method.
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                ProductBean bean = gson.fromJson(json.toString(), ProductBean.class);
                listtest.add(bean);
            }
            mProductAdapter.notifyDataSetChanged();
        }
    }
}
