/*
 * Binds each view in the layout hierarchy passed as source to a field on a DetailVedioActivity,
 * including a JzvdStd player and a WebView, and sends clicks on twelve of them to the activity's
 * onViewClicked(View). The constructor first binds a block of views that get no listener, then
 * interleaves clickable lookups with further plain ones, storing every clickable view in a private
 * field. unbind nulls all activity fields, then detaches each stored listener and drops the
 * target. Construction must come before unbind, and unbind may run once.
 */
package com.telvorio.onlian.videoabout;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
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
 * The bound type may be DetailVedioActivity or a subclass; all field writes go through T.
 */
public class DetailVedioActivity_ViewBinding<T extends DetailVedioActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is what makes a second unbind throw.
   */
  protected T target;

  /**
   * Each of these twelve view fields keeps a clickable view so its listener can be removed in
   * unbind even after the activity's matching field is nulled.
   */
  private View view2131296648;

  private View view2131297277;

  private View view2131296706;

  private View view2131296734;

  private View view2131296688;

  private View view2131297391;

  private View view2131296528;

  private View view2131296687;

  private View view2131296653;

  private View view2131297388;

  private View view2131297338;

  private View view2131297417;

  /**
   * The fourteen views bound first get no listener, so a missing or mistyped one throws before any
   * click wiring has been attached.
   */
  public DetailVedioActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTittlesma = Utils.findRequiredViewAsType(source, R.id.tv_tittlesma, "field 'tvTittlesma'", TextView.class);
    // videoplayer is typed as the JzvdStd player class; a view of another class under this id
    // makes the cast fail at bind time.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    target.llVedio = Utils.findRequiredViewAsType(source, R.id.ll_vedio, "field 'llVedio'", LinearLayout.class);
    target.tvTittlebig = Utils.findRequiredViewAsType(source, R.id.tv_tittlebig, "field 'tvTittlebig'", TextView.class);
    // The WebView is only located here; no settings or content are applied during binding.
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", WebView.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.rlWechatfri = Utils.findRequiredViewAsType(source, R.id.rl_wechatfri, "field 'rlWechatfri'", RelativeLayout.class);
    target.rlWebo = Utils.findRequiredViewAsType(source, R.id.rl_webo, "field 'rlWebo'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rlTitlenote = Utils.findRequiredViewAsType(source, R.id.rl_titlenote, "field 'rlTitlenote'", RelativeLayout.class);
    target.recyclerViewCommit = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommit, "field 'recyclerViewCommit'", RecyclerView.class);
    target.nsll = Utils.findRequiredViewAsType(source, R.id.nsll, "field 'nsll'", NestedScrollView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // Each clickable view is fetched untyped, cast into the activity field, stored, and then given
    // a listener, in that order.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    // Every listener in this file forwards to the same single-argument onViewClicked, so the
    // activity must tell taps apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_context, "field 'tvContext' and method 'onViewClicked'");
    target.tvContext = Utils.castView(view, R.id.tv_context, "field 'tvContext'", TextView.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_noteone, "field 'ivNoteone' and method 'onViewClicked'");
    target.ivNoteone = Utils.castView(view, R.id.iv_noteone, "field 'ivNoteone'", ImageView.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_starone, "field 'ivStarone' and method 'onViewClicked'");
    target.ivStarone = Utils.castView(view, R.id.iv_starone, "field 'ivStarone'", ImageView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facet, "field 'ivFacet' and method 'onViewClicked'");
    target.ivFacet = Utils.castView(view, R.id.iv_facet, "field 'ivFacet'", ImageView.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shape, "field 'tvShape' and method 'onViewClicked'");
    target.tvShape = Utils.castView(view, R.id.tv_shape, "field 'tvShape'", TextView.class);
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment input itself is clickable here, so tapping the EditText also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_context, "field 'etContext' and method 'onViewClicked'");
    target.etContext = Utils.castView(view, R.id.et_context, "field 'etContext'", EditText.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_faceone, "field 'ivFaceone' and method 'onViewClicked'");
    target.ivFaceone = Utils.castView(view, R.id.iv_faceone, "field 'ivFaceone'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backw, "field 'ivBackw' and method 'onViewClicked'");
    target.ivBackw = Utils.castView(view, R.id.iv_backw, "field 'ivBackw'", ImageView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvCreattime = Utils.findRequiredViewAsType(source, R.id.tv_creattime, "field 'tvCreattime'", TextView.class);
    // phone and other are plain ImageView lookups with no listener, so taps on them are not routed
    // by this binder.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", ImageView.class);
    target.rlTt = Utils.findRequiredViewAsType(source, R.id.rl_tt, "field 'rlTt'", RelativeLayout.class);
    target.tvNoteall = Utils.findRequiredViewAsType(source, R.id.tv_noteall, "field 'tvNoteall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notebottall, "field 'tvNotebottall' and method 'onViewClicked'");
    target.tvNotebottall = Utils.castView(view, R.id.tv_notebottall, "field 'tvNotebottall'", TextView.class);
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlTittlewhite is only looked up here and gets no listener.
    target.rlTittlewhite = Utils.findRequiredViewAsType(source, R.id.rl_tittlewhite, "field 'rlTittlewhite'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_textbottall, "field 'tvTextbottall' and method 'onViewClicked'");
    target.tvTextbottall = Utils.castView(view, R.id.tv_textbottall, "field 'tvTextbottall'", TextView.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    target.tvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tvZz'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvReadnum = Utils.findRequiredViewAsType(source, R.id.tv_readnum, "field 'tvReadnum'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    // llNoData is the last lookup; the constructor returns only after every listed view has been
    // found.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  /**
   * Clears the binding set up by the constructor; call once, when the activity's views are going
   * away.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated call instead of dereferencing the already-cleared view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's references to views, including the player and
    // WebView.
    target.tvTittlesma = null;
    target.videoplayer = null;
    target.llVedio = null;
    target.tvTittlebig = null;
    target.wbContent = null;
    target.rlWechat = null;
    target.rlWechatfri = null;
    target.rlWebo = null;
    target.mRecyclerView = null;
    target.rlTitlenote = null;
    target.recyclerViewCommit = null;
    target.nsll = null;
    target.csslsFoot = null;
    target.mPullToRefreshLayout = null;
    target.ivBack = null;
    target.tvContext = null;
    target.ivNoteone = null;
    target.ivStarone = null;
    target.ivFacet = null;
    target.tvShape = null;
    target.etContext = null;
    target.ivFaceone = null;
    target.ivBackw = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.tvCreattime = null;
    target.phone = null;
    target.other = null;
    target.rlTt = null;
    target.tvNoteall = null;
    target.tvNotebottall = null;
    target.rlTittlewhite = null;
    target.tvTextbottall = null;
    target.flRoot = null;
    target.tvZz = null;
    target.tvAuthor = null;
    target.tvReadnum = null;
    target.tvCopyright = null;
    target.tvNodata = null;
    target.llNoData = null;

    // Removing the listeners breaks the link from each view back to the captured activity; the
    // stored view fields are the only route to them once the activity fields are null.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;

    // Cleared last so the guard at the top rejects any later call.
    this.target = null;
  }
}
