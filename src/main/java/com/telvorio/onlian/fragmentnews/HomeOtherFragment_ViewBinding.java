/*
 * Binds HomeOtherFragment's views by id: the constructor assigns the RecyclerView, the footer and
 * the refresh layout to the fragment's fields, and unbind nulls them again. There are no click
 * bindings here, because item clicks reach the fragment through HomeNewsAdapter's listener
 * instead.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class HomeOtherFragment_ViewBinding<T extends HomeOtherFragment> implements Unbinder {
  protected T target;

  public HomeOtherFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerViewother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewother, "field 'mRecyclerViewother'", RecyclerView.class);
    target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_footother, "field 'csslsFootother'", ClassicsFooter.class);
    target.mPullToRefreshLayoutother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutother, "field 'mPullToRefreshLayoutother'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewother = null;
    target.csslsFootother = null;
    target.mPullToRefreshLayoutother = null;

    this.target = null;
  }
}
