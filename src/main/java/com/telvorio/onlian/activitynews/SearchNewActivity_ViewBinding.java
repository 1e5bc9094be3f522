/*
 * Binds the search screen's views to a SearchNewActivity and routes its clicks back to it. The
 * constructor looks up each view by id in the given root, casts it to the field's type and stores
 * it on the target. Seven of those views also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, so that one method must tell them apart by view id. Each clickable view is
 * also kept in a private field here, so that unbind can detach its listener after the target's
 * fields are cleared. An instance is meant to be built once per inflated layout and unbound at
 * most once.
 */
package com.telvorio.onlian.activitynews;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;
import com.telvorio.onlian.view.MaterialTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchNewActivity_ViewBinding<T extends SearchNewActivity> implements Unbinder {
  /**
   * The bound activity; set to null at the end of unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each of these private View fields holds one clickable view from the constructor, kept only so
   * unbind can remove its listener even after the matching target field has been nulled.
   */
  private View view2131296631;

  private View view2131297292;

  private View view2131297295;

  private View view2131297297;

  private View view2131297303;

  private View view2131296801;

  private View view2131296398;

  /**
   * Every id looked up here must exist in source with a compatible type; ButterKnife's Utils
   * raises an exception naming the field from the description string if a view is missing or of
   * the wrong class, so the layout and these fields must change together.
   */
  public SearchNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    // For clickable views the lookup and the cast are split so that the same View instance is
    // assigned to the field, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.imgv_delete, "field 'mImgvDelete' and method 'onViewClicked'");
    target.mImgvDelete = Utils.castView(view, R.id.imgv_delete, "field 'mImgvDelete'", ImageView.class);
    view2131296631 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been released, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler with the clicked view, so onViewClicked must
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.llSearchtt = Utils.findRequiredViewAsType(source, R.id.ll_searchtt, "field 'llSearchtt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchtt = Utils.findRequiredViewAsType(source, R.id.rl_searchtt, "field 'rlSearchtt'", RelativeLayout.class);
    target.tvHis = Utils.findRequiredViewAsType(source, R.id.tv_his, "field 'tvHis'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.tvSearchnull = Utils.findRequiredViewAsType(source, R.id.tv_searchnull, "field 'tvSearchnull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getmore, "field 'tvGetmore' and method 'onViewClicked'");
    target.tvGetmore = Utils.castView(view, R.id.tv_getmore, "field 'tvGetmore'", TextView.class);
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reSearhome = Utils.findRequiredViewAsType(source, R.id.re_searhome, "field 'reSearhome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_gohome, "field 'tvGohome' and method 'onViewClicked'");
    target.tvGohome = Utils.castView(view, R.id.tv_gohome, "field 'tvGohome'", TextView.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHisbg = Utils.findRequiredViewAsType(source, R.id.ll_hisbg, "field 'llHisbg'", LinearLayout.class);
    target.rcSearch = Utils.findRequiredViewAsType(source, R.id.rc_search, "field 'rcSearch'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    target.nessll = Utils.findRequiredViewAsType(source, R.id.nessll, "field 'nessll'", NestedScrollView.class);
    target.materialTab = Utils.findRequiredViewAsType(source, R.id.materialTab, "field 'materialTab'", MaterialTabLayout.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    // Bound as a plain View, so no cast is applied and any view class with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlSearchnews = Utils.findRequiredViewAsType(source, R.id.rl_searchnews, "field 'rlSearchnews'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hottitle, "field 'tvHottitle' and method 'onViewClicked'");
    target.tvHottitle = Utils.castView(view, R.id.tv_hottitle, "field 'tvHottitle'", TextView.class);
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'onViewClicked'");
    target.llImg = Utils.castView(view, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reshow, "field 'btReshow' and method 'onViewClicked'");
    target.btReshow = Utils.castView(view, R.id.bt_reshow, "field 'btReshow'", Button.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, because the target reference is already gone and the listener
    // fields below would be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields lets the activity drop its view references once the layout is
    // torn down.
    target.mEdtSearch = null;
    target.mImgvDelete = null;
    target.llSearchtt = null;
    target.tvFinish = null;
    target.rlSearchtt = null;
    target.tvHis = null;
    target.idFlowlayout = null;
    target.tvSearchnull = null;
    target.tvGetmore = null;
    target.reSearhome = null;
    target.tvGohome = null;
    target.llHisbg = null;
    target.rcSearch = null;
    target.pager = null;
    target.llBg = null;
    target.flBg = null;
    target.nessll = null;
    target.materialTab = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.viewLine = null;
    target.rlSearchnews = null;
    target.tvHottitle = null;
    target.llImg = null;
    target.btReshow = null;
    target.rlBg = null;

    // Listeners are removed from the saved views rather than the target's fields, which were
    // nulled just above.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;

    // Marks this binding as spent; later unbind calls hit the guard at the top.
    this.target = null;
  }
}
