/*
 * Binds the views of NotechildActivity's layout to its fields and sends clicks on the back image,
 * bt_louzhu, tv_contextbottle, tv_shape and tv_send to the activity's single onViewClicked(View),
 * which tells them apart by id. Each clickable view is also kept in a field of its own so that
 * unbind can clear its listener after nulling every bound activity field. All binding happens in
 * the constructor, and the instance can be unbound just once.
 */
package com.telvorio.onlian.activitynews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvorio.onlian.R;

public class NotechildActivity_ViewBinding<T extends NotechildActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each of these five fields keeps one clickable view whose listener unbind must remove.
   */
  private View view2131296418;

  private View view2131296356;

  private View view2131296801;

  private View view2131296815;

  private View view2131296806;

  public NotechildActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if source lacks the id, and castView then
    // checks the type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296418 = view;
    // Passing p0 lets onViewClicked switch on the clicked view's id; the debouncing base class
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.rlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
    // This button gets a listener, but onViewClicked has no case for its id, so its clicks end
    // without effect.
    view = Utils.findRequiredView(source, R.id.bt_louzhu, "field 'btLouzhu' and method 'onViewClicked'");
    target.btLouzhu = Utils.castView(view, R.id.bt_louzhu, "field 'btLouzhu'", Button.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlLouzhu = Utils.findRequiredViewAsType(source, R.id.rl_louzhu, "field 'rlLouzhu'", RelativeLayout.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // viewLine is kept as a plain View, so no type check is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recyclerViewCommitchild = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommitchild, "field 'recyclerViewCommitchild'", RecyclerView.class);
    target.csslsFoot = Utils.findRequiredViewAsType(source, R.id.cssls_foot, "field 'csslsFoot'", ClassicsFooter.class);
    // The activity later turns off this layout's pull-down refresh and uses only its load-more
    // footer.
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_contextbottle, "field 'tvContextbottle' and method 'onViewClicked'");
    target.tvContextbottle = Utils.castView(view, R.id.tv_contextbottle, "field 'tvContextbottle'", TextView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shape, "field 'tvShape' and method 'onViewClicked'");
    target.tvShape = Utils.castView(view, R.id.tv_shape, "field 'tvShape'", TextView.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment input, whose focusability the activity toggles as the keyboard shows and hides.
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.ivFaceone = Utils.findRequiredViewAsType(source, R.id.iv_faceone, "field 'ivFaceone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.notechild = Utils.findRequiredViewAsType(source, R.id.notechild, "field 'notechild'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTittle = null;
    target.rlTittle = null;
    target.btLouzhu = null;
    target.tvName = null;
    target.rlLouzhu = null;
    target.tvContext = null;
    target.tvTime = null;
    target.viewLine = null;
    target.recyclerViewCommitchild = null;
    target.csslsFoot = null;
    target.mPullToRefreshLayout = null;
    target.tvContextbottle = null;
    target.tvShape = null;
    target.etContext = null;
    target.ivFaceone = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.notechild = null;

    // The listener objects capture target, so removing them drops those references to the activity
    // as well.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;

    this.target = null;
  }
}
