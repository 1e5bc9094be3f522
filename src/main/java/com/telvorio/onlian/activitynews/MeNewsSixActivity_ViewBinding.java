/*
 * Connects the views in MeNewsSixActivity's layout to its fields and forwards clicks on the back
 * icon and the update label to onViewClicked. The constructor looks up each view in source and
 * casts it to its widget type. It keeps the two clickable views so unbind can remove their
 * listeners. unbind clears the activity's fields and the kept views, then nulls target, so a
 * second unbind throws.
 */
package com.telvorio.onlian.activitynews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class MeNewsSixActivity_ViewBinding<T extends MeNewsSixActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back icon's click listener.
   */
  private View view2131296648;

  private View view2131297326;

  public MeNewsSixActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    // Passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_code is looked up without a listener because the activity only writes the version name
    // into it.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_newcode, "field 'tvNewcode' and method 'onViewClicked'");
    target.tvNewcode = Utils.castView(view, R.id.tv_newcode, "field 'tvNewcode'", TextView.class);
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMenews = Utils.findRequiredViewAsType(source, R.id.rl_menews, "field 'rlMenews'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents clearing twice; after the first unbind, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvCode = null;
    target.tvNewcode = null;
    target.rlMenews = null;

    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;

    this.target = null;
  }
}
