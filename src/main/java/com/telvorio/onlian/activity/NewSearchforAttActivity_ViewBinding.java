/*
 * Connects a search screen's layout to fields of its activity and routes four clickable views to
 * the activity's single click handler. The constructor looks up each view by resource id under the
 * given root view and writes it into the target's fields. It keeps the four clickable views in
 * private fields so that unbind can remove their listeners later. Calling unbind clears the
 * target's fields and listeners, which ends the binding. The binding must be constructed once and
 * unbound at most once.
 */
package com.telvorio.onlian.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;
import com.telvorio.onlian.view.ClassicsHeader;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets the same binding fill a NewSearchforAttActivity or any subclass of it,
 * typed as that subclass.
 */
public class NewSearchforAttActivity_ViewBinding<T extends NewSearchforAttActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind. A null value is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * These four fields hold the views that received click listeners. Target fields could be changed
   * by the activity, so unbind detaches listeners through these fields instead.
   */
  private View imgvDeleteView;
  private View tvFinishView;
  private View ivBottomlistView;
  private View rlBottomlistView;

  /**
   * The source view is searched for every id. If a required id is not found, ButterKnife's Utils
   * throws IllegalStateException, and the quoted description, such as "field 'edtSearch'", names
   * the missing binding in that message.
   */
  public NewSearchforAttActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The lookup and the cast are separate steps, so one found view both fills the field and gets
    // the listener. The description names the method too, so a failure points at both uses.
    view = Utils.findRequiredView(source, R.id.imgv_delete, "field 'imgvDelete' and method 'onViewClicked'");
    target.imgvDelete = Utils.castView(view, R.id.imgv_delete, "field 'imgvDelete'", ImageView.class);
    imgvDeleteView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops a repeated click that
    // arrives before it re-enables. A fast double tap therefore reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler receives the clicked view itself. All four listeners in this constructor
        // call this same method with their own view.
        target.onViewClicked(clicked);
      }
    });
    target.llSearchtt = Utils.findRequiredViewAsType(source, R.id.ll_searchtt, "field 'llSearchtt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlSearchtt = Utils.findRequiredViewAsType(source, R.id.rl_searchtt, "field 'rlSearchtt'", RelativeLayout.class);
    target.tvHis = Utils.findRequiredViewAsType(source, R.id.tv_his, "field 'tvHis'", TextView.class);
    target.rlHis = Utils.findRequiredViewAsType(source, R.id.rl_his, "field 'rlHis'", RelativeLayout.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.csslsHeader = Utils.findRequiredViewAsType(source, R.id.cssls_header, "field 'csslsHeader'", ClassicsHeader.class);
    target.recviewSuper = Utils.findRequiredViewAsType(source, R.id.recview_super, "field 'recviewSuper'", RecyclerView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.activityMaintran = Utils.findRequiredViewAsType(source, R.id.activity_maintran, "field 'activityMaintran'", DrawerLayout.class);
    // This lookup and the one for btTtbottombgsavf use no type argument, so the views are assigned
    // as plain View without a cast check.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
    target.ivBottomsavf = Utils.findRequiredViewAsType(source, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
    target.rlBottomsavf = Utils.findRequiredViewAsType(source, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
    target.btTtbottombgsavf = Utils.findRequiredView(source, R.id.bt_ttbottombgsavf, "field 'btTtbottombgsavf'");
    target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
    target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", CardView.class);
    target.activitySearchCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_searchCoordinatorLayout, "field 'activitySearchCoordinatorLayout'", CoordinatorLayout.class);
    target.tvNoseacherdate = Utils.findRequiredViewAsType(source, R.id.tv_noseacherdate, "field 'tvNoseacherdate'", TextView.class);
    target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
    target.rlttList = Utils.findRequiredViewAsType(source, R.id.rltt_list, "field 'rlttList'", RelativeLayout.class);
    // This image and the layout bound next both send their clicks to the same handler as the
    // delete and finish views.
    view = Utils.findRequiredView(source, R.id.iv_bottomlist, "field 'ivBottomlist' and method 'onViewClicked'");
    target.ivBottomlist = Utils.castView(view, R.id.iv_bottomlist, "field 'ivBottomlist'", ImageView.class);
    ivBottomlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottomlist, "field 'rlBottomlist' and method 'onViewClicked'");
    target.rlBottomlist = Utils.castView(view, R.id.rl_bottomlist, "field 'rlBottomlist'", RelativeLayout.class);
    rlBottomlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.btTtbottombglist = Utils.findRequiredView(source, R.id.bt_ttbottombglist, "field 'btTtbottombglist'");
    target.rlSheetlist = Utils.findRequiredViewAsType(source, R.id.rl_sheetlist, "field 'rlSheetlist'", RelativeLayout.class);
    target.bottomSheetlist = Utils.findRequiredViewAsType(source, R.id.bottom_sheetlist, "field 'bottomSheetlist'", CardView.class);
    target.ivAnbz = Utils.findRequiredViewAsType(source, R.id.iv_anbz, "field 'ivAnbz'", ImageView.class);
  }

  /**
   * Unbinding twice throws IllegalStateException, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    // Reads target once, so the check and all the clears below act on the same instance.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity stop referencing views after unbind. Any use of these
    // fields afterwards gets null.
    target.edtSearch = null;
    target.imgvDelete = null;
    target.llSearchtt = null;
    target.tvFinish = null;
    target.rlSearchtt = null;
    target.tvHis = null;
    target.rlHis = null;
    target.idFlowlayout = null;
    target.csslsHeader = null;
    target.recviewSuper = null;
    target.csslsFoot = null;
    target.mPullToRefreshLayout = null;
    target.llBg = null;
    target.flBg = null;
    target.rlSearch = null;
    target.activityMaintran = null;
    target.viewBg = null;
    target.rlttSavf = null;
    target.ivBottomsavf = null;
    target.rlBottomsavf = null;
    target.btTtbottombgsavf = null;
    target.rlSheetsave = null;
    target.bottomSheetsave = null;
    target.activitySearchCoordinatorLayout = null;
    target.tvNoseacherdate = null;
    target.tvNodatabuy = null;
    target.rlttList = null;
    target.ivBottomlist = null;
    target.rlBottomlist = null;
    target.llList = null;
    target.btTtbottombglist = null;
    target.rlSheetlist = null;
    target.bottomSheetlist = null;
    target.ivAnbz = null;

    // Each anonymous listener holds the final constructor parameter target. Removing the listeners
    // drops those references from the views back to the activity.
    imgvDeleteView.setOnClickListener(null);
    imgvDeleteView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    ivBottomlistView.setOnClickListener(null);
    ivBottomlistView = null;
    rlBottomlistView.setOnClickListener(null);
    rlBottomlistView = null;

    // Cleared last, after every field and listener, so the next call to unbind fails at the null
    // check.
    this.target = null;
  }
}
