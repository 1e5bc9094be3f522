/*
 * Shows one purchase-request detail fetched by id. initData reads the id from the intent, wires
 * four bottom sheets, a dimming fade and a scroll listener, then posts the id. onsuccessful parses
 * the reply into mDetailPro, renders the title as HTML with optional badge images, loads the body
 * into the WebView and fills the spec fields. mDetailPro and mShareAction stay null until that
 * reply arrives, so the share and request clicks check them first. onViewClicked handles the bound
 * clicks: it finishes the activity, dials, opens search or NewSeekActivity, or changes a sheet's
 * state, while dopostall posts the loaded fields as a second form.
 */
package com.telvorio.onlian.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.DetailPro;
import com.telvorio.onlian.html.URLImageGetter;
import com.telvorio.onlian.html.URLTagHandler;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CustomShareListener;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.ObservableScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * @Des activity of NewDetailQiuActivity
 */
public class NewDetailQiuActivity extends XActivity implements Apiserver.OkhttpListener,URLTagHandler.OnImgClickListener  {

    /**
     * Title-bar background that the scroll listener shows and hides together with rlTt.
     */
    @BindView(R.id.tt_bottombg)
    View btTtbottombg;
    @BindView(R.id.bt_bottombg)
    View btBottombg;
    @BindView(R.id.iv_backsoll)
    ImageView ivBacksoll;
    @BindView(R.id.iv_callphonesoll)
    ImageView ivCallphonesoll;
    @BindView(R.id.iv_sharesoll)
    ImageView ivSharesoll;
    @BindView(R.id.tt_bottombgcans)
    View btTtbottombgcans;
    @BindView(R.id.tt_bottombgsavf)
    View btTtbottombgsavf;
    @BindView(R.id.tv_backmain)
    TextView tvBackmain;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.tv_tttop)
    TextView tvTttop;
    /**
     * Overlay title bar, hidden while rlSclltop is on screen and shown once it scrolls out of
     * view.
     */
    @BindView(R.id.rl_tt)
    RelativeLayout rlTt;
    @BindView(R.id.rl_ttsavf)
    RelativeLayout rlttSavf;
    @BindView(R.id.rl_ttcans)
    RelativeLayout rlttCans;
    @BindView(R.id.iv_fd)
    ImageView ivFd;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.iv_bottomcans)
    ImageView ivBottomcans;



    @BindView(R.id.rl_sclltop)//目的是获取滚动的位置
            RelativeLayout rlSclltop;
    @BindView(R.id.wb_produce)
    WebView wbProduce;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_supplyPrice)
    TextView tvSupplyPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.iv_callser)
    ImageView ivCallser;
    @BindView(R.id.rl_callser)
    RelativeLayout rlCallser;
    @BindView(R.id.rl_callserbott)
    RelativeLayout rlCallserbott;
    @BindView(R.id.bottom_callser)
    CardView bottomCallser;
    @BindView(R.id.bt_callvip)
    Button btCallvip;
    //bottomcallser
    @BindView(R.id.iv_bottomcallser)
    ImageView ivBottomcallser;
    /**
     * Scrim shown only while the call sheet is expanded; tapping it collapses that sheet.
     */
    @BindView(R.id.view_bgleftpager)
    View viewBgleftpager;
    //底部sheet引用
    BottomSheetBehavior behaviorcallvip;

    /**
     * Created in onsuccessful and attached as the callback of every share started from the board.
     */
    private UMShareListener mShareListener;
    /**
     * Share board built in onsuccessful; it is null before the detail loads, which is why the
     * share clicks test it.
     */
    private ShareAction mShareAction;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.bt_showgetpro)
    Button btShowgetpro;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.view_line)
    View viewline;
    @BindView(R.id.view_innerline)
    View viewInnerline;
    //shaixuanspop
    @BindView(R.id.rl_sheetcans)
    RelativeLayout rlSheetcans;
    @BindView(R.id.bottomSheetcans)
    CardView bottomSheetcans;
    @BindView(R.id.rl_bottomcans)
    RelativeLayout rlBottomcans;
    //save
    @BindView(R.id.rl_sheetsave)
    RelativeLayout rlSheetsave;
    @BindView(R.id.bottomSheetsave)
    CardView bottomSheetsave;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    /**
     * Behavior of bottomSheetsave; collapsing it to offset 0 triggers the fade of viewBg.
     */
    BottomSheetBehavior behaviorsavf;
    @BindView(R.id.iv_fangda)
    ImageView ivFangda;
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * Fades viewBg from half-transparent black to fully transparent over 300 ms; the save, sell
     * and check sheet callbacks start it when a sheet reaches offset 0.
     */
    ValueAnimator animator;
    @BindView(R.id.rl_sclldetail)
    ObservableScrollView scll;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout activityDetailCoordinatorLayout;
    @BindView(R.id.activity_detail)
    DrawerLayout activityDetail;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.ic_share)
    ImageView icShare;
    @BindView(R.id.ic_call)
    ImageView icCall;
    /**
     * Service number read from preferences under "mobilekf", empty if absent; bt_callvip dials it.
     */
    String mobile;
    @BindView(R.id.ll_maintranbg)
    RelativeLayout llMaintranbg;
    @BindView(R.id.rl_sheetsellpop)
    RelativeLayout rlSheetsellpop;
    @BindView(R.id.bottomSheetsellpop)
    CardView bottomSheetsellpop;
    @BindView(R.id.rl_ttsellpop)
    RelativeLayout rlttSellpop;
    @BindView(R.id.iv_bottomsellpop)
    ImageView ivBottomsellpop;
    @BindView(R.id.rl_bottomsellpop)
    RelativeLayout rlBottomsellpop;
    /**
     * Behavior of the sell sheet, toggled by a successful dopostall and collapsed by its close
     * controls and tv_backmain.
     */
    BottomSheetBehavior behaviorsellpop;

    @BindView(R.id.rl_ttsavfcheck)
    RelativeLayout rlttSavfcheck;
    @BindView(R.id.iv_bottomsavfcheck)
    ImageView ivBottomsavfcheck;
    @BindView(R.id.rl_bottomsavfcheck)
    RelativeLayout rlBottomsavfcheck;
    @BindView(R.id.bottomSheetsavecheck)
    CardView bottomSheetsavecheck;
    /**
     * Sheet toggled by taps on images inside the title HTML, via onImgClicked.
     */
    BottomSheetBehavior behaviorsavecheck;
    @BindView(R.id.tt_bottombgsavfcheck)
    View btTtbottombgsavfcheck;
    @BindView(R.id.rl_sheetsavecheck)
    RelativeLayout rlSheetsavecheck;

    /**
     * Detail id from the intent extra "id", 0 if missing; sent by dopostdetail and forwarded to
     * NewSeekActivity by bt_reset and bt_sure.
     */
    int id;


    /**
     * Registered with URLTagHandler in onsuccessful as its image-click listener; expanded
     * collapses, and any other state, including hidden, expands.
     */
    @Override
    public void onImgClicked() {
        if(behaviorsavecheck.getState()== BottomSheetBehavior.STATE_EXPANDED)
        {
            behaviorsavecheck.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        else
        {
            behaviorsavecheck.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Setup runs in this order: the animator exists before the callbacks that start it, and the
     * detail request goes out last, after every sheet and WebView setting is in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id",0);
        mobile=(String)SharedPreferencesUtils.get(context,"mobilekf","");
        // The ArgbEvaluator below is required because ofInt alone would interpolate the packed
        // colour as a plain integer and give wrong intermediate colours; with it only the alpha
        // falls from 0x80 to 0.
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor",
                new int[]{0x80000000, 0x00000000});
        animator.setDuration(300);
        animator.setEvaluator(new ArgbEvaluator());

        domain();


        // One MATCH_PARENT params object with a top margin equal to the status bar height is
        // shared by the four sheet containers so they start below the status bar; llMaintranbg
        // gets the same inset as padding instead.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        flp.setMargins(0, Applicationtest.statusbarheight, 0, 0);

        rlSheetsave.setLayoutParams(flp);
        rlSheetcans.setLayoutParams(flp);
        rlSheetsellpop.setLayoutParams(flp);
        rlSheetsavecheck.setLayoutParams(flp);
        llMaintranbg.setPadding(0, Applicationtest.statusbarheight, 0, 0);


        //底部过度：可下拉隐藏的
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        // BottomSheetBehavior.from throws unless the card is a CoordinatorLayout child with a
        // bottom-sheet behavior set in the layout.
        behaviorcallvip=BottomSheetBehavior.from(bottomCallser);
        behaviorsellpop=BottomSheetBehavior.from(bottomSheetsellpop);
        behaviorsavecheck=BottomSheetBehavior.from(bottomSheetsavecheck);

        rlSheetsavecheck.setLayoutParams(flp);
        behaviorcallvip.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the fully expanded state shows the scrim; dragging, settling, collapsed and
                // hidden all remove it.
                if(newState==BottomSheetBehavior.STATE_EXPANDED){
                    viewBgleftpager.setVisibility(View.VISIBLE);
                }else {
                    viewBgleftpager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        behaviorsavf.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Expanding sets the dim colour at once; fading it back happens only in onSlide,
                // when the sheet returns to offset 0.
                if(newState==BottomSheetBehavior.STATE_EXPANDED){
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Offset 0 is the collapsed position, so reaching it starts the fade and hides the
                // keyboard through hideInput.
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });

        behaviorsellpop.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if(newState==BottomSheetBehavior.STATE_EXPANDED){
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Same handling as the save sheet: collapsing to offset 0 fades the dim and hides
                // the keyboard.
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });

        behaviorsavecheck.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if(newState==BottomSheetBehavior.STATE_EXPANDED){
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Same collapse handling for the check sheet, although its own close buttons hide
                // it rather than collapse it.
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });

        scll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int childHeight = v.getChildAt(0).getMeasuredHeight();
                int scrollViewMeasuredHeight = v.getMeasuredHeight();
                // getHitRect fills scrollBounds with the scroll view's frame, but
                // getLocalVisibleRect then overwrites it with the visible part of rlSclltop; only
                // the boolean result, true while any part of rlSclltop is on screen, is used.
                Rect scrollBounds = new Rect();
                scll.getHitRect(scrollBounds);
                if (rlSclltop.getLocalVisibleRect(scrollBounds)) {// 判断内控件是否可见
                    // While the top block is visible the overlay title bar and its background stay
                    // hidden; they appear once the block scrolls away.
                    rlTt.setVisibility(View.GONE);
                    btTtbottombg.setVisibility(View.GONE);

                } else {
                    rlTt.setVisibility(View.VISIBLE);
                    btTtbottombg.setVisibility(View.VISIBLE);

                }

            }

        });

        WebSettings webSettings = wbProduce.getSettings();
        // JavaScript is enabled for the product HTML loaded in onsuccessful; text zoom 80 draws
        // that HTML at 80% of the default text size.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(80);
        dopostdetail(id);

    }

    /**
     * Posts the id as form field "id" to Constants.detail and passes this activity as the
     * listener, so the reply reaches onsuccessful or onFailed here.
     */
    private void dopostdetail(int id){
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", ""+id);
        FormBody body = builder.build();
        Request request = new Request.Builder().url(Constants.detail).post(body).build();

        Apiserver.dopost(this, request, this, true,mMessageDialog);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newdetailqiu;
    }

    @OnClick({R.id.iv_backsoll,R.id.rl_bottomsavf, R.id.rl_bottomcans,R.id.rl_bottomsellpop,R.id.tv_backmain, R.id.tv_tttop, R.id.iv_bottomsavf, R.id.iv_bottomcans,R.id.iv_bottomsellpop,
            R.id.iv_bottomcallser,R.id.rl_bottomsavfcheck,R.id.iv_bottomsavfcheck, R.id.ic_back,R.id.ic_share, R.id.ic_call,R.id.iv_callphonesoll,R.id.iv_sharesoll, R.id.view_bgleftpager,R.id.bt_showgetpro, R.id.bt_callvip, R.id.bt_sure, R.id.bt_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_backsoll:
            case R.id.ic_back:
                finish();
                break;
            case R.id.rl_bottomsavfcheck:
            case R.id.iv_bottomsavfcheck:
                // The check sheet closes by going fully hidden, while the other sheets only
                // collapse.
                behaviorsavecheck.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.ic_share:
            case R.id.iv_sharesoll:
                // the share board only exists once the detail has loaded
                if (mShareAction != null) {
                    mShareAction.open();
                }
                break;
            case R.id.iv_callphonesoll:
            case R.id.ic_call:

                // The call icons toggle the call sheet: expanded collapses, any other state
                // expands.
                if(behaviorcallvip.getState()==BottomSheetBehavior.STATE_EXPANDED){
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else {
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_bottomsellpop:
            case R.id.rl_bottomsellpop:
                behaviorsellpop.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_bottomsavf:
            case R.id.rl_bottomsavf:
                behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_bottomcallser:
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.view_bgleftpager:
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.bt_showgetpro:
                // the request form needs the loaded detail
                if (mDetailPro != null) {
                    dopostall();
                }
                break;
            case R.id.tv_backmain:
                // Collapses the sell sheet before leaving the activity.
                behaviorsellpop.setState(BottomSheetBehavior.STATE_COLLAPSED);
                finish();
                break;
            case R.id.tv_tttop:
                startActivity(SearchActivity.class);
                break;

            // ACTION_DIAL only pre-fills the dialer and places no call itself; with an empty
            // mobile the dialer opens with no number.
            case R.id.bt_callvip:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:"+mobile);
                intent.setData(data);
                startActivity(intent);
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.bt_reset:
                // bt_reset and bt_sure both open NewSeekActivity with this id and page -1,
                // differing only in type: 0 here, 1 for bt_sure.
                intent=new Intent(this,NewSeekActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type",0);
                intent.putExtra("page",-1);
                startActivity(intent);

                break;
            case R.id.bt_sure:

                intent=new Intent(this,NewSeekActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type",1);
                intent.putExtra("page",-1);
                startActivity(intent);


                break;
        }
    }

    /**
     * Needs a non-null mDetailPro. Every value is joined to "" before it is added, so a null field
     * is sent as the text "null".
     */
    private void dopostall(){
        FormBody.Builder builder = new FormBody.Builder();

        builder.add("diyname", "message_gong");
        builder.add("row[aid]",""+mDetailPro.getId());
        builder.add("row[name]",""+mDetailPro.getTitle());
        builder.add("row[capacity]",""+mDetailPro.getCapacity());
        builder.add("row[spec]",""+mDetailPro.getSpec());
        builder.add("row[number]",""+mDetailPro.getNumber());
        builder.add("row[price]",""+mDetailPro.getSupply_price());
        // The remark is always sent empty.
        builder.add("row[remark]","");


        FormBody body = builder.build();
        Request request = new Request.Builder().url(Constants.maxdeail).post(body).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String messgae) {
                ToastUtils.showshortToast(messgae);
            }

            @Override
            public void onsuccessful(JSONObject object, String messgae) {
                // Success toggles the sell sheet, normally opening it; failure only shows the
                // message as a toast.
                if(behaviorsellpop.getState()==BottomSheetBehavior.STATE_EXPANDED){
                    behaviorsellpop.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                else
                {
                    behaviorsellpop.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }, true,mMessageDialog);
    }

    /**
     * Parsed detail, null until the first successful reply; dopostall, the share board callback
     * and the onImgClicked flow all depend on it.
     */
    DetailPro mDetailPro;

    @Override
    public void onFailed(String msg) {

        // On a failed detail request the fields stay empty and mDetailPro stays null, so the share
        // and request clicks do nothing.
        ToastUtils.showshortToast(msg);

    }

    @Override
    public void onsuccessful(JSONObject object, String msg) {


           // Gson maps the whole reply object onto DetailPro, replacing any earlier detail.
           mDetailPro = new Gson().fromJson(object.toString(), DetailPro.class);

            // Html.fromHtml asks the image getter for each img tag's drawable, and it hands
            // unknown tags to the tag handler, which reports image taps to onImgClicked.
            URLTagHandler mTagHandle_tv = new URLTagHandler(this);
            mTagHandle_tv.setOnImgClickListener(this);
            URLImageGetter mTagHandle = new URLImageGetter(tvTt, this);

            // The two flags choose the title markup. For example, is_hot "0" with yanzheng "0"
            // gives the plain title (descString4), and is_hot "0" with yanzheng "1" gives the
            // verified badge plus title (descString2). Is_hot "1" with yanzheng "0" gives the hot
            // badge (descString3), and both non-"0" give both badges (descString).
            if(mDetailPro.getIs_hot().equals("0"))
            {
                if(mDetailPro.getYanzheng().equals("0")){
                    tvTt.setText(Html.fromHtml(descString4(mDetailPro),mTagHandle,mTagHandle_tv));
                }
                else
                {
                    tvTt.setText(Html.fromHtml(descString2(mDetailPro),mTagHandle,mTagHandle_tv));
                }
            }else
            {
                if(mDetailPro.getYanzheng().equals("0")){
                    tvTt.setText(Html.fromHtml(descString3(mDetailPro),mTagHandle,mTagHandle_tv));
                }
                else
                {
                    tvTt.setText(Html.fromHtml(descString(mDetailPro),mTagHandle,mTagHandle_tv));
                }
            }

            // LinkMovementMethod makes clickable spans in the title respond to touches; without it
            // they would ignore taps.
            tvTt.setMovementMethod(LinkMovementMethod.getInstance());

            // The replace is purely textual: every occurrence of src=" gets the fixed host prefix,
            // while single-quoted src attributes are left unchanged.
            String html = mDetailPro.getContent().replace("src=\"","src=\"https://images.example");
            // A null base URL means the prefixed absolute sources are what let the images resolve.
            wbProduce.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            tvCapacity.setText("硬盘容量：" + mDetailPro.getCapacity());
            tvNum.setText("收购数量：" + mDetailPro.getNumber());
            tvSpec.setText("接口类型：" + mDetailPro.getSpec());
            tvSupplyPrice.setText("意向价格：" + mDetailPro.getSupply_price() + "/块");

        // A non-zero getMy hides the bottom action bar; zero shows it.
        if(mDetailPro.getMy()!=0)
        {
            rlBottom.setVisibility(View.GONE);
        }
        else
        {
            rlBottom.setVisibility(View.VISIBLE);
        }


        mShareListener=new CustomShareListener(this);
        // The board lists four platforms and is rebuilt on each successful load. Choosing one
        // builds a web share from mDetailPro and sends it to that platform with mShareListener.
        mShareAction=new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        UMWeb web = new UMWeb(mDetailPro.getFullurl());

                        // Html.fromHtml strips any markup from the title, and joining it to ""
                        // turns the Spanned into plain text.
                        web.setTitle(""+ Html.fromHtml(mDetailPro.getTitle()));

                        // The description puts capacity and spec on two lines.
                        web.setDescription("容量："+mDetailPro.getCapacity()+"\n规格："+mDetailPro.getSpec());

                        web.setThumb(new UMImage(NewDetailQiuActivity.this,mDetailPro.getImage()));
                        new ShareAction(NewDetailQiuActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener).share();


                    }
                });



    }

    /**
     * Used when both is_hot and yanzheng are not "0": the hot badge, spaces, then the verified
     * badge ahead of the raw title.
     */
    private String descString(DetailPro news){

        String html = "<img src='" +Constants.ishot+"'/>"+ "            " +
                "<img src='" +Constants.hasrecksave+"'/>"+news.getTitle();

        return html;

    }

    /**
     * Used for is_hot "0" with a non-"0" yanzheng: only the verified badge before the title.
     */
    private String descString2(DetailPro news){

        String html =
               "<img src='" +Constants.hasrecksave+"'/>"+news.getTitle();

        return html;

    }
    /**
     * Used for a non-"0" is_hot with yanzheng "0": only the hot badge and spaces before the title.
     */
    private String descString3(DetailPro news){

        String html = "<img src='" +Constants.ishot+"'/>"+ "    " +news.getTitle();

        return html;

    }
    /**
     * Used when both flags are "0": the title alone, which is still parsed as HTML by the caller.
     */
    private String descString4(DetailPro news){

        String html =news.getTitle();

        return html;

    }

}
