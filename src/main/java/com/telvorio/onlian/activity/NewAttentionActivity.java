/*
 * Hosts three NewAttentionFragment pages in a ViewPager, each given a "type" argument of 0, 1 or
 * 2, and keeps a three-button RadioGroup and a sliding ivCouse marker in step with the current
 * page. Per-page selection state lives in listfst, indexed by the same page number; the fragments
 * report it through AtttionCKnumActivity events, and the header shows it. The activity posts bus
 * events back: manage mode on or off, select all, and a refresh after a batch delete. That delete
 * sends the current page's chosen ids in one HTTP form post. Two more event handlers drive a save
 * bottom sheet and fill a list card with inflated item rows.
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
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.FragmentAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.FrgmentlistStaseBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragment.NewAttentionFragment;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class NewAttentionActivity extends XActivity implements RadioGroup.OnCheckedChangeListener {

    private static final String TAG="NewAttentionActivity";

    @BindView(R.id.activity_newattentionactivity)
    CoordinatorLayout activityNewattentionactivity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_guanl)
    TextView tvGuanl;
    @BindView(R.id.tv_saixuan)
    TextView tvSaixuan;
    @BindView(R.id.rl_tt)
    RelativeLayout rlTt;
    @BindView(R.id.el_tt)
    RelativeLayout elTt;
    @BindView(R.id.iv_anbz)
    ImageView ivAnbz;
    @BindView(R.id.vp_superpro)
    ViewPager vpSuperpro;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.gb1_rb1)
    RadioButton gb1Rb1;
    @BindView(R.id.gb1_rb2)
    RadioButton gb1Rb2;
    @BindView(R.id.gb1_rb3)
    RadioButton gb1Rb3;
    @BindView(R.id.rl_main)
    RelativeLayout rlMainradio;
    @BindView(R.id.iv_couse)
    ImageView ivCouse;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.rl_tt_list)
    RelativeLayout rlttList;
    @BindView(R.id.rl_tt_savf)
    RelativeLayout rlttSavf;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.bt_ttbottombg_savf)
    View btTtbottombgsavf;
    @BindView(R.id.bt_ttbottombg_list)
    View btTtbottombglist;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_ckall)
    TextView tvCkall;
    @BindView(R.id.tv_hasck)
    TextView tvHasck;
    @BindView(R.id.iv_bottomlist)
    ImageView ivBottomlist;
    @BindView(R.id.rl_bottomlist)
    RelativeLayout rlBottomlist;
    @BindView(R.id.bottom_sheet_list)
    CardView bottomSheetlist;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    @BindView(R.id.bottom_sheet_save)
    CardView bottomSheetsave;
    @BindView(R.id.ll_tt)
    RelativeLayout llTt;
    @BindView(R.id.rl_sheet_list)
    RelativeLayout rlSheetlist;
    @BindView(R.id.rl_sheet_save)
    RelativeLayout rlSheetsave;

    /**
     * One NewAttentionFragment per page. It is filled by initFragment, so its size must match
     * listfst, which is built by getListFst with the same count.
     */
    private List<Fragment> fragmentList;
    /**
     * Six one-shot 300 ms moves of ivCouse between the page offsets 0, 60 dp and 120 dp. There is
     * one animator for each ordered pair of different pages; onPageSelected picks the one that
     * fits.
     */
    ObjectAnimator objectAnimator1;
    ObjectAnimator objectAnimator2;
    ObjectAnimator objectAnimator3;
    ObjectAnimator objectAnimator4;
    ObjectAnimator objectAnimator5;
    ObjectAnimator objectAnimator6;
    /**
     * Fades viewBg from half-transparent black to transparent when the save sheet slides back to
     * its collapsed position.
     */
    ValueAnimator animator;
    BottomSheetBehavior behaviorsavf;

    /**
     * Page shown before the latest onPageSelected. It chooses the start point of the marker
     * animation, and onDeleteClick and select-all use it to say which page they act on.
     */
    private int currIndex = 0;
    /**
     * Manage mode flag toggled by tv_guanl: 0 is normal and 1 is managing, with rlTt shown.
     */
    int type=0;

    /**
     * Selection state per page: selected count, all-selected flag and the selected id list. It is
     * indexed by page number and by event type, so any index outside 0..2 throws
     * IndexOutOfBoundsException.
     */
    List<FrgmentlistStaseBean> listfst;

    @Override
    public void initData(Bundle savedInstanceState) {
        domain();
        // listfst must be filled before any page is selected or any count event arrives, because
        // both read it by index.
        listfst=new ArrayList<>();
        getListFst(3);
        // A single LayoutParams object, whose top margin equals the status bar height, is shared
        // by both sheet contents so neither sits under the status bar.
        FrameLayout.LayoutParams pamsone = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                .MATCH_PARENT);
        pamsone.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheetsave.setLayoutParams(pamsone);
        rlSheetlist.setLayoutParams(pamsone);
        llTt.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        // Starts the counter at 0 selected. The count is wrapped in a font tag so Html.fromHtml
        // colours only the number.
        tvHasck.setText(Html.fromHtml("已选<font color= '#e2cb9d'>0</font> 件"));


            // Color.BLACK is 0xFF000000; ANDing it with 0x80FFFFFF keeps alpha 0x80, giving
            // 0x80000000. This is the same half-black that onStateChanged sets. ArgbEvaluator
            // blends the colour channels instead of treating the value as a plain int.
            animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", Color
                    .BLACK & 0x80FFFFFF, Color.TRANSPARENT);
            animator.setDuration(300);
            animator.setEvaluator(new ArgbEvaluator());


        initAnimator();
        fragmentList = new ArrayList<>();
        initFragment(3);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        // The limit equals the page count (3), so all three fragments stay alive. Their selection
        // state keeps matching listfst while the user swipes.
        vpSuperpro.setOffscreenPageLimit(fragmentList.size());
        vpSuperpro.setAdapter(adapter);
        vpSuperpro.setOnPageChangeListener(new MyPageChangeListener());
        vpSuperpro.setCurrentItem(0);
        rg1.setOnCheckedChangeListener(this);
        //底部弹窗状态变化的监听
        behaviorsavf.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Only the fully expanded state changes viewBg. Collapsing is handled in onSlide.
                if (i==BottomSheetBehavior.STATE_EXPANDED){
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // An offset of exactly 0 is the collapsed position. At that point the dim fades
                // out and the soft keyboard is hidden. viewBg stays VISIBLE but ends transparent.
                if(v==0.0f){
                 animator.start();
                    hideInput();
                }
            }
        });

    }

    /**
     * Adds n empty entries, each with count 0, not all-selected, and an empty id list, one per
     * page.
     */
    private void getListFst(int n) {
        for (int a=0;a<n;a++){
            ArrayList<Integer> ql=new ArrayList<>();
            FrgmentlistStaseBean bean=new FrgmentlistStaseBean(0,false,ql);
            listfst.add(bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTranSavfActivity event) {
        if (event != null) {
            // Any other tag is ignored. For tag 3 the save sheet toggles: state 3 (STATE_EXPANDED)
            // collapses to 4 (STATE_COLLAPSED), and any other state, including hidden, expands to
            // 3.
            if (event.getTag() ==3) {

                if (behaviorsavf.getState()==3){
                    behaviorsavf.setState(4);

                }else {
                    behaviorsavf.setState(3);
                }

            }

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.AtttionCKnumActivity event) {
        if (event != null) {
          // event.getType() picks the page whose entry is overwritten. The id list is cleared and
          // refilled, not replaced, so the entry keeps its own list object.
          listfst.get(event.getType()).setListmun(event.getNum());
                listfst.get(event.getType()).setCkalllist(event.getBoo());
                listfst.get(event.getType()).getList().clear();
                listfst.get(event.getType()).getList().addAll(event.getList());
                // The header is refreshed from the event's page even if another page is on screen.
                // onPageSelected repaints it from listfst when pages change.
                if(listfst.get(event.getType()).isCkalllist()){
                    tvCkall.setText("已全选");
                }else {
                    tvCkall.setText("全选");
                }
                tvHasck.setText(Html.fromHtml("已选<font color= '#e2cb9d'>"+listfst.get(event.getType()).getListmun()+"</font> 件"));



        }
    }



    private void initFragment(int n) {
        for (int a=0;a<n;a++){
            NewAttentionFragment homeFragmentone = new NewAttentionFragment();
            Bundle bundle=new Bundle();
            // The "type" argument equals the page index, and the fragments' events carry it back
            // as their type.
            bundle.putInt("type",a);
            homeFragmentone.setArguments(bundle);
            fragmentList.add(homeFragmentone);
        }


    }

    private void initAnimator() {

        // For example, page 0 to 1 runs objectAnimator1 from 0 to 60 dp, and page 2 to 1 runs
        // objectAnimator4 from 120 to 60 dp. The dp values go through UIUtils.dp2pxlogin so the
        // offsets scale with screen density.
        objectAnimator1 = ObjectAnimator.ofFloat(ivCouse, "translationX", 0f, UIUtils.dp2pxlogin
                (this, 60));
        objectAnimator1.setDuration(300);
        objectAnimator1.setRepeatCount(0);

        objectAnimator2 = ObjectAnimator.ofFloat(ivCouse, "translationX", UIUtils.dp2pxlogin(this,
                60), 0f);
        objectAnimator2.setDuration(300);
        objectAnimator2.setRepeatCount(0);

        objectAnimator3 = ObjectAnimator.ofFloat(ivCouse, "translationX", UIUtils.dp2pxlogin(this,
                60), UIUtils.dp2pxlogin(this, 120));
        objectAnimator3.setDuration(300);
        objectAnimator3.setRepeatCount(0);

        objectAnimator4 = ObjectAnimator.ofFloat(ivCouse, "translationX", UIUtils.dp2pxlogin(this,
                120), UIUtils.dp2pxlogin(this, 60));
        objectAnimator4.setDuration(300);
        objectAnimator4.setRepeatCount(0);


        objectAnimator5 = ObjectAnimator.ofFloat(ivCouse, "translationX", 0f, UIUtils.dp2pxlogin
                (this, 120));
        objectAnimator5.setDuration(300);
        objectAnimator5.setRepeatCount(0);

        objectAnimator6 = ObjectAnimator.ofFloat(ivCouse, "translationX", UIUtils.dp2pxlogin(this,
                120), 0f);
        objectAnimator6.setDuration(300);
        objectAnimator6.setRepeatCount(0);

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Radio ids map to pages 1 and 2, and gb1_rb1 or any unknown id maps to page 0.
        int index;
        switch (checkedId) {

            case R.id.gb1_rb2:
                index = 1;
                break;
            case R.id.gb1_rb3:
                index = 2;
                break;
            case R.id.gb1_rb1:
            default:
                index = 0;
                break;
        }
        // The guard breaks the loop with onPageSelected. That method checks the matching radio
        // button, which calls back here, but by then the pager already shows that index, so
        // nothing repeats.
        if (vpSuperpro.getCurrentItem() != index) {
            vpSuperpro.setCurrentItem(index);
        }

    }


    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {


            // The animator is chosen from currIndex, the previous page. For example, going from 2
            // to 0 runs objectAnimator6 from 120 dp to 0. If the page is unchanged, no branch
            // matches and the marker stays put.
            switch (arg0) {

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
                case 0:

                    if (currIndex == 1) {
                        objectAnimator2.start();
                    } else if (currIndex == 2) {
                        objectAnimator6.start();
                    }
                    gb1Rb1.setChecked(true);
                    break;
            }

           // Repaints select-all and the counter from the new page's saved entry, so each page
           // shows its own selection.
           if( listfst.get(arg0).isCkalllist()){
                tvCkall.setText("已全选");
            }else {
                tvCkall.setText("全选");
            }
            tvHasck.setText(Html.fromHtml("已选<font color= '#e2cb9d'>"+listfst.get(arg0).getListmun()+"</font> 件"));
            // This must be updated last, because the switch above needs the previous page.
            currIndex = arg0;
        }

    }

    @Override
    public boolean useEventBus() {
        // Returns true so the base class's event-bus option is on; the three @Subscribe methods
        // here are its receivers.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newattention;
    }

    @OnClick({R.id.iv_back, R.id.tv_guanl, R.id.tv_saixuan, R.id.tv_ckall,R.id.iv_delete,R.id.iv_bottomlist,
            R.id.rl_bottomlist,R.id.iv_bottomsavf,R.id.rl_bottomsavf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_guanl:
                // Each press flips between manage and normal mode. It posts AtttionActivity with 1
                // or 0 and swaps the button label between "完成" and "管理".
                if(type==0){
                    BusFactory.getBus().post(new EventImpl.AtttionActivity(1,0));
                    type=1;
                    tvGuanl.setText("完成");
                    rlTt.setVisibility(View.VISIBLE);
                }else {
                    BusFactory.getBus().post(new EventImpl.AtttionActivity(0,0));
                    type=0;
                    tvGuanl.setText("管理");
                    rlTt.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_saixuan:
                startActivity(NewSearchforAttActivity.class);
                break;
            case R.id.tv_ckall:
                // The label itself holds the select-all state: "全选" means none chosen, so a press
                // marks all. The event carries currIndex so only the visible page reacts. The real
                // count arrives later through an AtttionCKnumActivity event.
                if(tvCkall.getText().equals("全选")){
                    tvCkall.setText("已全选");
                    BusFactory.getBus().post(new EventImpl.AtttionCKallActivity(currIndex,0,true));
                }else {
                    tvCkall.setText("全选");
                    BusFactory.getBus().post(new EventImpl.AtttionCKallActivity(currIndex,0,false));
                }
                break;
            case R.id.iv_delete:

                onDeleteClick();

                break;

            case R.id.iv_bottomlist:
            case R.id.rl_bottomlist:
                // The list card is plain VISIBLE/GONE, not a BottomSheetBehavior, so closing it
                // also hides viewBg directly.
                bottomSheetlist.setVisibility(View.GONE);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.iv_bottomsavf:
            case R.id.rl_bottomsavf:
                // State 5 is STATE_HIDDEN. The callback does not touch viewBg here, because it
                // only reacts to expanded and slide offset 0.
                behaviorsavf.setState(5);
                break;

        }
    }



    public void onDeleteClick() {
        FormBody.Builder reques=new FormBody.Builder();
        // An empty selection on the current page shows a toast and sends no request.
        if(listfst.get(currIndex).getList().size()==0){
            ToastUtils.showshortToast("请选择要取消的关注订单");
            return;
        }
        // Joins the ids with commas and no trailing separator. For example, ids [5, 9, 12] become
        // "5,9,12".
        StringBuffer arrayList= new StringBuffer("");
        for (int i=0;i<listfst.get(currIndex).getList().size();i++){
            if(i==0){
                arrayList.append("" + listfst.get(currIndex).getList().get(i));
            }else {
                arrayList.append("," + listfst.get(currIndex).getList().get(i));
            }


        }

        Log.e(TAG, "onDeleteClick: "+ arrayList,null);

        // The whole joined string goes in one "ids" form field posted to
        // Constants.close_follow_bat.
        reques.add("ids",""+arrayList);
        FormBody formBody = reques.build();
        Request request = new Request.Builder()
                .url(Constants.close_follow_bat)
                .post(formBody)
                .build();
        Apiserver.dopostArray(this, request, new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                ToastUtils.showshortToast(message);
            }

            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String message) throws JSONException {
                // On success no local state is changed. A refresh event tagged with currIndex is
                // posted, and the page handles its own reload.
                BusFactory.getBus().post(new EventImpl.AtttionrefreshActivity(currIndex,0,true));

            }
        }, false, mMessageDialog);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(final EventImpl.MainTranlistAttActivity event) {
        if (event != null) {
            if (event.getTag() ==3) {

                // Shows the list card and the dim together. The iv_bottomlist or rl_bottomlist
                // click hides both again.
                bottomSheetlist.setVisibility(View.VISIBLE);
                viewBg.setVisibility(View.VISIBLE);
                // Old rows are removed first, so repeated events replace the list instead of
                // appending to it.
                llList.removeAllViews();

                // getYanzheng() equal to "0" hides ivAnbz; any other value shows it. A null value
                // would throw here.
                if (event.getYanzheng().equals("0")) {
                    ivAnbz.setVisibility(View.GONE);
                } else {
                    ivAnbz.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < event.getList().size(); i++) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.adapter_homeitembuy,
                            llList, false);
                    View viewad = view1.findViewById(R.id.view);
                    TextView tvContent = (TextView) view1.findViewById(R.id.tv_content);
                    TextView tvNum = (TextView) view1.findViewById(R.id.tv_num);
                    TextView tvTt = (TextView) view1.findViewById(R.id.tv_tt);
                    RelativeLayout rlItemone = (RelativeLayout) view1.findViewById(R.id.rl_itemone);
                    ImageView ivSave = (ImageView) view1.findViewById(R.id.iv_save);
                    ImageView ivImg = (ImageView) view1.findViewById(R.id.iv_img);
                    tvTt.setTypeface(Applicationtest.typeface);
                    tvNum.setTypeface(Applicationtest.typeface);
                    tvContent.setTypeface(Applicationtest.typeface);
                    tvTt.setText(event.getList().get(i).getTitle());
                    tvNum.setText(event.getList().get(i).getSupply_price());
                    // Builds one summary line with capacity, spec and number, separated by "| ".
                    tvContent.setText("容量：" + event.getList().get(i).getCapacity() + "| " +
                            "接口：" + event.getList().get(i).getSpec() + "| 数量：" + event.getList().get(i)
                            .getNumber());
                    GlideUtils.loadImageViewThumbnail(this, "https://img.example" + event
                            .getList().get(i).getImage(), ivImg);
                    // A final copy of i is needed so each row's listener opens its own item's aid
                    // and position, not the loop's last value.
                    final int a = i;
                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(NewAttentionActivity.this,
                                    NewDetailOnesActivity.class);
                            intent.putExtra("id", event.getList().get(a).getAid());
                            intent.putExtra("position", a);
                            startActivity(intent);
                        }
                    });
                    // Each row was inflated with attachToRoot false, so it is added here
                    // explicitly to get llList's layout params.
                    llList.addView(view1);
                }
            }

        }
    }
}
