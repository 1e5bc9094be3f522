/*
 * Connects LimitthatActivity's view fields to the views in a source layout and wires the dismiss
 * image to onViewClicked, following ButterKnife's binding pattern. The constructor looks up each
 * required view by id and assigns it to the target; unbind reverses this by clearing every field
 * and the click listener. A binding can be unbound once, and a second call throws.
 */
package com.telvorio.onlian.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class LimitthatActivity_ViewBinding<T extends LimitthatActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View view2131296682;

  public LimitthatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTittle1 = Utils.findRequiredViewAsType(source, R.id.tv_tittle1, "field 'tvTittle1'", TextView.class);
    target.tvCertent1 = Utils.findRequiredViewAsType(source, R.id.tv_certent1, "field 'tvCertent1'", TextView.class);
    target.tvTittle2 = Utils.findRequiredViewAsType(source, R.id.tv_tittle2, "field 'tvTittle2'", TextView.class);
    target.tvCertent2 = Utils.findRequiredViewAsType(source, R.id.tv_certent2, "field 'tvCertent2'", TextView.class);
    target.tvTittle3 = Utils.findRequiredViewAsType(source, R.id.tv_tittle3, "field 'tvTittle3'", TextView.class);
    target.tvCertent3 = Utils.findRequiredViewAsType(source, R.id.tv_certent3, "field 'tvCertent3'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    // Looked up once as a plain View so that it can be both cast into the field and given a
    // listener; the message string names both uses for the library's error text if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onViewClicked'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    view2131296682 = view;
    // DebouncingOnClickListener filters out taps that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTittle1 = null;
    target.tvCertent1 = null;
    target.tvTittle2 = null;
    target.tvCertent2 = null;
    target.tvTittle3 = null;
    target.tvCertent3 = null;
    target.cardview = null;
    target.ivDismiss = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    view2131296682.setOnClickListener(null);
    view2131296682 = null;

    // Clearing target last marks the binding as used, which is what the null check at the start of
    // unbind detects.
    this.target = null;
  }
}
