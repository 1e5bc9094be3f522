/*
 * Wires DetailActivity to its layout: the constructor finds each view by id in the source view,
 * casts it to the declared type and stores it in the activity's field. For nine clickable views it
 * also attaches a debouncing listener that forwards to onViewClicked. Those nine views are kept in
 * private fields so unbind can detach the listeners later. unbind clears every field, removes the
 * listeners and drops the target, so it can succeed only once; a second call throws.
 */
package com.telvorio.onlian.activity;

import android.support.v4.widget.NestedScrollView;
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

/**
 * Generic over T so the same bindings apply to DetailActivity and to any subclass of it.
 */
public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener after the activity's
   * own fields are nulled.
   */
  private View viewIvBack;

  private View viewIvSearchbig;

  private View viewIvPhone;

  private View viewBtConcern;

  private View viewBtEntrust1;

  private View viewBtEntrust2;

  private View viewIvSafe;

  private View viewIvAtt;

  private View viewTvAtt;

  /**
   * Must run after the layout has been inflated into source; findRequiredView throws when an id is
   * missing, so every view listed here has to exist in the layout.
   */
  public DetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'mGallery'", LinearLayout.class);
    // For clickable views the plain view is fetched first and castView then checks its type, so
    // the same object can be stored in the activity and in the local field used by unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks until a reset posted after the first one has
    // run on the main thread, so a double tap does not open two screens or send two follow
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_searchbig, "field 'ivSearchbig' and method 'onViewClicked'");
    target.ivSearchbig = Utils.castView(view, R.id.iv_searchbig, "field 'ivSearchbig'", ImageView.class);
    viewIvSearchbig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and type-checked in a single call.
    target.ivimagebig = Utils.findRequiredViewAsType(source, R.id.iv_imagebig, "field 'ivimagebig'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'llItems'", LinearLayout.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_concern, "field 'btConcern' and method 'onViewClicked'");
    target.btConcern = Utils.castView(view, R.id.bt_concern, "field 'btConcern'", Button.class);
    viewBtConcern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_entrust1, "field 'btEntrust1' and method 'onViewClicked'");
    target.btEntrust1 = Utils.castView(view, R.id.bt_entrust1, "field 'btEntrust1'", Button.class);
    viewBtEntrust1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_entrust2, "field 'btEntrust2' and method 'onViewClicked'");
    target.btEntrust2 = Utils.castView(view, R.id.bt_entrust2, "field 'btEntrust2'", Button.class);
    viewBtEntrust2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_bg is checked as a LinearLayout, so the layout must declare it as that type or the cast
    // check fails.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", LinearLayout.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    target.tvTtbig = Utils.findRequiredViewAsType(source, R.id.tv_ttbig, "field 'tvTtbig'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_safe, "field 'ivSafe' and method 'onViewClicked'");
    target.ivSafe = Utils.castView(view, R.id.iv_safe, "field 'ivSafe'", ImageView.class);
    viewIvSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvMoq = Utils.findRequiredViewAsType(source, R.id.tv_moq, "field 'tvMoq'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    target.tvIdnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tvIdnum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrositems = Utils.findRequiredViewAsType(source, R.id.tv_prositems, "field 'tvPrositems'", TextView.class);
    target.scllDetail = Utils.findRequiredViewAsType(source, R.id.scll_detail, "field 'scllDetail'", NestedScrollView.class);
    target.llChild1 = Utils.findRequiredViewAsType(source, R.id.ll_child1, "field 'llChild1'", LinearLayout.class);
    target.rlChild1 = Utils.findRequiredViewAsType(source, R.id.rl_child1, "field 'rlChild1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_att, "field 'ivAtt' and method 'onViewClicked'");
    target.ivAtt = Utils.castView(view, R.id.iv_att, "field 'ivAtt'", ImageView.class);
    viewIvAtt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_att, "field 'tvAtt' and method 'onViewClicked'");
    // tv_att is checked as a Button, matching the activity's field type.
    target.tvAtt = Utils.castView(view, R.id.tv_att, "field 'tvAtt'", Button.class);
    viewTvAtt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btDeatillist is bound but gets no listener here.
    target.btDeatillist = Utils.findRequiredViewAsType(source, R.id.bt_deatillist, "field 'btDeatillist'", Button.class);
  }

  /**
   * Releases the activity's view references and listeners; after it returns, target is null and
   * any further call throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first; the clickable views stay reachable through this class's private
    // fields below.
    target.mGallery = null;
    target.ivBack = null;
    target.ivSearchbig = null;
    target.ivimagebig = null;
    target.ivPhone = null;
    target.llItems = null;
    target.tvPrices = null;
    target.btConcern = null;
    target.btEntrust1 = null;
    target.btEntrust2 = null;
    target.rlBg = null;
    target.tvTt = null;
    target.tvTtbig = null;
    target.ivSafe = null;
    target.tvCapacity = null;
    target.tvSpec = null;
    target.tvMoq = null;
    target.tvDeliveryDate = null;
    target.tvIdnum = null;
    target.tvContent = null;
    target.tvPrositems = null;
    target.scllDetail = null;
    target.llChild1 = null;
    target.rlChild1 = null;
    target.ivAtt = null;
    target.tvAtt = null;
    target.btDeatillist = null;

    // Each listener is removed before its field is cleared, so the views no longer hold the
    // anonymous listeners that reference target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSearchbig.setOnClickListener(null);
    viewIvSearchbig = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewBtConcern.setOnClickListener(null);
    viewBtConcern = null;
    viewBtEntrust1.setOnClickListener(null);
    viewBtEntrust1 = null;
    viewBtEntrust2.setOnClickListener(null);
    viewBtEntrust2 = null;
    viewIvSafe.setOnClickListener(null);
    viewIvSafe = null;
    viewIvAtt.setOnClickListener(null);
    viewIvAtt = null;
    viewTvAtt.setOnClickListener(null);
    viewTvAtt = null;

    // Clearing target last makes the null check at the start of unbind reject any later call.
    this.target = null;
  }
}
