/*
 * Looks up the activity's widgets by resource id in a root view and stores each in a field of the
 * target activity. It also gives nineteen of them click listeners that all forward to the target's
 * single onViewClicked method. The constructor does all lookups and wiring at once, and a missing
 * view or wrong widget type fails right there rather than later. The binding keeps its own
 * references to the clickable views so that unbind can detach their listeners and then clear every
 * target field. After one unbind the binding is spent, and a second call throws.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;
import com.telvorio.onlian.view.ObservableScrollView;
import com.telvorio.onlian.view.ViewPagerForScrollView;

/**
 * The type parameter lets the binding work with the activity class or any subclass of it. Its
 * fields must not be private, because this class writes them directly.
 */
public class NewDetailOnesForHouseActivity_ViewBinding<T extends NewDetailOnesForHouseActivity> implements Unbinder {
    /**
     * Stays set from construction until unbind. unbind also uses it as a flag: once it is null,
     * any further call fails.
     */
    protected T target;

    /**
     * Each of the following nineteen fields holds one view that got a click listener. Each is kept
     * only so unbind can call setOnClickListener(null) on it. The target's public fields are
     * cleared in unbind before these are reached, so they can't be used for that.
     */
    private View view2131296397;

    private View view2131296406;

    private View view2131296662;

    private View view2131296660;

    private View view2131296651;

    private View view2131296726;

    private View view2131296668;

    private View view2131296729;

    private View view2131296648;

    private View view2131296725;

    private View view2131296667;

    private View view2131296730;

    private View view2131296733;

    private View view2131297498;

    private View view2131296658;

    private View view2131296661;

    private View view2131296375;

    private View view2131297436;

    private View view2131297381;

    /**
     * Call this once the activity's layout is in place, with source as its root view. Every lookup
     * below is a required one, so the layout must contain every id listed. Lookups run in the
     * order written, and the first failure stops the constructor.
     */
    public NewDetailOnesForHouseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused scratch variable for the views that need both a field assignment and a listener.
        View view;
        // In ButterKnife, a required lookup throws IllegalStateException when the id is not found
        // under source. The quoted description names the field, so the error points at the field
        // that is missing from the layout.
        target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
        // A plain View lookup with no cast, so any widget type in the layout is accepted for this
        // field.
        target.btTtbottombg = Utils.findRequiredView(source, R.id.bt_ttbottombg, "field 'btTtbottombg'");
        target.btBottombg = Utils.findRequiredView(source, R.id.bt_bottombg, "field 'btBottombg'");
        target.bottomCallser = Utils.findRequiredViewAsType(source, R.id.bottom_callser, "field 'bottomCallser'", CardView.class);
        // The description names both the field and the handler, because this view serves both. A
        // missing id here means neither the field nor the click handling can be set up.
        view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
        // castView checks the view found above against Button. A different widget type under this
        // id fails with an error naming the field, instead of a ClassCastException later in the
        // activity.
        target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
        // The reference kept here is what unbind uses to remove the listener. Without it the
        // listener, and the target it captures, would stay attached to the view.
        view2131296397 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click through
        // any such listener has not yet been let through again. For example, a double tap on two
        // of these views in the same frame delivers only the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the final constructor parameter, not this.target. So the listener keeps its
                // target even after unbind nulls the field, until the listener is removed.
                target.onViewClicked(v);
            }
        });
        // Same handler as the reset button. onViewClicked has to tell them apart, for example by
        // v.getId().
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups with no listener are typed and assigned in one step, with no entry in the unbind
        // listener list.
        target.llMaintranbg = Utils.findRequiredViewAsType(source, R.id.ll_maintranbg, "field 'llMaintranbg'", RelativeLayout.class);
        target.activityDetail = Utils.findRequiredViewAsType(source, R.id.activity_detail, "field 'activityDetail'", DrawerLayout.class);
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
        // Image views get the same treatment as buttons: look up, cast to ImageView, keep the
        // reference, attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.iv_bottomsavf, "field 'ivBottomsavf' and method 'onViewClicked'");
        target.ivBottomsavf = Utils.castView(view, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
        view2131296662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottomsavf = Utils.findRequiredViewAsType(source, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
        target.btTtbottombgsavf = Utils.findRequiredView(source, R.id.bt_ttbottombgsavf, "field 'btTtbottombgsavf'");
        target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
        target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", CardView.class);
        target.rlttCans = Utils.findRequiredViewAsType(source, R.id.rltt_cans, "field 'rlttCans'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottomcans, "field 'ivBottomcans' and method 'onViewClicked'");
        target.ivBottomcans = Utils.castView(view, R.id.iv_bottomcans, "field 'ivBottomcans'", ImageView.class);
        view2131296660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottomcans = Utils.findRequiredViewAsType(source, R.id.rl_bottomcans, "field 'rlBottomcans'", RelativeLayout.class);
        target.btTtbottombgcans = Utils.findRequiredView(source, R.id.bt_ttbottombgcans, "field 'btTtbottombgcans'");
        target.rlSheetcans = Utils.findRequiredViewAsType(source, R.id.rl_sheetcans, "field 'rlSheetcans'", RelativeLayout.class);
        target.bottomSheetcans = Utils.findRequiredViewAsType(source, R.id.bottom_sheetcans, "field 'bottomSheetcans'", CardView.class);
        // This lookup is typed as CoordinatorLayout, while activityDetail above is a DrawerLayout.
        // Each id must therefore be on a widget of the matching type.
        target.activityDetailCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_detailCoordinatorLayout, "field 'activityDetailCoordinatorLayout'", CoordinatorLayout.class);
        target.llRecimg = Utils.findRequiredViewAsType(source, R.id.ll_recimg, "field 'llRecimg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_backscll, "field 'ivBackscll' and method 'onViewClicked'");
        target.ivBackscll = Utils.castView(view, R.id.iv_backscll, "field 'ivBackscll'", ImageView.class);
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sharescll, "field 'ivSharescll' and method 'onViewClicked'");
        target.ivSharescll = Utils.castView(view, R.id.iv_sharescll, "field 'ivSharescll'", ImageView.class);
        view2131296726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_callphonescll, "field 'ivCallphonescll' and method 'onViewClicked'");
        target.ivCallphonescll = Utils.castView(view, R.id.iv_callphonescll, "field 'ivCallphonescll'", ImageView.class);
        view2131296668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFd = Utils.findRequiredViewAsType(source, R.id.iv_fd, "field 'ivFd'", ImageView.class);
        target.rlSclltop = Utils.findRequiredViewAsType(source, R.id.rl_sclltop, "field 'rlSclltop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_showall, "field 'ivShowall' and method 'onViewClicked'");
        target.ivShowall = Utils.castView(view, R.id.iv_showall, "field 'ivShowall'", ImageView.class);
        view2131296729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The type comes from the app's own view package. A layout that uses a plain ViewPager
        // under this id fails the type check.
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPagerForScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view2131296725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_callphone, "field 'ivCallphone' and method 'onViewClicked'");
        target.ivCallphone = Utils.castView(view, R.id.iv_callphone, "field 'ivCallphone'", ImageView.class);
        view2131296667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFangda = Utils.findRequiredViewAsType(source, R.id.iv_fangda, "field 'ivFangda'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_showalltt, "field 'ivShowalltt' and method 'onViewClicked'");
        target.ivShowalltt = Utils.castView(view, R.id.iv_showalltt, "field 'ivShowalltt'", ImageView.class);
        view2131296730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onViewClicked'");
        target.ivStar = Utils.castView(view, R.id.iv_star, "field 'ivStar'", ImageView.class);
        view2131296733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomStar = Utils.findRequiredViewAsType(source, R.id.bottom_star, "field 'bottomStar'", CardView.class);
        // This clickable view is stored as a plain View. It goes straight into the field with no
        // castView call, so no type check is needed.
        view = Utils.findRequiredView(source, R.id.view_bgleftpager, "field 'viewBgleftpager' and method 'onViewClicked'");
        target.viewBgleftpager = view;
        view2131297498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCallser = Utils.findRequiredViewAsType(source, R.id.iv_callser, "field 'ivCallser'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_bottomcallser, "field 'ivBottomcallser' and method 'onViewClicked'");
        target.ivBottomcallser = Utils.castView(view, R.id.iv_bottomcallser, "field 'ivBottomcallser'", ImageView.class);
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlCallserbott = Utils.findRequiredViewAsType(source, R.id.rl_callserbott, "field 'rlCallserbott'", RelativeLayout.class);
        target.rlCallser = Utils.findRequiredViewAsType(source, R.id.rl_callser, "field 'rlCallser'", RelativeLayout.class);
        target.rlttList = Utils.findRequiredViewAsType(source, R.id.rltt_list, "field 'rlttList'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottomlist, "field 'ivBottomlist' and method 'onViewClicked'");
        target.ivBottomlist = Utils.castView(view, R.id.iv_bottomlist, "field 'ivBottomlist'", ImageView.class);
        view2131296661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottomlist = Utils.findRequiredViewAsType(source, R.id.rl_bottomlist, "field 'rlBottomlist'", RelativeLayout.class);
        target.btTtbottombglist = Utils.findRequiredView(source, R.id.bt_ttbottombglist, "field 'btTtbottombglist'");
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.rlSheetlist = Utils.findRequiredViewAsType(source, R.id.rl_sheetlist, "field 'rlSheetlist'", RelativeLayout.class);
        target.bottomSheetlist = Utils.findRequiredViewAsType(source, R.id.bottom_sheetlist, "field 'bottomSheetlist'", CardView.class);
        // These scroll and web containers are only looked up here. Any scroll or page behavior
        // comes from the activity, not from this binding.
        target.scllone = Utils.findRequiredViewAsType(source, R.id.scllone, "field 'scllone'", ObservableScrollView.class);
        target.cvTt = Utils.findRequiredViewAsType(source, R.id.cv_tt, "field 'cvTt'", CardView.class);
        target.rlTt = Utils.findRequiredViewAsType(source, R.id.rl_tt, "field 'rlTt'", RelativeLayout.class);
        target.webCans = Utils.findRequiredViewAsType(source, R.id.web_cans, "field 'webCans'", WebView.class);
        target.nescll = Utils.findRequiredViewAsType(source, R.id.nescll, "field 'nescll'", NestedScrollView.class);
        // The last button gets a listener here. After it come two text views that are also wired
        // to onViewClicked, so clicks from them must be handled there too.
        view = Utils.findRequiredView(source, R.id.bt_callvip, "field 'btCallvip' and method 'onViewClicked'");
        target.btCallvip = Utils.castView(view, R.id.bt_callvip, "field 'btCallvip'", Button.class);
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // A TextView can be made clickable by attaching a listener, as is done here.
        view = Utils.findRequiredView(source, R.id.tv_tttop, "field 'tvTttop' and method 'onViewClicked'");
        target.tvTttop = Utils.castView(view, R.id.tv_tttop, "field 'tvTttop'", TextView.class);
        view2131297436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seacher, "field 'tvSeacher' and method 'onViewClicked'");
        target.tvSeacher = Utils.castView(view, R.id.tv_seacher, "field 'tvSeacher'", TextView.class);
        view2131297381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The final lookup has no listener. If it fails, the listeners already attached above stay
        // in place, but no binding object is returned to unbind them.
        target.ivAnbz = Utils.findRequiredViewAsType(source, R.id.iv_anbz, "field 'ivAnbz'", ImageView.class);
    }

    /**
     * Call this once, when the activity no longer needs its views. After it, every bound field of
     * the target reads null and no listener set here is left on its view.
     */
    @Override
    public void unbind() {
        // Copied to a local first, so the null check and the clearing below all use the same value
        // before the field is reset at the end.
        T target = this.target;
        // A second unbind, or any unbind after the earlier one finished, reaches this line with
        // target null and throws. Callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every field the constructor wrote, including the ones that also got listeners.
        // Code in the activity that reads these fields after unbind sees null.
        target.tvTt = null;
        target.btTtbottombg = null;
        target.btBottombg = null;
        target.bottomCallser = null;
        target.btReset = null;
        target.btSure = null;
        target.llMaintranbg = null;
        target.activityDetail = null;
        target.viewBg = null;
        target.rlttSavf = null;
        target.ivBottomsavf = null;
        target.rlBottomsavf = null;
        target.btTtbottombgsavf = null;
        target.rlSheetsave = null;
        target.bottomSheetsave = null;
        target.rlttCans = null;
        target.ivBottomcans = null;
        target.rlBottomcans = null;
        target.btTtbottombgcans = null;
        target.rlSheetcans = null;
        target.bottomSheetcans = null;
        target.activityDetailCoordinatorLayout = null;
        target.llRecimg = null;
        target.ivBackscll = null;
        target.ivSharescll = null;
        target.ivCallphonescll = null;
        target.ivFd = null;
        target.rlSclltop = null;
        target.ivShowall = null;
        target.vpHome = null;
        target.ivBack = null;
        target.ivShare = null;
        target.ivCallphone = null;
        target.ivFangda = null;
        target.ivShowalltt = null;
        target.ivStar = null;
        target.bottomStar = null;
        target.viewBgleftpager = null;
        target.ivCallser = null;
        target.ivBottomcallser = null;
        target.rlCallserbott = null;
        target.rlCallser = null;
        target.rlttList = null;
        target.ivBottomlist = null;
        target.rlBottomlist = null;
        target.btTtbottombglist = null;
        target.llList = null;
        target.rlSheetlist = null;
        target.bottomSheetlist = null;
        target.scllone = null;
        target.cvTt = null;
        target.rlTt = null;
        target.webCans = null;
        target.nescll = null;
        target.btCallvip = null;
        target.rlBottom = null;
        target.tvTttop = null;
        target.tvSeacher = null;
        target.ivAnbz = null;

        // Removing each listener drops the view's reference to the anonymous listener and, through
        // it, to the activity. Nulling the field then drops this binding's reference to the view.
        // Every one of the nineteen stored views is handled the same way.
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
        view2131296662.setOnClickListener(null);
        view2131296662 = null;
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
        view2131296726.setOnClickListener(null);
        view2131296726 = null;
        view2131296668.setOnClickListener(null);
        view2131296668 = null;
        view2131296729.setOnClickListener(null);
        view2131296729 = null;
        view2131296648.setOnClickListener(null);
        view2131296648 = null;
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
        view2131296667.setOnClickListener(null);
        view2131296667 = null;
        view2131296730.setOnClickListener(null);
        view2131296730 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131297498.setOnClickListener(null);
        view2131297498 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131297436.setOnClickListener(null);
        view2131297436 = null;
        view2131297381.setOnClickListener(null);
        view2131297381 = null;

        // Cleared last, so the guard above rejects any further unbind call only after all
        // listeners and fields are released.
        this.target = null;
    }
}
