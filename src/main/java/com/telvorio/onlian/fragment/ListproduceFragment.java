/*
 * Shows one product entry on a pager page and fills it when a bus event delivers the product list.
 * onCreateView reads the page index from the arguments, registers the inflated view with the pager
 * passed to setViewPage, and binds the fields. The main-thread subscriber then takes the entry at
 * that index and fills in the title, the prices, the details and an HTML body in a WebView. A tap
 * on the detail icon and a tap on the image inside the title are posted back on the bus as
 * NewDetailOnesActivity events with codes 2 and 1.
 */
package com.telvorio.onlian.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.DetailPro;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.html.URLImageGetter;
import com.telvorio.onlian.html.URLTagHandler;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.MJavascriptInterfaceNewTran;
import com.telvorio.onlian.view.ViewPagerForScrollView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListproduceFragment extends LazyFragment implements MJavascriptInterfaceNewTran.OnImgClickListener, URLTagHandler.OnImgClickListener {

    private static final String TAG = "ListproduceFragment";
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.iv_detailimg)
    ImageView ivDetailimg;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.iv_xiangq)
    ImageView ivXiangq;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.ll_yangs)
    LinearLayout llYangs;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.wb_produce)
    WebView wbProduce;
    @BindView(R.id.tv_supply_price)
    TextView tvSupplyPrice;
    @BindView(R.id.tv_moq)
    TextView tvMoq;
    @BindView(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @BindView(R.id.tv_idnum)
    TextView tvIdnum;
    /**
     * Page index read from the arguments; it is also the index into the event's list_hun.
     */
    int position;
    List<DetailPro.ItemBean> itemBeans;
    DetailPro.ItemBean mItemBean;


    /**
     * Must be set through setViewPage before onCreateView runs, because onCreateView calls
     * setObjectForPosition on it.
     */
    private ViewPagerForScrollView vp;

    public void setViewPage(ViewPagerForScrollView vp) {
        this.vp = vp;
    }


    /**
     * Builds an HTML title with the Constants.hasreck image in front, so a title Foo becomes an
     * img tag followed by four spaces and Foo.
     */
    private String descString(DetailPro.ItemBean item) {

        return "<img src='" + Constants.hasreck + "'/>    " + item.getTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragmentfour(EventImpl.NewDetailOnesmoreActivity event) {

        if (event != null) {
            Log.e(TAG, "Homechildpagefragmentfour:=" + event.getPage(), null);

            // The list must hold at least position + 1 entries; for example, position 2 needs
            // three items.
            mItemBean = event.getmDetailProl().getList_hun().get(position);


            GlideUtils.loadImageViewThumbnail(getActivity(), "https://content.example" + mItemBean.getImage(), ivDetailimg);

            URLImageGetter urlImageGetter = new URLImageGetter(tvTt, getActivity());
            URLTagHandler urlTagHandler = new URLTagHandler(getContext());
            urlTagHandler.setOnImgClickListener(this);

            // A yanzheng value of "0" shows the plain title. Any other value shows the HTML
            // version with the leading image, and a tap on that image reaches onImgClicked through
            // urlTagHandler.
            if (mItemBean.getYanzheng().equals("0")) {
                tvTt.setText(mItemBean.getTitle());
            } else {
                tvTt.setText(Html.fromHtml(descString(mItemBean), urlImageGetter, urlTagHandler));
            }


            Log.e(TAG, "Homechildpagefragmentfour:=" + mItemBean.getTitle(), null);
            tvMoq.setText("MOQ：" + mItemBean.getMoq());
            tvDeliveryDate.setText("交货日期：" + mItemBean.getDelivery_date());

            tvIdnum.setText("供应编号：" + mItemBean.getId_number());
            tvSupplyPrice.setText("¥" + mItemBean.getSupply_price());
            // LinkMovementMethod lets the TextView pass touches on the spans of the HTML title to
            // their handlers.
            tvTt.setMovementMethod(LinkMovementMethod.getInstance());

            tvCapacity.setText(mItemBean.getCapacity());
            tvSpec.setText(mItemBean.getSpec());
            // Concatenating with an empty string hands setText the number as a String.
            tvNo.setText(mItemBean.getNumber() + "");

            WebSettings webSettings = wbProduce.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Text in the page is drawn at 80 percent of its normal size.
            webSettings.setTextZoom(80);
            String base = mItemBean.getContent().replace("src=\"", "src=\"https://content.example");
            // The base URL is null, so the images load from the absolute URLs built on the line
            // above.
            wbProduce.loadDataWithBaseURL(null, base, "text/html", "utf-8", null);

        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_listproduce;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before super.onCreateView so that position is already set when the view is
        // registered with the pager.
        position = getArguments().getInt("NewDetailOnesActivity");

        View view = super.onCreateView(inflater, container, savedInstanceState);
        vp.setObjectForPosition(view, position);
        // Fills the @BindView fields that the event handler writes to.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }


    @OnClick({R.id.iv_detailimg, R.id.iv_xiangq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detailimg:
                // A click on the detail image is accepted but does nothing.
                break;
            case R.id.iv_xiangq:
                // Posts code 2 on the bus; the receivers of the event decide what it does.
                BusFactory.getBus().post(new EventImpl.NewDetailOnesActivity(2, 0));
                break;
        }
    }

    @Override
    public void onImgClicked() {
        // A tap on the image inside the title posts code 1, which sets it apart from the detail
        // icon's code 2.
        BusFactory.getBus().post(new EventImpl.NewDetailOnesActivity(1, 0));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, which clears the bound fields once the view is torn down; from here on
        // they are null.
        unbinder1.unbind();
    }
}
