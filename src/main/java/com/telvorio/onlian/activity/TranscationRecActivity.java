/*
 * Shows a transaction-record screen: three tab buttons over a sliding cursor image, a ViewPager
 * holding two fragments, and a paged list of records loaded from the server. initData builds the
 * pager, the list adapter and the pull-to-refresh listeners. A refresh or load-more sets page and
 * calls doposttran, and the reply returns through onsuccessfulArray or onFailedArray, which
 * rebuild or extend listtest. Tab clicks move the cursor between thirds of the screen width, using
 * currIndex as the position it starts from. Tapping a row opens a detail screen with that row's
 * fields.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.telvorio.onlian.adapter.FragmentAdapter;
import com.telvorio.onlian.adapter.TranrecAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.TranscationrecBean;
import com.telvorio.onlian.fragment.AlltranrecFragment;
import com.telvorio.onlian.fragment.AlltranrecingFragment;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranscationRecActivity extends XActivity implements TranrecAdapter.OnItemClickListener, Apiserver.OkhttpListenerArray {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tab_home)
    Button mainTabHome;
    @BindView(R.id.main_tab_invest)
    Button mainTabInvest;
    @BindView(R.id.main_tab_borrow)
    Button mainTabBorrow;
    @BindView(R.id.cursor)
    ImageView cursor;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.bt_yell)
    Button btYell;
    @BindView(R.id.bt_bule)
    Button btBule;
    @BindView(R.id.ll_bttop)
    LinearLayout llBttop;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPullToRefreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.llRechargeBill)
    LinearLayout llRechargeBill;
    @BindView(R.id.main_tab_group)
    RadioGroup mainTabGroup;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    /**
     * End icons for the third tab: drawable1 while it is not selected, drawable2 while it is. Both
     * get 20dp bounds because setCompoundDrawables draws a drawable only within bounds that were
     * already set.
     */
    Drawable drawable1;
    Drawable drawable2;

    private List<Fragment> list;
    private int offset = 0;//动画图片偏移量
    private int currIndex = 0;//当前页卡编号
    /**
     * Display width in pixels, read once in initCursorPos; the tab positions are 0, screenW/3 and
     * screenW/3*2.
     */
    int screenW;
    String type;
    /**
     * Page number sent with the next request. initData and each refresh set it to 1, load-more
     * raises it, and onFailedArray lowers it again when a later page fails.
     */
    int page = 0;
    int pagesize = 15;//加载条数
    /**
     * Sent unchanged with every request; this class only ever sets it to empty.
     */
    String zhuang;//筛选状态
    TranrecAdapter mTranrecAdapter;
    /**
     * Backing list shared with mTranrecAdapter. onsuccessfulArray changes it in place and then
     * notifies the adapter, and onItemClicked indexes it by the tapped position, so both must see
     * the same rows.
     */
    List<TranscationrecBean> listtest;

    @Override
    public void initData(Bundle savedInstanceState) {
     domain(true);
        drawable1 = ContextCompat.getDrawable(context, R.mipmap.ic_blacklight);
        drawable1.setBounds(0, 0, UIUtils.dip2px(context, 20), UIUtils.dip2px(context, 20));//第一0是距左边距离，第二0是距上边距离，20dp分别是长宽
        drawable2 = ContextCompat.getDrawable(context, R.mipmap.ic_whitelight);
        drawable2.setBounds(0, 0, UIUtils.dip2px(context, 20), UIUtils.dip2px(context, 20));//第一0是距左边距离，第二0是距上边距离，20dp分别是长宽

        list = new ArrayList<>();
        list.add(new AlltranrecFragment());
        list.add(new AlltranrecingFragment());
        initCursorPos();
        FragmentAdapter fa = new FragmentAdapter(getSupportFragmentManager(), list);
        // A limit of 2 covers both pages, so neither fragment is destroyed and recreated when the
        // user switches between them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(fa);
        // Resets paging and filter state before any request is sent; type stays empty until
        // bt_yell or bt_bule sets it to "1" or "2".
        page = 1;
        pagesize = 15;
        type = "";
        zhuang = "";
        listtest=new ArrayList<>();
        // The adapter gets listtest itself, not a copy, so later changes to listtest appear once
        // notifyDataSetChanged is called.
        mTranrecAdapter = new TranrecAdapter(context,listtest);
        mTranrecAdapter.setOnItemClickListener(this);
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mTranrecAdapter);
        mPullToRefreshLayout.setReboundDuration(500);
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down starts again at page 1, which makes onsuccessfulArray clear the list
                // before adding the reply.
                page = 1;
                doposttran();
                mPullToRefreshLayout.finishRefresh();
            }

        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page; if that request fails, onFailedArray lowers page again
                // so the next load-more asks for the same page.
                page = page + 1;
                doposttran();
                mPullToRefreshLayout.finishLoadMore();
            }

        });
    }
    /**
     * Sends one page request as a form POST to Constants.tranrec, with every field as text; page 3
     * with pagesize 15 sends "3" and "15". The activity passes itself as the listener, so the
     * reply comes back through onsuccessfulArray or onFailedArray.
     */
    private void doposttran(){
        FormBody.Builder builder = new FormBody.Builder();//创建表单请求体
        builder.add("type", type + "");
        builder.add("zhuang", zhuang + "");
        builder.add("page", page + "");
        builder.add("pagesize", pagesize + "");
        FormBody body = builder.build();
        Apiserver.dopostArray(this, new Request.Builder().url(Constants.tranrec).post(body).build(),TranscationRecActivity.this,true,mMessageDialog);
    }

    /**
     * 初始化动画，这个就是页卡滑动时，下面的横线也滑动的效果，在这里需要计算一些数据
     */
    private void initCursorPos() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenW = displayMetrics.widthPixels;
        // An offset of 0 starts the cursor under the first tab; onViewClicked also uses offset as
        // the start x when the cursor moves away from tab 0.
        offset = 0;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);//将动画图片平移到这个位置
        cursor.setImageMatrix(matrix);//设置动画初始位置
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_transcation;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Handles the three tab buttons and the two filter buttons; the back button has its own method
     * below.
     */
    @OnClick({R.id.main_tab_home, R.id.main_tab_invest, R.id.main_tab_borrow, R.id.bt_yell, R.id.bt_bule})
    public void onViewClicked(View view) {
        Animation animation = null;
        // Integer division runs before the multiply: a screenW of 1080 gives one = 360 and two =
        // 720, and 1081 gives the same values.
        int two = screenW / 3 * 2;
        int one = screenW / 3;
        switch (view.getId()) {
            case R.id.main_tab_home:
                if (viewpager.getCurrentItem() != 0) {
                    viewpager.setCurrentItem(0);
                }
                mainTabHome.setTextColor(Color.parseColor("#FFFFFF"));
                mainTabInvest.setTextColor(Color.parseColor("#999999"));
                mainTabBorrow.setTextColor(Color.parseColor("#999999"));
                llRechargeBill.setVisibility(View.GONE);
mainTabBorrow.setCompoundDrawables(null,null,drawable1,null);
                // The cursor slides from the old tab's x to 0. There is no case for currIndex 0,
                // so clicking the tab that is already selected does not animate. setFillAfter
                // keeps the cursor at its end x, because a view animation leaves the view's real
                // position unchanged.
                switch (currIndex) {
                    case 1:
                        animation = new TranslateAnimation(one, 0, 0, 0);
                        animation.setFillAfter(true);
                        animation.setDuration(200);
                        cursor.startAnimation(animation);
                        break;
                    case 2:
                        animation = new TranslateAnimation(two, 0, 0, 0);
                        animation.setFillAfter(true);
                        animation.setDuration(200);
                        cursor.startAnimation(animation);
                        break;
                }
                currIndex = 0;
                llBttop.setVisibility(View.GONE);
                break;
            case R.id.main_tab_invest:
                if (viewpager.getCurrentItem() != 1) {
                    viewpager.setCurrentItem(1);
                }
                // Slides the cursor to x = one, from offset when coming from tab 0 or from two
                // when coming from tab 2.
                switch (currIndex) {
                    case 0:
                        animation = new TranslateAnimation(offset, one, 0, 0);
                        animation.setFillAfter(true);
                        animation.setDuration(200);
                        cursor.startAnimation(animation);
                        break;
                    case 2:
                        animation = new TranslateAnimation(two, one, 0, 0);
                        animation.setFillAfter(true);
                        animation.setDuration(200);
                        cursor.startAnimation(animation);
                        break;
                }
                mainTabHome.setTextColor(Color.parseColor("#999999"));
                mainTabInvest.setTextColor(Color.parseColor("#FFFFFF"));
                mainTabBorrow.setTextColor(Color.parseColor("#999999"));
mainTabBorrow.setCompoundDrawables(null,null,drawable1,null);

                currIndex = 1;
                llBttop.setVisibility(View.GONE);
                llRechargeBill.setVisibility(View.GONE);
                break;
            // The third tab does not change the pager page. Instead it shows llRechargeBill and
            // the llBttop filter buttons and switches the tab's end icon to drawable2.
            case R.id.main_tab_borrow:
                switch (currIndex) {
                    case 0:
                        animation = new TranslateAnimation(offset, two, 0, 0);
                        animation.setFillAfter(true);
                        animation.setDuration(200);
                        cursor.startAnimation(animation);
                        break;
                    case 1:
                        animation = new TranslateAnimation(one, two, 0, 0);
                        animation.setFillAfter(true);
                        animation.setDuration(200);
                        cursor.startAnimation(animation);
                        break;
                }
                mainTabHome.setTextColor(Color.parseColor("#999999"));
                mainTabInvest.setTextColor(Color.parseColor("#999999"));
                mainTabBorrow.setTextColor(Color.parseColor("#FFFFFF"));
                mainTabBorrow.setCompoundDrawables(null,null,drawable2,null);

                currIndex = 2;
                llRechargeBill.setVisibility(View.VISIBLE);
                llBttop.setVisibility(View.VISIBLE);
                break;
            // Sets the filter, then autoRefresh fires the onRefresh listener, which resets page to
            // 1 and calls doposttran with the new type. The list is made visible first so its
            // refresh can be seen in place of the empty view.
            case R.id.bt_yell:
                type = "1";
                llNoData.setVisibility(View.GONE);
                mPullToRefreshLayout.setVisibility(View.VISIBLE);
                mPullToRefreshLayout.autoRefresh();
                break;
            case R.id.bt_bule:
                type = "2";
                llNoData.setVisibility(View.GONE);
                mPullToRefreshLayout.setVisibility(View.VISIBLE);
                mPullToRefreshLayout.autoRefresh();
                break;
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes any loading dialog the application holds for this activity, then finishes it.
        Applicationtest.getInstances().dismissLoadDialog(this);
        finish();
    }


    @Override
    public void onItemClicked(View v, int position) {
        // Passes four fields of the tapped row. The getIs_mix value goes under the key "is_max",
        // so the receiving screen must read that key.
        Intent intent=new Intent(this,NewTranDealiActivity.class);
        intent.putExtra("id",listtest.get(position).getId());
        intent.putExtra("is_max",listtest.get(position).getIs_mix());
        intent.putExtra("Type_record",listtest.get(position).getType_record());
        intent.putExtra("title",listtest.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void onFailedArray(String nsg) {
      // Only a later page is stepped back. A failed load-more of page 3 leaves page at 2, so the
      // next load-more asks for 3 again; a failed first page stays at 1.
      if (page > 1) {
          page = page - 1;
      }
      ToastUtils.showshortToast(nsg);
    }

    @Override
    public void onsuccessfulArray(JSONArray msg, String recordsTotal) throws JSONException {
        // A reply for page 1 replaces the list. Clearing before either branch means an empty first
        // page also empties what is shown.
        if (page==1){
            listtest.clear();
        }
        // A null array means there is no more data, so load-more is marked finished. On page 1 the
        // cleared list is redrawn and the empty view takes its place; on later pages the rows
        // already loaded stay visible.
        if (msg==null){
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page==1){
                mTranrecAdapter.notifyDataSetChanged();
                llNoData.setVisibility(View.VISIBLE);
                mPullToRefreshLayout.setVisibility(View.GONE);
            }else {
                llNoData.setVisibility(View.GONE);
                mPullToRefreshLayout.setVisibility(View.VISIBLE);
            }
        }else {
            llNoData.setVisibility(View.GONE);
            mPullToRefreshLayout.setVisibility(View.VISIBLE);
            // Each element is turned into a TranscationrecBean through its JSON text and appended.
            // getJSONObject throws JSONException when an element is not an object, and this method
            // declares that exception instead of catching it.
            Gson gson= new Gson();
            for (int i = 0; i < msg.length(); i++) {
                JSONObject jsonObject = msg.getJSONObject(i);
                TranscationrecBean transcationrecBean = gson.fromJson(jsonObject.toString(), TranscationrecBean.class);
              listtest.add(transcationrecBean);
            }
            mTranrecAdapter.notifyDataSetChanged();
        }

    }
}
