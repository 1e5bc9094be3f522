/*
 * Connects OfferSSDFragment's view fields to views found by id in the inflated layout, and
 * disconnects them again.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class OfferSSDFragment_ViewBinding<T extends OfferSSDFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a layout missing one of the three ids fails here instead of
   * leaving a null field.
   */
  public OfferSSDFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerViewother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewother, "field 'mRecyclerViewother'", RecyclerView.class);
    target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_footother, "field 'csslsFootother'", ClassicsFooter.class);
    target.mPullToRefreshLayoutother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutother, "field 'mPullToRefreshLayoutother'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind clears target after its first run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewother = null;
    target.csslsFootother = null;
    target.mPullToRefreshLayoutother = null;

    this.target = null;
  }
}
