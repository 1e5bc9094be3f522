/*
 * Connects the phone-change screen's views to a ModificationPhoneActivity. The constructor finds
 * each required view under source, casts it and assigns it to the target's fields. It also gives
 * the back icon, the get-code button and the submit button click listeners that all call
 * target.onViewClicked, which tells them apart by view id. unbind nulls the fields and removes the
 * three listeners, and a second call throws.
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

public class ModificationPhoneActivity_ViewBinding<T extends ModificationPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is also kept in a field of its own, so unbind can remove its listener
   * after the target's fields are cleared.
   */
  private View viewIvBack;

  private View viewBtLoginGetcode;

  private View viewBtLogin;

  public ModificationPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // Found as a plain View first, because the same object is both cast into the field and given a
    // listener. A missing id raises an error whose message uses the description string.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores rapid repeat taps before calling target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    viewBtLoginGetcode = view;
    // The get-code button shares the same handler method. onViewClicked chooses the branch from
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llModification = Utils.findRequiredViewAsType(source, R.id.ll_modification, "field 'llModification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTt = null;
    target.ivBack = null;
    target.rlTittle = null;
    target.tvLogin = null;
    target.edPhone = null;
    target.tilPhone = null;
    target.edPassword = null;
    target.tilPassword = null;
    target.btLoginGetcode = null;
    target.btLogin = null;
    target.llModification = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture the
    // target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtLoginGetcode.setOnClickListener(null);
    viewBtLoginGetcode = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
  }
}
