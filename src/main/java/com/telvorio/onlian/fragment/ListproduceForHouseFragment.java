/*
 * Shows one item of a product detail pager. The page index comes from the fragment's arguments.
 * The content arrives later as a NewDetailOnesmoreActivity event, whose list_hun entry at that
 * index fills the title, dates, price, image and an HTML WebView. A tap on the detail icon, or on
 * an image in the title, posts a NewDetailOnesActivity event back on the same bus. setViewPage
 * must be called before the view is created, because onCreateView hands the page view to that
 * pager, and the bindings made there are released in onDestroyView.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListproduceForHouseFragment extends LazyFragment implements MJavascriptInterfaceNewTran.OnImgClickListener  ,URLTagHandler.OnImgClickListener{
    private static final String TAG = "ListproduceFragment";

    @BindView(R.id.iv_xiangq)
    ImageView ivXiangq;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.tv_moq)
    TextView tvMoq;
    @BindView(R.id.tv_supply_price)
    TextView tvSupplyPrice;
    @BindView(R.id.wb_produce)
    WebView wbProduce;
    @BindView(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_idnum)
    TextView tvIdnum;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.ll_yangs)
    LinearLayout llYangs;
    @BindView(R.id.iv_detailimg)
    ImageView ivDetailimg;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    Unbinder unbinder;
    DetailPro.ItemBean mItemBean;
    /**
     * Index of this page's item in the event's list_hun, read in onCreateView.
     */
    int position;
    List<DetailPro.ItemBean> itemBeans;
    Unbinder unbinder1;
    private ViewPagerForScrollView vp;
    public void setViewPage(ViewPagerForScrollView vp) {
        this.vp = vp;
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
        // The index is read under the key "NewDetailOnesActivity"; Bundle.getInt gives 0 if the
        // key is absent, so such a page shows the first item.
        position = getArguments().getInt("NewDetailOnesActivity");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Ties the page view to its index in vp; vp must already have been set through
        // setViewPage.
        vp.setObjectForPosition(view, position);
        // Binds the @BindView fields and the @OnClick handler on the inflated view; the returned
        // Unbinder is released in onDestroyView.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();

    }
    /**
     * Runs on the main thread, so the views below are updated directly. Each page picks its own
     * entry from the shared list_hun by position, so one event can fill every page that receives
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragmentfour(EventImpl.NewDetailOnesmoreActivity event) {
        if (event !=null)
        {
            Log.e(TAG, "Homechildpagefragmentfour:=" + event.getPage(), null);
            mItemBean= event.getmDetailProl().getList_hun().get(position);
            GlideUtils.loadImageViewThumbnail(getActivity(), "https://assets.example"+mItemBean.getImage(), ivDetailimg);
            URLImageGetter mImageGetter = new URLImageGetter(tvTt, getActivity());
            URLTagHandler urlTagHandler = new URLTagHandler(getContext());
            urlTagHandler.setOnImgClickListener(this);
            // A yanzheng of "0" shows the plain title. Any other value shows the title prefixed
            // with the image from descString, rendered through the image getter and through the
            // tag handler that reports image taps to this fragment.
            if (mItemBean.getYanzheng().equals("0"))
            {
                tvTt.setText(mItemBean.getTitle());
            }
            else
            {
                tvTt.setText(Html.fromHtml(descString(mItemBean),mImageGetter,urlTagHandler));
            }
            Log.e(TAG, "Homechildpagefragmentfour:=" + mItemBean.getTitle(), null);
            // Both times arrive in seconds and are formatted by descStringlong.
            tvMoq.setText("入仓时间："+descStringlong(mItemBean.getCreatetime()));
            tvDeliveryDate.setText("更改时间："+descStringlong(mItemBean.getUpdatetime()));
            tvIdnum.setText("仓库编号："+mItemBean.getId_number());
            tvSupplyPrice.setText("¥"+mItemBean.getCang_price());
            // LinkMovementMethod lets clickable spans in the HTML title receive taps.
            tvTt.setMovementMethod(LinkMovementMethod.getInstance());
            tvCapacity.setText(mItemBean.getCapacity());
            tvSpec.setText(mItemBean.getSpec());
            // Appending "" turns the value into a String, so if getNumber returns an int, setText
            // does not treat it as a resource id.
            tvNo.setText(mItemBean.getNumber() + "");
            WebSettings webSettings =wbProduce.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // JavaScript is enabled for the loaded content, and text is scaled to 80 percent.
            webSettings.setTextZoom(80);
            String htmlString = mItemBean.getContent();
            // Relative image sources in the content are made absolute
            String htmlString0 = htmlString.replace("src=\"", "src=\"https://assets.example");
            // With a null base URL, relative paths cannot resolve; that is why the sources were
            // made absolute just above.
            wbProduce.loadDataWithBaseURL(null, htmlString0,"text/html", "utf-8",null);

        }

    }
    /**
     * Builds the HTML for the title: an img tag whose source is Constants.hasreck, then a run of
     * spaces, then the raw title text.
     */
    private static String descString(DetailPro.ItemBean charitable) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("<img src='");
        buffer.append(Constants.hasreck);
        buffer.append("'/>");
        buffer.append("      ").append(charitable.getTitle());
        return buffer.toString();
    }
    // Formats a time given in seconds
    private String descStringlong(long time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Multiplies seconds by 1000 for Date, and formats in the default zone and locale.
        // Example: 60 gives 60000 ms, shown as 1970-01-01 00:01:00 when the device zone is UTC.
        String times = sdr.format(new Date(  time * 1000L));
        StringBuilder buffer = new StringBuilder();

        buffer.append(times);
        return buffer.toString();
    }



    @OnClick(R.id.iv_xiangq)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xiangq:
                // The detail icon posts NewDetailOnesActivity(2, 0); image taps, handled below,
                // post (1, 0).
                BusFactory.getBus().post(new EventImpl.NewDetailOnesActivity(2,0));
                break;
        }
    }


    /**
     * Image-tap callback; the URLTagHandler built in the event handler is given this fragment as
     * its listener.
     */
    @Override
    public void onImgClicked() {
        BusFactory.getBus().post(new EventImpl.NewDetailOnesActivity(1,0));

    }
}
