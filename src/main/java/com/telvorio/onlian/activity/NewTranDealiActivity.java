/*
 * Shows the detail of one trade order. It reads the order id and display flags from the launching
 * Intent, posts the id to the order endpoint and fills the screen from the parsed TransBean.
 * initData lays out the header by is_max and Type_record, prepares a fading backdrop animator and
 * two bottom sheets, and then starts the request. The response callback either fills the
 * single-item block or inflates one row per list item through initscll. onViewClicked then
 * toggles, collapses or hides the sheets, dials the stored number, copies the order number or
 * closes the screen.
 */
package com.telvorio.onlian.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.TransBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CopyButtonLibrary;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

public class NewTranDealiActivity extends XActivity {

    @BindView(R.id.iv_backg)
    ImageView ivBackg;
    @BindView(R.id.tv_ser)
    TextView tvSer;
    @BindView(R.id.view_views)
    View viewView;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_tancantt)
    TextView tvTancantt;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.tv_onenum)
    TextView tvOnenum;
    @BindView(R.id.tv_allnum)
    TextView tvAllnum;
    @BindView(R.id.tv_allprise)
    TextView tvAllprise;
    @BindView(R.id.ll_blackbg)
    LinearLayout llBlackbg;
    @BindView(R.id.rl_two)
    LinearLayout llAddview;
    @BindView(R.id.bt_state)
    Button btState;
    @BindView(R.id.rl_sheetsave)
    RelativeLayout rlSheetsave;
    @BindView(R.id.rl_ttsavf)
    RelativeLayout rlttSavf;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_pruduce)
    TextView tvPruduce;
    @BindView(R.id.tv_stase)
    TextView tvStase;
    @BindView(R.id.tv_dingdanmes)
    TextView tvDingdanmes;
    @BindView(R.id.tv_idnum)
    TextView tvIdnum;
    @BindView(R.id.tv_startime)
    TextView tvStartime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.rl_bottomsavf)
    RelativeLayout rlBottomsavf;
    @BindView(R.id.iv_bottomsavf)
    ImageView ivBottomsavf;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.view_bgleftpager)
    View viewBgleftpager;
    @BindView(R.id.bt_ttbottombgsavf)
    View btTtbottombgsavf;
    @BindView(R.id.bottom_sheetsave)
    CardView bottomSheetsave;
    @BindView(R.id.activity_newtranrecdeail)
    CoordinatorLayout activityNewtranrecdeail;
    @BindView(R.id.tv_yang)
    TextView tvYang;
    @BindView(R.id.tv_yangall)
    TextView tvYangall;

    /**
     * Order id from the Intent, 0 when the extra is absent; it is sent unchanged as the request's
     * id field.
     */
    private int id;
    /**
     * "0" selects the single-item block and any other value selects the row list; both initData
     * and the response callback compare it, so the two stay in step.
     */
    private String is_max;
    /**
     * "1" gives the button the buy label and yellow selector; any other value gives the sell label
     * and blue selector.
     */
    private String type_record;
    /**
     * Drives bottomSheetsave; it is toggled from onViewClicked and from each row's save icon, and
     * it collapses from the sheet's own close controls.
     */
    BottomSheetBehavior behaviorsavf;
    /**
     * Drives bottomCallser; its state also decides whether the viewBgleftpager backdrop is shown.
     */
    BottomSheetBehavior behaviorcallser;
    @BindView(R.id.iv_callser)
    ImageView ivCallser;
    private String title;
    @BindView(R.id.iv_bottbg)
    ImageView ivBottbg;
    @BindView(R.id.bt_callvip)
    Button btCallvip;
    @BindView(R.id.rl_callserbott)
    RelativeLayout rlCallserbott;
    @BindView(R.id.iv_bottomcallser)
    ImageView ivBottomcallser;
    @BindView(R.id.rl_callser)
    RelativeLayout rlCallser;
    @BindView(R.id.bottom_callser)
    CardView bottomCallser;
    /**
     * Number dialled by the bt_callvip button, read once from SharedPreferences in initData.
     */
    String mobile;


    private LayoutInflater mInflater;

    /**
     * Fades viewBg from half-transparent black to transparent; it is started from the save sheet's
     * onSlide callback.
     */
    ValueAnimator animator;
    @BindView(R.id.scll)
    NestedScrollView scll;
    TransBean mAccountBean;
    List<TransBean.ItemBeam> itemBeans;

    @Override
    public void initData(Bundle bundle) {

        // Falls back to an empty string when nothing is stored under "mobilekf".
        mobile=(String)SharedPreferencesUtils.get(context,"mobilekf","");
        domain(true);
        mInflater = LayoutInflater.from(this);
        id = getIntent().getIntExtra("id", 0);
        is_max = getIntent().getStringExtra("is_max");
        type_record = getIntent().getStringExtra("Type_record");
        // is_max and Type_record are required extras: if either is missing, the equals calls below
        // throw NullPointerException before any view is set up.
        title = getIntent().getStringExtra("title");
        //判断订单 撮或拆
        if (is_max.equals("0")) {
            llAddview.setVisibility(View.GONE);
            tvTancantt.setVisibility(View.GONE);
            viewView.setVisibility(View.GONE);
            rlOne.setVisibility(View.VISIBLE);
        } else {
            llAddview.setVisibility(View.VISIBLE);
            tvTancantt.setVisibility(View.VISIBLE);
            viewView.setVisibility(View.VISIBLE);
            rlOne.setVisibility(View.GONE);

        }
        //判断状态 买卖
        if (type_record.equals("1")) {
            btState.setText("买入");
            btState.setBackgroundResource(R.drawable.selector_yell);
        } else {
            btState.setText("卖出");
            btState.setBackgroundResource(R.drawable.selector_bule);
        }
        //动画：背景色由半透明黑渐变到透明
        animator = ObjectAnimator.ofInt(viewBg, "backgroundColor", 0x80000000, 0x00000000);
        // 动画时长
        animator.setDuration(300);

        // Without ArgbEvaluator the packed ints are interpolated as plain numbers. Halfway from
        // 0x80000000 (Integer.MIN_VALUE) to 0 that gives 0xC0000000, which is darker, instead of
        // 0x40000000.
        animator.setEvaluator(new ArgbEvaluator());
        //颜色动画需按 ARGB 插值，否则效果是闪烁。




        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes both sheets' content below the status bar; the single params object is shared by
        // rlSheetsave and rlCallser, so a later change to it affects both.
        params.setMargins(0, Applicationtest.statusbarheight, 0, 0);
        rlSheetsave.setLayoutParams(params);
        rlCallser.setLayoutParams(params);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the CardView's
        // CoordinatorLayout parent gives it a BottomSheetBehavior.
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        behaviorcallser = BottomSheetBehavior.from(bottomCallser);
        behaviorsavf.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Restores the half-transparent backdrop, because the fade animator leaves viewBg
                // fully transparent but still VISIBLE.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // An offset of 0 is the collapsed position, so each time the save sheet settles
                // there the backdrop fades out and the soft keyboard is hidden.
                if (slideOffset == 0) {

                    animator.start();
                    //关闭软键盘
                    hideInput();
                }
            }
        });
        behaviorcallser.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The backdrop shows only while the service sheet is expanded; tapping it
                // collapses the sheet through onViewClicked.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBgleftpager.setVisibility(View.VISIBLE);
                } else {
                    viewBgleftpager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Started last because the response builds rows whose save icons use behaviorsavf, which
        // must already exist.
        dopostTrans();
    }

    private void dopostTrans() {
        // Single form field carrying the order id as text, for example id 42 becomes "42".
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id + "");
        FormBody formBody = builder.build();
        Apiserver.dopost(this, new Request.Builder().url(Constants.tranitem).post(formBody).build(), new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String info) {
                // On failure only a short toast appears, and the views keep their initial state.
                ToastUtils.showshortToast(info);
            }

            @Override
            public void onsuccessful(JSONObject info, String info2) {
                Gson gson = new Gson();
                // Gson maps the whole response object onto TransBean; the getters below read from
                // it.
                mAccountBean = gson.fromJson(info.toString(), TransBean.class);
                tvPruduce.setTypeface(Applicationtest.typeface);
                tvDingdanmes.setTypeface(Applicationtest.typeface);
                tvStase.setTypeface(Applicationtest.typeface);
                tvStase.setText(mAccountBean.getZhuangtai_text());
                tvIdnum.setText("订单编号：" + mAccountBean.getId_number());
                tvStartime.setText("创建时间：" + mAccountBean.getCreatetime());
                tvEndtime.setText("付款时间：" + mAccountBean.getId_number());
                itemBeans = new ArrayList<>();
                itemBeans = mAccountBean.getHun_list();
                tvAllnum.setTypeface(Applicationtest.typeface);
                tvAllnum.setText(mAccountBean.getNum() + "");
                tvAllprise.setTypeface(Applicationtest.typeface);
                tvAllprise.setText(mAccountBean.getTotal() + "");
                // Repeats the is_max test from initData, so only the block that was made visible
                // gets filled.
                if (is_max.equals("0")) {
                    //拆
                    tvNum.setTypeface(Applicationtest.typeface);
                    tvOnenum.setTypeface(Applicationtest.typeface);
                    tvTt.setTypeface(Applicationtest.typeface);
                    tvOnenum.setText(mAccountBean.getSupply_price());
                    tvNum.setText(mAccountBean.getNumber());
                    tvTt.setText(mAccountBean.getTitle());
                    GlideUtils.loadImageViewThumbnail(NewTranDealiActivity.this, mAccountBean.getImage(), ivImg);
                } else {
                    //撮
                    tvTancantt.setTypeface(Applicationtest.typeface);
                    // The img tag from descString is resolved through getImage, so the title
                    // follows an inline icon.
                    tvTancantt.setText(Html.fromHtml(descString(), getImage(), null));
                    initscll(itemBeans);
                }
            }
        }, true, mMessageDialog);
    }

    /**
     * Rebuilds the row list from the given items, one inflated item_rectancan row per entry; a
     * null list throws on size() and an empty list leaves the container empty.
     */
    private void initscll(List<TransBean.ItemBeam> itemBeans2) {
        // Clearing first means another call replaces the rows instead of appending duplicates.
        llAddview.removeAllViews();
        for (int i = 0; i < itemBeans2.size(); i++) {
            // Inflating against llAddview gives the row its layout params, and attachToRoot false
            // defers adding it until the row is filled.
            View view = mInflater.inflate(R.layout.item_rectancan, llAddview, false);
            // These locals shadow the same-named fields, so they refer only to the current row's
            // views.
            TextView tvNum, tvOnenum, tvTt;
            ImageView iv_save, iv_img;
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvOnenum = (TextView) view.findViewById(R.id.tv_onenum);
            tvTt = (TextView) view.findViewById(R.id.tv_tt);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_save = (ImageView) view.findViewById(R.id.iv_save);
            tvNum.setTypeface(Applicationtest.typeface);
            tvOnenum.setTypeface(Applicationtest.typeface);
            tvTt.setTypeface(Applicationtest.typeface);
            tvOnenum.setText(itemBeans2.get(i).getSupply_price());
            tvNum.setText(itemBeans2.get(i).getNumber());
            tvTt.setText(itemBeans2.get(i).getTitle());
            GlideUtils.loadImageViewThumbnail(this, "https://images.example" + itemBeans2.get(i).getImage(), iv_img);
            // Each row's icon toggles the same single save sheet as the activity's iv_save case,
            // whichever row is tapped.
            iv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (behaviorsavf.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        //判断是否展开
                        behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        behaviorsavf.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            });
            llAddview.addView(view);
        }
    }

    /**
     * Turns an img tag's src into a drawable: the text is parsed as an int and used as a drawable
     * id, so a non-numeric src throws NumberFormatException.
     */
    private Html.ImageGetter getImage() {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable d = getResources().getDrawable(id);
                // Html draws an inline image at its bounds, so without a size here the icon would
                // have no area; the size is 36 by 16 dp converted to pixels.
                d.setBounds(0, 0, UIUtils.dip2px(context, 36), UIUtils.dip2px(context, 16));
                return d;
            }
        };
        return imageGetter;
    }

    /**
     * Puts an img tag in front of the title; its src is the value getImage parses, and the
     * trailing space separates the icon from the text.
     */
    private String descString() {

        StringBuilder builder = new StringBuilder();
        builder.append("<img src='2131558583'/> ");
        builder.append(title);
        return builder.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are set only by this call, so code that reads them must run after
        // it.
        ButterKnife.bind(this);
    }


    /**
     * ButterKnife attaches one listener to each listed id, and every click lands here, where it is
     * told apart by view id.
     */
    @OnClick({R.id.iv_backg, R.id.bt_callvip, R.id.tv_idnum, R.id.tv_ser, R.id.iv_save, R.id.iv_bottomsavf, R.id.rl_bottomsavf, R.id.iv_bottomcallser, R.id.rl_callserbott, R.id.view_bgleftpager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_callvip:
                Intent call = new Intent();
                call.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, and the service sheet is then hidden.
                call.setData(Uri.parse("tel:"+mobile));
                startActivity(call);
                behaviorcallser.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_backg:
                finish();
                break;
            case R.id.iv_save:
                if (behaviorsavf.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    //判断是否展开
                    behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorsavf.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                break;
            case R.id.tv_idnum:
                // A new CopyButtonLibrary is built around tvIdnum on every tap, and init is called
                // on it.
                CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(NewTranDealiActivity.this, tvIdnum);
                copyButtonLibrary.init();
                break;
            case R.id.view_bgleftpager:
                behaviorcallser.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            // The close button and its container both collapse the service sheet, the same as
            // tapping the backdrop.
            case R.id.rl_callserbott:
            case R.id.iv_bottomcallser:
                behaviorcallser.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_ser:
                // Toggles the service sheet: expanded becomes collapsed, and any other state
                // becomes expanded.
                if (behaviorcallser.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    //判断是否展开
                    behaviorcallser.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behaviorcallser.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_bottomsavf:
            case R.id.rl_bottomsavf:
                behaviorsavf.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newtrandeali;
    }

}
