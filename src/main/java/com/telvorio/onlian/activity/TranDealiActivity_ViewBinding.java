/*
 * Connects TranDealiActivity's view fields to the views under source and sends clicks on tv_back,
 * tv_idnum and bt_call to its onViewClicked. Each lookup uses ButterKnife's required-view helpers,
 * which throw when an id is absent or has the wrong type and put the description string in the
 * message. unbind nulls every field, detaches the three listeners and then drops the target, so it
 * can run only once.
 */
package com.telvorio.onlian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class TranDealiActivity_ViewBinding<T extends TranDealiActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View viewTvBack;

  private View viewTvIdnum;

  private View viewBtCall;

  public TranDealiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched untyped, cast separately, and then stored so its listener can be
    // removed later. The local view is reused for each of them.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSucessor = Utils.findRequiredViewAsType(source, R.id.tv_sucessor, "field 'tvSucessor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_idnum, "field 'tvIdnum' and method 'onViewClicked'");
    target.tvIdnum = Utils.castView(view, R.id.tv_idnum, "field 'tvIdnum'", TextView.class);
    viewTvIdnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llRedbg = Utils.findRequiredViewAsType(source, R.id.ll_redbg, "field 'llRedbg'", LinearLayout.class);
    target.idGallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'idGallery'", LinearLayout.class);
    target.ivPro = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'ivPro'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llOnepro = Utils.findRequiredViewAsType(source, R.id.ll_onepro, "field 'llOnepro'", LinearLayout.class);
    target.tvAllnum = Utils.findRequiredViewAsType(source, R.id.tv_allnum, "field 'tvAllnum'", TextView.class);
    target.tvAllprise = Utils.findRequiredViewAsType(source, R.id.tv_allprise, "field 'tvAllprise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_call, "field 'btCall' and method 'onViewClicked'");
    target.btCall = Utils.castView(view, R.id.bt_call, "field 'btCall'", Button.class);
    viewBtCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTrandeail = Utils.findRequiredViewAsType(source, R.id.rl_trandeail, "field 'rlTrandeail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvSucessor = null;
    target.tvIdnum = null;
    target.tvTime = null;
    target.llRedbg = null;
    target.idGallery = null;
    target.ivPro = null;
    target.tvTitle = null;
    target.tvCapacity = null;
    target.tvSpec = null;
    target.llOnepro = null;
    target.tvAllnum = null;
    target.tvAllprise = null;
    target.btCall = null;
    target.rlTrandeail = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvIdnum.setOnClickListener(null);
    viewTvIdnum = null;
    viewBtCall.setOnClickListener(null);
    viewBtCall = null;

    this.target = null;
  }
}
