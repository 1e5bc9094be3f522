/*
 * Binds the fragment's RecyclerView, SmartRefreshLayout and ClassicsFooter fields to the views
 * with the matching ids in the inflated layout. Each lookup is required, so a missing or mistyped
 * view fails at bind time. unbind nulls the same fields and drops the target, and a second call
 * throws IllegalStateException.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class VideoPlayOtherthreeFragment_ViewBinding<T extends VideoPlayOtherthreeFragment> implements Unbinder {
  protected T target;

  public VideoPlayOtherthreeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The ids end in "three" while the fields do not. The quoted field names are used in error
    // messages.
    target.mRecyclerViewvideoplayother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewvideoplayotherthree
            , "field 'mRecyclerViewvideoplayother'", RecyclerView.class);
    target.mPullToRefreshLayoutvideoplayother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutvideoplayotherthree
            , "field 'mPullToRefreshLayoutvideoplayother'", SmartRefreshLayout.class);
    target.csslsFoototherthree=Utils.findRequiredViewAsType(source,R.id.
            cssls_foototherthree,"field 'csslsFoototherthree'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null below, so this guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewvideoplayother = null;
    target.mPullToRefreshLayoutvideoplayother = null;
    target.csslsFoototherthree=null;
    this.target = null;
  }
}
