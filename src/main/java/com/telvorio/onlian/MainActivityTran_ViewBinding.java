/*
 * Binds the views of a MainActivityTran layout to that activity's fields, sends clicks on many of
 * them to its one onViewClicked method, and undoes both on unbind. The constructor finds each view
 * by id in the source hierarchy, casts it to the field's declared type and stores it on the
 * target. For clickable views it also keeps the uncast View in a private field of this class and
 * attaches a debouncing listener. Those private references exist only so unbind can detach the
 * listeners later. Construct once with an inflated source view, then call unbind at most once: a
 * missing or mistyped view makes construction throw, and a second unbind throws.
 */
package com.telvorio.onlian;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.view.ClassicsHeader;
import com.telvorio.onlian.view.ObservableScrollView;
import com.telvorio.onlian.view.ViewPagerForScrollView;
import com.youth.banner.Banner;

/**
 * T is bounded by MainActivityTran, so one binding class serves any subclass that inherits these
 * fields. Every field written below is reached directly through target from this class, so none of
 * them can be private in the activity.
 */
public class MainActivityTran_ViewBinding<T extends MainActivityTran> implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null. That null is also the marker unbind checks
     * to detect that it has already run.
     */
    protected T target;

    /**
     * Each of these fields keeps one clickable view for the life of the binding. Each is paired
     * with one setOnClickListener call in the constructor and one setOnClickListener(null) plus
     * null assignment in unbind. Adding or removing a clickable view means changing all three
     * places with the same field name.
     */
    private View view2131297498;
    private View view2131296657;
    private View view2131296397;
    private View view2131296406;
    private View view2131296417;
    private View view2131296709;
    private View view2131296699;
    private View view2131296386;
    private View view2131296382;
    private View view2131296369;
    private View view2131297222;
    private View view2131297223;
    private View view2131297224;
    private View view2131297225;
    private View view2131297227;
    private View view2131297288;
    private View view2131297376;
    private View view2131296702;
    private View view2131297378;
    private View view2131296664;
    private View view2131297001;
    private View view2131296423;
    private View view2131297249;
    private View view2131296518;
    private View view2131296662;
    private View view2131296999;
    private View view2131297346;
    /**
     * Like its neighbours, this field is written only by the constructor and read only by unbind.
     * Nothing else in this class uses it.
     */
    private View view2131297437;
    private View view2131297418;
    private View view2131296665;
    private View view2131297002;
    private View view2131296663;
    private View view2131297000;
    private View view2131296666;
    private View view2131297004;
    private View view2131296659;
    private View view2131297009;
    private View view2131296658;
    private View view2131297007;
    private View view2131296686;
    private View view2131296643;
    private View view2131296644;
    private View view2131296645;
    private View view2131296374;
    private View view2131296375;
    private View view2131297246;
    private View view2131296661;
    private View view2131296998;
    private View view2131296983;
    private View view2131296984;
    private View view2131296985;
    private View view2131297003;
    private View view2131297377;
    /**
     * Last of the listener-holding fields. Unbind dereferences every one of them without a null
     * check, which works because a binding object only exists once the constructor has assigned
     * them all.
     */
    private View view2131297379;

    /**
     * Needs the root of an already inflated layout. Every lookup is required, so the first id that
     * is missing from source, or found with an incompatible class, throws IllegalStateException.
     * The message carries the description string passed alongside, such as field 'navigationView'.
     * Target fields assigned before that point stay set, but no binding object is returned, so
     * nothing can later unbind them.
     */
    public MainActivityTran_ViewBinding(final T target, View source) {
        // Stored so unbind can reach the same activity. The listeners below capture the final
        // parameter, not this field, so they keep a reference to the activity of their own.
        this.target = target;

        // findRequiredViewAsType finds and casts in one step, and the class argument decides the
        // cast. Changing a field's type in the activity therefore also means changing the class
        // passed here.
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav, "field 'navigationView'", NavigationView.class);
        target.activityMaintran = Utils.findRequiredViewAsType(source, R.id.activity_maintran, "field 'activityMaintran'", DrawerLayout.class);
        target.activityMaintranCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_maintranCoordinatorLayout, "field 'activityMaintranCoordinatorLayout'", CoordinatorLayout.class);
        // Bound with findRequiredView and no cast, so any widget under view_bg is accepted, as
        // long as the field is declared as a plain View.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        // Scratch variable reused by every click-bound lookup below. After each lookup it holds
        // the uncast View, which gets both the listener and the entry in the matching private
        // field.
        View view;
        // The description names both the field and onViewClicked, so a missing view reports that
        // the field stayed unset and that the listener could not be attached.
        view = Utils.findRequiredView(source, R.id.view_bgleftpager, "field 'viewBgleftpager' and method 'onViewClicked'");
        // Assigned without a cast because the target field accepts a plain View. The later
        // click-bound views go through castView instead.
        target.viewBgleftpager = view;
        // Kept privately so unbind can still detach the listener after it has already set the
        // activity's own field to null.
        view2131297498 = view;
        // DebouncingOnClickListener shares one static enabled flag across all its instances. A
        // click that gets through sets the flag false and posts a re-enable to the view. Any click
        // on any such listener before that posted task runs is dropped. Example: taps on bt_reset
        // and then bt_sure, both handled before the main thread runs the re-enable, invoke
        // onViewClicked once, for bt_reset only.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                // Every clickable view in this binding forwards to this same method, passing the
                // clicked view. The activity must tell the sources apart from that argument alone,
                // for example by its id.
                target.onViewClicked(clicked);
            }
        });
        // Plain field bindings like this one attach no listener and keep no private reference, so
        // unbind only has to null the target field for them.
        target.person1 = Utils.findRequiredViewAsType(source, R.id.person1, "field 'person1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'ivbottom' and method 'onViewClicked'");
        // castView checks the already found view against ImageView and throws
        // IllegalStateException naming 'ivbottom' on a mismatch. The listener still goes on the
        // uncast view kept in the local.
        target.ivbottom = Utils.castView(view, R.id.iv_bottom, "field 'ivbottom'", ImageView.class);
        view2131296657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // rl_bottom is looked up separately from iv_bottom above, and only the image gets a
        // listener here.
        target.rlbottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlbottom'", RelativeLayout.class);
        target.rlSheet = Utils.findRequiredViewAsType(source, R.id.rl_sheet, "field 'rlSheet'", RelativeLayout.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", CardView.class);
        target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
        // The element under bt_reset must be a Button or a subclass, otherwise castView throws
        // before any listener is attached.
        target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
        view2131296397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        // bt_sure follows the same path as bt_reset. The two buttons share the debounce flag, so
        // they cannot both fire before the posted re-enable runs.
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The three RecyclerViews are only stored. Nothing here sets an adapter or layout manager,
        // so the activity must attach those after binding before any rows can appear.
        target.recview1 = Utils.findRequiredViewAsType(source, R.id.recview1, "field 'recview1'", RecyclerView.class);
        target.recview2 = Utils.findRequiredViewAsType(source, R.id.recview2, "field 'recview2'", RecyclerView.class);
        target.recview3 = Utils.findRequiredViewAsType(source, R.id.recview3, "field 'recview3'", RecyclerView.class);
        // The four EditText fields get no text watcher here, so this class never reacts to what is
        // typed. Their contents can only be read from the fields by the activity.
        target.evMinp = Utils.findRequiredViewAsType(source, R.id.ev_minp, "field 'evMinp'", EditText.class);
        target.evMaxp = Utils.findRequiredViewAsType(source, R.id.ev_maxp, "field 'evMaxp'", EditText.class);
        target.evMinno = Utils.findRequiredViewAsType(source, R.id.ev_minno, "field 'evMinno'", EditText.class);
        target.evMaxno = Utils.findRequiredViewAsType(source, R.id.ev_maxno, "field 'evMaxno'", EditText.class);
        target.llMaintranpop = Utils.findRequiredViewAsType(source, R.id.ll_maintranpop, "field 'llMaintranpop'", LinearLayout.class);
        // ClassicsFooter comes from the SmartRefreshLayout library. The header bound further down
        // is ClassicsHeader from com.telvorio.onlian.view, an unrelated type despite the matching
        // naming.
        target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
        // Only the SmartRefreshLayout instance is stored. No refresh or load-more listener is
        // registered here, so those callbacks have to be set up by the activity.
        target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_ttid, "field 'btTtid' and method 'onViewClicked'");
        // The element under bt_ttid must be a Button or subclass for the cast to pass.
        target.btTtid = Utils.castView(view, R.id.bt_ttid, "field 'btTtid'", Button.class);
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
        // iv_phone and iv_lingd below both need an ImageView or subclass under their ids, and each
        // gets its own private field and listener.
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lingd, "field 'ivLingd' and method 'onViewClicked'");
        target.ivLingd = Utils.castView(view, R.id.iv_lingd, "field 'ivLingd'", ImageView.class);
        view2131296699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field mvMessred is filled from the id tv_messred and cast to ImageView. The id and
        // field names use different prefixes, so a search by one name does not find the other.
        target.mvMessred = Utils.findRequiredViewAsType(source, R.id.tv_messred, "field 'mvMessred'", ImageView.class);
        target.mscroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mscroll'", NestedScrollView.class);
        // The cast uses the app's own ClassicsHeader class, so the layout must declare that class
        // under cssls_header or castView throws.
        target.csslsHeader = Utils.findRequiredViewAsType(source, R.id.cssls_header, "field 'csslsHeader'", ClassicsHeader.class);
        target.llMaintranbg = Utils.findRequiredViewAsType(source, R.id.ll_maintranbg, "field 'llMaintranbg'", RelativeLayout.class);
        // These text views are stored without listeners. Any text shown in them is set by the
        // activity through these fields.
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvAccountno = Utils.findRequiredViewAsType(source, R.id.tv_accountno, "field 'tvAccountno'", TextView.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.tvHouseno = Utils.findRequiredViewAsType(source, R.id.tv_houseno, "field 'tvHouseno'", TextView.class);
        target.tvLimite = Utils.findRequiredViewAsType(source, R.id.tv_limite, "field 'tvLimite'", TextView.class);
        // iv_fangda gets no listener, unlike most other ImageViews in this binding, so taps on it
        // are not forwarded to onViewClicked.
        target.ivFangda = Utils.findRequiredViewAsType(source, R.id.iv_fangda, "field 'ivFangda'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_financing, "field 'btFinancing' and method 'onViewClicked'");
        // bt_financing, bt_detection and bt_after each keep their own private field. Removing one
        // of them from the layout makes construction throw even though the other two are present.
        target.btFinancing = Utils.castView(view, R.id.bt_financing, "field 'btFinancing'", Button.class);
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_detection, "field 'btDetection' and method 'onViewClicked'");
        target.btDetection = Utils.castView(view, R.id.bt_detection, "field 'btDetection'", Button.class);
        view2131296382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_after, "field 'btAfter' and method 'onViewClicked'");
        target.btAfter = Utils.castView(view, R.id.bt_after, "field 'btAfter'", Button.class);
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only the Banner instance is stored. Images, loader and start are not configured here.
        target.bannerHomepage = Utils.findRequiredViewAsType(source, R.id.banner_homepage, "field 'bannerHomepage'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_acc1, "field 'tvAcc1' and method 'onViewClicked'");
        // tv_acc1 to tv_acc4 are four separate TextViews, each with its own listener and private
        // field, and all four reach the same onViewClicked.
        target.tvAcc1 = Utils.castView(view, R.id.tv_acc1, "field 'tvAcc1'", TextView.class);
        view2131297222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_acc2, "field 'tvAcc2' and method 'onViewClicked'");
        target.tvAcc2 = Utils.castView(view, R.id.tv_acc2, "field 'tvAcc2'", TextView.class);
        view2131297223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_acc3, "field 'tvAcc3' and method 'onViewClicked'");
        target.tvAcc3 = Utils.castView(view, R.id.tv_acc3, "field 'tvAcc3'", TextView.class);
        view2131297224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_acc4, "field 'tvAcc4' and method 'onViewClicked'");
        target.tvAcc4 = Utils.castView(view, R.id.tv_acc4, "field 'tvAcc4'", TextView.class);
        view2131297225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivCouse = Utils.findRequiredViewAsType(source, R.id.iv_couse, "field 'ivCouse'", ImageView.class);
        // Two radio groups follow, each bound as two RadioButtons, the RadioGroup and an
        // ImageView. No checked-change listener is attached, so selection changes never go through
        // onViewClicked.
        target.gb1Rb1 = Utils.findRequiredViewAsType(source, R.id.gb1_rb1, "field 'gb1Rb1'", RadioButton.class);
        target.gb1Rb2 = Utils.findRequiredViewAsType(source, R.id.gb1_rb2, "field 'gb1Rb2'", RadioButton.class);
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
        target.ivCouse2 = Utils.findRequiredViewAsType(source, R.id.iv_couse2, "field 'ivCouse2'", ImageView.class);
        target.gb2Rb1 = Utils.findRequiredViewAsType(source, R.id.gb2_rb1, "field 'gb2Rb1'", RadioButton.class);
        target.gb2Rb2 = Utils.findRequiredViewAsType(source, R.id.gb2_rb2, "field 'gb2Rb2'", RadioButton.class);
        target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg_2, "field 'rg2'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_accountdeaile, "field 'tvAccountdeaile' and method 'onViewClicked'");
        // The description string spells the field as 'tvAccountdeaile', so that exact spelling
        // appears in the error message if the view is missing.
        target.tvAccountdeaile = Utils.castView(view, R.id.tv_accountdeaile, "field 'tvAccountdeaile'", TextView.class);
        view2131297227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Another uncast plain View, so whatever widget sits under view_gold is accepted.
        target.viewGold = Utils.findRequiredView(source, R.id.view_gold, "field 'viewGold'");
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_edu, "field 'tvEdu' and method 'onViewClicked'");
        target.tvEdu = Utils.castView(view, R.id.tv_edu, "field 'tvEdu'", TextView.class);
        view2131297288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Cast to the app's ViewPagerForScrollView, so the layout must declare that class, not a
        // plain ViewPager.
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPagerForScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_saixuan, "field 'tvSaixuan' and method 'onViewClicked'");
        // tv_saixuan, tv_saixuan2 and, further down, tv_saixuan12 and tv_saixuan22 are four
        // different ids with four private fields, so each one is detached separately in unbind.
        target.tvSaixuan = Utils.castView(view, R.id.tv_saixuan, "field 'tvSaixuan'", TextView.class);
        view2131297376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mepager, "field 'ivMepager' and method 'onViewClicked'");
        target.ivMepager = Utils.castView(view, R.id.iv_mepager, "field 'ivMepager'", ImageView.class);
        view2131296702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saixuan2, "field 'tvSaixuan2' and method 'onViewClicked'");
        target.tvSaixuan2 = Utils.castView(view, R.id.tv_saixuan2, "field 'tvSaixuan2'", TextView.class);
        view2131297378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The sheets from here on repeat one pattern: a RelativeLayout, a CardView bound from a
        // matching bottom_ id, and sometimes an uncast bt_ttbottombg view, none of which get
        // listeners.
        target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
        target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", CardView.class);
        // Bound uncast like view_bg, so the element under bt_ttbottombg may be any View subclass
        // despite the bt prefix.
        target.btTtbottombg = Utils.findRequiredView(source, R.id.bt_ttbottombg, "field 'btTtbottombg'");
        target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
        target.btTtbottombgleft = Utils.findRequiredView(source, R.id.bt_ttbottombgleft, "field 'btTtbottombgleft'");
        target.rlttSellorbuy = Utils.findRequiredViewAsType(source, R.id.rltt_sellorbuy, "field 'rlttSellorbuy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottomsellorbuy, "field 'ivBottomsellorbuy' and method 'onViewClicked'");
        // Both iv_bottomsellorbuy and rl_bottomsellorbuy get listeners. If one sits inside the
        // other in the layout, a tap is delivered to the innermost clickable view, so
        // onViewClicked receives that one, not both.
        target.ivBottomsellorbuy = Utils.castView(view, R.id.iv_bottomsellorbuy, "field 'ivBottomsellorbuy'", ImageView.class);
        view2131296664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottomsellorbuy, "field 'rlBottomsellorbuy' and method 'onViewClicked'");
        // The RelativeLayout itself is the click source here, and the uncast view kept for unbind
        // is that same layout.
        target.rlBottomsellorbuy = Utils.castView(view, R.id.rl_bottomsellorbuy, "field 'rlBottomsellorbuy'", RelativeLayout.class);
        view2131297001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlSheetsellorbuy = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellorbuy, "field 'rlSheetsellorbuy'", RelativeLayout.class);
        target.bottomSheetsellorbuy = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellorbuy, "field 'bottomSheetsellorbuy'", CardView.class);
        view = Utils.findRequiredView(source, R.id.btnPlaceAnAd, "field 'btnPlaceAnAd' and method 'onViewClicked'");
        // The id btnPlaceAnAd uses mixed case rather than the underscore style of the others. The
        // cast requires a Button.
        target.btnPlaceAnAd = Utils.castView(view, R.id.btnPlaceAnAd, "field 'btnPlaceAnAd'", Button.class);
        view2131296423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The sellpop, savecheck, xyed, callus and callser sheets are each bound as a
        // RelativeLayout plus CardView with no listener. Clicks on them only arrive through the
        // separate iv_bottom and rl_bottom views bound later.
        target.rlSheetsellpop = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellpop, "field 'rlSheetsellpop'", RelativeLayout.class);
        target.bottomSheetsellpop = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellpop, "field 'bottomSheetsellpop'", CardView.class);
        target.rlSheetsavecheck = Utils.findRequiredViewAsType(source, R.id.rl_sheetsavecheck, "field 'rlSheetsavecheck'", RelativeLayout.class);
        target.bottomSheetsavecheck = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsavecheck, "field 'bottomSheetsavecheck'", CardView.class);
        target.rlSheetxyed = Utils.findRequiredViewAsType(source, R.id.rl_sheetxyed, "field 'rlSheetxyed'", RelativeLayout.class);
        target.bottomsheetxyed = Utils.findRequiredViewAsType(source, R.id.bottom_sheetxyed, "field 'bottomsheetxyed'", CardView.class);
        target.rlCallus = Utils.findRequiredViewAsType(source, R.id.rl_callus, "field 'rlCallus'", RelativeLayout.class);
        target.bottomCallus = Utils.findRequiredViewAsType(source, R.id.bottom_callus, "field 'bottomCallus'", CardView.class);
        target.rlCallser = Utils.findRequiredViewAsType(source, R.id.rl_callser, "field 'rlCallser'", RelativeLayout.class);
        target.bottomCallser = Utils.findRequiredViewAsType(source, R.id.bottom_callser, "field 'bottomCallser'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_callser, "field 'tvCallser' and method 'onViewClicked'");
        // tv_callser is the only clickable view in the callser group that is a TextView. The icon
        // and rl_callserbott below are clickable too.
        target.tvCallser = Utils.castView(view, R.id.tv_callser, "field 'tvCallser'", TextView.class);
        view2131297249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_seacher, "field 'edSeacher' and method 'onViewClicked'");
        // Cast to TextView, which also accepts an EditText because EditText extends TextView. Code
        // using the field can only call TextView methods without a further cast.
        target.edSeacher = Utils.castView(view, R.id.ed_seacher, "field 'edSeacher'", TextView.class);
        view2131296518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Uncast View for the saixuan background. It has no listener, so tapping it does not reach
        // onViewClicked.
        target.btTtbottombgsaixuan = Utils.findRequiredView(source, R.id.bt_ttbottombgsaixuan, "field 'btTtbottombgsaixuan'");
        target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
        // The savf group repeats the sellorbuy pattern: a RelativeLayout holder, a clickable image
        // and a clickable RelativeLayout, each with its own private field.
        view = Utils.findRequiredView(source, R.id.iv_bottomsavf, "field 'ivBottomsavf' and method 'onViewClicked'");
        target.ivBottomsavf = Utils.castView(view, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
        view2131296662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottomsavf, "field 'rlBottomsavf' and method 'onViewClicked'");
        target.rlBottomsavf = Utils.castView(view, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
        view2131296999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.btTtbottombgsavf = Utils.findRequiredView(source, R.id.bt_ttbottombgsavf, "field 'btTtbottombgsavf'");
        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
        // tv_one, tv_two and tv_three are cast to Button, not TextView, so the layout must hold a
        // Button or subclass under each id or castView throws.
        target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", Button.class);
        view2131297346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
        target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", Button.class);
        view2131297437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
        target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", Button.class);
        view2131297418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The sellpop group follows the same holder, image and layout pattern as savf, with only
        // the image and the rl_bottomsellpop layout being clickable.
        target.rlttSellpop = Utils.findRequiredViewAsType(source, R.id.rltt_sellpop, "field 'rlttSellpop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottomsellpop, "field 'ivBottomsellpop' and method 'onViewClicked'");
        target.ivBottomsellpop = Utils.castView(view, R.id.iv_bottomsellpop, "field 'ivBottomsellpop'", ImageView.class);
        view2131296665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottomsellpop, "field 'rlBottomsellpop' and method 'onViewClicked'");
        target.rlBottomsellpop = Utils.castView(view, R.id.rl_bottomsellpop, "field 'rlBottomsellpop'", RelativeLayout.class);
        view2131297002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // savfcheck repeats the pattern again and adds an uncast background view after its two
        // clickable views.
        target.rlttSavfcheck = Utils.findRequiredViewAsType(source, R.id.rltt_savfcheck, "field 'rlttSavfcheck'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottomsavfcheck, "field 'ivBottomsavfcheck' and method 'onViewClicked'");
        target.ivBottomsavfcheck = Utils.castView(view, R.id.iv_bottomsavfcheck, "field 'ivBottomsavfcheck'", ImageView.class);
        view2131296663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottomsavfcheck, "field 'rlBottomsavfcheck' and method 'onViewClicked'");
        target.rlBottomsavfcheck = Utils.castView(view, R.id.rl_bottomsavfcheck, "field 'rlBottomsavfcheck'", RelativeLayout.class);
        view2131297000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.btTtbottombgsavfcheck = Utils.findRequiredView(source, R.id.bt_ttbottombgsavfcheck, "field 'btTtbottombgsavfcheck'");
        // xyed has the same three-part structure. Its clickable image and layout each get their
        // own debounced listener.
        target.rlttXyed = Utils.findRequiredViewAsType(source, R.id.rltt_xyed, "field 'rlttXyed'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottomxyed, "field 'ivBottomxyed' and method 'onViewClicked'");
        target.ivBottomxyed = Utils.castView(view, R.id.iv_bottomxyed, "field 'ivBottomxyed'", ImageView.class);
        view2131296666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottomxyed, "field 'rlBottomxyed' and method 'onViewClicked'");
        target.rlBottomxyed = Utils.castView(view, R.id.rl_bottomxyed, "field 'rlBottomxyed'", RelativeLayout.class);
        view2131297004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.btTtbottombgxyed = Utils.findRequiredView(source, R.id.bt_ttbottombgxyed, "field 'btTtbottombgxyed'");
        // iv_callus is stored without a listener, while iv_bottomcallus just below is clickable.
        // The two ids are different views.
        target.ivCallus = Utils.findRequiredViewAsType(source, R.id.iv_callus, "field 'ivCallus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_bottomcallus, "field 'ivBottomcallus' and method 'onViewClicked'");
        target.ivBottomcallus = Utils.castView(view, R.id.iv_bottomcallus, "field 'ivBottomcallus'", ImageView.class);
        view2131296659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This id uses the suffix form rl_callusbott rather than the rl_bottom prefix of the other
        // sheets. The same holds for rl_callserbott below.
        view = Utils.findRequiredView(source, R.id.rl_callusbott, "field 'rlCallusbott' and method 'onViewClicked'");
        target.rlCallusbott = Utils.castView(view, R.id.rl_callusbott, "field 'rlCallusbott'", RelativeLayout.class);
        view2131297009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivCallser = Utils.findRequiredViewAsType(source, R.id.iv_callser, "field 'ivCallser'", ImageView.class);
        // The callser group mirrors callus: one plain icon, one clickable icon and one clickable
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.iv_bottomcallser, "field 'ivBottomcallser' and method 'onViewClicked'");
        target.ivBottomcallser = Utils.castView(view, R.id.iv_bottomcallser, "field 'ivBottomcallser'", ImageView.class);
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_callserbott, "field 'rlCallserbott' and method 'onViewClicked'");
        target.rlCallserbott = Utils.castView(view, R.id.rl_callserbott, "field 'rlCallserbott'", RelativeLayout.class);
        view2131297007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_exittran, "field 'ivExittran' and method 'onViewClicked'");
        // iv_exittran is another ImageView source for onViewClicked, and it shares the debounce
        // flag with every other clickable view here.
        target.ivExittran = Utils.castView(view, R.id.iv_exittran, "field 'ivExittran'", ImageView.class);
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field and id are spelled rl_blcakbg and rlBlcakbg, and both must match the layout
        // and activity exactly.
        target.rlBlcakbg = Utils.findRequiredViewAsType(source, R.id.rl_blcakbg, "field 'rlBlcakbg'", RelativeLayout.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        // Cast to the app's ObservableScrollView. No scroll callback is registered here, so
        // anything reacting to scrolling must be attached by the activity.
        target.scrollmain = Utils.findRequiredViewAsType(source, R.id.scrollmain, "field 'scrollmain'", ObservableScrollView.class);
        // rl_logo is cast to ImageView, not RelativeLayout. The check follows the class argument,
        // not the prefix.
        target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", ImageView.class);
        target.rlTtradio = Utils.findRequiredViewAsType(source, R.id.rl_ttradio, "field 'rlTtradio'", RelativeLayout.class);
        target.rlMainradio = Utils.findRequiredViewAsType(source, R.id.rl_mainradio, "field 'rlMainradio'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
        // iv_1, iv_2 and iv_3 are three separate clickable images with private fields in the same
        // order as their lookups here.
        target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
        view2131296643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
        target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
        target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
        view2131296645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These three views are stored only, with no listener.
        target.ivMessor = Utils.findRequiredViewAsType(source, R.id.iv_messor, "field 'ivMessor'", ImageView.class);
        target.tvSellorbuy = Utils.findRequiredViewAsType(source, R.id.tv_sellorbuy, "field 'tvSellorbuy'", TextView.class);
        target.ivMebottom = Utils.findRequiredViewAsType(source, R.id.iv_mebottom, "field 'ivMebottom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_callus, "field 'btCallus' and method 'onViewClicked'");
        // bt_callus and bt_callvip both need a Button or subclass under their ids.
        target.btCallus = Utils.castView(view, R.id.bt_callus, "field 'btCallus'", Button.class);
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_callvip, "field 'btCallvip' and method 'onViewClicked'");
        target.btCallvip = Utils.castView(view, R.id.bt_callvip, "field 'btCallvip'", Button.class);
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The fully qualified name is needed because the simple name CardView already refers to
        // the imported support CardView. This field takes the other library's CardView class, and
        // the layout must use that one.
        target.cvMainradio = Utils.findRequiredViewAsType(source, R.id.cv_mainradio, "field 'cvMainradio'", com.bigman.wmzx.customcardview.library.CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_backtomain, "field 'tvBacktomain' and method 'onViewClicked'");
        // tv_backtomain is a TextView click source with its own private field.
        target.tvBacktomain = Utils.castView(view, R.id.tv_backtomain, "field 'tvBacktomain'", TextView.class);
        view2131297246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlttList = Utils.findRequiredViewAsType(source, R.id.rltt_list, "field 'rlttList'", RelativeLayout.class);
        // The list group has the same holder, clickable image and clickable RelativeLayout layout
        // as the sheets above, plus an uncast background and its own sheet pair.
        view = Utils.findRequiredView(source, R.id.iv_bottomlist, "field 'ivBottomlist' and method 'onViewClicked'");
        target.ivBottomlist = Utils.castView(view, R.id.iv_bottomlist, "field 'ivBottomlist'", ImageView.class);
        view2131296661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottomlist, "field 'rlBottomlist' and method 'onViewClicked'");
        target.rlBottomlist = Utils.castView(view, R.id.rl_bottomlist, "field 'rlBottomlist'", RelativeLayout.class);
        view2131296998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.btTtbottombglist = Utils.findRequiredView(source, R.id.bt_ttbottombglist, "field 'btTtbottombglist'");
        target.rlSheetlist = Utils.findRequiredViewAsType(source, R.id.rl_sheetlist, "field 'rlSheetlist'", RelativeLayout.class);
        target.bottomSheetlist = Utils.findRequiredViewAsType(source, R.id.bottom_sheetlist, "field 'bottomSheetlist'", CardView.class);
        view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
        // rl_1, rl_2 and rl_3 are clickable RelativeLayouts, so the whole layout area is the click
        // target.
        target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        view2131296983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        view2131296984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
        target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
        view2131296985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottomshoot, "field 'rlBottomshoot' and method 'onViewClicked'");
        // rl_bottomshoot has no matching iv_bottom image bound in this class, only the layout
        // itself.
        target.rlBottomshoot = Utils.castView(view, R.id.rl_bottomshoot, "field 'rlBottomshoot'", RelativeLayout.class);
        view2131297003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saixuan12, "field 'tvSaixuan12' and method 'onViewClicked'");
        // tv_saixuan12 and tv_saixuan22 are separate from tv_saixuan and tv_saixuan2 above, each
        // with its own listener and private field.
        target.tvSaixuan12 = Utils.castView(view, R.id.tv_saixuan12, "field 'tvSaixuan12'", TextView.class);
        view2131297377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saixuan22, "field 'tvSaixuan22' and method 'onViewClicked'");
        target.tvSaixuan22 = Utils.castView(view, R.id.tv_saixuan22, "field 'tvSaixuan22'", TextView.class);
        view2131297379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining lookups store views with no listeners. A failure here still throws after
        // every listener above has been attached.
        target.nestscllList = Utils.findRequiredViewAsType(source, R.id.nestscll_list, "field 'nestscllList'", NestedScrollView.class);
        target.ivAnbz = Utils.findRequiredViewAsType(source, R.id.iv_anbz, "field 'ivAnbz'", ImageView.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        target.tvCertentleft = Utils.findRequiredViewAsType(source, R.id.tv_certentleft, "field 'tvCertentleft'", TextView.class);
        target.tvCertentright = Utils.findRequiredViewAsType(source, R.id.tv_certentright, "field 'tvCertentright'", TextView.class);
        target.tvCertent = Utils.findRequiredViewAsType(source, R.id.tv_certent, "field 'tvCertent'", TextView.class);
        target.rlNavbg = Utils.findRequiredViewAsType(source, R.id.rl_navbg, "field 'rlNavbg'", RelativeLayout.class);
        // Last lookup. Once it succeeds the binding is complete and the caller must keep the
        // returned object in order to call unbind.
        target.viewLeftnavbg = Utils.findRequiredView(source, R.id.view_leftnavbg, "field 'viewLeftnavbg'");
    }

    /**
     * Reverses the constructor in two passes. First it clears every activity field, then it
     * detaches each listener through the private references and drops them.
     */
    @Override
    public void unbind() {
        // Copied into a local so the null check and every assignment below use the same value.
        T target = this.target;
        // A second call finds target null and throws here, before any private view field, already
        // null from the first call, would be dereferenced. Example: unbind, unbind gives
        // IllegalStateException with message Bindings already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this clearing, any activity code that touches a view field gets a
        // NullPointerException, so it must not use them after unbind.
        target.navigationView = null;
        target.activityMaintran = null;
        target.activityMaintranCoordinatorLayout = null;
        target.viewBg = null;
        target.viewBgleftpager = null;
        target.person1 = null;
        target.ivbottom = null;
        target.rlbottom = null;
        target.rlSheet = null;
        target.bottomSheet = null;
        target.tvShaixuan = null;
        target.btReset = null;
        target.btSure = null;
        target.recview1 = null;
        target.recview2 = null;
        target.recview3 = null;
        target.evMinp = null;
        target.evMaxp = null;
        target.evMinno = null;
        target.evMaxno = null;
        target.llMaintranpop = null;
        target.csslsFoot = null;
        target.mPullToRefreshLayout = null;
        target.btTtid = null;
        target.ivPhone = null;
        target.ivLingd = null;
        target.mvMessred = null;
        target.mscroll = null;
        target.csslsHeader = null;
        target.llMaintranbg = null;
        target.tvAccount = null;
        target.tvAccountno = null;
        target.tvHouse = null;
        target.tvHouseno = null;
        target.tvLimite = null;
        target.ivFangda = null;
        target.btFinancing = null;
        target.btDetection = null;
        target.btAfter = null;
        target.bannerHomepage = null;
        target.tvAcc1 = null;
        target.tvAcc2 = null;
        target.tvAcc3 = null;
        target.tvAcc4 = null;
        target.ivCouse = null;
        target.gb1Rb1 = null;
        target.gb1Rb2 = null;
        target.rg1 = null;
        target.ivCouse2 = null;
        target.gb2Rb1 = null;
        target.gb2Rb2 = null;
        target.rg2 = null;
        target.tvAccountdeaile = null;
        target.viewGold = null;
        target.llVip = null;
        target.tvEdu = null;
        target.vpHome = null;
        target.tvSaixuan = null;
        target.ivMepager = null;
        target.tvSaixuan2 = null;
        target.rlSheetsave = null;
        target.bottomSheetsave = null;
        target.btTtbottombg = null;
        target.cvMain = null;
        target.btTtbottombgleft = null;
        target.rlttSellorbuy = null;
        target.ivBottomsellorbuy = null;
        target.rlBottomsellorbuy = null;
        target.rlSheetsellorbuy = null;
        target.bottomSheetsellorbuy = null;
        target.btnPlaceAnAd = null;
        target.rlSheetsellpop = null;
        target.bottomSheetsellpop = null;
        // The order of these assignments has no effect, since each simply drops one reference.
        target.rlSheetsavecheck = null;
        target.bottomSheetsavecheck = null;
        target.rlSheetxyed = null;
        target.bottomsheetxyed = null;
        target.rlCallus = null;
        target.bottomCallus = null;
        target.rlCallser = null;
        target.bottomCallser = null;
        target.tvCallser = null;
        target.edSeacher = null;
        target.btTtbottombgsaixuan = null;
        target.rlttSavf = null;
        target.ivBottomsavf = null;
        target.rlBottomsavf = null;
        target.btTtbottombgsavf = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.rlttSellpop = null;
        target.ivBottomsellpop = null;
        target.rlBottomsellpop = null;
        target.rlttSavfcheck = null;
        target.ivBottomsavfcheck = null;
        target.rlBottomsavfcheck = null;
        target.btTtbottombgsavfcheck = null;
        target.rlttXyed = null;
        target.ivBottomxyed = null;
        target.rlBottomxyed = null;
        target.btTtbottombgxyed = null;
        target.ivCallus = null;
        target.ivBottomcallus = null;
        target.rlCallusbott = null;
        target.ivCallser = null;
        target.ivBottomcallser = null;
        target.rlCallserbott = null;
        target.ivExittran = null;
        target.rlBlcakbg = null;
        target.ivBanner = null;
        target.scrollmain = null;
        target.rlLogo = null;
        target.rlTtradio = null;
        target.rlMainradio = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.ivMessor = null;
        target.tvSellorbuy = null;
        target.ivMebottom = null;
        target.btCallus = null;
        target.btCallvip = null;
        target.cvMainradio = null;
        target.tvBacktomain = null;
        target.rlttList = null;
        target.ivBottomlist = null;
        target.rlBottomlist = null;
        target.llList = null;
        target.btTtbottombglist = null;
        target.rlSheetlist = null;
        target.bottomSheetlist = null;
        target.rl1 = null;
        target.rl2 = null;
        target.rl3 = null;
        target.rlBottomshoot = null;
        target.tvSaixuan12 = null;
        target.tvSaixuan22 = null;
        target.nestscllList = null;
        target.ivAnbz = null;
        target.tvTittle = null;
        target.tvCertentleft = null;
        target.tvCertentright = null;
        target.tvCertent = null;
        target.rlNavbg = null;
        // Last activity field. Every field assigned in the constructor is cleared in this pass,
        // including the ones that also have listeners.
        target.viewLeftnavbg = null;

        // Detaching matters as well as nulling. Each listener captured the activity, so a view
        // that outlives the binding would otherwise keep the activity reachable and could still
        // call onViewClicked on it.
        view2131297498.setOnClickListener(null);
        // Nulled after detaching so this binding also lets go of the view.
        view2131297498 = null;
        view2131296657.setOnClickListener(null);
        view2131296657 = null;
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131296699.setOnClickListener(null);
        view2131296699 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131297222.setOnClickListener(null);
        view2131297222 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
        view2131297224.setOnClickListener(null);
        view2131297224 = null;
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        view2131297227.setOnClickListener(null);
        view2131297227 = null;
        view2131297288.setOnClickListener(null);
        view2131297288 = null;
        view2131297376.setOnClickListener(null);
        view2131297376 = null;
        view2131296702.setOnClickListener(null);
        view2131296702 = null;
        view2131297378.setOnClickListener(null);
        view2131297378 = null;
        view2131296664.setOnClickListener(null);
        view2131296664 = null;
        view2131297001.setOnClickListener(null);
        view2131297001 = null;
        // Each private field is handled as a detach followed by a null, and any field added to the
        // constructor must get both lines here.
        view2131296423.setOnClickListener(null);
        view2131296423 = null;
        view2131297249.setOnClickListener(null);
        view2131297249 = null;
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
        view2131296662.setOnClickListener(null);
        view2131296662 = null;
        view2131296999.setOnClickListener(null);
        view2131296999 = null;
        view2131297346.setOnClickListener(null);
        view2131297346 = null;
        view2131297437.setOnClickListener(null);
        view2131297437 = null;
        view2131297418.setOnClickListener(null);
        view2131297418 = null;
        view2131296665.setOnClickListener(null);
        view2131296665 = null;
        view2131297002.setOnClickListener(null);
        view2131297002 = null;
        view2131296663.setOnClickListener(null);
        view2131296663 = null;
        view2131297000.setOnClickListener(null);
        view2131297000 = null;
        view2131296666.setOnClickListener(null);
        view2131296666 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
        view2131297009.setOnClickListener(null);
        view2131297009 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131297007.setOnClickListener(null);
        view2131297007 = null;
        // The shared debounce flag is static and is not reset here. A posted re-enable already
        // queued on a view still runs after that view's listener is removed.
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
        view2131296645.setOnClickListener(null);
        view2131296645 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131297246.setOnClickListener(null);
        view2131297246 = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
        view2131296983.setOnClickListener(null);
        view2131296983 = null;
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
        view2131296985.setOnClickListener(null);
        view2131296985 = null;
        view2131297003.setOnClickListener(null);
        view2131297003 = null;
        view2131297377.setOnClickListener(null);
        view2131297377 = null;
        // Last listener removal. From here on, clicks on any of these views reach no handler from
        // this binding.
        view2131297379.setOnClickListener(null);
        view2131297379 = null;
        // Cleared last, after all other cleanup, so the next call takes the IllegalStateException
        // branch above.
        this.target = null;
    }
}
