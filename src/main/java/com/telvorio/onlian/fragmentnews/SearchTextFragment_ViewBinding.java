/*
 * Binds the search fragment's view fields to their layout ids and wires four of them to its
 * onViewClicked handler; unbind reverses both. The constructor looks up each required view in the
 * inflated source and assigns it to the target. It also keeps its own references to the four
 * clickable views so their listeners can be cleared later. unbind clears the target's fields,
 * detaches the listeners and then drops the target, so a second call throws IllegalStateException.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class SearchTextFragment_ViewBinding<T extends SearchTextFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the next three fields hold the clickable views only so unbind can detach their
   * listeners.
   */
  private View view2131297303;

  private View view2131296801;

  private View view2131297295;

  private View view2131297297;

  @UiThread
  public SearchTextFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, naming the quoted field in the message.
    target.mRecyclerViewother = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewother, "field 'mRecyclerViewother'", RecyclerView.class);
    target.csslsFootother = Utils.findRequiredViewAsType(source, R.id.cssls_footother, "field 'csslsFootother'", ClassicsFooter.class);
    target.mPullToRefreshLayoutother = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutother, "field 'mPullToRefreshLayoutother'", SmartRefreshLayout.class);
    target.tvSearchnull = Utils.findRequiredViewAsType(source, R.id.tv_searchnull, "field 'tvSearchnull'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // For clickable views the lookup and the cast are split so the raw view can be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_hottitle, "field 'tvHottitle' and method 'onViewClicked'");
    target.tvHottitle = Utils.castView(view, R.id.tv_hottitle, "field 'tvHottitle'", TextView.class);
    view2131297303 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'onViewClicked'");
    target.llImg = Utils.castView(view, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getmore, "field 'tvGetmore' and method 'onViewClicked'");
    target.tvGetmore = Utils.castView(view, R.id.tv_getmore, "field 'tvGetmore'", TextView.class);
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reSearhome = Utils.findRequiredViewAsType(source, R.id.re_searhome, "field 'reSearhome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_gohome, "field 'tvGohome' and method 'onViewClicked'");
    target.tvGohome = Utils.castView(view, R.id.tv_gohome, "field 'tvGohome'", TextView.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHisbg = Utils.findRequiredViewAsType(source, R.id.ll_hisbg, "field 'llHisbg'", LinearLayout.class);
    target.nessll = Utils.findRequiredViewAsType(source, R.id.nessll, "field 'nessll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mRecyclerViewother = null;
    target.csslsFootother = null;
    target.mPullToRefreshLayoutother = null;
    target.tvSearchnull = null;
    target.rlBg = null;
    target.tvHottitle = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.llImg = null;
    target.tvGetmore = null;
    target.reSearhome = null;
    target.tvGohome = null;
    target.llHisbg = null;
    target.nessll = null;

    // Clearing each listener stops the views from holding the fragment through the anonymous click
    // listeners after unbinding.
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;

    this.target = null;
  }
}
