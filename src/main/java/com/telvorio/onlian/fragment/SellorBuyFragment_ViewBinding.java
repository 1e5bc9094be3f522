/*
 * Binds a SellorBuyFragment to its inflated layout. The constructor finds each required view by
 * id, casts it into the target's fields and attaches click listeners to the two buttons, and
 * unbind undoes all of this. Unbind must run at most once, because a second call finds target null
 * and throws.
 */
package com.telvorio.onlian.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.R;

public class SellorBuyFragment_ViewBinding<T extends SellorBuyFragment> implements Unbinder {
  protected T target;

  /**
   * Both button views are kept here so unbind can still detach their listeners after it has nulled
   * the target's fields.
   */
  private View btYellView;

  private View btBuleView;

  public SellorBuyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    View view;
    // findRequiredView throws if the layout has no bt_yell, so a bad layout fails here rather than
    // with a later null access.
    view = Utils.findRequiredView(source, R.id.bt_yell, "field 'btYell' and method 'onViewClicked'");
    target.btYell = Utils.castView(view, R.id.bt_yell, "field 'btYell'", Button.class);
    btYellView = view;
    // Both buttons call the same onViewClicked, which must tell them apart by the view it is
    // passed. The debouncing listener drops taps that follow too closely on one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bule, "field 'btBule' and method 'onViewClicked'");
    target.btBule = Utils.castView(view, R.id.bt_bule, "field 'btBule'", Button.class);
    btBuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
    target.llBttop = Utils.findRequiredViewAsType(source, R.id.ll_bttop, "field 'llBttop'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.llRechargeBill = Utils.findRequiredViewAsType(source, R.id.llRechargeBill, "field 'llRechargeBill'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNoDataMessage = null;
    target.btYell = null;
    target.btBule = null;
    target.mRecyclerView = null;
    target.mPullToRefreshLayout = null;
    target.tvNodatabuy = null;
    target.llBttop = null;
    target.llNoData = null;
    target.llRechargeBill = null;

    // Clearing the listeners stops the button views from calling back into a fragment that has
    // released its views.
    btYellView.setOnClickListener(null);
    btYellView = null;
    btBuleView.setOnClickListener(null);
    btBuleView = null;

    this.target = null;
  }
}
