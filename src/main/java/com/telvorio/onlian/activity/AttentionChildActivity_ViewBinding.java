/*
 * Connects AttentionChildActivity's view fields and clicks to the inflated layout. The constructor
 * finds each view under source by id, casts it to the field's type and assigns it to the target.
 * For ten clickable views it also installs a DebouncingOnClickListener that passes the click to
 * target.onViewClicked. The view2131… fields keep those ten views so that unbind can remove their
 * listeners. The constructor must run before the activity uses its view fields, and unbind clears
 * every field and can run only once.
 */
package com.telvorio.onlian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.R;
import com.yanxuwen.MyRecyclerview.MyRecyclerView;

/**
 * The type parameter lets the same bindings serve subclasses of AttentionChildActivity.
 */
public class AttentionChildActivity_ViewBinding<T extends AttentionChildActivity> implements Unbinder {
  /**
   * Becomes null after unbind; unbind checks this to reject a second call.
   */
  protected T target;

  /**
   * This field and the nine like it exist only so unbind can reach the views whose listeners were
   * set.
   */
  private View view2131296648;

  private View view2131297208;

  private View view2131297271;

  private View view2131296793;

  private View view2131296721;

  private View view2131296794;

  private View view2131296719;

  private View view2131296791;

  private View view2131296720;

  private View view2131296792;

  public AttentionChildActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description in its message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the view's class and fails with the description if it does not match
    // ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    // The clicked view is passed through so onViewClicked can switch on its id; a debouncing
    // listener drops rapid repeat clicks. The same pattern repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage' and method 'onViewClicked'");
    target.tvNoDataMessage = Utils.castView(view, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no view2131… field is kept
    // for them.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.mStationNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mStationNewsRecyclerView, "field 'mStationNewsRecyclerView'", MyRecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    // tvChosentype is both a click target and the label that onSellorBuyTypeClick rewrites.
    view = Utils.findRequiredView(source, R.id.tv_chosentype, "field 'tvChosentype' and method 'onViewClicked'");
    target.tvChosentype = Utils.castView(view, R.id.tv_chosentype, "field 'tvChosentype'", TextView.class);
    view2131297271 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_serzero, "field 'ivSerzero' and method 'onViewClicked'");
    target.ivSerzero = Utils.castView(view, R.id.iv_serzero, "field 'ivSerzero'", ImageView.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosenzero, "field 'llChosenzero' and method 'onViewClicked'");
    target.llChosenzero = Utils.castView(view, R.id.ll_chosenzero, "field 'llChosenzero'", LinearLayout.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_serone, "field 'ivSerone' and method 'onViewClicked'");
    target.ivSerone = Utils.castView(view, R.id.iv_serone, "field 'ivSerone'", ImageView.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosenone, "field 'llChosenone' and method 'onViewClicked'");
    target.llChosenone = Utils.castView(view, R.id.ll_chosenone, "field 'llChosenone'", LinearLayout.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sertwo, "field 'ivSertwo' and method 'onViewClicked'");
    target.ivSertwo = Utils.castView(view, R.id.iv_sertwo, "field 'ivSertwo'", ImageView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosentwo, "field 'llChosentwo' and method 'onViewClicked'");
    target.llChosentwo = Utils.castView(view, R.id.ll_chosentwo, "field 'llChosentwo'", LinearLayout.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Anchor view under which the activity shows the category popup.
    target.llPriceabout = Utils.findRequiredViewAsType(source, R.id.ll_priceabout, "field 'llPriceabout'", LinearLayout.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call ended by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvNoDataMessage = null;
    target.llNoData = null;
    target.mStationNewsRecyclerView = null;
    target.mPullToRefreshLayout = null;
    target.tvChosentype = null;
    target.llChosentype = null;
    target.ivSerzero = null;
    target.llChosenzero = null;
    target.ivSerone = null;
    target.llChosenone = null;
    target.ivSertwo = null;
    target.llChosentwo = null;
    target.llPriceabout = null;
    target.tvTt = null;

    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // the target.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;

    this.target = null;
  }
}
