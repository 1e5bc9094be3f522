/*
 * Binds three ImageView fields of BaseFullBottomSheetFragment and routes a click on any of them to
 * a single onViewClicked(View) handler. Each view is looked up once, cast and stored both in the
 * target's field and in a private field here, so unbind can later detach its listener. unbind
 * nulls the target's fields, removes all three listeners and clears the target; calling it again
 * throws IllegalStateException.
 */
package com.telvorio.onlian.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;

public class BaseFullBottomSheetFragment_ViewBinding<T extends BaseFullBottomSheetFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps one clickable view so unbind can remove the listener attached
   * to it.
   */
  private View view2131296923;

  private View view2131296922;

  private View view2131296920;

  public BaseFullBottomSheetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view serves as the persontt field and as a click source; the lookup throws if the
    // id is missing, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.persontt, "field 'persontt' and method 'onViewClicked'");
    target.persontt = Utils.castView(view, R.id.persontt, "field 'persontt'", ImageView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one handler can tell the three images apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above for personbott: one lookup, a cast, then a debounced click routed to
    // the shared handler.
    view = Utils.findRequiredView(source, R.id.personbott, "field 'personbott' and method 'onViewClicked'");
    target.personbott = Utils.castView(view, R.id.personbott, "field 'personbott'", ImageView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for person, the third image routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.person, "field 'person' and method 'onViewClicked'");
    target.person = Utils.castView(view, R.id.person, "field 'person'", ImageView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null target means unbind already ran and the listeners are already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.persontt = null;
    target.personbott = null;
    target.person = null;

    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;

    this.target = null;
  }
}
