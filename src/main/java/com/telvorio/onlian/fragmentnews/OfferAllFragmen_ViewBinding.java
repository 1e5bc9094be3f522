/*
 * Finds the recycler view, footer and refresh layout that OfferAllFragmen uses by their ids ending
 * in "other" and assigns them to its fields; a missing id or a wrong type throws. unbind() nulls
 * those fields and target, so a second call throws.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class OfferAllFragmen_ViewBinding<T extends OfferAllFragmen> implements Unbinder {
    protected T target;

    public OfferAllFragmen_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerViewother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewother, "field 'mRecyclerViewother'", RecyclerView.class);
        target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_footother, "field 'csslsFootother'", ClassicsFooter.class);
        target.mPullToRefreshLayoutother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutother, "field 'mPullToRefreshLayoutother'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind() has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerViewother = null;
        target.csslsFootother = null;
        target.mPullToRefreshLayoutother = null;

        this.target = null;
    }
}
