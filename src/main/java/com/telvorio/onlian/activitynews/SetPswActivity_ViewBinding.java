/*
 * Wires a set-password screen's views to the activity's fields through ButterKnife. The
 * constructor looks up each required view in the given root, casts it and stores it on the target.
 * It attaches debounced click handlers to the back image, the register text and the submit button,
 * all routed to the target's single onViewClicked(View). unbind() reverses this once, nulling the
 * target's fields and the saved views; a second call throws because target is already null.
 */
package com.telvorio.onlian.activitynews;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class SetPswActivity_ViewBinding<T extends SetPswActivity> implements Unbinder {
  protected T target;

  /**
   * Click-bound views are kept here as well as on the target, so unbind() can detach their
   * listeners after the target's fields have been nulled.
   */
  private View viewIvBack;

  private View viewTvRegist;

  private View viewBtLogin;

  public SetPswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is absent from the
    // layout, so a layout missing any of these ids fails at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks until a re-enable step it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    viewTvRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.edPsw = Utils.findRequiredViewAsType(source, R.id.ed_psw, "field 'edPsw'", EditText.class);
    target.tilPsd = Utils.findRequiredViewAsType(source, R.id.til_psd, "field 'tilPsd'", TextInputLayout.class);
    target.ckEyelogin = Utils.findRequiredViewAsType(source, R.id.ck_eyelogin, "field 'ckEyelogin'", CheckBox.class);
    target.edPsw2 = Utils.findRequiredViewAsType(source, R.id.ed_psw2, "field 'edPsw2'", EditText.class);
    target.tilPsd2 = Utils.findRequiredViewAsType(source, R.id.til_psd2, "field 'tilPsd2'", TextInputLayout.class);
    target.ckEyelogin2 = Utils.findRequiredViewAsType(source, R.id.ck_eyelogin2, "field 'ckEyelogin2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEdBg = Utils.findRequiredViewAsType(source, R.id.ll_ed_bg, "field 'llEdBg'", LinearLayout.class);
    target.svSetpsw = Utils.findRequiredViewAsType(source, R.id.sv_setpsw, "field 'svSetpsw'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvRegist = null;
    target.tvLogin = null;
    target.edPsw = null;
    target.tilPsd = null;
    target.ckEyelogin = null;
    target.edPsw2 = null;
    target.tilPsd2 = null;
    target.ckEyelogin2 = null;
    target.btLogin = null;
    target.llEdBg = null;
    target.svSetpsw = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // target through these anonymous listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRegist.setOnClickListener(null);
    viewTvRegist = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;

    this.target = null;
  }
}
