/*
 * Wires the views of a SearchActivity layout to the activity's fields and routes their clicks to
 * the activity, then undoes that wiring on request. The constructor looks up each view by resource
 * id under the given root, casts it to the field's declared type, and stores it on the target;
 * clickable views also get a debouncing listener that calls the target's single onViewClicked
 * method, and those views are kept in private fields. unbind must run at most once after
 * construction: it nulls the target's view fields, detaches each stored listener and then drops
 * the target reference.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds views for SearchActivity or any subclass of it; the bound type parameter lets the
 * constructor and unbind reach the activity's fields and onViewClicked directly, without casts.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    /**
     * The activity being bound; non-null from construction until unbind, and unbind uses a null
     * value here to spot a second call.
     */
    protected T target;
    /**
     * This field and the ones below it keep each view that received a click listener, so unbind
     * can set that listener back to null; views bound without a listener have no field here.
     */
    private View imgvDeleteView;
    private View btnPlaceAnAdView;
    private View tvChosentypeView;
    private View llChosentypeView;
    private View ivSerzeroView;
    private View llChosenzeroView;
    private View ivSeroneView;
    private View llChosenoneView;
    private View ivSertwoView;
    private View llChosentwoView;
    private View llPriceaboutView;
    private View pagerView;
    private View tvFinishView;
    private View btResetView;
    private View btSureView;
    private View ivBottomView;
    private View tvSaixuanView;
    private View ivBottomsellorbuyView;
    private View rlBottomsellorbuyView;
    private View tvOneView;
    private View tvTwoView;
    private View tvThreeView;
    private View ivBottomsellpopView;
    private View rlBottomsellpopView;
    private View ivBottomsavfcheckView;
    private View rlBottomsavfcheckView;
    private View iv2View;
    private View iv3View;
    private View ivBottomlistView;
    private View rlBottomlistView;
    private View tvBackmainView;
    private View rlBottomshootView;
    private View iv1View;
    private View tvSaixuan12View;

    /**
     * Binding runs top to bottom in one pass over the source root, so a missing or mistyped view
     * throws partway through and leaves the target holding only the fields assigned before that
     * point; no Unbinder is returned in that case.
     */
    public SearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType combines lookup and cast; the quoted description is only used to
        // build the exception message if the id is absent or the view has another type.
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
        // One local is reused for every view that needs both a field and a listener, because the
        // uncast view must be kept for the listener and for the private field.
        View view;
        // Clickable views take the two-step path: findRequiredView throws if the id is absent, and
        // castView throws if the view is not an ImageView. The description names both the field
        // and onViewClicked, so the message shows what each use of the view required.
        view = Utils.findRequiredView(source, R.id.imgv_delete, "field 'mImgvDelete' and method 'onViewClicked'");
        target.mImgvDelete = Utils.castView(view, R.id.imgv_delete, "field 'mImgvDelete'", ImageView.class);
        // Saved so unbind can clear the listener later; the target field holds the same object,
        // but unbind nulls that first.
        imgvDeleteView = view;
        // The library's debouncing listener drops a click that arrives before the re-enable
        // message it posts has run, and that gate is shared by all its instances, so two very fast
        // taps on different views here can yield a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to this one method with the clicked view,
                // so the view passed in, for example through its id, is what tells the activity
                // which control fired.
                target.onViewClicked(v);
            }
        });
        // A list view bound without a listener; its adapter and layout manager are not set here,
        // so the activity must supply them before it can show rows.
        target.mRcSearch = Utils.findRequiredViewAsType(source, R.id.rc_search, "field 'mRcSearch'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnPlaceAnAd, "field 'btnPlaceAnAd' and method 'onViewClicked'");
        target.btnPlaceAnAd = Utils.castView(view, R.id.btnPlaceAnAd, "field 'btnPlaceAnAd'", Button.class);
        btnPlaceAnAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This run of lookups only assigns fields; none of these views gets a click handler, so
        // unbind only nulls them on the target and detaches nothing.
        target.tvHis = Utils.findRequiredViewAsType(source, R.id.tv_his, "field 'tvHis'", TextView.class);
        target.rlHis = Utils.findRequiredViewAsType(source, R.id.rl_his, "field 'rlHis'", RelativeLayout.class);
        target.ivCursor = Utils.findRequiredViewAsType(source, R.id.iv_cursor, "field 'ivCursor'", ImageView.class);
        target.mainTabHome1 = Utils.findRequiredViewAsType(source, R.id.main_tab_home1, "field 'mainTabHome1'", RadioButton.class);
        target.mainTabHome2 = Utils.findRequiredViewAsType(source, R.id.main_tab_home2, "field 'mainTabHome2'", RadioButton.class);
        target.mainTabGroupist = Utils.findRequiredViewAsType(source, R.id.main_tab_groupist, "field 'mainTabGroupist'", RadioGroup.class);
        target.llHomefragment2 = Utils.findRequiredViewAsType(source, R.id.ll_homefragment2, "field 'llHomefragment2'", RelativeLayout.class);

        // From here on, clickable views follow the same find, cast, save and listen steps; a
        // maintainer adding one must also add a private field and the matching pair of lines in
        // unbind, or the listener stays attached.
        view = Utils.findRequiredView(source, R.id.tv_chosentype, "field 'tvChosentype' and method 'onViewClicked'");
        target.tvChosentype = Utils.castView(view, R.id.tv_chosentype, "field 'tvChosentype'", TextView.class);
        tvChosentypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_chosentype, "field 'llChosentype' and method 'onViewClicked'");
        target.llChosentype = Utils.castView(view, R.id.ll_chosentype, "field 'llChosentype'", LinearLayout.class);
        llChosentypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // An image view and the layout below it are both made clickable, so a tap on either
        // reaches onViewClicked with a different view argument.
        view = Utils.findRequiredView(source, R.id.iv_serzero, "field 'ivSerzero' and method 'onViewClicked'");
        target.ivSerzero = Utils.castView(view, R.id.iv_serzero, "field 'ivSerzero'", ImageView.class);
        ivSerzeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_chosenzero, "field 'llChosenzero' and method 'onViewClicked'");
        target.llChosenzero = Utils.castView(view, R.id.ll_chosenzero, "field 'llChosenzero'", LinearLayout.class);
        llChosenzeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_serone, "field 'ivSerone' and method 'onViewClicked'");
        target.ivSerone = Utils.castView(view, R.id.iv_serone, "field 'ivSerone'", ImageView.class);
        ivSeroneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_chosenone, "field 'llChosenone' and method 'onViewClicked'");
        target.llChosenone = Utils.castView(view, R.id.ll_chosenone, "field 'llChosenone'", LinearLayout.class);
        llChosenoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_sertwo, "field 'ivSertwo' and method 'onViewClicked'");
        target.ivSertwo = Utils.castView(view, R.id.iv_sertwo, "field 'ivSertwo'", ImageView.class);
        ivSertwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_chosentwo, "field 'llChosentwo' and method 'onViewClicked'");
        target.llChosentwo = Utils.castView(view, R.id.ll_chosentwo, "field 'llChosentwo'", LinearLayout.class);
        llChosentwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Binding a LinearLayout here means the layout file must declare a LinearLayout or
        // subclass for ll_priceabout; any other type makes castView throw while the activity
        // starts.
        view = Utils.findRequiredView(source, R.id.ll_priceabout, "field 'llPriceabout' and method 'onViewClicked'");
        target.llPriceabout = Utils.castView(view, R.id.ll_priceabout, "field 'llPriceabout'", LinearLayout.class);
        llPriceaboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The pager is cast to ViewPager and also given the shared click listener; its adapter is
        // not touched here.
        view = Utils.findRequiredView(source, R.id.pager, "field 'pager' and method 'onViewClicked'");
        target.pager = Utils.castView(view, R.id.pager, "field 'pager'", ViewPager.class);
        pagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The tag flow view is bound through its own class from the external flow-layout library,
        // so that class must be on the classpath and used in the layout under id_flowlayout.
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
        target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
        // Bound as a plain View with no cast, so whatever widget type the layout uses for
        // view_line is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // Worked case: if the layout had no tv_finish view, this call would throw
        // IllegalStateException whose message names tvFinish and onViewClicked, while fields such
        // as mEdtSearch and idFlowlayout above would already be set.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.tvNoseacherdate = Utils.findRequiredViewAsType(source, R.id.tv_noseacherdate, "field 'tvNoseacherdate'", TextView.class);
        target.llHisbg = Utils.findRequiredViewAsType(source, R.id.ll_hisbg, "field 'llHisbg'", LinearLayout.class);
        target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        target.person1 = Utils.findRequiredViewAsType(source, R.id.person1, "field 'person1'", RelativeLayout.class);
        // The reset and confirm buttons go through the same debounced path, so both reach
        // onViewClicked like every other clickable view here.
        view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
        target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
        btResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
        btSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom' and method 'onViewClicked'");
        target.ivBottom = Utils.castView(view, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        ivBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The filter inputs below are bound as EditText fields only; reading and parsing their
        // text is left to the activity.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.recview2 = Utils.findRequiredViewAsType(source, R.id.recview2, "field 'recview2'", RecyclerView.class);
        target.recview3 = Utils.findRequiredViewAsType(source, R.id.recview3, "field 'recview3'", RecyclerView.class);
        target.evMinp = Utils.findRequiredViewAsType(source, R.id.ev_minp, "field 'evMinp'", EditText.class);
        target.evMaxp = Utils.findRequiredViewAsType(source, R.id.ev_maxp, "field 'evMaxp'", EditText.class);
        target.evMinno = Utils.findRequiredViewAsType(source, R.id.ev_minno, "field 'evMinno'", EditText.class);
        target.evMaxno = Utils.findRequiredViewAsType(source, R.id.ev_maxno, "field 'evMaxno'", EditText.class);
        target.llMaintranpop = Utils.findRequiredViewAsType(source, R.id.ll_maintranpop, "field 'llMaintranpop'", LinearLayout.class);
        // Like viewLine, these background views are looked up without a cast and given no
        // listener.
        target.btTtbottombgsaixuan = Utils.findRequiredView(source, R.id.bt_ttbottombgsaixuan, "field 'btTtbottombgsaixuan'");
        // The coordinator layout and the drawer layout bound further down are both required; a
        // layout missing either fails binding at that point.
        target.activitySearchCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_searchCoordinatorLayout, "field 'activitySearchCoordinatorLayout'", CoordinatorLayout.class);
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.rlSheet = Utils.findRequiredViewAsType(source, R.id.rl_sheet, "field 'rlSheet'", RelativeLayout.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", CardView.class);
        target.gb2Rb1 = Utils.findRequiredViewAsType(source, R.id.gb2_rb1, "field 'gb2Rb1'", RadioButton.class);
        target.gb2Rb2 = Utils.findRequiredViewAsType(source, R.id.gb2_rb2, "field 'gb2Rb2'", RadioButton.class);
        target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg_2, "field 'rg2'", RadioGroup.class);
        // Bound with a listener as well as a field, unlike tvShaixuan above, which only gets a
        // field.
        view = Utils.findRequiredView(source, R.id.tv_saixuan, "field 'tvSaixuan' and method 'onViewClicked'");
        target.tvSaixuan = Utils.castView(view, R.id.tv_saixuan, "field 'tvSaixuan'", TextView.class);
        tvSaixuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The DrawerLayout is bound as a field only; opening or closing it is left to the
        // activity.
        target.activityMaintran = Utils.findRequiredViewAsType(source, R.id.activity_maintran, "field 'activityMaintran'", DrawerLayout.class);
        target.rlttSellorbuy = Utils.findRequiredViewAsType(source, R.id.rltt_sellorbuy, "field 'rlttSellorbuy'", RelativeLayout.class);

        // Each bottom-sheet group below follows one pattern: a header layout bound as a field,
        // then an image and a container that both forward clicks, then the sheet layout and its
        // CardView bound as fields.
        view = Utils.findRequiredView(source, R.id.iv_bottomsellorbuy, "field 'ivBottomsellorbuy' and method 'onViewClicked'");
        target.ivBottomsellorbuy = Utils.castView(view, R.id.iv_bottomsellorbuy, "field 'ivBottomsellorbuy'", ImageView.class);
        ivBottomsellorbuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bottomsellorbuy, "field 'rlBottomsellorbuy' and method 'onViewClicked'");
        target.rlBottomsellorbuy = Utils.castView(view, R.id.rl_bottomsellorbuy, "field 'rlBottomsellorbuy'", RelativeLayout.class);
        rlBottomsellorbuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
        // Cast to Button, so the layout element for tv_one must be a Button or subclass; a plain
        // TextView there would make castView throw.
        target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", Button.class);
        tvOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The containers around the three buttons get fields but no listeners, so only the buttons
        // themselves forward taps.
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
        target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", Button.class);
        tvTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
        target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", Button.class);
        tvThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
        // The sheet container and its card are stored for the activity to show, hide or move; this
        // class sets no behaviour on them.
        target.rlSheetsellorbuy = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellorbuy, "field 'rlSheetsellorbuy'", RelativeLayout.class);
        target.bottomSheetsellorbuy = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellorbuy, "field 'bottomSheetsellorbuy'", CardView.class);

        target.rlttSellpop = Utils.findRequiredViewAsType(source, R.id.rltt_sellpop, "field 'rlttSellpop'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_bottomsellpop, "field 'ivBottomsellpop' and method 'onViewClicked'");
        target.ivBottomsellpop = Utils.castView(view, R.id.iv_bottomsellpop, "field 'ivBottomsellpop'", ImageView.class);
        ivBottomsellpopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bottomsellpop, "field 'rlBottomsellpop' and method 'onViewClicked'");
        target.rlBottomsellpop = Utils.castView(view, R.id.rl_bottomsellpop, "field 'rlBottomsellpop'", RelativeLayout.class);
        rlBottomsellpopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlSheetsellpop = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellpop, "field 'rlSheetsellpop'", RelativeLayout.class);
        target.bottomSheetsellpop = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellpop, "field 'bottomSheetsellpop'", CardView.class);

        // Same header, image, container and sheet pattern as the groups above, here for the
        // savfcheck views.
        target.rlttSavfcheck = Utils.findRequiredViewAsType(source, R.id.rltt_savfcheck, "field 'rlttSavfcheck'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_bottomsavfcheck, "field 'ivBottomsavfcheck' and method 'onViewClicked'");
        target.ivBottomsavfcheck = Utils.castView(view, R.id.iv_bottomsavfcheck, "field 'ivBottomsavfcheck'", ImageView.class);
        ivBottomsavfcheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bottomsavfcheck, "field 'rlBottomsavfcheck' and method 'onViewClicked'");
        target.rlBottomsavfcheck = Utils.castView(view, R.id.rl_bottomsavfcheck, "field 'rlBottomsavfcheck'", RelativeLayout.class);
        rlBottomsavfcheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Bound as an untyped View, matching the other bt_ttbottombg lookups.
        target.btTtbottombgsavfcheck = Utils.findRequiredView(source, R.id.bt_ttbottombgsavfcheck, "field 'btTtbottombgsavfcheck'");
        target.rlSheetsavecheck = Utils.findRequiredViewAsType(source, R.id.rl_sheetsavecheck, "field 'rlSheetsavecheck'", RelativeLayout.class);
        target.bottomSheetsavecheck = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsavecheck, "field 'bottomSheetsavecheck'", CardView.class);

        // In this group the image and container get fields only, with no listeners, so none of
        // them appear in the listener clean-up in unbind.
        target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
        target.ivBottomsavf = Utils.findRequiredViewAsType(source, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
        target.rlBottomsavf = Utils.findRequiredViewAsType(source, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
        target.btTtbottombgsavf = Utils.findRequiredView(source, R.id.bt_ttbottombgsavf, "field 'btTtbottombgsavf'");
        target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
        target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", CardView.class);

        // Both of these image views forward clicks and are kept for unbind, unlike ivAnbz further
        // down, which is bound as a field only.
        view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
        target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
        iv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
        target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
        iv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These layouts are bound only so the activity can reach them; no listener is attached.
        target.llSearchtt = Utils.findRequiredViewAsType(source, R.id.ll_searchtt, "field 'llSearchtt'", LinearLayout.class);
        target.rlSearchtt = Utils.findRequiredViewAsType(source, R.id.rl_searchtt, "field 'rlSearchtt'", RelativeLayout.class);
        target.rlttList = Utils.findRequiredViewAsType(source, R.id.rltt_list, "field 'rlttList'", RelativeLayout.class);

        // The list group repeats the clickable image-plus-container pattern used for the earlier
        // bottom sheets.
        view = Utils.findRequiredView(source, R.id.iv_bottomlist, "field 'ivBottomlist' and method 'onViewClicked'");
        target.ivBottomlist = Utils.castView(view, R.id.iv_bottomlist, "field 'ivBottomlist'", ImageView.class);
        ivBottomlistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bottomlist, "field 'rlBottomlist' and method 'onViewClicked'");
        target.rlBottomlist = Utils.castView(view, R.id.rl_bottomlist, "field 'rlBottomlist'", RelativeLayout.class);
        rlBottomlistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.btTtbottombglist = Utils.findRequiredView(source, R.id.bt_ttbottombglist, "field 'btTtbottombglist'");
        target.rlSheetlist = Utils.findRequiredViewAsType(source, R.id.rl_sheetlist, "field 'rlSheetlist'", RelativeLayout.class);
        target.bottomSheetlist = Utils.findRequiredViewAsType(source, R.id.bottom_sheetlist, "field 'bottomSheetlist'", CardView.class);

        // Clickable text view; it shares the same debounced entry point and debounce gate as every
        // other listener in this constructor.
        view = Utils.findRequiredView(source, R.id.tv_backmain, "field 'tvBackmain' and method 'onViewClicked'");
        target.tvBackmain = Utils.castView(view, R.id.tv_backmain, "field 'tvBackmain'", TextView.class);
        tvBackmainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Only the container is made clickable here; no separate image is bound with it.
        view = Utils.findRequiredView(source, R.id.rl_bottomshoot, "field 'rlBottomshoot' and method 'onViewClicked'");
        target.rlBottomshoot = Utils.castView(view, R.id.rl_bottomshoot, "field 'rlBottomshoot'", RelativeLayout.class);
        rlBottomshootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
        target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
        iv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // rl1 gets a field only, while iv1 above it forwards taps.
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.recview1 = Utils.findRequiredViewAsType(source, R.id.recview1, "field 'recview1'", RecyclerView.class);

        // Last clickable view; its saved field is the last one unbind clears.
        view = Utils.findRequiredView(source, R.id.tv_saixuan12, "field 'tvSaixuan12' and method 'onViewClicked'");
        target.tvSaixuan12 = Utils.castView(view, R.id.tv_saixuan12, "field 'tvSaixuan12'", TextView.class);
        tvSaixuan12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The final lookups only fill fields; once the last one succeeds, every required view has
        // been found, and the constructor returns with the target fully bound.
        target.ivAnbz = Utils.findRequiredViewAsType(source, R.id.iv_anbz, "field 'ivAnbz'", ImageView.class);
        target.nestscllList = Utils.findRequiredViewAsType(source, R.id.nestscll_list, "field 'nestscllList'", NestedScrollView.class);
        target.tvSearchcontent = Utils.findRequiredViewAsType(source, R.id.tv_searchcontent, "field 'tvSearchcontent'", TextView.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        target.tvCertentleft = Utils.findRequiredViewAsType(source, R.id.tv_certentleft, "field 'tvCertentleft'", TextView.class);
        target.tvCertentright = Utils.findRequiredViewAsType(source, R.id.tv_certentright, "field 'tvCertentright'", TextView.class);
        target.tvCertent = Utils.findRequiredViewAsType(source, R.id.tv_certent, "field 'tvCertent'", TextView.class);
    }

    /**
     * Must be called once, after construction succeeded; a second call throws, and the target's
     * view fields are null afterward.
     */
    @Override
    public void unbind() {
        // Read into a local first so the null check and the field clearing work on the same
        // reference.
        T target = this.target;
        // A null target means unbind already ran, so this rejects a repeated call before it would
        // dereference the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's view fields lets the activity drop its references to the views; any
        // code that reads these fields after unbind gets null.
        target.mEdtSearch = null;
        target.mImgvDelete = null;
        target.mRcSearch = null;
        target.btnPlaceAnAd = null;
        target.tvHis = null;
        target.rlHis = null;
        target.ivCursor = null;
        target.mainTabHome1 = null;
        target.mainTabHome2 = null;
        target.mainTabGroupist = null;
        target.llHomefragment2 = null;
        target.tvChosentype = null;
        target.llChosentype = null;
        target.ivSerzero = null;
        target.llChosenzero = null;
        target.ivSerone = null;
        target.llChosenone = null;
        target.ivSertwo = null;
        target.llChosentwo = null;
        target.llPriceabout = null;
        target.pager = null;
        target.llBg = null;
        target.idFlowlayout = null;
        target.viewLine = null;
        target.tvFinish = null;
        target.flBg = null;
        target.rlSearch = null;
        target.tvNoseacherdate = null;
        target.llHisbg = null;
        target.tvShaixuan = null;
        target.person1 = null;
        target.btReset = null;
        target.btSure = null;
        target.ivBottom = null;
        target.rlBottom = null;
        target.recview2 = null;
        target.recview3 = null;
        target.evMinp = null;
        target.evMaxp = null;
        target.evMinno = null;
        target.evMaxno = null;
        target.llMaintranpop = null;
        target.btTtbottombgsaixuan = null;
        target.activitySearchCoordinatorLayout = null;
        target.viewBg = null;
        target.rlSheet = null;
        target.bottomSheet = null;
        target.gb2Rb1 = null;
        target.gb2Rb2 = null;
        target.rg2 = null;
        target.tvSaixuan = null;
        target.activityMaintran = null;
        target.rlttSellorbuy = null;
        target.ivBottomsellorbuy = null;
        target.rlBottomsellorbuy = null;
        target.tvOne = null;
        target.rlOne = null;
        target.tvTwo = null;
        target.rlTwo = null;
        target.tvThree = null;
        target.rlThree = null;
        target.rlSheetsellorbuy = null;
        target.bottomSheetsellorbuy = null;
        target.rlttSellpop = null;
        target.ivBottomsellpop = null;
        target.rlBottomsellpop = null;
        target.rlSheetsellpop = null;
        target.bottomSheetsellpop = null;
        target.rlttSavfcheck = null;
        target.ivBottomsavfcheck = null;
        target.rlBottomsavfcheck = null;
        target.btTtbottombgsavfcheck = null;
        target.rlSheetsavecheck = null;
        target.bottomSheetsavecheck = null;
        target.rlttSavf = null;
        target.ivBottomsavf = null;
        target.rlBottomsavf = null;
        target.btTtbottombgsavf = null;
        target.rlSheetsave = null;
        target.bottomSheetsave = null;
        target.iv2 = null;
        target.iv3 = null;
        target.llSearchtt = null;
        target.rlSearchtt = null;
        target.rlttList = null;
        target.ivBottomlist = null;
        target.rlBottomlist = null;
        target.llList = null;
        target.btTtbottombglist = null;
        target.rlSheetlist = null;
        target.bottomSheetlist = null;
        target.tvBackmain = null;
        target.rlBottomshoot = null;
        target.iv1 = null;
        target.rl1 = null;
        target.recview1 = null;
        target.tvSaixuan12 = null;
        target.ivAnbz = null;
        target.nestscllList = null;
        target.tvSearchcontent = null;
        target.tvTittle = null;
        target.tvCertentleft = null;
        target.tvCertentright = null;
        target.tvCertent = null;

        // Each saved view has its listener removed before the reference is dropped, because the
        // anonymous listeners capture the target and would otherwise stay reachable from the
        // views. The constructor either filled all these fields or threw, so none is null on the
        // first call.
        imgvDeleteView.setOnClickListener(null);
        imgvDeleteView = null;
        btnPlaceAnAdView.setOnClickListener(null);
        btnPlaceAnAdView = null;
        tvChosentypeView.setOnClickListener(null);
        tvChosentypeView = null;
        llChosentypeView.setOnClickListener(null);
        llChosentypeView = null;
        ivSerzeroView.setOnClickListener(null);
        ivSerzeroView = null;
        llChosenzeroView.setOnClickListener(null);
        llChosenzeroView = null;
        ivSeroneView.setOnClickListener(null);
        ivSeroneView = null;
        llChosenoneView.setOnClickListener(null);
        llChosenoneView = null;
        ivSertwoView.setOnClickListener(null);
        ivSertwoView = null;
        llChosentwoView.setOnClickListener(null);
        llChosentwoView = null;
        llPriceaboutView.setOnClickListener(null);
        llPriceaboutView = null;
        pagerView.setOnClickListener(null);
        pagerView = null;
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        btResetView.setOnClickListener(null);
        btResetView = null;
        btSureView.setOnClickListener(null);
        btSureView = null;
        ivBottomView.setOnClickListener(null);
        ivBottomView = null;
        tvSaixuanView.setOnClickListener(null);
        tvSaixuanView = null;
        ivBottomsellorbuyView.setOnClickListener(null);
        ivBottomsellorbuyView = null;
        rlBottomsellorbuyView.setOnClickListener(null);
        rlBottomsellorbuyView = null;
        tvOneView.setOnClickListener(null);
        tvOneView = null;
        tvTwoView.setOnClickListener(null);
        tvTwoView = null;
        tvThreeView.setOnClickListener(null);
        tvThreeView = null;
        ivBottomsellpopView.setOnClickListener(null);
        ivBottomsellpopView = null;
        rlBottomsellpopView.setOnClickListener(null);
        rlBottomsellpopView = null;
        ivBottomsavfcheckView.setOnClickListener(null);
        ivBottomsavfcheckView = null;
        rlBottomsavfcheckView.setOnClickListener(null);
        rlBottomsavfcheckView = null;
        iv2View.setOnClickListener(null);
        iv2View = null;
        iv3View.setOnClickListener(null);
        iv3View = null;
        ivBottomlistView.setOnClickListener(null);
        ivBottomlistView = null;
        rlBottomlistView.setOnClickListener(null);
        rlBottomlistView = null;
        tvBackmainView.setOnClickListener(null);
        tvBackmainView = null;
        rlBottomshootView.setOnClickListener(null);
        rlBottomshootView = null;
        iv1View.setOnClickListener(null);
        iv1View = null;
        // Clearing this listener completes the detach pass; no view still points at this binding's
        // listeners.
        tvSaixuan12View.setOnClickListener(null);
        tvSaixuan12View = null;

        // Cleared last so that a second unbind call hits the null check and throws instead of
        // repeating the work.
        this.target = null;
    }
}
