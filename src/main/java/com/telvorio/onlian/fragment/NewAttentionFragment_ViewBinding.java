/*
 * Connects five views of a NewAttentionFragment to its fields, and later clears them, under the
 * ButterKnife Unbinder contract. The constructor looks up each view by id in the given root and
 * stores it on the target. unbind nulls the same fields and drops the target, so each binding can
 * be unbound only once.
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
import com.telvorio.onlian.view.ClassicsHeader;

public class NewAttentionFragment_ViewBinding<T extends NewAttentionFragment> implements Unbinder {
    protected T target;

    public NewAttentionFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the root or the view has another
        // type. The quoted field name is used in that error message.
        target.csslsHeader = Utils.findRequiredViewAsType(source, R.id.cssls_header, "field 'csslsHeader'", ClassicsHeader.class);
        target.recviewSuper = Utils.findRequiredViewAsType(source, R.id.recview_super, "field 'recviewSuper'", RecyclerView.class);
        target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
        target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source,R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
        target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind reaches this check because the last step below nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.csslsHeader = null;
        target.recviewSuper = null;
        target.csslsFoot = null;
        target.mPullToRefreshLayout=null;
        target.tvNodatabuy = null;

        this.target = null;
    }
}
