/*
 * Shows three SuperProFragment pages in a ViewPager and keeps a radio-button tab bar and a sliding
 * cursor image in step with the current page. It also manages two bottom sheets over a shared
 * dimming view. Checking a tab moves the pager. Selecting a page checks the matching tab and
 * starts the cursor animation chosen from the previous page index held in currIndex. The sheets
 * toggle on EventBus events delivered on the main thread and collapse from their own bottom
 * buttons. Their callbacks show the dim view when a sheet expands and fade it out when the sheet
 * settles at offset zero.
 */
package com.telvorio.onlian.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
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

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.FragmentAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragment.SuperProFragment;
import com.telvorio.onlian.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own RadioGroup listener, so initData can pass this to rg1.
 */
public class NewSuperproActivity extends XActivity implements RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_couse)
    ImageView ivCouse;
    @BindView(R.id.ll_tl)
    LinearLayout llTl;
    @BindView(R.id.gb1_rb1)
    RadioButton gb1Rb1;
    @BindView(R.id.gb1_rb2)
    RadioButton gb1Rb2;
    @BindView(R.id.gb1_rb3)
    RadioButton gb1Rb3;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.vp_superpro)
    ViewPager vpSuperpro;
    @BindView(R.id.tv_saixuan)
    TextView tvSaixuan;
    @BindView(R.id.rltt_savfcheck)
    RelativeLayout rlttSavfcheck;
    @BindView(R.id.iv_bottomsavfcheck)
    ImageView ivBottomsavfcheck;
    @BindView(R.id.rl_bottomsavfcheck)
    RelativeLayout rlBottomsavfcheck;
    @BindView(R.id.bt_ttbottombgsavfcheck)
    View btTtbottombgsavfcheck;

    @BindView(R.id.rl_sheetsavecheck)
    RelativeLayout rlSheetsavecheck;
    @BindView(R.id.bottom_sheetsavecheck)
    CardView bottomSheetsavecheck;
    BottomSheetBehavior behaviorsavecheck;           //上拉收藏到寄样
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.activity_newMessageActivity)
    CoordinatorLayout activityNewMessageActivity;

    /**
     * Fades viewBg from half-opaque black to transparent; both sheets' callbacks share this one
     * animator.
     */
    ValueAnimator animator;//渐变
    /**
     * There is one cursor move for each ordered pair of distinct pages: 1 is page 0 to 1, 2 is 1
     * to 0, 3 is 1 to 2, 4 is 2 to 1, 5 is 0 to 2, and 6 is 2 to 0.
     */
    ObjectAnimator objectAnimator1,objectAnimator2,objectAnimator3,
            objectAnimator4,objectAnimator5,objectAnimator6;
    /**
     * Starting at 0 matches setCurrentItem(0) and the cursor's initial zero translation;
     * MyPageChangeListener reads this as the page being left.
     */
    private int currIndex;// 当前页卡编号
    private List<Fragment> fragmentList;
    @BindView(R.id.rltt_sellpop)
    RelativeLayout rlttSellpop;
    @BindView(R.id.iv_bottomsellpop)
    ImageView ivBottomsellpop;
    @BindView(R.id.rl_bottomsellpop)
    RelativeLayout rlBottomsellpop;
    @BindView(R.id.rl_sheetsellpop)
    RelativeLayout rlSheetsellpop;
    @BindView(R.id.bottom_sheetsellpop)
    CardView bottomSheetsellpop;
    BottomSheetBehavior behaviorsellpop;
    @BindView(R.id.rl_mainradio)
    RelativeLayout rlMainradio;
    @BindView(R.id.tv_backmain)
    TextView tvBackmain;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    public NewSuperproActivity() {
        currIndex = 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        domain();
        //沉浸式全屏
        FrameLayout.LayoutParams paramssavecheck = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both sheet containers get a top margin of Applicationtest.statusbarheight, so an
        // expanded sheet begins below the status bar area; llTl gets the same space as top
        // padding.
        paramssavecheck.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheetsavecheck.setLayoutParams(paramssavecheck);
        rlSheetsellpop.setLayoutParams(paramssavecheck);
        // 设置父布局顶部padding
        llTl.setPadding(0, Applicationtest.statusbarheight, 0, 0);


        //背景渐变动画
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", 0x80000000, Color.TRANSPARENT);
        animator.setDuration(300);
        // ArgbEvaluator interpolates each colour channel separately. Without it, ofInt would step
        // the packed int linearly and pass through unrelated colours during the 300 ms fade.
        animator.setEvaluator(new ArgbEvaluator());

        // The cursor animators must exist before the page listener below can be triggered, since
        // onPageSelected starts them.
        initAnimator();

        fragmentList = new ArrayList<>();
        // Three fragments, one per tab, in the same order as pages 0, 1 and 2.
        initFragment(3);
        //给ViewPager设置适配器
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpSuperpro.setOffscreenPageLimit(0);
        vpSuperpro.setAdapter(fragmentAdapter);
        // This listener keeps the tab bar and cursor in sync when the user swipes instead of
        // tapping a tab.
        vpSuperpro.setOnPageChangeListener(new MyPageChangeListener());
        vpSuperpro.setCurrentItem(0);
        //为Tabbar定义点击事件
        rg1.setOnCheckedChangeListener(this);

        // BottomSheetBehavior.from throws unless each CardView's layout params carry a
        // BottomSheetBehavior inside a CoordinatorLayout, so the layout must declare that.
        behaviorsavecheck = BottomSheetBehavior.from(bottomSheetsavecheck);
        behaviorsellpop = BottomSheetBehavior.from(bottomSheetsellpop);
        behaviorsavecheck.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Expanding shows the dim view at half-opaque black, which also resets whatever
                // colour an earlier fade left behind.
                if (newState==BottomSheetBehavior.STATE_EXPANDED){
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset is 0 at the collapsed height and 1 when fully expanded, so 0 means
                // the sheet has come back down; the fade then runs and hideInput is called.
                if (slideOffset==0) {
                    animator.start();
                    hideInput();
                }
            }
        });
        // Same handling for the follow-up sheet; both sheets drive the same viewBg and animator.
        behaviorsellpop.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState==BottomSheetBehavior.STATE_EXPANDED){
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (slideOffset==0) {
                    animator.start();
                    hideInput();
                }
            }
        });
    }
    /**
     * Runs on the main thread because it changes view state. An expanded collect sheet is
     * collapsed, and any other state is expanded. The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTranSavfcheckActivity activity) {
        //收藏至寄样单
        if (behaviorsavecheck.getState()==BottomSheetBehavior.STATE_EXPANDED){
            behaviorsavecheck.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else {
            behaviorsavecheck.setState(BottomSheetBehavior.STATE_EXPANDED);

        }
    }
    /**
     * Only tag 2 is handled, toggling the follow-up sheet the same way; a null event or any other
     * tag does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTransellpopActivity activity) {
        if (activity!=null) {
            switch (activity.getTag()) {
                case 2://加入跟进弹窗
                    if (behaviorsellpop.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        behaviorsellpop.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        behaviorsellpop.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    break;

            }
        }
    }
    /**
     * Adds length fragments, each getting its loop index as the int argument "type"; for example,
     * length 3 gives types 0, 1 and 2 at pages 0, 1 and 2.
     */
    private void initFragment(int length) {
        for (int i = 0; i <length; i++) {
            SuperProFragment homeChildPageFragment = new SuperProFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",i);
            homeChildPageFragment.setArguments(bundle);
            fragmentList.add(homeChildPageFragment);

        }
    }
    /**
     * Maps the checked button to a page: rb2 to 1, rb3 to 2, and anything else, including rb1, to
     * 0. The getCurrentItem guard ends a loop: onPageSelected checks a button, which calls back
     * here, and because the pager is already on that page nothing is set again.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.gb1_rb2:
                if (vpSuperpro.getCurrentItem() != 1) {
                    vpSuperpro.setCurrentItem(1);
                }
                break;
            case R.id.gb1_rb3:
                if (vpSuperpro.getCurrentItem() != 2) {
                    vpSuperpro.setCurrentItem(2);
                }
                break;
            default:
                if (vpSuperpro.getCurrentItem() != 0) {
                    vpSuperpro.setCurrentItem(0);
                }
                break;
        }
    }

    /**
     * The cursor rests at 0, dp2pxlogin(this, 60) or dp2pxlogin(this, 120) for pages 0, 1 and 2.
     * Each animator moves between two of those values once, over 300 ms.
     */
    private void initAnimator(){
        objectAnimator1 = ObjectAnimator.ofFloat(ivCouse, "translationX", new float[]{0, UIUtils.dp2pxlogin(this, 60)});//cursorImageview的x轴方向
        objectAnimator1.setDuration(300);
        objectAnimator1.setRepeatCount(0);

        objectAnimator2=ObjectAnimator.ofFloat(ivCouse, "translationX", new float[]{UIUtils.dp2pxlogin(this, 60), 0});
        objectAnimator2.setDuration(300);
        objectAnimator2.setRepeatCount(0);

        objectAnimator3=ObjectAnimator.ofFloat(ivCouse, "translationX", new float[]{UIUtils.dp2pxlogin(this, 60), UIUtils.dp2pxlogin(this, 120)});
        objectAnimator3.setDuration(300);
        objectAnimator3.setRepeatCount(0);

        objectAnimator4=ObjectAnimator.ofFloat(ivCouse, "translationX", new float[]{UIUtils.dp2pxlogin(this, 120), UIUtils.dp2pxlogin(this, 60)});
        objectAnimator4.setDuration(300);
        objectAnimator4.setRepeatCount(0);

        objectAnimator5=ObjectAnimator.ofFloat(ivCouse, "translationX", new float[]{0, UIUtils.dp2pxlogin(this, 120)});
        objectAnimator5.setDuration(300);
        objectAnimator5.setRepeatCount(0);

        objectAnimator6=ObjectAnimator.ofFloat(ivCouse, "translationX", new float[]{UIUtils.dp2pxlogin(this, 120), 0});
        objectAnimator6.setDuration(300);
        objectAnimator6.setRepeatCount(0);
    }
    /**
     * Chooses the cursor animator from the pair (currIndex, new page). For example, going from
     * page 2 to page 0 starts objectAnimator6, which runs from the 120 offset back to 0. When both
     * indices are equal no animation starts, but the tab is still checked.
     */
    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int arg0) {
            switch (arg0) {
                case 0:
                    if (currIndex == 1) {
                        objectAnimator2.start();
                    } else if (currIndex == 2) {
                        objectAnimator6.start();
                    }
                    gb1Rb1.setChecked(true);
                    break;
                case 1:
                    if (currIndex == 0) {
                        objectAnimator1.start();
                    } else if (currIndex == 2) {
                        objectAnimator4.start();
                    }
                    gb1Rb2.setChecked(true);

                    break;
                case 2:
                    if (currIndex == 0) {
                        objectAnimator5.start();
                    } else if (currIndex == 1) {
                        objectAnimator3.start();
                    }
                    gb1Rb3.setChecked(true);
                    break;
            }
            // Updated after the switch, so the next selection knows which page it is leaving.
            currIndex = arg0;
        }

        /**
         * Scroll progress is ignored; the cursor moves only once a page is selected.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_superpro;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate. The @BindView fields stay null until it
        // returns, and initData and onViewClicked both read them.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * The bottom buttons only collapse their sheet, while the events above toggle it. iv_back and
     * tv_backmain both finish the activity, and tv_saixuan passes NewSearchforSuperActivity.class
     * to startActivity.
     */
    @OnClick({R.id.rl_bottomsavfcheck,R.id.iv_bottomsavfcheck,
            R.id.rl_bottomsellpop,R.id.iv_bottomsellpop,R.id.iv_back,R.id.tv_backmain,
            R.id.tv_saixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_bottomsavfcheck:
            case R.id.rl_bottomsavfcheck:
                //收藏至寄样单
                behaviorsavecheck.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_bottomsellpop:
            case R.id.rl_bottomsellpop:
                //跟进状态
                behaviorsellpop.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_backmain:
                finish();
                break;
            case R.id.tv_saixuan:
                startActivity(NewSearchforSuperActivity.class);
                break;
        }
    }
}
