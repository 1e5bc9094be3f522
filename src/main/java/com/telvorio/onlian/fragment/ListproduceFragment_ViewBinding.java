/*
 * Binds the views of a ListproduceFragment layout to the fields it declares with @BindView, and
 * sends clicks on the detail image and the detail icon to its onViewClicked, which switches on the
 * view id. The constructor finds each view by id in the inflated root, casting where needed, and
 * keeps both clickable views for cleanup. unbind nulls every bound field, detaches both listeners
 * and releases the target, so calling it twice throws.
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

public class ListproduceFragment_ViewBinding<T extends ListproduceFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind relies on this.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View ivDetailimgView;

  private View ivXiangqView;

  public ListproduceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the layout lacks this id; the message names the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.iv_detailimg, "field 'ivDetailimg' and method 'onViewClicked'");
    target.ivDetailimg = Utils.castView(view, R.id.iv_detailimg, "field 'ivDetailimg'", ImageView.class);
    ivDetailimgView = view;
    // Debounced, so a second tap arriving right after the first is ignored and onViewClicked fires
    // once.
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
    // The line1 and line2 fields are plain Views, so they skip the typed lookup.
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
    // target is nulled at the end of this method, so this check turns a repeated unbind into an
    // exception.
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

    // Each listener captures target, so clearing it breaks the link from the view back to the
    // fragment.
    ivDetailimgView.setOnClickListener(null);
    ivDetailimgView = null;
    ivXiangqView.setOnClickListener(null);
    ivXiangqView = null;

    this.target = null;
  }
}
