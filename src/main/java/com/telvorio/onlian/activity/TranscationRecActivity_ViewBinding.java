/*
 * Connects TranscationRecActivity's view fields and click methods to its layout. The constructor
 * finds each view by id in source, casts it to the field's type and stores it in target. It also
 * sets click listeners on the back button, the three tab buttons and the two filter buttons.
 * unbind undoes this by nulling the target's fields and removing the listeners, and it may run
 * only once per binding.
 */
package com.telvorio.onlian.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.R;

/**
 * The view… fields hold the six clickable views so that unbind can remove their listeners after
 * the target's own fields have been cleared.
 */
public class TranscationRecActivity_ViewBinding<T extends TranscationRecActivity> implements Unbinder {
  protected T target;

  private View view2131296648;

  private View view2131296866;

  private View view2131296871;

  private View view2131296863;

  private View view2131296419;

  private View view2131296371;

  @UiThread
  public TranscationRecActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view has a different
    // type; the quoted text names the field in that error.
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // Clickable views are found once with findRequiredView and then cast, so the same object is
    // stored in both the target's field and view2131296648.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    // DebouncingOnClickListener drops a click that arrives right after another debounced click has
    // been handled. The back button calls the no-argument onViewClicked, which does not use the
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_home, "field 'mainTabHome' and method 'onViewClicked'");
    target.mainTabHome = Utils.castView(view, R.id.main_tab_home, "field 'mainTabHome'", Button.class);
    view2131296866 = view;
    // The tab and filter buttons pass the clicked view p0 on, so onViewClicked(View) can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_invest, "field 'mainTabInvest' and method 'onViewClicked'");
    target.mainTabInvest = Utils.castView(view, R.id.main_tab_invest, "field 'mainTabInvest'", Button.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_borrow, "field 'mainTabBorrow' and method 'onViewClicked'");
    target.mainTabBorrow = Utils.castView(view, R.id.main_tab_borrow, "field 'mainTabBorrow'", Button.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only found and stored, so they have no view… field to
    // clear later.
    target.mainTabGroup = Utils.findRequiredViewAsType(source, R.id.main_tab_group, "field 'mainTabGroup'", RadioGroup.class);
    target.cursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'cursor'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_yell, "field 'btYell' and method 'onViewClicked'");
    target.btYell = Utils.castView(view, R.id.bt_yell, "field 'btYell'", Button.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bule, "field 'btBule' and method 'onViewClicked'");
    target.btBule = Utils.castView(view, R.id.bt_bule, "field 'btBule'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBttop = Utils.findRequiredViewAsType(source, R.id.ll_bttop, "field 'llBttop'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.llRechargeBill = Utils.findRequiredViewAsType(source, R.id.llRechargeBill, "field 'llRechargeBill'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTt = null;
    target.ivBack = null;
    target.mainTabHome = null;
    target.mainTabInvest = null;
    target.mainTabBorrow = null;
    target.mainTabGroup = null;
    target.cursor = null;
    target.viewpager = null;
    target.btYell = null;
    target.btBule = null;
    target.llBttop = null;
    target.mRecyclerView = null;
    target.mPullToRefreshLayout = null;
    target.llNoData = null;
    target.llBg = null;
    target.llRechargeBill = null;

    // Removing each listener drops its anonymous class, which holds target, so these views no
    // longer keep the activity reachable.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;

    // Clearing target last is what makes the check above reject a repeat call.
    this.target = null;
  }
}
