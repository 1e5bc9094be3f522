/*
 * Shows an account's transaction log as a paged list with summary figures, loaded by form POSTs
 * and filtered by a time period chosen from a drop-down. initData wires the views, the bottom
 * sheet with its dimming background, and the refresh and load-more listeners, then starts a
 * refresh. Each refresh or load-more calls doPostccount, and the reply comes back through
 * onsuccessful or onFailed. The page and search fields are the state these paths share: refresh
 * resets page to 1, load-more raises it, a failure lowers it again, and a drop-down pick changes
 * search before refreshing.
 */
package com.telvorio.onlian.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.AccountAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.AccountBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.XCDropDownListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * Serves as the adapter's item listener, the reply listener for the requests sent by doPostccount,
 * and the drop-down's selection listener.
 */
public class AccountActivity extends XActivity implements AccountAdapter.OnItemClickListener, Apiserver.OkhttpListener, XCDropDownListView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left1)
    TextView tvLeft1;
    @BindView(R.id.tv_left2)
    TextView tvLeft2;
    @BindView(R.id.tv_left3)
    TextView tvLeft3;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.tv_right3)
    TextView tvRight3;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPullToRefreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    /**
     * Rows handed to AccountAdapter at construction; onsuccessful clears or extends this list and
     * then notifies the adapter, so the adapter must keep using this same list.
     */
    List<AccountBean.ItemBean> listtest;
    AccountAdapter mAccountAdapter;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.cardviewleft)
    CardView cardviewleft;
    @BindView(R.id.tv_rightone)
    TextView tvRightone;
    @BindView(R.id.tv_righttwo)
    TextView tvRighttwo;
    @BindView(R.id.cardviewright)
    CardView cardviewright;
    @BindView(R.id.tvNoDataMessage)
    Button tvNoDataMessage;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    /**
     * One-based page number sent with each request: reset to 1 on refresh, raised on load-more,
     * and lowered by onFailed when above 1.
     */
    private int page;
    @BindView(R.id.view_bg)
    View viewBg;
    BottomSheetBehavior behavior;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_certent)
    TextView tvCertent;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.rl_sheet)
    RelativeLayout rlSheet;
    @BindView(R.id.bottom_sheet)
    CardView bottomSheet;
    @BindView(R.id.activity_AccountActivity)
    CoordinatorLayout activityAccountActivity;
    /**
     * Fades the sheet's dimming background out; started by the bottom-sheet callback when the
     * sheet slides to offset 0.
     */
    ValueAnimator animator;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.rl_tt)
    RelativeLayout rlTt;

    /**
     * Value sent as sx_time; it starts empty and is replaced by an entry of listposition when a
     * drop-down item is picked.
     */
    private String search;
    private ArrayAdapter<String> adapter;
    @BindView(R.id.drop_down_list_view)
    XCDropDownListView dropDownListView;
    /**
     * Indexed in parallel with the drop-down labels, so a picked position selects the sx_time
     * value at the same index.
     */
    List<String> listposition;

    @Override
    public void initData(Bundle savedInstanceState) {
        domain(true);
        // Top padding equal to the status bar height keeps the content below the status bar.
        rlRoot.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        search = "";
        // The sheet container gets the same status-bar top margin so it lines up with the padded
        // root.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheet.setLayoutParams(lp);
        viewBg.setPadding(0, -Applicationtest.statusbarheight, 0, 0);
        behavior = BottomSheetBehavior.from(bottomSheet);

        // ArgbEvaluator makes the animation blend each colour channel; plain int interpolation
        // would step through the packed value and give wrong intermediate colours. It runs from
        // half-alpha black to fully transparent in 300 ms.
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", 0x80000000, 0x00000000);
        animator.setDuration(300);
        animator.setEvaluator(new ArgbEvaluator());

        listtest = new ArrayList<AccountBean.ItemBean>();
        page = 1;
        mAccountAdapter = new AccountAdapter(context, listtest);
        mAccountAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAccountAdapter);
        // Starts the first load through the refresh listener registered further down, which sets
        // page to 1 and posts the request.
        mPullToRefreshLayout.autoRefresh();

        ArrayList<String> itemData = new ArrayList<String>();
        itemData.add("全部");
        itemData.add("近一个月内");
        itemData.add("近三个月内");
        itemData.add("近半年内");
        itemData.add("近一年内");

        // Example: the first label maps to the empty string and the third label maps to "3".
        listposition = new ArrayList<>();
        listposition.add("");
        listposition.add("1");
        listposition.add("3");
        listposition.add("6");
        listposition.add("12");
        dropDownListView.setItemsData(itemData);
        dropDownListView.setOnItemClickListener(this);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // State 3 is BottomSheetBehavior.STATE_EXPANDED; the background is shown at the
                // same half-alpha black that the fade animation starts from.
                if (newState == 3) {

                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // An offset of exactly 0 is the collapsed position, so the fade and hideInput run
                // as the sheet passes it on the way down.
                if (slideOffset == 0.0f) {
                    animator.start();
                    hideInput();
                }
            }
        });
        //设置刷新和加载监听
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新调用
                // A refresh always asks for the first page, which makes onsuccessful clear the old
                // rows.
                page = 1;
                doPostccount();
                // The indicator closes as soon as doPostccount returns, not when a reply is
                // handled.
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//上拉加载调用
                // Asks for the next page; if the request fails, onFailed moves page back so the
                // next pull-up repeats it.
                page++;
                doPostccount();
                mPullToRefreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Builds a form body from search and page, e.g. sx_time=3 and page=1 after choosing the third
     * drop-down item.
     */
    private void doPostccount() {
        //post请求账户明细列表
        FormBody.Builder formbody = new FormBody.Builder();
        formbody.add("sx_time", "" + search);
        formbody.add("page", "" + page);
        FormBody body = formbody.build();
        Request request = new Request.Builder().url(Constants.accountdeta).post(body)
                .build();
        // This activity is passed as the listener, so the reply lands in onsuccessful or onFailed.
        Apiserver.dopost(this, request, this, true, mMessageDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler through AccountActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_dismiss, R.id.rl_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The dismiss icon and the rl_bottom area both hide the sheet the same way.
            case R.id.iv_dismiss:
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                break;
            case R.id.rl_bottom:
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
        }
    }

    @Override
    public void onFailed(String errorMsg) {
        // Undoes the load-more increment, e.g. a failed load of page 3 leaves page at 2; page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(errorMsg);
    }

    @Override
    public void onsuccessful(JSONObject obj, String msg) {
        // unbind sets the bound view fields to null, so a reply that arrives after that is dropped
        // here.
        if (mPullToRefreshLayout == null) {
            return;
        }
        // A first-page reply replaces the old rows rather than appending to them.
        if (page == 1) {
            listtest.clear();
            mAccountAdapter.notifyDataSetChanged();
        }
        // A reply with no JSON object ends paging without changing the list any further.
        if (obj == null) {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {

            // The reply object is turned back into text and mapped onto AccountBean with Gson.
            AccountBean infomation = new Gson().fromJson(obj.toString(), AccountBean.class);

            if (infomation.getJy_logs_list() != null) {
                // Summary fields are taken only from the first page's response; every page's rows
                // are added to the list.
                if (page == 1) {
                    tvLeft2.setTypeface(Applicationtest.typeface);
                    tvLeft2.setText(infomation.getLast_date_d());
                    tvRight1.setText(infomation.getMoney());
                    tvRightone.setTypeface(Applicationtest.typeface);
                    tvRightone.setText(infomation.getMoney());
                    tvRighttwo.setTypeface(Applicationtest.typeface);
                    tvRighttwo.setText(infomation.getSum_cang_price());
                    tvRight2.setText(infomation.getJy_all_water());
                    tvRight3.setText("" + infomation.getJy_water_c());
                    // A last-date value of "0" is replaced by a message saying there is no
                    // transaction data yet.
                    if (infomation.getLast_date_y().equals("0")) {
                        tvLeft1.setText("暂无交易数据");
                    } else {
                        tvLeft1.setText(infomation.getLast_date_y());
                    }
                }
                listtest.addAll(infomation.getJy_logs_list());

                // An empty page ends load-more; the no-data panel appears only when the first page
                // is empty, so rows already shown stay visible.
                if (infomation.getJy_logs_list().size() == 0) {
                    if (page == 1) {
                        llNoData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        tvNoDataMessage.setVisibility(View.GONE);
                    }
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    llNoData.setVisibility(View.GONE);
                    tvNoDataMessage.setVisibility(View.GONE);
                    mAccountAdapter.notifyDataSetChanged();
                }
            } else {
                // A missing log list shows the no-data panel and ends load-more, whatever the
                // page.
                llNoData.setVisibility(View.VISIBLE);
                tvNoDataMessage.setVisibility(View.GONE);
                mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }


    @Override
    public void onItemClicked(View view, int position) {

    }

    @Override
    public void onItemsaixuanClicked(View view, int position) {
        // Example: position 2 sets search to "3", and autoRefresh then reloads from page 1 with
        // that filter.
        search = listposition.get(position);
        mPullToRefreshLayout.autoRefresh();

    }

}
