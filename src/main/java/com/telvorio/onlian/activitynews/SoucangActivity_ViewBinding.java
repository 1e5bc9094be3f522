/*
 * Binds the list screen's views onto SoucangActivity through ButterKnife. The constructor resolves
 * each required id in the given root and assigns the typed view to the target's field. It hooks
 * debounced clicks on the back image and the empty-state button to the target's handlers. unbind()
 * nulls those fields, detaches both listeners and clears target, so a second unbind() throws.
 */
package com.telvorio.onlian.activitynews;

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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class SoucangActivity_ViewBinding<T extends SoucangActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewTvNoDataMessage;

  public SoucangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both checks presence and casts to the given class, so a view at that
    // id of another type fails at bind time.
    target.mRecyclerViewother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewother, "field 'mRecyclerViewother'", RecyclerView.class);
    target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_footother, "field 'csslsFootother'", ClassicsFooter.class);
    target.mPullToRefreshLayoutother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutother, "field 'mPullToRefreshLayoutother'", SmartRefreshLayout.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
    target.llSoucang = Utils.findRequiredViewAsType(source, R.id.ll_soucang, "field 'llSoucang'", LinearLayout.class);
    // This view is bound to two handler methods, and the description names both; it appears in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage', method 'onViewClicked', and method 'onViewClicked'");
    target.tvNoDataMessage = Utils.castView(view, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    viewTvNoDataMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both overloads run on each click, the View one first; the no-argument overload has an
        // empty body, so the visible effect is the refresh started by onViewClicked(View).
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewother = null;
    target.csslsFootother = null;
    target.mPullToRefreshLayoutother = null;
    target.tvTt = null;
    target.ivBack = null;
    target.rlTittle = null;
    target.llSoucang = null;
    target.tvNoDataMessage = null;
    target.llNoData = null;

    // Listeners are removed through the saved view references, not the target fields, since those
    // were nulled just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNoDataMessage.setOnClickListener(null);
    viewTvNoDataMessage = null;

    this.target = null;
  }
}
