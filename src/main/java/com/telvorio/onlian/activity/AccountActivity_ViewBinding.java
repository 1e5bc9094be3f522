/*
 * Binds AccountActivity's annotated fields to views found by id in a source view and routes clicks
 * on the back, dismiss and rl_bottom views to onViewClicked. The constructor does all lookups and
 * listener wiring at once, and it keeps the three clickable views so that unbind can detach their
 * listeners later. unbind sets every bound field and stored view to null and may run only once per
 * binding, because a second call throws.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.R;
import com.telvorio.onlian.view.XCDropDownListView;

/**
 * The type parameter lets an AccountActivity subclass reuse this binding; target stays set until
 * unbind clears it.
 */
public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_back view so unbind can remove its click listener.
   */
  private View view2131296648;

  /**
   * Holds the iv_dismiss view so unbind can remove its click listener.
   */
  private View view2131296682;

  /**
   * Holds the rl_bottom view so unbind can remove its click listener.
   */
  private View view2131296993;

  public AccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: a view that is both a field and a click target is first
    // found as a plain View, then cast to the field's type and stored.
    View view;
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // findRequiredView fails with an exception naming the field and method if the id is absent
    // from the layout, so a layout change that removes a view stops binding at once.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts has run, so a
    // quick double tap on back gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_left1, "field 'tvLeft1'", TextView.class);
    target.tvLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_left2, "field 'tvLeft2'", TextView.class);
    target.tvLeft3 = Utils.findRequiredViewAsType(source, R.id.tv_left3, "field 'tvLeft3'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llMan = Utils.findRequiredViewAsType(source, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'tvRight2'", TextView.class);
    target.tvRight3 = Utils.findRequiredViewAsType(source, R.id.tv_right3, "field 'tvRight3'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.cardviewleft = Utils.findRequiredViewAsType(source, R.id.cardviewleft, "field 'cardviewleft'", CardView.class);
    target.tvRightone = Utils.findRequiredViewAsType(source, R.id.tv_rightone, "field 'tvRightone'", TextView.class);
    target.tvRighttwo = Utils.findRequiredViewAsType(source, R.id.tv_righttwo, "field 'tvRighttwo'", TextView.class);
    target.cardviewright = Utils.findRequiredViewAsType(source, R.id.cardviewright, "field 'cardviewright'", CardView.class);
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    // Looked up without a type check because the viewBg field is declared as a plain View.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCertent = Utils.findRequiredViewAsType(source, R.id.tv_certent, "field 'tvCertent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onViewClicked'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    view2131296682 = view;
    // The dismiss icon feeds the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSheet = Utils.findRequiredViewAsType(source, R.id.rl_sheet, "field 'rlSheet'", RelativeLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", CardView.class);
    target.activityAccountActivity = Utils.findRequiredViewAsType(source, R.id.activity_AccountActivity, "field 'activityAccountActivity'", CoordinatorLayout.class);
    target.dropDownListView = Utils.findRequiredViewAsType(source, R.id.drop_down_list_view, "field 'dropDownListView'", XCDropDownListView.class);
    target.rlTt = Utils.findRequiredViewAsType(source, R.id.rl_tt, "field 'rlTt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view2131296993 = view;
    // The rl_bottom area also goes to onViewClicked, which hides the sheet for this id as it does
    // for the dismiss icon.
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
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views; AccountActivity.onsuccessful checks
    // mPullToRefreshLayout for null to detect this state.
    target.tvTt = null;
    target.ivBack = null;
    target.tvLeft1 = null;
    target.tvLeft2 = null;
    target.tvLeft3 = null;
    target.llTime = null;
    target.llMan = null;
    target.tvRight1 = null;
    target.tvRight2 = null;
    target.tvRight3 = null;
    target.llNum = null;
    target.mRecyclerView = null;
    target.mPullToRefreshLayout = null;
    target.cardview = null;
    target.rlRoot = null;
    target.cardviewleft = null;
    target.tvRightone = null;
    target.tvRighttwo = null;
    target.cardviewright = null;
    target.tvNoDataMessage = null;
    target.llNoData = null;
    target.viewBg = null;
    target.tvTittle = null;
    target.tvTime = null;
    target.tvCertent = null;
    target.ivDismiss = null;
    target.rlSheet = null;
    target.bottomSheet = null;
    target.activityAccountActivity = null;
    target.dropDownListView = null;
    target.rlTt = null;
    target.rlBottom = null;

    // Removing the listeners stops the views from calling back into the activity through the click
    // lambdas after unbinding.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;

    // Clearing target is what makes the check at the top of unbind throw on a repeated call.
    this.target = null;
  }
}
