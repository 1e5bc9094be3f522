/*
 * Binds WelcomeActivity's version label and root layout by id; unbind clears both fields and the
 * target, and throws if called a second time.
 */
package com.telvorio.onlian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout, instead of leaving a
    // null field.
    target.tvVcode = Utils.findRequiredViewAsType(source, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
    target.llManinew = Utils.findRequiredViewAsType(source, R.id.ll_maninew, "field 'llManinew'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVcode = null;
    target.llManinew = null;

    this.target = null;
  }
}
