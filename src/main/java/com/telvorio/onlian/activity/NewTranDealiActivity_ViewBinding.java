/*
 * Wires the views of the NewTranDealiActivity layout into fields of the target activity and routes
 * clicks on eleven of them to its single onViewClicked(View) handler. The constructor runs once
 * with the root view. It looks up each required view by id, casts it to the field's type and
 * stores it on the target. The views that take clicks are also kept in this class's private
 * fields. unbind reverses this by nulling every target field, detaching the listeners from the
 * kept views and dropping the target, and a second call throws.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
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

public class NewTranDealiActivity_ViewBinding<T extends NewTranDealiActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * This and the ten fields below each keep one view that got a click listener, so unbind can
   * detach it later; they are non-null only between construction and unbind.
   */
  private View view2131296649;

  private View view2131297389;

  private View view2131297408;

  private View view2131297312;

  private View view2131296716;

  private View view2131297498;

  private View view2131296662;

  private View view2131296999;

  private View view2131296658;

  private View view2131297007;

  private View view2131296375;

  /**
   * Expects source to hold every id used below. findRequiredView throws when an id is absent, and
   * castView throws when a view is not of the field's type, each quoting the description string in
   * its message. target is final because every click listener captures it.
   */
  public NewTranDealiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, since this one view feeds both.
    view = Utils.findRequiredView(source, R.id.iv_backg, "field 'ivBackg' and method 'onViewClicked'");
    target.ivBackg = Utils.castView(view, R.id.iv_backg, "field 'ivBackg'", ImageView.class);
    view2131296649 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, so the one shared handler receives which of the eleven
        // sources fired and must tell them apart itself.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ser, "field 'tvSer' and method 'onViewClicked'");
    target.tvSer = Utils.castView(view, R.id.tv_ser, "field 'tvSer'", TextView.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stase, "field 'tvStase' and method 'onViewClicked'");
    target.tvStase = Utils.castView(view, R.id.tv_stase, "field 'tvStase'", TextView.class);
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btState is only looked up; no listener is attached here, so its clicks do not reach
    // onViewClicked through this binding.
    target.btState = Utils.findRequiredViewAsType(source, R.id.bt_state, "field 'btState'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_idnum, "field 'tvIdnum' and method 'onViewClicked'");
    target.tvIdnum = Utils.castView(view, R.id.tv_idnum, "field 'tvIdnum'", TextView.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBlackbg = Utils.findRequiredViewAsType(source, R.id.ll_blackbg, "field 'llBlackbg'", LinearLayout.class);
    target.tvTancantt = Utils.findRequiredViewAsType(source, R.id.tv_tancantt, "field 'tvTancantt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views from here to llAddview get no listener; findRequiredViewAsType does the
    // lookup and the cast in one step.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvYang = Utils.findRequiredViewAsType(source, R.id.tv_yang, "field 'tvYang'", TextView.class);
    target.tvOnenum = Utils.findRequiredViewAsType(source, R.id.tv_onenum, "field 'tvOnenum'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.tvYangall = Utils.findRequiredViewAsType(source, R.id.tv_yangall, "field 'tvYangall'", TextView.class);
    target.tvAllnum = Utils.findRequiredViewAsType(source, R.id.tv_allnum, "field 'tvAllnum'", TextView.class);
    target.scll = Utils.findRequiredViewAsType(source, R.id.scll, "field 'scll'", NestedScrollView.class);
    target.ivBottbg = Utils.findRequiredViewAsType(source, R.id.iv_bottbg, "field 'ivBottbg'", ImageView.class);
    target.llAddview = Utils.findRequiredViewAsType(source, R.id.ll_addview, "field 'llAddview'", LinearLayout.class);
    // viewBg keeps the plain View type, so no cast or type check is done.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    view = Utils.findRequiredView(source, R.id.view_bgleftpager, "field 'viewBgleftpager' and method 'onViewClicked'");
    // Stored without castView since the field is a plain View; unlike viewBg, it still takes
    // clicks.
    target.viewBgleftpager = view;
    view2131297498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomsavf, "field 'ivBottomsavf' and method 'onViewClicked'");
    target.ivBottomsavf = Utils.castView(view, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomsavf, "field 'rlBottomsavf' and method 'onViewClicked'");
    target.rlBottomsavf = Utils.castView(view, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View, so any view type under this id is accepted.
    target.btTtbottombgsavf = Utils.findRequiredView(source, R.id.bt_ttbottombgsavf, "field 'btTtbottombgsavf'");
    target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
    target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", CardView.class);
    target.ivCallser = Utils.findRequiredViewAsType(source, R.id.iv_callser, "field 'ivCallser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottomcallser, "field 'ivBottomcallser' and method 'onViewClicked'");
    target.ivBottomcallser = Utils.castView(view, R.id.iv_bottomcallser, "field 'ivBottomcallser'", ImageView.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_callserbott, "field 'rlCallserbott' and method 'onViewClicked'");
    target.rlCallserbott = Utils.castView(view, R.id.rl_callserbott, "field 'rlCallserbott'", RelativeLayout.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlCallser = Utils.findRequiredViewAsType(source, R.id.rl_callser, "field 'rlCallser'", RelativeLayout.class);
    target.bottomCallser = Utils.findRequiredViewAsType(source, R.id.bottom_callser, "field 'bottomCallser'", CardView.class);
    target.activityNewtranrecdeail = Utils.findRequiredViewAsType(source, R.id.activity_newtranrecdeail, "field 'activityNewtranrecdeail'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_callvip, "field 'btCallvip' and method 'onViewClicked'");
    target.btCallvip = Utils.castView(view, R.id.bt_callvip, "field 'btCallvip'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPruduce = Utils.findRequiredViewAsType(source, R.id.tv_pruduce, "field 'tvPruduce'", TextView.class);
    target.tvDingdanmes = Utils.findRequiredViewAsType(source, R.id.tv_dingdanmes, "field 'tvDingdanmes'", TextView.class);
    target.tvStartime = Utils.findRequiredViewAsType(source, R.id.tv_startime, "field 'tvStartime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tvTt'", TextView.class);
    target.viewView = Utils.findRequiredView(source, R.id.view_view, "field 'viewView'");
    target.tvAllprise = Utils.findRequiredViewAsType(source, R.id.tv_allprise, "field 'tvAllprise'", TextView.class);
  }

  /**
   * Reverses the constructor and must follow it; all eleven listeners are removed, so clicks stop
   * reaching the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views this binding no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected even if the activity object stays reachable.
    target.ivBackg = null;
    target.tvSer = null;
    target.tvStase = null;
    target.btState = null;
    target.tvIdnum = null;
    target.llBlackbg = null;
    target.tvTancantt = null;
    target.ivSave = null;
    target.tvNum = null;
    target.tvYang = null;
    target.tvOnenum = null;
    target.rlOne = null;
    target.tvYangall = null;
    target.tvAllnum = null;
    target.scll = null;
    target.ivBottbg = null;
    target.llAddview = null;
    target.viewBg = null;
    target.viewBgleftpager = null;
    target.rlttSavf = null;
    target.ivBottomsavf = null;
    target.rlBottomsavf = null;
    target.btTtbottombgsavf = null;
    target.rlSheetsave = null;
    target.bottomSheetsave = null;
    target.ivCallser = null;
    target.ivBottomcallser = null;
    target.rlCallserbott = null;
    target.rlCallser = null;
    target.bottomCallser = null;
    target.activityNewtranrecdeail = null;
    target.btCallvip = null;
    target.tvPruduce = null;
    target.tvDingdanmes = null;
    target.tvStartime = null;
    target.tvEndtime = null;
    target.ivImg = null;
    target.tvTt = null;
    target.viewView = null;
    target.tvAllprise = null;

    // Removing each listener drops the view's reference to the captured activity; the field is
    // then nulled so this binding holds no views either.
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;

    // Clearing target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
