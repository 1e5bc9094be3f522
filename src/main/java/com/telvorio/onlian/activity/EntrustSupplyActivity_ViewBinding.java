/*
 * Connects EntrustSupplyActivity's annotated fields to the views under a source root, and routes
 * clicks on six of them to its onViewClicked. Each lookup is required, so a missing id or a view
 * of the wrong type fails during construction rather than later. unbind reverses the work: it
 * clears every field, detaches the listeners and drops the target. It may be called only once.
 */
package com.telvorio.onlian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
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

public class EntrustSupplyActivity_ViewBinding<T extends EntrustSupplyActivity> implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept in their own fields so unbind can remove their listeners after
   * the target's fields are cleared.
   */
  private View ivBackView;

  private View capacityView;

  private View specificationView;

  private View concernView;

  private View rlCapacityView;

  private View rlSpecificationView;

  @UiThread
  public EntrustSupplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'mGallery'", LinearLayout.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // Where a view also gets a click listener, the plain View from findRequiredView is kept and
    // then cast for the field, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes right after another. It then passes the
    // clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_capacity, "field 'capacity' and method 'onViewClicked'");
    target.capacity = Utils.castView(view, R.id.tv_capacity, "field 'capacity'", TextView.class);
    capacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_specification, "field 'tvSpecification' and method 'onViewClicked'");
    target.tvSpecification = Utils.castView(view, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    specificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOneprice = Utils.findRequiredViewAsType(source, R.id.tv_oneprice, "field 'tvOneprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_concern, "field 'btConcern' and method 'onViewClicked'");
    target.btConcern = Utils.castView(view, R.id.bt_concern, "field 'btConcern'", Button.class);
    concernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.evNum = Utils.findRequiredViewAsType(source, R.id.ev_num, "field 'evNum'", EditText.class);
    target.evOnepri = Utils.findRequiredViewAsType(source, R.id.ev_onepri, "field 'evOnepri'", EditText.class);
    target.llOneitem = Utils.findRequiredViewAsType(source, R.id.ll_oneitem, "field 'llOneitem'", LinearLayout.class);
    // evName is looked up by R.id.tv_name and must be an EditText there.
    target.evName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'evName'", EditText.class);
    target.llTwoitem = Utils.findRequiredViewAsType(source, R.id.ll_twoitem, "field 'llTwoitem'", LinearLayout.class);
    target.rlMMask = Utils.findRequiredViewAsType(source, R.id.rl_mMask, "field 'rlMMask'", RelativeLayout.class);
    target.slItems = Utils.findRequiredViewAsType(source, R.id.sl_items, "field 'slItems'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_capacity, "field 'rlCapacity' and method 'onViewClicked'");
    target.rlCapacity = Utils.castView(view, R.id.rl_capacity, "field 'rlCapacity'", RelativeLayout.class);
    rlCapacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_specification, "field 'rlSpecification' and method 'onViewClicked'");
    target.rlSpecification = Utils.castView(view, R.id.rl_specification, "field 'rlSpecification'", RelativeLayout.class);
    rlSpecificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.slItem = Utils.findRequiredViewAsType(source, R.id.sl_item, "field 'slItem'", NestedScrollView.class);
    target.tvCapacity2 = Utils.findRequiredViewAsType(source, R.id.tv_capacity2, "field 'tvCapacity2'", TextView.class);
    target.tvSpec2 = Utils.findRequiredViewAsType(source, R.id.tv_spec2, "field 'tvSpec2'", TextView.class);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'edNote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the view fields so the activity no longer holds the views after unbinding.
    target.mGallery = null;
    target.tvTt = null;
    target.ivBack = null;
    target.proname = null;
    target.capacity = null;
    target.tvSpecification = null;
    target.tvNum = null;
    target.tvOneprice = null;
    target.btConcern = null;
    target.evNum = null;
    target.evOnepri = null;
    target.llOneitem = null;
    target.evName = null;
    target.llTwoitem = null;
    target.rlMMask = null;
    target.slItems = null;
    target.rlCapacity = null;
    target.rlSpecification = null;
    target.slItem = null;
    target.tvCapacity2 = null;
    target.tvSpec2 = null;
    target.edNote = null;

    // Listeners are detached so the views stop calling into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    capacityView.setOnClickListener(null);
    capacityView = null;
    specificationView.setOnClickListener(null);
    specificationView = null;
    concernView.setOnClickListener(null);
    concernView = null;
    rlCapacityView.setOnClickListener(null);
    rlCapacityView = null;
    rlSpecificationView.setOnClickListener(null);
    rlSpecificationView = null;

    this.target = null;
  }
}
