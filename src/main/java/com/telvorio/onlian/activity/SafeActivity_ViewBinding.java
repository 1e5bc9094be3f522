/*
 * Binds the single iv_dismiss view to SafeActivity.ivDismiss and routes its clicks, debounced, to
 * the no-argument onViewClicked. The view is also kept in a private field so that unbind can
 * detach the listener, which captures the activity. unbind nulls the activity field, the listener,
 * the kept view and the target, and throws if called again.
 */
package com.telvorio.onlian.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class SafeActivity_ViewBinding<T extends SafeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view from construction until unbind, only so its listener can be removed.
   */
  private View view2131296682;

  public SafeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onViewClicked'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is dropped here because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDismiss = null;

    // Detaching the listener releases the view's hold on the captured activity.
    view2131296682.setOnClickListener(null);
    view2131296682 = null;

    this.target = null;
  }
}
