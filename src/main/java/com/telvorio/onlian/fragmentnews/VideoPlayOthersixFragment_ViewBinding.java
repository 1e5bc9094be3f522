/*
 * Binds the fragment's RecyclerView, SmartRefreshLayout and ClassicsFooter fields to their views
 * by id when constructed, and clears them again on unbind.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class VideoPlayOthersixFragment_ViewBinding<T extends VideoPlayOthersixFragment> implements Unbinder {
  protected T target;

  public VideoPlayOthersixFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that error.
    target.mRecyclerViewvideoplayother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewvideoplayothersix, "field 'mRecyclerViewvideoplayother'", RecyclerView.class);
    target.mPullToRefreshLayoutvideoplayother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutvideoplayothersix, "field 'mPullToRefreshLayoutvideoplayother'", SmartRefreshLayout.class);
    target.csslsFootothersix = Utils.findRequiredViewAsType(source, R.id.cssls_footothersix, "field 'csslsFootothersix'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewvideoplayother = null;
    target.mPullToRefreshLayoutvideoplayother = null;
    target.csslsFootothersix = null;

    this.target = null;
  }
}
