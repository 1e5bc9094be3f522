/*
 * Binds views from an inflated root View into fields of a MeFragment and gives the clickable ones
 * debounced click listeners. The constructor looks up each id in source, casts it and stores it on
 * the target. Every listener forwards to the single target.onViewClicked(View). Each clickable
 * view is also kept in a private field so that unbind() can later detach its listener. unbind()
 * nulls the target's fields, removes the listeners and marks the binding as cleared, so a second
 * call throws.
 */
package com.telvorio.onlian.fragment;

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
import com.telvorio.onlian.view.MyScrollView;
import com.youth.banner.Banner;

/**
 * T lets the same binding serve MeFragment or a subclass, because every assignment goes through
 * fields that T inherits.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() treats null as "already cleared" and
   * refuses to run again.
   */
  protected T target;

  /**
   * This field and the fifteen like it hold only the views that got a click listener, so unbind()
   * can reach them to set the listener to null. Views bound without a listener get no such field.
   */
  private View ivBackListened;

  private View ivCallserListened;

  private View ivMessListened;

  private View tvIdListened;

  private View llVipListened;

  private View tvEduListened;

  private View tvAcc1Listened;

  private View tvAcc2Listened;

  private View tvAcc3Listened;

  private View tvAcc4Listened;

  private View bannerHomepageListened;

  private View btFinancingListened;

  private View btDetectionListened;

  private View btAfterListened;

  private View tvAccountListened;

  private View tvBacksdzxListened;

  /**
   * source must be the root of the inflated layout. The Utils lookups throw IllegalStateException,
   * with the quoted description in the message, when an id is missing or the view has the wrong
   * type. A layout that lacks any listed id therefore fails here rather than later as a null
   * field.
   */
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rlMMask = Utils.findRequiredViewAsType(source, R.id.rl_mMask, "field 'rlMMask'", RelativeLayout.class);
    // One local is reused for every clickable view: it is looked up once, cast into the target
    // field and remembered in the matching listener field before it gets its listener.
    View view;
    // The description names both the field and the click method, so an error message points at the
    // field and at onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackListened = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only while its shared enabled flag is
    // set. It then disables all such listeners until a re-enable posted to the main thread runs,
    // so rapid double taps on any of these views produce one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this same method with the tapped view, so the fragment
        // has to tell the views apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvZhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tvZhye'", TextView.class);
    target.tvCkhz = Utils.findRequiredViewAsType(source, R.id.tv_ckhz, "field 'tvCkhz'", TextView.class);
    target.rlCall = Utils.findRequiredViewAsType(source, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_callser, "field 'ivCallser' and method 'onViewClicked'");
    target.ivCallser = Utils.castView(view, R.id.iv_callser, "field 'ivCallser'", ImageView.class);
    ivCallserListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mess, "field 'ivMess' and method 'onViewClicked'");
    target.ivMess = Utils.castView(view, R.id.iv_mess, "field 'ivMess'", ImageView.class);
    ivMessListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tv_id, "field 'tvId'", TextView.class);
    tvIdListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMessred = Utils.findRequiredViewAsType(source, R.id.tv_messred, "field 'tvMessred'", TextView.class);
    // viewGold is bound as a plain View, with no cast and no listener.
    target.viewGold = Utils.findRequiredView(source, R.id.view_gold, "field 'viewGold'");
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edu, "field 'tvEdu' and method 'onViewClicked'");
    target.tvEdu = Utils.castView(view, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    tvEduListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acc1, "field 'tvAcc1' and method 'onViewClicked'");
    target.tvAcc1 = Utils.castView(view, R.id.tv_acc1, "field 'tvAcc1'", TextView.class);
    tvAcc1Listened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acc2, "field 'tvAcc2' and method 'onViewClicked'");
    target.tvAcc2 = Utils.castView(view, R.id.tv_acc2, "field 'tvAcc2'", TextView.class);
    tvAcc2Listened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acc3, "field 'tvAcc3' and method 'onViewClicked'");
    target.tvAcc3 = Utils.castView(view, R.id.tv_acc3, "field 'tvAcc3'", TextView.class);
    tvAcc3Listened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acc4, "field 'tvAcc4' and method 'onViewClicked'");
    target.tvAcc4 = Utils.castView(view, R.id.tv_acc4, "field 'tvAcc4'", TextView.class);
    tvAcc4Listened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listener goes on the Banner view itself, so a tap anywhere on the banner reaches
    // onViewClicked with the banner as the view.
    view = Utils.findRequiredView(source, R.id.banner_homepage, "field 'bannerHomepage' and method 'onViewClicked'");
    target.bannerHomepage = Utils.castView(view, R.id.banner_homepage, "field 'bannerHomepage'", Banner.class);
    bannerHomepageListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_financing, "field 'btFinancing' and method 'onViewClicked'");
    target.btFinancing = Utils.castView(view, R.id.bt_financing, "field 'btFinancing'", Button.class);
    btFinancingListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_detection, "field 'btDetection' and method 'onViewClicked'");
    target.btDetection = Utils.castView(view, R.id.bt_detection, "field 'btDetection'", Button.class);
    btDetectionListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_after, "field 'btAfter' and method 'onViewClicked'");
    target.btAfter = Utils.castView(view, R.id.bt_after, "field 'btAfter'", Button.class);
    btAfterListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are only bound; none of them gets a listener, so none has a field to clear
    // in unbind().
    target.mscroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mscroll'", MyScrollView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.tvLimite = Utils.findRequiredViewAsType(source, R.id.tv_limite, "field 'tvLimite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backsdzx, "field 'tvBacksdzx' and method 'onViewClicked'");
    target.tvBacksdzx = Utils.castView(view, R.id.tv_backsdzx, "field 'tvBacksdzx'", TextView.class);
    tvBacksdzxListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind() undoes the constructor in three steps: it nulls every bound field on the target,
   * detaches each stored listener and then drops the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws at this check, because this.target was set to null at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields releases its references to the old view hierarchy, so the
    // fragment can outlive its views without holding them.
    target.rlMMask = null;
    target.ivBack = null;
    target.tvZhye = null;
    target.tvCkhz = null;
    target.rlCall = null;
    target.ivCallser = null;
    target.ivMess = null;
    target.tvId = null;
    target.tvMessred = null;
    target.viewGold = null;
    target.llVip = null;
    target.tvEdu = null;
    target.tvAcc1 = null;
    target.tvAcc2 = null;
    target.tvAcc3 = null;
    target.tvAcc4 = null;
    target.bannerHomepage = null;
    target.btFinancing = null;
    target.btDetection = null;
    target.btAfter = null;
    target.mscroll = null;
    target.csslsFoot = null;
    target.mPullToRefreshLayout = null;
    target.tvLimite = null;
    target.tvAccount = null;
    target.tvBacksdzx = null;

    // Each anonymous listener captures target, so setting the listener to null breaks the
    // view-to-fragment reference as well. The field is nulled next so that this binding no longer
    // holds the view either.
    ivBackListened.setOnClickListener(null);
    ivBackListened = null;
    ivCallserListened.setOnClickListener(null);
    ivCallserListened = null;
    ivMessListened.setOnClickListener(null);
    ivMessListened = null;
    tvIdListened.setOnClickListener(null);
    tvIdListened = null;
    llVipListened.setOnClickListener(null);
    llVipListened = null;
    tvEduListened.setOnClickListener(null);
    tvEduListened = null;
    tvAcc1Listened.setOnClickListener(null);
    tvAcc1Listened = null;
    tvAcc2Listened.setOnClickListener(null);
    tvAcc2Listened = null;
    tvAcc3Listened.setOnClickListener(null);
    tvAcc3Listened = null;
    tvAcc4Listened.setOnClickListener(null);
    tvAcc4Listened = null;
    bannerHomepageListened.setOnClickListener(null);
    bannerHomepageListened = null;
    btFinancingListened.setOnClickListener(null);
    btFinancingListened = null;
    btDetectionListened.setOnClickListener(null);
    btDetectionListened = null;
    btAfterListened.setOnClickListener(null);
    btAfterListened = null;
    tvAccountListened.setOnClickListener(null);
    tvAccountListened = null;
    tvBacksdzxListened.setOnClickListener(null);
    tvBacksdzxListened = null;

    // This marks the binding as cleared and is what makes the null check above fire on a repeated
    // call.
    this.target = null;
  }
}
