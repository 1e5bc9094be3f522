/*
 * Connects VideoRecommendFragment to its layout. The constructor finds the three video players,
 * the scroll view, the button and the image view by id, assigns them to the fragment's fields, and
 * forwards button clicks to onViewClicked through a debouncing listener. Every lookup is required,
 * so a layout missing any of these ids fails at bind time. unbind nulls every field and removes
 * the click listener, and calling it a second time throws IllegalStateException.
 */
package com.telvorio.onlian.fragmentnews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;
import com.telvorio.onlian.view.MyJzvdStd;

public class VideoRecommendFragment_ViewBinding<T extends VideoRecommendFragment>
        implements Unbinder {
  protected T target;

  /**
   * The capture button, held only so unbind can remove the listener set on it.
   */
  private View view2131296367;

  public VideoRecommendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'myJzvdStd'", MyJzvdStd.class);
    target.myJzvdStd2 = Utils.findRequiredViewAsType(source, R.id.jz_video2, "field 'myJzvdStd2'", MyJzvdStd.class);
    target.myJzvdStd3 = Utils.findRequiredViewAsType(source, R.id.jz_video3, "field 'myJzvdStd3'", MyJzvdStd.class);
    target.scll = Utils.findRequiredViewAsType(source, R.id.scll, "field 'scll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check turns a repeated call into an exception
    // instead of a second pass over null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myJzvdStd = null;
    target.myJzvdStd2 = null;
    target.myJzvdStd3 = null;
    target.scll = null;
    target.bt = null;
    target.iv = null;

    view2131296367.setOnClickListener(null);
    view2131296367 = null;

    this.target = null;
  }
}
