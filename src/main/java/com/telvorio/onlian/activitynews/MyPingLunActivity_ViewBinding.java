/*
 * Looks up the views of a MyPingLunActivity layout inside source, assigns them to the activity's
 * fields, and routes clicks on the back image to the activity's no-argument onViewClicked. The
 * constructor does all binding at once, and unbind later reverses it; unbind may be called only
 * once.
 */
package com.telvorio.onlian.activitynews;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;
import com.telvorio.onlian.view.MaterialTabLayout;

public class MyPingLunActivity_ViewBinding<T extends MyPingLunActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so unbind can detach the click listener it was given.
   */
  private View view2131296418;

  public MyPingLunActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if source lacks the
    // id or the view has a different type.
    target.materialTab = Utils.findRequiredViewAsType(source, R.id.materialTab, "field 'materialTab'", MaterialTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296418 = view;
    // The debouncing base class suppresses rapid repeat clicks, so a quick double tap on back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
    target.llMypinlun = Utils.findRequiredViewAsType(source, R.id.ll_mypinlun, "field 'llMypinlun'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.materialTab = null;
    target.vpContent = null;
    target.tvTt = null;
    target.ivBack = null;
    target.rlTittle = null;
    target.llMypinlun = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;

    this.target = null;
  }
}
