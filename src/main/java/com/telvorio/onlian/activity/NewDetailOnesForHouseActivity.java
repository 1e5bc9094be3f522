/*
 * Shows one product's detail page. initData reads the product id and starting page from the
 * intent, wires four bottom sheets and two scroll listeners, then posts the id to the detail
 * endpoint. The reply arrives in onsuccessful, which parses it into mDetailPro and builds one
 * pager page per list_hun entry, plus a dot indicator and a tappable row list. The field page
 * holds the index of the entry on screen and is shared by the share callback and the bus event
 * that fills the parameter web view. Sheets toggle between expanded (3) and collapsed (4), each
 * expanded sheet dims the content behind it, and the follow action posts and then reloads the
 * detail.
 */
package com.telvorio.onlian.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.DetailPro;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragment.ListproduceForHouseFragment;
import com.telvorio.onlian.fragment.ListproduceFragment;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.ObservableScrollView;
import com.telvorio.onlian.view.ViewPagerForScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the detail post's result through onsuccessful and onFailed; the follow post uses a
 * separate array listener instead.
 */
public class NewDetailOnesForHouseActivity extends XActivity implements Apiserver.OkhttpListener {
    /**
     * Also used as the Bundle key under which each page fragment receives its index.
     */
    private static final String TAG = "NewDetailOnesActivity";
    CardView cvTt;
    RelativeLayout rlTt;
    RelativeLayout rlttList;
    RelativeLayout rlttSavf;
    RelativeLayout rlttCans;
    RelativeLayout rlSclltop;
    CoordinatorLayout activityDetailCoordinatorLayout;
    ImageView ivCallser;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_recimg)
    LinearLayout llRecimg;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.bottom_sheetsave)
    CardView bottomSheetsave;
    @BindView(R.id.rl_sheetsave)
    RelativeLayout rlSheetsave;
    BottomSheetBehavior behaviorsavf;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.bottom_sheetlist)
    CardView bottomSheetlist;
    @BindView(R.id.rl_sheetlist)
    RelativeLayout rlSheetlist;

    BottomSheetBehavior behaviorcalllist;
    @BindView(R.id.bottom_sheetcans)
    CardView bottomSheetcans;
    @BindView(R.id.rl_sheetcans)
    RelativeLayout rlSheetcans;
    @BindView(R.id.webCans)
    WebView webCans;
    BottomSheetBehavior behaviorxiangq;
    @BindView(R.id.iv_backscll)
    ImageView ivBackscll;
    @BindView(R.id.iv_callphonescll)
    ImageView ivCallphonescll;
    @BindView(R.id.iv_sharescll)
    ImageView ivSharescll;
    @BindView(R.id.nescll)
    NestedScrollView nescll;
    @BindView(R.id.iv_anbz)
    ImageView ivAnbz;
    @BindView(R.id.view_bgleftpager)
    View viewBgleftpager;

    @BindView(R.id.bt_callvip)
    Button btCallvip;
    @BindView(R.id.bottom_callser)
    CardView bottomCallser;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_bottomcallser)
    ImageView ivBottomcallser;
    @BindView(R.id.rl_callserbott)
    RelativeLayout rlCallserbott;
    @BindView(R.id.iv_bottomlist)
    ImageView ivBottomlist;
    @BindView(R.id.rl_bottomlist)
    RelativeLayout rlBottomlist;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    @BindView(R.id.iv_bottomcans)
    ImageView ivBottomcans;
    @BindView(R.id.rl_bottomcans)
    RelativeLayout rlBottomcans;
    @BindView(R.id.bottom_star)
    CardView bottomStar;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.rl_call_ser)
    RelativeLayout rlCallser;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.iv_callphone)
    ImageView ivCallphone;
    @BindView(R.id.scll_one)
    ObservableScrollView scllone;
    /**
     * Fades viewBg from half-transparent black back to fully transparent; it is started whenever a
     * sheet slides back down to its collapsed height.
     */
    ValueAnimator animator;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.iv_showall)
    ImageView ivShowall;
    @BindView(R.id.ll_maintranbg)
    RelativeLayout llMaintranbg;
    @BindView(R.id.iv_fangda)
    ImageView ivFangda;
    @BindView(R.id.tv_tttop)
    TextView tvTttop;
    @BindView(R.id.tv_seacher)
    TextView tvSeacher;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.activity_detail)
    DrawerLayout activityDetail;
    @BindView(R.id.bt_bottombg)
    View btBottombg;
    @BindView(R.id.iv_showalltt)
    ImageView ivShowalltt;
    @BindView(R.id.bt_tt)
    View btTtbottombg;
    @BindView(R.id.bt_ttcans)
    View btTtbottombgcans;
    @BindView(R.id.bottom_sheetlist)
    View btTtbottombglist;
    @BindView(R.id.bt_ttsavf)
    View btTtbottombgsavf;
    @BindView(R.id.vpHome)
    ViewPagerForScrollView vpHome;
    @BindView(R.id.iv_fd)
    ImageView ivFd;
    /**
     * Product id from the intent, 0 when the extra is absent; the follow action reuses it to
     * reload the detail.
     */
    int id = 0;
    /**
     * Index of the pager page currently shown; the share callback and the parameter-sheet event
     * read it to pick the list_hun entry.
     */
    int page;
    /**
     * Starting page from the intent, default 0; it sets the first selected page and the
     * highlighted dot.
     */
    int position;
    /**
     * Customer service phone number read from preferences under "mobilekf", or an empty string if
     * unset; bt_callvip dials it.
     */
    String mobile;
    private UMShareListener mShareListener;
    List<LazyFragment> fragmentList;
    private ShareAction mShareAction;
    List<DetailPro.ItemBean> itemBeans;
    DetailPro mDetailPro;
    private LayoutInflater mInflater;
    @Override
    public void initData(Bundle savedInstanceState) {
        mInflater = LayoutInflater.from(context);
        rlBottom.setVisibility(View.GONE);
        String string = (String) SharedPreferencesUtils.get(context, "mobilekf", "");
        this.mobile = string;
        this.id = getIntent().getIntExtra("id", 0);
        this.position = getIntent().getIntExtra("position", 0);
        // Integer.MIN_VALUE is 0x80000000 as ARGB, the same color as the "#80000000" set when a
        // sheet expands, and 0 is transparent; ArgbEvaluator interpolates each channel separately
        // rather than the raw int, so the fade passes through no unrelated colors.
        ValueAnimator ofInt = ObjectAnimator.ofInt(this.viewBg, "backgroundColor", new int[]{Integer.MIN_VALUE, 0});
        this.animator = ofInt;
        ofInt.setDuration(300L);
        this.animator.setEvaluator(new ArgbEvaluator());
        domain();
        this.fragmentList = new ArrayList();
        // Pushes the top bar and the three full-screen sheets below the status bar, whose height
        // is kept in Applicationtest.statusbarheight; -1 is MATCH_PARENT for both sizes.
        this.llMaintranbg.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        this.rlSheetlist.setLayoutParams(params);
        this.rlSheetsave.setLayoutParams(params);
        this.rlSheetcans.setLayoutParams(params);
        // All four sheets are driven only through these behaviors; throughout this class, state 3
        // means expanded and state 4 means collapsed.
        this.behaviorsavf = BottomSheetBehavior.from(this.bottomSheetsave);
        this.behaviorxiangq = BottomSheetBehavior.from(this.bottomSheetcans);
        this.behaviorcallvip = BottomSheetBehavior.from(this.bottomCallser);
        this.behaviorcalllist = BottomSheetBehavior.from(this.bottomSheetlist);
        // The customer-service sheet has its own overlay, viewBgleftpager, which shows only while
        // the sheet is expanded and hides in every other state; tapping the overlay collapses the
        // sheet.
        this.behaviorcallvip.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == 3) {
                    viewBgleftpager.setVisibility(View.VISIBLE);
                    viewBgleftpager.setBackgroundColor(Color.parseColor("#80000000"));
                } else {
                    viewBgleftpager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        // The save, parameter and list sheets share viewBg and have identical callbacks. Expanding
        // shows the overlay dimmed, and when the sheet slides back to offset 0, its collapsed
        // height, the fade animator clears it and hideInput is called.
        this.behaviorsavf.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == 3) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        this.behaviorxiangq.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == 3) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        this.behaviorcalllist.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == 3) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // Shows the pinned title bar rlTt and its divider once the title card cvTt has scrolled
        // fully out of view; getLocalVisibleRect returns false when no part of the card is
        // visible.
        this.scllone.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollViewHeigh = v.getChildAt(0).getMeasuredHeight();
                int scrollHeigh = v.getMeasuredHeight();
                Rect scrollBounds = new Rect();
                scllone.getHitRect(scrollBounds);
                if (!cvTt.getLocalVisibleRect(scrollBounds)) {
                    rlTt.setVisibility(View.VISIBLE);
                    btTtbottombg.setVisibility(View.VISIBLE);
                } else {
                    rlTt.setVisibility(View.GONE);
                    btTtbottombg.setVisibility(View.GONE);
                }
            }
        });
        // Inside the parameter sheet, the divider under the header appears as soon as the content
        // scrolls away from the top (scrollY not 0) and hides again when it returns to the top.
        this.nescll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int i, int scrollY, int i2, int i3) {
                int scrollViewHeigh = v.getChildAt(0).getMeasuredHeight();
                int scrollHeigh = v.getMeasuredHeight();
                Rect scrollBounds = new Rect();
                nescll.getHitRect(scrollBounds);
                if (scrollY != 0) {
                    btTtbottombgcans.setVisibility(View.VISIBLE);
                } else {
                    btTtbottombgcans.setVisibility(View.GONE);
                }
            }
        });
        // Enables JavaScript for the parameter HTML and draws its text at 80 percent of normal
        // size.
        WebSettings webSettings = webCans.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(80);
        // Runs last because the reply lands in onsuccessful, which uses the sheets, pager and
        // lists set up above.
        dopostdetail(this.id);
    }

    /**
     * Posts the product id as form field "id" to the detail endpoint. This activity is the
     * listener, so the reply comes back to onsuccessful or onFailed. It is called again after a
     * follow to refresh the page.
     */
    private void dopostdetail(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", "" + id);
        FormBody formBody = builder.build();
        Apiserver.dopost(this, new Request.Builder().url(Constants.detail).post(formBody).build(), this, true, mMessageDialog);

    }

    /**
     * Creates cou page fragments and appends them to fragmentList, which the adapter serves by
     * position. Each fragment is told its index under the TAG key and is given the pager through
     * setViewPage.
     */
    private void initfragment(int cou) {
        for (int i = 0; i < cou; i++) {
            ListproduceForHouseFragment fragment = new ListproduceForHouseFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(TAG, i);
            fragment.setArguments(bundle);
            fragment.setViewPage(vpHome);
            fragmentList.add(fragment);
        }
    }

    /**
     * Rebuilds the list sheet with one row per list_hun entry, up to cou rows. The ivAnbz badge is
     * hidden when getYanzheng is "0" and shown for any other value.
     */
    private void initlist(int cou) {
        llList.removeAllViews();
        if (mDetailPro.getYanzheng().equals("0")) {
            ivAnbz.setVisibility(View.GONE);
        } else {
            ivAnbz.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < cou; i++) {
            View inflate = mInflater.inflate(R.layout.adapter_homeitembuy, llList, false);
            View view = inflate.findViewById(R.id.view);
            TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);
            TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_tt);
            TextView tvNum = (TextView) inflate.findViewById(R.id.tv_num);
            RelativeLayout rl = (RelativeLayout) inflate.findViewById(R.id.rl_itemone);
            ImageView ivSave = (ImageView) inflate.findViewById(R.id.iv_save);
            ImageView ivImg = (ImageView) inflate.findViewById(R.id.iv_img);
            int finalI = i;
            // Tapping row i jumps the pager to page i and toggles the list sheet, so a tap while
            // the sheet is expanded also collapses it.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vpHome.setCurrentItem(finalI);
                    if (behaviorcalllist.getState() == 3) {
                        behaviorcalllist.setState(4);
                    } else {
                        behaviorcalllist.setState(3);
                    }
                }
            });
            tvTitle.setTypeface(Applicationtest.typeface);
            tvNum.setTypeface(Applicationtest.typeface);
            tvContent.setTypeface(Applicationtest.typeface);
            tvTitle.setText(mDetailPro.getList_hun().get(i).getTitle());
            tvNum.setText(mDetailPro.getList_hun().get(i).getCang_price());
            // The row summary joins capacity, spec and number with their labels; for example,
            // capacity 128, spec A and number 3 give "容量：128| 接口：A| 数量：3".
            tvContent.setText("容量：" + mDetailPro.getList_hun().get(i).getCapacity() + "| 接口：" + mDetailPro.getList_hun().get(i).getSpec() + "| 数量：" + mDetailPro.getList_hun().get(i).getNumber());
            // Image paths from the server are relative, so the shop host is prepended to each one.
            GlideUtils.loadImageViewThumbnail(this, "https://shop.example" + mDetailPro.getList_hun().get(i).getImage(), ivImg);
            llList.addView(inflate);
        }
    }

    /**
     * Draws cou indicator dots, and only the dot at index wit gets the selector_itemcouyell
     * background. For cou 4 and wit 2, the third dot is highlighted and the other three use
     * selector_itemcou. A wit outside the range highlights no dot.
     */
    private void initrecy(int cou, int wit) {
        llRecimg.removeAllViews();
        for (int i = 0; i < cou; i++) {
            View inflate = mInflater.inflate(R.layout.item_cou, llRecimg, false);
            View view = inflate.findViewById(R.id.view);
            if (i == wit) {
                view.setBackground(getDrawable(R.drawable.selector_itemcouyell));
            } else {
                view.setBackground(getDrawable(R.drawable.selector_itemcou));
            }
            llRecimg.addView(inflate);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newonesdetail;
    }

    /**
     * Handles the bus event from the pages. Tag 1 toggles the save sheet; any other tag loads the
     * current page's content into the parameter web view and toggles that sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewDetailOnesActivity(EventImpl.NewDetailOnesActivity event) {
        if (null != event) {
            if (event.getTag() == 1) {
                if (behaviorsavf.getState() == 3) {
                    behaviorsavf.setState(4);
                } else {
                    behaviorsavf.setState(3);
                }
            } else {
                // The content is loaded with a null base URL, so relative image paths have nothing
                // to resolve against. Each src=" is therefore rewritten to start with the host, so
                // src="/a.png" becomes src="<host>/a.png". The entry is chosen by page, which is
                // the one currently on screen.
                String mHtmlData = mDetailPro.getList_hun().get(page).getContent().replace("src=\"", "src=\"" + "https://shop.example");
                webCans.loadDataWithBaseURL(null, mHtmlData, "text/html", "utf-8", null);
                if (behaviorxiangq.getState() == 3) {
                    behaviorxiangq.setState(4);
                } else {
                    behaviorxiangq.setState(3);
                }
            }
        }
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showshortToast(message);
    }

    @Override
    public void onsuccessful(JSONObject json, String tag) {
        // Gson maps the whole reply onto DetailPro, and any field missing from the JSON keeps its
        // default value.
        mDetailPro = new Gson().fromJson(json.toString(), DetailPro.class);
        tvTt.setTypeface(Applicationtest.typeface);
        // Shows the title as HTML, with an inline image from getImage placed in front of it.
        tvTt.setText(Html.fromHtml(descString(mDetailPro), getImage(), null));
        // Fragments, indicator and list rows are all sized from getList_hun_count(), while
        // onPageSelected sizes the indicator from getList_hun().size(). Both must agree, or
        // indexing into list_hun throws IndexOutOfBoundsException. The pages are built on the
        // first load only, so the reload after a follow does not append a second set.
        if (fragmentList.isEmpty()) {
            initfragment(mDetailPro.getList_hun_count());
        }
        initrecy(mDetailPro.getList_hun_count(), position);
        initlist(mDetailPro.getList_hun_count());
        vpHome.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The listener is attached before setCurrentItem so that a jump to a non-zero position
        // fires onPageSelected. That keeps page and the indicator in step. When position is 0 no
        // callback fires, so page and the pager height are set below as well.
        vpHome.setOnPageChangeListener(new MyPageChangeListener());
        // Keeps every page attached, so swiping between pages does not destroy and rebuild them.
        vpHome.setOffscreenPageLimit(fragmentList.size());
        page = position;
        vpHome.resetHeight(position);
        vpHome.setCurrentItem(position);
        Log.e(TAG, "onsuccessful1: " + mDetailPro.getFollow_text(), null);
        // Hands the parsed detail to bus subscribers after each load, including the reload that
        // follows a follow.
        BusFactory.getBus().post(new EventImpl.NewDetailOnesmoreActivity(0, 0, mDetailPro));
    }

    /**
     * Puts an img tag before the title. Html.fromHtml passes the tag's src text to the
     * ImageGetter, which reads it as a drawable resource id.
     */
    private String descString(DetailPro mDetailPro) {
        String mid = "<img src='2131558584'/>  ";
        return mid + mDetailPro.getTitle();
    }

    /**
     * Resolves each img src by parsing it as an int resource id and sizing the drawable to 36 by
     * 16 dp; a non-numeric src throws NumberFormatException.
     */
    private Html.ImageGetter getImage() {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String s) {
                int rId = Integer.parseInt(s);
                Drawable drawable = getResources().getDrawable(rId);
                drawable.setBounds(0, 0, UIUtils.dip2px(context, 36), UIUtils.dip2px(context, 16));
                return drawable;
            }
        };
    }

    /**
     * Performs the same lookup as getImage() but sizes the drawable to 61 by 26 dp.
     */
    private Html.ImageGetter getImage(DetailPro body) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String s) {
                int rId = Integer.parseInt(s);
                Drawable mDrawable = getResources().getDrawable(rId);
                mDrawable.setBounds(0, 0, UIUtils.dip2px(context, 61), UIUtils.dip2px(context, 26));
                return mDrawable;
            }

        };
    }


    /**
     * The customer-service sheet, opened by the phone icons and collapsed by its overlay, by its
     * close button or after dialling.
     */
    BottomSheetBehavior behaviorcallvip;

    /**
     * Every close control collapses its own sheet to state 4, while the show-all and phone icons
     * toggle their sheet between expanded and collapsed.
     */
    @OnClick({R.id.iv_back, R.id.view_bgleftpager, R.id.iv_sharescll, R.id.iv_share, R.id.iv_backscll, R.id.iv_star, R.id.bt_callvip, R.id.iv_showalltt, R.id.iv_callphonescll, R.id.iv_callphone, R.id.rl_callserbott, R.id.iv_bottomcallser, R.id.rl_bottomlist, R.id.iv_bottomlist, R.id.rl_bottomsavf, R.id.iv_bottomsavf, R.id.rl_bottomcans, R.id.iv_bottomcans, R.id.tv_tttop, R.id.tv_seacher, R.id.iv_showall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tttop:
            case R.id.tv_seacher:
                startActivity(SearchActivity.class);
                break;
            case R.id.view_bgleftpager:
                behaviorcallvip.setState(4);
                break;
            case R.id.iv_back:
            case R.id.iv_backscll:
                finish();
                break;
            case R.id.rl_callserbott:
            case R.id.iv_bottomcallser:
                behaviorcallvip.setState(4);
                break;
            case R.id.rl_bottomlist:
            case R.id.iv_bottomlist:
                behaviorcalllist.setState(4);
                break;
            case R.id.rl_bottomsavf:
            case R.id.iv_bottomsavf:
                behaviorsavf.setState(4);
                break;
            case R.id.rl_bottomcans:
            case R.id.iv_bottomcans:
                behaviorxiangq.setState(4);
                break;
            case R.id.iv_share:
            case R.id.iv_sharescll:
                // Opens a board listing four platforms; nothing is shared until one of them is
                // picked in the callback.
                mShareAction = new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                // The board only lists the platforms. The actual share is built
                                // when a platform is picked, using the page showing at that
                                // moment. Before the detail arrives mDetailPro is still null, and
                                // nothing is shared.
                                if (mDetailPro == null) {
                                    return;
                                }
                                UMWeb web = new UMWeb(mDetailPro.getFullurl());
                                web.setTitle("" + Html.fromHtml(mDetailPro.getTitle()));//标题
                                // The description and thumbnail come from the entry at page,
                                // meaning the page that is showing when the platform is picked.
                                web.setDescription("容量：" + mDetailPro.getList_hun().get(page).getCapacity() + "\n规格：" + mDetailPro.getList_hun().get(page).getSpec());//描述
                                web.setThumb(new UMImage(NewDetailOnesForHouseActivity.this, "https://shop.example" + mDetailPro.getList_hun().get(page).getImage()));
                                new ShareAction(NewDetailOnesForHouseActivity.this)
                                        .withMedia(web)
                                        .setPlatform(share_media)
                                        .setCallback(mShareListener)
                                        .share();
                            }
                        });
                mShareAction.open();
                break;
            case R.id.iv_showall:
                if (behaviorcalllist.getState() == 3) {
                    behaviorcalllist.setState(4);
                } else {
                    behaviorcalllist.setState(3);
                }
                break;
            case R.id.iv_showalltt:
                if (behaviorcalllist.getState() == 3) {
                    behaviorcalllist.setState(4);
                } else {
                    behaviorcalllist.setState(3);
                }
                break;
            case R.id.iv_callphonescll:
            case R.id.iv_callphone:
                if (behaviorcallvip.getState() == 3) {
                    behaviorcallvip.setState(4);
                } else {
                    behaviorcallvip.setState(3);
                }
                break;
            case R.id.iv_star:
                doatt();
                break;
            case R.id.bt_callvip:
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // has to place the call. With no saved number, the dialer opens with "tel:" and
                // nothing after it.
                Intent mIntent = new Intent();
                mIntent.setAction(Intent.ACTION_DIAL);
                mIntent.setData(Uri.parse("tel:" + mobile));
                startActivity(mIntent);
                behaviorcallvip.setState(4);
                break;
        }
    }

    /**
     * Follows the product by posting its getFu_id as "aid", so the detail must already be loaded.
     * On success the server's tag is shown as a toast and the detail is fetched again, so the view
     * reflects the new state.
     */
    private void doatt() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("aid", "" + mDetailPro.getFu_id());
        FormBody formBody = builder.build();
        Apiserver.dopostArray(this, new Request.Builder().url(Constants.follow).post(formBody).build()
                , new Apiserver.OkhttpListenerArray() {
                    @Override
                    public void onFailedArray(String message) {
                        ToastUtils.showshortToast(message);
                    }

                    @Override
                    public void onsuccessfulArray(JSONArray mImgJArry, String tag) throws JSONException {
                        ToastUtils.showshortToast(tag);
                        dopostdetail(id);
                    }
                }, false, mMessageDialog);
    }

    /**
     * Serves the prebuilt fragments by position, and the page count is the size of fragmentList.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            Fragment fragment = null;
            // A null slot falls back to a new ListproduceFragment. FragmentPagerAdapter calls
            // getItem only when the fragment for that position is not already in the
            // FragmentManager.
            if (null == fragmentList.get(arg0)) {
                fragment = new ListproduceFragment();
            } else {
                fragment = fragmentList.get(arg0);
            }


            return fragment;
        }
    }

    /**
     * 监听ViewPager滚动效果的内部类
     */
    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position :当前页面, 及你点击滑动的页面
            // offset:当前页面偏移的百分比
            // offsetPixels:当前页面偏移的像素位置
        }

        /**
         * Runs on every page change, including the initial jump from onsuccessful when position is
         * not 0.
         */
        @Override
        public void onPageSelected(int iw) {
            // Refits the pager to the new page, redraws the dots with the new page highlighted,
            // and records the page for the share and parameter actions.
            vpHome.resetHeight(iw);
            initrecy(mDetailPro.getList_hun().size(), iw);
            page = iw;
        }
    }
}
