/*
 * Runs a product search screen: saved keywords from a history request fill a tag list, and a typed
 * or tapped keyword is posted as a paged form request whose results fill a RecyclerView with
 * pull-to-refresh and load-more. The fields search, page and listtest are shared by every request
 * path. Each new search sets page to 1, so the success callback replaces listtest instead of
 * appending to it, and a failed load-more steps page back. An item's action button opens a confirm
 * popup, whose callback posts a state change and then triggers a refresh of page 1. Two bottom
 * sheets share a dimmed backdrop that one animator fades out.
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
import android.view.ViewGroup;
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
import com.telvorio.onlian.adapter.SuperProAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.HisSerch;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.DialoglightttPopWin;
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
 * Acts as its own listener for result pages, for item and button taps in the adapter, and for
 * popup confirmation.
 */
public class NewSearchforSuperActivity extends XActivity implements Apiserver.OkhttpListenerArray, SuperProAdapter.OnItemClickListenerbuy, DialoglightttPopWin.DissmissClickListener {

    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    /**
     * Keyword strings from the history response; tag positions in idFlowlayout index directly into
     * this list.
     */
    List<String> list;
    @BindView(R.id.tv_his)
    TextView tvHis;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ll_bg)
    RelativeLayout llBg;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.rv_details)
    RecyclerView recviewSuper;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.imgv_delete)
    ImageView imgvDelete;
    @BindView(R.id.rl_his)
    RelativeLayout rlHis;
    /**
     * Sort fields sent with every search; initData sets them to empty and nothing else here
     * changes them, so the server always receives empty values.
     */
    private String order;
    private String orderway;
    /**
     * Keyword of the last submitted search; refresh and load-more reuse it rather than reading the
     * live text field, so editing the field alone does not change what they request.
     */
    private String search;
    /**
     * 1-based page number sent to the server; a value of 1 tells onsuccessfulArray to clear the
     * results before adding new items.
     */
    private int page;
    private int pagesize;
    SuperProAdapter mSuperProAdapter;
    private LayoutInflater mInflater;

    /**
     * Result items backing mSuperProAdapter; positions from adapter callbacks and from the popup
     * index into this list.
     */
    List<ProductBean> listtest;
    @BindView(R.id.cs_ls_Header)
    ClassicsHeader csslsHeader;
    @BindView(R.id.cs_ls_Foot)
    ClassicsFooter csslsFoot;
    @BindView(R.id.bottom_sheetlist)
    CardView bottomSheetlist;
    @BindView(R.id.bt_ttbottombglist)
    View btTtbottombglist;
    @BindView(R.id.iv_bottomlist)
    ImageView ivBottomlist;
    @BindView(R.id.bottom_sheetsavef)
    CardView bottomSheetsave;
    @BindView(R.id.bottom_sheetsellpop)
    CardView bottomSheetsellpop;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.bt_ttbottombgsavf)
    View btTtbottombgsavf;
    @BindView(R.id.iv_bottomsellpop)
    ImageView ivBottomsellpop;

    @BindView(R.id.tv_noseacherdate)
    TextView tvNoseacherdate;

    DialoglightttPopWin mDialoglightttPopWin;
    @BindView(R.id.tv_nodatabuy)
    TextView tvNodatabuy;
    @BindView(R.id.activity_maintran)
    DrawerLayout activityMaintran;
    @BindView(R.id.activity_coordinator_layout)
    CoordinatorLayout activitySearchCoordinatorLayout;
    @BindView(R.id.rl_sheetlist)
    RelativeLayout rlSheetlist;
    @BindView(R.id.rl_bottomlist)
    RelativeLayout rlBottomlist;
    @BindView(R.id.rl_sheetsellpop)
    RelativeLayout rlSheetsellpop;
    @BindView(R.id.rl_bottomsellpop)
    RelativeLayout rlBottomsellpop;

    @BindView(R.id.rl_sheetsave)
    RelativeLayout rlSheetsave;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    BottomSheetBehavior behaviorsavf;
    BottomSheetBehavior behaviorsellpop;
    /**
     * Fades viewBg from half-transparent black to transparent when either sheet slides to its
     * collapsed offset.
     */
    ValueAnimator animator;
    FrameLayout flBg;
    ImageView ivAnbz;
    LinearLayout llSearchtt;
    RelativeLayout rlSearchtt;
    RelativeLayout rlttList;
    RelativeLayout rlttSavf;
    RelativeLayout rlttSellpop;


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
        // Starts at page 1 with 10 items per request, matching the rule that page 1 means a fresh
        // result list.
        page = 1;
        pagesize = 10;

        listtest = new ArrayList<>();
        list = new ArrayList<>();

        mInflater = LayoutInflater.from(NewSearchforSuperActivity.this);
        mSuperProAdapter = new SuperProAdapter(context, listtest);
        mSuperProAdapter.setOnItemClickListener(NewSearchforSuperActivity.this);
        // One popup is reused for every confirmation; the position passed to showPopMessage comes
        // back through dissmissClick.
        mDialoglightttPopWin = new DialoglightttPopWin(context, null, "");
        mDialoglightttPopWin.setInterface(NewSearchforSuperActivity.this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recviewSuper.setLayoutManager(manager);
        recviewSuper.setAdapter(mSuperProAdapter);

        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        behaviorsellpop = BottomSheetBehavior.from(bottomSheetsellpop);

        // Integer.MIN_VALUE is 0x80000000 as an ARGB int, the same half-transparent black the
        // sheet callbacks set. With the ArgbEvaluator the 300 ms animation fades channel by
        // channel from that tint to transparent, instead of counting through raw int values.
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", Integer.MIN_VALUE, Color.TRANSPARENT);
        animator.setDuration(300);
        animator.setEvaluator(new ArgbEvaluator());
        // One LayoutParams instance with a top margin equal to the status bar height is applied to
        // both sheet containers, so their content starts below the status bar; the search bar gets
        // the same offset as padding.
        FrameLayout.LayoutParams paramssave = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        paramssave.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheetsave.setLayoutParams( paramssave );
        rlSheetsellpop.setLayoutParams( paramssave );
        rlSearch.setPadding( 0, Applicationtest.statusbarheight, 0, 0 );
//      展开时显示半透明背景，收起时淡出并隐藏键盘
        behaviorsavf.setBottomSheetCallback( new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility( View.VISIBLE );
                    viewBg.setBackgroundColor( Color.parseColor( "#80000000" ) );
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // A slide offset of exactly 0 is the collapsed position, so the backdrop fade and
                // keyboard hiding run when the sheet reaches the bottom, not on every slide step.
                if (v == 0) {
                    animator.start();
//                    埋藏键盘
                    hideInput();
                }
            }
        } );

        // Same backdrop handling as the save sheet, applied to the sell sheet.
        behaviorsellpop.setBottomSheetCallback( new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility( View.VISIBLE );
                    viewBg.setBackgroundColor( Color.parseColor( "#80000000" ) );
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                if (v == 0) {
                    animator.start();
//                    埋藏键盘
                    hideInput();
                }
            }
        } );

        idFlowlayout.setOnTagClickListener( new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires afterTextChanged, which hides the history rows and the
                // results container; the success callback makes the results visible again.
                edtSearch.setText( list.get( position ) );
                edtSearch.setSelection( edtSearch.length() );
                idFlowlayout.setVisibility( View.GONE );
                // The tapped keyword becomes the search, and page resets to 1 so the response
                // replaces the current results.
                search = ViewValueUtils.value( edtSearch );
                page = 1;
                // The keyword is HTML-escaped before it is embedded in the empty-result message,
                // so markup characters in it show as plain text.
                tvNoseacherdate.setText( Html.fromHtml( "<font color='#333333'>暂无关于“ </font><font color='#E44544'>" + TextUtils.htmlEncode(search) + "</font><font color='#333333'>”搜索结果 </font>" ) );
                dopost();
                return false;
            }
        } );
        setListener();

        edtSearch.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; any other action returns false and keeps the
                // default editor handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    llBg.setVisibility( View.VISIBLE );
                    clearMethod();
                    search = ViewValueUtils.value( edtSearch );
                    page = 1;
                    dopost();
                    tvNoseacherdate.setText( Html.fromHtml( "<font color='#333333'>暂无关于“ </font><font color='#E44544'>" + TextUtils.htmlEncode(edtSearch.getText().toString()) + "</font><font color='#333333'>”搜索结果 </font>" ) );
                    flag = true;
                }
                return flag;
            }
        } );


        mPullToRefreshLayout.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the first page of the last submitted search; the header
                // is finished right after the request is sent, not when the response arrives.
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        } );
        mPullToRefreshLayout.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page. If that request fails, onFailedArray steps
                // page back, e.g. 3 goes back to 2, so the next pull asks for page 3 again.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        } );
        mPullToRefreshLayout.setHeaderTriggerRate( (float) 0.6 );
        mPullToRefreshLayout.setHeaderMaxDragRate( (float) 2.0 );
        // History keywords are fetched once, during screen setup.
        doposthislist();
    }


    private void setListener() {
        edtSearch.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field switches back to the history view, and any text hides it. Both
                // branches hide the results and the empty message, so results appear only after a
                // search response arrives.
                if (editable.length() == 0) {
                    imgvDelete.setVisibility( View.GONE );
                    idFlowlayout.setVisibility( View.VISIBLE );
                    rlHis.setVisibility( View.VISIBLE );
                    llBg.setVisibility( View.GONE );
                    tvNoseacherdate.setVisibility( View.GONE );
                } else {
                    imgvDelete.setVisibility( View.VISIBLE );
                    idFlowlayout.setVisibility( View.GONE );
                    rlHis.setVisibility( View.GONE );
                    llBg.setVisibility( View.GONE );
                    tvNoseacherdate.setVisibility( View.GONE );
                }
            }
        } );
    }

    private void dopost() {
        // Builds the search form from the shared fields; page and pagesize are sent as decimal
        // strings, and channel_id and my are fixed values.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add( "search", search );
        builder.add( "order", order );
        builder.add( "orderway", orderway );
        builder.add( "hun", "" );
        builder.add( "channel_id", "2" );
        builder.add( "page", page + "" );
        builder.add( "pagesize", pagesize + "" );
        builder.add( "my", "1" );
        FormBody body = builder.build();
        Apiserver.dopostArray( this, new Request.Builder().url( Constants.homepage ).post( body ).build(), this, true, mMessageDialog );
    }

    @Override
    public void onFailedArray(String message) {
        // Only pages above 1 are rolled back, so page never drops below 1 on failure.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast( message );
    }

    @Override
    public void onsuccessfulArray(JSONArray responseobject, String msg) throws JSONException {
        // Page 1 means a new search or a refresh, so the old results are dropped before the
        // response is applied.
        if (page == 1) {
            listtest.clear();
        }
        // A null array is treated as no more results: load-more is stopped, and on page 1 the
        // cleared list is redrawn and the empty message shown. On later pages the items already
        // loaded stay on screen.
        if (responseobject == null) {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                llBg.setVisibility( View.GONE );
                mSuperProAdapter.notifyDataSetChanged();
                tvNoseacherdate.setVisibility( View.VISIBLE );
            }
        } else {
            Gson gson = new Gson();
            // Each JSON object is mapped to a ProductBean and appended, e.g. 10 items on page 2
            // grow the list from 10 to 20 before the adapter redraws.
            for (int i = 0; i < responseobject.length(); i++) {
                ProductBean mHomeProductBean = gson.fromJson( responseobject.getJSONObject( i ).toString(), ProductBean.class );
                listtest.add( mHomeProductBean );
            }
            llBg.setVisibility( View.VISIBLE );
            tvNoseacherdate.setVisibility( View.GONE );
            mSuperProAdapter.notifyDataSetChanged();
        }
    }

    private void doposthislist() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add( "num", "" );
        builder.add( "type", "1" );
        FormBody body = builder.build();
        Apiserver.dopostArray( this, new Request.Builder().url( Constants.serchhis ).post( body ).build(), new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                ToastUtils.showshortToast( message );
            }

            @Override
            public void onsuccessfulArray(JSONArray responseobject, String msg) throws JSONException {
                Gson gson = new Gson();
                // Returns before touching any view when the bound history field is null.
                if (rlHis == null) return;
                if (responseobject == null) {
                    rlHis.setVisibility( View.GONE );
                    tvHis.setVisibility( View.GONE );
                } else {
                    rlHis.setVisibility( View.VISIBLE );
                    tvHis.setVisibility( View.VISIBLE );
                    for (int i = 0; i < responseobject.length(); i++) {
                        HisSerch mHisSerch = gson.fromJson( responseobject.getJSONObject( i ).toString(), HisSerch.class );
                        // Keywords are appended without clearing list; in this class the method is
                        // called only from initData.
                        list.add( mHisSerch.getKeyword() );
                    }
                    // Each tag view is inflated from the history item layout without attaching it,
                    // and shows the keyword at the same position the tag click listener reads
                    // back.
                    idFlowlayout.setAdapter( new TagAdapter<String>( list ) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) mInflater.inflate( R.layout.item_searchhisnew, idFlowlayout, false );
                            tv.setText( o );
                            return tv;
                        }
                    } );
                }
            }
        }, false, mMessageDialog );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind( this );
    }

    @OnClick({R.id.imgv_delete, R.id.tv_finish, R.id.iv_bottomlist, R.id.rl_bottomlist, R.id.rl_bottomsavf, R.id.rl_bottomsellpop, R.id.iv_bottomsavf, R.id.iv_bottomsellpop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the text also fires afterTextChanged, which hides the delete icon.
            case R.id.imgv_delete:
                rlHis.setVisibility( View.VISIBLE );
                idFlowlayout.setVisibility( View.VISIBLE );
                tvNoseacherdate.setVisibility( View.GONE );
                llBg.setVisibility( View.GONE );
                edtSearch.setText( "" );
                break;
            case R.id.rl_bottomlist:
            case R.id.iv_bottomlist:
                // The list sheet is a plain card hidden by visibility, unlike the other two
                // sheets, which are driven by BottomSheetBehavior.
                bottomSheetlist.setVisibility( View.GONE );
                viewBg.setVisibility( View.GONE );
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.rl_bottomsavf:
            case R.id.iv_bottomsavf:
                // The save sheet is hidden entirely, while the sell sheet below only collapses.
                behaviorsavf.setState( BottomSheetBehavior.STATE_HIDDEN );
                break;
            case R.id.rl_bottomsellpop:
            case R.id.iv_bottomsellpop:
                behaviorsellpop.setState( BottomSheetBehavior.STATE_COLLAPSED );
                break;
        }
    }

    @Override
    public void onItemClicked(View view, int groupposition, int childposition, int i) {
        // An i of 0 opens the detail for the group item by its id; any other value opens the child
        // at childposition within that group's mixed list and also passes the child position.
        if (i == 0) {
            Intent intentdetails = new Intent( this, NewDetailOneActivity.class );
            intentdetails.putExtra( "id", listtest.get( groupposition ).getId() );
            startActivity( intentdetails );
        } else {
            Intent intentdetails = new Intent( this, NewDetailOnesActivity.class );
            intentdetails.putExtra( "id", listtest.get( groupposition ).getList_mix().get( childposition ).getId() );
            intentdetails.putExtra( "position", childposition );
            startActivity( intentdetails );
        }
    }

    @Override
    public void onBtClicked(int position) {
        // Only these three button titles open the confirm popup, each with its own question; the
        // item position travels with the popup so the confirm callback can find the item again.
        // Any other title does nothing.
        if (listtest.get( position ).getButton_title().equals( "我要上架" )) {
            mDialoglightttPopWin.showPopMessage( mPullToRefreshLayout, "是否上架该商品？", position );
        } else if (listtest.get( position ).getButton_title().equals( "我要下架" )) {
            mDialoglightttPopWin.showPopMessage( mPullToRefreshLayout, "是否下架该商品？", position );
        } else if (listtest.get( position ).getButton_title().equals( "取消" )) {
            mDialoglightttPopWin.showPopMessage( mPullToRefreshLayout, "是否取消该操作？", position );
        }

    }

    @Override
    public void onSaveClicked() {
        // Posts an event to the app bus carrying the app name and 0; nothing here waits for a
        // reply.
        BusFactory.getBus().post( new EventImpl.MainTranSavfcheckActivity( getString( R.string.app_name ), 0 ) );
    }

    @Override
    public void dissmissClick(final int position) {
        // Called when the popup is confirmed, with the position that was given to showPopMessage.
        dopoststate( position );
    }

    private void dopoststate(final int position) {
        FormBody.Builder builderone = new FormBody.Builder();
        // The third title from onBtClicked sends type 0, and the other two titles both send 1;
        // leixing comes from the item's mark and id from the item itself.
        if (listtest.get( position ).getButton_title().equals( "取消" )) {
            builderone.add( "type", 0 + "" );
        } else {
            builderone.add( "type", 1 + "" );
        }
        builderone.add( "leixing", listtest.get( position ).getMark() );
        builderone.add( "id", listtest.get( position ).getId() + "" );
        FormBody bodyone = builderone.build();
        Apiserver.dopost( this, new Request.Builder().url( Constants.superstate ).post( bodyone ).build(), new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showshortToast( message );
            }

            @Override
            public void onsuccessful(JSONObject responseobject, String msg) {
                // For every title except that one, a success toggles the sell sheet between
                // expanded and collapsed.
                if (!listtest.get( position ).getButton_title().equals( "取消" )) {
                    if (behaviorsellpop.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        behaviorsellpop.setState( BottomSheetBehavior.STATE_COLLAPSED );
                    } else {
                        behaviorsellpop.setState( BottomSheetBehavior.STATE_EXPANDED );
                    }
                }
                // autoRefresh fires the OnRefreshListener, which resets page to 1 and reloads, so
                // the list is rebuilt from the first page after the change.
                mPullToRefreshLayout.autoRefresh();
            }
        }, true, mMessageDialog );
    }


}
