/*
 * Hosts a two-page ViewPager holding a BuyFragment and a SellFragment, kept in step with a
 * two-button RadioGroup. A cursor image slides between the tabs through two prebuilt
 * ObjectAnimators. The filter state lives in eventtype1 to eventtype4: the active tab, the choice
 * from a ContractorIDPopWin popup, which of three sort headers was tapped, and that header's
 * direction. A popup choice or a header tap posts all four values together as a
 * Homechildpagefragment event on the bus; switching tabs updates eventtype1 but posts nothing.
 * initData must run before any tab change, because it builds the animators, the drawable and the
 * label list that onCheckedChanged uses.
 */
package com.telvorio.onlian.fragment;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.SearchActivity;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.popwindow.ContractorIDPopWin;
import com.telvorio.onlian.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends LazyFragment implements RadioGroup.OnCheckedChangeListener, ContractorIDPopWin.SellorBuyTypeClickListener {
    ImageView ivCursor;
    RadioButton mainTabHome1;
    RadioButton mainTabHome2;
    RadioGroup mainTabGroupist;
    ViewPager pager;
    TextView tvChosentype;
    LinearLayout llChosentype;
    ImageView ivSerzero;
    LinearLayout llChosenzero;
    ImageView ivSerone;
    LinearLayout llChosenone;
    ImageView ivSertwo;
    LinearLayout llChosentwo;
    RelativeLayout llBg;
    RelativeLayout rlSearch;
    LinearLayout llPriceabout;
    ContractorIDPopWin mContractorIDPopWin;
    List<String> mlist;
    Drawable drawable;
    private BuyFragment oneFragment;
    private SellFragment twoFragment;
    /**
     * Cycle state of the three sort headers: 0 means not selected, and each tap on a header goes
     * 1, 2, 1, 2. Tapping one header resets the other two to 0.
     */
    private  int type1,type2,type3;
    /**
     * Payload of every posted event. eventtype1 is 1 on the first tab and 2 on the second;
     * eventtype2 is the popup choice 0 to 2; eventtype3 is the last tapped header 1 to 3 (0 before
     * any tap); eventtype4 is that header's state, 1 or 2.
     */
    private  int eventtype1,eventtype2,eventtype3,eventtype4;
    /**
     * objectAnimator1 slides the cursor from 0 to 134 dp, towards the second tab; objectAnimator2
     * slides it from 134 dp back to 0. Each plays once over 300 ms.
     */
    ObjectAnimator objectAnimator1;
    ObjectAnimator objectAnimator2;
    @Override
    public int getLayoutId() {
        return R.layout.fragmen_home;
    }
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        drawable = ContextCompat.getDrawable(context, R.mipmap.ic_popchosen);
        // setCompoundDrawables draws with the drawable's own bounds, so it is sized here once to
        // 20 by 20 dp before the tab and popup handlers attach it.
        drawable.setBounds(0, 0, UIUtils.dip2px(context, 20), UIUtils.dip2px(context, 20));
        // Index 0 holds the first tab's label and is overwritten by each popup choice; index 1 is
        // the fixed label of the second tab.
        mlist = new ArrayList<>();
        mlist.add("全部 ");
        mlist.add("品名");
        // The first tab is checked before the listener is attached at the end of this method, so
        // onCheckedChanged does not fire for this initial selection and no animation or state
        // change happens.
        mainTabHome1.setChecked(true);
        objectAnimator1 = ObjectAnimator.ofFloat(ivCursor, "translationX", 0, UIUtils.dp2pxlogin(getActivity(),134));
        objectAnimator1.setDuration(300);
        objectAnimator1.setRepeatCount(0);
        objectAnimator2 = ObjectAnimator.ofFloat(ivCursor, "translationX", UIUtils.dp2pxlogin(getActivity(),134), 0 );
        objectAnimator2.setDuration(300);
        objectAnimator2.setRepeatCount(0);
        mainTabGroupist.setOnCheckedChangeListener(this);
        // setType registers this fragment as the popup's choice callback, onSellorBuyTypeClick.
        mContractorIDPopWin = new ContractorIDPopWin(context, null);
        mContractorIDPopWin.setType(this);
        type1=0;
        type2=0;
        type3=0;
        // eventtype1 starts at 1 to match the first tab checked above.
        eventtype1=1;
        eventtype2=0;
        eventtype3=0;
        eventtype4=0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A limit of 2 keeps both pages' fragments attached, so neither is torn down while the
        // other is shown.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        pager.setOnPageChangeListener(new MyPageChangeListener());
    }
    /**
     * getItem caches each page in the outer fields, so a repeated call for the same position
     * returns the same fragment instance.
     */
    public  class  MyPagerAdapter extends  FragmentPagerAdapter
    {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    if (oneFragment == null) {
                        oneFragment = new BuyFragment();
                    }
                    return oneFragment;
                case 1:
                    if (twoFragment == null) {
                        twoFragment = new SellFragment();
                    }
                    return twoFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Swiping checks the matching radio button, which calls onCheckedChanged. By then the
         * pager already shows that page, so the setCurrentItem guard there is skipped and no loop
         * arises.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    mainTabHome1.setChecked(true);
                    break;
                case 1:
                    mainTabHome2.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = 0;
        switch (checkedId) {
            case R.id.main_tab_home1:
                index = 0;
                // Returning to the first tab slides the cursor back, re-attaches the drawable and
                // restores the label saved from the last popup choice.
                objectAnimator2.start();
                eventtype1=1;
                tvChosentype.setCompoundDrawables(null,null,drawable,null);
                tvChosentype.setText(mlist.get(0));
                break;
            case R.id.main_tab_home2:
                index = 1;
                // The second tab slides the cursor forward and removes the drawable; the popup
                // opens only on the first tab, as onViewClicked shows.
                objectAnimator1.start();
                eventtype1=2;
                tvChosentype.setCompoundDrawables(null,null,null,null);
                tvChosentype.setText(mlist.get(1));
                break;

            default:
                break;
        }

        // Moves the pager only when the change came from a radio tap; a change that started from a
        // swipe already has the pager on index.
        if (pager.getCurrentItem() != index) {
            pager.setCurrentItem(index);
        }
    }
    /**
     * Types 0, 1 and 2 set eventtype2 and the label; any other value keeps the previous eventtype2
     * but still posts. mlist[0] is updated so the label survives a trip to the second tab and
     * back.
     */
    @Override
    public void onSellorBuyTypeClick(int type) {
        if (type == 0) {
            eventtype2=0;
            tvChosentype.setText(getString(R.string.chosenall));
            mlist.set(0, getResources().getString(R.string.chosenall));
        } else if (type == 1) {
            eventtype2=1;
            tvChosentype.setText(getString(R.string.chosenone));
            mlist.set(0, getResources().getString(R.string.chosenone));
        }else if (type == 2) {
            eventtype2=2;
            tvChosentype.setText(getString(R.string.chosenmax));
            mlist.set(0, getResources().getString(R.string.chosenmax));
        }

        tvChosentype.setCompoundDrawables(null,null,drawable,null);
        // The header fields go out as onViewClicked last left them.
        BusFactory.getBus().post(new EventImpl.Homechildpagefragment(eventtype1,eventtype2,eventtype3,eventtype4));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.tv_chosentype:
            case R.id.ll_chosentype:
                // eventtype1 is 2 on the second tab, so there the popup stays closed.
                if (eventtype1 == 1) {
                    mContractorIDPopWin.showPopMessage(pager);
                }
                break;
            case R.id.ll_chosenzero:
                // Example: three taps here give type1 the values 1, 2, 1. A tap on another header
                // in between resets type1 to 0, so the next tap here starts again at 1.
                if (type1 == 0) {
                    type1 = 1;
                    type2 = 0;
                    type3 =0;
                } else if (type1 == 1) {
                    type1 = 2;
                    type2 = 0;
                    type3 =0;
                }  else if (type1 == 2) {
                type1 = 1;
                type2 = 0;
                type3 =0;
            }
                // eventtype3 is set, then doivchange1 sets eventtype4, and only then is the event
                // posted; posting earlier would send the previous direction.
                eventtype3=1;
                doivchange1();
                BusFactory.getBus().post(new EventImpl.Homechildpagefragment(eventtype1,eventtype2,eventtype3,eventtype4));
                break;
            case R.id.ll_chosenone:
                if (type2 == 0) {
                    type1 = 0;
                    type2 = 1;
                    type3 =0;
                } else if (type2 == 1) {
                    type1 = 0;
                    type2 = 2;
                    type3 =0;
                } else if (type2 == 2) {
                    type1 = 0;
                    type2 = 1;
                    type3 =0;
                }
                eventtype3=2;
                doivchange2();
                BusFactory.getBus().post(new EventImpl.Homechildpagefragment(eventtype1,eventtype2,eventtype3,eventtype4));

                break;
            case R.id.ll_chosentwo:
                if (type3 == 0) {
                    type1 = 0;
                    type2 = 0;
                    type3 = 1;
                } else if (type3 == 1) {
                    type1 = 0;
                    type2 = 0;
                    type3 = 2;
                } else if (type3 == 2) {
                    type1 = 0;
                    type2 = 0;
                    type3 = 1;
                }
                eventtype3=3;
                doivchange3();
                BusFactory.getBus().post(new EventImpl.Homechildpagefragment(eventtype1,eventtype2,eventtype3,eventtype4));
                break;
        }
    }

    /**
     * Runs only after the first header was tapped, when type1 is 1 or 2, so one branch always
     * runs. The tapped header's icon shows its state, the other two icons are reset, and
     * eventtype4 copies the state. doivchange2 and doivchange3 do the same for the other headers.
     */
    private void doivchange1() {
        if (type1 == 1) {
            ivSerzero.setImageResource(R.mipmap.ic_serone);
            ivSerone.setImageResource(R.mipmap.ic_serzero);
            ivSertwo.setImageResource(R.mipmap.ic_serzero);
            eventtype4=1;
        } else         if (type1 == 2) {
            ivSerzero.setImageResource(R.mipmap.ic_sertwo);
            ivSerone.setImageResource(R.mipmap.ic_serzero);
            ivSertwo.setImageResource(R.mipmap.ic_serzero);
            eventtype4=2;
        }
    }
    private void doivchange2() {
        if (type2 == 1) {
            ivSerzero.setImageResource(R.mipmap.ic_serzero);
            ivSerone.setImageResource(R.mipmap.ic_serone);
            ivSertwo.setImageResource(R.mipmap.ic_serzero);
            eventtype4=1;
        } else if (type2 == 2) {
            ivSerzero.setImageResource(R.mipmap.ic_serzero);
            ivSerone.setImageResource(R.mipmap.ic_sertwo);
            ivSertwo.setImageResource(R.mipmap.ic_serzero);
            eventtype4=2;
        }
    }
    private void doivchange3() {
        if (type3 == 1) {
            ivSerzero.setImageResource(R.mipmap.ic_serzero);
            ivSerone.setImageResource(R.mipmap.ic_serzero);
            ivSertwo.setImageResource(R.mipmap.ic_serone);
            eventtype4=1;

        } else         if (type3 == 2) {
            ivSerzero.setImageResource(R.mipmap.ic_serzero);
            ivSerone.setImageResource(R.mipmap.ic_serzero);
            ivSertwo.setImageResource(R.mipmap.ic_sertwo);
            eventtype4=2;
        }
    }
}
