/*
 * Binds FinancingActivity's four views from a source root and forwards taps on the dismiss icon to
 * onViewClicked. unbind clears the fields and the listener, and can run only once.
 */
package com.telvorio.onlian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class FinancingActivity_ViewBinding<T extends FinancingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the dismiss icon.
   */
  private View dismissView;

  @UiThread
  public FinancingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvCertent = Utils.findRequiredViewAsType(source, R.id.tv_certent, "field 'tvCertent'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    // Each lookup is required, so a missing iv_dismiss or a non-ImageView fails while binding.
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onViewClicked'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    dismissView = view;
    // Rapid repeated taps are collapsed by the debouncing listener before finish is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTittle = null;
    target.tvCertent = null;
    target.cardview = null;
    target.ivDismiss = null;

    // Detaches the listener so the icon no longer calls into the activity.
    dismissView.setOnClickListener(null);
    dismissView = null;

    this.target = null;
  }
}
