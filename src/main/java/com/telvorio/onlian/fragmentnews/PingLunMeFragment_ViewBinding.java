/*
 * Assigns PingLunMeFragment's view fields from the inflated layout and sends clicks on three of
 * those views to its onViewClicked. unbind reverses both steps. The ids used here differ from the
 * field names: R.id.mRecyclerView, R.id.cssls_foot and R.id.mPullToRefreshLayout fill the fields
 * that end in "other".
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class PingLunMeFragment_ViewBinding<T extends PingLunMeFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View tvShapeClickView;

  private View tvSendClickView;

  private View tvNoDataMessageClickView;

  public PingLunMeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup is required, so a layout without one of these ids fails during binding instead
    // of leaving a null field.
    target.mRecyclerViewother = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerViewother'", RecyclerView.class);
    target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFootother'", ClassicsFooter.class);
    target.mPullToRefreshLayoutother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayoutother'", SmartRefreshLayout.class);
    View view;
    // findRequiredView and castView are used in two steps so the same view can be both stored in a
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_shape, "field 'tvShape' and method 'onViewClicked'");
    target.tvShape = Utils.castView(view, R.id.tv_shape, "field 'tvShape'", TextView.class);
    tvShapeClickView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so one tap on send leads to one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.ivFaceone = Utils.findRequiredViewAsType(source, R.id.iv_faceone, "field 'ivFaceone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage' and method 'onViewClicked'");
    // This id is cast to Button, matching the Button type of the tvNoDataMessage field, even
    // though its name suggests text.
    target.tvNoDataMessage = Utils.castView(view, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    tvNoDataMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind a second time throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewother = null;
    target.csslsFootother = null;
    target.mPullToRefreshLayoutother = null;
    target.tvShape = null;
    target.etContext = null;
    target.ivFaceone = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.tvNoDataMessage = null;
    target.llNoData = null;

    // Listeners are set to null before the references are dropped, so later clicks no longer reach
    // the unbound fragment.
    tvShapeClickView.setOnClickListener(null);
    tvShapeClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    tvNoDataMessageClickView.setOnClickListener(null);
    tvNoDataMessageClickView = null;

    this.target = null;
  }
}
