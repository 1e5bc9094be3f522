/*
 * Fills the fragment's recycler view, refresh layout and footer fields by resource id when it is
 * constructed. unbind sets those fields to null and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class VideoPlayOtherfiveFragment_ViewBinding<T extends VideoPlayOtherfiveFragment> implements Unbinder {
    protected T target;

    public VideoPlayOtherfiveFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type, and the quoted field name is used in that error.
        target.mRecyclerViewvideoplayother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewvideoplayotherfive, "field 'mRecyclerViewvideoplayother'", RecyclerView.class);
        target.mPullToRefreshLayoutvideoplayother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutvideoplayotherfive, "field 'mPullToRefreshLayoutvideoplayother'", SmartRefreshLayout.class);
        target.csslsFoototherfive = Utils.findRequiredViewAsType(source, R.id.cssls_foototherfive, "field 'csslsFoototherfive'", ClassicsFooter.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mRecyclerViewvideoplayother = null;
        target.mPullToRefreshLayoutvideoplayother = null;
        target.csslsFoototherfive = null;
        this.target = null;
    }
}
