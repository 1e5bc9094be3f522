/*
 * Binds each view in the layout hierarchy passed as source to a field on a DetailListViewActivity
 * and routes clicks on eleven of those views to the activity's onViewClicked handler. The
 * constructor does all lookups and listener wiring in one pass, keeping each clickable view in a
 * private field. unbind reverses this: it clears the activity's view fields, detaches every
 * listener through those private fields, and then drops the target. The object must be constructed
 * once and unbound at most once; a second unbind throws.
 */
package com.telvorio.onlian.videoabout;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

/**
 * T lets the same binder write fields declared on DetailListViewActivity or any subclass of it
 * without casts.
 */
public class DetailListViewActivity_ViewBinding<T extends DetailListViewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  protected T target;

  /**
   * Each view field below holds a view that received a click listener, so unbind can still reach
   * it after the matching field on target has been set to null.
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

  private View view2131297208;

  /**
   * Lookups run top to bottom, so if a required view is missing or has the wrong type, the library
   * throws with the quoted description and later fields stay unassigned.
   */
  public DetailListViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.surface_container, "field 'container'", FrameLayout.class);
    View view;
    // The view is fetched untyped first so the same reference can be both cast into the typed
    // target field and stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296648 = view;
    // The anonymous listener captures the constructor's final target argument, not the field, so
    // it keeps working (and keeps the activity reachable) until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.rlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_note, "field 'ivNote' and method 'onViewClicked'");
    target.ivNote = Utils.castView(view, R.id.iv_note, "field 'ivNote'", ImageView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTittlerec = Utils.findRequiredViewAsType(source, R.id.tv_tittlerec, "field 'tvTittlerec'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.llTtvedio = Utils.findRequiredViewAsType(source, R.id.ll_ttvedio, "field 'llTtvedio'", LinearLayout.class);
    // Unlike the plain lookups around it, this header layout is also clickable, so taps anywhere
    // in it reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_tittlewhite, "field 'rlTittlewhite' and method 'onViewClicked'");
    target.rlTittlewhite = Utils.castView(view, R.id.rl_tittlewhite, "field 'rlTittlewhite'", RelativeLayout.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    target.nsll = Utils.findRequiredViewAsType(source, R.id.nsll, "field 'nsll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_shape, "field 'tvShape' and method 'onViewClicked'");
    target.tvShape = Utils.castView(view, R.id.tv_shape, "field 'tvShape'", TextView.class);
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerViewCommit = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommit, "field 'recyclerViewCommit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_context, "field 'tvContext' and method 'onViewClicked'");
    target.tvContext = Utils.castView(view, R.id.tv_context, "field 'tvContext'", TextView.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFaceone = Utils.findRequiredViewAsType(source, R.id.iv_faceone, "field 'ivFaceone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shape2, "field 'tvShape2' and method 'onViewClicked'");
    target.tvShape2 = Utils.castView(view, R.id.tv_shape2, "field 'tvShape2'", TextView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_facetwo, "field 'ivFacetwo' and method 'onViewClicked'");
    target.ivFacetwo = Utils.castView(view, R.id.iv_facetwo, "field 'ivFacetwo'", ImageView.class);
    view2131296689 = view;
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
    // commit is fetched as a plain View with no cast, so any view type with this id is accepted.
    target.commit = Utils.findRequiredView(source, R.id.commit, "field 'commit'");
    target.llRecadd = Utils.findRequiredViewAsType(source, R.id.ll_recadd, "field 'llRecadd'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNotetitle = Utils.findRequiredViewAsType(source, R.id.tv_notetitle, "field 'tvNotetitle'", TextView.class);
    target.csslsFootnote = Utils.findRequiredViewAsType(source, R.id.cssls_footnote, "field 'csslsFootnote'", ClassicsFooter.class);
    target.mPullToRefreshLayoutnote = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayoutnote, "field 'mPullToRefreshLayoutnote'", SmartRefreshLayout.class);
    // The description names the handler twice because two onViewClicked overloads are bound to
    // this button.
    view = Utils.findRequiredView(source, R.id.tvNoDataMessage, "field 'tvNoDataMessage', method 'onViewClicked', and method 'onViewClicked'");
    target.tvNoDataMessage = Utils.castView(view, R.id.tvNoDataMessage, "field 'tvNoDataMessage'", Button.class);
    view2131297208 = view;
    // This is the only listener here that invokes two handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The View overload runs first and the no-argument overload second on every debounced
        // click, so state set by the first is visible to the second.
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  /**
   * Must be called at most once, after which the activity's view fields are unusable until a new
   * binder is created.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call fails here before touching anything, because the first call left this.target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound, so the activity no longer holds
    // references to the detached view tree.
    target.container = null;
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
    target.tvNoDataMessage = null;
    target.llNoData = null;

    // Listeners are removed through the stored view fields because the target's own fields were
    // nulled just above; reversing the order would not help, since some listener views, such as
    // rlTittlewhite, are reached only through these fields here.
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
    view2131297208.setOnClickListener(null);
    view2131297208 = null;

    // Clearing target last lets the guard above detect a second unbind.
    this.target = null;
  }
}
