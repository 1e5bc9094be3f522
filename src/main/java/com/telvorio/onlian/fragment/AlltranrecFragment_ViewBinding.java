/*
 * Connects AlltranrecFragment's @BindView fields and its onViewClicked handler to views in the
 * inflated layout, and undoes that on unbind. The constructor looks each view up by id and
 * attaches a click listener to tvNoDataMessage. unbind clears the same fields, the listener and
 * finally the target, so a second call throws IllegalStateException.
 */
package com.telvorio.onlian.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.R;

public class AlltranrecFragment_ViewBinding<T extends AlltranrecFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the tvNoDataMessage view so unbind can remove the listener attached here.
   */
  private View view2131297208;

  public AlltranrecFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.mRecyclerViewtran = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewtran, "field 'mRecyclerViewtran'", RecyclerView.class);
    target.mPullToRefreshLayouttran = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayouttran, "field 'mPullToRefreshLayouttran'", SmartRefreshLayout.class);
    target.llRechargeBill = Utils.findRequiredViewAsType(source, R.id.llRechargeBill, "field 'llRechargeBill'", LinearLayout.class);
    target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
    view2131297208 = Utils.findRequiredView(source, R.id.tvNoDataMessage, "method 'onViewClicked'");
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so a double tap starts one refresh.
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
    // Null target means unbind already ran; the fields and listener are gone by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewtran = null;
    target.mPullToRefreshLayouttran = null;
    target.llRechargeBill = null;
    target.tvNodatabuy = null;

    view2131297208.setOnClickListener(null);
    view2131297208 = null;

    this.target = null;
  }
}
