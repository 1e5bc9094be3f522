/*
 * Connects VerifyVipActivity to its layout. The constructor finds each required view in the source
 * by id, casts it and stores it in the activity's fields. The back, get-code and login views get
 * debounced click listeners that all call the activity's onViewClicked with the tapped view.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only
 * once.
 */
package com.telvorio.onlian.activitynews;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

/**
 * Binds the views and click handlers that VerifyVipActivity needs from source.
 */
public class VerifyVipActivity_ViewBinding<T extends VerifyVipActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners.
   */
  private View btLoginGetcodeView;

  private View ivBackView;

  private View btLoginView;

  public VerifyVipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or
    // holds another view type, so the layout must keep these ids and types.
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a tap that arrives right after one it has just handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'tilPhone'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login_getcode, "field 'btLoginGetcode' and method 'onViewClicked'");
    target.btLoginGetcode = Utils.castView(view, R.id.bt_login_getcode, "field 'btLoginGetcode'", Button.class);
    btLoginGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of touching bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTt = null;
    target.ivBack = null;
    target.rlTittle = null;
    target.tvLogin = null;
    target.edPhone = null;
    target.tilPhone = null;
    target.edPassword = null;
    target.tilPassword = null;
    target.btLoginGetcode = null;
    target.rlCode = null;
    target.btLogin = null;
    target.llVerify = null;
    target.tvMsg = null;

    // Removing the listeners stops these views from holding a reference back to the target
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btLoginGetcodeView.setOnClickListener(null);
    btLoginGetcodeView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;

    this.target = null;
  }
}
