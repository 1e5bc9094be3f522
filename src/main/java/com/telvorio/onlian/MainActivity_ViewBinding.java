/*
 * Connects MainActivity's tab radio buttons, radio group, content frame, card and layout fields to
 * its views by id, requiring each one to exist. The btnPlaceAnAd button also gets a debouncing
 * click listener that calls the activity's onViewClicked. unbind may run only once: it nulls every
 * field, removes that listener and clears target, so a second call throws IllegalStateException.
 */
package com.telvorio.onlian;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View btnPlaceAnAdView;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mainTabbott1 = Utils.findRequiredViewAsType(source, R.id.main_tab_homebott1, "field 'mainTabbott1'", RadioButton.class);
    target.mainTabbott2 = Utils.findRequiredViewAsType(source, R.id.main_tab_homebott2, "field 'mainTabbott2'", RadioButton.class);
    target.mainTabGroup = Utils.findRequiredViewAsType(source, R.id.main_tab_group, "field 'mainTabGroup'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.btnPlaceAnAd, "field 'btnPlaceAnAd' and method 'onViewClicked'");
    target.btnPlaceAnAd = Utils.castView(view, R.id.btnPlaceAnAd, "field 'btnPlaceAnAd'", Button.class);
    // The raw view is kept so unbind can detach its listener after the typed field is nulled.
    btnPlaceAnAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'fragmentContent'", FrameLayout.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainTabbott1 = null;
    target.mainTabbott2 = null;
    target.mainTabGroup = null;
    target.btnPlaceAnAd = null;
    target.fragmentContent = null;
    target.cvMain = null;
    target.rlMain = null;

    // Removing the listener breaks the link from the button back to the activity.
    btnPlaceAnAdView.setOnClickListener(null);
    btnPlaceAnAdView = null;

    this.target = null;
  }
}
