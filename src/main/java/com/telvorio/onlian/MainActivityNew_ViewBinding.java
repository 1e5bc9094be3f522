/*
 * Connects MainActivityNew's view fields to the views in its layout, looking each one up by id and
 * failing with an exception that names the field if a required view is missing. The search area
 * rlSearchhomenews also gets a click listener that calls onViewClicked, whose own 1000 ms check
 * sits on top of ButterKnife's debouncing. unbind undoes this once: it nulls the fields, detaches
 * that listener and clears target, so a second call throws.
 */
package com.telvorio.onlian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.telvorio.onlian.view.NoScrollViewPager;

public class MainActivityNew_ViewBinding<T extends MainActivityNew> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the click listener after target's typed field has been nulled.
   */
  private View rlSearchhomenewsView;

  public MainActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBarLayout.class);
    target.ivShande = Utils.findRequiredViewAsType(source, R.id.iv_shande, "field 'ivShande'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.rl_searchhomenews, "field 'rlSearchhomenews' and method 'onViewClicked'");
    target.rlSearchhomenews = Utils.castView(view, R.id.rl_searchhomenews, "field 'rlSearchhomenews'", RelativeLayout.class);
    rlSearchhomenewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBaojia = Utils.findRequiredViewAsType(source, R.id.tv_baojia, "field 'tvBaojia'", TextView.class);
    target.ivDanandnight = Utils.findRequiredViewAsType(source, R.id.iv_danandnight, "field 'ivDanandnight'", ImageView.class);
    target.rlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
    target.tvSearchnews = Utils.findRequiredViewAsType(source, R.id.tv_searchnews, "field 'tvSearchnews'", TextView.class);
    target.llManinew = Utils.findRequiredViewAsType(source, R.id.ll_maninew, "field 'llManinew'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContent = null;
    target.bottomBar = null;
    target.ivShande = null;
    target.rlSearchhomenews = null;
    target.tvBaojia = null;
    target.ivDanandnight = null;
    target.rlTittle = null;
    target.tvSearchnews = null;
    target.llManinew = null;

    // Clearing the listener drops its reference to target, so the view no longer keeps the
    // activity reachable.
    rlSearchhomenewsView.setOnClickListener(null);
    rlSearchhomenewsView = null;

    this.target = null;
  }
}
