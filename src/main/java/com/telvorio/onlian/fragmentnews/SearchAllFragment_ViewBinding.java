/*
 * Connects the three @BindView fields of SearchAllFragment to views in an inflated layout and
 * clears them again later. The constructor finds each view by id and casts it to the field's type,
 * failing when the view is missing. unbind nulls the fields and then the target, so it can run
 * only once.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class SearchAllFragment_ViewBinding<T extends SearchAllFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchAllFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerViewother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewother, "field 'mRecyclerViewother'", RecyclerView.class);
    target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_footother, "field 'csslsFootother'", ClassicsFooter.class);
    target.mPullToRefreshLayoutother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutother, "field 'mPullToRefreshLayoutother'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: it is null only after unbind has run, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewother = null;
    target.csslsFootother = null;
    target.mPullToRefreshLayoutother = null;

    this.target = null;
  }
}
