/*
 * Connects the views of a NewSearchforHouseActivity layout to that activity's fields, and sends
 * taps on seven of them to its onViewClicked method. The constructor looks up each view by
 * resource id under the given root, casts it to the field's type and assigns it to the target.
 * Each clickable view gets a debouncing listener, and the binding also keeps its own reference to
 * it. unbind undoes all of this: it clears every target field, removes the seven listeners and
 * drops the target, so each binding can be unbound only once.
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
 * The constructor writes straight into the target's fields, so these fields must be visible from
 * this package; any subtype of the activity can reuse the binding.
 */
public class NewSearchforHouseActivity_ViewBinding<T extends NewSearchforHouseActivity>
implements Unbinder {
/**
 * Set by the constructor and nulled by unbind; a null value here is how unbind tells it has
 * already run.
 */
protected T target;
/**
 * These seven fields hold the clickable views as plain View references, so unbind can remove their
 * listeners after it has nulled the matching target fields.
 */
private View imgvDelete;
private View tvFinish;
private View rlBottomlist;
private View ivBottomlist;
private View rlBottomsellpop;
private View ivBottomsellpop;
private View tvTtmain;

/**
 * Every lookup is required: if source lacks an id, or the view is not of the requested class, the
 * Utils call throws IllegalStateException quoting the description string. A layout that drops or
 * retypes any of these views therefore fails during binding, not later as a NullPointerException
 * in the activity.
 */
public NewSearchforHouseActivity_ViewBinding(final T target, View source) {
this.target = target;

View view;
target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
// Clickable views follow a longer path: find the view untyped, cast it for the target field, keep
// the untyped reference in the binding, then attach the listener. The description names both the
// field and the method, so a failure message points at both.
view = Utils.findRequiredView(source, R.id.imgv_delete, "field 'imgvDelete' and method 'onViewClicked'");
target.imgvDelete = Utils.castView(view, R.id.imgv_delete, "field 'imgvDelete'", ImageView.class);
this.imgvDelete = view;
// DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
// been released on a later main-thread pass, so a fast double tap runs onViewClicked once. All
// seven listeners call the same method, so it must tell the views apart by the View passed in, for
// example by its id.
view.setOnClickListener(new DebouncingOnClickListener() {

public void doClick(View v) {
target.onViewClicked(v);
}
});
target.llSearchtt = Utils.findRequiredViewAsType(source, R.id.ll_searchtt, "field 'llSearchtt'", LinearLayout.class);
view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
this.tvFinish = view;
view.setOnClickListener(new DebouncingOnClickListener() {

public void doClick(View v) {
target.onViewClicked(v);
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
// No cast here because the target field is a plain View; the same holds for btTtbottombgsavf and
// btTtbottombglist.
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
view = Utils.findRequiredView(source, R.id.iv_bottomlist, "field 'ivBottomlist' and method 'onViewClicked'");
target.ivBottomlist = Utils.castView(view, R.id.iv_bottomlist, "field 'ivBottomlist'", ImageView.class);
this.ivBottomlist = view;
view.setOnClickListener(new DebouncingOnClickListener() {

public void doClick(View v) {
target.onViewClicked(v);
}
});
// Like ivBottomlist just above, this view also reports to onViewClicked, so tapping either one
// reaches the same handler with a different View argument.
view = Utils.findRequiredView(source, R.id.rl_bottomlist, "field 'rlBottomlist' and method 'onViewClicked'");
target.rlBottomlist = Utils.castView(view, R.id.rl_bottomlist, "field 'rlBottomlist'", RelativeLayout.class);
this.rlBottomlist = view;
view.setOnClickListener(new DebouncingOnClickListener() {

public void doClick(View v) {
target.onViewClicked(v);
}
});
target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
target.btTtbottombglist = Utils.findRequiredView(source, R.id.bt_ttbottombglist, "field 'btTtbottombglist'");
target.rlSheetlist = Utils.findRequiredViewAsType(source, R.id.rl_sheetlist, "field 'rlSheetlist'", RelativeLayout.class);
target.bottomSheetlist = Utils.findRequiredViewAsType(source, R.id.bottom_sheetlist, "field 'bottomSheetlist'", CardView.class);
target.ivAnbz = Utils.findRequiredViewAsType(source, R.id.iv_anbz, "field 'ivAnbz'", ImageView.class);
target.rlttSellpop = Utils.findRequiredViewAsType(source, R.id.rltt_sellpop, "field 'rlttSellpop'", RelativeLayout.class);
view = Utils.findRequiredView(source, R.id.iv_bottomsellpop, "field 'ivBottomsellpop' and method 'onViewClicked'");
target.ivBottomsellpop = Utils.castView(view, R.id.iv_bottomsellpop, "field 'ivBottomsellpop'", ImageView.class);
this.ivBottomsellpop = view;
view.setOnClickListener(new DebouncingOnClickListener() {

public void doClick(View v) {
target.onViewClicked(v);
}
});
view = Utils.findRequiredView(source, R.id.rl_bottomsellpop, "field 'rlBottomsellpop' and method 'onViewClicked'");
target.rlBottomsellpop = Utils.castView(view, R.id.rl_bottomsellpop, "field 'rlBottomsellpop'", RelativeLayout.class);
this.rlBottomsellpop = view;
view.setOnClickListener(new DebouncingOnClickListener() {

public void doClick(View v) {
target.onViewClicked(v);
}
});
target.rlSheetsellpop = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellpop, "field 'rlSheetsellpop'", RelativeLayout.class);
target.bottomSheetsellpop = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellpop, "field 'bottomSheetsellpop'", CardView.class);
// tvTtmain is the last clickable view bound; the binding's own fields mirror exactly these seven
// views, which unbind relies on to detach every listener.
view = Utils.findRequiredView(source, R.id.tv_ttmain, "field 'tvTtmain' and method 'onViewClicked'");
target.tvTtmain = Utils.castView(view, R.id.tv_ttmain, "field 'tvTtmain'", TextView.class);
this.tvTtmain = view;
view.setOnClickListener(new DebouncingOnClickListener() {

public void doClick(View v) {
target.onViewClicked(v);
}
});
}

/**
 * Undoes the constructor in three steps: first the target fields are cleared, then the listeners
 * are removed, then the target reference itself is dropped.
 */
public void unbind() {
T t = this.target;
// For example, a first call finds target set, runs to the end and leaves it null; a second call on
// the same binding stops here with IllegalStateException.
if (t == null) {
throw new IllegalStateException("Bindings already cleared.");
}
// Nulling these fields lets the views be garbage-collected even while the activity object is still
// reachable; code in the activity that reads them after unbind gets null.
t.edtSearch = null;
t.imgvDelete = null;
t.llSearchtt = null;
t.tvFinish = null;
t.rlSearchtt = null;
t.tvHis = null;
t.rlHis = null;
t.idFlowlayout = null;
t.csslsHeader = null;
t.recviewSuper = null;
t.csslsFoot = null;
t.mPullToRefreshLayout = null;
t.llBg = null;
t.flBg = null;
t.rlSearch = null;
t.activityMaintran = null;
t.viewBg = null;
t.rlttSavf = null;
t.ivBottomsavf = null;
t.rlBottomsavf = null;
t.btTtbottombgsavf = null;
t.rlSheetsave = null;
t.bottomSheetsave = null;
t.activitySearchCoordinatorLayout = null;
t.tvNoseacherdate = null;
t.tvNodatabuy = null;
t.rlttList = null;
t.ivBottomlist = null;
t.rlBottomlist = null;
t.llList = null;
t.btTtbottombglist = null;
t.rlSheetlist = null;
t.bottomSheetlist = null;
t.ivAnbz = null;
t.rlttSellpop = null;
t.ivBottomsellpop = null;
t.rlBottomsellpop = null;
t.rlSheetsellpop = null;
t.bottomSheetsellpop = null;
t.tvTtmain = null;
// Each anonymous listener holds the final target, so while a listener stays attached, its view
// keeps the activity reachable. Removing each listener breaks that link, and nulling the binding's
// own field drops the binding's hold on the view.
this.imgvDelete.setOnClickListener(null);
this.imgvDelete = null;
this.tvFinish.setOnClickListener(null);
this.tvFinish = null;
this.ivBottomlist.setOnClickListener(null);
this.ivBottomlist = null;
this.rlBottomlist.setOnClickListener(null);
this.rlBottomlist = null;
this.ivBottomsellpop.setOnClickListener(null);
this.ivBottomsellpop = null;
this.rlBottomsellpop.setOnClickListener(null);
this.rlBottomsellpop = null;
this.tvTtmain.setOnClickListener(null);
this.tvTtmain = null;
// Comes last, so a failure partway through leaves the target set. Once it runs, the binding is
// spent and any later unbind call throws.
this.target = null;
}
}
