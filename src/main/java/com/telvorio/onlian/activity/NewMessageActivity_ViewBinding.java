/*
 * Finds the views of a NewMessageActivity layout under a given root, stores them in the activity's
 * fields, and sends clicks on eight of them to the activity's single onViewClicked handler. The
 * constructor does all the binding at once, and unbind undoes it by clearing each field and
 * detaching each listener it set. The eight clickable views are also kept in private fields, so
 * unbind can still reach them after it has nulled the activity's own fields. Call unbind at most
 * once per binding, because a second call finds target null and throws.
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

/**
 * The type parameter lets the binding fill any activity subclass, since every assignment goes
 * through target.
 */
public class NewMessageActivity_ViewBinding<T extends NewMessageActivity> implements Unbinder {
  /**
   * Set by the constructor and held until unbind. A null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener. The seven other fields ending in View
   * have the same role.
   */
  private View ivBackView;

  private View ivSearchbigView;

  private View tvNoDataMessageView;

  private View btGoaccountView;

  private View tvAboutsdView;

  private View btCallView;

  private View ivDismissView;

  private View rlDismissView;

  /**
   * Binding runs in source order, so if a lookup or cast fails partway, the fields assigned before
   * it stay set on the target.
   */
  public NewMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and it uses this description
    // string in the exception message, as does the castView call that follows.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before its reset has run on the main
    // thread. Because onViewClicked receives the clicked view, it is the one place that has to
    // tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_searchbig, "field 'ivSearchbig' and method 'onViewClicked'");
    target.ivSearchbig = Utils.castView(view, R.id.iv_searchbig, "field 'ivSearchbig'", TextView.class);
    ivSearchbigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage' and method 'onViewClicked'");
    target.tvNoDataMessage = Utils.castView(view, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    tvNoDataMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mStationNewsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.rlPoppra = Utils.findRequiredViewAsType(source, R.id.rl_poppra, "field 'rlPoppra'", RelativeLayout.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // viewBg is bound as a plain View with no cast, so any widget type with this id is accepted.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCertent = Utils.findRequiredViewAsType(source, R.id.tv_certent, "field 'tvCertent'", TextView.class);
    // The same pattern binds the remaining clickable views: find, cast, remember the view for
    // unbind, then attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_goaccount, "field 'btGoaccount' and method 'onViewClicked'");
    target.btGoaccount = Utils.castView(view, R.id.bt_goaccount, "field 'btGoaccount'", Button.class);
    btGoaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aboutsd, "field 'tvAboutsd' and method 'onViewClicked'");
    target.tvAboutsd = Utils.castView(view, R.id.tv_aboutsd, "field 'tvAboutsd'", TextView.class);
    tvAboutsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShowlight = Utils.findRequiredViewAsType(source, R.id.tv_showlight, "field 'tvShowlight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_call, "field 'btCall' and method 'onViewClicked'");
    target.btCall = Utils.castView(view, R.id.bt_call, "field 'btCall'", Button.class);
    btCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onViewClicked'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    ivDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlSheet = Utils.findRequiredViewAsType(source, R.id.rl_sheet, "field 'rlSheet'", RelativeLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", CardView.class);
    target.activityNewMessageActivity = Utils.findRequiredViewAsType(source, R.id.activity_NewMessageActivity, "field 'activityNewMessageActivity'", CoordinatorLayout.class);
    target.ivTt = Utils.findRequiredViewAsType(source, R.id.iv_tt, "field 'ivTt'", ImageView.class);
    // rl_dismiss and iv_dismiss both feed onViewClicked, so the two dismiss controls reach the
    // same handler.
    view = Utils.findRequiredView(source, R.id.rl_dismiss, "field 'rlDismiss' and method 'onViewClicked'");
    target.rlDismiss = Utils.castView(view, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
    rlDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local once, so the null check and all the clearing below work on the
    // same reference.
    T target = this.target;
    // A repeated unbind finds target already null and fails here instead of touching views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 23 view fields on the activity are cleared, so the activity no longer holds the views
    // after unbinding.
    target.ivBack = null;
    target.ivSearchbig = null;
    target.tvNoDataMessage = null;
    target.llNoData = null;
    target.mRecyclerView = null;
    target.mPullToRefreshLayout = null;
    target.rlPoppra = null;
    target.ivClean = null;
    target.tvTt = null;
    target.viewBg = null;
    target.tvTittle = null;
    target.tvTime = null;
    target.tvCertent = null;
    target.btGoaccount = null;
    target.tvAboutsd = null;
    target.tvShowlight = null;
    target.btCall = null;
    target.ivDismiss = null;
    target.rlSheet = null;
    target.bottomSheet = null;
    target.activityNewMessageActivity = null;
    target.ivTt = null;
    target.rlDismiss = null;

    // Each listener captured target, so a view that outlived the binding would keep the activity
    // reachable until its listener was removed. The listener is cleared before the reference is
    // dropped, because after that unbind has no way to reach the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchbigView.setOnClickListener(null);
    ivSearchbigView = null;
    tvNoDataMessageView.setOnClickListener(null);
    tvNoDataMessageView = null;
    btGoaccountView.setOnClickListener(null);
    btGoaccountView = null;
    tvAboutsdView.setOnClickListener(null);
    tvAboutsdView = null;
    btCallView.setOnClickListener(null);
    btCallView = null;
    ivDismissView.setOnClickListener(null);
    ivDismissView = null;
    rlDismissView.setOnClickListener(null);
    rlDismissView = null;

    // Clearing this last is what makes a later unbind call throw.
    this.target = null;
  }
}
