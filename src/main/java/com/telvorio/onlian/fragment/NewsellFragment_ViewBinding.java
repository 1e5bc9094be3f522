/*
 * Binds NewsellFragment's list and no-data text by resource id into its fields, throwing if either
 * is missing or of the wrong type; unbind nulls both fields and the target, so calling it twice
 * throws.
 */
package com.telvorio.onlian.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class NewsellFragment_ViewBinding<T extends NewsellFragment> implements Unbinder {
  protected T target;

  public NewsellFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recviewSell = Utils.findRequiredViewAsType(source, R.id.recview_sell, "field 'recviewSell'", RecyclerView.class);
    target.tvNodatasell = Utils.findRequiredViewAsType(source, R.id.tv_nodatasell, "field 'tvNodatasell'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recviewSell = null;
    target.tvNodatasell = null;

    this.target = null;
  }
}
