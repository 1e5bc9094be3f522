/*
 * Assigns the fragment's three view fields by looking up their ids in the given root view, failing
 * if a view is missing or has the wrong type. unbind sets those fields and the target to null, so
 * a second call throws IllegalStateException.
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

public class VideoPlayOtherfourFragment_ViewBinding<T extends VideoPlayOtherfourFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VideoPlayOtherfourFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the quoted text names the field in that message.
    target.mRecyclerViewvideoplayother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewvideoplayotherfour, "field 'mRecyclerViewvideoplayother'", RecyclerView.class);
    target.mPullToRefreshLayoutvideoplayother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutvideoplayotherfour, "field 'mPullToRefreshLayoutvideoplayother'", SmartRefreshLayout.class);
    target.csslsFoototherfour = Utils.findRequiredViewAsType(source, R.id.cssls_foototherfour, "field 'csslsFoototherfour'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewvideoplayother = null;
    target.mPullToRefreshLayoutvideoplayother = null;
    target.csslsFoototherfour = null;

    this.target = null;
  }
}
