/*
 * Connects a NewSeekActivity's view fields to the widgets of an inflated layout, and routes clicks
 * on eleven of those widgets to the activity's single onViewClicked handler. The constructor looks
 * up every widget by resource id under the given root view, checks its type, and writes it into a
 * field of the activity. For the clickable widgets it also keeps its own reference and installs a
 * debouncing listener. unbind reverses this: it nulls each activity field, removes the eleven
 * listeners through the kept references, and drops the activity reference. The constructor runs
 * once before unbind, and unbind may run only once per instance.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

/**
 * Generic over T so a subclass of NewSeekActivity can use this binding with its own type. Every
 * field written below is assigned directly from this class, so those fields must be visible
 * outside NewSeekActivity, at least within the package.
 */
public class NewSeekActivity_ViewBinding<T extends NewSeekActivity> implements Unbinder {
    /**
     * The activity being bound. It stays set from construction until unbind, where a null value
     * marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept apart from the activity's own fields so that unbind can still reach each clickable
     * widget after the activity fields are set to null. There is one such field for each widget
     * given a click listener, eleven in all.
     */
    private View viewIvBackg;
    private View viewTvSer;
    private View viewBgleftpager;
    private View viewBtCallvip;
    private View viewIvBottomsellpop;
    private View viewRlBottomsellpop;
    private View viewBtSure;
    private View viewTvAdd;
    private View viewTvAdd2;
    private View viewTvAdd3;
    private View viewTvAdd4;

    /**
     * source is the root to search, so it must already hold the inflated content. Every lookup is
     * required: a missing id, or a widget of the wrong class, throws IllegalStateException at
     * once. Binding then stops at that widget, and fields assigned before it stay set.
     */
    public NewSeekActivity_ViewBinding(final T target, View source) {
        // Stored before any lookup so that unbind can find the activity. The listeners below
        // capture the target parameter directly.
        this.target = target;

        // Reused holder for widgets that need both a typed field and a listener. The untyped View
        // goes to the listener and the private field, and the cast result goes to the activity.
        View view;
        // The description string is used only in the exception text when the id is not found. It
        // names both the field and the handler that depend on this widget.
        view = Utils.findRequiredView(source, R.id.iv_backg, "field 'ivBackg' and method 'onViewClicked'");
        // castView checks that the found widget is an ImageView. A mismatch in the layout throws
        // here instead of failing later inside the activity.
        target.ivBackg = Utils.castView(view, R.id.iv_backg, "field 'ivBackg'", ImageView.class);
        viewIvBackg = view;
        // DebouncingOnClickListener forwards to doClick only while its shared enabled flag is set.
        // It then clears the flag until a re-enable posted to the main thread runs. A quick burst
        // of taps on this or any other debounced widget therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eleven clickable widgets share this one handler. It receives the tapped
                // view, so the activity must tell the widgets apart, for example by p0.getId().
                target.onViewClicked(p0);
            }
        });
        // Widgets without a click handler are found and type-checked in one call. No reference is
        // kept here, since unbind only has to null the activity field.
        target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
        // Same pattern as ivBackg: a typed field for the activity, plus an untyped reference kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.tv_ser, "field 'tvSer' and method 'onViewClicked'");
        target.tvSer = Utils.castView(view, R.id.tv_ser, "field 'tvSer'", TextView.class);
        viewTvSer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTt = Utils.findRequiredViewAsType(source, R.id.rl_tt, "field 'rlTt'", RelativeLayout.class);
        // First of five groups of fields. Each group ends in a LinearLayout container: llOneitem,
        // llTwoitem, llThreeitem, llFouritem and llFiveitem. Groups two to five put the suffix 2
        // to 5 on their fields and ids. All five groups are bound every time, whether or not the
        // screen shows them.
        target.evName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'evName'", EditText.class);
        target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
        target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
        // In the first group the editable fields are named tvCapacity12 and tvSpec2, while the
        // second group uses tvCapacity22 and tvSpec22. tvSpec2 therefore belongs to group one.
        // These are EditText, unlike their TextView neighbours, because each cast follows the
        // field's declared class. Changing the widget kind in the layout means changing the field
        // type too.
        target.tvCapacity12 = Utils.findRequiredViewAsType(source, R.id.tv_capacity12, "field 'tvCapacity12'", EditText.class);
        target.rlCapacity = Utils.findRequiredViewAsType(source, R.id.rl_capacity, "field 'rlCapacity'", RelativeLayout.class);
        target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
        target.tvSpec2 = Utils.findRequiredViewAsType(source, R.id.tv_spec2, "field 'tvSpec2'", EditText.class);
        target.rlSpecification = Utils.findRequiredViewAsType(source, R.id.rl_specification, "field 'rlSpecification'", RelativeLayout.class);
        target.evNum = Utils.findRequiredViewAsType(source, R.id.ev_num, "field 'evNum'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.evOnepri = Utils.findRequiredViewAsType(source, R.id.ev_onepri, "field 'evOnepri'", EditText.class);
        target.tvOneprice = Utils.findRequiredViewAsType(source, R.id.tv_oneprice, "field 'tvOneprice'", TextView.class);
        target.edNote = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'edNote'", EditText.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.tvPhotott = Utils.findRequiredViewAsType(source, R.id.tv_photott, "field 'tvPhotott'", TextView.class);
        // Bound as a RecyclerView only. No adapter or layout manager is set here, so the activity
        // has to attach them before items can show.
        target.rlPhotos = Utils.findRequiredViewAsType(source, R.id.rl_photos, "field 'rlPhotos'", RecyclerView.class);
        target.llOneitem = Utils.findRequiredViewAsType(source, R.id.ll_oneitem, "field 'llOneitem'", LinearLayout.class);
        // Second group, with the same set and types of fields as the first and ids ending in 2.
        target.evName2 = Utils.findRequiredViewAsType(source, R.id.ev_name2, "field 'evName2'", EditText.class);
        target.proname2 = Utils.findRequiredViewAsType(source, R.id.proname2, "field 'proname2'", TextView.class);
        target.tvCapacity2 = Utils.findRequiredViewAsType(source, R.id.tv_capacity2, "field 'tvCapacity2'", TextView.class);
        target.tvCapacity22 = Utils.findRequiredViewAsType(source, R.id.tv_capacity22, "field 'tvCapacity22'", EditText.class);
        target.rlCapacity2 = Utils.findRequiredViewAsType(source, R.id.rl_capacity2, "field 'rlCapacity2'", RelativeLayout.class);
        target.tvSpecification2 = Utils.findRequiredViewAsType(source, R.id.tv_specification2, "field 'tvSpecification2'", TextView.class);
        target.tvSpec22 = Utils.findRequiredViewAsType(source, R.id.tv_spec22, "field 'tvSpec22'", EditText.class);
        target.rlSpecification2 = Utils.findRequiredViewAsType(source, R.id.rl_specification2, "field 'rlSpecification2'", RelativeLayout.class);
        target.evNum2 = Utils.findRequiredViewAsType(source, R.id.ev_num2, "field 'evNum2'", EditText.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.evOnepri2 = Utils.findRequiredViewAsType(source, R.id.ev_onepri2, "field 'evOnepri2'", EditText.class);
        target.tvOneprice2 = Utils.findRequiredViewAsType(source, R.id.tv_oneprice2, "field 'tvOneprice2'", TextView.class);
        target.edNote2 = Utils.findRequiredViewAsType(source, R.id.ed_note2, "field 'edNote2'", EditText.class);
        target.tvNote2 = Utils.findRequiredViewAsType(source, R.id.tv_note2, "field 'tvNote2'", TextView.class);
        target.tvPhotott2 = Utils.findRequiredViewAsType(source, R.id.tv_photott2, "field 'tvPhotott2'", TextView.class);
        target.rlPhotos2 = Utils.findRequiredViewAsType(source, R.id.rl_photos2, "field 'rlPhotos2'", RecyclerView.class);
        target.llTwoitem = Utils.findRequiredViewAsType(source, R.id.ll_twoitem, "field 'llTwoitem'", LinearLayout.class);
        target.evName3 = Utils.findRequiredViewAsType(source, R.id.ev_name3, "field 'evName3'", EditText.class);
        target.proname3 = Utils.findRequiredViewAsType(source, R.id.proname3, "field 'proname3'", TextView.class);
        target.tvCapacity3 = Utils.findRequiredViewAsType(source, R.id.tv_capacity3, "field 'tvCapacity3'", TextView.class);
        target.tvCapacity23 = Utils.findRequiredViewAsType(source, R.id.tv_capacity23, "field 'tvCapacity23'", EditText.class);
        target.rlCapacity3 = Utils.findRequiredViewAsType(source, R.id.rl_capacity3, "field 'rlCapacity3'", RelativeLayout.class);
        target.tvSpecification3 = Utils.findRequiredViewAsType(source, R.id.tv_specification3, "field 'tvSpecification3'", TextView.class);
        target.tvSpec23 = Utils.findRequiredViewAsType(source, R.id.tv_spec23, "field 'tvSpec23'", EditText.class);
        target.rlSpecification3 = Utils.findRequiredViewAsType(source, R.id.rl_specification3, "field 'rlSpecification3'", RelativeLayout.class);
        target.evNum3 = Utils.findRequiredViewAsType(source, R.id.ev_num3, "field 'evNum3'", EditText.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        target.evOnepri3 = Utils.findRequiredViewAsType(source, R.id.ev_onepri3, "field 'evOnepri3'", EditText.class);
        target.tvOneprice3 = Utils.findRequiredViewAsType(source, R.id.tv_oneprice3, "field 'tvOneprice3'", TextView.class);
        target.edNote3 = Utils.findRequiredViewAsType(source, R.id.ed_note3, "field 'edNote3'", EditText.class);
        target.tvNote3 = Utils.findRequiredViewAsType(source, R.id.tv_note3, "field 'tvNote3'", TextView.class);
        target.tvPhotott3 = Utils.findRequiredViewAsType(source, R.id.tv_photott3, "field 'tvPhotott3'", TextView.class);
        target.rlPhotos3 = Utils.findRequiredViewAsType(source, R.id.rl_photos3, "field 'rlPhotos3'", RecyclerView.class);
        target.llThreeitem = Utils.findRequiredViewAsType(source, R.id.ll_threeitem, "field 'llThreeitem'", LinearLayout.class);
        target.evName4 = Utils.findRequiredViewAsType(source, R.id.ev_name4, "field 'evName4'", EditText.class);
        target.proname4 = Utils.findRequiredViewAsType(source, R.id.proname4, "field 'proname4'", TextView.class);
        target.tvCapacity4 = Utils.findRequiredViewAsType(source, R.id.tv_capacity4, "field 'tvCapacity4'", TextView.class);
        target.tvCapacity24 = Utils.findRequiredViewAsType(source, R.id.tv_capacity24, "field 'tvCapacity24'", EditText.class);
        target.rlCapacity4 = Utils.findRequiredViewAsType(source, R.id.rl_capacity4, "field 'rlCapacity4'", RelativeLayout.class);
        target.tvSpecification4 = Utils.findRequiredViewAsType(source, R.id.tv_specification4, "field 'tvSpecification4'", TextView.class);
        target.tvSpec24 = Utils.findRequiredViewAsType(source, R.id.tv_spec24, "field 'tvSpec24'", EditText.class);
        target.rlSpecification4 = Utils.findRequiredViewAsType(source, R.id.rl_specification4, "field 'rlSpecification4'", RelativeLayout.class);
        target.evNum4 = Utils.findRequiredViewAsType(source, R.id.ev_num4, "field 'evNum4'", EditText.class);
        target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
        target.evOnepri4 = Utils.findRequiredViewAsType(source, R.id.ev_onepri4, "field 'evOnepri4'", EditText.class);
        target.tvOneprice4 = Utils.findRequiredViewAsType(source, R.id.tv_oneprice4, "field 'tvOneprice4'", TextView.class);
        target.edNote4 = Utils.findRequiredViewAsType(source, R.id.ed_note4, "field 'edNote4'", EditText.class);
        target.tvNote4 = Utils.findRequiredViewAsType(source, R.id.tv_note4, "field 'tvNote4'", TextView.class);
        target.tvPhotott4 = Utils.findRequiredViewAsType(source, R.id.tv_photott4, "field 'tvPhotott4'", TextView.class);
        target.rlPhotos4 = Utils.findRequiredViewAsType(source, R.id.rl_photos4, "field 'rlPhotos4'", RecyclerView.class);
        target.llFouritem = Utils.findRequiredViewAsType(source, R.id.ll_fouritem, "field 'llFouritem'", LinearLayout.class);
        target.evName5 = Utils.findRequiredViewAsType(source, R.id.ev_name5, "field 'evName5'", EditText.class);
        target.proname5 = Utils.findRequiredViewAsType(source, R.id.proname5, "field 'proname5'", TextView.class);
        target.tvCapacity5 = Utils.findRequiredViewAsType(source, R.id.tv_capacity5, "field 'tvCapacity5'", TextView.class);
        target.tvCapacity25 = Utils.findRequiredViewAsType(source, R.id.tv_capacity25, "field 'tvCapacity25'", EditText.class);
        target.rlCapacity5 = Utils.findRequiredViewAsType(source, R.id.rl_capacity5, "field 'rlCapacity5'", RelativeLayout.class);
        target.tvSpecification5 = Utils.findRequiredViewAsType(source, R.id.tv_specification5, "field 'tvSpecification5'", TextView.class);
        target.tvSpec25 = Utils.findRequiredViewAsType(source, R.id.tv_spec25, "field 'tvSpec25'", EditText.class);
        target.rlSpecification5 = Utils.findRequiredViewAsType(source, R.id.rl_specification5, "field 'rlSpecification5'", RelativeLayout.class);
        target.evNum5 = Utils.findRequiredViewAsType(source, R.id.ev_num5, "field 'evNum5'", EditText.class);
        target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tvNum5'", TextView.class);
        target.evOnepri5 = Utils.findRequiredViewAsType(source, R.id.ev_onepri5, "field 'evOnepri5'", EditText.class);
        target.tvOneprice5 = Utils.findRequiredViewAsType(source, R.id.tv_oneprice5, "field 'tvOneprice5'", TextView.class);
        target.edNote5 = Utils.findRequiredViewAsType(source, R.id.ed_note5, "field 'edNote5'", EditText.class);
        target.tvNote5 = Utils.findRequiredViewAsType(source, R.id.tv_note5, "field 'tvNote5'", TextView.class);
        target.tvPhotott5 = Utils.findRequiredViewAsType(source, R.id.tv_photott5, "field 'tvPhotott5'", TextView.class);
        target.rlPhotos5 = Utils.findRequiredViewAsType(source, R.id.rl_photos5, "field 'rlPhotos5'", RecyclerView.class);
        target.llFiveitem = Utils.findRequiredViewAsType(source, R.id.ll_fiveitem, "field 'llFiveitem'", LinearLayout.class);
        // Fields after the five groups belong to the rest of the screen rather than to any one
        // group.
        target.llBlackbg = Utils.findRequiredViewAsType(source, R.id.ll_blackbg, "field 'llBlackbg'", LinearLayout.class);
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any widget class under this id is accepted.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        // Also an untyped View but clickable. The same reference goes into the activity field and
        // into the private field used by unbind.
        view = Utils.findRequiredView(source, R.id.view_bgleftpager, "field 'viewBgleftpager' and method 'onViewClicked'");
        target.viewBgleftpager = view;
        viewBgleftpager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCallser = Utils.findRequiredViewAsType(source, R.id.iv_callser, "field 'ivCallser'", ImageView.class);
        // Cast to Button for the activity field; the listener is set on the same object through
        // the untyped reference.
        view = Utils.findRequiredView(source, R.id.bt_callvip, "field 'btCallvip' and method 'onViewClicked'");
        target.btCallvip = Utils.castView(view, R.id.bt_callvip, "field 'btCallvip'", Button.class);
        viewBtCallvip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBottomcallser = Utils.findRequiredViewAsType(source, R.id.iv_bottomcallser, "field 'ivBottomcallser'", ImageView.class);
        target.rlCallserbott = Utils.findRequiredViewAsType(source, R.id.rl_callserbott, "field 'rlCallserbott'", RelativeLayout.class);
        target.rlCallser = Utils.findRequiredViewAsType(source, R.id.rl_callser, "field 'rlCallser'", RelativeLayout.class);
        // bottomCallser and bottomSheetsellpop are CardView fields. Switching either layout
        // element to another container class would fail the type check at this call.
        target.bottomCallser = Utils.findRequiredViewAsType(source, R.id.bottom_callser, "field 'bottomCallser'", CardView.class);
        target.rlttSellpop = Utils.findRequiredViewAsType(source, R.id.rltt_sellpop, "field 'rlttSellpop'", RelativeLayout.class);
        target.tvBacktomain = Utils.findRequiredViewAsType(source, R.id.tv_backtomain, "field 'tvBacktomain'", TextView.class);
        // Both iv_bottomsellpop and rl_bottomsellpop get listeners. A tap delivers whichever view
        // received it, so the handler can see either id.
        view = Utils.findRequiredView(source, R.id.iv_bottomsellpop, "field 'ivBottomsellpop' and method 'onViewClicked'");
        target.ivBottomsellpop = Utils.castView(view, R.id.iv_bottomsellpop, "field 'ivBottomsellpop'", ImageView.class);
        viewIvBottomsellpop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottomsellpop, "field 'rlBottomsellpop' and method 'onViewClicked'");
        target.rlBottomsellpop = Utils.castView(view, R.id.rl_bottomsellpop, "field 'rlBottomsellpop'", RelativeLayout.class);
        viewRlBottomsellpop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSheetsellpop = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellpop, "field 'rlSheetsellpop'", RelativeLayout.class);
        target.bottomSheetsellpop = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellpop, "field 'bottomSheetsellpop'", CardView.class);
        // The CoordinatorLayout is bound like any other widget. The lookup also matches source
        // itself, so source may be this layout or an ancestor of it.
        target.activityNewtranrecdeail = Utils.findRequiredViewAsType(source, R.id.activity_newtranrecdeail, "field 'activityNewtranrecdeail'", CoordinatorLayout.class);
        // Like the others, this click is only debounced, not disabled, so taps spread over
        // separate frames still each arrive.
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
        viewBtSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvAdd through tvAdd4 are four separate widgets with four listeners. No fifth add widget
        // is bound, although there are five item groups.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookup order matters only for which missing id gets reported first, since the first
        // failing lookup throws.
        target.slItem = Utils.findRequiredViewAsType(source, R.id.sl_item, "field 'slItem'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_add2, "field 'tvAdd2' and method 'onViewClicked'");
        target.tvAdd2 = Utils.castView(view, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
        viewTvAdd2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Third add widget; its untyped reference is kept in viewTvAdd3 for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_add3, "field 'tvAdd3' and method 'onViewClicked'");
        target.tvAdd3 = Utils.castView(view, R.id.tv_add3, "field 'tvAdd3'", TextView.class);
        viewTvAdd3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last clickable widget bound. After this, all eleven private view fields are non-null
        // until unbind.
        view = Utils.findRequiredView(source, R.id.tv_add4, "field 'tvAdd4' and method 'onViewClicked'");
        target.tvAdd4 = Utils.castView(view, R.id.tv_add4, "field 'tvAdd4'", TextView.class);
        viewTvAdd4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once, after construction, normally when the activity's views are torn
     * down.
     */
    @Override
    public void unbind() {
        // A local copy lets the check and the field clearing share one read. The field itself is
        // cleared only at the end.
        T target = this.target;
        // A null here means an earlier unbind already ran. A second call therefore fails loudly
        // instead of calling setOnClickListener on the private references, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every activity field set in the constructor is cleared, clickable ones included, so the
        // activity no longer holds widgets of the old layout. Code that reads these fields
        // afterwards gets null.
        target.ivBackg = null;
        target.tvTt = null;
        target.tvSer = null;
        target.rlTt = null;
        target.evName = null;
        target.proname = null;
        target.tvCapacity = null;
        target.tvCapacity12 = null;
        target.rlCapacity = null;
        target.tvSpecification = null;
        target.tvSpec2 = null;
        target.rlSpecification = null;
        target.evNum = null;
        target.tvNum = null;
        target.evOnepri = null;
        target.tvOneprice = null;
        target.edNote = null;
        target.tvNote = null;
        target.tvPhotott = null;
        target.rlPhotos = null;
        target.llOneitem = null;
        target.evName2 = null;
        target.proname2 = null;
        target.tvCapacity2 = null;
        target.tvCapacity22 = null;
        target.rlCapacity2 = null;
        target.tvSpecification2 = null;
        target.tvSpec22 = null;
        target.rlSpecification2 = null;
        target.evNum2 = null;
        target.tvNum2 = null;
        target.evOnepri2 = null;
        target.tvOneprice2 = null;
        target.edNote2 = null;
        target.tvNote2 = null;
        target.tvPhotott2 = null;
        target.rlPhotos2 = null;
        target.llTwoitem = null;
        target.evName3 = null;
        target.proname3 = null;
        target.tvCapacity3 = null;
        target.tvCapacity23 = null;
        target.rlCapacity3 = null;
        target.tvSpecification3 = null;
        target.tvSpec23 = null;
        target.rlSpecification3 = null;
        target.evNum3 = null;
        target.tvNum3 = null;
        target.evOnepri3 = null;
        target.tvOneprice3 = null;
        target.edNote3 = null;
        target.tvNote3 = null;
        target.tvPhotott3 = null;
        target.rlPhotos3 = null;
        target.llThreeitem = null;
        target.evName4 = null;
        target.proname4 = null;
        target.tvCapacity4 = null;
        target.tvCapacity24 = null;
        target.rlCapacity4 = null;
        target.tvSpecification4 = null;
        target.tvSpec24 = null;
        target.rlSpecification4 = null;
        target.evNum4 = null;
        target.tvNum4 = null;
        target.evOnepri4 = null;
        target.tvOneprice4 = null;
        target.edNote4 = null;
        target.tvNote4 = null;
        target.tvPhotott4 = null;
        target.rlPhotos4 = null;
        target.llFouritem = null;
        target.evName5 = null;
        target.proname5 = null;
        target.tvCapacity5 = null;
        target.tvCapacity25 = null;
        target.rlCapacity5 = null;
        target.tvSpecification5 = null;
        target.tvSpec25 = null;
        target.rlSpecification5 = null;
        target.evNum5 = null;
        target.tvNum5 = null;
        target.evOnepri5 = null;
        target.tvOneprice5 = null;
        target.edNote5 = null;
        target.tvNote5 = null;
        target.tvPhotott5 = null;
        target.rlPhotos5 = null;
        target.llFiveitem = null;
        target.llBlackbg = null;
        target.rlBg = null;
        target.viewBg = null;
        target.viewBgleftpager = null;
        target.ivCallser = null;
        target.btCallvip = null;
        target.ivBottomcallser = null;
        target.rlCallserbott = null;
        target.rlCallser = null;
        target.bottomCallser = null;
        target.rlttSellpop = null;
        target.tvBacktomain = null;
        target.ivBottomsellpop = null;
        target.rlBottomsellpop = null;
        target.rlSheetsellpop = null;
        target.bottomSheetsellpop = null;
        target.activityNewtranrecdeail = null;
        target.btSure = null;
        target.tvAdd = null;
        target.slItem = null;
        target.tvAdd2 = null;
        target.tvAdd3 = null;
        target.tvAdd4 = null;

        // Each listener captures the activity, so removing it stops the view from keeping the
        // activity reachable. The private references are needed here because the matching activity
        // fields were just set to null.
        viewIvBackg.setOnClickListener(null);
        viewIvBackg = null;
        viewTvSer.setOnClickListener(null);
        viewTvSer = null;
        viewBgleftpager.setOnClickListener(null);
        viewBgleftpager = null;
        viewBtCallvip.setOnClickListener(null);
        viewBtCallvip = null;
        viewIvBottomsellpop.setOnClickListener(null);
        viewIvBottomsellpop = null;
        viewRlBottomsellpop.setOnClickListener(null);
        viewRlBottomsellpop = null;
        viewBtSure.setOnClickListener(null);
        viewBtSure = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewTvAdd2.setOnClickListener(null);
        viewTvAdd2 = null;
        viewTvAdd3.setOnClickListener(null);
        viewTvAdd3 = null;
        viewTvAdd4.setOnClickListener(null);
        viewTvAdd4 = null;

        // Marks the binding as cleared, so the next call to unbind throws at the check above.
        this.target = null;
    }
}
