/*
 * Binds a SuperProFragment to its layout by finding five views by id, casting each to its field's
 * type and storing it in the fragment. Lookup throws if an id is missing or has the wrong type.
 * unbind sets those fields back to null, so the fragment holds no views afterwards.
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

public class SuperProFragment_ViewBinding<T extends SuperProFragment> implements Unbinder {
  protected T target;

  public SuperProFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.csslsHeader = Utils.findRequiredViewAsType(source, R.id.cssls_header, "field 'csslsHeader'", ClassicsHeader.class);
    target.recviewSuper = Utils.findRequiredViewAsType(source, R.id.recview_super, "field 'recviewSuper'", RecyclerView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is an error rather than a no-op, so each binding must be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.csslsHeader = null;
    target.recviewSuper = null;
    target.csslsFoot = null;
    target.mPullToRefreshLayout = null;
    target.tvNodatabuy = null;

    this.target = null;
  }
}
