/*
 * Searches products from a typed query and lists paged results in a RecyclerView, with past
 * keywords shown as tappable tags. A keyboard search action or a tag tap resets page to 1 and
 * calls dopost. Its reply arrives in onsuccessfulArray, which either replaces or extends listtest.
 * Pull-to-refresh and load-more change page and post again, so the fields search, order, orderway,
 * page and pagesize form the request state that each dopost call reads. Adapter callbacks open
 * detail screens or post a product row and toggle bottom sheets. The sheets' callbacks drive the
 * dimming overlay viewBg.
 */
package com.telvorio.onlian.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.NewHouseAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.HisSerch;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;
import com.telvorio.onlian.view.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's click listener and as the listener for result-list requests. The history
 * request uses its own anonymous listener, so its replies never reach onsuccessfulArray here.
 */
public class NewSearchforHouseActivity extends XActivity implements NewHouseAdapter.OnItemClickListenerbuy, Apiserver.OkhttpListenerArray {


    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.imgv_delete)
    ImageView imgvDelete;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.rl_his)
    RelativeLayout rlHis;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recview_super)
    RecyclerView recviewSuper;
    @BindView(R.id.rl_searchtt)
    RelativeLayout rlSearchtt;
    @BindView(R.id.tv_ttmain)
    TextView tvTtmain;
    @BindView(R.id.rl_ttSavf)
    RelativeLayout rlttSavf;
    @BindView(R.id.ll_List)
    LinearLayout llList;
    @BindView(R.id.rl_ttList)
    RelativeLayout rlttList;
    @BindView(R.id.rl_ttSellpop)
    RelativeLayout rlttSellpop;
    @BindView(R.id.ll_search)
    LinearLayout llSearchtt;
    @BindView(R.id.flBg)
    FrameLayout flBg;
    @BindView(R.id.tv_noseacherdate)
    TextView tvNoseacherdate;
    @BindView(R.id.tv_has)
    TextView tvHis;
    private LayoutInflater mInflater;
    @BindView(R.id.csss_loseender)
    ClassicsFooter csslsFoot;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.rl_bottomsellpop)
    RelativeLayout rlBottomsellpop;
    @BindView(R.id.iv_bottomsellpop)
    ImageView ivBottomsellpop;
    @BindView(R.id.activity_main_tran)
    DrawerLayout activityMaintran;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.rl_bottomlist)
    RelativeLayout rlBottomlist;
    @BindView(R.id.iv_bottomlist)
    ImageView ivBottomlist;
    @BindView(R.id.iv_anbz)
    ImageView ivAnbz;
    @BindView(R.id.btTt_bottombglist)
    View btTtbottombglist;
    @BindView(R.id.btTt_bottombgsavf)
    View btTtbottombgsavf;
    @BindView(R.id.rl_bg)
    RelativeLayout llBg;
    @BindView(R.id.cssl_header)
    ClassicsHeader csslsHeader;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.activity_search_coordinatorLayout)
    CoordinatorLayout activitySearchCoordinatorLayout;
    @BindView(R.id.rl_sheetsave)
    RelativeLayout rlSheetsave;
    @BindView(R.id.rl_sheetlist)
    RelativeLayout rlSheetlist;
    @BindView(R.id.rl_sheetsellpop)
    RelativeLayout rlSheetsellpop;
    BottomSheetBehavior behaviorsavf, behaviorsellpop;
    @BindView(R.id.bottomSheetsave)
    CardView bottomSheetsave;
    @BindView(R.id.bottomSheetlist)
    CardView bottomSheetlist;
    @BindView(R.id.bottomSheetsellpop)
    CardView bottomSheetsellpop;
    @BindView(R.id.tv_nodatabuy)
    TextView tvNodatabuy;
    NewHouseAdapter mNewHouseAdapter;
    /**
     * Backing list shared with mNewHouseAdapter; it is mutated in place and the adapter is
     * notified, so the adapter keeps seeing the same list instance.
     */
    List<ProductBean> listtest;  //主数据
    /**
     * History keywords in server order; a tag's position in the flow layout indexes this list when
     * the tag is tapped.
     */
    List<String> list; //历史记录
    /**
     * One-based page number sent with each result request; 1 means a fresh search whose reply
     * replaces the list.
     */
    private int page;
    private int pagesize;//每页个数
    /**
     * Sent as form fields on every result request; order and orderway are set to empty text in
     * initData and are never changed here.
     */
    private String order, orderway, search;
    /**
     * Fades viewBg from half-alpha black to fully transparent when a bottom sheet comes back to
     * rest.
     */
    ValueAnimator animator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newsearchforthree;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        domain();
        order = "";
        orderway = "";
        search = "";
        page = 1;
        pagesize = 10;
        listtest = new ArrayList<>();
        list = new ArrayList<>();
        mInflater = LayoutInflater.from(this);
        // The adapter is built over listtest before any data arrives, so the first request only
        // needs to fill the list and notify.
        mNewHouseAdapter = new NewHouseAdapter(context, listtest);
        mNewHouseAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recviewSuper.setLayoutManager(linearLayoutManager);
        recviewSuper.setAdapter(mNewHouseAdapter);
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        behaviorsellpop = BottomSheetBehavior.from(bottomSheetsellpop);
        // ArgbEvaluator interpolates each colour channel separately; animating the raw int would
        // pass through unrelated colours between the two values.
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", 0x80000000, 0x00000000);
        animator.setDuration(300);
        animator.setEvaluator(new ArgbEvaluator());
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // One params object with a top margin of the status bar height is shared by all three
        // sheet contents, so they start below the status bar.
        layoutParams3.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheetsave.setLayoutParams(layoutParams3);
        rlSheetlist.setLayoutParams(layoutParams3);
        rlSheetsellpop.setLayoutParams(layoutParams3);
        rlSearch.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        // The save sheet and the sell sheet use the same logic: dim the screen when fully expanded
        // and undim when the sheet settles back.
        behaviorsavf.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // For a bottom sheet an offset of 0 is the collapsed position, with 1 fully
                // expanded, so this fires as the sheet reaches its collapsed height.
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        behaviorsellpop.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });

        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() { //历史记录抽屉点击搜索
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires afterTextChanged, which hides the history views and
                // results until the reply arrives; the cursor is then moved to the end.
                edtSearch.setText(list.get(position));
                edtSearch.setSelection(edtSearch.length());
                idFlowlayout.setVisibility(View.GONE);
                search = ViewValueUtils.value(edtSearch);
                page = 1;
                // htmlEncode escapes the query, so a search such as "a<b" shows literally inside
                // the coloured empty-result message instead of being read as markup.
                tvNoseacherdate.setText(Html.fromHtml("<font color='#333333'>暂无关于“ </font><font color='#E44544'>"
                        + TextUtils.htmlEncode(search) + "</font><font color='#333333'>”搜索结果 </font>"));
                dopost();
                // Returning false leaves the tag's own click handling (such as selection) to the
                // flow layout.
                return false;
            }
        });
        setListener();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {//搜索
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; true consumes it, and any
                // other action returns false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    llBg.setVisibility(View.VISIBLE);
                    // clearMethod runs before the query is read, so the text sent is whatever
                    // remains in the field after it returns.
                    clearMethod();
                    search = ViewValueUtils.value(edtSearch);
                    page = 1;
                    dopost();
                    tvNoseacherdate.setText(Html.fromHtml("<font color='#333333'>暂无关于“ </font><font color='#E44544'>"
                            + TextUtils.htmlEncode(edtSearch.getText().toString()) + "</font><font color='#333333'>”搜索结果 </font>"));
                    return true;
                }
                return false;
            }
        });

        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh asks for page 1 with the current query, so onsuccessfulArray clears
                // and refills the list.
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page first; if the request fails, onFailedArray steps it
                // back so the next attempt asks for the same page.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        // The header triggers at 0.6 of its height and can be dragged to twice its height.
        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayout.setHeaderMaxDragRate(2);
        doposthislist();//历史记录
    }


    /**
     * Swaps between history mode and typing mode as the text changes.
     */
    private void setListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the history tags; a non-empty one shows the delete icon.
                // Both branches hide the results and the empty message, so results only reappear
                // once onsuccessfulArray shows them.
                if (s.length() == 0) {
                    imgvDelete.setVisibility(View.GONE);
                    idFlowlayout.setVisibility(View.VISIBLE);
                    rlHis.setVisibility(View.VISIBLE);
                    llBg.setVisibility(View.GONE);
                    tvNoseacherdate.setVisibility(View.GONE);
                } else {
                    imgvDelete.setVisibility(View.VISIBLE);
                    idFlowlayout.setVisibility(View.GONE);
                    rlHis.setVisibility(View.GONE);
                    llBg.setVisibility(View.GONE);
                    tvNoseacherdate.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Builds the result request from the shared search fields, with page and pagesize as decimal
     * text, for example page=2, pagesize=10. The reply goes to this activity's onFailedArray or
     * onsuccessfulArray.
     */
    private void dopost() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("search", search);
        builder.add("order", order);
        builder.add("orderway", orderway);
        builder.add("page", "" + page);
        builder.add("pagesize", "" + pagesize);
        FormBody formBody = builder.build();
        Apiserver.dopostArray(this, new Request.Builder()
                        .url(Constants.warehouse)
                        .post(formBody)
                        .build(),
                this, true, mMessageDialog
        );

    }

    @Override
    public void onFailedArray(String message) {
        // A failed request shows the message and steps back a load-more page, and the list stays
        // as it was.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(message);
    }

    //主数据
    @Override
    public void onsuccessfulArray(JSONArray data, String msg) throws JSONException {
        // A page-1 reply replaces the list, so a new search or a refresh never mixes in old rows;
        // later pages append.
        if (page == 1) {
            listtest.clear();
        }
        // A null data array means the requested page has nothing. Load-more is then marked
        // finished with no more data.
        if (data == null) {  //判断是否最后一页
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();//设置上拉加载更多 完成 并没有更多数据
            // A null first page means the query matched nothing: the results are hidden, the
            // cleared list is pushed to the adapter, and the empty message is shown. A null later
            // page keeps the rows already loaded; for example, pages 1 and 2 of 10 give 20 rows,
            // and a null page 3 leaves those 20.
            if (page == 1) {
                llBg.setVisibility(View.GONE);
                mNewHouseAdapter.notifyDataSetChanged();
                tvNoseacherdate.setVisibility(View.VISIBLE);
            }
        } else {
            Gson gson = new Gson();
            // Each JSON object is converted to a ProductBean through Gson and appended in server
            // order.
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                ProductBean demoBean = gson.fromJson(object.toString(), ProductBean.class);
                listtest.add(demoBean);
            }
            llBg.setVisibility(View.VISIBLE);
            tvNoseacherdate.setVisibility(View.GONE);
            mNewHouseAdapter.notifyDataSetChanged();
        }
    }

    //历史记录
    private void doposthislist() {
        FormBody.Builder builder = new FormBody.Builder();
        // Asks for history with an empty num and type 2; the reply is handled by the anonymous
        // listener below, not by this activity.
        builder.add("num", "");
        builder.add("type", "2");
        FormBody formBody = builder.build();
        Apiserver.dopostArray(this, new Request.Builder()
                        .url(Constants.serchhis)
                        .post(formBody)
                        .build(),
                new Apiserver.OkhttpListenerArray() {
                    @Override
                    public void onFailedArray(String message) {
                        ToastUtils.showshortToast(message);

                    }

                    @Override
                    public void onsuccessfulArray(JSONArray data, String msg) throws JSONException {
                        Gson gson = new Gson();
                        // Returns before touching any view when rlHis is null, so a reply that
                        // finds no bound view changes nothing.
                        if (rlHis == null) return;
                        // No history data hides the history block and its label.
                        if (data == null) {
                            rlHis.setVisibility(View.GONE);
                            tvHis.setVisibility(View.GONE);
                        } else {
                            rlHis.setVisibility(View.VISIBLE);
                            tvHis.setVisibility(View.VISIBLE);
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject object = data.getJSONObject(i);
                                HisSerch hisSerch = gson.fromJson(object.toString(), HisSerch.class);
                                // Keywords are appended to list, so tag positions built below line
                                // up with list.get(position) in the tag click handler.
                                list.add(hisSerch.getKeyword());    //搜索历史标签
                            }
                            idFlowlayout.setAdapter(new TagAdapter<String>(list) {

                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    // Each tag is inflated from item_searchhisnew without
                                    // attaching, and the flow layout adds it itself.
                                    TextView tv = (TextView) mInflater.inflate(R.layout.item_searchhisnew,
                                            idFlowlayout, false);
                                    tv.setText(s);
                                    return tv;
                                }
                            });
                        }
                    }
                },
                false, mMessageDialog
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btTt_bottombglist, R.id.btTt_bottombgsavf, R.id.tv_finish, R.id.iv_anbz,
            R.id.rl_bottomsellpop, R.id.iv_bottomsellpop, R.id.tv_ttmain, R.id.imgv_delete, R.id.iv_bottomlist, R.id.rl_bottomlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the field returns to history mode; setText("") also fires afterTextChanged,
            // which applies the same visibility as its empty branch.
            case R.id.imgv_delete:
                rlHis.setVisibility(View.VISIBLE);
                idFlowlayout.setVisibility(View.VISIBLE);
                tvNoseacherdate.setVisibility(View.GONE);
                llBg.setVisibility(View.GONE);
                edtSearch.setText("");
                break;
            case R.id.rl_bottomlist:
            case R.id.iv_bottomlist:
                // The list sheet is hidden by visibility rather than through a
                // BottomSheetBehavior, and the dim overlay is removed directly.
                bottomSheetlist.setVisibility(View.GONE);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.rl_bottomsellpop:
            case R.id.iv_bottomsellpop:
            case R.id.tv_ttmain:
                // Hiding the sell sheet goes through its behavior; no hidden-state handling in its
                // callback clears the overlay.
                behaviorsellpop.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.tv_finish:
                finish();
                break;
        }
    }


    //列表点击
    @Override
    public void onItemClicked(View view, int position, int subpotion, int frome) {
        // frome 0 is a click on the row itself, which opens its detail by the row's aid. Any other
        // value opens the entry at subpotion inside the row's mix list and also passes subpotion
        // as "position".
        if (frome == 0) {
            Intent intent = new Intent(NewSearchforHouseActivity.this, NewDetailOneForHouseActivity.class);
            intent.putExtra("id", listtest.get(position).getAid());
            startActivity(intent);
        } else {
            Intent intent = new Intent(NewSearchforHouseActivity.this, NewDetailOnesForHouseActivity.class);
            intent.putExtra("id", listtest.get(position).getMix_list().get(subpotion).getAid());
            intent.putExtra("position", subpotion);
            startActivity(intent);
        }
    }


    //带规格按钮点击
    @Override
    public void onButtonClicked(View view, int position) {
        // Posts the tapped row's product data and then toggles the sell sheet.
        dopostall(listtest.get(position));
    }

    //提交规格数据并切换底部弹出
    private void dopostall(ProductBean productBean) {
        FormBody.Builder builder = new FormBody.Builder();
        // Sends a fixed diyname and the product's fields as row[...] form keys, with an empty
        // remark; each value is turned into text by string concatenation.
        builder.add("diyname", "message_gong");
        builder.add("row[aid]", "" + productBean.getAid());
        builder.add("row[name]", "" + productBean.getTitle());
        builder.add("row[capacity]", "" + productBean.getCapacity());
        builder.add("row[spec]", "" + productBean.getSpec());
        builder.add("row[number]", "" + productBean.getNumber());
        builder.add("row[price]", "" + productBean.getSupply_price());
        builder.add("row[remark]", "");
        FormBody formBody = builder.build();
        Apiserver.dopost(this, new Request.Builder()
                        .url(Constants.maxdeail)
                        .post(formBody)
                        .build(),
                new Apiserver.OkhttpListener() {
                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showshortToast(msg);
                    }

                    @Override
                    public void onsuccessful(JSONObject data, String msg) {
                        // On success the sell sheet toggles: expanded goes to collapsed, and any
                        // other state, including hidden, expands it.
                        if (behaviorsellpop.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            behaviorsellpop.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        } else {
                            behaviorsellpop.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                }, true, mMessageDialog
        );
    }

    //图标点击切换底部弹出
    @Override
    public void onImgClicked() {
        // Toggles the save sheet the same way: only the expanded state collapses, and collapsed,
        // hidden or mid-drag states expand it.
        if (behaviorsavf.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behaviorsavf.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

}
