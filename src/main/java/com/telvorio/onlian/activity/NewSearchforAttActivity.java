/*
 * Runs a search screen for attention items: a text field, a tag cloud of past search keywords, a
 * paged result list with pull-to-refresh and load-more, and two bottom sheets. initData resets the
 * query state, wires the adapter and listeners and loads the history tags; each search, tag tap,
 * refresh or load-more sets search and page and calls dopost. The server reply arrives in
 * onsuccessfulArray or onFailedArray, which fill or roll back listtest and switch between the
 * result container and the no-results message. Adapter callbacks read listtest by position, so
 * they depend on the list those replies built.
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
import com.telvorio.onlian.adapter.NewsearchforattAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.HisSerch;
import com.telvorio.onlian.bean.ProductBeanAtten;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.GlideUtils;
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

/**
 * Is both the adapter's click listener and the array listener that dopost hands to Apiserver, so
 * search replies come back to this instance's onFailedArray and onsuccessfulArray.
 */
public class NewSearchforAttActivity extends XActivity implements NewsearchforattAdapter.OnItemClickListenerbuy, Apiserver.OkhttpListenerArray {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.recview_super)
    RecyclerView recviewSuper;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.activity_search_coordinatorLayout)
    CoordinatorLayout activitySearchCoordinatorLayout;
    @BindView(R.id.bottom_sheetsave)
    CardView bottomSheetsave;
    @BindView(R.id.rl_sheetsave)
    RelativeLayout rlSheetsave;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    @BindView(R.id.rl_ttSavf)
    RelativeLayout rlttSavf;
    @BindView(R.id.rl_Sheetlist)
    RelativeLayout rlSheetlist;
    @BindView(R.id.bt_TtbottombgSavf)
    View btTtbottombgsavf;
    @BindView(R.id.bottom_sheetlist)
    CardView bottomSheetlist;

    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.iv_bottomlist)
    ImageView ivBottomlist;
    @BindView(R.id.rl_bottomlist)
    RelativeLayout rlBottomlist;
    @BindView(R.id.activity_main_drawer_layout)
    DrawerLayout activityMaintran;
    @BindView(R.id.bt_TtbottombgList)
    View btTtbottombglist;
    @BindView(R.id.rl_ttList)
    RelativeLayout rlttList;
    @BindView(R.id.ll_searchtt)
    LinearLayout llSearchtt;
    @BindView(R.id.rl_searchtt)
    RelativeLayout rlSearchtt;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.rl_his)
    RelativeLayout rlHis;
    @BindView(R.id.imgv_delete)
    ImageView imgvDelete;

    @BindView(R.id.tv_noseacherdate)
    TextView tvNoseacherdate;
    @BindView(R.id.ll_bg)
    RelativeLayout llBg;
    SmartRefreshLayout mPullToRefreshLayout;
    /**
     * Paging and query state shared by dopost and both reply callbacks; page is 1-based and
     * pagesize stays 10.
     */
    private int pagesize;
    private String search;
    private String orderway;
    private String order;
    private int page;
    ValueAnimator animator;
    BottomSheetBehavior behaviorsavf;
    /**
     * Rows backing mNewHouseAdapter; the adapter is built over this same list object, so callbacks
     * refill it in place and then notify.
     */
    List<ProductBeanAtten> listtest;
    NewsearchforattAdapter mNewHouseAdapter;

    @BindView(R.id.iv_anbz)
    ImageView ivAnbz;

    @BindView(R.id.tv_nodatabuy)
    TextView tvNodatabuy;

    TextView tvHis;

    /**
     * History keywords; the tag adapter wraps this list, so a tag's click position indexes
     * straight into it.
     */
    List<String> list;


    @BindView(R.id.cssl)
    ClassicsHeader csslsHeader;
    @BindView(R.id.cssls_foot)
    ClassicsFooter csslsFoot;
    private LayoutInflater mInflater;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newsearchforthree;
    }

    @Override
    public void initData(Bundle bundle) {
        domain();
        order = "";
        orderway = "";
        search = "";
        page = 1;
        pagesize = 10;
        // Both lists exist before any request is sent, because the reply callbacks add to them
        // without null checks.
        listtest = new ArrayList<>();
        list = new ArrayList<>();
        mInflater = LayoutInflater.from(this);
        mNewHouseAdapter = new NewsearchforattAdapter(context, listtest);
        mNewHouseAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recviewSuper.setLayoutManager(layoutManager);
        recviewSuper.setAdapter(mNewHouseAdapter);
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        // Fades the overlay from half-transparent black (alpha 0x80) to fully transparent over 300
        // ms; ArgbEvaluator blends each colour channel, whereas plain int interpolation would step
        // through the packed value and flash unrelated colours.
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", 0x80000000, 0x00000000);
        animator.setDuration(300);
        animator.setEvaluator(new ArgbEvaluator());

        // One params object pushes both sheet contents down by the status bar height, and the
        // search bar gets matching top padding, so none of them draws under the status bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheetsave.setLayoutParams(params);
        rlSheetlist.setLayoutParams(params);
        rlSearch.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        behaviorsavf.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // 改变状态
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Sets the same dim colour the fade animator starts from, so a later collapse
                    // fades from a matching shade.
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                // 改变进度
                if (slideOffset == 0.0f) {
                    animator.start();
                    hideInput();

                }
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // setText fires the text watcher, which hides the history and llBg; the reply
                // later shows llBg again if results come back.
                edtSearch.setText(list.get(position));
                edtSearch.setSelection(edtSearch.length());
                idFlowlayout.setVisibility(View.GONE);
                search = ViewValueUtils.value(edtSearch);
                // A tag tap always starts a fresh query, so page goes back to 1 and the reply
                // clears the old rows.
                page = 1;
                // Builds the no-results message with the term in a second colour; htmlEncode keeps
                // characters such as < or & in the term from being read as markup.
                tvNoseacherdate.setText(Html.fromHtml("<font color='#333333'>暂无关于“ </font><font color='#E44544'>" + TextUtils.htmlEncode(search) + "</font><font color='#333333'>”搜索结果 </font>"));
                dopost();
                return false;
            }
        });
        setListener();


        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false for other
                // actions lets the field handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // llBg is shown before the request; the reply hides it again if page 1 comes
                    // back null.
                    llBg.setVisibility(View.VISIBLE);
                    clearMethod();
                    search = ViewValueUtils.value(edtSearch);
                    page = 1;
                    dopost();
                    tvNoseacherdate.setText(Html.fromHtml("<font color='#333333'>暂无关于“ </font><font color='#E44544'>" + TextUtils.htmlEncode(edtSearch.getText().toString()) + "</font><font color='#333333'>”搜索结果 </font>"));
                    return true;
                }
                return false;
            }
        });


        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1, so the reply replaces listtest instead of
                // appending to it.
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });

        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if the request fails, onFailedArray steps page
                // back so the next pull asks for the same page again.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });

        // The header triggers a refresh after being pulled to 60% of its height and can be dragged
        // to at most twice its height.
        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayout.setHeaderMaxDragRate(2);
        doposthislist();
    }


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
                // An empty field brings the history tags back and hides both the results and the
                // empty message; any typed text hides the history and also keeps the results
                // hidden until a search runs.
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
     * Posts the current query as form fields; order and orderway are set only to empty strings in
     * this class, and page and pagesize go as decimal text, for example page 2 with pagesize 10
     * sends "2" and "10".
     */
    private void dopost() {
        FormBody.Builder mbuilder = new FormBody.Builder();
        mbuilder.add("search", search);
        mbuilder.add("order", order);
        mbuilder.add("orderway", orderway);
        mbuilder.add("hun", "");
        mbuilder.add("page", page + "");
        mbuilder.add("pagesize", pagesize + "");
        FormBody requestBody = mbuilder.build();
        Request mRequest = new Request.Builder().url(Constants.Attention)
                .post(requestBody).build();
        Apiserver.dopostArray(NewSearchforAttActivity.this, mRequest, this, true, mMessageDialog);
    }

    @Override
    public void onFailedArray(String error) {
        // Rolls back the load-more increment so a failed page 3 leaves page at 2; page 1 is never
        // lowered below 1.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(error);
    }

    @Override
    public void onsuccessfulArray(JSONArray response, String num) throws JSONException {
        // Page 1 means a new search or refresh, so earlier rows are dropped; later pages append,
        // for example a second full page takes listtest from 10 to 20 rows.
        if (page == 1) {
            listtest.clear();

        }
        // A null array is read as no more data: load-more is closed, and only on page 1 is the
        // emptied list shown as the no-results message.
        if (response == null) {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                llBg.setVisibility(View.GONE);
                mNewHouseAdapter.notifyDataSetChanged();
                tvNoseacherdate.setVisibility(View.VISIBLE);

            }

        } else {

            Gson gson = new Gson();
            // Each JSON object is mapped to ProductBeanAtten through Gson via its string form; a
            // JSONException from getJSONObject is thrown on to the caller.
            for (int i = 0; i < response.length(); i++) {
                ProductBeanAtten productBeanbuy = gson.fromJson(response.getJSONObject(i).toString(), ProductBeanAtten.class);
                listtest.add(productBeanbuy);
            }
            llBg.setVisibility(View.VISIBLE);
            tvNoseacherdate.setVisibility(View.GONE);
            mNewHouseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the history keywords with type "3"; unlike dopost it passes an inline listener and
     * false for the flag, so its replies never touch page or listtest.
     */
    private void doposthislist() {
        FormBody.Builder mbuilder = new FormBody.Builder();
        mbuilder.add("num", "");
        mbuilder.add("type", "3");
        FormBody requestBody = mbuilder.build();
        Request mRequest = new Request.Builder().url(Constants.serchhis)
                .post(requestBody).build();
        Apiserver.dopostArray(NewSearchforAttActivity.this, mRequest, new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String error) {
                ToastUtils.showshortToast(error);
            }

            @Override
            public void onsuccessfulArray(JSONArray response, String num) throws JSONException {
                Gson gson = new Gson();

                // Returns when rlHis is null, so the reply touches no views in that case.
                if (rlHis == null) {
                    return;
                }
                if (response == null) {
                    rlHis.setVisibility(View.GONE);
                    idFlowlayout.setVisibility(View.GONE);
                } else {
                    rlHis.setVisibility(View.VISIBLE);
                    idFlowlayout.setVisibility(View.VISIBLE);
                    // Keywords are appended to list before the adapter is set, so a tap on tag n
                    // reads list.get(n).
                    for (int i = 0; i < response.length(); i++) {

                        HisSerch housebean = gson.fromJson(response.getJSONObject(i).toString(), HisSerch.class);
                        list.add(housebean.getKeyword());

                    }
                    idFlowlayout.setAdapter(new TagAdapter<String>(list) {

                        @Override
                        public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                            // Each tag is inflated against the flow layout without attaching it,
                            // because TagFlowLayout adds the returned view itself.
                            TextView tv = (TextView) mInflater.inflate(R.layout.item_searchhisnew,
                                    idFlowlayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }

            }
        }, false, mMessageDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires the @OnClick handler below.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_bottomlist, R.id.rl_bottomlist, R.id.iv_bottomsavf, R.id.rl_bottomsavf, R.id.imgv_delete, R.id.tv_finish})

    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Clearing the field also fires the text watcher, which applies the same visibility as
            // the four lines above it.
            case R.id.imgv_delete:
                rlHis.setVisibility(View.VISIBLE);
                idFlowlayout.setVisibility(View.VISIBLE);
                tvNoseacherdate.setVisibility(View.GONE);
                llBg.setVisibility(View.GONE);
                edtSearch.setText("");
                break;
            // The list sheet is a plain card hidden by visibility, while the save sheet below is
            // closed through its BottomSheetBehavior state.
            case R.id.iv_bottomlist:
            case R.id.rl_bottomlist:
                bottomSheetlist.setVisibility(View.GONE);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.iv_bottomsavf:
            case R.id.rl_bottomsavf:
                behaviorsavf.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.tv_finish:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClicked(View view, int position, int tag, int type) {
        // Type 0 opens the row's own item; any other type opens the mix_list entry at index tag
        // and passes that index on as "position".
        if (type == 0) {
            Intent injry = new Intent(this, NewDetailOneActivity.class);
            injry.putExtra("id", listtest.get(position).getAid());
            startActivity(injry);
        } else {
            Intent injry = new Intent(this, NewDetailOnesActivity.class);
            injry.putExtra("id", listtest.get(position).getMix_list().get(tag).getAid());
            injry.putExtra("position", tag);
            startActivity(injry);
        }
    }

    @Override
    public void onSaveClicked(View view, int position) {
        // Toggles the save sheet between expanded and collapsed; expanding it triggers the dim
        // overlay in the sheet callback.
        if (behaviorsavf.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behaviorsavf.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onButtonClicked(View view, int position) {

        bottomSheetlist.setVisibility(View.VISIBLE);
        viewBg.setVisibility(View.VISIBLE);
        // Old rows are removed first, so reopening the sheet for another result does not stack
        // rows from the previous one.
        llList.removeAllViews();
        // The badge is hidden only when yanzheng is exactly "0"; any other value shows it.
        if (listtest.get(position).getYanzheng().equals("0")) {
            ivAnbz.setVisibility(View.GONE);

        } else {
            ivAnbz.setVisibility(View.VISIBLE);
        }
        // Builds one row per mix_list entry of the tapped result, inflated into llList without
        // attaching and added at the end of each pass.
        for (int i = 0; i < listtest.get(position).getMix_list().size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View itemView = inflater.inflate(R.layout.adapter_homeitembuy, llList, false);
            itemView.findViewById(R.id.view);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvTitle = itemView.findViewById(R.id.tv_tt);
            TextView tvNum = itemView.findViewById(R.id.tv_num);
            RelativeLayout rlItemone = itemView.findViewById(R.id.rl_itemone);
            ImageView ivSave = itemView.findViewById(R.id.iv_save);
            ImageView ivImg = itemView.findViewById(R.id.iv_img);
            tvTitle.setTypeface(Applicationtest.typeface);
            tvNum.setTypeface(Applicationtest.typeface);
            tvContent.setTypeface(Applicationtest.typeface);
            ProductBeanAtten.DataBean item = listtest.get(position).getMix_list().get(i);
            tvTitle.setText(item.getTitle());
            tvNum.setText(item.getSupply_price());
            // The detail line joins capacity, spec and number, each with its own label, separated
            // by "| ".
            tvContent.setText("容量：" + item.getCapacity() + "| 接口：" + item.getSpec() + "| " + "数量：" + item.getNumber());
            // The item's image path is appended to a fixed host prefix to form the URL.
            GlideUtils.loadImageViewThumbnail(NewSearchforAttActivity.this, "https://images.example" + item.getImage(), ivImg);
            // Copies the loop index into a variable that is never reassigned, so the click
            // listener can capture it; each row then opens its own mix_list entry.
            int finalI = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent injry = new Intent(NewSearchforAttActivity.this, NewDetailOnesActivity.class);
                    injry.putExtra("id", listtest.get(position).getMix_list().get(finalI).getAid());
                    injry.putExtra("position", finalI);
                    startActivity(injry);
                }
            });
            llList.addView(itemView);
        }

    }


}
