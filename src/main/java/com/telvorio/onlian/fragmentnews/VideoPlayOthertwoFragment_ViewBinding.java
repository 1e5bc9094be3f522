/*
 * Binds VideoPlayOthertwoFragment's three view fields from its layout and clears them again on
 * unbind. The constructor looks each view up by id and expected type, and unbind nulls the fields
 * and drops the target.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class VideoPlayOthertwoFragment_ViewBinding<T extends VideoPlayOthertwoFragment> implements Unbinder {
  protected T target;

  public VideoPlayOthertwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a different view
    // type under it, fails here.
    target.mRecyclerViewvideoplayother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewvideoplayothertwo, "field 'mRecyclerViewvideoplayother'", RecyclerView.class);
    target.mPullToRefreshLayoutvideoplayother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutvideoplayothertwo, "field 'mPullToRefreshLayoutvideoplayother'", SmartRefreshLayout.class);
    target.csslsFootothertwo = Utils.findRequiredViewAsType(source, R.id.cssls_footothertwo, "field 'csslsFootothertwo'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each bind allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewvideoplayother = null;
    target.mPullToRefreshLayoutvideoplayother = null;
    target.csslsFootothertwo = null;

  }
}
