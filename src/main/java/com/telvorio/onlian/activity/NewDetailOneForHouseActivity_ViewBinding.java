/*
 * Binds the views of a NewDetailOneForHouseActivity layout to the activity's fields and routes
 * their clicks to it, then undoes that binding. The constructor looks up each view by id inside
 * the given root view, checks or casts its type, and assigns it to a field on the activity. For
 * eighteen of them it also keeps a private reference and attaches a debounced listener that
 * forwards the click to the activity's onViewClicked. unbind must run after the constructor and
 * only once: it nulls every activity field, detaches every stored listener, and clears target so
 * that a repeated call throws.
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
 * The type parameter lets the same binder serve the activity or a subclass of it. Because this
 * class writes straight into target's fields from outside the activity, none of those fields can
 * be private.
 */
public class NewDetailOneForHouseActivity_ViewBinding<T extends NewDetailOneForHouseActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind sets it to null, and that null is the only
   * marker unbind checks to tell whether the bindings were already cleared.
   */
  protected T target;

  /**
   * This field and each view... field below holds one clickable view found in the constructor.
   * They exist only so unbind can remove the listeners; the activity's own field for the same view
   * cannot serve, because unbind nulls those first.
   */
  private View view2131296745;

  private View view2131296652;

  private View view2131296669;

  private View view2131296728;

  private View view2131296610;

  private View view2131296612;

  private View view2131296611;

  private View view2131296662;

  private View view2131296999;

  private View view2131296414;

  private View view2131296660;

  private View view2131296996;

  private View view2131297498;

  private View view2131296658;

  private View view2131297007;

  private View view2131296375;

  private View view2131297436;

  private View view2131297382;

  /**
   * Lookups run strictly in order. With ButterKnife's Utils, the first view that is missing from
   * source or has the wrong type throws an IllegalStateException naming the quoted description, so
   * the constructor never returns and any fields assigned before the failure stay set on the
   * activity.
   */
  public NewDetailOneForHouseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One reusable local holds each clickable view between lookup, cast, storage and listener
    // setup.
    View view;
    // findRequiredViewAsType finds and casts in one call; the quoted text is used only in the
    // error message when the view is absent or of another class.
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPagerForScrollView.class);
    target.ivFangda = Utils.findRequiredViewAsType(source, R.id.iv_fangda, "field 'ivFangda'", ImageView.class);
    // Plain findRequiredView with no class, so the activity receives the view as a bare View; the
    // lookup id and the quoted field name differ here, which only affects the error text.
    target.btTtbottombgxyed = Utils.findRequiredView(source, R.id.bt_ttbottombg, "field 'btTtbottombgxyed'");
    target.llMaintranbg = Utils.findRequiredViewAsType(source, R.id.ll_maintranbg, "field 'llMaintranbg'", RelativeLayout.class);
    target.activityDetail = Utils.findRequiredViewAsType(source, R.id.activity_detail, "field 'activityDetail'", DrawerLayout.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.activityDetailCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_detailCoordinatorLayout, "field 'activityDetailCoordinatorLayout'", CoordinatorLayout.class);
    target.ivFd = Utils.findRequiredViewAsType(source, R.id.iv_fd, "field 'ivFd'", ImageView.class);
    target.ivDetailimg = Utils.findRequiredViewAsType(source, R.id.iv_detailimg, "field 'ivDetailimg'", ImageView.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
    target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", CardView.class);
    // Clickable views take four steps: find the view, cast it for the typed activity field,
    // remember it in a private field, and attach the listener. The description mentions the method
    // so a failure reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_xiangq, "field 'ivXiangq' and method 'onViewClicked'");
    target.ivXiangq = Utils.castView(view, R.id.iv_xiangq, "field 'ivXiangq'", ImageView.class);
    // Stored before the listener is attached so unbind can later reach this exact view even after
    // target.ivXiangq has been nulled.
    view2131296745 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click's
    // reset is still pending. The anonymous class captures the final target parameter, so the view
    // holds a path to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged; every listener in this constructor calls the
        // same onViewClicked, so that method must tell the views apart from its argument.
        target.onViewClicked(p0);
      }
    });
    target.rlSheetcans = Utils.findRequiredViewAsType(source, R.id.rl_sheetcans, "field 'rlSheetcans'", RelativeLayout.class);
    target.bottomSheetcans = Utils.findRequiredViewAsType(source, R.id.bottom_sheetcans, "field 'bottomSheetcans'", CardView.class);
    target.wbProduce = Utils.findRequiredViewAsType(source, R.id.wb_produce, "field 'wbProduce'", WebView.class);
    // Same find, cast, remember and listen sequence as above, repeated for each clickable view
    // that follows.
    view = Utils.findRequiredView(source, R.id.iv_backsoll, "field 'ivBacksoll' and method 'onViewClicked'");
    target.ivBacksoll = Utils.castView(view, R.id.iv_backsoll, "field 'ivBacksoll'", ImageView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_callphonesoll, "field 'ivCallphonesoll' and method 'onViewClicked'");
    target.ivCallphonesoll = Utils.castView(view, R.id.iv_callphonesoll, "field 'ivCallphonesoll'", ImageView.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sharesoll, "field 'ivSharesoll' and method 'onViewClicked'");
    target.ivSharesoll = Utils.castView(view, R.id.iv_sharesoll, "field 'ivSharesoll'", ImageView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views get no private field and no listener; unbind only nulls their activity
    // fields.
    target.rlSclltop = Utils.findRequiredViewAsType(source, R.id.rl_sclltop, "field 'rlSclltop'", RelativeLayout.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.llYangs = Utils.findRequiredViewAsType(source, R.id.ll_yangs, "field 'llYangs'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_share, "field 'icShare' and method 'onViewClicked'");
    target.icShare = Utils.castView(view, R.id.ic_share, "field 'icShare'", ImageView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_call, "field 'icCall' and method 'onViewClicked'");
    target.icCall = Utils.castView(view, R.id.ic_call, "field 'icCall'", ImageView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTt = Utils.findRequiredViewAsType(source, R.id.rl_tt, "field 'rlTt'", RelativeLayout.class);
    target.btBottombg = Utils.findRequiredView(source, R.id.bt_bottombg, "field 'btBottombg'");
    target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
    // The image and its enclosing layout at rl_bottomsavf both forward to onViewClicked, so a tap
    // on either reaches the same handler with a different view argument.
    view = Utils.findRequiredView(source, R.id.iv_bottomsavf, "field 'ivBottomsavf' and method 'onViewClicked'");
    target.ivBottomsavf = Utils.castView(view, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomsavf, "field 'rlBottomsavf' and method 'onViewClicked'");
    target.rlBottomsavf = Utils.castView(view, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No castView here: the view is assigned as found, so the activity field must accept a plain
    // View.
    view = Utils.findRequiredView(source, R.id.bt_ttbottombgsavf, "field 'btTtbottombgsavf' and method 'onViewClicked'");
    target.btTtbottombgsavf = view;
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlttCans = Utils.findRequiredViewAsType(source, R.id.rltt_cans, "field 'rlttCans'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomcans, "field 'ivBottomcans' and method 'onViewClicked'");
    target.ivBottomcans = Utils.castView(view, R.id.iv_bottomcans, "field 'ivBottomcans'", ImageView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the savf pair above, this layout and the image before it both route clicks to the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_bottomcans, "field 'rlBottomcans' and method 'onViewClicked'");
    target.rlBottomcans = Utils.castView(view, R.id.rl_bottomcans, "field 'rlBottomcans'", RelativeLayout.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btTtbottombgcans = Utils.findRequiredView(source, R.id.bt_ttbottombgcans, "field 'btTtbottombgcans'");
    // Also assigned without a cast, while still getting a stored reference and a listener like the
    // typed clickable views.
    view = Utils.findRequiredView(source, R.id.view_bgleftpager, "field 'viewBgleftpager' and method 'onViewClicked'");
    target.viewBgleftpager = view;
    view2131297498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCallser = Utils.findRequiredViewAsType(source, R.id.iv_callser, "field 'ivCallser'", ImageView.class);
    // The bottom call image and its layout at rl_callserbott are wired as a pair, while ivCallser
    // just above is bound without a listener.
    view = Utils.findRequiredView(source, R.id.iv_bottomcallser, "field 'ivBottomcallser' and method 'onViewClicked'");
    target.ivBottomcallser = Utils.castView(view, R.id.iv_bottomcallser, "field 'ivBottomcallser'", ImageView.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_callserbott, "field 'rlCallserbott' and method 'onViewClicked'");
    target.rlCallserbott = Utils.castView(view, R.id.rl_callserbott, "field 'rlCallserbott'", RelativeLayout.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCallser = Utils.findRequiredViewAsType(source, R.id.rl_callser, "field 'rlCallser'", RelativeLayout.class);
    target.bottomCallser = Utils.findRequiredViewAsType(source, R.id.bottom_callser, "field 'bottomCallser'", CardView.class);
    // ObservableScrollView is this app's own view class, so the cast succeeds only if the layout
    // declares that exact class or a subclass.
    target.scll = Utils.findRequiredViewAsType(source, R.id.scll, "field 'scll'", ObservableScrollView.class);
    target.tvMoq = Utils.findRequiredViewAsType(source, R.id.tv_moq, "field 'tvMoq'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    target.tvIdnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tvIdnum'", TextView.class);
    target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", TextView.class);
    target.webCans = Utils.findRequiredViewAsType(source, R.id.web_cans, "field 'webCans'", WebView.class);
    target.nescll = Utils.findRequiredViewAsType(source, R.id.nescll, "field 'nescll'", NestedScrollView.class);
    // The only clickable view bound as a Button; a layout element of another class fails the cast
    // and stops construction here.
    view = Utils.findRequiredView(source, R.id.bt_callvip, "field 'btCallvip' and method 'onViewClicked'");
    target.btCallvip = Utils.castView(view, R.id.bt_callvip, "field 'btCallvip'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tttop, "field 'tv_tttop' and method 'onViewClicked'");
    target.tv_tttop = Utils.castView(view, R.id.tv_tttop, "field 'tv_tttop'", TextView.class);
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eighteen listener views; unbind must detach the same set, one for one.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binder. It leaves the activity with null view fields, so the
   * activity must not touch them afterwards without binding again.
   */
  @Override
  public void unbind() {
    // A local copy lets the method keep using the activity after this.target is cleared at the
    // end.
    T target = this.target;
    // The guard relies on target being set to null only by the last statement below, so a second
    // unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields makes later access fail with a NullPointerException rather
    // than reach views that are no longer bound, and drops the activity's references to them.
    target.vpHome = null;
    target.ivFangda = null;
    target.btTtbottombgxyed = null;
    target.llMaintranbg = null;
    target.activityDetail = null;
    target.viewBg = null;
    target.activityDetailCoordinatorLayout = null;
    target.ivFd = null;
    target.ivDetailimg = null;
    target.tvTt = null;
    target.rlSheetsave = null;
    target.bottomSheetsave = null;
    target.ivXiangq = null;
    target.rlSheetcans = null;
    target.bottomSheetcans = null;
    target.wbProduce = null;
    target.ivBacksoll = null;
    target.ivCallphonesoll = null;
    target.ivSharesoll = null;
    target.rlSclltop = null;
    target.rlMoney = null;
    target.line1 = null;
    target.tvCapacity = null;
    target.tvSpec = null;
    target.tvNo = null;
    target.llYangs = null;
    target.line2 = null;
    target.icBack = null;
    target.icShare = null;
    target.icCall = null;
    target.rlTt = null;
    target.btBottombg = null;
    target.rlttSavf = null;
    target.ivBottomsavf = null;
    target.rlBottomsavf = null;
    target.btTtbottombgsavf = null;
    target.rlttCans = null;
    target.ivBottomcans = null;
    target.rlBottomcans = null;
    target.btTtbottombgcans = null;
    target.viewBgleftpager = null;
    target.ivCallser = null;
    target.ivBottomcallser = null;
    target.rlCallserbott = null;
    target.rlCallser = null;
    target.bottomCallser = null;
    target.scll = null;
    target.tvMoq = null;
    target.tvDeliveryDate = null;
    target.tvIdnum = null;
    target.tvSupplyPrice = null;
    target.webCans = null;
    target.nescll = null;
    target.btCallvip = null;
    target.tv_tttop = null;
    target.tvSearch = null;

    // Removing each listener breaks the link from the view to the anonymous listener and through
    // it to the captured activity. Each private field is then nulled so the binder keeps no views
    // either.
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;

    // Done last so that a failure partway through unbind leaves target set; once this runs, any
    // further call hits the guard above.
    this.target = null;
  }
}
