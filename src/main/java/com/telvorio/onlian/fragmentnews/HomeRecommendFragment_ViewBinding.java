/*
 * Binds the home-recommend fragment's fields to views in the given root view, and sends taps on
 * four of those views to the fragment's onViewClicked. The constructor looks up each view by id
 * with Butter Knife's Utils, which throws when a required view is missing or has the wrong type.
 * It also keeps the four clickable views in fields of its own. unbind clears every bound field on
 * the fragment, detaches the four listeners and drops the target, so each binding can be unbound
 * only once.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;
import com.telvorio.onlian.view.AutoTextView;
import com.telvorio.onlian.view.AutoTextViewRight;
import com.youth.banner.Banner;

/**
 * Holds the fragment as target until unbind. The type parameter lets a subclass of
 * HomeRecommendFragment be bound through this class.
 */
public class HomeRecommendFragment_ViewBinding<T extends HomeRecommendFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener. The same View is also stored in
   * target.ivUp, which unbind clears separately.
   */
  private View ivUpView;

  private View ivDownView;

  private View rlHotView;

  private View tvRataView;

  public HomeRecommendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable view: findRequiredView fetches it untyped, castView types
    // it for the fragment field, and the untyped reference goes into the matching ...View field.
    View view;
    target.bannerHomepage = Utils.findRequiredViewAsType(source, R.id.banner_homepage, "field 'bannerHomepage'", Banner.class);
    target.homescllTvleft = Utils.findRequiredViewAsType(source, R.id.homescll_tvleft, "field 'homescllTvleft'", AutoTextView.class);
    target.homescllTvright = Utils.findRequiredViewAsType(source, R.id.homescll_tvright, "field 'homescllTvright'", AutoTextViewRight.class);
    // The description string only feeds the error message thrown when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onViewClicked'");
    target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
    ivUpView = view;
    // Every clickable view forwards to the same onViewClicked, so the fragment must tell them
    // apart by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitte = Utils.findRequiredViewAsType(source, R.id.tv_titte, "field 'tvTitte'", TextView.class);
    target.tvAnctorandtime = Utils.findRequiredViewAsType(source, R.id.tv_anctorandtime, "field 'tvAnctorandtime'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivStop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hot, "field 'rlHot' and method 'onViewClicked'");
    target.rlHot = Utils.castView(view, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
    rlHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scll = Utils.findRequiredViewAsType(source, R.id.scll, "field 'scll'", NestedScrollView.class);
    target.tvHpmerecom = Utils.findRequiredViewAsType(source, R.id.tv_hpmerecom, "field 'tvHpmerecom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rata, "field 'tvRata' and method 'onViewClicked'");
    target.tvRata = Utils.castView(view, R.id.tv_rata, "field 'tvRata'", TextView.class);
    tvRataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReadnum = Utils.findRequiredViewAsType(source, R.id.tv_readnum, "field 'tvReadnum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call ends by nulling target. Copying it to a local
    // first lets the check and the clearing use one reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerHomepage = null;
    target.homescllTvleft = null;
    target.homescllTvright = null;
    target.ivUp = null;
    target.ivDown = null;
    target.mRecyclerView = null;
    target.csslsFoot = null;
    target.mPullToRefreshLayout = null;
    target.tvTitte = null;
    target.tvAnctorandtime = null;
    target.ivBg = null;
    target.ivStop = null;
    target.rlHot = null;
    target.scll = null;
    target.tvHpmerecom = null;
    target.tvRata = null;
    target.tvReadnum = null;

    // The anonymous listeners capture target. Removing them before dropping the views stops the
    // view tree from keeping the fragment reachable.
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    rlHotView.setOnClickListener(null);
    rlHotView = null;
    tvRataView.setOnClickListener(null);
    tvRataView = null;

    // Clearing target last is what makes the guard above fire on any later call.
    this.target = null;
  }
}
