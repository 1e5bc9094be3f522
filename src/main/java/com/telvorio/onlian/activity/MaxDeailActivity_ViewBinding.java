/*
 * Binds the views of a MaxDeailActivity layout to its fields and sends clicks on six of them to
 * its onViewClicked method. The constructor looks up each view by id in the given source view and
 * casts it to the field's type. For each clickable view it also keeps a private reference and
 * installs a debouncing listener. unbind reverses this: it nulls every target field, detaches each
 * stored listener and drops the target, so it may be called only once after construction.
 */
package com.telvorio.onlian.activity;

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

public class MaxDeailActivity_ViewBinding<T extends MaxDeailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here, one per field, so unbind can remove the listeners installed on
   * them; the target's own fields are nulled separately.
   */
  private View view7f090114;

  private View view7f0900cd;

  private View view7f0901b0;

  private View view7f0901a9;

  private View view7f0900fc;

  private View view7f0901be;

  /**
   * Every lookup is required: if the source tree lacks an id or the view has the wrong class,
   * ButterKnife throws an IllegalStateException whose message includes the quoted description, so
   * the layout and the fields must stay in step.
   */
  public MaxDeailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused temporary for the views that need both a field and a click listener.
    View view;
    target.mGallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'mGallery'", LinearLayout.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    // Found as a plain View first so the same object can be cast into the field and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090114 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled in the same frame, so a quick double tap reaches onViewClicked once; target must be
    // final because the anonymous class captures it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, and the target tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_capacity, "field 'capacity' and method 'onViewClicked'");
    target.capacity = Utils.castView(view, R.id.tv_capacity, "field 'capacity'", TextView.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_specification, "field 'tvSpecification' and method 'onViewClicked'");
    target.tvSpecification = Utils.castView(view, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOneprice = Utils.findRequiredViewAsType(source, R.id.tv_oneprice, "field 'tvOneprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_concern, "field 'btConcern' and method 'onViewClicked'");
    target.btConcern = Utils.castView(view, R.id.bt_concern, "field 'btConcern'", Button.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evNum = Utils.findRequiredViewAsType(source, R.id.ev_num, "field 'evNum'", EditText.class);
    target.evOnepri = Utils.findRequiredViewAsType(source, R.id.ev_onepri, "field 'evOnepri'", EditText.class);
    target.llOneitem = Utils.findRequiredViewAsType(source, R.id.ll_oneitem, "field 'llOneitem'", LinearLayout.class);
    target.evName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'evName'", EditText.class);
    target.llTwoitem = Utils.findRequiredViewAsType(source, R.id.ll_twoitem, "field 'llTwoitem'", LinearLayout.class);
    target.rlMMask = Utils.findRequiredViewAsType(source, R.id.rl_mMask, "field 'rlMMask'", RelativeLayout.class);
    target.slItems = Utils.findRequiredViewAsType(source, R.id.sl_items, "field 'slItems'", ScrollView.class);
    // The row rlCapacity and the text tv_capacity are both clickable and both reach onViewClicked,
    // so the target has to handle either id; the same holds for rlSpecification and
    // tv_specification below.
    view = Utils.findRequiredView(source, R.id.rl_capacity, "field 'rlCapacity' and method 'onViewClicked'");
    target.rlCapacity = Utils.castView(view, R.id.rl_capacity, "field 'rlCapacity'", RelativeLayout.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_specification, "field 'rlSpecification' and method 'onViewClicked'");
    target.rlSpecification = Utils.castView(view, R.id.rl_specification, "field 'rlSpecification'", RelativeLayout.class);
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // slItem is a support NestedScrollView while slItems above is a platform ScrollView; the class
    // passed here must match the layout or the cast fails.
    target.slItem = Utils.findRequiredViewAsType(source, R.id.sl_item, "field 'slItem'", NestedScrollView.class);
    target.tvAllnumlist = Utils.findRequiredViewAsType(source, R.id.tv_allnumlist, "field 'tvAllnumlist'", TextView.class);
    target.tvAllnum = Utils.findRequiredViewAsType(source, R.id.tv_allnum, "field 'tvAllnum'", TextView.class);
    target.tvAllprise = Utils.findRequiredViewAsType(source, R.id.tv_allprise, "field 'tvAllprise'", TextView.class);
    target.tvCapacity2 = Utils.findRequiredViewAsType(source, R.id.tv_capacity2, "field 'tvCapacity2'", TextView.class);
    target.tvSpec2 = Utils.findRequiredViewAsType(source, R.id.tv_spec2, "field 'tvSpec2'", TextView.class);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'edNote'", EditText.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and all later writes use the same reference.
    T target = this.target;
    // Guards against a second unbind, because this.target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references; any later access to them sees
    // null.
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
    target.tvAllnumlist = null;
    target.tvAllnum = null;
    target.tvAllprise = null;
    target.tvCapacity2 = null;
    target.tvSpec2 = null;
    target.edNote = null;

    // Listeners are removed because each one holds the target, and leaving them in place would
    // keep the activity reachable through the views.
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;

    // Cleared last so the guard above fires on any further call.
    this.target = null;
  }
}
