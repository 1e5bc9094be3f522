/*
 * Binds the views of a NewHouseActivity layout to the activity's fields and sends clicks on nine
 * of them to the activity's onViewClicked. The constructor finds each view under the given source
 * by id and casts it to the field's type. For each clickable view it also keeps its own reference,
 * so the listener can be removed later. unbind undoes this: it nulls every field set on the
 * target, detaches the nine click listeners, then drops the target, so each binding can be undone
 * only once.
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
 * The type parameter lets a subclass of NewHouseActivity be bound with its own static type; the
 * target is held from construction until unbind.
 */
public class NewHouseActivity_ViewBinding<T extends NewHouseActivity> implements Unbinder {
  /**
   * Non-null from construction until the last step of unbind; unbind checks it for null to reject
   * a second call.
   */
  protected T target;

  /**
   * The nine View fields below hold the clickable views separately from the target's fields,
   * because unbind nulls the target's fields first and still needs these references afterwards to
   * clear each listener.
   */
  private View view2131296648;

  private View view2131297376;

  private View view2131296662;

  private View view2131296999;

  private View view2131296661;

  private View view2131296998;

  private View view2131297246;

  private View view2131296665;

  private View view2131297002;

  /**
   * Binding happens in a fixed order, and each required lookup throws if its id is missing under
   * source, with the quoted description naming the field. A layout lacking any one of these ids
   * therefore stops binding partway, leaving later fields unset.
   */
  public NewHouseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener.
    View view;
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // Lookup and cast are split into two calls here because the untyped View is kept for the
    // listener and for the stored reference, while the target field gets the cast type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap on this button produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked has to tell the nine sources apart by the view it receives.
        target.onViewClicked(clicked);
      }
    });
    target.ivCouse = Utils.findRequiredViewAsType(source, R.id.iv_couse, "field 'ivCouse'", ImageView.class);
    target.gb1Rb1 = Utils.findRequiredViewAsType(source, R.id.gb1_rb1, "field 'gb1Rb1'", RadioButton.class);
    target.gb1Rb2 = Utils.findRequiredViewAsType(source, R.id.gb1_rb2, "field 'gb1Rb2'", RadioButton.class);
    target.gb1Rb3 = Utils.findRequiredViewAsType(source, R.id.gb1_rb3, "field 'gb1Rb3'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_saixuan, "field 'tvSaixuan' and method 'onViewClicked'");
    target.tvSaixuan = Utils.castView(view, R.id.tv_saixuan, "field 'tvSaixuan'", TextView.class);
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlMainradio = Utils.findRequiredViewAsType(source, R.id.rl_mainradio, "field 'rlMainradio'", RelativeLayout.class);
    target.vpSuperpro = Utils.findRequiredViewAsType(source, R.id.vp_superpro, "field 'vpSuperpro'", ViewPager.class);
    target.llTt = Utils.findRequiredViewAsType(source, R.id.ll_tt, "field 'llTt'", LinearLayout.class);
    // No cast is applied here, so this field receives the view as a plain View.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomsavf, "field 'ivBottomsavf' and method 'onViewClicked'");
    target.ivBottomsavf = Utils.castView(view, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomsavf, "field 'rlBottomsavf' and method 'onViewClicked'");
    target.rlBottomsavf = Utils.castView(view, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like viewBg, this is bound without a cast and without a click listener.
    target.btTtbottombgsavf = Utils.findRequiredView(source, R.id.bt_ttbottombgsavf, "field 'btTtbottombgsavf'");
    target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
    target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", CardView.class);
    // The activity's root CoordinatorLayout is bound by id like any other view, so it too must be
    // present in the layout.
    target.activityNewHouseActivity = Utils.findRequiredViewAsType(source, R.id.activity_NewHouseActivity, "field 'activityNewHouseActivity'", CoordinatorLayout.class);
    target.rlttList = Utils.findRequiredViewAsType(source, R.id.rltt_list, "field 'rlttList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomlist, "field 'ivBottomlist' and method 'onViewClicked'");
    target.ivBottomlist = Utils.castView(view, R.id.iv_bottomlist, "field 'ivBottomlist'", ImageView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomlist, "field 'rlBottomlist' and method 'onViewClicked'");
    target.rlBottomlist = Utils.castView(view, R.id.rl_bottomlist, "field 'rlBottomlist'", RelativeLayout.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the fields follow the same pattern as above: plain typed lookups, with
    // listeners only on the views whose description mentions onViewClicked.
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.btTtbottombglist = Utils.findRequiredView(source, R.id.bt_ttbottombglist, "field 'btTtbottombglist'");
    target.rlSheetlist = Utils.findRequiredViewAsType(source, R.id.rl_sheetlist, "field 'rlSheetlist'", RelativeLayout.class);
    target.bottomSheetlist = Utils.findRequiredViewAsType(source, R.id.bottom_sheetlist, "field 'bottomSheetlist'", CardView.class);
    target.ivAnbz = Utils.findRequiredViewAsType(source, R.id.iv_anbz, "field 'ivAnbz'", ImageView.class);
    target.rlttSellpop = Utils.findRequiredViewAsType(source, R.id.rltt_sellpop, "field 'rlttSellpop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_backtomain, "field 'tvBacktomain' and method 'onViewClicked'");
    target.tvBacktomain = Utils.castView(view, R.id.tv_backtomain, "field 'tvBacktomain'", TextView.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottomsellpop, "field 'ivBottomsellpop' and method 'onViewClicked'");
    target.ivBottomsellpop = Utils.castView(view, R.id.iv_bottomsellpop, "field 'ivBottomsellpop'", ImageView.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomsellpop, "field 'rlBottomsellpop' and method 'onViewClicked'");
    target.rlBottomsellpop = Utils.castView(view, R.id.rl_bottomsellpop, "field 'rlBottomsellpop'", RelativeLayout.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlSheetsellpop = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellpop, "field 'rlSheetsellpop'", RelativeLayout.class);
    target.bottomSheetsellpop = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellpop, "field 'bottomSheetsellpop'", CardView.class);
  }

  @Override
  public void unbind() {
    // Read into a local once, so the null check and all the clearing below act on the same
    // reference.
    T target = this.target;
    // After a first unbind the field is null, so a second call fails here instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled so the activity stops holding its views;
    // activity code that reads these fields after unbind gets null.
    target.tvTt = null;
    target.ivBack = null;
    target.ivCouse = null;
    target.gb1Rb1 = null;
    target.gb1Rb2 = null;
    target.gb1Rb3 = null;
    target.rg1 = null;
    target.tvSaixuan = null;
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
    target.activityNewHouseActivity = null;
    target.rlttList = null;
    target.ivBottomlist = null;
    target.rlBottomlist = null;
    target.llList = null;
    target.btTtbottombglist = null;
    target.rlSheetlist = null;
    target.bottomSheetlist = null;
    target.ivAnbz = null;
    target.rlttSellpop = null;
    target.tvBacktomain = null;
    target.ivBottomsellpop = null;
    target.rlBottomsellpop = null;
    target.rlSheetsellpop = null;
    target.bottomSheetsellpop = null;

    // Each anonymous listener captures target, so removing it keeps a view that outlives the
    // activity from keeping the activity reachable. The stored view references are then dropped as
    // well.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;

    // Cleared last, which marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
