/*
 * Binds the fragment's recycler view, refresh layout and footer from the inflated view into its
 * fields, and clears them on unbind. unbind may run only once; a second call throws.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class VideoPlayOtherFragment_ViewBinding<T extends VideoPlayOtherFragment> implements Unbinder {
  protected T target;

  public VideoPlayOtherFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: it fails if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mRecyclerViewvideoplayother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewvideoplayother, "field 'mRecyclerViewvideoplayother'", RecyclerView.class);
    target.mPullToRefreshLayoutvideoplayother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutvideoplayother, "field 'mPullToRefreshLayoutvideoplayother'", SmartRefreshLayout.class);
    target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_footother, "field 'csslsFootother'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewvideoplayother = null;
    target.mPullToRefreshLayoutvideoplayother = null;
    target.csslsFootother = null;

    this.target = null;
  }
}
