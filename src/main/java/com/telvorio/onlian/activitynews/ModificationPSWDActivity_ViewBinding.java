/*
 * Connects the password-change screen's views to a ModificationPSWDActivity. The constructor looks
 * up each required view under source, casts it to its widget type and stores it in the target's
 * fields. It also attaches click listeners to the back icon and the submit button, and both
 * listeners call target.onViewClicked. unbind undoes all of this, and it may be called only once.
 */
package com.telvorio.onlian.activitynews;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class ModificationPSWDActivity_ViewBinding<T extends ModificationPSWDActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon's view on its own, so unbind can still remove its listener after the
   * target's fields are nulled.
   */
  private View viewIvBack;

  private View viewBtLogin;

  public ModificationPSWDActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // findRequiredView and castView are used in two steps here because the raw view is also needed
    // to attach the click listener. The description string names the field and method in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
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
    target.llNodification = Utils.findRequiredViewAsType(source, R.id.ll_nodification, "field 'llNodification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbind one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTt = null;
    target.ivBack = null;
    target.rlTittle = null;
    target.tvLogin = null;
    target.edPsw = null;
    target.tilPsd = null;
    target.ckEyelogin = null;
    target.edPsw2 = null;
    target.tilPsd2 = null;
    target.ckEyelogin2 = null;
    target.btLogin = null;
    target.llNodification = null;

    // Clears the listeners so the views no longer hold the anonymous classes, which capture
    // target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
  }
}
