/*
 * Wires MeNewsThreeActivity's back text and scroll container to its fields. Clicks on the back
 * text go to onViewClicked. unbind removes the listener and clears every reference, and it throws
 * if called again after target has been nulled.
 */
package com.telvorio.onlian.activitynews;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class MeNewsThreeActivity_ViewBinding<T extends MeNewsThreeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the back text's listener.
   */
  private View view2131297243;

  public MeNewsThreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onViewClicked takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    target.rlMenews = Utils.findRequiredViewAsType(source, R.id.rl_menews, "field 'rlMenews'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.rlMenews = null;

    view2131297243.setOnClickListener(null);
    view2131297243 = null;

    this.target = null;
  }
}
