/*
 * Shows one product's detail screen. It loads the record for the intent's id, then builds a title,
 * a pager of per-item fragments with dot indicators, a list of the items, and four bottom sheets.
 * Data goes from dopostdetail through Apiserver into onsuccessful, which parses a DetailPro and
 * fills every dependent view; until that callback runs, mDetailPro is null. The field page tracks
 * the pager's selected item and is read by the bus event handler, by sharing and by the buttons
 * that open NewSeekActivity. Tapping the star calls doatt, which clears ck and reloads the detail
 * so the views refresh without adding the fragments a second time.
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
import android.support.annotation.NonNull;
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
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.DetailPro;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragment.ListproduceFragment;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CustomShareListener;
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

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewDetailOnesActivity extends XActivity implements Apiserver.OkhttpListener {
    ImageView ivBackscll;
    TextView tvSeacher;
    ImageView ivShare;
    RelativeLayout rlTt;
    CardView bottomSheetlist;
    RelativeLayout rlSclltop;
    ImageView ivSharescll;
    RelativeLayout rlCallserbott;
    ImageView ivBottomcallser;
    /**
     * Also used as the bundle key under which initfragment stores each fragment's index, besides
     * serving as the log tag.
     */
    private static final String TAG = "NewDetailOnesActivity";
    ImageView ivBack;
    ObservableScrollView scllone;
    ImageView ivAnbz;
    TextView tvTt;
    View btTtbottombg;
    RelativeLayout rlttCans;
    ImageView ivShowall;
    LinearLayout llRecimg;
    RelativeLayout rlttList;
    ImageView ivShowalltt;
    LinearLayout llList;
    RelativeLayout rlttSavf;
    ImageView ivStar;
    RelativeLayout rlCallser;
    ImageView ivCallphone;
    RelativeLayout rlSheetlist;
    RelativeLayout rlSheetsave;
    RelativeLayout rlSheetcans;
    CardView bottomSheetsave;
    CardView bottomSheetcans;
    CardView bottomStar;
    View btBottombg;
    Button btReset;
    Button btSure;
    Button btCallvip;
    RelativeLayout rlBottom;
    RelativeLayout rlBottom1;
    TextView tvState;
    WebView webCans;
    RelativeLayout llMaintranbg;
    //底部菜单
    RelativeLayout rlBottomlist;
    RelativeLayout rlBottomsavf;
    RelativeLayout rlBottomcans;
    View btTtbottombgcans;
    ImageView ivBottomcans;
    View btTtbottombglist;
    ImageView ivBottomlist;
    View btTtbottombgsavf;
    ImageView ivBottomsavf;
    ImageView ivCallphonescll;
    TextView tvTttop;
    CardView cvTt;
    NestedScrollView nescll;
    CardView bottomCallser;
    ImageView ivCallser;
    ImageView ivFangda;
    ImageView ivFd;
    CoordinatorLayout activityDetailCoordinatorLayout;
    /**
     * Index of the pager item currently shown; set in onsuccessful and onPageSelected, and used to
     * pick the list_hun entry for the details sheet, the share text and NewSeekActivity.
     */
    int page;

    /**
     * Attached in initData to bottomSheetsave, bottomCallser, bottomSheetlist and bottomSheetcans;
     * each one is toggled between expanded and collapsed by clicks or bus events.
     */
    BottomSheetBehavior behaviorsavf, behaviorcallvip, behaviorcalllist, behaviorxiangq;
    /**
     * Detail id from the launching intent, 0 when the extra is absent; sent with every detail
     * request and passed on to NewSeekActivity.
     */
    int id;
    DetailPro mDetailPro;
    List<DetailPro.ItemBean> itemBeans;
    /**
     * Pager item to open on load, from the intent with default 0; onsuccessful uses it for the
     * first dots, the current item and the pager height.
     */
    int position;
    /**
     * Fades viewBg from the half-transparent black overlay to transparent when one of the three
     * sharing sheets finishes collapsing.
     */
    ValueAnimator animator;
    //存放fragment的集合
    List<LazyFragment> fragmentList;
    private LayoutInflater mInflater;
    ViewPagerForScrollView vpHome;
    View viewBgleftpager;
    View viewBg;
    /**
     * Service phone number read from shared preferences under mobilekf, an empty string when
     * unset; dialled by bt_callvip.
     */
    String mobile;
    /**
     * True until the first star tap; while set, onsuccessful builds the fragments, so the reload
     * after doatt does not append a second set to fragmentList.
     */
    private boolean ck = true;
    private UMShareListener mShareListener;
    private ShareAction mShareAction;
    DrawerLayout activityDetail;

    /**
     * Bus event handler: tag 1 toggles the save sheet; any other tag loads the current page's HTML
     * into webCans and toggles the details sheet. That second branch reads mDetailPro and page, so
     * it depends on onsuccessful having run first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewDetailOnesActivity(EventImpl.NewDetailOnesActivity newDetailOnesActivity) {
        if (newDetailOnesActivity != null) {
            if (newDetailOnesActivity.getTag() == 1) {
                if (behaviorsavf.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);

                } else {
                    behaviorsavf.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
            } else {
                String datafromDetails = mDetailPro.getList_hun().get(page).getContent();
                // Every src=" gets the server prefix so relative image paths in the HTML resolve,
                // since loadDataWithBaseURL is given a null base URL below.
                datafromDetails = datafromDetails.replace("src=\"", "src=\"" + "https://app.example");
                webCans.loadDataWithBaseURL(null, datafromDetails, "text/html", "utf-8", null);
                if (behaviorxiangq.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorxiangq.setState(BottomSheetBehavior.STATE_COLLAPSED);

                } else {
                    behaviorxiangq.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mInflater = LayoutInflater.from(context);
        mobile = (String) SharedPreferencesUtils.get(context, "mobilekf", "");
        id = getIntent().getIntExtra("id", 0);
        position = getIntent().getIntExtra("position", 0);
        // 0x80000000 is black at alpha 0x80 (128 of 255, about half opacity). The ArgbEvaluator
        // set below blends each colour channel separately; plain interpolation of the packed int
        // would pass through unrelated colours.
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", 0x80000000,
                Color.TRANSPARENT);
        animator.setDuration(300);
        animator.setEvaluator(new ArgbEvaluator());
        domain();
        fragmentList = new ArrayList<>();
        // Pads the main layout and offsets each sheet's root by the status bar height so their
        // content starts below the status bar.
        llMaintranbg.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // One LayoutParams instance with this top margin is applied to all three sheet roots.
        params.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheetlist.setLayoutParams(params);
        rlSheetsave.setLayoutParams(params);
        rlSheetcans.setLayoutParams(params);
        //上拉
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        behaviorxiangq = BottomSheetBehavior.from(bottomSheetcans);
        behaviorcallvip = BottomSheetBehavior.from(bottomCallser);
        behaviorcalllist = BottomSheetBehavior.from(bottomSheetlist);
        // The call-service sheet has its own overlay, viewBgleftpager, shown dimmed only while the
        // sheet is expanded and hidden in every other state, with no fade.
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
        // The save, details and list sheets share viewBg, which is made visible and dimmed
        // whenever one of them reaches the expanded state.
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
                // slideOffset 0 is the collapsed position, so reaching it starts the fade and
                // hides the keyboard; viewBg stays visible afterwards, only transparent.
                if (slideOffset == 0) {
                    animator.start();
                    hideInput();
                }

            }
        });
        // Same dimming and fade as the save sheet, for the HTML details sheet.
        behaviorxiangq.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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
        // Same dimming and fade again, for the item list sheet.
        behaviorcalllist.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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
        // getLocalVisibleRect returns true while any part of the title card cvTt is on screen;
        // then the pinned top bar rlTt and the view btTtbottombg are hidden, and both appear once
        // the card has scrolled out of view.
        scllone.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int theight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();// 某视图的总高度减去当前屏幕的高度
                int views = v.getMeasuredHeight();
                Rect rect = new Rect();
                scllone.getHitRect(rect);
                if (cvTt.getLocalVisibleRect(rect)) {
                    rlTt.setVisibility(View.GONE);
                    btTtbottombg.setVisibility(View.GONE);
                } else {
                    rlTt.setVisibility(View.VISIBLE);
                    btTtbottombg.setVisibility(View.VISIBLE);
                }
            }
        });
        // Inside the details sheet, btTtbottombgcans shows whenever the content is scrolled away
        // from the top (scrollY not 0) and hides again at the very top.
        nescll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int theight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();// 某视图的总高度减去当前屏幕的高度
                int views = v.getMeasuredHeight();
                Rect rect = new Rect();
                nescll.getHitRect(rect);
                if (scrollY != 0) {
                    btTtbottombgcans.setVisibility(View.VISIBLE);
                } else {
                    btTtbottombgcans.setVisibility(View.GONE);
                }
            }
        });
        // JavaScript is enabled for the detail HTML, and its text is drawn at 80 percent of normal
        // size.
        WebSettings settings = webCans.getSettings();// 获取WebView的设置
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(80);// 设置文本的缩放百分比

        mShareListener = new CustomShareListener(this);
        // Starts the load; every view that needs the detail is filled later in onsuccessful.
        dopostdetail(id);
    }

    /**
     * Posts the id as a form field to Constants.detail; this activity is passed as the listener,
     * so the reply lands in onsuccessful or onFailed. Also called again after a successful follow
     * to refresh the screen.
     */
    private void dopostdetail(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id + "");
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url(Constants.detail).post(formBody).build();
        Apiserver.dopost(NewDetailOnesActivity.this, request, NewDetailOnesActivity.this, true, mMessageDialog);
    }

    /**
     * Creates size fragments, each given its index under the TAG key and a reference to vpHome.
     * They are appended, so a second call would double the list, which ck prevents.
     */
    private void initfragment(int size) {
        for (int i = 0; i < size; i++) {
            ListproduceFragment homeMainFragment = new ListproduceFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(TAG, i);
            homeMainFragment.setArguments(bundle);
            homeMainFragment.setViewPage(vpHome);
            fragmentList.add(homeMainFragment);
        }
    }

    /**
     * Rebuilds the item rows from scratch; removeAllViews keeps a reload from stacking duplicate
     * rows. size is the server's count while each i indexes getList_hun, so the count must not
     * exceed that list's length.
     */
    private void initlist(int size) {
        llList.removeAllViews();
        // ivAnbz is hidden only when yanzheng is exactly "0"; any other value shows it.
        if (mDetailPro.getYanzheng().equals("0")) {
            ivAnbz.setVisibility(View.GONE);
        } else {
            ivAnbz.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < size; i++) {
            View inflate = mInflater.inflate(R.layout.adapter_homeitembuy, llList, false);
            View view = inflate.findViewById(R.id.view);
            TextView tv_content = inflate.findViewById(R.id.tv_content);
            TextView tvTitle = inflate.findViewById(R.id.tv_tt);
            TextView tv_num = inflate.findViewById(R.id.tv_num);
            RelativeLayout rl_itemone = inflate.findViewById(R.id.rl_itemone);
            ImageView iv_save = inflate.findViewById(R.id.iv_save);
            ImageView iv_img = inflate.findViewById(R.id.iv_img);
            // A final copy of i is captured for the listener: tapping a row jumps the pager to
            // that item and toggles the list sheet.
            final int index = i;
            rl_itemone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vpHome.setCurrentItem(index);
                    if (behaviorcalllist.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        behaviorcalllist.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        behaviorcalllist.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            });
            tvTitle.setTypeface(Applicationtest.typeface);
            tv_num.setTypeface(Applicationtest.typeface);
            tv_content.setTypeface(Applicationtest.typeface);
            tvTitle.setText(mDetailPro.getList_hun().get(i).getTitle());
            tv_num.setText(mDetailPro.getList_hun().get(i).getSupply_price());
            // The summary line joins the item's capacity, spec and number, each after a label,
            // separated by bars.
            tv_content.setText("容量：" + mDetailPro.getList_hun().get(i).getCapacity() + "| 接口：" + mDetailPro.getList_hun().get(i).getSpec() + "| 数量：" + mDetailPro.getList_hun().get(i).getNumber());
            // Image paths from the server are relative and get the server prefix before the
            // thumbnail is loaded.
            GlideUtils.loadImageViewThumbnail(NewDetailOnesActivity.this, "https://app.example" + mDetailPro.getList_hun().get(i).getImage(),
                    iv_img);
            llList.addView(inflate);
        }
    }

    /**
     * Draws one dot per pager item, highlighted only at position; for example size 3 and position
     * 1 give plain, highlighted, plain. Called on load and on every page change.
     */
    private void initrecy(int size, int position) {
        llRecimg.removeAllViews();
        for (int i = 0; i < size; i++) {
            View inflate = mInflater.inflate(R.layout.item_cou, llRecimg, false);
            View view = inflate.findViewById(R.id.view);
            if (i == position) {
                view.setBackground(getDrawable(R.drawable.selector_itemcouyell));
            } else {
                view.setBackground(getDrawable(R.drawable.selector_itemcou));
            }
            llRecimg.addView(inflate);
        }
    }

    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * On each selection the pager height is recalculated for the new page, the dots are
         * redrawn, and page is updated for later reads.
         */
        @Override
        public void onPageSelected(int pos) {
            vpHome.resetHeight(pos);
            initrecy(mDetailPro.getList_hun().size(), pos);
            page = pos;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newonesdetail;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Shows the error text from a failed detail request as a short toast.
     */
    @Override
    public void onFailed(String string) {
        ToastUtils.showshortToast(string);
    }

    @Override
    public void onsuccessful(JSONObject jsonObject, String msg) {
        // Parses the whole reply into DetailPro; from this point on mDetailPro is non-null.
        mDetailPro = new Gson().fromJson(jsonObject.toString(), DetailPro.class);
        tvTt.setTypeface(Applicationtest.typeface);
        // The title is HTML with a leading inline image from descString, rendered through the
        // getter from getImage().
        tvTt.setText(Html.fromHtml(descString(mDetailPro), getImage(), null));
        // A follow_text of exactly "关注" picks the not-followed star icon; any other text shows the
        // followed icon.
        if (mDetailPro.getFollow_text().equals("关注")) {
            ivStar.setImageResource(R.mipmap.ic_atttionno);
        } else {
            ivStar.setImageResource(R.mipmap.ic_atttionok);
        }
        if (ck) {
            initfragment(mDetailPro.getList_hun_count());
        }
        // normal shows the buy bar rlBottom; hidden and pulloff swap in rlBottom1 with their
        // status label; any other value leaves both bars as they were.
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
        // When my is non-zero the buy bar is hidden regardless of the status branch above.
        if (mDetailPro.getMy() != 0) {
            rlBottom.setVisibility(View.GONE);
        }
        // Indicators are drawn for the starting position before setCurrentItem. When position
        // equals the pager's current item (0 on first load), ViewPager does not call
        // onPageSelected, so the dots would not be set otherwise, and page and the pager height
        // are set after it.
        initrecy(mDetailPro.getList_hun_count(), position);
        initlist(mDetailPro.getList_hun_count());
        // A new adapter is set on each load; on a reload ck is false, so it wraps the same
        // fragment list.
        vpHome.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        vpHome.setOnPageChangeListener(new MyPageChangeListener());
        // The offscreen limit equals the fragment count so every page stays created while the user
        // swipes.
        vpHome.setOffscreenPageLimit(fragmentList.size());
        // On first load and on every reload the pager is set to the intent's position, and page is
        // set to match it.
        vpHome.setCurrentItem(position);
        page = position;
        vpHome.resetHeight(position);
        Log.e(TAG, "onsuccessful1: " + mDetailPro.getFollow_text(), null);
        // Posts the parsed detail on the bus, with two zero arguments, so other subscribers
        // receive the same DetailPro.
        BusFactory.getBus().post(new EventImpl.NewDetailOnesmoreActivity(0, 0, mDetailPro));
    }

    /*获取图片*/
    private Html.ImageGetter getImage() {
        // Treats each img src as an integer drawable resource id and sizes it 36 by 16 dp; a
        // non-numeric src would throw NumberFormatException, and descString only emits a numeric
        // one.
        Html.ImageGetter imageGetter = new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(String resId) {
                int id = Integer.parseInt(resId);
                Drawable drawable = getResources().getDrawable(id);
                drawable.setBounds(0, 0, UIUtils.dip2px(context, 36), UIUtils.dip2px(context, 16));

                return drawable;
            }
        };
        return imageGetter;
    }

    /*获取图片2*/
    private Html.ImageGetter getImage(DetailPro mDetailPro) {
        // Same resource-id parsing as getImage(), with larger bounds of 61 by 26 dp.
        Html.ImageGetter imageGetter = new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(String resId) {
                int id = Integer.parseInt(resId);
                Drawable drawable = getResources().getDrawable(id);
                drawable.setBounds(0, 0, UIUtils.dip2px(context, 61), UIUtils.dip2px(context, 26));

                return drawable;
            }
        };
        return imageGetter;
    }

    /**
     * Builds the title HTML: an img tag whose src is a resource id for the image getter, two
     * spaces, then the server title.
     */
    private String descString(DetailPro mDetailPro) {
        String text = "";
        text = "<img src='2131558584'/>" + "  " + mDetailPro.getTitle();
        return text;
    }

    /**
     * Serves the fragments built by initfragment; the count is the list size, and a null entry is
     * replaced with a new ListproduceFragment.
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
        public Fragment getItem(int position) {
            return fragmentList.get(position) != null ? fragmentList.get(position) : new ListproduceFragment();
        }
    }

    /**
     * Dispatches clicks by view id. Paired ids, such as the pinned top bar and the scrolled bar,
     * or a row and its icon, share one action, and the close controls of each sheet collapse it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bottomsavf:
            case R.id.iv_bottomsavf:
                behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);

                break;
            case R.id.rl_bottomcans:
            case R.id.iv_bottomcans:
                behaviorxiangq.setState(BottomSheetBehavior.STATE_COLLAPSED);

                break;
            case R.id.rl_bottomlist:
            case R.id.iv_bottomlist:
                behaviorcalllist.setState(BottomSheetBehavior.STATE_COLLAPSED);

                break;
            case R.id.iv_sharescll:
            case R.id.iv_share:
                // Opens a share board for four platforms; the actual share is built in the board
                // callback once a platform is picked.
                mShareAction = new ShareAction(NewDetailOnesActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(new ShareBoardlistener() {

                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Title, description and thumbnail come from the page selected when a
                        // platform is tapped, not when the board opened. Before the detail
                        // arrives mDetailPro is still null, and nothing is shared.
                        if (mDetailPro == null) {
                            return;
                        }
                        UMWeb mWeb = new UMWeb(mDetailPro.getFullurl());
                        mWeb.setTitle(Html.fromHtml(mDetailPro.getTitle()) + "");//标题
                        mWeb.setDescription("容量：" + mDetailPro.getList_hun().get(page).getCapacity() + "\n规格：" + mDetailPro.getList_hun().get(page).getSpec());//描述
                        mWeb.setThumb(new UMImage(NewDetailOnesActivity.this, "https://app.example" + mDetailPro.getList_hun().get(page).getImage()));
                        // A fresh ShareAction targets the chosen platform and reports its result
                        // to mShareListener.
                        new ShareAction(NewDetailOnesActivity.this).withMedia(mWeb).setPlatform(share_media).setCallback(mShareListener).share();
                    }
                });
                mShareAction.open();
                break;
            case R.id.iv_star:
                // Before the detail loads there is nothing to follow, and ck stays set for that
                // first load.
                if (mDetailPro == null) return;
                // Clearing ck first makes the reload triggered by doatt skip initfragment.
                ck = false;
                doatt();
                break;
            case R.id.tv_tttop:
            case R.id.tv_seacher:
                startActivity(SearchActivity.class);
                break;
            case R.id.iv_bottomcallser:
            case R.id.rl_callserbott:
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_showall:
            case R.id.iv_showalltt:
                // The list sheet toggles: only the expanded state collapses it, and any other
                // state, such as collapsed or settling, expands it.
                if (behaviorcalllist.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorcalllist.setState(BottomSheetBehavior.STATE_COLLAPSED);

                } else {
                    behaviorcalllist.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                break;
            case R.id.iv_callphonescll:
            case R.id.iv_callphone:
                if (behaviorcallvip.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);

                } else {
                    behaviorcallvip.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                break;
            // Tapping the dim overlay closes the call-service sheet.
            case R.id.view_bgleftpager:
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_back:
            case R.id.iv_backscll:
                finish();
                break;
            // bt_reset and bt_sure both open NewSeekActivity with the same id and page, differing
            // only in type 0 or 1.
            case R.id.bt_reset:
                Intent intent1 = new Intent(NewDetailOnesActivity.this, NewSeekActivity.class);
                intent1.putExtra("id", id);
                intent1.putExtra("type", 0);
                intent1.putExtra("page", page);
                startActivity(intent1);
                break;
            case R.id.bt_sure:
                Intent intent = new Intent(NewDetailOnesActivity.this, NewSeekActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                intent.putExtra("page", page);
                startActivity(intent);
                break;
            case R.id.bt_callvip:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; an empty mobile gives a bare tel: URI.
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mobile);
                intent2.setData(data);
                startActivity(intent2);
                behaviorcallvip.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the detail's own id as aid to Constants.follow. On success it shows the server message
     * and reloads by the intent id, which reruns onsuccessful and resets the star from the new
     * follow_text.
     */
    private void doatt() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("aid", mDetailPro.getId() + "");
        FormBody formBody = builder.build();
        Request request = new Request.Builder().url(Constants.follow).post(formBody).build();
        Apiserver.dopostArray(NewDetailOnesActivity.this, request, new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String string) {
                ToastUtils.showshortToast(string);
            }

            @Override
            public void onsuccessfulArray(JSONArray jsonObject, String msg) throws JSONException {
                ToastUtils.showshortToast(msg);
                dopostdetail(id);
            }
        }, false, mMessageDialog);
    }
}
