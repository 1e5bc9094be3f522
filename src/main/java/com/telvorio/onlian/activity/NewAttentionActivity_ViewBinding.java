/*
 * Binds the widgets of a NewAttentionActivity layout to the activity's fields and routes clicks on
 * nine of them to the activity's onViewClicked method. The constructor looks up each view under
 * the given root, casts it, and stores it on the target. It also keeps the nine clickable views in
 * private fields so that unbind can later detach their listeners. unbind is meant to run once: it
 * clears every target field, removes the listeners, then drops the target, and a second call
 * throws.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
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

/**
 * Generic in T so the same bindings serve NewAttentionActivity or any subclass of it, which keeps
 * the exact target type for field access.
 */
public class NewAttentionActivity_ViewBinding<T extends NewAttentionActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null marks bindings that have already been
   * cleared, and unbind relies on that.
   */
  protected T target;

  /**
   * This field and the eight like it hold the views that received click listeners, so unbind can
   * clear those listeners without searching the layout again.
   */
  private View view2131558619;

  private View view2131558726;

  private View view2131558729;

  private View view2131558742;

  private View view2131558744;

  private View view2131558746;

  private View view2131558747;

  private View view2131558759;

  private View view2131558760;

  /**
   * Every lookup here is required. A missing id or an unexpected widget class throws from
   * ButterKnife, which can leave the target with only the fields before the failing one set.
   */
  public NewAttentionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step. The quoted text is used only in the exception message if the
    // view is absent or has the wrong type.
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // For clickable views, lookup and cast are split so the raw View can be kept for unbind and
    // given a listener. The message names both the field and the method so a failure points at
    // either one.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131558619 = view;
    // ButterKnife's debouncing listener disables itself after a tap and re-enables on a message
    // posted to the view. A second tap on any bound view before then is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.ivCouse = Utils.findRequiredViewAsType(source, R.id.iv_couse, "field 'ivCouse'", ImageView.class);
    target.gb1Rb1 = Utils.findRequiredViewAsType(source, R.id.gb1_rb1, "field 'gb1Rb1'", RadioButton.class);
    target.gb1Rb2 = Utils.findRequiredViewAsType(source, R.id.gb1_rb2, "field 'gb1Rb2'", RadioButton.class);
    target.gb1Rb3 = Utils.findRequiredViewAsType(source, R.id.gb1_rb3, "field 'gb1Rb3'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_saixuan, "field 'tvSaixuan' and method 'onViewClicked'");
    target.tvSaixuan = Utils.castView(view, R.id.tv_saixuan, "field 'tvSaixuan'", TextView.class);
    view2131558726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanl, "field 'tvGuanl' and method 'onViewClicked'");
    target.tvGuanl = Utils.castView(view, R.id.tv_guanl, "field 'tvGuanl'", TextView.class);
    view2131558729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMainradio = Utils.findRequiredViewAsType(source, R.id.rl_mainradio, "field 'rlMainradio'", RelativeLayout.class);
    target.vpSuperpro = Utils.findRequiredViewAsType(source, R.id.vp_superpro, "field 'vpSuperpro'", ViewPager.class);
    target.llTt = Utils.findRequiredViewAsType(source, R.id.ll_tt, "field 'llTt'", RelativeLayout.class);
    // Stored as a plain View with no cast, so any widget class in the layout at this id satisfies
    // the binding. The same holds for the two bottom-background views.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomsavf, "field 'ivBottomsavf' and method 'onViewClicked'");
    target.ivBottomsavf = Utils.castView(view, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
    view2131558742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomsavf, "field 'rlBottomsavf' and method 'onViewClicked'");
    target.rlBottomsavf = Utils.castView(view, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
    view2131558744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btTtbottombgsavf = Utils.findRequiredView(source, R.id.bt_ttbottombgsavf, "field 'btTtbottombgsavf'");
    target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
    target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", CardView.class);
    // Binds the root container of the activity's layout as a CoordinatorLayout. Other widget
    // classes at this id fail the cast.
    target.activityNewattentionactivity = Utils.findRequiredViewAsType(source, R.id.activity_newattentionactivity, "field 'activityNewattentionactivity'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ckall, "field 'tvCkall' and method 'onViewClicked'");
    target.tvCkall = Utils.castView(view, R.id.tv_ckall, "field 'tvCkall'", TextView.class);
    view2131558747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound after the "check all" view, while unbind clears the two listeners in that same order.
    // The order does not change the result, because each view has its own listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131558746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHasck = Utils.findRequiredViewAsType(source, R.id.tv_hasck, "field 'tvHasck'", TextView.class);
    target.rlTt = Utils.findRequiredViewAsType(source, R.id.rl_tt, "field 'rlTt'", RelativeLayout.class);
    target.elTt = Utils.findRequiredViewAsType(source, R.id.el_tt, "field 'elTt'", RelativeLayout.class);
    target.rlttList = Utils.findRequiredViewAsType(source, R.id.rltt_list, "field 'rlttList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomlist, "field 'ivBottomlist' and method 'onViewClicked'");
    target.ivBottomlist = Utils.castView(view, R.id.iv_bottomlist, "field 'ivBottomlist'", ImageView.class);
    view2131558759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomlist, "field 'rlBottomlist' and method 'onViewClicked'");
    target.rlBottomlist = Utils.castView(view, R.id.rl_bottomlist, "field 'rlBottomlist'", RelativeLayout.class);
    view2131558760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views get no listener, so unbind only nulls their fields.
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.btTtbottombglist = Utils.findRequiredView(source, R.id.bt_ttbottombglist, "field 'btTtbottombglist'");
    target.rlSheetlist = Utils.findRequiredViewAsType(source, R.id.rl_sheetlist, "field 'rlSheetlist'", RelativeLayout.class);
    target.bottomSheetlist = Utils.findRequiredViewAsType(source, R.id.bottom_sheetlist, "field 'bottomSheetlist'", CardView.class);
    target.ivAnbz = Utils.findRequiredViewAsType(source, R.id.iv_anbz, "field 'ivAnbz'", ImageView.class);
  }

  /**
   * Nulls every bound field, detaches the nine listeners, and releases the target. It must follow
   * a successful construction, because the view fields are dereferenced without null checks.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since the target reference is set to null at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these references keeps the activity from holding views after it is torn down. Code
    // in the activity that reads them after unbind sees null.
    target.tvTt = null;
    target.ivBack = null;
    target.ivCouse = null;
    target.gb1Rb1 = null;
    target.gb1Rb2 = null;
    target.gb1Rb3 = null;
    target.rg1 = null;
    target.tvSaixuan = null;
    target.tvGuanl = null;
    target.rlMainradio = null;
    target.vpSuperpro = null;
    target.llTt = null;
    target.viewBg = null;
    target.rlttSavf = null;
    target.ivBottomsavf = null;
    target.rlBottomsavf = null;
    target.btTtbottombgsavf = null;
    target.rlSheetsave = null;
    target.bottomSheetsave = null;
    target.activityNewattentionactivity = null;
    target.tvCkall = null;
    target.ivDelete = null;
    target.tvHasck = null;
    target.rlTt = null;
    target.elTt = null;
    target.rlttList = null;
    target.ivBottomlist = null;
    target.rlBottomlist = null;
    target.llList = null;
    target.btTtbottombglist = null;
    target.rlSheetlist = null;
    target.bottomSheetlist = null;
    target.ivAnbz = null;

    // Each anonymous listener captures the target, so leaving it on a view would keep the activity
    // reachable for as long as that view lives.
    view2131558619.setOnClickListener(null);
    view2131558619 = null;
    view2131558726.setOnClickListener(null);
    view2131558726 = null;
    view2131558729.setOnClickListener(null);
    view2131558729 = null;
    view2131558742.setOnClickListener(null);
    view2131558742 = null;
    view2131558744.setOnClickListener(null);
    view2131558744 = null;
    view2131558747.setOnClickListener(null);
    view2131558747 = null;
    view2131558746.setOnClickListener(null);
    view2131558746 = null;
    view2131558759.setOnClickListener(null);
    view2131558759 = null;
    view2131558760.setOnClickListener(null);
    view2131558760 = null;

    // Cleared last, after the fields and listeners are released, so a repeat call reaches the
    // check above instead of touching views again.
    this.target = null;
  }
}
