/*
 * Binds an OfferWebViewActivity's back image, web view and container layout from source and wires
 * back clicks to the activity's no-argument onViewClicked; unbind clears those fields and the
 * listener, and it throws if called again.
 */
package com.telvorio.onlian.activitynews;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class OfferWebViewActivity_ViewBinding<T extends OfferWebViewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set on the back view.
   */
  private View view2131296418;

  public OfferWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Like the other lookups, this throws if the layout lacks the id or the view is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rlOffer = Utils.findRequiredViewAsType(source, R.id.rl_offer, "field 'rlOffer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.webview = null;
    target.rlOffer = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;

    this.target = null;
  }
}
