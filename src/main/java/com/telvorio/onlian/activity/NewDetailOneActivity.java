/*
 * Shows the detail page for one product, chosen by the integer "id" extra, and lets the user share
 * it, follow it, dial customer service or open related screens. initData wires the views, the
 * three bottom sheets and the scroll listeners, then posts the id to the detail endpoint;
 * onsuccessful fills every view from the parsed DetailPro and builds the share board. The sheets
 * share one dimming overlay, viewBg, and its fade animator, and the follow request reloads the
 * whole detail so the star icon tracks the server state. Image taps inside the rendered title
 * arrive through onImgClicked and toggle the save sheet.
 */
package com.telvorio.onlian.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.ObservableScrollView;
import com.telvorio.onlian.view.ViewPagerForScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewDetailOneActivity extends XActivity implements Apiserver.OkhttpListener, URLTagHandler.OnImgClickListener {
    private static final String TAG = "NewDetailOneActivity";
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_tttop)
    TextView tvTttop;
    @BindView(R.id.ll_yangs)
    LinearLayout llYangs;
    @BindView(R.id.ic_share)
    ImageView icShare;
    @BindView(R.id.rl_tt)
    RelativeLayout rlTt;
    @BindView(R.id.ic_star)
    ImageView icStar;
    @BindView(R.id.ic_call)
    ImageView icCall;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_maintranbg)
    RelativeLayout llMaintranbg;
    @BindView(R.id.iv_sharesoll)
    ImageView ivSharesoll;
    @BindView(R.id.iv_callphonesoll)
    ImageView ivCallphonesoll;
    @BindView(R.id.iv_backsoll)
    ImageView ivBacksoll;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_idnum)
    TextView tvIdnum;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_moq)
    TextView tvMoq;
    @BindView(R.id.tv_deliveryDate)
    TextView tvDeliveryDate;
    @BindView(R.id.tv_supplyPrice)
    TextView tvSupplyPrice;
    @BindView(R.id.iv_xiangq)
    ImageView ivXiangq;
    @BindView(R.id.rl_callser)
    RelativeLayout rlCallser;
    @BindView(R.id.view_bgleftpager)
    View viewBgleftpager;
    @BindView(R.id.scll)
    ObservableScrollView scll;
    @BindView(R.id.rl_callserbott)
    RelativeLayout rlCallserbott;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.iv_detailimg)
    ImageView ivDetailimg;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_bottom1)
    RelativeLayout rlBottom1;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.drawerLayout)
    DrawerLayout activityDetail;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout activityDetailCoordinatorLayout;
    @BindView(R.id.bottom_starbg)
    com.bigman.wmzx.customcardview.library.CardView bottomStarbg;
    @BindView(R.id.rl_sheetsave)
    RelativeLayout rlSheetsave;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    @BindView(R.id.rl_sheetcans)
    RelativeLayout rlSheetcans;
    @BindView(R.id.rl_bottomcans)
    RelativeLayout rlBottomcans;
    @BindView(R.id.nescll)
    NestedScrollView nescll;
    @BindView(R.id.iv_bottomcans)
    ImageView ivBottomcans;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.bottom_sheetcans)
    CardView bottomSheetcans;
    @BindView(R.id.tv_ttbottombgxyed)
    View btTtbottombgxyed;
    @BindView(R.id.tv_ttbottombgcans)
    View btTtbottombgcans;
    @BindView(R.id.bt_ttbottombgsavf)
    View btTtbottombgsavf;
    @BindView(R.id.bt_bottombg)
    View btBottombg;
    @BindView(R.id.bottom_sheetsave)
    CardView bottomSheetsave;

    /**
     * Behaviors of the three bottom sheets, taken from their CardViews in initData; every click
     * handler below reads or sets their state, so they must exist before any click is handled.
     */
    BottomSheetBehavior behaviorsavf;

    BottomSheetBehavior behaviorxiangq;

    BottomSheetBehavior behaviorcallvip;


    @BindView(R.id.bottom_callser)
    CardView bottomCallser;
    @BindView(R.id.iv_bottomcallser)
    ImageView ivBottomcallser;
    @BindView(R.id.bt_callvip)
    Button btCallvip;
    @BindView(R.id.rl_sclltop)
    RelativeLayout rlSclltop;
    @BindView(R.id.wb_produce)
    WebView wbProduce;

    /**
     * Fades the shared overlay viewBg when the save or detail sheet slides back to its collapsed
     * position.
     */
    ValueAnimator animator;


    @BindView(R.id.vp_home)
    ViewPagerForScrollView vpHome;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.iv_Fangda)
    ImageView ivFangda;
    @BindView(R.id.iv_fd)
    ImageView ivFd;
    @BindView(R.id.rl_ttCans)
    RelativeLayout rlttCans;
    @BindView(R.id.web_cans)
    WebView webCans;
    @BindView(R.id.rl_ttSavf)
    RelativeLayout rlttSavf;
    @BindView(R.id.iv_callser)
    ImageView ivCallser;
    /**
     * Customer service number read from shared preferences in initData; an empty string when none
     * is stored.
     */
    String mobile;
    List<DetailPro.ItemBean> itemBeans;
    int id;
    private UMShareListener mShareListener;
    private ShareAction mShareAction;
    /**
     * Last parsed detail response; null until the first successful load, which doatt checks before
     * posting.
     */
    DetailPro mDetailPro;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newdetail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to 0 when the extra is absent, and that 0 is still posted to the detail
        // endpoint.
        id = getIntent().getIntExtra("id", 0);
        mobile = (String) SharedPreferencesUtils.get(context, "mobilekf", "");
        // Integer.MIN_VALUE is 0x80000000 as ARGB: alpha 0x80 and black RGB, the same colour as
        // "#80000000" used below, so the fade runs from half-transparent black to 0, fully
        // transparent. ArgbEvaluator is needed so each channel is interpolated rather than the raw
        // int.
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", Integer.MIN_VALUE, 0);
        animator.setDuration(300);
        animator.setEvaluator(new ArgbEvaluator());
        domain();

        // One LayoutParams instance is given to both sheet contents, pushing each below the status
        // bar by its stored height; the header gets the same offset as padding.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheetsave.setLayoutParams(layoutParams);
        rlSheetcans.setLayoutParams(layoutParams);
        llMaintranbg.setPadding(0, Applicationtest.statusbarheight, 0, 0);


        // The behaviors are taken before the callbacks are attached and before the request starts.
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        behaviorxiangq = BottomSheetBehavior.from(bottomSheetcans);
        behaviorcallvip = BottomSheetBehavior.from(bottomCallser);
        dopostdetail(id);


        behaviorcallvip.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // State 3 is BottomSheetBehavior.STATE_EXPANDED: the dimming view beside the call
                // sheet shows only while it is fully open and is hidden in every other state,
                // including while dragging.
                if (i == 3) {

                    viewBgleftpager.setVisibility(View.VISIBLE);
                    viewBgleftpager.setBackgroundColor(Color.parseColor("#80000000"));
                } else {
                    viewBgleftpager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

        behaviorsavf.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Only the expanded state turns the overlay on; hiding it is left to onSlide,
                // which starts the fade.
                if (i == 3) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }


            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // A slide offset of exactly 0 means the sheet sits at its collapsed height, so the
                // overlay fades out and the keyboard is closed. viewBg stays VISIBLE afterwards,
                // just transparent.
                if (v == 0) {
                    animator.start();

                    hideInput();
                }

            }
        });
        behaviorxiangq.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i == 3) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }


            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // Same fade and keyboard handling as the save sheet, since both sheets share
                // viewBg and animator.
                if (v == 0) {
                    animator.start();

                    hideInput();
                }

            }
        });


        scll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int i, int i1, int i2, int i3) {


                // childHeight and scollviewheight are not used by the decision below.
                View contentView = view.getChildAt(0);
                int childHeight = contentView.getMeasuredHeight();
                int scollviewheight = view.getMeasuredHeight();
                Rect scrollBounds = new Rect();
                scll.getHitRect(scrollBounds);
                // getLocalVisibleRect overwrites scrollBounds and returns true while any part of
                // rlSclltop is on screen. Once the block has scrolled fully out, the compact title
                // bar rlTt and its divider appear; scrolling back hides them again.
                if (rlSclltop.getLocalVisibleRect(scrollBounds)) {
                    rlTt.setVisibility(View.GONE);
                    btTtbottombgxyed.setVisibility(View.GONE);
                    // 顶部布局在当前scrollView可视区域
                } else {
                    // 顶部布局不在当前scrollView可视区域
                    rlTt.setVisibility(View.VISIBLE);
                    btTtbottombgxyed.setVisibility(View.VISIBLE);
                }
            }
        });


        WebSettings webSettings = wbProduce.getSettings();

        webSettings.setJavaScriptEnabled(true);
        // Text in both WebViews renders at 80% of the default size.
        webSettings.setTextZoom(80);
        WebSettings webView = webCans.getSettings();
        webView.setJavaScriptEnabled(true);
        webView.setTextZoom(80);
        nescll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView view, int i, int i1, int i2, int i3) {
                View contentView = view.getChildAt(0);
                int childHeight = contentView.getMeasuredHeight();
                int scollviewheight = view.getMeasuredHeight();
                Rect scrollBounds = new Rect();
                nescll.getHitRect(scrollBounds);
                // i1 is the new vertical scroll position: the divider under the detail sheet's
                // title shows once the content has moved away from the top and hides again at
                // exactly 0.
                if (i1 != 0) {
                    btTtbottombgcans.setVisibility(View.VISIBLE);
                } else {
                    btTtbottombgcans.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Posts the product id as a form field; the response returns through onsuccessful or onFailed
     * of this activity, which is passed as the listener.
     */
    private void dopostdetail(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id + "");
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url(Constants.detail)
                .post(formBody)
                .build();
        Apiserver.dopost(this, request, this, true, mMessageDialog);
    }

    @Override
    public void onFailed(@NonNull String msg) {
        ToastUtils.showshortToast(msg);
    }

    @Override
    public void onsuccessful(JSONObject jsonObject, String msg) {
        // Gson maps the whole response object onto DetailPro, so the JSON field names must match
        // that bean.
        mDetailPro = new Gson().fromJson(jsonObject.toString(), DetailPro.class);
        // The image getter loads pictures from the HTML into tvTt, and the tag handler reports
        // image taps back to onImgClicked.
        URLImageGetter urlImageGetter = new URLImageGetter(tvTt, this);
        URLTagHandler mUrlTagHandler = new URLTagHandler(this);
        mUrlTagHandler.setOnImgClickListener(this);

        // yanzheng "0" shows the bare title. Any other value renders the title as HTML after the
        // image built by descString.
        if (mDetailPro.getYanzheng().equals("0")) {
            tvTt.setText(mDetailPro.getTitle());
        } else {
            tvTt.setText(Html.fromHtml(descString(mDetailPro), urlImageGetter, mUrlTagHandler));
        }

        // Without LinkMovementMethod the clickable spans produced by the tag handler would not
        // receive taps.
        tvTt.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件
        GlideUtils.loadImageViewThumbnail(NewDetailOneActivity.this, mDetailPro.getImage(), ivDetailimg);
        // Hides the action bar when getMy is non-zero, though the status branch below may show it
        // again.
        if (mDetailPro.getMy() != 0) {
            rlBottom.setVisibility(View.GONE);
        }
        // Only these three statuses change the two bottom bars; any other value leaves them as
        // they were. "normal" shows the action bar, the other two show the state bar with their
        // own label.
        if (mDetailPro.getStatus().equals("normal")) {
            rlBottom.setVisibility(View.VISIBLE);
            rlBottom1.setVisibility(View.GONE);
        } else if (mDetailPro.getStatus().equals("hidden")) {
            rlBottom.setVisibility(View.GONE);
            rlBottom1.setVisibility(View.VISIBLE);
            tvState.setText("已失效");
        } else if (mDetailPro.getStatus().equals("pulloff")) {
            rlBottom.setVisibility(View.GONE);
            rlBottom1.setVisibility(View.VISIBLE);
            tvState.setText("已下架");
        }
        // Repeated after the status branch because "normal" sets rlBottom visible again; this
        // keeps the action bar hidden whenever getMy is non-zero.
        if (mDetailPro.getMy() != 0) {
            rlBottom.setVisibility(View.GONE);
        }
        tvMoq.setText("MOQ：" + mDetailPro.getMoq());
        tvDeliveryDate.setText("交货日期：" + mDetailPro.getDelivery_date());
        tvIdnum.setText("供应编号：" + mDetailPro.getId_number());
        tvSupplyPrice.setText("¥" + mDetailPro.getSupply_price());
        // The server sends the button label: "关注" means not yet followed, so the empty star is
        // shown; any other label shows the followed star.
        if (mDetailPro.getFollow_text().equals("关注")) {
            icStar.setImageResource(R.mipmap.ic_atttionno);
        } else {
            icStar.setImageResource(R.mipmap.ic_atttionok);
        }
        tvCapacity.setText(mDetailPro.getCapacity());
        tvSpec.setText(mDetailPro.getSpec());
        // Concatenating "" makes a String, so the CharSequence overload of setText is used.
        tvNo.setText(mDetailPro.getNumber() + "");

        // Prefixes every double-quoted src value with a fixed URL, so src="/a.png" turns into that
        // URL followed by /a.png; single-quoted src attributes are left unchanged.
        String content = mDetailPro.getContent().replace("src=\"", "src=\"https://assets.example");
        Log.e(TAG, "onsuccessful: " + mDetailPro.getContent());
        // Both WebViews get the same HTML with a null base URL, so only absolute links inside it
        // resolve.
        wbProduce.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        webCans.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // A new share action replaces the old one after every load, including the reload after
        // following; until the first load it stays null and the share buttons do nothing.
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The shared card takes the page URL, the title with its HTML tags
                        // removed, capacity and spec on two lines, and the product image as
                        // thumbnail.
                        UMWeb web = new UMWeb(mDetailPro.getFullurl());
                        web.setTitle(Html.fromHtml(mDetailPro.getTitle()) + "");//标题
                        web.setDescription("容量：" + mDetailPro.getCapacity() + "\n" + "规格：" + mDetailPro.getSpec());//描述
                        web.setThumb(new UMImage(NewDetailOneActivity.this, mDetailPro.getImage()));
                        new ShareAction(NewDetailOneActivity.this).withMedia(web).setPlatform(share_media)
                                .setCallback(mShareListener).share();
                    }
                });
    }

    private String descString(DetailPro mDetailPro) {
        // Builds an image tag from a constant source, a run of spaces, and the raw title, which
        // Html.fromHtml then shows as an inline picture before the title text.
        String data = "<img src='" + Constants.hasreck + "'/>" + "      " + mDetailPro.getTitle();


        return data;
    }

    private String descStringcontent() {
        String data = getResources().getString(R.string.aboutduty);


        return data;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_search, R.id.ic_star, R.id.tv_tttop, R.id.iv_callphonesoll, R.id.view_bgleftpager, R.id.iv_xiangq, R.id.ic_back, R.id.iv_backsoll, R.id.ic_share, R.id.ic_call, R.id.rl_bottomsavf, R.id.iv_sharesoll, R.id.rl_bottomcans, R.id.iv_bottomcallser, R.id.iv_bottomcans, R.id.bt_ttbottombgsavf, R.id.rl_callserbott, R.id.bt_callvip, R.id.bt_reset, R.id.bt_sure})
    public void onViewClicked(View view) {
        // Several ids share a case because the header and the compact title bar each have their
        // own back, share and call buttons.
        switch (view.getId()) {
            case R.id.ic_share:
            case R.id.iv_sharesoll:
                if (mShareAction != null) mShareAction.open();

                break;
            case R.id.ic_back:
            case R.id.iv_backsoll:
                finish();
                break;
            case R.id.ic_call:
                //查看联系客服的
                if (behaviorcallvip.getState() == 3) {
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_bottomcans:
            case R.id.rl_bottomcans:
                // Collapsing starts onSlide with offset 0 at rest, which fades viewBg.
                behaviorxiangq.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_xiangq:
                // Toggles the detail sheet the same way the call sheet is toggled.
                if (behaviorxiangq.getState() == 3) {
                    behaviorxiangq.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorxiangq.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.bt_ttbottombgsavf:
            case R.id.rl_bottomsavf:
                behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_bottomcallser:
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.view_bgleftpager:
            // Tapping the dimmed area beside the call sheet closes it.
            case R.id.rl_callserbott:
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_callphonesoll:
                if (behaviorcallvip.getState() == 3) {
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_EXPANDED);
                }


                break;
            case R.id.bt_callvip:
                Intent dialIntent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed; an empty stored number gives just "tel:".
                dialIntent.setAction(Intent.ACTION_DIAL);// 系统拨号器
                Uri uri = Uri.parse("tel:" + mobile);
                dialIntent.setData(uri);
                startActivity(dialIntent);

                // The call sheet is closed after the dialer is started so it is shut when the user
                // comes back.
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.ic_star:
                //操作关注
                doatt();
                break;
            // Both buttons open the same screen with this product id and page -1; they differ only
            // in type, 0 here and 1 below.
            case R.id.bt_reset:
                Intent intent = new Intent(this, NewSeekActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 0);
                intent.putExtra("page", -1);
                startActivity(intent);
                break;
            case R.id.bt_sure:
                Intent intent2 = new Intent(this, NewSeekActivity.class);
                intent2.putExtra("id", id);
                intent2.putExtra("type", 1);
                intent2.putExtra("page", -1);
                startActivity(intent2);
                break;
            case R.id.tv_tttop:
            case R.id.tv_search:
                startActivity(SearchActivity.class);
                break;


        }
    }

    private void doatt() {
        // Returns early before the first detail load, since the follow request needs the
        // server-side id.
        if (mDetailPro == null) return;
        FormBody.Builder builder = new FormBody.Builder();
        // Uses the id from the response, not the id from the intent extra.
        builder.add("aid", mDetailPro.getId() + "");
        FormBody formBody = builder.build();

        RequestBody requestBody = formBody;
        Request request = new Request.Builder().url(Constants.follow).post(requestBody).build();
        Apiserver.dopostArray(NewDetailOneActivity.this, request, new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(@NonNull String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String msg) throws JSONException {
                // After the toast, the detail is fetched again so the star icon and share data
                // reflect the new follow state.
                ToastUtils.showshortToast(msg);
                dopostdetail(id);
            }
        }, false, mMessageDialog);

    }

    @Override
    public void onImgClicked() {
        // An image tap inside the title toggles the save sheet: it collapses when expanded and
        // expands from any other state.
        if (behaviorsavf.getState() == 3) {
            behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behaviorsavf.setState(BottomSheetBehavior.STATE_EXPANDED);
        }


    }
}
