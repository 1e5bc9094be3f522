/*
 * Connects VideoPlayerFragment to its layout. The constructor finds the tab layout, pager, reshow
 * button and background by id, stores them in the fragment's fields, and routes button clicks to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling the fields and the
 * listener; it may run only once, and a second call throws IllegalStateException.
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

public class VideoPlayerFragment_ViewBinding<T extends VideoPlayerFragment>
        implements Unbinder {
  protected T target;

  /**
   * The reshow button, held so unbind can remove the click listener installed on it.
   */
  private View view2131296398;

  public VideoPlayerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.materialTab = Utils.findRequiredViewAsType(source, R.id.materialTab, "field 'materialTab'", MaterialTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_reshow, "field 'btReshow' and method 'onViewClicked'");
    target.btReshow = Utils.castView(view, R.id.bt_reshow, "field 'btReshow'", Button.class);
    view2131296398 = view;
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
    // target is nulled at the end of unbind, so this check turns a second call into an exception
    // instead of a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.materialTab = null;
    target.vpContent = null;
    target.btReshow = null;
    target.rlBg = null;

    view2131296398.setOnClickListener(null);
    view2131296398 = null;

    this.target = null;
  }
}
