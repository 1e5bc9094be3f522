/*
 * Binds NewbuyFragment's list view and empty-message view from its layout by id. unbind sets both
 * fields to null and drops the target, so the fragment stops holding those views.
 */
package com.telvorio.onlian.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class NewbuyFragment_ViewBinding<T extends NewbuyFragment> implements Unbinder {
  protected T target;

  public NewbuyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recviewBuy = Utils.findRequiredViewAsType(source, R.id.recview_buy, "field 'recviewBuy'", RecyclerView.class);
    target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recviewBuy = null;
    target.tvNodatabuy = null;

    this.target = null;
  }
}
