/*
 * Connects SupplyActivty's view fields to views found by id under a root view and sends clicks
 * from eleven of them to its onViewClicked. The constructor fills the fields and registers the
 * listeners, keeping each clickable view in a field of its own. unbind reverses this: it nulls the
 * activity's fields, removes the listeners and drops the target. Calling unbind a second time
 * throws.
 */
package com.telvorio.onlian.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.R;

public class SupplyActivty_ViewBinding<T extends SupplyActivty> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  protected T target;

  /**
   * Each clickable view is kept so that unbind can remove its listener after the target's own
   * fields have been nulled.
   */
  private View ivBackClickView;

  private View tvRecordClickView;

  private View tvNoDataMessageClickView;

  private View tvChosentypeClickView;

  private View llChosentypeClickView;

  private View ivSerzeroClickView;

  private View llChosenzeroClickView;

  private View ivSeroneClickView;

  private View llChosenoneClickView;

  private View ivSertwoClickView;

  private View llChosentwoClickView;

  /**
   * Every lookup is a required one, so a layout without one of these ids fails here with an error
   * naming the field, rather than leaving a null field for the activity to hit later.
   */
  public SupplyActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // Views with a click handler are found once and then cast, so the same lookup supplies both
    // the field and the listener. The message names the field and the method to make a failed
    // lookup easier to trace.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on a sort toggle does not
    // advance its asc and desc cycle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage' and method 'onViewClicked'");
    target.tvNoDataMessage = Utils.castView(view, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    tvNoDataMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    // The field is named mRecyclerView but is bound to the id mStationNewsRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mStationNewsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chosentype, "field 'tvChosentype' and method 'onViewClicked'");
    target.tvChosentype = Utils.castView(view, R.id.tv_chosentype, "field 'tvChosentype'", TextView.class);
    tvChosentypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosentype, "field 'llChosentype' and method 'onViewClicked'");
    target.llChosentype = Utils.castView(view, R.id.ll_chosentype, "field 'llChosentype'", LinearLayout.class);
    llChosentypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_serzero, "field 'ivSerzero' and method 'onViewClicked'");
    target.ivSerzero = Utils.castView(view, R.id.iv_serzero, "field 'ivSerzero'", ImageView.class);
    ivSerzeroClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosenzero, "field 'llChosenzero' and method 'onViewClicked'");
    target.llChosenzero = Utils.castView(view, R.id.ll_chosenzero, "field 'llChosenzero'", LinearLayout.class);
    llChosenzeroClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_serone, "field 'ivSerone' and method 'onViewClicked'");
    target.ivSerone = Utils.castView(view, R.id.iv_serone, "field 'ivSerone'", ImageView.class);
    ivSeroneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosenone, "field 'llChosenone' and method 'onViewClicked'");
    target.llChosenone = Utils.castView(view, R.id.ll_chosenone, "field 'llChosenone'", LinearLayout.class);
    llChosenoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sertwo, "field 'ivSertwo' and method 'onViewClicked'");
    target.ivSertwo = Utils.castView(view, R.id.iv_sertwo, "field 'ivSertwo'", ImageView.class);
    ivSertwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosentwo, "field 'llChosentwo' and method 'onViewClicked'");
    target.llChosentwo = Utils.castView(view, R.id.ll_chosentwo, "field 'llChosentwo'", LinearLayout.class);
    llChosentwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPriceabout gets no listener; the activity only uses it as the anchor for its popup.
    target.llPriceabout = Utils.findRequiredViewAsType(source, R.id.ll_priceabout, "field 'llPriceabout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the views and listeners have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTt = null;
    target.ivBack = null;
    target.tvRecord = null;
    target.tvNoDataMessage = null;
    target.llNoData = null;
    target.mRecyclerView = null;
    target.mPullToRefreshLayout = null;
    target.tvChosentype = null;
    target.llChosentype = null;
    target.ivSerzero = null;
    target.llChosenzero = null;
    target.ivSerone = null;
    target.llChosenone = null;
    target.ivSertwo = null;
    target.llChosentwo = null;
    target.llPriceabout = null;

    // Removing the listeners stops the views from holding the activity through target after it is
    // gone.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRecordClickView.setOnClickListener(null);
    tvRecordClickView = null;
    tvNoDataMessageClickView.setOnClickListener(null);
    tvNoDataMessageClickView = null;
    tvChosentypeClickView.setOnClickListener(null);
    tvChosentypeClickView = null;
    llChosentypeClickView.setOnClickListener(null);
    llChosentypeClickView = null;
    ivSerzeroClickView.setOnClickListener(null);
    ivSerzeroClickView = null;
    llChosenzeroClickView.setOnClickListener(null);
    llChosenzeroClickView = null;
    ivSeroneClickView.setOnClickListener(null);
    ivSeroneClickView = null;
    llChosenoneClickView.setOnClickListener(null);
    llChosenoneClickView = null;
    ivSertwoClickView.setOnClickListener(null);
    ivSertwoClickView = null;
    llChosentwoClickView.setOnClickListener(null);
    llChosentwoClickView = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
