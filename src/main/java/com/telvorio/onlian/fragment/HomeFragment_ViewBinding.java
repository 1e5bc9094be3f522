/*
 * Binds HomeFragment's view fields by resource id from the inflated layout. It wires six of those
 * views to the fragment's onViewClicked through debouncing click listeners. Each clickable view is
 * also kept in a private field so that unbind can later detach its listener. unbind then nulls
 * every bound field and the target, and a second call throws. Every lookup is required, so the
 * view tree passed in must contain all the listed ids.
 */
package com.telvorio.onlian.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Set to null in unbind; a null here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners. They are set in
   * the constructor and nulled in unbind.
   */
  private View view2131297271;

  private View view2131296793;

  private View view2131296794;

  private View view2131296791;

  private View view2131296792;

  private View view2131297048;

  /**
   * target is final so the anonymous listeners below can capture it. A missing id, or a view of
   * the wrong class, makes the lookup or castView throw, with the quoted field description in the
   * message.
   */
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivCursor = Utils.findRequiredViewAsType(source, R.id.iv_cursor, "field 'ivCursor'", ImageView.class);
    target.mainTabHome1 = Utils.findRequiredViewAsType(source, R.id.main_tab_home1, "field 'mainTabHome1'", RadioButton.class);
    target.mainTabHome2 = Utils.findRequiredViewAsType(source, R.id.main_tab_home2, "field 'mainTabHome2'", RadioButton.class);
    target.mainTabGroupist = Utils.findRequiredViewAsType(source, R.id.main_tab_groupist, "field 'mainTabGroupist'", RadioGroup.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // Views that take both a field and a click handler are fetched untyped first and then cast, so
    // the same View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_chosentype, "field 'tvChosentype' and method 'onViewClicked'");
    target.tvChosentype = Utils.castView(view, R.id.tv_chosentype, "field 'tvChosentype'", TextView.class);
    view2131297271 = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has run
    // again after the previous one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosentype, "field 'llChosentype' and method 'onViewClicked'");
    target.llChosentype = Utils.castView(view, R.id.ll_chosentype, "field 'llChosentype'", LinearLayout.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSerzero = Utils.findRequiredViewAsType(source, R.id.iv_serzero, "field 'ivSerzero'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chosenzero, "field 'llChosenzero' and method 'onViewClicked'");
    target.llChosenzero = Utils.castView(view, R.id.ll_chosenzero, "field 'llChosenzero'", LinearLayout.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSerone = Utils.findRequiredViewAsType(source, R.id.iv_serone, "field 'ivSerone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chosenone, "field 'llChosenone' and method 'onViewClicked'");
    target.llChosenone = Utils.castView(view, R.id.ll_chosenone, "field 'llChosenone'", LinearLayout.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSertwo = Utils.findRequiredViewAsType(source, R.id.iv_sertwo, "field 'ivSertwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chosentwo, "field 'llChosentwo' and method 'onViewClicked'");
    target.llChosentwo = Utils.castView(view, R.id.ll_chosentwo, "field 'llChosentwo'", LinearLayout.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBg, ivCursor, llPriceabout and the three image views are bound without listeners.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPriceabout = Utils.findRequiredViewAsType(source, R.id.ll_priceabout, "field 'llPriceabout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivCursor = null;
    target.mainTabHome1 = null;
    target.mainTabHome2 = null;
    target.mainTabGroupist = null;
    target.pager = null;
    target.tvChosentype = null;
    target.llChosentype = null;
    target.ivSerzero = null;
    target.llChosenzero = null;
    target.ivSerone = null;
    target.llChosenone = null;
    target.ivSertwo = null;
    target.llChosentwo = null;
    target.llBg = null;
    target.rlSearch = null;
    target.llPriceabout = null;

    // Listeners are removed so these views no longer hold callbacks into the fragment.
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;

    this.target = null;
  }
}
