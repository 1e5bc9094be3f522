/*
 * Wires the widgets of a NewDetailQiuActivity screen to its fields and its click handler through
 * ButterKnife, and later undoes that wiring. The constructor looks up each required view under the
 * given root, casts it to the field's widget type and stores it on the target. Clickable views
 * also get a debounced listener that forwards to the target's single onViewClicked method, and
 * each one is kept in a private field of this class. unbind must come after construction and only
 * once: it clears the target's fields, detaches the listeners stored here and drops the target
 * reference, so a second call fails.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;
import com.telvorio.onlian.view.ObservableScrollView;

/**
 * The type parameter lets a subclass of NewDetailQiuActivity be bound under its own type, so the
 * fields and the onViewClicked reached through target are resolved on T.
 */
public class NewDetailQiuActivity_ViewBinding<T extends NewDetailQiuActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared only at the very end of unbind; unbind treats a null value
   * here as proof that the bindings were already released.
   */
  protected T target;

  /**
   * Each view... field holds one view that received a click listener, so unbind can later call
   * setOnClickListener(null) on it. Views bound only to a field have no such holder because they
   * have no listener to remove.
   */
  private View view2131296652;

  private View view2131296728;

  private View view2131296669;

  private View view2131296403;

  private View view2131296610;

  private View view2131296612;

  private View view2131296611;

  private View view2131296397;

  private View view2131296406;

  private View view2131297498;

  private View view2131296662;

  private View view2131296999;

  private View view2131296660;

  private View view2131296658;

  private View view2131296375;

  private View view2131296665;

  private View view2131297002;

  private View view2131297244;

  private View view2131297436;

  private View view2131296663;

  private View view2131297000;

  /**
   * source is the root that is searched. Every lookup below throws at once, with the quoted
   * description, if its id is absent under source or the found view has another class. The layout
   * must therefore contain all of these ids with matching widget types.
   */
  public NewDetailQiuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view just long enough to cast it into
    // the target field, store it in its holder field and attach the listener.
    View view;
    // findRequiredView throws instead of returning null when the id is missing. The description
    // names both the field and the method, so the error points at the binding that needs this
    // view.
    view = Utils.findRequiredView(source, R.id.iv_backsoll, "field 'ivBacksoll' and method 'onViewClicked'");
    // castView checks the runtime class against ImageView and throws with the field description if
    // it differs, rather than letting a ClassCastException surface later in the activity.
    target.ivBacksoll = Utils.castView(view, R.id.iv_backsoll, "field 'ivBacksoll'", ImageView.class);
    view2131296652 = view;
    // The anonymous listener captures target, which is why the parameter is final. The view
    // therefore holds a reference to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class forwards to this same method, passing the clicked
        // view. onViewClicked has to tell them apart itself, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sharesoll, "field 'ivSharesoll' and method 'onViewClicked'");
    target.ivSharesoll = Utils.castView(view, R.id.iv_sharesoll, "field 'ivSharesoll'", ImageView.class);
    view2131296728 = view;
    // DebouncingOnClickListener runs doClick only while its shared enabled flag is set, then
    // clears it until a reset posted to the main thread runs. A second tap in that window is
    // dropped, even if it lands on a different debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_callphonesoll, "field 'ivCallphonesoll' and method 'onViewClicked'");
    target.ivCallphonesoll = Utils.castView(view, R.id.iv_callphonesoll, "field 'ivCallphonesoll'", ImageView.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the type
    // check in one call and installs no listener.
    target.ivFd = Utils.findRequiredViewAsType(source, R.id.iv_fd, "field 'ivFd'", ImageView.class);
    target.rlSclltop = Utils.findRequiredViewAsType(source, R.id.rl_sclltop, "field 'rlSclltop'", RelativeLayout.class);
    // No class is given, so no cast is done and the field receives the result as a plain View.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    target.viewInnerline = Utils.findRequiredView(source, R.id.view_innerline, "field 'viewInnerline'");
    view = Utils.findRequiredView(source, R.id.bt_showgetpro, "field 'btShowgetpro' and method 'onViewClicked'");
    target.btShowgetpro = Utils.castView(view, R.id.bt_showgetpro, "field 'btShowgetpro'", Button.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The WebView is only found and type-checked here; nothing in this class configures it or
    // loads content into it.
    target.wbProduce = Utils.findRequiredViewAsType(source, R.id.wb_produce, "field 'wbProduce'", WebView.class);
    // The lookup succeeds only if the view under this id is an ObservableScrollView. A plain
    // ScrollView in the layout would make the constructor throw.
    target.scll = Utils.findRequiredViewAsType(source, R.id.scll, "field 'scll'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_share, "field 'icShare' and method 'onViewClicked'");
    target.icShare = Utils.castView(view, R.id.ic_share, "field 'icShare'", ImageView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_call, "field 'icCall' and method 'onViewClicked'");
    target.icCall = Utils.castView(view, R.id.ic_call, "field 'icCall'", ImageView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFangda = Utils.findRequiredViewAsType(source, R.id.iv_fangda, "field 'ivFangda'", ImageView.class);
    target.rlTt = Utils.findRequiredViewAsType(source, R.id.rl_tt, "field 'rlTt'", RelativeLayout.class);
    // btTtbottombg and btBottombg use findRequiredView without a type. Despite their names they
    // are bound as plain View and receive no click handling here.
    target.btTtbottombg = Utils.findRequiredView(source, R.id.bt_ttbottombg, "field 'btTtbottombg'");
    target.btBottombg = Utils.findRequiredView(source, R.id.bt_bottombg, "field 'btBottombg'");
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
    target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMaintranbg = Utils.findRequiredViewAsType(source, R.id.ll_maintranbg, "field 'llMaintranbg'", RelativeLayout.class);
    // The view with this id must be a DrawerLayout. Code in the activity that uses drawer methods
    // on activityDetail relies on this check having passed.
    target.activityDetail = Utils.findRequiredViewAsType(source, R.id.activity_detail, "field 'activityDetail'", DrawerLayout.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    view = Utils.findRequiredView(source, R.id.view_bgleftpager, "field 'viewBgleftpager' and method 'onViewClicked'");
    // Unlike the other clickable views, this one is stored without castView because its field
    // takes a plain View. It still gets a holder field and the shared debounced listener.
    target.viewBgleftpager = view;
    view2131297498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomsavf, "field 'ivBottomsavf' and method 'onViewClicked'");
    target.ivBottomsavf = Utils.castView(view, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both ivBottomsavf and rlBottomsavf get listeners, so a tap on either one reaches
    // onViewClicked. Each call passes its own view as v, so the handler sees two distinct ids for
    // these.
    view = Utils.findRequiredView(source, R.id.rl_bottomsavf, "field 'rlBottomsavf' and method 'onViewClicked'");
    target.rlBottomsavf = Utils.castView(view, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.bottomCallser = Utils.findRequiredViewAsType(source, R.id.bottom_callser, "field 'bottomCallser'", CardView.class);
    target.activityDetailCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_detailCoordinatorLayout, "field 'activityDetailCoordinatorLayout'", CoordinatorLayout.class);
    target.rlSheetsellpop = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellpop, "field 'rlSheetsellpop'", RelativeLayout.class);
    target.bottomSheetsellpop = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellpop, "field 'bottomSheetsellpop'", CardView.class);
    // These text fields are bound without listeners, so taps on them are never routed to
    // onViewClicked.
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_callvip, "field 'btCallvip' and method 'onViewClicked'");
    target.btCallvip = Utils.castView(view, R.id.bt_callvip, "field 'btCallvip'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlttSellpop = Utils.findRequiredViewAsType(source, R.id.rltt_sellpop, "field 'rlttSellpop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomsellpop, "field 'ivBottomsellpop' and method 'onViewClicked'");
    target.ivBottomsellpop = Utils.castView(view, R.id.iv_bottomsellpop, "field 'ivBottomsellpop'", ImageView.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomsellpop, "field 'rlBottomsellpop' and method 'onViewClicked'");
    target.rlBottomsellpop = Utils.castView(view, R.id.rl_bottomsellpop, "field 'rlBottomsellpop'", RelativeLayout.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBackmain and tvTttop are TextViews yet clickable. Their clicks go through the same
    // debounced listener and handler as the image and button views.
    view = Utils.findRequiredView(source, R.id.tv_backmain, "field 'tvBackmain' and method 'onViewClicked'");
    target.tvBackmain = Utils.castView(view, R.id.tv_backmain, "field 'tvBackmain'", TextView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tttop, "field 'tvTttop' and method 'onViewClicked'");
    target.tvTttop = Utils.castView(view, R.id.tv_tttop, "field 'tvTttop'", TextView.class);
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlttSavfcheck = Utils.findRequiredViewAsType(source, R.id.rltt_savfcheck, "field 'rlttSavfcheck'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomsavfcheck, "field 'ivBottomsavfcheck' and method 'onViewClicked'");
    target.ivBottomsavfcheck = Utils.castView(view, R.id.iv_bottomsavfcheck, "field 'ivBottomsavfcheck'", ImageView.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomsavfcheck, "field 'rlBottomsavfcheck' and method 'onViewClicked'");
    target.rlBottomsavfcheck = Utils.castView(view, R.id.rl_bottomsavfcheck, "field 'rlBottomsavfcheck'", RelativeLayout.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btTtbottombgsavfcheck = Utils.findRequiredView(source, R.id.bt_ttbottombgsavfcheck, "field 'btTtbottombgsavfcheck'");
    target.rlSheetsavecheck = Utils.findRequiredViewAsType(source, R.id.rl_sheetsavecheck, "field 'rlSheetsavecheck'", RelativeLayout.class);
    target.bottomSheetsavecheck = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsavecheck, "field 'bottomSheetsavecheck'", CardView.class);
    // This is the last lookup. Reaching the end of the constructor means every lookup succeeded,
    // so all bound fields on target are non-null when it returns.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  /**
   * Releases references in both directions between the activity and its views: from target to the
   * views through its fields, and from the views to target through the listeners.
   */
  @Override
  public void unbind() {
    // Copied into a local so the null check and all the clearing below work on one snapshot of the
    // field.
    T target = this.target;
    // A second call finds target already nulled by the last line of this method and throws.
    // Callers must make sure unbind runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the activity from holding the view tree. Any code in the
    // activity that reads these fields after unbind will see null.
    target.ivBacksoll = null;
    target.ivSharesoll = null;
    target.ivCallphonesoll = null;
    target.ivFd = null;
    target.rlSclltop = null;
    target.viewline = null;
    target.tvTt = null;
    target.viewInnerline = null;
    target.btShowgetpro = null;
    target.wbProduce = null;
    target.scll = null;
    target.icBack = null;
    target.icShare = null;
    target.icCall = null;
    target.ivFangda = null;
    target.rlTt = null;
    target.btTtbottombg = null;
    target.btBottombg = null;
    target.btReset = null;
    target.btSure = null;
    target.llMaintranbg = null;
    target.activityDetail = null;
    target.viewBg = null;
    target.viewBgleftpager = null;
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
    target.ivCallser = null;
    target.ivBottomcallser = null;
    target.rlCallserbott = null;
    target.rlCallser = null;
    target.bottomCallser = null;
    target.activityDetailCoordinatorLayout = null;
    target.rlSheetsellpop = null;
    target.bottomSheetsellpop = null;
    target.tvCapacity = null;
    target.tvNum = null;
    target.tvSpec = null;
    target.tvSupplyPrice = null;
    target.btCallvip = null;
    target.rlttSellpop = null;
    target.ivBottomsellpop = null;
    target.rlBottomsellpop = null;
    target.tvBackmain = null;
    target.tvTttop = null;
    target.rlttSavfcheck = null;
    target.ivBottomsavfcheck = null;
    target.rlBottomsavfcheck = null;
    target.btTtbottombgsavfcheck = null;
    target.rlSheetsavecheck = null;
    target.bottomSheetsavecheck = null;
    target.rlBottom = null;

    // Each listener holds target through its captured variable, so it is detached before the
    // holder field is cleared. Once the target fields above are null, the holder is the only
    // handle left to the view; nulling it first would leave the listener attached.
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131297000.setOnClickListener(null);
    // The holder fields are cleared as well, so this binding object keeps no views alive if
    // something still references it.
    view2131297000 = null;

    // Cleared last, so the check at the top of unbind reports "already cleared" only once every
    // field and listener above has been released.
    this.target = null;
  }
}
