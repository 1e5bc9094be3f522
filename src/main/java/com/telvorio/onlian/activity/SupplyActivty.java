/*
 * Shows a paged, pull-to-refresh list of products fetched by POST from Constants.homepage, with a
 * filter popup and three sort toggles. initData builds the popup, the adapter and the
 * RecyclerView, then starts a refresh. Each refresh or load-more calls dopost with the current
 * order, orderway, hun, channel_id and page fields. Replies come back through onsuccessfulArray,
 * which replaces the list on page 1 and appends on later pages, or through onFailedArray, which
 * steps the page back. Sort and filter clicks change those fields and call autoRefresh, whose
 * listener resets page to 1, so a changed query always starts from the first page.
 */
package com.telvorio.onlian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class SupplyActivty extends XActivity implements
        ContractorIDPopWin.SellorBuyTypeClickListener,
        ProductAdapter.OnItemClickListener, Apiserver.OkhttpListenerArray {


    TextView tvTt;
    ImageView ivBack;
    TextView tvRecord;
    Button tvNoDataMessage;
    LinearLayout llNoData;
    RecyclerView mRecyclerView;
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
    protected Context context;
    ContractorIDPopWin mContractorIDPopWin;
    List<ProductBean> listtest;
    ProductAdapter mProductAdapter;
    private String order;
    private String orderway;
    /**
     * Filter value sent to the server, set by the popup: type 0 gives 0, type 1 gives 2 and type 2
     * gives 1.
     */
    private int hun;
    /**
     * Fixed at 2 in initData and sent with every request; nothing shown changes it.
     */
    private int channel_id;

    /**
     * Sort state of the three columns (capacity, spec, number): 0 means not sorted, 1 ascending, 2
     * descending. Any sort click leaves at most one of them non-zero.
     */
    private int type1, type2, type3;
    private int page; // . 页数  默认第1页
    private int pagesize;// . 获取记录条数  默认每页15条


    @Override
    public void initData(Bundle savedInstanceState) {
        mContractorIDPopWin = new ContractorIDPopWin(this, null);
        mContractorIDPopWin.setType(this);
        order = "";
        orderway = "";
        hun = 0;
        channel_id = 2;
        page = 1;
        pagesize = 15;
        domain(true);
        // The adapter receives this same list object, so later loads must clear and add to it
        // rather than assign a new list, or the adapter would keep showing the old one.
        listtest = new ArrayList<>();

        type1 = 0;
        type2 = 0;
        type3 = 0;


        // The cast holds because listtest was just created as an ArrayList.
        mProductAdapter = new ProductAdapter(this, ((ArrayList<ProductBean>) listtest));
        mProductAdapter.setOnItemClickListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mProductAdapter);

        //开始刷新
        mPullToRefreshLayout.autoRefresh();
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always asks for page 1, which makes onsuccessfulArray clear the list
                // before adding results.
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });

        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; if the request fails, onFailedArray steps it back.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds the form from the current fields, with "my" fixed at "1". With the initData defaults
     * it sends order "", orderway "", hun 0, channel_id 2, page 1 and pagesize 15.
     */
    private void dopost() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("order", order);
        builder.add("orderway", orderway);            //			 asc升序.  desc降序
        builder.add("hun", hun + "");
        builder.add("channel_id", channel_id + "");
        builder.add("page", page + "");
        builder. add("pagesize", pagesize + "");
        builder.add("my", "1");
        FormBody build = builder.build();
        Request request = new Request.Builder()
                .url(Constants.homepage)
                .post(build)
                .build();
        // The reply arrives in onsuccessfulArray or onFailedArray, since this activity passes
        // itself as the listener.
        Apiserver.dopostArray(this, request, this, true, mMessageDialog);
    }

    @Override
    public void onSellorBuyTypeClick(int type) {
        if (type == 0) {
            hun = 0;
            tvChosentype.setText(getString(R.string.chosenall));
        } else if (type == 1) {
            hun = 2;
            tvChosentype.setText(getString(R.string.chosenone));
        } else if (type == 2) {
            hun = 1;
            tvChosentype.setText(getString(R.string.chosenmax));
        }
        mPullToRefreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Routes every bound click. The three sort columns share one rule: clicking a column clears
     * the other two, then moves its own state 0 to 1 (asc), 1 to 2 (desc) and 2 back to 1 (asc).
     * For example, clicking capacity twice gives type1 2 with "desc"; clicking spec next gives
     * type2 1, type1 0 and "asc".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                startActivity(TranscationRecActivity.class);
                break;
            case R.id.tvNoDataMessage:
                mPullToRefreshLayout.autoRefresh();
                break;
            case R.id.tv_chosentype:
            case R.id.ll_chosentype:
                // The popup is shown anchored to the llPriceabout bar.
                mContractorIDPopWin.showPopMessage(llPriceabout);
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
                // Setting order after orderway means each request pairs the clicked column with
                // its new direction.
                order = "capacity";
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
     * Paints the capacity icon as ascending (ic_serone) or descending (ic_sertwo) and resets the
     * other two to ic_serzero. Its callers set type1 to 1 or 2 first, so one branch always runs.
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
     * Same as doivchange1, for the spec column.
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
     * Same as doivchange1, for the number column.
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
    public int getLayoutId() {
        return R.layout.activity_post;
    }

    @Override
    public void onItemClicked(View view, int position, int parent) {
        Intent intent = new Intent(SupplyActivty.this, DetailActivity.class);
        if (listtest.get(position).getIs_mix().equals("0")) {
            intent.putExtra("id", (listtest.get(position).getId()));
        } else {
            intent.putExtra("id", (listtest.get(position).getList_mix().get(parent).getId()));
        }
        startActivity(intent);
    }

    @Override
    public void onFailedArray(String message) {
        // A failed load-more steps the page back, so the same page is requested again next time.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(message);
    }

    @Override
    public void onsuccessfulArray(JSONArray arrlist, String msg) throws JSONException {
        if (page == 1) {
            listtest.clear();
        }
        // A null array marks the end of the data: load-more is turned off. On page 1 the
        // empty-state panel is shown with its retry button hidden; on later pages the rows already
        // loaded stay visible.
        if (arrlist == null) {
            //已加载全部数据
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                mProductAdapter.notifyDataSetChanged();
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
            // Each JSON object is parsed into a ProductBean with Gson and appended in server
            // order.
            for (int i = 0; i < arrlist.length(); i++) {
                ProductBean bean = gson.fromJson(arrlist.getJSONObject(i).toString(), ProductBean.class);
                listtest.add(bean);
            }
            mProductAdapter.notifyDataSetChanged();
        }
    }
}
