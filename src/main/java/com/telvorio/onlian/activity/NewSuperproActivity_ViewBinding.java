/*
 * Wires the views of a NewSuperproActivity to its fields and its click handler, and releases them
 * again. The constructor looks up each view by id in the given source view and casts it to the
 * field's type. For seven of the views it also keeps a private reference and attaches a debouncing
 * listener that passes the click to target.onViewClicked. unbind undoes all of this: it nulls
 * every field it set on the target, detaches the seven listeners and drops the target, so a
 * binding can be released only once.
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
 * The generic bound lets one binding class serve NewSuperproActivity or any subclass, since it
 * only touches the fields and method that class declares.
 */
public class NewSuperproActivity_ViewBinding<T extends NewSuperproActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to recognise a binding that was
   * already released.
   */
  protected T target;

  /**
   * These seven View fields keep the views that got click listeners, so unbind can reach them
   * again to remove the listeners; the names are used as they stand.
   */
  private View view2131296648;

  private View view2131297376;

  private View view2131296663;

  private View view2131297000;

  private View view2131296665;

  private View view2131297002;

  private View view2131297244;

  /**
   * Each required lookup throws if the id is not found under source, and the quoted text names the
   * field or method for that error message, so the layout must contain every id used below.
   */
  public NewSuperproActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // Looks up the view untyped first and casts it separately, because the untyped View is needed
    // both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    // ButterKnife's DebouncingOnClickListener runs doClick only for a click that is not part of a
    // rapid burst, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward the clicked view itself, so onViewClicked has to tell them
        // apart by their ids.
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMainradio = Utils.findRequiredViewAsType(source, R.id.rl_mainradio, "field 'rlMainradio'", RelativeLayout.class);
    target.vpSuperpro = Utils.findRequiredViewAsType(source, R.id.vp_superpro, "field 'vpSuperpro'", ViewPager.class);
    // Bound as a plain View with no cast, so any view type in the layout satisfies this field.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.rlttSavfcheck = Utils.findRequiredViewAsType(source, R.id.rltt_savfcheck, "field 'rlttSavfcheck'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomsavfcheck, "field 'ivBottomsavfcheck' and method 'onViewClicked'");
    target.ivBottomsavfcheck = Utils.castView(view, R.id.iv_bottomsavfcheck, "field 'ivBottomsavfcheck'", ImageView.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomsavfcheck, "field 'rlBottomsavfcheck' and method 'onViewClicked'");
    target.rlBottomsavfcheck = Utils.castView(view, R.id.rl_bottomsavfcheck, "field 'rlBottomsavfcheck'", RelativeLayout.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btTtbottombgsavfcheck = Utils.findRequiredView(source, R.id.bt_ttbottombgsavfcheck, "field 'btTtbottombgsavfcheck'");
    target.rlSheetsavecheck = Utils.findRequiredViewAsType(source, R.id.rl_sheetsavecheck, "field 'rlSheetsavecheck'", RelativeLayout.class);
    target.bottomSheetsavecheck = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsavecheck, "field 'bottomSheetsavecheck'", CardView.class);
    // Binding is by id only, so the field name does not have to match the id it receives.
    target.activityNewMessageActivity = Utils.findRequiredViewAsType(source, R.id.activity_NewSuperproActivity, "field 'activityNewMessageActivity'", CoordinatorLayout.class);
    target.llTl = Utils.findRequiredViewAsType(source, R.id.ll_tt, "field 'llTl'", LinearLayout.class);
    target.rlttSellpop = Utils.findRequiredViewAsType(source, R.id.rltt_sellpop, "field 'rlttSellpop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomsellpop, "field 'ivBottomsellpop' and method 'onViewClicked'");
    target.ivBottomsellpop = Utils.castView(view, R.id.iv_bottomsellpop, "field 'ivBottomsellpop'", ImageView.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomsellpop, "field 'rlBottomsellpop' and method 'onViewClicked'");
    target.rlBottomsellpop = Utils.castView(view, R.id.rl_bottomsellpop, "field 'rlBottomsellpop'", RelativeLayout.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSheetsellpop = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellpop, "field 'rlSheetsellpop'", RelativeLayout.class);
    target.bottomSheetsellpop = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellpop, "field 'bottomSheetsellpop'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_backmain, "field 'tvBackmain' and method 'onViewClicked'");
    target.tvBackmain = Utils.castView(view, R.id.tv_backmain, "field 'tvBackmain'", TextView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here instead of failing later on a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views after unbinding; any code that
    // reads them afterwards gets null.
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
    target.viewBg = null;
    target.rlttSavfcheck = null;
    target.ivBottomsavfcheck = null;
    target.rlBottomsavfcheck = null;
    target.btTtbottombgsavfcheck = null;
    target.rlSheetsavecheck = null;
    target.bottomSheetsavecheck = null;
    target.activityNewMessageActivity = null;
    target.llTl = null;
    target.rlttSellpop = null;
    target.ivBottomsellpop = null;
    target.rlBottomsellpop = null;
    target.rlSheetsellpop = null;
    target.bottomSheetsellpop = null;
    target.tvBackmain = null;

    // Each listener is removed while its reference is still set; clearing the field first would
    // make the setOnClickListener call throw NullPointerException.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;

    // Cleared last, so a failure partway through unbind leaves target set.
    this.target = null;
  }
}
