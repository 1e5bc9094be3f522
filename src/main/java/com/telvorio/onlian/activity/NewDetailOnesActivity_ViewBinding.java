/*
 * Binds the views of NewDetailOnesActivity's layout to that activity's fields and wires 23 of them
 * to one shared click handler, then undoes that wiring on request. The constructor looks up each
 * view by id under a given root view, casts it to the field's declared type and stores it on the
 * target. For each clickable view it also keeps its own reference and attaches a debouncing
 * listener that forwards to target.onViewClicked. unbind() must come after the constructor and run
 * at most once: it nulls all 61 target fields, detaches the 23 listeners and drops the target, and
 * a second call throws.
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
 * Implements Butter Knife's Unbinder, so the caller can hold this object and release the bindings
 * later through unbind(); T is bounded by NewDetailOnesActivity so its fields and onViewClicked
 * are reachable.
 */
public class NewDetailOnesActivity_ViewBinding<T extends NewDetailOnesActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; it is non-null from construction until unbind(), which
   * uses null here as the "already cleared" marker.
   */
  protected T target;

  /**
   * This field and the 22 like it below each keep one view that got a click listener, only so
   * unbind() can detach that listener; each is written once in the constructor and nulled in
   * unbind().
   */
  private View view2131296397;

  private View view2131296406;

  private View view2131296662;

  private View view2131296999;

  private View view2131296660;

  private View view2131296996;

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

  private View view2131297007;

  private View view2131296661;

  private View view2131296998;

  private View view2131296375;

  private View view2131297436;

  private View view2131297381;

  /**
   * Runs every lookup in order against source. If a required id is missing under source, or a view
   * has the wrong class, Butter Knife's Utils throws and the remaining fields stay unassigned, so
   * the layout must contain all of these views.
   */
  public NewDetailOnesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the raw lookup result so the same
    // instance can be cast onto the target field, saved in its own field and given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted description only feeds the
    // error message when the view is missing or of another type.
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // Plain findRequiredView with no cast, used where the target field is typed as View.
    target.btTtbottombg = Utils.findRequiredView(source, R.id.bt_ttbottombg, "field 'btTtbottombg'");
    target.btBottombg = Utils.findRequiredView(source, R.id.bt_bottombg, "field 'btBottombg'");
    target.bottomCallser = Utils.findRequiredViewAsType(source, R.id.bottom_callser, "field 'bottomCallser'", CardView.class);
    // Clickable views take three steps: find the view as a plain View with a description naming
    // both the field and onViewClicked, cast it onto the field, then keep it and attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
    target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
    view2131296397 = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor parameter target, not this.target, so the listener keeps the
        // activity reachable from the view until unbind() detaches it. Every listener here calls
        // the same method, so the tapped View v is the only thing that tells, say, btReset from
        // btSure.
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
    // The DrawerLayout here and the CoordinatorLayout below are looked up like any other child, so
    // source must be that view itself or contain it.
    target.activityDetail = Utils.findRequiredViewAsType(source, R.id.activity_detail, "field 'activityDetail'", DrawerLayout.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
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
    view = Utils.findRequiredView(source, R.id.rl_bottomcans, "field 'rlBottomcans' and method 'onViewClicked'");
    target.rlBottomcans = Utils.castView(view, R.id.rl_bottomcans, "field 'rlBottomcans'", RelativeLayout.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btTtbottombgcans = Utils.findRequiredView(source, R.id.bt_ttbottombgcans, "field 'btTtbottombgcans'");
    target.rlSheetcans = Utils.findRequiredViewAsType(source, R.id.rl_sheetcans, "field 'rlSheetcans'", RelativeLayout.class);
    target.bottomSheetcans = Utils.findRequiredViewAsType(source, R.id.bottom_sheetcans, "field 'bottomSheetcans'", CardView.class);
    // A CoordinatorLayout bound after the sheet views; the lookup order only matters for which
    // field is left unset when a lookup throws.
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
    // Custom view types from com.telvorio.onlian.view are cast the same way; a layout that
    // declares a different class under vp_home fails the cast here.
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
    // viewBgleftpager is typed as a plain View on the target, so the found view is stored directly
    // without castView, but it still gets a listener like the others.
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
    // Both ivBottomcallser above and rlCallserbott forward to onViewClicked, so either tap reaches
    // the handler, each with its own View.
    view = Utils.findRequiredView(source, R.id.rl_callserbott, "field 'rlCallserbott' and method 'onViewClicked'");
    target.rlCallserbott = Utils.castView(view, R.id.rl_callserbott, "field 'rlCallserbott'", RelativeLayout.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.rl_bottomlist, "field 'rlBottomlist' and method 'onViewClicked'");
    target.rlBottomlist = Utils.castView(view, R.id.rl_bottomlist, "field 'rlBottomlist'", RelativeLayout.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btTtbottombglist = Utils.findRequiredView(source, R.id.bt_ttbottombglist, "field 'btTtbottombglist'");
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.rlSheetlist = Utils.findRequiredViewAsType(source, R.id.rl_sheetlist, "field 'rlSheetlist'", RelativeLayout.class);
    target.bottomSheetlist = Utils.findRequiredViewAsType(source, R.id.bottom_sheetlist, "field 'bottomSheetlist'", CardView.class);
    target.scllone = Utils.findRequiredViewAsType(source, R.id.scllone, "field 'scllone'", ObservableScrollView.class);
    target.cvTt = Utils.findRequiredViewAsType(source, R.id.cv_tt, "field 'cvTt'", CardView.class);
    target.rlTt = Utils.findRequiredViewAsType(source, R.id.rl_tt, "field 'rlTt'", RelativeLayout.class);
    // The WebView is only bound here; unbind() nulls the field and does nothing else with the
    // WebView.
    target.webCans = Utils.findRequiredViewAsType(source, R.id.web_cans, "field 'webCans'", WebView.class);
    target.nescll = Utils.findRequiredViewAsType(source, R.id.nescll, "field 'nescll'", NestedScrollView.class);
    // bt_callvip, tv_tttop and tv_seacher are the last three clickable views bound; their
    // listeners are also the last ones detached in unbind().
    view = Utils.findRequiredView(source, R.id.bt_callvip, "field 'btCallvip' and method 'onViewClicked'");
    target.btCallvip = Utils.castView(view, R.id.bt_callvip, "field 'btCallvip'", Button.class);
    view2131296375 = view;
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
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seacher, "field 'tvSeacher' and method 'onViewClicked'");
    target.tvSeacher = Utils.castView(view, R.id.tv_seacher, "field 'tvSeacher'", TextView.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlBottom1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
    // ivAnbz is the last lookup; getting past it means every field above was bound and all 23
    // listeners are attached.
    target.ivAnbz = Utils.findRequiredViewAsType(source, R.id.iv_anbz, "field 'ivAnbz'", ImageView.class);
  }

  /**
   * Releases everything the constructor set up; it is meant to be called once, after which this
   * object holds no views.
   */
  @Override
  public void unbind() {
    // Local copy so the null check and the field clearing work on the same reference.
    T target = this.target;
    // A second call fails here because this.target was nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the views; code that reads these
    // fields after unbind() sees null.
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
    target.tvTttop = null;
    target.rlBottom = null;
    target.tvSeacher = null;
    target.tvState = null;
    target.rlBottom1 = null;
    target.ivAnbz = null;

    // Each kept view has its listener removed before its field is cleared. Without this, the
    // anonymous listener would still hold the activity through the view even after the fields
    // above are null.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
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
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;

    // Cleared last; this is what makes a repeat call throw at the check above.
    this.target = null;
  }
}
