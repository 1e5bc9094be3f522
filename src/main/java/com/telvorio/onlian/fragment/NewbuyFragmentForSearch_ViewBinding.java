/*
 * Connects NewbuyFragmentForSearch to its layout. The constructor looks up five views by id in the
 * inflated root and assigns them to the fragment's fields. unbind clears the same fields and the
 * stored target.
 */
package com.telvorio.onlian.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class NewbuyFragmentForSearch_ViewBinding<T extends NewbuyFragmentForSearch> implements Unbinder {
  protected T target;

  public NewbuyFragmentForSearch_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // layout must contain all five views with matching types.
    target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
    target.recviewBuy = Utils.findRequiredViewAsType(source, R.id.recview_buy, "field 'recviewBuy'", RecyclerView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.llRechargeBill = Utils.findRequiredViewAsType(source, R.id.llRechargeBill, "field 'llRechargeBill'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNodatabuy = null;
    target.recviewBuy = null;
    target.csslsFoot = null;
    target.mPullToRefreshLayout = null;
    target.llRechargeBill = null;

    this.target = null;
  }
}
