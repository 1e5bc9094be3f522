/*
 * Connects AlltranrecingFragment's three @BindView fields and its onViewClicked handler to views
 * in the inflated layout. The constructor looks each view up by id and wires a click on
 * tvNoDataMessage to onViewClicked. unbind nulls the fields, removes the listener and clears the
 * target, so a second call throws IllegalStateException.
 */
package com.telvorio.onlian.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.R;

public class AlltranrecingFragment_ViewBinding<T extends AlltranrecingFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the tvNoDataMessage view so unbind can detach its click listener.
   */
  private View view2131297208;

  public AlltranrecingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup throws with the quoted field name if the id is absent or the view has another
    // type.
    target.mRecyclerViewtran = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewtran, "field 'mRecyclerViewtran'", RecyclerView.class);
    target.mPullToRefreshLayouttran = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayouttran, "field 'mPullToRefreshLayouttran'", SmartRefreshLayout.class);
    target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
    view2131297208 = Utils.findRequiredView(source, R.id.tvNoDataMessage, "method 'onViewClicked'");
    // The debouncing listener ignores rapid repeat taps, so one tap starts one refresh.
    view2131297208.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewtran = null;
    target.mPullToRefreshLayouttran = null;
    target.tvNodatabuy = null;

    view2131297208.setOnClickListener(null);
    view2131297208 = null;

    this.target = null;
  }
}
