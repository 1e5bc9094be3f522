/*
 * Binds the views of a ListproduceForHouseFragment layout to fields on its target and routes
 * clicks on two image views to the target's onViewClicked. The constructor looks up each view by
 * id inside the given root view and casts it where the field has a specific type. It also keeps
 * the two clickable views so that unbind can detach their listeners later. unbind clears every
 * field it set and then drops the target, so a second call throws.
 */
package com.telvorio.onlian.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class ListproduceForHouseFragment_ViewBinding<T extends ListproduceForHouseFragment> implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener that the constructor set on this view.
   */
  private View ivDetailimgView;

  private View ivXiangqView;

  public ListproduceForHouseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and method when the id is absent, so a
    // layout without this view cannot be bound.
    view = Utils.findRequiredView(source, R.id.iv_detailimg, "field 'ivDetailimg' and method 'onViewClicked'");
    target.ivDetailimg = Utils.castView(view, R.id.iv_detailimg, "field 'ivDetailimg'", ImageView.class);
    ivDetailimgView = view;
    // The debouncing listener drops a rapid repeat click, so onViewClicked runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_xiangq, "field 'ivXiangq' and method 'onViewClicked'");
    target.ivXiangq = Utils.castView(view, R.id.iv_xiangq, "field 'ivXiangq'", ImageView.class);
    ivXiangqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    // Plain View fields need no cast, so these lines use findRequiredView directly.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.llYangs = Utils.findRequiredViewAsType(source, R.id.ll_yangs, "field 'llYangs'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.wbProduce = Utils.findRequiredViewAsType(source, R.id.wb_produce, "field 'wbProduce'", WebView.class);
    target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", TextView.class);
    target.tvMoq = Utils.findRequiredViewAsType(source, R.id.tv_moq, "field 'tvMoq'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    target.tvIdnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tvIdnum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivDetailimg = null;
    target.tvTt = null;
    target.ivXiangq = null;
    target.rlMoney = null;
    target.line1 = null;
    target.tvCapacity = null;
    target.tvSpec = null;
    target.tvNo = null;
    target.llYangs = null;
    target.line2 = null;
    target.wbProduce = null;
    target.tvSupplyPrice = null;
    target.tvMoq = null;
    target.tvDeliveryDate = null;
    target.tvIdnum = null;

    // The anonymous listeners capture target, so removing them stops the views from holding a
    // reference to it.
    ivDetailimgView.setOnClickListener(null);
    ivDetailimgView = null;
    ivXiangqView.setOnClickListener(null);
    ivXiangqView = null;

    this.target = null;
  }
}
