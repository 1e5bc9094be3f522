/*
 * Binds the settings screen's views to a SetActivity and sends clicks on seven of them to its
 * onViewClicked. The constructor finds each view by id in the root view, casts it to the field
 * type and assigns it, keeping every clickable view in a private field as well. unbind clears the
 * target's fields, then detaches listeners through those private fields, then drops the target,
 * and throws if it is called again. Clicks pass through two throttles: ButterKnife's debouncing
 * listener here and the one-second check in SetActivity.onViewClicked.
 */
package com.telvorio.onlian.activitynews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  /**
   * Null after unbind; the null check in unbind uses it to refuse a second call.
   */
  protected T target;

  /**
   * The private View fields each keep one clickable view so unbind can remove its listener once
   * the target fields have been nulled.
   */
  private View view2131296648;

  private View view2131297068;

  private View view2131297036;

  private View view2131297045;

  private View view2131297017;

  private View view2131297020;

  private View view2131296385;

  /**
   * Each id must be present in source with a compatible class, or ButterKnife's Utils throws an
   * exception naming the field from the description text.
   */
  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is wired to onViewClicked too, but SetActivity has no case for its id, so such
    // a click only passes the throttle there and hits the default branch.
    view = Utils.findRequiredView(source, R.id.rl_tittle, "field 'rlTittle' and method 'onViewClicked'");
    target.rlTittle = Utils.castView(view, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Each clickable view is looked up once and the same instance is cast, stored for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view2131297036 = view;
    // ButterKnife's debouncing listener ignores a click arriving before the previous one has been
    // released, so fast double taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pws, "field 'rlPws' and method 'onViewClicked'");
    target.rlPws = Utils.castView(view, R.id.rl_pws, "field 'rlPws'", RelativeLayout.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cache size label; SetActivity writes it and reads it back to decide whether there is
    // anything to clear.
    target.tvCrach = Utils.findRequiredViewAsType(source, R.id.tv_crach, "field 'tvCrach'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_crach, "field 'rlCrach' and method 'onViewClicked'");
    target.rlCrach = Utils.castView(view, R.id.rl_crach, "field 'rlCrach'", RelativeLayout.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_eixtaccount, "field 'rlEixtaccount' and method 'onViewClicked'");
    target.rlEixtaccount = Utils.castView(view, R.id.rl_eixtaccount, "field 'rlEixtaccount'", RelativeLayout.class);
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit, "field 'btExit' and method 'onViewClicked'");
    target.btExit = Utils.castView(view, R.id.bt_exit, "field 'btExit'", Button.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Root layout that SetActivity pads by the status bar height.
    target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    target.tvChangephone = Utils.findRequiredViewAsType(source, R.id.tv_changephone, "field 'tvChangephone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind would find no target and null listener fields, so it fails here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTt = null;
    target.ivBack = null;
    target.rlTittle = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.rlPws = null;
    target.tvCrach = null;
    target.rlCrach = null;
    target.rlEixtaccount = null;
    target.btExit = null;
    target.llSet = null;
    target.tvChangephone = null;

    // Listeners are detached through the saved views, since the target's fields were already
    // cleared above.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;

    this.target = null;
  }
}
