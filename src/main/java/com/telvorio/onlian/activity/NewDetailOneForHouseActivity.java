/*
 * Shows the detail of one item fetched by id. initData reads the id extra and a stored dial
 * number, wires three bottom sheets, two scroll listeners, two WebViews and a share board, then
 * posts the id through dopostdetail. The response arrives in onsuccessful, which parses it into
 * mDetailPro and fills the title, image, labelled fields and both WebViews. onViewClicked toggles
 * or collapses the sheets, dials, finishes, opens search or opens the share board. The share board
 * reads mDetailPro, so it does nothing until a successful response has arrived.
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
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OkhttpListener to receive the results of dopostdetail, and OnImgClickListener so that
 * taps on images inside the HTML title reach onImgClicked.
 */
public class NewDetailOneForHouseActivity extends XActivity implements Apiserver.OkhttpListener, URLTagHandler.OnImgClickListener {
    @BindView(R.id.iv_detailimg)
    ImageView ivDetailimg;
    @BindView(R.id.tv_moq)
    TextView tvMoq;
    @BindView(R.id.tv_deliveryDate)
    TextView tvDeliveryDate;
    @BindView(R.id.tv_idnum)
    TextView tvIdnum;
    @BindView(R.id.tv_supplyPrice)
    TextView tvSupplyPrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.wbProduce)
    WebView wbProduce;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout activityDetailCoordinatorLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout activityDetail;
    @BindView(R.id.iv_ff)
    ImageView ivFd;
    @BindView(R.id.web_cans)
    WebView webCans;
    @BindView(R.id.nescll)
    NestedScrollView nescll;
    @BindView(R.id.button_sheet_cans)
    CardView bottomSheetcans;
    @BindView(R.id.rl_sheetcans)
    RelativeLayout rlSheetcans;
    @BindView(R.id.rl_scltop)
    RelativeLayout rlSclltop;
    @BindView(R.id.bt_ttbottombgxyed)
    View btTtbottombgxyed;
    @BindView(R.id.ic_back_attention)
    ImageView icBack;
    @BindView(R.id.ic_call_attention)
    ImageView icCall;
    @BindView(R.id.ic_share_attention)
    ImageView icShare;
    @BindView(R.id.rl_sclltop)
    RelativeLayout rlTt;
    @BindView(R.id.tv_tth)
    TextView tvTt;
    @BindView(R.id.rl_maintranbg)
    RelativeLayout llMaintranbg;
    @BindView(R.id.iv_fangda)
    ImageView ivFangda;
    @BindView(R.id.button_sheet_save)
    CardView bottomSheetsave;
    @BindView(R.id.bt_ttbottombgsavf)
    View btTtbottombgsavf;
    @BindView(R.id.rl_sheetsave)
    RelativeLayout rlSheetsave;
    @BindView(R.id.tv_search_attention)
    TextView tvSearch;
    @BindView(R.id.iv_xiangq)
    ImageView ivXiangq;
    @BindView(R.id.tt)
    TextView tv_tttop;
    @BindView(R.id.ll_yangs)
    LinearLayout llYangs;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    @BindView(R.id.iv_backsoll)
    ImageView ivBacksoll;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.iv_sharesoll)
    ImageView ivSharesoll;

    @BindView(R.id.iv_bottomcans)
    ImageView ivBottomcans;
    @BindView(R.id.rl_bottomcans)
    RelativeLayout rlBottomcans;
    @BindView(R.id.iv_callser)
    ImageView ivCallser;
    @BindView(R.id.rl_callser)
    RelativeLayout rlCallser;
    @BindView(R.id.bt_callvip)
    Button btCallvip;
    @BindView(R.id.iv_bottomcallser)
    ImageView ivBottomcallser;
    @BindView(R.id.rl_callserbott)
    RelativeLayout rlCallserbott;
    @BindView(R.id.button_sheet_callvip)
    CardView bottomCallser;
    @BindView(R.id.bt_ttbottombgcans)
    View btTtbottombgcans;
    @BindView(R.id.rl_ttCans)
    RelativeLayout rlttCans;
    @BindView(R.id.rl_ttSavf)
    RelativeLayout rlttSavf;
    @BindView(R.id.iv_callphonesoll)
    ImageView ivCallphonesoll;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.view_bgleftpager)
    View viewBgleftpager;

    /**
     * Fades viewBg from the same translucent color the sheet callbacks set down to fully
     * transparent. The savf and xiangq sheets share this one instance.
     */
    ValueAnimator animator;
    /**
     * Created in initData from bottomSheetcans, bottomSheetsave and bottomCallser, so they are
     * null until initData has run; the click handlers and onImgClicked depend on that.
     */
    BottomSheetBehavior behaviorxiangq;
    BottomSheetBehavior behaviorsavf;
    @BindView(R.id.vp_home)
    ViewPagerForScrollView vpHome;
    @BindView(R.id.scll)
    ObservableScrollView scll;
    BottomSheetBehavior behaviorcallvip;
    @BindView(R.id.btn_tt)
    View btBottombg;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line1)
    View line1;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * Item id from the launching intent, or 0 when the extra is absent; doatt reuses it to refetch
     * the detail.
     */
    int id;
    /**
     * Dial number read from shared preferences under "mobilekf", with an empty default; when
     * empty, the dial intent carries "tel:" with no digits.
     */
    String mobile;
    /**
     * Null until the first successful response; each later response replaces it.
     */
    DetailPro mDetailPro;
    List<DetailPro.ItemBean> itemBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newdetailforhouse;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        mobile = (String) SharedPreferencesUtils.get(context, "mobilekf", "");
        // ofInt alone would interpolate the packed int as a single number and mix the channels, so
        // ArgbEvaluator blends alpha and color separately; halfway through the 300 ms run the
        // alpha is about 0x40.
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", 0x80000000, 0);
        animator.setDuration(300);
        animator.setEvaluator(new ArgbEvaluator());    //设置过渡的效果
       domain();
        // One LayoutParams object is given to both sheet contents, so a later change to it affects
        // both; each fills its parent below a top margin of statusbarheight, the same amount
        // llMaintranbg is padded by.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheetsave.setLayoutParams(params);
        rlSheetcans.setLayoutParams(params);
        llMaintranbg.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        // The behaviors must exist before the callbacks below are attached and before any click
        // can reach onViewClicked.
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        behaviorxiangq = BottomSheetBehavior.from(bottomSheetcans);
        behaviorcallvip = BottomSheetBehavior.from(bottomCallser);
        // Results come back through onsuccessful or onFailed on this same object.
        dopostdetail(id);
        // Shows the dimming view only while the callvip sheet is expanded; every other state,
        // including dragging and settling, hides it. Tapping the dim view collapses the sheet in
        // onViewClicked.
        behaviorcallvip.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBgleftpager.setVisibility(View.VISIBLE);
                    viewBgleftpager.setBackgroundColor(Color.parseColor("#80000000"));
                } else {
                    viewBgleftpager.setVisibility(View.GONE);
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Only the expanded state is handled here, which shows viewBg; removing the dim is left to
        // onSlide and the shared animator.
        behaviorsavf.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            /**
             * @param bottomSheet 当前bottomSheet的view
             * @param newState    bottomSheet的新状态
             */
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            /**
             * @param bottomSheet bottomSheet 当前bottomSheet的view
             * @param slideOffset 该值的范围是 -1到1  0到1（到1就是完全展开）不断增大
             */
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The exact float comparison fires only when the offset lands on 0, the collapsed
                // position. It then starts the fade and calls hideInput.
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // Same handling as the savf sheet, with the same viewBg and the same animator.
        behaviorxiangq.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            /**
             * @param bottomSheet 当前bottomSheet的view
             * @param newState    bottomSheet的新状态
             */
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            /**
             * @param bottomSheet bottomSheet 当前bottomSheet的view
             * @param slideOffset 该值的范围是 -1到1  0到1（到1就是完全展开）不断增大
             */
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // getLocalVisibleRect returns false once rlSclltop is entirely scrolled out of view; only
        // then are the compact bar rlTt and btTtbottombgxyed shown. While any part of rlSclltop is
        // visible they stay gone.
        scll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                int contentH = contentView.getMeasuredHeight();
                int scrollH = v.getMeasuredHeight();
                Rect scrollBound = new Rect();
                scll.getHitRect(scrollBound);
                if (rlSclltop.getLocalVisibleRect(scrollBound)) {
                    rlTt.setVisibility(View.GONE);
                    btTtbottombgxyed.setVisibility(View.GONE);
                } else {
                    rlTt.setVisibility(View.VISIBLE);
                    btTtbottombgxyed.setVisibility(View.VISIBLE);
                }
            }
        });
        // Both WebViews run JavaScript and render text at 80 percent of the default size.
        WebSettings settings = wbProduce.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(80);
        WebSettings settings1 = webCans.getSettings();
        settings1.setJavaScriptEnabled(true);
        settings1.setTextZoom(80);
        // btTtbottombgcans appears as soon as nescll leaves the top, for any nonzero scrollY, and
        // disappears again when scrollY returns to 0.
        nescll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                {
                    View contentView = v.getChildAt(0);
                    int contentH = contentView.getMeasuredHeight();
                    int scrollH = v.getMeasuredHeight();
                    Rect scrollBound = new Rect();
                    nescll.getHitRect(scrollBound);
                    if (scrollY != 0) {
                        btTtbottombgcans.setVisibility(View.VISIBLE);
                    } else {
                        btTtbottombgcans.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The board lists four platforms. The shared link, title, description and thumbnail are
        // built only when a platform is tapped, so they reflect the latest mDetailPro.
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Relies on mDetailPro having been set by onsuccessful. Before the detail
                        // arrives it is still null, and nothing is shared.
                        if (mDetailPro == null) {
                            return;
                        }
                        UMWeb web = new UMWeb(mDetailPro.getFullurl());
                        // Html.fromHtml drops the title's markup, and the concatenation turns the
                        // resulting Spanned into plain text.
                        web.setTitle(Html.fromHtml(mDetailPro.getTitle()) + "");//标题
                        // Description is two lines, capacity then spec, each with its own label.
                        web.setDescription("容量：" + mDetailPro.getCapacity() + "\n" + "规格：" + mDetailPro.getSpec());//描述
                        web.setThumb(new UMImage(NewDetailOneForHouseActivity.this, mDetailPro.getImage()));
                        new ShareAction(NewDetailOneForHouseActivity.this)
                                .withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                });
    }

    /**
     * Sends a form with the single field id as a decimal string; id 42 posts id=42.
     */
    private void dopostdetail(int id) {
        FormBody.Builder builderpost = new FormBody.Builder();
        builderpost.add("id", id + "");
        FormBody bodyforget = builderpost.build();
        Request requestforget = new Request.Builder().url(Constants.detail).post(bodyforget).build();
        Apiserver.dopost(this, requestforget, this, true, mMessageDialog);
    }


    /**
     * Shows the listener's message as a short toast; the displayed fields keep their previous
     * values.
     */
    @Override
    public void onFailed(String message) {
        ToastUtils.showshortToast(message);
    }

    @Override
    public void onsuccessful(JSONObject result, String message) {
        // The whole result object is mapped onto DetailPro; getYanzheng must not return null, or
        // the equals call below throws.
        mDetailPro = new Gson().fromJson(result.toString(), DetailPro.class);
        URLImageGetter mURLImageGetter = new URLImageGetter(tvTt, this);
        URLTagHandler mURLTagHandler = new URLTagHandler(this);
        mURLTagHandler.setOnImgClickListener(this);
        // A yanzheng of "0" shows the bare title. Any other value prepends the Constants.hasreck
        // image through descString; URLImageGetter loads it into tvTt, and URLTagHandler forwards
        // taps to onImgClicked.
        if (mDetailPro.getYanzheng().equals("0")) {
            tvTt.setText(mDetailPro.getTitle());
        } else {
            tvTt.setText(Html.fromHtml(descString(mDetailPro), mURLImageGetter,  mURLTagHandler));
        }
        // Without LinkMovementMethod the clickable spans created by the tag handler would not
        // receive taps.
        tvTt.setMovementMethod(LinkMovementMethod.getInstance());
        GlideUtils.loadImageViewThumbnail(this, mDetailPro.getImage(), ivDetailimg);
        // Both timestamps arrive in seconds and are formatted by descStringlong.
        tvMoq
                .setText("入仓时间：" +
                        ((descStringlong(mDetailPro.getCreatetime()))));
        tvDeliveryDate
                .setText("更改时间：" + ((descStringlong(mDetailPro.getUpdatetime()))));
        tvIdnum
                .setText("仓库编号：" + mDetailPro.getId_number());
        tvSupplyPrice
                .setText("¥" + (mDetailPro.getCang_price()));
        tvCapacity
                .setText((mDetailPro.getCapacity()));
        tvSpec
                .setText(mDetailPro.getSpec());
        // Concatenation gives setText a String; an int passed directly would select the overload
        // that looks up a string resource id.
        tvNo.setText(mDetailPro.getNumber() + "");
        String s = mDetailPro.getContent();
        // Every double-quoted src attribute gets a fixed host prefix, since the null base URL
        // below gives relative paths nothing to resolve against; src="/a.png" becomes the prefix
        // followed by /a.png. Single-quoted src values are left unchanged.
        String ss = s.replace("src=\"", "src=\"" + "https://vip.example");
        // The same HTML goes to both WebViews, with no base URL and no history URL.
        wbProduce.loadDataWithBaseURL(null, ss, "text/html", "utf-8", null);
        webCans.loadDataWithBaseURL(null, ss, "text/html", "utf-8", null);
    }

    /**
     * The title is appended as is after the icon tag and six spaces, so any markup in the title is
     * rendered by Html.fromHtml along with the icon.
     */
    private String descString(DetailPro mDetailPro) {
        return "<img src='" + Constants.hasreck + "'/>" + "      " + mDetailPro.getTitle();
    }

    /**
     * Seconds become milliseconds; createtime is a long, so the product cannot overflow int, and
     * 90 becomes 90000. The formatter is created on each call and uses the device's default time
     * zone.
     */
    private String descStringlong(long createtime) {
        Date date = new Date(createtime * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }
    private String descStringcontent( ) {
        String content = getResources().getString(R.string.aboutduty);
        return content;
    }


    /**
     * A single handler serves every listed view; ids share cases so that the full top bar and the
     * compact bar behave the same.
     */
    @OnClick({R.id.ic_back, R.id.iv_backsoll, R.id.rl_bottomsavf, R.id.bt_ttbottombgsavf, R.id.ic_call, R.id.ic_share, R.id.iv_sharesoll, R.id.rl_bottomcans, R.id.iv_bottomcans, R.id.rl_callserbott, R.id.iv_bottomcallser, R.id.bt_callvip, R.id.iv_xiangq, R.id.tv_search, R.id.tv_tttop, R.id.iv_callphonesoll,R.id.view_bgleftpager})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
            // sheet is collapsed after the intent is sent.
            case R.id.bt_callvip:
                intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.view_bgleftpager:
            case R.id.iv_bottomcallser:
            case R.id.rl_callserbott:
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.ic_call:
            case R.id.iv_callphonesoll://顶部电话开关
                // Any state other than expanded, including collapsed, dragging or settling, leads
                // to expanding.
                if (behaviorcallvip.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.ic_back:
            case R.id.iv_backsoll:
                finish();
                break;
            case R.id.ic_share:
            case R.id.iv_sharesoll:
                // Opens the board built in initData; nothing is shared until a platform is tapped.
                mShareAction.open();
                break;
            case R.id.tv_search:
            case R.id.tv_tttop:
                startActivity(SearchActivity.class);
                break;
            case R.id.rl_bottomsavf:
            case R.id.bt_ttbottombgsavf:
                // Both the bottom row and the darkened strip close the savf sheet.
                behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.rl_bottomcans:
            case R.id.iv_bottomcans:
                behaviorxiangq.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_xiangq:
                if (behaviorxiangq.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorxiangq.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorxiangq.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts aid set to mDetailPro's id, so mDetailPro must already be set. On success it shows the
     * returned message and requests the detail again by the id field, so onsuccessful refills the
     * screen.
     */
    private void doatt() {
        FormBody.Builder builderpost = new FormBody.Builder();
        builderpost.add("aid", mDetailPro.getId() + "");
        FormBody bodyforget = builderpost.build();
        Request requestforget = new Request.Builder().url(Constants.follow).post(bodyforget).build();
        Apiserver.dopostArray(this, requestforget, new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                ToastUtils.showshortToast(message);
            }

            @Override
            public void onsuccessfulArray(JSONArray result, String message) throws JSONException {
                ToastUtils.showshortToast(message);
                dopostdetail(id);
            }
        }, false, mMessageDialog);
    }

    /**
     * Called by URLTagHandler when an image in the title is tapped; it opens the savf sheet if it
     * is not expanded and collapses it if it is.
     */
    @Override
    public void onImgClicked() {
        if (behaviorsavf.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behaviorsavf.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
