/*
 * Binds the views of a MessageActivity layout to its fields and sends clicks on ivBack,
 * ivSearchbig and tvNoDataMessage to its onViewClicked method, each through a debouncing listener.
 * Those three views are also kept in private fields so unbind can detach their listeners, while
 * the other five views are only looked up and cast. unbind nulls every target field, removes the
 * three listeners and clears the target, and it throws if called a second time.
 */
package com.telvorio.onlian.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  private View view7f090114;

  private View view7f0901de;

  private View view7f0901c6;

  /**
   * Each lookup is required, so a missing id or a wrong view class raises an IllegalStateException
   * that quotes the field description.
   */
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_searchbig, "field 'ivSearchbig' and method 'onViewClicked'");
    target.ivSearchbig = Utils.castView(view, R.id.iv_searchbig, "field 'ivSearchbig'", TextView.class);
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage' and method 'onViewClicked'");
    target.tvNoDataMessage = Utils.castView(view, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mStationNewsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.rlPoppra = Utils.findRequiredViewAsType(source, R.id.rl_poppra, "field 'rlPoppra'", RelativeLayout.class);
    // ivClean gets no listener here; the activity animates it from the ivSearchbig click instead.
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivSearchbig = null;
    target.tvNoDataMessage = null;
    target.llNoData = null;
    target.mRecyclerView = null;
    target.mPullToRefreshLayout = null;
    target.rlPoppra = null;
    target.ivClean = null;

    // Removing the listeners breaks the link that each one holds from its view back to the
    // activity.
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;

    // Cleared last so a repeated unbind hits the guard above.
    this.target = null;
  }
}
