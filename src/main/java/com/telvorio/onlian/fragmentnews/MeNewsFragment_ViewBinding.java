/*
 * Binds views from a MeNewsFragment layout to the fragment's fields and sends clicks on fourteen
 * of them to the fragment's single onViewClicked method. The constructor looks up each view under
 * the source view by its R.id and casts it to the field's type. For each clickable view it also
 * keeps a private reference and attaches a DebouncingOnClickListener. unbind reverses this in
 * order: it nulls the fragment's fields, removes every listener it attached, drops the kept
 * references and clears target, so it can succeed only once for each binding.
 */
package com.telvorio.onlian.fragmentnews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.R;
import com.youth.banner.Banner;

/**
 * The type parameter lets the same binding fill the view fields of MeNewsFragment or of a subclass
 * of it.
 */
public class MeNewsFragment_ViewBinding<T extends MeNewsFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set once by the constructor and cleared at the end
   * of unbind, and unbind uses its null value to detect a second call.
   */
  protected T target;

  /**
   * Each private view field of this kind holds one clickable view, here the one found under
   * R.id.bt_one. unbind needs the reference to remove that view's listener after the fragment's
   * own field has been nulled.
   */
  private View view2131296396;

  private View view2131296418;

  private View view2131296407;

  private View view2131296388;

  private View view2131296387;

  private View view2131296404;

  private View view2131296402;

  private View view2131296737;

  private View view2131296722;

  private View view2131297393;

  private View view2131297360;

  private View view2131297394;

  private View view2131297361;

  private View view2131297291;

  /**
   * source is the root view searched for every id. Butter Knife's findRequiredView throws when an
   * id is not found under it, and castView throws when the view is not of the requested type, so a
   * layout missing any of these views fails here.
   */
  public MeNewsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that take no click handler are found and cast in one call and are not kept by the
    // binding.
    target.bannerHomepage = Utils.findRequiredViewAsType(source, R.id.banner_homepage, "field 'bannerHomepage'", Banner.class);
    // A clickable view is first fetched untyped, so the same instance can be cast into the
    // fragment's field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.bt_one, "field 'btOne' and method 'onViewClicked'");
    target.btOne = Utils.castView(view, R.id.bt_one, "field 'btOne'", Button.class);
    view2131296396 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread has
    // finished with the previous one, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view, so the
        // fragment tells the fourteen views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_two, "field 'btTwo' and method 'onViewClicked'");
    target.btTwo = Utils.castView(view, R.id.bt_two, "field 'btTwo'", Button.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_three, "field 'btThree' and method 'onViewClicked'");
    target.btThree = Utils.castView(view, R.id.bt_three, "field 'btThree'", Button.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_four, "field 'btFour' and method 'onViewClicked'");
    target.btFour = Utils.castView(view, R.id.bt_four, "field 'btFour'", Button.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_five, "field 'btFive' and method 'onViewClicked'");
    target.btFive = Utils.castView(view, R.id.bt_five, "field 'btFive'", Button.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_six, "field 'btSix' and method 'onViewClicked'");
    target.btSix = Utils.castView(view, R.id.bt_six, "field 'btSix'", Button.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_seven, "field 'btSeven' and method 'onViewClicked'");
    target.btSeven = Utils.castView(view, R.id.bt_seven, "field 'btSeven'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers are bound without a listener and are only exposed to the fragment.
    target.llCentenandbott = Utils.findRequiredViewAsType(source, R.id.ll_centenandbott, "field 'llCentenandbott'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tran, "field 'ivTran' and method 'onViewClicked'");
    target.ivTran = Utils.castView(view, R.id.iv_tran, "field 'ivTran'", ImageView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The relative layout is bound for the fragment only; it gets no listener.
    target.rlTittle = Utils.findRequiredViewAsType(source, R.id.rl_tittle, "field 'rlTittle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'tvShoucang' and method 'onViewClicked'");
    target.tvShoucang = Utils.castView(view, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun' and method 'onViewClicked'");
    target.tvPinglun = Utils.castView(view, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both llImg and llText below are plain containers with no click handler.
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shoucang2, "field 'tvShoucang2' and method 'onViewClicked'");
    target.tvShoucang2 = Utils.castView(view, R.id.tv_shoucang2, "field 'tvShoucang2'", TextView.class);
    view2131297394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinglun2, "field 'tvPinglun2' and method 'onViewClicked'");
    target.tvPinglun2 = Utils.castView(view, R.id.tv_pinglun2, "field 'tvPinglun2'", TextView.class);
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    // The field type is Button, so the view under R.id.tv_exit has to be a Button or a subclass of
    // it, or castView throws at bind time.
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", Button.class);
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is typed to SmartRefreshLayout so the fragment can call its refresh
    // methods directly.
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    // viewBg stays a plain View, so no cast is done for it.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first call, so calling unbind a second time on the same
    // binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields means the fragment no longer holds these views after
    // unbinding.
    target.bannerHomepage = null;
    target.btOne = null;
    target.btTwo = null;
    target.btThree = null;
    target.btFour = null;
    target.btFive = null;
    target.btSix = null;
    target.btSeven = null;
    target.llCentenandbott = null;
    target.ivTran = null;
    target.ivSet = null;
    target.rlTittle = null;
    target.tvShoucang = null;
    target.tvPinglun = null;
    target.llImg = null;
    target.tvShoucang2 = null;
    target.tvPinglun2 = null;
    target.llText = null;
    target.tvExit = null;
    target.mPullToRefreshLayout = null;
    target.viewBg = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener. Dropping the stored reference then releases the view from this binding.
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;

    // Cleared last; this is the state the guard at the top of unbind checks.
    this.target = null;
  }
}
