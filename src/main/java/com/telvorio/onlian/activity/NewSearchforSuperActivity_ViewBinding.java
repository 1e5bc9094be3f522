/*
 * Binds a NewSearchforSuperActivity instance to its layout through ButterKnife. The constructor
 * looks up each view the activity needs under the given root view, stores it in the activity's
 * fields, and gives seven of them debounced click listeners that all forward to the activity's
 * onViewClicked. unbind reverses this: it nulls the same fields, detaches those listeners and
 * clears the target, so it works once per binding. The views that carry a listener are also kept
 * in this object's own fields, so unbind can still reach them after the activity's references are
 * cleared.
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
 * Fields are assigned through T, so the same binding works for NewSearchforSuperActivity or any
 * subclass of it.
 */
public class NewSearchforSuperActivity_ViewBinding<T extends NewSearchforSuperActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind runs and is null afterwards; unbind uses that null to
     * detect a second call.
     */
    protected T target;
    /**
     * Each of these seven fields keeps one view that gets a click listener in the constructor, so
     * unbind can call setOnClickListener(null) on exactly those views.
     */
    private View view2131296631;
    private View view2131297292;
    private View view2131296999;
    private View view2131296661;
    private View view2131296998;
    private View view2131296665;
    private View view2131297002;

    /**
     * target is final because each anonymous listener captures it and calls its onViewClicked.
     * Every lookup searches source, so source must be a root containing all the listed ids. A
     * missing id, or a view of the wrong class, makes the Utils call throw, and the quoted
     * description names the field in that error.
     */
    public NewSearchforSuperActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        // Clickable views use a two-step lookup: findRequiredView returns a plain View that is
        // kept in a field here, then castView checks and casts it for the activity's typed field,
        // so both references point at the same view.
        view2131296631 = Utils.findRequiredView(source, R.id.imgv_delete, "field 'imgvDelete' and method 'onViewClicked'");
        target.imgvDelete = Utils.castView(view2131296631, R.id.imgv_delete, "field 'imgvDelete'", ImageView.class);
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap reaches onViewClicked once. The tapped view is passed on so the
        // activity can tell the seven sources apart by id.
        view2131296631.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSearchtt = Utils.findRequiredViewAsType(source, R.id.ll_searchtt, "field 'llSearchtt'", LinearLayout.class);
        view2131297292 = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view2131297292, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        view2131297292.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
        // viewBg and the two btTtbottombg views are bound as plain View, so no class check is made
        // for them.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.rlttSavf = Utils.findRequiredViewAsType(source, R.id.rltt_savf, "field 'rlttSavf'", RelativeLayout.class);
        target.ivBottomsavf = Utils.findRequiredViewAsType(source, R.id.iv_bottomsavf, "field 'ivBottomsavf'", ImageView.class);
        // Same two-step pattern as the delete icon: the view is kept here for unbind and also
        // handed to the activity as a RelativeLayout.
        view2131296999 = Utils.findRequiredView(source, R.id.rl_bottomsavf, "field 'rlBottomsavf' and method 'onViewClicked'");
        target.rlBottomsavf = Utils.castView(view2131296999, R.id.rl_bottomsavf, "field 'rlBottomsavf'", RelativeLayout.class);
        view2131296999.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btTtbottombgsavf = Utils.findRequiredView(source, R.id.bt_ttbottombgsavf, "field 'btTtbottombgsavf'");
        target.rlSheetsave = Utils.findRequiredViewAsType(source, R.id.rl_sheetsave, "field 'rlSheetsave'", RelativeLayout.class);
        target.bottomSheetsave = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsave, "field 'bottomSheetsave'", CardView.class);
        target.activitySearchCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_searchCoordinatorLayout, "field 'activitySearchCoordinatorLayout'", CoordinatorLayout.class);
        target.tvNoseacherdate = Utils.findRequiredViewAsType(source, R.id.tv_noseacherdate, "field 'tvNoseacherdate'", TextView.class);
        target.tvNodatabuy = Utils.findRequiredViewAsType(source, R.id.tv_nodatabuy, "field 'tvNodatabuy'", TextView.class);
        target.rlttList = Utils.findRequiredViewAsType(source, R.id.rltt_list, "field 'rlttList'", RelativeLayout.class);
        // The icon and its surrounding layout each get their own listener, so a tap on either one
        // reaches onViewClicked, with a different view id.
        view2131296661 = Utils.findRequiredView(source, R.id.iv_bottomlist, "field 'ivBottomlist' and method 'onViewClicked'");
        target.ivBottomlist = Utils.castView(view2131296661, R.id.iv_bottomlist, "field 'ivBottomlist'", ImageView.class);
        view2131296661.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296998 = Utils.findRequiredView(source, R.id.rl_bottomlist, "field 'rlBottomlist' and method 'onViewClicked'");
        target.rlBottomlist = Utils.castView(view2131296998, R.id.rl_bottomlist, "field 'rlBottomlist'", RelativeLayout.class);
        view2131296998.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.btTtbottombglist = Utils.findRequiredView(source, R.id.bt_ttbottombglist, "field 'btTtbottombglist'");
        target.rlSheetlist = Utils.findRequiredViewAsType(source, R.id.rl_sheetlist, "field 'rlSheetlist'", RelativeLayout.class);
        target.bottomSheetlist = Utils.findRequiredViewAsType(source, R.id.bottom_sheetlist, "field 'bottomSheetlist'", CardView.class);
        target.ivAnbz = Utils.findRequiredViewAsType(source, R.id.iv_anbz, "field 'ivAnbz'", ImageView.class);
        target.rlttSellpop = Utils.findRequiredViewAsType(source, R.id.rltt_sellpop, "field 'rlttSellpop'", RelativeLayout.class);
        // The sell-pop icon and layout follow the same pattern as the list pair above.
        view2131296665 = Utils.findRequiredView(source, R.id.iv_bottomsellpop, "field 'ivBottomsellpop' and method 'onViewClicked'");
        target.ivBottomsellpop = Utils.castView(view2131296665, R.id.iv_bottomsellpop, "field 'ivBottomsellpop'", ImageView.class);
        view2131296665.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297002 = Utils.findRequiredView(source, R.id.rl_bottomsellpop, "field 'rlBottomsellpop' and method 'onViewClicked'");
        target.rlBottomsellpop = Utils.castView(view2131297002, R.id.rl_bottomsellpop, "field 'rlBottomsellpop'", RelativeLayout.class);
        view2131297002.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSheetsellpop = Utils.findRequiredViewAsType(source, R.id.rl_sheetsellpop, "field 'rlSheetsellpop'", RelativeLayout.class);
        target.bottomSheetsellpop = Utils.findRequiredViewAsType(source, R.id.bottom_sheetsellpop, "field 'bottomSheetsellpop'", CardView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field assigned in the constructor is nulled here so the activity stops referencing
        // the views. A field added to the constructor needs a matching line in this list.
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
        target.rlttSellpop = null;
        target.ivBottomsellpop = null;
        target.rlBottomsellpop = null;
        target.rlSheetsellpop = null;
        target.bottomSheetsellpop = null;

        // Listeners are removed from the views kept in this object, because each listener still
        // holds the activity through its captured target; after that, the view references
        // themselves are dropped.
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131297292.setOnClickListener(null);
        view2131297292 = null;
        view2131296999.setOnClickListener(null);
        view2131296999 = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
        view2131296665.setOnClickListener(null);
        view2131296665 = null;
        view2131297002.setOnClickListener(null);
        view2131297002 = null;

        // Clearing target last marks the binding as used, so the next unbind call fails at the
        // check above.
        this.target = null;
    }
}
