/*
 * Connects a NewDetailOneActivity to the views under a root view and later undoes that link. The
 * constructor looks up each required view, stores it in a field of the activity and, for the
 * clickable ones, installs a debouncing listener that forwards every click to the activity's
 * single onViewClicked method. It also keeps its own reference to each of those clickable views.
 * unbind reverses all of this: it nulls the activity's fields, detaches each listener through the
 * kept references, then drops the activity. The constructor must run before unbind, and unbind may
 * succeed only once.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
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

import com.bigman.wmzx.customcardview.library.CardView;
import com.telvorio.onlian.R;
import com.telvorio.onlian.view.ObservableScrollView;
import com.telvorio.onlian.view.ViewPagerForScrollView;

/**
 * The type parameter lets one binding serve NewDetailOneActivity and any subclass of it. Every
 * field it touches is written directly on the target, so those fields must be visible from this
 * class and cannot be private.
 */
public class NewDetailOneActivity_ViewBinding<T extends NewDetailOneActivity> implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind, which also uses null here as its sign
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each view field below holds one view that was given a click listener, twenty-one in all, one
   * per listener. They are kept here rather than read back from the target because unbind nulls
   * the target's fields before it detaches the listeners.
   */
  private View view2131296397;

  private View view2131296406;

  private View view2131296745;

  private View view2131296652;

  private View view2131296669;

  private View view2131296728;

  private View view2131296610;

  private View view2131296612;

  private View view2131296611;

  private View view2131296613;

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
   * Runs every lookup in a fixed order against source. If a required view is absent or has the
   * wrong type, the library utility throws, the constructor aborts with the target only partly
   * filled, and the caller gets no binding to unbind.
   */
  public NewDetailOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It lets one found view be cast into the
    // target's field, stored in this binding and given its listener without a second lookup.
    View view;
    // findRequiredViewAsType both finds the view by id and checks its class. The quoted
    // description only feeds the exception message, so a failure names vpHome.
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPagerForScrollView.class);
    target.ivFangda = Utils.findRequiredViewAsType(source, R.id.iv_fangda, "field 'ivFangda'", ImageView.class);
    // Bound as a plain View with no type check, so the layout may use any widget class for this
    // id. The same holds for every field here assigned straight from findRequiredView.
    target.btTtbottombgxyed = Utils.findRequiredView(source, R.id.bt_ttbottombg, "field 'btTtbottombgxyed'");
    // This is the CardView from the imported third-party library. The later card fields spell out
    // the support-library CardView in full because this import already takes the simple name.
    target.bottomStarbg = Utils.findRequiredViewAsType(source, R.id.bottom_starbg, "field 'bottomStarbg'", CardView.class);
    // The description names both the field and onViewClicked, so a failed lookup here reports that
    // the click binding is lost as well.
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
    // castView reuses the view already found and only checks that it is a Button. It throws with
    // the field description if the layout declares another class.
    target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
    // Kept for unbind; without it the listener set below could not be removed once the target's
    // btReset field has been nulled.
    view2131296397 = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the main thread has run the re-enable step posted by the first click. This guards the shared
    // handler against quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked and passes the clicked
        // view. The activity therefore has to tell the click sources apart from p0, for example by
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one only fill the activity field. Apart from nulling that field,
    // they add nothing to unbind.
    target.llMaintranbg = Utils.findRequiredViewAsType(source, R.id.ll_maintranbg, "field 'llMaintranbg'", RelativeLayout.class);
    target.activityDetail = Utils.findRequiredViewAsType(source, R.id.activity_detail, "field 'activityDetail'", DrawerLayout.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.activityDetailCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_detailCoordinatorLayout, "field 'activityDetailCoordinatorLayout'", CoordinatorLayout.class);
    target.ivFd = Utils.findRequiredViewAsType(source, R.id.iv_fd, "field 'ivFd'", ImageView.class);
    target.ivDetailimg = Utils.findRequiredViewAsType(source, R.id.iv_detailimg, "field 'ivDetailimg'", ImageView.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
    // Fully qualified because CardView alone resolves to the imported library class. The view
    // under this id must be a support-library card, or the type check fails.
    target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", android.support.v7.widget.CardView.class);
    // An ImageView that both fills a field and takes clicks. Like every clickable view here, it is
    // found, cast into the target, stored in this binding and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_xiangq, "field 'ivXiangq' and method 'onViewClicked'");
    target.ivXiangq = Utils.castView(view, R.id.iv_xiangq, "field 'ivXiangq'", ImageView.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSheetcans = Utils.findRequiredViewAsType(source, R.id.rl_sheetcans, "field 'rlSheetcans'", RelativeLayout.class);
    target.bottomSheetcans = Utils.findRequiredViewAsType(source, R.id.bottom_sheetcans, "field 'bottomSheetcans'", android.support.v7.widget.CardView.class);
    // A WebView bound by type only. This binding attaches no listener or setting to it.
    target.wbProduce = Utils.findRequiredViewAsType(source, R.id.wb_produce, "field 'wbProduce'", WebView.class);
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
    view = Utils.findRequiredView(source, R.id.ic_star, "field 'icStar' and method 'onViewClicked'");
    target.icStar = Utils.castView(view, R.id.ic_star, "field 'icStar'", ImageView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomsavf, "field 'ivBottomsavf' and method 'onViewClicked'");
    target.ivBottomsavf = Utils.castView(view, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A whole RelativeLayout is made clickable here, next to the ImageView before it. A tap on
    // either one reaches onViewClicked, with a different view as its argument.
    view = Utils.findRequiredView(source, R.id.rl_bottomsavf, "field 'rlBottomsavf' and method 'onViewClicked'");
    target.rlBottomsavf = Utils.castView(view, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept untyped yet still given a listener: a plain View can take clicks, so no castView step
    // is needed before the field assignment.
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
    view = Utils.findRequiredView(source, R.id.rl_bottomcans, "field 'rlBottomcans' and method 'onViewClicked'");
    target.rlBottomcans = Utils.castView(view, R.id.rl_bottomcans, "field 'rlBottomcans'", RelativeLayout.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike bt_ttbottombgsavf, this view is only looked up and gets no listener, so clicks on it
    // are not forwarded to the activity.
    target.btTtbottombgcans = Utils.findRequiredView(source, R.id.bt_ttbottombgcans, "field 'btTtbottombgcans'");
    // Another untyped view that takes clicks. Its field is assigned directly, and unbind removes
    // its listener through view2131297498.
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
    target.bottomCallser = Utils.findRequiredViewAsType(source, R.id.bottom_callser, "field 'bottomCallser'", android.support.v7.widget.CardView.class);
    // ObservableScrollView, and NestedScrollView further down, are required here only by type. No
    // scroll callbacks are attached in this binding.
    target.scll = Utils.findRequiredViewAsType(source, R.id.scll, "field 'scll'", ObservableScrollView.class);
    target.tvMoq = Utils.findRequiredViewAsType(source, R.id.tv_moq, "field 'tvMoq'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    target.tvIdnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tvIdnum'", TextView.class);
    target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", TextView.class);
    target.webCans = Utils.findRequiredViewAsType(source, R.id.web_cans, "field 'webCans'", WebView.class);
    target.nescll = Utils.findRequiredViewAsType(source, R.id.nescll, "field 'nescll'", NestedScrollView.class);
    // Checked as a Button in the same way as bt_reset. Its clicks go to the same handler as every
    // other listener.
    view = Utils.findRequiredView(source, R.id.bt_callvip, "field 'btCallvip' and method 'onViewClicked'");
    target.btCallvip = Utils.castView(view, R.id.bt_callvip, "field 'btCallvip'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable TextViews work like the clickable image views: the TextView type is checked and
    // the listener is set on the found view itself.
    view = Utils.findRequiredView(source, R.id.tv_tttop, "field 'tvTttop' and method 'onViewClicked'");
    target.tvTttop = Utils.castView(view, R.id.tv_tttop, "field 'tvTttop'", TextView.class);
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three lookups are plain. If one of them throws, the click listeners set earlier
    // stay on their views, yet no binding is returned that could remove them.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlBottom1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
  }

  /**
   * Reverses the constructor for the same target. The first call clears target, so any later call
   * throws IllegalStateException before it touches a view.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated call. Otherwise the code below would dereference the
    // already-cleared view fields and throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to the bound views. Activity code that reads any of these
    // fields after unbind gets null.
    target.vpHome = null;
    target.ivFangda = null;
    target.btTtbottombgxyed = null;
    target.bottomStarbg = null;
    target.btReset = null;
    target.btSure = null;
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
    target.icStar = null;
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
    target.tvTttop = null;
    target.tvSearch = null;
    target.tvState = null;
    target.rlBottom = null;
    target.rlBottom1 = null;

    // Each listener is removed through the binding's own stored reference, because the matching
    // target field is already null at this point. Removing it also releases the anonymous
    // listener, which captured both target and this binding.
    view2131296397.setOnClickListener(null);
    // Clearing the stored reference after detaching means the binding no longer holds the view.
    view2131296397 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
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
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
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

    // Cleared last, so that from here on the null check at the top of this method treats the
    // binding as spent.
    this.target = null;
  }
}
