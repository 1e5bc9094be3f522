/*
 * Connects WarehouseActivity's annotated fields to the views of its layout and forwards clicks on
 * eleven views to onViewClicked. The constructor looks up each id in the source view, casts the
 * result and assigns it to the target. Where a click handler is needed, it also attaches a
 * DebouncingOnClickListener and remembers that view. unbind reverses all of this: it clears every
 * bound field, detaches each remembered listener and drops the target, so it can run only once.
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

public class WarehouseActivity_ViewBinding<T extends WarehouseActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. It is null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Views that received a click listener, one field per clickable id, kept so that unbind can
   * remove each listener.
   */
  private View backClickView;
  private View recordClickView;
  private View noDataClickView;
  private View chosentypeClickView;
  private View llChosentypeClickView;
  private View serzeroClickView;
  private View llChosenzeroClickView;
  private View seroneClickView;
  private View llChosenoneClickView;
  private View sertwoClickView;
  private View llChosentwoClickView;

  /**
   * Each findRequiredView call throws if the id is absent from source, and the quoted description
   * names the field and method in the error message. A layout missing any of these ids therefore
   * fails here rather than later with a null field.
   */
  public WarehouseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fields with no click handler use findRequiredViewAsType, which finds and casts in one step.
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // A clickable view is looked up once: it is cast for the field, kept for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a Button, so the element with this id must be a Button or a subclass; castView
    // throws otherwise.
    view = Utils.findRequiredView(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage' and method 'onViewClicked'");
    target.tvNoDataMessage = Utils.castView(view, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    noDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mStationNewsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chosentype, "field 'tvChosentype' and method 'onViewClicked'");
    target.tvChosentype = Utils.castView(view, R.id.tv_chosentype, "field 'tvChosentype'", TextView.class);
    chosentypeClickView = view;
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
    serzeroClickView = view;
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
    seroneClickView = view;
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
    sertwoClickView = view;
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
    target.llPriceabout = Utils.findRequiredViewAsType(source, R.id.ll_priceabout, "field 'llPriceabout'", LinearLayout.class);
  }

  /**
   * Can succeed only once: the null check on target throws IllegalStateException on a second call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the activity stops holding these views after unbinding; any later
    // use of them through these fields throws NullPointerException.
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

    // Each listener refers to target, so it is removed from its view and the remembered reference
    // is dropped, leaving no path from the views back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    noDataClickView.setOnClickListener(null);
    noDataClickView = null;
    chosentypeClickView.setOnClickListener(null);
    chosentypeClickView = null;
    llChosentypeClickView.setOnClickListener(null);
    llChosentypeClickView = null;
    serzeroClickView.setOnClickListener(null);
    serzeroClickView = null;
    llChosenzeroClickView.setOnClickListener(null);
    llChosenzeroClickView = null;
    seroneClickView.setOnClickListener(null);
    seroneClickView = null;
    llChosenoneClickView.setOnClickListener(null);
    llChosenoneClickView = null;
    sertwoClickView.setOnClickListener(null);
    sertwoClickView = null;
    llChosentwoClickView.setOnClickListener(null);
    llChosentwoClickView = null;

    // Clearing target last makes any repeated unbind hit the check above.
    this.target = null;
  }
}
