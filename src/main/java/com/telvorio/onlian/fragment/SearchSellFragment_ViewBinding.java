/*
 * Binds SearchSellFragment's four view fields from the inflated layout and clears them again. The
 * constructor looks up each id in source and assigns it to the target, failing if a view is
 * missing or of another type. unbind nulls the same fields and the stored target.
 */
package com.telvorio.onlian.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class SearchSellFragment_ViewBinding<T extends SearchSellFragment> implements Unbinder {
  protected T target;

  public SearchSellFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mPullToRefreshLayout = null;
    target.tvNodatabuy = null;
    target.csslsFoot = null;

    this.target = null;
  }
}
