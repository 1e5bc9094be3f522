/*
 * Binds MeNewsTwoActivity's back icon, phone text and root layout to its fields. Clicks on the
 * first two are sent with the clicked view to a single onViewClicked, so the activity must tell
 * them apart by view id. unbind detaches both listeners and nulls all references, and it throws on
 * a second call.
 */
package com.telvorio.onlian.activitynews;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class MeNewsTwoActivity_ViewBinding<T extends MeNewsTwoActivity> implements Unbinder {
  protected T target;

  /**
   * Back icon view, retained so its listener can be removed in unbind.
   */
  private View view2131296648;

  /**
   * Phone text view, retained for the same reason as the back icon.
   */
  private View view2131297354;

  public MeNewsTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout gets no listener because it only needs to be reachable from the activity.
    target.rlMenews = Utils.findRequiredViewAsType(source, R.id.rl_menews, "field 'rlMenews'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvPhone = null;
    target.rlMenews = null;

    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;

    this.target = null;
  }
}
