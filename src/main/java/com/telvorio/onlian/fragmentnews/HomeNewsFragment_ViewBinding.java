/*
 * Binds HomeNewsFragment's views by id: the constructor assigns the tab layout, pager, reload
 * button and background layer to the fragment's fields and makes a debounced click on the button
 * call onViewClicked. unbind nulls those fields and removes the click listener, and it can run
 * only once per binder.
 */
package com.telvorio.onlian.fragmentnews;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;
import com.telvorio.onlian.view.MaterialTabLayout;

public class HomeNewsFragment_ViewBinding<T extends HomeNewsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View btReshowView;

  public HomeNewsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.materialTab = Utils.findRequiredViewAsType(source, R.id.materialTab, "field 'materialTab'", MaterialTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    View view;
    // One lookup serves both the field and the click binding, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.bt_reshow, "field 'btReshow' and method 'onViewClicked'");
    target.btReshow = Utils.castView(view, R.id.bt_reshow, "field 'btReshow'", Button.class);
    btReshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.materialTab = null;
    target.vpContent = null;
    target.btReshow = null;
    target.rlBg = null;

    btReshowView.setOnClickListener(null);
    btReshowView = null;

    this.target = null;
  }
}
