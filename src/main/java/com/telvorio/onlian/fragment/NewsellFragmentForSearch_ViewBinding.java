/*
 * Looks up the search-result fragment's five views in an inflated layout by resource id and
 * assigns them to its fields. Those fields stay null until this constructor runs, so the
 * fragment's setup code depends on it having run first. Each lookup throws if the id is missing or
 * the view has another type, naming the field in the message. unbind nulls every field and the
 * target, so a second call throws.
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

public class NewsellFragmentForSearch_ViewBinding<T extends NewsellFragmentForSearch> implements Unbinder {
  protected T target;

  public NewsellFragmentForSearch_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
    target.recviewSell = Utils.findRequiredViewAsType(source, R.id.recview_sell, "field 'recviewSell'", RecyclerView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.llRechargeBill = Utils.findRequiredViewAsType(source, R.id.llRechargeBill, "field 'llRechargeBill'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNodatabuy = null;
    target.recviewSell = null;
    target.csslsFoot = null;
    target.mPullToRefreshLayout = null;
    target.llRechargeBill = null;

    this.target = null;
  }
}
