/*
 * Shows the user's stock across three pages and turns the pages' events into sheet moves and
 * supply offers. initData pads the title bar, ties the save and sell-pop sheets to one SheetDim
 * over viewBg, and builds the pages. From then on the pager and the radio group drive each other,
 * and each side checks the current state so that neither loops. NewHouseFragment rows post events
 * handled on the main thread: a tag-2 save event toggles the save sheet, and a tag-3 sell-pop
 * event posts the offer and toggles the sell-pop sheet on success. The list sheet has no behavior
 * and is only hidden by hand.
 */
package com.telvorio.onlian.activity;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.FragmentAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragment.NewHouseFragment;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.SheetDim;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * My stock: three NewHouseFragment pages (all, single, mixed) in a pager kept in step with a
 * radio group and a sliding cursor, as on NewAttentionActivity. The pages' rows open the save
 * sheet and send a stock item as a supply offer, which then shows the sell-pop sheet. Views are
 * bound by NewHouseActivity_ViewBinding.
 */
public class NewHouseActivity extends XActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Views filled in by the binding class before initData runs, and null until then.
     */
    TextView tvTt, tvSaixuan, tvBacktomain;
    ImageView ivBack, ivCouse, ivBottomsavf, ivBottomlist, ivAnbz, ivBottomsellpop;
    RadioButton gb1Rb1, gb1Rb2, gb1Rb3;
    RadioGroup rg1;
    RelativeLayout rlMainradio, rlttSavf, rlBottomsavf, rlSheetsave, rlttList, rlBottomlist, rlSheetlist, rlttSellpop,
            rlBottomsellpop, rlSheetsellpop;
    ViewPager vpSuperpro;
    LinearLayout llTt, llList;
    View viewBg, btTtbottombgsavf, btTtbottombglist;
    CardView bottomSheetsave, bottomSheetlist, bottomSheetsellpop;
    CoordinatorLayout activityNewHouseActivity;

    /**
     * Created from their card views in initData; onViewClicked and the event handlers depend on
     * initData having run.
     */
    BottomSheetBehavior behaviorsavf, behaviorsellpop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newhouse;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        domain();
        // Moves the title row below the status bar, using the height read at startup.
        llTt.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        behaviorsavf = BottomSheetBehavior.from(bottomSheetsave);
        behaviorsellpop = BottomSheetBehavior.from(bottomSheetsellpop);
        // One dim helper serves both sheets, so either sheet's movement drives the same background
        // view.
        SheetDim dim = new SheetDim(this, viewBg);
        behaviorsavf.setBottomSheetCallback(dim);
        behaviorsellpop.setBottomSheetCallback(dim);

        // Each page's "type" is its index: 0 all, 1 single items, 2 mixed lots.
        List<Fragment> fragmentList = new ArrayList<>();
        // Three pages; the loop index becomes both the page position and the fragment's "type"
        // argument.
        for (int a = 0; a < 3; a++) {
            NewHouseFragment fragment = new NewHouseFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", a);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // rebuild them.
        vpSuperpro.setOffscreenPageLimit(fragmentList.size());
        vpSuperpro.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        vpSuperpro.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The cursor slides 60 dp per page: page 2 gives 120 dp, converted to pixels.
                ivCouse.animate().translationX(UIUtils.dp2pxlogin(NewHouseActivity.this, 60 * position)).setDuration(300);
                (position == 1 ? gb1Rb2 : position == 2 ? gb1Rb3 : gb1Rb1).setChecked(true);
            }
        });
        rg1.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rb2 or rb3 maps to page 0.
        int index = checkedId == R.id.gb1_rb2 ? 1 : checkedId == R.id.gb1_rb3 ? 2 : 0;
        // Skips setCurrentItem when the pager is already on the page, which is the case when a
        // swipe checked the radio button.
        if (vpSuperpro.getCurrentItem() != index) {
            vpSuperpro.setCurrentItem(index);
        }
    }

    private void toggle(BottomSheetBehavior b) {
        // An expanded sheet collapses, and any other state, hidden included, expands; so a hidden
        // sheet opens fully.
        b.setState(b.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }

    /** A row's badge toggles the save sheet. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTranSavfActivity event) {
        // Only tag 2 is handled here; rows posting other tags are left to other screens.
        if (event != null && event.getTag() == 2) {
            toggle(behaviorsavf);
        }
    }

    /**
     * A row's button offers the stock item as a supply (message_gong), with the fields the stock
     * search sends; on success the sell-pop sheet toggles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.MainTransellpopActivity event) {
        if (event == null || event.getTag() != 3) {
            return;
        }
        // The stock item carried by the event supplies every offer field.
        ProductBean bean = event.getmProductBean();
        // Concatenating with "" turns each value, numbers included, into form text; the aid,
        // number and supply price come from the stock item, and the remark is sent empty.
        FormBody formBody = new FormBody.Builder().add("diyname", "message_gong")
                .add("row[aid]", "" + bean.getAid())
                .add("row[name]", "" + bean.getTitle())
                .add("row[capacity]", "" + bean.getCapacity())
                .add("row[spec]", "" + bean.getSpec())
                .add("row[number]", "" + bean.getNumber())
                .add("row[price]", "" + bean.getSupply_price())
                .add("row[remark]", "").build();
        // Posted to the trade message address.
        Request request = new Request.Builder().url(Constants.maxdeail).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                // The sheet moves only after the server accepts the offer; a failure shows the
                // message as a toast and leaves the sheets as they are.
                toggle(behaviorsellpop);
            }
        }, true, mMessageDialog);
    }

    /**
     * Dispatches taps by view id; ids not listed fall through to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_saixuan:
                startActivity(NewSearchforHouseActivity.class);
                break;
            case R.id.iv_bottomsavf:
            case R.id.rl_bottomsavf:
                // The close controls hide the save sheet outright rather than collapsing it.
                behaviorsavf.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.iv_bottomlist:
            case R.id.rl_bottomlist:
                // The list sheet is a plain card with no behavior, so both it and the dim view are
                // set to GONE directly.
                bottomSheetlist.setVisibility(View.GONE);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.iv_bottomsellpop:
            case R.id.rl_bottomsellpop:
            case R.id.tv_backtomain:
                behaviorsellpop.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            default:
                break;
        }
    }
}
