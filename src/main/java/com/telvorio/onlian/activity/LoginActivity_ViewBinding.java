/*
 * Binds the login screen's views into a LoginActivity instance and routes its clicks. The
 * constructor looks up each view by resource id under source, casts it to the field's type and
 * assigns it to the target. For the eight clickable views it also installs a click listener that
 * forwards to target.onViewClicked, and keeps the view in a private field. unbind is meant to run
 * once after construction: it nulls every target field, detaches the saved listeners and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  protected T target;

  /**
   * Holds the same view the button field points to, so unbind can still detach its click listener
   * after the target's fields are nulled; each ...ViewRef field below does this for one clickable
   * view.
   */
  private View btGetcodeViewRef;

  private View btLoginViewRef;

  private View ivBackViewRef;

  private View tvRegistViewRef;

  private View tvChangeViewRef;

  private View tvGetpswdViewRef;

  private View ivQqLoginViewRef;

  private View ivWeixinLoginViewRef;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every lookup; findRequiredView throws an exception that carries the quoted
    // description when the id is not found under source, so a layout missing any of these views
    // stops binding at that point.
    View view;
    view = Utils.findRequiredView(source, R.id.bt_login_getcode, "field 'btGetcode' and method 'onViewClicked'");
    // castView checks the found view against the field's declared class, here Button, and fails if
    // the layout uses another widget type for this id.
    target.btGetcode = Utils.castView(view, R.id.bt_login_getcode, "field 'btGetcode'", Button.class);
    btGetcodeViewRef = view;
    // Every clickable view forwards to the same target.onViewClicked with the clicked view, so the
    // activity must tell the views apart by id; the debouncing base class drops repeated clicks
    // that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept here, since
    // unbind has no listener to remove from them.
    target.llEdBg = Utils.findRequiredViewAsType(source, R.id.ll_ed_bg, "field 'llEdBg'", LinearLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    // The field edcode is filled from the ed_password id, while edPsw below comes from ed_psw, so
    // field names and ids do not pair up by name.
    target.edcode = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'tilPhone'", TextInputLayout.class);
    target.edPsw = Utils.findRequiredViewAsType(source, R.id.ed_psw, "field 'edPsw'", EditText.class);
    target.tilPsd = Utils.findRequiredViewAsType(source, R.id.til_psd, "field 'tilPsd'", TextInputLayout.class);
    target.ckEyelogin = Utils.findRequiredViewAsType(source, R.id.ck_eyelogin, "field 'ckEyelogin'", CheckBox.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPswd = Utils.findRequiredViewAsType(source, R.id.rl_pswd, "field 'rlPswd'", RelativeLayout.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_getpswd, "field 'tvGetpswd' and method 'onViewClicked'");
    target.tvGetpswd = Utils.castView(view, R.id.tv_getpswd, "field 'tvGetpswd'", TextView.class);
    tvGetpswdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svll = Utils.findRequiredViewAsType(source, R.id.svll, "field 'svll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onViewClicked'");
    target.ivQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    ivQqLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin_login, "field 'ivWeixinLogin' and method 'onViewClicked'");
    target.ivWeixinLogin = Utils.castView(view, R.id.iv_weixin_login, "field 'ivWeixinLogin'", ImageView.class);
    ivWeixinLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and all the field writes use one value.
    T target = this.target;
    // The first call ends by clearing target, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these writes the activity holds no references to the bound views and must not use any
    // of these fields.
    target.btGetcode = null;
    target.btLogin = null;
    target.llEdBg = null;
    target.edPhone = null;
    target.edcode = null;
    target.ivBack = null;
    target.tvRegist = null;
    target.tvLogin = null;
    target.tilPhone = null;
    target.edPsw = null;
    target.tilPsd = null;
    target.ckEyelogin = null;
    target.tilPassword = null;
    target.tvChange = null;
    target.rlPswd = null;
    target.rlCode = null;
    target.tvGetpswd = null;
    target.svll = null;
    target.ivQqLogin = null;
    target.ivWeixinLogin = null;

    // Listeners are removed through the saved view references because the target's own fields were
    // just set to null.
    btGetcodeViewRef.setOnClickListener(null);
    btGetcodeViewRef = null;
    btLoginViewRef.setOnClickListener(null);
    btLoginViewRef = null;
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    tvRegistViewRef.setOnClickListener(null);
    tvRegistViewRef = null;
    tvChangeViewRef.setOnClickListener(null);
    tvChangeViewRef = null;
    tvGetpswdViewRef.setOnClickListener(null);
    tvGetpswdViewRef = null;
    ivQqLoginViewRef.setOnClickListener(null);
    ivQqLoginViewRef = null;
    ivWeixinLoginViewRef.setOnClickListener(null);
    ivWeixinLoginViewRef = null;

    this.target = null;
  }
}
