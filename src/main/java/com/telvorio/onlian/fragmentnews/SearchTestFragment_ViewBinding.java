/*
 * Connects the five @BindView fields of SearchTestFragment to views in an inflated layout and
 * clears them again. Those fields include the empty-state message and its panel. The constructor
 * finds each view by id and casts it to the field's type, failing when a view is missing or has
 * another type. unbind nulls every field and then the target, so it works only once.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class SearchTestFragment_ViewBinding<T extends SearchTestFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchTestFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerViewother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewother, "field 'mRecyclerViewother'", RecyclerView.class);
    target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_footother, "field 'csslsFootother'", ClassicsFooter.class);
    target.mPullToRefreshLayoutother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutother, "field 'mPullToRefreshLayoutother'", SmartRefreshLayout.class);
    target.tvSearchnull = Utils.findRequiredViewAsType(source, R.id.tv_searchnull, "field 'tvSearchnull'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewother = null;
    target.csslsFootother = null;
    target.mPullToRefreshLayoutother = null;
    target.tvSearchnull = null;
    target.rlBg = null;

    this.target = null;
  }
}
