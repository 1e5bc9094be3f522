/*
 * Runs the main trading screen. It shows a banner carousel, a two-page pager of product fragments
 * switched by two mirrored radio groups, a filter sheet of brand, capacity and spec chips with
 * price and quantity ranges, a side drawer with account figures, and several bottom sheets.
 * Refresh and load-more fetch no products here: they post an event with the current tab and
 * filters, and the fragments reply with events that end the load and record whether that tab has
 * more pages. The tab index, filter strings and chip lists are shared by the radio listeners, the
 * click handler and the network callbacks.
 */
package com.telvorio.onlian;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.telvorio.onlian.activity.AccountActivity;
import com.telvorio.onlian.activity.NewAttentionActivity;
import com.telvorio.onlian.activity.NewDetailOnesActivity;
import com.telvorio.onlian.activity.NewHouseActivity;
import com.telvorio.onlian.activity.NewMessageActivity;
import com.telvorio.onlian.activity.NewSeekActivity;
import com.telvorio.onlian.activity.NewSuperproActivity;
import com.telvorio.onlian.activity.SearchActivity;
import com.telvorio.onlian.activity.TranscationRecActivity;
import com.telvorio.onlian.activitynews.WebViewONEActivity;
import com.telvorio.onlian.adapter.MainpopAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.AcountBean;
import com.telvorio.onlian.bean.PageBean;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.bean.SaixunBean;
import com.telvorio.onlian.beannews.BannerBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragment.BaseFullBottomSheetFragment;
import com.telvorio.onlian.fragment.NewbuyFragment;
import com.telvorio.onlian.fragment.NewsellFragment;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.tools.Density;
import com.telvorio.onlian.util.GlideImageLoaderUtil;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.ClassicsHeader;
import com.telvorio.onlian.view.ObservableScrollView;
import com.telvorio.onlian.view.ViewPagerForScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the OnCheckedChangeListener for rg1 only; rg2 gets its own anonymous listener, and each
 * listener checks the matching button in the other group so the two stay in step. The
 * MainpopAdapter item callback receives chip taps from all three filter grids, told apart by the
 * id argument.
 */
public class MainActivityTran extends XActivity implements RadioGroup.OnCheckedChangeListener, MainpopAdapter.OnItemClickListener {
    public static final String TAG = "MainActivityTran";
    @BindView(R.id.rl_logo)
    ImageView rlLogo;
    @BindView(R.id.ed_seacher)
    TextView edSeacher;
    @BindView(R.id.iv_exittran)
    ImageView ivExittran;
    @BindView(R.id.rl_tt_bottom_bg)
    View btTtbottombg;
    @BindView(R.id.view_leftnavbg)
    View viewLeftnavbg;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.person1)
    RelativeLayout person1;
    @BindView(R.id.ll_maintranbg)
    RelativeLayout llMaintranbg;
    @BindView(R.id.iv_lingd)
    ImageView ivLingd;
    @BindView(R.id.view_gold)
    View viewGold;
    @BindView(R.id.mv_messred)
    ImageView mvMessred;
    @BindView(R.id.iv_messor)
    ImageView ivMessor;
    @BindView(R.id.rl_navbg)
    RelativeLayout rlNavbg;
    @BindView(R.id.bt_id)
    Button btTtid;
    @BindView(R.id.tv_accountno)
    TextView tvAccountno;
    @BindView(R.id.tv_limite)
    TextView tvLimite;
    @BindView(R.id.tv_houseno)
    TextView tvHouseno;
    TextView tvAccount;
    TextView tvHouse;

    @BindView(R.id.tv_acc1)
    TextView tvAcc1;
    @BindView(R.id.tv_acc2)
    TextView tvAcc2;
    @BindView(R.id.tv_acc3)
    TextView tvAcc3;
    @BindView(R.id.tv_acc4)
    TextView tvAcc4;
    @BindView(R.id.tv_accountdeaile)
    TextView tvAccountdeaile;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.iv_mepager)
    ImageView ivMepager;
    ImageView ivMebottom;
    @BindView(R.id.rl_ttradio)
    RelativeLayout rlTtradio;
    @BindView(R.id.main_cvcontent)
    CardView cvMain;
    @BindView(R.id.tv_one)
    Button tvOne;
    @BindView(R.id.tv_two)
    Button tvTwo;
    @BindView(R.id.tv_three)
    Button tvThree;
    @BindView(R.id.bt_after)
    Button btAfter;
    @BindView(R.id.bt_detection)
    Button btDetection;
    @BindView(R.id.bt_callus)
    Button btCallus;
    @BindView(R.id.bt_financing)
    Button btFinancing;
    @BindView(R.id.rl_mainradio)
    RelativeLayout rlMainradio;
    @BindView(R.id.cv_mainradio)
    com.bigman.wmzx.customcardview.library.CardView cvMainradio;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.gb1_rb1)
    RadioButton gb1Rb1;
    @BindView(R.id.gb1_rb2)
    RadioButton gb1Rb2;
    @BindView(R.id.rg2)
    RadioGroup rg2;
    @BindView(R.id.gb2_rb1)
    RadioButton gb2Rb1;
    @BindView(R.id.gb2_rb2)
    RadioButton gb2Rb2;
    @BindView(R.id.iv_couse)
    ImageView ivCouse;
    @BindView(R.id.iv_couse2)
    ImageView ivCouse2;
    /**
     * objectAnimator1 and objectAnimator3 slide ivCouse and ivCouse2 from 0 to 60 dp when the
     * second radio option is chosen; objectAnimator2 and objectAnimator4 slide them back for the
     * first option. Each pair is started together so both indicators move in step, each run
     * lasting 300 ms with no repeat.
     */
    ObjectAnimator objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4;
    @BindView(R.id.activity_maintran_coordinatorLayout)
    CoordinatorLayout activityMaintranCoordinatorLayout;
    @BindView(R.id.activity_maintran)
    DrawerLayout activityMaintran;
    @BindView(R.id.rl_blcakbg)
    RelativeLayout rlBlcakbg;
    @BindView(R.id.rl_tt_bottom_bgleft)
    View btTtbottombgleft;
    @BindView(R.id.rl_tt_bottom_bglist)
    View btTtbottombglist;
    View btTtbottombgsaixuan;
    View btTtbottombgsavf;
    View btTtbottombgsavfcheck;
    View btTtbottombgxyed;
    @BindView(R.id.mscroll)
    NestedScrollView mscroll;

    @BindView(R.id.rl_bottomsellpop)
    RelativeLayout rlBottomsellpop;
    @BindView(R.id.tv_backtomain)
    TextView tvBacktomain;
    @BindView(R.id.rl_bottomsellorbuy)
    RelativeLayout rlBottomsellorbuy;
    @BindView(R.id.tv_sellorbuy)
    TextView tvSellorbuy;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    @BindView(R.id.rl_bottomsavfcheck)
    RelativeLayout rlBottomsavfcheck;
    @BindView(R.id.rl_bottomxyed)
    RelativeLayout rlBottomxyed;
    @BindView(R.id.rl_bottomlist)
    RelativeLayout rlBottomlist;
    @BindView(R.id.iv_bottom)
    ImageView ivbottom;
    @BindView(R.id.iv_bottomsellpop)
    ImageView ivBottomsellpop;
    @BindView(R.id.iv_bottomsellorbuy)
    ImageView ivBottomsellorbuy;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.iv_bottomsavfcheck)
    ImageView ivBottomsavfcheck;
    @BindView(R.id.iv_bottomxyed)
    ImageView ivBottomxyed;
    @BindView(R.id.iv_bottomlist)
    ImageView ivBottomlist;
    @BindView(R.id.rl_sheetlist)
    RelativeLayout rlSheetlist;
    @BindView(R.id.smtper)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.recview1)
    RecyclerView recview1;
    @BindView(R.id.recview2)
    RecyclerView recview2;
    @BindView(R.id.recview3)
    RecyclerView recview3;
    @BindView(R.id.tv_saixuan)
    TextView tvSaixuan;
    @BindView(R.id.bottomsheet_xyed)
    CardView bottomsheetxyed;
    @BindView(R.id.iv_anbz)
    ImageView ivAnbz;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;

    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.scrollmain)
    ObservableScrollView scrollmain;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;


    @BindView(R.id.svp)
    ViewPagerForScrollView vpHome;

    @BindView(R.id.mcspl)
    ClassicsFooter csslsFoot;


    private NewbuyFragment oneFragment;
    private NewsellFragment twoFragment;
    /**
     * Index of the selected page, 0 or 1. It decides which full chip lists dockclick restores,
     * which entry of listckpageview drives load-more, and which tab every refresh and load-more
     * event names.
     */
    int tabIndex = 0;
    /**
     * Grid position currently picked in each of the three filter adapters, or -1 for none.
     * onItemClicked compares a new tap against it, so tapping the same position a second time
     * clears the pick.
     */
    int adapter1 = -1;
    int adapter2 = -1;
    int adapter3 = -1;

    @BindView(R.id.iv_1)
    ImageView iv1;


    @BindView(R.id.iv_2)
    ImageView iv2;


    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.rl_bottomshoot)
    RelativeLayout rlBottomshoot;
    RelativeLayout rlbottom;
    RelativeLayout rlttList;
    RelativeLayout rlttSavf;
    RelativeLayout rlttSavfcheck;
    RelativeLayout rlttSellorbuy;
    RelativeLayout rlttSellpop;
    RelativeLayout rlttXyed;

    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.iv_bottomcallus)
    ImageView ivBottomcallus;

    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_bottomcallser)
    ImageView ivBottomcallser;
    @BindView(R.id.iv_ivCallser)
    ImageView ivCallser;
    ImageView ivCallus;
    @BindView(R.id.rl_bottomsheet)
    RelativeLayout rlSheet;
    @BindView(R.id.tv_callser)
    TextView tvCallser;
    @BindView(R.id.bottom_sheet)
    CardView bottomSheet;
    @BindView(R.id.rl_bottomcallser)
    RelativeLayout rlCallser;
    @BindView(R.id.tv_saixuan2)
    TextView tvSaixuan2;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.nestscll_list)
    NestedScrollView nestscllList;
    @BindView(R.id.bottom_sheetlist)
    CardView bottomSheetlist;
    @BindView(R.id.rl_bottomsheetxyed)
    RelativeLayout rlSheetxyed;
    @BindView(R.id.rl_bottomcallus)
    RelativeLayout rlCallus;
    @BindView(R.id.bottomsheetsave)
    CardView bottomSheetsave;
    @BindView(R.id.bottomsheetsavecheck)
    CardView bottomSheetsavecheck;
    @BindView(R.id.rl_bottomsheetsave)
    RelativeLayout rlSheetsave;
    @BindView(R.id.rl_bottomsheetsavecheck)
    RelativeLayout rlSheetsavecheck;
    @BindView(R.id.rl_bottomsheetsellorbuy)
    RelativeLayout rlSheetsellorbuy;
    @BindView(R.id.rl_bottomsheetsellpop)
    RelativeLayout rlSheetsellpop;
    /**
     * One behaviour per bottom sheet card, all built in initpopwin. Click cases and event handlers
     * move them between expanded, collapsed and hidden; code that touches one before initpopwin
     * has run would hit a null field.
     */
    BottomSheetBehavior behaviorsavf, behaviorselloybuy, behaviorsellpop, behaviorsavecheck, behavioraqbz, behaviorcallus;
    @BindView(R.id.iv_fangda)
    ImageView ivFangda;
    @BindView(R.id.rl_callusbott)
    RelativeLayout rlCallusbott;
    @BindView(R.id.rl_callserbott)
    RelativeLayout rlCallserbott;
    @BindView(R.id.view_bgleftpager)
    View viewBgleftpager;
    @BindView(R.id.bt_callvip)
    Button btCallvip;
    @BindView(R.id.tv_certent)
    TextView tvCertent;
    @BindView(R.id.tv_certentleft)
    TextView tvCertentleft;
    @BindView(R.id.tv_certentright)
    TextView tvCertentright;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.btnPlaceAnAd)
    Button btnPlaceAnAd;
    /**
     * anim turns an arrow from 0 to 180 degrees when a chip grid is trimmed; animfan turns it from
     * 180 to 360 when the grid is expanded again. Both keep their last frame, so the arrow stays
     * in its pose between taps.
     */
    Animation anim, animfan;
    @BindView(R.id.iv_ivbanner)
    ImageView ivBanner;
    @BindView(R.id.banner_homepage)
    Banner bannerHomepage;

    ClassicsHeader csslsHeader;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_saixuan12)
    TextView tvSaixuan12;
    @BindView(R.id.tv_saixuan22)
    TextView tvSaixuan22;
    /**
     * Adapters for the brand, capacity and spec grids. The third constructor argument (0, 1 or 2)
     * comes back as id in onItemClicked and picks which filter field is written.
     */
    MainpopAdapter mMainpopAdapter, mMainpopAdapter2, mMainpopAdapter3;
    /**
     * list, list2 and list3 are what the three grids show. The buy lists hold every value from the
     * channel 2 response and the sell lists every value from channel 3; the listchild lists hold
     * only the values from index 10 on, so removing them from a shown list leaves its first ten
     * values.
     */
    List<String> list, list2, list3, listbuy, list2buy, list3buy, list3sell, list2sell, listsell, listchildbuy, listchild2buy, listchild3buy, listchildsell, listchild2sell, listchild3sell;
    private List<String> listBanner;
    /**
     * One PageBean per pager page. pageck true means that page may still load more; it turns false
     * once a fragment reports its last page, and the radio listeners read it to set the refresh
     * layout's no-more-data state.
     */
    List<PageBean> listckpageview;
    /**
     * True while the matching grid is trimmed to its first ten values. dockclick reads it to
     * choose between trimming and restoring, then flips it.
     */
    boolean ck1, ck2, ck3;
    /**
     * Picked chip values; an empty string means no filter for that field. They are written on each
     * chip tap and go straight into every refresh or load-more event.
     */
    String brand;
    String capacity;
    String spec;

    /**
     * Range limits copied from the four boxes, trimmed, only when the confirm button is pressed.
     * Typing in a box alone changes the labels but not these fields.
     */
    String min_price;
    String max_price;
    String min_num;
    String max_num;
    @BindView(R.id.ev_minp)
    EditText evMinp;
    @BindView(R.id.ev_maxp)
    EditText evMaxp;
    @BindView(R.id.ev_minno)
    EditText evMinno;
    @BindView(R.id.ev_maxno)
    EditText evMaxno;
    /**
     * Observer and listener for the keyboard check in buttonBeyondKeyboardLayout. The listener
     * removes itself and this field is set to null once the watched button is already above the
     * keyboard.
     */
    private ViewTreeObserver mTreeObserver;
    private ViewTreeObserver.OnGlobalLayoutListener mListener;
    @BindView(R.id.ll_main_pop)
    LinearLayout llMaintranpop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to views in this activity's
        // content; all view access below depends on these fields being set.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Density.setDefault(activity);
        // Set here and cleared in onDestroy, so it is true only between this screen's setup and
        // its destruction.
        Applicationtest.tokenselect = true;
        objectAnimator1 = ObjectAnimator.ofFloat(ivCouse, "translationX", UIUtils.dp2pxlogin(this, 0), UIUtils.dp2pxlogin(this, 60));
        objectAnimator1.setDuration(300);
        objectAnimator1.setRepeatCount(0);
        objectAnimator2 = ObjectAnimator.ofFloat(ivCouse, "translationX", UIUtils.dp2pxlogin(this, 60), UIUtils.dp2pxlogin(this, 0));
        objectAnimator2.setDuration(300);
        objectAnimator2.setRepeatCount(0);
        objectAnimator3 = ObjectAnimator.ofFloat(ivCouse2, "translationX", UIUtils.dp2pxlogin(this, 0), UIUtils.dp2pxlogin(this, 60));

        objectAnimator3.setDuration(300);
        objectAnimator3.setRepeatCount(0);
        objectAnimator4 = ObjectAnimator.ofFloat(ivCouse2, "translationX", UIUtils.dp2pxlogin(this, 60), UIUtils.dp2pxlogin(this, 0));
        objectAnimator4.setDuration(300);
        objectAnimator4.setRepeatCount(0);

        // The filters start as empty strings rather than null. hasfilter concatenates them, and a
        // null would turn into the text "null" and report a filter that was never picked.
        brand = "";
        capacity = "";
        spec = "";
        min_price = "";
        max_price = "";
        min_num = "";
        max_num = "";
        // Both banner lists are created before any request is sent, because initHttpimg clears
        // them in its success callback and the click listener indexes mbannerList.
        listBanner = new ArrayList<>();
        mbannerList = new ArrayList<>();
        //设置banner样式
        bannerHomepage.setBannerStyle(1);
        //设置指示器的位置 居中
        bannerHomepage.setIndicatorGravity(6);
        //自动轮播
        bannerHomepage.isAutoPlay(true);
        //时间间隔
        bannerHomepage.setDelayTime(3000);
        //加载图片
        bannerHomepage.setImageLoader(new GlideImageLoaderUtil());

        // Ignores taps that come within MIN_CLICK_DELAY_TIME (1000 ms) of the last accepted one.
        // Example: accepted tap at time T, tap at T+600 dropped, tap at T+1200 accepted since 1200
        // > 1000. lastClickTime starts at 0, so the first tap always passes.
        bannerHomepage.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                long currentTime = System.currentTimeMillis();
                //这里设置一个不可连续点击的固定时间
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // mbannerList shares its indices with the image list given to the banner, so
                    // the click position picks the matching bean. A bean whose url is an empty
                    // string opens nothing.
                    String url = mbannerList.get(position).getUrl();
                    if (!url.equals("")) {
                        Intent intent = new Intent(MainActivityTran.this, WebViewONEActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }

                }

            }
        });
        rg1.setOnCheckedChangeListener(this);
        // Listener for the second radio group. It slides the indicators, sets the label, moves the
        // pager and restores the tab's load-more state, then checks the matching rg1 button. That
        // check runs onCheckedChanged, which resets the filters; when rg1 already shows that
        // button no change fires and the filters stay.
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // id stays 0 for any checkedId not listed, so an unexpected id behaves like the
                // first option.
                int id = 0;
                switch (checkedId) {
                    case R.id.gb2_rb1:
                        objectAnimator2.start();
                        objectAnimator4.start();
                        tvSellorbuy.setText("供应");
                        if (!gb1Rb1.isChecked()) {
                            gb1Rb1.setChecked(true);
                        }
                        id = 0;
                        break;
                    case R.id.gb2_rb2:

                        objectAnimator1.start();
                        objectAnimator3.start();
                        tvSellorbuy.setText("求购");
                        if (!gb1Rb2.isChecked()) {
                            gb1Rb2.setChecked(true);
                        }
                        id = 1;
                        break;
                }

                // Only a different page is set. Setting a new page fires onPageSelected, which
                // checks the same rg1 button; because it is then already checked, the chain of
                // listeners stops there.
                if (vpHome.getCurrentItem() != id) {
                    vpHome.setCurrentItem(id);
                }
                vpHome.resetHeight(id);
                tabIndex = id;
                // Restores this tab's load-more state. Example: if page 1 reported its last page
                // earlier, switching to it turns load-more off, while page 0, still marked true,
                // keeps it on.
                if (listckpageview.get(tabIndex).isPageck()) {
                    mPullToRefreshLayout.setNoMoreData(false);
                } else {
                    mPullToRefreshLayout.setNoMoreData(true);
                }
            }
        });
        // 背景色从半透明黑渐变为透明
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", 0x80000000, 0x00000000);
        animator.setDuration(300);
        // ArgbEvaluator blends each color channel separately; without it ofInt would step the raw
        // int between the two colors and flash unrelated colors midway.
        animator.setEvaluator(new ArgbEvaluator());
        // The drawer is shifted up by the status bar height and each full-screen sheet root is
        // pushed down by the same amount. Example: with a 72 px status bar the drawer starts at
        // -72 px and every sheet root at 72 px.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, -Applicationtest.statusbarheight, 0, 0);
        activityMaintran.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params2.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheet.setLayoutParams(params2);
        rlSheetsave.setLayoutParams(params2);
        rlSheetsellorbuy.setLayoutParams(params2);
        rlSheetsellpop.setLayoutParams(params2);
        rlSheetsavecheck.setLayoutParams(params2);
        rlSheetxyed.setLayoutParams(params2);
        rlCallus.setLayoutParams(params2);
        rlCallser.setLayoutParams(params2);
        rlSheetlist.setLayoutParams(params2);
        // Top padding in whole pixels. With a 75 px status bar the nav block gets 75 * 5 / 2 = 187
        // px, because integer division drops the half, and the main block gets 150 px.
        rlNavbg.setPadding(0, Applicationtest.statusbarheight * 5 / 2, 0, 0);
        llMaintranbg.setPadding(0, Applicationtest.statusbarheight * 2, 0, 0);
        domain();
        // Watches the maximum-quantity box, the last of the four range boxes, and scrolls the
        // popup layout so that box stays above the keyboard.
        buttonBeyondKeyboardLayout(llMaintranpop,evMaxno);
        // Must run before any sheet is toggled, since the behaviours used by the click cases, the
        // event handlers and the sheet callbacks are created there.
        initpopwin();
        // Created before the first radio change can fire, because both radio listeners read the
        // entry for the current tab; the setCurrentItem calls further down can trigger them. Both
        // pages start as able to load more.
        listckpageview = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            PageBean mPageBean = new PageBean();
            mPageBean.setPageck(true);
            listckpageview.add(mPageBean);
        }

        // All fifteen lists start empty and are only filled by the two filter responses. The grid
        // adapters built below are given list, list2 and list3.
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        listbuy = new ArrayList<>();
        list2buy = new ArrayList<>();
        list3buy = new ArrayList<>();
        listsell = new ArrayList<>();
        list2sell = new ArrayList<>();
        list3sell = new ArrayList<>();
        listchildbuy = new ArrayList<>();
        listchild2buy = new ArrayList<>();
        listchild3buy = new ArrayList<>();
        listchildsell = new ArrayList<>();
        listchild2sell = new ArrayList<>();
        listchild3sell = new ArrayList<>();
        tvLimite.setTypeface(Applicationtest.typeface);
        // The adapter caches the two fragments in fields, and an offscreen limit of 2 covers the
        // only other page, so neither page is dropped when the tab switches.
        vpHome.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        vpHome.setOnPageChangeListener(new MyPageChangeListener());
        vpHome.setOffscreenPageLimit(2);
        // Rotation pivots on the view's own center (0.5, 0.5), so the arrow turns in place.
        anim = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true);
        //动画的持续时间
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator());
        //动画停留在最后一帧
        anim.setFillAfter(true);
        animfan = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animfan.setFillAfter(true);
        //动画的持续时间
        animfan.setDuration(500);
        animfan.setInterpolator(new AccelerateInterpolator());
        //动画停留在最后一帧
        animfan.setFillAfter(true);

        // All grids count as untrimmed until the first channel 2 response trims them.
        ck1 = false;
        ck2 = false;
        ck3 = false;
        // Refresh reloads the banner and posts a request event with the current tab and filters;
        // the third argument 0 marks a refresh. finishRefresh is called at once, so the spinner
        // does not wait for the fragment's data.
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initHttpimg();
                BusFactory.getBus().post(new EventImpl.HomechildpagefragmentTwo(tabIndex, 0, 0, brand, capacity, spec, min_price, max_price, min_num, max_num));

                mPullToRefreshLayout.finishRefresh();
            }
        });
        // Load-more posts the same event with third argument 1. Unlike refresh it is not finished
        // here; it stays open until a Homechildpagefragmentthree event arrives.
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                BusFactory.getBus().post(new EventImpl.HomechildpagefragmentTwo(tabIndex, 0, 1, brand, capacity, spec, min_price, max_price, min_num, max_num));
            }
        });
        // Starts a refresh on entry, which runs the refresh listener above.
        mPullToRefreshLayout.autoRefresh();
        // Shows the left pager's top bar background only after rlBlcakbg has scrolled fully out of
        // view.
        mscroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int viewdistance;
                viewdistance = v.getChildAt(0).getMeasuredHeight();
                int scrollViewMeasuredHeight = v.getMeasuredHeight();

                Rect scrollBounds = new Rect();
                mscroll.getHitRect(scrollBounds);

                // getLocalVisibleRect fills the rect with the view's visible part and returns true
                // while any part of it is on screen.
                if (rlBlcakbg.getLocalVisibleRect(scrollBounds)) {
                    btTtbottombgleft.setVisibility(View.GONE);
                } else {
                    btTtbottombgleft.setVisibility(View.VISIBLE);
                }
            }
        });
        // Scroll logic for the main page: swaps the inline radio bar for its pinned copy and the
        // logo for a bar background.
        scrollmain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int viewdistance;
                viewdistance = v.getChildAt(0).getMeasuredHeight();
                int scrollViewMeasuredHeight = v.getMeasuredHeight();

                Rect scrollBounds = new Rect();
                scrollmain.getHitRect(scrollBounds);
                // While the inline radio row is still partly visible the pinned copy rlTtradio is
                // hidden; once it scrolls away the pinned copy appears. Both copies stay in step
                // through the two mirrored radio listeners.
                if (rlMainradio.getLocalVisibleRect(scrollBounds)) {
                    rlTtradio.setVisibility(View.GONE);
                } else {
                    rlTtradio.setVisibility(View.VISIBLE);
                }
                // At scroll offset 0 the logo shows; any other offset hides it and shows the bar
                // background instead.
                if (scrollY != 0) {
                    btTtbottombg.setVisibility(View.VISIBLE);
                    rlLogo.setVisibility(View.GONE);
                } else {
                    btTtbottombg.setVisibility(View.GONE);
                    rlLogo.setVisibility(View.VISIBLE);
                }

            }
        });
        // In the product list sheet the top bar background appears as soon as the list is scrolled
        // off its top and disappears again at offset 0.
        nestscllList.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    btTtbottombglist.setVisibility(View.GONE);
                } else {
                    btTtbottombglist.setVisibility(View.VISIBLE);
                }
                int viewdistance;
                viewdistance = v.getChildAt(0).getMeasuredHeight();
                int scrollViewMeasuredHeight = v.getMeasuredHeight();

            }
        });
        // Grid index 0 is brand, 1 capacity and 2 spec; all three report taps to this activity.
        mMainpopAdapter = new MainpopAdapter(context, list, 0);
        mMainpopAdapter2 = new MainpopAdapter(context, list2, 1);
        mMainpopAdapter3 = new MainpopAdapter(context, list3, 2);
        mMainpopAdapter.setOnItemClickListener(this);
        mMainpopAdapter2.setOnItemClickListener(this);
        mMainpopAdapter3.setOnItemClickListener(this);
        // Five chips per row, so a grid trimmed to ten values shows two rows.
        GridLayoutManager mL1 = new GridLayoutManager(context, 5);
        GridLayoutManager mL2 = new GridLayoutManager(context, 5);
        GridLayoutManager mL3 = new GridLayoutManager(context, 5);

        recview1.setLayoutManager(mL1);
        recview1.setAdapter(mMainpopAdapter);
        recview2.setLayoutManager(mL2);
        recview2.setAdapter(mMainpopAdapter2);
        recview3.setLayoutManager(mL3);
        recview3.setAdapter(mMainpopAdapter3);

        // Loads the banner and both filter channels. The banner call also reloads the support
        // phone numbers from preferences.
        initHttpimg();
        initHttpimgshauixuan();

        // Each change of page reaches onPageSelected, which checks the matching rg1 button and so
        // runs onCheckedChanged; the sequence ends on page 0.
        vpHome.setCurrentItem(0);
        vpHome.setCurrentItem(1);
        vpHome.setCurrentItem(0);

        // 00000000 is an octal literal equal to 0, which is a fully transparent color, so the
        // drawer draws no dim of its own; the listener below fades viewLeftnavbg instead.
        activityMaintran.setScrimColor(00000000);
        //通过DrawerLayout.DrawerListener 自定义渐变效果；
        activityMaintran.addDrawerListener(new DrawerLayout.DrawerListener() {  //此监听动态改变背景半透明的大小
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // slideOffset runs from 0 (closed) to 1 (open). Example: half open, 0.5, gives
                // alpha 127; fully open gives 255.
                viewLeftnavbg.getBackground().setAlpha((int) (255 * slideOffset)); //设置透明度 slideOffset 为0到1
                Log.e(TAG, "onDrawerSlide: " + slideOffset, null);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {  //打开DrawerLayout的时候调用（动画结束后）

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) { //关闭DrawerLayout的时候调用（动画结束后）

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }


    /**
     * Builds a behaviour for each of the eight sheet cards, attaches their callbacks, then watches
     * the four range boxes. It relies on the views being bound already.
     */
    private void initpopwin() {
        mBaseFullBottomSheetFragment = new BaseFullBottomSheetFragment();
        // behavior drives the filter sheet: the filter labels toggle it, and the confirm and close
        // actions hide it.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        behaviorselloybuy = BottomSheetBehavior.from(bottomSheetsellorbuy);
        behaviorsellpop = BottomSheetBehavior.from(bottomSheetsellpop);
        behaviorsavecheck = BottomSheetBehavior.from(bottomSheetsavecheck);
        behavioraqbz = BottomSheetBehavior.from(bottomsheetxyed);
        behaviorcallus = BottomSheetBehavior.from(bottomCallus);
        behaviorcallser = BottomSheetBehavior.from(bottomCallser);
        // Six sheets share one rule: reaching the expanded state shows viewBg in half-transparent
        // black, and a slide offset equal to 0 runs the fade animator and hides the keyboard.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);

                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // Only an offset equal to 0 starts the fade; every other offset leaves the dim
                // color as it is.
                if (v == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // Same dimming rule for the save sheet, with each slide offset logged.
        behaviorsavf.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);

                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                Log.e(TAG, "onSlide: " + v, null);
                if (v == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // Same dimming rule for the publish sheet opened by btnPlaceAnAd.
        behaviorselloybuy.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);

                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                Log.e(TAG, "onSlide: " + v, null);
                if (v == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // Same dimming rule for the sheet that dopostall opens after a successful post.
        behaviorsellpop.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);

                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                Log.e(TAG, "onSlide: " + v, null);
                if (v == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // Same dimming rule for the save-check sheet.
        behaviorsavecheck.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);

                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                Log.e(TAG, "onSlide: " + v, null);
                if (v == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // Same dimming rule for the sheet bound to bottomsheet_xyed.
        behavioraqbz.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);

                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                Log.e(TAG, "onSlide: " + v, null);
                if (v == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // The two contact sheets use viewBgleftpager rather than the dim layer. It is visible only
        // in the expanded state and gone in every other state, and tapping it collapses both
        // contact sheets.
        behaviorcallser.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBgleftpager.setVisibility(View.VISIBLE);
                } else {
                    viewBgleftpager.setVisibility(View.GONE);

                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                Log.e(TAG, "onSlide: " + v, null);
            }
        });
        behaviorcallus.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBgleftpager.setVisibility(View.VISIBLE);
                } else {
                    viewBgleftpager.setVisibility(View.GONE);

                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                Log.e(TAG, "onSlide: " + v, null);
            }
        });

        // Each watcher looks only at its own box: any text shows the highlighted filter labels,
        // and emptying this box restores the plain ones, even if another box or a chip still holds
        // a filter.
        evMinp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    doshowgold(false);
                } else {
                    doshowgold(true);
                }
            }
        });
        // Same rule for the maximum price box.
        evMaxp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    doshowgold(false);
                } else {
                    doshowgold(true);
                }
            }
        });
        // Same rule for the minimum quantity box.
        evMinno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    doshowgold(false);
                } else {
                    doshowgold(true);
                }
            }
        });
        // Same rule for the maximum quantity box.
        evMaxno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    doshowgold(false);
                } else {
                    doshowgold(true);
                }
            }
        });
    }

    /**
     * Support numbers read from preferences each time the banner loads. bt_callus dials kf_phone
     * and bt_callvip dials mobile, which is read from the key mobilekf.
     */
    String kf_phone;
    String username;
    String mobile;

    /**
     * Fetches the banner list with an empty form post. Called on creation and on every
     * pull-to-refresh, so it also refreshes the stored contact numbers each time.
     */
    private void initHttpimg() {
        kf_phone = (String) SharedPreferencesUtils.get(context, "kf_phone", "");
        username = (String) SharedPreferencesUtils.get(context, "username", "");
        mobile = (String) SharedPreferencesUtils.get(context, "mobilekf", "");
        FormBody.Builder builder = new FormBody.Builder();
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url(Constants.mainimg).post(formBody).build();
        Apiserver.dopostArray(this, request, new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String msg) throws JSONException {
                // Both lists are cleared before they are refilled, so a repeated refresh replaces
                // the banners instead of appending to them.
                listBanner.clear();
                mbannerList.clear();
                Gson mGson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    BannerBean mBannerBean = mGson.fromJson(jsonObject.toString(), BannerBean.class);
                    // Each image path is prefixed with a fixed host. The bean is stored at the
                    // same index so a banner click finds its url.
                    listBanner.add("https://img.shop.example" + mBannerBean.getImage());
                    mbannerList.add(mBannerBean);
                }

                // Hands the new images to the carousel and restarts it.
                bannerHomepage.setImages(listBanner);
                bannerHomepage.start();
            }
        }, true, mMessageDialog);
    }

    /**
     * Requests the filter values for channel 3 and channel 2 separately; the two replies may
     * arrive in either order. Results are appended without clearing, and this method is only
     * called from initData.
     */
    private void initHttpimgshauixuan() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("channel_id", "3");
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url(Constants.shaixuanlist).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                Gson mGson = new Gson();
                SaixunBean mSaixunBean = new SaixunBean();
                mSaixunBean = mGson.fromJson(jsonObject.toString(), SaixunBean.class);

                // Every brand goes into listsell; only indices 10 and up also go into
                // listchildsell. Example: 14 brands give listsell 14 values and listchildsell the
                // last 4, so a trimmed grid shows 10.
                for (int i = 0; i < mSaixunBean.getBrand().size(); i++) {
                    listsell.add(mSaixunBean.getBrand().get(i).getBrand());
                    if (i > 9) {
                        listchildsell.add(mSaixunBean.getBrand().get(i).getBrand());
                    }
                }
                // Same split for capacity values.
                for (int i = 0; i < mSaixunBean.getCapacity().size(); i++) {
                    list2sell.add(mSaixunBean.getCapacity().get(i).getCapacity());
                    if (i > 9) {
                        listchild2sell.add(mSaixunBean.getCapacity().get(i).getCapacity());
                    }
                }
                // Same split for spec values. This reply only fills the lists; the grids show them
                // after a tab switch copies them in.
                for (int i = 0; i < mSaixunBean.getSpec().size(); i++) {
                    list3sell.add(mSaixunBean.getSpec().get(i).getSpec());
                    if (i > 9) {
                        listchild3sell.add(mSaixunBean.getSpec().get(i).getSpec());
                    }
                }

            }
        }, true, mMessageDialog);

        // The channel 2 reply fills the buy lists and is the one that fills the visible grids.
        FormBody.Builder builder2 = new FormBody.Builder();
        builder2.add("channel_id", "2");
        FormBody formBody2 = builder2.build();
        Request request2 = new Request.Builder().url(Constants.shaixuanlist).post(formBody2).build();
        Apiserver.dopost(this, request2, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
                // A failure here hides the whole filter card; a success shows it again.
                cvMainradio.setVisibility(View.GONE);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                cvMainradio.setVisibility(View.VISIBLE);
                Gson mGson2 = new Gson();
                SaixunBean mSaixunBean2 = new SaixunBean();
                mSaixunBean2 = mGson2.fromJson(jsonObject.toString(), SaixunBean.class);

                for (int i = 0; i < mSaixunBean2.getBrand().size(); i++) {
                    listbuy.add(mSaixunBean2.getBrand().get(i).getBrand());
                    if (i > 9) {
                        listchildbuy.add(mSaixunBean2.getBrand().get(i).getBrand());
                    }
                }
                for (int i = 0; i < mSaixunBean2.getCapacity().size(); i++) {
                    list2buy.add(mSaixunBean2.getCapacity().get(i).getCapacity());
                    if (i > 9) {
                        listchild2buy.add(mSaixunBean2.getCapacity().get(i).getCapacity());
                    }
                }
                for (int i = 0; i < mSaixunBean2.getSpec().size(); i++) {
                    list3buy.add(mSaixunBean2.getSpec().get(i).getSpec());
                    if (i > 9) {
                        listchild3buy.add(mSaixunBean2.getSpec().get(i).getSpec());
                    }
                }
                // Copies only the channel 2 values into the shown grids, whatever tab is selected
                // at that moment.
                list.addAll(listbuy);
                list2.addAll(list2buy);
                list3.addAll(list3buy);
                mMainpopAdapter.notifyDataSetChanged();
                mMainpopAdapter2.notifyDataSetChanged();
                mMainpopAdapter3.notifyDataSetChanged();
                // Clears any chip highlight before redrawing.
                mMainpopAdapter.setPostion(-1);
                mMainpopAdapter2.setPostion(-1);
                mMainpopAdapter3.setPostion(-1);
                mMainpopAdapter.notifyDataSetChanged();
                mMainpopAdapter2.notifyDataSetChanged();
                mMainpopAdapter3.notifyDataSetChanged();
                // With every ck flag false, each dockclick takes its trim branch, so after loading
                // each grid shows at most ten values and its arrow is turned.
                ck1 = false;
                ck2 = false;
                ck3 = false;
                dockclick1();
                dockclick2();
                dockclick3();
            }
        }, true, mMessageDialog);
    }

    /**
     * Fetches the account summary and fills the drawer's ID, balance, credit and holding figures.
     */
    private void dopostmess() {
        FormBody.Builder builder = new FormBody.Builder();
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url(Constants.index).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                Gson mGson = new Gson();
                mAccountBean = new AcountBean();
                mAccountBean = mGson.fromJson(jsonObject.toString(), AcountBean.class);
                // When btTtid is null no view is touched; the parsed bean is still kept in
                // mAccountBean.
                if (btTtid == null) {

                } else {
                    btTtid.setTypeface(Applicationtest.typeface);
                    tvAccountno.setTypeface(Applicationtest.typeface);
                    tvHouseno.setTypeface(Applicationtest.typeface);
                    tvLimite.setTypeface(Applicationtest.typeface);
                    btTtid.setText("ID:" + mAccountBean.getId_number());
                    tvAccountno.setText(mAccountBean.getMoney());
                    tvLimite.setText(mAccountBean.getCredit());
                    tvHouseno.setText(mAccountBean.getSum_cang_price());
                    // off equal to 1 hides both message indicators; any other value leaves their
                    // visibility as it was.
                    if (mAccountBean.getOff() == 1) {
                        mvMessred.setVisibility(View.GONE);
                        ivMessor.setVisibility(View.GONE);
                    }
                }
            }
        }, true, mMessageDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintran;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag that initData set.
        Applicationtest.tokenselect = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Account figures are fetched on every resume, so returning from another screen refreshes
        // the drawer.
        dopostmess();

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private AcountBean mAccountBean;
    BaseFullBottomSheetFragment mBaseFullBottomSheetFragment;
    BottomSheetBehavior behavior;
    /**
     * Shared fade from half-transparent black to transparent on viewBg; started by any dimmed
     * sheet reaching offset 0 and by closing the list sheet.
     */
    ValueAnimator animator;
    @BindView(R.id.bottomsheet_sellpop)
    CardView bottomSheetsellpop;
    @BindView(R.id.bottom_selloybuy)
    CardView bottomSheetsellorbuy;
    @BindView(R.id.bottom_callus)
    CardView bottomCallus;
    @BindView(R.id.bottom_callser)
    CardView bottomCallser;
    BottomSheetBehavior behaviorcallser;

    /**
     * One handler for every listed view. Most cases either toggle a sheet between expanded and
     * collapsed or hide it; the rest open other screens or change the filters.
     */
    @OnClick({R.id.bt_after, R.id.bt_detection, R.id.bt_financing, R.id.tv_edu, R.id.bt_reset, R.id.bt_sure, R.id.btnPlaceAnAd, R.id.ed_seacher, R.id.iv_exittran, R.id.iv_lingd, R.id.iv_mepager, R.id.iv_phone,
            R.id.rl_callserbott, R.id.rl_callusbott, R.id.tv_accountdeaile, R.id.tv_backtomain, R.id.tv_callser, R.id.tv_one, R.id.tv_three, R.id.tv_two, R.id.view_bgleftpager, R.id.bt_callus, R.id.bt_callvip,
            R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_bottom, R.id.iv_bottomcallser, R.id.iv_bottomcallus, R.id.iv_bottomlist, R.id.iv_bottomsavf, R.id.iv_bottomsavfcheck, R.id.iv_bottomsellorbuy, R.id.iv_bottomsellpop, R.id.iv_bottomxyed,
            R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_bottomlist, R.id.rl_bottomsavf, R.id.rl_bottomsavfcheck, R.id.rl_bottomsellorbuy, R.id.rl_bottomsellpop, R.id.rl_bottomshoot, R.id.rl_bottomxyed,
            R.id.tv_acc1, R.id.tv_acc2, R.id.tv_acc3, R.id.tv_acc4, R.id.tv_saixuan, R.id.tv_saixuan12, R.id.tv_saixuan2, R.id.tv_saixuan22})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the shade behind the contact sheets collapses both of them.
            case R.id.view_bgleftpager:
                behaviorcallus.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behaviorcallser.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.rl_callserbott:
                behaviorcallser.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.rl_callusbott:
                behaviorcallus.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            // Four filter labels, two plain and two highlighted, of which doshowgold shows one
            // pair; all four toggle the same filter sheet.
            case R.id.tv_saixuan22:
            case R.id.tv_saixuan12:
            case R.id.tv_saixuan:
            case R.id.tv_saixuan2:
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {//true  如果是展开状态
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.tv_backtomain:
                behaviorsellpop.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.tv_accountdeaile:
                startActivity(AccountActivity.class);
                break;
            case R.id.tv_acc1:
                startActivity(NewHouseActivity.class);
                break;
            case R.id.tv_acc2:
                startActivity(NewSuperproActivity.class);
                break;
            case R.id.tv_acc3:
                startActivity(NewAttentionActivity.class);
                break;
            case R.id.tv_acc4:
                startActivity(TranscationRecActivity.class);
                break;
            // ACTION_DIAL opens the dialer with kf_phone filled in without placing the call; the
            // contact sheet is then hidden.
            case R.id.bt_callus:
                Intent intentdial = new Intent();
                intentdial.setAction(Intent.ACTION_DIAL);
                intentdial.setData(Uri.parse("tel:" + kf_phone));
                startActivity(intentdial);
                behaviorcallus.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            // Same flow for the second contact number, closing the service sheet.
            case R.id.bt_callvip:
                Intent intentdial2 = new Intent();
                intentdial2.setAction(Intent.ACTION_DIAL);
                intentdial2.setData(Uri.parse("tel:" + mobile));
                startActivity(intentdial2);
                behaviorcallser.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            // The header row and its arrow (rl_N and iv_N) both toggle the matching grid between
            // all values and the first ten.
            case R.id.rl_1:
                dockclick1();
                break;
            case R.id.rl_2:
                dockclick2();
                break;
            case R.id.rl_3:
                dockclick3();
                break;
            // The list sheet is a plain card switched by visibility, not a behaviour; closing it
            // runs the shared fade on the dim layer.
            case R.id.iv_bottomlist:
            case R.id.rl_bottomlist:
                bottomSheetlist.setVisibility(View.GONE);
                animator.start();
                break;
            case R.id.iv_bottomcallser:
                behaviorcallser.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.tv_callser:
                if (behaviorcallser.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorcallser.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorcallser.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_bottomcallus:
                behaviorcallus.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_phone:
                if (behaviorcallus.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorcallus.setState(BottomSheetBehavior.STATE_COLLAPSED);

                } else {
                    behaviorcallus.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_bottomsavfcheck:
            case R.id.rl_bottomsavfcheck:
                behaviorsavecheck.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_bottomsavf:
            case R.id.rl_bottomsavf:
                behaviorsavf.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_bottomsellorbuy:
            case R.id.rl_bottomsellorbuy:
                behaviorselloybuy.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_bottomsellpop:
            case R.id.rl_bottomsellpop:
                behaviorsellpop.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_bottom:
            case R.id.rl_bottomshoot:
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_bottomxyed:
            case R.id.rl_bottomxyed:
                behavioraqbz.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_1:
                dockclick1();
                break;
            case R.id.iv_2:
                dockclick2();
                break;
            case R.id.iv_3:
                dockclick3();
                break;
            // The three shortcuts open the same search screen and differ only in type 0, 1 or 2;
            // id 0 and page -1 are passed unchanged.
            case R.id.tv_one:
                Intent intent = new Intent(this, NewSeekActivity.class);
                intent.putExtra("id", 0);
                intent.putExtra("type", 0);
                intent.putExtra("page", -1);
                startActivity(intent);
                break;
            case R.id.tv_two:
                Intent intent2 = new Intent(this, NewSeekActivity.class);
                intent2.putExtra("id", 0);
                intent2.putExtra("type", 1);
                intent2.putExtra("page", -1);
                startActivity(intent2);
                break;
            case R.id.tv_three:
                Intent intent3 = new Intent(this, NewSeekActivity.class);
                intent3.putExtra("id", 0);
                intent3.putExtra("type", 2);
                intent3.putExtra("page", -1);
                startActivity(intent3);
                break;

            case R.id.ed_seacher:
                startActivity(SearchActivity.class);
                break;
            case R.id.iv_lingd:
                startActivity(NewMessageActivity.class);
                break;
            // These four entries all toggle the service contact sheet.
            case R.id.bt_after:
            case R.id.bt_detection:
            case R.id.bt_financing:
            case R.id.tv_edu:
                if (behaviorcallser.getState() == BottomSheetBehavior.STATE_EXPANDED) {//true  如果是展开状态
                    behaviorcallser.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorcallser.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_exittran:
                finish();
                break;

            // Opens or closes the side drawer that holds the account figures.
            case R.id.iv_mepager:
                if (activityMaintran.isDrawerOpen(navigationView)) {
                    activityMaintran.closeDrawer(navigationView);
                } else {
                    activityMaintran.openDrawer(navigationView);

                }
                break;
            // Toggles the publish sheet between expanded and collapsed.
            case R.id.btnPlaceAnAd:
                if (behaviorselloybuy.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorselloybuy.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorselloybuy.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            // Clears every chip, field and box. setText("") fires each box's watcher, which
            // already calls doshowgold(false); the explicit call covers boxes that were already
            // empty. autoRefresh then posts a request event with every filter empty.
            case R.id.bt_reset:
                mMainpopAdapter.setPostion(-1);
                mMainpopAdapter.notifyDataSetChanged();
                mMainpopAdapter2.setPostion(-1);
                mMainpopAdapter2.notifyDataSetChanged();
                mMainpopAdapter3.setPostion(-1);
                mMainpopAdapter3.notifyDataSetChanged();
                adapter1 = -1;
                adapter2 = -1;
                adapter3 = -1;
                capacity = "";
                brand = "";
                spec = "";
                min_price = "";
                max_price = "";
                min_num = "";
                max_num = "";
                evMinp.setText("");
                evMaxp.setText("");
                evMinno.setText("");
                evMaxno.setText("");
                doshowgold(false);
                mPullToRefreshLayout.autoRefresh();

                break;
            // Chip picks were already stored by onItemClicked; only the four boxes are read here,
            // so typed ranges reach the request event only after this confirm. The refresh is
            // started before the sheet is hidden.
            case R.id.bt_sure:
                min_price = evMinp.getText().toString().trim();
                max_price = evMaxp.getText().toString().trim();
                min_num = evMinno.getText().toString().trim();
                max_num = evMaxno.getText().toString().trim();
                mPullToRefreshLayout.autoRefresh();
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
        }
    }

    /**
     * Toggles the spec grid. ck3 true means trimmed: expanding clears list3 and refills it from
     * the full list for the current tab, while trimming removes the values from index 10 on.
     * removeAll matches by equality, so a value that also appears among the first ten is removed
     * there too.
     */
    private void dockclick3() {
        if (tabIndex == 0) {
            if (ck3) {
                list3.clear();
                iv3.startAnimation(animfan);
                ck3 = false;
                list3.addAll(list3buy);
                mMainpopAdapter3.notifyDataSetChanged();
            } else {
                iv3.startAnimation(anim);
                ck3 = true;
                list3.removeAll(listchild3buy);
                mMainpopAdapter3.notifyDataSetChanged();
            }

        } else {
            if (ck3) {
                list3.clear();
                iv3.startAnimation(animfan);
                ck3 = false;
                list3.addAll(list3sell);
                mMainpopAdapter3.notifyDataSetChanged();
            } else {
                iv3.startAnimation(anim);
                ck3 = true;
                list3.removeAll(listchild3sell);
                mMainpopAdapter3.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same toggle for the capacity grid, driven by ck2 and the capacity lists of the current tab.
     */
    private void dockclick2() {
        if (tabIndex == 0) {
            if (ck2) {
                list2.clear();
                iv2.startAnimation(animfan);
                ck2 = false;
                list2.addAll(list2buy);
                mMainpopAdapter2.notifyDataSetChanged();
            } else {
                iv2.startAnimation(anim);
                ck2 = true;
                list2.removeAll(listchild2buy);
                mMainpopAdapter2.notifyDataSetChanged();
            }

        } else {
            if (ck2) {
                list2.clear();
                iv2.startAnimation(animfan);
                ck2 = false;
                list2.addAll(list2sell);
                mMainpopAdapter2.notifyDataSetChanged();
            } else {
                iv2.startAnimation(anim);
                ck2 = true;
                list2.removeAll(listchild2sell);
                mMainpopAdapter2.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same toggle for the brand grid, driven by ck1 and the brand lists of the current tab.
     */
    private void dockclick1() {
        if (tabIndex == 0) {

            if (ck1) {
                list.clear();
                iv1.startAnimation(animfan);
                ck1 = false;
                list.addAll(listbuy);
                mMainpopAdapter.notifyDataSetChanged();
            } else {
                iv1.startAnimation(anim);
                ck1 = true;
                list.removeAll(listchildbuy);
                mMainpopAdapter.notifyDataSetChanged();
            }

        } else {
            if (ck1) {
                list.clear();
                iv1.startAnimation(animfan);
                ck1 = false;
                list.addAll(listsell);
                mMainpopAdapter.notifyDataSetChanged();
            } else {
                iv1.startAnimation(anim);
                ck1 = true;
                list.removeAll(listchildsell);
                mMainpopAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Dismisses the full bottom sheet fragment whenever a MainTranActivity event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTranActivity mFragmenttabhome2) {
        if (mFragmenttabhome2 == null) {
            return;
        } else {
            mBaseFullBottomSheetFragment.dismiss();
        }

    }

    /**
     * A fragment's reply to a load. pageself 0 ends the load and marks that page as able to load
     * more; any other value ends it with no more data and marks the page exhausted, which the
     * radio listeners restore on the next tab switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragmentthree(EventImpl.Homechildpagefragmentthree mHomechildpagefragmentthree) {
        if (mHomechildpagefragmentthree == null) {
            return;
        } else {
            if (mHomechildpagefragmentthree.getPageself() == 0) {

                mPullToRefreshLayout.finishLoadMore();
                // getPage indexes listckpageview, so it must be 0 or 1.
                listckpageview.get(mHomechildpagefragmentthree.getPage()).setPageck(true);
                Log.e(TAG, "Homechildpagefragmentthree:1111111 ", null);

            } else {

                mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                listckpageview.get(mHomechildpagefragmentthree.getPage()).setPageck(false);
                Log.e(TAG, "Homechildpagefragmentthree:222222 ", null);
            }

        }


    }

    /**
     * Tag 0 toggles the save sheet; any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTranSavfActivity mMainTranSavfActivity) {
        if (mMainTranSavfActivity == null) {
            return;
        }
        if (mMainTranSavfActivity.getTag() == 0) {

            if (behaviorsavf.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                behaviorsavf.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        }
    }


    /**
     * Tag 0 posts the event's product through dopostall; any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTransellpopActivity mMainTransellpopActivity) {
        if (mMainTransellpopActivity == null) {
            return;
        }
        if (mMainTransellpopActivity.getTag() == 0) {
            dopostall(mMainTransellpopActivity.getmProductBean());

        }
    }

    /**
     * Posts the product as a form record named message_gong with an empty remark. The sell sheet
     * is toggled only when the post succeeds; a failure shows just the toast.
     */
    private void dopostall(ProductBean mProductBean) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("diyname", "message_gong");
        // Each field is concatenated with "", so a null getter result is sent as the text "null"
        // rather than failing.
        builder.add("row[aid]", mProductBean.getId() + "");
        builder.add("row[name]", mProductBean.getTitle() + "");
        builder.add("row[capacity]", mProductBean.getCapacity() + "");
        builder.add("row[spec]", mProductBean.getSpec() + "");
        builder.add("row[number]", mProductBean.getNew_number() + "");
        builder.add("row[price]", mProductBean.getNew_price() + "");
        builder.add("row[remark]", "");
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url(Constants.maxdeail).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                // On success the sheet is usually collapsed or hidden, so this branch expands it.
                if (behaviorsellpop.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorsellpop.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorsellpop.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }, true, mMessageDialog);
    }

    /**
     * Toggles the save-check sheet on every such event, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTranSavfcheckActivity mMainTranSavfcheckActivity) {
        if (behaviorsavecheck.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behaviorsavecheck.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behaviorsavecheck.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Tag 0 opens the list card over the dim layer and rebuilds its rows from the event's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTranlistActivity mMainTranlistActivity) {


        if (mMainTranlistActivity == null) {
            return;
        }
        if (mMainTranlistActivity.getTag() == 0) {
            bottomSheetlist.setVisibility(View.VISIBLE);
            viewBg.setVisibility(View.VISIBLE);
            viewBg.setBackgroundColor(Color.parseColor("#80000000"));
            // Old rows are removed first, so each event replaces the list instead of appending to
            // it.
            llList.removeAllViews();
            // A verification value of "0" hides the badge; any other value shows it.
            if (mMainTranlistActivity.getYanzheng().equals("0")) {
                ivAnbz.setVisibility(View.GONE);
            } else {
                ivAnbz.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < mMainTranlistActivity.getList().size(); i++) {
                View viewt = LayoutInflater.from(this).inflate(R.layout.adapter_homeitembuy, llList, false);
                View view = viewt.findViewById(R.id.view);
                TextView tv_content = viewt.findViewById(R.id.tv_content);
                TextView tt = viewt.findViewById(R.id.tv_tt);
                TextView tv_num = viewt.findViewById(R.id.tv_num);
                RelativeLayout rl_itemone = viewt.findViewById(R.id.rl_itemone);
                ImageView iv_save = viewt.findViewById(R.id.iv_save);
                ImageView iv_img = viewt.findViewById(R.id.iv_img);
                tt.setText(mMainTranlistActivity.getList().get(i).getTitle());
                tv_num.setText(mMainTranlistActivity.getList().get(i).getSupply_price());
                // The detail line reads capacity, spec and number in that order, separated by
                // bars.
                tv_content.setText("容量：" + mMainTranlistActivity.getList().get(i).getCapacity() + "| 接口：" + mMainTranlistActivity.getList().get(i).getSpec() + "| 数量：" + mMainTranlistActivity.getList().get(i).getNumber());
                GlideUtils.loadImageViewThumbnail(this, "https://img.shop.example" + mMainTranlistActivity.getList().get(i).getImage(), iv_img);
                // Copied to a separate variable so the click listener captures this row's index
                // rather than the loop variable.
                int finalI = i;
                viewt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the item's id and its row position in the
                        // list.
                        Intent intent = new Intent(MainActivityTran.this, NewDetailOnesActivity.class);
                        intent.putExtra("id", mMainTranlistActivity.getList().get(finalI).getId());
                        intent.putExtra("position", finalI);
                        startActivity(intent);

                    }
                });
                llList.addView(viewt);
            }
        }
    }

    /** True while a chip is picked or a price or quantity box holds text. */
    private boolean hasfilter() {
        // Example: no chip picked but the minimum price box holds "5": the string test is false,
        // the lengths sum to 1, so the result is true.
        return !(brand + capacity + spec).isEmpty()
                || evMinp.length() + evMaxp.length() + evMinno.length() + evMaxno.length() > 0;
    }

    /**
     * Swaps the two pairs of filter labels: true shows the highlighted pair and hides the plain
     * pair, false does the reverse.
     */
    private void doshowgold(boolean b) {

        if (b) {
            tvSaixuan12.setVisibility(View.VISIBLE);
            tvSaixuan22.setVisibility(View.VISIBLE);
            tvSaixuan.setVisibility(View.GONE);
            tvSaixuan2.setVisibility(View.GONE);
        } else {
            tvSaixuan.setVisibility(View.VISIBLE);
            tvSaixuan2.setVisibility(View.VISIBLE);
            tvSaixuan12.setVisibility(View.GONE);
            tvSaixuan22.setVisibility(View.GONE);
        }
    }


    /**
     * id selects the grid: 0 brand, 1 capacity, 2 spec. Tapping a new position highlights it and
     * stores its value; tapping the stored position again clears the pick.
     */
    @Override
    public void onItemClicked(View view, int position, int id) {
        if (id == 0) {
            if (adapter1 == position) {
                mMainpopAdapter.setPostion(-1);
                mMainpopAdapter.notifyDataSetChanged();
                brand = "";
                // The field is cleared before hasfilter runs, so the labels reflect only the
                // remaining filters. Example: only brand picked and all boxes empty, a second tap
                // on it gives false and restores the plain labels.
                doshowgold(hasfilter());
                adapter1 = -1;
            } else {
                mMainpopAdapter.setPostion(position);
                mMainpopAdapter.notifyDataSetChanged();
                // The value is read from the shown list, so a position counts in the trimmed or
                // full list as displayed at tap time.
                brand = list.get(position);
                doshowgold(true);
                adapter1 = position;
            }

        } else if (id == 1) {
            if (adapter2 == position) {
                mMainpopAdapter2.setPostion(-1);
                mMainpopAdapter2.notifyDataSetChanged();
                capacity = "";
                doshowgold(hasfilter());
                adapter2 = -1;
            } else {
                mMainpopAdapter2.setPostion(position);
                mMainpopAdapter2.notifyDataSetChanged();
                capacity = list2.get(position);
                doshowgold(true);
                adapter2 = position;
            }

        } else if (id == 2) {
            if (adapter3 == position) {
                mMainpopAdapter3.setPostion(-1);
                mMainpopAdapter3.notifyDataSetChanged();
                spec = "";
                doshowgold(hasfilter());
                adapter3 = -1;
            } else {
                mMainpopAdapter3.setPostion(position);
                mMainpopAdapter3.notifyDataSetChanged();
                spec = list3.get(position);
                doshowgold(true);
                adapter3 = position;
            }

        }
    }

    /**
     * 键盘弹出时上移根布局，使按钮不被键盘遮挡
     */
    private void buttonBeyondKeyboardLayout(final View root, final View button) {
        // 监听根布局的视图变化
        mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs on every layout pass of the root until it removes itself.
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // 获取当前根视图在屏幕上显示的大小
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Example: decor height 2000 px and visible bottom 1200 px give a difference of
                // 800, well above 50 dp, so the keyboard counts as shown.
                int heightDiff = getWindow().getDecorView().getHeight() - r.bottom;
                if (heightDiff > UIUtils.dp2pxlogin(MainActivityTran.this, 50)) {
                    // 如果相差超过50dp，我们可以认为键盘显示了出来
                    int[] location = new int[2];
                    // 获取button在窗口中的位置
                    button.getLocationInWindow(location);
                    // 计算出button底部Y坐标
                    int buttonBottom = location[1] + button.getHeight();
                    // Example: button bottom 1300 px and visible bottom 1200 px means the button
                    // is covered, so the else branch scrolls the root up.
                    if (r.bottom > buttonBottom) {
                        // 若键盘的顶部Y坐标大于Button的底部Y坐标则不需要改变主布局位置了
                        if (mListener != null && mTreeObserver.isAlive()) {
                            mTreeObserver.removeOnGlobalLayoutListener(mListener);
                        }
                        // After this the listener is gone for good, so later keyboard openings get
                        // no adjustment.
                        mListener = null;
                    } else {
                        // 主布局上移，使按钮底部露出键盘之上
                        mButtonHeight = buttonBottom - r.bottom - UIUtils.dp2pxlogin(MainActivityTran.this, -10);
                        // Example: if 10 dp is 30 px, the offset is 1300 - 1200 + 30 = 130 px,
                        // lifting the button 10 dp clear of the keyboard.
                        root.scrollTo(0, mButtonHeight);
                    }
                } else {
                    // 否则主布局恢复原来位置
                    root.scrollTo(0, 0);
                }
            }
        };
        // Stored so the listener can later check isAlive and remove itself from the same observer.
        mTreeObserver = root.getViewTreeObserver();
        mTreeObserver.addOnGlobalLayoutListener(mListener);
    }

    /**
     * Last upward scroll applied to the popup root by the keyboard listener.
     */
    private int mButtonHeight;

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        int id = 0;


        switch (checkedId) {
            case R.id.gb1_rb1:
                objectAnimator2.start();
                objectAnimator4.start();
                tvSellorbuy.setText("供应");
                if (!gb2Rb1.isChecked()) {
                    gb2Rb1.setChecked(true);
                }
                id = 0;
                break;
            case R.id.gb1_rb2:

                objectAnimator1.start();
                objectAnimator3.start();
                tvSellorbuy.setText("求购");
                Log.e(TAG, "onCheckedChanged:2= " + checkedId, null);
                if (!gb2Rb2.isChecked()) {
                    gb2Rb2.setChecked(true);
                }
                id = 1;
                break;
        }

        if (vpHome.getCurrentItem() != id) {
            vpHome.setCurrentItem(id);
        }
        vpHome.resetHeight(id);
        tabIndex = id;
        if (listckpageview.get(tabIndex).isPageck()) {
            mPullToRefreshLayout.setNoMoreData(false);
        } else {
            mPullToRefreshLayout.setNoMoreData(true);
        }
        // Tab 0 shows the channel 2 values and tab 1 the channel 3 values; each list is cleared
        // first so no values from the old tab remain.
        if (tabIndex == 0) {//供应页面
            list.clear();
            list2.clear();
            list3.clear();
            list.addAll(listbuy);
            list2.addAll(list2buy);
            list3.addAll(list3buy);
        } else {

            list.clear();
            list2.clear();
            list3.clear();
            list.addAll(listsell);
            list2.addAll(list2sell);
            list3.addAll(list3sell);
        }
        // Any chip, field or box from the previous tab is dropped, so filters never carry across a
        // switch.
        capacity = "";
        brand = "";
        spec = "";
        min_price = "";
        max_price = "";
        min_num = "";
        max_num = "";
        evMinp.setText("");
        evMaxp.setText("");
        evMinno.setText("");
        evMaxno.setText("");
        doshowgold(false);
        mMainpopAdapter.setPostion(-1);
        mMainpopAdapter2.setPostion(-1);
        mMainpopAdapter3.setPostion(-1);
        adapter1 = -1;
        adapter2 = -1;
        adapter3 = -1;
        mMainpopAdapter.notifyDataSetChanged();
        mMainpopAdapter2.notifyDataSetChanged();
        mMainpopAdapter3.notifyDataSetChanged();
        // Setting every ck flag false before dockclick makes each grid trim to its first ten
        // values, as after the first load.
        ck1 = false;
        ck2 = false;
        ck3 = false;
        dockclick1();
        dockclick2();
        dockclick3();

    }

    private List<BannerBean> mbannerList;//轮播图数据集合
    /**
     * Starts at 0, so the first banner tap always passes the delay check.
     */
    private long lastClickTime = 0;
    /**
     * Minimum gap between accepted banner taps, in milliseconds.
     */
    private int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Supplies the two pager fragments. Each is created once, handed the pager, and kept in a
     * field so later calls return the same instance.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (oneFragment == null) {
                        oneFragment = new NewbuyFragment();
                        oneFragment.setViewPage(vpHome);
                    }

                    return oneFragment;
                case 1:
                    if (twoFragment == null) {
                        twoFragment = new NewsellFragment();
                        twoFragment.setViewPage(vpHome);
                    }
                    return twoFragment;
            }
            // Unreachable in practice, because getCount limits positions to 0 and 1.
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Keeps the radio buttons in line with swipes between pages.
     */
    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    gb1Rb1.setChecked(true);
                    break;
                case 1:
                    gb1Rb2.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

}
