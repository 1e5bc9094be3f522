/*
 * Binds the views of DetailListViewAboutActivity's layout to its fields with ButterKnife and sends
 * clicks on eleven of them to the activity's onViewClicked. The constructor finds each view in
 * source by id and casts it to the field's type. For each clickable view, it also keeps the view
 * in a field of its own and attaches a debouncing click listener. unbind reverses all of this: it
 * clears every bound field on the activity, removes each listener from the kept views and drops
 * the target. After that, a second unbind call fails.
 */
package com.telvorio.onlian.videoabout;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

/**
 * T lets the binding fill the fields of DetailListViewAboutActivity or a subclass; target is set
 * in the constructor and cleared at the end of unbind.
 */
public class DetailListViewAboutActivity_ViewBinding<T extends DetailListViewAboutActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener later; views
   * without click handling are not kept here.
   */
  private View view2131296648;

  private View view2131296725;

  private View view2131296705;

  private View view2131297069;

  private View view2131297391;

  private View view2131296787;

  private View view2131297277;

  private View view2131297392;

  private View view2131296689;

  private View view2131297388;

  private View view2131296839;

  /**
   * Lookups run in a fixed order, and each one throws at once if the id is absent from source or
   * the view has the wrong type, which leaves the fields assigned before it already set.
   */
  public DetailListViewAboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the untyped view, held in view so the same object can be cast into
    // the field and then given a listener; the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    // The debouncing listener lets one click through and ignores further ones until it re-enables
    // itself; doClick passes the clicked view, so onViewClicked tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not kept by this class.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.rlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_note, "field 'ivNote' and method 'onViewClicked'");
    target.ivNote = Utils.castView(view, R.id.iv_note, "field 'ivNote'", ImageView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittlerec = Utils.findRequiredViewAsType(source, R.id.tv_tittlerec, "field 'tvTittlerec'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.llTtvedio = Utils.findRequiredViewAsType(source, R.id.ll_ttvedio, "field 'llTtvedio'", LinearLayout.class);
    // rlTittlewhite is a layout, yet it is clickable, so a tap anywhere inside it reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_tittlewhite, "field 'rlTittlewhite' and method 'onViewClicked'");
    target.rlTittlewhite = Utils.castView(view, R.id.rl_tittlewhite, "field 'rlTittlewhite'", RelativeLayout.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    target.nsll = Utils.findRequiredViewAsType(source, R.id.nsll, "field 'nsll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_shape, "field 'tvShape' and method 'onViewClicked'");
    target.tvShape = Utils.castView(view, R.id.tv_shape, "field 'tvShape'", TextView.class);
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerViewCommit = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommit, "field 'recyclerViewCommit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_context, "field 'tvContext' and method 'onViewClicked'");
    target.tvContext = Utils.castView(view, R.id.tv_context, "field 'tvContext'", TextView.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFaceone = Utils.findRequiredViewAsType(source, R.id.iv_faceone, "field 'ivFaceone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shape2, "field 'tvShape2' and method 'onViewClicked'");
    target.tvShape2 = Utils.castView(view, R.id.tv_shape2, "field 'tvShape2'", TextView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_facetwo, "field 'ivFacetwo' and method 'onViewClicked'");
    target.ivFacetwo = Utils.castView(view, R.id.iv_facetwo, "field 'ivFacetwo'", ImageView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // commit is bound as a plain View, so no cast is made and any view type with this id fits.
    target.commit = Utils.findRequiredView(source, R.id.commit, "field 'commit'");
    target.llRecadd = Utils.findRequiredViewAsType(source, R.id.ll_recadd, "field 'llRecadd'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNotetitle = Utils.findRequiredViewAsType(source, R.id.tv_notetitle, "field 'tvNotetitle'", TextView.class);
    target.csslsFootnote = Utils.findRequiredViewAsType(source, R.id.cssls_footnote, "field 'csslsFootnote'", ClassicsFooter.class);
    // The refresh layout is both bound and clickable, but its listener calls the no-argument
    // onViewClicked, so the activity receives no view for this click.
    view = Utils.findRequiredView(source, R.id.mPullToRefreshLayoutnote, "field 'mPullToRefreshLayoutnote' and method 'onViewClicked'");
    target.mPullToRefreshLayoutnote = Utils.castView(view, R.id.mPullToRefreshLayoutnote, "field 'mPullToRefreshLayoutnote'", SmartRefreshLayout.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The field name jzvdStd differs from the id videoplayer; binding goes by the id given here,
    // not by the name.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    target.llVedio = Utils.findRequiredViewAsType(source, R.id.ll_vedio, "field 'llVedio'", LinearLayout.class);
    // tvNoDataMessage is cast to Button, so the view with this id must be a Button or a subclass,
    // or binding throws.
    target.tvNoDataMessage = Utils.findRequiredViewAsType(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy is checked because target is the only record of whether unbinding has already
    // happened.
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references; any later use of them by the
    // activity sees null.
    target.ivBack = null;
    target.tvTittle = null;
    target.rlTittle = null;
    target.ivShare = null;
    target.ivNote = null;
    target.tvTittlerec = null;
    target.mRecyclerView = null;
    target.csslsFoot = null;
    target.mPullToRefreshLayout = null;
    target.llTtvedio = null;
    target.rlTittlewhite = null;
    target.flRoot = null;
    target.nsll = null;
    target.tvShape = null;
    target.llCancel = null;
    target.rlTitle = null;
    target.recyclerViewCommit = null;
    target.tvContext = null;
    target.ivFaceone = null;
    target.tvShape2 = null;
    target.etContext = null;
    target.ivFacetwo = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.commit = null;
    target.llRecadd = null;
    target.tvTitle = null;
    target.tvNotetitle = null;
    target.csslsFootnote = null;
    target.mPullToRefreshLayoutnote = null;
    target.jzvdStd = null;
    target.llVedio = null;
    target.tvNoDataMessage = null;
    target.llNoData = null;

    // Listeners are removed from the kept views, which may outlive the binding and would otherwise
    // still call into the activity.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;

    // Clearing target last is what makes any later unbind hit the check above.
    this.target = null;
  }
}
